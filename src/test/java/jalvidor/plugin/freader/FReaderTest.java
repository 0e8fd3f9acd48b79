/*
 * Feeds text to the FReader plug-in by writing a temp file and choosing it in the plug-in's
 * window, then checks the host model. Commands match whatever their case, comments are skipped,
 * numbers may use E notation, and new drops what came before. A bad command, a bad number or a
 * missing argument stops the read, keeps the earlier commands and releases the UI lock.
 */
package jalvidor.plugin.freader;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;

import jalvidor.SampleFrame;
import jalvidor.StandInHost;
import jalvidor.plugin.ChooserDriver;
import jalvidor.plugin.IModel;

public class FReaderTest {
	StandInHost host = new StandInHost();
	FReaderPlugin plugin = new FReaderPlugin(new String[0], host);

	@After
	public void close() {
		plugin.shutdown();
	}

	IModel read(String text) throws Exception {
		File f = File.createTempFile("freader", ".txt");
		f.deleteOnExit();
		Files.writeString(f.toPath(), text);
		ChooserDriver.choose("FReader Plugin", f);
		return host.getModel();
	}

	@Test
	public void replaysEveryCommandOnTheHost() throws Exception {
		plugin.run();
		IModel m = read("addnode 9 9\n"
			+ "// a frame\n"
			+ "NEW addnode 0 0 AddNode 4.0E0 -3 addnode 2.5E-3 1\n"
			+ "/* an EB beam\n   and a truss */\n"
			+ "addebbeam 0 1 addtruss 1 2\n"
			+ "setconstraints 0 c c f\n"
			+ "setforces 1 1.5E3 -2 0.5\n"
			+ "setnodelabel 1 \"tip\" setbeamlabel 1 \"bar\"\n"
			+ "setebbeamhinges 0 c f c c f c\n"
			+ "setebbeamloads 0 1 2 3 4\n"
			+ "setebbeamsectionalvals 0 2.1E8 1.0E-4\n"
			+ "settrusssectionalvals 1 3e5\n");
		SampleFrame.check(m);
	}

	@Test
	public void errorsStopTheReadAndKeepWhatCameBefore() throws Exception {
		plugin.run();
		String[] broken = { "new addnode 1 2 movenode addnode 5 5", "new addnode 1 2 addnode x 2",
			"new addnode 1 2 addnode 3" };
		for (String text : broken) {
			IModel m = read(text);
			assertEquals(text, 1, Collections.list(m.getNodeIterator()).size());
			// Node 0 comes from addnode 1 2, so its z is 2 in every case.
			assertEquals(2, m.getIndexNode(0).getZ(), 0);
			assertTrue(text, host.lockUI());
			host.unlockUI();
		}
	}
}
