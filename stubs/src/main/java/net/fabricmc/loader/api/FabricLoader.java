// Mod loader stand-in: its config folder is "config" under the working directory, as in the game.
package net.fabricmc.loader.api;

import java.io.File;

public class FabricLoader {
	public static FabricLoader getInstance() {
		return new FabricLoader();
	}

	public File getConfigDirectory() {
		return new File("config");
	}
}
