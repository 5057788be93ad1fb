package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;

import java.util.Vector;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Purge action for the deleted files view, enabled while deleted files are selected and the user
 * has delete rights on the tree selection.
 */
public final class FileSystemPurgeSnapin extends FileSystemBaseSnapin implements ListSelectionListener
{
    /**
     * These fields are static, so every instance shares one view, selection list and namespace.
     */
    static DeletedFilesViewSnapin view = null;
    static Vector deletedFileList;
    static FSNamespace fsns;

    protected void Init()
    {
        super.menuName = FileSystem.getString("KEY_FS_PURGE_SNAPIN_MENU_NAME");
        super.toolTip = FileSystem.getString("KEY_FS_PURGE_SNAPIN_TOOLTIP");
        super.menuLocation = "Edit";
        super.snapinName = FileSystem.getString("KEY_FS_PURGE_SNAPIN_NAME");
        super.snapinDescription = FileSystem.getString("KEY_FS_PURGE_SNAPIN_DESC");
        super.processGif = "purge.gif";

        // Enabled only while a deleted file is selected in the view.
        view = (DeletedFilesViewSnapin) super.shell.getCurrentViewSnapin();
        view.addListSelectionListener(this);
        super.setEnabled(view.getSelectedNode() != null);
    }

    protected void shutdown()
    {
        // Unregisters from the shared static view, which still points at the view seen by the most
        // recent Init.
        view.removeListSelectionListener(this);
    }

    /**
     * Purges the files selected in the current view from the tree selection's directory; a veto
     * or SPI error is shown in a message box.
     */
    public static void process(Shell shell)
    {
        ObjectEntry parent;

        ObjectEntry oe = shell.getTreeSelection();

        // Objects need to be mapped to the file system namespace.
        if (oe.getObjectType().getNamespace() instanceof FSNamespace)
            parent = oe;
        else
        {
            try
            {
                parent = shell.mapObjectEntryToInstanceOfNamespace(oe, FSNamespace.class.getName());

                // For some reason, the mapping failed, get out of here
                if (parent == null)
                    return;
            }
            catch (SnapinException se)
            {
                // Abort the attempt.  User may have cancelled on a password request.
                return;
            }
        }

        fsns = (FSNamespace) parent.getObjectType().getNamespace();

        try
        {
            // The files are those selected in the current view when the purge is asked for.
            deletedFileList = ((DeletedFilesViewSnapin) shell.getCurrentViewSnapin()).getSelectedNodeList();
            fsns.purge(parent, deletedFileList);
            // The tree is refreshed only after a successful purge.
            shell.refreshCurrentTreeSelection();
        }
        catch (SnapinVetoException ve)
        {
            NMsgBox msgBox = new NMsgBox(shell.getShellFrame(), FileSystem.getString("Purge file"), FileSystem.getString("Purge File Vetoed"), 2);

            msgBox.setVisible(true);
        }
        catch (SPIException e)
        {
            NSPIExceptionMsgBox exMsg = new NSPIExceptionMsgBox(shell, e);
            exMsg.setVisible(true);
        }
    }

    public void execute()
    {
        process(shell);
    }

    public void selectionChanged(ShellSelectionEvent shellSelectionEvent)
    {
        if (view.getSelectedNode() != null)
        {
            // Some deleted files are selected
            if (hasRights(shell.getTreeSelection()))
                setEnabled(true);
            else
                setEnabled(false);

        }
        else
        {
            setEnabled(false);
        }
    }

    public void valueChanged (ListSelectionEvent e)
    {
        // The selected deleted files are saved here for the next purge.
        deletedFileList = view.getSelectedNodeList();
        setEnabled(hasRights(shell.getTreeSelection()));
    }

    protected boolean hasRights(ObjectEntry oe)
    {
        ObjectEntry parent;

        if (!(oe.getObjectType().getNamespace() instanceof FSNamespace))
        {
            try
            {
                parent = shell.mapObjectEntryToInstanceOfNamespace(oe, FSNamespace.class.getName());

                // For some reason, the mapping failed, get out of here
                if (parent == null)
                    return false;
            }
            catch (SnapinException se)
            {
                // Abort the attempt.  User may have cancelled on a password request.
                return false;
            }

            oe = parent;
        }

        // This also replaces the shared fsns field, so the rights check changes the namespace that
        // process reads afterwards.
        fsns = (FSNamespace) oe.getObjectType().getNamespace();

        try
        {
            FSRights r = (FSRights) fsns.getObjectEffectiveRights(oe);

            return r.hasDeleteRights();
        }
        catch (SPIException e)
        {
            // The rights could not be read, so fail it.
            return false;
        }

    }
}
