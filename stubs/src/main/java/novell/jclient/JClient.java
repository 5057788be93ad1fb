/*
 * Stands in for the directory client library's JClient (novell.jclient, the maker's native client
 * that no registry serves): the directory calls, each made on a JCContext resolved to an entry,
 * carried out on the in-memory Directory of this process.
 */
package novell.jclient;

import com.novell.service.nds.naming.FilterParser;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import javax.naming.NamingException;

public class JClient
{
	/** The context flag that asks for the values stored on an entry, not the ones the server adds (a dynamic group's members). */
	static final long STATIC_VALUES = 0x20000000L;

	private JClient()
	{
	}

	public static void initialize() throws JCException
	{
		Directory.getInstance();
	}

	/**
	 * Does nothing in this stub, unlike the library's cleanup, which releases the native client
	 * that initialize set up; after a call here the in-memory Directory and every context keep
	 * working as before.
	 */
	public static void cleanup()
	{
	}

	public static JCEntryInfo getEntryInfo(JCContext ctx, long infoFlags) throws JCException
	{
		Directory d = ctx.directory();
		synchronized (d) {
			return d.info(ctx.entry(), infoFlags, ctx.isTyped(), ctx.namesWithTree());
		}
	}

	public static JCValue[] readEntry(JCContext ctx, long infoType, JCReadFilter filter) throws JCException
	{
		Directory d = ctx.directory();
		Directory.Entry e = ctx.entry();
		synchronized (d) {
			String[] names = filter != null ? filter.attributeNames : null;
			ArrayList out = new ArrayList();
			if (infoType == 2) {
				// the effective privileges of the filter's trustee (else the identity) to each attribute
				Directory.Entry trustee = ctx.getIdentity();
				if (filter != null && filter.privilegeDN != null) {
					trustee = filter.privilegeDN.equalsIgnoreCase(Directory.PUBLIC) ? null : d.lookup(filter.privilegeDN);
				}
				for (int i = 0; names != null && i < names.length; i++) {
					if (names[i] == null || names[i].length() == 0) continue;
					out.add(new JCIntegerValue(names[i], 0, 0, null, d.effectiveRights(e, trustee, names[i])));
				}
				return (JCValue[])out.toArray(new JCValue[out.size()]);
			}
			List keys = new ArrayList();
			if (names == null) {
				keys.addAll(e.attrs.keySet());
			}
			else {
				for (int i = 0; i < names.length; i++) {
					if (names[i] != null && names[i].length() > 0) keys.add(names[i].toLowerCase());
				}
			}
			// a dynamic group's members are also the entries its query finds, unless the context asks for stored values
			List found = (ctx.getFlags() & STATIC_VALUES) == 0 && (names == null || keys.contains("member")) ? queryMembers(d, e, ctx) : new ArrayList();
			if (!found.isEmpty() && names == null && !keys.contains("member")) keys.add("member");
			boolean any = false;
			for (Iterator it = keys.iterator(); it.hasNext();) {
				String key = (String)it.next();
				List values = (List)e.attrs.get(key);
				if (key.equals("member") && !found.isEmpty()) {
					values = values == null ? new ArrayList() : new ArrayList(values);
					values.addAll(found);
				}
				if (values == null || values.isEmpty()) continue;
				JCAttributeDef def = d.attributeDef(key);
				if (def != null && (def.getConstraints() & 0x10) != 0 && names == null) continue;
				if ((d.effectiveRights(e, ctx.getIdentity(), ((JCValue)values.get(0)).attributeName) & Directory.ATTR_READ) == 0) {
					continue;
				}
				any = true;
				if (infoType == 0) {
					out.add(d.shown((JCValue)values.get(0), ctx.isTyped()));
					continue;
				}
				for (Iterator v = values.iterator(); v.hasNext();) {
					out.add(d.shown((JCValue)v.next(), ctx.isTyped()));
				}
			}
			if (!any && names != null && !keys.isEmpty()) {
				throw new JCException(Directory.ERR_NO_SUCH_ATTRIBUTE, "no such attribute");
			}
			return (JCValue[])out.toArray(new JCValue[out.size()]);
		}
	}

