package jalvidor;

import java.util.Enumeration;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

import jalvidor.model.Beam;
import jalvidor.model.Node;
import jalvidor.plugin.IHost;
import jalvidor.plugin.IModel;
import jalvidor.plugin.IPlugin;

/**
 * Stand-in for the host program, which is not part of this project: it keeps a model of nodes and
 * beams in order and starts the plug-ins named on the command line.
 */
public class StandInHost implements IHost {

	/** Nodes and beams in the order they were added; an index is a position. */
	static class Model implements IModel {
		Vector nodes = new Vector();
		Vector beams = new Vector();

		public void addNode(Node node) { nodes.add(node); }
		public int getNodeIndex(Node node) { return nodes.indexOf(node); }
		public Node getIndexNode(int index) { return (Node) nodes.get(index); }
		public void addBeam(Beam beam) { beams.add(beam); }
		public int getBeamIndex(Beam beam) { return beams.indexOf(beam); }
		public Beam getIndexBeam(int index) { return (Beam) beams.get(index); }
		public Enumeration getNodeIterator() { return nodes.elements(); }
		public Enumeration getBeamIterator() { return beams.elements(); }
	}

	Model model = new Model();
	AtomicBoolean locked = new AtomicBoolean();

	public void resetApp() {
		model.nodes.clear();
		model.beams.clear();
	}

	public boolean lockUI() {
		return locked.compareAndSet(false, true);
	}

	public void unlockUI() {
		locked.set(false);
	}

	public IModel getModel() {
		return model;
	}

	public double getDefEI() {
		return 1.0E4;
	}

	public double getDefEA() {
		return 1.0E6;
	}

	public void modelHasChanged() {
		System.out.println("model: " + model.nodes.size() + " nodes, " + model.beams.size() + " beams");
	}

	/**
	 * Starts each plug-in class named in args, waits for Enter or the end of input, then shuts them
	 * down.
	 */
	public static void main(String[] args) throws Exception {
		StandInHost host = new StandInHost();
		IPlugin[] plugins = new IPlugin[args.length];
		for (int i = 0; i < args.length; i++) {
			plugins[i] = (IPlugin) Class.forName(args[i])
				.getConstructor(String[].class, IHost.class)
				.newInstance(new String[0], host);
			plugins[i].run();
		}
		System.out.println("host: press Enter to shut the plug-ins down");
		System.in.read();
		for (int i = 0; i < plugins.length; i++)
			plugins[i].shutdown();
		System.exit(0);
	}
}
