/*
 * Runs the CORBA plug-in against a StandInHost and drives it through a client reference read from
 * the jbc.ref file that run writes. The tests check four things: remote calls edit the host model,
 * lock waits for and then takes the host's UI lock, EB-beam and truss setters ignore the other
 * kind, and the Helper and Holder classes carry the reference through an Any and a stream. stop
 * shuts the plug-in down only if the file still exists, because one test has already done so.
 */
package jalvidor.plugin.corba;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;

import jalvidor.SampleFrame;
import jalvidor.StandInHost;
import jalvidor.model.EBBeam;
import jalvidor.model.Truss;
import jalvidor.plugin.IModel;

public class CorbaPluginTest {
	StandInHost host = new StandInHost();
	CorbaPlugin plugin = new CorbaPlugin(new String[0], host);
	ORB orb = ORB.init(new String[0], null);
	JalviDorController c;

	@Before
	public void start() throws Exception {
		plugin.run();
		String ior = Files.readString(new File("jbc.ref").toPath()).trim();
		c = JalviDorControllerHelper.narrow(orb.string_to_object(ior));
	}

	@After
	public void stop() {
		orb.shutdown(false);
		if (new File("jbc.ref").exists())
			plugin.shutdown();
	}

	@Test
	public void remoteCallsEditTheHostModel() {
		c.lock();
		// The remote lock holds the host's UI lock, so the host cannot take it here.
		assertFalse(host.lockUI());
		assertEquals(0, c.addNode(0, 0));
		assertEquals(1, c.addNode(4, -3));
		assertEquals(2, c.addNode(2.5E-3, 1));
		assertEquals(0, c.addEBBeam(0, 1));
		assertEquals(1, c.addTruss(1, 2));
		c.setConstraints(0, true, true, false);
		c.setForces(1, 1.5E3, -2, 0.5);
		c.setNodeLabel(1, "tip");
		c.setBeamLabel(1, "bar");
		c.setEBBeamHinges(0, false, true, false, false, true, false);
		c.setEBBeamLoads(0, 1, 2, 3, 4);
		c.setEBBeamSectionalVals(0, 2.1E8, 1.0E-4);
		c.setTrussSectionalVals(1, 3e5);
		c.unlock();
		assertTrue(host.lockUI());
		IModel m = host.getModel();
		SampleFrame.check(m);

		c.resetApp();
		assertFalse(m.getNodeIterator().hasMoreElements());
		assertFalse(m.getBeamIterator().hasMoreElements());
		plugin.shutdown();
		assertFalse(new File("jbc.ref").exists());
	}

	@Test
	public void beamOperationsOnlyTouchTheirKind() {
		c.addNode(0, 0);
		c.addNode(1, 0);
		c.addTruss(0, 1);
		c.addEBBeam(0, 1);
		// Index 0 is the truss, so these EB-beam calls find no EB beam there, and the truss setter
		// at index 1 finds no truss. Each value checked below therefore keeps the host default.
		c.setEBBeamHinges(0, true, true, true, true, true, true);
		c.setEBBeamLoads(0, 1, 1, 1, 1);
		c.setEBBeamSectionalVals(0, 5, 5);
		c.setTrussSectionalVals(1, 5);
		Truss t = (Truss) host.getModel().getIndexBeam(0);
		EBBeam eb = (EBBeam) host.getModel().getIndexBeam(1);
		assertEquals(host.getDefEA(), t.getEA(), 0);
		assertEquals(host.getDefEA(), eb.getEA(), 0);
		assertEquals(host.getDefEI(), eb.getEI(), 0);
	}

	@Test
	public void remoteLockWaitsForTheHost() throws Exception {
		assertTrue(host.lockUI());
		Thread locker = new Thread(() -> c.lock());
		locker.start();
		// If the thread has not returned after two seconds, lock is blocking while the host holds
		// its UI lock.
		locker.join(2000);
		assertTrue(locker.isAlive());
		host.unlockUI();
		locker.join(5000);
		assertFalse(locker.isAlive());
		assertFalse(host.lockUI());
	}

	@Test
	public void helperAndHolderCarryTheReference() {
		assertNull(JalviDorControllerHelper.narrow(null));

		Any other = orb.create_any();
		other.insert_long(1);
		try {
			JalviDorControllerHelper.extract(other);
			fail();
		} catch (BAD_OPERATION expected) {
		}

		Any any = orb.create_any();
		JalviDorControllerHelper.insert(any, c);
		// The extracted reference reaches the same host, and this is its first node, so the index
		// is 0.
		assertEquals(0, JalviDorControllerHelper.extract(any).addNode(1, 2));

		org.omg.CORBA.portable.OutputStream out = orb.create_output_stream();
		new JalviDorControllerHolder(c)._write(out);
		JalviDorControllerHolder back = new JalviDorControllerHolder();
		back._read(out.create_input_stream());
		assertEquals(1, back.value.addNode(3, 4));
		assertEquals(3, host.getModel().getIndexNode(1).getX(), 0);
	}
}
