/*
 * Console service snapin that, once started, registers the client configuration translated string
 * bundle with the shell under the NDS namespace name. It reports its name and description from
 * ClientConfig strings.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;

public 
class ClientConfigServiceSnapin implements ServiceSnapin
{
	private Shell	shell = null;
	private NDSNamespace	ns = null;

	
	public String getSnapinDescription()
	{
		return ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
	}

	
	public String getSnapinName()
	{
		return ClientConfig.getString("CLIENT_CONFIG_PAGE");
	}

	
	public boolean initSnapin(InitSnapinInfo info)
	{
		shell = info.getShell();
		// Without a shell nothing is registered, yet initialization still reports success.
		if(shell != null)
		{
			shell.addTranslatedStringResourceBundle(NDSNamespace.name,
					"com.novell.admin.snapins.ClientConfig.ClientConfigServiceResourceBundle");
		}
		return true;
	}

	
	public void shutdownSnapin()
	{
		shell = null;
	}
}
