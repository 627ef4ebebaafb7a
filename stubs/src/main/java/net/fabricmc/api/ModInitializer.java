// Mod loader stand-in: a mod's main entrypoint, which the host calls once at start.
package net.fabricmc.api;

public interface ModInitializer {
	void onInitialize();
}
