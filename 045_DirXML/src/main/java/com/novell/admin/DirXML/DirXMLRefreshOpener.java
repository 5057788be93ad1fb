package com.novell.admin.DirXML;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.nps.gadgetManager.GadgetInstance;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Task that only displays the refresh-opener stylesheet.
 */
public class DirXMLRefreshOpener
	extends Task
{
	/**
	 * Secondary gadget results are ignored; the same stylesheet is shown again.
	 */
	public void processSecondaryGadgetResults(
		HttpServletRequest request,
		GadgetInstance sourceGadget,
		String paramName,
		Object paramValue)
	{
		setModuleStylesheet("DirXML/DirXMLRefreshOpener.jsp");
	}

	/**
	 * execute() <br>
	 * Sets the module stylesheet to display.
	 * @param tContext task context object.
	 * @param tResults task results properties.
	 * @return always true.
	 */
	public boolean execute(
		TaskContext tContext,
		Properties tResults)
	{
		// set this page to display
		setModuleStylesheet("DirXML/DirXMLRefreshOpener.jsp");

		setModuleStylesheet("DirXML/DirXMLRefreshOpener.jsp");
		return true;
	}
	
	/**
	 * Delegates the run check to DirXMLUtil, which signals refusal by throwing.
	 */
	public static void shouldRun(
		HttpServletRequest httpReq,
		String moduleId) throws Exception
	{
		DirXMLUtil.shouldTaskRun(httpReq, moduleId);
	}
}
