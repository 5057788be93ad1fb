package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ndscommon.ui.CreateNetworkAddressDlg;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NetAddressFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Enumeration;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 *
 * Renders the page that lists the network addresses (or network address
 * restrictions) of an object and lets the user add and delete them.
 *
 *
 */
public final class NetworkAddressRestrictionsPanel extends AdminPage implements
		ActionListener, KeyListener, ListSelectionListener {

	// Variables
	private boolean			canModify;

	// Constants
	private final String	NET_ADDRESS				= "Network Address";				// Default
																	// Attr/List
																	// name

	private final String	NET_ADDR_RESTRICTION	= "Network Address Restriction";	// Default
																			// Attr
																			// list
																			// name

	// Members
	private String			attribName;

	/**
	 * One entry per name from getHandledAttributeNames, filled by checkRights; index 0 is the only
	 * attribute this page edits, and layoutControls reads it, so checkRights must run first.
	 */
	private Rights[]				rights;

	private NList			list;

	private JButton			addButton;

	private JButton			deleteButton;

	/**
	 * Null until the object holds a value for attribName; addPressed then creates it and adds it
	 * to the object on the first added address.
	 */
	private NDSObjectAttribute		attrib;

	/**
	 *
	 * Set the page active status. Page is a tab in the properties
	 * notebook dialog
	 *
	 * @param activeStatus
	 *           True - Page is active. False - page is not active
	 *
	 */
	public void setActive(boolean activeStatus) {
		// The list exists only after layoutControls, so this must not be called before the
		// controls are laid out.
		super.setActive(activeStatus);
		// set the focus to the address list.
		list.getList().requestFocus();
		return;
	}

	/**
	 *
	 * Override of shutdownSnapin. Gives this class an opportunity to do any
	 * last minute shutdowns/cleaning.
	 *
	 * Any save operations should be done in the saveData method
	 *
	 */
	public void shutdownSnapin() {
		// Undoes the listener registration made in readData; attrib stays null when the object had
		// no value, so nothing was registered then.
		if (this.attrib != null	) {
			this.attrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}

	/**
	 *
	 * Listener methods
	 *
	 * @param e
	 *           KeyEvent
	 *
	 */
	// KeyListener Implementation.
	public void keyReleased(KeyEvent e) {
		// Insert and Delete keys mirror the buttons only while those buttons are enabled, so
		// keyboard use cannot bypass the rights check.
		if (e.getSource() == this.list.getList()) {
			int keyCode = e.getKeyCode();
			if (keyCode == KeyEvent.VK_INSERT && this.addButton.isEnabled()) {
				addPressed();
			} else if (keyCode == KeyEvent.VK_DELETE
					&& this.deleteButton.isEnabled()) {
				deletePressed();
			}
		}
	}

	/**
	 * unimplemented required stub
	 */
	public void keyTyped(KeyEvent e) {
	}

	/**
	 * unimplemented required stub
	 */
	public void keyPressed(KeyEvent e) {
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == this.addButton) {
			addPressed();
		} else if (e.getSource() == this.deleteButton) {
			deletePressed();
		}
	}

	public void valueChanged(ListSelectionEvent e) {

		this.updateButtonStates();
	}

	/**
	 *
	 * Private methods
	 *
	 */
	private void updateButtonStates() {
		// Without modify rights both buttons stay disabled from layoutControls; with them, Delete
		// is enabled only while at least one node is selected.
		if (this.canModify) {
			if (this.list.getNumNodes() > 0
					&& this.list.getNumSelectedNodes() != 0) {
				this.deleteButton.setEnabled(true);
			} else {
				this.deleteButton.setEnabled(false);
			}

		} // else leave them disabled
	}
	private void addAddress (ValueList valueList)
	{
		// Addresses are shown upper-case; the node keeps the ValueList so deletePressed can remove
		// that exact value from the attribute.
		String addrString =
			(((NetAddressFacade)valueList.createFacade())).getAddressString().toUpperCase();
		this.list.addNode(new ValueComponentNode(addrString, valueList));
	}

	/**
	 *
	 * Add button was pressed.
	 *
	 */
	private void addPressed() {
		try {
			boolean addedObject = false;
			CreateNetworkAddressDlg netAddDlg = new CreateNetworkAddressDlg(
					super.shell);
			netAddDlg.show();
			// The dialog is modal, so focus is restored to this page once it closes.
			this.fixFocus();
			ValueList valueList = netAddDlg.getValueList();
			// A null value list means the dialog was cancelled, so nothing is marked modified or
			// added.
			if (valueList != null) {
				super.propertyBook.setModified(true, super.pageSnapin);
				addAddress (valueList);
				ObjectEntry objEntry;
				// The first address on an object with no such attribute builds a new attribute
				// from the schema definition of attribName.
				if (this.attrib == null) {
					addedObject = true;
					objEntry = super.nsObj.getObjectEntry();
					NDSNamespace namespace = (NDSNamespace)objEntry.getObjectType().getNamespace();
					NDSAttributeDefinition attrDef =
						((NDSAttributeDefinition)namespace.getAttributeDefinition(objEntry, this.attribName));
					this.attrib = new NDSObjectAttribute(attrDef);
				}
				this.attrib.addComponent(valueList);
				// The attribute is attached to the object only once, after its first value is in
				// it; later adds change the same attribute in place.
				if (addedObject)
					super.nsObj.addAttribute(this.attrib);
				this.list.sort();
				this.list.repaint();
				this.updateButtonStates();
			}
		} catch (NamespaceException e) {
			// A namespace failure here is raised as an AdminError rather than shown in a message
			// box like the SPI failure below.
			throw new AdminError(2, this.getClass());
		}

		catch (SPIException e) {
			new NSPIExceptionMsgBox(super.shell, e, shared
					.getString("ADD_FAILED")).setVisible(true);
			// Restore focus
			this.fixFocus();

		}
	}

	/**
	 *
	 * delete button was pressed. Also called when DEL key pressed on list
	 * control
	 *
	 */
	private void deletePressed() {
		NListNode nodeArray[];
		// Proceeds only when the list has nodes and the selected index is inside it; each removed
		// node also removes its value from the attribute.
		if (this.list.getNumNodes() > 0
				&& this.list.getNumNodes() > this.list.getSelectedIndex()) {
			nodeArray = this.list.getSelectedNodes();
			for (int i = 0; i < nodeArray.length; i++) {
				this.list.removeNode(nodeArray[i]);
				this.attrib.removeComponent(
					((ValueComponentNode)nodeArray[i]).getValueComponent());
			}
			this.list.sort();
			this.list.repaint();
		}
		this.updateButtonStates();
		// The page is marked modified even when nothing was removed.
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	 *
	 * Lays out the controls on the page: the address list with its label
	 * and the add and delete buttons.
	 *
	 */
	protected void layoutControls() {
		list = new NList();
		addButton = new JButton();
		Loc.setText(addButton, shared.getString("ADD"));
		deleteButton = new JButton();
		Loc.setText(deleteButton, shared.getString("DELETE"));

		// set up the logical names of the controls
		list.setName("NetworkAddressList");
		addButton.setName("Add");
		deleteButton.setName("Delete");

		// enable/disable add and delete buttons
		if (this.rights[0] != null) {
			// The buttons start enabled or disabled by modify rights; updateButtonStates only
			// adjusts Delete afterwards.
			this.canModify = ((NDSPropertyRights)this.rights[0]).canModify();
		} else {
			this.canModify = false;
		}
		if (this.canModify) {
			this.addButton.setEnabled(true);
			this.deleteButton.setEnabled(true);
		} else {
			this.addButton.setEnabled(false);
			this.deleteButton.setEnabled(false);
		}

		JLabel tempLabel = new JLabel();
		// The label follows the attribute chosen in the constructor: computers get the plain
		// address caption, other objects the restrictions caption.
		if (this.attribName.equals("Network Address")) {
			Loc.setText(tempLabel, list.getList(), shared.getString("NETWORK_ADDRESS"));
		} else {
			Loc.setText(tempLabel, list.getList(), shared.getString("NETWORK_ADDRESS_RESTRICTIONS"));
		}
		add(tempLabel, BorderLayout.NORTH);
		add(list, BorderLayout.CENTER);
		this.list.getList().addKeyListener(this);
		this.list.getList().addListSelectionListener(this);
		// buttons panel
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonPanel.add(addButton);
		addButton.addActionListener(this);
		buttonPanel.add(deleteButton);
		deleteButton.addActionListener(this);
		add(buttonPanel, BorderLayout.SOUTH);
	}

	/**
	 *
	 * Get list of attributes handled by this page. Called from
	 * checkRights
	 *
	 * @return list of attribute names
	 *
	 */
	public String[] getHandledAttributeNames() {
		String[] names = new String[1];
		names[0] = this.attribName;
		return names;

	}

	/**
	 *
	 * Reads the authenticated identity's effective rights to the attributes
	 * handled by this page.
	 *
	 */
	protected void checkRights() throws SPIException {
		ObjectEntry objectEntry = super.nsObj.getObjectEntry();
		NDSNamespace namespace = (NDSNamespace)objectEntry.getObjectType().getNamespace();
		this.rights =
			namespace.getPropertyEffectiveRights(objectEntry,
					namespace.getAuthenticatedIdentity(objectEntry),
					this.getHandledAttributeNames());
	}

	/**
	 *
	 * Read attributes and place values in UI fields (or in data structures that
	 * are mapped to the UI).
	 *
	 */
	protected void readData() {
		// Clears the list first so reading again does not duplicate nodes.
		this.list.removeAllNodes();
		this.attrib =
			(NDSObjectAttribute)super.nsObj.getAttribute(this.attribName);
		if (this.attrib != null) {
			this.attrib.addPropertyChangeListener(this);
			Enumeration valueList = this.attrib.getValueComponents();
			ValueList valueItem = null;
			while (valueList.hasMoreElements()) {
				valueItem = ((ValueList) valueList.nextElement());
				this.addAddress(valueItem);
			}
			// Sorting happens once after all values are added; an object without the attribute
			// leaves the list empty.
			this.list.sort();
		}
		this.updateButtonStates();
		return;
	}

	/**
	 *
	 * Saves the page. Changes are applied directly to the attribute, so
	 * there is nothing left to save here.
	 *
	 * @return always true
	 *
	 */
	public boolean saveData() {
		// Edits go straight into the attribute held by the object, so there is nothing to write
		// here.
		return true;
	}

	/**
	 * Constructors
	 *
	 * @param info :
	 *           snapin initialization info
	 * @param snapin :
	 *           the snapin hosting this page
	 * @param nsObj :
	 *           The object on which the snapin is being hosted
	 **
	 */

	public NetworkAddressRestrictionsPanel(InitSnapinInfo info,
			AdminPageSnapin snapin, NSObject nsObj) {
		super(info, snapin, nsObj);
		// Vertical gap of 5 between the label, the list and the button row laid out in
		// layoutControls.
		this.setLayout(new BorderLayout(0, 5));
		// Create the name of the attribute that we'll render from the object
		// passed in.
		if (nsObj.getObjectEntry().getObjectType().getName().equals("Computer"))
			this.attribName = this.NET_ADDRESS;
		else
			this.attribName = this.NET_ADDR_RESTRICTION;

		// Reset by layoutControls from the effective rights, so this value lasts only until the
		// controls are built.
		this.canModify = true;
	}

}// class NetworkAddressRestrictionsPanel
