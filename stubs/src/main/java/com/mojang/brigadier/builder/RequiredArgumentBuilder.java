// Command library replacement: builds a greedy argument with its command and suggestions.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

public class RequiredArgumentBuilder<S, T> {
	public Command<S> command;
	public SuggestionProvider<S> provider;

	/**
	 * The name and type are ignored here, but Brigadier keeps both for parsing.
	 */
	public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, StringArgumentType type) {
		return new RequiredArgumentBuilder<>();
	}

	public RequiredArgumentBuilder<S, T> suggests(SuggestionProvider<S> provider) {
		this.provider = provider;
		return this;
	}

	public RequiredArgumentBuilder<S, T> executes(Command<S> command) {
		this.command = command;
		return this;
	}
}
