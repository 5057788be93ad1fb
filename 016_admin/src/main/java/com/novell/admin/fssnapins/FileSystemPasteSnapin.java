package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.jfssnapins.Engine;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.SnapinException;

import java.awt.event.KeyEvent;

/**
 * Paste menu and toolbar action for volumes and directories, enabled only where the user has add
 * rights.
 */
public final class FileSystemPasteSnapin extends FileSystemBaseSnapin
{
    /**
     * Set by process from the result of Engine.paste and read by execute to decide whether paste
     * stays enabled.
     */
    static boolean clearBuffer = false;

    protected void Init()
    {
        super.menuName = FileSystem.getString("KEY_FS_PASTE_SNAPIN_MENU_NAME");
        super.toolTip = FileSystem.getString("KEY_FS_PASTE_SNAPIN_TOOLTIP");
        super.menuLocation = "Edit";
        super.snapinName = FileSystem.getString("KEY_FS_PASTE_SNAPIN_NAME");
        super.snapinDescription = FileSystem.getString("KEY_FS_PASTE_SNAPIN_DESC");
        super.processGif = "paste.gif";
    }

    /**
     * Pastes the buffered items into the tree selection, mapped into the file system namespace
     * first; a failed or cancelled mapping pastes nothing.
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

        // The namespace comes from the mapped parent, not the original selection, so the
        // FSExtraProcess cast holds.
        clearBuffer = Engine.paste(shell, new FSExtraProcess(shell, (FSNamespace) parent.getObjectType().getNamespace()));
    }

    public void execute()
    {
        // clearBuffer is static, so a paste started from another path through process also affects
        // this check.
        process(shell);

        // If files and directories were pasted, Remove options from the menu and toolbar
        // until another copy or cut operation is performed.
        if (clearBuffer) setEnabled(false);
    }

    /**
     * Enables paste only for one Volume or Directory that can take the buffer and on which the
     * user has add rights.
     */
    public void selectionChanged(ShellSelectionEvent shellSelectionEvent)
    {
        ObjectEntry selOE;

        // 1: tree panel
        if (shellSelectionEvent.getFocusState() == 1)
        {

            // Get the currently-selected object.  If it is a Volume, directory, or an alias
            // to a volume or directory, and cut or copy has been done, enable the menu
            // item.
            selOE = shellSelectionEvent.getObjectCollection().getFirstElement();

            // Objects need to be mapped to the file system namespace.
            if (selOE.getObjectType().getNamespace() instanceof FSNamespace)
                ;
            else
            {
                try
                {
                    selOE = shell.mapObjectEntryToInstanceOfNamespace(selOE, FSNamespace.class.getName());

                    // For some reason, the mapping failed, get out of here
                    if (selOE == null)
                        return;
                }
                catch (SnapinException se)
                {
                    // Abort the attempt.  User may have cancelled on a password request.
                    return;
                }
            }

            // All three checks must pass; the rights lookup comes last so it only runs for volumes
            // and directories the buffer can be pasted into.
            if (!(selOE.getObjectType().getName().equals("Volume") || selOE.getObjectType().getName().equals("Directory")) || !Engine.canPaste(selOE) || !hasRights(selOE))
            {
                super.setEnabled(false);
            }
            else
            {
                super.setEnabled(true);
            }
        }
        else if (shellSelectionEvent.getFocusState() == 2)
        {  // contents panel
            ObjectEntryCollection oec = shellSelectionEvent.getObjectCollection();
            ObjectEntry oe = oec.getFirstElement();
            if (oe != null)
            {
                // A multiple selection in the contents panel always disables paste, even if the
                // first item would qualify.
                if (!oec.hasSingleElement() || !(oe.getObjectType().getName().equals("Volume") || oe.getObjectType().getName().equals("Directory")) || !Engine.canPaste(oe) || !hasRights(oe))
                {
                    super.setEnabled(false);
                }
                else
                {
                    super.setEnabled(true);
                }
            }
            else // if no selection in contents panel
            {
                // With nothing selected in the contents panel, the tree selection is the paste
                // target.
                ObjectEntry currentSelection;

                // Get the currently-selected object.  If it is a Volume, directory, or an alias
                // to a volume or directory, enable the menu item.
                currentSelection = shell.getTreeSelection();

                // Objects need to be mapped to the file system namespace.
                if (currentSelection.getObjectType().getNamespace() instanceof FSNamespace)
                    ;
                else
                {
                    try
                    {
                        currentSelection =
                            shell.mapObjectEntryToInstanceOfNamespace(
                                currentSelection,
                                FSNamespace.class.getName());

                        // For some reason, the mapping failed, get out of here
                        if (currentSelection == null)
                            return;
                    }
                    catch (SnapinException se)
                    {
                        // Abort the attempt.  User may have cancelled on a password request.
                        return;
                    }
                }

                // When the tree selection is not a container or a context is set, the enabled
                // state is left as it was.
                if (currentSelection.getObjectType().isContainer()
                    && (super.context == null))
                {
                    // Engine.canPaste is not checked on this path, so paste can be enabled here
                    // while the buffer cannot be pasted.
                    if (!(currentSelection.getObjectType().getName().equals("Volume") || currentSelection.getObjectType().getName().equals("Directory")) || !hasRights(currentSelection))
                    {
                        super.setEnabled(false);
                    }
                    else
                    {
                        super.setEnabled(true);
                    }
                }
            }
        }
    }

    /**
     * True only when the entry, mapped into the file system namespace if needed, grants add
     * rights; any failure gives false.
     */
    protected boolean hasRights(ObjectEntry oe)
    {
        ObjectEntry parent;

        if (!(oe.getObjectType().getNamespace() instanceof FSNamespace))
        {
        	// Objects need to be mapped to the file system namespace.
            try
            {
                parent = shell.mapObjectEntryToInstanceOfNamespace(oe, FSNamespace.class.getName());

                // For some reason, the mapping failed, return false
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

        try
        {
            FSRights r =
                (FSRights) ((FSNamespace) oe.getObjectType().getNamespace()).getObjectEffectiveRights(oe);

            return r.hasAddRights();
        }
        catch (SPIException se)
        {
            // The rights could not be read, so fail it.
            return false;
        }
    }

    /**
     * Ctrl+V runs paste against the tree selection; without Ctrl the key is ignored.
     */
    public void keyPressed(KeyEvent ev)
    {
        // get my CTRL-V
        if (KeyEvent.getKeyText(ev.getKeyCode()).equals("V"))
        {
            if (!ev.isControlDown())
                return;

            if (Engine.canPaste(shell.getTreeSelection()))
            {
                execute();
                ev.consume();
                // Clearing the key code as well as consuming it stops later listeners from acting
                // on the same keystroke.
                ev.setKeyCode(KeyEvent.VK_UNDEFINED);
            }
            else
                shell.getShellFrame().getToolkit().beep();
        }
    }


}
