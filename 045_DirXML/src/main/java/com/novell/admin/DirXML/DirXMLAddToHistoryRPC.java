package com.novell.admin.DirXML;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * DirXMLAddToHistoryRPC adds the objects whose DNs are passed
 * in the request to the history.
 */
public class DirXMLAddToHistoryRPC
	extends Task
{
	/**
	 * Adds the objects named by the "historyDNs" request parameter
	 * to the history.
	 *
	 * @param taskContext the task context.
	 * @param p properties specified in the ui.xml for the task element.
	 */
	public boolean execute(TaskContext taskContext, Properties p)
	{
		// Get the dns of the entries to be added to history.
		String dns = taskContext.getHttpServletRequest().getParameter("historyDNs");
		String dnArray[] = null;

		// A missing or empty "historyDNs" gives an empty list, and nothing is done.
		if (!DirXMLUtil.hasString(dns))
		{
			dnArray = new String[0];
		}
		else
		{
			dnArray = eMFrameUtils.unpack(dns, taskContext);
		}

		ObjectEntry userOE = null;
		ObjectEntry childOE = null;

		NDSNamespace ndsNamespace = null;

		int countDNs = dnArray.length;

		// Is there anything to add to history?
		if (0 < countDNs)
		{
			try
			{
				// Get our authentication tree object.
				ObjectEntry treeOE =
					(ObjectEntry)taskContext.getAuthenticationBroker().getAPIObject("NDSNamespace");

				// Get the namespace.
				ndsNamespace = (NDSNamespace)treeOE.getNamespace();

				// Get the user object.
				userOE = ndsNamespace.getAuthenticatedIdentity(treeOE);
			}
			catch (Throwable t)
			{
				userOE = null;
				ndsNamespace = null;
			}

			// Any namespace information?
			if ((null != ndsNamespace) && (null != userOE))
			{
				// Add the object entry for each of the dns
				// to the history.
				for (int i = 0; i < countDNs; ++i)
				{
					// A DN that cannot be resolved is skipped, so one bad entry does not stop the
					// others.
					try
					{
						// Get the entry for this dn.
						childOE =
							DirXMLUtil.getOEFromDN(ndsNamespace, userOE.getRoot(),
												   dnArray[i]);
					}
					catch (Throwable t)
					{
						childOE = null;
					}

					// Add this object to the history.
					if (null != childOE)
					{
						taskContext.addToHistory(childOE);
					}
				}
			}
		}

		// Done.
		return true;
	}

	/**
	**	This method needs to be implemented for a Task which is invoked from a
	**	RemoteAgent page on the client side. This is how the Task can
	**	decide to proceed(or not) with the request.
	**/
	public static void shouldRun(HttpServletRequest req, String bookId) throws Exception
	{
		DirXMLUtil.shouldTaskRun(req, bookId);
		return;
	}
}
