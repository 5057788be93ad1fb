/*
 * A task whose execute does nothing with its context or properties and always returns true.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;

import java.util.Properties;

public class CfgWizRPC extends Task
{
	
	private static final long serialVersionUID = 1L;

	@Override
	public boolean execute( TaskContext taskContext,
							Properties props)
	{
		
		return true;
	}
	
}
