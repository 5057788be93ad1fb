/*
 * Stands in for the directory server that the directory client library (novell.jclient) talks to:
 * one in-memory directory per process, behind JClient/JCContext (and, through them, behind the
 * com.novell.service.nds JNDI provider). It holds a tree of entries named by typed dotted names
 * (CN=admin.O=org.T=TREE), attribute values per syntax, a schema that can be read and extended,
 * passwords, per-entry ACLs and partitions. Its first content is read from a plain data file:
 * the file named by the system property jclient.directory.data, else the resource
 * novell/jclient/directory.txt. The server's address is the system property
 * jclient.server.address (host:port, default localhost:524).
 */
package novell.jclient;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the whole tree, its schema and its rights only in memory for as long as the process runs.
 * getInstance builds it once from the data file, and no change made through modify, create,
 * rename, move or remove is ever written back. Each new process therefore starts again from that
 * file, unlike a directory server, which keeps its database across restarts.
 */
final class Directory
{
	static final String DATA_PROPERTY = "jclient.directory.data";
	static final String SERVER_PROPERTY = "jclient.server.address";

	// error codes of the directory
	static final int ERR_NO_SUCH_ENTRY = -601;
	static final int ERR_NO_SUCH_VALUE = -602;
	static final int ERR_NO_SUCH_ATTRIBUTE = -603;
	static final int ERR_NO_SUCH_CLASS = -604;
	static final int ERR_NO_SUCH_PARTITION = -605;
	static final int ERR_ENTRY_ALREADY_EXISTS = -606;
	static final int ERR_ILLEGAL_ATTRIBUTE = -608;
	static final int ERR_MISSING_MANDATORY = -609;
	static final int ERR_ILLEGAL_DS_NAME = -610;
	static final int ERR_ILLEGAL_CONTAINMENT = -611;
	static final int ERR_CANT_HAVE_MULTIPLE_VALUES = -612;
	static final int ERR_SYNTAX_VIOLATION = -613;
	static final int ERR_DUPLICATE_VALUE = -614;
	static final int ERR_ATTRIBUTE_ALREADY_EXISTS = -615;
	static final int ERR_TRANSPORT_FAILURE = -625;
	static final int ERR_CANT_REMOVE_NAMING_VALUE = -627;
	static final int ERR_ENTRY_IS_NOT_LEAF = -629;
	static final int ERR_INVALID_REQUEST = -641;
	static final int ERR_SCHEMA_IS_NONREMOVABLE = -643;
	static final int ERR_SCHEMA_IS_IN_USE = -644;
	static final int ERR_CLASS_ALREADY_EXISTS = -645;
	static final int ERR_NOT_ROOT_PARTITION = -647;
	static final int ERR_FAILED_AUTHENTICATION = -669;
	static final int ERR_NO_ACCESS = -672;
	static final int ERR_PARTITION_ALREADY_EXISTS = -679;
	static final int ERR_PASSWORD_TOO_SHORT = -216;
	static final int ERR_ACCOUNT_DISABLED = -220;
	static final int ERR_PASSWORD_EXPIRED = -222;
	static final int ERR_PASSWORD_EXPIRED_GRACE = -223;

	// entry flags
	static final int ALIAS_ENTRY = 1;
	static final int PARTITION_ROOT = 2;
	static final int CONTAINER_ENTRY = 4;
	static final int CONTAINER_ALIAS = 8;

	// rights
	static final long ENTRY_BROWSE = 1, ENTRY_ADD = 2, ENTRY_DELETE = 4, ENTRY_RENAME = 8, ENTRY_SUPERVISOR = 0x10;
	static final long ATTR_COMPARE = 1, ATTR_READ = 2, ATTR_WRITE = 4, ATTR_SELF = 8, ATTR_SUPERVISOR = 0x20;
	static final long INHERITABLE = 0x40;
	static final String ENTRY_RIGHTS = "[Entry Rights]";
	static final String ALL_ATTRIBUTES_RIGHTS = "[All Attributes Rights]";
	static final String PUBLIC = "[Public]";
	static final String ROOT = "[Root]";
	static final String INHERITANCE_MASK = "[Inheritance Mask]";

	/** One entry of the tree. */
	final class Entry
	{
		String rdnType;
		String rdnValue;
		Entry parent;
		String baseClass;
		final LinkedHashMap attrs = new LinkedHashMap(); // lower-case name -> ArrayList of JCValue
		final ArrayList children = new ArrayList();
		Date created = new Date();
		Date modified = created;
		String password;
		boolean partitionRoot;
		boolean removed;

		List values(String attrName)
		{
			List l = (List)attrs.get(attrName.toLowerCase());
			return l == null ? new ArrayList() : l;
		}

		boolean isContainer()
		{
			JCClassDef def = classDef(baseClass);
			return def != null && (def.getCharacteristics() & 1) != 0;
		}

		boolean isAlias()
		{
			return "Alias".equalsIgnoreCase(baseClass);
		}

		int flags()
		{
			int f = 0;
			if (isAlias()) {
				f |= ALIAS_ENTRY;
				Entry target = aliasTarget(this);
				if (target != null && target.isContainer()) f |= CONTAINER_ENTRY | CONTAINER_ALIAS;
			}
			else if (isContainer() || this == root) {
				f |= CONTAINER_ENTRY;
			}
			if (partitionRoot) f |= PARTITION_ROOT;
			return f;
		}

		boolean isUnder(Entry ancestor)
		{
			for (Entry e = this; e != null; e = e.parent) {
				if (e == ancestor) return true;
			}
			return false;
		}
	}

	private static Directory instance;

	final String treeName;
	final Entry root;
	final LinkedHashMap attributeDefs = new LinkedHashMap(); // lower-case name -> JCAttributeDef
	final LinkedHashMap classDefs = new LinkedHashMap(); // lower-case name -> JCClassDef
	String serverDN;
	private int event;

	static synchronized Directory getInstance() throws JCException
	{
		if (instance == null) {
			String path = System.getProperty(DATA_PROPERTY);
			try {
				InputStream in = path != null ? new FileInputStream(path)
						: Directory.class.getResourceAsStream("directory.txt");
				if (in == null) throw new IOException("resource novell/jclient/directory.txt not found");
				try {
					instance = new Directory(new BufferedReader(new InputStreamReader(in, "UTF-8")));
				} finally {
					in.close();
				}
				DirectoryLdap.start(instance);
			} catch (IOException e) {
				throw new JCException(-632, "directory data could not be read: " + e.getMessage());
			}
		}
		return instance;
	}

	/** The address the server answers on, from the jclient.server.address setting. */
	static JCNetworkAddress serverAddress()
	{
		String setting = System.getProperty(SERVER_PROPERTY, "localhost:524");
		int colon = setting.lastIndexOf(':');
		String host = colon > 0 ? setting.substring(0, colon) : setting;
		int port = colon > 0 ? Integer.parseInt(setting.substring(colon + 1)) : 524;
		if (host.startsWith("[") && host.endsWith("]")) host = host.substring(1, host.length() - 1);
		return new JCNetworkAddress(host.indexOf(':') >= 0 ? 11 : 9, host, port);
	}

