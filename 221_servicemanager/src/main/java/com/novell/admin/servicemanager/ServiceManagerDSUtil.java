package com.novell.admin.servicemanager;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Replica;
import com.novell.admin.ns.SchemaDefinition;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPartitionInfo;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.SnapinException;
import com.novell.emframe.dev.DirUtils;
import com.objectspace.jgl.Array;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * This class contains utility methods to simplify and centralize interaction
 * with eDirectory using the NPS SPIs
 */
public class ServiceManagerDSUtil {
    
    // Strings which match object and attribute names in eDirectory

    // Class names
    public static final String SERVICE_MANAGER_CLASS_NCP_SERVER = "NCP Server";
    public static final String SERVICE_MANAGER_CLASS_PARTITION = "Partition";

    // Attribute names
    public static final String SERVICE_MANAGER_ATTRIBUTE_EMBOX_CONFIG = "emboxConfig";
    public static final String SERVICE_MANAGER_ATTRIBUTE_NETWORK_ADDRESS = "Network Address";

    // Size of the stream buffer used to read in binary information from eDirectory
    public static final int SERVICE_MANAGER_STREAM_BLOCK_SIZE = 32768;

    // misc
    public static final char SERVICE_MANAGER_COLON = ':';
    public static final String SERVICE_MANAGER_HTTP_HEADER = "http://";
    public static final String SERVICE_MANAGER_HTTPS_HEADER = "https://";
    public static final String SERVICE_MANAGER_SLASH_NDS = "/nds";
    public static final String SERVICE_MANAGER_SLASH_PORTAL = "/portal";

    /**
     * Use this method to determine if all of the servers holding a replica of
     * the nearest partition at or above the specified NPS object entry are up.
     * 
     * @param oe an NPS object entry (must not be null)
     * @return false if any server holding a replica of the nearest partition
     *         is not up, else true (also true for the jclient namespace or
     *         when no partition or replica list is found)
     * @throws SPIException for non-fatal synchronizing error
     */
    public static boolean areServersInReplicaRingUp(ObjectEntry oe) throws SPIException {
        // The reply starts as true so that every path that finds nothing to check, such as no
        // partition or no replicas, reports the servers as up.
        boolean	reply = true;	// be optimistic

        // Get PPS for determining the nearest partition root
        NDSNamespace ndsNS = (NDSNamespace)oe.getObjectType().getNamespace();
        NDSPartitionService partService = (NDSPartitionService)ndsNS.getPartitionService(oe);

        // Find and examine the associated replica list of the nearest partition root
        ObjectEntry partObjEntry = oe;
        // Namespace classes whose name contains "jclient" skip the check entirely and are reported
        // as up. This test sits after the namespace and partition service lookups, so those
        // lookups still run for such namespaces.
        if (-1 != ndsNS.getClass().getName().indexOf("jclient"))
            return true;
            
        // The walk goes from the entry itself up through its parents until it meets the first
        // partition root. If no ancestor is a partition root, the loop ends at a null parent and
        // the optimistic true is returned.
        while (null != partObjEntry) {
            if (!ObjectFlags.isPartition(partObjEntry.getObjectFlags())) {
                partObjEntry = partObjEntry.getParent();
                continue;
            }

	            // Only the nearest partition is examined. The break at the end of this iteration
	            // stops the walk whether or not any replicas were found.
	            Replica[]	replicas = partService.getPartitionReplicaList(partObjEntry, null);
            if ((null != replicas) && (0 < replicas.length)) {
                for (int i=0;i<replicas.length; i++) {
                    // The first server found down ends the scan. An empty or null replica list
                    // leaves the reply true.
                    if (!ndsNS.isServerUp(replicas[i].getStoredOnServer())) {
                        reply = false;
                        break;
                    }
                }
            }
            break;
        }

        return reply;
    }

    /**
     * Given an NPS object entry, determine the nearest NDS partition to the
     * one specified.
     * 
     * @param oe an NPS object entry (may be null)
     * @return an NPS object entry (may be null) representing a nearest NDS
     *         partition of the object entry specified (may be the object entry
     *         itself), else null if no such partition exists
     * @throws SPIException for non-fatal synchronizing error
     */
    public static ObjectEntry findNearestPartition(ObjectEntry oe) throws SPIException {
        // Null in equals null out
        if (null == oe)
            return null;

        // Need NPS partition service to determine partition roots
        NDSPartitionService ndsPS = getNDSPartitionServiceFromOE(oe);
        if (null == ndsPS)
            return null;

        // Need partition root
        String partitionDN = ndsPS.getPartitionRoot(oe);
        if (null == partitionDN)
            return null;
        // The partition service represents the root partition as an empty string. It is mapped to
        // "[Root]" so it can be matched against the name of the contextual root entry.
        if (0 == partitionDN.length())
            partitionDN = new String("[Root]");

        // Create object entry based on contextual root and partition root
        ObjectEntry	rootOE = oe.getRoot();
        ObjectEntry	reply;
        // When the partition is the contextual root itself, the root entry is returned directly
        // instead of being looked up by DN.
        if (partitionDN.equalsIgnoreCase(getNameFromOE(rootOE)))
            reply = rootOE;
        else
            reply = getOEFromDN(getNDSNamespaceFromOE(oe), rootOE, partitionDN);

        return reply;
    }

