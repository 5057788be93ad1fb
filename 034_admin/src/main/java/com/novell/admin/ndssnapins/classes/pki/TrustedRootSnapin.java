package com.novell.admin.ndssnapins.classes.pki;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class TrustedRootSnapin extends AdminPageSnapin
{
	private Window parentWindow;
	private boolean debug = false;
	private boolean isKMObject;
	
	/** 
	 * The initialization code for the snapin, called when the snapin
	 * is loaded.
	 * @param info The snapin information to initialize the snapin with.
	 * @return	Whether the Pages snapin successfully initialized
	*/
	public boolean initSnapin( InitSnapinInfo info )
	{
		if ( super.initSnapin ( info ) ) {
			
			parentWindow = ( (PageSnapinContext)(Object)info.getSnapinContext() ).getParentWindow();
	 		
			super.tabName = pki.getString("TRUSTED_ID_PAGE_TAB"); 
 			super.menuName = pki.getString("TRUSTED_ID_PAGE_TAB");
 			super.snapin_name=pki.getString("KM_TRUSTED_ID_PAGE_NAME");
			super.snapin_description=pki.getString("KM_TRUSTED_ID_PAGE_DESCRIPTION");
			
			// OS type 1 gets the unsupported page instead
			int osType=OSUtil.getOStype();
			if ( osType == 1 ) {
				super.thePanel = new UnsupportedPanel(super.info, this, super.nsObj);	
				return true;			
			}
			
			String objectTypeString = super.nsObj.getObjectEntry().getObjectType().getName();
			if (debug) {
				System.out.println("Object type string = "+objectTypeString);		
			}						
			
			super.thePanel = new TrustedRootPanel(super.info, this, super.nsObj);	
			return true;
		} else {
			return false;
		}
	}

	/** 
	 * Displays the online documentaion for the snapin.
    */	
	public void showHelp() {
		// The first two arguments are the help file and topic identifiers passed to launchHelp.
		super.shell.launchHelp("pkis", "cs_troot_pp", parentWindow);
		return;
	}
}
