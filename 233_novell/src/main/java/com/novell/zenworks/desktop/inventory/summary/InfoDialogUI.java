/*
 * Builds and controls the summary window. The caller sets the mode with setInventory and the
 * database target with setInvParams, then calls createUIComponents, which uses both.
 * TreeHandlerForInventory listens to the tree and the split pane, runs every menu action except
 * Exit, and is given this window, whose setRightText and enable and disable methods update the
 * status bar and menus. Closing the window disposes it, and the windowClosed handler then closes
 * the handler's database connection.
 */
package com.novell.zenworks.desktop.inventory.summary;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.tree.TreeSelectionModel;

/**
 * The inventory summary window of one workstation: the inventory tree on the left, the selected
 * component's values on the right (filled by TreeHandlerForInventory from the inventory
 * database), the number of objects in the status bar.
 */
public class InfoDialogUI extends JFrame
{
	/**
	 * Menu, status and root texts. The bundle is loaded as the window is constructed, so a missing
	 * bundle makes the constructor fail.
	 */
	private ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.summary.InventoryInfoBundle");
	private boolean inventory;
	private String treeName;
	private String dn;
	private String dbIPAddress;
	private int dbType;
	/**
	 * Created in createUIComponents, together with the menus whose actions call it.
	 */
	private TreeHandlerForInventory handler;
	private StatusSplitBar statusBar = new StatusSplitBar();
	/**
	 * Kept so they can be toggled. They exist only after createUIComponents, so the enable and
	 * disable methods need it to have run first.
	 */
	private JMenuItem connectItem;
	private JMenuItem copyItem;
	private JMenuItem selectAllItem;
	private JMenuItem deselectAllItem;

	public InfoDialogUI()
	{
		// Closing disposes the frame, which fires windowClosed and so closes the database
		// connection.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setIconImage(uicommon.getImage("Workstation.gif"));
	}

	/** True for the scanned inventory of a workstation. */
	public void setInventory(boolean inventory)
	{
		this.inventory = inventory;
	}

	/** The tree as the database holds it: the console names a tree's root with its dots (.TREE.). */
	public void setInvParams(String treeName, String dn, String dbIPAddress, int dbType)
	{
		// Strips one dot from each end, so .TREE. becomes TREE. A name without dots at both ends
		// is kept as given.
		this.treeName = treeName.startsWith(".") && treeName.endsWith(".") ? treeName.substring(1, treeName.length() - 1) : treeName;
		this.dn = dn;
		this.dbIPAddress = dbIPAddress;
		this.dbType = dbType;
	}

	/** Builds the tree, the value pane, the menus and the status bar. */
	public void createUIComponents()
	{
		// The root shows the scanned-inventory text when inventory is set, and otherwise shows the
		// DN itself.
		InventoryNode root = new W95InventoryTree(inventory ? resource.getString("Key_String_ScannedInventory") : dn, uicommon.getImageIcon("Workstation.gif"));
		JTree tree = new JTree(root);
		tree.setCellRenderer(new InvTreeCellRenderer());
		tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);

		// The right side starts as an empty panel. The handler is given the split pane so it can
		// place the selected component's values there.
		JSplitPane sp = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(tree), new JPanel());
		sp.setDividerLocation(220);
		// The handler receives the stripped tree name along with the DN and the database address
		// and type.
		handler = new TreeHandlerForInventory(this, sp, dn, treeName, dbIPAddress, dbType);
		tree.addTreeSelectionListener(handler);
		tree.addTreeExpansionListener(handler);
		sp.addComponentListener(handler);

		setJMenuBar(createMenus());
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(sp, BorderLayout.CENTER);
		getContentPane().add(statusBar.getPanel(), BorderLayout.SOUTH);
		statusBar.setText(resource.getString("Key_String_Tree") + ": " + treeName, "");
		// Copy, Select All and Deselect All start disabled. This call must come after createMenus,
		// because the items are created there.
		disableSelectDeselectMenu();

		addWindowListener(new WindowAdapter()
		{
			public void windowClosed(WindowEvent e)
			{
				// Runs after dispose, whether it came from the close box or the Exit item.
				handler.closeConnection();
			}
		});
		setSize(700, 500);
		setLocationRelativeTo(null);
	}

	private JMenuBar createMenus()
	{
		JMenuBar bar = new JMenuBar();

		JMenu file = new JMenu(resource.getString("Key_String_FileMenu"));
		file.add(item("Key_String_PrintMenu", e -> handler.printInventory()));
		file.add(item("Key_String_ExitMenu", e -> dispose()));
		bar.add(file);

		JMenu edit = new JMenu(resource.getString("Key_String_EditMenu"));
		edit.add(copyItem = item("Key_String_CopyMenu", e -> handler.copyFromTable()));
		edit.add(selectAllItem = item("Key_String_SelectAllMenu", e -> handler.selectAll()));
		edit.add(deselectAllItem = item("Key_String_DeselectAllMenu", e -> handler.clearSelection()));
		bar.add(edit);

		JMenu view = new JMenu(resource.getString("Key_String_ViewMenu"));
		view.add(connectItem = item("Key_String_ConnectMenu", e -> handler.reOpenConnection()));
		view.add(item("Key_String_RefreshMenu", e -> handler.refresh()));
		bar.add(view);
		return bar;
	}

	private JMenuItem item(String key, ActionListener l)
	{
		JMenuItem item = new JMenuItem(resource.getString(key));
		item.addActionListener(l);
		return item;
	}

	/** The number of objects shown, or nothing. */
	public void setRightText(String text)
	{
		// A null text clears the right side instead of passing null to the status bar.
		statusBar.setRightHandSideText(text == null ? "" : text);
	}

	public void enableSelectDeselectMenu()
	{
		setSelectDeselect(true);
	}

	public void disableSelectDeselectMenu()
	{
		setSelectDeselect(false);
	}

	private void setSelectDeselect(boolean enabled)
	{
		copyItem.setEnabled(enabled);
		selectAllItem.setEnabled(enabled);
		deselectAllItem.setEnabled(enabled);
	}

	public void enableConnectMenu()
	{
		connectItem.setEnabled(true);
	}

	public void disableConnectMenu()
	{
		connectItem.setEnabled(false);
	}
}
