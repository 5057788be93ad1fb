package com.novell.admin.snapins.dtpref;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;

/**
 * Service snapin that registers the desktop preference bundle with the shell under the NDS
 * namespace.
 */
public class DesktopPrefServiceSnapin implements ServiceSnapin
{
    private Shell shell = null;
    private NDSNamespace ns = null;
	
	/**
	  * The getSnapinDescription method returns a short, one-line 
	  * description of the tools the snapin provides.
	  * @return	Snapin description.
	  */
	public String	getSnapinDescription()	
	{
		return dtpref.getString( "PAGE_DESCRIPTION" );
	}

	/**
	  * The getSnapinName method returns the display name of the snapin.
	  * @return	Snapin name.
	  */
	public String	getSnapinName()	
	{
		return dtpref.getString( "PAGE_NAME" );
	}
	
	
	/**
	  * The initSnapin method is called once the snapin has been instantiated.
	  * It stores the shell and registers the translated string resource
	  * bundle for the NDS namespace.
	  * @param	snapinInfo	Object containing init data
	  * @return boolean	Always true
	  */
	public boolean initSnapin( InitSnapinInfo snapinInfo )
	{
		// The shell may be absent. Registration is skipped then, but initialization still reports
		// success.
		shell = snapinInfo.getShell();
		if ( shell != null )
			shell.addTranslatedStringResourceBundle( NDSNamespace.name,
									"com.novell.admin.snapins.dtpref.DesktopPrefServiceResourceBundle");
		return true;
	}


	/**
	  * The shutdownSnapin method is called to shut down the snapin.
	  * It releases the shell reference.
	  */
	public void shutdownSnapin()
	{ 
		// Dropping the reference lets the shell be released. Calls needing the shell after
		// shutdown would find null.
		shell = null; 
	}

}
