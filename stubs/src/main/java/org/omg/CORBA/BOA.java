package org.omg.CORBA;

/**
 * Stand-in for the ORB vendor's Basic Object Adapter, which no registry serves; see
 * com.ooc.CORBA.BOA.
 */
public interface BOA {
	void deactivate_impl(org.omg.CORBA.Object impl);
}
