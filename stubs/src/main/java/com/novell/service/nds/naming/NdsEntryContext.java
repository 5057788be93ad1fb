/*
 * Part of the stand-in for the maker's JNDI provider (com.novell.service.nds.naming): a directory
 * entry as a DirContext. Every call is made through the directory client library (novell.jclient)
 * on the logged-in context the provider was opened with, so it works on the same in-memory
 * directory as that library. Names are dotted, leaf first, relative to this entry; a name with a
 * leading dot is taken from the tree's root.
 */
package com.novell.service.nds.naming;

import com.novell.service.jncp.NDSException;
import com.novell.service.nds.NdsIterator;
import com.novell.service.nds.NdsIteratorControls;
import com.novell.service.nds.NdsIteratorFactory;
import com.novell.service.nds.NdsIteratorResult;
import com.novell.service.nds.NdsNCPServer;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.NdsObjectInfo;
import com.novell.service.nds.NdsObjectRights;
import com.novell.service.nds.NdsRights;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.naming.Binding;
import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.AuthenticationException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InvalidAttributeIdentifierException;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.NoSuchAttributeException;
import javax.naming.directory.SchemaViolationException;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import novell.jclient.JCContext;
import novell.jclient.JCEntryInfo;
import novell.jclient.JCEntryInfoCB;
import novell.jclient.JCException;
import novell.jclient.JCReadFilter;
import novell.jclient.JCSearchExp;
import novell.jclient.JCSearchFilter;
import novell.jclient.JCValue;
import novell.jclient.JClient;

class NdsEntryContext extends BaseDirContext implements NdsObject, NdsIteratorFactory, Partitionable, NdsNCPServer
{
	static final long INFO = 0x4 | 0x8 | 0x800 | 0x1000 | 0x2000;

	final JCContext session;
	final String dn;

	NdsEntryContext(JCContext session, String dn, Hashtable env)
	{
		super(env);
		this.session = session;
		this.dn = dn;
	}

	// ---------------------------------------------------------------- helpers

	/** The typed name from the root of a name relative to this entry. */
	String absolute(String name)
	{
		if (name == null || name.length() == 0 || name.equals("/")) return dn;
		if (name.startsWith(".")) {
			String n = name.substring(1);
			return n.endsWith(".") ? n.substring(0, n.length() - 1) : n;
		}
		return dn.length() == 0 ? name : name + "." + dn;
	}

	/** A client context resolved to an entry. */
	JCContext resolve(String absoluteName) throws NamingException
	{
		JCContext c = null;
		try {
			c = session.duplicate(0);
			c.resolve(2, absoluteName);
			return c;
		} catch (JCException e) {
			if (c != null) c.free();
			throw naming(e, absoluteName);
		}
	}

	static NamingException naming(JCException e, String name)
	{
		NamingException ne;
		switch (e.getErrorCode()) {
			case -601: ne = new NameNotFoundException(name); break;
			case -606: ne = new NameAlreadyBoundException(name); break;
			case -603: ne = new NoSuchAttributeException(e.getMessage()); break;
			case -608: case -609: case -611: case -612: case -613: ne = new SchemaViolationException(e.getMessage()); break;
			case -669: ne = new AuthenticationException(e.getMessage()); break;
			case -672: ne = new NoPermissionException(e.getMessage()); break;
			default: ne = new NamingException(e.getMessage());
		}
		ne.setRootCause(new NDSException(e.getMessage(), e.getErrorCode()));
		return ne;
	}

	JCEntryInfo info(String absoluteName) throws NamingException
	{
		JCContext c = resolve(absoluteName);
		try {
			return JClient.getEntryInfo(c, INFO);
		} catch (JCException e) {
			throw naming(e, absoluteName);
		} finally {
			c.free();
		}
	}

	NdsEntryContext context(String absoluteName, String baseClass)
	{
		// The baseClass argument is ignored, so lookup, listBindings and search always hand back a
		// plain NdsEntryContext, while list() reports a class name chosen by contextClass
		// (local.<Class>DirContext when that class loads). In JNDI, a NameClassPair's class name
		// is the class of the object bound to the name.
		return new NdsEntryContext(session, absoluteName, env);
	}

	static String text(StringBuffer sb)
	{
		return sb.toString();
	}

	// ---------------------------------------------------------------- NdsObject

	public String getDistinguishedName()
	{
		return dn;
	}

	public String getNameInNamespace()
	{
		return dn;
	}

	public String getBaseClass() throws NamingException
	{
		try {
			return info(dn).getBaseClass();
		} catch (novell.jclient.JCEntryInfoEmptyFieldException e) {
			throw new NamingException(e.getMessage());
		}
	}

