/*
 * Marshals JalviDorController references: narrow turns a generic CORBA object into a usable
 * reference, read and write move one through streams, and insert and extract wrap one in an Any
 * tagged with the cached interface TypeCode.
 */
package jalvidor.plugin.corba;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;

public final class JalviDorControllerHelper
{

  public static void insert (org.omg.CORBA.Any a, JalviDorController that)
  {
    a.type (type ());
    a.insert_Object (that, type ());
  }

  public static JalviDorController extract (org.omg.CORBA.Any a)
  {
    if (a.type ().equal (type ()))
      return read (a.create_input_stream ());
    throw new BAD_OPERATION ();
  }

  private static org.omg.CORBA.TypeCode _tc = null;
  /**
   * Builds the interface TypeCode once from the default ORB and the repository id, then returns
   * the cached one.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (_tc == null)
      _tc = ORB.init().create_interface_tc (JalviDorControllerHelper.id (), "JalviDorController");
    return _tc;
  }

  public static String id ()
  {
    return "IDL:JalviDorController:1.0";
  }

  public static JalviDorController read (org.omg.CORBA.portable.InputStream istream)
  {
    return narrow (istream.read_Object ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, JalviDorController value)
  {
    ostream.write_Object (value);
  }

  /**
   * Returns null for a null or non-matching object, the object itself when it already implements
   * the interface, and otherwise a new stub sharing the object's delegate, so calls reach the same
   * remote target.
   */
  public static JalviDorController narrow (org.omg.CORBA.Object obj)
  {
    if (obj == null)
      return null;
    else if (obj instanceof JalviDorController)
      return (JalviDorController)obj;
    else if (!obj._is_a (id ()))
      return null;
    else
    {
      org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
      StubForJalviDorController stub = new StubForJalviDorController ();
      stub._set_delegate(delegate);
      return stub;
    }
  }

}
