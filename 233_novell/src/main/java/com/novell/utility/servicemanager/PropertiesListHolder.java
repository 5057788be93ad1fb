package com.novell.utility.servicemanager;

/**
 * Holder class for : PropertiesList
 *
 */
public final class PropertiesListHolder implements org.omg.CORBA.portable.Streamable {
  /**
   * The value held by this instance.
   */
  public java.lang.String[] value;

  /**
   * Creates a new uninitialized Holder.
   */
  public PropertiesListHolder() {
  }

  /**
   * Creates a new Holder with <code>_value</code> as the initial value.
   * @param _value the initial value
   */
  public PropertiesListHolder(java.lang.String[] _value) {
    // Keeps the given array reference as is.
    value = _value;
  }

  /**
   * Fills the Holder from the <code>org.omg.CORBA.portable.InputStream</code>.
   * @param istream the stream to read the value from
   */
  public void _read(org.omg.CORBA.portable.InputStream istream) {
    // Replaces value with a newly read array.
    value = PropertiesListHelper.read(istream);
  }

  /**
   * Writes the Holder into a <code>org.omg.CORBA.portable.OutputStream</code>.
   * @param ostream the stream to write the value into
   */
  public void _write(org.omg.CORBA.portable.OutputStream ostream) {
    PropertiesListHelper.write(ostream, value);
  }

  /**
   * Returns the TypeCode corresponding to the IDL type this Holder represents.
   * @return the TypeCode
   */
  public org.omg.CORBA.TypeCode _type() {
    // Shares PropertiesListHelper's cached TypeCode.
    return PropertiesListHelper.type();
  }
}
