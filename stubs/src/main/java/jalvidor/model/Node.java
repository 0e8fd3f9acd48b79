package jalvidor.model;

/**
 * Stand-in for the host program's node: a point of the plane frame with its constraints, forces
 * and label.
 */
public class Node {
	double x, z;
	boolean CX, CZ, CR;
	double Fx, Fz, M;
	String label = "";

	public Node(double x, double z) {
		this.x = x;
		this.z = z;
	}

	public double getX() { return x; }
	public double getZ() { return z; }
	public boolean getCX() { return CX; }
	public void setCX(boolean c) { CX = c; }
	public boolean getCZ() { return CZ; }
	public void setCZ(boolean c) { CZ = c; }
	public boolean getCR() { return CR; }
	public void setCR(boolean c) { CR = c; }
	public double getFx() { return Fx; }
	public void setFx(double f) { Fx = f; }
	public double getFz() { return Fz; }
	public void setFz(double f) { Fz = f; }
	public double getM() { return M; }
	public void setM(double m) { M = m; }
	public String getLabel() { return label; }
	public void setLabel(String l) { label = l; }
}
