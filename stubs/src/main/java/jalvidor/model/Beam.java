package jalvidor.model;

/**
 * Stand-in for the host program's beam: two end nodes and a label.
 */
public abstract class Beam {
	Node n1, n2;
	String label = "";

	protected Beam(Node n1, Node n2) {
		this.n1 = n1;
		this.n2 = n2;
	}

	public Node getN1() { return n1; }
	public Node getN2() { return n2; }
	public String getLabel() { return label; }
	public void setLabel(String l) { label = l; }
}