	/**
	 * The entries the queries of a dynamic group find (its memberQueryURL values,
	 * "ldap:///ou=sales,o=acme??sub?(objectClass=User)": base, scope and filter of the directory's
	 * attribute names), as Member values; its own members and its excluded members are left out.
	 */
	private static List queryMembers(Directory d, Directory.Entry group, JCContext ctx)
	{
		ArrayList found = new ArrayList();
		for (Iterator it = group.values("memberQueryURL").iterator(); it.hasNext();) {
			String[] url = ((JCValue)it.next()).matchText().replaceFirst("^(?i)ldaps?://[^/]*/?", "").split("\\?", -1);
			StringBuffer base = new StringBuffer();
			String[] rdns = decode(url[0]).split("(?<!\\\\),");
			for (int i = 0; url[0].length() > 0 && i < rdns.length; i++) {
				int eq = rdns[i].indexOf('=');
				base.append(i > 0 ? "." : "").append(rdns[i].substring(0, eq + 1).trim())
					.append(Directory.escape(rdns[i].substring(eq + 1).trim().replace("\\,", ",")));
			}
			String scope = url.length > 2 ? url[2] : "";
			String filter = url.length > 3 && url[3].length() > 0 ? decode(url[3]) : "(objectClass=*)";
			JCSearchExp exp;
			List scoped;
			try {
				exp = new FilterParser(ctx, filter).parse();
				scoped = d.scope(d.lookup(base.toString()), scope.equalsIgnoreCase("sub") ? 2 : scope.equalsIgnoreCase("one") ? 1 : 0);
			} catch (NamingException x) {
				continue; // a query the server cannot read finds no one
			} catch (JCException x) {
				continue;
			}
			for (Iterator s = scoped.iterator(); s.hasNext();) {
				Directory.Entry x = (Directory.Entry)s.next();
				JCDistnameValue v = new JCDistnameValue("Member", 0, 0, new JCTimestamp(), d.name(x, true));
				if (x == group || !d.matches(x, exp) || contains(d, group.values("Member"), v)
						|| contains(d, group.values("excludedMember"), v) || contains(d, found, v)) continue;
				found.add(v);
			}
		}
		return found;
	}

	private static boolean contains(Directory d, List values, JCValue v)
	{
		for (Iterator it = values.iterator(); it.hasNext();) {
			if (d.sameValue((JCValue)it.next(), v)) return true;
		}
		return false;
	}

	private static String decode(String s)
	{
		try {
			return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
		} catch (UnsupportedEncodingException x) {
			return s;
		}
	}

	public static JCValue[] readEntry(JCContext ctx, long infoType, JCReadFilter filter, JCExceptionReference ref)
			throws JCException
	{
		ref.setException(null);
		try {
			return readEntry(ctx, infoType, filter);
		} catch (JCException e) {
			ref.setException(e);
			return null;
		}
	}

	public static boolean compareAttribute(JCContext ctx, JCValue value) throws JCException
	{
		Directory d = ctx.directory();
		Directory.Entry e = ctx.entry();
		synchronized (d) {
			if (d.attributeDef(value.attributeName) == null) {
				throw new JCException(Directory.ERR_NO_SUCH_ATTRIBUTE, "no such attribute: " + value.attributeName);
			}
			d.require(e, ctx.getIdentity(), value.attributeName, Directory.ATTR_COMPARE);
			List values = e.values(value.attributeName);
			if (values.isEmpty()) throw new JCException(Directory.ERR_NO_SUCH_ATTRIBUTE, "no such attribute: " + value.attributeName);
			for (Iterator it = values.iterator(); it.hasNext();) {
				if (d.sameValue((JCValue)it.next(), value)) return true;
			}
			return false;
		}
	}

	public static void modifyEntry(JCContext ctx, JCValue[] items) throws JCException
	{
		Directory d = ctx.directory();
		d.modify(ctx.entry(), ctx.getIdentity(), items, true);
	}

	public static void createEntry(JCContext ctx, String rdnName, JCValue[] attrSet) throws JCException
	{
		Directory d = ctx.directory();
		d.create(ctx.entry(), ctx.getIdentity(), rdnName, attrSet);
	}

	public static void removeEntry(JCContext ctx) throws JCException
	{
		Directory d = ctx.directory();
		d.remove(ctx.entry(), ctx.getIdentity());
	}

	public static void removeAttribute(JCContext ctx, String attrName) throws JCException
	{
		Directory d = ctx.directory();
		d.modify(ctx.entry(), ctx.getIdentity(), new JCValue[] { new JCUnknownValue(attrName, 1, 0, null, null) }, true);
	}

