/*
 * Declares the remote operations a client can call to rebuild the host's structural model: reset,
 * UI locking, adding nodes, beams and trusses, and setting their constraints, loads, labels,
 * hinges and sectional values, with nodes and beams named by index.
 */
package jalvidor.plugin.corba;

public interface JalviDorController extends org.omg.CORBA.Object
{
  void resetApp();
  void lock();
  void unlock();
  int addNode(double x, double z);
  int addEBBeam(int i, int k);
  int addTruss(int i, int k);
  void setConstraints(int node, boolean Cx, boolean Cz, boolean Cr);
  void setForces(int node, double Fx, double Fz, double M);
  void setNodeLabel(int node, String label);
  void setBeamLabel(int beam, String label);
  void setEBBeamHinges(int beam, boolean Hi, boolean Hk, boolean HNi, boolean HNk, boolean HVi, boolean HVk);
  void setEBBeamLoads(int beam, double Vi, double Vk, double Ni, double Nk);
  void setEBBeamSectionalVals(int beam, double EI, double EA);
  void setTrussSectionalVals(int beam, double EA);
} // interface JalviDorController
