package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Property page snapin that adds a "CIFS" tab whose panel is NfapCIFSAttachPanel. The tab and menu
 * labels are fixed strings, not localized ones.
 */
public final class NfapCIFSAttachPage extends AdminPageSnapin
	{
	private Window parent;
	
	/**
	Initializes the snapin.

	Sets the following so that the information will appear
	properly in the page.
	<ul> <li> tabName
	<li> menuName
	<li> snapin_name
	<li> snapin_description
	</ul>

	@param info This is the InitSnapinInfo passed to the snapin.
	@return Returns true if the panel was constructed properly.
	*/
	public boolean initSnapin( InitSnapinInfo info )
		{
		// The parent window is kept for showHelp and is taken before super.initSnapin runs.
		PageSnapinContext context = (PageSnapinContext)info.getSnapinContext();
		parent = context.getParentWindow();
		
		if ( super.initSnapin(info) )
			{
			tabName = "CIFS";
			menuName = "Attach";
			snapin_name = "NfapCIFSAttach";
			snapin_description = "NfapCIFSAttach";
			thePanel = new NfapCIFSAttachPanel(this.info, this, nsObj);
			return true;
			}
		else
			return false;
		}

	/**
	 * Shows the help page related to when the snapin is in view.
	 */
	public void showHelp()
		{
		shell.launchHelp( "novell_cifs", "cifs_attach", parent );
		}
	}
