// Game server stand-in: a world, named by toString().
package net.minecraft;

public class class_3218 {
	private final String name;

	public class_3218(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
