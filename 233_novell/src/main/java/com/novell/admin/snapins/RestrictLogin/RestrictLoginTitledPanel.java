/*
 * Shows and edits the distinguished-name values of one NDS attribute, named by lookupName, on a
 * directory object as a sortable list with Add and Delete buttons. Adds and deletes change the
 * NDSObjectAttribute held in attrib, attach or remove that attribute on the object, and mark the
 * property book modified. Each delete posts a RestrictLoginPanelEvent through the shell, and
 * snapinListener applies such events from the paired group membership or member page to this list.
 * setRights should run before the buttons are used, because it decides whether the user may edit
 * every entry or only itself. shutdown unregisters the listener that the constructor registers.
 */
package com.novell.admin.snapins.RestrictLogin;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ndssnapins.classes.shared.GroupMembershipSnapin;
import com.novell.admin.ndssnapins.classes.shared.MemberSnapin;
import com.novell.admin.ndssnapins.classes.shared.SecurityEqualToMeSnapin;
import com.novell.admin.ndssnapins.classes.shared.SecurityEqualsSnapin;
import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ndssnapins.classes.shared.shared;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class RestrictLoginTitledPanel extends JPanel implements ActionListener, ListSelectionListener,
        SnapinListener 
{
	private NTitledPanel titledPanel;
	
	private JButton addButton;

	private JButton deleteButton;

	private String labelAdd;

	private String labelDelete;

	/**
	 * Holds nodes added through this panel; addPressed appends to it and deletePressed drops nodes
	 * from it again.
	 */
	protected Vector addedNodes;

	/**
	 * Holds nodes removed through the Delete button; addPressed drops a matching node from it when
	 * the same value is added back.
	 */
	protected Vector deletedNodes;

	protected NList list;

	protected boolean read;

	/**
	 * Set by setRights; together with hasSelf it decides whether the buttons are enabled and
	 * whether the user is limited to adding or deleting itself.
	 */
	protected boolean canModify;

	protected boolean hasSelf;

	/**
	 * Set while addPressed runs so that a second Add action arriving during its modal dialogs is
	 * ignored.
	 */
	private boolean addButtonPressed;

	/**
	 * Stays null when the object has no such attribute; it is created on the first add and set
	 * back to null when a delete removes its last value.
	 */
	private NDSObjectAttribute attrib;

	private ObjectEntry currentUser;

	/**
	 * Attribute name passed to getAttribute, getAttributeDefinition and the attribute created on
	 * the first add.
	 */
	private String name;

	private Shell shell;

	private NSObject nsObj;

	private PropertyBook propertyBook;

	private RestrictLoginPanel adminPage;

	private String panelTitle;

	private String addButtonName;

	private String deleteButtonName;

	/**
	 * Object type names handed to the selector as its filter; because there is more than one,
	 * readData asks the namespace for each value's type to pick its icon.
	 */
	private String[] filters = { "User", "Group",
			"Organization", "Organizational Unit",
			"User" };

	private String currentUserFDN;

	/**
	 * Set by readData so that snapinListener loads the attribute once before applying an event to
	 * a page that was never shown.
	 */
	private boolean pageShown = false;

	public RestrictLoginTitledPanel(String panelTitle, Shell shell,
			NSObject obj, RestrictLoginPanel adminPage,
			PropertyBook propBook, String lookupName, String addButtonName,
			String deleteButtonName) {
		super();
		this.name = lookupName;
		addedNodes = new Vector(10);
		deletedNodes = new Vector(10);
		this.shell = shell;
		this.nsObj = obj;
		this.propertyBook = propBook;
		this.adminPage = adminPage;
		String[] eventNames = new String[1];
		eventNames[0] = "RestrictLoginPanelEvent";
		// The registration stays in place until shutdown is called.
		this.shell.addSnapinListener(this, eventNames);
		this.panelTitle = panelTitle;
		this.addButtonName = addButtonName;
		this.deleteButtonName = deleteButtonName;

		// Only the widgets are built here; the list stays empty until readData runs.
		layoutControls();
	}

	// Button handlers

	/*
	 * Dispatches presses of the Add and Delete buttons.
	 */
	public void actionPerformed(ActionEvent e) {
		// Ignores the press while an earlier addPressed call is still running; the flag is cleared
		// again once that call returns.
		if (e.getSource() == addButton) {
			if (!addButtonPressed) {
				this.addPressed();
				addButtonPressed = false;
			}
		} else if (e.getSource() == deleteButton
				|| e.getActionCommand().equals("DELETE")) {
			this.deletePressed();
		}
	}

	/*
	 * Handle the addButton being pressed. Either launch an ObjectEntrySelector
	 * filtered to the object types in filters, or, if the user may only add
	 * itself, offer to add the current user.
	 */
	protected void addPressed() {
		// Every exit from this method resets the cursor with setCursor(null).
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
		this.setCursor(newCursor);
		boolean value;
		ObjectEntry items[];
		addButtonPressed = true;
		try {
			items = new ObjectEntry[1];
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
			// Self-only mode: the user can't modify the list but may add itself, so no selector is
			// shown and currentUser is the only candidate.
			if (!canModify && hasSelf) {
				// check to see if the user is already there
				if (existsInList(currentUserFDN)) {
					this.setCursor(null);
					NMsgBox msg = new NMsgBox(adminPage.getParentFrame(),
							RestrictLogin.getString("INFORMATION"),
							RestrictLogin.getString("SELF_EXISTS"),
							1);
					msg.setVisible(true);
					adminPage.fixMyFocus();

					return;
				}
				NMsgBox msg = new NMsgBox(adminPage.getParentFrame(),
						RestrictLogin.getString("INFORMATION"),
						RestrictLogin.getString("CAN_ONLY_ADD_SELF"),
						2);
				int result = msg.launch();
				// Any result other than 8 from the dialog cancels the add.
				if (result != 8) {
					this.setCursor(null);
					return; // user did not want to add to themself
				}
				oe.getRoot().getName();
				items[0] = currentUser;
			} else {
				ObjectEntrySelector browser;
				ObjectEntry startEntry = nsObj.getObjectEntry();
				// The selector opens at the object's parent container when the object itself is
				// not a container.
				if (!startEntry.getObjectType().isContainer()) {
					startEntry = startEntry.getParent();
				}
				if (filters.length == 0) {
					browser = new ObjectEntrySelector(adminPage
							.getParentFrame(), startEntry);
				} else {
					browser = new ObjectEntrySelector(adminPage
							.getParentFrame(), startEntry);
					browser.setFilter("", filters);
				}
				browser.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
				browser.setRootSelectable(false);
				browser.show();

				// Restore focus after the modal selector closes.
				adminPage.fixMyFocus();
				list.getList().requestFocus();
				items = browser.getSelectedObjectEntries();
			}
			// A null result means the selector was closed without a choice.
			if (items == null) {
				this.setCursor(null);
				return;
			}
			// value records whether attrib was created in this call, so it is either dropped again
			// when nothing gets added or attached to the object further down.
			value = false;
			if (attrib == null) {
				value = true;
				NDSAttributeDefinition def = (NDSAttributeDefinition) ns
						.getAttributeDefinition(oe, name);
				attrib = new NDSObjectAttribute(def);
			}
			ValueComponent vc = null;
			Vector justAdded = new Vector(items.length);
			boolean didDirty = false;
			for (int i = 0; i < items.length; i++) {
				// The unrooted name serves both as the displayed text and as the DN value stored
				// in the attribute.
				String name = ns.getUnrootedName(items[i]);
				vc = NDSSyntax.SYN_DIST_NAME.createValueComponent(name);
				ValueComponentNode node = new ValueComponentNode(name, uicommon
						.getCachedImage(items[i].getObjectType().getName()
								+ ".gif"), vc);
				// Names already listed are skipped, compared without regard to case.
				if (existsInList(name))
					continue;
				// A name listed on another page of the admin page is refused with a message, and
				// the loop goes on with the next item.
				if (adminPage.existsInOtherPages(name, this)) {
					NMsgBox msg = new NMsgBox(adminPage.getParentFrame(),
							RestrictLogin.getString("INFORMATION"), new String(
									name
											+ ' '
											+ RestrictLogin
													.getString("OBJECT_EXISTS")),
							1);
					msg.setVisible(true);
					adminPage.fixMyFocus();
					continue;
				}
				// A value the attribute rejects is skipped, and the remaining items are still
				// tried.
				try {
					attrib.addComponent(vc);
					didDirty = true;
					justAdded.addElement(node);
					addedNodes.addElement(node);
					deletedNodes.removeElement(node);
				} catch (NamespaceException e) {
					// the value is skipped
				}
			}

			// nothing new was added to the list
			if (justAdded.size() == 0) {
				if (value) {
					attrib = null;
				}
				this.setCursor(null);
				return;
			}

			// The new attribute is attached only after at least one value was added to it.
			if (value) {
				nsObj.addAttribute(attrib);
			}
			if (didDirty) {
				// The new nodes are merged and sorted, and the first row is selected.
				list.addNodes(justAdded);
				list.sort();
				list.repaint();
				list.setSelectedIndex(0);
				propertyBook.setModified(true, adminPage.getPageSnapin());
				this.updateButtonStates();
			}
		} catch (NamespaceException e) {
			this.setCursor(null);
			NMsgBox msg = new NMsgBox(adminPage.getParentFrame(),
					RestrictLogin.getString("ERROR"), RestrictLogin
							.getString("ADD_FAILED"), 3);
			msg.setVisible(true);
			adminPage.fixMyFocus();
			return;
		} catch (ComponentCreationException e) {
			this.setCursor(null);
			NMsgBox msg = new NMsgBox(adminPage.getParentFrame(),
					RestrictLogin.getString("ERROR"), RestrictLogin
							.getString("ADD_FAILED"), 3);
			msg.setVisible(true);
			adminPage.fixMyFocus();
			return;
		} catch (SPIException e) {
			this.setCursor(null);
			NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,
					shared.getString("SOME_NOT_ADDED"));
			msg.setVisible(true);
			adminPage.fixMyFocus();
			return;
		}
		this.setCursor(null);
	}

	/*
	 * The deletePressed button handler removes the selected entries from the
	 * list and the attribute. A user without modify rights but with self rights
	 * may only remove itself.
	 */
	protected void deletePressed() {
		Cursor newCursor = new Cursor(Cursor.WAIT_CURSOR);
		this.setCursor(newCursor);
		ObjectEntry oe = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();

		int[] selectedIndexes = list.getList().getSelectedIndices();
		int finalSelection = 0;
		// Works out the row that takes the place of the last removed one. Example: selected rows
		// 2, 3 and 5 give 5 - 2 = 3; once those three are removed, the row formerly at 6 sits at
		// index 3.
		if (selectedIndexes.length > 0) {
			finalSelection = selectedIndexes[selectedIndexes.length - 1]
					- (selectedIndexes.length - 1);
		}

		// In self-only mode only one selected node is accepted, and its text must equal the
		// current user's unrooted name exactly, case included.
		if (!canModify && hasSelf) {

			NListNode[] nodes = list.getSelectedNodes();
			if (nodes.length == 1) {
				String userName = ns.getUnrootedName(currentUser);

				String selectedName = nodes[0].toString();
				if (userName.equals(selectedName)) {
					propertyBook.setModified(true, adminPage.getPageSnapin());
					list.removeNode((ValueComponentNode) nodes[0]);
					deletedNodes.addElement((ValueComponentNode) nodes[0]);
					addedNodes.removeElement((ValueComponentNode) nodes[0]);

					Vector justDeleted = new Vector(1);
					justDeleted.addElement((ValueComponentNode) nodes[0]);

					// need to remove the value component from the attribute
					attrib
							.removeComponent(((ValueComponentNode) nodes[0])
									.getValueComponent());

					// Type 1 marks a deletion; snapinListener treats any type other than 0 as a
					// deletion.
					RestrictLoginPanelEvent event = new RestrictLoginPanelEvent(
							adminPage.getPageSnapin(),
							1, justDeleted);
					shell.postSnapinEvent(event);
					list.sort();
					list.repaint();
					this.updateButtonStates();
				} else {
					NMsgBox msg = new NMsgBox(adminPage.getParentFrame(),
							RestrictLogin.getString("INFORMATION"),
							RestrictLogin.getString("CAN_ONLY_DELETE_SELF"),
							3);
					msg.setVisible(true);
					adminPage.fixMyFocus();
				}
			} else {
				NMsgBox msg = new NMsgBox(adminPage.getParentFrame(),
						RestrictLogin.getString("INFORMATION"), RestrictLogin
								.getString("CAN_ONLY_DELETE_SELF"),
						3);
				msg.setVisible(true);
				adminPage.fixMyFocus();
			}
		} else {
			// Remove the selected items
			if (list.getNumNodes() > 0
					&& list.getNumNodes() > list.getSelectedIndex()) {
				NListNode[] selectedNodes = list.getSelectedNodes();
				Vector justDeleted = new Vector(selectedNodes.length);
				for (int i = 0; i < selectedNodes.length; i++) {
					list.removeNode((ValueComponentNode) selectedNodes[i]);
					deletedNodes.addElement((ValueComponentNode) selectedNodes[i]);
					addedNodes.removeElement((ValueComponentNode) selectedNodes[i]);

					// need to remove the value component from the attribute
					attrib
							.removeComponent(((ValueComponentNode) selectedNodes[i])
									.getValueComponent());
					justDeleted
							.addElement((ValueComponentNode) selectedNodes[i]);
				}

				// When the last value is gone the attribute is deleted from the object and attrib
				// is cleared, so the next add creates a fresh attribute.
				if (attrib.getComponentCount() == 0) {
					try {
						nsObj.deleteAttribute(attrib.getName());
						attrib = null;
					} catch (NamespaceException e) {
						return;
					}
				}

				RestrictLoginPanelEvent event = new RestrictLoginPanelEvent(
						adminPage.getPageSnapin(),
						1, justDeleted);
				shell.postSnapinEvent(event);

				propertyBook.setModified(true, adminPage.getPageSnapin());
				list.sort();
				list.repaint();
			}
			this.updateButtonStates();
			// Steps back one row when the removed rows were at the end. Example: four rows with
			// row 3 selected give 3; three rows remain, so row 2 is selected.
			if (finalSelection == list.getNumNodes()) {
				finalSelection--;
			}
			list.setSelectedIndex(finalSelection);
		}
		this.setCursor(null);

	}

	// // // Utility functions

	/*
	 * Need to determine if the the name (FDN) is already part of the list.
	 */
	public boolean existsInList(String name) {
		// Checks the displayed text of each node without regard to case, so the result depends on
		// names being compared in unrooted form.
		for (int i = 0; i < list.getNumNodes(); i++) {
			if (name.equalsIgnoreCase(list.getNodeAt(i).toString())) {
				return true;
			}
		}
		return false;
	}

	/*
	 * Layout the GUI for this panel.
	 */
	protected void layoutControls() {
		// The list fills the center of the titled panel, and the right-aligned button row sits
		// below it.
		this.setLayout(new BorderLayout(0, 6));
		
		titledPanel = new NTitledPanel(panelTitle,new BorderLayout(6,6));
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));

		addButton = new JButton();
		Loc.setText( addButton, addButtonName );
		addButton.setName("Add");
		addButton.addActionListener(this);
		buttonPanel.add(addButton);
		
		deleteButton = new JButton();
		Loc.setText( deleteButton, deleteButtonName );
		deleteButton.setName("Delete");
		deleteButton.addActionListener(this);
		buttonPanel.add(deleteButton);

		list = new NList();
		// Multiple selection lets Delete remove several values at once, and each selection change
		// refreshes the buttons through valueChanged.
		list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		list.getList().addListSelectionListener(this);
		titledPanel.add(list, BorderLayout.CENTER);
		
		titledPanel.add(buttonPanel,BorderLayout.SOUTH);
		this.add(titledPanel,BorderLayout.CENTER);
	}

	/*
	 * Reads the current attribute values into the list.
	 */
	protected void readData() {
		// Set before reading, so an event that calls this method causes at most one read even when
		// the read fails.
		pageShown = true;
		attrib = (NDSObjectAttribute) nsObj.getAttribute(name);
		// With no attribute on the object the list is left unchanged and only the buttons are
		// refreshed.
		if (attrib != null) {
			ObjectEntry oe = nsObj.getObjectEntry();
			NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
			Enumeration components = attrib.getValueComponents();
			String tempValue;
			ValueComponent tempVal;
			Vector nameVector = new Vector();
			Vector vcVector = new Vector();
			Vector nodes = new Vector();
			// The strings and their value components are collected into two parallel vectors, so
			// index i refers to the same value in both.
			while (components.hasMoreElements()) {
				tempVal = (ValueComponent) components.nextElement();
				tempValue = tempVal.toString();
				nameVector.addElement(tempValue);
				vcVector.addElement(tempVal);
			}
			try {
				ObjectType types[] = new ObjectType[nameVector.size()];
				if (filters.length != 1) {
					String[] dn = new String[nameVector.size()];
					nameVector.copyInto(dn);
					// Looks up the object types for all names in a single call; types[i] matches
					// nameVector's element i.
					types = ns.getObjectType(oe, dn);
				}
				for (int i = 0; i < nameVector.size(); i++) {
					ValueComponentNode newVCNode;
					if (filters.length != 1) {
						newVCNode = new ValueComponentNode((String) nameVector
								.elementAt(i), uicommon
								.getCachedImage(types[i].getName()
										+ ".gif"),
								(ValueComponent) vcVector.elementAt(i));
						nodes.addElement(newVCNode);
					} else {
						newVCNode = new ValueComponentNode((String) nameVector
								.elementAt(i), uicommon
								.getCachedImage(filters[0] + ".gif"),
								(ValueComponent) vcVector.elementAt(i));
						nodes.addElement(newVCNode);
					}
				}
			} catch (SPIException e) {
				// On failure an error box is shown and the method returns before the list is
				// filled or the buttons are updated.
				NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,
						shared.getString("INVALID_ENTRY_ERROR"));
				msg.setVisible(true);
				adminPage.fixMyFocus();
				return;
			}

			// The first row is selected before the sort, so the selection may end up on a
			// different value once sorting reorders the rows.
			list.setNodes(nodes);
			list.setSelectedIndex(0);
			list.sort();
		}
		updateButtonStates();
	}

	/*
	 * The commit happens elsewhere; this always returns true.
	 */
	public boolean saveData() {

		// Returns true without writing anything; the value changes are already held in the
		// object's attribute.
		return true;
	}

	/*
	 * Hands in the current user and its rights, which decide whether the Add
	 * and Delete buttons are enabled and whether the user may only add or
	 * remove itself.
	 */
	void setRights(ObjectEntry user, String userFDN, boolean canModify,
			boolean hasSelf) {
		currentUser = user;
		// userFDN must not be null, because copying it with new String throws NullPointerException
		// on null.
		currentUserFDN = new String(userFDN);
		this.canModify = canModify;
		// The buttons are not refreshed here; the new rights take effect at the next
		// updateButtonStates call, such as from readData or a selection change.
		this.hasSelf = hasSelf;
	}

	/*
	 * This routine shutdown the SnapinListener.
	 */
	void shutdown() {
		shell.removeSnapinListener(this);
	}

	/*
	 * Keeps this panel in step with the RestrictLoginPanelEvents posted by the
	 * group membership and member pages.
	 */
	public void snapinListener(SnapinEvent e) {
		// Events of any other class are ignored.
		if (!(e instanceof RestrictLoginPanelEvent)) {
			return;
		}

		// Accepts only two pairings: a GroupMembershipSnapin event while this page's snapin is a
		// SecurityEqualsSnapin, and a MemberSnapin event while this page's snapin is a
		// SecurityEqualToMeSnapin.
		if (!((e.getSource() instanceof GroupMembershipSnapin) && adminPage
				.getPageSnapin() instanceof SecurityEqualsSnapin)
				&& !((e.getSource() instanceof MemberSnapin) && adminPage
						.getPageSnapin() instanceof SecurityEqualToMeSnapin)) {
			return;
		}

		if (pageShown == false) {
			readData();
		}

		// Added Vector
		if (((RestrictLoginPanelEvent) e).getType() == 0) {
			Vector addedVector = ((RestrictLoginPanelEvent) e).getValueComponentNodes();
			ObjectEntry oe = null;
			NDSNamespace ns = null;
			NDSAttributeDefinition def = null;
			// Lookup failures are only printed, so def may still be null when an attribute has to
			// be created below.
			try {
				oe = nsObj.getObjectEntry();
				ns = (NDSNamespace) oe.getObjectType().getNamespace();
				def = (NDSAttributeDefinition) ns
						.getAttributeDefinition(oe, name);
			} catch (SPIException ex) {
				ex.printStackTrace();
			} catch (NamespaceException ne) {
				ne.printStackTrace();
			}

			for (int i = 0; i < addedVector.size(); i++) {
				String vcName = ((ValueComponentNode) addedVector.elementAt(i)).toString();
				ValueComponentNode node = (ValueComponentNode) addedVector.elementAt(i);
				ValueComponent vc = node.getValueComponent();
				// Nodes whose names are already listed are skipped, so repeated events don't
				// duplicate entries.
				if (!existsInList(vcName)) {
					// The first value creates the attribute and attaches it to the object; a
					// rejected value ends the handling without sorting or repainting.
					if (attrib == null) {
						try {
							attrib = new NDSObjectAttribute(def);
							attrib.addComponent(vc);
							nsObj.addAttribute(attrib);
							list.addNode(node);
							propertyBook.setModified(true, adminPage
									.getPageSnapin());
						} catch (NamespaceException nse) {
							return;
						}
					} else {
						list.addNode(node);
						propertyBook.setModified(true, adminPage
								.getPageSnapin());
						try {
							attrib.addComponent(vc);
						} catch (NamespaceException nse) {
							return;
						}
					}
				}
			}

			list.sort();
			list.repaint();
			this.updateButtonStates();
		}
		// Deleted Vector
		else {			
			
			Vector deletedVector = ((RestrictLoginPanelEvent) e).getValueComponentNodes();

			// Last Item in Attribute
			if (attrib.getComponentCount() == deletedVector.size()) {
				for (int i = 0; i < deletedVector.size(); i++) {
					ValueComponentNode node = (ValueComponentNode) deletedVector.elementAt(i);
					list.removeNode(node);
					attrib.removeComponent(node.getValueComponent());
				}
				propertyBook.setModified(true, adminPage.getPageSnapin());
				list.sort();
				list.repaint();
				this.updateButtonStates();
				if (attrib.getComponentCount() == 0) {
					try {
						nsObj.deleteAttribute(attrib.getName());
						attrib = null;
					} catch (NamespaceException nse) {
						return;
					}
				}
			} 

			// Remove all from the deletedVector from the attribute
			else {
				for (int i = 0; i < deletedVector.size(); i++) {					
					ValueComponentNode node = (ValueComponentNode) deletedVector.elementAt(i);					
					ValueComponent vc     = node.getValueComponent();
					// Nodes are removed one at a time while an attribute exists; the list is
					// sorted and repainted after each removal.
					if (attrib != null) {
						list.removeNode(node);
						attrib.removeComponent(vc);
						propertyBook.setModified(true, adminPage.getPageSnapin());				
						list.sort();
						list.repaint();
						this.updateButtonStates();
					}
						
					
				}
			}
	
		}

	}

	protected void updateButtonStates() {
		// Delete is enabled only when the list has nodes, at least one is selected, and the user
		// has either right; Add is enabled whenever the user has either right.
		if (list.getNumNodes() > 0 && (list.getNumSelectedNodes() != 0)) {
			if (canModify || hasSelf) {
				deleteButton.setEnabled(true);
			} else {
				deleteButton.setEnabled(false);
			}
		} else {
			deleteButton.setEnabled(false);
		}
		if (canModify || hasSelf) {
			addButton.setEnabled(true);
		} else {
			addButton.setEnabled(false);
		}
	}

	public void valueChanged(ListSelectionEvent e) {
		// Keeps the Delete button in step with the current selection.
		updateButtonStates();
	}
}
