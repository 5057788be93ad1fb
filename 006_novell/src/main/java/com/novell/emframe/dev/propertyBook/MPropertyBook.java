/*
 * Defines a task whose execute step does no work with its context.
 */
package com.novell.emframe.dev.propertyBook;

import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MTask;

public class MPropertyBook extends MTask {

  public void execute( MContext context ) {
  }

}
