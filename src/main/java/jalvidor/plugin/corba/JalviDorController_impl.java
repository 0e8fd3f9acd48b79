/*
 * Serves remote controller calls by changing the host's model directly. Each call fetches the
 * model from the host, looks up nodes or beams by index, applies the change, and then tells the
 * host the model changed so it can redraw. Beam setters act only when the indexed beam has the
 * matching subtype.
 */
package jalvidor.plugin.corba;

import jalvidor.model.Beam;
import jalvidor.model.EBBeam;
import jalvidor.model.Node;
import jalvidor.model.Truss;
import jalvidor.plugin.IHost;
import jalvidor.plugin.IModel;

/**
 * JalviDorController implementation.
 */

public class JalviDorController_impl extends _JalviDorControllerImplBase {
	
	IHost jalvidor = null;

	public JalviDorController_impl(IHost jalvidor) {
		this.jalvidor = jalvidor;
	}

	public void resetApp() {
		jalvidor.resetApp();
	}

	/**
	 * Blocks the calling request until the host grants the UI lock, polling every 1.5 seconds; an
	 * interrupt only cuts one wait short and the loop keeps polling.
	 */
	public void lock() {
		while(!jalvidor.lockUI())
			try {
				Thread.sleep(1500);
			} catch (InterruptedException e) {
				// do nothing!
			}
	}

	public void unlock() {
		jalvidor.unlockUI();
	}

	/**
	 * The index is looked up after the node is added, so it is the node's position once stored in
	 * the model.
	 */
	public int addNode(double x, double z) {
		Node node = new Node(x, z);
		jalvidor.getModel().addNode(node);
		repaint();
		return jalvidor.getModel().getNodeIndex(node);
	}

	public int addEBBeam(int i, int k) {
		IModel M = jalvidor.getModel();
		Node Ni = M.getIndexNode(i);
		Node Nk = M.getIndexNode(k);
		// New beams take the host's default stiffness values; setEBBeamSectionalVals can overwrite
		// them later.
		EBBeam b = new EBBeam(Ni,Nk, jalvidor.getDefEI(), jalvidor.getDefEA());
		M.addBeam(b);
		repaint();
		return M.getBeamIndex(b);
	}

	public int addTruss(int i, int k) {
		IModel M = jalvidor.getModel();
		Node Ni = M.getIndexNode(i);
		Node Nk = M.getIndexNode(k);
		Truss b = new Truss(Ni, Nk, jalvidor.getDefEA());
		M.addBeam(b);
		repaint();
		return M.getBeamIndex(b);
	}

	public void setConstraints(int node, boolean Cx, boolean Cz, boolean Cr) {
		Node n = jalvidor.getModel().getIndexNode(node);
		n.setCX(Cx);
		n.setCZ(Cz);
		n.setCR(Cr);
		repaint();
	}

	public void setForces(int node, double Fx, double Fz, double M) {
		Node n = jalvidor.getModel().getIndexNode(node);
		n.setFx(Fx);
		n.setFz(Fz);
		n.setM(M);
		repaint();
	}

	public void setNodeLabel(int node, String label) {
		Node n = jalvidor.getModel().getIndexNode(node);
		n.setLabel(label);
		repaint();
	}

	public void setBeamLabel(int beam, String label) {
		Beam b = jalvidor.getModel().getIndexBeam(beam);
		b.setLabel(label);
		repaint();
	}

	/**
	 * Flags map in argument order to hinge slots 0 to 5; if the index names a truss or other beam
	 * type, nothing changes and no redraw is requested.
	 */
	public void setEBBeamHinges(int beam, boolean Hi, boolean Hk, boolean HNi, boolean HNk, boolean HVi, boolean HVk) {
		Beam indexBeam = jalvidor.getModel().getIndexBeam(beam);
		if(indexBeam instanceof EBBeam) {
			EBBeam b = (EBBeam)indexBeam;
			b.setHinge(0, Hi);
			b.setHinge(1, Hk);
			b.setHinge(2, HNi);
			b.setHinge(3, HNk);
			b.setHinge(4, HVi);
			b.setHinge(5, HVk);
			repaint();
		}
	}

	public void setEBBeamLoads(int beam, double Vi, double Vk, double Ni, double Nk) {
		Beam indexBeam = jalvidor.getModel().getIndexBeam(beam);
		if(indexBeam instanceof EBBeam) {
			EBBeam b = (EBBeam)indexBeam;
			b.setVi(Vi);
			b.setVk(Vk);
			b.setNi(Ni);
			b.setNk(Nk);
			repaint();
		}
	}

	public void setEBBeamSectionalVals(int beam, double EI, double EA) {
		Beam indexBeam = jalvidor.getModel().getIndexBeam(beam);
		if(indexBeam instanceof EBBeam) {
			EBBeam b = (EBBeam)indexBeam;
			b.setEI(EI);
			b.setEA(EA);
			repaint();
		}
	}

	public void setTrussSectionalVals(int beam, double EA) {
		Beam indexBeam = jalvidor.getModel().getIndexBeam(beam);
		if(indexBeam instanceof Truss) {
			Truss b = (Truss)indexBeam;
			b.setEA(EA);
			repaint();
		}
	}

	/**
	 * Every mutating method ends here so the host learns of each change; resetApp, lock and unlock
	 * do not call it.
	 */
	private void repaint() {
		jalvidor.modelHasChanged();		
	}
}
