/*
 * Asserts that a model holds the frame the CORBA and FReader tests build: three nodes, an EB beam
 * from node 0 to node 1 and a truss ending at node 2, with the coordinates, constraints, forces,
 * hinges, loads, sectional values and labels those tests set. Values are compared with zero
 * tolerance, so each must arrive unrounded, such as 2.5E-3 and 1.0E-4.
 */
package jalvidor;

import static org.junit.Assert.*;

import java.util.Collections;

import jalvidor.model.EBBeam;
import jalvidor.model.Node;
import jalvidor.model.Truss;
import jalvidor.plugin.IModel;

/**
 * The frame that the CORBA and FReader tests send to the host, and the check of what the host then
 * holds.
 */
public class SampleFrame {

	public static void check(IModel m) {
		assertEquals(3, Collections.list(m.getNodeIterator()).size());
		assertEquals(2, Collections.list(m.getBeamIterator()).size());
		Node n0 = m.getIndexNode(0), n1 = m.getIndexNode(1), n2 = m.getIndexNode(2);
		assertEquals(4, n1.getX(), 0);
		assertEquals(-3, n1.getZ(), 0);
		assertEquals(2.5E-3, n2.getX(), 0);
		assertTrue(n0.getCX() && n0.getCZ() && !n0.getCR());
		assertEquals(1.5E3, n1.getFx(), 0);
		assertEquals(-2, n1.getFz(), 0);
		assertEquals(0.5, n1.getM(), 0);
		assertEquals("tip", n1.getLabel());
		EBBeam eb = (EBBeam) m.getIndexBeam(0);
		assertSame(n0, eb.getN1());
		assertSame(n1, eb.getN2());
		// Only slots 1 and 4 are hinged, matching the flags the tests send in slot order.
		boolean[] hinges = { false, true, false, false, true, false };
		for (int i = 0; i < 6; i++)
			assertEquals(hinges[i], eb.getHinge(i));
		assertEquals(1, eb.getVi(), 0);
		assertEquals(2, eb.getVk(), 0);
		assertEquals(3, eb.getNi(), 0);
		assertEquals(4, eb.getNk(), 0);
		assertEquals(2.1E8, eb.getEI(), 0);
		assertEquals(1.0E-4, eb.getEA(), 0);
		Truss t = (Truss) m.getIndexBeam(1);
		assertSame(n2, t.getN2());
		assertEquals(3e5, t.getEA(), 0);
		assertEquals("bar", t.getLabel());
	}
}
