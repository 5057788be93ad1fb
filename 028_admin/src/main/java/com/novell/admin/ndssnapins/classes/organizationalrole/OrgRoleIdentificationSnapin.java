/*
 * Provides the organizational role identification page: initSnapin keeps the parent window, runs
 * the base setup, then, only if that succeeds, takes the page text from OrgRole and builds the
 * panel; showHelp opens help over that window.
 */
package com.novell.admin.ndssnapins.classes.organizationalrole;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Identification page snapin for organizational role objects.
 */
public final class OrgRoleIdentificationSnapin extends AdminPageSnapin
{

    private Window parentWindow;
    
    public OrgRoleIdentificationSnapin()
    {
        super();
    }

    public boolean initSnapin( InitSnapinInfo info )
    {
        boolean status = false;
        // Set before the base call, so showHelp has a window even if that call fails; a context
        // that is not a PageSnapinContext throws ClassCastException.
        parentWindow = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();
        if( super.initSnapin( info ) )
        {
            status = true;

            super.tabName = OrgRole.getString( OrgRole.ID_PAGE_TAB );
            super.menuName =  OrgRole.getString( OrgRole.ID_PAGE_MENU );
            super.snapin_name =  OrgRole.getString( OrgRole.ID_PAGE_NAME );
            super.snapin_description =  OrgRole.getString( OrgRole.ID_PAGE_DESCRIPTION );
            super.thePanel = new OrgRoleIdentificationPanel( super.info, this, 
                                                   super.nsObj );
        }
        return status;
    }

    /**
     * Launch Context sensitive help.
     */
    public void showHelp()
    {
       super.shell.launchHelp("novellconsoleone", "orgroleident", parentWindow);
    }
}
