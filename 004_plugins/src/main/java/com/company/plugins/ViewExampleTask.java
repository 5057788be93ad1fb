package com.company.plugins;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * This task is for the View Task Example.
 */
public class ViewExampleTask extends Task
{

	/**
	 * This method is called once for each execution of the task.
	 *
	 * @param context Task execution context, passed to the task
	 * @return true if the task is considered to have completed successfully and false otherwise
	 *
	 */
	public boolean execute(TaskContext context, Properties resultStrings)
	{
		HttpServletRequest request = context.getRequest();

		// Only a parameter's presence matters, not its value. The first match wins in this order,
		// and with none of them the frameset page is shown.
		if (request.getParameter("ViewExampleMenuFrame") != null)
		{
			setUIPage("sdk/ViewExampleMenuFrames.jsp");
        }
		else if (request.getParameter("ViewExampleMenuHeader") != null)
		{
			setUIPage("sdk/ViewExampleMenuHeader.jsp");
        }
        else if (request.getParameter("ViewExampleMenu") != null)
		{
			setUIPage("sdk/ViewExampleMenu.jsp");
        }
        else
		{
			setUIPage("sdk/ViewExampleFrames.jsp");
        }

		return true;
	}
}