	/** Whether an address reaches this server: same port, and the host is the server's host or this machine's. */
	static boolean isServerAddress(JCNetworkAddress addr)
	{
		JCNetworkAddress server = serverAddress();
		InetAddress ip = addr.getInetAddress();
		InetAddress serverIp = server.getInetAddress();
		if (ip == null || serverIp == null || addr.getPort() != server.getPort()) return false;
		if (ip.equals(serverIp)) return true;
		if (serverIp.isLoopbackAddress() || serverIp.isAnyLocalAddress()) {
			try {
				return ip.isLoopbackAddress() || java.net.NetworkInterface.getByInetAddress(ip) != null;
			} catch (IOException e) {
				return false;
			}
		}
		return false;
	}

	// ---------------------------------------------------------------- loading

	private Directory(BufferedReader in) throws IOException, JCException
	{
		String tree = null;
		Entry rootEntry = null;
		String line;
		int lineNo = 0;
		while ((line = in.readLine()) != null) {
			lineNo++;
			line = line.trim();
			if (line.length() == 0 || line.startsWith("#")) continue;
			int sp = line.indexOf(' ');
			String kind = sp < 0 ? line : line.substring(0, sp);
			String rest = sp < 0 ? "" : line.substring(sp + 1).trim();
			String[] f = split(rest);
			try {
				if (kind.equals("tree")) {
					tree = rest;
				}
				else if (kind.equals("attribute")) {
					JCAttributeDef def = new JCAttributeDef(f[0], Long.decode(f[2]).longValue(), Integer.parseInt(f[1]),
							f.length > 3 ? Long.parseLong(f[3]) : 0, f.length > 4 ? Long.parseLong(f[4]) : 0, null);
					attributeDefs.put(f[0].toLowerCase(), def);
				}
				else if (kind.equals("class")) {
					JCClassDef def = new JCClassDef(f[0], Long.decode(f[1]).longValue(), list(f, 2), list(f, 3), list(f, 4),
							list(f, 5), list(f, 6), null, null);
					classDefs.put(f[0].toLowerCase(), def);
				}
				else if (kind.equals("server")) {
					serverDN = rest;
				}
				else if (kind.equals("entry")) {
					if (rootEntry == null) rootEntry = newRoot();
					loadEntry(rootEntry, f[0], f[1]);
				}
				else if (kind.equals("value") || kind.equals("password") || kind.equals("partition")) {
					if (rootEntry == null) rootEntry = newRoot();
					Entry e = find(rootEntry, tree, f[0]);
					if (kind.equals("password")) e.password = f[1];
					else if (kind.equals("partition")) e.partitionRoot = true;
					else addLoaded(e, f[1], f[2]);
				}
				else {
					throw new IOException("unknown line kind " + kind);
				}
			} catch (RuntimeException x) {
				throw new IOException("directory data line " + lineNo + ": " + x, x);
			} catch (JCException x) {
				throw new IOException("directory data line " + lineNo + ": " + x.getMessage(), x);
			}
		}
		if (tree == null) throw new IOException("directory data names no tree");
		treeName = tree;
		root = rootEntry != null ? rootEntry : newRoot();
		root.partitionRoot = true;
		Entry server = serverDN != null ? lookup(serverDN) : null;
		if (server != null) {
			JCNetworkAddress addr = serverAddress();
			server.values("Network Address").clear();
			addLoadedValue(server, new JCNetaddressValue("Network Address", 0, 0, stamp(), addr));
		}
	}

	private Entry newRoot()
	{
		Entry e = new Entry();
		e.rdnType = "T";
		e.rdnValue = ROOT;
		e.baseClass = "Tree Root";
		e.partitionRoot = true;
		ArrayList oc = new ArrayList();
		oc.add(new JCClassnameValue("Object Class", 0, 0, stamp(), "Tree Root"));
		oc.add(new JCClassnameValue("Object Class", 0, 0, stamp(), "Top"));
		e.attrs.put("object class", oc);
		return e;
	}

	private static String[] split(String s)
	{
		String[] parts = s.split("\\|", -1);
		for (int i = 0; i < parts.length; i++) parts[i] = parts[i].trim();
		return parts;
	}

	private static String[] list(String[] f, int i)
	{
		if (i >= f.length || f[i].length() == 0) return new String[0];
		String[] parts = f[i].split(",");
		for (int j = 0; j < parts.length; j++) parts[j] = parts[j].trim();
		return parts;
	}

	private Entry find(Entry rootEntry, String tree, String dn) throws JCException
	{
		if (dn.equalsIgnoreCase(ROOT)) return rootEntry;
		Entry e = rootEntry;
		List comps = components(dn);
		for (int i = comps.size() - 1; i >= 0; i--) {
			e = child(e, (String)comps.get(i));
			if (e == null) throw new JCException(ERR_NO_SUCH_ENTRY, "no such entry: " + dn);
		}
		return e;
	}

	private void loadEntry(Entry rootEntry, String dn, String className) throws JCException
	{
		List comps = components(dn);
		String rdn = (String)comps.get(0);
		String parentDN = dn.substring(Math.min(dn.length(), rdn.length() + 1));
		Entry parent = parentDN.length() == 0 ? rootEntry : find(rootEntry, null, parentDN);
		JCClassDef def = classDef(className);
		if (def == null) throw new JCException(ERR_NO_SUCH_CLASS, "no such class: " + className);
		Entry e = new Entry();
		int eq = rdn.indexOf('=');
		e.rdnType = rdn.substring(0, eq);
		e.rdnValue = unescape(rdn.substring(eq + 1));
		e.parent = parent;
		e.baseClass = def.getName();
		List oc = new ArrayList();
		for (Iterator it = classChain(def.getName()).iterator(); it.hasNext();) {
			oc.add(new JCClassnameValue("Object Class", 0, 0, stamp(), (String)it.next()));
		}
		e.attrs.put("object class", oc);
		addLoadedValue(e, new JCCIstringValue(namingAttribute(e.rdnType), 0, 0, stamp(), e.rdnValue));
		parent.children.add(e);
	}

	private void addLoaded(Entry e, String attrName, String text) throws JCException
	{
		JCAttributeDef def = attributeDef(attrName);
		if (def == null) throw new JCException(ERR_NO_SUCH_ATTRIBUTE, "no such attribute: " + attrName);
		addLoadedValue(e, parseValue(def, text));
	}

	private void addLoadedValue(Entry e, JCValue v)
	{
		JCAttributeDef def = attributeDef(v.attributeName);
		if (def != null && def.getSyntax() != v.syntax) {
			// the naming value is made as a string; give it the attribute's own syntax
			v = parseValue(def, v.toString());
		}
		String key = v.attributeName.toLowerCase();
		List l = (List)e.attrs.get(key);
		if (l == null) {
			l = new ArrayList();
			e.attrs.put(key, l);
		}
		if (def != null) v.attributeName = def.getName();
		l.add(v);
	}

