/*
 * Writes a model through the FWriter plug-in and checks the file line by line, then reads it back
 * with FReader and writes it again to compare. frame builds three nodes, an EB beam and a truss
 * directly in the host's model with default sectional values. write runs the plug-in, chooses a
 * temp file through its window and shuts the plug-in down.
 */
package jalvidor.plugin.fwriter;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;

import jalvidor.StandInHost;
import jalvidor.model.EBBeam;
import jalvidor.model.Node;
import jalvidor.model.Truss;
import jalvidor.plugin.ChooserDriver;
import jalvidor.plugin.IModel;
import jalvidor.plugin.freader.FReaderPlugin;

public class FWriterTest {

	static StandInHost frame() {
		StandInHost host = new StandInHost();
		IModel m = host.getModel();
		Node fixed = new Node(0, 0), loaded = new Node(5.5, 0), top = new Node(5.5, -3);
		fixed.setCX(true);
		fixed.setCZ(true);
		loaded.setFz(-10);
		top.setLabel("top");
		m.addNode(fixed);
		m.addNode(loaded);
		m.addNode(top);
		EBBeam eb = new EBBeam(fixed, loaded, host.getDefEI(), host.getDefEA());
		eb.setHinge(1, true);
		eb.setVi(2);
		eb.setVk(2);
		eb.setLabel("girder");
		m.addBeam(eb);
		m.addBeam(new Truss(loaded, top, host.getDefEA()));
		return host;
	}

	static File write(StandInHost host) throws Exception {
		FWriterPlugin plugin = new FWriterPlugin(new String[0], host);
		plugin.run();
		File f = File.createTempFile("fwriter", ".txt");
		f.deleteOnExit();
		ChooserDriver.choose("FWriter Plugin", f);
		plugin.shutdown();
		return f;
	}

	@Test
	public void writesTheModelAsFExchangeLines() throws Exception {
		// Sectional values are written for both beams; constraints, forces, labels, hinges and
		// loads appear only on the objects frame set them on, each as an indented line after that
		// object's add line.
		assertEquals(List.of(
			"new",
			"addNode 0.0 0.0",
			"   setConstraints 0 c c f",
			"addNode 5.5 0.0",
			"   setForces 1 0.0 -10.0 0.0",
			"addNode 5.5 -3.0",
			"   setNodeLabel 2 \"top\"",
			"addEBBeam 0 1",
			"   setEBBeamSectionalVals 0 10000.0 1000000.0",
			"   setEBBeamHinges 0 c f c c c c",
			"   setEBBeamLoads 0 2.0 2.0 0.0 0.0",
			"   setBeamLabel 0 \"girder\"",
			"addTruss 1 2",
			"   setTrussSectionalVals 1 1000000.0"), Files.readAllLines(write(frame()).toPath()));
	}

	@Test
	public void readingTheWrittenFileGivesTheSameModel() throws Exception {
		StandInHost host = frame();
		EBBeam eb = (EBBeam) host.getModel().getIndexBeam(0);
		eb.setEI(2.1E8);
		// The large EI and the tiny negative Nk check that E-notation values come back unrounded.
		eb.setNk(-1.5E-7);
		((Truss) host.getModel().getIndexBeam(1)).setEA(1.0E-4);
		File f = write(host);

		host.resetApp();
		FReaderPlugin reader = new FReaderPlugin(new String[0], host);
		reader.run();
		ChooserDriver.choose("FReader Plugin", f);
		reader.shutdown();
		assertEquals(2.1E8, ((EBBeam) host.getModel().getIndexBeam(0)).getEI(), 0);
		// Writing the reread model must give the same lines, so every written value has to be read
		// back intact.
		assertEquals(Files.readAllLines(f.toPath()), Files.readAllLines(write(host).toPath()));
	}
}