    /**
     * Get an array of NPS object entries which represent containee objects of
     * the indicated type in the indicated context.
     * 
     * @param container an NPS object entry (must not be null)
     * @param className a class name (may be null in which case it is
     *                  ignored)
     * @return an array of NPS object entries (length may be 0) representing the
     *         containee objects in the container provided
     * @throws SnapinException for non-fatal synchronizing problem
     */
    public static ObjectEntry[] getAllClassOEs(ObjectEntry container, String className) throws SnapinException {

        ObjectEntry[]	reply = null;

        // Get all children OEs in the container provided
        Array	allOEs = new Array();
        NamespaceSnapin	nameSpace = container.getObjectType().getNamespace();
        ObjectEntryEnumeration	children = nameSpace.getChildren(container, null);
        if (null != children) {
            while (children.hasMoreElements())
                allOEs.add(children.next());
        }

        // If there are any children, collect the requested class subset
        if (0 < allOEs.size()) {

            // First pass is to count the requested class
            int allOECount = allOEs.size();
            int	classOECount = 0;
            int	i;
            for (i=0; i < allOECount; i++) {
                ObjectEntry	oeScan = (ObjectEntry)allOEs.at(i);
                // A null or empty class name matches every child. Otherwise the type name is
                // compared ignoring case.
                if ((!ServiceManagerUtil.hasString(className)) || (className.equalsIgnoreCase(oeScan.getObjectType().getName())))
                    classOECount++;
            }

            // Second pass populates the reply array with the requested class
            // Note: if no child matches the requested class, reply stays null
            // and an empty array is returned
            if (0 < classOECount) {
                int j=0;
                reply = new ObjectEntry[classOECount];
                for (i=0; i < allOECount; i++) {
                    ObjectEntry oeScan = (ObjectEntry)allOEs.at(i);
                    if ((!ServiceManagerUtil.hasString(className)) || (className.equalsIgnoreCase(oeScan.getObjectType().getName()))) {
                        reply[j] = oeScan;
                        j++;
                    }
                }
            }
        }

        // Callers always get an array, never null, even when the container has no children or no
        // child matches.
        return (null == reply) ? new ObjectEntry[0] : reply;
    }

    /**
     * Get the first value of the indicated Case Ignore String attribute from
     * an NSDL object.
     * 
     * @param nsObj an NS objects (must not be null)
     * @param dnAttribute a string value (must not be null) matching a
     *                    Case Ignore String attribute on the NS object
     *                    specified
     * @return the first string value of the indicated attribute of the
     *         indicated NS object, else null if it has none
     */
    public static String getCIStringFromAttribute(NSObject nsObj, String dnAttribute) {
        String reply = null;
        ObjectAttribute oa = nsObj.getAttribute(dnAttribute);
        if (null != oa) {
            Enumeration	eNum = oa.getValueComponents();
            // Only the first value is read. The value component is assumed to be a StringValue,
            // and any other kind throws ClassCastException.
            if (eNum.hasMoreElements())
                reply = new String(((StringValue)eNum.nextElement()).getValue());
        }
        return reply;
    }

    /**
     * Obtain the eDirectory fully distinguished name for the parent container
     * of the NPS object entry provided.
     * 
     * @param oe an NPS object entry
     * @return a fully distinguished name of the parent container of the NPS
     *         object entry provided, else null indicating some error
     * @throws SPIException for non-fatal synchronizing error accessing
     *                      eDirectory
     */
    public static String getContainerDNFromOE(ObjectEntry oe) throws SPIException {

        // Degenerate cases
        if (null == oe)
            return null;
        NamespaceSnapin	ns = oe.getObjectType().getNamespace();
        if (!(ns instanceof NDSNamespace))
            return null;
        NDSNamespace	ndsNS = (NDSNamespace)ns;

        // Trim all but parent container component
        String[]	nameComponents = ndsNS.getNameComponents(oe);
        // The walk starts at the root and looks up each name component from the last one down to
        // index 1, skipping index 0, the leaf. This leaves the entry for the parent container. For
        // example, components {"a","b","c"} resolve "c" and then "b".
        ObjectEntry	parentOE = oe.getRoot();
        for (int i=nameComponents.length-1; i > 0; i--)
            parentOE = ndsNS.getObjectEntry(parentOE, nameComponents[i]);

        return getDNFromOE(parentOE);
    }

    /**
     * Obtain an NPS object entry which corresponds to the parent container
     * of the specified NPS object entry.
     * 
     * @param oe an NPS object entry
     * @return an NPS object entry
     * @throws SPIException for non-fatal synchronizing error accessing
     *                      eDirectory
     */
    public static ObjectEntry getContainerOEFromOE(ObjectEntry oe) throws SPIException {

        // Degenerate cases
        if (null == oe)
            return null;
        NamespaceSnapin	ns = oe.getObjectType().getNamespace();
        if (!(ns instanceof NDSNamespace))
            return null;
        NDSNamespace	ndsNS = (NDSNamespace)ns;

        // Trim all but parent container component
        String[]	nameComponents = ndsNS.getNameComponents(oe);
        // This uses the same component walk as getContainerDNFromOE. Index 0, the leaf, is
        // dropped, and the remaining components are resolved from the root downward.
        ObjectEntry	containerOE = oe.getRoot();
        for (int i=nameComponents.length-1; i > 0; i--)
            containerOE = ndsNS.getObjectEntry(containerOE, nameComponents[i]);

        return containerOE;
    }

