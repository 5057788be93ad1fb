/*
 * Adds a "New" submenu with a single object-creation item to a console context menu. initSnapin
 * must run first: it stores the shell, takes the target object from the popup's context collection
 * or, failing that, the tree selection, and caches whether that object maps to a container.
 * getMenuItems then builds the menu and enables or disables the item from that cached state.
 * Clicking the item checks add rights on the same target, then either starts a CreatorEngine on it
 * or shows a message box.
 */
package com.novell.admin.snapins.creator;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.PopupMenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PopupMenuSnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class SnapinPopupNew implements ActionListener,
                                             PopupMenuSnapin
{
    private Shell               shell;
    private JMenu               newMenu;
    private JMenuItem           objectItem;
    /**
     * Computed once in initSnapin and read by setMenus, so it reflects the target at popup time,
     * not at menu-build time.
     */
    private boolean             isContainer;
    private ObjectEntry         selectedOE;
    private boolean             addRights;
    private PopupMenuSnapinContext
                                context;
    private ObjectEntryCollection
                                oeCollection;

    private ObjectEntryCollection
                                selectedCollection;

    public SnapinPopupNew()
    {
    }

    public String getSnapinName()
    {
        return Res.getString("POPUP_SNAPIN_NAME");
    }

    public String getSnapinDescription()
    {
        return Res.getString("POPUP_SNAPIN_DESC");
    }

    public boolean initSnapin(InitSnapinInfo initInfo)
    {
        shell = initInfo.getShell();

        // get the object collection from the context
        context = (PopupMenuSnapinContext)initInfo.getSnapinContext();
        oeCollection = context.getObjectCollection();

        // Use the first object of the context collection if there is one,
        // otherwise fall back to the object selected in the tree.
        if( oeCollection != null && !oeCollection.hasNoElements() )
            selectedOE = oeCollection.getFirstElement();
        else
            selectedOE = shell.getTreeSelection();

        // True when the entry, or any entry the shell maps it to, has a container object type.
        isContainer = Util.isMappedContainer( shell, selectedOE );

        return true;
    }

    public void shutdownSnapin()
    {
    }

    public String getMenuLocation()
    {
        return "";
    }

    public JMenuItem[] getMenuItems()
    {
        // One resource string supplies both the visible label, with its hot-char marker removed,
        // and the mnemonic.
        newMenu = new JMenu(Res.removeHotChar(Res.getString("NEW")));
        newMenu.setActionCommand("New");
        newMenu.setMnemonic(Res.getHotChar(Res.getString("NEW")));

        objectItem         = new JMenuItem(Res.removeHotChar(Res.getString("NEW_OBJECT")), Res.getHotChar(Res.getString("NEW_OBJECT")) );
        newMenu.add(objectItem);
        // Only the leaf item has a listener; the submenu itself triggers no action.
        objectItem.addActionListener(this);

        // set the state of the menu items
        setMenus();

        return new JMenuItem[] {newMenu};
    }

    private void setMenus()
    {
        selectedCollection = shell.getCurrentSelections();
        // With a one-object context collection whose object is a container, the item is enabled.
        // Otherwise it is enabled only when the shell has no current selections. For example, a
        // two-object context with a non-empty selection leaves it disabled.
        if( oeCollection != null && !oeCollection.hasNoElements()
            && !oeCollection.hasMultipleElements() && isContainer )
        {
            // A single container object's context menu was taken.
            objectItem.setEnabled( true );
        }
        else if( selectedCollection.hasNoElements() )
        {
            objectItem.setEnabled( true );
        }
        else
            objectItem.setEnabled( false );
    }

    public void actionPerformed( ActionEvent e )
    {
        // Rights are checked at click time. The result is true if any mapped entry reports add
        // rights, and failures while reading rights count as no rights.
        addRights = Util.getMappedAddRights( shell, selectedOE );
        if( addRights )
        {
            CreatorEngine engine = new CreatorEngine( shell );
            engine.create( selectedOE );
        }
        else
        {
            // Inform the user he doesn't have create rights.
            NMsgBox msgBox = new NMsgBox( shell.getShellFrame(),
                                          Res.getString("OBJECT_TITLE"),
                                          Res.getString("NO_CREATE_RIGHTS"),
                                          1);
            msgBox.show();
        }
    }
}
