/*
 * Decides which install parts run (files, schema extension, application objects) and stores the
 * choice in Common.partsFiles, partsSCH and partsAOT, which MySummary reads later. A service pack
 * turns all three on, and a silent install reads them from the response file. An interactive
 * install registers a checkbox panel bound to the three static flags here and copies them to
 * Common only when the user leaves it with at least one box checked.
 */
package com.novell.install.zenworks;

import com.novell.application.install.InstallObject;
import com.novell.application.install.InstallProduct;
import com.novell.application.install.PanelManager;
import com.novell.application.install.ui.CheckBoxPropertyPanel;

public class PartList  extends InstallProduct 
{
	static final long				serialVersionUID	= -6235779788116509103L;
	/**
	 * The checkbox items are registered under these field names, and the panel's onNext reads
	 * these fields after super.onNext().
	 */
	public static boolean		partsFiles				= true;
	public static boolean		partsSCH				= true;
	public static boolean		partsAOT				= true;
	static final int			VALUE_TRUE				= 1;
	static final int			VALUE_FALSE				= 0;

	public void initialize() 
	{
		super.initialize();
		Common.outputDebug("*PartList:initialize()");
	}
	
	public void registerSettingsPanels(PanelManager pm) 
	{
		super.registerSettingsPanels(pm);
		Common.outputDebug("*PartList:registerSettingsPanels()");

		// The service-pack check comes first, so it overrides both the response-file values and
		// the panel.
		if( Common.IsServicePack() )
		{
			Common.partsFiles = true;
			Common.partsSCH   = true;
			Common.partsAOT   = true;
		}
		else if ( Common.rspIsSilentInstall() )
		{
			String S ="";

			S = Common.rspGetString("Novell:ZfD:PartList","CopyFiles");
			if (null == S  ) {Common.rspAbortSilentInstall("[Novell:ZfD:PartList] CopyFiles");}
			// Any value other than True, in any letter case, turns the part off; the same rule
			// applies to all three keys.
			if(S.equalsIgnoreCase("True")==true){
				Common.partsFiles = true;
			}else Common.partsFiles = false;

			S = Common.rspGetString("Novell:ZfD:PartList","UpdateSchema");
			if (null == S  ) {Common.rspAbortSilentInstall("[Novell:ZfD:PartList] UpdateSchema");}
			if(S.equalsIgnoreCase("True")==true){
				Common.partsSCH = true;
			}else Common.partsSCH = false;

			S = Common.rspGetString("Novell:ZfD:PartList","CreateAppObjects");

			if (null == S  ) {Common.rspAbortSilentInstall("[Novell:ZfD:PartList] CreateAppObjects");}
			if(S.equalsIgnoreCase("True")==true){
				Common.partsAOT = true;
			}else Common.partsAOT = false;

		}else{
			CheckBoxPropertyPanel partsPanel = new CheckBoxPropertyPanel(this, Common.mf.getMessage("PartList.PartsTitle"),
													   Common.mf.getMessage("PartList.PartsText"))
            {
                public boolean onNext(){
                    boolean ret = super.onNext();
                    if(ret == false) return ret;
                    
					// Leaving with nothing checked shows a prompt and keeps the panel open; Common
					// is not changed until this check passes.
					if( PartList.partsFiles == false &&
					    PartList.partsSCH   == false &&
					    PartList.partsAOT   == false )
					{
   						Common.promptInfo( Common.mf.getMessage("PartList.PartsTitle"),
							Common.mf.getMessage("PartList.MustSelectParts") );
						return false;
					}
					Common.partsFiles = PartList.partsFiles;
					Common.partsSCH   = PartList.partsSCH;
					Common.partsAOT   = PartList.partsAOT;
                    return true;              
              }
    
              
             public boolean onBack(){
                 boolean ret = super.onBack();
                Common.outputDebug("\tPartList:CheckBoxPropertyPanel.onBack()");
                 // Going back redraws the product display for the current setup type.
                 Common.setupProductDisplay(Common.setupType);
                 return ret;
             }
              
		};

		partsPanel.addItem(Common.mf.getMessage("PartList.PartsFiles"), "partsFiles");
		partsPanel.addItem(Common.mf.getMessage("PartList.PartsSCH"), "partsSCH");
		partsPanel.addItem(Common.mf.getMessage("PartList.PartsAOT"), "partsAOT");
		Common.outputDebug(new StringBuffer("\tPartList Common.WS_MGMT").append(Common.WS_MGMT).toString());
		pm.addPanel(getIDName(), partsPanel);
		}
	}

	public void saveSettingsToResponseFile()
	{
		super.saveSettingsToResponseFile();
		Common.outputDebug(new StringBuffer("*PartList:saveSettingsToResponseFile ").append(getIDName()).toString());
	}
}
