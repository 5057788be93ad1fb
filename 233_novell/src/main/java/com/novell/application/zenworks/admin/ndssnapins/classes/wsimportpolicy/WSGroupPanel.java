/*
 * Property page panel for editing the workstation groups stored in the zenwmWorkstationGroup
 * attribute for one platform. The constructor reads the user's effective rights on that attribute
 * and builds the controls, and those flags decide which controls stay enabled. readData loads the
 * stored group names through PolicyUtil into previousGroupsVector and fills the list. The Add,
 * Remove and Remove All actions change only the on-screen list and mark the page modified.
 * saveData compares the list with previousGroupsVector, ignoring case, and writes just the groups
 * that were added and removed.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.PolicyUtil;
import com.novell.application.zenworks.common.ui.EventPanel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to its own buttons, list keys and list selection, and registers as a property change
 * listener on the edited object.
 */
public final class WSGroupPanel extends EventPanel implements ActionListener,
		ListSelectionListener, KeyListener, PropertyChangeListener {

	protected javax.swing.JFrame parentFrame = null;

	protected Shell shell;

	protected PropertyBook propertyBook;

	protected AdminPageSnapin pageSnapin;

	protected InitSnapinInfo info;

	private NSObject nsObj;

	private ObjectEntry m_oe;

	private NDSNamespace m_ns;

	private String m_platform;

	private long m_platformID;

	protected static final int INCOMPATIBLE_COMPONENT = 1;

	protected static final int NAMESPACE_EXCEPTION = 2;

	protected static final int COMPONENT_CREATION_EXCEPTION = 3;

	protected static final int INVALID_METHOD_CALL_FOR_THIS_PAGESNAPIN = 4;

	private NList groupList;

	private JButton addButton;

	private JButton removeButton;

	private JButton removeAllButton;

	public static int RIGHT_PANEL_WIDTH;

	public static int RIGHT_PANEL_HEIGHT;

	public static int DESCRIPTION_HEIGHT;

	private NDSObjectAttribute wsGroupAttrib;

	/**
	 * Filled by checkRights for the handled attribute names, so index 0 holds the rights on
	 * zenwmWorkstationGroup, the single name returned.
	 */
	private Rights rights[];

	/**
	 * True only when checkRights found write rights; it gates editing in layoutControls and
	 * updateButtonStates, and writing in saveData.
	 */
	private boolean canModified = false;

	private boolean canRead = false;

	/**
	 * Baseline of group names as loaded by readData; saveData diffs the list against it. The
	 * constructor sets it to an empty vector, so if readData has not filled it, every listed group
	 * counts as an addition.
	 */
	private Vector previousGroupsVector;

	private String treeName;

	public WSGroupPanel(InitSnapinInfo _info, AdminPageSnapin _pageSnapin,
			NSObject _nsObj, String _platform) {
		super();
		propertyBook = ((PageSnapinContext) _info.getSnapinContext())
				.getPropertyBook();
		parentFrame = _info.getShell().getShellFrame();
		shell = _info.getShell();
		pageSnapin = _pageSnapin;
		info = _info;
		nsObj = _nsObj;
		nsObj.addPropertyChangeListener(this);
		m_oe = nsObj.getObjectEntry();
		m_ns = (NDSNamespace) m_oe.getObjectType().getNamespace();
		m_platform = _platform;
		// The platform ID is passed as the type argument to the PolicyUtil read and write calls
		// for the attribute.
		m_platformID = PolicyUtil.getPlatformID(m_platform);
		// Rights must be known before layoutControls, which disables the controls from these
		// flags; if the check throws, both flags stay false and an INCOMPATIBLE_COMPONENT page
		// event is posted.
		try {
			checkRights();
		} catch (SPIException e1) {
			PageEvent pe = new PageEvent(propertyBook, INCOMPATIBLE_COMPONENT,
					e1);
			shell.postSnapinEvent(pe);
		}

		layoutControls();
		// The tree name is prefixed to unrooted names, as in tree + "/" + name, whenever a group
		// is looked up in the namespace.
		treeName = m_oe.getRoot().getName();
		previousGroupsVector = new Vector();
	}

	public void shutdownSnapin() {
		if (wsGroupAttrib != null) {
			wsGroupAttrib
					.removePropertyChangeListener(this);
		}
	}

	public String[] getHandledAttributeNames() {
		String[] attributes = new String[1];
		attributes[0] = "zenwmWorkstationGroup";
		return attributes;
	}

	/**
	 * Asks the namespace for the authenticated identity on this object, then for that identity's
	 * effective rights on the handled attribute, and stores read and write into canRead and
	 * canModified; on SPIException the flags keep their prior values.
	 */
	protected void checkRights() throws SPIException {
		ObjectEntry user = m_ns
				.getAuthenticatedIdentity(m_oe);
		rights = m_ns.getPropertyEffectiveRights(m_oe, user,
				getHandledAttributeNames());
		canRead = rights[0].hasReadRights();
		canModified = rights[0].hasWriteRights();
	}

	public Insets getInsets() {
		return new Insets(10, 10, 10, 10);
	}

	protected void layoutControls() {

		setLayout(new BorderLayout(10, 10));
		add(new NWrapLabel(wsimportpolicy
				.getString("WORKSTATION_GROUP_GENERAL_DES"), true), BorderLayout.NORTH);

		JPanel middlePanel = new JPanel(new BorderLayout(5, 5));
		JLabel groupListLabel = new JLabel("");
		middlePanel.add(groupListLabel, BorderLayout.NORTH);
		groupList = new NList();
		middlePanel.add(groupList, BorderLayout.CENTER);
		Loc.setText(groupListLabel, groupList.getList(),
				wsimportpolicy.getString("WORKSTATION_GROUP_LIST_LABEL"));

		// build buttons
		addButton = new JButton();
		Loc.setText(addButton, wsimportpolicy.getString("ADD"));
		removeButton = new JButton();
		Loc.setText(removeButton, wsimportpolicy.getString("REMOVE"));
		removeAllButton = new JButton();
		Loc.setText(removeAllButton, wsimportpolicy.getString("REMOVEALL"));

		JPanel buttonPanel = new JPanel();
		JPanel buttonPanel2 = new JPanel();
		buttonPanel2.setLayout(new GridLayout(1, 3, 5, 0));
		buttonPanel2.add(addButton);
		buttonPanel2.add(removeButton);
		buttonPanel2.add(removeAllButton);
		buttonPanel.setLayout(new BorderLayout());
		buttonPanel.add(buttonPanel2, BorderLayout.EAST);

		add(middlePanel, BorderLayout.CENTER);

		add(buttonPanel, BorderLayout.SOUTH);

		addButton.addActionListener(this);
		removeButton.addActionListener(this);
		removeAllButton.addActionListener(this);
		groupList.getList().addKeyListener(this);
		groupList.getList().addListSelectionListener(this);

		// Missing either right leaves the page read-only: all three buttons and the list are
		// disabled.
		if (!canModified || !canRead) {
			addButton.setEnabled(false);
			removeButton.setEnabled(false);
			removeAllButton.setEnabled(false);
			groupList.getList().setEnabled(false);
		}
	}

	/**
	 * Without read rights nothing is loaded, and previousGroupsVector keeps its current contents.
	 */
	protected void readData() {
		if (canRead) {
			previousGroupsVector = PolicyUtil.getPathDNWithType(nsObj,
					"zenwmWorkstationGroup", m_platformID);
			buildPreviousGroupVectorPopulateControls();
		}
	}

	private void buildPreviousGroupVectorPopulateControls() {
		// An empty vector leaves the list as it is, but button states are still refreshed below.
		if (previousGroupsVector.size() > 0) {
			groupList.removeAllNodes();
			for (Enumeration groupEnum = previousGroupsVector.elements(); groupEnum
					.hasMoreElements();) {
				String groupString = (String) groupEnum.nextElement();
				try {
					// Each stored name is resolved to get its class name, which picks the icon
					// file; a class named X uses "X.gif".
					String classType = m_ns.getObjectEntry(
							treeName + "/" + groupString).getObjectType()
							.getName();
					groupList.addNode(new NListNode(groupString, uicommon
							.getImageIcon(classType + ".gif")));
				} catch (SPIException e) {
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,
							wsimportpolicy.getString("INVALID_ENTRY_ERROR"));
					msg.setVisible(true);
				}
			}
			groupList.sort();
			groupList.repaint();
		}
		updateButtonStates();
	}

	/**
	 * Commits the panel's data: writes the added and removed workstation
	 * groups when the user has write rights.
	 */
	public boolean saveData() {

		if (canModified) {
			// Write rights are read again from rights[0], which checkRights set along with
			// canModified.
			if (rights[0].hasWriteRights()) {
				Vector currentGroupsVector = buildCurrentGroupsVector();
				// Example: previous {A, B} and list {b, C} give additions {C} and deletions {A}; B
				// and b match because the comparisons ignore case.
				Vector tobeAddedGroups = buildToBeAddedGroups(currentGroupsVector);
				Vector tobeDeletedGroups = buildToBeDeletedGroups(currentGroupsVector);
				PolicyUtil.writePathDNWithType(shell, nsObj,
						"zenwmWorkstationGroup", m_platformID,
						tobeAddedGroups, tobeDeletedGroups, "");
			}
		}
		// Returns true in every case, including when nothing was written because write rights are
		// missing.
		return true;
	}

	private Vector buildCurrentGroupsVector() {
		Vector groupVector = new Vector();
		for (int i = 0; i < groupList.getNumNodes(); i++) {
			// Node text from toString is the unrooted group name that was used to build the node.
			groupVector.addElement(groupList.getNodeAt(i).toString());
		}
		return groupVector;
	}

	/**
	 * Collects previous names that have no case-insensitive match in the current list; the nested
	 * loops cost previous size times current size comparisons.
	 */
	private Vector buildToBeDeletedGroups(Vector currentGroupsVector) {
		Vector removeVector = new Vector();

		String previousGroupName = null;
		for (int i = 0; i < previousGroupsVector.size(); i++) {
			previousGroupName = (String) previousGroupsVector.elementAt(i);
			boolean isInCurrentGroupsVector = false;
			for (int j = 0; j < currentGroupsVector.size(); j++) {
				if (((String) currentGroupsVector.elementAt(j))
						.equalsIgnoreCase(previousGroupName)) {
					isInCurrentGroupsVector = true;
					break;
				}
			}
			if (!isInCurrentGroupsVector) {
				removeVector.addElement(previousGroupName);
			}
		}
		return removeVector;
	}

	/**
	 * The mirror of buildToBeDeletedGroups: collects current names that have no case-insensitive
	 * match among the previous names.
	 */
	private Vector buildToBeAddedGroups(Vector currentGroupsVector) {
		Vector addVector = new Vector();

		String currentGroupName = null;
		for (int i = 0; i < currentGroupsVector.size(); i++) {
			currentGroupName = (String) currentGroupsVector.elementAt(i);
			boolean isInPreviousGroupsVector = false;
			for (int j = 0; j < previousGroupsVector.size(); j++) {
				if (((String) previousGroupsVector.elementAt(j))
						.equalsIgnoreCase(currentGroupName)) {
					isInPreviousGroupsVector = true;
					break;
				}
			}
			if (!isInPreviousGroupsVector) {
				addVector.addElement(currentGroupName);
			}
		}
		return addVector;
	}

	/* KeyListener methods */
	public void keyTyped(KeyEvent e) {

	}

	public void keyPressed(KeyEvent e) {

	}

	/**
	 * Insert and Delete on the list act as shortcuts, but only while the matching button is
	 * enabled, so they follow the same rights and selection rules as the buttons.
	 */
	public void keyReleased(KeyEvent e) {
		if (e.getSource() == groupList.getList()) {
			int code = e.getKeyCode();
			if (code == KeyEvent.VK_INSERT) {
				if (addButton.isEnabled()) {
					addPressed();
				}
			} else if (code == KeyEvent.VK_DELETE) {
				if (removeButton.isEnabled()) {
					removePressed();
				}
			}
		}
	}

	/* ActionListener interface */
	public void actionPerformed(ActionEvent e) {
		Object hitComponent = e.getSource();
		if ((JButton) hitComponent == addButton) {
			this.addPressed();
		} else if ((JButton) hitComponent == removeButton) {
			this.removePressed();
		} else if ((JButton) hitComponent == removeAllButton) {
			this.removeAllPressed();
		}
	}

	/* ListSelectionListener interface */
	public void valueChanged(ListSelectionEvent e) {
		if (e.getSource() == groupList.getList()) {
			this.updateButtonStates();
		}
	}

	/**
	 * Walks up through the parents to the nearest container, which becomes the browser's starting
	 * point; the browser is limited to zenWorkstationGroup objects and allows several selections.
	 */
	private void addPressed() {
		ObjectEntry startEntry = m_oe;
		while (!startEntry.getObjectType().isContainer()) {
			startEntry = startEntry.getParent();
		}
		String filters[] = {"zenWorkstationGroup"};
		ObjectEntrySelector browser = new ObjectEntrySelector(parentFrame,
				startEntry, "", filters);
		// multiple selection
		browser.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
		browser.setRootSelectable(false);
		browser.show();
		// The selection is read as soon as show returns and is handed over whether or not anything
		// was chosen.
		ObjectEntry[] items = browser.getSelectedObjectEntries();
		addSelectedItemsToGroupList(items);
	}
	private void addSelectedItemsToGroupList(ObjectEntry[] items) {
		// Add selected Object Entries to Group List
		boolean addNewGroup = false;
		// A null or empty selection adds nothing, but button states are still refreshed at the
		// end.
		if (items == null || items.length == 0) {
			// No items have been selected
		} else {
			String groupNameString = "";
			String classType = "";
			for (int i = 0; i < items.length; i++) {
				try {
					// The selection is turned into an unrooted name, then the tree name is put
					// back in front to look the object up and get its class for the icon.
					groupNameString = m_ns.getUnrootedName(items[i]);
					classType = m_ns.getObjectEntry(
							treeName + "/" + groupNameString).getObjectType()
							.getName();
					// Names already listed, compared ignoring case, are skipped, so choosing the
					// same group twice adds one node.
					if (!isAlreadyInGroupList(groupNameString)) {
						groupList.addNode(new NListNode(groupNameString,
								uicommon.getImageIcon(classType + ".gif")));
						if (!addNewGroup) {
							addNewGroup = true;
						}
					}
				} catch (SPIException e) {
					NSPIExceptionMsgBox msg = new NSPIExceptionMsgBox(shell, e,
							wsimportpolicy.getString("SOME_NOT_ADDED"));
					msg.setVisible(true);
				}
			}
		}
		// The page is marked modified and the list is re-sorted only if at least one new node was
		// added.
		if (addNewGroup) {
			setModified();
			groupList.sort();
			groupList.repaint();
		}
		updateButtonStates();
	}

	private boolean isAlreadyInGroupList(String toBeAddedGroupName) {
		for (int i = 0; i < groupList.getNumNodes(); i++) {
			if (groupList.getNodeAt(i).toString().equalsIgnoreCase(
					toBeAddedGroupName)) {
				return true;
			}
		}
		return false;
	}

	private void removePressed() {
		// With no nodes selected and a null array, nothing happens, and the page is not marked
		// modified.
		NListNode[] selectedGroups = groupList.getSelectedNodes();
		if (selectedGroups != null) {
			for (int i = 0; i < selectedGroups.length; i++) {
				groupList.removeNode(selectedGroups[i]);
			}
			groupList.sort();
			groupList.repaint();
			// Passes the index the list reports after the removal and sort to highlightNextItem.
			highlightNextItem(groupList.getSelectedIndex());
			updateButtonStates();
			setModified();
			return;
		}
	}

	private void removeAllPressed() {
		// 2: yes/no buttons
		NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), wsimportpolicy
				.getString("REMOVE_ITEMS"), wsimportpolicy
				.getString("CONFIRM_DELETE"), 2);

		msgBox.setVisible(true);
		int pressedButton = msgBox.getPressedButton();

		// 8: "yes" pressed
		if (pressedButton == 8) {
			groupList.removeAllNodes();
			setModified();
		}
		// Buttons are refreshed even when the user declines, which leaves the list unchanged.
		updateButtonStates();
	}

	/**
	 * Selects the given index if it is still in range, otherwise the one before it. With 3 nodes
	 * left, index 1 selects 1 and index 3 selects 2, the last node; an empty list selects nothing.
	 */
	private void highlightNextItem(int listSelectedIndex) {
		if (groupList.getNumNodes() > 0) {
			if (groupList.getNumNodes() > listSelectedIndex) {
				groupList.setSelectedIndex(listSelectedIndex);
			} else {
				groupList.setSelectedIndex(listSelectedIndex - 1);
			}
		}
	}

	private void updateButtonStates() {
		// Without write rights the method does nothing, so the buttons keep the disabled state
		// that layoutControls gave them.
		if (canModified) {
			addButton.setEnabled(true);
			if (groupList.getNumNodes() >= 1) {
				NListNode[] selectedGroups = groupList.getSelectedNodes();
				if (selectedGroups.length != 0) {
					removeButton.setEnabled(true);
				} else { // nothing selected
					removeButton.setEnabled(false);
				}
				removeAllButton.setEnabled(true);
				// Focus goes back to the list whenever it has nodes, so the Insert and Delete keys
				// keep working after a button click.
				groupList.getList().requestFocus();
			} else { // list is empty
				removeButton.setEnabled(false);
				removeAllButton.setEnabled(false);
			}
		}
	}

	/**
	 * Sets the inherited modified flag and calls the inherited dispatch, so the change is reported
	 * beyond the panel.
	 */
	private void setModified() {
		modified = true;
		dispatch();
	}

	public void propertyChange(PropertyChangeEvent e) {

	}
	
	public void showHelp()
    {   	
        // Opens the workstation-groups topic in the named help set through the shell.
        this.shell.launchHelp(
        		"novellzfdmgmt",
        		"IDH_pol_workcreate_workgroups");
    }
}
