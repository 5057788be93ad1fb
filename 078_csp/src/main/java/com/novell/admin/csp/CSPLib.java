package com.novell.admin.csp;

import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

/** Helper methods for working with the CSP.
*/
public class CSPLib implements CSPConstants
{
	/** --------------------------------------------------------------------
	 *  clear the error status in the serverProperties.
	 *  ------------------------------------------------------------------- */
	public static void clearError(Properties serverProperties)
	{
		// A null table is ignored, so callers need not check before clearing.
		if(serverProperties != null)
		{
			// Status and message id are reset together so a stale message id never sits beside a
			// NoError status.
			serverProperties.put(CSPConstants.CSP_TAG_ERROR_STATUS , CSPConstants.CSP_ERR_NOERROR);
			serverProperties.put(CSPConstants.CSP_TAG_ERROR_MSG_ID , "");
		}
	}

	/** --------------------------------------------------------------------
	 *  does not record the error status; this is a no-op.
	 *  ------------------------------------------------------------------- */
	public static void setError(Properties serverProperties, String errStatus)
	{
	}

	/** --------------------------------------------------------------------
	 *  Return a designated resource bundle info string.
	 *  ------------------------------------------------------------------- */
	public static String getStringInfo(String msgID, TaskContext taskContext)
	{
		// Every lookup uses the bundle "templates.CSPResources".
		String bundleFileName = "templates." + CSP_RESOURCES;		// default
		String rVal = eMFrameUtils.getLocalizedString(bundleFileName, msgID, taskContext);
		// A missing string comes back as "", so callers never receive null.
		if (rVal == null)
            rVal = "";
		return rVal;
	}
}