	public int getObjectFlags() throws NamingException
	{
		try {
			return info(dn).getEntryFlags();
		} catch (novell.jclient.JCEntryInfoEmptyFieldException e) {
			throw new NamingException(e.getMessage());
		}
	}

	public int getSubordinateCount() throws NamingException
	{
		try {
			return info(dn).getSubordinateCount();
		} catch (novell.jclient.JCEntryInfoEmptyFieldException e) {
			throw new NamingException(e.getMessage());
		}
	}

	public String getTreeName() throws NamingException
	{
		try {
			return session.getCompatInfo(null);
		} catch (JCException e) {
			throw naming(e, dn);
		}
	}

	public NdsRights getObjectEffectiveRights(NdsObject trustee) throws NamingException
	{
		JCContext c = resolve(dn);
		try {
			return new NdsObjectRights((int)c.getEffectivePrivileges(trustee.getDistinguishedName(), "[Entry Rights]"));
		} catch (JCException e) {
			throw naming(e, dn);
		} finally {
			c.free();
		}
	}

	// ---------------------------------------------------------------- Context

	public Object lookup(String name) throws NamingException
	{
		if (name.equals("/")) return new NdsEntryContext(session, "", env);
		String abs = absolute(name);
		try {
			return context(abs, info(abs).getBaseClass());
		} catch (novell.jclient.JCEntryInfoEmptyFieldException e) {
			throw new NamingException(e.getMessage());
		}
	}

	public NameParser getNameParser(String name) throws NamingException
	{
		return new NdsNameParser();
	}

	List children(String name) throws NamingException
	{
		final List infos = new ArrayList();
		JCContext c = resolve(absolute(name));
		try {
			JClient.listToCB(c, null, INFO & ~0x2000L, new JCEntryInfoCB() {
				public int entryInfoCallback(JCContext context, JCEntryInfo info)
				{
					infos.add(info);
					return 0;
				}
			});
		} catch (JCException e) {
			throw naming(e, name);
		} finally {
			c.free();
		}
		return infos;
	}

	public NamingEnumeration list(String name) throws NamingException
	{
		Vector v = new Vector();
		try {
			for (Iterator it = children(name).iterator(); it.hasNext();) {
				JCEntryInfo i = (JCEntryInfo)it.next();
				v.add(new NdsNameClassPair(text(i.getEntryRDN()), contextClass(i.getBaseClass()),
						new NdsObjectInfo(i.getBaseClass(), i.getEntryFlags(), i.getSubordinateCount())));
			}
		} catch (novell.jclient.JCEntryInfoEmptyFieldException e) {
			throw new NamingException(e.getMessage());
		}
		return new Results(v);
	}

	/** The provider's context class for entries of a base class (local.<Class>DirContext, else local.NdsDirContext). */
	private static String contextClass(String baseClass)
	{
		String name = "com.novell.service.nds.naming.local." + baseClass.replace(" ", "") + "DirContext";
		try {
			Class.forName(name);
			return name;
		} catch (ClassNotFoundException e) {
			return "com.novell.service.nds.naming.local.NdsDirContext";
		}
	}

	/** The listed entries of a base class (null: any) whose names match a pattern with '*' (null: any). */
	public NamingEnumeration list(String name, String classFilter, String nameFilter) throws NamingException
	{
		Vector v = new Vector();
		for (NamingEnumeration e = list(name.startsWith(".") ? name : "." + name); e.hasMore();) {
			NdsNameClassPair p = (NdsNameClassPair)e.next();
			String rdn = p.getName().substring(p.getName().indexOf('=') + 1);
			if ((classFilter == null || classFilter.equalsIgnoreCase(p.getObjectInfo().getBaseClass()))
					&& (nameFilter == null || rdn.toLowerCase().matches(java.util.regex.Pattern.quote(nameFilter.toLowerCase()).replace("*", "\\E.*\\Q")))) {
				v.add(p);
			}
		}
		return new Results(v);
	}

	public NamingEnumeration list(String name, boolean containersOnly) throws NamingException
	{
		Vector v = new Vector();
		for (NamingEnumeration e = list(name.startsWith(".") ? name : "." + name); e.hasMore();) {
			NdsNameClassPair p = (NdsNameClassPair)e.next();
			if (!containersOnly || (p.getObjectInfo().getObjectFlags() & 4) != 0) v.add(p);
		}
		return new Results(v);
	}

