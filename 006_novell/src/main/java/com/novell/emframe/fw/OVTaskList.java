/*
 * Builds the list of tasks that apply to the objects named in the OVSelectedObjects request
 * parameter. It unpacks the names, gets the matching task documents from FwUtils and sorts them
 * with PluginDocComparator. It then writes each task's display name and id, plus a total count,
 * into the result strings. Missing input makes it return false; an exception shows an error
 * message over fw/Empty.jsp. A finally block clears the stored context and result references on
 * every exit.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.util.PluginDocComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Document;
import org.jdom.Element;

public class OVTaskList extends Task
{
	private static final long serialVersionUID = 1L;
	private TaskContext m_taskContext;
	private Properties m_resultStrings;
	private HttpServletRequest m_req;

	/*
	 * Lists the tasks available for the selected objects.
	 * 
	 * @see com.novell.emframe.dev.Task#execute(com.novell.emframe.dev.TaskContext,
	 * java.util.Properties)
	 */
	@Override
	public boolean execute(TaskContext taskContext, Properties resultStrings)
	{
		String methodID = "TaskList: ";
		boolean bRet = false;
		try
		{
			// Returns false without writing any result keys when the context or result map is
			// missing.
			if (taskContext == null || resultStrings == null)
			{
				D.log(methodID + "context or resultString == null");
				return bRet;
			}
			m_resultStrings = resultStrings;
			m_taskContext = taskContext;

			m_req = m_taskContext.getRequest();
			if (m_req == null)
			{
				D.log(methodID + " Http request == null");
				return bRet;
			}
			String strNames = m_req.getParameter("OVSelectedObjects");
			if (strNames == null || strNames.length() < 1)
			{
				D.log(methodID + " Object names not found.");
				return bRet;
			}
			String[] aNames = eMFrameUtils.unpack(strNames, m_taskContext);
			ArrayList taskDocs = FwUtils.getOVTasksForObjects(aNames, m_taskContext);
			// Finding no tasks is not a failure: the count is set to "0" and the method still
			// returns true.
			if (taskDocs == null || taskDocs.size() < 1)
			{
				D.log(methodID + " No tasks found.");
				m_resultStrings.put("OVTaskList.cnt", "0");
			}
			else
			{
				Collections.sort(taskDocs, new PluginDocComparator(taskContext));
				int cnt = taskDocs.size();
				for (int i = 0; i < cnt; i++)
				{
					Document taskDoc = (Document) taskDocs.get(i);
					String name = eMFrameUtils.getDisplayName(taskDoc, m_taskContext);
					Element rootElement = taskDoc.getRootElement();
					// The task id is the trimmed text of the root element's id child.
					String id = rootElement.getChildTextTrim("id");
					// Keys are numbered in sorted order, e.g. three documents produce OVTaskList.0
					// through OVTaskList.2 and a count of "3".
					m_resultStrings.put("OVTaskList." + i + ".taskDisplayName", name);
					m_resultStrings.put("OVTaskList." + i + ".taskId", id);
				}
				D.log(methodID + " " + cnt + " tasks found.");
				String strTmp = "" + cnt;
				m_resultStrings.put("OVTaskList.cnt", strTmp);
			}
			bRet = true;
		}
		catch (Exception e)
		{
			String errMsgTitle = null;
			String errMsgDesc = null;
			errMsgTitle = eMFrameUtils.getLocalizedString("FwResources", "OV.InternalErrorTitle", taskContext);
			errMsgDesc = eMFrameUtils.getExceptionMessage(e, taskContext);
			// Hides the message buttons and switches to an empty page, then returns false.
			m_resultStrings.setProperty("GeneralMsg.suppressButtons", "true");
			setUIPage("fw/Empty.jsp");
			eMFrameUtils.setMessage("error", errMsgTitle, errMsgDesc, taskContext);
			return bRet;
		}
		finally
		{
			D.log(methodID + " return = " + bRet);
			// Runs after every return above, including the early false returns and the catch, so
			// the task holds no context or result map between calls.
			m_resultStrings = null;
			m_taskContext = null;
		}
		return bRet;
	}
}
