package jalvidor.plugin.corba;

/**
 * Carries a JalviDorController as an out or inout value; value may be null and is marshalled through
 * JalviDorControllerHelper.
 */
final public class JalviDorControllerHolder implements org.omg.CORBA.portable.Streamable
{
  public JalviDorController value;

  public JalviDorControllerHolder ()
  {
  }

  public JalviDorControllerHolder (JalviDorController initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = JalviDorControllerHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    JalviDorControllerHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return JalviDorControllerHelper.type ();
  }

}
