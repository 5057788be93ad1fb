/*
 * Puts one Rename item in the console's File menu, enables or disables it whenever the shell
 * selection changes, and on a click opens a rename dialog for the first selected object.
 * initSnapin must run first to store the shell, frame and menu context and to subscribe to
 * selection events. After that, getMenuItems creates the item that the other methods use. For NDS
 * objects, checkObjects first checks effective rights and shows a message instead of the dialog
 * when rename rights are missing.
 */
package com.novell.admin.snapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

public final class RenameObjectSnapin implements MenuSnapin,
   ShellSelectionListener,
   ActionListener
{
    /**
     * These three texts are read once when the class loads, so a missing key fails class
     * initialisation instead of a later call.
     */
    private static final String snapinLabel = snapins.getString("REN_SNAPIN_LABEL");

    private static final String snapinName = snapins.getString("REN_SNAPIN_NAME");

    private static final String snapinDescription =
        snapins.getString("REN_SNAPIN_DESC");

    private static final String MENULOCATION = "File";

    private Shell shell;  // The shell

    private JFrame parentFrame;

    private MenuSnapinContext context;

    /**
     * Set by getMenuItems, and it must exist before selectionChanged or shutdownSnapin run, since
     * both dereference it; a repeat call to getMenuItems replaces it, and only the newest item is
     * then updated and unhooked.
     */
    private JMenuItem rename_menuItem;

    /**
     * Looks only at the first entry of objCol. For an NDS namespace it fetches the effective
     * rights of the identity authenticated to that object and stops with a message box when rename
     * rights are missing. An SPIException from that lookup is shown in an error box and no dialog
     * opens. Objects from any other namespace reach the dialog without a rights check.
     */
    public static void checkObjects(Shell shell,
                                    final JFrame parentFrame,
                                    ObjectEntryCollection objCol )
    { // Assert that objects are selected.
        //check rights
        ObjectEntry selectedOE = objCol.getFirstElement();
        AdminNamespace theAdminNamespace =
                (AdminNamespace) selectedOE.getObjectType().getNamespace();

        if (theAdminNamespace instanceof NDSNamespace)
        {
            NDSNamespace ndsns = (NDSNamespace)theAdminNamespace;
            try
            {
                NDSObjectRights objRights =
                (NDSObjectRights) ndsns.getObjectEffectiveRights(selectedOE,
                ndsns.getAuthenticatedIdentity(selectedOE));
                if ( !(objRights.hasRenameRights()))
                {
                    NMsgBox dialog = new NMsgBox(parentFrame, snapins.getString(
                    "REN_OBJECT_TITLE"), snapins.getString("REN_SNAPIN_RIGHTS"),
                    1);
                    dialog.setVisible(true);
                    return;
                }
                RenameObjectDlg d = new RenameObjectDlg(parentFrame, shell, selectedOE);
                d.show();
            }
            catch (SPIException spie)
            {
                new NSPIExceptionMsgBox(shell, spie).setVisible(true);
            }
        }
        else
        {
            RenameObjectDlg d = new RenameObjectDlg(parentFrame, shell, selectedOE);
            d.show();
        }
    }

    // Initialize snapin
    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        shell = initSnapinInfo.getShell();
        // This registration is what drives selectionChanged; shutdownSnapin removes the same
        // listener.
        shell.addShellSelectionListener(this);

        parentFrame = shell.getShellFrame();

        // The cast through Object compiles whatever type getSnapinContext declares; a context of
        // another class would throw ClassCastException here.
        context = (MenuSnapinContext) (Object) initSnapinInfo.getSnapinContext();

        return true;
    }

    // Shutdown snapin.
    public void shutdownSnapin()
    {
        shell.removeShellSelectionListener(this);
        rename_menuItem.removeActionListener(this);
    }

    public String getSnapinName()
    {
        return snapinName;
    }

    public String getSnapinDescription()
    {
        return snapinDescription;
    }

    public JMenuItem[] getMenuItems()
    {
        JMenuItem[] jmenuItemActions = new JMenuItem[1];

        rename_menuItem = new JMenuItem(snapinLabel);
        Loc.setText(rename_menuItem, snapins.getString("REN_SNAPIN_LABEL"));
        rename_menuItem.addActionListener(this);

        jmenuItemActions[0] = rename_menuItem;
        return jmenuItemActions;
    }

    public String getMenuLocation()
    {
        return MENULOCATION;
    }

    /**
     * Implementation of ShellSelectionListener.
     */
    public void selectionChanged(ShellSelectionEvent e)
    {
       // Reads the shell's current selection rather than anything carried by the event, and like
       // checkObjects judges by the first entry only.
       ObjectEntryCollection oec = shell.getCurrentSelections();
       // disable the file|Rename menu if the selection is null, or
       // containers that do not support Rename snapin.
       // For example: Top.
       if (oec.hasNoElements())
       {
           rename_menuItem.setEnabled(false);
       }
       else
       {
            ObjectEntry oe = oec.getFirstElement();
            String oeType = oe.getObjectType().getName();
            // For containers, only Top, Tree Root, NLS:Product Container and Unknown disable the
            // item; any other container type enables it.
            if (oe.getObjectType().isContainer())
            {
                if (oeType.equals("Top"))
                {
                    rename_menuItem.setEnabled(false);
                    return;
                }
                if (oeType.equals("Tree Root"))
                {
                    rename_menuItem.setEnabled(false);
                    return ;
                }
                if (oeType.equals("NLS:Product Container"))
                {
                    rename_menuItem.setEnabled(false);
                    return ;
                }
                if (oeType.equals("Unknown"))
                {
                    rename_menuItem.setEnabled(false);
                    return ;
                }
                rename_menuItem.setEnabled(true);
            }
            else
            {
                // An NCP Server can be renamed only when its object flags mark it as an alias; for
                // example, selecting a non-alias NCP Server leaves the item disabled.
                if (oeType.equals("NCP Server"))
                {
                    String oString = null;
                    //NCPServer alias will display
                    if ( ObjectFlags.isAlias(oe.getObjectFlags()) )
                    {
                        rename_menuItem.setEnabled(true);
                    }
                    else
                    {
                        rename_menuItem.setEnabled(false);
                    }
                    return ;
                }
                // NLS:License Certificate, NLS:License Server, Bindery Queue, Bindery Object and
                // Unknown disable the item; any other leaf type reaches the enable at the end.
                if (oeType.equals("NLS:License Certificate"))
                {
                    rename_menuItem.setEnabled(false);
                    return ;
                }
                if (oeType.equals("NLS:License Server"))
                {
                    rename_menuItem.setEnabled(false);
                    return ;
                }
                if (oeType.equals("Bindery Queue"))
                {
                    rename_menuItem.setEnabled(false);
                    return ;
                }
                if (oeType.equals("Bindery Object"))
                {
                    rename_menuItem.setEnabled(false);
                    return ;
                }
                if (oeType.equals("Unknown"))
                {
                    rename_menuItem.setEnabled(false);
                    return ;
                }
                rename_menuItem.setEnabled(true);
            }
        }
    }

    /**
     * Implementation of ActionListener.
     */
    public void actionPerformed(ActionEvent e)
    {
       // The collection comes from the menu context, a separate source from the shell selection
       // that selectionChanged used to set the enabled state.
       if ( e.getSource() == rename_menuItem )
       {
          //Modal Dialog
          ObjectEntryCollection oec = context.getObjectCollection();
          checkObjects(shell, parentFrame, oec);
       }
    }
}