    /**
     * Get an array of strings (potentially) matching the indicated
     * multivalued Distinguished Name (DN) attribute from an NSDL object.
     * 
     * @param nsObj an NS object (must not be null)
     * @param dnAttribute a string value (must not be null) matching a multiple
     *                    valued Distinguished Name (DN) attribute on the NS
     *                    object specified
     * @return an array of strings which (potentially) matched the indicated
     *         multivalued Distinguished Name (DN) attribute (length may be 0)
     */
    public static String[] getDNArrayFromAttribute(NSObject nsObj, String dnAttribute) {
        Vector	    dnVector = new Vector();
        ObjectAttribute	oa = nsObj.getAttribute(dnAttribute);
        if (null != oa) {
            Enumeration	eNum = oa.getValueComponents();
            while (eNum.hasMoreElements())
                dnVector.addElement(new String(((StringValue)eNum.nextElement()).getValue()));
        }

        int dns = dnVector.size();
        String[] reply = new String[dns];

        for (int i=0;i<dns;i++)
            reply[i] = (String)dnVector.elementAt(i);

        return reply;
    }

    /**
     * Get the distinguished name which (potentially) matches the indicated
     * singled valued Distinguished Name (DN) attribute from an NSDL object.
     * 
     * @param nsObj an NS object (must not be null)
     * @param dnAttribute a string value (must not be null) matching a single
     *                    valued Distinguished Name (DN) attribute on the NS
     *                    object specified
     * @return a string which (potentially) matched the indicated singled
     *         valued Distinguished Name (DN) attribute, else null if the
     *         attribute has no value
     */
    public static String getDNFromAttribute(NSObject nsObj, String dnAttribute) {
        String reply = null;
        ObjectAttribute oa = nsObj.getAttribute(dnAttribute);
        if (null != oa) {
            Enumeration eNum = oa.getValueComponents();
            if (eNum.hasMoreElements())
                reply = new String(((StringValue)eNum.nextElement()).getValue());
        }
        return reply;
    }


    /**
     * Get an unrooted, fully distinguished name from an NPS object entry.
     * 
     * @param oe an NPS object entry (may be null)
     * @return a fully distinguished name of the NPS object entry provided,
     *         else null indicating some error
     */
    public static String getDNFromOE(ObjectEntry oe) {
        // Degenerate cases
        if (null == oe)
            return null;
        NamespaceSnapin	ns = oe.getObjectType().getNamespace();
        if (!(ns instanceof NDSNamespace))
            return null;

        NDSNamespace ndsNS = (NDSNamespace)ns;
        return ndsNS.getUnrootedName(oe);
    }

    /**
     * Obtain an Integer representation of the singled valued Integer attribute
     * from an NSDL object (if available)
     * 
     * @param nsObj an NS object (must not be null)
     * @param integerAttribute a string value (must not be null) matching a
     *                         single valued Integer attribute on the NS
     *                         object specified
     * @return an integer representation of the indicated singled valued Integer
     *         attribute, narrowed to the range of a Java Integer, else null
     *         if the attribute has no value
     */
    public static Integer getIntegerFromAttribute(NSObject nsObj, String integerAttribute) {
        Integer	    reply = null;
        ObjectAttribute	oa = nsObj.getAttribute(integerAttribute);
        if (null != oa) {
            Enumeration	eNum = oa.getValueComponents();
            if (eNum.hasMoreElements())
                reply = new Integer(((LongValue)eNum.nextElement()).getLongValue().intValue());
        }
        return reply;
    }
    
    /**
     * Compare each object entry in an array with a provided name and return
     * the last member which matches or null.
     * 
     * @param oes an array of NPS object entries (if empty or null,
     *            null is returned)
     * @param name a name of an object to match on (must not be null if the
     *             array is not empty)
     * @return the last object in the array which matches the containee name
     *         specified, else null
     */
    public static ObjectEntry getNamedObject(ObjectEntry[] oes, String name) {
        ObjectEntry    reply = null;

        int oeCount = (null == oes) ? 0 : oes.length;
        for (int i=0;i<oeCount;i++) {
            // The loop does not stop at the first match, so the last matching entry wins. Names
            // are compared case-sensitively, and entries whose name cannot be found compare as the
            // empty string.
            if (name.equals(getNameFromOE(oes[i])))
                reply = oes[i];
        }
            
        return reply;
    }
    
    /**
     * Obtain the leaf name (no namespace prefix) or Relative Distinguished Name
     * (RDN) of the object named by the indicated Distinguished Name (DN)
     * attribute of the NPS object entry provided.
     * 
     * @param oe an NPS object entry
     * @param dnAttribute a Distinguished Name (DN) attribute on the object
     *        entry provided
     * @return a string (never null) representing the RDN of the object named
     *         by the attribute, or the empty string if the attribute has no
     *         value
     * @throws SPIException for non-fatal synchronizing error accessing
     *                      eDirectory
     */
    public static String getNameFromDNAttribute(ObjectEntry oe, String dnAttribute) throws SPIException {
        String dn = getDNFromAttribute(getNSOFromOE(oe), dnAttribute);
        // A missing attribute value gives the empty string, never null.
        if (null != dn)
            return getNameFromDN(dn, oe);
        return "";
    }

    /**
     * Obtain the leaf name (no namespace prefix) or Relative Distinguished Name
     * (RDN) from the fully distinguished name provided given an NPS object
     * entry. If an object name cannot be determined, then the distinguished
     * name itself is returned.
     * 
     * @param dn a fully distinguished name
     * @param referenceOE an NPS object entry used simply as a reference to
     *                    the namespace being used
     * @return a string representing the object RDN associated with the fully
     *         distinguished name provided, else the distinguished name
     */
    public static String getNameFromDN(String dn, ObjectEntry referenceOE) {
        
        String reply = dn;
        
        try {
            NDSNamespace referenceNDSNS = getNDSNamespaceFromOE(referenceOE);
            ObjectEntry oe = getOEFromDN(referenceNDSNS, referenceOE.getRoot(), dn);
            // Component 0 is the leaf name. Any failure, including a null reference entry, a
            // lookup that returns nothing, or an empty component array, falls back to returning
            // the DN unchanged.
            reply = referenceNDSNS.getNameComponents(oe)[0];
        } catch (Exception e) {
            reply = dn;
        }
        
        return reply;
    }

