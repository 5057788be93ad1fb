/*
 * CORBA holder for a ClientInterface reference passed as an out or inout argument; reading,
 * writing and type lookup all go through ClientInterfaceHelper.
 */
package com.novell.application.zenworks.services.console.remotemonitor;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ClientInterfaceHolder implements Streamable
{
	/**
	 * Starts null with the no-argument constructor and is replaced on each _read.
	 */
	public ClientInterface value;
	
	public ClientInterfaceHolder()
	{
	}
	
	public ClientInterfaceHolder(ClientInterface value)
	{
		this.value = value;
	}
	
	public void _read(InputStream input)
	{
		value = ClientInterfaceHelper.read(input);
	}
	
	public void _write(OutputStream output)
	{
		ClientInterfaceHelper.write(output, value);
	}
	
	public TypeCode _type()
	{
		return ClientInterfaceHelper.type();
	}
}
