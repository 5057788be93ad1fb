/*
 * Adds a single New Object item under the console's File, New submenu and, when it is chosen,
 * creates an object in the selected container. initSnapin must run before getMenuItems and
 * actionPerformed, because it fixes the target entry that both of them use. The item is enabled
 * only for a mapped container. A click checks add rights again and then either hands the target to
 * CreatorEngine or shows a message box.
 */
package com.novell.admin.snapins.creator;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * The File > New > Object menu item: creates an object in the selected container, as the
 * popup New menu does.
 */
public final class SnapinMenuFileNew implements ActionListener,
                                                MenuSnapin
{
    private Shell               shell;
    private JMenuItem           objectItem;
    private ObjectEntry         selectedOE;
    private ObjectEntryCollection
                                oeCollection;

    public SnapinMenuFileNew()
    {
    }

    public String getSnapinName()
    {
        return Res.getString("MENU_SNAPIN_NAME");
    }

    public String getSnapinDescription()
    {
        return Res.getString("MENU_SNAPIN_DESC");
    }

    public boolean initSnapin(InitSnapinInfo initInfo)
    {
        shell = initInfo.getShell();

        MenuSnapinContext context = (MenuSnapinContext)initInfo.getSnapinContext();
        // A null context leaves the collection null, so the choice below falls back to the shell's
        // tree selection.
        oeCollection = context == null ? null : context.getObjectCollection();

        // The first entry of a non-empty context collection wins; otherwise the current tree
        // selection is used, which may be null.
        if( oeCollection != null && !oeCollection.hasNoElements() )
            selectedOE = oeCollection.getFirstElement();
        else
            selectedOE = shell.getTreeSelection();

        return true;
    }

    public void shutdownSnapin()
    {
    }

    public String getMenuLocation()
    {
        // Builds the path as File, then the console's submenu separator string from Util, then
        // New.
        return (new StringBuffer()).append("File").append(com.novell.admin.common.util.Util.getSubMenuString()).append("New").toString();
    }

    public JMenuItem[] getMenuItems()
    {
        objectItem = new JMenuItem(Res.removeHotChar(Res.getString("NEW_OBJECT")), Res.getHotChar(Res.getString("NEW_OBJECT")) );
        objectItem.addActionListener(this);
        // With no selection the null test short-circuits, so the item stays disabled and Util is
        // never asked about a missing entry.
        objectItem.setEnabled( selectedOE != null && Util.isMappedContainer( shell, selectedOE ) );

        return new JMenuItem[] {objectItem};
    }

    public void actionPerformed( ActionEvent e )
    {
        // Rights are checked at click time, not when the menu was built; without them no engine is
        // created and the no-create-rights message is shown instead.
        if( Util.getMappedAddRights( shell, selectedOE ) )
        {
            CreatorEngine engine = new CreatorEngine( shell );
            engine.create( selectedOE );
        }
        else
        {
            NMsgBox msgBox = new NMsgBox( shell.getShellFrame(),
                                          Res.getString("OBJECT_TITLE"),
                                          Res.getString("NO_CREATE_RIGHTS"),
                                          1);
            msgBox.show();
        }
    }
}