    /**
     * Obtain the leaf name (no namespace prefix) or Relative Distinguished Name
     * (RDN) from the NPS object entry provided (if available). If oe is null
     * or an object name cannot be determined, then the empty string is
     * returned.
     * 
     * @param oe an NPS object entry (may be null)
     * @return a string (never null) representing the object RDN associated
     *         with the NPS object entry provided or the empty string if one
     *         cannot be determined
     */
    public static String getNameFromOE(ObjectEntry oe) {
        String reply = "";

        if (null != oe) {
            reply = oe.getName();
            if (null == reply)
                reply = "";
        }

        return reply;
    }

    /**
     * Obtain the leaf name (no namespace prefix) or Relative Distinguished Name
     * (RDN) from the NSDL object provided (if available). If nso is null
     * or an object name cannot be determined, then the empty string is
     * returned.
     * 
     * @param nso an NS object (may be null)
     * @return a string (never null) representing the object RDN associated
     *         with the NPS object entry provided or the empty string if one
     *         cannot be determined
     */
    public static String getNameFromNSO(NSObject nso) {
        return (null == nso)
             ? ""
             : getNameFromOE(nso.getObjectEntry());
    }

    /**
     * Obtain the leaf names (no namespace prefix) or Relative Distinguished
     * Names (RDNs) from the object entries provided (if available). If any
     * object name cannot be determined, then the empty string is returned for
     * that array entry.
     * 
     * @param oes an array of NPS object entries (may be null, may contain
     *            null entries)
     * @return an array of strings representing the object RDN associated with
     *         the object entries provided. Length of returned array always
     *         matches the length of the array provided (0 for null).
     */
    public static String[] getNamesFromOEs(ObjectEntry[] oes) {
        int		values = (null == oes) ? 0 : oes.length;
        String[]	oeStrings;

        if (0 == values)
            oeStrings = new String[0];
        else {
            oeStrings = new String[values];
            for (int i=0; i < values; i++)
                oeStrings[i] = getNameFromOE(oes[i]);
        }

        return oeStrings;
    }

    /**
     * Obtain an NSDL object representation from the NPS object entry provided.
     * 
     * @param oe an NPS object entry (may be null)
     * @return an NSDL object representing the NPS object entry provided,
     *         else null if an NPS object entry is not provided or the NPS
     *         object is not an NDS namespace object.
     * @throws SPIException for non-fatal synchronizing error retrieving the
     *                      function result
     */
    public static NSObject getNSOFromOE(ObjectEntry oe) throws SPIException {
        // Degenerate cases
        if (null == oe)
            return null;
        NamespaceSnapin	ns = oe.getObjectType().getNamespace();
        // The instanceof test already rejects null, so the null check adds nothing to the result.
        if (null == ns || !(ns instanceof NDSNamespace))
            return null;

        return ((NDSNamespace)ns).getDetails(oe);
    }

    /**
     * Obtain the ObjectAttribute from the NSDL object provided. If "" or
     * null is passed to the method, it simply returns null.
     * 
     * @param nso an NSDL object
     * @param attribute a string matching the name of an NS object attribute
     * @return an ObjectAttribute instance, else null if the attribute string
     *         does not match an attribute of the NPS object entry provided.
     */
    public static ObjectAttribute getOAFromNSO(NSObject nso, String attribute) {
        if ((null == nso) || !ServiceManagerUtil.hasString(attribute))
            return null;

        return nso.getAttribute(attribute);
    }

    /**
     * Obtain an NPS object entry which corresponds to the fully distinguished
     * name (DN) provided (as long as it exists in the eDirectory tree). The
     * rootOE indicates the NPS object entry which defines the root element of
     * the search path. The string dn MUST be in unrooted format or the
     * object entry returned will not be what is intended.
     * 
     * @param ndsNS an NDS namespace provider
     * @param rootOE an NPS object entry (may be null)
     * @param dn a fully distinguished name
     * @return an NPS object entry matching the distinguished name provided
     * @throws SPIException for non-fatal synchronizing problem retrieving the
     *                      function result
     */
    public static ObjectEntry getOEFromDN(NDSNamespace ndsNS, ObjectEntry rootOE, String dn) throws SPIException {
        // Degenerate cases
        if (null == rootOE)
            return getOEFromDN(ndsNS, dn);
        if ((null == ndsNS) || (!ServiceManagerUtil.hasString(dn)))
            return null;

        // The DN is resolved relative to rootOE, so it must be unrooted for the result to be
        // correct.
        return ndsNS.getObjectEntry(rootOE, dn);
    }

    /**
     * Obtain an NPS object entry which corresponds to the fully distinguished
     * (rooted format) name (DN) provided (as long as it exists in the
     * eDirectory tree).
     * 
     * @param ndsNS an NDS namespace provider
     * @param dn a fully distinguished name
     * @return an NPS object entry matching the distinguished name provided
     * @throws SPIException for non-fatal synchronizing problem retrieving the
     *                      function result
     */
    public static ObjectEntry getOEFromDN(NDSNamespace ndsNS, String dn) throws SPIException {
        if ((null == ndsNS) || (!ServiceManagerUtil.hasString(dn)))
            return null;

        return ndsNS.getObjectEntry(dn);
    }

