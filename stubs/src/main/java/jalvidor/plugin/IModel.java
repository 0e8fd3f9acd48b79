package jalvidor.plugin;

import java.util.Enumeration;

import jalvidor.model.Beam;
import jalvidor.model.Node;

/**
 * Stand-in for the host program's model interface: nodes and beams, addressed by index.
 */
public interface IModel {
	void addNode(Node node);
	int getNodeIndex(Node node);
	Node getIndexNode(int index);
	void addBeam(Beam beam);
	int getBeamIndex(Beam beam);
	Beam getIndexBeam(int index);
	Enumeration getNodeIterator();
	Enumeration getBeamIterator();
}
