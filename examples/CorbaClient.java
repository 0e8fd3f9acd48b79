/*
 * Connects to the plug-in's exported controller through the reference string in jbc.ref and builds
 * a three-node frame with one EB beam and one truss in the host's model. The edits run between
 * lock and unlock, and the indices that addNode, addEBBeam and addTruss return are passed to the
 * later set calls.
 */
import java.nio.file.Files;
import java.nio.file.Path;

import jalvidor.plugin.corba.JalviDorController;
import jalvidor.plugin.corba.JalviDorControllerHelper;

/**
 * Example client of CorbaPlugin: reads jbc.ref, then builds a small frame in the host's model.
 */
public class CorbaClient {
	public static void main(String[] args) throws Exception {
		org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init(args, null);
		// trim strips any trailing newline from the file before the text is parsed as a reference.
		String ior = Files.readString(Path.of("jbc.ref")).trim();
		JalviDorController c = JalviDorControllerHelper.narrow(orb.string_to_object(ior));
		c.lock();
		int n0 = c.addNode(0, 0), n1 = c.addNode(4, 0), n2 = c.addNode(4, 3);
		int eb = c.addEBBeam(n0, n1), t = c.addTruss(n1, n2);
		c.setConstraints(n0, true, true, true);
		c.setConstraints(n2, true, true, false);
		c.setForces(n1, 0, 10, 0);
		c.setNodeLabel(n1, "tip");
		c.setBeamLabel(eb, "girder");
		c.setEBBeamHinges(eb, false, true, false, false, false, false);
		c.setEBBeamLoads(eb, 1.5, 1.5, 0, 0);
		c.setEBBeamSectionalVals(eb, 2.1E4, 2.1E6);
		c.setTrussSectionalVals(t, 1.0E5);
		c.unlock();
		System.out.println("nodes " + n0 + " " + n1 + " " + n2 + ", EB beam " + eb + ", truss " + t);
		orb.shutdown(false);
	}
}
