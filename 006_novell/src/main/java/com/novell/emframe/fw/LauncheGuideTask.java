/*
 * Finds the URL to launch into for the logged-in user and hands it, along with that user's
 * directory name and an identity value, to the plug-in framework through resultStrings. A
 * configured location setting is used when present. Otherwise the default location is used, after
 * checking that the expected sibling directory exists. Any failure reports an error message and
 * returns false.
 */
package com.novell.emframe.fw;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.eMFrameUtils;

import java.io.File;
import java.util.Properties;

/**
 *  Returns the eGuide location and the credentials needed to launch into it.
 */
public class LauncheGuideTask extends Task
{
  private static final long serialVersionUID = 1L;

  /**
   * Determine the eGuide url for a user, and return the needed credentials, in the
   * resultStrings buffer, if the user wants to launch into eGuide.
   * 
   * @param  context      TaskContext which provides information about the plug-in's environment.
   * @param  resultStrings Provides a place to store results that will be read and used by the passed
   *                       function. The strings are pre-initialized to the result code string. For more
   *                       information, see the return value description below.
   * @return boolean       The true or false value to be passed to a function specified by the <return-action> tag
   *                     specified in the plug-in's task descriptor.
   */
  public boolean execute( TaskContext context, Properties resultStrings )
  {
    try
    {
      // get the currently logged in identity
      AuthenticationBroker broker = context.getAuthenticationBroker();
      
      // now get the dn of the user
      ObjectEntry treeOE = (ObjectEntry) broker.getAPIObject("NDSNamespace");
      NDSNamespace namespace = (NDSNamespace) treeOE.getNamespace();
      // The authenticated identity comes from the directory namespace of the broker's
      // "NDSNamespace" API object. It is then mapped to an LDAP-style distinguished name for the
      // result.
      ObjectEntry loggedInUser = namespace.getAuthenticatedIdentity(treeOE);
 
      // get the password
      String[] identity = context.getAuthenticationBroker().getIdentity();
 
      String ldapDN = context.getDirUtils().getMappingObject().NDSNameToLDAPName(loggedInUser);
      String url = SystemConfig.getSystemConfig( context ).getSetting("Provider.eMFrame.eGuide.location");      
      // A missing setting, or the literal "EMFRAME_SERVER", selects the default location.
      if (url == null || url.equals("EMFRAME_SERVER"))
      {
    	  url=FwUtils.getDefaulteGuideLocation(context);
    	  String webappHome = SystemConfig.getSystemConfig( context ).getSetting("WebApp.Home.path");
          // The sibling directory is checked only when the webapp home path ends with "eMFrame".
          // For example, "/srv/webapps/eMFrame" is trimmed to "/srv/webapps/" and the check looks
          // for "/srv/webapps/eGuide". Any other home path skips the check.
          if (webappHome.endsWith("eMFrame"))
          {
            webappHome = webappHome.substring(0, webappHome.length() - "eMFrame".length());
      	    File eGuideDir = new File(webappHome);
      	    eGuideDir = new File(eGuideDir, "/eGuide");
          	if (!eGuideDir.exists())
          	{
          		eMFrameUtils.setMessage("error", eMFrameUtils.getLocalizedString("FwResources", "LauncheGuide.eGuideNotInstalledHeader", context), 
      	            eMFrameUtils.getLocalizedString("FwResources", "LauncheGuide.eGuideNotInstalledBody", context), context);
          		// A missing directory sets a localized error message and stops before any result
          		// strings are written.
          		return false;
          	}
      	  }
	  }
      // These three keys are what the task descriptor's return action reads. The third value is
      // the second entry of the broker's identity array.
      resultStrings.put("LauncheGuide.Url", url);
      resultStrings.put("LauncheGuide.Value1", ldapDN);
      resultStrings.put("LauncheGuide.Value2", identity[1]);
      
      
    }
    catch( Exception e )
    {
      // Any exception, including a null setting or a short identity array, becomes an error
      // message with a false result.
      eMFrameUtils.setErrorMessage( e, context );
      return false;
    }

    // Return TRUE if there are custom strings to be saved for use when the task
    // is called and you want to invoke the functions specified in the xtask
    return true;
  }

}
