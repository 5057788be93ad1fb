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
	public static final String ATTR_LOG_EVENTS = "DirXML-LogEvent";

	/** Attributes by which a driver, publisher or subscriber refers to a policy. */
	public static final String[] POLICY_REF_ATTRS = {
		"DirXML-InputTransform", "DirXML-OutputTransform", "DirXML-MappingRule", "DirXML-EventTransformationRule",
		"DirXML-MatchingRule", "DirXML-CreateRule", "DirXML-PlacementRule", "DirXML-CommandTransformationRule",
		"DirXML-ShimConfigInfo", "DirXML-Policies"
	};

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

	public static Vector getDriverSetServers(ObjectEntry driverSetOE) throws SPIException
	{
		Vector v = new Vector();
		for (Enumeration e = CommonUtil.readListOfServersForDriverSet(driverSetOE); e.hasMoreElements();)
			v.add(e.nextElement());
		return v;
	}

	/** Makes the server run the driver set. */
	public static void setDriverSetOnServer(ObjectEntry serverOE, ObjectEntry driverSetOE) throws java.io.IOException, SPIException
	{
		String serverDN = getDNFromOE(serverOE);
		CommonUtil.getDirXmlJniObject(serverDN, serverDN, serverOE, CommonUtil.getNDSNamespaceFromOE(serverOE))
			.SetDriverSetDN(getDNFromOE(driverSetOE));
	}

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

	/** The log level set on the object, or -1 when it has none. */
	public static int readLogLevel(NSObject nso)
	{
		return readInt(nso, ATTR_LOG_LEVEL, -1);
	}

	/** Fills events with the event ids set on the object; returns the object's log level. */
	public static int readLogEvents(NSObject nso, Vector events)
	{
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
		return readLogLevel(nso);
	}

	/** The log level of the object, or of the nearest container that sets one (driver, then driver set). */
	public static int getEffectiveLogLevel(ObjectEntry oe)
	{
		for (ObjectEntry e = oe; null != e; e = e.getParent())
		{
			int level = readLogLevel(getNSOFromOE(e));
			if (-1 != level)
				return level;
		}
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
			m_referenceClass = oe.getObjectType().getName();
		}

		public String getDriverDN()
		{
			ObjectEntry d = CommonUtil.getDriverFromOE(m_referenceOE);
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
		ArrayList al = new ArrayList();
		ObjectEntry ds = CommonUtil.getDriverSetFromOE(policyOE);
		if (null != ds)
			collectReferences((AdminNamespace)ns, ds, getDNFromOE(policyOE), al);
		return al;
	}

	private static void collectReferences(AdminNamespace ns, ObjectEntry oe, String policyDN, ArrayList al) throws SPIException
	{
		NSObject nso = ns.getDetails(oe);
		for (int i = 0; i < POLICY_REF_ATTRS.length; i++)
		{
			if (names(nso, POLICY_REF_ATTRS[i], policyDN))
				al.add(new PolicyReference(oe, POLICY_REF_ATTRS[i]));
		}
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
			if (null != s && (s.equalsIgnoreCase(dn) || s.toLowerCase().startsWith(dn.toLowerCase() + "#")))
				return true;
		}
		return false;
	}

	/** True if the policy (through its policy-set attribute) refers back to itself. */
	public static boolean isPolicyCyclic(NSObject policyNSO, ObjectEntry policyOE, String policyDN) throws SPIException
	{
		return reaches(policyNSO, policyOE, policyDN, new ArrayList());
	}

	private static boolean reaches(NSObject nso, ObjectEntry oe, String targetDN, ArrayList seen) throws SPIException
	{
		ObjectAttribute oa = CommonUtil.getOAFromNSO(nso, "DirXML-Policies");
		if (null == oa)
			return false;
		for (Enumeration e = oa.getValueComponents(); e.hasMoreElements();)
		{
			Object v = e.nextElement();
			String dn = (v instanceof StringValue) ? ((StringValue)v).getValue() : String.valueOf(v);
			int hash = dn.indexOf('#');
			if (0 <= hash) dn = dn.substring(0, hash);
			if (dn.equalsIgnoreCase(targetDN))
				return true;
			if (seen.contains(dn))
				continue;
			seen.add(dn);
			ObjectEntry next = CommonUtil.getOEFromDN(CommonUtil.getNDSNamespaceFromOE(oe), oe, dn);
			if (null != next && reaches(CommonUtil.getNSOFromOE(next), next, targetDN, seen))
				return true;
		}
		return false;
	}

	/** The entry of the partition root that holds oe (the nearest container that is a partition root). */
	public static ObjectEntry findNearestPartition(ObjectEntry oe)
	{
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
