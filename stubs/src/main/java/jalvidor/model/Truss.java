package jalvidor.model;

/**
 * Stand-in for the host program's truss: a beam with an axial stiffness only.
 */
public class Truss extends Beam {
	double EA;

	public Truss(Node n1, Node n2, double EA) {
		super(n1, n2);
		this.EA = EA;
	}

	public double getEA() { return EA; }
	public void setEA(double v) { EA = v; }
}