    /**
     * Obtains the NDS namespace reference from the NPS object entry provided.
     * 
     * @param oe an NPS object entry (may be null)
     * @return an NDS namespace representing the NPS object entry provided,
     *         else null in one of these cases: an NPS object entry is not
     *         provided or the NPS object is not an NDS namespace object.
     */
    public static NDSNamespace getNDSNamespaceFromOE(ObjectEntry oe) {
        // Degenerate cases
        if (null == oe)
            return null;
        NamespaceSnapin	ns = oe.getObjectType().getNamespace();
        if (!(ns instanceof NDSNamespace))
            return null;

        return (NDSNamespace)ns;
    }

    /**
     * Obtain the eDirectory partition attributes for the NDS partition service
     * and NPS object entry provided.
     * 
     * @param ndsPS an NPS partition service
     * @param partitionOE an NPS object entry (may be null)
     * @return an NDS partition information object representing the partition
     *         root NPS object entry provided, else null indicating some error
     * @throws SPIException for non-fatal synchronizing error accessing
     *                      eDirectory
     */
    public static NDSPartitionInfo getNDSPartitionInfoFromNDSPS(NDSPartitionService ndsPS, ObjectEntry partitionOE) throws SPIException {
        NDSPartitionInfo    reply = null;

        // Either argument being null gives null without querying the directory.
        if ((null != ndsPS) && (null != partitionOE))
            reply = ndsPS.getPartitionInfo(partitionOE);

        return reply;
    }

    /**
     * Obtain an NDS partition service from the NPS object entry provided.
     * 
     * @param oe an NPS object entry (may be null)
     * @return an NDS partition service from an NPS object entry, else null
     * @throws SPIException for non-fatal synchronizing error accessing
     *                      eDirectory
     */
    public static NDSPartitionService getNDSPartitionServiceFromOE(ObjectEntry oe) throws SPIException {

        // Sort out some weird cases
        if (null == oe)
            return null;
        NDSNamespace ndsNS = getNDSNamespaceFromOE(oe);
        if (null == ndsNS)
            return null;

        // Get partition service and return it
        return (NDSPartitionService)ndsNS.getPartitionService(oe);
    }

    /**
     * Get an array of paths (potentially) matching the indicated
     * multivalued Path attribute from an NSDL object.
     * 
     * @param nsObj an NS objects (must not be null)
     * @param dnAttribute a string value (must not be null) matching a multiple
     *                    valued Path attribute on the NS object specified
     * @return an array of paths which (potentially) matched the indicated
     *         multivalued Path attribute (length may be 0) of indicated
     *         NS object
     */
    public static ServiceManagerDSPath[] getPathArrayFromAttribute(NSObject nsObj, String dnAttribute) {
        Vector	    pathVector = new Vector();
        ObjectAttribute	oa = nsObj.getAttribute(dnAttribute);
        if (null != oa) {
            Enumeration	eNum = oa.getValueComponents();
            while (eNum.hasMoreElements()) {
                ValueList vl = (ValueList)eNum.nextElement();
                // Each value is read through a PathFacade to get its type, volume and path. Values
                // of any other kind throw ClassCastException.
                PathFacade facade = (PathFacade)vl.createFacade();
                pathVector.addElement(new ServiceManagerDSPath(facade.getType(), facade.getVolume(), facade.getPath()));
            }
        }

        int paths = pathVector.size();
        ServiceManagerDSPath[] reply = new ServiceManagerDSPath[paths];

        // The vector is copied into a typed array. An attribute with no values gives length 0.
        for (int i=0;i<paths;i++)
            reply[i] = (ServiceManagerDSPath)pathVector.elementAt(i);

        return reply;
    }

    /**
     * Obtain the eDirectory class name of the parent of the NPS object entry
     * of the NSDL object provided.
     * 
     * @param nso an NSDL object (if null or the NPS object entry of the NSDL
     *            object returns null, then null is returned)
     * @return a string indicating the parent object entry class or null if the
     *         above criteria is not met
     */
    public static String getParentClassFromNSO(NSObject nso) {
        if (null == nso)
            return null;
        ObjectEntry oe = nso.getObjectEntry();
        if (null == oe)
            return null;
        // getParent is not null-checked. An entry with no parent throws NullPointerException here.
        return oe.getParent().getObjectType().getName();
    }

    /**
     * Obtain the eDirectory fully distinguished name for the parent container
     * of the NPS object entry associated with the NSDL object provided.
     * 
     * @param nso an NSDL object
     * @return a fully distinguished name of the parent container, else null
     *         indicating some error
     */
    public static String getParentDNFromNSO(NSObject nso) {
        if (null == nso)
            return null;
        ObjectEntry oe = nso.getObjectEntry();
        if (null == oe)
            return null;
        return getDNFromOE(oe.getParent());
    }

    /**
     * Obtain the leaf name (no namespace prefix) or Relative Distinguished Name
     * (RDN) of the parent of the NSDL object provided (if available). If nso
     * or its object entry is null, then null is returned.
     * 
     * @param nso an NSDL object (may be null)
     * @return a String representing the RDN of the parent of the NPS
     *         object entry provided else returns null
     */
    public static String getParentNameFromNSO(NSObject nso) {
        if (null == nso)
            return null;
        ObjectEntry oe = nso.getObjectEntry();
        if (null == oe)
            return null;
        return getNameFromOE(oe.getParent());
    }

