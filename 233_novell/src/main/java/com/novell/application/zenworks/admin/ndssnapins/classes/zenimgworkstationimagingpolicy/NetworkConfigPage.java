/*
 * Edits two directory attributes of a policy object on a property page. zenimgNetbios holds a
 * NetBIOS name behind a "*" prefix, and zenimgDomain holds a workgroup name behind "*W". readData
 * loads the stored values into the text fields and checkbox. killActive checks the workgroup rule
 * and then calls saveData, which adds, replaces or deletes each attribute on nsObj to match the
 * controls. enableControls reads rights, which checkRights fills, so checkRights must run before
 * any call that reaches enableControls.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.ListDataEvent;
import javax.swing.text.JTextComponent;

public final class NetworkConfigPage extends AdminPage implements KeyListener,
		ActionListener {
	/**
	 * Effective rights for the names from getHandledAttributeNames, set by checkRights; null until
	 * then.
	 */
	private Rights[] rights;

	public NetworkConfigPage(InitSnapinInfo snapinInfo,
			AdminPageSnapin snapin, NSObject obj) {
		super(snapinInfo, snapin, obj);
	}

	/**
	 * Field initializers run only after the AdminPage constructor returns, so nsObj must already
	 * be set by it; saveData uses oe and ns to look up attribute definitions.
	 */
	private ObjectEntry oe = nsObj.getObjectEntry();

	// We know the object is NDS so we can use the NDSNamepsace
	private NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

	private JLabel netbiosLabel;
	private NSizedTextField netbiosTF;

	private NCheckBox memberOfCB;
	private NSizedTextField workgroupTF;

	/**
	 * Set by readData; null means the object had no such attribute, so saveData builds and adds a
	 * new one instead of replacing a value.
	 */
	NDSObjectAttribute domainAttrib;
	NDSObjectAttribute netbiosAttrib;

	public void setActive(boolean isFirstTimeShown) {
		super.setActive(isFirstTimeShown);

	}

	/**
	 * Disables every control, then re-enables them only when rights[0] grants write access, and
	 * the workgroup field only if the checkbox is also selected. A user without write rights sees
	 * everything greyed out.
	 */
	private void enableControls() {
		netbiosLabel.setEnabled(false);
		netbiosTF.setEnabled(false);

		memberOfCB.setEnabled(false);
		workgroupTF.setEnabled(false);

		// Only the first rights entry is consulted, and it governs both the NetBIOS and the
		// workgroup controls.
		boolean bCanModify = rights[0].hasWriteRights();
		if (bCanModify) {
			netbiosLabel.setEnabled(true);
			netbiosTF.setEnabled(true);

			memberOfCB.setEnabled(true);
			if (memberOfCB.isSelected()) {
				workgroupTF.setEnabled(true);
			}
		}
	}

	/*
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		Object src = e.getSource(); // Cache source

		// Tell the propertyBook that we have unsaved data
		if (src == memberOfCB) {
			// Toggling the checkbox changes what saveData writes and must also enable or disable
			// the workgroup field, hence the enableControls call.
			propertyBook.setModified(true, pageSnapin);
			enableControls();
		} else if (src == netbiosTF) {
			propertyBook.setModified(true, pageSnapin);
		}
	}

	/*
	 * @see AdminPage#getHandledAttributeNames()
	 */
	public String[] getHandledAttributeNames() {
		// checkRights passes this array to the rights query, so the order here decides which
		// attribute rights[0] describes.
		String[] attributes = new String[2];
		attributes[0] = "zenimgNetbios";
		attributes[1] = "zenimgDomain";

		return attributes;
	}

	protected void checkRights() throws SPIException {
		// Get the object entry
		ObjectEntry oe = nsObj.getObjectEntry();

		// Get the namespace object
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

		ObjectEntry currentUser = ns
				.getAuthenticatedIdentity(oe);

		String[] attributes = getHandledAttributeNames();

		rights = ns.getPropertyEffectiveRights(oe,
				currentUser, attributes);

	}

	/**
	 * Builds a three-column grid: row 0 has the label in columns 0 to 1 and the NetBIOS field in
	 * column 2, row 1 has the checkbox across all three columns, and row 2 has a filler in column
	 * 0 with the workgroup field in columns 1 to 2.
	 */
	protected void layoutControls() {
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		this.setLayout(gridbag);

		// NetBIOS label
		netbiosLabel = new JLabel(ZENImgWorkstationImagingPolicy
				.getString("RES_NETBIOS_LABEL"));

		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(netbiosLabel, constraints);
		this.add(netbiosLabel);

		// NetbiosTextField
		netbiosTF = new NSizedTextField(8);

		constraints.gridx = 2;
		constraints.gridy = 0;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 50;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.EAST;
		gridbag.setConstraints(netbiosTF, constraints);
		netbiosTF.addKeyListener(this);
		this.add(netbiosTF);

		// memberOf checkbox
		memberOfCB = new NCheckBox();

		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(memberOfCB, constraints);
		Loc.setText(memberOfCB, memberOfCB, ZENImgWorkstationImagingPolicy
				.getString("RES_MEMBER_OF_LABEL"));
		memberOfCB.addActionListener(this);
		this.add(memberOfCB);

		// Filler to force indentation for workgroup field
		JPanel filler = new JPanel();
		// The filler's weightx of 10, against 0 for the workgroup field, gives column 0 the spare
		// width and indents the workgroup field under the checkbox.
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 10;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(filler, constraints);
		this.add(filler);

		// Workgroup text field
		workgroupTF = new NSizedTextField(15);

		constraints.gridx = 1;
		constraints.gridy = 2;
		constraints.gridwidth = 2;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.EAST;
		gridbag.setConstraints(workgroupTF, constraints);
		// Add ourself as a key listener to workgroupTF so we get notified when
		// the user changes the contents.
		workgroupTF.addKeyListener(this);
		this.add(workgroupTF);

		// Filler to suck up extra area
		filler = new JPanel();
		// Row 4 with weighty 90 takes nearly all spare vertical space, so rows 0 to 2 stay packed
		// at the top; row 3 holds nothing.
		constraints.gridx = 0;
		constraints.gridy = 4;
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.weightx = 100;
		constraints.weighty = 90;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(filler, constraints);
		this.add(filler);

		enableControls();
	}

	/*
	 * @see AdminPage#readData()
	 */
	protected void readData() {
		boolean bDomain = false;

		// A domain value is shown only when it starts with "*W": "*WSALES" puts "SALES" in the
		// field and selects the checkbox. Any other value, or an attribute with no values, leaves
		// the checkbox and field unchanged.
		domainAttrib = (NDSObjectAttribute) nsObj
				.getAttribute("zenimgDomain");

		if (domainAttrib != null) {
			Enumeration valueSet = domainAttrib.getValueComponents();
			if (valueSet.hasMoreElements()) {
				String value = valueSet.nextElement().toString();
				if ((value.length() > 0) && value.startsWith("*W")) {
					value = value.substring(2);
					workgroupTF.setText(value);
					memberOfCB.setSelected(true);
				}
			}
		} else // attribute doesn't exist
		{
			memberOfCB.setSelected(false);
		}

		netbiosAttrib = (NDSObjectAttribute) nsObj
				.getAttribute("zenimgNetbios");

		if (netbiosAttrib != null) {
			Enumeration valueSet = netbiosAttrib.getValueComponents();
			if (valueSet.hasMoreElements()) {
				String value = valueSet.nextElement().toString();
				// Only values starting with "*" are shown, minus the prefix: "*PC01" becomes
				// "PC01".
				if (value.startsWith("*")) {
					netbiosTF.setText(value.substring(1));
				}
			}
		} else // attribute doesn't exist
		{
			netbiosTF.setText("");

		}

		// Needed again because the lines above may have just selected the checkbox.
		enableControls();
	}

	public boolean saveData() {
		boolean bMemberOf = false;
		String domain;

		// Builds the stored domain value: checkbox selected with "SALES" typed gives "*WSALES". A
		// selected checkbox with an empty field, or a cleared checkbox, gives "", which removes
		// the attribute.
		if (memberOfCB.isSelected()) {
			bMemberOf = true;
		}

		if (bMemberOf) {
			domain = new String(workgroupTF.getText());
			if (domain.length() > 0)
				domain = new StringBuffer("*W").append(domain).toString();
		} else {
			domain = new String("");
		}

		// An empty value deletes the attribute only if readData found one; otherwise nothing is
		// written.
		if (domain.equals("")) {
			if (domainAttrib != null) {
				try {
					nsObj.deleteAttribute("zenimgDomain");
				} catch (NamespaceException e) {
					throw new AdminError(2, getClass());
				}
			}

		} else // 'domain' not empty
		{
			// No attribute was read, so one is built from the schema definition with a single
			// case-insensitive string value and added to nsObj.
			if (domainAttrib == null) {
				try {
					NDSAttributeDefinition def = (NDSAttributeDefinition) ns
							.getAttributeDefinition(oe, "zenimgDomain");

					domainAttrib = new NDSObjectAttribute(def);
					ValueComponent vc = NDSSyntax.SYN_CI_STRING
							.createValueComponent(domain);
					domainAttrib.addComponent(vc);
					nsObj.addAttribute(domainAttrib);

				} catch (NamespaceException e) {
					throw new AdminError(2, getClass());
				} catch (SPIException e) {
					// A service failure is shown to the user and not rethrown, so saveData still
					// returns true although the domain was not added.
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, ZENImgWorkstationImagingPolicy.getString("RES_DATA_NOT_SAVED"));
					msg.setVisible(true);
					fixFocus();
				} catch (ComponentCreationException e) {
					throw new AdminError(3, getClass());
				}
			} else {
				// With an existing attribute, its first value is swapped for the new one; a
				// read-only definition leaves the stored value as it was, without notice.
				if (!domainAttrib.getAttributeDefinition().isReadOnly()) {
					try {
						ValueComponent oldVC = (ValueComponent) domainAttrib
								.getValueComponents().nextElement();
						ValueComponent newVC = NDSSyntax.SYN_CI_STRING
								.createValueComponent(domain);
						domainAttrib.replaceComponent(oldVC, newVC);
					} catch (NamespaceException e) {
						// TODO: Check error codes
						throw new AdminError(2, getClass());
					} catch (ComponentCreationException e) {
						throw new AdminError(3, getClass());
					}
				}
			}
		}

		// netbios attr
		String netbios = new String(netbiosTF.getText());
		if (netbios.equals("")) {
			if (netbiosAttrib != null) {
				try {
					nsObj.deleteAttribute("zenimgNetbios");
				} catch (NamespaceException e) {
					throw new AdminError(2, getClass());
				}
			}
		} else {
			// Counterpart of the strip in readData: "PC01" is written as "*PC01".
			netbios = new StringBuffer("*").append(netbios).toString();
			if (netbiosAttrib == null) {
				try {
					NDSAttributeDefinition def = (NDSAttributeDefinition) ns
							.getAttributeDefinition(oe, "zenimgNetbios");

					netbiosAttrib = new NDSObjectAttribute(def);
					ValueComponent vc = NDSSyntax.SYN_CI_STRING
							.createValueComponent(netbios);
					netbiosAttrib.addComponent(vc);
					nsObj.addAttribute(netbiosAttrib);

				} catch (NamespaceException e) {
					throw new AdminError(2, getClass());
				} catch (SPIException e) {
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e, ZENImgWorkstationImagingPolicy.getString("RES_DATA_NOT_SAVED"));
					msg.setVisible(true);
					fixFocus();
				} catch (ComponentCreationException e) {
					throw new AdminError(3, getClass());
				}
			} else {
				if (!netbiosAttrib.getAttributeDefinition().isReadOnly()) {
					try {
						ValueComponent oldVC = (ValueComponent) netbiosAttrib
								.getValueComponents().nextElement();
						ValueComponent newVC = NDSSyntax.SYN_CI_STRING
								.createValueComponent(netbios);
						netbiosAttrib.replaceComponent(oldVC, newVC);
					} catch (NamespaceException e) {
						// TODO: Check error codes
						throw new AdminError(2, getClass());
					} catch (ComponentCreationException e) {
						throw new AdminError(3, getClass());
					}
				}
			}
		}

		// Reached on every path that does not throw, including after a failure reported through
		// the message box.
		return true;
	}

	/*
	 * @see AdminPage#killActive()
	 */
	public boolean killActive() {
		// Refuses, without saving, while the checkbox is selected and the workgroup is empty,
		// since saveData would turn that state into deleting zenimgDomain.
		final String workGroup = workgroupTF.getText();

		// check for the workgroup, it should not be empty when the member-of
		// checkbox is selected
		if ((memberOfCB.isSelected()) && (workGroup.length() == 0)) {
			JOptionPane.showMessageDialog(parentFrame,
					"You must enter a workgroup.",ZENImgWorkstationImagingPolicy
													.getString("RES_NETWORK_CONFIG_PAGE_NAME"), JOptionPane.ERROR_MESSAGE);
			fixFocus();
			return false;
		}

		saveData();
		return true;
	}

	/**
	 * Any key press in either text field marks the page modified, even keys that leave the text
	 * unchanged.
	 */
	public void keyPressed(KeyEvent e) {
		propertyBook.setModified(true, pageSnapin);
	}

	/*
	 * Kill all events :(
	 */
	public void keyReleased(KeyEvent e) {
		;
	}

	public void keyTyped(KeyEvent e) {
		;
	}

	/*
	 * @see ListDataListener#contentsChanged(ListDataEvent)
	 */
	public void contentsChanged(ListDataEvent e) {
	}

	/*
	 * @see ListDataListener#intervalAdded(ListDataEvent)
	 */
	public void intervalAdded(ListDataEvent e) {
	}

	/*
	 * @see ListDataListener#intervalRemoved(ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent e) {
	}

}
