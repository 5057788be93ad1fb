/*
 * Defines the Delete command for file-system objects. Init sets its localized labels, File menu
 * location and icon. process hands the current selection to Engine.delete together with an
 * FSExtraProcess built from the namespace of the first selected entry. The command requires delete
 * rights, and pressing the Delete key runs it.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.jfssnapins.Engine;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;

import java.awt.event.KeyEvent;

public final class FileSystemDeleteSnapin extends FileSystemBaseSnapin
{
    protected void Init()
    {
        menuName = FileSystem.getString("KEY_FS_DELETE_SNAPIN_MENU_NAME");
        toolTip = FileSystem.getString("KEY_FS_DELETE_SNAPIN_TOOLTIP");
        menuLocation = FileSystemGlobalID.FILE_MENU_LOC_STRING;
        snapinName = FileSystem.getString("KEY_FS_DELETE_SNAPIN_NAME");    
        snapinDescription = FileSystem.getString("KEY_FS_DELETE_SNAPIN_DESC");        

        processGif = FileSystemGlobalID.DELETE_GIF_STRING;
    }

    /**
     * An empty selection returns before any cast. The cast of the first entry's namespace assumes
     * the selection is already in the file-system namespace, since no mapping is attempted here.
     */
    public static void process( Shell shell )
    {
        ObjectEntryCollection oec = shell.getCurrentSelections();
        if( oec.hasNoElements() ) return;
        FSNamespace fsns = (FSNamespace) oec.getFirstElement().getObjectType().getNamespace();
        Engine.delete(shell, new FSExtraProcess(shell, fsns) );
    
    }

    public void execute()
    {
        process( shell );
    }

    /**
     * Only delete rights are needed, unlike cut, which also needs read; an SPIException counts as
     * no rights.
     */
    protected boolean hasRights( ObjectEntry oe )
    {
        FSNamespace fsns = (FSNamespace)oe.getObjectType().getNamespace();

        try
        {
            FSRights rights;
            rights = (FSRights)fsns.getObjectEffectiveRights( oe );
            return rights.hasDeleteRights();
        }
        catch( SPIException e )
        {
            return false;
        }
    }

    /**
     * Only the key code is compared, so the Delete key triggers the command whatever modifier keys
     * are held.
     */
    public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_DELETE) {
                e.consume();
                execute();
        }
    }
}
