/*
 * Stands in for the maker's ORB naming service client, com.novell.orb.service.naming.NamingService:
 * a flat table of names on a host's naming server. Here the naming server is the served ORB's
 * transient CosNaming server (com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer) at the
 * host and the port org.omg.CORBA.ORBInitialPort (default 900); each name is one name component.
 */
package com.novell.orb.service.naming;

import java.net.InetAddress;
import java.util.Vector;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

public class NamingService
{
	private final NamingContext context;

	/** The naming server of this machine. */
	public NamingService(ORB orb) throws NamingServiceException
	{
		this(orb, InetAddress.getLoopbackAddress());
	}

	public NamingService(ORB orb, InetAddress host) throws NamingServiceException
	{
		String port = System.getProperty("org.omg.CORBA.ORBInitialPort", "900");
		try {
			context = NamingContextHelper.narrow(orb.string_to_object("corbaloc::" + host.getHostAddress() + ":" + port + "/NameService"));
		} catch (RuntimeException e) {
			throw new NamingServiceException("no naming server on " + host.getHostAddress() + ":" + port + ": " + e, e);
		}
	}

	public void rebind(String name, org.omg.CORBA.Object object) throws NamingServiceException
	{
		try {
			context.rebind(name(name), object);
		} catch (Exception e) {
			throw new NamingServiceException("rebind of " + name + " failed: " + e, e);
		}
	}

	public void unbind(String name) throws NotFound, NamingServiceException
	{
		try {
			context.unbind(name(name));
		} catch (org.omg.CosNaming.NamingContextPackage.NotFound e) {
			throw new NotFound(name);
		} catch (Exception e) {
			throw new NamingServiceException("unbind of " + name + " failed: " + e, e);
		}
	}

	public org.omg.CORBA.Object resolve(String name) throws NotFound, NamingServiceException
	{
		try {
			return context.resolve(name(name));
		} catch (org.omg.CosNaming.NamingContextPackage.NotFound e) {
			throw new NotFound(name);
		} catch (Exception e) {
			throw new NamingServiceException("resolve of " + name + " failed: " + e, e);
		}
	}

	/** The bound names that start with prefix ("" for all). */
	public Object[] find(String prefix) throws NamingServiceException
	{
		BindingListHolder list = new BindingListHolder();
		BindingIteratorHolder rest = new BindingIteratorHolder();
		try {
			context.list(Integer.MAX_VALUE, list, rest);
		} catch (RuntimeException e) {
			throw new NamingServiceException("listing failed: " + e, e);
		}
		Vector names = new Vector();
		for (int i = 0; i < list.value.length; i++) {
			Binding b = list.value[i];
			if (b.binding_name.length == 1 && b.binding_name[0].id.startsWith(prefix)) names.add(b.binding_name[0].id);
		}
		return names.toArray();
	}

	private static NameComponent[] name(String name)
	{
		return new NameComponent[] { new NameComponent(name, "") };
	}
}