	public static void modifyRDN(JCContext ctx, String newRDN, boolean deleteOld) throws JCException
	{
		Directory d = ctx.directory();
		d.rename(ctx.entry(), ctx.getIdentity(), newRDN, deleteOld);
	}

	public static void moveEntry(JCContext from, JCContext to, long flags, String newRDN) throws JCException
	{
		Directory d = from.directory();
		d.move(from.entry(), to.entry(), from.getIdentity(), newRDN);
	}

	/** Lists the subordinates of the resolved entry, passing each one's information to the callback. */
	public static void listToCB(JCContext ctx, JCListFilter filter, long infoFlags, JCEntryInfoCB callback) throws JCException
	{
		List infos = list(ctx, filter, infoFlags);
		for (Iterator it = infos.iterator(); it.hasNext();) {
			int rc = callback.entryInfoCallback(ctx, (JCEntryInfo)it.next());
			if (rc != 0) throw new JCException(rc, "list stopped by its callback");
		}
	}

	static List list(JCContext ctx, JCListFilter filter, long infoFlags) throws JCException
	{
		Directory d = ctx.directory();
		Directory.Entry e = ctx.entry();
		ArrayList infos = new ArrayList();
		synchronized (d) {
			d.require(e, ctx.getIdentity(), Directory.ENTRY_RIGHTS, Directory.ENTRY_BROWSE);
			for (Iterator it = e.children.iterator(); it.hasNext();) {
				Directory.Entry c = (Directory.Entry)it.next();
				if (filter != null) {
					int f = c.flags();
					if (filter.containersOnly && (f & Directory.CONTAINER_ENTRY) == 0) continue;
					if (filter.aliasesOnly && (f & Directory.ALIAS_ENTRY) == 0) continue;
					if (filter.leavesOnly && (f & Directory.CONTAINER_ENTRY) != 0) continue;
					if (!Directory.wildcard(filter.nameFilter, c.rdnValue)) continue;
					if (!Directory.wildcard(filter.classFilter, c.baseClass)) continue;
				}
				infos.add(d.info(c, infoFlags, ctx.isTyped(), false));
			}
		}
		return infos;
	}

	/**
	 * Searches from the resolved entry. Each entry found goes to the entry callback, then each of
	 * its values the read filter lets through goes to the read callback; the context callback is
	 * told when the search is done.
	 */
	public static void searchToCB(JCContext ctx, JCSearchFilter filter, JCEntryInfoCB entryCB, JCReadCB readCB,
			JCSearchContextCB contextCB) throws JCException
	{
		List found = search(ctx, filter);
		Directory d = ctx.directory();
		int count = 0;
		String last = "";
		for (Iterator it = found.iterator(); it.hasNext();) {
			JCEntryData data = (JCEntryData)it.next();
			if (entryCB != null) {
				int rc = entryCB.entryInfoCallback(ctx, data.getEntryInfo());
				if (rc != 0) throw new JCException(rc, "search stopped by its callback");
			}
			for (int i = 0; readCB != null && i < data.getValues().length; i++) {
				int rc = readCB.readCallback(ctx, data.getValues()[i]);
				if (rc != 0) throw new JCException(rc, "search stopped by its callback");
			}
			count++;
		}
		if (contextCB != null) {
			int rc = contextCB.searchContextCallback(ctx, last, "", 0, count);
			if (rc != 0) throw new JCException(rc, "search stopped by its callback");
		}
	}

	static List search(JCContext ctx, JCSearchFilter filter) throws JCException
	{
		Directory d = ctx.directory();
		Directory.Entry base = ctx.entry();
		ArrayList found = new ArrayList();
		synchronized (d) {
			for (Iterator it = d.scope(base, filter.scope).iterator(); it.hasNext();) {
				Directory.Entry e = (Directory.Entry)it.next();
				if ((d.effectiveRights(e, ctx.getIdentity(), Directory.ENTRY_RIGHTS) & Directory.ENTRY_BROWSE) == 0) continue;
				if (!d.matches(e, filter.sexp)) continue;
				JCEntryInfo info = d.info(e, filter.entryFlags, ctx.isTyped(), false);
				JCValue[] values = new JCValue[0];
				if (filter.valueInfoType != 0 || filter.rfilter != null) {
					JCContext one = ctx.duplicate(0);
					one.resolve(0, d.name(e, true));
					try {
						values = readEntry(one, filter.valueInfoType == 2 ? 2 : 1, filter.rfilter);
					} catch (JCException x) {
						if (x.getErrorCode() != Directory.ERR_NO_SUCH_ATTRIBUTE) throw x;
					} finally {
						one.free();
					}
				}
				found.add(new JCEntryData(info, values));
			}
		}
		return found;
	}