    /**
     * Obtain the NS object corresponding to the parent container of the
     * NS object provided.
     * 
     * @param nso an NSDL object (if null or the NPS object entry of the NSDL
     *            object returns null, then null is returned)
     * @return an NS object for the eDirectory container above the NS object
     *         provided or null indicating some error
     * @throws SPIException for non-fatal synchronizing error accessing
     *                      eDirectory
     */
    public static NSObject getParentNSOFromNSO(NSObject nso) throws SPIException {

        if (null == nso)
            return null;

        ObjectEntry oe = getParentOEFromNSO(nso);
        if (null == oe)
            return null;

        NDSNamespace ndsNS = getNDSNamespaceFromOE(oe);
        if (null == ndsNS)
            return null;

        return ndsNS.getDetails(oe);
    }

    /**
     * Obtain the parent NPS object entry of the NS object (having one).
     * 
     * @param nso an NSDL object (if null or the NPS object entry of the NSDL
     *            object returns null, then null is returned)
     * @return the parent NPS object entry or null if the above criteria is
     *         not met
     */
    public static ObjectEntry getParentOEFromNSO(NSObject nso) {
        if (null == nso)
            return null;
        ObjectEntry oe = nso.getObjectEntry();
        if (null == oe)
            return null;
        return oe.getParent();
    }

    /**
     * Obtain the replicas listed by the NDS partition service for the NPS
     * object entry provided.
     *
     * @param oe an NPS object entry (may be null)
     * @return an array of replicas, empty if no NDS partition service is
     *         available for the object entry
     * @throws SPIException for non-fatal synchronizing error accessing
     *                      eDirectory
     */
    public static Replica[] getReplicasFromOE(ObjectEntry oe) throws SPIException {
        // Get partition service for eDirectory query services
        NDSPartitionService ndsPS = getNDSPartitionServiceFromOE(oe);
        // When no NDS partition service is available, an empty array is returned instead of null.
        if (null == ndsPS)
            return new Replica[0];

        // Get replica list for the specified object entry
        return getReplicasFromNDSPartitionService(oe, ndsPS);
    }

    /**
     * Obtain the replicas listed by the NDS partition service provided for
     * the NPS object entry provided.
     *
     * @param oe an NPS object entry (may be null)
     * @param ndsPS an NPS partition service (may be null)
     * @return an array of replicas, empty if either parameter is null
     * @throws SPIException for non-fatal synchronizing error accessing
     *                      eDirectory
     */
    public static Replica[] getReplicasFromNDSPartitionService(ObjectEntry oe, NDSPartitionService ndsPS) throws SPIException {
        if ((null == oe) || (null == ndsPS))
            return new Replica[0];

        // This returns the partition list of the server entry as given by the partition service,
        // unchanged, so it may be null.
        return ndsPS.getServerPartitionList(oe);
    }

    /**
     * Read the data of the indicated stream attribute of an NSDL object.
     *
     * @param nsObj an NSDL object from the NSDL library (must not be null)
     * @param streamAttribute an attribute which defines an eDirectory stream
     *        data type
     * @return an array of bytes from the stream attribute data or null if
     *         the attribute was not available
     * @exception    IOException problem reading the stream data
     * @exception    SPIException problem with the eDirectory interface
     */
    public static byte[] getStreamFromAttribute(NSObject nsObj, String streamAttribute) throws IOException, SPIException {

        byte[]	reply = null;
        // The double cast through Object lets the attribute be treated as an NDS attribute. The
        // cast fails at runtime if the namespace returns some other attribute kind.
        NDSObjectAttribute	streamNDSOA = (NDSObjectAttribute)(Object)nsObj.getAttribute(streamAttribute);
        if (null != streamNDSOA)
            reply = readStreamAttr(streamNDSOA);

        return reply;
    }

    /**
     * Determine if the nearest NDS partition root above the indicated NPS
     * object entry, in the authenticated user context, grants supervisory
     * NDS rights.
     * 
     * @param oe an NPS object entry (must represent an NDS object)
     * @return true if the identity context has supervisory rights at the
     *         nearest partition root above the NPS object entry
     * @throws SPIException for non-fatal synchronizing problem accessing
     *                      eDirectory
     */
    public static boolean hasPartitionSupervisorRights(ObjectEntry oe) throws SPIException {
        boolean reply = false;

        NDSNamespace ndsNS = (NDSNamespace)oe.getObjectType().getNamespace();
        // The search starts at the parent, so the entry itself is never checked, even if it is a
        // partition root.
        ObjectEntry parent = oe.getParent();
        ObjectEntry trustee = ndsNS.getAuthenticatedIdentity(oe);
        while (null != parent) {
            if (!ObjectFlags.isPartition(parent.getObjectFlags())) {
                parent = parent.getParent();
                continue;
            }

            // Rights are evaluated for the authenticated identity at the first partition root
            // found, and the search stops there. With no partition root above the entry, false is
            // returned.
            NDSObjectRights objRights = (NDSObjectRights)ndsNS.getObjectEffectiveRights(parent, trustee);
            if (objRights.hasSupervisorRights())
                reply = true;
            break;
        }

        return reply;
    }
    
    /**
     * Determine if an object entry represents an eMBox server. Not an
     * absolutely accurate determination but if the NPS object entry provided
     * is not an eDirectory server or is not tagged with the string emboxConfig,
     * then eMBox is guaranteed not be running on that server.
     * 
     * @param oe an NPS Object entry to check
     * @return true if the specified NPS object is an eDirectory server and
     *         the emboxConfig attribute is present, else false
     */
    public static boolean isOEEMBoxServer(ObjectEntry oe) {

        boolean reply;

        try {
            // The type check includes subclasses of NCP Server, through the true argument. Any
            // exception or error, including a null entry or a null NS object, is turned into
            // false.
            reply = DirUtils.isOfType(oe.getObjectType(), SERVICE_MANAGER_CLASS_NCP_SERVER, true);
            if (reply)
                reply = (null != getNSOFromOE(oe).getAttribute(SERVICE_MANAGER_ATTRIBUTE_EMBOX_CONFIG));
        } catch (Throwable t) {
            reply = false;
        }

        return reply;
    }

