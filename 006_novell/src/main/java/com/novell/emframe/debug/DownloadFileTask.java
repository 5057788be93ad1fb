/*
 * On the initial state, adds file names to the Vector held under the authentication attribute
 * dev.DownloadableFiles. These are every file in the directory held by sm_fileWebAppHome whose
 * name starts with "ru_", then two fixed paths. The last matching name also goes into
 * resultStrings as "russianfilename". Any other nextState returns false and changes nothing.
 */
package com.novell.emframe.debug;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.fw.iManager;

import java.io.File;
import java.util.Properties;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

public class DownloadFileTask extends Task
{
   private static final long serialVersionUID = 1L;

   /**
    * These hold the values of the last execute call, which sets them before any use.
    */
   HttpServletRequest req;
   TaskContext        context;
   Properties         resultStrings;

   public boolean execute(TaskContext context, Properties resultStrings)
   {
      D.log ("DownloadFileTask::execute start");

      this.context = context;
      this.resultStrings = resultStrings;
      req = context.getRequest();

      String nextState = req.getParameter("nextState");
      D.log ("nextState = " + nextState);

      if (nextState == null || nextState.equalsIgnoreCase("initialState"))
      {
         // The Vector is changed in place, so the names stay in the authentication attributes
         // after execute returns, and each repeat call appends them again.
         Vector v = (Vector)context.getAuthAttribute("dev.DownloadableFiles");
         File[] children = iManager.sm_fileWebAppHome.listFiles();

         for (int i = 0; i < children.length; i++)
         {
            File child = children[i];
            if (child.getName().startsWith("ru_"))
            {
               // this is a russian file
               v.add(child.getName());

               // if they ask for one, just give them one
               resultStrings.put("russianfilename", child.getName());
            }
         }
         v.add("portal/modules/base/install/iManager.xml");
         v.add("/iManager.html");

         return true;
      }
      return false;
   }
}
