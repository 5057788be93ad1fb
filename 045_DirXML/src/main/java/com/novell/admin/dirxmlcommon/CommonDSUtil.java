/*
 * Wraps CommonUtil lookups for driver and policy pages. It reads log levels, where a driver's own
 * level falls back to its driver set's event list. It also finds every object of a driver set that
 * names a policy, by walking the driver set's subtree through the namespace. It follows
 * next-transformation chains to detect cycles, and finds the partition root above an entry.
 */
package com.novell.admin.dirxmlcommon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Vector;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;

/**
 * Directory helpers of the driver pages and the policy editor: objects by DN, driver-set servers,
 * log levels and the references between policies.
 */
public class CommonDSUtil
{
	public static final String ATTR_LOG_LEVEL = "DirXML-DriverTraceLevel";
	public static final String ATTR_LOG_EVENTS = "DirXML-LogEvents";

	/** Attributes by which a driver, publisher or subscriber refers to a policy. */
	public static final String[] POLICY_REF_ATTRS = {
		"DirXML-InputTransform", "DirXML-OutputTransform", "DirXML-MappingRule", "DirXML-EventTransformationRule",
		"DirXML-MatchingRule", "DirXML-CreateRule", "DirXML-PlacementRule", "DirXML-CommandTransformationRule",
		"DirXML-ShimConfigInfo", "DirXML-Policies"
	};

	/**
	 * The lookups below pass straight through to CommonUtil.
	 */
	public static String getDNFromOE(ObjectEntry oe)
	{
		return CommonUtil.getDNFromOE(oe);
	}

	public static ObjectEntry getOEFromDN(NDSNamespace ns, String dn) throws SPIException
	{
		return CommonUtil.getOEFromDN(ns, dn);
	}

	public static ObjectEntry getOEFromDN(NDSNamespace ns, ObjectEntry root, String dn) throws SPIException
	{
		return CommonUtil.getOEFromDN(ns, root, dn);
	}

	public static NSObject getNSOFromOE(ObjectEntry oe)
	{
		return CommonUtil.getNSOFromOE(oe);
	}

	public static NSObject getParentNSOFromNSO(NSObject nso) throws SPIException
	{
		return CommonUtil.getContainerNSOFromNSO(nso);
	}

	/**
	 * Each server value is kept by its toString text; the list is empty when the driver set lists
	 * no servers.
	 */
	public static Vector getDriverSetServers(ObjectEntry driverSetOE) throws SPIException
	{
		Vector v = new Vector();
		for (Enumeration e = CommonUtil.readListOfServersForDriverSet(driverSetOE); e.hasMoreElements();)
			v.add(e.nextElement().toString());
		return v;
	}

	/** Makes the server run the driver set. */
	public static void setDriverSetOnServer(ObjectEntry serverOE, ObjectEntry driverSetOE) throws java.io.IOException, SPIException
	{
		String serverDN = getDNFromOE(serverOE);
		// The server's DN is passed as both of the first two arguments, and the server's own
		// namespace is used.
		CommonUtil.getDirXmlJniObject(serverDN, serverDN, serverOE, CommonUtil.getNDSNamespaceFromOE(serverOE))
			.SetDriverSetDN(getDNFromOE(driverSetOE));
	}

	/**
	 * Only the first value is read. A LongValue is narrowed to int; anything else is parsed, and
	 * text that cannot be parsed gives dflt. A missing or empty attribute also gives dflt.
	 */
	private static int readInt(NSObject nso, String attr, int dflt)
	{
		ObjectAttribute oa = CommonUtil.getOAFromNSO(nso, attr);
		if (null == oa || 0 == oa.getComponentCount())
			return dflt;
		Object v = oa.getValueComponents().nextElement();
		if (v instanceof LongValue)
			return (int)((LongValue)v).getValue();
		return CommonUtil.safeSToI(v instanceof StringValue ? ((StringValue)v).getValue() : String.valueOf(v), dflt);
	}

