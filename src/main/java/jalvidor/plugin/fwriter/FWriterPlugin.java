package jalvidor.plugin.fwriter;

import jalvidor.plugin.IHost;
import jalvidor.plugin.IPlugin;

/**
 * A plugin class for exporting models in FExchange text format
 */
public class FWriterPlugin implements IPlugin {
	/**
	 * Command-line arguments to the plugin
	 */
	String args[];

	/**
	 * JalviDor Host         
	 */
	IHost jalvidor;

	/**
	 * GUI frame for the plugin
	 */
	FWriter fwriter;

	/**
	 * Standard constructor for plugin classes
	 * @param args command-line arguments to the plugin
	 * @param jalvidor JalviDor host instance
	 */
	public FWriterPlugin(String args[], IHost jalvidor) {
		this.args = args;
		this.jalvidor = jalvidor;
		fwriter = null;
	}

	/**
	 * Run the plugin
	 */
	public void run() {
		// Each call builds and shows a new frame, replacing the previous reference.
		fwriter = new FWriter(jalvidor);
	}

	/**
	 * Expects run() first; fwriter is null until then.
	 */
	public void shutdown() {
		fwriter.setVisible(false);
		fwriter = null;
	}
}
