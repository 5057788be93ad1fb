/*
 * Static helpers used by the identity-sync console pages: they test and convert strings, walk and
 * look up directory entries, and read and write attributes on an NSObject. Stream attributes are
 * read into byte arrays and written back through an in-memory stream factory, and XML attributes
 * are parsed from those bytes. Engine operations create a new DirXMLJNI for each call, aimed at
 * one server, and use it to query or set driver state. A restart cache kept in the HTTP session
 * connects cacheDriverRestart, which records running drivers before changes are written, to
 * restartCachedDrivers, which restarts them afterwards. Named passwords are exchanged with the
 * server as little-endian request buffers.
 */
package com.novell.admin.dirxmlcommon;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpSession;

import org.w3c.dom.Document;

import com.novell.admin.DirXmlJni.DirXMLJNI;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.common.util.EndianInputStream;
import com.novell.admin.common.util.EndianOutputStream;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.emframe.dev.TaskContext;

/**
 * Helpers shared by the identity-sync driver pages and the policy editor: strings, directory
 * objects and attributes, and the driver operations of the engine (through DirXMLJNI).
 */
public class CommonUtil
{
	public static final String CLASS_DRIVER = "DirXML-Driver";
	public static final String CLASS_DRIVER_SET = "DirXML-DriverSet";
	public static final String ATTR_DRIVER_SET = "DirXML-DriverSet";
	public static final String ATTR_SERVER_LIST = "DirXML-ServerList";
	public static final String ATTR_OBJECT_CLASS = "Object Class";
	public static final String ATTR_CN = "CN";

	/** Driver states as the engine reports them. */
	public static final int DRIVER_STATE_STOPPED = 0;
	public static final int DRIVER_STATE_STARTING = 1;
	public static final int DRIVER_STATE_RUNNING = 2;
	public static final int DRIVER_STATE_SHUTTING_DOWN = 3;

	/**
	 * Session attribute key for the Vector of driver DNs waiting to be restarted, shared by
	 * cacheDriverRestart and restartCachedDrivers.
	 */
	private static final String RESTART_CACHE = "dirxmlcommon.driverRestartCache";

	/**
	 * Read once when the class loads; Boolean.getBoolean is true only when the system property
	 * equals "true" ignoring case, so setting the property later has no effect.
	 */
	private static boolean s_debug = Boolean.getBoolean("dirxml.debug");

	//----------------------------------------------------------------------------------------------
	// strings, arrays, debugging
	//----------------------------------------------------------------------------------------------
	public static boolean hasString(String s)
	{
		return null != s && 0 != s.length();
	}

	public static boolean hasBytes(byte[] b)
	{
		return null != b && 0 != b.length;
	}

	public static boolean sToB(String s)
	{
		// Accepts "true" or "yes" in any case, or exactly "1"; everything else, including null and
		// "on", gives false.
		return null != s && ("true".equalsIgnoreCase(s) || "yes".equalsIgnoreCase(s) || "1".equals(s));
	}

	public static String bToS(boolean b)
	{
		return b ? "true" : "false";
	}

	public static int safeSToI(String s, int defaultValue)
	{
		try
		{
			// Surrounding spaces are allowed, so " 42 " gives 42; null, an empty string or a value
			// outside int range is caught below and gives defaultValue.
			return Integer.parseInt(s.trim());
		}
		catch (Exception e)
		{
			return defaultValue;
		}
	}

	/** Index of s in a, or -1. */
	public static int sInA(String s, String[] a)
	{
		for (int i = 0; null != a && i < a.length; i++)
		{
			// The first match wins; s may be null, but each element of a must be non-null because
			// equals is called on it.
			if (a[i].equals(s))
				return i;
		}
		return -1;
	}

	public static String[] reverseSArray(String[] a)
	{
		// A new array is returned and a is left as it was, e.g. {"a","b","c"} gives {"c","b","a"};
		// a must not be null.
		String[] r = new String[a.length];
		for (int i = 0; i < a.length; i++)
			r[i] = a[a.length - 1 - i];
		return r;
	}

	public static byte[] copyByteArray(byte[] src, int size)
	{
		byte[] b = new byte[size];
		// size may be smaller than src to truncate, but a size larger than src.length makes
		// arraycopy throw.
		System.arraycopy(src, 0, b, 0, size);
		return b;
	}

	public static Collator getCollator()
	{
		Collator c = Collator.getInstance();
		// SECONDARY strength in the default locale ignores tertiary differences such as case but
		// still distinguishes accents, so the sorted name lists below mix upper and lower case
		// together.
		c.setStrength(Collator.SECONDARY);
		return c;
	}

