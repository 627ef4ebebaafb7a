/*
 * Registers a command that saves the executing source's current position as a named warp. register
 * builds a literal node with a greedy "args" child. Both nodes are gated by test and executed by
 * run, so the bare label and the label with text reach the same code. run reads the name from the
 * raw input and takes three coordinates and the world text from the method_9207 result. It passes
 * them to PriroRio.instance.setWarp, so onInitialize must already have set that instance.
 */
package prirorio;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

import net.minecraft.class_2168;
import net.minecraft.class_2585;
import net.minecraft.class_3222;

public class CommandSetwarp implements Command<class_2168>, Predicate<class_2168>, SuggestionProvider<class_2168> {
	public LiteralCommandNode<class_2168> register(CommandDispatcher<class_2168> dispatcher, String label) {
		return dispatcher.register(LiteralArgumentBuilder.<class_2168>literal(label)
				.requires(this).executes(this)
				.then(RequiredArgumentBuilder.<class_2168, String>argument("args", StringArgumentType.greedyString())
						.suggests(this).executes(this)));
	}

	@Override
	public CompletableFuture<Suggestions> getSuggestions(CommandContext<class_2168> context, SuggestionsBuilder builder)
			throws CommandSyntaxException {
		List<String> results = new ArrayList<>();
		// Suggestions are anchored just after the last space, so for "setwarp ho" they would
		// replace "ho".
		builder = builder.createOffset(builder.getInput().lastIndexOf(' ') + 1);
		for (String s : results) {
			builder.suggest(s);
		}
		return builder.buildFuture();
	}

	@Override
	public boolean test(class_2168 source) {
		// The source passes only when method_9259(1) is true, and a false result blocks both
		// nodes.
		return source.method_9259(1);
	}

	@Override
	public int run(CommandContext<class_2168> context) throws CommandSyntaxException {
		// With no argument, the split below gives one element and index 1 throws; this catch
		// prints it and shows the usage.
		try {
			class_3222 plr = context.getSource().method_9207();
			// Only the second space-separated word is used, so "setwarp my home" stores "my". The
			// world is saved as toString() text, which is what getWorld later compares against.
			PriroRio.instance.setWarp(context.getInput().split(" ")[1], plr.method_23317(), plr.method_23318(), plr.method_23321(), plr.method_14220().toString());
			System.out.println(plr.method_14220());
			context.getSource().method_9207().method_9203(new class_2585("SETWARP TEST"), UUID.randomUUID());
		} catch (Exception e) {
			e.printStackTrace();
			context.getSource().method_9207().method_9203(new class_2585("Usage: /setwarp <name>"), UUID.randomUUID());
		}
		// Returns 0 on every path.
		return 0;
	}
}
