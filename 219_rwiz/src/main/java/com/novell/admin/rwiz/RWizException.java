/*
 * A page exception that carries a caller's detail text under a header string localized for the
 * task context.
 */
package com.novell.admin.rwiz;

import com.novell.emframe.dev.PageException;
import com.novell.emframe.dev.TaskContext;

public class RWizException extends PageException
{
   public static final int xxx = 1;

   public RWizException(String detail, TaskContext sc)
   {
      super(RWizStrings.getString("RWiz.Java.EXCEPTION_HEADER", sc), detail);
   }
}
