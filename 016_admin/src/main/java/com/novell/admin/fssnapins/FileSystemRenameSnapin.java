/*
 * Adds a Rename action to the File menu that passes the current selection to the shared engine's
 * rename, together with a file system helper bound to the first selected entry's namespace.
 * hasRights reports whether an entry's effective rights include modify, and a failed rights read
 * counts as no rights.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.jfssnapins.Engine;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;

public final class FileSystemRenameSnapin extends FileSystemBaseSnapin
{
    protected void Init()
    {
        super.menuName = FileSystem.getString("KEY_FS_RENAME_SNAPIN_MENU_NAME");
        super.toolTip = FileSystem.getString("KEY_FS_RENAME_SNAPIN_TOOLTIP");
        super.menuLocation = "File";
        super.snapinName = FileSystem.getString("KEY_FS_RENAME_SNAPIN_NAME");
        super.snapinDescription = FileSystem.getString("KEY_FS_RENAME_SNAPIN_DESC");
        super.processGif = "rename.gif";
    }

    public static void process(Shell shell)
    {
        ObjectEntryCollection oec = shell.getCurrentSelections();
        // With a null or empty selection the call does nothing.
        if (oec == null || oec.hasNoElements())
            return;

        // The namespace comes from the first selected entry as it stands; it is cast directly,
        // with no mapping to the file system namespace.
        Engine.rename(shell, new FSExtraProcess(shell, (FSNamespace) oec.getFirstElement().getObjectType().getNamespace()));
    }

    public void execute()
    {
        process(shell);
    }

    protected boolean hasRights(ObjectEntry oe)
    {
        try
        {
            // Here too the entry's own namespace is cast to the file system namespace without
            // mapping.
            FSRights r = (FSRights) ((FSNamespace) oe.getObjectType().getNamespace()).getObjectEffectiveRights(oe);

            return r.hasModifyRights();
        }
        catch (SPIException e)
        {
            // The rights could not be read, so fail it.
            return false;
        }
    }

}
