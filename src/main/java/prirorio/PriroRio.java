/*
 * Mod entry point that loads saved warps into a shared name-to-Location map and registers the warp
 * and setwarp commands. onInitialize must run first: it sets the static instance the commands
 * read, then parses every file in the warps config directory as colon-separated key/value lines.
 * setWarp adds to the map and writes one .yml file per name in that same format, so saved warps
 * load again on the next start. getWorld turns stored world text back into a world.
 */
package prirorio;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v1.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public class PriroRio implements ModInitializer {
	public static PriroRio instance;

	public static File dir = new File(FabricLoader.getInstance().getConfigDirectory(), "warps");

	public HashMap<String, Location> warps;

	@Override
	public void onInitialize() {
		instance = this;
		warps = new HashMap<String, Location>();

		dir.mkdirs();

		// Every file is read whatever its extension. A file with no name line is stored under the
		// null key, and files sharing a name overwrite one another.
		for (File f : dir.listFiles()) {
			try {
				String name = null;
				Location location = new Location();
				for (String s : Files.readAllLines(f.toPath())) {
					if (!s.contains(":")) {
						continue;
					}
					String[] parts = s.split(":", 2);
					String key = parts[0];
					// The value is all the text after the first colon, so "world: a:b" gives "a:b".
					String value = parts[1].trim();
					System.out.println(key + "=" + value);

					if (key.equalsIgnoreCase("name")) {
						name = value;
					}
					// Keys match in any case, and a missing coordinate stays 0.0.
					if (key.equalsIgnoreCase("x")) {
						location.x = Double.valueOf(value);
					}
					if (key.equalsIgnoreCase("y")) {
						location.y = Double.valueOf(value);
					}
					if (key.equalsIgnoreCase("z")) {
						location.z = Double.valueOf(value);
					}
					if (key.equalsIgnoreCase("world")) {
						location.world = value;
					}
				}
				warps.put(name, location);
			} catch (IOException | NumberFormatException e) {
				System.out.println("Unable to read warp from file: " + f.getName());
				e.printStackTrace();
			}
		}

		CommandWarp warp = new CommandWarp();
		CommandSetwarp setwarp = new CommandSetwarp();
		CommandRegistrationCallback.EVENT.register((dispatcher, dedicated) -> {
			warp.register(dispatcher, "warp");
			setwarp.register(dispatcher, "setwarp");
		});
	}

	public void setWarp(String name, double x, double y, double z, String world) {
		Location loc = new Location();
		loc.x = x;
		loc.y = y;
		loc.z = z;
		loc.world = world;

		String yml = "name: " + name + "\n";
		yml += "x: " + x + "\n";
		yml += "y: " + y + "\n";
		yml += "z: " + z + "\n";
		yml += "world: " + world;

		File out = new File(dir, name + ".yml");
		// Only write files that land directly inside the warps directory
		if (!dir.equals(out.getParentFile())) {
			System.out.println("Refusing to save warp with invalid name: " + name);
			return;
		}
		// The map entry is added before the write, so it stays even if the write fails.
		warps.put(name, loc);
		try {
			Files.write(out.toPath(), yml.getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public class_3218 getWorld(MinecraftServer server, String name) {
		for (class_3218 w : server.method_3738()) {
			if (w.toString().equals(name)) {
				return w;
			}
		}
		return null;
	}
}
