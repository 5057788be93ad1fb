/*
 * Registers the distribution options property page. After the base initialization succeeds, it
 * sets the localized tab, menu, name and description strings and builds an OptionsPanel, but
 * declines the page when isMOD() reports true.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class OptionsSnapin extends AdminPageSnapin
{	
	/**
	 * Constructor
	 */
	public OptionsSnapin() 
	{
	}

    /**
     * Snap-in initialization
     * @param info InitSnapinInfo object
     * @return True, if successful
     */
    public boolean initSnapin( InitSnapinInfo info)
    {
        // A failed base initialization stops here, before any strings or panel are set.
        if ( super.initSnapin( info) == false) return false;

        // When isMOD() is true, no panel is built and returning false keeps the page from being
        // shown.
        if ( ((!super.isMOD())) )
        {
        	super.tabName = application.getString( "ID_PAGE_DIST_OPTIONS");
            super.menuName = application.getString( "ID_OPTIONS_MENU");
        	
	        super.snapin_name = application.getString( "SNAPIN_NAME");
	        super.snapin_description = application.getString( "SNAPIN_DESC");
					
            super.thePanel = new OptionsPanel( super.info, this, super.nsObj);
        }
        else
        {
            return false;
        }
        return true;
    }

    public void showHelp()
    {
        super.shell.launchHelp( "novellzfdappman", "doopt");
    }    

	
    
   private final static boolean debug = true;

}
