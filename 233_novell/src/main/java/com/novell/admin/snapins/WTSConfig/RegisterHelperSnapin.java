package com.novell.admin.snapins.WTSConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.InitializationSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.zenworks.common.event.PolicyEvent;

/**
 * Initialization snapin that registers the WTS configuration resource bundle
 * and listens for policy events.
 */
public class RegisterHelperSnapin extends AdminPageSnapin implements SnapinListener, InitializationSnapin
{
	// Constant:		POLICY_NAME_NT
	// Description:		Name of the NT policy
	// Type:			String
	public final String POLICY_NAME_NT = "zenwmWTSUser";

	// Constant:		POLICY_NAME_95
	// Description:		Name of the 95/98 policy
	// Type:			String
    public final String POLICY_NAME_95 = "zenwmWTSUser";

	/**
	 * Returns false when the shell is null, leaving the bundle and listener unregistered.
	 */
	public final String HELPER_DLL_NAME = "wmcchlpr.dll";

	public static final String ATT_WM_SCHED_ITEM = "zenwmWTSSettings";

    private Shell shell = null;

	public boolean initSnapin( InitSnapinInfo snapinInfo )
	{
		boolean bReturn = false;

		shell = snapinInfo.getShell();

		if ( shell != null )
		{
			bReturn = true;

			// The resource bundle is registered for the NDS namespace only when a shell is
			// present.
			shell.addTranslatedStringResourceBundle( NDSNamespace.name,
						   "com.novell.admin.snapins.WTSConfig.WTSConfigResourceBundle" );

            String val[] = new String[1];
            val[0] = "PolicyEvent";

            // Only events named PolicyEvent are delivered to snapinListener.
            shell.addSnapinListener( this, val );
		}

		return bReturn;
	}

	/**
	 * The body is empty, so calls store nothing.
	 */
	public static void saveScheduleItem( NSObject nsObj, String helperDLL )
	{
	}

	public void shutdownSnapin()
	{
		super.shutdownSnapin();
	}

    /**
     * Other event types are ignored.
     */
    public void snapinListener(SnapinEvent e)
    {
        if (e instanceof PolicyEvent)
        {
            PolicyEvent pe = (PolicyEvent)e;

			// the event type is read, but no event is handled yet
            pe.getType();
        }
    }
}
