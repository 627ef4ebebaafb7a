/*
 * Registers a command that moves the executing source to a saved warp. Its node layout matches the
 * set command: a literal with a greedy "args" child, both handled by run, but test lets every
 * source through. Suggestions come from the keys of PriroRio.instance.warps. run looks the name up
 * in that map, then turns the stored world text into a world through getWorld before teleporting.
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

import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;

import net.minecraft.class_2168;
import net.minecraft.class_2585;
import net.minecraft.class_3218;

public class CommandWarp implements Command<class_2168>, Predicate<class_2168>, SuggestionProvider<class_2168> {
	public LiteralCommandNode<class_2168> register(CommandDispatcher<class_2168> dispatcher, String label) {
		return dispatcher.register(LiteralArgumentBuilder.<class_2168>literal(label)
				.requires(this).executes(this)
				.then(RequiredArgumentBuilder.<class_2168, String>argument("args", StringArgumentType.greedyString())
						.suggests(this).executes(this)));
	}

	@Override
	public CompletableFuture<Suggestions> getSuggestions(CommandContext<class_2168> context, SuggestionsBuilder builder)
			throws CommandSyntaxException {
		// Every stored warp name is offered after the last space, not narrowed by what has been
		// typed.
		builder = builder.createOffset(builder.getInput().lastIndexOf(' ') + 1);
		for (String s : PriroRio.instance.warps.keySet()) {
			builder.suggest(s);
		}
		return builder.buildFuture();
	}

	@Override
	public boolean test(class_2168 source) {
		return true;
	}

	@Override
	public int run(CommandContext<class_2168> context) throws CommandSyntaxException {
		// Splitting on single spaces means "warp" gives one element, which the check below
		// catches, and "warp a b" looks up only "a".
		String[] args = context.getInput().split(" ");
		if (args.length <= 1) {
			context.getSource().method_9207().method_9203(new class_2585("Usage: /warp <name>"), UUID.randomUUID());
			return 0;
		}
		// The HashMap lookup is exact and case-sensitive, so "Home" won't find "home".
		Location loc = PriroRio.instance.warps.get(args[1]);
		if (loc == null) {
			context.getSource().method_9207().method_9203(new class_2585("Unknown warp: " + args[1]), UUID.randomUUID());
			return 0;
		}
		// getWorld compares the stored text against each world's toString(); with no match it
		// returns null, and the warp can't be used.
		class_3218 world = PriroRio.instance.getWorld(context.getSource().method_9211(), loc.world);
		if (world == null) {
			context.getSource().method_9207().method_9203(new class_2585("Unknown world: " + loc.world), UUID.randomUUID());
			return 0;
		}
		// The stored coordinates are passed as they are, with 0.0F for the last two arguments.
		context.getSource().method_9207().method_14251(world, loc.x, loc.y, loc.z,
				0.0F, 0.0F);
		context.getSource().method_9207().method_9203(new class_2585("Warped to " + args[1]), UUID.randomUUID());
		// Returns 0 whether or not the teleport happened.
		return 0;
	}
}
