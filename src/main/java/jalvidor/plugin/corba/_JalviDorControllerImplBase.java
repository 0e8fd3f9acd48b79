/*
 * Receives every incoming controller request through the dynamic skeleton. invoke reads the
 * operation name, builds an NVList of typed, empty in-argument Anys for that operation, hands it
 * to the ServerRequest to be filled from the wire, then reads each value out and calls the
 * matching abstract method. For the three add operations the returned int goes back in a long Any
 * as the request result. The arguments and their order in each branch must mirror what
 * StubForJalviDorController inserts, and JalviDorController_impl supplies the method bodies.
 */
package jalvidor.plugin.corba;

/**
 * Server skeleton on the dynamic skeleton interface. invoke() unpacks each request by operation
 * name and calls the abstract method that JalviDorController_impl supplies.
 */
public abstract class _JalviDorControllerImplBase extends org.omg.CORBA.DynamicImplementation
    implements JalviDorController
{
  /**
   * Clients narrowing a reference ask whether it is a JalviDorController and the answer comes from
   * this list, so changing the id here breaks narrow in JalviDorControllerHelper.
   */
  static final String[] _ob_ids_ = {
    "IDL:JalviDorController:1.0",
  };
  public String[] _ids () {
    return _ob_ids_;
  }

  public final void invoke (org.omg.CORBA.ServerRequest _req)
  {
    // The no-argument ORB.init returns the process-wide ORB, used here only as a factory for the
    // list, the Anys and the TypeCodes.
    org.omg.CORBA.ORB _orb = org.omg.CORBA.ORB.init ();
    // Starts empty; each branch appends one entry per parameter before calling params.
    org.omg.CORBA.NVList _list = _orb.create_list (0);
    // Dispatch compares the name against each operation in turn; the strings must exactly match
    // those the stub passes to _request, including case.
    String method = _req.op_name ();
    if (method.equals ("resetApp"))
    {
      // The empty list is still passed to params, which the dynamic skeleton expects exactly once
      // per request, before the servant method runs.
      _req.params (_list);
      resetApp ();
    }
    else if (method.equals ("lock"))
    {
      _req.params (_list);
      // This request can stay open a long time, because the servant polls until the host grants
      // the UI lock.
      lock ();
    }
    else if (method.equals ("unlock"))
    {
      _req.params (_list);
      unlock ();
    }
    else if (method.equals ("addNode"))
    {
      org.omg.CORBA.Any _arg0 = _orb.create_any ();
      // Each Any gets only its TypeCode here; the TypeCode tells params how to decode the incoming
      // value into it.
      _arg0.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
      // Arguments are positional, so the name is left empty and only the order of add_value calls
      // matters; ARG_IN marks that nothing is sent back through it.
      _list.add_value ("", _arg0, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg1 = _orb.create_any ();
      _arg1.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
      _list.add_value ("", _arg1, org.omg.CORBA.ARG_IN.value);
      // After params returns, the two Anys hold the client's doubles in the order the stub
      // inserted them.
      _req.params (_list);
      // For a request addNode(1.5, 2.0), _arg0 yields 1.5 and _arg1 yields 2.0; if the servant
      // stores the node at index 3, that 3 goes back as the result.
      int result = addNode (_arg0.create_input_stream ().read_double (), _arg1.create_input_stream ().read_double ());
      org.omg.CORBA.Any __return = _orb.create_any ();
      // The int result travels as a CORBA long, matching the tk_long return type the stub declares
      // before invoking.
      __return.insert_long (result); _req.result (__return);
    }
    else if (method.equals ("addEBBeam"))
    {
      org.omg.CORBA.Any _arg0 = _orb.create_any ();
      // Both node indices are declared as CORBA long, the type the stub inserts with insert_long.
      _arg0.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
      _list.add_value ("", _arg0, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg1 = _orb.create_any ();
      _arg1.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
      _list.add_value ("", _arg1, org.omg.CORBA.ARG_IN.value);
      _req.params (_list);
      int result = addEBBeam (_arg0.create_input_stream ().read_long (), _arg1.create_input_stream ().read_long ());
      org.omg.CORBA.Any __return = _orb.create_any ();
      __return.insert_long (result); _req.result (__return);
    }
    else if (method.equals ("addTruss"))
    {
      org.omg.CORBA.Any _arg0 = _orb.create_any ();
      _arg0.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
      _list.add_value ("", _arg0, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg1 = _orb.create_any ();
      _arg1.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
      _list.add_value ("", _arg1, org.omg.CORBA.ARG_IN.value);
      _req.params (_list);
      // Start and end indices are read as i then k; a client that swaps them gets a truss with its
      // end nodes reversed.
      int result = addTruss (_arg0.create_input_stream ().read_long (), _arg1.create_input_stream ().read_long ());
      org.omg.CORBA.Any __return = _orb.create_any ();
      __return.insert_long (result); _req.result (__return);
    }
    else if (method.equals ("setConstraints"))
    {
      org.omg.CORBA.Any _arg0 = _orb.create_any ();
      _arg0.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
      _list.add_value ("", _arg0, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg1 = _orb.create_any ();
      _arg1.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
      _list.add_value ("", _arg1, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg2 = _orb.create_any ();
      _arg2.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
      _list.add_value ("", _arg2, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg3 = _orb.create_any ();
      _arg3.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
      _list.add_value ("", _arg3, org.omg.CORBA.ARG_IN.value);
      // Void operations never call result, so the client gets a reply with no return value.
      _req.params (_list);
      // Each Any is read through its own input stream; the node index comes first, then Cx, Cz and
      // Cr.
      setConstraints (_arg0.create_input_stream ().read_long (), _arg1.create_input_stream ().read_boolean (), _arg2.create_input_stream ().read_boolean (), _arg3.create_input_stream ().read_boolean ());
    }
    else if (method.equals ("setForces"))
    {
      org.omg.CORBA.Any _arg0 = _orb.create_any ();
      _arg0.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
      _list.add_value ("", _arg0, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg1 = _orb.create_any ();
      _arg1.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
      _list.add_value ("", _arg1, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg2 = _orb.create_any ();
      _arg2.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
      _list.add_value ("", _arg2, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg3 = _orb.create_any ();
      _arg3.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
      _list.add_value ("", _arg3, org.omg.CORBA.ARG_IN.value);
      _req.params (_list);
      setForces (_arg0.create_input_stream ().read_long (), _arg1.create_input_stream ().read_double (), _arg2.create_input_stream ().read_double (), _arg3.create_input_stream ().read_double ());
    }
    else if (method.equals ("setNodeLabel"))
    {
      org.omg.CORBA.Any _arg0 = _orb.create_any ();
      _arg0.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
      _list.add_value ("", _arg0, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg1 = _orb.create_any ();
      // A string TypeCode with bound 0 accepts strings of any length.
      _arg1.type (_orb.create_string_tc (0));
      _list.add_value ("", _arg1, org.omg.CORBA.ARG_IN.value);
      _req.params (_list);
      setNodeLabel (_arg0.create_input_stream ().read_long (), _arg1.create_input_stream ().read_string ());
    }
    else if (method.equals ("setBeamLabel"))
    {
      org.omg.CORBA.Any _arg0 = _orb.create_any ();
      _arg0.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
      _list.add_value ("", _arg0, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg1 = _orb.create_any ();
      _arg1.type (_orb.create_string_tc (0));
      _list.add_value ("", _arg1, org.omg.CORBA.ARG_IN.value);
      _req.params (_list);
      setBeamLabel (_arg0.create_input_stream ().read_long (), _arg1.create_input_stream ().read_string ());
    }
    else if (method.equals ("setEBBeamHinges"))
    {
      org.omg.CORBA.Any _arg0 = _orb.create_any ();
      _arg0.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
      _list.add_value ("", _arg0, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg1 = _orb.create_any ();
      _arg1.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
      _list.add_value ("", _arg1, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg2 = _orb.create_any ();
      _arg2.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
      _list.add_value ("", _arg2, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg3 = _orb.create_any ();
      _arg3.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
      _list.add_value ("", _arg3, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg4 = _orb.create_any ();
      _arg4.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
      _list.add_value ("", _arg4, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg5 = _orb.create_any ();
      _arg5.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
      _list.add_value ("", _arg5, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg6 = _orb.create_any ();
      _arg6.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_boolean));
      _list.add_value ("", _arg6, org.omg.CORBA.ARG_IN.value);
      // Seven Anys are filled here: the beam index and six flags that setEBBeamHinges stores in
      // hinge slots 0 to 5.
      _req.params (_list);
      setEBBeamHinges (_arg0.create_input_stream ().read_long (), _arg1.create_input_stream ().read_boolean (), _arg2.create_input_stream ().read_boolean (), _arg3.create_input_stream ().read_boolean (), _arg4.create_input_stream ().read_boolean (), _arg5.create_input_stream ().read_boolean (), _arg6.create_input_stream ().read_boolean ());
    }
    else if (method.equals ("setEBBeamLoads"))
    {
      org.omg.CORBA.Any _arg0 = _orb.create_any ();
      _arg0.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
      _list.add_value ("", _arg0, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg1 = _orb.create_any ();
      _arg1.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
      _list.add_value ("", _arg1, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg2 = _orb.create_any ();
      _arg2.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
      _list.add_value ("", _arg2, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg3 = _orb.create_any ();
      _arg3.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
      _list.add_value ("", _arg3, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg4 = _orb.create_any ();
      _arg4.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
      _list.add_value ("", _arg4, org.omg.CORBA.ARG_IN.value);
      _req.params (_list);
      // An index that names a beam other than an EBBeam passes through this call without effect,
      // and the reply is sent as normal.
      setEBBeamLoads (_arg0.create_input_stream ().read_long (), _arg1.create_input_stream ().read_double (), _arg2.create_input_stream ().read_double (), _arg3.create_input_stream ().read_double (), _arg4.create_input_stream ().read_double ());
    }
    else if (method.equals ("setEBBeamSectionalVals"))
    {
      org.omg.CORBA.Any _arg0 = _orb.create_any ();
      _arg0.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
      _list.add_value ("", _arg0, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg1 = _orb.create_any ();
      _arg1.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
      _list.add_value ("", _arg1, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg2 = _orb.create_any ();
      _arg2.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
      _list.add_value ("", _arg2, org.omg.CORBA.ARG_IN.value);
      _req.params (_list);
      // Both stiffness values are doubles, EI before EA, as in the stub.
      setEBBeamSectionalVals (_arg0.create_input_stream ().read_long (), _arg1.create_input_stream ().read_double (), _arg2.create_input_stream ().read_double ());
    }
    else if (method.equals ("setTrussSectionalVals"))
    {
      org.omg.CORBA.Any _arg0 = _orb.create_any ();
      _arg0.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_long));
      _list.add_value ("", _arg0, org.omg.CORBA.ARG_IN.value);
      org.omg.CORBA.Any _arg1 = _orb.create_any ();
      _arg1.type (_orb.get_primitive_tc (org.omg.CORBA.TCKind.tk_double));
      _list.add_value ("", _arg1, org.omg.CORBA.ARG_IN.value);
      _req.params (_list);
      // Truss stiffness has only the single EA value, unlike setEBBeamSectionalVals, which also
      // takes EI.
      setTrussSectionalVals (_arg0.create_input_stream ().read_long (), _arg1.create_input_stream ().read_double ());
    }
    else
      throw new org.omg.CORBA.BAD_OPERATION ();
  }

  /**
   * Each abstract method is the target of one branch above; adding an operation needs a method
   * here, a branch in invoke, a stub method and an interface entry.
   */
  public abstract void resetApp ();
  public abstract void lock ();
  public abstract void unlock ();
  public abstract int addNode (double x, double z);
  public abstract int addEBBeam (int i, int k);
  public abstract int addTruss (int i, int k);
  public abstract void setConstraints (int node, boolean Cx, boolean Cz, boolean Cr);
  public abstract void setForces (int node, double Fx, double Fz, double M);
  public abstract void setNodeLabel (int node, String label);
  public abstract void setBeamLabel (int beam, String label);
  public abstract void setEBBeamHinges (int beam, boolean Hi, boolean Hk, boolean HNi, boolean HNk, boolean HVi, boolean HVk);
  public abstract void setEBBeamLoads (int beam, double Vi, double Vk, double Ni, double Nk);
  public abstract void setEBBeamSectionalVals (int beam, double EI, double EA);
  public abstract void setTrussSectionalVals (int beam, double EA);

} // class _JalviDorControllerImplBase
