/*
 * Part of the stand-in for the maker's JNDI provider (com.novell.service.nds.naming): a partition,
 * named by its root entry. Its subcontexts are its replicas, one per server in the root entry's
 * Replica attribute. Creating a subcontext with a "Type" attribute adds a replica on a server,
 * creating one without splits a new partition off at that entry; destroying the partition's own
 * root joins it into its parent, destroying a server's name removes that replica. The changes are
 * made through the directory client library (novell.jclient) and are complete when the call
 * returns, so there is nothing to abort and replicas have no updates to exchange.
 */
package com.novell.service.nds.naming;

import com.novell.service.nds.NdsInteger;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.nds.NdsPartition;
import com.novell.service.nds.NdsReplica;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import novell.jclient.JCContext;
import novell.jclient.JCEntryInfoEmptyFieldException;
import novell.jclient.JCException;
import novell.jclient.JCNetworkAddress;
import novell.jclient.JCReadFilter;
import novell.jclient.JCReplicapointerValue;
import novell.jclient.JCValue;
import novell.jclient.JClient;

class NdsPartitionContext extends BaseDirContext implements NdsPartition
{
	private final NdsEntryContext owner;
	private final String root;

	NdsPartitionContext(NdsEntryContext owner, String root, Hashtable env)
	{
		super(env);
		this.owner = owner;
		this.root = root;
	}

	private static long now()
	{
		return System.currentTimeMillis() / 1000L;
	}

	private String fullName(String abs) throws NamingException
	{
		try {
			return owner.info(abs).getEntryDN().toString();
		} catch (JCEntryInfoEmptyFieldException e) {
			throw new NamingException(e.getMessage());
		}
	}

	List replicas() throws NamingException
	{
		JCContext c = owner.resolve(root);
		try {
			JCValue[] values = JClient.readEntry(c, 1, new JCReadFilter(false, null, new String[] { "Replica" }));
			List l = new ArrayList();
			for (int i = 0; i < values.length; i++) l.add(values[i]);
			return l;
		} catch (JCException e) {
			if (e.getErrorCode() == -603) return new ArrayList();
			throw NdsEntryContext.naming(e, root);
		} finally {
			c.free();
		}
	}

	private JCReplicapointerValue replica(String server) throws NamingException
	{
		String wanted = fullName(owner.absolute(server));
		List l = replicas();
		for (int i = 0; i < l.size(); i++) {
			JCReplicapointerValue r = (JCReplicapointerValue)l.get(i);
			if (fullName(r.getServerDN()).equalsIgnoreCase(wanted)) return r;
		}
		throw new NameNotFoundException(server + " holds no replica of " + root);
	}

	private void modify(JCValue[] items) throws NamingException
	{
		JCContext c = owner.resolve(root);
		try {
			JClient.modifyEntry(c, items);
		} catch (JCException e) {
			throw NdsEntryContext.naming(e, root);
		} finally {
			c.free();
		}
	}

	public Attributes getAttributes(String name) throws NamingException
	{
		return getAttributes(name, null);
	}

	public Attributes getAttributes(String name, String[] ids) throws NamingException
	{
		if (name.length() > 0) return ((DirContext)lookup(name)).getAttributes("", ids);
		// For the partition itself the ids argument is not applied: every attribute built below
		// comes back, whereas a JNDI DirContext returns only the attributes named in ids, all of
		// them only when ids is null, and none for an empty array.
		BasicAttributes attrs = new BasicAttributes(true);
		List l = replicas();
		if (!l.isEmpty()) attrs.put("Server Read", ((JCReplicapointerValue)l.get(0)).getServerDN());
		// Both sync times are the moment of the call, not times that the directory records for the
		// partition, so they change on every read.
		attrs.put("Last Successful Sync Time", new NdsInteger((int)now()));
		attrs.put("Last Attempted Sync Time", new NdsInteger((int)now()));
		return attrs;
	}

	public Object lookup(String name) throws NamingException
	{
		if (name.length() == 0) return this;
		return new Replica(replica(name));
	}

	public NamingEnumeration listBindings(String name) throws NamingException
	{
		if (name.length() > 0) return ((Context)lookup(name)).listBindings("");
		Vector v = new Vector();
		List l = replicas();
		for (int i = 0; i < l.size(); i++) {
			JCReplicapointerValue r = (JCReplicapointerValue)l.get(i);
			v.add(new Binding(r.getServerDN(), new Replica(r)));
		}
		return new NdsEntryContext.Results(v);
	}

	public Context createSubcontext(String name) throws NamingException
	{
		return createSubcontext(name, new BasicAttributes(true));
	}