	public NamingEnumeration listBindings(String name) throws NamingException
	{
		Vector v = new Vector();
		String abs = absolute(name);
		try {
			for (Iterator it = children(name).iterator(); it.hasNext();) {
				JCEntryInfo i = (JCEntryInfo)it.next();
				String rdn = text(i.getEntryRDN());
				v.add(new Binding(rdn, context(abs.length() == 0 ? rdn : rdn + "." + abs, i.getBaseClass())));
			}
		} catch (novell.jclient.JCEntryInfoEmptyFieldException e) {
			throw new NamingException(e.getMessage());
		}
		return new Results(v);
	}

	public void destroySubcontext(String name) throws NamingException
	{
		JCContext c = resolve(absolute(name));
		try {
			JClient.removeEntry(c);
		} catch (JCException e) {
			throw naming(e, name);
		} finally {
			c.free();
		}
	}

	public Context createSubcontext(String name) throws NamingException
	{
		return createSubcontext(name, new BasicAttributes(true));
	}

	public DirContext createSubcontext(String name, Attributes attrs) throws NamingException
	{
		String abs = absolute(name);
		List comps = components(abs);
		String rdn = (String)comps.get(0);
		String parent = abs.length() > rdn.length() ? abs.substring(rdn.length() + 1) : "";
		JCContext c = resolve(parent);
		try {
			JClient.createEntry(c, rdn, Values.toJC(c, attrs, 2));
		} catch (JCException e) {
			throw naming(e, name);
		} finally {
			c.free();
		}
		return new NdsEntryContext(session, abs, env);
	}

	public void rename(String oldName, String newName) throws NamingException
	{
		String from = absolute(oldName);
		String to = absolute(newName);
		String fromLeaf = (String)components(from).get(0);
		String toLeaf = (String)components(to).get(0);
		String fromParent = from.length() > fromLeaf.length() ? from.substring(fromLeaf.length() + 1) : "";
		String toParent = to.length() > toLeaf.length() ? to.substring(toLeaf.length() + 1) : "";
		JCContext c = resolve(from);
		JCContext p = null;
		try {
			if (fromParent.equalsIgnoreCase(toParent)) {
				JClient.modifyRDN(c, toLeaf, true);
			}
			else {
				p = resolve(toParent);
				JClient.moveEntry(c, p, 0, toLeaf);
			}
		} catch (JCException e) {
			throw naming(e, oldName);
		} finally {
			c.free();
			if (p != null) p.free();
		}
	}

