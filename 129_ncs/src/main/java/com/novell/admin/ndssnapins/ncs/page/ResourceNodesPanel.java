/*
 * Edits a cluster resource's preferred node list, stored in "NCS:CRM Preferred Nodes" as a 32-byte
 * octet string of node numbers in priority order, padded with 0xff. readData lists the NCS:NCP
 * Server objects under the resource's parent and indexes their names by "NCS:GIPC Node Number". It
 * then splits them into the assigned and unassigned sides of an NDualPriorityList using the stored
 * bytes. A change in that list marks the page modified; saveData turns the assigned names back
 * into node numbers, writes the attribute, updates the object and increments the resource
 * revision. Master IP address and master-only resources get a disabled list, and a master-only
 * resource has every node assigned and saved during readData.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.admin.ndssnapins.ncs.ui.NDualPriorityList;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;

public final class ResourceNodesPanel extends AdminPage implements ActionListener {

	/**
	 * Effective rights on the single handled attribute; layoutControls checks index 0.
	 */
	private Rights[]             rights;

	/**
	 * Set by the first list change, or by readData for a master-only resource; saveData writes
	 * only when it is true.
	 */
	boolean             preferredNodesChanged;
	NDualPriorityList   preferredNodesDL;

	/**
	 * Node name indexed by node number (0 to 31). readData fills it and saveData uses it to map
	 * names back to numbers; slots for absent nodes stay null.
	 */
	String[] clusterNodeNames = new String[32]; //used for saving the nodes order
	private NDSObjectAttribute   preferredNodesAttrib;
	private NDSNamespace ns;

	boolean		isMasterIPAddress = false;
	/**
	 * True for a master-only resource, whose nodes readData assigns automatically.
	 */
	boolean		isMasterOnly = false;

	public ResourceNodesPanel(InitSnapinInfo info,
	                              AdminPageSnapin pageSnapin,
	                              NSObject nsObj) {

		super(info, pageSnapin, nsObj);

		ObjectEntry obj = nsObj.getObjectEntry();
		ns = (NDSNamespace)obj.getObjectType().getNamespace();
		try {
			isMasterIPAddress = NCSNDS.isResourceMasterIPAddress(obj);
			isMasterOnly = NCSNDS.isResourceMasterOnly(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// Layout manager for this base panel, so that the priority list fills the panel
		this.setLayout(new BorderLayout(0, 10));
	}

	/**
	 * Reacts only to the priority list: the first change marks the page modified, and the listener
	 * is removed until saveData adds it back.
	 */
	public void actionPerformed(ActionEvent e) {

		if (e.getSource() == preferredNodesDL) {
			propertyBook.setModified(true, pageSnapin);
			preferredNodesChanged = true;
			preferredNodesDL.removeActionListener(this);
		}
	}

	public boolean saveData() {

		//
		// check if resource is a MasterIP, if yes, then there's no data to
		// be saved
		//
		try {
			ObjectEntry obj = nsObj.getObjectEntry();
			// A master IP address resource reports failure without saving; an exception from the
			// check is ignored.
			if (NCSNDS.isResourceMasterIPAddress(obj) == true) return false;
		} catch (Exception e) {}

		if (preferredNodesChanged == true) {

			try {
				ObjectEntry obj = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();

				//----------------------------------------------------------------------
				// create the attribute value: node numbers in priority order,
				// padded with 0xff
				//----------------------------------------------------------------------
				String[] assignedNodes = preferredNodesDL.getTargetItems();
				// Each assigned name becomes the index of its match in clusterNodeNames, in list
				// order. For example, with node 3 = A, node 5 = B and the list B, A, the bytes are
				// 5, 3, followed by 0xff in the other 30 slots.
				byte[] value = new byte[32];
				
				for(int i = 0; i < assignedNodes.length; i++) {
					for(int j = 0; j < 32; j++) {
						if(assignedNodes[i].equals(clusterNodeNames[j])) {
							Integer tmp = new Integer(j);
							value[i] = tmp.byteValue();
							break;
						}
					}
				}
				// Padding with 0xff marks the end of the list; readData stops at the first such
				// byte, which reads as -1 when taken as a signed byte.
				for(int i = assignedNodes.length; i < 32; i++) {
					value[i] = (byte)0xff;
				}
				ValueComponent vc = NDSSyntax.SYN_OCTET_STRING.createValueComponent(value);

				//----------------------------------------------------------------------
				// initialize the attribute
				//----------------------------------------------------------------------
				if (preferredNodesAttrib != null) {
					// The existing attribute's first value is replaced, so the attribute keeps a
					// single value.
					Enumeration components = preferredNodesAttrib.getValueComponents();
					ValueComponent comp = (ValueComponent)components.nextElement();
					preferredNodesAttrib.replaceComponent(comp, vc);
				} else {
					// With no attribute yet, one is built from its schema definition and attached
					// to the object. It is kept so that the next save takes the replace path.
					NDSAttributeDefinition attrdef = (NDSAttributeDefinition)ns.getAttributeDefinition(obj, "NCS:CRM Preferred Nodes");
					preferredNodesAttrib = new NDSObjectAttribute(attrdef);
					preferredNodesAttrib.addComponent(vc);
					
					// Add the attribute to the current object.
					nsObj.addAttribute(preferredNodesAttrib);
				}
			} catch (SPIException e) {
				new NSPIExceptionMsgBox(shell, e, NCSStrings.getString("DATA_NOT_SAVED")).setVisible(true);
				return false;
			} catch (SnapinException e) {
				new NMsgBox(parentFrame, NCSStrings.getString("RESOURCE_NODES"), NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(), 1).setVisible(true);
				return false;
			} catch (NamespaceException e) {
				new NMsgBox(parentFrame, NCSStrings.getString("RESOURCE_NODES"), NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(), 1).setVisible(true);
				return false;
			} catch (ComponentCreationException e) {
				new NMsgBox(parentFrame, NCSStrings.getString("RESOURCE_NODES"), NCSStrings.getString("DATA_NOT_SAVED") + "\n" + e.toString(), 1).setVisible(true);
				return false;
			}

			//===================================================================
			// save the changes
			//===================================================================
			try {
				//save the changes
				ns.update(nsObj);

				// increment resource revision number
				int revision = NCSNDS.incResourceRevision(nsObj);
				Debug.out("ResourceNodesPanel: revision = " + Integer.toString(revision));
				
			} catch (SPIException e2) {
				new NSPIExceptionMsgBox(shell, e2, NCSStrings.getString("DATA_NOT_SAVED")).setVisible(true);
				return false;
			} catch (SnapinVetoException ve) {
				new NMsgBox(parentFrame, NCSStrings.getString("RESOURCE_PROPERTIES"), NCSStrings.getString("OPERATION_VETOED"), 1).setVisible(true);
				return false;
			}

			//
			// check if resource was online during updating the properties
			//
			if (NCSNDS.isResourceOnline(nsObj)) {
				Debug.out("ResourceNodesPanel: resource is online");
				new NMsgBox(parentFrame, NCSStrings.getString("RESOURCE_PROPERTIES"), NCSStrings.getString("WARN_RESOURCE_IS_ONLINE"), 1).setVisible(true);
			}

			// Reset only after a successful write, then re-arm the list listener for the next
			// change.
			preferredNodesChanged = false;
			preferredNodesDL.addActionListener(this);
		}
		return true;
	}

	/**
	 * Only one attribute is handled, so rights has a single entry.
	 */
	public String[] getHandledAttributeNames() {

		String[] names = new String[1];
		names[0] = "NCS:CRM Preferred Nodes";
		return names;
	}

	/**
	 * Fetches the authenticated identity's effective rights on the handled attribute.
	 * layoutControls reads rights[0], so this must run first.
	 */
	protected void checkRights() throws SPIException {
		ObjectEntry obj = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();

		AuthenticationNamespace authNS = ns;
		rights = ns.getPropertyEffectiveRights(obj, authNS.getAuthenticatedIdentity(obj), getHandledAttributeNames());
	}

	protected void layoutControls() {

		try {
			isMasterIPAddress = NCSNDS.isResourceMasterIPAddress(nsObj.getObjectEntry());
			isMasterOnly = NCSNDS.isResourceMasterOnly(nsObj.getObjectEntry());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		preferredNodesChanged = false;
		// Starts with empty lists; readData fills them.
		preferredNodesDL = new NDualPriorityList(new Vector(), new Vector(), NCSStrings.getString("UNASSIGNED_NODES"), NCSStrings.getString("ASSIGNED_NODES"));

		// A disabled list for these resources gets no action listener, so nothing can mark the
		// page modified.
		if( (isMasterIPAddress == true ) || (isMasterOnly == true) )
		{
			preferredNodesDL.setEnabled(false);
		}
		else
		{
			preferredNodesDL.addActionListener(this);
			// Without write rights the list is disabled, although the listener is already
			// attached.
			if (!rights[0].hasWriteRights()) {
				preferredNodesDL.setEnabled(false);
			}
		}

		// Add the priority list to the panel in the center position of the layout
		this.add(preferredNodesDL, BorderLayout.CENTER);

	}

	protected void readData() {
		Vector assignedNodes = new Vector();
		Vector unassignedNodes = new Vector();
		// Working copy of node names by node number. Each entry is cleared once it is placed, so
		// what remains at the end is the unassigned set.
		String[] tmpNodeNames = new String[32];
		
		preferredNodesDL.clearLists();
		
		//
		// Make node icon
		//
		Icon nodeIcon = NCSUtil.getIcon(this, this, "ClusterNode16x16.gif");

		//
		// getting all the nodes in this cluster into tmpNodeNames
		//
		ObjectEntry obj = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();
		ObjectEntry clusterObj = obj.getParent();

		try {
			ObjectEntryEnumeration oe =
					ns.getChildren(clusterObj);
			// Each NCS:NCP Server child is recorded at the index given by its node number, which
			// has to fall in 0 to 31; other child types are skipped.
			while (oe.hasMoreElements()) {
				ObjectEntry entry = oe.next();
				if ((entry.getObjectType()).getName().equals("NCS:NCP Server")) {
					NDSObjectAttribute nodeNumAttr = (NDSObjectAttribute)ns.getDetails(entry).getAttribute("NCS:GIPC Node Number");
					Enumeration components = nodeNumAttr.getValueComponents();
					LongValue comp = (LongValue)components.nextElement();
					int num = (comp.getLongValue()).intValue();
					
					tmpNodeNames[num] = entry.getName();
					clusterNodeNames[num] = entry.getName();
				}
			}
		} catch (SPIException be) {
			// continue with the nodes read so far
		}

		// get the attribute
		preferredNodesAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:CRM Preferred Nodes");

		// Without the attribute, both lists stay empty and readData sets no change flag.
		if (preferredNodesAttrib != null) {
			//------------------------------------------------------------------
			// parse through the attribute value and gather or create the
			// assignedNodes and unassignedNodes lists according to what's set
			// in the attribute and what's in entire node list
			//------------------------------------------------------------------
			Enumeration components = preferredNodesAttrib.getValueComponents();
			ValueComponent comp = (ValueComponent)components.nextElement();

			HexValue bcomp = (HexValue)comp;
			byte[] value = bcomp.getValue();

			// Walk the stored node numbers until the 0xff terminator; a number with no current
			// node, or one already placed, is skipped because its slot is null. With bytes 5, 3,
			// -1 and nodes 3 = A, 5 = B, 7 = C, the assigned list becomes B, A and C is left
			// unassigned.
			for(int i = 0; i < 32; i++) {
				int nodeNum = value[i];
				if(nodeNum == -1) break;

				if(tmpNodeNames[nodeNum] != null) {
					
					assignedNodes.addElement(new NListNode(tmpNodeNames[nodeNum], nodeIcon));
					tmpNodeNames[nodeNum] = null;
				}
			}
			// The remaining names go to the unassigned list in node-number order.
			for(int i = 0; i < 32; i++) {
				if(tmpNodeNames[i] != null) {

					unassignedNodes.addElement(new NListNode(tmpNodeNames[i], nodeIcon));
					tmpNodeNames[i] = null;
				}
			}

			//
			// if resource is running in master only mode, automatically move all the nodes
			// to the assigned nodes list and save to resource attribute
			//
			if (isMasterOnly) {
				// Unassigned nodes are appended after the stored order, so the existing priorities
				// are kept.
				for (int i=0; i<unassignedNodes.size(); i++) {
					assignedNodes.addElement(unassignedNodes.elementAt(i));
				}

				unassignedNodes.removeAllElements();
				
				// save the updated nodes assignment to the resource
				//
				preferredNodesChanged = true;
				// saveData reads the list contents, so it is called below once the nodes have
				// been added to preferredNodesDL.
			}
		}

		// Both lists are filled before the save below, because saveData reads the assigned names
		// from preferredNodesDL.
		preferredNodesDL.addTargetNodes(assignedNodes);
		preferredNodesDL.addSourceNodes(unassignedNodes);
		// For a master-only resource the save runs straight away; its result is ignored.
		if (isMasterOnly && preferredNodesChanged) {
			saveData();
		}
	}
}
