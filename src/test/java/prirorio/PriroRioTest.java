/*
 * Runs the warp mod on the stub server. setUp gives PriroRio.dir a fresh temporary folder and
 * captures standard output. start() builds a server, which initializes the mod and registers its
 * commands, and run() sends a line as the player at a given permission level. Warp files are
 * written before start(), which loads them, and a second start() reloads them from disk.
 */
package prirorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import net.minecraft.class_2168;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PriroRioTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private MinecraftServer server;
	private class_3222 player;

	@Before
	public void setUp() {
		PriroRio.dir = new File(tmp.getRoot(), "warps");
		PriroRio.dir.mkdirs();
		// The stub player prints what it is shown, so messages land in out.
		System.setOut(new PrintStream(out, true));
	}

	private void start() throws Exception {
		server = new MinecraftServer();
		// A new player stands in the overworld at y 64.
		player = new class_3222(server.worlds.get(0));
	}

	private void run(String line, int level) throws Exception {
		server.dispatcher.execute(line, new class_2168(server, player, level));
	}

	private void write(String file, String text) throws Exception {
		Files.writeString(new File(PriroRio.dir, file).toPath(), text);
	}

	@Test
	public void startLoadsWarpsAndWarpTeleports() throws Exception {
		write("home.yml", "name: home\nx: 1.5\ny: 70.0\nz: -3.0\nworld: the_nether");
		start();
		run("warp home", 0);
		assertEquals("the_nether", player.world.toString());
		assertEquals(1.5, player.x, 0);
		assertEquals(70, player.y, 0);
		assertEquals(-3, player.z, 0);
		assertTrue(out.toString().contains("Warped to home"));
	}

	@Test
	public void setwarpSavesInMemoryAndFileAndReloads() throws Exception {
		start();
		player.x = 4;
		player.world = server.worlds.get(1);
		// Level 1 is enough for setwarp, and the accented name checks that non-ASCII names reach
		// the file name.
		run("setwarp b\u00e9se", 1);
		assertEquals(4, PriroRio.instance.warps.get("b\u00e9se").x, 0);
		assertTrue(new File(PriroRio.dir, "b\u00e9se.yml").isFile());
		// The reloaded warp keeps y 64, the player's default height, and the_nether, which is
		// worlds index 1.
		start();
		Location loc = PriroRio.instance.warps.get("b\u00e9se");
		assertEquals(4, loc.x, 0);
		assertEquals(64, loc.y, 0);
		assertEquals("the_nether", loc.world);
	}

	@Test
	public void warpCompletesSavedNames() throws Exception {
		write("home.yml", "name: home");
		start();
		// The dispatcher starts suggestions at offset 5, after the first space, yet the expected
		// line keeps "warp x ", so only the last word is completed.
		assertEquals("[warp x home]", server.dispatcher.complete("warp x h", new class_2168(server, player, 0)).toString());
	}

	@Test
	public void warpAnswersUsageAndUnknownName() throws Exception {
		start();
		run("warp", 0);
		run("warp nowhere", 0);
		assertTrue(out.toString().contains("Usage: /warp <name>\nUnknown warp: nowhere"));
	}

	@Test
	public void setwarpNeedsLevelOneAndStaysInWarpsFolder() throws Exception {
		start();
		try {
			// The stub dispatcher treats a failed requirement as an unknown command and throws.
			run("setwarp x", 0);
			throw new AssertionError("setwarp ran below level 1");
		} catch (CommandSyntaxException expected) {
		}
		// Neither ../x.yml nor any file in the warps folder may be written, and the failed setwarp
		// x above wrote none either.
		run("setwarp ../x", 1);
		assertFalse(new File(tmp.getRoot(), "x.yml").exists());
		assertEquals(0, PriroRio.dir.list().length);
	}

	@Test
	public void loadingSkipsPlainLinesKeepsColonsAndGoesPastBadNumbers() throws Exception {
		write("ab.yml", "name: a:b\nnote\nx: 2.0\nworld: overworld");
		// A bad number drops only this file, and loading goes on and prints the file's name.
		write("bad.yml", "name: bad\nx: abc");
		start();
		assertEquals(2, PriroRio.instance.warps.get("a:b").x, 0);
		assertFalse(PriroRio.instance.warps.containsKey("bad"));
		assertTrue(out.toString().contains("Unable to read warp from file: bad.yml"));
	}
}
