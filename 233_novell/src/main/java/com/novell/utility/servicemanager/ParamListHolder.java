package com.novell.utility.servicemanager;

/**
 * Holder class for : ParamList
 *
 */
public final class ParamListHolder implements org.omg.CORBA.portable.Streamable {

	/**
	 * The value held by this instance.
	 */
	public java.lang.String[] value;

	/**
	 * Creates a new uninitialized Holder.
	 */
	public ParamListHolder() {
	}

	/**
	 * Creates a new Holder with <code>_value</code> as the initial value.
	 * @param _value the initial value
	 */
	public ParamListHolder(java.lang.String[] _value) {
		// Keeps the array reference without copying it.
		value = _value;
	}

	/**
	 * Fills the Holder from the <code>org.omg.CORBA.portable.InputStream</code>.
	 * @param istream the stream to read the value from
	 */
	public void _read(org.omg.CORBA.portable.InputStream istream) {
		// Replaces value with a new array read from the stream.
		value = ParamListHelper.read(istream);
	}

	/**
	 * Writes the Holder into a <code>org.omg.CORBA.portable.OutputStream</code>.
	 * @param ostream the stream to write the value into
	 */
	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		ParamListHelper.write(ostream, value);
	}

	/**
	 * Returns the TypeCode corresponding to the IDL type this Holder represents.
	 * @return the TypeCode
	 */
	public org.omg.CORBA.TypeCode _type() {
		// Same TypeCode as ParamListHelper.type().
		return ParamListHelper.type();
	}
}
