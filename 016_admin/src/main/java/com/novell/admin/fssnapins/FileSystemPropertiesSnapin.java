/*
 * Adds a Properties item to the console's File menu that opens the details view for the selected
 * object, and keeps that item enabled only while the selection is a file system object the user
 * holds rights on. initSnapin stores the shell and context and registers for selection events, and
 * shutdownSnapin unregisters. getMenuItems builds the item that selectionChanged and
 * actionPerformed both use, so it has to run before the first selection event, or the enable calls
 * would reach a null item.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public final class FileSystemPropertiesSnapin implements MenuSnapin,
                                                         ShellSelectionListener,
                                                         ActionListener
{
    // Init variables
    private final String menuLocation;
    private final String snapinName;
    private final String snapinDescription;
    private final char mnemonic;
    private Shell shell;
    private final String menuName;
    /**
     * Taken from the init info; only when it is null does a contents-panel selection of several or
     * no entries enable the item from the tree selection.
     */
    private SnapinContext context;
    /**
     * Null until getMenuItems creates it.
     */
    private JMenuItem propertiesMenuItem;


    public FileSystemPropertiesSnapin()
    {
        // Set up the init parms
        menuName = Loc.removeHotChar(FileSystem.getString("KEY_PROPERTIES"));
        menuLocation = "File";
        snapinName = FileSystem.getString("KEY_FS_PROPERTIES_SNAPIN_NAME");
        snapinDescription = FileSystem.getString("KEY_FS_PROPERTIES_SNAPIN_DESC");
        // Read from the same localized string as the menu name, which has its hot-character marker
        // stripped above.
        mnemonic=Loc.getHotChar(FileSystem.getString("KEY_PROPERTIES"));
    }

    public boolean initSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();
        context = info.getSnapinContext();
        shell.addShellSelectionListener(this);
        return true;
    }

    public void shutdownSnapin()
    {
        shell.removeShellSelectionListener(this);
    }

    /**
     * Uses only the first current selection, even when several are selected; with no selection it
     * falls back to the tree selection, and does nothing if that is null as well.
     */
    public static void showDetails(Shell shell)
    {
        ObjectEntryCollection oec = shell.getCurrentSelections();
        if (!oec.hasNoElements())
            shell.showDetails(new DefaultObjectEntryCollection(oec.getFirstElement()), false);
        else
        {
            ObjectEntry oe = shell.getTreeSelection();

            if (oe != null)
                shell.showDetails(new DefaultObjectEntryCollection(oe), false);
        }
    }

    public void execute()
    {
        showDetails(shell);
    }

    public void selectionChanged(ShellSelectionEvent shellSelectionEvent)
    {
        // 1: tree panel
        if (shellSelectionEvent.getFocusState() == 1)
        {
            ObjectEntry oe = shellSelectionEvent.getObjectCollection().getFirstElement();

            // A non-container selected in the tree leaves the item's enabled state as it was.
            if (oe.getObjectType().isContainer())
            {
                // Only the trustees of Volume, directory, or alias of
                // volume or directory can see this menu item.
                if (!(oe.getObjectType().getName().equals("Volume") || oe.getObjectType().getName().equals("Directory")) || !hasRights(oe))
                {
                    propertiesMenuItem.setEnabled(false);
                }
                else
                {
                    propertiesMenuItem.setEnabled(true);
                }
            }
        }
        // 2: contents panel
        else if (shellSelectionEvent.getFocusState() == 2)
        {
            ObjectEntryCollection oec = shellSelectionEvent.getObjectCollection();

            // Several selected entries, or none, are judged by the tree selection below instead.
            if (oec.hasSingleElement())
            {
                // Only the trustees of directory or file can see this menu item.
                if (!(oec.getFirstElement().getObjectType().getName().equals("Directory") || oec.getFirstElement().getObjectType().getName().equals("File"))
                    || !hasRights(oec.getFirstElement()))
                {
                    propertiesMenuItem.setEnabled(false);
                }
                else
                {
                    propertiesMenuItem.setEnabled(true);
                }
            }
            else
            {
                // Otherwise look at tree panel selection
                if (shell.getTreeSelection().getObjectType().isContainer()
                    && (context == null))
                {
                    // Unlike the tree-panel branch, only a Directory counts here, so a Volume in
                    // the tree disables the item.
                    if (shell.getTreeSelection().getObjectType().getName().equals(
                                "Directory")
                        && hasRights(shell.getTreeSelection()))
                    {
                        propertiesMenuItem.setEnabled(true);
                    }
                    else
                    {
                        propertiesMenuItem.setEnabled(false);
                    }
                }
                else
                {
                    // Reached when the tree selection is not a container or a context is set.
                    propertiesMenuItem.setEnabled(false);
                }
            }
        }
    }

    public JMenuItem[] getMenuItems()
    {
        // Each call replaces the stored item, so only the item from the latest call is enabled,
        // disabled or acted on.
        propertiesMenuItem = new JMenuItem(getMenuName(), getMenuMnemonic());
        propertiesMenuItem.addActionListener(this);
        return new JMenuItem[] {propertiesMenuItem};
    }

    public String getMenuName()
    {
        return menuName;
    }

    public char getMenuMnemonic()
    {
        return mnemonic;
    }

    public String getMenuLocation()
    {
        // Gives the same value as the menuLocation field, which this method does not read.
        return "File";
    }

    public String getSnapinName()
    {
        return snapinName;
    }

    public String getSnapinDescription()
    {
        return snapinDescription;
    }

    public void actionPerformed(ActionEvent actionEvent)
    {
        // Clicks on an item from an earlier getMenuItems call do not run execute.
        if (actionEvent.getSource() == propertiesMenuItem)
        {
            execute();
        }
    }

    /**
     * Unlike the other snapins, the namespace is not mapped, so a non file system entry here is
     * treated as having no rights.
     */
    private boolean hasRights(ObjectEntry oe)
    {
        try
        {
            Object ns = oe.getObjectType().getNamespace();
            if (!(ns instanceof FSNamespace))
                return false;
            FSRights r =
                (FSRights) ((FSNamespace) ns).getObjectEffectiveRights(oe);

            // Only a positive privilege value counts as rights, so a value of 0 means the item is
            // disabled.
            return r.getPrivileges() > 0;
        }
        catch (SPIException e)
        {
            // The rights could not be read, so fail it.
            return false;
        }
    }
}
