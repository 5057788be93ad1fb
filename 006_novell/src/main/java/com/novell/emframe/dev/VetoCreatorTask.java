/*
 * Refuses object creation. execute always answers with the initial form, which puts an error
 * message naming the display name of the selected class into the context and returns false.
 */
package com.novell.emframe.dev;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

//  com.novell.emframe.dev.VetoCreatorTask
//
//  This class is the vetoCreator for create task. It extends Task class.
//
public class VetoCreatorTask extends Task 
{
   public boolean execute(TaskContext tc, Properties rs) 
   {
      D.log("VetoCreatorTask::execute start");

      // These fields must be set before showInitialForm, which reads all three of them.
      context = tc;
      resultStrings = rs;
      req = tc.getRequest();

      // Any state other than the initial one is logged and the initial form is shown
      String nextState = req.getParameter("nextState");
      if (nextState != null && !nextState.equalsIgnoreCase("initialState")) 
      {
         D.log("Task received invalid state " + nextState);
      } 
      
      return showInitialForm();
   }
   
   private boolean showInitialForm() 
   {
     objectClass = req.getParameter("SelectedClass");
     String transObjectClass =  context.getDirUtils().getObjectTypeDisplayName(objectClass,context);
     // The display name is also stored in the result properties under TranslatedClass, for use by
     // the page.
     resultStrings.put(HTMLPARAM_TRANSLATEDCLASS, context.getDirUtils().getObjectTypeDisplayName(objectClass,context));
     
     String strTitle = eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.VetoCreatorHeader", context);
     String strBody = eMFrameUtils.getLocalizedString("BaseResources", "CreateObject.VetoCreatorBody", context);
     // The title and body templates each receive the display name as their only argument.
     eMFrameUtils.setMessage("error", eMFrameUtils.formatMessage(strTitle, new String[]{transObjectClass}),
                                     eMFrameUtils.formatMessage(strBody, new String[]{transObjectClass}), context);
     
     // False is returned on every path through execute.
     return false;
   }
     
   // Parameter names
   public static final String HTMLPARAM_SELECTEDCLASS = "SelectedClass";
   public static final String HTMLPARAM_TRANSLATEDCLASS = "TranslatedClass";
     
   HttpServletRequest req;   
   TaskContext context;
   Properties resultStrings;
   
   String objectClass=null;
   private static final long serialVersionUID = 1L;
}
