/*
 * Builds the right-click menu for file-system objects with cut, copy, paste, rename and delete
 * items. A properties item is added when the details view has a non-empty selection in focus state
 * 2. Each getMenuItems call creates fresh items, registers this object as their listener, and runs
 * setMenus to enable each item from the effective rights of the first selected entry, or of the
 * tree selection when nothing is selected. actionPerformed identifies the clicked item by
 * reference and calls the static process or showDetails method of the matching command snapin, so
 * the enabling rules here mirror those snapins' own rights checks.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.jfssnapins.Engine;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.nw.NWFSRights;
import com.novell.application.console.snapin.DefaultMenuItem;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.ViewSnapin;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

public class FileSystemNamespacePopupSnapin implements PopupMenuSnapin, ActionListener
{
    /**
     * Set in initSnapin; every menu-building and action method reads it.
     */
    private Shell       shell;

    /**
     * Reassigned on each getMenuItems call; actionPerformed compares event sources against these
     * current references.
     */
    private DefaultMenuItem propertiesMenuItem;
    private JMenuItem cutMenuItem;
    private JMenuItem copyMenuItem;
    private JMenuItem pasteMenuItem;
    private JMenuItem renameMenuItem;
    private JMenuItem deleteMenuItem;

    /**
     * Mnemonics come from the same localized strings whose labels later pass through
     * Loc.removeHotChar, so one resource string supplies both the label and its mnemonic.
     */
    private char propertiesMnemonic = Loc.getHotChar( FileSystem.getString( "KEY_PROPERTIES" ) );
    private char cutMnemonic = Loc.getHotChar( FileSystem.getString( "KEY_CUT" ) );
    private char copyMnemonic = Loc.getHotChar( FileSystem.getString( "KEY_COPY" ) );
    private char pasteMnemonic = Loc.getHotChar( FileSystem.getString( "KEY_PASTE" ) );
    private char renameMnemonic = Loc.getHotChar( FileSystem.getString( "KEY_RENAME" ) );
    private char deleteMnemonic = Loc.getHotChar( FileSystem.getString( "KEY_DELETE" ) );

    /**
     * Sets enabled states from the rights on one representative entry: the first selection, or the
     * tree selection when nothing is selected. If that entry cannot be mapped into the file-system
     * namespace, the method returns early and every item keeps the state it was created with.
     */
    private void setMenus()
    {
        ObjectEntryCollection oec = shell.getCurrentSelections();
        ObjectEntry oe;

        if (oec.hasNoElements() )
        {
            oe = shell.getTreeSelection();
        }
        else
        {
            oe = oec.getFirstElement();
        }    

        if( !(oe.getObjectType().getNamespace() instanceof FSNamespace) )
        {
            try
            {
                oe = shell.mapObjectEntryToInstanceOfNamespace(oe, FSNamespace.class.getName());
                if (oe == null) return;
            }
            catch (SnapinException e)
            {
                return;
            }
        }

        FSNamespace fsns = (FSNamespace) oe.getObjectType().getNamespace();
        FSRights rights;

        // If effective rights cannot be read, a freshly constructed NWFSRights object is used for
        // all the checks below.
        try
        {
            rights = (FSRights) fsns.getObjectEffectiveRights( oe );
        }
        catch( SPIException e )
        {
            rights = new NWFSRights();
        }

        // A multiple selection disables properties; otherwise any privilege value above zero
        // enables it.
        if( oec.hasMultipleElements() )
        {
            propertiesMenuItem.setEnabled(false);
        }
        else
        {
            propertiesMenuItem.setEnabled( rights.getPrivileges() > 0 );
        }

        // Only Directory and File entries get editing commands; for example, a Volume selected in
        // the tree disables all five, whatever its rights.
        if( oe.getObjectType().getName().equals( FileSystemGlobalID.DIRECTORY_CLASS_STRING ) ||
            oe.getObjectType().getName().equals( FileSystemGlobalID.FILE_CLASS_STRING ))
        {
            // Paste and rename are disabled for multiple selections, while cut, copy and delete
            // stay rights-based. The rights consulted always come from the first entry, not from
            // each selected one.
            if( oec.hasMultipleElements() ) {
                pasteMenuItem.setEnabled( false );
                renameMenuItem.setEnabled( false );
           }
            else
            {
                // Paste needs add rights on the entry and also needs Engine.canPaste to accept it
                // as a target.
                pasteMenuItem.setEnabled( rights.hasAddRights() && Engine.canPaste( oe ) );
                renameMenuItem.setEnabled( rights.hasModifyRights() );
            }
            // Cut requires both delete and read rights, the same test
            // FileSystemCutSnapin.hasRights applies.
            cutMenuItem.setEnabled( rights.hasDeleteRights() && rights.hasReadRights() );
            copyMenuItem.setEnabled( rights.hasReadRights());
            deleteMenuItem.setEnabled(rights.hasDeleteRights());
        }
        else {
            pasteMenuItem.setEnabled( false );
            renameMenuItem.setEnabled( false );
            cutMenuItem.setEnabled(false);
            copyMenuItem.setEnabled(false);
            deleteMenuItem.setEnabled(false);

        }     

    }


    /**
     * Items are recreated on every call, so a listener is never added twice to the same item.
     */
    public JMenuItem[] getMenuItems()
    {
        propertiesMenuItem = new DefaultMenuItem(
                Loc.removeHotChar( FileSystem.getString( "KEY_PROPERTIES" ) ), propertiesMnemonic );
        cutMenuItem = new JMenuItem(
                Loc.removeHotChar( FileSystem.getString( "KEY_CUT" ) ), cutMnemonic );
        copyMenuItem = new JMenuItem(
                Loc.removeHotChar( FileSystem.getString( "KEY_COPY" ) ), copyMnemonic );
        pasteMenuItem = new JMenuItem(
                Loc.removeHotChar( FileSystem.getString( "KEY_PASTE" ) ), pasteMnemonic );
        renameMenuItem = new JMenuItem(
                Loc.removeHotChar( FileSystem.getString( "KEY_RENAME" ) ), renameMnemonic );
        deleteMenuItem = new JMenuItem(
                Loc.removeHotChar( FileSystem.getString( "KEY_DELETE" ) ), deleteMnemonic );
        
        propertiesMenuItem.addActionListener( this );
        cutMenuItem.addActionListener( this );
        copyMenuItem.addActionListener( this );
        pasteMenuItem.addActionListener( this );
        renameMenuItem.addActionListener( this );
        deleteMenuItem.addActionListener( this );
        

        // the properties item is only offered in the details view with table focus
        ViewSnapin vs = shell.getCurrentViewSnapin();

        // The selection is read here, together with the current view and the focus state, to
        // decide whether the properties item is included.
        ObjectEntryCollection oec = shell.getCurrentSelections();
        ObjectEntry oe;

        if (oec.hasNoElements() )
        {
            oe = shell.getTreeSelection();
        }
        else
        {
            oe = oec.getFirstElement();
        }

       

        // The properties item is appended last only when all three conditions hold; otherwise it
        // is still created and set up by setMenus but not returned.
        if( (vs instanceof DetailsViewSnapin) &&
            !oec.hasNoElements() )
            if (shell.getFocusState() == 2 )
            
            {

                JMenuItem[] menu = {
                    cutMenuItem,
                    copyMenuItem,
                    pasteMenuItem,
                    renameMenuItem,
                    deleteMenuItem,
                    propertiesMenuItem};

               // setMenus must run after the items are constructed because it writes their enabled
               // states.
               setMenus();
               return menu;
            }

        JMenuItem[] menu = {
                    cutMenuItem,
                    copyMenuItem,
                    pasteMenuItem,
                    renameMenuItem,
                    deleteMenuItem};
                    

                setMenus();
                return menu;
        

    }

    public String getMenuLocation()
    {
        return "";
    }

    /////////////////////////////////////////////////////////////////////
    // RevisionInfo methods
    /////////////////////////////////////////////////////////////////////

    public
    String
    getSnapinName()
        {
        return
        FileSystem.getString( "KEY_POPUP_NAME" );
        }

    public
    String
    getSnapinDescription()
        {
        return
        FileSystem.getString( "KEY_POPUP_DESCRIPTION" );
        }

    /////////////////////////////////////////////////////////////////////
    // SnapinRegistration methods
    /////////////////////////////////////////////////////////////////////

    public
    boolean
    initSnapin( InitSnapinInfo initSnapinInfo )
        {
        shell = initSnapinInfo.getShell();

        return true;
        }

    public
    void
    shutdownSnapin()
        {}


    /////////////////////////////////////////////////////////////////////
    // ActionListener methods
    /////////////////////////////////////////////////////////////////////

    public
    void
    actionPerformed( ActionEvent evt )
        {
        // Sources are compared by reference with the items from the latest getMenuItems call. Each
        // command reads the shell's current selection itself, not the entry setMenus examined.
        Object source = evt.getSource();

        if( source == propertiesMenuItem ) {
            FileSystemPropertiesSnapin.showDetails( shell );
        }
        else if( source == cutMenuItem )
        {
            FileSystemCutSnapin.process( shell );
        }
        else if( source == copyMenuItem )
        {
            FileSystemCopySnapin.process( shell );
        }
        else if( source == pasteMenuItem )
        {
            FileSystemPasteSnapin.process( shell );
        }
        else if( source == renameMenuItem )
        {
            FileSystemRenameSnapin.process( shell );
        }
        else if( source == deleteMenuItem )
        {
            FileSystemDeleteSnapin.process( shell );
        }

        }


}
