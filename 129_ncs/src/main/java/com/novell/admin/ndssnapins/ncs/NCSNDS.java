/*
 * Static helpers that create, read and rewrite the directory objects of a cluster: its container,
 * node objects, resources, templates and the text streams stored on them. Each change fetches an
 * NSObject with getDetails, edits attributes through AttributeReader, AttributeModifier or
 * AttributeCreator using a text field or text area to carry the value, and saves with ns.update.
 * createCluster creates the container and then chains createTemplates, createMaster and
 * createAdminVolume; createMaster in turn chains createResource, setResourceAsMasterIPAddress,
 * updateMasterIPResource and addResource. The cluster's NCS:Revision gates later work:
 * deleteResource skips clusters below 260, upgradeCluster runs only below 270 and writes 270 last,
 * and upgradeCompletion then writes 271.
 */
package com.novell.admin.ndssnapins.ncs;

import com.novell.admin.common.exceptions.AdminException;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.cma.CMAConnection;
import com.novell.admin.ndssnapins.ncs.cma.CMAException;
import com.novell.admin.ndssnapins.ncs.cma.CMAMesg;
import com.novell.admin.ndssnapins.ncs.ui.IPAddressTextField;
import com.novell.admin.ndssnapins.ncs.view.ClusterHtml;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTextArea;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.BitSet;
import java.util.Date;
import java.util.Enumeration;
import java.util.Random;
import java.util.Vector;

import javax.swing.JCheckBox;

/**
 * This file contains the public and static methods that are used by the NCS snapin to manipulate
 * the NCS objects and attributes in NDS.
 */
public final class NCSNDS {
  /** NCP Server object class */
  public static final String NCS_CLUSTER_NODE_CLASSNAME = "NCS:NCP Server";

  /** NetWare Cluster object class */
  public static final String NCS_NETWARE_CLUSTER_CLASSNAME = "NCS:NetWare Cluster";

  /** Cluster resource object class */
  public static final String NCS_CLUSTER_RESOURCE_CLASSNAME = "NCS:Cluster Resource";

  /** Resource template object class */
  public static final String NCS_RESOURCE_TEMPLATE_CLASSNAME = "NCS:Resource Template";

  /** Volume resource object class */
  public static final String NCS_VOLUME_RESOURCE_CLASSNAME = "NCS:Volume Resource";

  /**
   * Single-valued attribute on volume resources. getClusterVolumes and getClusterVolumeNames read
   * it first, and upgradeVolumeRelationship copies its first value into NCS_VOLUMES_ATTRNAME.
   */
  public static final String NCS_VOLUME_ATTRNAME = "NCS:Volume";

  /**
   * upgradeVolumeRelationship treats a volume resource that has this attribute as already
   * upgraded. upgradeCluster returns early when the schema has no definition for it.
   */
  public static final String NCS_VOLUMES_ATTRNAME = "NCS:Volumes";

  /**
   * Distinguished name that links a node object to its server. createNode writes it, and
   * upgradeCompletion resolves it against the cluster context to find the server's container.
   */
  public static final String NCS_NCP_SERVER_ATTRNAME = "NCS:NCP Server";

  /**
   * createNode sets this on the server object to the cluster's unrooted name. upgradeCompletion
   * compares it with that name to decide whether a pool's host server belongs to this cluster.
   */
  public static final String NCS_NETWARE_CLUSTER_ATTRNAME = "NCS:NetWare Cluster";

  /**
   * Integer revision kept on both clusters and resources. On a cluster its value selects behaviour
   * (200, 260, 270 and 271 appear in the methods below). On a resource it starts from genRevision
   * and is advanced by incResourceRevision.
   */
  public static final String NCS_REVISION_ATTRNAME = "NCS:Revision";

  /**
   * Network address of the cluster or of a node. updateGipcConfig reads the nodes' values, and
   * updateMasterIPResource and getClusterIPAddrTF read the cluster's value.
   */
  public static final String NCS_NETWORK_ADDRESS_ATTRNAME = "NCS:Network Address";

  public static final String NCS_PORT_NUMBER_ATTRNAME = "NCS:Port Number";

  public static final String NCS_NODE_ISOLATION_SCRIPT_ATTRNAME = "NCS:Node Isolation Script";

  public static final String NCS_EMAIL_FILTER_ATTRNAME = "NCS:Email Filter";

  public static final String NCS_EMAIL_ADDRESSES_ATTRNAME = "NCS:Email Addresses";

  /**
   * Stream attribute that updateGipcConfig regenerates in full from the cluster's GIPC attributes
   * and its node objects.
   */
  public static final String NCS_GIPC_CONFIG_ATTRNAME = "NCS:GIPC Config";

  /**
   * Per-node number in the range 0 to 31. createNode picks the lowest free one and getNodeNumbers
   * reads them back.
   */
  public static final String NCS_GIPC_NODE_NUMBER_ATTRNAME = "NCS:GIPC Node Number";

  public static final String NCS_GIPC_HEARTBEAT_ATTRNAME = "NCS:GIPC Heartbeat";

  public static final String NCS_GIPC_TOLERANCE_ATTRNAME = "NCS:GIPC Tolerance";

  public static final String NCS_GIPC_MASTER_WATCHDOG_ATTRNAME = "NCS:GIPC Master Watchdog";

  public static final String NCS_GIPC_SLAVE_WATCHDOG_ATTRNAME = "NCS:GIPC Slave Watchdog";

  public static final String NCS_GIPC_MAX_RETRANSMITS_ATTRNAME = "NCS:GIPC Max Retransmits";

  /**
   * Quorum count. createCluster starts it at 1, and updateGipcConfig resets it to the number of
   * nodes found.
   */
  public static final String NCS_CRM_QUORUM_ATTRNAME = "NCS:CRM Quorum";

  public static final String NCS_CRM_IGNORE_QUORUM_ATTRNAME = "NCS:CRM Ignore Quorum";

  public static final String NCS_CRM_QUORUM_TIMEOUT_ATTRNAME = "NCS:CRM Quorum Timeout";

  public static final String NCS_CRM_LOAD_SCRIPT_ATTRNAME = "NCS:CRM Load Script";

  public static final String NCS_CRM_LOAD_TIMEOUT_ATTRNAME = "NCS:CRM Load Timeout";

  public static final String NCS_CRM_UNLOAD_SCRIPT_ATTRNAME = "NCS:CRM Unload Script";

  public static final String NCS_CRM_UNLOAD_TIMEOUT_ATTRNAME = "NCS:CRM Unload Timeout";

  public static final String NCS_CRM_PREFERRED_NODES_ATTRNAME = "NCS:CRM Preferred Nodes";

  /**
   * Holds the same attribute name as NCS_CRM_FAILOVER_MODE_ATTRNAME. The methods here read and
   * write the failover bit field through this constant.
   */
  public static final String NCS_CRM_POLICY_MODES_ATTRNAME = "NCS:CRM Failover Mode";

  /**
   * Holds the same attribute name as NCS_CRM_FAILBACK_MODE_ATTRNAME. createResource stores its
   * failbackPrio argument here. For volume resources built by createVolumeResource101, that value
   * is the volume id.
   */
  public static final String NCS_CRM_UNUSED_MODES_ATTRNAME = "NCS:CRM Failback Mode";

  /**
   * Stream on the cluster object made of text lines REVISION=n, NUMRESOURCES=n and
   * RESOURCE=name=priority. addResource and deleteResource maintain it, and getResourcePriority
   * reads it.
   */
  public static final String NCS_CRM_RESOURCE_PRIORITY_ATTRNAME = "NCS:CRM Resource Priority";

  public static final String NCS_CRM_FAILOVER_MODE_ATTRNAME = "NCS:CRM Failover Mode";

  public static final String NCS_CRM_FAILBACK_MODE_ATTRNAME = "NCS:CRM Failback Mode";

  /* Bit-mask definitions for NCS:CRM Failover Mode */
  public static final int NCS_RESOURCE_MODE_ONOFF_MASK = 0x1;

  /**
   * Bit 0 of the failover mode: clear means offline and set means online. setResourceOnline clears
   * the bit and then ORs one of these two values in.
   */
  public static final int NCS_RESOURCE_MODE_OFFLINE = 0;

  public static final int NCS_RESOURCE_MODE_ONLINE = (1 << 0);

  public static final int NCS_RESOURCE_MODE_START_MASK   = 0x2;

  public static final int NCS_RESOURCE_MODE_START_AUTO   = 0;

  public static final int NCS_RESOURCE_MODE_START_MANUAL = (1 << 1);

  /**
   * Bit 2, value 4: clear selects automatic failover and set selects manual failover.
   */
  public static final int NCS_RESOURCE_MODE_FAILOVER_MASK = (0x1 << 2);

  public static final int NCS_RESOURCE_MODE_FAILOVER_AUTO   = 0;

  public static final int NCS_RESOURCE_MODE_FAILOVER_MANUAL = (1 << 2);

  /**
   * Covers two bits, 3 and 4, value 24. MANUAL sets bit 3 (8) and DISABLE sets bit 4 (16); both
   * clear means automatic failback.
   */
  public static final int NCS_RESOURCE_MODE_FAILBACK_MASK   = (3 << 3);

  public static final int NCS_RESOURCE_MODE_FAILBACK_AUTO   = 0;

  public static final int NCS_RESOURCE_MODE_FAILBACK_MANUAL = (1 << 3);

  public static final int NCS_RESOURCE_MODE_FAILBACK_DISABLE = (1 << 4);

  /**
   * Equal to NCS_RESOURCE_MODE_FAILBACK_DISABLE, value 16. Since bits 0 to 2 are clear, a new
   * resource starts offline with automatic start, automatic failover and failback disabled.
   */
  public static final int NCS_RESOURCE_MODE_DEFAULT = (1<< 4);
  
  /**
   * Bit 5, value 32. isResourceMasterOnly tests it, and setResourceAsMasterIPAddress sets it on
   * the master IP address resource.
   */
  public static final int NCS_RESOURCE_MASTER_ONLY     = (1 << 5);  
  
  public static final int NCS_RESOURCE_ROUND_ROBIN     = (1 << 8);
 
  // When the master IP address is enabled, 0x80000000 is set in
  // "NCS_CRM_FAILOVER_MODE_ATTRNAME". This is used to set and test that bit.
  public static final int NCS_RESOURCE_MASTER_IP_ADDRESS =  4 << 29;

  /**
   * Returns a random starting NCS:Revision for a new resource; createResource and
   * createResourceFromTemplate both use it. A negative draw has its sign flipped before it is
   * returned.
   */
  public static final int genRevision() {
    // The revision is kept non-negative
    Random rand = new Random();
    int revision = rand.nextInt();
    if(revision < 0) 
        revision = revision * (-1);
    return revision;
  }

  /**
   * Create the resource templates of a cluster. The set of templates created depends on mei.
   */
  public static void createTemplates(ObjectEntry cluster, boolean mei) throws AdminException,
      SnapinException, SnapinVetoException, ComponentCreationException, NamespaceException {
    // Each template goes through the five-argument createResource, so it gets that method's
    // defaults: timeouts of 600, mode 16, failback value 0 and all 32 node numbers preferred.
    createResource(cluster, "Generic IP Service", NCS_RESOURCE_TEMPLATE_CLASSNAME,
        ResourceScripts.ipServiceLoadScript(mei), ResourceScripts.ipServiceUnloadScript(mei));

    // With mei true (used by createCluster when an address is given, and always by upgradeCluster)
    // the set is Generic IP, MySQL, iFolder and DHCP. With mei false the set is Generic IP, Oracle
    // and DHCP.
    if (!mei) {
      createResource(cluster, "Oracle Database Server", NCS_RESOURCE_TEMPLATE_CLASSNAME,
          ResourceScripts.oracleLoadScript(mei), ResourceScripts.oracleUnloadScript(mei));
    } else {
      createResource(cluster, "MySQL Database Server", NCS_RESOURCE_TEMPLATE_CLASSNAME,
          ResourceScripts.mysqlLoadScript(mei), ResourceScripts.mysqlUnloadScript(mei));

      createResource(cluster, "iFolder Server", NCS_RESOURCE_TEMPLATE_CLASSNAME,
          ResourceScripts.ifolderLoadScript(mei), ResourceScripts.ifolderUnloadScript(mei));
    }

    createResource(cluster, "DHCP Server", NCS_RESOURCE_TEMPLATE_CLASSNAME,
        ResourceScripts.dhcpLoadScript(), ResourceScripts.dhcpUnloadScript());

  }

  /**
   * Create the Master IP Address resource object and add it to the priority stream.
   */
  public static final void createMaster(ObjectEntry cluster) throws AdminException, SnapinException,
      SnapinVetoException, ComponentCreationException, NamespaceException {

    // The scripts created here do not last. Two steps later, updateMasterIPResource replaces both
    // with scripts built from the cluster's NCS:Network Address.
    ObjectEntry oe = createResource(cluster, "Master_IP_Address_Resource",
        NCS_CLUSTER_RESOURCE_CLASSNAME, ResourceScripts.loadScript(""), ResourceScripts
            .unloadScript(""));
    // Overwrites the failover mode with the master bit pattern and sets Ignore Quorum to true.
    // This must happen before any lookup by isResourceMasterIPAddress, which recognises the master
    // only by that bit.
    setResourceAsMasterIPAddress(oe);
    // Reads the address from the saved cluster object, so createCluster must already have stored
    // NCS:Network Address. Without that attribute the scripts are built for 0.0.0.0.
    NCSNDS.updateMasterIPResource(cluster, oe);
    int priority = 0xFFFF; // Highest
    // Priority 0xFFFF (65535) takes the addResource branch that writes a fresh stream: REVISION=0,
    // NUMRESOURCES=1 and only this resource. That replaces any stream already on the cluster. send
    // is false, so no CMA message goes out.
    NCSNDS.addResource(oe, false, priority);
  }

