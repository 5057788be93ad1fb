/*
 * Wraps one ServerInterface reference as a CORBA Streamable so it can travel as an out or inout
 * value. Reading, writing and the type code all go through ServerInterfaceHelper.
 */
package com.novell.application.zenworks.services.console.remotemonitor;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ServerInterfaceHolder implements Streamable {
	public ServerInterface value;
	public ServerInterfaceHolder() {
		
	}

	public ServerInterfaceHolder(ServerInterface value) {
		this.value = value;
	}

	public void _read(InputStream input) {
		value = ServerInterfaceHelper.read(input);
	}

	public void _write(OutputStream output) {
		ServerInterfaceHelper.write(output, value);
	}

	public TypeCode _type() {
		return ServerInterfaceHelper.type();
	}
}
