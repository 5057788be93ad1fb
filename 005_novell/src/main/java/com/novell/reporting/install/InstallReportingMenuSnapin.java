/*
 * Adds one Tools menu item that opens the install dialog, and keeps it enabled only while the
 * relevant selection is an Organization or Organizational Unit container. initSnapin must run
 * before getMenuItems, because the item's listener receives the shell stored there. getMenuItems
 * must run before any selection event, because selectionChanged writes to menu[0]. When the tree
 * has focus, the first selected object is checked as it is. When the view has focus, the object
 * must also be in the NDS namespace, and if the view is empty and there is no snapin context, the
 * tree selection is used instead.
 */
package com.novell.reporting.install;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellSelectionEvent;
import com.novell.application.console.snapin.ShellSelectionListener;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.localization.Loc;

import javax.swing.JMenuItem;

//=========================================================================================


 public class InstallReportingMenuSnapin implements MenuSnapin,
                                   ShellSelectionListener {

    //----------------------------------------------------------

    //Static Constants
    private static final String OBJECT_CLASS_NAME = "Report Catalog";

    /**
     * Resolved once, when the class loads, from the install resource bundle.
     */
    private static final String snapin_name =
                            Install.getString(InstallResourceID.KEY_INSTALL_MENU_SNAPIN_NAME);
                            
    private static final String snapin_description =
                            Install.getString(InstallResourceID.KEY_INSTALL_MENU_SNAPIN_DESC);

    private static final String menuLocation = "Tools%";

    //Members
    Shell shell;
    /**
     * Context from initSnapin; when it is non-null, an empty view selection disables the item
     * instead of falling back to the tree selection.
     */
    private SnapinContext context;
    private JMenuItem[] menu;

    // Constructor

    public InstallReportingMenuSnapin()
    {
    }

    public void setInstanceData(Object obj)
    {
        
    }

    //----------------------------------------------------------

    public JMenuItem[] getMenuItems()
    {
        // Each call builds a new array and item and replaces menu, so later selection events
        // enable or disable only the most recent item.
        menu = new JMenuItem[1];
        menu[0] = new JMenuItem();
        Loc.setText(menu[0], Install.getString(InstallResourceID.KEY_INSTALL_MENU_ITEM));
        menu[0].addActionListener(new InstallReportingMenuActionListener(shell));

        return menu;
    }

    //-------------------------------------------------------------------------------------------------------

    public String getMenuLocation()
    {
        return menuLocation;
    }

    //----------------------------------------------------------

    public String getSnapinName()
    {
        return snapin_name;
    }

    //----------------------------------------------------------

    public String getSnapinDescription()
    {
        return snapin_description;
    }

    //----------------------------------------------------------

    public boolean initSnapin(InitSnapinInfo info)
    {
        shell = info.getShell();
        // Registered here and removed in shutdownSnapin, so selection events only arrive between
        // these two calls.
        shell.addShellSelectionListener(this);
        context = info.getSnapinContext();

        return true;
    }

    //----------------------------------------------------------

    public void shutdownSnapin()
    {
        shell.removeShellSelectionListener(this);
    }

    //----------------------------------------------------------

    private boolean validContainer(ObjectEntry oe)
    {
        // Example: an Organizational Unit container returns true; a container of any other class,
        // or any non-container, returns false.
        if(oe.getObjectType().isContainer() == true)
        {
            String oeOT = oe.getObjectType().getName();

            if(oeOT.equals("Organization") ||
               oeOT.equals("Organizational Unit"))
            {
                return true;
            }
            else
            {
             return false;
            }
        }
        else
        {
         return false;
        }
    }

    //----------------------------------------------------------

    public void selectionChanged(ShellSelectionEvent event)
    {
        ObjectEntry oe = null;

        ObjectEntryCollection oec 
                = event.getObjectCollection();

        //Handle TreeState Changed
        if(event.getFocusState() == 1)
        {
            
            // In this branch the first selected object goes straight to validContainer, without a
            // namespace check.
            oe = oec.getFirstElement();

            if(validContainer(oe) == true)
            {
                //Enable the item
                menu[0].setEnabled(true);
            }
            else
            {
            	//Disable the item
                menu[0].setEnabled(false);
            }
        }
        
        //Handle ViewState Changed
        else if(event.getFocusState() == 2)
        {
     	    //Get the ObjectEntry
     	    if(oec.hasSomeElements())
     	    {
     	        oe = oec.getFirstElement();
     	    }
     	    else
     	    {
     	        if(context != null) //The user has selected no item
     	        {
	     	        menu[0].setEnabled(false);
	     	        return;
     	        }
     	        else
     	        {
	     	        // With no context, the item follows the tree's current selection instead.
	     	        oe = shell.getTreeSelection();
     	        }
     	    }

     	    //Verify Namespace
     	    if((oe.getObjectType().getNamespace()instanceof NDSNamespace) == false)
     	    {
     	        //It is not NDS
     	        menu[0].setEnabled(false);
     	        // Objects outside NDS, such as file-system entries, leave the item disabled before
     	        // the container test runs.
     	        return;
     	    }

        	//It is NDS..Continue                
            if(validContainer(oe) == true)
            {
            	//Enable the item
                menu[0].setEnabled(true);
            }
            else
            {
            	//Disable the item
                menu[0].setEnabled(false);
            }
        }
    }

    //----------------------------------------------------------

    public void treeSelectionChanged(ShellSelectionEvent event)
    {
    	
    }

    //----------------------------------------------------------

    public void viewSelectionChanged(ShellSelectionEvent event)
    {
    	
    }

    //----------------------------------------------------------

    public void viewGainedFocus(ShellSelectionEvent event)
    {
    	
    }

    //----------------------------------------------------------

    public void treeGainedFocus(ShellSelectionEvent event)
    {
    	
    }

    //----------------------------------------------------------

}

//=========================================================================================
