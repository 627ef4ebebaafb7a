// Game server stand-in: a command source, one player with a permission level.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
	private final MinecraftServer server;
	private final class_3222 player;
	private final int level;

	public class_2168(MinecraftServer server, class_3222 player, int level) {
		this.server = server;
		this.player = player;
		this.level = level;
	}

	public class_3222 method_9207() {
		return player;
	}

	public MinecraftServer method_9211() {
		return server;
	}

	public boolean method_9259(int level) {
		return this.level >= level;
	}
}
