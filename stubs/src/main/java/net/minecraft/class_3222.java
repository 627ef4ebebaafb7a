// Game server stand-in: a player, its world and position; it prints what the player is shown.
package net.minecraft;

import java.util.UUID;

public class class_3222 {
	public class_3218 world;
	public double x;
	public double y = 64;
	public double z;

	public class_3222(class_3218 world) {
		this.world = world;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public class_3218 method_14220() {
		return world;
	}

	public void method_9203(class_2585 text, UUID sender) {
		System.out.println(text);
	}

	public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		System.out.println("Teleported to " + world + " " + x + " " + y + " " + z);
	}
}
