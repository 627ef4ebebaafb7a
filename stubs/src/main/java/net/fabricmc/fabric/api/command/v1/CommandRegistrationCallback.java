// Loader API stand-in: the command registration event, which the host fires with its dispatcher.
package net.fabricmc.fabric.api.command.v1;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2168;

public interface CommandRegistrationCallback {
	Event EVENT = new Event();

	void register(CommandDispatcher<class_2168> dispatcher, boolean dedicated);

	class Event {
		private final List<CommandRegistrationCallback> callbacks = new ArrayList<>();

		public void register(CommandRegistrationCallback callback) {
			callbacks.add(callback);
		}

		public void fire(CommandDispatcher<class_2168> dispatcher, boolean dedicated) {
			callbacks.forEach(c -> c.register(dispatcher, dedicated));
		}
	}
}
