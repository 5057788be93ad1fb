/*
 * Always shows the page debug/TaskLaunchingDemo.jsp and reports success, without reading the
 * context or result strings.
 */
package com.novell.emframe.debug;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

public class TaskLauchingDemo extends Task
{
	private static final long serialVersionUID = 1L;

    @Override
    public boolean execute(TaskContext context, Properties resultStrings)
    {
		setUIPage("debug/TaskLaunchingDemo.jsp");
		return true;
    }
}