    /**
     * Determine if an NPS object entry is a partition.
     * 
     * @param oe an NPS object entry (may be null)
     * @return <code>true</code> if and only if the oe is an eDirectory
     *         partition.
     */
    public static boolean isOEPartition(ObjectEntry oe) {

        // Sort out values not specified
        boolean reply = (null != oe);
        if (reply)
            reply = ObjectFlags.isPartition(oe.getObjectFlags());

        return reply;
    }

    /**
     * Determine if an NPS object entry is read only for the authenticated
     * identity
     * 
     * @param oe the NPS object entry to test
     * @return <code>true</code> if and only if the authenticated identity
     *         has no write rights to the object entry
     */
    public static boolean isOEReadOnly(ObjectEntry oe) throws SPIException {

        NDSNamespace nameSpace = (NDSNamespace)oe.getObjectType().getNamespace();

        ObjectEntry user = nameSpace.getAuthenticatedIdentity(oe);
        NDSObjectRights rights = (NDSObjectRights)nameSpace.getObjectEffectiveRights(oe, user);
        // The result is read-only exactly when the effective rights lack write. The entry must
        // belong to an NDS namespace, or the cast fails.
        return !rights.hasWriteRights();
    }

    /**
     * Queries to see if the object exists in the container provided.
     * 
     * @param name a string containing a name (must not be null if the
     *             container has children)
     * @param containerOE an NPS object entry (must not be null)
     * @return boolean true if the object exists in the container provided
     * @throws SnapinException for non-fatal synchronizing problem
     */
    public static boolean objectExists(String name, ObjectEntry containerOE) throws SnapinException {

        // All children, of any class, are listed and then compared by name, case-sensitively. Each
        // call therefore enumerates the whole container.
        return (null != getNamedObject(getAllClassOEs(containerOE, null), name));
    }

    /**
     * Compare two NPS object entries for equality and return true if in fact
     * they are equal. Entries are equal if they have the same type name and
     * the same full name (or simple name where no full name is available),
     * ignoring case.
     * 
     * @param oe1 an NPS object entry (may be null)
     * @param oe2 an NPS object entry (may be null)
     * @return true if both entries are the same or are equal as described
     */
    public static boolean oesEqual(ObjectEntry oe1, ObjectEntry oe2) {
        // Quick check
        if (oe1 == oe2)
            return true;
        if ((null == oe1) || (null == oe2))
            return false;

        // Same object type? (always false returned if types are not equal)
        ObjectType type1 = oe1.getObjectType();
        ObjectType type2 = oe2.getObjectType();
        // Type names are compared ignoring case before any full names are fetched.
        if (!type1.getName().equalsIgnoreCase(type2.getName()))
            return false;

        // If the fully qualified object name is not available, use the unqualified object name
        String  name1 = type1.getNamespace().getFullName(oe1);
        String  name2 = type2.getNamespace().getFullName(oe2);
        // Each side falls back to its leaf name on its own, so one full name can end up compared
        // with a leaf name.
        if (!ServiceManagerUtil.hasString(name1))
            name1 = ServiceManagerDSUtil.getNameFromOE(oe1);
        if (!ServiceManagerUtil.hasString(name2))
            name2 = ServiceManagerDSUtil.getNameFromOE(oe2);

        return name1.equalsIgnoreCase(name2);
    }

    /**
     * Compare two eDirectory DN partition roots strings, defined using eDirectory
     * formats, and return true if they name the same directory partition.
     * Account for the wrinkle that eDirectory defines root Partition string
     * of size 0 for the partition "[root]". In reality, these values name the
     * same partition.
     * 
     * @param dn1 an eDirectory DN specifying an partition root (may be null)
     * @param dn2 an eDirectory DN specifying an partition root (may be null)
     * @return <code>true</code> if and only if dn1 and dn2 both name the same
     *         partition. For example if dn1 is "" or "[Root]" and dn2 is "[Root]"
     *         or "" (meaning the opposite), then <code>true</code> is returned.
     */
    public static boolean partitionDNsEqual(String dn1, String dn2) {
        // Check for null values which are not necessarily equal
        boolean haveDN1 = (null != dn1);
        boolean haveDN2 = (null != dn2);
        // Two nulls name the same thing. A single null never matches.
        if (!haveDN1 && !haveDN2)
            return true;
        if (haveDN1 != haveDN2)
            return false;

        // Note: NDSPartitionService appears to represent root
        // partition as length 0 vs. 6 for [Root] or 1 for \
        // For the purposes of this dialog, these names are
        // equivalent
        if (0 == dn1.length())
            dn1 = "[Root]";
        if (0 == dn2.length())
            dn2 = "[Root]";

        // Do the match and return result
        return dn1.equalsIgnoreCase(dn2);
    }