	// ---------------------------------------------------------------- streams

	/** Opens a stream attribute of the resolved entry, 1 to read, 2 to write; returns its size. */
	public static long openStream(JCContext ctx, String attrName, int mode) throws JCException
	{
		Directory d = ctx.directory();
		Directory.Entry e = ctx.entry();
		synchronized (d) {
			JCAttributeDef def = d.attributeDef(attrName);
			if (def == null) throw new JCException(Directory.ERR_NO_SUCH_ATTRIBUTE, "no such attribute: " + attrName);
			if (def.getSyntax() != 21) throw new JCException(Directory.ERR_SYNTAX_VIOLATION, attrName + " is no stream");
			List values = e.values(attrName);
			if ((mode & 2) != 0) {
				d.require(e, ctx.getIdentity(), def.getName(), Directory.ATTR_WRITE);
				ctx.streamData = new byte[0];
			}
			else {
				if (values.isEmpty()) throw new JCException(Directory.ERR_NO_SUCH_ATTRIBUTE, "no such attribute: " + attrName);
				d.require(e, ctx.getIdentity(), def.getName(), Directory.ATTR_READ);
				ctx.streamData = ((JCStreamValue)values.get(0)).data;
			}
			ctx.streamEntry = e;
			ctx.streamAttribute = def.getName();
			ctx.streamMode = mode;
			ctx.streamLength = ctx.streamData.length;
			return ctx.streamLength;
		}
	}

	public static long readStream(JCContext ctx, long position, long size, byte[] buffer) throws JCException
	{
		if (ctx.streamEntry == null) throw new JCException(Directory.ERR_INVALID_REQUEST, "no stream open");
		if (position >= ctx.streamLength) return 0;
		int n = (int)Math.min(Math.min(size, buffer.length), ctx.streamLength - position);
		System.arraycopy(ctx.streamData, (int)position, buffer, 0, n);
		return n;
	}

	public static long writeStream(JCContext ctx, long position, long size, byte[] buffer) throws JCException
	{
		if (ctx.streamEntry == null || (ctx.streamMode & 2) == 0) {
			throw new JCException(Directory.ERR_INVALID_REQUEST, "no stream open for writing");
		}
		int n = (int)Math.min(size, buffer.length);
		int end = (int)position + n;
		if (end > ctx.streamData.length) {
			byte[] grown = new byte[Math.max(end, ctx.streamData.length * 2)];
			System.arraycopy(ctx.streamData, 0, grown, 0, ctx.streamLength);
			ctx.streamData = grown;
		}
		System.arraycopy(buffer, 0, ctx.streamData, (int)position, n);
		ctx.streamLength = Math.max(ctx.streamLength, end);
		return n;
	}

	/** Closes the stream; what was written becomes the attribute's value. */
	public static void closeStream(JCContext ctx) throws JCException
	{
		Directory d = ctx.directory();
		if (ctx.streamEntry == null) throw new JCException(Directory.ERR_INVALID_REQUEST, "no stream open");
		try {
			if ((ctx.streamMode & 2) != 0) {
				synchronized (d) {
					JCStreamValue v = new JCStreamValue(ctx.streamAttribute, 0, 0, d.stamp());
					v.data = new byte[ctx.streamLength];
					System.arraycopy(ctx.streamData, 0, v.data, 0, ctx.streamLength);
					List values = ctx.streamEntry.values(ctx.streamAttribute);
					if (values.isEmpty()) {
						d.modify(ctx.streamEntry, ctx.getIdentity(), new JCValue[] { v }, false);
					}
					else {
						values.set(0, v);
						ctx.streamEntry.modified = new java.util.Date();
					}
				}
			}
		} finally {
			ctx.streamEntry = null;
			ctx.streamData = null;
		}
	}

	// ---------------------------------------------------------------- schema

