/*
 * Plugin entry point that stores the host and arguments, opens an FReader window when run is
 * called, and hides and drops that window on shutdown.
 */
package jalvidor.plugin.freader;

import jalvidor.plugin.IHost;
import jalvidor.plugin.IPlugin;

public class FReaderPlugin implements IPlugin
{
	String[] args;
	IHost jalvidor;
	FReader freader;

	public FReaderPlugin(String[] args, IHost jalvidor)
	{
		this.args=args;
		this.jalvidor=jalvidor;
		freader = null;
	}
	public void run()
	{
		freader = new FReader(jalvidor);
	}
	public void shutdown()
	{
		freader.setVisible(false);
		freader = null;
	}
}
