/*
 * Downloads and installs each selected module in turn through its asynchronous base class,
 * reporting progress as status and error messages on the AsyncContext. The constructor sets up a
 * ModuleGet downloader for the packages directory, records the webapp path and captures the
 * requesting user's host while the request is at hand. For each module, process downloads it if it
 * is not local and uninstalls an older version when the module is listed for upgrade. It then
 * pushes LDAP connection details to PortalModuleInstallManager through updateSchemaExtensionInfo,
 * installs the package file and reports the result. The one-slot vModules vector and the context
 * field are shared state, overwritten on every process call.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.AsyncContext;
import com.novell.emframe.dev.AuthBrokerException;
import com.novell.emframe.dev.AuthenticationBroker;
import com.novell.emframe.dev.BasicCollectionAsyncWorker;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.config.ModuleInfo;
import com.novell.emframe.fw.config.ModuleManager;
import com.novell.emframe.fw.config.SystemConfigManager;
import com.novell.emframe.fw.util.ModuleGet;
import com.novell.nps.WebappUtil;
import com.novell.nps.serviceProviders.PortalModuleInstallManager;

import java.io.File;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.servlet.ServletContext;

public class DownloadAndInstallWorker extends BasicCollectionAsyncWorker
{
  /**
   * Created once in the constructor for the current version, lower-cased OS name and packages
   * directory, then reused for every module.
   */
  ModuleGet moduleGetFromWeb;
  /**
   * getModules takes a list, so this holds exactly one element: a placeholder added by the
   * constructor, overwritten with the module's ModuleInfo before each download.
   */
  Vector    vModules = new Vector(1); // vector to pass one one module to
                                       // download
  private File      fPackages;
  /**
   * Reloaded from ModuleManager on every process call and looked up by module ID.
   */
  private Hashtable htUpgrades; 
  private String    webAppPath; // real path of the webapp directory on the server
  private Map       htModules;  // hashtable of ModuleInfo objects for the modules
                                // installed on the system
  private AsyncContext context;
  private MContext mcontext; // request context of the installing user
  private String host; // the installing user's host, read while the request lasts
  /**
   * Any module whose ID contains this substring is never uninstalled before an upgrade.
   */
  private static String SUPPORT_PACK = "iman"; // detect iManager Support Pack module ID
  
  public DownloadAndInstallWorker(List modulesToDownloadAndInstall, Map allModules, File fPackagesDir, MContext context)
  {
    super(modulesToDownloadAndInstall);
    htModules = allModules;
    // Create and set up the module downloader
    vModules.add("ToBeReplaced"); //$NON-NLS-1$
    // Files are downloaded into fPackagesDir but installed from fPackages, so both must name the
    // same directory for a downloaded file to be found.
    moduleGetFromWeb = new ModuleGet(ModuleManager.getiManagerVersion(), System.getProperty("os.name").toLowerCase(), fPackagesDir.getAbsolutePath()); //$NON-NLS-1$
    // A non-empty configured URL is set on the ModuleGet class itself rather than on this
    // instance.
    String sDescriptorUrl = SystemConfigManager.getSingleSetting(null, "ModuleDownloadDescriptorURL"); //$NON-NLS-1$
    if ((null != sDescriptorUrl) && (sDescriptorUrl.length() > 0))
    {
      ModuleGet.setDescriptorUrl(sDescriptorUrl);
    }
    webAppPath = WebappUtil.getRealPath("/"); // real path for the webapp directory on the server
    fPackages = ModuleManager.getPackagesDir();
    mcontext = context;
    // Uses the forwarded-for header when present, which behind a proxy may list several addresses;
    // otherwise uses the request's remote host.
    host = mcontext.getRequest().getHeader("X-FORWARDED-FOR"); //$NON-NLS-1$
    if (null == host)
    {
      host = mcontext.getRequest().getRemoteHost();
    }
  }

  /**
   * Process will download and install a single module.
   */
  @Override
  protected void process(Object module, AsyncContext context)
  {
    this.context = context;
    ModuleInfo moduleInfo = null;
    // Modules missing from htModules, or already local, skip the download and go straight to
    // installation.
    if (htModules.containsKey(module))
    {
      Object moduleInfoObect = htModules.get(module);
      moduleInfo = (ModuleInfo) moduleInfoObect;
      if (!moduleInfo.isLocal())
      {
        // Add the current module we are downloading to the vector
        vModules.set(0, moduleInfo);
        context.addStatusMsg("<B>" //$NON-NLS-1$
            + eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.Downloading", context.getLocale()) //$NON-NLS-1$ //$NON-NLS-2$
            + "</B>&nbsp;" //$NON-NLS-1$
            + moduleInfo.getFilename()
            + " - " //$NON-NLS-1$
            + moduleInfo.getDescription(context.getLocale().toString())
            + " - " //$NON-NLS-1$
            + moduleInfo.getModuleVersion());
        // When getModules fails, processing of this module stops; an error message is added only
        // if the ModuleInfo carries an exception, otherwise it stops without one.
        if (!moduleGetFromWeb.getModules(vModules))
        {
          Throwable exception = moduleInfo.getException();
          if (exception != null)
          {
            context.addErrorMsg(moduleInfo.getFilename() + " - " + exception.getLocalizedMessage()); //$NON-NLS-1$
            D.log(exception);
            return;
          }
          return;
        }
      }
    }
    String sFileName = moduleInfo.getFilename();
    String sInfoString = sFileName;
    
    // If we are installing and the products show up we have an error. This really shouldn't
    // ever happen.
    String[] strErr = null;
    // An entry named selectall, compared ignoring case, is skipped without installing anything.
    if (sFileName.equalsIgnoreCase("selectall")) //$NON-NLS-1$
    {
      return;
    }

    if (moduleInfo != null)
    {
      if (moduleInfo.getFilename() != null)
      {
        sInfoString = moduleInfo.getFilename();
      }
      // Prefers the localized description and falls back to the module description when it is
      // empty; for example file a.npm, an empty localized description, module description X and
      // version 1.0 give "a.npm - X - 1.0".
      if (moduleInfo.getDescription(context.getLocale().toString()).length() > 0)
      {
        sInfoString = sInfoString + " - " + moduleInfo.getDescription(context.getLocale().toString()); //$NON-NLS-1$
      }
      else
      {
        sInfoString = sInfoString + " - " + moduleInfo.getModuleDescription(); //$NON-NLS-1$
      }
      sInfoString = sInfoString + " - " + moduleInfo.getModuleVersion(); //$NON-NLS-1$
    }
    context.addStatusMsg("<B>" + eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.Installing", context.getLocale()) + "</B>&nbsp;" + sInfoString); //$NON-NLS-1$ //$NON-NLS-2$
    // The package is looked up by file name inside the packages directory, where the download step
    // puts it.
    File fnpmFileName = new File(fPackages, sFileName);
    PortalModuleInstallManager portalModuleInstallManager = new PortalModuleInstallManager(fnpmFileName, new File(WebappUtil.getRealPath("/"))); //$NON-NLS-1$
    portalModuleInstallManager.getData(null);
    ServletContext servletContext = null;
    // Retrieve information on the Servlet Context so that we can get the
    // directory to use
    // as the temporary directory
    try
    {
      // Any failure here is swallowed; without a servlet context nothing is installed and no
      // message follows the "Installing" status.
      servletContext = WebappUtil.getStaticServletContext();
    } catch (Throwable t)
    { // incase we can't get the servlet context
    }
    if (null != servletContext)
    {
      // The container's temporary-directory attribute, handed to install as its working directory.
      Object oTempDir = servletContext.getAttribute("javax.servlet.context.tempdir"); //$NON-NLS-1$
      htUpgrades = ModuleManager.getModulesToUpgrade();
      // Checking for upgrades
      if (isUpgradable(htUpgrades, moduleInfo.getModuleID()) && moduleInfo.getModuleID().indexOf(SUPPORT_PACK) == -1)
      {
        String updateInfoString = sFileName;
        if (moduleInfo != null)
        {
          if (moduleInfo.getDescription(context.getLocale().toString()).length() > 0)
          {
            updateInfoString = updateInfoString + " - " + moduleInfo.getDescription(context.getLocale().toString());
          }
          else
            {
              updateInfoString = updateInfoString + " - " + moduleInfo.getModuleDescription();
            }
        }
        // Uninstall the previous version before installing the upgrade
        D.log("Uninstalling the previous version of NPM:  " + updateInfoString);
        context.addStatusMsg("<B>" + eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.Uninstalling", context.getLocale()) + "</B>&nbsp;" + updateInfoString);
        // Given the path of the package being installed; a failed uninstall is reported, but the
        // install still goes ahead.
        uninstall(fnpmFileName.getAbsolutePath(), context);
        context.addStatusMsg("<B>" + eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.Installing", context.getLocale()) + "</B>&nbsp;" + sInfoString);
      }

      // Before we install update the details for schema extension in portalmoduleinstallmanager class
      updateSchemaExtensionInfo();
      // The host captured in the constructor is passed along with the webapp path, temp directory
      // and the installing user's id.
      strErr = portalModuleInstallManager.install( webAppPath, oTempDir.toString(), mcontext.getAuthenticator().getUserId(mcontext), host);
      if (strErr != null && strErr.length > 0)
      {// The install returned messages

        // A first message equal to the current module's title is treated as success; any other
        // non-empty result is shown as a failure with that first message.
        if (strErr.length > 0 && portalModuleInstallManager.getCurrentModule() != null
            && strErr[0].equalsIgnoreCase(portalModuleInstallManager.getCurrentModule().getModuleTitle()))
        {
          context.addStatusMsg("<B>"
              + eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.ConfirmMessageTitlePlural", context.getLocale())
              + "</B>&nbsp;");
        }
        else
        {
          // Present failure message
          context.addStatusMsg("<B>" + eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.FailureInstalledModules", context.getLocale()) + "</B>&nbsp;" + sInfoString + " - " + strErr[0]); //$NON-NLS-1$ //$NON-NLS-2$
        }
      }
      else
      {
        // Present success message
        context.addStatusMsg("<B>" + eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.ConfirmMessageTitlePlural", context.getLocale()) + "</B>&nbsp;");
      }
    }
  }

  /**
   * Uninstall the provided NPM package.
   */
  private void uninstall(String npmFileName, AsyncContext context)
  {
    try
    {
      // A null path makes this do nothing.
      if (null != npmFileName)
      {
        // Throwables are caught, logged and posted as error messages, so a failed uninstall does
        // not end process.
        com.novell.emframe.fw.config.ModuleManager.externalUninstall(new File(WebappUtil.getRealPath("/")), //$NON-NLS-1$
            npmFileName);
      }
    } catch (Throwable t)
    {
      D.log(t);
      context.addErrorMsg(t.getLocalizedMessage());
    }
  }

  /*
   * Passes the LDAP connection details needed for schema extension to the
   * PortalModuleInstallManager class.
   */
  private void updateSchemaExtensionInfo()
  {
    AuthenticationBroker broker = mcontext.getAuthenticationBroker();
    String accessdomain = broker.getAuthLdapAccessDomain();
    String port = null;
    try
    {
      // The SSL flag decides which scheme prefix is parsed and which default port applies; an
      // address without that prefix keeps its full text as host and takes the default port.
      if (broker.getAuthUseLdapSSL())
      {
        if (accessdomain.toLowerCase().indexOf("ldaps://") != -1 && accessdomain.toLowerCase().indexOf("[") != -1 && accessdomain.toLowerCase().indexOf("]") != -1) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
        {
          int portIndex = accessdomain.substring("ldaps://".length()).indexOf(']'); //$NON-NLS-1$
          if (portIndex != -1)
          {
            port = accessdomain.substring("ldaps://".length() + portIndex + 2); //$NON-NLS-1$
            accessdomain = accessdomain.substring("ldaps://".length(), "ldaps://".length() + portIndex + 1); //$NON-NLS-1$ //$NON-NLS-2$
          }
          else
          {
            port = broker.getAuthLdapDefaultSSLPort();
            accessdomain = accessdomain.substring("ldaps://".length()); //$NON-NLS-1$
          }
        }
        else if (accessdomain.toLowerCase().indexOf("ldaps://") != -1 ) //$NON-NLS-1$
        {
          //This can be converted to above case, but having it as a separate one 
          // that we can be specific and not mess in the above one.
          int portindex = accessdomain.substring("ldaps://".length()).indexOf(':'); //$NON-NLS-1$
          if (portindex != -1)
          {
            port = accessdomain.substring("ldaps://".length() + portindex + 1); //$NON-NLS-1$
            accessdomain = accessdomain.substring("ldaps://".length(), "ldaps://".length() + portindex); //$NON-NLS-1$ //$NON-NLS-2$
          }
          else
          {
            port = broker.getAuthLdapDefaultSSLPort();
            accessdomain = accessdomain.substring("ldaps://".length()); //$NON-NLS-1$
          }
        }
        else
          port = broker.getAuthLdapDefaultSSLPort();
      }
      else
      {
        if (accessdomain.toLowerCase().indexOf("ldap://") != -1) //$NON-NLS-1$
        {
          int portindex = accessdomain.substring("ldap://".length()).indexOf(':'); //$NON-NLS-1$
          if (portindex != -1)
          {
            port = accessdomain.substring("ldap://".length() + portindex + 1); //$NON-NLS-1$
            accessdomain = accessdomain.substring("ldap://".length(), "ldap://".length() + portindex); //$NON-NLS-1$ //$NON-NLS-2$
          }
          else
          {
            port = broker.getAuthLdapDefaultClearPort();
            accessdomain = accessdomain.substring("ldap://".length()); //$NON-NLS-1$
          }
        }
        else
          port = broker.getAuthLdapDefaultClearPort();
      }
      D.log("accessdomain=" + accessdomain); //$NON-NLS-1$

      // Passed through a static call, together with the broker's LDAP name, identity and SSL flag.
      PortalModuleInstallManager.setSchemaDetails(accessdomain, broker.getAuthLdapName(), broker.getAuthPIdentity(), broker
          .getAuthUseLdapSSL(), port);
    } catch (AuthBrokerException e1)
    {
      e1.printStackTrace();
    } catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Returns true if the given module ID is listed among the modules to upgrade.
   */
  private boolean isUpgradable(Hashtable htUpgrades, String sFileName)
  {
    // The caller passes a module ID, so the result is true only when that ID is a key in the
    // upgrade table.
    if (htUpgrades.containsKey(sFileName))
    {
      return true;
    }
    return false;
  }
  
  /**
   * Returns the context for the currently running thread. Used to communicate status back to the running thread.
   * 
   * @return the context
   */
  public AsyncContext getContext()
  {
    // Null until process has run at least once.
    return context;
  }
}
