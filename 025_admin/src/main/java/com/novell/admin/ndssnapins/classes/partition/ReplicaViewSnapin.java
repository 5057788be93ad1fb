package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSPartitionService;
import com.novell.admin.ns.nds.NDSReplica;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.DynamicSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellFocusEvent;
import com.novell.application.console.snapin.ShellFocusListener;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.application.console.snapin.context.ViewSnapinContext;
import com.novell.application.console.snapin.scope.Scope;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.nmsgbox.NActivityBox;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionListener;

/**
 * Replica View.
 * <p>
 * To make a dynamic snapin, you must implement the following interfaces:
 * <UL>
 * <LI> com.novell.application.console.snapin.DynamicSnapin
 * <LI> com.novell.application.console.snapin.ViewSnapin
 * </UL>
 * com.novell.application.console.snapin.DynamicSnapin provides the methods for acting
 * similarly to other Snapins as well as implementing the methods needed to get the view
 * component that will be displayed on the right-hand side of the Shell's GUI.  ViewSnapin
 * also has the method associated with a ViewSnapin context menu that must be implemented.
 */
public class ReplicaViewSnapin
		implements DynamicSnapin, ViewSnapin, ShellSelectionListener, KeyListener, FocusListener, ShellFocusListener {
	/**
	 * This same string is returned as the unique ID and used to look up the view popup menu, so
	 * changing it affects both.
	 */
	public final static String name = "Replica View";
	private Shell shell = null;
	/**
	 * This field is not read anywhere in this class.
	 */
	private ObjectEntry[] entries = new ObjectEntry[1];
	private ReplicaTable table;
	private NDSPartitionService service;
	private NDSNamespace ns;
	private String treeName;	// holds the name of the current tree
	private ReplicaViewPanel viewPanel = null;
	/**
	 * Remembered table row used to restore the selection. -1 means no row yet; it is set to -1 in
	 * initSnapin.
	 */
	private int row;
	private boolean firstTime = true;

	public ReplicaViewSnapin() {
		super();
	}

	/**
	 * Called by the shell to get the name of the snapin
	 * <p>
	 *
	 * @return The name of the snapin
	 */
	public String getSnapinName() {
		return name;
	}

	/**
	 * Called by the shell to get the description of the snapin
	 * <p>
	 *
	 * @return A short description of the snapin
	 */
	public String getSnapinDescription() {
		return (partition.getString("replicaViewDescriptionKey"));
	}

	/**
	 * Called by the shell to initialize the snapin.
	 * The shell passes a handle to itself.
	 * <p>
	 */
	public boolean initSnapin(InitSnapinInfo info) {
		// Make sure this snapin is launching in the correct process
		if (info.getSnapinType().equals(Shell.SNAPIN_VIEW)) {
			shell = info.getShell();

			shell.addShellSelectionListener(this);
			shell.addShellFocusListener(this);


			ObjectEntry selectedObject = shell.getTreeSelection();
			// Any earlier row index is discarded when the view is initialised for a new selection.
			row = -1;
			shell.setTreeSelection(shell.getTreeSelection());
			// With no tree selection, table and viewPanel stay null. getView, getSelectedNode and
			// shutdownSnapin then dereference null.
			if (selectedObject != null) {


				ns = (NDSNamespace) selectedObject.getObjectType().getNamespace();
				treeName = selectedObject.getRoot().getName();

				try {
					service = (NDSPartitionService) ns.getPartitionService(selectedObject);
					// Create table for replicas based on the selected node (Server or Container)
					if (selectedObject.getObjectType().getName().equals("NCP Server")) {
						// Table type 0 lists partitions on a server; type 1 lists replicas of a
						// partition. getView switches between the two types per selection.
						table = new ReplicaTable(0);
					} else {
						table = new ReplicaTable(1);
					}

					table.addMouseListener(new MouseViewListener());

					// Add various listeners
					table.addKeyListener(this);
					viewPanel = new ReplicaViewPanel(shell, table);
					viewPanel.addFocusListener(this);
					viewPanel.addKeyListener(this);
				} catch (SPIException e) {
					new NSPIExceptionMsgBox(shell, e, partition.getString("unableToLaunchViewKey")).show();
					// Returning false reports an initialisation failure to the shell after the
					// error box is shown.
					return false;
				}
			}
		} // If SnapinType
		return true;
	}

	/* Called by the Shell before getSnapins() at initialization
	   time to determine whether this snapin should be displayed
	   in the Views -> menu.
	*/
	public boolean doSnapinsExist(Scope scope, SnapinContext context) {
		if (context instanceof ViewSnapinContext) {
			// Only containers and servers in an NDS namespace advertise this view.
			if ((((ViewSnapinContext) context).getObjectEntry().getNamespace() instanceof NDSNamespace) &&
					(((ViewSnapinContext) context).getObjectEntry().getObjectType().isContainer() ||
					((ViewSnapinContext) context).getObjectEntry().getObjectType().getName().equals("NCP Server"))) {
				return true;
			}
		}

		return false;
	} // doSnapinsExist()

	// If the selected item in the tree is a container or a server, make the Replica View
	// available in the View Menu.
	public Snapin[] getSnapins(Scope scope, SnapinContext context) {
		Snapin[] snapins = null;
		if (context instanceof ViewSnapinContext) {
			ObjectEntry entry = ((ViewSnapinContext) context).getObjectEntry();
			if (entry.getObjectType().isContainer()) {
				// The same instance is returned, not a new one, so its state is shared with the
				// view the shell is showing.
				snapins = new Snapin[]{ReplicaViewSnapin.this};
			} else if (entry.getObjectType().getName().equals("NCP Server")) {
				snapins = new Snapin[]{ReplicaViewSnapin.this};
			}
		}
		return snapins;
	} // getSnapins()

	/**
	 * Called by the shell to allow the snapin to do cleanup when the
	 * snapin is unloaded.
	 * <p>
	 */
	public void shutdownSnapin() {
		if (shell != null) {
			shell.removeShellSelectionListener(this);
			shell.removeShellFocusListener(this);

			// table and viewPanel are assumed non-null here. They are null if initSnapin ran
			// without a tree selection.
			table.removeKeyListener(this);
			viewPanel.removeFocusListener(this);
			viewPanel.removeKeyListener(this);

			shell = null;
		}
	}

	/**
	 * Called by the shell to get the view.
	 * <p>
	 *
	 * @return The replica view
	 */
	public Component getView(ViewSnapinContext context) {
		NActivityBox msgbox = null;
		try {
			// Get the context from the shell.  If this is different from the one we
			// have then we have switched trees.	Save this tree's context.
			ObjectEntry selectedObject = shell.getTreeSelection();

			// Cursor is reset once the replicas have been read.
			shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			String rootName = selectedObject.getRoot().getName();
			// Changing to a different tree root invalidates the cached partition service, so it is
			// fetched again for the new tree. ns itself is not refreshed.
			if (!treeName.equals(rootName)) {	// New tree so get new context.
				treeName = rootName;
				service = (NDSPartitionService) ns.getPartitionService(selectedObject);
			}
			msgbox = new NActivityBox(null, partition.getString("readingReplicaInfo"));
			msgbox.showImmediately();
			long flags = selectedObject.getObjectFlags();
			// The table is cleared first, so an alias or any other object shows an empty list
			// instead of stale rows.
			table.removeAllNodes();
			if (ObjectFlags.isPartition(flags)) {	// Partition root selected
				table.setTableType(1);
				table.addNodes(service.getPartitionReplicaList(selectedObject, null));
			} else if (ObjectFlags.isAlias(flags)) {
				// Aliases show no replicas
			} else if (selectedObject.getObjectType().getName().equals("NCP Server")) {
				table.setTableType(0);
				table.addNodes(service.getServerPartitionList(selectedObject));
			}

			// Sort replicas by root partition name.
			table.sort();

			shell.setCursor(null);
			// On the success path msgbox is always non-null here. The catch block checks for null
			// because the exception may occur before it is created.
			msgbox.dispose();
		} catch (SPIException e) {
			shell.setCursor(null);
			if (msgbox != null) {
				msgbox.dispose();
			}
			new NSPIExceptionMsgBox(shell, e).show();
		}

		// do we need to set the selection of the table?
		if (shell.getFocusState() == 2) {
			// Focus state 2 is taken to mean the view holds focus. If rows vanished, for example
			// after a delete, the selection falls back to the first row; -1 leaves nothing
			// selected.
			if (row >= table.getRowCount()) {	// Row(s) have been deleted so select first row
				row = 0;
			}
			if (row != -1) {
				table.getSelectionModel().setSelectionInterval(row, row);
			}
		}

		return viewPanel;
	} // getView()

	public String getUniqueID() {
		return name;
	}

	public ObjectEntry[] getSelectedObjects() {
		return new ObjectEntry[0];
	}

	public void setInactive(Component component) {

	}

	/**
	 * Called to obtain the name that will appear in the View menu.
	 *
	 * @return The partition and replica context menu value.
	 */
	public String getViewMenuName() {
		return partition.getString("replicaViewMenuNameKey");
	}

	/**
	 * Returns the replica selected in the table.
	 *
	 * @return The selected replica, or null if none is selected.
	 */
	public NDSReplica getSelectedNode() {
		return (NDSReplica) table.getSelectedNode();
	}

	public void addListSelectionListener(ListSelectionListener listener) {
		table.getSelectionModel().addListSelectionListener(listener);
	}

	public void removeListSelectionListener(ListSelectionListener listener) {
		table.getSelectionModel().removeListSelectionListener(listener);
	}

	// Implementation of ShellSelectionListener interface.

	public void selectionChanged(ShellSelectionEvent shellSelectionEvent) {

	}

	// Implementation of the KeyListener interface

	public void keyReleased(KeyEvent e) {

	}

	public void keyPressed(KeyEvent e) {
		switch (e.getKeyCode()) {
			case KeyEvent.VK_TAB:
				// Tab clears the selection and gives focus back to the tree. It is consumed only
				// in that case, so normal focus traversal still happens otherwise.
				if (shell.getFocusState() == 2) {
					table.getSelectionModel().clearSelection();
					shell.giveTreeFocus();
					e.consume();
				}
				break;
			case KeyEvent.VK_UP:
				// Only the remembered row is updated here; the table itself moves the selection. A
				// row of 0 pressing Up gives -1, which is ignored.
				int val = table.getSelectedRow() - 1;
				if (val >= 0) {
					row = val;
				}
				break;
			case KeyEvent.VK_DOWN:
				int last = table.getRowCount() - 1;
				val = table.getSelectedRow() + 1;
				if (val <= last) {
					row = val;
				}
				break;
			case KeyEvent.VK_HOME:
				row = 0;
				table.getSelectionModel().setSelectionInterval(row, row);
				break;
			case KeyEvent.VK_END:
				// With an empty table this gives -1, and setSelectionInterval(-1, -1) is then
				// called.
				row = table.getRowCount() - 1;
				table.getSelectionModel().setSelectionInterval(row, row);
				break;

			case KeyEvent.VK_F5:
				shell.refreshEntireTree();
				e.consume();
				break;
			case KeyEvent.VK_INSERT:
				// add a replica
				try {
					ObjectEntry object = shell.getTreeSelection();
					NDSPartitionService nds = (NDSPartitionService) ((NDSNamespace) object.getObjectType().getNamespace()).getPartitionService(object);
					NDialog dialog = new AddReplicaDlg(shell, object, nds);
					dialog.show();
					e.consume();
				} catch (SPIException ex) {
					new NSPIExceptionMsgBox(shell, ex).show();
				}
				break;
			case KeyEvent.VK_DELETE:
				// do delete replica
				try {
					ObjectEntry object = shell.getTreeSelection();
					NDSPartitionService nds = (NDSPartitionService) ((NDSNamespace) object.getObjectType().getNamespace()).getPartitionService(object);
					NDSReplica replica = getSelectedNode();
					if (replica == null) {
						// The break leaves the switch with nothing deleted when no replica is
						// selected.
						break;
					}
					NDialog dialog;
					int replicaType = replica.getReplicaType().getType();
					// Masters and subordinate references are refused with a warning, as the popup
					// menu also refuses them. The key is not consumed on these paths.
					if (0 == replicaType) {	// master
						dialog = new NMsgBox(
								shell.getShellFrame(),
								"Warn",
								partition.getString("warnMasterReplica"),
								1,
								null,
								null);
						dialog.show();
						return;
					} else if (3 == replicaType) {	// subordinate reference
						dialog = new NMsgBox(
								shell.getShellFrame(),
								"Warn",
								partition.getString("warnSubRefReplica"),
								1,
								null,
								null);
						dialog.show();
						return;
					}
					dialog = new DeleteReplicaDlg(shell, object, replica, nds);
					dialog.show();
					e.consume();
				} catch (SPIException ex) {
					new NSPIExceptionMsgBox(shell, ex).show();
				}
				break;
		}
	} // keyPressed()

	public void keyTyped(KeyEvent e) {

	}

	// Implementation of the Focuslistener interface

	public void focusGained(FocusEvent e) {
		// Focus state 1 is the one in which gaining focus selects a row (row 0 if none was
		// remembered) and tells the shell the view is now active.
		if (shell.getFocusState() == 1) {
			if (-1 == row) {
				row = 0;
			}
			table.getSelectionModel().setSelectionInterval(row, row);
			shell.viewGainedFocus();
			shell.postShellSelectionEvent(new ShellSelectionEvent(
					new DefaultObjectEntryCollection(new ObjectEntry[0]), 5, 2));
		}
	}

	public void focusLost(FocusEvent e) {

	}

	// Implementation of ShellFocusListener interface.

	public void focusChanged(ShellFocusEvent e) {
		// When the shell reports focus state 1, the table selection is dropped, so no row stays
		// highlighted.
		if (shell.getFocusState() == 1)
			table.getSelectionModel().clearSelection();
	}

	// Mouse listener that pops up the view menu and shows replica information on double-click.
	private class MouseViewListener extends MouseAdapter {
		public void mousePressed(MouseEvent e) {
			if (SwingUtilities.isRightMouseButton(e)) {
				// rowAtPoint returns -1 outside any row, and that -1 is then passed on to
				// setSelectionInterval.
				row = table.rowAtPoint(e.getPoint());
				table.getSelectionModel().setSelectionInterval(row, row);
				shell.viewGainedFocus();
				shell.getViewPopupMenu(NDSNamespace.name, name).show(table, e.getX(), e.getY());
			} else {
				row = table.getSelectedRow();
				// A left click that leaves no row selected hands focus back to the tree.
				if (-1 == row) {
					shell.giveTreeFocus();
				} else {
					shell.postShellSelectionEvent(new ShellSelectionEvent(
							new DefaultObjectEntryCollection(new ObjectEntry[0]), 5, 2));
				}
			}
		}

		// Show the replica/partition information
		public void mouseClicked(MouseEvent e) {
			if (e.getClickCount() == 2) {
				try {
					NDSReplica replica = getSelectedNode();
					if (replica != null) {
						// The wait cursor is cleared before the modal dialog is shown, and again
						// on failure.
						shell.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
						NDialog dialog = new ReplicaInfoDlg(shell, service.getReplicaInfo(replica, null));
						shell.setCursor(null);
						dialog.show();
					}
				} catch (SPIException ex) {
					shell.setCursor(null);
					new NSPIExceptionMsgBox(shell, ex).show();
				}
			}
		}
	} // MouseViewListener
} // ReplicaViewSnapin
