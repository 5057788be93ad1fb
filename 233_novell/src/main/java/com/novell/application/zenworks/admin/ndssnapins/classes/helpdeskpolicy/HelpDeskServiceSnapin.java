/*
 * A console service snapin that reports its name and description from helpdeskpolicy. On init it
 * registers HelpDeskServiceResourceBundle as translated strings for the NDS namespace.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;

public class HelpDeskServiceSnapin implements ServiceSnapin
{
	private Shell 		 shell;
	private NDSNamespace ns;
	
	public String getSnapinDescription()
	{
		return helpdeskpolicy.getString("HELP_DESK_POLICY_INFO_PAGE_DESCRIPTION");
	}

	public String getSnapinName()
	{
		return helpdeskpolicy.getString("HELP_DESK_POLICY_INFO_PAGE_NAME");
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
        shell = info.getShell();
        // With no shell the bundle is not registered, but initSnapin still returns true.
        if(shell != null)
        {
            shell.addTranslatedStringResourceBundle(
            					NDSNamespace.name,
            					HelpDeskServiceResourceBundle.class.getName());
       
        }
		return true;
	}

	public void shutdownSnapin()
	{
		// Drops the shell reference; the bundle registration is not undone here.
		shell = null;
	}

}
