/*
 * Defines the Cut command for file-system objects and hands the action to Engine.cut. Init
 * supplies the inherited localized menu, tooltip, name, description and icon values, placing the
 * command in the Edit menu. The command is granted only where the user holds both delete and read
 * rights, and Ctrl+X also triggers it.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.jfssnapins.Engine;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

import java.awt.event.KeyEvent;

public final class FileSystemCutSnapin extends FileSystemBaseSnapin
{
    protected void Init()
    {
        menuName = FileSystem.getString("KEY_FS_CUT_SNAPIN_MENU_NAME");
        toolTip = FileSystem.getString("KEY_FS_CUT_SNAPIN_TOOLTIP");
        menuLocation = FileSystemGlobalID.EDIT_MENU_LOC_STRING;
        snapinName = FileSystem.getString("KEY_FS_CUT_SNAPIN_NAME");    
        snapinDescription = FileSystem.getString("KEY_FS_CUT_SNAPIN_DESC");

        processGif = FileSystemGlobalID.CUT_GIF_STRING; 
    }

    /**
     * Static so the popup menu snapin can run a cut without an instance of this class.
     */
    public static void process( Shell shell )
    {
        Engine.cut( shell );
    }

    public void execute()
    {
        process( shell );
    }

    /**
     * Both rights are required, the same test the popup menu applies to its cut item; an
     * SPIException while reading effective rights counts as no rights.
     */
    protected boolean hasRights( ObjectEntry oe )
    {
        FSNamespace fsns = (FSNamespace)oe.getObjectType().getNamespace();

        try
        {
            FSRights rights = (FSRights)fsns.getObjectEffectiveRights( oe );

            return rights.hasDeleteRights() && rights.hasReadRights();
        }
        catch( SPIException e )
        {
            return false;
        }
    }

    /**
     * Matches on the key text of the key code, so it depends on getKeyText returning "X" for that
     * key. The event is consumed only when the shortcut actually runs.
     */
    public void keyPressed(KeyEvent e) {
        if (KeyEvent.getKeyText(e.getKeyCode()).equals("X") &&
			e.isControlDown()){
                execute();
                e.consume();
        }
    }
}
