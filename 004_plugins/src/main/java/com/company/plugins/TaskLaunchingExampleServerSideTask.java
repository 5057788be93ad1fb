package com.company.plugins;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

/**
 * This task is for the Task Launching Example.
 */
public class TaskLaunchingExampleServerSideTask extends Task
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
		// The task only names the server-side launching template and always reports success.
		setUIPage("sdk/TaskLaunchingExampleServerSideTemplate.jsp");
		return true;
	}
}