	/** Builds a value of the attribute's syntax from its text form in the data file. */
	JCValue parseValue(JCAttributeDef def, String text)
	{
		String n = def.getName();
		JCTimestamp ts = stamp();
		String[] p = text.split("#", -1);
		switch (def.getSyntax()) {
			case 1: return new JCDistnameValue(n, 0, 0, ts, text);
			case 2: return new JCCEstringValue(n, 0, 0, ts, text);
			case 3: return new JCCIstringValue(n, 0, 0, ts, text);
			case 4: return new JCPRstringValue(n, 0, 0, ts, text);
			case 5: return new JCNUstringValue(n, 0, 0, ts, text);
			case 6: return new JCCIlistValue(n, 0, 0, ts, text.split("\\$"));
			case 7: return new JCBooleanValue(n, 0, 0, ts, Boolean.valueOf(text).booleanValue());
			case 8: return new JCIntegerValue(n, 0, 0, ts, Long.parseLong(text));
			case 9: return new JCOctetstringValue(n, 0, 0, ts, unhex(text));
			case 10: return new JCTelnumberValue(n, 0, 0, ts, text);
			case 11: return new JCFaxnumberValue(n, 0, 0, ts, text, 0, null);
			case 12: {
				int colon = p[1].lastIndexOf(':');
				return new JCNetaddressValue(n, 0, 0, ts, new JCNetworkAddress(Integer.parseInt(p[0]),
						p[1].substring(0, colon), Integer.parseInt(p[1].substring(colon + 1))));
			}
			case 13: {
				String[] parts = text.split("\\$");
				byte[][] octets = new byte[parts.length][];
				for (int i = 0; i < parts.length; i++) octets[i] = unhex(parts[i]);
				return new JCOctetlistValue(n, 0, 0, ts, octets);
			}
			case 14: return new JCEmailValue(n, 0, 0, ts, p[1], Integer.parseInt(p[0]));
			case 15: return new JCPathValue(n, 0, 0, ts, p[1], p[2], Integer.parseInt(p[0]));
			// Every replica pointer read from the data file is given this one server's address
			// from serverAddress, whatever server it names. A replica pointer in a real directory
			// carries the addresses of the server that holds that replica.
			case 16: return new JCReplicapointerValue(n, 0, 0, ts, p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]),
					new JCReferral(new JCNetworkAddress[] { serverAddress() }));
			case 17: return new JCAclValue(n, 0, 0, ts, p[0], p[1], Long.decode(p[2]).longValue());
			case 18: return new JCPostaladdressValue(n, 0, 0, ts, text.split("\\$"));
			case 19: return new JCTimestampValue(n, 0, 0, ts, Integer.parseInt(p[0]), Integer.parseInt(p[2]), Integer.parseInt(p[1]));
			case 20: return new JCClassnameValue(n, 0, 0, ts, text);
			case 21: {
				JCStreamValue v = new JCStreamValue(n, 0, 0, ts);
				try {
					v.data = text.replace("\\n", "\n").getBytes("UTF-8");
				} catch (IOException e) {
					throw new IllegalArgumentException(e.toString());
				}
				return v;
			}
			case 22: return new JCCounterValue(n, 0, 0, ts, Long.parseLong(text));
			case 23: return new JCBacklinkValue(n, 0, 0, ts, Long.parseLong(p[0]), p[1]);
			case 24: return new JCTimeValue(n, 0, 0, ts, Long.parseLong(text));
			case 25: return new JCTypednameValue(n, 0, 0, ts, p[2], Integer.parseInt(p[0]), Integer.parseInt(p[1]));
			case 26: return new JCHoldValue(n, 0, 0, ts, Integer.parseInt(p[0]), p[1]);
			case 27: return new JCIntervalValue(n, 0, 0, ts, Long.parseLong(text));
			default: return new JCUnknownValue(n, 0, 0, ts, unhex(text));
		}
	}

	private static byte[] unhex(String s)
	{
		byte[] b = new byte[s.length() / 2];
		for (int i = 0; i < b.length; i++) b[i] = (byte)Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
		return b;
	}

	/**
	 * Every timestamp gets replica number 1 and the next value of a single counter shared by the
	 * whole directory. In a replicated directory, a timestamp carries the number of the replica
	 * that made the change.
	 */
	synchronized JCTimestamp stamp()
	{
		return new JCTimestamp(new Date(), 1, ++event);
	}

	// ---------------------------------------------------------------- schema

	JCAttributeDef attributeDef(String name)
	{
		return name == null ? null : (JCAttributeDef)attributeDefs.get(name.toLowerCase());
	}

	JCClassDef classDef(String name)
	{
		return name == null ? null : (JCClassDef)classDefs.get(name.toLowerCase());
	}

	/** The class and all its super classes, the class first. */
	List classChain(String className)
	{
		ArrayList chain = new ArrayList();
		addChain(className, chain);
		return chain;
	}

	private void addChain(String className, List chain)
	{
		JCClassDef def = classDef(className);
		if (def == null) return;
		for (Iterator it = chain.iterator(); it.hasNext();) {
			if (((String)it.next()).equalsIgnoreCase(def.getName())) return;
		}
		chain.add(def.getName());
		String[] supers = def.getSuperClasses();
		for (int i = 0; i < supers.length; i++) addChain(supers[i], chain);
	}

	/** The naming attribute a typed name component stands for (CN, O, OU, ...). */
	String namingAttribute(String type)
	{
		if (type.equalsIgnoreCase("CN")) return "CN";
		if (type.equalsIgnoreCase("OU")) return "OU";
		if (type.equalsIgnoreCase("O")) return "O";
		if (type.equalsIgnoreCase("C")) return "C";
		if (type.equalsIgnoreCase("L")) return "L";
		if (type.equalsIgnoreCase("S")) return "S";
		JCAttributeDef def = attributeDef(type);
		return def != null ? def.getName() : type;
	}

	/** The classes of an entry, from its Object Class values, with their super classes. */
	Set entryClasses(Entry e)
	{
		Set names = new HashSet();
		for (Iterator it = e.values("Object Class").iterator(); it.hasNext();) {
			for (Iterator c = classChain(((JCClassnameValue)it.next()).getClassname()).iterator(); c.hasNext();) {
				names.add(((String)c.next()).toLowerCase());
			}
		}
		for (Iterator c = classChain(e.baseClass).iterator(); c.hasNext();) {
			names.add(((String)c.next()).toLowerCase());
		}
		return names;
	}

	boolean allowsAttribute(Set classes, String attr)
	{
		for (Iterator it = classes.iterator(); it.hasNext();) {
			JCClassDef def = classDef((String)it.next());
			if (def == null) continue;
			if (contains(def.getMandatoryAttributes(), attr) || contains(def.getOptionalAttributes(), attr)
					|| contains(def.getNamingAttributes(), attr)) return true;
		}
		return false;
	}

	List mandatoryAttributes(Set classes)
	{
		ArrayList l = new ArrayList();
		for (Iterator it = classes.iterator(); it.hasNext();) {
			JCClassDef def = classDef((String)it.next());
			if (def != null) l.addAll(Arrays.asList(def.getMandatoryAttributes()));
		}
		return l;
	}

	/** The classes an entry of this class may be created under, taken from the nearest class that names any. */
	String[] containment(String className)
	{
		for (Iterator it = classChain(className).iterator(); it.hasNext();) {
			JCClassDef def = classDef((String)it.next());
			if (def.getContainmentClasses().length > 0) return def.getContainmentClasses();
		}
		return new String[0];
	}

	static boolean contains(String[] a, String s)
	{
		for (int i = 0; a != null && i < a.length; i++) {
			if (a[i].equalsIgnoreCase(s)) return true;
		}
		return false;
	}

	// ---------------------------------------------------------------- names

	/** Splits a dotted name at its unescaped dots; a trailing dot gives an empty last component. */
	static List components(String name)
	{
		ArrayList l = new ArrayList();
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (c == '\\' && i + 1 < name.length()) {
				sb.append(c).append(name.charAt(++i));
			}
			else if (c == '.') {
				l.add(sb.toString());
				sb.setLength(0);
			}
			else {
				sb.append(c);
			}
		}
		l.add(sb.toString());
		return l;
	}

	static String unescape(String s)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '\\' && i + 1 < s.length()) c = s.charAt(++i);
			sb.append(c);
		}
		return sb.toString();
	}

	static String escape(String s)
	{
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (c == '.' || c == '=' || c == '+' || c == '\\') sb.append('\\');
			sb.append(c);
		}
		return sb.toString();
	}

	/** Whether a component names the tree ("TREE" or "T=TREE"). */
	boolean isTreeComponent(String comp)
	{
		String v = comp;
		if (v.regionMatches(true, 0, "T=", 0, 2)) v = v.substring(2);
		return unescape(v).equalsIgnoreCase(treeName);
	}

	/** The child of an entry that a name component (typed or not) names, or null. */
	Entry child(Entry parent, String comp)
	{
		String type = null;
		String value = comp;
		int eq = indexOfUnescaped(comp, '=');
		if (eq > 0) {
			type = comp.substring(0, eq);
			value = comp.substring(eq + 1);
		}
		int plus = indexOfUnescaped(value, '+');
		if (plus > 0) value = value.substring(0, plus);
		value = unescape(value);
		for (Iterator it = parent.children.iterator(); it.hasNext();) {
			Entry e = (Entry)it.next();
			if (e.rdnValue.equalsIgnoreCase(value) && (type == null || e.rdnType.equalsIgnoreCase(type))) return e;
		}
		return null;
	}

	private static int indexOfUnescaped(String s, char c)
	{
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) == '\\') i++;
			else if (s.charAt(i) == c) return i;
		}
		return -1;
	}

	/**
	 * Finds the entry a name names. The name is taken from the tree's root: relative ("admin.org",
	 * "CN=admin.O=org"), with a leading dot, or ending with the tree and a dot ("admin.org.TREE.").
	 * "", "[Root]" and the tree's own name name the root.
	 */
	Entry lookup(String name) throws JCException
	{
		if (name == null || name.length() == 0 || name.equalsIgnoreCase(ROOT)) return root;
		String n = name.startsWith(".") ? name.substring(1) : name;
		List comps = components(n);
		if (comps.size() > 1 && ((String)comps.get(comps.size() - 1)).length() == 0) {
			comps.remove(comps.size() - 1);
			String tree = (String)comps.remove(comps.size() - 1);
			if (!isTreeComponent(tree)) throw new JCException(ERR_NO_SUCH_ENTRY, "no such tree: " + tree);
		}
		Entry e = root;
		for (int i = comps.size() - 1; i >= 0; i--) {
			String comp = (String)comps.get(i);
			Entry c = child(e, comp);
			if (c == null && e == root && comps.size() == 1 && isTreeComponent(comp)) return root;
			if (c == null) throw new JCException(ERR_NO_SUCH_ENTRY, "no such entry: " + name);
			e = c;
		}
		return e;
	}

	/** The name of an entry from the root, typed or not; "" for the root. */
	String name(Entry e, boolean typed)
	{
		StringBuffer sb = new StringBuffer();
		for (Entry x = e; x != null && x != root; x = x.parent) {
			if (sb.length() > 0) sb.append('.');
			sb.append(rdn(x, typed));
		}
		return sb.toString();
	}

	/** The name of an entry with the tree: "CN=admin.O=org.T=TREE." or "admin.org.TREE.". */
	String fullName(Entry e, boolean typed)
	{
		String n = name(e, typed);
		String tree = (typed ? "T=" : "") + escape(treeName) + ".";
		return n.length() == 0 ? tree : n + "." + tree;
	}

	String rdn(Entry e, boolean typed)
	{
		if (e == root) return typed ? "T=" + escape(treeName) : escape(treeName);
		return typed ? e.rdnType + "=" + escape(e.rdnValue) : escape(e.rdnValue);
	}

	Entry aliasTarget(Entry alias)
	{
		List l = alias.values("Aliased Object Name");
		if (l.isEmpty()) return null;
		try {
			return lookup(((JCDistnameValue)l.get(0)).getDistname());
		} catch (JCException e) {
			return null;
		}
	}

	/** Resolves a name, following an alias when asked. */
	Entry resolve(String name, boolean dereference) throws JCException
	{
		Entry e = lookup(name);
		for (int hops = 0; dereference && e.isAlias() && hops < 8; hops++) {
			Entry target = aliasTarget(e);
			if (target == null) throw new JCException(ERR_NO_SUCH_ENTRY, "alias target missing: " + name);
			e = target;
		}
		return e;
	}

	// ---------------------------------------------------------------- values

	/** A value as stored: DN fields in typed form from the root, when the named entry exists. */
	JCValue stored(JCValue v)
	{
		JCValue c = v.copy();
		c.operation = 0;
		c.timestamp = stamp();
		if (c instanceof JCDistnameValue) {
			((JCDistnameValue)c).distname = canonical(((JCDistnameValue)c).distname);
		}
		else if (c instanceof JCAclValue) {
			((JCAclValue)c).trusteeDN = canonical(((JCAclValue)c).trusteeDN);
		}
		else if (c instanceof JCTypednameValue) {
			((JCTypednameValue)c).entryDN = canonical(((JCTypednameValue)c).entryDN);
		}
		else if (c instanceof JCPathValue) {
			((JCPathValue)c).volumeDN = canonical(((JCPathValue)c).volumeDN);
		}
		return c;
	}

	/** A stored value as a caller sees it: DN fields in the caller's naming form. */
	JCValue shown(JCValue v, boolean typed)
	{
		JCValue c = v.copy();
		if (c instanceof JCDistnameValue) {
			((JCDistnameValue)c).distname = display(((JCDistnameValue)c).distname, typed);
		}
		else if (c instanceof JCAclValue) {
			((JCAclValue)c).trusteeDN = display(((JCAclValue)c).trusteeDN, typed);
		}
		else if (c instanceof JCTypednameValue) {
			((JCTypednameValue)c).entryDN = display(((JCTypednameValue)c).entryDN, typed);
		}
		else if (c instanceof JCPathValue) {
			((JCPathValue)c).volumeDN = display(((JCPathValue)c).volumeDN, typed);
		}
		return c;
	}

	private String canonical(String dn)
	{
		if (dn != null && dn.startsWith(".[") && dn.endsWith("].")) dn = dn.substring(1, dn.length() - 1);
		if (dn == null || dn.startsWith("[")) return dn;
		try {
			return name(lookup(dn), true);
		} catch (JCException e) {
			return dn;
		}
	}

	private String display(String dn, boolean typed)
	{
		if (dn == null || dn.startsWith("[") || typed) return dn;
		try {
			return name(lookup(dn), false);
		} catch (JCException e) {
			return dn;
		}
	}

	/** Whether two values of one attribute are the same value. */
	boolean sameValue(JCValue a, JCValue b)
	{
		if (a.syntax != b.syntax) return false;
		if (a instanceof JCDistnameValue) {
			return canonical(((JCDistnameValue)a).distname).equalsIgnoreCase(canonical(((JCDistnameValue)b).distname));
		}
		if (a instanceof JCAclValue) {
			JCAclValue x = (JCAclValue)a, y = (JCAclValue)b;
			return String.valueOf(x.protectedAttributeName).equalsIgnoreCase(String.valueOf(y.protectedAttributeName))
					&& String.valueOf(canonical(x.trusteeDN)).equalsIgnoreCase(String.valueOf(canonical(y.trusteeDN)))
					&& x.privileges == y.privileges;
		}
		if (a instanceof JCTypednameValue) {
			JCTypednameValue x = (JCTypednameValue)a, y = (JCTypednameValue)b;
			return canonical(x.entryDN).equalsIgnoreCase(canonical(y.entryDN)) && x.level == y.level && x.interval == y.interval;
		}
		if (a instanceof JCPathValue) {
			JCPathValue x = (JCPathValue)a, y = (JCPathValue)b;
			return canonical(x.volumeDN).equalsIgnoreCase(canonical(y.volumeDN)) && x.nameSpace == y.nameSpace
					&& String.valueOf(x.volumePath).equalsIgnoreCase(String.valueOf(y.volumePath));
		}
		if (a instanceof JCStreamValue) return true;
		return a.ignoresCase() ? a.matchText().equalsIgnoreCase(b.matchText()) : a.matchText().equals(b.matchText());
	}

	// ---------------------------------------------------------------- rights

	/**
	 * The effective rights of a trustee (null: not logged in) to an entry's entry rights
	 * ("[Entry Rights]") or to an attribute (its name or "[All Attributes Rights]").
	 */
	long effectiveRights(Entry target, Entry trustee, String protectedName)
	{
		boolean entryRights = protectedName == null || protectedName.equalsIgnoreCase(ENTRY_RIGHTS);
		String name = entryRights ? ENTRY_RIGHTS : protectedName;
		long rights = computeRights(target, trustee, name);
		if (entryRights) {
			if ((rights & ENTRY_SUPERVISOR) != 0) rights |= 0x1f;
			return rights & 0x1f;
		}
		if ((computeRights(target, trustee, ENTRY_RIGHTS) & ENTRY_SUPERVISOR) != 0 || (rights & ATTR_SUPERVISOR) != 0) {
			rights |= 0x2f;
		}
		if ((rights & ATTR_READ) != 0) rights |= ATTR_COMPARE;
		if ((rights & ATTR_WRITE) != 0) rights |= ATTR_SELF;
		JCAttributeDef def = attributeDef(protectedName);
		if (def != null && (def.getConstraints() & 0x80) != 0) rights |= ATTR_READ | ATTR_COMPARE;
		return rights & 0x2f;
	}

	private long computeRights(Entry target, Entry trustee, String protectedName)
	{
		List ids = new ArrayList();
		ids.add(PUBLIC);
		if (trustee != null) {
			ids.add(ROOT);
			for (Entry e = trustee; e != null && e != root; e = e.parent) ids.add(name(e, true).toLowerCase());
			addEquivalents(trustee, "Security Equals", ids);
			addEquivalents(trustee, "Group Membership", ids);
		}
		ArrayList path = new ArrayList();
		for (Entry e = target; e != null; e = e.parent) path.add(0, e);
		long result = 0;
		for (Iterator it = ids.iterator(); it.hasNext();) {
			String id = (String)it.next();
			long inherited = 0;
			for (int i = 0; i < path.size(); i++) {
				Entry level = (Entry)path.get(i);
				if (i > 0) inherited &= mask(level, protectedName);
				long explicit = explicitRights(level, id, protectedName, false);
				if (level == target) result |= explicit >= 0 ? explicit : inherited;
				else if (explicit >= 0) inherited = Math.max(0, explicitRights(level, id, protectedName, true));
			}
		}
		return result;
	}

	private void addEquivalents(Entry trustee, String attr, List ids)
	{
		for (Iterator it = trustee.values(attr).iterator(); it.hasNext();) {
			ids.add(canonical(((JCDistnameValue)it.next()).getDistname()).toLowerCase());
		}
	}

	private boolean aclApplies(JCAclValue acl, String protectedName)
	{
		String p = acl.protectedAttributeName;
		if (p == null) return false;
		if (p.equalsIgnoreCase(protectedName)) return true;
		return !protectedName.equalsIgnoreCase(ENTRY_RIGHTS) && p.equalsIgnoreCase(ALL_ATTRIBUTES_RIGHTS);
	}

	/**
	 * The rights an entry's ACL gives a trustee explicitly, or -1 when it names none. With
	 * inheritOnly, only the rights that flow down: entry and all-attribute rights, and rights to
	 * one attribute marked inheritable.
	 */
	private long explicitRights(Entry e, String id, String protectedName, boolean inheritOnly)
	{
		long r = -1;
		for (Iterator it = e.values("ACL").iterator(); it.hasNext();) {
			JCAclValue acl = (JCAclValue)it.next();
			if (acl.trusteeDN == null || !aclApplies(acl, protectedName)) continue;
			String t = acl.trusteeDN.startsWith("[") ? acl.trusteeDN : canonical(acl.trusteeDN).toLowerCase();
			if (!t.equalsIgnoreCase(id)) continue;
			boolean flows = ENTRY_RIGHTS.equalsIgnoreCase(acl.protectedAttributeName)
					|| ALL_ATTRIBUTES_RIGHTS.equalsIgnoreCase(acl.protectedAttributeName) || (acl.privileges & INHERITABLE) != 0;
			if (!inheritOnly || flows) r = (r < 0 ? 0 : r) | acl.privileges;
			else if (r < 0) r = 0;
		}
		return r;
	}

	/** The inherited rights filter of an entry; all rights pass when it has none. */
	private long mask(Entry e, String protectedName)
	{
		long m = -1;
		for (Iterator it = e.values("ACL").iterator(); it.hasNext();) {
			JCAclValue acl = (JCAclValue)it.next();
			if (INHERITANCE_MASK.equalsIgnoreCase(acl.trusteeDN) && aclApplies(acl, protectedName)) {
				m = (m == -1 ? 0 : m) | acl.privileges;
			}
		}
		return m;
	}

	void require(Entry target, Entry identity, String protectedName, long rights) throws JCException
	{
		if ((effectiveRights(target, identity, protectedName) & rights) != rights) {
			throw new JCException(ERR_NO_ACCESS, "no access to " + protectedName + " of " + name(target, true));
		}
	}

	// ---------------------------------------------------------------- changes

	/** Applies a list of value changes to an entry as one change: all or none. */
	synchronized void modify(Entry e, Entry identity, JCValue[] items, boolean checkRights) throws JCException
	{
		LinkedHashMap work = new LinkedHashMap();
		for (Iterator it = e.attrs.entrySet().iterator(); it.hasNext();) {
			Map.Entry me = (Map.Entry)it.next();
			work.put(me.getKey(), new ArrayList((List)me.getValue()));
		}
		boolean classRemoved = false;
		for (int i = 0; i < items.length; i++) {
			JCValue v = items[i];
			if (v == null || v.attributeName == null) continue;
			JCAttributeDef def = attributeDef(v.attributeName);
			if (def == null) throw new JCException(ERR_NO_SUCH_ATTRIBUTE, "no such attribute: " + v.attributeName);
			if (checkRights) require(e, identity, def.getName(), ATTR_WRITE);
			String key = def.getName().toLowerCase();
			List l = (List)work.get(key);
			boolean present = l != null;
			if (l == null) l = new ArrayList();
			if (v.syntax != def.getSyntax() && v.operation != 1 && v.operation != 6) {
				throw new JCException(ERR_SYNTAX_VIOLATION, "wrong syntax for " + def.getName());
			}
			JCValue s = stored(v);
			s.attributeName = def.getName();
			int at = indexOf(l, s);
			switch (v.operation) {
				case 0: // add attribute
					if (!(v instanceof JCStreamValue) && at < 0) add(def, l, s);
					else if (v instanceof JCStreamValue && l.isEmpty()) l.add(s);
					break;
				case 1: // remove attribute
					if (!present) throw new JCException(ERR_NO_SUCH_ATTRIBUTE, "no such attribute: " + def.getName());
					l.clear();
					break;
				case 2: // add value
					if (at >= 0) throw new JCException(ERR_DUPLICATE_VALUE, "duplicate value of " + def.getName());
					add(def, l, s);
					break;
				case 3: // remove value
					if (at < 0) throw new JCException(ERR_NO_SUCH_VALUE, "no such value of " + def.getName());
					l.remove(at);
					break;
				case 4: // additional value
					if (at < 0) add(def, l, s);
					break;
				case 5: // overwrite value
					if (def.isSingleValued()) l.clear();
					if (indexOf(l, s) < 0) l.add(s);
					break;
				case 6: // clear attribute
					l.clear();
					break;
				case 7: // clear value
					if (at >= 0) l.remove(at);
					break;
				default:
					throw new JCException(ERR_INVALID_REQUEST, "unknown change " + v.operation);
			}
			if (l.isEmpty()) work.remove(key);
			else work.put(key, l);
			classRemoved |= key.equals("object class") && (v.operation == 3 || v.operation == 7);
		}
		// an auxiliary class taken out of Object Class takes the values of the attributes only it allowed with it
		List oc = (List)work.get("object class");
		if (classRemoved && oc != null) {
			Set classes = new HashSet();
			for (Iterator it = oc.iterator(); it.hasNext();) classes.addAll(classChain(((JCClassnameValue)it.next()).getClassname()));
			for (Iterator it = work.keySet().iterator(); it.hasNext();) {
				if (!allowsAttribute(classes, (String)it.next())) it.remove();
			}
		}
		check(e, work);
		e.attrs.clear();
		e.attrs.putAll(work);
		e.modified = new Date();
	}

	private void add(JCAttributeDef def, List l, JCValue s) throws JCException
	{
		if (def.isSingleValued() && !l.isEmpty()) {
			throw new JCException(ERR_CANT_HAVE_MULTIPLE_VALUES, def.getName() + " is single valued");
		}
		l.add(s);
	}

	private int indexOf(List l, JCValue v)
	{
		for (int i = 0; i < l.size(); i++) {
			if (sameValue((JCValue)l.get(i), v)) return i;
		}
		return -1;
	}

	/** Checks the attributes an entry would have against its classes. */
	private void check(Entry e, Map work) throws JCException
	{
		Set classes = new HashSet();
		List oc = (List)work.get("object class");
		if (oc == null) throw new JCException(ERR_MISSING_MANDATORY, "Object Class missing");
		for (Iterator it = oc.iterator(); it.hasNext();) {
			String c = ((JCClassnameValue)it.next()).getClassname();
			if (classDef(c) == null) throw new JCException(ERR_NO_SUCH_CLASS, "no such class: " + c);
			for (Iterator ch = classChain(c).iterator(); ch.hasNext();) classes.add(((String)ch.next()).toLowerCase());
		}
		for (Iterator it = work.keySet().iterator(); it.hasNext();) {
			String a = (String)it.next();
			if (!allowsAttribute(classes, a) && !(e.isAlias() && a.equalsIgnoreCase(e.rdnType))) {
				throw new JCException(ERR_ILLEGAL_ATTRIBUTE, attributeDef(a).getName() + " not allowed for " + e.baseClass);
			}
		}
		for (Iterator it = mandatoryAttributes(classes).iterator(); it.hasNext();) {
			String a = (String)it.next();
			if (!work.containsKey(a.toLowerCase())) throw new JCException(ERR_MISSING_MANDATORY, "missing " + a);
		}
		if (e != root) {
			boolean named = false;
			List l = (List)work.get(namingAttribute(e.rdnType).toLowerCase());
			for (int i = 0; l != null && i < l.size(); i++) {
				if (((JCValue)l.get(i)).matchText().equalsIgnoreCase(e.rdnValue)) named = true;
			}
			if (!named) throw new JCException(ERR_CANT_REMOVE_NAMING_VALUE, "naming value of " + e.rdnValue);
		}
	}

	/** Creates an entry under a parent from its RDN (untyped: named by its class's naming attribute) and its first values. */
	synchronized Entry create(Entry parent, Entry identity, String rdnName, JCValue[] attrSet) throws JCException
	{
		require(parent, identity, ENTRY_RIGHTS, ENTRY_ADD);
		int eq = indexOfUnescaped(rdnName, '=');
		if (eq == 0) throw new JCException(ERR_ILLEGAL_DS_NAME, "RDN without a type: " + rdnName);
		String type = eq > 0 ? rdnName.substring(0, eq) : null;
		String value = unescape(rdnName.substring(eq + 1));
		if ((type != null && child(parent, type + "=" + escape(value)) != null) || child(parent, escape(value)) != null) {
			throw new JCException(ERR_ENTRY_ALREADY_EXISTS, "entry exists: " + rdnName);
		}
		// the base class is the structural class that no other given class derives from
		String base = null;
		ArrayList given = new ArrayList();
		for (int i = 0; attrSet != null && i < attrSet.length; i++) {
			if (attrSet[i] instanceof JCClassnameValue && "Object Class".equalsIgnoreCase(attrSet[i].attributeName)) {
				String c = ((JCClassnameValue)attrSet[i]).getClassname();
				if (classDef(c) == null) throw new JCException(ERR_NO_SUCH_CLASS, "no such class: " + c);
				given.add(classDef(c).getName());
			}
		}
		for (Iterator it = given.iterator(); it.hasNext();) {
			String c = (String)it.next();
			if ((classDef(c).getCharacteristics() & 0x20) != 0) continue;
			if (base == null || classChain(c).contains(base)) base = c;
		}
		if (base == null) throw new JCException(ERR_MISSING_MANDATORY, "no base class for " + rdnName);
		if (!contains(containment(base), parent.baseClass)) {
			throw new JCException(ERR_ILLEGAL_CONTAINMENT, base + " cannot be contained by " + parent.baseClass);
		}
		for (Iterator it = classChain(base).iterator(); type == null && it.hasNext();) {
			String[] naming = classDef((String)it.next()).getNamingAttributes();
			if (naming.length > 0) type = naming[0];
		}
		// an alias (its class names none) is named as the entry it stands for
		for (int i = 0; type == null && attrSet != null && i < attrSet.length; i++) {
			if (attrSet[i] instanceof JCDistnameValue && "Aliased Object Name".equalsIgnoreCase(attrSet[i].attributeName)) type = lookup(((JCDistnameValue)attrSet[i]).getDistname()).rdnType;
		}
		Entry e = new Entry();
		e.rdnType = namingAttribute(type);
		e.rdnValue = value;
		e.parent = parent;
		e.baseClass = base;
		ArrayList items = new ArrayList();
		List chain = classChain(base);
		for (Iterator it = chain.iterator(); it.hasNext();) {
			items.add(new JCClassnameValue("Object Class", 2, 0, null, (String)it.next()));
		}
		for (Iterator it = given.iterator(); it.hasNext();) {
			String c = (String)it.next();
			if (!chain.contains(c)) items.add(new JCClassnameValue("Object Class", 2, 0, null, c));
		}
		JCAttributeDef naming = attributeDef(e.rdnType);
		if (naming == null) throw new JCException(ERR_ILLEGAL_DS_NAME, "no naming attribute " + type);
		JCValue namingValue = parseValue(naming, value);
		namingValue.operation = 2;
		items.add(namingValue);
		for (int i = 0; attrSet != null && i < attrSet.length; i++) {
			if (attrSet[i] == null || "Object Class".equalsIgnoreCase(attrSet[i].attributeName)) continue;
			JCValue v = attrSet[i].copy();
			if (v.operation == 5 || v.operation == 0) v.operation = 4;
			if (v.operation == 2 && naming.getName().equalsIgnoreCase(v.attributeName) && sameValue(v, namingValue)) continue;
			items.add(v);
		}
		modify(e, identity, (JCValue[])items.toArray(new JCValue[items.size()]), false);
		parent.children.add(e);
		return e;
	}

	synchronized void remove(Entry e, Entry identity) throws JCException
	{
		if (e == root) throw new JCException(ERR_INVALID_REQUEST, "the tree root cannot be removed");
		require(e, identity, ENTRY_RIGHTS, ENTRY_DELETE);
		if (!e.children.isEmpty()) throw new JCException(ERR_ENTRY_IS_NOT_LEAF, "entry has subordinates");
		// the values that referred to the entry go with it
		List refs = references(e);
		e.parent.children.remove(e);
		e.removed = true;
		for (Iterator it = refs.iterator(); it.hasNext();) {
			Object[] ref = (Object[])it.next();
			((List)ref[3]).remove(ref[0]);
		}
	}

	synchronized void rename(Entry e, Entry identity, String newRDN, boolean deleteOld) throws JCException
	{
		if (e == root) throw new JCException(ERR_INVALID_REQUEST, "the tree root cannot be renamed");
		require(e, identity, ENTRY_RIGHTS, ENTRY_RENAME);
		List refs = references(e);
		String type = e.rdnType;
		String value = newRDN;
		int eq = indexOfUnescaped(newRDN, '=');
		if (eq > 0) {
			type = namingAttribute(newRDN.substring(0, eq));
			value = newRDN.substring(eq + 1);
		}
		value = unescape(value);
		Entry other = child(e.parent, escape(value));
		if (other != null && other != e) throw new JCException(ERR_ENTRY_ALREADY_EXISTS, "entry exists: " + newRDN);
		JCAttributeDef naming = attributeDef(type);
		if (naming == null) throw new JCException(ERR_ILLEGAL_DS_NAME, "no naming attribute " + type);
		JCValue oldValue = parseValue(attributeDef(e.rdnType), e.rdnValue);
		JCValue newValue = parseValue(naming, value);
		newValue.operation = 4;
		oldValue.operation = 7;
		String oldType = e.rdnType, oldName = e.rdnValue;
		e.rdnType = naming.getName();
		e.rdnValue = value;
		try {
			modify(e, identity, deleteOld ? new JCValue[] { newValue, oldValue } : new JCValue[] { newValue }, false);
		} catch (JCException x) {
			e.rdnType = oldType;
			e.rdnValue = oldName;
			throw x;
		}
		rename(refs);
	}

	synchronized void move(Entry e, Entry newParent, Entry identity, String newRDN) throws JCException
	{
		if (e == root || newParent.isUnder(e)) throw new JCException(ERR_INVALID_REQUEST, "an entry cannot move below itself");
		require(e, identity, ENTRY_RIGHTS, ENTRY_RENAME);
		require(newParent, identity, ENTRY_RIGHTS, ENTRY_ADD);
		if (!contains(containment(e.baseClass), newParent.baseClass)) {
			throw new JCException(ERR_ILLEGAL_CONTAINMENT, e.baseClass + " cannot be contained by " + newParent.baseClass);
		}
		String value = newRDN != null ? newRDN : e.rdnValue;
		int eq = indexOfUnescaped(value, '=');
		if (eq > 0) value = value.substring(eq + 1);
		if (child(newParent, value) != null) throw new JCException(ERR_ENTRY_ALREADY_EXISTS, "entry exists: " + value);
		List refs = references(e);
		Entry oldParent = e.parent;
		oldParent.children.remove(e);
		e.parent = newParent;
		newParent.children.add(e);
		if (!unescape(value).equals(e.rdnValue)) {
			try {
				rename(e, identity, value, true);
			} catch (JCException x) {
				newParent.children.remove(e);
				e.parent = oldParent;
				oldParent.children.add(e);
				throw x;
			}
		}
		rename(refs);
	}

	/**
	 * The values of the tree that refer to an entry or to one below it (distinguished names, ACL
	 * trustees, typed names, the volume of a path), each as { value, entry referred to, typed
	 * form, list holding it }: a directory keeps references to entries, not their names, so these
	 * follow the entry when it is renamed or moved and go when it is removed.
	 */
	List references(Entry e)
	{
		List refs = new ArrayList();
		List todo = new ArrayList();
		todo.add(root);
		while (!todo.isEmpty()) {
			Entry x = (Entry)todo.remove(todo.size() - 1);
			todo.addAll(x.children);
			for (Iterator lists = x.attrs.values().iterator(); lists.hasNext();) {
				List l = (List)lists.next();
				for (Iterator it = l.iterator(); it.hasNext();) {
					JCValue v = (JCValue)it.next();
					String dn = refersTo(v, null);
					if (dn == null || dn.length() == 0 || dn.startsWith("[")) continue;
					try {
						Entry target = lookup(dn);
						if (target != root && target.isUnder(e)) refs.add(new Object[] { v, target, Boolean.valueOf(dn.indexOf('=') > 0), l });
					} catch (JCException notAnEntry) {
					}
				}
			}
		}
		return refs;
	}

	/** Gives the values from references() the names their entries have now. */
	private void rename(List refs)
	{
		for (Iterator it = refs.iterator(); it.hasNext();) {
			Object[] ref = (Object[])it.next();
			refersTo((JCValue)ref[0], name((Entry)ref[1], ((Boolean)ref[2]).booleanValue()));
		}
	}

	/** The name a value refers to an entry by; with a name given, the value refers by that one. */
	private static String refersTo(JCValue v, String name)
	{
		if (v instanceof JCDistnameValue) {
			if (name != null) ((JCDistnameValue)v).distname = name;
			return ((JCDistnameValue)v).distname;
		}
		if (v instanceof JCAclValue) {
			if (name != null) ((JCAclValue)v).trusteeDN = name;
			return ((JCAclValue)v).trusteeDN;
		}
		if (v instanceof JCTypednameValue) {
			if (name != null) ((JCTypednameValue)v).entryDN = name;
			return ((JCTypednameValue)v).entryDN;
		}
		if (v instanceof JCPathValue) {
			if (name != null) ((JCPathValue)v).volumeDN = name;
			return ((JCPathValue)v).volumeDN;
		}
		return null;
	}

	// ---------------------------------------------------------------- search

	/** Whether an entry matches a search expression. */
	boolean matches(Entry e, JCSearchExp exp)
	{
		if (exp == null) return true;
		JCSearchExp[] subs = exp.getJCSearchSubExp() != null ? exp.getJCSearchSubExp().getJCSearchExp() : null;
		switch (exp.getOperator()) {
			case 0:
				return matches(e, exp.getJCValue());
			case 1:
				for (int i = 0; subs != null && i < subs.length; i++) {
					if (matches(e, subs[i])) return true;
				}
				return false;
			case 2:
				for (int i = 0; subs != null && i < subs.length; i++) {
					if (!matches(e, subs[i])) return false;
				}
				return true;
			case 3:
				return subs == null || subs.length == 0 || !matches(e, subs[0]);
			default:
				return false;
		}
	}

	private boolean matches(Entry e, JCValue v)
	{
		if (v == null) return true;
		switch (v.operation) {
			case 16: // RDN
				return wildcard(unescape(v.matchText()), e.rdnValue);
			case 17: // base class
				return wildcard(v.matchText(), e.baseClass);
			case 15: // present
				return !e.values(v.attributeName).isEmpty();
			default:
				for (Iterator it = e.values(v.attributeName).iterator(); it.hasNext();) {
					JCValue x = (JCValue)it.next();
					if (compare(x, v, v.operation)) return true;
				}
				return false;
		}
	}

	private boolean compare(JCValue stored, JCValue v, int op)
	{
		boolean number = v instanceof JCIntegerValue || v instanceof JCCounterValue || v instanceof JCIntervalValue
				|| v instanceof JCTimeValue || v instanceof JCBooleanValue;
		int c;
		if (number) {
			long a = stored.toNumber(), b = v.toNumber();
			c = a < b ? -1 : a == b ? 0 : 1;
		}
		else if (v instanceof JCDistnameValue || v instanceof JCAclValue) {
			if (op == 7 || op == 10) return sameValue(stored, v) || wildcard(v.matchText(), shown(stored, true).matchText());
			c = shown(stored, true).matchText().compareToIgnoreCase(v.matchText());
		}
		else {
			String p = v.matchText();
			String s = stored.matchText();
			if (op == 7 || op == 10) return v.ignoresCase() || op == 10 ? wildcard(p, s) : (p.indexOf('*') >= 0 ? wildcard(p, s) : p.equals(s));
			c = v.ignoresCase() ? s.compareToIgnoreCase(p) : s.compareTo(p);
		}
		switch (op) {
			case 7: case 10: return c == 0;
			case 8: return c >= 0;
			case 9: return c <= 0;
			default: return false;
		}
	}

	/** Matches a pattern with '*' wildcards against text, ignoring case. */
	static boolean wildcard(String pattern, String text)
	{
		if (pattern == null || pattern.length() == 0) return true;
		StringBuffer re = new StringBuffer("(?is)");
		String[] parts = pattern.split("\\*", -1);
		for (int i = 0; i < parts.length; i++) {
			if (i > 0) re.append(".*");
			re.append(java.util.regex.Pattern.quote(parts[i]));
		}
		return text != null && text.matches(re.toString());
	}

	/** The entries a search covers: the base (scope 0), its subordinates (1) or its subtree (2). */
	List scope(Entry base, int scope)
	{
		ArrayList l = new ArrayList();
		if (scope == 0) l.add(base);
		else addSubordinates(base, scope == 2, l);
		return l;
	}

	private void addSubordinates(Entry e, boolean deep, List l)
	{
		for (Iterator it = e.children.iterator(); it.hasNext();) {
			Entry c = (Entry)it.next();
			l.add(c);
			if (deep) addSubordinates(c, true, l);
		}
	}

	/** The entry information asked for by a flags mask, with names in the caller's form. */
	JCEntryInfo info(Entry e, long flags, boolean typed, boolean withTree)
	{
		Entry target = e.isAlias() ? aliasTarget(e) : e;
		String dn = withTree ? fullName(e, typed) : name(e, typed);
		return new JCEntryInfo(flags, dn, rdn(e, typed), e.baseClass, target != null ? target.baseClass : e.baseClass,
				e.flags(), e.children.size(), new JCTimestamp(e.created, 1, 0), e.modified);
	}
}
