/*
 * Stores the directory's sorted class names as a String array under the "classes" key, then
 * returns true.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

public class ObjectClassSelector extends Task
{

	private static final long serialVersionUID = 1L;

	@Override
	public boolean execute(TaskContext taskContext, Properties resultStrings)
	{
		String[] classes = taskContext.getDirUtils().getSortedClasses();
		resultStrings.put("classes", classes);

		return true;
	}

}
