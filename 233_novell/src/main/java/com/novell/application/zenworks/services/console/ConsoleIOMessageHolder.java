/*
 * Wraps one ConsoleIOMessage as a CORBA Streamable, delegating reading, writing and the type code
 * to ConsoleIOMessageHelper.
 */
package com.novell.application.zenworks.services.console;

final public class ConsoleIOMessageHolder
    implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until set by the constructor or _read; _write passes it to the helper as is.
   */
  public ConsoleIOMessage value;

  public ConsoleIOMessageHolder()
  {
  }

  public ConsoleIOMessageHolder(ConsoleIOMessage initialValue)
  {
    value = initialValue;
  }

  public void _read(org.omg.CORBA.portable.InputStream _in)
  {
    value = ConsoleIOMessageHelper.read(_in);
  }

  public void _write(org.omg.CORBA.portable.OutputStream _out)
  {
    ConsoleIOMessageHelper.write(_out, value);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    return ConsoleIOMessageHelper.type();
  }
}
