package jalvidor.plugin;

/**
 * Stand-in for the host program's plug-in interface. The host builds a plug-in through its
 * constructor (String[] args, IHost host), then calls run(), and shutdown() when it is done.
 */
public interface IPlugin {
	void run();
	void shutdown();
}