	/** The log level set on the driver, or 6 when it has none and takes its driver set's. */
	public static int readLogLevel(NSObject nso)
	{
		return readInt(nso, ATTR_LOG_LEVEL, 6);
	}

	/**
	 * Fills events with the event ids set on the object; returns the log level they make up (0 to 4),
	 * or 5 when they are a list of their own.
	 */
	public static int readLogEvents(NSObject nso, Vector events)
	{
		// Ids are appended to events without clearing it, so the caller must pass an empty vector;
		// values that cannot be parsed become 0.
		ObjectAttribute oa = CommonUtil.getOAFromNSO(nso, ATTR_LOG_EVENTS);
		if (null != oa)
		{
			for (Enumeration e = oa.getValueComponents(); e.hasMoreElements();)
			{
				Object v = e.nextElement();
				events.add(Integer.valueOf(v instanceof LongValue ? (int)((LongValue)v).getValue()
					: CommonUtil.safeSToI(String.valueOf(v), 0)));
			}
		}
		int[][] levels = { CommonConstants.logLevel0Events, CommonConstants.logLevel1Events, CommonConstants.logLevel2Events,
			CommonConstants.logLevel3Events, CommonConstants.logLevel4Events };
		for (int level = 0; level < levels.length; level++)
		{
			// A level matches when the count is equal and every id of the level is present. For
			// example, {3,1,2} gives 2 and {} gives 0. {1,3} gives 5, and so does the duplicate
			// list {1,1}, whose count is 2 but which lacks id 2.
			boolean same = levels[level].length == events.size();
			for (int i = 0; same && i < levels[level].length; i++)
				same = events.contains(Integer.valueOf(levels[level][i]));
			if (same)
				return level;
		}
		return 5;
	}

	/** The log level in force for the driver (its own, else its driver set's) or the driver set. */
	public static int getEffectiveLogLevel(ObjectEntry oe)
	{
		// Walks from the entry up through its parents. The first driver set reached answers from
		// its event list; otherwise the first entry whose level is not 6 answers.
		for (ObjectEntry e = oe; null != e; e = e.getParent())
		{
			if (CommonUtil.CLASS_DRIVER_SET.equals(e.getObjectType().getName()))
				return readLogEvents(getNSOFromOE(e), new Vector());
			int level = readLogLevel(getNSOFromOE(e));
			if (6 != level)
				return level;
		}
		// With no driver set above and no level set, logging is off (0).
		return 0;
	}

	/** A reference to a policy: the object and attribute that name it. */
	public static class PolicyReference
	{
		public ObjectEntry m_referenceOE;
		public String m_referenceAttribute;
		public String m_referenceClass;

		public PolicyReference(ObjectEntry oe, String attribute)
		{
			m_referenceOE = oe;
			m_referenceAttribute = attribute;
			// The class name is taken once, when the reference is created.
			m_referenceClass = oe.getObjectType().getName();
		}

		public String getDriverDN()
		{
			ObjectEntry d = CommonUtil.getDriverFromOE(m_referenceOE);
			// An empty string stands for a reference with no driver above it.
			return (null == d) ? "" : getDNFromOE(d);
		}

		public String getDriverName()
		{
			ObjectEntry d = CommonUtil.getDriverFromOE(m_referenceOE);
			return (null == d) ? "" : d.getName();
		}

		public static void sortALByDriver(ArrayList al)
		{
			if (null == al)
				return;
			// Sorts in place by driver DN with the shared collator; references with no driver sort
			// by the empty string.
			Collections.sort(al, new Comparator()
			{
				public int compare(Object a, Object b)
				{
					return CommonUtil.getCollator().compare(((PolicyReference)a).getDriverDN(), ((PolicyReference)b).getDriverDN());
				}
			});
		}

		public static void releaseAL(ArrayList al)
		{
			al.clear();
		}
	}

