/*
 * Adds a single new-folder item under the File then New menu path and keeps its enabled state in
 * step with the console selection. initSnapin stores the shell and registers for selection events,
 * and shutdownSnapin removes that listener again, so initSnapin must run first. Clicking the item
 * hands the stored shell to Engine.newFolder. Selection changes re-ask Util.isNewFolderValid
 * whether the item should be enabled.
 */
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

public final class NewMenuSnapin implements MenuSnapin, ActionListener, ShellSelectionListener
{
    private JMenuItem newFolderMenuItem;
    private Shell shell;

    public void setInstanceData(Object data)
    {
    }

    /**
     * Each call builds a fresh item and overwrites the field, so actionPerformed and
     * selectionChanged act only on the item from the latest call.
     */
    public JMenuItem[] getMenuItems()
    {
        newFolderMenuItem = new JMenuItem(Res.getString("NEW_FOLDER"));
        newFolderMenuItem.addActionListener(this);

        return new JMenuItem[] {newFolderMenuItem};
    }

    public String getMenuLocation()
    {
        return (new StringBuffer()).append("File").append(com.novell.admin.common.util.Util.getSubMenuString()).append("New").toString();
    }

    public String getSnapinName()
    {
        return Res.getString("NEW_MENU_SNAPIN_NAME");
    }

    public String getSnapinDescription()
    {
        return Res.getString("NEW_MENU_SNAPIN_DESC");
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();
        shell.addShellSelectionListener(this);
        return true;
    }

    public void shutdownSnapin()
    {
        shell.removeShellSelectionListener(this);
    }

    public void actionPerformed(ActionEvent event)
    {
        if(event.getSource() == newFolderMenuItem)
        {
            Engine.newFolder(shell);
            return;
        } else
        {
            return;
        }
    }

    public void selectionChanged(ShellSelectionEvent event)
    {
        ObjectEntryCollection objectCollection = event.getObjectCollection();
        // Focus states 1 and 2 get the same test. Any other state, an empty collection, or a first
        // object outside a JFSNamespace leaves the item's enabled state as it was.
        if(event.getFocusState() == 1)
        {
            if(!objectCollection.hasNoElements() && (objectCollection.getFirstElement().getObjectType().getNamespace() instanceof JFSNamespace))
                newFolderMenuItem.setEnabled(Util.isNewFolderValid(shell, objectCollection));
        } else
        if(event.getFocusState() == 2 && !objectCollection.hasNoElements() && (objectCollection.getFirstElement().getObjectType().getNamespace() instanceof JFSNamespace))
            newFolderMenuItem.setEnabled(Util.isNewFolderValid(shell, objectCollection));
    }
}