	/** Decodes a string encoded by the browser's encodeURIComponent. */
	public static String jsDecodeURI(String s)
	{
		try
		{
			// URLDecoder would turn '+' into a space, while encodeURIComponent sends spaces as
			// %20; rewriting '+' to %2B first keeps a literal plus, so "a+b%20c" decodes to "a+b
			// c". Any decoding failure returns the input unchanged.
			return URLDecoder.decode(s.replaceAll("\\+", "%2B"), "UTF-8");
		}
		catch (Exception e)
		{
			return s;
		}
	}

	public static void debugPrint(String msg)
	{
		if (s_debug)
			System.out.println(msg);
	}

	public static void debugStackTrace(Throwable t)
	{
		if (s_debug)
			t.printStackTrace();
	}

	//----------------------------------------------------------------------------------------------
	// entries and names
	//----------------------------------------------------------------------------------------------
	public static NDSNamespace getNDSNamespaceFromOE(ObjectEntry objEntry)
	{
		// Casts without checking; this works only for entries whose object type belongs to an
		// NDSNamespace.
		return (NDSNamespace)objEntry.getObjectType().getNamespace();
	}

	private static AdminNamespace ans(ObjectEntry oe)
	{
		return (AdminNamespace)oe.getObjectType().getNamespace();
	}

	public static String getDNFromOE(ObjectEntry objEntry)
	{
		// Returns the unrooted name, so the tree root is not part of the returned DN.
		return ans(objEntry).getUnrootedName(objEntry);
	}

	public static String getNameFromOE(ObjectEntry objEntry)
	{
		return objEntry.getName();
	}

	public static ObjectEntry getOEFromDN(NDSNamespace ns, String dn) throws SPIException
	{
		return ns.getObjectEntry(dn);
	}

	public static ObjectEntry getOEFromDN(NDSNamespace ns, ObjectEntry rootEntry, String dn) throws SPIException
	{
		// Resolves dn in the tree that rootEntry belongs to; the single-argument form above
		// resolves it without a root.
		return ns.getObjectEntry(rootEntry.getRoot(), dn);
	}

	public static NSObject getNSOFromOE(ObjectEntry objEntry)
	{
		try
		{
			// A failed lookup is logged only in debug mode and returns null, so callers must check
			// for null; getOAFromNSO below accepts that null.
			return ans(objEntry).getDetails(objEntry);
		}
		catch (SPIException e)
		{
			debugStackTrace(e);
			return null;
		}
	}

	public static ObjectAttribute getOAFromNSO(NSObject nsObj, String attrName)
	{
		return (null == nsObj) ? null : nsObj.getAttribute(attrName);
	}

	public static ObjectEntry getContainerOEFromOE(ObjectEntry objEntry) throws SPIException
	{
		return objEntry.getParent();
	}

	public static ObjectEntry getContainerOEFromNSO(NSObject nsObj) throws SPIException
	{
		return nsObj.getObjectEntry().getParent();
	}

	public static NSObject getContainerNSOFromNSO(NSObject nsObj) throws SPIException
	{
		ObjectEntry parent = getContainerOEFromNSO(nsObj);
		// Reads the parent's full details, which is a directory read rather than a walk over
		// entries.
		return ans(parent).getDetails(parent);
	}

	public static String getContainerNameFromNSO(NSObject nsObj) throws SPIException
	{
		return getDNFromOE(getContainerOEFromNSO(nsObj));
	}

	public static String getContainerClassFromNSO(NSObject nsObj) throws SPIException
	{
		return getContainerOEFromNSO(nsObj).getObjectType().getName();
	}

	/** The context (container DN) of the object named dn. */
	public static String getContext(String dn, ObjectEntry objEntry, NDSNamespace ns) throws SPIException
	{
		return getContext(getOEFromDN(ns, objEntry, dn));
	}

	public static String getContext(ObjectEntry objEntry)
	{
		ObjectEntry parent = objEntry.getParent();
		// An object whose parent is the tree root (the parent has no parent of its own) gets the
		// empty context "", as does an entry with no parent at all.
		return (null == parent || null == parent.getParent()) ? "" : getDNFromOE(parent);
	}

	/** Walks up from objEntry to the entry of the given class, or null. */
	private static ObjectEntry getAncestorOfClass(ObjectEntry objEntry, String className)
	{
		// The test starts at objEntry itself, so passing a driver returns that driver, and the
		// walk ends with null at the root.
		for (ObjectEntry oe = objEntry; null != oe; oe = oe.getParent())
		{
			if (className.equals(oe.getObjectType().getName()))
				return oe;
		}
		return null;
	}

	public static ObjectEntry getDriverFromOE(ObjectEntry objEntry)
	{
		return getAncestorOfClass(objEntry, CLASS_DRIVER);
	}

	public static ObjectEntry getDriverSetFromOE(ObjectEntry objEntry)
	{
		return getAncestorOfClass(objEntry, CLASS_DRIVER_SET);
	}

