/*
 * Reads, saves or restores object view settings kept under the persistent-data group "OVPrefs",
 * and the request's "nextState" parameter picks which. execute checks that the context, request
 * and result properties exist and stores them in fields. It then hands off to getPrefs, setPrefs
 * or resetPrefs. Each of these walks a fixed list of keys and passes each key with its default to
 * a helper. getPref copies stored values (or defaults) into the result properties, setPref copies
 * request parameters (or defaults) into persistent data, and resetPref writes the defaults. The
 * helpers read the fields, so execute must set them before any helper runs.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameUtils;

import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

/**
 * Framework task to update object view user preferences
 * 
 * Command tokens are: 
 * <ul>
 * <li>"doSetPrefs" - set preferences
 * <li>"doResetPrefs" - reset preferences to default values
 * <li>anything else - retrieve preferences
 * </ul>
 *
 */
public class ObjectViewPrefs extends Task 
{

   private static final long serialVersionUID = 1L;
   /**
    * Each key name also serves as the persistent-data name, the request parameter name and the
    * result property name, so renaming one changes all three at once.
    */
   private static final String COLUMN_WIDTH = "OV.ColumnWidth";
   private static final String SELECTION_MODE = "OV.SelectionMode";
   private static final String SS_RPP = "OV.SSResultsPerPage";
   private static final String SU_MODE = "OV.StartupMode";
   private static final String SU_SEARCH = "OV.StartupSearch";
   private static final String STARTING_CONTEXT = "OV.StartingContext";
   private static final String ALWAYS_CONTEXT = "OV.AlwaysContext";
   private static final String SHOW_SUBORDINATE_COUNT = "OV.ShowSubordinateCount";
   private static final String TVC_RESULTS_PER_PAGE = "TVC.ResultsPerPage";

   private HttpServletRequest m_req = null;
   private TaskContext m_context = null;
   private Properties m_properties = null;
   private String m_strCmdToken = null;
   
   /**
    * Read once when the class loads; dOut checks this copy, so later changes to the debug setting
    * do not affect its output.
    */
   static boolean bIsDebugEnabled = D.isDebugEnabled();
   
   private void dOut(String s)
   {
      if(bIsDebugEnabled)
         D.log("OVPrefs: " + s);
   }

   /**
    * Main entry point for Object View Preference management. 
    */
   public boolean execute(TaskContext context, Properties p)
   {
      D.log("\n--->>> ObjectViewPrefs: entering execute....");
      boolean bRet = false;
      m_context = context;

      // A missing input returns false without posting any error message, unlike failures inside
      // the branches below.
      if (m_context == null)
      {
         dOut("ERROR!  Context not found (m_context==null).");
         return bRet;
      }

      m_req = context.getRequest();
      if (m_req == null)
      {
         dOut("ERROR!  HttpServletRequest not found (m_req==null).");
         return bRet;
      }

      m_properties = p;
      if (m_properties == null)
      {
         dOut("ERROR!  ResultStrings not found (m_properties==null).");
         return bRet;
      }

      // get nextState parameter
      m_strCmdToken = m_req.getParameter("nextState");

      Exception e = null;
      try
      {
         // take the appropriate action, based on nextState value
         if ("doSetPrefs".equals(m_strCmdToken))
         {
            // Only a successful save posts the localized success message; reset and retrieve post
            // nothing when they succeed.
            bRet = setPrefs(context, e);
            if (bRet)
               eMFrameUtils.setMessage(
                     "success",
                     eMFrameUtils.getLocalizedString("FwResources",
                           "OV.PrefsTitle", context),
                     eMFrameUtils.getLocalizedString("FwResources",
                           "OV.PrefsSuccessMsg", context), context);
         }
         else if ("doResetPrefs".equals(m_strCmdToken))
         {
            bRet = resetPrefs(context, e);
         }
         else
         {
            bRet = getPrefs(context, e);
         }

         if (!bRet)
         {
            eMFrameUtils.setErrorMessage(e, context);
         }

         return bRet;
      }
      finally
      {
         // The finally block logs bRet on every way out of the try, including a thrown exception,
         // when it shows the last value assigned.
         D.log("<<<--- ObjectViewPrefs: exiting execute... returning " + bRet+"\n");
      }
   }
   
   private void getPref(String parmName, String defaultVal)
   {
      // A null means there is no stored value, so the default goes into the result instead; a
      // stored empty string is kept as it is.
      String sTmp = m_context.getPersistentData("OVPrefs", parmName);
      if( sTmp==null )
      {
         // use default value
         m_properties.setProperty(parmName, defaultVal);
         dOut("Retrieved " + parmName + " = <" + defaultVal +"> (default)");
      }
      else
      {
         m_properties.setProperty(parmName, sTmp);
         dOut("Retrieved " + parmName + " = <" + sTmp + ">");
      }
   }

