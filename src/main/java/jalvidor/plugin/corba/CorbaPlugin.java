package jalvidor.plugin.corba;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;

import jalvidor.plugin.IHost;
import jalvidor.plugin.IPlugin;

/**
 * Corba implementation of the IPlugin interface
 */
public class CorbaPlugin implements IPlugin {

	/**
	 * Arguments for ORB.init; they are kept until run() is called.
	 */
	String args[];
	org.omg.CORBA.ORB orb;	/* the corba services */
	org.omg.CORBA.BOA boa;	/* the boa */

	IHost jalvidor;

	final String refFName = "jbc.ref";

	public CorbaPlugin(String[] args, IHost jalvidor) {
		this.args	= args;
		this.jalvidor	= jalvidor;

		orb			= null;
		boa			= null;
	}

	public void run() {
		
		// The ORB and BOA are created here, not in the constructor, so shutdown() needs run() to
		// have been called first.
		orb = org.omg.CORBA.ORB.init(args, new java.util.Properties());
		boa = new com.ooc.CORBA.BOA(orb);

		JalviDorController_impl c=new JalviDorController_impl(jalvidor);/*  create the servant */
		try {
			/* convert object to string so that client can import it */
			String str = orb.object_to_string(c);
			
			/* write out the ref to allow client to find me */
			PrintWriter f  = new PrintWriter(new FileOutputStream(refFName));
			// Clients read this single line to locate the servant; shutdown() deletes the file
			// again.
			f.println(str);
			f.close();
		} catch(java.io.IOException ex) {
			// A failed write is only logged, and the servant still starts.
			System.err.println("Can't write to '" + ex.getMessage() + "'");
		}

		/* Ok now that everything is set up, tell the BOA to start accepting connections */
    	((com.ooc.CORBA.BOA)boa).init_servers();
	}
	
	public void shutdown() {
		boa.deactivate_impl(null);
		(new File(refFName)).delete();
	}
	

}
