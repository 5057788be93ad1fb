/*
 * Adds one Move item to the console's File menu and, when it is chosen, checks the current
 * selection before opening MoveObjectDlg. initSnapin registers for selection events and stores the
 * menu context. getMenuItems creates moveMenuItem, which selectionChanged, actionPerformed and
 * shutdownSnapin all rely on, so those calls work only after the menu has been built.
 * selectionChanged keeps the item disabled for an empty selection or a Top or Tree Root container.
 * actionPerformed hands the context's object collection to checkObjects, which validates the first
 * entry and the user's rights.
 */
package com.novell.admin.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.AuthenticationNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

public final class MoveObjectSnapin 	implements MenuSnapin,
                              			ActionListener,
                            			ShellSelectionListener
{

    private static final String snapinLabel =
      snapins.getString("MOVE_SNAPIN_LABEL");

    private static final String snapinName =
      snapins.getString("MOVE_SNAPIN_NAME");

    private static final String snapinDescription =
      snapins.getString("MOVE_SNAPIN_DESC");

    private static final String mnemonic =
      snapins.getString("MOVE_SNAPIN_MNEMONIC");

    /**
     * A fixed literal handed to the shell through getMenuLocation, unlike the localized strings
     * above.
     */
    private static final String MENULOCATION = "File";

    private Shell shell;
    /**
     * Refreshed from the shell on each menu action rather than stored at init.
     */
    private JFrame parentFrame;

    private MenuSnapinContext context;
    private JMenuItem moveMenuItem;

	/**
	 * Static, so it can run with any shell and frame. Only the first entry of the collection
	 * decides the outcome; the remaining entries go to the dialog unchecked.
	 */
	public static void checkObjects(Shell shell, JFrame frame,
									ObjectEntryCollection oeCollection) {

		if (oeCollection.hasNoElements()){
			return;
		}

		ObjectFlags objFlags = null;
		long objectFlagsValue = 0;

		// Check target objects
		ObjectEntry objectEntry = oeCollection.getFirstElement();
		objectFlagsValue = objectEntry.getObjectFlags();
		// A plain container is refused with a message, but a container flagged as an alias or as a
		// partition root passes on to the rights check.
		if (objectEntry.getObjectType().isContainer() &&
		   (!ObjectFlags.isAlias(objectFlagsValue)) &&
		   (!ObjectFlags.isPartition(objectFlagsValue))) {
			NMsgBox messageBox = new NMsgBox(frame,
		   								    snapins.getString("MOVE_SNAPIN_TITLE"),
		   								    snapins.getString("MOVE_OBJ_CONTAINER"),
											1);
			messageBox.setVisible(true);
			return;
		}

		AdminNamespace namespace =
		 	(AdminNamespace) objectEntry.getObjectType().getNamespace();


		try {
			if (namespace instanceof NDSNamespace) {
				NDSObjectRights rights;
				NDSNamespace ns = (NDSNamespace)namespace;
				AuthenticationNamespace authns =
					ns;
				// Effective rights are computed for the logged-in identity against the first
				// selected object, and both Browse and Delete must be present to continue.
				ObjectEntry o = authns.getAuthenticatedIdentity(objectEntry);

				rights =
					(NDSObjectRights)ns.getObjectEffectiveRights(objectEntry, o);
				if (!(rights.hasBrowseRights() &&
					 rights.hasDeleteRights())) {
						// Display message saying the authenticated user
						// does not have minimum rights necessary
					 NMsgBox messageBox =
					 	new NMsgBox(frame,
					 			    snapins.getString("MOVE_SNAPIN_TITLE"),
					 			    snapins.getString("MOVE_SNAPIN_RIGHTS"),
								    1);
					 messageBox.setVisible(true);
					 return;
				}
				NDialog dlg = new MoveObjectDlg(frame, shell, oeCollection);
				dlg.show();
			}else {
				NDialog dlg = new MoveObjectDlg(frame, shell, oeCollection);
				dlg.show();
			}
		} catch (SPIException e2) {
			 // A namespace failure while reading the identity or the rights is shown to the user,
			 // and no dialog opens.
			 NSPIExceptionMsgBox messageBox = new NSPIExceptionMsgBox(shell, e2);
			 messageBox.setVisible(true);
		}

	}//checkObjects

    public boolean initSnapin(InitSnapinInfo snapinInfo) {

       shell = snapinInfo.getShell();
       // Paired with the removal in shutdownSnapin.
       shell.addShellSelectionListener(this);
       context = (MenuSnapinContext)snapinInfo.getSnapinContext();
       return true;
    }

    public void shutdownSnapin() {
    	shell.removeShellSelectionListener(this);
    	moveMenuItem.removeActionListener(this);
    }

	public String getSnapinName() {
		return snapinName;
	}

	public String getSnapinDescription() {
		return snapinDescription;
	}

	public JMenuItem[] getMenuItems() {
		JMenuItem[] menuItems = new JMenuItem[1];

		// Each call builds a new item and replaces the one that actionPerformed compares against,
		// so only the latest item triggers a move.
		moveMenuItem = new JMenuItem(snapinLabel);
		com.novell.utility.localization.Loc.setText(moveMenuItem, snapins.getString("MOVE_SNAPIN_LABEL"));
		moveMenuItem.addActionListener(this);
		menuItems[0] = moveMenuItem;

		return menuItems;
	}

	public String getMenuLocation() {
		return MENULOCATION;
	}

	public void actionPerformed(ActionEvent e) {

		// An identity comparison with the stored item, so events from any other source are
		// ignored.
		if (e.getSource() == moveMenuItem) {
			ObjectEntryCollection oeCollection = context.getObjectCollection();
			parentFrame = shell.getShellFrame();

			checkObjects(shell, parentFrame, oeCollection);
		}
	}//actionPerformed

    // ShellSelectionListener methods
    public void selectionChanged(ShellSelectionEvent e) {
	// "Move" is not allowed on the tree root or top

	ObjectEntryCollection selectionObjects;
	selectionObjects = shell.getCurrentSelections();

	if (selectionObjects.hasNoElements()) {
		moveMenuItem.setEnabled(false);
		return;
	} else {
		ObjectEntry selectionObject = selectionObjects.getFirstElement();
		String selectionObjectClassName =
			selectionObject.getObjectType().getName();
		// Only the first selected entry is examined; for example, a Tree Root container first in
		// the selection disables Move even if other entries are selected too.
		if ((selectionObject.getObjectType().isContainer()) &&
			(selectionObjectClassName.equals("Top") ||
			 selectionObjectClassName.equals("Tree Root"))) {
	  		moveMenuItem.setEnabled(false);
		} else {
			moveMenuItem.setEnabled(true);
		}
	}
    }//selectionChanged
}
