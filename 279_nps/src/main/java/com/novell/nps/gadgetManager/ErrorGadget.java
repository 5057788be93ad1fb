/*
 * Writes one error message for the session, using a stored message if present and otherwise the
 * localized "Service_Not_Found" text, with any stored bad instance ID appended as a clue. The
 * session attribute that was used is removed afterwards, so the same error is not shown again on a
 * later render.
 */
package com.novell.nps.gadgetManager;

import com.novell.nps.configManager.AdminAPI;
import com.novell.nps.configManager.ConfigManager;
import com.novell.nps.debug.Debug;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;

/**
 * 
 * GadgetManager framework gadget that is used when
 * an error occurs.
 */
public class ErrorGadget extends BaseGadgetInstance
{

	public static String ERROR_GADGET_BAD_INSTANCE_ID	= "ErrorGadgetBadInstanceID";
	public static String ERROR_GADGET_MESSAGE	= "ErrorGadgetMessage";

	public ErrorGadget()
	{
	}

	/**
	 * implementation of BaseGadgetInstance.getData
	 */
	public void getData(HttpServletRequest req,
						BufferedWriter out,
						Document domTree) throws GadgetInstanceException
	{
		try
		{
			String sMessage = (String) session.getAttribute( ERROR_GADGET_MESSAGE);
			if (sMessage != null && sMessage.length() != 0)
			{
				// A stored message wins over the bad-instance branch, and the bad instance ID
				// attribute is left in place in this case.
				AdminAPI.writeErrorData( out, sMessage, null, 0);
				session.removeAttribute(ERROR_GADGET_MESSAGE);
			}
			else
			{
				// localized messages come from the user's resource bundle
				ResourceBundle res = ConfigManager.getUserResourceBundle(session);

				//try to get some bad instance information to display as a clue
				String sBadInstanceID = (String) session.getAttribute(ERROR_GADGET_BAD_INSTANCE_ID);

				if (sBadInstanceID != null && sBadInstanceID.length() != 0)
				{
					// The ID is appended in parentheses, e.g. ID "abc" gives the localized text
					// followed by "(abc)".
					AdminAPI.writeErrorData( out, res.getString("Service_Not_Found") +
						"(" + sBadInstanceID + ")", null, 0);
					Debug.log(1, "ErrorGadget", "Task or Service Not Found: " + sBadInstanceID);
				}
				else
				AdminAPI.writeErrorData( out, res.getString("Service_Not_Found"), null, 0);

				// Cleared whether or not an ID was present.
				session.removeAttribute(ERROR_GADGET_BAD_INSTANCE_ID);
			}
		}
		catch (IOException e) {}
	}
}
