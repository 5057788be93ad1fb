/*
 * Holds a ServiceManager reference so CORBA out and inout parameters can carry it. Reading,
 * writing and the type all go through ServiceManagerHelper.
 */
package com.novell.utility.servicemanager;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ServiceManagerHolder implements Streamable {

	public ServiceManager value;


	public ServiceManagerHolder() {
	}


	public ServiceManagerHolder(ServiceManager init) {
		value = init;
	}


	public void _read(InputStream istream) {
		value = ServiceManagerHelper.read(istream);
	}


	public void _write(OutputStream ostream) {
		ServiceManagerHelper.write(ostream, value);
	}


	public TypeCode _type() {
		return ServiceManagerHelper.type();
	}
}
