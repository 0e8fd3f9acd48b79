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

import jalvidor.StandInHost;
import jalvidor.model.EBBeam;
import jalvidor.model.Node;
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
		if (new File("jbc.ref").exists())
			plugin.shutdown();
		orb.shutdown(false);
	}

	@Test
	public void remoteCallsEditTheHostModel() {
		c.lock();
		assertFalse(host.lockUI());
		assertEquals(0, c.addNode(0, 0));
		assertEquals(1, c.addNode(4, -3));
		assertEquals(0, c.addEBBeam(0, 1));
		assertEquals(1, c.addTruss(1, 0));
		c.setConstraints(0, true, false, true);
		c.setForces(1, 1.5, -2, 3);
		c.setNodeLabel(1, "tip");
		c.setBeamLabel(1, "bar");
		c.setEBBeamHinges(0, true, false, false, true, false, true);
		c.setEBBeamLoads(0, 1, 2, 3, 4);
		c.setEBBeamSectionalVals(0, 2.1E4, 3.2E6);
		c.setTrussSectionalVals(1, 7);
		c.unlock();
		assertTrue(host.lockUI());

		IModel m = host.getModel();
		Node n0 = m.getIndexNode(0), n1 = m.getIndexNode(1);
		assertEquals(4, n1.getX(), 0);
		assertEquals(-3, n1.getZ(), 0);
		assertTrue(n0.getCX() && !n0.getCZ() && n0.getCR());
		assertEquals(1.5, n1.getFx(), 0);
		assertEquals(-2, n1.getFz(), 0);
		assertEquals(3, n1.getM(), 0);
		assertEquals("tip", n1.getLabel());
		EBBeam eb = (EBBeam) m.getIndexBeam(0);
		assertSame(n0, eb.getN1());
		assertSame(n1, eb.getN2());
		boolean[] hinges = { true, false, false, true, false, true };
		for (int i = 0; i < 6; i++)
			assertEquals(hinges[i], eb.getHinge(i));
		assertEquals(1, eb.getVi(), 0);
		assertEquals(2, eb.getVk(), 0);
		assertEquals(3, eb.getNi(), 0);
		assertEquals(4, eb.getNk(), 0);
		assertEquals(2.1E4, eb.getEI(), 0);
		assertEquals(3.2E6, eb.getEA(), 0);
		Truss t = (Truss) m.getIndexBeam(1);
		assertSame(n1, t.getN1());
		assertEquals(7, t.getEA(), 0);
		assertEquals("bar", t.getLabel());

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
		assertEquals(0, JalviDorControllerHelper.extract(any).addNode(1, 2));

		org.omg.CORBA.portable.OutputStream out = orb.create_output_stream();
		new JalviDorControllerHolder(c)._write(out);
		JalviDorControllerHolder back = new JalviDorControllerHolder();
		back._read(out.create_input_stream());
		assertEquals(1, back.value.addNode(3, 4));
		assertEquals(3, host.getModel().getIndexNode(1).getX(), 0);
	}
}