	public static boolean doesDNExist(ObjectEntry objEntry, String dn)
	{
		return doesDNExist(objEntry, dn, getNDSNamespaceFromOE(objEntry));
	}

	public static boolean doesDNExist(ObjectEntry objEntry, String dn, NDSNamespace ns)
	{
		try
		{
			// Any failure of the lookup, not only a name that is not found, is reported as false.
			return null != getOEFromDN(ns, objEntry, dn);
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/** The child of parent named name, or null. */
	public static ObjectEntry doesObjectExist(NDSNamespace ns, ObjectEntry parent, String name)
	{
		try
		{
			// Checks existence first so that a missing name gives null instead of an exception;
			// any exception also gives null.
			if (!ns.doesExist(parent, name))
				return null;
			return ns.getObjectEntry(parent, name);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/** True if a child of the driver set (a driver) already holds the publisher or subscriber named target. */
	public static boolean doesPubOrSubExist(String target, ObjectEntry driverSetObjectEntry, NDSNamespace ns) throws SPIException
	{
		// Only the direct children of the driver set are searched, and target is looked up by name
		// directly under each one.
		ObjectEntryEnumeration drivers = ns.getChildren(driverSetObjectEntry);
		while (drivers.hasMoreElements())
		{
			ObjectEntry driver = drivers.next();
			if (ns.doesExist(driver, target))
				return true;
		}
		return false;
	}

	/** True if the publisher/subscriber still holds an old-style filter attribute. */
	public static boolean doesPubSubFilterExist(ObjectEntry pubSubOE)
	{
		NSObject nso = getNSOFromOE(pubSubOE);
		ObjectAttribute oa = getOAFromNSO(nso, "DirXML-DriverFilter");
		// An attribute that is present but has no values counts as absent.
		return null != oa && 0 < oa.getComponentCount();
	}

	//----------------------------------------------------------------------------------------------
	// schema
	//----------------------------------------------------------------------------------------------
	public static ArrayList getAttrALFromOE(ObjectEntry oe) throws SPIException
	{
		// Collects the names of all attribute definitions in the schema and sorts them with the
		// case-insensitive collator; getClassALFromOE below does the same for class definitions.
		AttributeDefinition[] defs = ans(oe).getSchemaDefinition(oe).getAttributeDefinitions();
		ArrayList al = new ArrayList();
		for (int i = 0; i < defs.length; i++)
			al.add(defs[i].getName());
		Collections.sort(al, getCollator());
		return al;
	}

	public static ArrayList getClassALFromOE(ObjectEntry oe) throws SPIException
	{
		ClassDefinition[] defs = ans(oe).getSchemaDefinition(oe).getClassDefinitions();
		ArrayList al = new ArrayList();
		for (int i = 0; i < defs.length; i++)
			al.add(defs[i].getName());
		Collections.sort(al, getCollator());
		return al;
	}

	//----------------------------------------------------------------------------------------------
	// objects and attributes
	//----------------------------------------------------------------------------------------------
	public static ObjectEntry createObjectInNds(NDSNamespace ns, ObjectEntry parent, String name, String className)
		throws NamespaceException, SPIException, SnapinVetoException, ComponentCreationException
	{
		AdminNamespace an = ns;
		// The entry is made first, then an NSObject carrying the CN value, and create writes both
		// to the directory; the CN definition is looked up at parent because the new entry does
		// not exist yet.
		ObjectEntry oe = an.createObjectEntry(parent, name, className);
		// the objects of the identity-sync classes are named by CN
		Vector attrs = new Vector();
		attrs.add(new NDSObjectAttribute((NDSAttributeDefinition)an.getAttributeDefinition(parent, ATTR_CN),
			new ValueComponent[] { NDSSyntax.SYN_CI_STRING.createValueComponent(name) }));
		NSObject nso = an.createNSObject(oe, attrs);
		an.create(nso);
		return oe;
	}

	public static void deleteObjectFromNds(ObjectEntry objectEntry, NDSNamespace ns)
		throws SPIException, SnapinVetoException, SnapinException
	{
		ns.delete(objectEntry);
	}

	public static void removeAttribute(NSObject nso, String attrName) throws SnapinVetoException, SPIException
	{
		try
		{
			// The attribute is removed only when present; deleteAttribute returning false leaves
			// the directory call skipped.
			if (null != nso.getAttribute(attrName) && nso.deleteAttribute(attrName))
				ans(nso.getObjectEntry()).setAttributes(nso.getObjectEntry(), new ObjectAttribute[0]);
		}
		catch (NamespaceException e)
		{
			// NamespaceException is rethrown as UniqueSPIException with the same message, so
			// callers see only SPIException.
			throw new UniqueSPIException(e.getMessage());
		}
		((AdminNamespace)nso.getObjectEntry().getObjectType().getNamespace()).update(nso);
	}

	public static void updateAttribute(NDSNamespace ns, ObjectEntry entry, String attrName, ValueComponent valComp)
		throws NamespaceException, SnapinVetoException, SPIException
	{
		AdminNamespace an = ns;
		// Works on a fresh read of the entry, so changes not yet written on another NSObject for
		// the same entry are not included.
		NSObject nso = an.getDetails(entry);
		ObjectAttribute oa = nso.getAttribute(attrName);
		if (null == oa)
		{
			// An absent attribute is created from its schema definition and given the value before
			// it is added; an existing one has its value replaced. Either way the object is
			// written back by the update below.
			oa = an.getAttributeDefinition(entry, attrName).createAttribute();
			oa.replaceComponent(valComp);
			nso.addAttribute(oa);
		}
		else
		{
			oa.replaceComponent(valComp);
		}
		an.update(nso);
	}

	/** Sets the single value of the string attribute; an empty value deletes the attribute. */
	public static void updateCIStringAttribute(NSObject nsObj, String newValue, String attribute)
		throws SPIException, NamespaceException, ComponentCreationException
	{
		// Only the in-memory object changes here and in updateIntegerAttribute; nothing is written
		// until the caller updates nsObj through its namespace.
		if (!hasString(newValue))
		{
			nsObj.deleteAttribute(attribute);
			return;
		}
		ObjectEntry oe = nsObj.getObjectEntry();
		AttributeDefinition def = ans(oe).getAttributeDefinition(oe, attribute);
		setSingleValue(nsObj, attribute, new StringValue(def.getSyntax(), newValue));
	}

	public static void updateIntegerAttribute(NSObject nsObj, int newIntValue, String attribute)
		throws NamespaceException, ComponentCreationException, SPIException
	{
		ObjectEntry oe = nsObj.getObjectEntry();
		AttributeDefinition def = ans(oe).getAttributeDefinition(oe, attribute);
		// The int is widened to long for LongValue, so negative values keep their sign.
		setSingleValue(nsObj, attribute, new LongValue(def.getSyntax(), (long)newIntValue));
	}

	private static void setSingleValue(NSObject nsObj, String attribute, ValueComponent vc)
		throws SPIException, NamespaceException
	{
		// Same create-or-replace rule as updateAttribute, but without writing to the directory.
		ObjectAttribute oa = nsObj.getAttribute(attribute);
		if (null == oa)
		{
			ObjectEntry oe = nsObj.getObjectEntry();
			oa = ans(oe).getAttributeDefinition(oe, attribute).createAttribute();
			oa.replaceComponent(vc);
			nsObj.addAttribute(oa);
		}
		else
		{
			oa.replaceComponent(vc);
		}
	}

	/** The first value of a DN attribute, or null. */
	public static String getDNFromAttribute(NSObject nsObj, String attrName)
	{
		ObjectAttribute oa = getOAFromNSO(nsObj, attrName);
		if (null == oa || 0 == oa.getComponentCount())
			return null;
		// Only the first value is read; a value that is not a StringValue falls back to its
		// toString form.
		Object v = oa.getValueComponents().nextElement();
		return (v instanceof StringValue) ? ((StringValue)v).getValue() : String.valueOf(v);
	}

	//----------------------------------------------------------------------------------------------
	// stream attributes
	//----------------------------------------------------------------------------------------------
	public static byte[] readStreamAttr(NDSObjectAttribute attribute) throws SPIException, IOException
	{
		// Returns null, not an empty array, when the attribute is null, has no values, or holds a
		// value that is not a stream.
		if (null == attribute || 0 == attribute.getComponentCount())
			return null;
		Object v = attribute.getValueComponents().nextElement();
		if (!(v instanceof StreamValue))
			return null;
		InputStream in = ((StreamValue)v).getValue();
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			// Reads in 8 KB chunks until read returns no more bytes; the stream is closed in the
			// finally block even if reading fails.
			while (0 < (n = in.read(buf)))
				out.write(buf, 0, n);
			return out.toByteArray();
		}
		finally
		{
			in.close();
		}
	}

	public static byte[] getStreamFromAttribute(NSObject nsObj, String attrName) throws IOException, SPIException
	{
		// The cast assumes the namespace returns NDSObjectAttribute instances; an absent attribute
		// reaches readStreamAttr as null and gives null.
		return readStreamAttr((NDSObjectAttribute)getOAFromNSO(nsObj, attrName));
	}

	/** Writes byteData as the (single) value of the stream attribute and updates the object. */
	public static void modifyStreamAttr(NDSNamespace ns, NDSObjectAttribute attribute, boolean isNew, NSObject nso, byte[] byteData)
		throws ComponentCreationException, NamespaceException, SnapinVetoException, SPIException
	{
		StreamValue value = new StreamValue(attribute.getAttributeDefinition().getSyntax(),
											new StreamFactory(byteData));
		// isNew must match the state of nso: a new attribute is given its value and then added to
		// the object, while an existing one has its value replaced. The object is then written.
		if (isNew)
		{
			attribute.addComponent(value);
			nso.addAttribute(attribute);
		}
		else
		{
			attribute.replaceComponent(value);
		}
		ns.update(nso);
	}

	/**
	 * Supplies the stream value's data from memory; each getInputStream call returns a new stream
	 * over the same bytes, so the value can be read more than once.
	 */
	private static final class StreamFactory implements com.novell.admin.ns.InputStreamFactory
	{
		private final byte[] m_data;

		StreamFactory(byte[] data)
		{
			// null data is stored as an empty array, so the stream is empty rather than failing.
			m_data = (null == data) ? new byte[0] : data;
		}

		public InputStream getInputStream()
		{
			return new java.io.ByteArrayInputStream(m_data);
		}
	}

	public static Document getXMLFromAttribute(NSObject nsObj, String attrName) throws IOException, SPIException
	{
		byte[] data = getStreamFromAttribute(nsObj, attrName);
		// Both null and zero-length data give null, so no parse is attempted on an empty
		// attribute.
		return hasBytes(data) ? CommonXMLUtil.parseXMLDocument(data).m_xmlDocument : null;
	}

	public static CommonXMLUtil.XMLParseResults getXMLFromNDSObjectAttribute(NDSObjectAttribute nsoAttr)
		throws SPIException, IOException
	{
		// readStreamAttr may return null here, and that null is passed to the parser as it is.
		return CommonXMLUtil.parseXMLDocument(readStreamAttr(nsoAttr));
	}

	/** The attribute as read through the given server (the object's replica there). */
	public static NDSObjectAttribute getNDSObjectAttributeServerDirected(ObjectEntry objEntry, String attrName, String serverDN)
		throws NamespaceException, SPIException
	{
		// The object's own DN selects the attribute's owner, and serverDN selects the server whose
		// replica is read.
		return getDirXmlJniObject(getDNFromOE(objEntry), serverDN, objEntry, getNDSNamespaceFromOE(objEntry))
			.getNDSObjectAttribute(objEntry, attrName);
	}

	public static CommonXMLUtil.XMLParseResults getXMLFromAttributeServerDirected(ObjectEntry objEntry, String serverDN, String attrName)
		throws NamespaceException, SPIException, IOException
	{
		return getXMLFromNDSObjectAttribute(getNDSObjectAttributeServerDirected(objEntry, attrName, serverDN));
	}

	//----------------------------------------------------------------------------------------------
	// driver set and servers
	//----------------------------------------------------------------------------------------------
	/** The values of the driver set's server list (the servers that run it; each value's text is the server's DN). */
	public static Enumeration readListOfServersForDriverSet(ObjectEntry objEntry) throws SPIException
	{
		NSObject nso = ans(objEntry).getDetails(objEntry);
		ObjectAttribute oa = getOAFromNSO(nso, ATTR_SERVER_LIST);
		// A driver set with no server list gives an empty enumeration rather than null.
		return (null == oa) ? new Vector().elements() : oa.getValueComponents();
	}

	//----------------------------------------------------------------------------------------------
	// engine operations (through DirXMLJNI on the server)
	//----------------------------------------------------------------------------------------------
	public static DirXMLJNI getDirXmlJniObject(String objectDN, String serverDN, ObjectEntry objEntry, NDSNamespace ns)
		throws SPIException
	{
		// A new DirXMLJNI is built for every call; the tree name comes from the name of the
		// entry's root, and serverDN chooses which server's engine is contacted.
		return new DirXMLJNI(objEntry.getRoot().getName(), objectDN, serverDN, ns);
	}

	/** The servers the driver's driver set runs on. */
	private static String[] serversOfDriver(ObjectEntry driverOE) throws SPIException
	{
		// Each server-list value is turned into a string with toString; a driver with no
		// driver-set ancestor gets an empty array.
		ArrayList al = new ArrayList();
		ObjectEntry ds = getDriverSetFromOE(driverOE);
		if (null != ds)
		{
			for (Enumeration e = readListOfServersForDriverSet(ds); e.hasMoreElements();)
				al.add(e.nextElement().toString());
		}
		return (String[])al.toArray(new String[al.size()]);
	}

	public static boolean isDriverRunning(ObjectEntry driverOE, NDSNamespace ns)
		throws NamespaceException, IOException, SPIException
	{
		String driverDN = getDNFromOE(driverOE);
		String[] servers = serversOfDriver(driverOE);
		// Servers are asked in server-list order and the first one that reports RUNNING ends the
		// loop; an empty server list gives false.
		for (int i = 0; i < servers.length; i++)
		{
			if (DRIVER_STATE_RUNNING == getDirXmlJniObject(driverDN, servers[i], driverOE, ns).GetDriverState(driverDN))
				return true;
		}
		return false;
	}

	public static int getDriverStateFromServer(String shimName, String serverDN, String objectDN, ObjectEntry objEntry, NDSNamespace ns)
	{
		try
		{
			// Any failure, including errors from the native layer, is logged in debug mode and
			// returns -1, which lies outside the 0..3 driver states.
			return getDirXmlJniObject(objectDN, serverDN, objEntry, ns).GetDriverState(shimName);
		}
		catch (Throwable t)
		{
			debugStackTrace(t);
			return -1;
		}
	}

	public static int getDriverStartOption(String shimName, String serverDN, String objectDN, ObjectEntry objEntry, NDSNamespace ns)
		throws NamespaceException, SPIException
	{
		return getDirXmlJniObject(objectDN, serverDN, objEntry, ns).GetDriverStartOption(shimName);
	}

	/** True when the driver's cache has passed its limit (the engine reports a negative limit then). */
	public static boolean isDriverInCacheOverflow(String shimName, String serverDN, String objectDN, ObjectEntry objEntry, NDSNamespace ns)
		throws NamespaceException, SPIException
	{
		// For example, a reported limit of -1 gives true, while 0 or any positive limit gives
		// false.
		return 0 > getDirXmlJniObject(objectDN, serverDN, objEntry, ns).GetDriverCacheLimit(shimName);
	}

	/**
	 * Starts the driver; returns 1, -3 if its start option is disabled, -2 if it has neither a
	 * publisher nor a subscriber, or the server's error code.
	 */
	public static int startDriver(String shimName, String serverDN, String driverDN, ObjectEntry objEntry, NDSNamespace ns)
		throws IOException, SPIException
	{
		// The steps run in a set order: the start option is checked first (0 gives -3), then the
		// driver must have a publisher or subscriber child (else -2), and only then is RUNNING
		// requested. shimName is used as a DN to find the driver entry.
		DirXMLJNI jni = getDirXmlJniObject(driverDN, serverDN, objEntry, ns);
		try
		{
			if (0 == jni.GetDriverStartOption(shimName))
				return -3;
		}
		catch (NamespaceException e)
		{
			throw new UniqueSPIException(e.getMessage());
		}
		boolean hasChannel = false;
		ObjectEntryEnumeration children = ns.getChildren(getOEFromDN(ns, objEntry, shimName));
		// The loop stops at the first child whose class is a publisher or subscriber.
		while (!hasChannel && children.hasMoreElements())
		{
			String className = children.next().getObjectType().getName();
			hasChannel = "DirXML-Publisher".equals(className) || "DirXML-Subscriber".equals(className);
		}
		if (!hasChannel)
			return -2;
		if (!jni.SetDriverState(shimName, DRIVER_STATE_RUNNING))
			return (0 == jni.getLastError()) ? -1 : jni.getLastError();
		return 1;
	}

	public static boolean stopDriver(String shimName, String serverDN, String driverDN, ObjectEntry objEntry, NDSNamespace ns)
		throws IOException, SPIException
	{
		// Returns the engine's answer to the STOPPED request; it does not wait for the driver to
		// finish shutting down.
		return getDirXmlJniObject(driverDN, serverDN, objEntry, ns).SetDriverState(shimName, DRIVER_STATE_STOPPED);
	}

	public static void restartDriver(String shimName, String serverDN, String driverDN, ObjectEntry objEntry, NDSNamespace ns)
		throws IOException, SPIException
	{
		// Start is attempted only when the stop request succeeds; the result code from startDriver
		// is not returned.
		if (stopDriver(shimName, serverDN, driverDN, objEntry, ns))
			startDriver(shimName, serverDN, driverDN, objEntry, ns);
	}

	/** Restarts the running drivers of the driver set shimName on the server. */
	public static void restartAllDrivers(String shimName, String serverDN, String objectDN, ObjectEntry objEntry, NDSNamespace ns)
		throws IOException, NamespaceException, SPIException, SnapinException
	{
		// shimName is resolved as the driver set's DN, and every direct child is treated as a
		// driver.
		ObjectEntry ds = getOEFromDN(ns, objEntry, shimName);
		ObjectEntryEnumeration drivers = ns.getChildren(ds);
		while (drivers.hasMoreElements())
		{
			ObjectEntry driver = drivers.next();
			String driverDN = getDNFromOE(driver);
			// Each driver's state is read by its own DN on serverDN; only drivers reporting
			// RUNNING are restarted, and the DN is passed as both shim name and driver DN.
			if (DRIVER_STATE_RUNNING == getDirXmlJniObject(driverDN, serverDN, driver, ns).GetDriverState(driverDN))
				restartDriver(driverDN, serverDN, driverDN, driver, ns);
		}
	}

	public static void resyncDriver(String shimName, String serverDN, String driverDN, ObjectEntry objEntry, NDSNamespace ns)
		throws SPIException, IOException
	{
		getDirXmlJniObject(driverDN, serverDN, objEntry, ns).ReSyncDriver(shimName);
	}

	public static void resyncDriver(String shimName, String serverDN, int securityFlag, String driverDN, ObjectEntry objEntry, NDSNamespace ns)
		throws SPIException, IOException
	{
		// Same as the form above, but passes securityFlag on to ReSyncDriver.
		getDirXmlJniObject(driverDN, serverDN, objEntry, ns).ReSyncDriver(shimName, securityFlag);
	}

	/**
	 * Converts the old per-channel filter to the filter of the 2.0 format. This console holds no
	 * description of the old format, so it reports that instead of guessing.
	 */
	public static void convertFilterTo20(String filter, NDSNamespace ns) throws IOException
	{
		// Always throws the IOException built by noEngineRequest; neither overload returns
		// normally.
		throw noEngineRequest("filter conversion");
	}

	public static void convertFilterTo20(String objDN, String newRenameValue, String className, NDSNamespace ns) throws IOException
	{
		throw noEngineRequest("filter conversion");
	}

	/** Takes the driver set off the server (the server then runs no driver set). */
	public static void removeDriverSetFromServer(String shimName, String serverDN, ObjectEntry objEntry)
		throws SPIException, IOException
	{
		// shimName is used as the object DN for the engine connection, and an empty driver-set DN
		// is written to the server.
		getDirXmlJniObject(shimName, serverDN, objEntry, getNDSNamespaceFromOE(objEntry)).SetDriverSetDN("");
	}

	/**
	 * Remembers, in the session, the running drivers below oe (oe itself if it is a driver) so
	 * restartCachedDrivers can restart them once the changes are written.
	 */
	public static void cacheDriverRestart(TaskContext tc, ObjectEntry oe, ObjectEntry treeOE, NDSNamespace ns)
	{
		// The list is created once per session and then shared by later calls, including the
		// recursive calls below.
		HttpSession session = tc.getRequest().getSession();
		Vector cache = (Vector)session.getAttribute(RESTART_CACHE);
		if (null == cache)
		{
			cache = new Vector();
			session.setAttribute(RESTART_CACHE, cache);
		}
		ObjectEntry driver = getDriverFromOE(oe);
		try
		{
			if (null != driver)
			{
				String dn = getDNFromOE(driver);
				// Duplicates are skipped by DN, and stopped drivers are never recorded, so only
				// drivers that were running get restarted later.
				if (!cache.contains(dn) && isDriverRunning(driver, ns))
					cache.add(dn);
				// A driver (or an entry below one) records only that driver and does not look at
				// children.
				return;
			}
			// For a non-driver entry, only direct children of the driver class are visited;
			// drivers deeper in the tree are not reached from here.
			ObjectEntryEnumeration children = ns.getChildren(oe);
			while (children.hasMoreElements())
			{
				ObjectEntry child = children.next();
				if (CLASS_DRIVER.equals(child.getObjectType().getName()))
					cacheDriverRestart(tc, child, treeOE, ns);
			}
		}
		catch (Exception e)
		{
			// Any failure is logged in debug mode and ignored, so a driver whose state cannot be
			// read is simply left out of the cache.
			debugStackTrace(e);
		}
	}

	public static void restartCachedDrivers(TaskContext tc, ObjectEntry rootOE, NDSNamespace ns)
	{
		HttpSession session = tc.getSession();
		Vector cache = (Vector)session.getAttribute(RESTART_CACHE);
		// The cache is removed before restarting, so a second call (or a failure partway) never
		// restarts the same list again.
		session.removeAttribute(RESTART_CACHE);
		for (int i = 0; null != cache && i < cache.size(); i++)
		{
			String driverDN = (String)cache.get(i);
			try
			{
				ObjectEntry driver = getOEFromDN(ns, rootOE, driverDN);
				String[] servers = serversOfDriver(driver);
				for (int s = 0; s < servers.length; s++)
					restartDriver(driverDN, servers[s], driverDN, driver, ns);
			}
			catch (Throwable t)
			{
				// A failure for one driver is logged and the loop continues with the next DN.
				debugStackTrace(t);
			}
		}
	}

	//----------------------------------------------------------------------------------------------
	// named passwords (kept by the engine on each server, reached through its request verbs) and
	// engine control values
	//----------------------------------------------------------------------------------------------
	private static IOException noEngineRequest(String what)
	{
		// The message names the operation, e.g. "filter conversion: no engine request available".
		return new IOException(what + ": no engine request available");
	}

	private static final int DSVR_NAMED_PASSWORDS = 11;
	private static final int DSV_SET_REPLICATION_FILTER = 120;
	private static final int DSV_GET_REPLICATION_FILTER = 121;

	/** Sends a named-password request to the engine of the server; returns its reply. */
	private static byte[] namedPasswordRequest(int verb, int flags, String serverDN, String driverDN, NDSNamespace ns,
		String[] strings) throws SPIException, IOException
	{
		// All integers are written low byte first. The header holds the request code, the flags,
		// the constant 1, then the driver DN as a byte length followed by its characters.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		EndianOutputStream eos = new EndianOutputStream(baos);
		eos.writeLoHiInt(DSVR_NAMED_PASSWORDS);
		eos.writeLoHiInt(flags);
		eos.writeLoHiInt(1);
		// The length counts two bytes per character plus one extra character, e.g. a 4-character
		// DN gives (4 + 1) * 2 = 10.
		eos.writeLoHiInt((driverDN.length() + 1) * 2);
		eos.writeLoHiChars(driverDN);
		for (int i = 0; null != strings && i < strings.length; i++)
		{
			// A null entry is sent as the empty string, so the field count never changes; each
			// string starts on a 4-byte boundary, with its own length written the same way.
			String str = (null == strings[i]) ? "" : strings[i];
			eos.pad(4);
			eos.writeLoHiInt((str.length() + 1) * 2);
			eos.writeLoHiChars(str);
		}
		// The reply goes into one 8 KB fragment buffer, and that whole buffer is returned,
		// whatever length the server actually filled.
		byte[][] reply = new byte[1][8192];
		ns.ncpFragmentRequest(getOEFromDN(ns, serverDN), 104, verb, new byte[][] { baos.toByteArray() }, reply);
		return reply[0];
	}

	public static NamedPassword[] getListOfNamedPasswords(String treeName, String serverDN, String driverDN, NDSNamespace ns)
		throws SPIException, IOException
	{
		EndianInputStream eis = new EndianInputStream(
			namedPasswordRequest(DSV_GET_REPLICATION_FILTER, 0, serverDN, driverDN, ns, null));
		// The reply starts with the entry count. Each entry then holds a length and characters for
		// the name, then a length and characters for the display name, each padded to 4 bytes; the
		// lengths are read and skipped because readLoHiChars finds the end of the text itself.
		NamedPassword[] list = new NamedPassword[eis.readLoHiInt()];
		for (int i = 0; i < list.length; i++)
		{
			list[i] = new NamedPassword();
			eis.readLoHiInt();
			list[i].setName(eis.readLoHiChars());
			eis.align32();
			eis.readLoHiInt();
			list[i].setDisplayName(eis.readLoHiChars());
			eis.align32();
		}
		return list;
	}

	public static void setNamedPassword(String treeName, String serverDN, String driverDN, NDSNamespace ns, NamedPassword np)
		throws SPIException, IOException
	{
		// Flag 0 sets the password: the name, display name and password strings are sent in that
		// order.
		namedPasswordRequest(DSV_SET_REPLICATION_FILTER, 0, serverDN, driverDN, ns,
			new String[] { np.getName(), np.getDisplayName(), np.getPwd() });
	}

	public static void clearNamedPassword(String treeName, String serverDN, String driverDN, NDSNamespace ns, String name)
		throws SPIException, IOException
	{
		// Flag 1 clears the password; only the name is sent.
		namedPasswordRequest(DSV_SET_REPLICATION_FILTER, 1, serverDN, driverDN, ns, new String[] { name });
	}

	public static void removeAllNamedPasswords(String treeName, String serverDN, String driverDN, NDSNamespace ns)
		throws SPIException, IOException
	{
		// Lists first and then clears each name with its own request, so a failure partway leaves
		// the remaining passwords in place.
		NamedPassword[] list = getListOfNamedPasswords(treeName, serverDN, driverDN, ns);
		for (int i = 0; null != list && i < list.length; i++)
			clearNamedPassword(treeName, serverDN, driverDN, ns, list[i].getName());
	}

	/** The engine control values of the driver as the server holds them, or null when it has none. */
	public static Document getEngineControlValues(ObjectEntry driverOE, String serverDN, String treeName, Locale locale)
		throws SPIException, IOException
	{
		try
		{
			// The control values are read from the given server's replica of the driver, so they
			// can differ from one server to another.
			return getXMLFromAttributeServerDirected(driverOE, serverDN, "DirXML-EngineControlValues").m_xmlDocument;
		}
		catch (NamespaceException e)
		{
			// A NamespaceException becomes an IOException carrying its toString text.
			throw new IOException(e.toString());
		}
	}
}