    /**
     * Get an array of strings containing the names of classes which may exist
     * beneath the specified container class.
     * 
     * @param context an NPS context which contains the requested namespace
     * @param className a possible container class which requires an check for
     *                  containment class names
     * @return an array of containment class names of the class provided, or
     *         an empty array if no NPS object entry is provided, the NPS
     *         object does not represent an NDS object, or the class has
     *         none.
     * @throws NamespaceException for non-fatal synchronizing problem
     * @throws SPIException for non-fatal synchronizing problem
     */
    public static String[] queryContainmentClasses(ObjectEntry context, String className) throws NamespaceException, SPIException {

        String[]	reply = null;

        if (null != context) {
            NamespaceSnapin	nss = context.getObjectType().getNamespace();
            if (nss instanceof NDSNamespace) {
                NDSNamespace ns = (NDSNamespace)nss;
                SchemaDefinition sd = ns.getSchemaDefinition(context);
                // An unknown class name may give a null class definition, and that would throw
                // here. A null list of containment classes becomes an empty array.
                ClassDefinition cd = sd.getClassDefinition(className);
                reply = cd.getContainmentClasses();
            }
        }

        return (null == reply) ? new String[0] : reply;
    }

    /**
     * Determine if the NPS NCP server object entry provided has an eDirectory
     * Network Address attribute and if so to return the first address string
     * which contains both the URL header and trailer provided.
     * 
     * @param ndsNS an NDS namespace which yielded the serverOE parameter
     * @param serverOE an NPS object entry for a server
     * @param urlHeader a string the address must contain
     * @param urlTrailer a string the address must contain
     * @return a String indicating the matching URL or null indicating the
     *         server is not an NCP server. An empty string indicates that an
     *         URL could not be determined from eDirectory.
     * @throws SPIException for non-fatal synchronizing problem
     */
    public static String readServerNetworkAddressURL(NDSNamespace   ndsNS,
                                                     ObjectEntry    serverOE,
                                                     String         urlHeader,
                                                     String         urlTrailer) throws SPIException {
        // Filter for valid operation
        if ((null == serverOE) || (!DirUtils.isOfType(serverOE.getObjectType(), SERVICE_MANAGER_CLASS_NCP_SERVER, true)))
            return null;
        ObjectAttribute naOA = ndsNS.getAttribute(serverOE, SERVICE_MANAGER_ATTRIBUTE_NETWORK_ADDRESS);
        if (null == naOA)
            return "";

        // Busily scan server network addresses for matching URL criteria
        Enumeration valueSet = naOA.getValueComponents();
        while (valueSet.hasMoreElements()) {
            // Each Network Address value is read through a NetAddressFacade. The first non-empty
            // address string containing both the header and the trailer anywhere is returned. They
            // are found with indexOf, so their order and position are not checked.
            NetAddressFacade naFacade = (NetAddressFacade)((ValueList)valueSet.nextElement()).createFacade();
            String url = naFacade.getAddressString();
            if (ServiceManagerUtil.hasString(url)) {
                // A null header or trailer makes indexOf throw NullPointerException once a
                // non-empty address is reached.
                if (   (0 <= url.indexOf(urlTrailer))
                    && (0 <= url.indexOf(urlHeader))) {
                    return url;
                }
            }
        }

        // This is an NCP server but no address was found which matched
        // the URL header and trailer.
        return "";
    }

    /**
     * Read the binary stream data of the first value of a Stream Attribute
     * and return it to the caller.
     * Note: This method allocates temporary memory as big as the attribute
     * in a Vector before it assembles the returned byte array, and does not
     * do any caching.
     * 
     * @param streamOA an NDS stream attribute (may be null)
     * @return a byte array of stream data or null if no attribute was provided
     * @throws IOException error in data stream
     * @throws SPIException error with interface
     */
    public static byte[] readStreamAttr(NDSObjectAttribute streamOA) throws SPIException, IOException {

        byte[]	reply = null;
        if (null != streamOA) {

            // Load each stream block into Vector
            Vector	byteArrays = new Vector();
            Enumeration valueSet = streamOA.getValueComponents();
            ValueComponent	vc = (ValueComponent)valueSet.nextElement();
            // Only the first value of the attribute is read, and any further values are ignored.
            // If the attribute has no values, nextElement throws, because hasMoreElements is never
            // checked first.
            BufferedInputStream reader = new BufferedInputStream(((StreamValue)(Object)vc).getValue());
            // Data is read in blocks of up to 32768 bytes. For example, a 70000 byte stream yields
            // blocks of 32768, 32768 and 4464 bytes, which are joined into one array further down.
            byte[]  buffer = new byte[SERVICE_MANAGER_STREAM_BLOCK_SIZE];
            int bytes = buffer.length;
            // Read until end of stream; a short read does not mean the end
            while (-1 != bytes) {
                bytes = reader.read(buffer, 0, buffer.length);
                // Each block is copied at its actual length before the buffer is reused on the
                // next read. Storing the buffer itself would leave every stored entry aliasing the
                // last block read.
                if (0 < bytes)
                    byteArrays.addElement(ServiceManagerUtil.copyByteArray(buffer, bytes));
            }
            // The reader is always non-null at this point. A close failure is swallowed so that
            // data already read is still returned. If a read throws, however, the IOException
            // leaves the method and the reader is not closed.
            if (null != reader) {
                try {
                    reader.close();
                } catch (IOException ioe) {}

                reader = null;
            }

            // Flatten out all stream data blocks into an array
            int	replySize = 0;
            int	byteArrayCount = byteArrays.size();
            int	i;
            for (i=0;i<byteArrayCount;i++)
                replySize += ((byte[])byteArrays.elementAt(i)).length;
        
            reply = new byte[replySize];
            int	offset = 0;
            for (i=0;
                 i<byteArrayCount;
                 i++) {
                buffer = (byte[])byteArrays.elementAt(i);
                bytes = buffer.length;
                System.arraycopy(buffer, 0, reply, offset, bytes);
                // The offset moves forward by each block's length, so the blocks are laid out in
                // reply in the order they were read.
                offset += bytes;
            }
        }
        return reply;
    }
}