	public DirContext createSubcontext(String name, Attributes attrs) throws NamingException
	{
		Attribute type = attrs.get("Type");
		if (type != null) {
			String server = fullName(owner.absolute(name));
			List l = replicas();
			int number = 1;
			for (int i = 0; i < l.size(); i++) {
				JCReplicapointerValue r = (JCReplicapointerValue)l.get(i);
				if (fullName(r.getServerDN()).equalsIgnoreCase(server)) throw new javax.naming.NameAlreadyBoundException(name);
				number = Math.max(number, r.getReplicaNumber() + 1);
			}
			JCReplicapointerValue r = new JCReplicapointerValue("Replica", 2, 0, null, server,
					((Number)type.get()).intValue(), number, null);
			modify(new JCValue[] { r });
			return new Replica(r);
		}
		JCContext c = owner.resolve(owner.absolute(name));
		try {
			JClient.splitPartition(c, 0);
		} catch (JCException e) {
			throw NdsEntryContext.naming(e, name);
		} finally {
			c.free();
		}
		return new NdsPartitionContext(owner, owner.absolute(name), env);
	}

	public void destroySubcontext(String name) throws NamingException
	{
		String abs = owner.absolute(name);
		if (root.length() > 0 && fullName(abs).equalsIgnoreCase(fullName(root)) || (owner.getFlags(abs) & 2) != 0 && !abs.equals(root)) {
			JCContext c = owner.resolve(abs);
			try {
				JClient.joinPartitions(c, 0);
			} catch (JCException e) {
				throw NdsEntryContext.naming(e, name);
			} finally {
				c.free();
			}
			return;
		}
		JCReplicapointerValue r = replica(name);
		if (replicas().size() == 1) throw new javax.naming.OperationNotSupportedException("the last replica of " + root + " stays");
		JCValue v = new JCReplicapointerValue("Replica", 3, 0, null, r.getServerDN(), r.getReplicaType(), r.getReplicaNumber(), null);
		modify(new JCValue[] { v });
	}

	/** Partition operations finish within their call, so none is left to abort. */
	public void abortOperations(String name) throws NamingException
	{
		owner.resolve(owner.absolute(name)).free();
	}

	public String getNameInNamespace()
	{
		return root;
	}

	/** One server's replica of the partition. */
	class Replica extends BaseDirContext implements NdsReplica
	{
		private JCReplicapointerValue value;

		Replica(JCReplicapointerValue value)
		{
			super(NdsPartitionContext.this.env);
			this.value = value;
		}

		public Attributes getAttributes(String name) throws NamingException
		{
			return getAttributes(name, null);
		}

		public Attributes getAttributes(String name, String[] ids) throws NamingException
		{
			// Both the name and the ids arguments are ignored here. Any name gives this replica's
			// attributes, and every attribute comes back, whereas a JNDI DirContext resolves the
			// name relative to itself and returns only the attributes listed in ids.
			BasicAttributes attrs = new BasicAttributes(true);
			attrs.put("Partition Name", root);
			attrs.put("Replica Server Name", value.getServerDN());
			attrs.put("Name", value.getServerDN());
			attrs.put("Type", new NdsInteger(value.getReplicaType()));
			// State and Sync Error are always 0 and the sync time is always the current time. None
			// of them is read from the server that holds the replica.
			attrs.put("State", new NdsInteger(0));
			attrs.put("Number", new NdsInteger(value.getReplicaNumber()));
			BasicAttribute hints = new BasicAttribute("Replica Address Hints");
			JCNetworkAddress[] addrs = value.getReferral() != null ? value.getReferral().getReferral() : null;
			for (int i = 0; addrs != null && i < addrs.length; i++) hints.add(new NdsNetAddress(addrs[i].getType(), addrs[i].getAddress()));
			attrs.put(hints);
			attrs.put("Server Read", value.getServerDN());
			attrs.put("Last Successful Sync Time", new NdsInteger((int)now()));
			attrs.put("Sync Error", new NdsInteger(0));
			return attrs;
		}

		/** The partition's only store is this directory: nothing is waiting to be sent. */
		public void sendUpdates() throws NamingException
		{
			replica(value.getServerDN());
		}

		/** The partition's only store is this directory: nothing is waiting to be received. */
		public void receiveUpdates() throws NamingException
		{
			replica(value.getServerDN());
		}

		/** The partition's only store is this directory: it is always in sync. */
		public void syncReplica(int options) throws NamingException
		{
			replica(value.getServerDN());
		}

		public void setReplicaType(int type) throws NamingException
		{
			JCReplicapointerValue old = replica(value.getServerDN());
			JCReplicapointerValue remove = new JCReplicapointerValue("Replica", 3, 0, null, old.getServerDN(),
					old.getReplicaType(), old.getReplicaNumber(), null);
			JCReplicapointerValue add = new JCReplicapointerValue("Replica", 2, 0, null, old.getServerDN(), type,
					old.getReplicaNumber(), old.getReferral());
			modify(new JCValue[] { remove, add });
			value = add;
		}

		public String getNameInNamespace()
		{
			return value.getServerDN();
		}
	}
}
