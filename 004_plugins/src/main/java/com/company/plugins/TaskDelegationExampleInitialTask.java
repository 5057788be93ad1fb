package com.company.plugins;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

/**
 * This task is for the Task Delegation Example.
 */
public class TaskDelegationExampleInitialTask extends Task
{
	/**
	 * This method is called once for each execution of the task.
	 *
	 * @param context Task execution context, passed to the task
	 * @param resultStrings Set of strings to be used in the results page of the task (Not used for the basic task.)
	 * @return true if the task is considered to have completed successfully and false otherwise
	 *
	 */
	public boolean execute(TaskContext context, Properties resultStrings)
	{
		// The task only names the template for the first step of the example and always reports
		// success.
		setUIPage("sdk/TaskDelegationExampleInitialTemplate.jsp");
		return true;
	}
}
