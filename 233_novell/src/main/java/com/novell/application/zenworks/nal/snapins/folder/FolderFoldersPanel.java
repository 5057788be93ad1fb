/*
 * Edits, on an admin property page, the folder hierarchy stored on a directory object. Folder
 * definitions live in "App:Folder List" as octet strings, and application entries live in
 * "App:Folder Back Link" as typed names. readData rebuilds a NALTree from both attributes. The
 * button, menu, keyboard and checkbox handlers in actionPerformed edit that tree and set the
 * modified flag, and saveData flattens the tree back into the attributes through writeTree.
 * Adding, removing or re-flagging applications sets needToSync, after which syncWithOthers updates
 * "App:Folder Objects" and "App:Folder List" on each referenced application and commits them.
 * enableControls runs on every selection change and reads the rights that checkRights filled in.
 */
package com.novell.application.zenworks.nal.snapins.folder;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALTree;
import com.novell.application.zenworks.nal.common.ui.NALTreeCellEditor;
import com.novell.application.zenworks.nal.common.ui.NALTreeNode;
import com.novell.application.zenworks.nal.snapins.application.FolderByteNode;
import com.novell.application.zenworks.nal.snapins.application.FolderTreeCellRenderer;
import com.novell.application.zenworks.nal.snapins.application.FolderTreeNode;
import com.novell.application.zenworks.nal.snapins.application.application;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeNode;

