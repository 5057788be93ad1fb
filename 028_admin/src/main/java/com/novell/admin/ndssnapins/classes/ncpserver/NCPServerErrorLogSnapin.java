/*
 * Registers an error-log property page for NDS objects of type "NCP Server" and sets it up when
 * the console opens that page. initSnapin saves the parent window from the page context before
 * base initialization. After the base init it sets the tab, menu, name and description text and
 * builds the NCPServerErrorLogPanel for the current object. showHelp later uses the saved window
 * as the owner of the help topic.
 */
package com.novell.admin.ndssnapins.classes.ncpserver;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

import java.awt.Window;

/*************************************************************************************************************
 * The NCPServerErrorLogSnapin registers an error log tab for a NCP Server
 *************************************************************************************************************/
public final class NCPServerErrorLogSnapin extends AdminPageSnapin implements Registration
{
    /**
     * Saved in initSnapin and used only as the owner for help.
     */
    private Window parentWindow;
  
    /**
     * Implements the getRegistration() method of the Registration interface
     */
    public RegistrationItem[] getRegistration()
    {    
        // The scope limits this page to the NDS namespace and the "NCP Server" object type.
        NamespaceTypeScope scope =
            new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,
                    "NCP Server");
        // Registers this class by its runtime class name, so the console can create it again by
        // name.
        RegistrationItem regItem = new RegistrationItem(scope, this.getClass().getName());

        RegistrationItem[] regArray = new RegistrationItem[1];
        regArray[0] = regItem;
        return regArray;
    }

    /**
     * Constructor
     */
    public NCPServerErrorLogSnapin()
    {
    }

    /**
     * Sets up the page names and creates the error log panel.
     */
    public boolean initSnapin(InitSnapinInfo initSnapinInfo)
    {
        PageSnapinContext context = (PageSnapinContext)initSnapinInfo.getSnapinContext();
        parentWindow = context.getParentWindow();

        // The labels and panel are set only when base initialization succeeds; otherwise the
        // snapin reports failure and no panel is built.
        if (super.initSnapin(initSnapinInfo))
        {
            super.tabName = ncpserver.getString("ERROR_LOG_PAGE_TAB");
            super.menuName = ncpserver.getString("ERROR_LOG_PAGE_MENU");
            super.snapin_name = ncpserver.getString("ERROR_LOG_PAGE_NAME");
            super.snapin_description =
                ncpserver.getString("ERROR_LOG_PAGE_DESCRIPTION");
            // The panel is built from the info and object that super.initSnapin filled in, so it
            // cannot move above that call.
            super.thePanel = new NCPServerErrorLogPanel(super.info,
                                                        this,
                                                        super.nsObj);
            return true;
        }
        else
        {
            return false;
        }
    }

     /**
      * Implement the showHelp() abstract method of AdminPageSnapin
      */
    public void showHelp()
    {
        // The help topic is opened against the page's parent window rather than the main shell
        // frame.
        super.shell.launchHelp("novellconsoleone", "ncpservererrorlog", parentWindow);
    }
}
