package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.lib.msi.ZenMsiLib;

/**
 * Installs the MSI service on its own thread, so the caller is not blocked while the install runs.
 */
class MsiInstallThread extends Thread
{
	// Launch path passed to the MSI service installation
	String m_sLaunch = null;
	
	MsiInstallThread(String sLaunch)
	{
		m_sLaunch = sLaunch;
	}
	
	public void run()
	{
		ZenMsiLib oMsi = new ZenMsiLib();
		try
		{
			// if already installed, bail out
			if (oMsi.isMsiInstalled())
				return;
			// not installed, so install it
			else
			{
System.out.println("MSI Install Path = " + m_sLaunch);
				oMsi.msiInstallService(m_sLaunch);
			}
		}
		// security exception caught
		catch (SecurityException se)
		{
			// do nothing
		}
	}
}
