/*
 * Lets a user view and edit a cluster resource's policies: the ignore-quorum flag and the start,
 * failover, failback and master-only modes. These are stored in two directory attributes, "NCS:CRM
 * Ignore Quorum" as a boolean and "NCS:CRM Failover Mode" as an integer bit mask. checkRights
 * fills the rights array that layoutControls reads, layoutControls builds the controls that
 * readData fills, and saveData encodes the controls back into the mask and writes both attributes.
 * The item and action listeners mark the property book modified on the first edit, then detach
 * themselves until saveData attaches them again. When the master-IP-address check is true, the
 * controls are disabled and saveData returns false without writing.
 */
package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndssnapins.classes.shared.AttributeCreator;
import com.novell.admin.ndssnapins.classes.shared.AttributeModifier;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.NCSNDS;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/*
* Class to represent resource policies page
*/
public final class ResourcePoliciesPanel extends AdminPage implements
		ItemListener, ActionListener {
	/**
	 * Effective rights in the order of getHandledAttributeNames: index 0 is the ignore-quorum
	 * attribute and index 1 the failover-mode mask; filled by checkRights.
	 */
	private Rights[] rights;
	private JCheckBox ignoreQuorumCB;
	private JRadioButton startModeManualB, startModeAutoB;
	private ButtonGroup startModeBG;
	private JRadioButton failoverModeManualB, failoverModeAutoB;
	private ButtonGroup failoverModeBG;
	private JCheckBox masterOnlyCB;
	private JRadioButton failbackModeManualB, failbackModeAutoB,
			failbackModeDisableB;
	private ButtonGroup failbackModeBG;
	/**
	 * Limits the master-only checkbox to one modified call after each readData; readData sets it
	 * back to true unless this is a master-IP-address resource.
	 */
	private boolean isDirty = true;
	/**
	 * Value last read from the directory; saveData compares the checkbox against it to decide
	 * whether to write.
	 */
	private boolean ignoreQuorum;
	private boolean masterOnly;
	/**
	 * Mask last read from the directory, including the online bit as it was then; saveData
	 * compares the newly built mask against it.
	 */
	private int policyModes;
	/**
	 * Cluster version of the resource's parent entry; layoutControls shows the master-only
	 * checkbox only when it is at least 260.
	 */
	private int version;
	private NDSObjectAttribute ignoreQuorumAttrib;
	private NDSObjectAttribute policyModesAttrib;
	private NDSNamespace ns;
	/**
	 * Never placed in the layout; it carries the mask as text between the attribute reader,
	 * creator and modifier helpers and this page.
	 */
	private NIntTextField modeTF;
	/**
	 * Set in the constructor and again in layoutControls; when true, layoutControls disables every
	 * control and adds no change listeners, and master-only events are ignored.
	 */
	boolean isMasterIPAddress = false;
	
	/**
	* constructor
	* @param info initialization information
	* @param parent parent snapin
	* @param nsObj object for this page
	*/
	public ResourcePoliciesPanel(InitSnapinInfo info, AdminPageSnapin parent,
			NSObject nsObj) {
		super(info, parent, nsObj);
		ObjectEntry entry = nsObj.getObjectEntry();
		ns = (NDSNamespace) entry.getObjectType().getNamespace();
		version = NCSNDS.getClusterVersion(entry.getParent());
		// A failed check only prints the stack trace, so the flag stays false and the page behaves
		// as for an ordinary resource.
		try {  	
		  isMasterIPAddress = NCSNDS.isResourceMasterIPAddress(entry);
		 } catch (Exception e) { e.printStackTrace();}
		this.setLayout(new BorderLayout(0, 10));
	}

	/**
	 * Either attribute may still be null if it was never read or created, so each is checked
	 * before this page is removed as its property-change listener.
	 */
	public void shutdownSnapin() {
		// remove listeners
		if (ignoreQuorumAttrib != null) {
			ignoreQuorumAttrib.removePropertyChangeListener(this);
		}
		if (policyModesAttrib != null) {
			policyModesAttrib.removePropertyChangeListener(this);
		}		
		// let parent shutdown too
		super.shutdownSnapin();
	}

	// implements ItemListener
	public void itemStateChanged(ItemEvent ie) {
		Object source = ie.getSource();		
		// Only a real difference from the stored value counts, so toggling back to the original
		// state fires this event without marking anything.
		if (source == ignoreQuorumCB) {
			if (ignoreQuorumCB.isSelected() != ignoreQuorum) {
				propertyBook.setModified(true, pageSnapin);
				//remove listeners
				ignoreQuorumCB.removeItemListener(this);
				startModeManualB.removeActionListener(this);
				startModeAutoB.removeActionListener(this);
				failoverModeManualB.removeActionListener(this);
				failoverModeAutoB.removeActionListener(this);
				failbackModeManualB.removeActionListener(this);
				failbackModeAutoB.removeActionListener(this);
				failbackModeDisableB.removeActionListener(this);
			}
		} else if ((source == masterOnlyCB)	&& (!isMasterIPAddress)) {
					if (isDirty == true) {
					    isDirty = false;
					    propertyBook.setModified(true, pageSnapin);
					}
		
		  // Disabled failback buttons keep their selection, and saveData still encodes it into the
		  // mask.
		  masterOnly = masterOnlyCB.isSelected();
		  //failback mode is not available while master only is selected
		  failbackModeManualB.setEnabled(!masterOnly);
		  failbackModeAutoB.setEnabled(!masterOnly);
		  failbackModeDisableB.setEnabled(!masterOnly);
		}
	}

		// implements actionListener
	public void actionPerformed(ActionEvent ae) {
					// Any start, failover or failback radio click marks the page modified without
					// comparing to the stored mask, then detaches the same listeners that
					// itemStateChanged does.
					propertyBook.setModified(true, pageSnapin);
					//remove listeners
					ignoreQuorumCB.removeItemListener(this);
					startModeManualB.removeActionListener(this);
					startModeAutoB.removeActionListener(this);
					failoverModeManualB.removeActionListener(this);
					failoverModeAutoB.removeActionListener(this);
					failbackModeManualB.removeActionListener(this);
					failbackModeAutoB.removeActionListener(this);
					failbackModeDisableB.removeActionListener(this);
	}

	/**
	* method to save page's data to NDS
	* @return true=OK, false otherwise
	*/
	public boolean saveData() {
		// If the master-IP check returns true, nothing is written and false is returned; if the
		// check throws, the exception is swallowed and saving continues.
		boolean masterIP = false;
		try {
		  masterIP = NCSNDS.isResourceMasterIPAddress(nsObj.getObjectEntry());
		  if (masterIP)
		    return false;
		} catch (Exception e) {}

		boolean changed = false;
		// resource might be offline
		boolean online = NCSNDS.isResourceOnline(nsObj);
		try {
			// If ignore quorum bit changed
			if (ignoreQuorumAttrib == null) {
				// create it with value
				changed = true;
				ignoreQuorumAttrib = AttributeCreator.createBoolean(nsObj,
						"NCS:CRM Ignore Quorum", ignoreQuorumCB, this);
			} else if (ignoreQuorum != ignoreQuorumCB.isSelected()) {
				// modify existing value
				changed = true;
				AttributeModifier
						.modifyBoolean(ignoreQuorumAttrib, ignoreQuorumCB);
			}
			//Build the policy bit mask
			int intMask = 0;
			//Mark the resource as online
			if (online) {
				intMask += 1;
			}
			if (startModeManualB.isSelected()) {
				intMask += 2;
			} else if (startModeAutoB.isSelected()) {
				intMask += 0;
			}

			if (failoverModeManualB.isSelected()) {
				intMask += 4;
			} else if (failoverModeAutoB.isSelected()) {
				intMask += 0;
			}

			if (failbackModeManualB.isSelected()) {
				intMask += 8;
			} else if (failbackModeAutoB.isSelected()) {
				intMask += 0;
			} else if (failbackModeDisableB.isSelected()) {
				intMask += 16;
			}

			if (masterOnlyCB.isSelected()) {
				intMask += 32;
			}
			else {
			    // Without master only the sum is at most 1+2+4+8+16 = 31, so the remainder by 32
			    // leaves it unchanged.
			    intMask = intMask%32;
			}

			Debug.out("Policy Bitstream: "+Integer.toBinaryString(intMask));
			// The mask is written into modeTF because the integer create and modify helpers take
			// their value from that field.
			modeTF.setText(Integer.toString(intMask));

			// The online bit alone can cause a write: a mask read as 2 (offline, manual start)
			// becomes 3 once the resource is online, which differs from policyModes even if no
			// control changed.
			if (policyModesAttrib == null) {
				// create it with value
				changed = true;
				policyModesAttrib = AttributeCreator.createInteger(nsObj,
						"NCS:CRM Failover Mode", modeTF,
						NDSSyntax.SYN_INTEGER, this);
			} else if (intMask != policyModes) {
				// modify existing value
				changed = true;
				AttributeModifier.modifyInteger(policyModesAttrib, modeTF,
						NDSSyntax.SYN_INTEGER);
			}
		} catch (SPIException e) {
			new NSPIExceptionMsgBox(shell, e, NCSStrings.getString("DATA_NOT_SAVED"))
					.setVisible(true);
			return false;
		}

		// write to NDS
		if (changed) {
			try {
				ns.update(nsObj);
				int revision = NCSNDS.incResourceRevision(nsObj);
				Debug.out("ResourcePoliciesPanel: revision = "
						+ Integer.toString(revision));
			} catch (SPIException e) {
				new NSPIExceptionMsgBox(shell, e, NCSStrings.getString("DATA_NOT_SAVED"))
						.setVisible(true);
				return false;
			} catch (SnapinVetoException e) {
				new NMsgBox(parentFrame, NCSStrings
						.getString("RESOURCE_PROPERTIES"),
						NCSStrings.getString("OPERATION_VETOED"),
						1).setVisible(true);
				return false;
			}

			// resource may already be online, warn user
			if (online) {
				Debug.out("ResourcePoliciesPanel: resource is online");
				// resource online warning
				new NMsgBox(parentFrame,
						NCSStrings.getString("RESOURCE_PROPERTIES"),
						NCSStrings.getString("WARN_RESOURCE_IS_ONLINE"),
						1).setVisible(true);
			}
		}
		//Re-Add listeners
					ignoreQuorumCB.addItemListener(this);
					startModeManualB.addActionListener(this);
					startModeAutoB.addActionListener(this);
					failoverModeManualB.addActionListener(this);
					failoverModeAutoB.addActionListener(this);
					failbackModeManualB.addActionListener(this);
					failbackModeAutoB.addActionListener(this);
					failbackModeDisableB.addActionListener(this);
		return true;
	}

	public String[] getHandledAttributeNames() {
		// This order defines the indexes of rights that layoutControls checks.
		String[] s = new String[2];
		s[0] = "NCS:CRM Ignore Quorum";
		s[1] = "NCS:CRM Failover Mode";
		return s;
	}

	protected void checkRights() throws SPIException {
		// Asks the namespace for the authenticated identity's effective rights on both handled
		// attributes; layoutControls reads rights, so this must run before it.
		ObjectEntry objectEntry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) objectEntry.getObjectType()
				.getNamespace();
		AuthenticationNamespace aNS = ns;
		ObjectEntry auth = aNS.getAuthenticatedIdentity(objectEntry);
		rights = ns.getPropertyEffectiveRights(objectEntry, auth,
				getHandledAttributeNames());
	}

	protected void layoutControls() {
	  try {  	
	    // Re-evaluated here; on an exception only the stack trace is printed and the previous
	    // value is kept.
	    isMasterIPAddress = NCSNDS.isResourceMasterIPAddress(nsObj.getObjectEntry());
	  } catch (Exception e) { e.printStackTrace();}
	  
	  // The bounds span the whole long range, so any stored mask is accepted when read.
	  modeTF = new NIntTextField(1, Long.MIN_VALUE, Long.MAX_VALUE);
	  
		// ignore quorum checkbox
		ignoreQuorumCB = new JCheckBox();
		// Each control is created and then replaced by the one NConeFactory returns for it, given
		// a name built from the group title and the label without its hot character.
		ignoreQuorumCB = NConeFactory.novellJCheckBox(ignoreQuorumCB, Loc
				.removeHotChar(NCSStrings.getString("IGNORE_QUORUM")), "");
		Loc.setText(ignoreQuorumCB, NCSStrings.getString("IGNORE_QUORUM"));

		// Start Mode
		startModeManualB = new JRadioButton(NCSStrings
				.getString("MANUAL_MODE"));
		startModeManualB = NConeFactory.novellJRadioButton(startModeManualB, NCSStrings
				.getString("START_MODE")
				+ Loc.removeHotChar(NCSStrings.getString("MANUAL_MODE")), "");
		startModeAutoB = new JRadioButton(NCSStrings.getString("AUTO_MODE"));
		startModeAutoB = NConeFactory.novellJRadioButton(startModeAutoB, NCSStrings
				.getString("START_MODE")
				+ Loc.removeHotChar(NCSStrings.getString("AUTO_MODE")), "");
		// Each group keeps at most one button selected. With no mask read none is selected, and
		// each if/else chain in saveData then adds 0, the same as automatic.
		startModeBG = new ButtonGroup();
		startModeBG.add(startModeManualB);
		startModeBG.add(startModeAutoB);
		// Failover Mode
		failoverModeManualB = new JRadioButton(NCSStrings
				.getString("MANUAL_MODE"));
		failoverModeManualB = NConeFactory.novellJRadioButton(failoverModeManualB, NCSStrings
				.getString("FAILOVER_MODE")
				+ Loc.removeHotChar(NCSStrings.getString("MANUAL_MODE")), "");
		failoverModeAutoB = new JRadioButton(NCSStrings.getString("AUTO_MODE"));
		failoverModeAutoB = NConeFactory.novellJRadioButton(failoverModeAutoB, NCSStrings
				.getString("FAILOVER_MODE")
				+ Loc.removeHotChar(NCSStrings.getString("AUTO_MODE")), "");
		failoverModeBG = new ButtonGroup();
		failoverModeBG.add(failoverModeManualB);
		failoverModeBG.add(failoverModeAutoB);

		// master only
		masterOnlyCB = new JCheckBox(NCSStrings.getString("MASTER_ONLY"));
		masterOnlyCB = NConeFactory.novellJCheckBox(masterOnlyCB, Loc.removeHotChar(NCSStrings
				.getString("MASTER_ONLY")), "");
				Loc.setText(masterOnlyCB, NCSStrings.getString("MASTER_ONLY"));


		// Failback mode
		failbackModeManualB = new JRadioButton(NCSStrings
				.getString("MANUAL_MODE"));
		failbackModeManualB = NConeFactory.novellJRadioButton(failbackModeManualB, NCSStrings
				.getString("FAILBACK_MODE")
				+ Loc.removeHotChar(NCSStrings.getString("MANUAL_MODE")), "");
		failbackModeAutoB = new JRadioButton(NCSStrings.getString("AUTO_MODE"));
		failbackModeAutoB = NConeFactory.novellJRadioButton(failbackModeAutoB, NCSStrings
				.getString("FAILBACK_MODE")
				+ Loc.removeHotChar(NCSStrings.getString("AUTO_MODE")), "");
		failbackModeDisableB = new JRadioButton(NCSStrings
				.getString("DISABLE_MODE"));
		failbackModeDisableB = NConeFactory.novellJRadioButton(failbackModeDisableB, NCSStrings
				.getString("FAILBACK_MODE")
				+ Loc.removeHotChar(NCSStrings.getString("DISABLE_MODE")), "");
		failbackModeBG = new ButtonGroup();
		failbackModeBG.add(failbackModeManualB);
		failbackModeBG.add(failbackModeAutoB);
		failbackModeBG.add(failbackModeDisableB);


		// For master-IP-address resources every control is disabled and no listener is added, so
		// no edit can mark the page modified.
		if(isMasterIPAddress) {
		  //ignore quorum checkbox
		  ignoreQuorumCB.setEnabled(false);
		  // Start Mode
		  startModeManualB.setEnabled(false);
		  startModeAutoB.setEnabled(false);
		  //fail over mode
		  failoverModeManualB.setEnabled(false);
		  failoverModeAutoB.setEnabled(false);
		  //failback mode
		  failbackModeManualB.setEnabled(false);
		  failbackModeAutoB.setEnabled(false);
		  failbackModeDisableB.setEnabled(false);
		  masterOnlyCB.setEnabled(false);
		} else {
		//track changes
		ignoreQuorumCB.addItemListener(this);
		startModeManualB.addActionListener(this);
		startModeAutoB.addActionListener(this);
		failoverModeManualB.addActionListener(this);
		failoverModeAutoB.addActionListener(this);
		failbackModeManualB.addActionListener(this);
		failbackModeAutoB.addActionListener(this);
		failbackModeDisableB.addActionListener(this);
		//if no rights to write to either attribute then disable
		if (!rights[0].hasWriteRights() || !rights[1].hasWriteRights()) {
			// ignore quorum checkbox
			ignoreQuorumCB.setEnabled(false);
			// Start Mode
			startModeManualB.setEnabled(false);
			startModeAutoB.setEnabled(false);
			// fail over mode
			failoverModeManualB.setEnabled(false);
			failoverModeAutoB.setEnabled(false);
			// failback mode
			failbackModeManualB.setEnabled(false);
			failbackModeAutoB.setEnabled(false);
			failbackModeDisableB.setEnabled(false);
			masterOnlyCB.setEnabled(false);
		}
	  }
		
		JPanel startModePanel = new NTitledPanel(NCSStrings
				.getString("START_MODE"), new FlowLayout(
				FlowLayout.CENTER, 10, 0));
		startModePanel.add(startModeManualB);
		startModePanel.add(startModeAutoB);
		JPanel failOverPanel = new NTitledPanel(NCSStrings
				.getString("FAILOVER_MODE"), new FlowLayout(
				FlowLayout.CENTER, 10, 0));
		failOverPanel.add(failoverModeManualB);
		failOverPanel.add(failoverModeAutoB);
		JPanel failBackPanel = new NTitledPanel(NCSStrings
				.getString("FAILBACK_MODE"), new FlowLayout(
				FlowLayout.CENTER, 10, 0));
		failBackPanel.add(failbackModeManualB);
		failBackPanel.add(failbackModeAutoB);
		failBackPanel.add(failbackModeDisableB);

		JPanel whole = new JPanel(new NVerticalFlowLayout(false, 10));
		whole.add(ignoreQuorumCB, "Left");
		whole.add(startModePanel, "Left");
		whole.add(failOverPanel, "Left");
		// The master-only checkbox is always created and its state always encoded, but it is shown
		// only for cluster version 260 or later.
		if (version >= 260) {
			whole.add(masterOnlyCB, "Left");
		}
		whole.add(failBackPanel, "Left");
		add(whole, BorderLayout.CENTER);
	}

	protected void readData() {
		// remove listeners
		ignoreQuorumCB.removeItemListener(this);

		// The checkbox listener was removed first so that filling the checkbox from the directory
		// does not count as an edit.
		ignoreQuorumAttrib = (NDSObjectAttribute) nsObj
				.getAttribute("NCS:CRM Ignore Quorum");
		policyModesAttrib = (NDSObjectAttribute) nsObj
				.getAttribute("NCS:CRM Failover Mode");
				

		if (ignoreQuorumAttrib != null) {
			AttributeReader.readBoolean(ignoreQuorumAttrib, ignoreQuorumCB,
					this);
			ignoreQuorum = ignoreQuorumCB.isSelected();
		}
		if (policyModesAttrib != null) {
		 	// The stored mask is copied into modeTF and snapshotted in policyModes before being
		 	// decoded into the radio buttons.
		 	AttributeReader.readInteger(policyModesAttrib, modeTF, this);
		  	policyModes = modeTF.getIntValue();
			Debug.out("policy read: "+Integer.toBinaryString(policyModes));
				// Start Mode
				if ((policyModes & 2) == 2) {
					startModeManualB.setSelected(true);
				} else {
					startModeAutoB.setSelected(true);
				}

				// Failover Mode
				if ((policyModes & 4) == 4) {
					failoverModeManualB.setSelected(true);
				} else {
					failoverModeAutoB.setSelected(true);
				}
				// Failback Mode
				if (((policyModes & (8 + 16))) == 16) {
					failbackModeDisableB.setSelected(true);
				} else if (((policyModes & (8 + 16))) == 8) {
					failbackModeManualB.setSelected(true);
				} else {
					failbackModeAutoB.setSelected(true);
				}

				// Master only disables the failback buttons here, as itemStateChanged does; no
				// event fires because the master-only listener is not added until the end of this
				// method.
				if ((policyModes & (32)) != 0) {
					masterOnlyCB.setSelected(true);
					failbackModeDisableB.setEnabled(false);
					failbackModeManualB.setEnabled(false);
					failbackModeAutoB.setEnabled(false);
				} else {
					masterOnlyCB.setSelected(false);
				}
			  masterOnly = masterOnlyCB.isSelected();			

		}

		// add listeners now
		ignoreQuorumCB.addItemListener(this);
		// Listeners are attached only after every control holds the stored values, so reading
		// never counts as an edit; masterOnlyCB gets its listener here, not in layoutControls.
		masterOnlyCB.addItemListener(this);
		if (!isMasterIPAddress)	
  	  isDirty = true;


	}
}