  /**
   * Creates the ADMIN_&lt;cluster&gt; volume object, hosted by the cluster, in the cluster's
   * parent container, unless it already exists.
   */
  public static final void createAdminVolume(ObjectEntry cluster) throws SPIException,
      SnapinVetoException, ComponentCreationException, NamespaceException {

    // The volume is named ADMIN_ followed by the cluster's name, for example ADMIN_CLU for a
    // cluster CLU. It sits beside the cluster in the same parent container.
    String adminName = "ADMIN_" + cluster.getName();
    NDSNamespace ns = (NDSNamespace) (cluster.getObjectType().getNamespace());
    // If an object of that name already exists, the method returns without changing it, so a
    // second call from createCluster or upgradeCluster creates nothing.
    if (ns.doesExist(cluster.getParent(), adminName)) {
      return;
    }

    NSObject nsobject = null;
    // The single ValueComponent slot is refilled for each attribute, and each NDSObjectAttribute
    // is built from it right after the slot is set.
    ValueComponent vc[] = new ValueComponent[1];
    Vector vec = new Vector();

    // Object class
    NDSAttributeDefinition attrDef;
    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(cluster, "Object Class");
    vc[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent("Volume");
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    // Common name
    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(cluster, "CN");
    vc[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(adminName);
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    // Host resource name
    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(cluster, "Host Resource Name");
    vc[0] = NDSSyntax.SYN_CI_STRING.createValueComponent("_ADMIN");
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    // Host server
    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(cluster, "Host Server");
    // Host Server points at the cluster object itself, given by its unrooted name.
    vc[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(cluster));
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    // The entry only describes the object. Nothing is stored until ns.create receives the NSObject
    // built from the collected attributes.
    ObjectEntry oe = ns.createObjectEntry(cluster.getParent(), adminName, "Volume");
    nsobject = ns.createNSObject(oe, vec);

    ns.create(nsobject);
  }

  /**
   * Creates an NDS NetWare Cluster object in container co.
   */
  public static final ObjectEntry createCluster(ObjectEntry co, String name) throws AdminException,
      SnapinException, SnapinVetoException, ComponentCreationException, NamespaceException {
    // Without an address the cluster gets revision 200, no address attributes and the non-mei
    // templates. No master resource or admin volume is created.
    return createCluster(co, name, null);
  }

  /**
   * Creates the NCS:NetWare Cluster object named name in co, followed by its children. When ipAddr
   * is given it must hold at least four bytes, which are read in order as the IPv4 address.
   */
  public static final ObjectEntry createCluster(ObjectEntry co, String name, byte[] ipAddr)
      throws AdminException, SnapinException, SnapinVetoException, ComponentCreationException,
      NamespaceException {

    NSObject nsobject = null;
    Vector vec = new Vector();
    ValueComponent vc[] = new ValueComponent[1];
    // hasAddr drives four choices below: the revision value, the address attributes, which
    // template set is created, and whether the master resource and admin volume are made.
    boolean hasAddr = (ipAddr != null);

    NDSNamespace ns = (NDSNamespace) (co.getObjectType().getNamespace());
    NDSAttributeDefinition attrDef;

    // Object classes
    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co, "Object Class");
    vc[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent("NCS:NetWare Cluster");
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co, "CN");
    vc[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(name);
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    // Revision
    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co, NCS_REVISION_ATTRNAME);
    // 271 is the same value that upgradeCompletion writes and that getClusterVersion returns by
    // default. 200 is below the 260 that deleteResource requires, so such a cluster's priority
    // stream is not edited on delete.
    if (hasAddr) {
      vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(271));
    }
    else {
      vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(200));
    }
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    // Port
    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co, NCS_PORT_NUMBER_ATTRNAME);
    // The port and the protocol values below are fixed starting values. updateGipcConfig later
    // reads the protocol values back.
    vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(7023));
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    if (hasAddr) {
      // Cluster IP address
      attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co, NCS_NETWORK_ADDRESS_ATTRNAME);
      NDSObjectAttribute ocattr = new NDSObjectAttribute(attrDef);
      // Type 1 value list built from the raw address bytes. updateMasterIPResource and
      // getClusterIPAddrTF later read this form back through NetAddressFacade.
      ValueList id2ipVal = NetAddressFacade.createValueList(1, ipAddr);
      ocattr.addComponent(id2ipVal);
      vec.addElement(ocattr);

      // Netware 6 compatible cluster IP address
      attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co, "Network Address");
      NDSObjectAttribute ocno111 = new NDSObjectAttribute(attrDef);
      byte[] ipata = new byte[6];
      ipata[0] = 2; // type IP
      ipata[1] = 0x0C; // length = 12
      ipata[2] = ipAddr[0];
      ipata[3] = ipAddr[1];
      ipata[4] = ipAddr[2];
      ipata[5] = ipAddr[3];
      // The same buffer is stored twice in one attribute, once as a type 8 and once as a type 9
      // value list. upgradeClusterContainer writes the identical pair.
      ocno111.addComponent(NetAddressFacade.createValueList(8, ipata));
      ocno111.addComponent(NetAddressFacade.createValueList(9, ipata));
      vec.addElement(ocno111);
    }

    // Quorum
    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co, NCS_CRM_QUORUM_ATTRNAME);
    // The quorum starts at 1. updateGipcConfig resets it to the node count whenever a node is
    // added through createNode.
    vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(1));
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co, NCS_CRM_QUORUM_TIMEOUT_ATTRNAME);
    vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(60));
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    // Protocol, Timeout, Retransmit
    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co, NCS_GIPC_HEARTBEAT_ATTRNAME);
    // The defaults are heartbeat 1, tolerance 8, master watchdog 1, slave watchdog 8 and 30
    // retransmits. updateGipcConfig multiplies the first four by one million when writing its
    // config text and expects all five to be present.
    vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(1));
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co, NCS_GIPC_TOLERANCE_ATTRNAME);
    vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(8));
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    attrDef = (NDSAttributeDefinition) ns
        .getAttributeDefinition(co, NCS_GIPC_MASTER_WATCHDOG_ATTRNAME);
    vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(1));
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    attrDef = (NDSAttributeDefinition) ns
        .getAttributeDefinition(co, NCS_GIPC_SLAVE_WATCHDOG_ATTRNAME);
    vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(8));
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    attrDef = (NDSAttributeDefinition) ns
        .getAttributeDefinition(co, NCS_GIPC_MAX_RETRANSMITS_ATTRNAME);
    vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(30));
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    ObjectEntry nwcluObjEntry = ns.createObjectEntry(co, name, NCS_NETWARE_CLUSTER_CLASSNAME);
    nsobject = ns.createNSObject(nwcluObjEntry, vec);

    // The cluster object must exist before any child is made, because the templates, master
    // resource and admin volume all name the new entry as their parent or host.
    try {
      ns.create(nsobject);
    } catch (SPIException se) {
      throw se;
    }

    // mei follows hasAddr, so a cluster created with an address gets the Generic IP, MySQL,
    // iFolder and DHCP templates.
    createTemplates(nwcluObjEntry, hasAddr);
    
    if (hasAddr) {
      // These two steps run only with an address, because the master resource's scripts are built
      // from the NCS:Network Address written above.
      createMaster(nwcluObjEntry);
      createAdminVolume(nwcluObjEntry);
    }
    
    return nwcluObjEntry;
  }

  /**
   * Reads NCS:Revision into a text field limited to 0..Integer.MAX_VALUE. Any failure, including a
   * missing attribute, leaves the default 271, so upgradeCluster would skip such a cluster.
   */
  public static final int getClusterVersion(NSObject coObj) {
    int ver = 271;
    try {
      NIntTextField txt = new NIntTextField(1, 0L, Integer.MAX_VALUE);
      StubPropertyChangeListener lkup = new StubPropertyChangeListener();
      AttributeReader
          .readInteger((NDSObjectAttribute) coObj.getAttribute(NCSNDS.NCS_REVISION_ATTRNAME), txt,
              lkup);
      ver = txt.getIntValue();
    }
    catch (Exception ex) {
    }
    return ver;
  }

  /**
   * Fetches the object and delegates. A failure to fetch also yields 271.
   */
  public static final int getClusterVersion(ObjectEntry reloe) {
    int ver = 271;

    try {
      NDSNamespace ns = (NDSNamespace) (reloe.getObjectType().getNamespace());
      NSObject reObj = ns.getDetails(reloe);
      ver = getClusterVersion(reObj);
    }
    catch (Exception ex) {
    }
    return ver;
  }

  /**
   * Creates an NDS cluster resource (or template) in co, copying the settings and scripts of the
   * given template.
   */
  public static final ObjectEntry createResourceFromTemplate(ObjectEntry co, ObjectEntry template,
      String ro, boolean isTemplate) throws AdminException, SnapinException, SnapinVetoException,
      ComponentCreationException, NamespaceException {

    NSObject nsobject = null;
    Vector vec = new Vector();
    ObjectEntry newObjEntry = null;
    ValueComponent vc[] = new ValueComponent[1];
    // The class defaults to cluster resource. isTemplate makes the copy a template instead, with
    // the same attribute set.
    String resourceClass = NCS_CLUSTER_RESOURCE_CLASSNAME;

    if (isTemplate) {
      resourceClass = NCS_RESOURCE_TEMPLATE_CLASSNAME;
    }

    NDSNamespace ns = (NDSNamespace) (co.getObjectType().getNamespace());
    // The template's stored attributes are fetched once, and their NDSObjectAttribute objects are
    // placed directly into the new object's attribute list below.
    NSObject templateObj = ns.getDetails(template);

    NDSAttributeDefinition attrDef;

    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co, "Object Class");
    vc[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent(resourceClass);
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co, "CN");
    vc[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(ro);
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co, NCS_REVISION_ATTRNAME);
    // The new object gets a fresh random revision rather than the template's, so resources created
    // from one template start with different revisions.
    vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(NCSNDS.genRevision()));
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    // Copied from the template:
    // NCS:CRM Ignore Quorum,
    // NCS:CRM Load Timeout,
    // NCS:CRM Unload Timeout,
    // NCS:CRM Failover Mode,
    // NCS:CRM Failback Mode,
    // NCS:CRM Load Script,
    // NCS:CRM Unload Script
    NDSObjectAttribute ocatv = null;
    ocatv = (NDSObjectAttribute) templateObj.getAttribute(NCS_CRM_IGNORE_QUORUM_ATTRNAME);
    vec.addElement(ocatv);
    ocatv = (NDSObjectAttribute) templateObj.getAttribute(NCS_CRM_LOAD_TIMEOUT_ATTRNAME);
    vec.addElement(ocatv);
    ocatv = (NDSObjectAttribute) templateObj.getAttribute(NCS_CRM_UNLOAD_TIMEOUT_ATTRNAME);
    vec.addElement(ocatv);
    // The failover and failback modes come from the template, so its whole bit field (online,
    // start, failover, failback and master bits) carries over unchanged.
    ocatv = (NDSObjectAttribute) templateObj.getAttribute(NCS_CRM_POLICY_MODES_ATTRNAME);
    vec.addElement(ocatv);
    ocatv = (NDSObjectAttribute) templateObj.getAttribute(NCS_CRM_UNUSED_MODES_ATTRNAME);
    vec.addElement(ocatv);
    ocatv = (NDSObjectAttribute) templateObj.getAttribute(NCS_CRM_LOAD_SCRIPT_ATTRNAME);
    vec.addElement(ocatv);
    ocatv = (NDSObjectAttribute) templateObj.getAttribute(NCS_CRM_UNLOAD_SCRIPT_ATTRNAME);
    vec.addElement(ocatv);

    // If creating from a template, there might be no preferred nodes attribute
    if (null != (ocatv = (NDSObjectAttribute) templateObj
        .getAttribute(NCS_CRM_PREFERRED_NODES_ATTRNAME))) {
      vec.addElement(ocatv);
    }
    else {
      // initialize it to 32 nodes
      byte[] nodelist = new byte[32];
      // The default list holds node numbers 0 to 31 in order, one byte each, matching the 32
      // numbers createNode can assign.
      for (int i = 0; i < 32; i++) {
        nodelist[i] = new Integer(i).byteValue();
      }
      attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co,
          NCS_CRM_PREFERRED_NODES_ATTRNAME);
      vc[0] = NDSSyntax.SYN_OCTET_STRING.createValueComponent(nodelist);
      vec.addElement(new NDSObjectAttribute(attrDef, vc));
    }

    // Nothing is added to the cluster's priority stream here. Callers that want the new resource
    // listed there must call addResource themselves.
    newObjEntry = ns.createObjectEntry(co, ro, resourceClass);
    nsobject = ns.createNSObject(newObjEntry, vec);

    ns.create(nsobject);
    return newObjEntry;
  }

  /**
   * Create a brand new cluster resource with defaults, like load/unload timeouts
   */
  public static final ObjectEntry createResource(ObjectEntry co, String ro,
      String clusterResourceClassName, String loadScript, String unloadScript)
      throws AdminException, SnapinException, SnapinVetoException, ComponentCreationException,
      NamespaceException {

    NDSNamespace ns = (NDSNamespace) (co.getObjectType().getNamespace());
    // Default preferred nodes are the bytes 0, 1, ..., 31: every possible node number, in order.
    byte[] nodelist = new byte[32];
     for (int i = 0; i < 32; i++) {
     nodelist[i] = new Integer(i).byteValue();
     }

    // Delegates with load and unload timeouts of 600, failover mode NCS_RESOURCE_MODE_DEFAULT (16,
    // offline with failback disabled), failback value 0 and Ignore Quorum false.
    return createResource(co, ro, clusterResourceClassName, loadScript, unloadScript, 600, // load timeout
        600, // unload timeout
        NCSNDS.NCS_RESOURCE_MODE_DEFAULT,
        0, // no failback priority
        nodelist, false // quorum
    );
  }

  /**
   * Create a new 101 volume resource with defaults, like load/unload timeouts, and generating a
   * script
   */
  public static final ObjectEntry createVolumeResource101(ObjectEntry co, String ro,
      String srcCtxName,String vol, String mountDir) throws AdminException, SnapinException,
      SnapinVetoException, TooManyVolumesException, ComponentCreationException, NamespaceException {

    String volClassName = NCS_VOLUME_RESOURCE_CLASSNAME;
    String loadScript = null;
    String unloadScript = null;
    int volId = 0;
    BitSet usedVolIds = null;

    NDSNamespace ns = (NDSNamespace) (co.getObjectType().getNamespace());
    byte[] nodelist = new byte[32];

    // Collect the volume ids in use; each volume resource keeps its id in NCS:CRM Failback Mode
    usedVolIds = new BitSet(255);
    // Only direct children of co whose class is NCS:Volume Resource are read. Each is expected to
    // carry a Failback Mode value, and its first component becomes a set bit.
    ObjectEntryEnumeration oee = ns.getChildren(co);
    while (oee.hasMoreElements()) {
      ObjectEntry oen = oee.next();
      if (oen.getObjectType().getName().equals(volClassName)) {
        NSObject nsobj = ns.getDetails(oen);
        NDSObjectAttribute failbackAttr = (NDSObjectAttribute) nsobj
            .getAttribute(NCSNDS.NCS_CRM_FAILBACK_MODE_ATTRNAME);
        Enumeration valComps = failbackAttr.getValueComponents();
        LongValue longValue = (LongValue) (valComps.nextElement());
        usedVolIds.set(longValue.getLongValue().intValue());
      }
    }

    for (int i = 0; i < 32; i++) {
      nodelist[i] = new Integer(i).byteValue();
    }

    // Take the highest unused id
    volId = 0xFE;
    // Counts down from 254 and stops at the first clear bit, so the result is the highest unused
    // id. With 254 and 253 used the new id is 252; with 254 and 252 used it is 253.
    while((volId > 1) && usedVolIds.get(volId)){
      volId--;
    }

    // Reaching 1 means every id from 2 to 254 is taken. Ids 0, 1 and 255 are never handed out by
    // this search.
    if (volId == 1)
      throw new TooManyVolumesException();

    String newVolId = Integer.toString(volId);
    // The id goes into the generated load script and, below, into the failbackPrio argument. That
    // attribute is where the scan above finds it on the next call.
    loadScript = ResourceScripts.volumeLoadScript101(srcCtxName,vol,
        mountDir, newVolId);
    unloadScript = ResourceScripts.volumeUnloadScript101(srcCtxName,vol,mountDir);
    return createResource(co, ro, volClassName, loadScript, unloadScript, 600, // load timeout
        600, // unload timeout
        NCSNDS.NCS_RESOURCE_MODE_DEFAULT,
        volId, // volume id
        nodelist, false // quorum
    );
  }

  /**
   * Create a new volume resource with defaults, like load/unload timeouts, and generating a script
   */
  public static final ObjectEntry createVolumeResource(ObjectEntry co, String ro,
      String srcCtxName, String volumeObjectName, String mountDir, String mountFile)
      throws AdminException, SnapinException, SnapinVetoException, TooManyVolumesException,
      ComponentCreationException, NamespaceException {

    String volClassName = NCS_VOLUME_RESOURCE_CLASSNAME;
    String loadScript = null;
    String unloadScript = null;

    NDSNamespace ns = (NDSNamespace) (co.getObjectType().getNamespace());
    byte[] nodelist = new byte[32];
     for (int i = 0; i < 32; i++) {
     nodelist[i] = new Integer(i).byteValue();
     }

    // Unlike createVolumeResource101, the id here comes from getVolumeId, which scans the mount
    // commands in the load scripts. The failback value stays 0.
    String volumeId = Integer.toString(getVolumeId(co));

    loadScript = ResourceScripts.volumeLoadScript(srcCtxName, volumeObjectName, mountDir, mountFile,
        volumeId);
    unloadScript = ResourceScripts.volumeUnloadScript(srcCtxName, mountDir, mountFile);

    return createResource(co, ro, volClassName, loadScript, unloadScript, 600, // load timeout
        600, // unload timeout

        NCSNDS.NCS_RESOURCE_MODE_DEFAULT,
        0, // no failback priority
        nodelist, false // quorum
    );

  }

  /**
   * Update the load script for a volume resource when we add a second volume (or third, etc)
   */
  public static final void updateVolumeResource(ObjectEntry co, ObjectEntry volumeResource,
      String volumeObjectName) throws SPIException, SnapinVetoException, TooManyVolumesException {

    // Find load script
    NDSNamespace ns = (NDSNamespace) (volumeResource.getObjectType().getNamespace());
    // All edits go to this one fetched object. They are saved together by the final ns.update,
    // after the revision bump.
    NSObject resourceObject = ns.getDetails(volumeResource);

    NTextArea script = new NTextArea();
    script.setText("");

    NDSObjectAttribute stub = (NDSObjectAttribute) resourceObject
        .getAttribute(NCS_CRM_LOAD_SCRIPT_ATTRNAME);
    StubPropertyChangeListener lkup = new StubPropertyChangeListener();
    // Without a load script the text area stays empty, and at the end the attribute is created
    // instead of modified.
    if (null != stub) {

      try {
        AttributeReader.readStreamAttr(stub, script, lkup);
      }
      catch (IOException ioex) {
        // A read failure returns before anything is written, so the resource stays as it was.
        return;
      }
    }

    // Rewrite the load script with an additional volume mount command
    try {
      // Generate a volume mount command for this volume
      int volId = getVolumeId(co);
      // The id is chosen from the mount commands found in the load scripts of co's volume
      // resources. A TooManyVolumesException propagates to the caller before anything is saved.
      String mountCommand = ResourceScripts.volumeMountCommand(volumeObjectName, Integer
          .toString(volId));

      BufferedReader prop = null;
      // insertedCommand also acts as a flag. It is set to null after the first insertion, so later
      // lines that addMountCommand accepts get nothing added.
      String insertedCommand = mountCommand;
      StringBuffer newScript = new StringBuffer();
      String line = "";
      String cs = script.getText();
      prop = new BufferedReader(new StringReader(cs));
       line="";
      // The loop is primed with an empty line, so the rebuilt text starts with one newline and
      // addMountCommand is also asked about that empty line. Each line read is then copied with a
      // trailing newline.
      while (line != null) {
        Debug.out("rewriting load script: " + line);
        if (line != null) {
          newScript.append(line);
          newScript.append("\n");
        }
        if (ResourceScripts.addMountCommand(line)) {
          if (insertedCommand != null) {
            // insert the mount command after this line
            Debug.out("adding volume mount: " + insertedCommand);
            newScript.append(insertedCommand);
            newScript.append("\n");
            insertedCommand = null;
          }
        }
        line = prop.readLine();
      }

      // The text area is replaced only after the whole script has been rebuilt. An IOException
      // from the reader skips this step, leaving the script as it was read, and that text is still
      // written back below.
      script.setText(newScript.toString());
    }
    catch (IOException ioex) {
    }

    if (null != stub) {
      AttributeModifier.modifyStreamAttr(stub, script);
    }
    else {
      AttributeCreator.createStreamAttr(resourceObject, NCS_CRM_LOAD_SCRIPT_ATTRNAME, script, lkup);
    }

    // Revision update
    incResourceRevision(resourceObject);

    // Update the object with modified attribute and save
    ns.update(resourceObject);
  }

  /**
   * Get the highest volume id below 255 that no mount command in the load scripts of the cluster's
   * volume resources uses. Errors are printed and leave the result as it was when they occurred.
   */
  public static final int getVolumeId(ObjectEntry co) throws TooManyVolumesException {
    
    // Stays -1 if enumeration fails before the search; a TooManyVolumesException thrown below is
    // propagated to the caller.
    int resourceId = -1;//default
    // Each set bit marks an id seen in a mount command. The size given is only an initial
    // capacity.
    BitSet usedResourceIds = new BitSet(255);

    try {
      ObjectEntryEnumeration oee;

      String volumeClassName = NCSNDS.NCS_VOLUME_RESOURCE_CLASSNAME;

      NTextArea txt = new NTextArea();
      txt.setText("");
      NDSNamespace ns = (NDSNamespace) (co.getObjectType().getNamespace());
      StubPropertyChangeListener lkup = new StubPropertyChangeListener();

      // read the load script of every volume resource
      oee = ns.getChildren(co);
      // Only direct children of co whose class is NCS:Volume Resource are scanned. Scripts of
      // other resource classes are not considered.
      while (oee.hasMoreElements()) {
        ObjectEntry oen = oee.next();
        if (oen.getObjectType().getName().equals(volumeClassName)) {
          NSObject n = ns.getDetails(oen);

          NDSObjectAttribute oa = (NDSObjectAttribute) n.getAttribute(NCS_CRM_LOAD_SCRIPT_ATTRNAME);

          AttributeReader.readStreamAttr(oa, txt, lkup);

          String loadScript = txt.getText();

          BufferedReader prop = new BufferedReader(new StringReader(loadScript));
          String line = "";

          while (line != null) {
            // getIdFromMountCommand is asked about every line, including the primed empty first
            // line. Only positive results mark an id.
            int id = ResourceScripts.getIdFromMountCommand(line);

            if (id > 0) {
              usedResourceIds.set(id);
            }
            line = prop.readLine();
          }

        }//end of if

      } //end of while

      // Same downward search as createVolumeResource101. With ids 254 and 252 in use the result is
      // 253; with 254 and 253 in use it is 252.
      resourceId = 0xFE;

      // take the highest unused id
      while(resourceId > 1 && usedResourceIds.get(resourceId)){
        resourceId--; 
      }
      
      // Every id from 2 to 254 is taken. The dedicated catch below rethrows this exception so the
      // generic handler does not absorb it.
      if (resourceId == 1)
        throw new TooManyVolumesException();
       

    } //end

    catch (TooManyVolumesException tmve) {
      throw tmve;
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return resourceId;
  }

  /**
   * Create completely specified resource
   */
  public static final ObjectEntry createResource(ObjectEntry co, // create entry in this container
      String ro, // cluster resource name
      String crc, // class name
      String loadScript, String unloadScript, int loadto, // load timeout
      int unloadto, // unload timeout
      int failoverMode, int failbackPrio, byte[] preferred, boolean quorum)
      throws AdminException, SnapinException, SnapinVetoException, ComponentCreationException,
      NamespaceException {

    NSObject nsobject = null;
    Vector vec = new Vector();
    ValueComponent vc[] = new ValueComponent[1];

    NDSNamespace ns = (NDSNamespace) (co.getObjectType().getNamespace());

    NDSAttributeDefinition attrDef;
    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co, "Object Class");
    vc[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent(crc);
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co, "CN");
    vc[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(ro);
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co, NCS_REVISION_ATTRNAME);
    // Each new resource gets a random revision from genRevision, so two resources created with the
    // same arguments still differ in NCS:Revision.
    vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(NCSNDS.genRevision()));
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    attrDef = ((NDSAttributeDefinition) ns.getAttributeDefinition(co,
        NCS_CRM_IGNORE_QUORUM_ATTRNAME));
    // The quorum argument fills Ignore Quorum. Every caller of this overload in this class passes
    // false.
    vc[0] = NDSSyntax.SYN_BOOLEAN.createValueComponent(new Boolean(quorum));
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    attrDef = ((NDSAttributeDefinition) ns.getAttributeDefinition(co, NCS_CRM_LOAD_TIMEOUT_ATTRNAME));
    vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(loadto));
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    attrDef = (NDSAttributeDefinition) ns
        .getAttributeDefinition(co, NCS_CRM_UNLOAD_TIMEOUT_ATTRNAME);
    vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(unloadto));
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co, NCS_CRM_POLICY_MODES_ATTRNAME);
    // failoverMode is the whole bit field, written as one integer. The callers here pass 16
    // (NCS_RESOURCE_MODE_DEFAULT), and setResourceAsMasterIPAddress later overwrites the value for
    // the master resource.
    vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(failoverMode));
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co, NCS_CRM_UNUSED_MODES_ATTRNAME);
    // failbackPrio is stored in the Failback Mode attribute. createVolumeResource101 passes the
    // volume id here, and the other callers pass 0.
    vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(failbackPrio));
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    // Scripts are only written when not empty
    if (loadScript.length() != 0) {
      attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co,
          NCS_CRM_LOAD_SCRIPT_ATTRNAME);
      // The script text is supplied through a stream factory because the script attributes use the
      // stream syntax. An empty string skips the attribute entirely, and a null script throws
      // NullPointerException on length().
      ResourceScriptStreamFactory streamFactory = new ResourceScriptStreamFactory(loadScript);
      vc[0] = NDSSyntax.SYN_STREAM.createValueComponent(streamFactory);
      vec.addElement(new NDSObjectAttribute(attrDef, vc));
    }
    if (unloadScript.length() != 0) {
      attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(co,
          NCS_CRM_UNLOAD_SCRIPT_ATTRNAME);
      ResourceScriptStreamFactory streamFactory = new ResourceScriptStreamFactory(unloadScript);
      vc[0] = NDSSyntax.SYN_STREAM.createValueComponent(streamFactory);
      vec.addElement(new NDSObjectAttribute(attrDef, vc));
    }

    attrDef = ((NDSAttributeDefinition) ns
        .getAttributeDefinition(co, NCS_CRM_PREFERRED_NODES_ATTRNAME));
    // preferred is stored as raw octets, one node number per byte. Every caller here passes 0..31.
    vc[0] = NDSSyntax.SYN_OCTET_STRING.createValueComponent(preferred);
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    ObjectEntry newObjEntry = ns.createObjectEntry(co, ro, crc);
    nsobject = ns.createNSObject(newObjEntry, vec);

    ns.create(nsobject);
    return newObjEntry;
  }

  /**
   * Read NCS:CRM Failover Mode and determine if the resource online bit is set
   */
  public static final boolean isResourceOnline(NSObject resource) {
    // The range covers all ints because the mode is negative once the 0x80000000 master bit is
    // set.
    NIntTextField txt = new NIntTextField(1, Integer.MIN_VALUE,
        Integer.MAX_VALUE);
    StubPropertyChangeListener lkup = new StubPropertyChangeListener();

    // Retrieving the FailOver mode from NDS...
    NDSObjectAttribute oa = (NDSObjectAttribute) resource.getAttribute(NCS_CRM_POLICY_MODES_ATTRNAME);
    if (null != oa) {
      AttributeReader.readInteger(oa, txt, lkup);
      Debug.out("isResourceOnline: modes = " + Integer.toBinaryString(txt.getIntValue()));
      int modes = txt.getIntValue();
      // Only bit 0 decides. Mode 17 (binary 10001) gives 17 & 1 = 1, online; mode 16 gives 0,
      // offline. A missing attribute also yields false.
      if ((modes & NCS_RESOURCE_MODE_ONOFF_MASK) == NCS_RESOURCE_MODE_ONLINE) { return true; }
    }
    return false;
  }

  public static final boolean isResourceOnline(ObjectEntry resource) throws SPIException,
      SnapinVetoException {
    NDSNamespace ns = (NDSNamespace) (resource.getObjectType().getNamespace());
    NSObject resourceObject = ns.getDetails(resource);
    return isResourceOnline(resourceObject);
  }

  /**
   * Sets or clears bit 0 of the failover mode and saves the resource. Returns the resource's
   * NCS:Revision as read from the same fetched object; this method does not change the revision.
   */
  public static final int setResourceOnline(ObjectEntry resourceEntry, boolean start)
      throws SPIException, SnapinVetoException {
    NIntTextField txt = new NIntTextField(1, Integer.MIN_VALUE,
        Integer.MAX_VALUE);

    NDSNamespace ns = (NDSNamespace) (resourceEntry.getObjectType().getNamespace());
    NSObject resource = ns.getDetails(resourceEntry);
    StubPropertyChangeListener lkup = new StubPropertyChangeListener();

    // Retrieving the FailOver mode from NDS...
    NDSObjectAttribute oa = (NDSObjectAttribute) resource.getAttribute(NCS_CRM_POLICY_MODES_ATTRNAME);

    AttributeReader.readInteger(oa, txt, lkup);
    int modes = txt.getIntValue();

    // Clearing the bit first lets the OR below decide it. Mode 17 with start false becomes 16 | 0
    // = 16, and 16 with start true becomes 17. Every other bit, including the master flag, is
    // kept.
    modes &= (~NCS_RESOURCE_MODE_ONOFF_MASK); // clear the online/offline mask

    // Writing the StartMode into into NDS...
    if (start) {
      txt.setText(Integer.toString(modes | NCS_RESOURCE_MODE_ONLINE));
    }
    else {
      txt.setText(Integer.toString(modes | NCS_RESOURCE_MODE_OFFLINE));
    }

    AttributeModifier.modifyInteger(oa, txt, NDSSyntax.SYN_INTEGER);

    ns.update(resource);

    oa = (NDSObjectAttribute) resource.getAttribute(NCS_REVISION_ATTRNAME);

    AttributeReader.readInteger(oa, txt, lkup);
    return txt.getIntValue();
  }

  /**
   * Get resourcePriority value for the given resource
   */
  public static final int getResourcePriority(ObjectEntry resourceEntry) {
    try {
      // The priority is stored on the parent cluster's stream, not on the resource, so the
      // resource must be a direct child of its cluster.
      ObjectEntry container = resourceEntry.getParent(); // get the cluster object entry

      NTextArea txt = new NTextArea();
      txt.setText("");

      // get the resource priority stream associated with cluster object
      NDSNamespace ns = (NDSNamespace) (container.getObjectType().getNamespace());
      NSObject co = ns.getDetails(container);
      StubPropertyChangeListener lkup = new StubPropertyChangeListener();
      NDSObjectAttribute oa = (NDSObjectAttribute) co
          .getAttribute(NCSNDS.NCS_CRM_RESOURCE_PRIORITY_ATTRNAME);
      // Without the stream attribute the text stays empty, the search below finds nothing, and the
      // result is 0.
      if (oa != null) {
        try {
          AttributeReader.readStreamAttr(oa, txt, lkup);
        }
        catch (SPIException spex) {

          return 0;
        }
        catch (IOException ioex) {

          return 0;
        }
      }

      // read the resource priority stream and search
      // for the resource.
      String line = null;
      BufferedReader prop = null;
      // Matching on =name= stops WEB from matching a RESOURCE line for WEB2, because the name must
      // be bounded by equal signs on both sides.
      String substring = "=" + resourceEntry.getName() + "=";
      int priority = 0;
      try {
        String cs = txt.getText();
        prop = new BufferedReader(new StringReader(cs));
        line = "";
        while (line != null) {
          // "RESOURCE=<name>=<priority>"
          if (line.startsWith("RESOURCE") && (line.indexOf(substring) >= 0)) {
            Debug.out("Resource Priority: " + line);
            // The priority is the text after the last equal sign, so RESOURCE=WEB=5 gives 5. A
            // non-numeric value throws, and the catch below turns that into 0.
            priority = Integer.parseInt(line.substring(line.lastIndexOf("=") + 1).trim());
            break;
          }
          line = prop.readLine();
        }
      }
      catch (Exception ex) {
        return 0;
      }

      // A stored priority of 0 and a resource missing from the stream both return 0.
      return priority;
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    return 0;
  }

  /**
   * Delete a resource from the priority stream
   */
  public static final void deleteResource(ObjectEntry resourceEntry) {
    // Sends the CMA update by default.
    deleteResource(resourceEntry,true);
  }

  /**
   * Removes the resource's RESOURCE line from the parent cluster's priority stream, rewrites the
   * counters, saves the cluster and, if send is true, notifies the cluster over CMA. Errors are
   * logged or printed, not thrown.
   */
  public static final void deleteResource(ObjectEntry resourceEntry, boolean send) {
    try {
      ObjectEntry container = resourceEntry.getParent(); // get the cluster object entry
      // if container's revision number is less than 260 we cannot update the priority stream
      if (getClusterVersion(container) < 260) {
        return;
      } 

      NTextArea txt = new NTextArea();
      txt.setText("");
      // get the resource priority stream associated with cluster object
      NDSNamespace ns = (NDSNamespace) (container.getObjectType().getNamespace());
      NSObject co = ns.getDetails(container);
      StubPropertyChangeListener lkup = new StubPropertyChangeListener();
      NDSObjectAttribute oa = (NDSObjectAttribute) co
          .getAttribute(NCSNDS.NCS_CRM_RESOURCE_PRIORITY_ATTRNAME);
      if (oa != null) {
        try {
          AttributeReader.readStreamAttr(oa, txt, lkup);
        }
        catch (Exception spex) {
          Debug.out("deleteResource: readStreamAttr " + spex);
          return;
        }
      }
      // read the resource priority stream and remove the resource.
      String line = null;
      BufferedReader prop = null;
      String rev = "0", numresources = "0";
      String substring = "=" + resourceEntry.getName() + "=";
      String cs = txt.getText();
      //If the resource is not found then just return;
      if(cs.indexOf(substring)== -1){
        // A resource not named in the stream leaves both the stream and its counters untouched,
        // and no message is sent.
        return;
      }
      StringBuffer priorityStream = new StringBuffer();
      try {
        prop = new BufferedReader(new StringReader(cs));
        line = "";
        // The primed empty line falls through to the last branch, so the rebuilt stream starts
        // with an empty CRLF line. Lines of any other kind are copied unchanged.
        while (line != null) {
          if (line.startsWith("REVISION")) {
            rev = line.substring(line.indexOf("=") + 1).trim();
            // Example: REVISION=4 and NUMRESOURCES=3 become REVISION=5 and NUMRESOURCES=2. Without
            // a REVISION line, rev stays 0 and the CMA message carries that 0.
            int number = Integer.parseInt(rev) + 1;
            rev = Integer.toString(number);
            Debug.out("Revision: " + rev);
            priorityStream.append("REVISION").append("=").append(rev).append("\r\n");
          }
          else if (line.startsWith("NUMRESOURCES")) {
            numresources = line.substring(line.indexOf("=") + 1).trim();
            int number = Integer.parseInt(numresources) - 1;
            numresources = Integer.toString(number);
            Debug.out("NumResources: " + numresources);
            priorityStream.append("NUMRESOURCES").append("=").append(numresources).append("\r\n");
          }
          else if (line.startsWith("RESOURCE")) {
            // Every RESOURCE line containing =name= is dropped from the rebuilt stream.
            if (line.indexOf(substring) >= 0) {
              //don't add this to the stream
              Debug.out("deleteResource: " + resourceEntry.getName());
            }
            else {
              priorityStream.append(line).append("\r\n");
            }
          }
          else {
            priorityStream.append(line).append("\r\n");
          }
          line = prop.readLine();
        }

      }
      catch (Exception ex) {
        // After a parse error, the stream built up to that line is what gets saved below.
        Debug.out("deleteResource: " + ex);
      }
      txt.setText(priorityStream.toString());

      Debug.out("Save priority stream: \r\n" + txt.getText());

      if (oa != null) {
        Debug.out("modify");
        // The stream is modified when the attribute existed; otherwise it is created on the
        // cluster object. Either way, the single update below saves it.
        AttributeModifier.modifyStreamAttr(oa, txt);
      }
      else {
        Debug.out("create");
        AttributeCreator.createStreamAttr(co, NCSNDS.NCS_CRM_RESOURCE_PRIORITY_ATTRNAME, txt,
            lkup);
      }
      try {
        // A failed save is only logged, and the CMA message is still sent afterwards.
        ns.update(co);
      }
      catch (Exception ex) {
        Debug.out("deleteResource: ns.update() " + ex);
      }
      // send ResourceUpdateMessage to CMA
      if (send) {
        try {
          // The connection is built from the cluster entry. The message carries the new stream
          // revision as text, for example 5.
          CMAConnection c = new CMAConnection(container);
          c.openSocket();
          Debug.out("Send CMA message");
          c.sendMessage(CMAMesg.getResourceUpdate("" + rev));
          Debug.out("Close CMA");
        }
        catch (CMAException exx) {
          Debug.out("---------------------------- CMAException ----------------------------");
          Debug.out(exx);
          Debug.out("---------------------------- CMAException ----------------------------");
        }
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Add a resource to the priority stream
   */
  public static final void addResource(ObjectEntry resourceEntry) {
    // Defaults to sending the CMA message and to priority 0.
    addResource(resourceEntry,true,0);
  }

  /**
   * Adds a RESOURCE line for the resource to its cluster's priority stream and saves the cluster.
   * Priority 0xFFFF is used for the master IP address resource and rebuilds the stream from
   * scratch. Any other priority appends to the existing stream unless the name is already there.
   */
  public static final void addResource(ObjectEntry resourceEntry,boolean send, int priority) {
    try {
      ObjectEntry container = resourceEntry.getParent(); // get the cluster object entry

      NTextArea txt = new NTextArea();
      txt.setText("");

      // get the resource priority stream associated with cluster object
      NDSNamespace ns = (NDSNamespace) (container.getObjectType().getNamespace());
      NSObject co = ns.getDetails(container);
      StubPropertyChangeListener lkup = new StubPropertyChangeListener();
      NDSObjectAttribute oa = (NDSObjectAttribute) co
          .getAttribute(NCSNDS.NCS_CRM_RESOURCE_PRIORITY_ATTRNAME);
      if (oa != null) {
        try {
          AttributeReader.readStreamAttr(oa, txt, lkup);
        }
        catch (Exception spex) {
          Debug.out("addResource: readStreamAttr " + spex);
          return;
        }
      }

      // read the resource priority stream and check if
      // the resource is already there
      String line = null;
      String substring = "=" + resourceEntry.getName() + "=";
      // These defaults apply when the existing stream has no REVISION or NUMRESOURCES line. In
      // that case neither line is written, and only the RESOURCE lines end up in the stream.
      String rev = "0", numresources = "1";
      StringBuffer priorityStream = new StringBuffer();
      BufferedReader bufMessage = null;
      
      // The master branch ignores the text read above and does not check for an existing entry.
      // The result is exactly REVISION=0, NUMRESOURCES=1 and RESOURCE=<name>=65535.
      if(priority == 0xFFFF){//the highest priority for the master ip address resource;
        priorityStream.append("REVISION").append("=").append(rev).append("\r\n");
        priorityStream.append("NUMRESOURCES").append("=").append(numresources).append("\r\n");
        priorityStream.append("RESOURCE").append("=").append(resourceEntry.getName()).append("=")
        .append(Integer.toString(priority)).append("\r\n");
      }
      else{
        String cs = txt.getText();

        String resource = "=" + resourceEntry.getName() + "=";
        bufMessage = new BufferedReader(new StringReader(cs));
        // If the name is already listed (matched as =name=), nothing is saved and no message is
        // sent.
        if (cs.indexOf(resource) >= 0) { // return immediately...
          return;
        }

        line = "";

        // Only the three known line kinds are carried over. Any other line in the old stream,
        // including the primed empty first line, is dropped, unlike in deleteResource.
        while (line != null) {
          if (line.startsWith("REVISION")) {
            // Increment the Revision by 1
            rev = line.substring(line.indexOf("=") + 1).trim();
            // Example: REVISION=0, NUMRESOURCES=1 and the master line become REVISION=1,
            // NUMRESOURCES=2, the master line, and then RESOURCE=WEB=0 for a resource WEB added at
            // priority 0.
            int number = Integer.parseInt(rev) + 1;
            rev = Integer.toString(number);
            Debug.out("Revision: " + rev);

            // Now prepare the line and append it to message...
            priorityStream.append("REVISION").append("=").append(rev).append("\r\n");
          }

          else if (line.startsWith("NUMRESOURCES")) {
            // increment Number of resources by 1
            numresources = line.substring(line.indexOf("=") + 1).trim();
            int number = Integer.parseInt(numresources) + 1;
            numresources = Integer.toString(number);
            Debug.out("NumResources: " + numresources);

            // Now prepare the line and append it to message...
            priorityStream.append("NUMRESOURCES").append("=").append(numresources).append("\r\n");

          }
          else if (line.startsWith("RESOURCE")) {
            priorityStream.append(line).append("\r\n");
          }
          line = bufMessage.readLine();
        }
        // append the new resource
        Debug.out("addResource: " + resourceEntry.getName());
        // The new line goes last, after every copied RESOURCE line. substring already includes
        // both equal signs.
        priorityStream.append("RESOURCE").append(substring).append(Integer.toString(priority))
            .append("\r\n");
      }

      txt.setText(priorityStream.toString());

      Debug.out("Save prioirty stream: \r\n" + txt.getText());

      if (oa != null) {
        Debug.out("modify");
        AttributeModifier.modifyStreamAttr(oa, txt);
      }
      else {
        Debug.out("create");
        AttributeCreator.createStreamAttr(co, NCSNDS.NCS_CRM_RESOURCE_PRIORITY_ATTRNAME, txt, lkup);
      }

      try {
        // A failed save is only logged. If a CMA message was requested, it is still sent and
        // carries the incremented revision.
        ns.update(co);
      }
      catch (Exception ex) {
        Debug.out("addResource: ns.update() " + ex);
      }

      //send ResourceUpdateMessage to CMA
      if (send) {
        try {
          CMAConnection c = new CMAConnection(container);
          c.openSocket();
          Debug.out("Send CMA message");
          c.sendMessage(CMAMesg.getResourceUpdate("" + rev));
          Debug.out("Close CMA");
        }
        catch (CMAException exx) {
          Debug.out("---------------------------- CMAException ----------------------------");
          Debug.out(exx);
          Debug.out("---------------------------- CMAException ----------------------------");
        }
      }
      
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Determine if the cluster has a Master IP Address resource
   */
  public static final boolean masterIPResourceExists(ObjectEntry co) {
    // Every child is fetched and its failover mode tested for the master bit, whatever its class,
    // and the first hit ends the scan. Any error stops the scan and gives false.
    try {
      NDSNamespace ns = (NDSNamespace) (co.getObjectType().getNamespace());
      ObjectEntryEnumeration oee = ns.getChildren(co);
      while (oee.hasMoreElements()) {
        ObjectEntry oen = oee.next();
        if (isResourceMasterIPAddress(oen)) { return true; }
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    return false;
  }

  /**
   * Get the entry for the Master IP Address resource
   */
  public static final ObjectEntry getMasterIPAddressResource(ObjectEntry co) {
    // Same scan as masterIPResourceExists. Returns the first child with the master bit, or null
    // when none is found or an error occurs.
    try {
      NDSNamespace ns = (NDSNamespace) (co.getObjectType().getNamespace());
      ObjectEntryEnumeration oee = ns.getChildren(co);
      while (oee.hasMoreElements()) {
        ObjectEntry oen = oee.next();
        if (isResourceMasterIPAddress(oen)) { return oen; }
      }
    }
    catch (Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }

  /**
   * Update master IP address resource load/unload scripts based on the contents of the Cluster IP
   * address field
   */
  public static final void updateMasterIPResource(ObjectEntry cluster, ObjectEntry resource)
      throws SPIException, SnapinVetoException {
    // Reads the address from the cluster's stored NCS:Network Address; the String overload then
    // rebuilds the resource's scripts.
    NDSNamespace ns = (NDSNamespace) (cluster.getObjectType().getNamespace());
    NSObject coo = ns.getDetails(cluster);

    // Get the IP address in hex
    IPAddressTextField mipTF = new IPAddressTextField(false);
    // Used when the cluster has no NCS:Network Address or its first value yields no facade; the
    // scripts are then generated for 0.0.0.0.
    String mip = "0.0.0.0";

    NDSObjectAttribute aoNet = (NDSObjectAttribute) coo
        .getAttribute(NCSNDS.NCS_NETWORK_ADDRESS_ATTRNAME);
    if (null != aoNet) {
      // Only the first value of the attribute is used.
      ValueList vl = (ValueList) aoNet.getValueComponents().nextElement();
      NetAddressFacade ipAddrNDS = (NetAddressFacade) vl.createFacade();
      if (null != ipAddrNDS) {
        mipTF.setAddress(ipAddrNDS.getAddress());
        mip = mipTF.getAddressAsString();
      }
    }

    // Call updateMaster with this to update the scripts
    updateMasterIPResource(resource, mip);

  }

  /**
   * Update master IP address resource load/unload scripts based on the contents of the Cluster IP
   * address field
   */
  public static final void updateMasterIPResource(NSObject cluster, String mip)
      throws SPIException, SnapinVetoException {
    // Finds the master among the children of the cluster's entry. A cluster without a master is
    // left unchanged.
    ObjectEntry oe = NCSNDS.getMasterIPAddressResource(cluster.getObjectEntry());
    if (oe != null) {
      NCSNDS.updateMasterIPResource(oe, mip);
    }
  }

  /**
   * Update master IP address resource load/unload scripts based on given IP address mip
   */
  public static final void updateMasterIPResource(ObjectEntry resource, String mip)
      throws SPIException, SnapinVetoException {
    NDSNamespace ns = (NDSNamespace) (resource.getObjectType().getNamespace());
    NSObject resourceObject = ns.getDetails(resource);
    NTextArea loadScript = new NTextArea();
    NTextArea unloadScript = new NTextArea();
    NDSObjectAttribute aoStubn = null;
    StubPropertyChangeListener lkup = new StubPropertyChangeListener();

    // Get the master IP address resource load and unload scripts
    aoStubn = (NDSObjectAttribute) resourceObject.getAttribute(NCS_CRM_LOAD_SCRIPT_ATTRNAME);
    // The existing scripts are read, with read errors ignored, but their text is replaced
    // wholesale below, so none of the old script text survives.
    if (null != aoStubn) {
      try {
        AttributeReader.readStreamAttr(aoStubn, loadScript, lkup);
      }
      catch (IOException ioex) {
      }
    }
    aoStubn = (NDSObjectAttribute) resourceObject.getAttribute(NCS_CRM_UNLOAD_SCRIPT_ATTRNAME);
    if (null != aoStubn) {
      try {
        AttributeReader.readStreamAttr(aoStubn, unloadScript, lkup);
      }
      catch (IOException ioex) {
      }
    }

    // The cluster name is taken from the resource's parent entry, so the resource must sit
    // directly in its cluster container.
    String clusterName = resource.getParent().getName();

    // Update the master IP address resource load and unload scripts
    loadScript.setText(ResourceScripts.masterIPAddressLoadScript(mip, clusterName));
    unloadScript.setText(ResourceScripts.masterIPAddressUnloadScript(mip, clusterName));

    // Save the updated load and unload scripts into the resource NDS object
    aoStubn = (NDSObjectAttribute) resourceObject.getAttribute(NCS_CRM_LOAD_SCRIPT_ATTRNAME);
    // The script attributes are looked up again and created when absent, so a resource without
    // scripts gains both.
    if (null != aoStubn) {
      AttributeModifier.modifyStreamAttr(aoStubn, loadScript);
    }
    else {
      AttributeCreator.createStreamAttr(resourceObject, NCS_CRM_LOAD_SCRIPT_ATTRNAME, loadScript,
          lkup);
    }
    aoStubn = (NDSObjectAttribute) resourceObject.getAttribute(NCS_CRM_UNLOAD_SCRIPT_ATTRNAME);
    if (null != aoStubn) {
      AttributeModifier.modifyStreamAttr(aoStubn, unloadScript);
    }
    else {
      AttributeCreator.createStreamAttr(resourceObject, NCS_CRM_UNLOAD_SCRIPT_ATTRNAME,
          unloadScript, lkup);
    }

    // One update saves both scripts together.
    ns.update(resourceObject);
  }

  /**
   * Check if the given resource is the Master IP Address resource
   */
  public static final boolean isResourceMasterIPAddress(NSObject resource) {
    NIntTextField txt = new NIntTextField(1, Integer.MIN_VALUE,
        Integer.MAX_VALUE);
    StubPropertyChangeListener lkup = new StubPropertyChangeListener();
    NDSObjectAttribute oa = (NDSObjectAttribute) resource.getAttribute(NCS_CRM_POLICY_MODES_ATTRNAME);
    if (null != oa) {
      AttributeReader.readInteger(oa, txt, lkup);
      int val = txt.getIntValue();
      // The master bit is the sign bit, so the test is != 0 rather than a comparison with a
      // positive value. A stored -2147483599 (0x80000031) passes; 49 does not.
      if ((val & NCS_RESOURCE_MASTER_IP_ADDRESS) != 0) { return true; }
    }
    return false;    
  }

  /**
   * Fetches a fresh copy of the resource and delegates. Unlike the scanning helpers, this overload
   * lets errors propagate.
   */
  public static final boolean isResourceMasterIPAddress(ObjectEntry resourceEntry)
      throws SPIException, SnapinVetoException {
    NDSNamespace ns = (NDSNamespace) (resourceEntry.getObjectType().getNamespace());
    NSObject resourceObject = ns.getDetails(resourceEntry);
    return isResourceMasterIPAddress(resourceObject);
  }

  public static final void setResourceAsMasterIPAddress(ObjectEntry masterIPEntry)
      throws SPIException, SnapinVetoException {
    StubPropertyChangeListener prop = null;
    NIntTextField actualFailoverModeTxf = new NIntTextField(1,
        Integer.MIN_VALUE, Integer.MAX_VALUE);

    // 1 | 16 | 32 | 0x80000000 gives 0x80000031, stored as -2147483599: online, failback disabled,
    // master only, plus the master flag. The whole field is overwritten, so any earlier start or
    // failover bits are cleared.
    int ncsResourceMasterIPAddress = NCS_RESOURCE_MODE_ONLINE | NCS_RESOURCE_MODE_FAILBACK_DISABLE
        | NCS_RESOURCE_MASTER_ONLY | NCS_RESOURCE_MASTER_IP_ADDRESS;
    actualFailoverModeTxf.setText(Integer.toString(ncsResourceMasterIPAddress));

    // Set NCS:CRM Ignore Quorum to TRUE
    JCheckBox qrmChk = new JCheckBox();
    // The check box only carries the value true into AttributeCreator or AttributeModifier.
    qrmChk.setSelected(true);
    NDSNamespace ns = (NDSNamespace) (masterIPEntry.getObjectType().getNamespace());
    NSObject nsObj = ns.getDetails(masterIPEntry);
    NDSObjectAttribute ignoreQuorumAttr = (NDSObjectAttribute) nsObj
        .getAttribute(NCS_CRM_IGNORE_QUORUM_ATTRNAME);

    prop = new StubPropertyChangeListener();
    if (ignoreQuorumAttr == null) {
      AttributeCreator.createBoolean(nsObj, NCS_CRM_IGNORE_QUORUM_ATTRNAME, qrmChk, prop);
    }
    else {
      AttributeModifier.modifyBoolean(ignoreQuorumAttr, qrmChk);
    }

    NDSObjectAttribute failoverModeAttr = (NDSObjectAttribute) nsObj
        .getAttribute(NCS_CRM_POLICY_MODES_ATTRNAME);

    if (failoverModeAttr != null) { // modify
      AttributeModifier.modifyInteger(failoverModeAttr, actualFailoverModeTxf,
          NDSSyntax.SYN_INTEGER);
    }
    else { // create
      AttributeCreator.createInteger(nsObj, NCS_CRM_POLICY_MODES_ATTRNAME, actualFailoverModeTxf,
          NDSSyntax.SYN_INTEGER, prop);
    }
    ns.update(nsObj);
  }

  public static final boolean isResourceMasterOnly(NSObject resource) {
    NIntTextField txt = new NIntTextField(1, Integer.MIN_VALUE,
        Integer.MAX_VALUE);
    StubPropertyChangeListener lkup = new StubPropertyChangeListener();
    NDSObjectAttribute oa = (NDSObjectAttribute) resource.getAttribute(NCS_CRM_POLICY_MODES_ATTRNAME);
    if (null != oa) {
      AttributeReader.readInteger(oa, txt, lkup);
      // Tests bit 5 (value 32). 0x80000031, as set for the master resource, has it; a mode of 16
      // does not.
      if ((txt.getIntValue() & NCS_RESOURCE_MASTER_ONLY) != 0) { return true; }
    }
    return false;
  }

  public static final boolean isResourceMasterOnly(ObjectEntry resourceEntry) throws SPIException,
      SnapinVetoException {
    NDSNamespace ns = (NDSNamespace) (resourceEntry.getObjectType().getNamespace());
    NSObject resourceObject = ns.getDetails(resourceEntry);
    return isResourceMasterOnly(resourceObject);
  }

  /**
   * Get the revision of the resource.
   */
  public static final int getResourceRevision(ObjectEntry resourceEntry) throws SPIException,
      SnapinVetoException {
    // Uses the same 0..Integer.MAX_VALUE range as incResourceRevision.
    NIntTextField txt = new NIntTextField(1, 0, Integer.MAX_VALUE);
    StubPropertyChangeListener lkup = new StubPropertyChangeListener();
    NDSNamespace ns = (NDSNamespace) (resourceEntry.getObjectType().getNamespace());
    NSObject roo = ns.getDetails(resourceEntry);
    NDSObjectAttribute oa = (NDSObjectAttribute) roo.getAttribute(NCS_REVISION_ATTRNAME);
    AttributeReader.readInteger(oa, txt, lkup);
    return txt.getIntValue();
  }

  /**
   * Increment the revision, wrapping to 0 after Integer.MAX_VALUE. The caller saves the object.
   */
  public static final int incResourceRevision(NSObject ro) throws SPIException {
    int rev = 0;

    NIntTextField txt = new NIntTextField(1, 0, Integer.MAX_VALUE);
    StubPropertyChangeListener lkup = new StubPropertyChangeListener();

    NDSObjectAttribute oa = (NDSObjectAttribute) ro.getAttribute(NCS_REVISION_ATTRNAME);
    AttributeReader.readInteger(oa, txt, lkup);
    rev = txt.getIntValue();

    // Increment
    if (rev == Integer.MAX_VALUE) {
      // Example: 41 becomes 42, and Integer.MAX_VALUE becomes 0 instead of overflowing to a
      // negative value.
      rev = 0;
    }
    else {
      rev++;
    }

    txt.setText(Integer.toString(rev));
    AttributeModifier.modifyInteger(oa, txt, NDSSyntax.SYN_INTEGER);

    return rev;
  }

  /**
   * Update the NCS:GIPC Config attribute on the NetWare Cluster object. This includes the cluster
   * protocol parameters and the node listing. The quorum is set to the number of nodes found.
   */
  public static void updateGipcConfig(ObjectEntry co) throws AdminException, SnapinException,
      SnapinVetoException {

    int numNodes = 0;
    // Scale for the four timing values, which are written under microsecond labels: a stored
    // heartbeat of 1 becomes 1000000.
    final int MICROS = 1000000;
    NTextArea txt = new NTextArea();

    // NCS:GIPC Config
    txt
        .setText("# Cluster Protocol Parameters\n# Generated by NCS GUI at "
            + new Date().toString() + "\n\n");

    NDSNamespace ns = (NDSNamespace) (co.getObjectType().getNamespace());
    NSObject coo = ns.getDetails(co);
    NDSObjectAttribute adoRaw;
    LongValue longValue;
    HexValue hexValue;
    ValueComponent valComp;
    int longint;
    int panCID;
    String panCIDs;

    // cluster ID from GUID
    adoRaw = (NDSObjectAttribute) coo.getAttribute("GUID");
    // The cluster's GUID attribute must be present; only its first value is read.
    valComp = (ValueComponent) adoRaw.getValueComponents().nextElement();
    hexValue = (HexValue) valComp;
    byte[] ba = hexValue.getValue();
    // Reads the first four GUID bytes little-endian, masking each so negative bytes do not spread
    // sign bits. Bytes 01 02 03 04 give 0x04030201, printed as 67305985. A fourth byte of 0x80 or
    // more gives a negative id.
    panCID = (ba[0] & 0xFF) + ((ba[1] << 8) & 0xFF00) + ((ba[2] << 16) & 0xFF0000)
        + ((ba[3] << 24) & 0xFF000000);
    panCIDs = Integer.toString(panCID);
    txt.append("panning clusterid " + panCIDs + "\n\n");

    // NCS:GIPC Heartbeat
    adoRaw = (NDSObjectAttribute) coo.getAttribute(NCS_GIPC_HEARTBEAT_ATTRNAME);
    // Each GIPC attribute read here is expected to be present with at least one value;
    // createCluster writes all five.
    valComp = (ValueComponent) adoRaw.getValueComponents().nextElement();
    longValue = (LongValue) valComp;
    longint = longValue.getLongValue().intValue() * MICROS;
    txt.append("heartbeat rate_usecs " + Integer.toString(longint) + "\n");

    // NCS:GIPC Tolerance
    adoRaw = (NDSObjectAttribute) coo.getAttribute(NCS_GIPC_TOLERANCE_ATTRNAME);
    valComp = (ValueComponent) adoRaw.getValueComponents().nextElement();
    longValue = (LongValue) valComp;
    longint = longValue.getLongValue().intValue() * MICROS;
    txt.append("censustaker tolerance " + Integer.toString(longint) + "\n");

    // NCS:GIPC Master Watchdog
    adoRaw = (NDSObjectAttribute) coo.getAttribute(NCS_GIPC_MASTER_WATCHDOG_ATTRNAME);
    valComp = (ValueComponent) adoRaw.getValueComponents().nextElement();
    longValue = (LongValue) valComp;
    longint = longValue.getLongValue().intValue() * MICROS;
    txt.append("sequencer master_watchdog " + Integer.toString(longint) + "\n");

    // NCS:GIPC Slave Watchdog
    adoRaw = (NDSObjectAttribute) coo.getAttribute(NCS_GIPC_SLAVE_WATCHDOG_ATTRNAME);
    valComp = (ValueComponent) adoRaw.getValueComponents().nextElement();
    longValue = (LongValue) valComp;
    longint = longValue.getLongValue().intValue() * MICROS;
    txt.append("sequencer slave_watchdog " + Integer.toString(longint) + "\n");

    // NCS:GIPC Max Retransmits
    adoRaw = (NDSObjectAttribute) coo.getAttribute(NCS_GIPC_MAX_RETRANSMITS_ATTRNAME);
    valComp = (ValueComponent) adoRaw.getValueComponents().nextElement();
    longValue = (LongValue) valComp;
    // Retransmits is a count, so it is written unscaled.
    longint = longValue.getLongValue().intValue();
    txt.append("sequencer retrans_max " + Integer.toString(longint) + "\n");

    // node numbers - read the existing nodes and append a node ID field for each
    txt.append("\n# Node number + IP address mapping table\n\n");
    ObjectEntryEnumeration oee = ns.getChildren(co);
    while (oee.hasMoreElements()) {
      ObjectEntry oen = oee.next();
      // Only NCS:NCP Server children count as nodes. A node without NCS:Network Address, or whose
      // address string does not start with "IP: ", is skipped and not counted.
      if (oen.getObjectType().getName().equals(NCS_CLUSTER_NODE_CLASSNAME)) {
        NSObject nodeObj = ns.getDetails(oen);
        // NCS:Network Address
        NDSObjectAttribute aoNet = (NDSObjectAttribute) nodeObj
            .getAttribute(NCS_NETWORK_ADDRESS_ATTRNAME);
        if (null == aoNet) {
          continue;
        }
        ValueList vl = (ValueList) aoNet.getValueComponents().nextElement();
        NetAddressFacade nfo = ((NetAddressFacade) vl.createFacade());

        // "IP: w.x.y.z"
        String ip = nfo.getAddressString();

        if (!ip.startsWith("IP: ")) {
          continue;
        }
        ip = ip.substring(4, ip.length());

        numNodes++;

        adoRaw = (NDSObjectAttribute) nodeObj.getAttribute(NCS_GIPC_NODE_NUMBER_ATTRNAME);
        valComp = (ValueComponent) adoRaw.getValueComponents().nextElement();
        longValue = (LongValue) valComp;
        txt.append("nodeid " + ip + " " + longValue.getLongValue().toString() + "\n");

      }
    }
    if (numNodes == 0) {
      txt.append("# No node objects found in cluster container!\n");
    }
    txt.append("\n# End of Cluster Protocol Parameters\n\n");

    // Write the config to the cluster object
    NDSObjectAttribute oa = (NDSObjectAttribute) coo.getAttribute(NCS_GIPC_CONFIG_ATTRNAME);
    if (oa != null) {
      AttributeModifier.modifyStreamAttr(oa, txt);
    }
    else {
      AttributeCreator.createStreamAttr(coo, NCS_GIPC_CONFIG_ATTRNAME, txt,
          new StubPropertyChangeListener());
    }

    // Update the NCS:CRM Quorum Count to drive cluster startup
    if (numNodes > 0) {
      // The quorum is set to the node count through a field limited to 1..32, matching the 32 node
      // numbers. With no nodes, the old quorum stays.
      NIntTextField txtQuorum = new NIntTextField(5, 1, 32);
      txtQuorum.setText(Integer.toString(numNodes));
      oa = (NDSObjectAttribute) coo.getAttribute(NCS_CRM_QUORUM_ATTRNAME);
      if (oa != null) {
        AttributeModifier.modifyInteger(oa, txtQuorum, NDSSyntax.SYN_INTEGER);
      }
      else {
        StubPropertyChangeListener pcl = new StubPropertyChangeListener();
        AttributeCreator.createInteger(coo, NCS_CRM_QUORUM_ATTRNAME, txtQuorum,
            NDSSyntax.SYN_INTEGER, pcl);
      }
    }

    // write coo
    ns.update(coo);
    return;
  }

  /**
   * Read the cluster IP address from the cluster object into an IPAddressTextField
   */
  public static final IPAddressTextField getClusterIPAddrTF(ObjectEntry co) throws SPIException {
    NDSNamespace ns = (NDSNamespace) (co.getObjectType().getNamespace());
    NSObject coo = ns.getDetails(co);
    // The field is returned unset when the cluster has no NCS:Network Address or its first value
    // gives no facade; callers then get whatever the unset field reports.
    IPAddressTextField ipTF = new IPAddressTextField(false);

    NDSObjectAttribute aoNet = (NDSObjectAttribute) coo.getAttribute(NCS_NETWORK_ADDRESS_ATTRNAME);
    if (null != aoNet) {
      ValueList vl = (ValueList) aoNet.getValueComponents().nextElement();
      NetAddressFacade nfo = ((NetAddressFacade) vl.createFacade());
      if (null != nfo) {
        ipTF.setAddress(nfo.getAddress());
      }
    }

    return ipTF;
  }

  /**
   * Read the cluster IP address from the cluster object and return it as a string
   */
  public static final String getClusterIPAddrString(ObjectEntry co) throws SPIException {
    IPAddressTextField ipTF = NCSNDS.getClusterIPAddrTF(co);
    return ipTF.getAddressAsString();
  }

  /**
   * Read the cluster IP address from the cluster object and return its bytes
   */
  public static final byte[] getClusterIPAddr(ObjectEntry co) throws SPIException {
    IPAddressTextField ipTF = NCSNDS.getClusterIPAddrTF(co);
    return ipTF.getAddress();
  }

  /**
   * Return the bitset of node numbers on this cluster.
   */
  public static final BitSet getNodeNumbers(ObjectEntry co) throws SPIException {

    ObjectEntry oe;
    NDSNamespace ns = (NDSNamespace) (co.getObjectType().getNamespace());
    // Sets one bit per node number of each NCS:NCP Server child; createNode picks the lowest clear
    // bit. Every node must carry NCS:GIPC Node Number.
    BitSet nodes = new BitSet(32);

    ObjectEntryEnumeration oee = ns.getChildren(co);
    while (oee.hasMoreElements()) {
      oe = oee.next();
      if (oe.getObjectType().getName().equals(NCS_CLUSTER_NODE_CLASSNAME)) {
        NSObject nsobj = ns.getDetails(oe);
        NDSObjectAttribute oa = (NDSObjectAttribute) nsobj
            .getAttribute(NCS_GIPC_NODE_NUMBER_ATTRNAME);
        Enumeration valComps = oa.getValueComponents();
        LongValue longValue = (LongValue) (valComps.nextElement());
        int id = longValue.getLongValue().intValue();
        nodes.set(id);
      }
    }

    return nodes;
  }

  /**
   * Return an Enumeration of volume path names that the cluster knows about. We read them from the
   * volume resource objects.
   */
  public static final Enumeration getClusterVolumes(ObjectEntry co) throws SPIException {
    ObjectEntry oe;
    ObjectEntryEnumeration oee;
    String vol;
    Vector volumes = new Vector();
    String volumeClassName = NCSNDS.NCS_VOLUME_RESOURCE_CLASSNAME;
    String cn = co.getFullName();
    // Keeps the full name up to and including its first slash, so a name A/B gives the prefix A/.
    // A name without a slash gives an empty prefix, since indexOf returns -1.
    cn = cn.substring(0, cn.indexOf("/") + 1);
    NDSNamespace ns = (NDSNamespace) (co.getObjectType().getNamespace());

    oee = ns.getChildren(co);
    while (oee.hasMoreElements()) {
      oe = oee.next();
      if (oe.getObjectType().getName().equals(volumeClassName)) {
        NSObject nsobj = ns.getDetails(oe);
        // NCS:Volume is preferred, and NCS:Volumes is used only when it is absent. One of the two
        // must exist.
        NDSObjectAttribute oa = (NDSObjectAttribute) nsobj.getAttribute(NCS_VOLUME_ATTRNAME);
        if (oa == null) {
          oa = (NDSObjectAttribute) nsobj.getAttribute(NCS_VOLUMES_ATTRNAME);
        }
        Enumeration valComps = oa.getValueComponents();
        while (valComps.hasMoreElements()) {
          vol = ((StringValue) (valComps.nextElement())).getValue();
          // Each value becomes Trees/<prefix><value>/, for example Trees/A/VOL1/ for prefix A/ and
          // value VOL1.
          volumes.addElement(new StringBuffer()
              .append("Trees")
              .append("/")
              .append(cn)
              .append(vol)
              .append("/")
              .toString());
        }
      }
    }

    return volumes.elements();
  }

  /**
   * Return an Enumeration of volume names, no paths, that the cluster knows about. We read them
   * from the volume resource objects.
   */
  public static final Enumeration getClusterVolumeNames(ObjectEntry co) throws SPIException {
    ObjectEntry oe;
    ObjectEntryEnumeration oee;
    String vol;
    Vector volumes = new Vector();
    String volumeClassName = NCSNDS.NCS_VOLUME_RESOURCE_CLASSNAME;
    String cn = co.getFullName();
    cn = cn.substring(0, cn.indexOf("/") + 1);
    NDSNamespace ns = (NDSNamespace) (co.getObjectType().getNamespace());

    oee = ns.getChildren(co);
    while (oee.hasMoreElements()) {
      oe = oee.next();
      if (oe.getObjectType().getName().equals(volumeClassName)) {
        NSObject nsobj = ns.getDetails(oe);
        NDSObjectAttribute oa = (NDSObjectAttribute) nsobj.getAttribute(NCS_VOLUME_ATTRNAME);
        if (oa == null) {
          oa = (NDSObjectAttribute) nsobj.getAttribute(NCS_VOLUMES_ATTRNAME);
        }
        Enumeration valComps = oa.getValueComponents();
        while (valComps.hasMoreElements()) {
          vol = ((StringValue) (valComps.nextElement())).getValue();
          // Each value is resolved against the same prefix to the volume object itself. That
          // object's Host Resource Name is returned instead of the directory name.
          NSObject nso = ns.getDetails(ns.getObjectEntry(cn + vol)); // Get the actual volume
          // object...
          NDSObjectAttribute aoVol = (NDSObjectAttribute) nso
              .getAttribute("Host Resource Name");
          vol = ((StringValue) (aoVol.getValueComponents().nextElement())).getValue();
          volumes.addElement(vol);
        }
      }
    }

    return volumes.elements();
  }

  /**
   * Create a node (NCS:NCP Server object) in the cluster container for the given server, point the
   * server at the cluster and then update the GIPC Config attribute.
   */
  public static final ObjectEntry createNode(ObjectEntry container, ObjectEntry oen, byte[] aIP)
      throws AdminException, SnapinException, SnapinVetoException, ComponentCreationException,
      NamespaceException, TooManyNodesException {

    NDSNamespace ns = (NDSNamespace) (container.getObjectType().getNamespace());

    // Find the next available node number (0,1,2...)
    BitSet nodes = getNodeNumbers(container);
    int id = 0;
    // Picks the lowest free node number: with 0, 1 and 3 in use the new node gets 2. If all 32 are
    // taken, id ends at 32.
    for (id = 0; id < 32; id++) {
      if (nodes.get(id) == false) {
        break;
      }
    }
    if (id == 32) { throw new TooManyNodesException(); }

    // Set up the new node object
    NSObject nsobject = null;
    Vector vec = new Vector();
    ValueComponent vc[] = new ValueComponent[1];

    // The node object takes the server's name and is created in the cluster container.
    String associateServer = oen.getName();
    NDSAttributeDefinition attrDef;
    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(container, "Object Class");
    vc[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent(NCS_CLUSTER_NODE_CLASSNAME);
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(container, "CN");
    vc[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(associateServer);
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(container,
        NCS_GIPC_NODE_NUMBER_ATTRNAME);
    vc[0] = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(id));
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(container,
        NCS_NCP_SERVER_ATTRNAME);
    // Links the node to the server by the server's unrooted name.
    vc[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(oen));
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    // add NCS:Network Address
    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(container,
        NCS_NETWORK_ADDRESS_ATTRNAME);
    NDSObjectAttribute ocattr = new NDSObjectAttribute(attrDef);
    // Type 1 value list from aIP. updateGipcConfig reads this form back as "IP: " text for the
    // nodeid table.
    ValueList ipvl = NetAddressFacade.createValueList(1, aIP);
    ocattr.addComponent(ipvl);
    vec.addElement(ocattr);

    ObjectEntry nodeobj = null;
    try {
      nodeobj = ns.createObjectEntry(container, associateServer,
          NCS_CLUSTER_NODE_CLASSNAME);
      nsobject = ns.createNSObject(nodeobj, vec);
      // From here on the node object exists; a later failure inside this try leaves it in place.
      ns.create(nsobject);

      // Point the server at the cluster through NCS:NetWare Cluster
      nsobject = ns.getDetails(oen);
      // The server object's NCS:NetWare Cluster is set to this cluster, replacing any value
      // already there, so the server points at exactly one cluster.
      vc[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(container));
      NDSObjectAttribute atro = (NDSObjectAttribute) nsobject
          .getAttribute(NCS_NETWARE_CLUSTER_ATTRNAME);

      if (atro != null) {
        atro.removeAllComponents();
        atro.addComponent(vc[0]);
      }
      else {
        NDSAttributeDefinition jdoo = (NDSAttributeDefinition) ns.getAttributeDefinition(container,
            NCSNDS.NCS_NETWARE_CLUSTER_ATTRNAME);
        nsobject.addAttribute(new NDSObjectAttribute(jdoo, vc));
      }
      ns.update(nsobject);

      // give some time
      try {
        // Waits ten seconds between saving the server and regenerating the config. An interruption
        // during the wait is ignored.
        Thread.currentThread().sleep(10000); // ten seconds
      }
      catch (Exception ex1) {
      }

      // Regenerates GIPC Config and resets the quorum to the new node count. The new node appears
      // in the nodeid table when its address is an IP address.
      updateGipcConfig(container);

    }
    catch (SPIException ns200) {
      // The exception is logged and rethrown. Other exception types from the steps above pass
      // through unchanged.
      Debug.out(ns200.getLocalizedMessage());
      throw ns200;
    }

    return nodeobj;

  }
  // end of createNode

  /**
   * Upgrade a cluster container: set NCS:Network Address and Network Address from the given IP
   * address and clear NCS:CRM Resource Priority.
   */
  public static final void upgradeClusterContainer(ObjectEntry co, byte[] ipAddr)
      throws SPIException, NamespaceException, SnapinVetoException {
    System.out.println("ENTER--upgradeClusterContainer(" + co.getName() + ")");
    NDSNamespace ns = (NDSNamespace) (co.getObjectType().getNamespace());
    NSObject coo = ns.getDetails(co);
    ValueList a;
    ValueList b;

    // NCS:Network Address
    a = NetAddressFacade.createValueList(1, ipAddr);
    // All values of NCS:Network Address are replaced with a type 1 list, or the attribute is
    // added, in the same form createCluster writes.
    NDSObjectAttribute atr = (NDSObjectAttribute) coo.getAttribute(NCS_NETWORK_ADDRESS_ATTRNAME);
    if (atr != null) {
      atr.removeAllComponents();
      atr.addComponent(a);
    }
    else {
      NDSAttributeDefinition ad = (NDSAttributeDefinition) ns.getAttributeDefinition(co,
          NCS_NETWORK_ADDRESS_ATTRNAME);
      atr = new NDSObjectAttribute(ad);
      atr.addComponent(a);
      coo.addAttribute(atr);
    }

    // Network Address (6 bytes)
    byte[] arg = new byte[6];
    // Same six-byte layout that createCluster builds, stored as a type 8 and a type 9 value list;
    // any existing values are removed first.
    arg[0] = 2;
    arg[1] = (byte) 12;
    arg[2] = ipAddr[0];
    arg[3] = ipAddr[1];
    arg[4] = ipAddr[2];
    arg[5] = ipAddr[3];
    b = NetAddressFacade.createValueList(8, arg);
    atr = (NDSObjectAttribute) coo.getAttribute("Network Address");
    if (atr != null) {
      atr.removeAllComponents();
      atr.addComponent(b);
      b = NetAddressFacade.createValueList(9, arg);
      atr.addComponent(b);
    }
    else {
      NDSAttributeDefinition ad = (NDSAttributeDefinition) ns.getAttributeDefinition(co,
          "Network Address");
      atr = new NDSObjectAttribute(ad);
      atr.addComponent(b);
      b = NetAddressFacade.createValueList(9, arg);
      atr.addComponent(b);
      coo.addAttribute(atr);
    }

    // Clear NCS:CRM Resource Priority
    atr = (NDSObjectAttribute) coo
        .getAttribute(NCSNDS.NCS_CRM_RESOURCE_PRIORITY_ATTRNAME);
    if (atr != null) {
      // Removing all values leaves the stream empty. upgradeCluster then has createMaster write a
      // fresh stream and addResource append the other resources.
      atr.removeAllComponents();
    }

    // All three changes are saved together.
    ns.update(coo);

    System.out.println("EXIT--upgradeClusterContainer(" + co.getName() + ")");
  }

  /**
   * Comment out old style upgrade commands in the resource's load script, saving it only when it
   * changed.
   */
  public static final void commentOutUpgradeCommandsInScript(ObjectEntry vr) throws SPIException,
      IOException, SnapinVetoException {
    Debug.out("ENTER--commentOutUpgradeCommandsInScript(" + vr.getName() + ")");
    NDSNamespace ns = (NDSNamespace) (vr.getObjectType().getNamespace());
    NSObject vro = ns.getDetails(vr);
    NTextArea txt = new NTextArea();
    StubPropertyChangeListener lkup = new StubPropertyChangeListener();
    NDSObjectAttribute atr;
    txt.setText("");

    atr = (NDSObjectAttribute) vro.getAttribute(NCS_CRM_LOAD_SCRIPT_ATTRNAME);
    // The resource must have a load script; read errors propagate as declared.
    AttributeReader.readStreamAttr(atr, txt, lkup);
    String loadScript = txt.getText();
    String rewrittenLoadScript = ResourceScripts.commentOutUpgradeCommandsInScript(loadScript);

    // Comparing the two texts avoids an update when nothing was commented out.
    if (!loadScript.equals(rewrittenLoadScript)) {
      Debug.out("----Original load script----\n" + loadScript);
      Debug.out("----Rewritten load script----\n" + rewrittenLoadScript);
      txt.setText(rewrittenLoadScript);

      AttributeModifier.modifyStreamAttr(atr, txt);
      ns.update(vro);
    }

    Debug.out("EXIT--commentOutUpgradeCommandsInScript(" + vr.getName() + ")");
  }

  /**
   * Add the given trustee restore command to the existing load script.
   */
  public static final void addTrusteeRestoreToLoadScript(ObjectEntry vr, String trusteeCommand)
      throws SPIException, IOException, SnapinVetoException {

    System.out.println("ENTER--addTrusteeRestoreToLoadScript(" + vr.getName() + ")");
    NDSNamespace ns = (NDSNamespace) (vr.getObjectType().getNamespace());
    NSObject vro = ns.getDetails(vr);
    NTextArea script = new NTextArea();
    StubPropertyChangeListener lkup = new StubPropertyChangeListener();
    NDSObjectAttribute stub = null;
    script.setText("");

    stub = (NDSObjectAttribute) vro.getAttribute(NCS_CRM_LOAD_SCRIPT_ATTRNAME);
    AttributeReader.readStreamAttr(stub, script, lkup);
    String originalLoad = script.getText();
    // Unlike commentOutUpgradeCommandsInScript, this method saves even when the rewritten script
    // equals the text that was read.
    String rewrittenLoad = ResourceScripts.addTrusteeRestoreToLoadScript(originalLoad,
        trusteeCommand);

    System.out.println("----Original load script----\n" + originalLoad);
    System.out.println("----Rewritten load script----\n" + rewrittenLoad);
    script.setText(rewrittenLoad);

    AttributeModifier.modifyStreamAttr(stub, script);
    ns.update(vro);

    System.out.println("EXIT--addTrusteeRestoreToLoadScript(" + vr.getName() + ")");
  }

  public static final void addTrusteeRestoreToLoadScript(ObjectEntry vr) throws SPIException,
      IOException, SnapinVetoException {

    System.out.println("ENTER--addTrusteeRestoreToLoadScript(" + vr.getName() + ")");
    NDSNamespace ns = (NDSNamespace) (vr.getObjectType().getNamespace());
    NSObject vro = ns.getDetails(vr);
    NTextArea script = new NTextArea();
    StubPropertyChangeListener lkup = new StubPropertyChangeListener();
    NDSObjectAttribute stub = null;
    script.setText("");

    stub = (NDSObjectAttribute) vro.getAttribute(NCS_CRM_LOAD_SCRIPT_ATTRNAME);
    AttributeReader.readStreamAttr(stub, script, lkup);
    String originalLoad = script.getText();
    // Same as the overload above, except ResourceScripts chooses the command. upgradeCluster calls
    // this overload for every volume resource.
    String rewrittenLoad = ResourceScripts.addTrusteeRestoreToLoadScript(originalLoad);

    System.out.println("----Original load script----\n" + originalLoad);
    System.out.println("----Rewritten load script----\n" + rewrittenLoad);
    script.setText(rewrittenLoad);

    AttributeModifier.modifyStreamAttr(stub, script);
    ns.update(vro);

    System.out.println("EXIT--addTrusteeRestoreToLoadScript(" + vr.getName() + ")");
  }

  /**
   * Upgrade the load and unload scripts of the resource.
   */
  public static final void upgradeResourceScripts(ObjectEntry vr) throws SPIException, IOException,
      SnapinVetoException {
    System.out.println("ENTER--upgradeResourceScripts(" + vr.getName() + ")");
    NDSNamespace ns = (NDSNamespace) (vr.getObjectType().getNamespace());
    NSObject vro = ns.getDetails(vr);
    NTextArea txt = new NTextArea();
    StubPropertyChangeListener lkup = new StubPropertyChangeListener();
    NDSObjectAttribute atr;
    txt.setText("");

    // Both scripts must exist. Each is read, rewritten by ResourceScripts.upgradeScript and put
    // back into its own attribute.
    atr = (NDSObjectAttribute) vro.getAttribute(NCS_CRM_LOAD_SCRIPT_ATTRNAME);
    AttributeReader.readStreamAttr(atr, txt, lkup);
    String loadScript = txt.getText();
    String rewrittenLoadScript = ResourceScripts.upgradeScript(loadScript);

    System.out.println("----Original load script----\n" + loadScript);
    System.out.println("----Rewritten load script----\n" + rewrittenLoadScript);
    txt.setText(rewrittenLoadScript);

    AttributeModifier.modifyStreamAttr(atr, txt);

    // do the same for unload
    txt.setText("");
    atr = (NDSObjectAttribute) vro.getAttribute(NCS_CRM_UNLOAD_SCRIPT_ATTRNAME);
    AttributeReader.readStreamAttr(atr, txt, lkup);
    String unloadScript = txt.getText();
    String rewrittenUnloadScript = ResourceScripts.upgradeScript(unloadScript);

    System.out.println("----Original unload script----\n" + unloadScript);
    System.out.println("----Rewritten unload script----\n" + rewrittenUnloadScript);
    txt.setText(rewrittenUnloadScript);

    AttributeModifier.modifyStreamAttr(atr, txt);

    // One update saves both modified attributes.
    ns.update(vro);

    System.out.println("EXIT--upgradeResourceScripts(" + vr.getName() + ")");
  }

  /**
   * Give the resource's NCP server a Version value if it has none, and copy the resource's
   * NCS:Volume value into NCS:Volumes on the server and on the resource.
   */
  public static final void upgradeVolumeRelationship(ObjectEntry vol) throws SPIException,
      SnapinVetoException, ComponentCreationException, NamespaceException {

    System.out.println("ENTER--upgradeVolumeRelationship(" + vol.getName() + ")");
    NDSNamespace ns = (NDSNamespace) (vol.getObjectType().getNamespace());
    NSObject vro = ns.getDetails(vol);

    String config = vol.getFullName();
    // cn is the prefix of the full name up to and including the first slash. Names stored in
    // attributes are resolved into entries by appending them to it.
    int i = config.indexOf("/");
    // should be context
    String cn = config.substring(0, i + 1);

    // A resource that already has NCS:Volumes counts as done, so a second call returns here
    // without changes.
    if (vro.getAttribute(NCS_VOLUMES_ATTRNAME) != null) {
      System.out.println("----Already upgraded");
      System.out.println("EXIT--upgradeVolumeRelationship(" + vol.getName() + ")");
      return;
    }

    ObjectEntry oe;
    ValueComponent vc[] = new ValueComponent[1];
    NDSAttributeDefinition attrDef;
    NDSObjectAttribute atr;
    NSObject clusterObj = null;

    // Add Version:NWCS value to the NCP server
    NDSObjectAttribute aoCoo = (NDSObjectAttribute) vro
        .getAttribute(NCSNDS.NCS_NCP_SERVER_ATTRNAME);
    if (aoCoo == null) {
      System.out.println("----Warning: Resource " + vol.getName()
          + " has no NCS:NCP Server attribute");
    }
    else {
      // NCP Server
      String cf = ((StringValue) (aoCoo.getValueComponents().nextElement())).getValue();
      // The NCS:NCP Server value is resolved against cn to the server object; clusterObj holds
      // that server, not the cluster.
      oe = ns.getObjectEntry(cn + cf);
      clusterObj = ns.getDetails(oe);

      NDSObjectAttribute o = (NDSObjectAttribute) clusterObj.getAttribute("Version");
      // Version NWCS is added only when the server has no Version at all; an existing value is
      // kept.
      if (o == null) {
        attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(vol, "Version");
        vc[0] = NDSSyntax.SYN_CI_STRING.createValueComponent("NWCS");
        atr = new NDSObjectAttribute(attrDef);
        atr.addComponent(vc[0]);
        clusterObj.addAttribute(atr);
        ns.update(clusterObj);
      }
    }

    // NCS:Volumes
    String isolationScript = null;
    atr = (NDSObjectAttribute) vro.getAttribute(NCSNDS.NCS_VOLUME_ATTRNAME);
    if (atr == null) {
      System.out.println("----Warning: Resource " + vol.getName() + " has no NCS:Volume attribute");
    }
    else {
      Enumeration vals = atr.getValueComponents();
      // The first NCS:Volume value, held in isolationScript, is the volume name copied below.
      isolationScript = ((StringValue) vals.nextElement()).getValue();
    }

    if (isolationScript != null) {

      attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(vol, NCSNDS.NCS_VOLUMES_ATTRNAME);
      // The name is stored as a distinguished name in one new NCS:Volumes attribute. That same
      // attribute instance is added to the server and to the resource, each only when it lacks
      // NCS:Volumes.
      vc[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent(isolationScript);
      atr = new NDSObjectAttribute(attrDef);
      atr.addComponent(vc[0]);

      if (clusterObj != null && (clusterObj.getAttribute(NCS_VOLUMES_ATTRNAME) == null)) {

        // NCS:Volumes, if Server was set.
        clusterObj.addAttribute(atr);
        ns.update(clusterObj);
      }

      if (vro.getAttribute(NCS_VOLUMES_ATTRNAME) == null) {
        vro.addAttribute(atr);
        ns.update(vro);
      }

    }
    System.out.println("EXIT--upgradeVolumeRelationship(" + vol.getName() + ")");
  }

  /**
   * Create a Security (SAS:Service) object next to vol that is security equal to the authenticated
   * identity, or return the existing one.
   */
  public static final ObjectEntry createSecurityObject(ObjectEntry vol) throws SPIException,
      SnapinVetoException, ComponentCreationException, NamespaceException {

    ObjectEntry oe;
    NSObject nsTemp;
    NDSAttributeDefinition attrDef;
    ValueComponent vc[] = new ValueComponent[1];
    NDSNamespace ns = (NDSNamespace) (vol.getObjectType().getNamespace());

    // Check for the object and if not, create it! Suffix with the name of vol
    String roleName = "SAS Service - " + vol.getName();
    ObjectEntry container = vol.getParent();
    // If an object named "SAS Service - <vol name>" (for example SAS Service - VOL1) already
    // exists in vol's parent, it is returned without checking its class or attributes.
    if (ns.doesExist(container, roleName)) { return ns.getObjectEntry(vol.getParent(), roleName); }

    Vector vec = new Vector();

    // Object class
    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(vol, "Object Class");
    vc[0] = NDSSyntax.SYN_CLASS_NAME.createValueComponent("SAS:Service");
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    // Common name
    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(vol, "CN");
    vc[0] = NDSSyntax.SYN_CI_STRING.createValueComponent(roleName);
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    // Security Equals
    String rn;
    attrDef = (NDSAttributeDefinition) ns.getAttributeDefinition(vol, "Security Equals");
    // Security Equals names the identity the namespace is authenticated as, given by its unrooted
    // name.
    ObjectEntry authid = ns.getAuthenticatedIdentity(vol);
    rn = ns.getUnrootedName(authid);
    vc[0] = NDSSyntax.SYN_DIST_NAME.createValueComponent(rn);
    vec.addElement(new NDSObjectAttribute(attrDef, vc));

    oe = ns.createObjectEntry(vol.getParent(), roleName, "SAS:Service");
    nsTemp = ns.createNSObject(oe, vec);
    ns.create(nsTemp);

    return oe;
  }

  /**
   * Upgrade a cluster to revision 270: write an HTML report of the cluster to reportPath, upgrade
   * the container, create the admin volume, upgrade or replace the templates and resources, create
   * the new templates and master IP address resource and rebuild the priority stream.
   */
  public static final void upgradeCluster(ObjectEntry co, byte[] ipa, String reportPath)
      throws AdminException, SnapinException, SnapinVetoException, ComponentCreationException,
      NamespaceException, IOException {

    System.out.println("ENTER--upgradeCluster(" + co.getName() + ")");
    String clusterContext;
    NDSNamespace ns = (NDSNamespace) (co.getObjectType().getNamespace());
    String config = co.getFullName();

    int i = config.indexOf("/");
    clusterContext = config.substring(0, i);

    // When the schema has no NCS:Volumes definition, the method returns before the version check,
    // with no output and no change.
    if (ns.getAttributeDefinition(co, "NCS:Volumes") == null) {
      return;
    }

    // Revision 270 is written only at the very end, so an upgrade stopped part-way leaves the
    // revision below 270 and runs again on the next call.
    if (NCSNDS.getClusterVersion(co) >= 270) {
      System.out.println("----Already upgraded");
      System.out.println("EXIT--upgradeCluster(" + co.getName() + ")");
      return;
    }

    // Write the HTML report
    String name = co.getName();
    // The report is built from the cluster's state before any of the changes below.
    StringBuffer html = new StringBuffer();
    html.append(ClusterHtml.start(name));
    html.append(ClusterHtml.configSummary(name, co));
    html.append(ClusterHtml.nodeConfig(co));
    html.append(ClusterHtml.resourceConfig(co));
    html.append(ClusterHtml.end());
    try {
      // A path without any dot gets .htm appended, so report becomes report.htm. A dot anywhere in
      // the path, even in a folder name, leaves the path as given.
      if (reportPath.lastIndexOf('.') == -1) {
        reportPath += ".htm";
      }
      // Write errors are caught below and ignored, so the upgrade continues without a report and
      // still prints the saved message.
      PrintWriter pw = new PrintWriter(new FileOutputStream(reportPath));
      pw.print(html);
      pw.close();
    }
    catch (IOException ex) {
    }
    System.out.println("----Saved cluster HTML report to " + reportPath);

    // Add IP address
    upgradeClusterContainer(co, ipa);

    // Create the _ADMIN volume
    createAdminVolume(co);

    // Iterate through all cluster resources
    ObjectEntry oe;
    ObjectEntryEnumeration oee;
    // First pass over the children handles templates, cluster resources and volume resources.
    // Other classes, such as node objects, are left alone.
    oee = ns.getChildren(co);
    while (oee.hasMoreElements()) {
      oe = oee.next();
      String clazz = oe.getObjectType().getName();

      if (clazz.equals(NCS_RESOURCE_TEMPLATE_CLASSNAME)) {

        // Known templates are deleted and created again below
        String templateName = oe.getName();
        // Templates with these seven names are deleted, and createTemplates below recreates four
        // of them (Generic IP, MySQL, iFolder, DHCP), so the other four names do not come back.
        // Any other template keeps its object and only has its scripts upgraded.
        if (templateName.equals("Generic IP Service")
            || templateName.equals("Oracle Database Server")
            || templateName.equals("NetWare Enterprise Web Server")
            || templateName.equals("Groupwise Mail Server") || templateName.equals("DHCP Server")
            || templateName.equals("iFolder Server") || templateName.equals("CIFS Server")) {
          System.out.println("----Delete template resource " + oe.getName());
          ns.delete(oe);
          continue;
        }

        upgradeResourceScripts(oe);
        continue;
      }

      if (clazz.equals(NCS_CLUSTER_RESOURCE_CLASSNAME)) {

        // Delete master resource
        if (NCSNDS.isResourceMasterIPAddress(oe)) {
          // The old master is deleted here; createMaster makes a new one after the loop.
          System.out.println("----Delete master resource " + oe.getName());
          ns.delete(oe);
          continue;
        }
        upgradeResourceScripts(oe);
        continue;
      }

      if (clazz.equals(NCS_VOLUME_RESOURCE_CLASSNAME)) {
        // Volume resources get three steps in this order: script upgrade, trustee restore added to
        // the load script, then the NCS:Volumes relationship.
        upgradeResourceScripts(oe);
        addTrusteeRestoreToLoadScript(oe);
        upgradeVolumeRelationship(oe);
        continue;
      }
    }

    // Create resource templates
    System.out.println("----Create new resource templates");
    // With mei true this creates Generic IP Service, MySQL Database Server, iFolder Server and
    // DHCP Server.
    createTemplates(co, true);

    // Create Master IP address resource
    System.out.println("----Create new master IP address resource");
    // createMaster's 0xFFFF path writes a fresh stream holding only the master, over the stream
    // that upgradeClusterContainer emptied.
    createMaster(co);

    // Add every other cluster and volume resource to the resource priority list.
    oee = ns.getChildren(co);
    // Second pass: each volume and cluster resource except the master is appended at priority 0
    // without a CMA message. Templates are not added.
    while (oee.hasMoreElements()) {
      oe = oee.next();
      if (NCSNDS.isResourceMasterIPAddress(oe)) {
        continue;
      }
      String className = oe.getObjectType().getName();
      if (className.equals(NCS_VOLUME_RESOURCE_CLASSNAME)
          || className.equals(NCS_CLUSTER_RESOURCE_CLASSNAME)) {
        System.out.println("----Add resource to priority stream " + oe.getName());
        addResource(oe, false,0);
      }
    }
    // Write the cluster's Revision last.
    ValueComponent ver = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(270));

    // The Revision attribute must already exist on the cluster; all of its values are replaced by
    // 270.
    NSObject coo = ns.getDetails(co);
    NDSObjectAttribute aoRev = (NDSObjectAttribute) coo
        .getAttribute(NCSNDS.NCS_REVISION_ATTRNAME);
    aoRev.removeAllComponents();
    aoRev.addComponent(ver);
    ns.update(coo);

    System.out.println("EXIT--upgradeCluster(" + co.getName() + ")");
    return;
  }

  /**
   * Relate the volumes of the cluster's volume resources to the shared pools of this cluster found
   * in the contexts of the node servers. Returns the volumes for which no pool was found; when
   * there are none, the cluster revision is set to 271.
   */
  public static final Vector upgradeCompletion(ObjectEntry co) throws SPIException,
      NamespaceException, ComponentCreationException, SnapinVetoException, IOException {
    Debug.out("ENTER--upgradeCompletion(" + co.getName() + ")");

    // Contexts of the node servers
    Vector contexts = new Vector();

    // Cluster enabled nssfsPool objects
    Vector pools = new Vector();

    // Volume objects without a pool
    Vector volumes = new Vector();

    String config = co.getFullName();
    int i = config.indexOf("/");
    // Here the prefix keeps the slash (A/ for a full name A/B) because names are appended straight
    // to it.
    String clusterContext = config.substring(0, i + 1);

    ObjectEntry oe;
    ObjectEntry ce;
    ObjectEntryEnumeration oee;
    ObjectEntryEnumeration ocl;
    String clazz;
    NDSNamespace ns = (NDSNamespace) (co.getObjectType().getNamespace());

    oee = ns.getChildren(co);
    while (oee.hasMoreElements()) {
      oe = oee.next();
      clazz = oe.getObjectType().getName();

      if (clazz.equals(NCS_CLUSTER_NODE_CLASSNAME)) {
        NSObject nso = ns.getDetails(oe);
        NDSObjectAttribute aoCla = (NDSObjectAttribute) nso
            .getAttribute(NCS_NCP_SERVER_ATTRNAME);
        String nn = ((StringValue) (aoCla.getValueComponents().nextElement())).getValue();
        // The node's NCS:NCP Server value is resolved to the server, and the server's parent
        // container is the context searched for pools. Each context is searched only once.
        ce = ns.getObjectEntry(clusterContext + nn).getParent();

        if (contexts.indexOf(ce) == -1) {
          contexts.addElement(ce);
          Debug.out("----Added context " + ce.getFullName());

          // Collect the shared pools of this context whose host server is in this cluster
          ocl = ns.getChildren(ce);
          while (ocl.hasMoreElements()) {
            ObjectEntry pe = ocl.next();
            // Each pool entry is collected at most once, even if it is reached from more than one
            // node.
            if (pe.getObjectType().getName().equals("nssfsPool") && pools.indexOf(pe) == -1) {
              NSObject nsObject = ns.getDetails(pe);

              aoCla = (NDSObjectAttribute) nsObject.getAttribute("Host Server");
              String hostServer = ((StringValue) (aoCla.getValueComponents().nextElement()))
                  .getValue();
              NDSObjectAttribute aoClu = (NDSObjectAttribute) ns.getDetails(
                  ns.getObjectEntry(clusterContext + hostServer)).getAttribute(
                  NCSNDS.NCS_NETWARE_CLUSTER_ATTRNAME);
              // A pool is kept only when its host server belongs to this cluster, meaning its
              // NCS:NetWare Cluster equals the cluster's unrooted name, and its nssfsShared value
              // is true.
              if (aoClu == null
                  || !((StringValue) (aoClu.getValueComponents().nextElement())).getValue()
                      .equals(ns.getUnrootedName(co))
                  || !((BooleanValue) (((NDSObjectAttribute) nsObject.getAttribute("nssfsShared"))
                      .getValueComponents().nextElement())).getValue()) {
                continue;
              }
              pools.addElement(pe);
              Debug.out("----Added Pool " + pe.getFullName());
            }
          }
        }
      }

      // Cluster resources only have upgrade commands commented out in their load scripts; the pool
      // handling below does not involve them.
      if (clazz.equals(NCS_CLUSTER_RESOURCE_CLASSNAME)) {
        commentOutUpgradeCommandsInScript(oe);
        continue;
      }

      // Add volumes of this resource that have no pool yet
      if (clazz.equals(NCS_VOLUME_RESOURCE_CLASSNAME)) {

        NSObject nsObject = ns.getDetails(oe);
        NDSObjectAttribute aoCla = (NDSObjectAttribute) nsObject
            .getAttribute(NCS_VOLUMES_ATTRNAME);
        // A volume resource not yet upgraded by upgradeVolumeRelationship has no NCS:Volumes and
        // is skipped.
        if (aoCla == null) {
          continue;
        }

        Enumeration valComps = aoCla.getValueComponents();
        while (valComps.hasMoreElements()) {

          ce = ns.getObjectEntry(clusterContext
              + ((StringValue) (valComps.nextElement())).getValue());
          nsObject = ns.getDetails(ce);
          // Volumes that already carry an nssfsPool attribute are done and are not collected.
          if (nsObject.getAttribute("nssfsPool") != null) {
            continue;
          }

          volumes.addElement(ce);
          Debug.out("----Added Volume " + ce.getFullName());
        }
      }
    }

    // Volumes still without a pool
    Vector volumesToMount = new Vector(volumes);

    // The loop walks volumes while matched entries are removed from the copy volumesToMount, so
    // the indexing here is not disturbed.
    for (int ii = 0; ii < volumes.size(); ii++) {
      ce = (ObjectEntry) volumes.elementAt(ii);

      // What pool is it on?
      NSObject vol = ns.getDetails(ce);
      NDSObjectAttribute aoRepla = (NDSObjectAttribute) vol
          .getAttribute("Host Resource Name");
      String volName = ((StringValue) (aoRepla.getValueComponents().nextElement()))
          .getValue();

      for (int iii = 0; iii < pools.size(); iii++) {
        oe = (ObjectEntry) pools.elementAt(iii);
        NSObject pl = ns.getDetails(oe);
        aoRepla = (NDSObjectAttribute) pl.getAttribute("Host Resource Name");
        // A volume and a pool pair up when their Host Resource Name values are equal. The first
        // matching pool wins and is removed so no later volume can take it.
        String poolName = ((StringValue) (aoRepla.getValueComponents().nextElement())).getValue();
        // check if the resource name matches the volume's
        if (!volName.equals(poolName)) {
          continue;
        }
        Debug.out("----Upgrading Pool and Volume relationship----");
        Debug.out("--------Pool " + oe.getFullName());
        Debug.out("--------Volume " + ce.getFullName());

        // The pool takes the volume's host server
        String hostServer = ((StringValue) (((NDSObjectAttribute) vol.getAttribute("Host Server"))
            .getValueComponents().nextElement())).getValue();
        // The pool's Host Server is replaced by the volume's; both are stored as distinguished
        // names.
        NDSObjectAttribute aoCla = (NDSObjectAttribute) pl.getAttribute("Host Server");
        aoCla.removeAllComponents();
        aoCla.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(hostServer));
        ns.update(pl);
        Debug.out("--------Changed Pool's Host Server to " + hostServer);

        // Set the pool of the volume
        NDSObjectAttribute atr = new NDSObjectAttribute((NDSAttributeDefinition) ns
            .getAttributeDefinition(co, "nssfsPool"));
        atr.addComponent(NDSSyntax.SYN_DIST_NAME.createValueComponent(ns.getUnrootedName(oe)));
        vol.addAttribute(atr);
        ns.update(vol);
        Debug.out("--------Created Volume's nssfsPool attribute");

        // Set its cn to be <co>_<vol>_POOL
        String poolStatus = co.getName() + "_" + poolName + "_POOL";
        // Example: cluster CLU and pool resource name DATA give CLU_DATA_POOL. A pool already
        // named that way is not renamed.
        if (!oe.getName().equals(poolStatus)) {
          ns.rename(oe, poolStatus);
          Debug.out("--------Renamed Pool to " + poolStatus);
        }

        // Comment out the upgrade commands of the resource named by the host server
        String resource = ((StringValue) (((NDSObjectAttribute) ns.getDetails(
            ns.getObjectEntry(clusterContext + hostServer)).getAttribute("Resource"))
            .getValueComponents().nextElement())).getValue();
        // The host server object's Resource attribute names a resource, resolved against the
        // cluster context, and that resource's load script has its upgrade commands commented out.
        ObjectEntry resourceEntry = ns.getObjectEntry(clusterContext + resource);
        commentOutUpgradeCommandsInScript(resourceEntry);
        Debug.out("--------Commented out upgrade commands in " + resourceEntry.getFullName());
        pools.removeElement(oe);
        volumesToMount.removeElement(ce);
        break;
      }
    }

    // Revision 271 is written only when every collected volume found a pool. Otherwise the
    // revision stays as it was and the leftover volumes are returned.
    if (volumesToMount.size() == 0) {
      Debug.out("----Upgraded all cluster enabled volumes");
      // write the cluster's Revision last.
      ValueComponent ver = NDSSyntax.SYN_INTEGER.createValueComponent(new Integer(271));

      NSObject coo = ns.getDetails(co);
      NDSObjectAttribute atr = (NDSObjectAttribute) coo.getAttribute(NCSNDS.NCS_REVISION_ATTRNAME);
      atr.removeAllComponents();
      atr.addComponent(ver);
      ns.update(coo);
      Debug.out("----Upgraded cluster version number");
    }

    Debug.out("EXIT--upgradeCompletion(" + co.getName() + ")");
    return volumesToMount;
  }

  /**
   * Determine if this IP address is already used in the load script of any volume or cluster
   * resource of the cluster.
   */
  public static final boolean isIpAddressUsed(ObjectEntry pe, String ipAddress) {
    NTextArea strategies = new NTextArea();
    try {
      NDSNamespace ns = (NDSNamespace) (pe.getObjectType().getNamespace());

      // iterate through all volume and cluster resources
      ObjectEntryEnumeration oee = ns.getChildren(pe);
      // Searches the load script of each volume and cluster resource directly in pe for ipAddress
      // as plain text. Templates are not checked.
      while (oee.hasMoreElements()) {
        ObjectEntry cluEntry = oee.next();
        String volumeCandidateClass = cluEntry.getObjectType().getName();
        if (volumeCandidateClass.equals(NCS_VOLUME_RESOURCE_CLASSNAME)
            || volumeCandidateClass.equals(NCS_CLUSTER_RESOURCE_CLASSNAME)) {
          strategies.setText("");

          // Read CRM Load Script attribute
          NDSObjectAttribute oa = (NDSObjectAttribute) ns.getDetails(cluEntry).getAttribute(
              NCS_CRM_LOAD_SCRIPT_ATTRNAME);
          StubPropertyChangeListener lkup = new StubPropertyChangeListener();
          try {
            AttributeReader.readStreamAttr(oa, strategies, lkup);
          }
          catch (Exception ex) {
            // A resource whose load script cannot be read is skipped rather than counted as a
            // match.
            continue;
          }
          String strategy = strategies.getText();

          if (strategy.indexOf(ipAddress) >= 0) { return true; }
        }
      }
    }
    catch (Exception ex) {
    }
    // Any other error ends the scan and also gives false.
    return false;
  }
  
}
