/*
 * Plain fields with getters and setters; loads start at zero and hinges at false.
 */
package jalvidor.model;

/**
 * Stand-in for the host program's Euler-Bernoulli beam: sectional values, loads and six hinge
 * flags (slots 0 to 5).
 */
public class EBBeam extends Beam {
	double EI, EA, Vi, Vk, Ni, Nk;
	boolean[] hinges = new boolean[6];

	public EBBeam(Node n1, Node n2, double EI, double EA) {
		super(n1, n2);
		this.EI = EI;
		this.EA = EA;
	}

	public double getEI() { return EI; }
	public void setEI(double v) { EI = v; }
	public double getEA() { return EA; }
	public void setEA(double v) { EA = v; }
	public double getVi() { return Vi; }
	public void setVi(double v) { Vi = v; }
	public double getVk() { return Vk; }
	public void setVk(double v) { Vk = v; }
	public double getNi() { return Ni; }
	public void setNi(double v) { Ni = v; }
	public double getNk() { return Nk; }
	public void setNk(double v) { Nk = v; }
	public boolean getHinge(int i) { return hinges[i]; }
	public void setHinge(int i, boolean h) { hinges[i] = h; }
}
