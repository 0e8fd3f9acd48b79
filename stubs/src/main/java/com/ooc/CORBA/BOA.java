package com.ooc.CORBA;

/**
 * Stand-in for the ORB vendor's Basic Object Adapter. It hands on to the served ORB, which accepts
 * connections once object_to_string has exported a servant.
 */
public class BOA implements org.omg.CORBA.BOA {
	org.omg.CORBA.ORB orb;

	public BOA(org.omg.CORBA.ORB orb) {
		this.orb = orb;
	}

	/** The ORB already serves the exported servants: nothing is left to start. */
	public void init_servers() {
	}

	/** Shuts the ORB down, which frees its port. */
	public void deactivate_impl(org.omg.CORBA.Object impl) {
		orb.shutdown(false);
	}
}