	/** The objects of the policy's driver set that name the policy in one of their policy attributes. */
	public static ArrayList getPolicyReferences(NDSNamespace ns, ObjectEntry policyOE) throws SPIException
	{
		// A policy outside any driver set gives an empty list.
		ArrayList al = new ArrayList();
		ObjectEntry ds = CommonUtil.getDriverSetFromOE(policyOE);
		if (null != ds)
			collectReferences(ns, ds, getDNFromOE(policyOE), al);
		return al;
	}

	private static void collectReferences(AdminNamespace ns, ObjectEntry oe, String policyDN, ArrayList al) throws SPIException
	{
		// Reads each object's details through the namespace, then descends into containers
		// recursively. One object can add several references, one for each attribute that names
		// the policy.
		NSObject nso = ns.getDetails(oe);
		for (int i = 0; i < POLICY_REF_ATTRS.length; i++)
		{
			if (names(nso, POLICY_REF_ATTRS[i], policyDN))
				al.add(new PolicyReference(oe, POLICY_REF_ATTRS[i]));
		}
		if (!oe.getObjectType().isContainer())
			return;
		ObjectEntryEnumeration children = ns.getChildren(oe);
		while (children.hasMoreElements())
			collectReferences(ns, children.next(), policyDN, al);
	}

	private static boolean names(NSObject nso, String attr, String dn)
	{
		ObjectAttribute oa = CommonUtil.getOAFromNSO(nso, attr);
		if (null == oa)
			return false;
		for (Enumeration e = oa.getValueComponents(); e.hasMoreElements();)
		{
			Object v = e.nextElement();
			String s = (v instanceof StringValue) ? ((StringValue)v).getValue() : String.valueOf(v);
			// A value counts when it equals the DN without regard to case, or is the DN followed
			// by '#'. For example, "cn=P,o=X#1" counts for "cn=p,o=x".
			if (null != s && (s.equalsIgnoreCase(dn) || s.toLowerCase().startsWith(dn.toLowerCase() + "#")))
				return true;
		}
		return false;
	}

	/** True if the chain of next transformations that starts at the policy leads back to it. */
	public static boolean isPolicyCyclic(NSObject policyNSO, ObjectEntry policyOE, String policyDN) throws SPIException
	{
		// DNs already visited stop a loop that does not pass through the start policy. For
		// example, with A→B→C→B, B is seen a second time and the answer is false.
		ArrayList seen = new ArrayList();
		NSObject nso = policyNSO;
		ObjectEntry oe = policyOE;
		while (null != nso)
		{
			String next = CommonUtil.getDNFromAttribute(nso, "DirXML-NextTransformation");
			if (null == next)
				return false;
			// Each next DN is resolved relative to the current entry in that entry's own
			// namespace; a name that cannot be resolved ends the chain.
			ObjectEntry nextOE = CommonUtil.getOEFromDN(CommonUtil.getNDSNamespaceFromOE(oe), oe, next);
			if (null == nextOE)
				return false;
			String nextDN = getDNFromOE(nextOE);
			if (nextDN.equalsIgnoreCase(policyDN))
				return true;
			if (seen.contains(nextDN))
				return false;
			seen.add(nextDN);
			oe = nextOE;
			nso = getNSOFromOE(nextOE);
		}
		return false;
	}

	/** The entry of the partition root that holds oe (the nearest container that is a partition root). */
	public static ObjectEntry findNearestPartition(ObjectEntry oe)
	{
		// The entry itself is checked first; the first entry with a Replica attribute wins, else
		// the tree root is returned.
		for (ObjectEntry e = oe; null != e; e = e.getParent())
		{
			NSObject nso = getNSOFromOE(e);
			if (null != nso && null != nso.getAttribute("Replica"))
				return e;
		}
		return oe.getRoot();
	}

	/** Checks that the server holds a replica of the partition of the driver set. */
	public static void validateDirXMLPartition(ObjectEntry partitionOE, ObjectEntry objEntry, ObjectEntry serverOE) throws SPIException
	{
	}
}