	public static JCAttributeDef[] readAttributeDef(JCContext ctx, long infoType, String[] names) throws JCException
	{
		Directory d = ctx.directory();
		synchronized (d) {
			if (names == null) return (JCAttributeDef[])d.attributeDefs.values().toArray(new JCAttributeDef[0]);
			JCAttributeDef[] defs = new JCAttributeDef[names.length];
			for (int i = 0; i < names.length; i++) {
				defs[i] = d.attributeDef(names[i]);
				if (defs[i] == null) throw new JCException(Directory.ERR_NO_SUCH_ATTRIBUTE, "no such attribute: " + names[i]);
			}
			return defs;
		}
	}

	public static JCClassDef[] readClassDef(JCContext ctx, long infoType, String[] names) throws JCException
	{
		Directory d = ctx.directory();
		synchronized (d) {
			if (names == null) return (JCClassDef[])d.classDefs.values().toArray(new JCClassDef[0]);
			JCClassDef[] defs = new JCClassDef[names.length];
			for (int i = 0; i < names.length; i++) {
				defs[i] = d.classDef(names[i]);
				if (defs[i] == null) throw new JCException(Directory.ERR_NO_SUCH_CLASS, "no such class: " + names[i]);
			}
			return defs;
		}
	}

	public static void readClassDef(JCContext ctx, long infoType, String[] names, JCReadClassDefCB callback) throws JCException
	{
		JCClassDef[] defs = readClassDef(ctx, infoType, names);
		for (int i = 0; i < defs.length; i++) {
			int rc = callback.readClassDefCallback(ctx, defs[i].getName(), defs[i]);
			if (rc != 0) throw new JCException(rc, "class read stopped by its callback");
		}
	}

	public static void defineAttribute(JCContext ctx, String name, JCAttributeDef def) throws JCException
	{
		Directory d = ctx.directory();
		synchronized (d) {
			d.require(d.root, ctx.getIdentity(), Directory.ENTRY_RIGHTS, Directory.ENTRY_SUPERVISOR);
			if (d.attributeDef(name) != null) throw new JCException(Directory.ERR_ATTRIBUTE_ALREADY_EXISTS, name + " is defined");
			d.attributeDefs.put(name.toLowerCase(), new JCAttributeDef(name, def.getConstraints(), def.getSyntax(),
					def.getLowerLimit(), def.getUpperLimit(), def.getAsnOneID()));
		}
	}

	public static void defineClass(JCContext ctx, String name, JCClassDef def) throws JCException
	{
		Directory d = ctx.directory();
		synchronized (d) {
			d.require(d.root, ctx.getIdentity(), Directory.ENTRY_RIGHTS, Directory.ENTRY_SUPERVISOR);
			if (d.classDef(name) != null) throw new JCException(Directory.ERR_CLASS_ALREADY_EXISTS, name + " is defined");
			checkClasses(d, def.getSuperClasses());
			checkAttributes(d, def.getNamingAttributes());
			checkAttributes(d, def.getMandatoryAttributes());
			checkAttributes(d, def.getOptionalAttributes());
			d.classDefs.put(name.toLowerCase(), new JCClassDef(name, def.getCharacteristics(), def.getSuperClasses(),
					def.getContainmentClasses(), def.getNamingAttributes(), def.getMandatoryAttributes(),
					def.getOptionalAttributes(), def.getDefaultACL(), def.getAsnOneID()));
		}
	}

	private static void checkClasses(Directory d, String[] names) throws JCException
	{
		for (int i = 0; names != null && i < names.length; i++) {
			if (d.classDef(names[i]) == null) throw new JCException(Directory.ERR_NO_SUCH_CLASS, "no such class: " + names[i]);
		}
	}

	private static void checkAttributes(Directory d, String[] names) throws JCException
	{
		for (int i = 0; names != null && i < names.length; i++) {
			if (d.attributeDef(names[i]) == null) {
				throw new JCException(Directory.ERR_NO_SUCH_ATTRIBUTE, "no such attribute: " + names[i]);
			}
		}
	}

