// Command library replacement: builds a literal with its requirement, command and argument.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;

import java.util.function.Predicate;

public class LiteralArgumentBuilder<S> {
	public final String literal;
	public Predicate<S> requirement = source -> true;
	public Command<S> command;
	public RequiredArgumentBuilder<S, ?> argument;

	private LiteralArgumentBuilder(String literal) {
		this.literal = literal;
	}

	public static <S> LiteralArgumentBuilder<S> literal(String literal) {
		return new LiteralArgumentBuilder<>(literal);
	}

	public LiteralArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public LiteralArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	/**
	 * Keeps only the last argument, unlike Brigadier, which adds each as another child node.
	 */
	public LiteralArgumentBuilder<S> then(RequiredArgumentBuilder<S, ?> argument) {
		this.argument = argument;
		return this;
	}
}
