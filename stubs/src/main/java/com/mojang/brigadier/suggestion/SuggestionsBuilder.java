// Command library replacement: collects suggestions that replace the input from an offset on.
package com.mojang.brigadier.suggestion;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class SuggestionsBuilder {
	private final String input;
	private final int start;
	private final List<String> list = new ArrayList<>();

	public SuggestionsBuilder(String input, int start) {
		this.input = input;
		this.start = start;
	}

	public String getInput() {
		return input;
	}

	public SuggestionsBuilder createOffset(int start) {
		return new SuggestionsBuilder(input, start);
	}

	/**
	 * Stores the whole completed line, unlike Brigadier, which keeps the text with its range.
	 */
	public SuggestionsBuilder suggest(String text) {
		list.add(input.substring(0, start) + text);
		return this;
	}

	public CompletableFuture<Suggestions> buildFuture() {
		return CompletableFuture.completedFuture(new Suggestions(list));
	}
}