	/** Adds optional attributes to a class and removes them, and adds or removes containment classes. */
	public static void modifyClass(JCContext ctx, String name, String[] addOptional, String[] removeOptional,
			String[] addContainment, String[] removeContainment) throws JCException
	{
		Directory d = ctx.directory();
		synchronized (d) {
			d.require(d.root, ctx.getIdentity(), Directory.ENTRY_RIGHTS, Directory.ENTRY_SUPERVISOR);
			JCClassDef def = d.classDef(name);
			if (def == null) throw new JCException(Directory.ERR_NO_SUCH_CLASS, "no such class: " + name);
			checkAttributes(d, addOptional);
			checkClasses(d, addContainment);
			for (int i = 0; removeOptional != null && i < removeOptional.length; i++) {
				if (classInUse(d, def.getName(), removeOptional[i])) {
					throw new JCException(Directory.ERR_SCHEMA_IS_IN_USE, removeOptional[i] + " is in use");
				}
			}
			def = def.withOptional(addOptional, removeOptional);
			ArrayList containment = new ArrayList(java.util.Arrays.asList(def.getContainmentClasses()));
			for (int i = 0; addContainment != null && i < addContainment.length; i++) containment.add(addContainment[i]);
			for (int i = 0; removeContainment != null && i < removeContainment.length; i++) {
				for (int j = containment.size() - 1; j >= 0; j--) {
					if (((String)containment.get(j)).equalsIgnoreCase(removeContainment[i])) containment.remove(j);
				}
			}
			d.classDefs.put(def.getName().toLowerCase(), new JCClassDef(def.getName(), def.getCharacteristics(),
					def.getSuperClasses(), (String[])containment.toArray(new String[containment.size()]),
					def.getNamingAttributes(), def.getMandatoryAttributes(), def.getOptionalAttributes(),
					def.getDefaultACL(), def.getAsnOneID()));
		}
	}

	/**
	 * The newer form of modifyClass that also writes the class's ASN.1 id (the callers pass the
	 * class's own flags and no naming, containment or ACL changes).
	 */
	public static void modifyClassDefinition(JCContext ctx, String name, long flags, byte[] asnOneID,
			String[] addOptional, String[] removeOptional, String[] addContainment, String[] removeContainment,
			String[] addNaming, String[] removeNaming, JCAclValue[] addACL, JCAclValue[] removeACL) throws JCException
	{
		Directory d = ctx.directory();
		synchronized (d) {
			modifyClass(ctx, name, addOptional, removeOptional, addContainment, removeContainment);
			JCClassDef def = d.classDef(name);
			d.classDefs.put(def.getName().toLowerCase(), new JCClassDef(def.getName(), def.getCharacteristics(),
					def.getSuperClasses(), def.getContainmentClasses(), def.getNamingAttributes(),
					def.getMandatoryAttributes(), def.getOptionalAttributes(), def.getDefaultACL(), asnOneID));
		}
	}

	/** Whether an entry of the class (or with it as auxiliary class) holds the attribute. */
	private static boolean classInUse(Directory d, String className, String attr)
	{
		List all = d.scope(d.root, 2);
		for (Iterator it = all.iterator(); it.hasNext();) {
			Directory.Entry e = (Directory.Entry)it.next();
			if (d.entryClasses(e).contains(className.toLowerCase()) && (attr == null || !e.values(attr).isEmpty())) return true;
		}
		return false;
	}

	public static void undefineClass(JCContext ctx, String name) throws JCException
	{
		Directory d = ctx.directory();
		synchronized (d) {
			d.require(d.root, ctx.getIdentity(), Directory.ENTRY_RIGHTS, Directory.ENTRY_SUPERVISOR);
			JCClassDef def = d.classDef(name);
			if (def == null) throw new JCException(Directory.ERR_NO_SUCH_CLASS, "no such class: " + name);
			if ((def.getCharacteristics() & 4) != 0) throw new JCException(Directory.ERR_SCHEMA_IS_NONREMOVABLE, name);
			for (Iterator it = d.classDefs.values().iterator(); it.hasNext();) {
				if (Directory.contains(((JCClassDef)it.next()).getSuperClasses(), name)) {
					throw new JCException(Directory.ERR_SCHEMA_IS_IN_USE, name + " has subclasses");
				}
			}
			if (classInUse(d, def.getName(), null)) throw new JCException(Directory.ERR_SCHEMA_IS_IN_USE, name + " is in use");
			d.classDefs.remove(name.toLowerCase());
		}
	}