   /**
    * Retrieve existing property values.
    * @param context
    * @param exc
    * @return true if successful
    */
   private boolean getPrefs(TaskContext context, Exception exc)
   {
      boolean bRet = true;
      exc = null;
      try
      {
         // The column width default is a localized string from DevResources, so it can differ by
         // locale; setPrefs and resetPrefs use the same lookup for their defaults.
         getPref(COLUMN_WIDTH, eMFrameUtils.getLocalizedString(
               "DevResources", "OV.Browser.ColumnWidth", context));
         getPref(SELECTION_MODE, "single");
         getPref(SS_RPP, "100");
         
         getPref(SU_MODE, "tree");
         getPref(SU_SEARCH, "false");
         getPref(STARTING_CONTEXT, "");
         getPref(ALWAYS_CONTEXT, "");
         
         getPref(SHOW_SUBORDINATE_COUNT, "true");
         getPref(TVC_RESULTS_PER_PAGE, "100");
      }
      catch (Exception e)
      {
         // An exception stops the remaining keys, so keys read earlier may already be in the
         // result properties.
         D.log(e);
         exc = e;
         bRet = false;
      }

      return bRet;
   }
   

   private void setPref(String parmName, String defaultVal)
   {
      // If a parameter is absent from the request, the stored value is overwritten with the
      // default, so a form that leaves out a field resets it; an empty parameter is stored as
      // empty.
      String sTmp = m_req.getParameter(parmName);
      if( sTmp==null )
      {
         m_context.setPersistentData("OVPrefs", parmName, defaultVal);
         dOut("Saved " + parmName + " = <" + defaultVal +"> (default)");
      }
      else
      {
         m_context.setPersistentData("OVPrefs", parmName, sTmp);
         dOut("Saved " + parmName + " = <" + sTmp + ">");
      }
   }

   /**
    * Save  property values.
    * @param context
    * @param exc
    * @return true if successful
    */
   private boolean setPrefs(TaskContext context, Exception exc)
   {
      boolean bRet = true;
      exc = null;
      try
      {
         // Uses the same keys and defaults as getPrefs, so a value saved here is read back under
         // the same name.
         setPref(COLUMN_WIDTH, eMFrameUtils.getLocalizedString(
               "DevResources", "OV.Browser.ColumnWidth", context));
         setPref(SELECTION_MODE, "single");
         setPref(SS_RPP, "100");

         setPref(SU_MODE, "tree");
         setPref(SU_SEARCH, "false");
         setPref(STARTING_CONTEXT, "");
         setPref(ALWAYS_CONTEXT, "");

         setPref(SHOW_SUBORDINATE_COUNT, "true");
         setPref(TVC_RESULTS_PER_PAGE, "100");
      }
      catch (Exception e)
      {
         // A failure partway through leaves earlier keys saved and later ones unchanged.
         D.log(e);
         exc = e;
         bRet = false;
      }

      return bRet;
   }
   

   private void resetPref(String parmName, String val)
   {
      // Errors are logged and swallowed for each key, so one failing write does not stop the
      // others and does not make resetPrefs return false.
      try
      {
         m_context.setPersistentData("OVPrefs", parmName, val);
         dOut("Reset " + parmName + " = <" + val + "> (default)");
      }
      catch(Exception e)
      {
         D.log(e);
      }
   }

   /**
    * Reset properties to default values.
    * @param context
    * @param exc
    * @return true if successful
    */
   private boolean resetPrefs(TaskContext context, Exception exc)
   {
      boolean bRet = true;
      exc = null;
      try
      {
         // resetPrefs can still fail here, because the localized lookup runs before the call and
         // outside resetPref's own try.
         resetPref(COLUMN_WIDTH, eMFrameUtils.getLocalizedString(
               "DevResources", "OV.Browser.ColumnWidth", context));
         resetPref(SELECTION_MODE, "single");
         resetPref(SS_RPP, "100");

         resetPref(SU_MODE, "tree");
         resetPref(SU_SEARCH, "false");
         resetPref(STARTING_CONTEXT, "");
         resetPref(ALWAYS_CONTEXT, "");

         resetPref(TVC_RESULTS_PER_PAGE, "100");
      }
      catch (Exception e)
      {
         D.log(e);
         exc = e;
         bRet = false;
      }

      return bRet;
   }
}
