/*
 * Client side of the controller: each method builds a dynamic invocation request named after the
 * operation, appends the arguments as typed in-values in declaration order, sends it and waits for
 * the reply. Integer indices travel as CORBA long values and flags as booleans. Errors recorded in
 * the request's environment surface as CORBA system exceptions. The three add methods also declare
 * a long result type and read the returned index back from the result Any.
 */
package jalvidor.plugin.corba;

/**
 * Client proxy built by JalviDorControllerHelper.narrow. Each method sends a dynamic request by
 * operation name, so names, argument types and argument order must match the dispatch in
 * _JalviDorControllerImplBase.invoke.
 */
public class StubForJalviDorController extends org.omg.CORBA.portable.ObjectImpl
    implements JalviDorController
{
   /**
    * Must equal JalviDorControllerHelper.id() and the skeleton's id.
    */
   static final String[] _ob_ids_ = {
    "IDL:JalviDorController:1.0",
  };

  /**
   * Returns the shared id array itself rather than a copy, so callers must not modify it.
   */
  public String[] _ids () {
    return _ob_ids_;
  }

  public void resetApp ()
  {
    // _request creates a dynamic request bound to this reference's delegate; the operation name is
    // what the server dispatches on.
    org.omg.CORBA.Request _req = _request ("resetApp");
    org.omg.CORBA.ORB.init ();
    // invoke blocks until the reply arrives or the ORB records a failure in the request's
    // environment.
    _req.invoke ();
    // The interface declares no user exceptions, so any recorded exception is rethrown as a system
    // exception.
    java.lang.Exception _except = _req.env ().exception ();
    if (_except != null)
    {
      throw (org.omg.CORBA.SystemException)_except;
    }
  } // resetApp

  public void lock ()
  {
    org.omg.CORBA.Request _req = _request ("lock");
    org.omg.CORBA.ORB.init ();
    _req.invoke ();
    java.lang.Exception _except = _req.env ().exception ();
    if (_except != null)
    {
      throw (org.omg.CORBA.SystemException)_except;
    }
  } // lock

  public void unlock ()
  {
    org.omg.CORBA.Request _req = _request ("unlock");
    org.omg.CORBA.ORB.init ();
    _req.invoke ();
    java.lang.Exception _except = _req.env ().exception ();
    if (_except != null)
    {
      throw (org.omg.CORBA.SystemException)_except;
    }
  } // unlock

  public int addNode (double x, double z)
  {
    // For addNode(1.5, 2.0) the request carries two doubles, 1.5 then 2.0, and the server's reply
    // holds the new node index as a long, which becomes the int returned here.
    org.omg.CORBA.Request _req = _request ("addNode");
    org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init ();
    _req.add_in_arg().insert_double(x);
    _req.add_in_arg().insert_double(z);
    // Declares the result as a CORBA long so the ORB can decode the 32-bit index from the reply.
    _req.set_return_type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
    _req.invoke ();
    java.lang.Exception _except = _req.env ().exception ();
    if (_except != null)
    {
      throw (org.omg.CORBA.SystemException)_except;
    }
    // Reads the int back out of the result Any through a fresh input stream.
    return _req.return_value ().create_input_stream().read_long();
  } // addNode

  public int addEBBeam (int i, int k)
  {
    org.omg.CORBA.Request _req = _request ("addEBBeam");
    org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init ();
    // Node indices go as longs, first the start node i and then the end node k; the server reads
    // them in this same order.
    _req.add_in_arg().insert_long(i);
    _req.add_in_arg().insert_long(k);
    _req.set_return_type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
    _req.invoke ();
    java.lang.Exception _except = _req.env ().exception ();
    if (_except != null)
    {
      throw (org.omg.CORBA.SystemException)_except;
    }
    return _req.return_value ().create_input_stream().read_long();
  } // addEBBeam

  public int addTruss (int i, int k)
  {
    org.omg.CORBA.Request _req = _request ("addTruss");
    org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init ();
    _req.add_in_arg().insert_long(i);
    _req.add_in_arg().insert_long(k);
    _req.set_return_type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
    _req.invoke ();
    java.lang.Exception _except = _req.env ().exception ();
    if (_except != null)
    {
      throw (org.omg.CORBA.SystemException)_except;
    }
    return _req.return_value ().create_input_stream().read_long();
  } // addTruss

  public void setConstraints (int node, boolean Cx, boolean Cz, boolean Cr)
  {
    org.omg.CORBA.Request _req = _request ("setConstraints");
    org.omg.CORBA.ORB.init ();
    // The node index comes first, then Cx, Cz and Cr; swapping two insertions would silently swap
    // those constraints on the server.
    _req.add_in_arg().insert_long(node);
    _req.add_in_arg().insert_boolean(Cx);
    _req.add_in_arg().insert_boolean(Cz);
    _req.add_in_arg().insert_boolean(Cr);
    _req.invoke ();
    java.lang.Exception _except = _req.env ().exception ();
    if (_except != null)
    {
      throw (org.omg.CORBA.SystemException)_except;
    }
  } // setConstraints

  public void setForces (int node, double Fx, double Fz, double M)
  {
    org.omg.CORBA.Request _req = _request ("setForces");
    org.omg.CORBA.ORB.init ();
    _req.add_in_arg().insert_long(node);
    _req.add_in_arg().insert_double(Fx);
    _req.add_in_arg().insert_double(Fz);
    _req.add_in_arg().insert_double(M);
    _req.invoke ();
    java.lang.Exception _except = _req.env ().exception ();
    if (_except != null)
    {
      throw (org.omg.CORBA.SystemException)_except;
    }
  } // setForces

  public void setNodeLabel (int node, String label)
  {
    org.omg.CORBA.Request _req = _request ("setNodeLabel");
    org.omg.CORBA.ORB.init ();
    _req.add_in_arg().insert_long(node);
    // Labels go as unbounded CORBA strings, matched on the server by a string TypeCode with bound
    // 0.
    _req.add_in_arg().insert_string(label);
    _req.invoke ();
    java.lang.Exception _except = _req.env ().exception ();
    if (_except != null)
    {
      throw (org.omg.CORBA.SystemException)_except;
    }
  } // setNodeLabel

  public void setBeamLabel (int beam, String label)
  {
    org.omg.CORBA.Request _req = _request ("setBeamLabel");
    org.omg.CORBA.ORB.init ();
    _req.add_in_arg().insert_long(beam);
    _req.add_in_arg().insert_string(label);
    _req.invoke ();
    java.lang.Exception _except = _req.env ().exception ();
    if (_except != null)
    {
      throw (org.omg.CORBA.SystemException)_except;
    }
  } // setBeamLabel

  public void setEBBeamHinges (int beam, boolean Hi, boolean Hk, boolean HNi, boolean HNk, boolean HVi, boolean HVk)
  {
    org.omg.CORBA.Request _req = _request ("setEBBeamHinges");
    org.omg.CORBA.ORB.init ();
    // Seven in-values: the beam index and six hinge flags, which the server assigns to hinge slots
    // 0 to 5 in this order.
    _req.add_in_arg().insert_long(beam);
    _req.add_in_arg().insert_boolean(Hi);
    _req.add_in_arg().insert_boolean(Hk);
    _req.add_in_arg().insert_boolean(HNi);
    _req.add_in_arg().insert_boolean(HNk);
    _req.add_in_arg().insert_boolean(HVi);
    _req.add_in_arg().insert_boolean(HVk);
    _req.invoke ();
    java.lang.Exception _except = _req.env ().exception ();
    if (_except != null)
    {
      throw (org.omg.CORBA.SystemException)_except;
    }
  } // setEBBeamHinges

  public void setEBBeamLoads (int beam, double Vi, double Vk, double Ni, double Nk)
  {
    org.omg.CORBA.Request _req = _request ("setEBBeamLoads");
    org.omg.CORBA.ORB.init ();
    // Loads follow the beam index as four doubles in the order Vi, Vk, Ni, Nk, which the server
    // passes straight to the matching setters.
    _req.add_in_arg().insert_long(beam);
    _req.add_in_arg().insert_double(Vi);
    _req.add_in_arg().insert_double(Vk);
    _req.add_in_arg().insert_double(Ni);
    _req.add_in_arg().insert_double(Nk);
    _req.invoke ();
    java.lang.Exception _except = _req.env ().exception ();
    if (_except != null)
    {
      throw (org.omg.CORBA.SystemException)_except;
    }
  } // setEBBeamLoads

  public void setEBBeamSectionalVals (int beam, double EI, double EA)
  {
    org.omg.CORBA.Request _req = _request ("setEBBeamSectionalVals");
    org.omg.CORBA.ORB.init ();
    _req.add_in_arg().insert_long(beam);
    _req.add_in_arg().insert_double(EI);
    _req.add_in_arg().insert_double(EA);
    _req.invoke ();
    java.lang.Exception _except = _req.env ().exception ();
    if (_except != null)
    {
      throw (org.omg.CORBA.SystemException)_except;
    }
  } // setEBBeamSectionalVals

  public void setTrussSectionalVals (int beam, double EA)
  {
    // The server ignores this call when the index names a beam that is not a truss; no error comes
    // back.
    org.omg.CORBA.Request _req = _request ("setTrussSectionalVals");
    org.omg.CORBA.ORB.init ();
    _req.add_in_arg().insert_long(beam);
    _req.add_in_arg().insert_double(EA);
    _req.invoke ();
    java.lang.Exception _except = _req.env ().exception ();
    if (_except != null)
    {
      throw (org.omg.CORBA.SystemException)_except;
    }
  } // setTrussSectionalVals

} // class StubForJalviDorController
