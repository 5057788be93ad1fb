/*
 * Decides whether the package information page appears. After the base initialization succeeds, it
 * sets the localized strings and reads zenappDistributionType from the object. A PackageInfoPanel
 * is built only when that type is 2; any other value returns false, which declines the page. The
 * type is kept in a static field exposed by getDistributionType, so it holds the value from
 * whichever instance was initialized last.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.common.admin.util.CAttribReader;

public final class PackageInfoSnapin extends AdminPageSnapin
{
	/**
	 * Constructor
	 */
	public PackageInfoSnapin() 
	{        
	}

    /**
     * Snap-in initialization
     * @param info InitSnapinInfo object
     * @return True, if successful
     */
    public boolean initSnapin( InitSnapinInfo info)
    {
        if ( super.initSnapin( info) == false) return false;
                
        super.tabName = application.getString( "ID_PAGE_IDENTIFICATION");
        super.menuName = application.getString( "ID_PAGE_MENU_PKGINFO");
        super.snapin_name = application.getString( "ID_PAGE_NAME_PKGINFO");
        super.snapin_description = application.getString( "ID_PAGE_DESC_PKGINFO");
        
        NDSObjectAttribute typeAttr = (NDSObjectAttribute)super.nsObj.getAttribute( "zenappDistributionType");
        if( typeAttr != null )
        {
        	this.distributionType = CAttribReader.readINTEGER( typeAttr, null);
        }
        else
        {
        	// A missing type attribute defaults to 1, so the page is declined.
        	this.distributionType = 1;
        }
        if ( this.distributionType == 2 )    
        {
            super.thePanel = new PackageInfoPanel( super.info, this, super.nsObj);
        }
        else
        {
        	return false;
        }
        
        return true;
    }
    
    /**
     * @return Returns the distributionType.
     */
    public static int getDistributionType()
    {
        // Returns 1 until an instance has been initialized, because the field starts at 1.
        return distributionType;
    }
    public void showHelp()
    {
        super.shell.launchHelp( "novellzfdappman", "PackInfo");
    }

    private static int distributionType = 1;     

   private final static boolean debug = true;

}