	static List components(String name)
	{
		List l = new ArrayList();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < name.length(); i++) {
			char ch = name.charAt(i);
			if (ch == '\\' && i + 1 < name.length()) sb.append(ch).append(name.charAt(++i));
			else if (ch == '.') {
				l.add(sb.toString());
				sb.setLength(0);
			}
			else sb.append(ch);
		}
		l.add(sb.toString());
		return l;
	}

	// ---------------------------------------------------------------- DirContext

	public Attributes getAttributes(String name) throws NamingException
	{
		return getAttributes(name, null);
	}

	public Attributes getAttributes(String name, String[] attrIds) throws NamingException
	{
		JCContext c = resolve(absolute(name));
		try {
			JCValue[] values;
			try {
				values = JClient.readEntry(c, 1, new JCReadFilter(false, null, attrIds));
			} catch (JCException e) {
				if (e.getErrorCode() != -603) throw e;
				values = new JCValue[0];
			}
			return Values.toAttributes(c, values);
		} catch (JCException e) {
			throw naming(e, name);
		} finally {
			c.free();
		}
	}

	public void modifyAttributes(String name, int op, Attributes attrs) throws NamingException
	{
		Vector mods = new Vector();
		for (NamingEnumeration e = attrs.getAll(); e.hasMore();) mods.add(new ModificationItem(op, (Attribute)e.next()));
		modifyAttributes(name, (ModificationItem[])mods.toArray(new ModificationItem[mods.size()]));
	}

	public void modifyAttributes(String name, ModificationItem[] mods) throws NamingException
	{
		JCContext c = resolve(absolute(name));
		try {
			List items = new ArrayList();
			for (int i = 0; i < mods.length; i++) {
				Attribute a = mods[i].getAttribute();
				BasicAttributes one = new BasicAttributes(true);
				one.put(a);
				switch (mods[i].getModificationOp()) {
					case DirContext.ADD_ATTRIBUTE:
						items.addAll(java.util.Arrays.asList(Values.toJC(c, one, 2)));
						break;
					case DirContext.REPLACE_ATTRIBUTE:
						items.add(Values.clear(a.getID()));
						items.addAll(java.util.Arrays.asList(Values.toJC(c, one, 2)));
						break;
					case DirContext.REMOVE_ATTRIBUTE:
						if (a.size() == 0) items.add(Values.remove(a.getID()));
						else items.addAll(java.util.Arrays.asList(Values.toJC(c, one, 3)));
						break;
					default:
						throw new InvalidAttributeIdentifierException("unknown modification " + mods[i].getModificationOp());
				}
			}
			JClient.modifyEntry(c, (JCValue[])items.toArray(new JCValue[items.size()]));
			Values.writeStreams(c, mods);
		} catch (JCException e) {
			throw naming(e, name);
		} finally {
			c.free();
		}
	}

	public DirContext getSchema(String name) throws NamingException
	{
		return new NdsSchemaContext(session, null, env);
	}

	public NamingEnumeration search(String name, Attributes matching) throws NamingException
	{
		return search(name, matching, null);
	}

	public NamingEnumeration search(String name, Attributes matching, String[] attributesToReturn) throws NamingException
	{
		StringBuffer filter = new StringBuffer("(&");
		for (NamingEnumeration e = matching.getAll(); e.hasMore();) {
			Attribute a = (Attribute)e.next();
			if (a.size() == 0) filter.append('(').append(a.getID()).append("=*)");
			for (int i = 0; i < a.size(); i++) filter.append('(').append(a.getID()).append('=').append(a.get(i)).append(')');
		}
		filter.append(')');
		// This sets returningObjFlag to true, so every result carries an NdsEntryContext. JNDI's
		// DirContext says this form searches with the default SearchControls, whose
		// returningObjFlag is false.
		SearchControls cons = new SearchControls(SearchControls.ONELEVEL_SCOPE, 0, 0, attributesToReturn, true, false);
		return search(name, filter.toString(), cons);
	}

	public NamingEnumeration search(String name, String filterExpr, Object[] args, SearchControls cons) throws NamingException
	{
		StringBuffer f = new StringBuffer();
		for (int i = 0; i < filterExpr.length(); i++) {
			char ch = filterExpr.charAt(i);
			int close = filterExpr.indexOf('}', i);
			if (ch == '{' && close > i) {
				// Each {i} is replaced by the plain toString of args[i], with no escaping. A
				// non-numeric index throws NumberFormatException. Under DirContext's filterArgs
				// contract, each argument is taken as a value and encoded, never read as filter
				// syntax.
				f.append(args[Integer.parseInt(filterExpr.substring(i + 1, close))]);
				i = close;
			}
			else f.append(ch);
		}
		return search(name, f.toString(), cons);
	}

	/** Searches with an RFC 1960 filter; names in the results are relative to the named entry. */
	public NamingEnumeration search(String name, String filter, SearchControls cons) throws NamingException
	{
		if (cons == null) cons = new SearchControls();
		String abs = absolute(name);
		JCContext c = resolve(abs);
		try {
			JCSearchExp exp = filter == null || filter.length() == 0 ? null : new FilterParser(c, filter).parse();
			String[] ret = cons.getReturningAttributes();
			JCSearchFilter f = new JCSearchFilter(cons.getSearchScope(), 0, 2, -1, INFO, 1,
					new JCReadFilter(false, null, ret), exp);
			final List infos = new ArrayList();
			final List values = new ArrayList();
			JClient.searchToCB(c, f, new JCEntryInfoCB() {
				public int entryInfoCallback(JCContext context, JCEntryInfo info)
				{
					infos.add(info);
					values.add(new ArrayList());
					return 0;
				}
			}, new novell.jclient.JCReadCB() {
				public int readCallback(JCContext context, JCValue value)
				{
					((List)values.get(values.size() - 1)).add(value);
					return 0;
				}
			}, null);
			Vector results = new Vector();
			for (int k = 0; k < infos.size(); k++) {
				JCEntryInfo i = (JCEntryInfo)infos.get(k);
				List vl = (List)values.get(k);
				String entryName = text(i.getEntryDN());
				String rel = relative(entryName, abs);
				Object obj = cons.getReturningObjFlag() ? context(entryName, i.getBaseClass()) : null;
				results.add(new SearchResult(rel, obj, Values.toAttributes(c, (JCValue[])vl.toArray(new JCValue[vl.size()]))));
				if (cons.getCountLimit() > 0 && results.size() >= cons.getCountLimit()) break;
			}
			return new Results(results);
		} catch (JCException e) {
			throw naming(e, name);
		} catch (novell.jclient.JCEntryInfoEmptyFieldException e) {
			throw new NamingException(e.getMessage());
		} finally {
			c.free();
		}
	}

	static String relative(String entryName, String base)
	{
		if (base.length() == 0) return entryName;
		List comps = components(entryName);
		int n = comps.size() - components(base).size();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < n; i++) sb.append(i == 0 ? "" : ".").append(comps.get(i));
		return sb.toString();
	}

	// ---------------------------------------------------------------- iterators

	public NdsIterator createIterator(String name, NdsIteratorControls controls, String classFilter, String nameFilter)
			throws NamingException
	{
		StringBuffer f = new StringBuffer("(&");
		if (classFilter != null && classFilter.length() > 0) f.append("(_BaseClass=").append(classFilter).append(')');
		if (nameFilter != null && nameFilter.length() > 0) f.append("(_RDN=").append(nameFilter).append(')');
		f.append(')');
		return createIterator(name, f.length() > 3 ? f.toString() : null, controls);
	}

	public NdsIterator createIterator(String name, String filter, NdsIteratorControls controls) throws NamingException
	{
		SearchControls cons = new SearchControls(controls != null ? controls.scope : SearchControls.ONELEVEL_SCOPE,
				0, 0, new String[] { "" }, true, false);
		List results = new ArrayList();
		for (NamingEnumeration e = search(name, filter, cons); e.hasMore();) {
			SearchResult r = (SearchResult)e.next();
			NdsEntryContext o = (NdsEntryContext)r.getObject();
			JCEntryInfo i = info(o.dn);
			try {
				results.add(new NdsIteratorResult(r.getName(), o, new NdsObjectInfo(i.getBaseClass(), i.getEntryFlags(),
						i.getSubordinateCount())));
			} catch (novell.jclient.JCEntryInfoEmptyFieldException x) {
				throw new NamingException(x.getMessage());
			}
		}
		return new NdsIterator(results);
	}

	// ---------------------------------------------------------------- partitions

	public DirContext getPartition(String name) throws NamingException
	{
		return (DirContext)getPartitionRoot(name);
	}

	public Context getPartitionRoot(String name) throws NamingException
	{
		String abs = absolute(name);
		while (abs.length() > 0 && (getFlags(abs) & 2) == 0) {
			String leaf = (String)components(abs).get(0);
			abs = abs.length() > leaf.length() ? abs.substring(leaf.length() + 1) : "";
		}
		return new NdsPartitionContext(this, abs, env);
	}

	int getFlags(String abs) throws NamingException
	{
		try {
			return info(abs).getEntryFlags();
		} catch (novell.jclient.JCEntryInfoEmptyFieldException e) {
			throw new NamingException(e.getMessage());
		}
	}

	// ---------------------------------------------------------------- server

	public Date getUTCTime() throws NamingException
	{
		return new Date();
	}

	/** The partitions (their roots' names) whose replica lists name this server. */
	public Enumeration listPartitions() throws NamingException
	{
		Vector names = new Vector();
		String me = text(info(dn));
		NdsEntryContext root = new NdsEntryContext(session, "", env);
		List roots = new ArrayList();
		roots.add("");
		SearchControls cons = new SearchControls(SearchControls.SUBTREE_SCOPE, 0, 0, new String[] { "" }, false, false);
		for (NamingEnumeration e = root.search("", "(Replica=*)", cons); e.hasMore();) {
			roots.add(((SearchResult)e.next()).getName());
		}
		for (Iterator it = roots.iterator(); it.hasNext();) {
			String partition = (String)it.next();
			Attribute a = root.getAttributes(partition, new String[] { "Replica" }).get("Replica");
			for (int i = 0; a != null && i < a.size(); i++) {
				String server = String.valueOf(a.get(i));
				server = server.substring(0, server.indexOf('#'));
				if (text(info(server)).equalsIgnoreCase(me) && !names.contains(partition)) names.add(partition);
			}
		}
		return names.elements();
	}

	private static String text(JCEntryInfo i) throws NamingException
	{
		try {
			return i.getEntryDN().toString();
		} catch (novell.jclient.JCEntryInfoEmptyFieldException e) {
			throw new NamingException(e.getMessage());
		}
	}

	static class Results implements NamingEnumeration
	{
		private final Enumeration e;

		Results(Vector v)
		{
			e = v.elements();
		}

		public boolean hasMore()
		{
			return e.hasMoreElements();
		}

		public Object next()
		{
			return e.nextElement();
		}

		public boolean hasMoreElements()
		{
			return e.hasMoreElements();
		}

		public Object nextElement()
		{
			return e.nextElement();
		}

		public void close()
		{
		}
	}
}