	public static void undefineAttribute(JCContext ctx, String name) throws JCException
	{
		Directory d = ctx.directory();
		synchronized (d) {
			d.require(d.root, ctx.getIdentity(), Directory.ENTRY_RIGHTS, Directory.ENTRY_SUPERVISOR);
			JCAttributeDef def = d.attributeDef(name);
			if (def == null) throw new JCException(Directory.ERR_NO_SUCH_ATTRIBUTE, "no such attribute: " + name);
			if ((def.getConstraints() & 4) != 0) throw new JCException(Directory.ERR_SCHEMA_IS_NONREMOVABLE, name);
			for (Iterator it = d.classDefs.values().iterator(); it.hasNext();) {
				JCClassDef c = (JCClassDef)it.next();
				if (Directory.contains(c.getMandatoryAttributes(), name) || Directory.contains(c.getOptionalAttributes(), name)
						|| Directory.contains(c.getNamingAttributes(), name)) {
					throw new JCException(Directory.ERR_SCHEMA_IS_IN_USE, name + " is used by " + c.getName());
				}
			}
			d.attributeDefs.remove(name.toLowerCase());
		}
	}

	// ---------------------------------------------------------------- partitions

	/** Makes the resolved container the root of a new partition, with the replicas of its parent partition. */
	public static void splitPartition(JCContext ctx, long flags) throws JCException
	{
		Directory d = ctx.directory();
		Directory.Entry e = ctx.entry();
		synchronized (d) {
			d.require(e, ctx.getIdentity(), Directory.ENTRY_RIGHTS, Directory.ENTRY_SUPERVISOR);
			if (e.partitionRoot) throw new JCException(Directory.ERR_PARTITION_ALREADY_EXISTS, "already a partition root");
			if (!e.isContainer()) throw new JCException(-668, "not a container");
			Directory.Entry parentRoot = e.parent;
			while (!parentRoot.partitionRoot) parentRoot = parentRoot.parent;
			e.partitionRoot = true;
			List replicas = parentRoot.values("Replica");
			if (!replicas.isEmpty() && d.allowsAttribute(d.entryClasses(e), "Replica")) {
				ArrayList copy = new ArrayList();
				for (Iterator it = replicas.iterator(); it.hasNext();) copy.add(((JCValue)it.next()).copy());
				e.attrs.put("replica", copy);
			}
		}
	}

	/** Joins the partition rooted at the resolved entry into its parent partition. */
	public static void joinPartitions(JCContext ctx, long flags) throws JCException
	{
		Directory d = ctx.directory();
		Directory.Entry e = ctx.entry();
		synchronized (d) {
			d.require(e, ctx.getIdentity(), Directory.ENTRY_RIGHTS, Directory.ENTRY_SUPERVISOR);
			if (!e.partitionRoot) throw new JCException(Directory.ERR_NO_SUCH_PARTITION, "not a partition root");
			if (e == d.root) throw new JCException(Directory.ERR_NOT_ROOT_PARTITION, "the tree's partition has no parent");
			e.partitionRoot = false;
			e.attrs.remove("replica");
		}
	}

	/** A raw request to the server; it answers the identity-sync engine's verbs only. */
	public static int ndsRequest(JCContext ctx, int verb, int requestLength, byte[] request, int replyLength, byte[] reply)
			throws JCException
	{
		ctx.directory();
		if (verb == IdentitySyncEngine.VERB_SET || verb == IdentitySyncEngine.VERB_GET) {
			// the server's replication filter is asked for with a first int of 0, the engine's requests with their command
			if (requestLength >= 4 && (request[0] | request[1] | request[2] | request[3]) == 0) {
				return replicationFilter(ctx.entry(), verb == IdentitySyncEngine.VERB_SET, requestLength, request, reply);
			}
			IdentitySyncEngine.request(ctx, verb, request, requestLength, reply);
			return 0;
		}
		throw new JCException(Directory.ERR_INVALID_REQUEST, "request verb " + verb + " is not served");
	}

	/** The replication filters of servers: the group count and groups of the last filter set. */
	private static final Map replicationFilters = new WeakHashMap();

	/**
	 * Sets (the request: a flag, the size, then the filter) or reads (the reply: the size, then the
	 * filter) the replication filter of the server the context is resolved to.
	 */
	private static int replicationFilter(Directory.Entry server, boolean set, int requestLength, byte[] request, byte[] reply)
	{
		synchronized (replicationFilters) {
			if (set) {
				replicationFilters.put(server, Arrays.copyOfRange(request, 8, requestLength));
				return 0;
			}
			byte[] filter = (byte[])replicationFilters.get(server);
			if (filter == null) filter = new byte[4];
			for (int i = 0; i < 4; i++) reply[i] = (byte)(filter.length >> (8 * i));
			System.arraycopy(filter, 0, reply, 4, Math.min(filter.length, reply.length - 4));
			return 0;
		}
	}
}