//==============================================================================
// FolderFoldersPanel:
//==============================================================================
public final class FolderFoldersPanel extends AdminPage implements
		ActionListener, TreeSelectionListener, CellEditorListener {
	//---------------------------------------------------------------------------
	// GLOBAL OBJECT VARIABLES
	//---------------------------------------------------------------------------
	private NALTree tree;
	/**
	 * Type-0 node at the top of the tree; folders are created as type 1 and applications as type
	 * 2, and an id or level of 0 in the stored attributes places an item directly under this node.
	 */
	private FolderTreeNode root;
	private JButton addButton;
	private JButton deleteButton;
	private JButton modifyButton;
	private JCheckBox appLauncherCB;
	private JCheckBox startMenuCB;
	private JPopupMenu addMenu;
	private JMenuItem addFolderMenuItem;
	private JMenuItem addApplicationMenuItem;

	/**
	 * Working copies of the two handled attributes; saveData empties them and writeTree refills
	 * them, creating and attaching a new attribute to nsObj when none was read.
	 */
	private NDSObjectAttribute listAttrib;
	private NDSObjectAttribute backLinkAttrib;
	private NDSNamespace ns;
	private ObjectEntry rootOE;
	/**
	 * Unrooted name of the edited object; syncWithOthers and syncTree compare it with application
	 * "App:Folder Objects" values to find the entries that belong to this object.
	 */
	private String thisFDN;
	/**
	 * Effective property rights in the order of getHandledAttributeNames, so index 0 is the folder
	 * list and index 1 the back link, as enableControls reads them.
	 */
	private Rights[] rights;
	private ObjectEntry currentUser;

	/**
	 * Application nodes removed from the tree since the last sync, whose references to this object
	 * syncWithOthers strips.
	 */
	private Vector deletedApps; // List of deleted apps
	/**
	 * Cache keyed by application name, rebuilt in each syncWithOthers, so each application is
	 * loaded once and written back once even when it appears several times.
	 */
	private Hashtable nsObjTable; // application objects by name
	/**
	 * Set whenever an application node is added, removed or has its location flags changed;
	 * syncWithOthers returns at once while it is false.
	 */
	private boolean needToSync = false;
	private boolean paintCalled = false;
	private final String BACK_SLASH = "\\";
	private final int START_MENU = 4;
	private final int APP_LAUNCHER = 1;
	private final int BOTH = 5;
	/**
	 * Running folder id used by writeTree; saveData resets it to 0 so folders are numbered 1, 2, 3
	 * in depth-first order.
	 */
	private int current;
	/**
	 * Set by every edit and cleared by saveData; saveData rewrites the attributes only while it is
	 * true.
	 */
	private boolean modified = false;

	//---------------------------------------------------------------------------
	// CONSTRUCTORS
	//---------------------------------------------------------------------------
	/**
	 * Creates a new <code>FolderFoldersPanel</code> instance.
	 */
	public FolderFoldersPanel(InitSnapinInfo initSnapinInfo,
			AdminPageSnapin snap, NSObject nsObj) {
		super(initSnapinInfo, snap, nsObj);

		// The namespace, the tree root entry and this object's unrooted name are fixed once here
		// and used by every later read, write and sync.
		ns = (NDSNamespace) super.nsObj.getObjectEntry().getNamespace();
		rootOE = super.nsObj.getObjectEntry().getRoot();
		thisFDN = ns.getUnrootedName(super.nsObj.getObjectEntry());
		deletedApps = new Vector(10);
	} // constructor

	// ---------------------------------------------------------------------------
	// METHODS FROM PARENT -- PUBLIC
	// ---------------------------------------------------------------------------
	/**
	 * <br>
	 * Called whenever the page becomes active or inactive.<br>
	 */
	public void setActive(boolean enable) {
		// Focuses the tree and selects the root on each activation; a changed selection fires
		// valueChanged, which refreshes the enabled controls.
		super.setActive(enable);
		tree.requestFocus();
		tree.setSelectionPath(tree.getPath(root));
	}

	public void paint(Graphics g) {
		// Only the first paint moves focus and selection, so later repaints do not reset the
		// user's selection.
		if (true != paintCalled) {
			paintCalled = true;
			tree.requestFocus(); // focus only for the first display of this panel
			tree.setSelectionPath(tree.getPath(root));
		}
		super.paint(g);
	} // paint

	// ---------------------------------------------------------------------------
	// METHODS FROM INTERFACE -- PUBLIC
	// ---------------------------------------------------------------------------
	public void actionPerformed(ActionEvent ev) {
		Object source = ev.getSource();
		// Keyboard shortcuts registered in layoutControls arrive with the commands "FOLDER" or
		// "APP"; a null command becomes empty so the equals checks below cannot throw.
		String actionCommand = ev.getActionCommand() == null ? "" : ev
				.getActionCommand();

		// The add button only opens its popup menu just below itself; the actual additions happen
		// when a menu item fires back into this method.
		if (source == addButton) {
			Dimension dim = addButton.getSize(); // size button

			addFolderMenuItem.requestFocus();
			addMenu.show(addButton, 0, dim.height);
			fixFocus();
			modified = true;

			// Marking the property book modified lets the console offer saving; the modified field
			// separately tells saveData to rewrite the attributes.
			super.propertyBook.setModified(true, super.pageSnapin);
		} else if (source == deleteButton) {
			FolderTreeNode node = (FolderTreeNode) tree.getSelectedNode();

			// A leaf application is queued in deletedApps so syncWithOthers can remove this
			// object's entries from it; an empty folder is simply removed.
			if (node.isLeaf()) {
				if (node.getType() == 2) {
					deletedApps.addElement(node);
					needToSync = true;
				}
				tree.removeSelectedNode();
			} else {
				// node has child nodes
				int confirm = new NMsgBox(super.propertyBook.getComponent(),
						application.getString("ID_warningKey"),
						application.getString("ID_deleteItemsBelowKey"),
						2).launch();
				// A node with children is removed only when the confirmation dialog returns 8;
				// getDeletedSubApps then walks that node's subtree and queues every application
				// under it.
				if (confirm == 8) {
					tree.removeSelectedNode();
					getDeletedSubApps(node);
				}

			}
			modified = true;

			super.propertyBook.setModified(true, super.pageSnapin);
		} else if (source == modifyButton) {
			// Starts in-place editing of the selected node; the new name arrives later through
			// editingStopped, and enableControls disables this button for the root and for
			// applications.
			NALTreeNode node = tree.getSelectedNode();
			tree.requestFocus();
			tree.startEditingAtPath(tree.getPath(node));

			modified = true;
			super.propertyBook.setModified(true, super.pageSnapin);
		} else if (source == addFolderMenuItem
				|| (addButton.isEnabled() && addFolderMenuItem.isEnabled() && actionCommand
						.equals("FOLDER"))) {
			// Reached from the menu item or from the Ctrl shortcut; the enabled checks keep the
			// shortcut inactive whenever rights or the current selection have disabled adding.
			NALTreeNode parent = tree.getSelectedNode();
			FolderTreeNode test = new FolderTreeNode(application
					.getString("ID_newFolderKey"), 1, null);

			// The new folder has no index yet; writeTree assigns one on save, and editing starts
			// at once so the default name can be replaced.
			tree.addNode(parent, test);
			tree.setSelectionPath(tree.getPath(test));
			tree.requestFocus();
			tree.startEditingAtPath(tree.getPath(test));

			modified = true;
			super.propertyBook.setModified(true, super.pageSnapin);
		} else if (source == addApplicationMenuItem
				|| (addButton.isEnabled() && addApplicationMenuItem.isEnabled() && actionCommand
						.equals("APP"))) {
			// Only objects of class App:Application can be picked, several at once, browsing from
			// the container of the edited object.
			String[] types = { "App:Application" };
			ObjectEntrySelector oes = new ObjectEntrySelector(super.parentFrame);
			oes.setInitialContext(super.nsObj.getObjectEntry().getParent());
			oes.setFilter("", types);
			oes.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
			oes.show();
			fixFocus();

			ObjectEntry[] oe = oes.getSelectedObjectEntries();
			if ((oe != null) && (oe.length > 0)) {
				FolderTreeNode parent = (FolderTreeNode) tree.getSelectedNode();
				for (int i = 0; i < oe.length; i++) {
					// Each chosen entry becomes a type-2 node named by its unrooted name, and its
					// index is the parent folder's index, the same level value that readData and
					// writeTree use for applications.
					FolderTreeNode test = new FolderTreeNode(
							ns.getUnrootedName(oe[i]),
							2, oe[i]);
					test.setIndex(parent.getIndex());

					// If parent.contains reports the application as already present, only a
					// warning is shown and this entry is skipped; the other selected entries are
					// still processed.
					if (parent.contains(test, false)) {
						String msg = MessageFormat
								.format(
										application
												.getString("ID_alreadyExistsKey"),
										new String[] { test.getName() });
						new NMsgBox(super.propertyBook.getComponent(),
								application.getString("ID_warningKey"), msg,
								1).show();
					} else {
						tree.addNode(parent, test);

						needToSync = true;
					}
				}
				tree.expandPath(tree.getPath(parent));
				tree.setSelectionPath(tree.getPath(parent));
			}

			modified = true;
			super.propertyBook.setModified(true, super.pageSnapin);
		} else if (source == appLauncherCB) {
			FolderTreeNode node = (FolderTreeNode) tree.getSelectedNode();
			// At least one location, App Launcher or Start Menu, must stay
			// selected; clearing both offers to remove the item.
			if (appLauncherCB.isSelected() || startMenuCB.isSelected()) {
				// While at least one box remains checked, only the App Launcher state is stored on
				// the node.
				node.setAppLauncher(appLauncherCB.isSelected());
			} else {
				// When both boxes end up cleared, a dialog return of 8 removes the application and
				// queues it for sync; any other answer re-checks App Launcher so one location
				// stays selected.
				int confirm = new NMsgBox(super.propertyBook.getComponent(),
						application
								.getString("ID_foldersCaption"),
						application.getString("ID_startOrAppKey"),
						2).launch();
				if (confirm == 8) {
					tree.removeSelectedNode();
					deletedApps.addElement(node);
					needToSync = true;
				} else
					appLauncherCB.setSelected(true);
			} // else
			// Sync is flagged even for a pure flag change, because syncTree copies the node's
			// flags into the application's own folder list entry.
			needToSync = true;

			modified = true;
			super.propertyBook.setModified(true, super.pageSnapin);
		} else if (source == startMenuCB) {
			// Mirrors the App Launcher branch with the roles of the two boxes swapped; the cancel
			// path re-checks Start Menu instead.
			FolderTreeNode node = (FolderTreeNode) tree.getSelectedNode();
			if (appLauncherCB.isSelected() || startMenuCB.isSelected()) {
				node.setStartMenu(startMenuCB.isSelected());
			} else {
				int confirm = new NMsgBox(super.propertyBook.getComponent(),
						application
								.getString("ID_foldersCaption"),
						application.getString("ID_startOrAppKey"),
						2).launch();
				if (confirm == 8) {
					tree.removeSelectedNode();
					deletedApps.addElement(node);
					needToSync = true;
				} else
					startMenuCB.setSelected(true);
			}
			needToSync = true;

			modified = true;
			super.propertyBook.setModified(true, super.pageSnapin);
		}

	}// actionPerformed

	/**
	 * Called when the snap-in is being shut down.
	 */
	public void shutdownSnapin() {
		super.shutdownSnapin();
	}// shutdownSnapin

	/**
	 * Get the attribute(s) handled by this page.
	 * 
	 * @return String[] List of Attribute Names.
	 * @see java.lang.String
	 */
	public String[] getHandledAttributeNames() {
		// The order here fixes the layout of the rights array from checkRights, which
		// enableControls reads at index 0 and 1.
		String[] attributes = new String[2];

		attributes[0] = "App:Folder List";
		attributes[1] = "App:Folder Back Link";

		return attributes;
	}// getHandledAttributeNames

	/**
	 * Verify effective rights on the object instance.
	 * 
	 * @see AdminPage#checkRights()
	 */
	protected void checkRights() throws SPIException {
		ObjectEntry applOE;
		applOE = super.nsObj.getObjectEntry();
		// Rights are those of the identity authenticated against this object, requested for the
		// two handled attributes only.
		currentUser = ns
				.getAuthenticatedIdentity(applOE);

		rights = ns.getPropertyEffectiveRights(applOE,
				currentUser, getHandledAttributeNames());
	}// checkRights

	/**
	 * This method lays out the page's controls.
	 * 
	 * @see AdminPage#layoutControls()
	 */
	protected void layoutControls() {
		// the main panel
		setLayout(new BorderLayout(0, 10));

		// Tree Panel
		JPanel treePanel = new JPanel(new BorderLayout(0, 5));
		JPanel tmpPanel = new JPanel(new BorderLayout(0, 2));
		// The root has type 0 and index 0, the id that readData and writeTree treat as top level.
		root = new FolderTreeNode(application.getString("ID_rootKey"),
				0, null);
		root.setIndex(0);
		tree = new NALTree(root);
		tree.setCellEditor(new NALTreeCellEditor());
		tree.setCellRenderer(new FolderTreeCellRenderer());
		// Selection changes drive enableControls and finished edits rename nodes, both through
		// this class's listener methods.
		tree.getSelectionModel().addTreeSelectionListener(this);
		tree.getCellEditor().addCellEditorListener(this);
		tree.setRootVisible(true);
		tree.setShowsRootHandles(false);

		JScrollPane st = new JScrollPane(tree);
		JLabel label = new JLabel();
		Loc.setText(label, tree, application.getString("ID_foldersKey"));
		tmpPanel.add(label, BorderLayout.NORTH);
		tmpPanel.add(st, BorderLayout.CENTER);
		treePanel.add(tmpPanel, BorderLayout.CENTER);
		// ----------
		addButton = new JButton("",
				uicommon.getImageIcon("ScrollDown.gif"));
		addButton.addActionListener(this);
		Loc.setText(addButton, application.getString("ID__addSpaceKey"));
		// The text sits to the left of the arrow icon, marking the button as the opener of a menu.
		addButton.setHorizontalTextPosition(SwingConstants.LEFT);
		addButton.setMargin(new Insets(1, 1, 1, 1));
		// ----------
		modifyButton = new JButton("");
		modifyButton.addActionListener(this);
		Loc.setText(modifyButton, application.getString("ID_A_MODIFY"));
		modifyButton.setMargin(new Insets(1, 1, 1, 1));

		deleteButton = new JButton();
		deleteButton.addActionListener(this);
		Loc.setText(deleteButton, application.getString("ID_A_DELETE"));
		deleteButton.setMargin(new Insets(1, 1, 1, 1));

		// The three buttons share equal cells of a one-row grid, and the surrounding flow layout
		// keeps the group at the right edge.
		JPanel tmpPanel1 = new JPanel(new GridLayout(1, 3, 5, 0));
		tmpPanel1.add(addButton);
		tmpPanel1.add(modifyButton);
		tmpPanel1.add(deleteButton);
		JPanel tmpPanel2 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		tmpPanel2.add(tmpPanel1);
		treePanel.add(tmpPanel2, BorderLayout.SOUTH);

		add(treePanel, BorderLayout.CENTER);

		// Options Panel
		NTitledPanel optionsPanel = new NTitledPanel(application
				.getString("ID_applicationFolderUseKey"),
				new FlowLayout(FlowLayout.LEFT, 20, 0));
		appLauncherCB = new JCheckBox();
		Loc.setText(appLauncherCB, application.getString("ID_appLauncherKey"));
		appLauncherCB.addActionListener(this);
		startMenuCB = new JCheckBox();
		Loc.setText(startMenuCB, application.getString("ID_startMenuKey"));
		startMenuCB.addActionListener(this);
		JPanel includeOption = new JPanel(new BorderLayout(5, 0));
		includeOption.add(new JLabel(NALCommonUI.getImageIcon("appLauncher.gif")),
				BorderLayout.WEST);
		includeOption.add(appLauncherCB, BorderLayout.EAST);
		optionsPanel.add(includeOption);
		tmpPanel2 = new JPanel(new BorderLayout(5, 0));
		tmpPanel2.add(new JLabel(NALCommonUI.getImageIcon("startMenu.gif")),
				BorderLayout.WEST);
		tmpPanel2.add(startMenuCB, BorderLayout.EAST);
		optionsPanel.add(tmpPanel2);
		add(optionsPanel, BorderLayout.SOUTH);

		// add popup menu
		addMenu = new JPopupMenu();
		// The popup belongs to the add button and is shown from actionPerformed at the button's
		// lower edge.
		addMenu.setInvoker(addButton);
		addFolderMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID__FolderKey")));
		addFolderMenuItem.addActionListener(this);
		KeyStroke ks = KeyStroke.getKeyStroke(Character.toUpperCase(Loc
				.getHotChar(application.getString("ID__FolderKey"))),
				InputEvent.CTRL_MASK);
		// The shortcut is Ctrl plus the upper-cased hot character of the localized folder label;
		// registering it on treePanel for the focused window lets it work without opening the
		// menu, and the same keystroke is shown on the menu item.
		treePanel.registerKeyboardAction(this, "FOLDER", ks,
				JComponent.WHEN_IN_FOCUSED_WINDOW);
		addFolderMenuItem.setAccelerator(ks);
		addApplicationMenuItem = new JMenuItem(Loc.removeHotChar(application
				.getString("ID_A_pplicationKey")));
		addApplicationMenuItem.addActionListener(this);
		ks = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(application
				.getString("ID_A_pplicationKey"))),
				InputEvent.CTRL_MASK);
		// Same scheme for adding applications, with the command "APP".
		treePanel.registerKeyboardAction(this, "APP", ks,
				JComponent.WHEN_IN_FOCUSED_WINDOW);
		addApplicationMenuItem.setAccelerator(ks);
		addMenu.add(addFolderMenuItem);
		addMenu.add(addApplicationMenuItem);
		// The menu is forced to be a heavyweight popup and packed to its preferred size before
		// first use.
		addMenu.setLightWeightPopupEnabled(false);
		addMenu.pack();
	} // layoutControls

	/**
	 * This method is responsible for reading data from the NSObject and
	 * populating the page's GUI elements.
	 * 
	 * @see AdminPage#readData()
	 */
	protected void readData() {
		// Clears the tree before rebuilding, so reading again does not duplicate nodes.
		root.removeAllChildren();

		listAttrib = (NDSObjectAttribute) super.nsObj.getAttribute(
				"App:Folder List");

		backLinkAttrib = (NDSObjectAttribute) super.nsObj
				.getAttribute("App:Folder Back Link");

		// Maps each folder id to its node, so later folder values and application levels can find
		// their parent; the lookup only finds folders read earlier in the attribute, which holds
		// for what writeTree produces.
		Hashtable ht = new Hashtable(20);
		FolderByteNode byteNode;
		FolderTreeNode test;
		if (null != listAttrib) {
			Enumeration enumSrvs = listAttrib.getValueComponents();
			while (enumSrvs.hasMoreElements()) {
				try {
					// Each value is an octet string that FolderByteNode decodes into id, parent id
					// and name; an IOException while decoding skips only that value.
					byte[] bt = ((HexValue) enumSrvs.nextElement()).getValue();
					byteNode = new FolderByteNode(bt);
					// Parent id 0 places the folder directly under the root.
					if (byteNode.getParentID() == 0) {
						test = new FolderTreeNode(byteNode.getName(),
								1, null);
						test.setIndex(byteNode.getID());
						tree.addNode(root, test);
						ht.put(new Integer(byteNode.getID()), test);
					} else {
						FolderTreeNode parent = (FolderTreeNode) ht.get(
								new Integer(byteNode.getParentID()));
						test = new FolderTreeNode(byteNode.getName(),
								1, null);
						test.setIndex(byteNode.getID());
						tree.addNode(parent, test);

						ht.put(new Integer(byteNode.getID()), test);
					}
				} catch (IOException e) {
					e.printStackTrace();

				}
			}
		}
		if (null != backLinkAttrib) {
			Enumeration enumsrv = backLinkAttrib.getValueComponents();
			TypedNameFacade name;
			long level;
			int action;
			String rest;
			while (enumsrv.hasMoreElements()) {
				// Each back link value is a typed name: its level is the id of the containing
				// folder (0 for the root), its interval holds the location flags and its object is
				// the application's name.
				name = (TypedNameFacade) ((ValueList) enumsrv.nextElement())
						.createFacade();
				level = name.getLevel();
				action = (int) name.getInterval();
				rest = name.getObject();
				test = new FolderTreeNode(rest, 2,
						null);
				test.setIndex((int) level);
				// the interval holds the location: 5 for both, 1 for the
				// App Launcher and 4 for the Start Menu

				if ((action == BOTH) || (action == START_MENU)) {
					test.setStartMenu(true);
				} else
					test.setStartMenu(false);

				if ((action == BOTH) || (action == APP_LAUNCHER)) {
					test.setAppLauncher(true);
				} else
					test.setAppLauncher(false);

				// Level 0 attaches the application to the root; any other level is looked up among
				// the folders read above.
				if (level == 0) {
					tree.addNode(root, test);

				} else {
					FolderTreeNode parent = (FolderTreeNode) ht.get(new Integer(
							(int) level));
					tree.addNode(parent, test);

				}
			}
		}
		// set enables / disables controls
		enableControls();
	} // readData

	/**
	 * @see AdminPage#saveData()
	 */
	public boolean saveData() {
		// Nothing is rewritten unless an edit set modified, so an unchanged page leaves the
		// attributes as read; every completed path returns true.
		if (modified) {
			// Resetting the counter and emptying both attributes lets writeTree rebuild them
			// entirely from the tree.
			current = 0;
			if (null != listAttrib) {
				listAttrib.removeAllComponents();

			}
			if (null != backLinkAttrib) {
				backLinkAttrib.removeAllComponents();

			} writeTree(root, current);
			modified = false;
		}
		return true;
	} // saveData

	//---------------------------------------------------------------------------
	// METHODS -- PRIVATE
	//---------------------------------------------------------------------------
	// Writes folders to "App:Folder List" and applications to
	// "App:Folder Back Link", recursing into sub folders.
	private void writeTree(FolderTreeNode node, int parentId) {
		// Example: root holding folder A (with application X and folder B) and application Y
		// writes A as id 1 parent 0 flag 8, then X with level 1, then B as id 2 parent 1 flag 9,
		// then Y with level 0.
		Enumeration tmpEnum = node.children();
		FolderTreeNode test;
		while (tmpEnum.hasMoreElements()) {
			test = (FolderTreeNode) tmpEnum.nextElement();
			// Folders take the next id and are written before their children, so each parent's
			// value precedes its children's, which is the order readData needs.
			if (test.getType() == 1 && test != root) {
				current++;
				test.setIndex(current);
				int flag = 9;
				// 8 for folders directly under the root, 9 for all others
				if (parentId == 0)
					flag = 8;

				try {
					byte[] bytes = FolderByteNode.createBytes(
							current, // id
							parentId, // parent id
							flag,
							test.getName());

					// Folder values are stored as octet strings built by FolderByteNode from id,
					// parent id, flag and name.
					ValueComponent vc = NDSSyntax.SYN_OCTET_STRING
							.createValueComponent(bytes);

					// When the object had no folder list, the attribute is created from its schema
					// definition and attached to nsObj with this first value; later values go to
					// the same instance.
					if (null == listAttrib) {
						NDSAttributeDefinition def = (NDSAttributeDefinition) ns
								.getAttributeDefinition(super.nsObj
										.getObjectEntry(), "App:Folder List");

						listAttrib = new NDSObjectAttribute(def);
						listAttrib.addComponent(vc);
						super.nsObj.addAttribute(listAttrib);
					} else {
						listAttrib.addComponent(vc);
					}
				} catch (SPIException e) {
					e.printStackTrace();
					new NSPIExceptionMsgBox(super.shell,
							e,
							application.getString("ID_errorWritingToNDS")).setVisible(true);
				} catch (NamespaceException e) {
					e.printStackTrace();
					throw new AdminError(1, getClass()
							.getName());
				} catch (ComponentCreationException e) {
					e.printStackTrace();
					throw new AdminError(2,
							getClass().getName());
				}
				// Recursing with the new id makes it the parent id of everything inside this
				// folder.
				writeTree(test, current);
			} else {
				// Anything other than a folder is written as a back link whose level is the
				// enclosing folder's id, and the node's index is updated to that id.
				test.setIndex(parentId);
				try {
					ValueList vl = TypedNameFacade.createValueList(test
							.getName(),
							parentId,
							test.getFlags());
					if (null == backLinkAttrib) {
						NDSAttributeDefinition def = (NDSAttributeDefinition) ns
								.getAttributeDefinition(super.nsObj
										.getObjectEntry(),
										"App:Folder Back Link");
						backLinkAttrib = new NDSObjectAttribute(def);
						backLinkAttrib.addComponent(vl);
						super.nsObj.addAttribute(backLinkAttrib);
					} else {
						backLinkAttrib.addComponent(vl);
					}
				} catch (SPIException e) {
					e.printStackTrace();
					new NSPIExceptionMsgBox(super.shell,
							e,
							application.getString("ID_errorWritingToNDS")).setVisible(true);
				} catch (NamespaceException e) {
					e.printStackTrace();
					throw new AdminError(1, getClass()
							.getName());
				}
			}
		} // while

	}// writetree

	private void enableControls() {
		// Both attributes must allow modify; otherwise every control and the tree itself are
		// disabled whatever is selected.
		if (((NDSPropertyRights) rights[0]).canModify()
				&& ((NDSPropertyRights) rights[1]).canModify()) {
			// listeners are removed so that setSelected does not fire actions
			appLauncherCB.removeActionListener(this);
			startMenuCB.removeActionListener(this);

			// Everything is enabled first and then narrowed by selection: nothing selected
			// disables all, the root allows only adding, an application allows delete and its
			// location boxes, a folder allows add, modify and delete.
			addButton.setEnabled(true);
			deleteButton.setEnabled(true);
			modifyButton.setEnabled(true);
			appLauncherCB.setEnabled(true);
			startMenuCB.setEnabled(true);
			addFolderMenuItem.setEnabled(true);
			addApplicationMenuItem.setEnabled(true);

			FolderTreeNode node = (FolderTreeNode) tree.getSelectedNode();

			if (node == null) {
				addButton.setEnabled(false);
				modifyButton.setEnabled(false);
				deleteButton.setEnabled(false);
				appLauncherCB.setSelected(false);
				appLauncherCB.setEnabled(false);
				startMenuCB.setSelected(false);
				startMenuCB.setEnabled(false);
			} else if (node == root) {
				modifyButton.setEnabled(false);
				deleteButton.setEnabled(false);
				appLauncherCB.setSelected(false);
				appLauncherCB.setEnabled(false);
				startMenuCB.setSelected(false);
				startMenuCB.setEnabled(false);
			} else if (node.getType() == 2) {
				addButton.setEnabled(false);
				modifyButton.setEnabled(false);
				// For an application the boxes show its stored flags; this runs while the
				// listeners are detached, so no action fires.
				appLauncherCB.setSelected(node.isAppLauncher());
				startMenuCB.setSelected(node.isStartMenu());
			} else if (node.getType() == 1) {
				appLauncherCB.setSelected(false);
				appLauncherCB.setEnabled(false);
				startMenuCB.setSelected(false);
				startMenuCB.setEnabled(false);
			}

			// Listeners are attached again only after all setSelected calls are done.
			appLauncherCB.addActionListener(this);
			startMenuCB.addActionListener(this);

		} else {
			addButton.setEnabled(false);
			deleteButton.setEnabled(false);
			modifyButton.setEnabled(false);
			appLauncherCB.setEnabled(false);
			startMenuCB.setEnabled(false);
			addFolderMenuItem.setEnabled(false);
			addApplicationMenuItem.setEnabled(false);
			tree.setEnabled(false);
		}
	} // enableControls

	//---------------------------------------------------------------------------
	// METHODS FROM INTERFACE CellEditorListener -- PUBLIC
	//---------------------------------------------------------------------------
	public void editingStopped(ChangeEvent event) {
		// The editor's value becomes the name of the selected node, since both the modify button
		// and the new folder path select the node before editing starts.
		String name = (String) ((DefaultCellEditor) event.getSource())
				.getCellEditorValue();
		FolderTreeNode test = (FolderTreeNode) tree.getSelectedNode();
		test.setName(name);
		tree.changeNode(test);
		modified = true;
		super.propertyBook.setModified(true, super.pageSnapin);
	}

	/**
	 * A cancelled edit keeps the old name; a new folder keeps its default name.
	 */
	public void editingCanceled(ChangeEvent event) {
	}

	//---------------------------------------------------------------------------
	// METHODS FROM INTERFACE TreeSelectionListener -- PUBLIC
	//---------------------------------------------------------------------------

	public void valueChanged(TreeSelectionEvent tse) {
		// Each selection change refreshes which controls apply to the newly selected node.
		enableControls();
	}

	/**
	 * Queues every application anywhere below node, recursing only into folders that have
	 * children, since an empty folder holds nothing to queue.
	 */
	private void getDeletedSubApps(FolderTreeNode node) {
		Enumeration tmpEnum = node.children();
		FolderTreeNode test;
		while (tmpEnum.hasMoreElements()) {
			test = (FolderTreeNode) tmpEnum.nextElement();

			if (test.getType() == 2) {
				deletedApps.addElement(test);
				needToSync = true;
			} else if (!test.isLeaf())
				getDeletedSubApps(test);
		}
	}

	//---------------------------------------------------------------------------

	// Updates the folder attributes of the referenced application objects
	public void syncWithOthers() throws SPIException, NamespaceException,
			SnapinVetoException, ComponentCreationException, IOException {
		// Returns at once when no application was added, removed or re-flagged since the last
		// completed sync.
		if (needToSync == false) {
			return;
		}
		nsObjTable = new Hashtable(10);

		// remove this folder's entries from the deleted applications
		for (int i = 0; i < deletedApps.size(); i++) {
			// Each deleted node's name is resolved from the tree root entry, and its details are
			// loaded once into nsObjTable.
			String refname = ((FolderTreeNode) deletedApps.elementAt(i))
					.getName();

			ObjectEntry refOE = ns.getObjectEntry(rootOE,
					refname);

			NSObject ns2 = (NSObject) nsObjTable.get(refname);
			if (ns2 == null) {
				ns2 = ns.getDetails(refOE);
				nsObjTable.put(refname, ns2);
			}

			ObjectAttribute objectsAttrib = ns2
					.getAttribute("App:Folder Objects");
			ObjectAttribute folderAttrib = ns2.getAttribute("App:Folder List");
			// Every "App:Folder Objects" value naming this object is removed, together with the
			// application's folder list values whose id equals that value's level; for example a
			// value with level 3 removes folder list entries with id 3.
			if (objectsAttrib != null) {
				Enumeration objectEnum = objectsAttrib.getValueComponents();
				// values of the folder objects attribute to remove
				Vector delComponent = new Vector(10);

				// folder list values of the application to remove
				Vector delFolder = new Vector(10);

				while (objectEnum.hasMoreElements()) {
					ValueList vc = (ValueList) objectEnum.nextElement();
					TypedNameFacade ob = (TypedNameFacade) vc.createFacade();

					if (thisFDN.equals(ob.getObject())) {

						int id = (int) ob.getLevel();
						delComponent.addElement(vc);

						if (folderAttrib != null) {
							Enumeration enumFolder = folderAttrib
									.getValueComponents();
							while (enumFolder.hasMoreElements()) {
								ValueComponent comp = (ValueComponent) enumFolder
										.nextElement();
								byte[] bt = ((HexValue) (Object) comp).getValue();
								FolderByteNode byteNode = new FolderByteNode(
										bt);
								if (id == byteNode.getID()) {

									delFolder.addElement(comp);
								}

							}

						}

					}
				} // while objectattrib
				// The removals collected in the two vectors are applied only after the
				// enumerations end, not while they are still running.
				int delSize = delComponent.size();
				int folderSize = delFolder.size();
				for (int j = 0; j < delSize; j++) {
					objectsAttrib.removeComponent((ValueComponent) delComponent
							.elementAt(j));
				}
				for (int j = 0; j < folderSize; j++) {
					folderAttrib.removeComponent((ValueComponent) delFolder
							.elementAt(j));
				}				
				delComponent.removeAllElements();
				delFolder.removeAllElements();
			}// objectAttrib
		} // check for all deleted applications if any
		// After the removals, syncTree adds or updates entries for every application still in the
		// tree, and then each cached object is written back with ns.update.
		syncTree(root);
		Enumeration enumSrv = nsObjTable.elements();
		while (enumSrv.hasMoreElements()) {
			NSObject ns2 = (NSObject) enumSrv.nextElement();
			ns.update(ns2);
		}

		// The queue and flag are cleared only after all updates succeeded; an exception leaves
		// them set, so a later call works through them again.
		deletedApps.removeAllElements();
		needToSync = false;
	}// syncWithOthers

	/**
	 * Walks the tree depth first, and for each application ensures its "App:Folder Objects" names
	 * this object and its "App:Folder List" holds a matching entry.
	 */
	private void syncTree(FolderTreeNode node) throws SPIException,
			NamespaceException, ComponentCreationException, IOException {
		String objectDN;
		Enumeration enumTree = node.children();
		FolderTreeNode test;
		while (enumTree.hasMoreElements()) {
			test = (FolderTreeNode) enumTree.nextElement();
			if (test.getType() == 2) {
				objectDN = test.getName();
				NSObject appObj = (NSObject) nsObjTable.get(objectDN);

				if (appObj == null) {
					ObjectEntry refOE = ns
							.getObjectEntry(rootOE, objectDN);
					appObj = ns.getDetails(refOE);
					nsObjTable.put(objectDN, appObj);
				}
				ObjectAttribute folderAttrib = appObj
						.getAttribute("App:Folder List");

				ObjectAttribute objectsAttrib = appObj
						.getAttribute("App:Folder Objects");

				int id = 1; // used when no folder objects value is present
				boolean present = false;
				if (null != objectsAttrib) {
					Enumeration objectEnum = objectsAttrib
							.getValueComponents();
					// The id reuses the level of the value already naming this object; otherwise
					// it is one more than the largest level seen, counting from at least 1. For
					// example, levels 1 and 4 with no match give id 5, and an empty attribute
					// gives 2.
					int j = 1;
					while (objectEnum.hasMoreElements()) {
						TypedNameFacade ob = (TypedNameFacade) ((ValueList) objectEnum
								.nextElement()).createFacade();

						int i = (int) ob.getLevel();
						if (i > j) {
							j = i;
						}

						if (thisFDN.equals(ob.getObject())) {

							id = i;
							present = true;
							break;
						}
					}
					if (present == false) {
						id = j + 1;// next id is assigned

						objectsAttrib.addComponent(
								TypedNameFacade.createValueList(
								thisFDN,
								id, 0));
					}
				} else {
					// Without a folder objects attribute, one is created holding this object with
					// id 1; the definition is looked up through this page's object entry.
					NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition(super.nsObj.getObjectEntry(), "App:Folder Objects");
					objectsAttrib = new NDSObjectAttribute(def);
					objectsAttrib.addComponent(
							TypedNameFacade.createValueList(
							thisFDN,
							id, 0));
					appObj.addAttribute(objectsAttrib);

				}

				// The entry carries the id, the node's index (set to the enclosing folder's id by
				// readData, the add handler and writeTree), the location flags and the backslash
				// path from formParentsName.
				FolderByteNode byteNode = new FolderByteNode(id, test
						.getIndex(), test.getFlags(),
						formParentsName(test));
				if (folderAttrib == null) {
					NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition(super.nsObj.getObjectEntry(), "App:Folder List");
					folderAttrib = new NDSObjectAttribute(def);

					folderAttrib.addComponent(NDSSyntax.SYN_OCTET_STRING
							.createValueComponent(byteNode.getBytes()));
					appObj.addAttribute(folderAttrib);
				} else {
					Enumeration folderEnum = folderAttrib.getValueComponents();
					present = false;
					while (folderEnum.hasMoreElements()) {
						ValueComponent comp = (ValueComponent) folderEnum
								.nextElement();
						byte[] bt = ((HexValue) (Object) comp).getValue();
						FolderByteNode byteNode1 = new FolderByteNode(bt);
						// An existing entry with the same id and path is replaced so that changed
						// flags or parent ids take effect; otherwise the new entry is appended.
						if (byteNode1.getID() == byteNode.getID()
								&& byteNode1.getName().equals(
										byteNode.getName())) {
							present = true;

							folderAttrib.replaceComponent(comp,
									NDSSyntax.SYN_OCTET_STRING
											.createValueComponent(byteNode
													.getBytes()));

							break;
						}

					} // while folderAttrib

					if (present == false) {
						folderAttrib.addComponent(NDSSyntax.SYN_OCTET_STRING
								.createValueComponent(byteNode.getBytes()));
					}
				}

			} else

			{
				syncTree(test);
			}

		} // while
	}// syncTree

	/**
	 * Builds the path of the node's containing folders, with the root as a leading backslash; for
	 * example, an application under root, Tools, Editors gives \Tools\Editors, and one directly
	 * under the root gives a single backslash.
	 */
	private String formParentsName(FolderTreeNode node) {
		StringBuffer buf = new StringBuffer();
		FolderTreeNode ftn = (FolderTreeNode) node
				.getParent();

		TreeNode[] path = ftn.getPath();

		for (int i = 0; i < path.length; i++) {
			ftn = ((FolderTreeNode) path[i]);

			if (ftn == root)
				buf.append(BACK_SLASH);
			else {
				buf.append(ftn.getName());
				if (i < path.length - 1)
					buf.append(BACK_SLASH);
			}
		}

		return buf.toString();
	}// formName

} // FolderFoldersPanel
