// Game server stand-in: its worlds, and a start that loads the mod and plays one player from standard input.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class MinecraftServer {
	public final List<class_3218> worlds = List.of(new class_3218("overworld"), new class_3218("the_nether"));
	public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

	// Starts the mod by the main entrypoint of its fabric.mod.json, as the loader does.
	public MinecraftServer() throws Exception {
		String json = new String(MinecraftServer.class.getClassLoader().getResourceAsStream("fabric.mod.json").readAllBytes());
		Matcher m = Pattern.compile("\"main\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(json);
		m.find();
		((ModInitializer) Class.forName(m.group(1)).getConstructor().newInstance()).onInitialize();
		CommandRegistrationCallback.EVENT.fire(dispatcher, true);
	}

	public Iterable<class_3218> method_3738() {
		return worlds;
	}

	// Plays one player at spawn, whose permission level is the argument; a line ending in a Tab is completed.
	public static void main(String[] args) throws Exception {
		MinecraftServer server = new MinecraftServer();
		class_2168 source = new class_2168(server, new class_3222(server.worlds.get(0)), args.length > 0 ? Integer.parseInt(args[0]) : 4);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			line = line.startsWith("/") ? line.substring(1) : line;
			try {
				if (line.endsWith("\t")) {
					server.dispatcher.complete(line.substring(0, line.length() - 1), source).forEach(System.out::println);
				} else {
					server.dispatcher.execute(line, source);
				}
			} catch (CommandSyntaxException e) {
				System.out.println(e.getMessage());
			}
		}
	}
}
