package com.novell.admin.jfssnapins;

import com.novell.admin.ns.jfs.JFSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * The FileMenuSnapin class is a snapin which will display the file menu items.
 */
public final class FileMenuSnapin implements MenuSnapin, ActionListener, ShellSelectionListener {

	private Shell shell;
	private JMenuItem editMenuItem;
	private JMenuItem deleteMenuItem;
	private JMenuItem renameMenuItem;

/**
 * This method is used to get the menu items that this snapin adds.
 * @return All menu items belonging to this menu.
 */
	public JMenuItem[] getMenuItems() {
		editMenuItem = new JMenuItem(Res.getString("EDIT"));
		editMenuItem.addActionListener(this);
		deleteMenuItem = new JMenuItem(Res.getString("DELETE"));
		deleteMenuItem.addActionListener(this);
		renameMenuItem = new JMenuItem(Res.getString("RENAME"));
		renameMenuItem.addActionListener(this);

		// The items are rebuilt on every call, so the fields always point at the most recently
		// returned items, and those are the ones actionPerformed matches.
		return new JMenuItem[] {editMenuItem, renameMenuItem, deleteMenuItem};
	}

/**
 * This method is used to determine the name of the menu
 * that this snapin is extending
 * @return The name of the menu to extend.
 */
	public String getMenuLocation() {
		return "File";
	}

/**
 * This method is used to return the snapin's name.
 * @return The snapin's name.
 */
	public String getSnapinName() {
		return Res.getString("FILE_MENU_SNAPIN_NAME");
	}

/**
 * This method is used to return the snapin's description.
 * @return The snapin's description.
 */
	public String getSnapinDescription() {
		return Res.getString("FILE_MENU_SNAPIN_DESC");
	}

/**
 * This method is called when Shell determines the snapin is
 * being used by Shell.
 * @param initSnapinInfo Gives the snapin a handle to Shell.
 * @return a boolean which tells Shell whether to
 * allow the snapin to start.
 */
	public boolean initSnapin(InitSnapinInfo initSnapinInfo) {
		this.shell = initSnapinInfo.getShell();
		// Listening to selection changes keeps the enabled state of the items current;
		// shutdownSnapin removes this listener again.
		shell.addShellSelectionListener(this);

		return true;
	}

/**
 * This method is called when Shell determines the snapin is
 * about to be shutdown.
 */
	public void shutdownSnapin() {
		shell.removeShellSelectionListener(this);
	}

	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		if (source == editMenuItem) {
			Engine.launchEditor(shell);
		} else if (source == deleteMenuItem) {
			Engine.delete(shell);
		} else if (source == renameMenuItem) {
			Engine.rename(shell);
		}
	}

	public void selectionChanged(ShellSelectionEvent event) {
		// Focus states 1 and 2 are handled the same way; any other state leaves the items as they
		// were.
		if (event.getFocusState() == 1) {
			ObjectEntryCollection objectCollection = event.getObjectCollection();

			// Only the first element's namespace is checked. Selections outside the file system
			// namespace, and empty ones, leave the items unchanged rather than disabling them.
			if ( !objectCollection.hasNoElements() &&
				 objectCollection.getFirstElement().getObjectType().getNamespace() instanceof JFSNamespace ) {

				editMenuItem.setEnabled(Engine.canLaunchEditor(objectCollection));
				renameMenuItem.setEnabled(Util.isRenameValid(shell, objectCollection));
				deleteMenuItem.setEnabled(Util.isDeleteValid(shell, objectCollection));
			}
		} else if (event.getFocusState() == 2) {
			ObjectEntryCollection objectCollection = event.getObjectCollection();

			if ( !objectCollection.hasNoElements() &&
				   objectCollection.getFirstElement().getObjectType().getNamespace() instanceof JFSNamespace ) {
				editMenuItem.setEnabled(Engine.canLaunchEditor(objectCollection));
				renameMenuItem.setEnabled(Util.isRenameValid(shell, objectCollection));
				deleteMenuItem.setEnabled(Util.isDeleteValid(shell, objectCollection));
			}
		}
	}
}
