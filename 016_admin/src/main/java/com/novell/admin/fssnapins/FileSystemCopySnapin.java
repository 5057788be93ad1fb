/*
 * Copy action for file system selections, shown in the Edit menu. Init fills the base class's
 * menu, tooltip, name, description and icon fields. execute and Ctrl+C both hand the shell to
 * Engine.copy. The base class calls hasRights on selection changes to enable or disable the
 * action, and here an entry passes only when its file system namespace reports read rights for it.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.jfssnapins.Engine;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

import java.awt.event.KeyEvent;

/** 
 * The class contains the copy snapin
 */
public final class FileSystemCopySnapin extends FileSystemBaseSnapin
{
	protected void Init()
	{
        menuName = FileSystem.getString("KEY_FS_COPY_SNAPIN_MENU_NAME");
        toolTip = FileSystem.getString("KEY_FS_COPY_SNAPIN_TOOLTIP");
        menuLocation = "Edit";
        snapinName = FileSystem.getString("KEY_FS_COPY_SNAPIN_NAME");
        snapinDescription = FileSystem.getString("KEY_FS_COPY_SNAPIN_DESC");
        processGif = "copy.gif"; 
	}

    public static void process(Shell sh)
    {
	    Engine.copy(sh);
    }

	/** 
	 * Calls the copy function
	 */
	public void execute()
	{
        process(shell);
	}

	/** 
	 * Checks if the user has appropriate rights to perform copy
	 */
    protected boolean hasRights(ObjectEntry oe)
    {
		// The cast assumes the entry belongs to a file system namespace.
		FSNamespace ns = (FSNamespace)oe.getObjectType().getNamespace();
		FSRights rights;
        try
        {
    		rights = (FSRights) ns.getObjectEffectiveRights(oe);
        }
        catch (SPIException spie)
        {
            // A failed rights query counts as no rights, so copy is disabled for that selection.
            return false;
        }
		return rights.hasReadRights();
    }
    // here for the shortcut key through the accelerator key
	public void keyPressed(KeyEvent ke)
    {
	// Ctrl-C
	String s = KeyEvent.getKeyText(ke.getKeyCode());
        // getKeyText gives the key's display name, so C with Control held triggers the copy.
        // consume marks the keystroke as handled.
        if (s.equals("C") && ke.isControlDown()) 
		{
			execute();
            ke.consume();
		}
	}
}
