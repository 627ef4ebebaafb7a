// Command library replacement: registers literals, runs and completes input lines.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
	private final Map<String, LiteralCommandNode<S>> literals = new HashMap<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> builder) {
		LiteralCommandNode<S> node = new LiteralCommandNode<>(builder);
		literals.put(builder.literal, node);
		return node;
	}

	// A line of one word runs the literal's command, a longer one its argument's.
	public int execute(String input, S source) throws CommandSyntaxException {
		LiteralArgumentBuilder<S> literal = find(input, source);
		// Brigadier parses the line against the node tree and throws a syntax error for an
		// incomplete command, but this picks a command only by whether the line has a space.
		return (input.indexOf(' ') < 0 ? literal.command : literal.argument.command).run(new CommandContext<>(source, input));
	}

	public List<String> complete(String input, S source) throws CommandSyntaxException {
		int start = input.indexOf(' ') + 1;
		if (start == 0) {
			return List.of();
		}
		return find(input, source).argument.provider.getSuggestions(new CommandContext<>(source, input), new SuggestionsBuilder(input, start))
				.join().getList();
	}

	private LiteralArgumentBuilder<S> find(String input, S source) throws CommandSyntaxException {
		LiteralCommandNode<S> node = literals.get(input.split(" ", 2)[0]);
		if (node == null || !node.builder.requirement.test(source)) {
			throw new CommandSyntaxException("Unknown command: " + input);
		}
		return node.builder;
	}
}
