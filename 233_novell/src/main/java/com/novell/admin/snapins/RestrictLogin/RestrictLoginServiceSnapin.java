package com.novell.admin.snapins.RestrictLogin;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;

/**
 * Service snap-in for the Restrict Login policy.
 */
public class RestrictLoginServiceSnapin  implements ServiceSnapin
{
	/**
	 * Set in initSnapin and cleared in shutdownSnapin; null before initialization.
	 */
	private Shell shell = null;

	/**
	 * Declared but never assigned in this class, so it stays null.
	 */
	private NDSNamespace ns = null;

	/**
	 * Get a short description of the service snapin
	 * @return Short description
	 */
	public String getSnapinDescription()
	{
		// Text comes from the page bundle through RestrictLogin, not from the service bundle
		// registered below.
		return RestrictLogin.getString("RESTRICT_LOGIN_PAGE_DESCRIPTION");
	}

	/**
	 * Return a human-readable name for the snapin
	 * @return Snapin name
	 */
	public String getSnapinName()
	{
		return RestrictLogin.getString("RESTRICT_LOGIN_PAGE");
	}

	//Interface method
	/**
	 * Initialize the snapin and add the service resource bundle
	 * to the NDS namespace.
	 * @param initSnapinInfo  Shell object
	 * @return True if successful
	 */
	public boolean initSnapin(InitSnapinInfo initSnapinInfo)
	{
		// Set the Shell for this snapin
		shell = initSnapinInfo.getShell();

		// A missing shell skips registration of the service bundle, yet initialization still
		// reports success.
		if( shell != null )
		{
			// The bundle is named by its fully qualified class name; renaming or moving the class
			// breaks this registration.
			shell.addTranslatedStringResourceBundle(NDSNamespace.name,
					"com.novell.admin.snapins.RestrictLogin.RestrictLoginServiceResourceBundle");
		}
		return true;
	}

	//Interface method
	/**
	 * Called when Console is exited.
	 */
	public void shutdownSnapin()
	{
		// Only the shell reference is dropped; the registered bundle stays with the shell.
		shell = null;
	}

}
