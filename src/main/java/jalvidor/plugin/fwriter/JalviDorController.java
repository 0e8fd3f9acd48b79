package jalvidor.plugin.fwriter;

import jalvidor.plugin.IHost;

/**
 * this class handles the JalviDor UI lock, unlock and repaint interface
 */
public class JalviDorController {

	IHost jalvidor;
			
	public JalviDorController(IHost host){
		jalvidor = host;	
	}
	
	public void lock(){
		// Blocks, retrying every 1.5 s until the host grants the lock; interrupts are ignored.
		while (!jalvidor.lockUI()) {
			try {
				Thread.sleep(1500);
			}
			catch (InterruptedException ex) {
			}
		}
	}
	
	public void unlock(){
		jalvidor.unlockUI();
	}
	
	private void repaint(){
		jalvidor.modelHasChanged(); //this will trigger a repaint
	}
}
