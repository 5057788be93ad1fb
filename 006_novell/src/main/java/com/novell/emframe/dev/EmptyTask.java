package com.novell.emframe.dev;

import java.util.Properties;

/**
 * Empty task class. Used by the framework if only a navigation is required
 * without running an explicit task. The <em>execute</em> method of
 * this class just returns a boolean true.
 */
public class EmptyTask extends Task
{
 /**
  * Fixed version id, so serialized forms stay compatible as long as the fields are unchanged.
  */
 private static final long serialVersionUID = 1;

 /**
  * Always succeeds and leaves resultStrings untouched, so only the navigation around it has any
  * effect.
  */
 @Override
 public boolean execute( TaskContext context, Properties resultStrings ) { return true; }
}
