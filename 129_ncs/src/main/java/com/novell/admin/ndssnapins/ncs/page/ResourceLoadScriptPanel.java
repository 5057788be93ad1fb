/*
 * Edits a cluster resource's load script and load timeout, held in the directory attributes
 * "NCS:CRM Load Script" and "NCS:CRM Load Timeout", as one page of a property book. layoutControls
 * builds a text area and an integer field, and disables both when the resource is a master IP
 * address resource or the user lacks write rights on either attribute. readData then fills the two
 * controls from the attributes. The first key press marks the page modified and detaches the key
 * listeners. saveData writes any changed values, updates the object, bumps the resource revision
 * and re-attaches the listeners so the next edit marks the page again.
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
import com.novell.admin.ndssnapins.ncs.NCSUtil;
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
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.IOException;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public final class ResourceLoadScriptPanel extends AdminPage
	                                        implements KeyListener, FocusListener {

	/**
	 * Effective rights in the order of getHandledAttributeNames: index 0 is for the load script
	 * and index 1 for the load timeout. checkRights fills it and layoutControls reads it.
	 */
	private Rights[]             rights;

	private NTextArea            loadScriptTA;
	private JLabel               loadScriptLabel;
	private NIntTextField        loadTimeoutTF;
	private JLabel               loadTimeoutLabel;

	/**
	 * Kept from readData, or created on the first save, so later saves modify the existing
	 * attribute instead of adding another one; shutdownSnapin also unregisters this page from it.
	 */
	private NDSObjectAttribute   loadScriptAttrib;
	private NDSObjectAttribute   loadTimeoutAttrib;

	private NDSNamespace ns;

	/**
	 * True for a master IP address resource; such a resource is shown read-only and saveData
	 * writes nothing for it.
	 */
	boolean		isMasterIPAddress = false;

	public ResourceLoadScriptPanel(InitSnapinInfo info,
	                               AdminPageSnapin pageSnapin,
								                 NSObject nsObj) {

		super(info, pageSnapin, nsObj);

		ObjectEntry obj = nsObj.getObjectEntry();
		ns = (NDSNamespace)obj.getObjectType().getNamespace();
		// A failed lookup leaves the flag false; layoutControls repeats the check before building
		// the controls.
		try {
			isMasterIPAddress = NCSNDS.isResourceMasterIPAddress(obj);
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.setLayout(new BorderLayout(0, 10));
	}

	public void shutdownSnapin() {

		// The data attributes have property change listeners registered on
		// them. I need to unregister those listeners.
		if (loadScriptAttrib != null) {
			loadScriptAttrib.removePropertyChangeListener(this);
		}

		if (loadTimeoutAttrib != null) {
			loadTimeoutAttrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	/**
	 * Only the first key press after a load or save has an effect. It flags the page modified
	 * (skipped for a master IP address resource) and then detaches itself from both fields, so
	 * further typing does nothing until saveData re-attaches the listener.
	 */
	public void keyPressed(KeyEvent e) {

		if ( !isMasterIPAddress )
		{
			propertyBook.setModified(true, pageSnapin);
		}

		loadScriptTA.removeKeyListener(this);
		loadTimeoutTF.removeKeyListener(this);

	}

	public void keyReleased(KeyEvent e) {

	}

	public void keyTyped(KeyEvent e) {

	}

	/**
	 * Each time the script area gains focus, the label text with its hot-key marker removed,
	 * followed by the current script, is passed to NConeFactory.novellJTextArea.
	 */
	public void focusGained(FocusEvent e) {

		if (e.getSource() == loadScriptTA) {
			NConeFactory.novellJTextArea(loadScriptTA, Loc.removeHotChar(NCSStrings.getString("LOAD_SCRIPT")) + loadScriptTA.getText(), "");
		}
	}

	public void focusLost(FocusEvent e) {

	}

	public boolean saveData() {

		try {
			// A master IP address resource reports failure without saving; an exception from the
			// check is ignored and the save goes on.
			if (NCSNDS.isResourceMasterIPAddress(nsObj.getObjectEntry()) == true) return false;
		} catch (Exception e) {}

		boolean	resourceModified = false;

		//======================================================================
		// Save the load script.
		//======================================================================

		try {
			if (loadScriptTA.isModified() == true) {

				// The limit covers both scripts together: the stored unload script length plus the
				// stripped length of the edited load script. For example, 3000 stored plus 2000
				// new is checked as 5000. If that is too long, the user gets a beep and a dialog,
				// nothing is saved, and the script area's key listener is restored.
				int		resourceLoadSize = NCSUtil.getScriptLength(nsObj, "NCS:CRM Unload Script");
				int		trimmedLoadSize = NCSUtil.getStrippedScriptLength(loadScriptTA.getText());
				if (!NCSUtil.isLoadScriptLengthValid(resourceLoadSize + trimmedLoadSize)) {
					getToolkit().beep();
					NCSUtil.showLimitDialog(this, (resourceLoadSize + trimmedLoadSize));
					loadScriptTA.addKeyListener(this);
					return false;
				}
				
				// Set only after the length check passes, so a rejected script never reaches the
				// update below.
				resourceModified = true;

				// Reuse the attribute read earlier when there is one; otherwise create it and keep
				// the returned attribute, so the next save takes the modify path.
				if (loadScriptAttrib != null) {
					AttributeModifier.modifyStreamAttr(loadScriptAttrib, loadScriptTA);
				} else {
					loadScriptAttrib = AttributeCreator.createStreamAttr(nsObj, "NCS:CRM Load Script", loadScriptTA, this);
				}

				// Clearing the flag means later saves skip the script unless it is edited again.
				loadScriptTA.setModified(false);
			}
		} catch (SPIException e2) {
			new NSPIExceptionMsgBox(shell, e2, NCSStrings.getString("ERROR_WRITING_RESOURCE_SCRIPT")).setVisible(true);
			return false;
		}

		//======================================================================
		// Save the load timeout value.
		//======================================================================

		try {
			// The field accepts 0 to 999999999, as set in layoutControls, and is written with
			// integer syntax.
			if (loadTimeoutTF.isModified() == true) {
				resourceModified = true;

				if (loadTimeoutAttrib != null) {
					AttributeModifier.modifyInteger(loadTimeoutAttrib, loadTimeoutTF, NDSSyntax.SYN_INTEGER);
				} else {
					loadTimeoutAttrib = AttributeCreator.createInteger(nsObj, "NCS:CRM Load Timeout", loadTimeoutTF, NDSSyntax.SYN_INTEGER, this);
				}

				loadTimeoutTF.setModified(false);
			}
		} catch (SPIException e2) {
			new NSPIExceptionMsgBox(shell, e2, NCSStrings.getString("DATA_NOT_SAVED")).setVisible(true);
			return false;
		}

		// The object is written once, after both fields have been applied to it locally, and only
		// if at least one of them changed.
		if (resourceModified) {
			//===================================================================
			// save the changes
			//===================================================================
			try {
				// Write the object first, then increment the resource revision; a directory error
				// or a veto shows a message and returns false.
				ns.update(nsObj);

				// increment resource revision number
				int revision = NCSNDS.incResourceRevision(nsObj);
				Debug.out("ResourceLoadScriptPanel: revision = " + Integer.toString(revision));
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
				Debug.out("ResourceLoadScriptPanel: resource is online");
				new NMsgBox(parentFrame, NCSStrings.getString("RESOURCE_PROPERTIES"), NCSStrings.getString("WARN_RESOURCE_IS_ONLINE"), 1).setVisible(true);
			}
		}

		// Re-arm the first-key-press handling for the next round of edits.
		loadScriptTA.addKeyListener(this);
		loadTimeoutTF.addKeyListener(this);

		return true;
	}

	/**
	 * The order here fixes which index of rights belongs to each attribute.
	 */
	public String[] getHandledAttributeNames() {
		String[] names = new String[2];
		names[0] = "NCS:CRM Load Script";
		names[1] = "NCS:CRM Load Timeout";
		
		return names;
	}

	/**
	 * Asks the namespace for the authenticated identity's effective rights on the two handled
	 * attributes. layoutControls indexes the result, so this must run before it.
	 */
	protected void checkRights() throws SPIException {

		ObjectEntry obj = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)obj.getObjectType().getNamespace();

		AuthenticationNamespace authNS = ns;
		rights = ns.getPropertyEffectiveRights(obj, authNS.getAuthenticatedIdentity(obj), getHandledAttributeNames());
	}

	protected void layoutControls() {

		try {
			// Refreshes the flag set in the constructor before it decides which controls can be
			// edited.
			isMasterIPAddress = NCSNDS.isResourceMasterIPAddress(nsObj.getObjectEntry());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		loadScriptTA = new NTextArea();
		loadScriptTA.setLineWrap(false);
		loadScriptTA.addFocusListener(this);
		
		loadScriptLabel = NConeFactory.novellJLabel(new JLabel(NCSStrings.getString("LOAD_SCRIPT")), NCSStrings.getString("LOAD_SCRIPT"), "");

		// Ten columns wide, limited to values 0 through 999999999.
		loadTimeoutTF = new NIntTextField(10, 0L, 999999999L);
		NConeFactory.novellJTextField(loadTimeoutTF, loadTimeoutTF.getText(), "");

		loadTimeoutLabel = NConeFactory.novellJLabel(new JLabel(NCSStrings.getString("LOAD_TIMEOUT")), NCSStrings.getString("LOAD_TIMEOUT"), "");

		NConeFactory.makeRelation(loadScriptLabel, loadScriptTA);
		NConeFactory.makeRelation(loadTimeoutLabel, loadTimeoutTF);
		
		// A master IP address resource gets no key listeners, so nothing can mark this page
		// modified.
		if ( isMasterIPAddress == true )
		{
			loadScriptTA.setEditable(false);
			loadScriptTA.setEnabled(false);
			
			loadTimeoutTF.setEditable(false);
			loadTimeoutTF.setEnabled(false);
		}else
		{
			loadScriptTA.addKeyListener(this);
			loadTimeoutTF.addKeyListener(this);
	
			// Write rights are needed on both attributes; lacking either one disables both fields,
			// although the key listeners stay attached.
			if( (!rights[0].hasWriteRights()) ||
				(!rights[1].hasWriteRights()) ) {
				loadScriptTA.setEditable(false);
				loadScriptTA.setEnabled(false);
				
				loadTimeoutTF.setEditable(false);
				loadTimeoutTF.setEnabled(false);
			}
		}

		// The script area fills the centre inside a scroll pane; the timeout label and field sit
		// left-aligned at the bottom.
		add(loadScriptLabel, BorderLayout.NORTH);
		add(new JScrollPane(loadScriptTA), BorderLayout.CENTER);

		JPanel tmpPanel = new JPanel(new BorderLayout(10, 0));
		tmpPanel.add(loadTimeoutLabel, BorderLayout.CENTER);
		tmpPanel.add(loadTimeoutTF, BorderLayout.EAST);

		FlowLayout fl = new FlowLayout(FlowLayout.LEFT);
		JPanel southPanel = new JPanel(fl);
		southPanel.add(tmpPanel);

		add(southPanel, BorderLayout.SOUTH);
	}

	protected void readData() {

		// Clear first so that a missing attribute shows as empty rather than keeping earlier text.
		loadScriptTA.setText("");
		loadTimeoutTF.setText("");

		loadScriptAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:CRM Load Script");
		loadTimeoutAttrib = (NDSObjectAttribute)nsObj.getAttribute("NCS:CRM Load Timeout");

		// A directory error shows a message and still goes on to read the timeout; an I/O error
		// shows a message and returns without reading it.
		if (loadScriptAttrib != null) {
			try {
				AttributeReader.readStreamAttr(loadScriptAttrib, loadScriptTA, this);
			} catch (SPIException e) {
				new NSPIExceptionMsgBox(shell, e, NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT")).setVisible(true);
			} catch (IOException e) {
				new NMsgBox(parentFrame, NCSStrings.getString("ERROR"), NCSStrings.getString("ERROR_READING_RESOURCE_SCRIPT"), 3).setVisible(true);
				return;
			}
		}

		if (loadTimeoutAttrib != null) {
			AttributeReader.readInteger(loadTimeoutAttrib, loadTimeoutTF, this);
		}
	}
}
