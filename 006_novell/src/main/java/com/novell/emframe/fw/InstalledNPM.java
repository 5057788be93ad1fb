package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.Task;
import com.novell.emframe.dev.TaskContext;
import com.novell.emframe.dev.eMFrameFactory;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.config.ModuleInfo;
import com.novell.emframe.fw.config.ModuleManager;
import com.novell.nps.WebappUtil;
import com.novell.nps.utils.Log;

import java.io.File;
import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public class InstalledNPM extends Task 
{
	private static final long serialVersionUID = 1L;
	private TaskContext m_context;
	private HttpServletRequest m_req;

	// debug tag
	public static String DT = "InstalledNPM";	
	private String[] m_arrModules = null;
	private static String FRAME_WORK = "fw";
	private static String BASE_PLUGIN = "base";
	private static String SUPPORT_PACK = "iman";
	
	// handles the refresh, delete and uninstall actions
	public boolean execute( TaskContext context, Properties properties )
	{
		m_context = context;
		m_req = context.getRequest();
		// see if the user has the proper privilege to configure iManager
		if( !FwUtils.canConfigureiManager( m_req ) )
		{
			eMFrameUtils.setMessage("error",
				eMFrameUtils.getLocalizedString("FwResources", "Error", m_context),
				eMFrameUtils.getLocalizedString("FwResources", "Configure.UserNotAuthorizedToConfigureiManager", m_context),
				m_context);
			return false;
		}
		if (m_req != null)
		{
			// get the action that occured.
			String sAction = m_req.getParameter("moduleaction");
			if ((sAction == null) || (sAction.length() == 0))
				sAction = "Refresh";
			// refresh the list
            if (sAction.equalsIgnoreCase("Refresh"))
            {
				// The module list is reread from disk before display so that the page reflects
				// changes made outside this task.
				ModuleManager.readModules();
				setUIPage("fw/InstalledNPM.jsp");
				Hashtable installedNPM = ModuleManager.getAllInstalledModules();
				setModules(installedNPM);
				
            }		
			// delete plugin module info
			else if (sAction.equalsIgnoreCase("Delete"))
			{
				String sPackedModule = null;
				sPackedModule = m_req.getParameter("selectedItems");
				m_arrModules = eMFrameUtils.unpack(sPackedModule, m_context);
				
				// Don't want to allow the frame work to be deleted
				// This if checks if only one module is selected, and that one is the
				// framework.
				if ((m_arrModules.length == 1) && (m_arrModules[0].toString().equals(FRAME_WORK)))
				{
					setModules(ModuleManager.getAllInstalledModules());
					eMFrameUtils.setMessage("warning", 
						eMFrameUtils.getLocalizedString("FwResources", "Warning", m_context),
						eMFrameUtils.formatMessage(
						eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.CannotDelete", m_context),
						new String[]{m_arrModules[0].toString()}), m_context);
					setUIPage("fw/InstalledNPM.jsp");
					return true;
				}
				// If no modules are selected alert them
				else if((m_arrModules != null) && (m_arrModules.length == 0))
				{
					setModules(ModuleManager.getAllInstalledModules());
					eMFrameUtils.setMessage("warning", 
						eMFrameUtils.getLocalizedString("FwResources", "Warning", m_context),
						eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.NoModulesSelected", m_context),
						m_context);
					setUIPage("fw/InstalledNPM.jsp");
					return true;
				}
				// Otherwise delete the module info
				else
				{
					for (int i = 0; i < m_arrModules.length; i++)
					{					
						String sModuleID = m_arrModules[i].toString();
						// If it is the frame work, skip it.
						if (!sModuleID.equals(FRAME_WORK))
							deleteModule(sModuleID);
					}
					// The module list is reread after deletion so that the page no longer lists
					// the deleted entries, and the plug-ins are read again without theirs.
					ModuleManager.readModules();
					Registry.refreshGlobalRegistry();
					setUIPage("fw/InstalledNPM.jsp");
					setModules(ModuleManager.getAllInstalledModules());
				}
			}		
			// uninstall plugin module info
			else if (sAction.equalsIgnoreCase("Uninstall"))
			{
				String sPackedModule = null;
				sPackedModule = m_req.getParameter("selectedItems");
				m_arrModules = eMFrameUtils.unpack(sPackedModule, m_context);			
				// If no modules are selected alert them
				if((m_arrModules != null) && (m_arrModules.length == 0))
				{
					setModules(ModuleManager.getAllInstalledModules());
					eMFrameUtils.setMessage("warning", 
						eMFrameUtils.getLocalizedString("FwResources", "Warning", m_context),
						eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.NoModulesSelected", m_context),
						m_context);
					setUIPage("fw/InstalledNPM.jsp");
					return true;
				}
				// Don't want to allow the frame work to be deleted
				if (m_arrModules.length == 1)
				{					
					String moduleID = m_arrModules[0].toString();
					// check to see if it is a module that is not allowed to be uninstalled
					if(!moduleID.equalsIgnoreCase("novell_imanager_pwdmanagement_plugins"))
						// check to see if it is a base file
						if(  moduleID.equalsIgnoreCase(FRAME_WORK) || 
							 moduleID.equalsIgnoreCase(BASE_PLUGIN) ||
							 (moduleID.indexOf(SUPPORT_PACK) != -1) )
						{
						Hashtable htModules = ModuleManager.getAllInstalledModules();
						ModuleInfo mInfo = (ModuleInfo) htModules.get(moduleID);
						String title = mInfo.getModuleTitle();
						setModules(ModuleManager.getAllInstalledModules());
						eMFrameUtils.setMessage("warning", 
							eMFrameUtils.getLocalizedString("FwResources", "Warning", m_context),
							eMFrameUtils.formatMessage(
							eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.CannotDelete", m_context),
							new String[]{title}), m_context);
						setUIPage("fw/InstalledNPM.jsp");
						return true;	
					}//else, continue on treating it like a normal case					
				}
				
				// We could have both base and framework modules selected!
				if (m_arrModules.length == 2)
				{					
					String moduleID1 = m_arrModules[0].toString();
					String moduleID2 = m_arrModules[1].toString();
					
					if( (moduleID1.equalsIgnoreCase(FRAME_WORK) && moduleID2.equalsIgnoreCase(BASE_PLUGIN)) ||
						(moduleID2.equalsIgnoreCase(FRAME_WORK) && moduleID1.equalsIgnoreCase(BASE_PLUGIN)) ||
						(moduleID1.indexOf(SUPPORT_PACK) != -1) ||
						(moduleID2.indexOf(SUPPORT_PACK) != -1) )
					{						
						Hashtable htModules = ModuleManager.getAllInstalledModules();
						ModuleInfo mInfo = (ModuleInfo) htModules.get(moduleID1);
						String title1	 = mInfo.getModuleTitle();
						mInfo	 		 = (ModuleInfo) htModules.get(moduleID2);
						String title2	 = mInfo.getModuleTitle();
						setModules(ModuleManager.getAllInstalledModules());
						String title = title1 + ", " + title2;
						eMFrameUtils.setMessage("warning", 
							eMFrameUtils.getLocalizedString("FwResources", "Warning", m_context),
							eMFrameUtils.formatMessage(
							eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.CannotDelete", m_context),
							new String[]{title}), m_context);
						setUIPage("fw/InstalledNPM.jsp");
						return true;		
					}//end if
				}//end if
				
				// Otherwise uninstall selected modules
				String sModuleID = null;
				boolean success = true;
				// The loop stops at the first failed uninstall, so sModuleID then names the module
				// whose NPM file was not found, which the error message below reports.
				for (int i = 0; i < m_arrModules.length && success; i++)
				{					
					Hashtable htModules = ModuleManager.getAllInstalledModules();
					// A selected ID that is not in the installed table gives a null ModuleInfo
					// here.
					ModuleInfo mInfo = (ModuleInfo) htModules.get(m_arrModules[i]);
					sModuleID = mInfo.getModuleID();
					
					// The password management plugin is uninstallable even though its ID may match
					// the required-module tests below, so it is checked first.
					if(sModuleID.equalsIgnoreCase("novell_imanager_pwdmanagement_plugins"))
						success = uninstallModule(sModuleID);
					else if (		
						!sModuleID.equalsIgnoreCase(	FRAME_WORK ) && 
						!sModuleID.equalsIgnoreCase(	BASE_PLUGIN ) &&
						(sModuleID.indexOf(SUPPORT_PACK) == -1) )
					{
						success = uninstallModule(sModuleID);
					}
					else
					{
						String title = mInfo.getModuleTitle();						
						D.log("Cannot uninstall the " + title +" plug-in module.  It is a required part of iManager.");						
					}
				} //end for-loop
				// The module list is reread after uninstalling so that removed modules disappear
				// from the page.
				ModuleManager.readModules();
				setModules(ModuleManager.getAllInstalledModules());
				setUIPage("fw/InstalledNPM.jsp");
				if(!success)
				{					
					eMFrameUtils.setMessage("error", 
						eMFrameUtils.getLocalizedString("FwResources", "Error", m_context),
						eMFrameUtils.formatMessage(
						eMFrameUtils.getLocalizedString("FwResources", "InstalledModules.FileNotFound", m_context),
						new String[]{sModuleID}), m_context);
					setUIPage("fw/InstalledNPM.jsp");
				}
				else
				{
					setUIPage("fw/ModulesToConfirm.jsp");
					m_req.setAttribute("ConfirmMessageTitle",
						eMFrameUtils.getLocalizedString("FwResources", "InstalledModules.ConfirmMessageTitle", m_context));
					m_req.setAttribute("ConfirmMessage", 
						eMFrameUtils.getLocalizedString("FwResources", "InstalledModules.ConfirmMessage", m_context));
					m_req.setAttribute("ConfirmBody", 
						eMFrameUtils.getLocalizedString("FwResources", "InstalledModules.ConfirmBody", m_context) + 
						eMFrameUtils.getLocalizedString("FwResources", "InstalledModules.UninstallOnWinMessage", m_context));
					// The install registry is refreshed only when every selected uninstall
					// succeeded, and the plug-ins are read again without theirs.
					Registry.refreshInstallRegistry();
					Registry.refreshGlobalRegistry();
				}
			}
		}
		return true;
	}
	/**
	 * This marks the module deleted in the config, then removes its web app directory and its
	 * compiled JSP directory, and logs rather than throws on any failure in the JSP step.
	 */
	private void deleteModule( String sModuleID)
	{
		String webAppBase = WebappUtil.getRealPath( "/" );
		//Get the module info
		ModuleInfo tempModuleConfig = ModuleManager.getModule(sModuleID);
		// Update config.xml to read Deleted "state" for this entry, which will be non-visible.
		if(tempModuleConfig != null)
		{
		   ModuleManager.moveModuleToDeleted(ModuleManager.getModulePackageName(sModuleID) );
		}
		
		// Delete the module's directory under 'portal/modules' of the web app.
		
		File fModuleDir = new File( webAppBase + "portal/modules/" + sModuleID );
		// The containment check keeps a module ID with ".." or separators from deleting anything
		// outside portal/modules; the base directory itself never matches, so it is never removed.
		if( fModuleDir != null && fModuleDir.exists() && isWithin( new File( webAppBase + "portal/modules" ), fModuleDir ) )
		{
			deleteDir( fModuleDir );
		}
		// and its manifest under 'WEB-INF/modules', which would list it as installed again
		File fModuleInfo = new File( webAppBase + "WEB-INF/modules/" + sModuleID );
		if( fModuleInfo.exists() && isWithin( new File( webAppBase + "WEB-INF/modules" ), fModuleInfo ) )
		{
			deleteDir( fModuleInfo );
		}
		
		// Also delete the module's precompiled JSPs from the servlet temp directory
		try
		{
		   ServletContext servletContext = null;
		   try
		   {
			   // A failure to get the servlet context is swallowed, so JSP cleanup is skipped but
			   // the module directory above is still removed.
			   servletContext = WebappUtil.getStaticServletContext();
		   }
		   catch(Throwable e)
		   {}
		   Object oTempDir;
		   if(null != servletContext)
		   {
			  oTempDir = servletContext.getAttribute("javax.servlet.context.tempdir");
						
		   }
		   else
		   {
			   oTempDir = null;
			   Log.log(DT, 1, "Path for precompiled JSPs was not specified!!!");
		   }
		   if(null != oTempDir && oTempDir instanceof File)
		   {
			   File fJSPDir = new File((File) oTempDir, "portal/modules/" + sModuleID);
			   if( fJSPDir != null && fJSPDir.exists() && isWithin( new File((File) oTempDir, "portal/modules"), fJSPDir ) )
			   {
				   deleteDir( fJSPDir );
			   }
		   }
		}
		catch(Throwable t2)
		{
		    Log.log(DT, 2, t2);	
		}
	}
	
	private static boolean isWithin(File base, File f)
	{
		try
		{
			// The trailing separator makes a sibling such as "modules2" fail the prefix test
			// against "modules", and canonical paths resolve any ".." in the module ID first, so
			// only a strict descendant of base passes; an I/O failure counts as outside.
			return f.getCanonicalPath().startsWith(base.getCanonicalPath() + File.separator);
		}
		catch (IOException e)
		{
			return false;
		}
	}
	
	/**
	 * This returns false when no NPM file is recorded for the module or when the external
	 * uninstall throws.
	 */
	private boolean uninstallModule(String sModuleID)
	{
		boolean success = false;
		try
			{
				String sNpmfile = ModuleManager.getNpmFileName(sModuleID);				
				if(null == sNpmfile) 
				{
					return false;
				}				
				ModuleManager.externalUninstall(new File(WebappUtil.getRealPath("/")), sNpmfile);
				success = true;
			}
			catch (Throwable t)
			{
				D.log(t);
				success = false;
			}
		return success;
	}
	
	// Deletes all files and subdirectories under dir.
	// Returns true if all deletions were successful.
	// If a deletion fails, the method stops attempting to delete and returns false.
	public static boolean deleteDir(File dir) 
	{
	    // Recursion goes depth first, because File.delete only removes an empty directory; the
	    // first failure stops the walk and leaves the rest in place.
	    if (dir.isDirectory()) 
	    {
	        String[] children = dir.list();
	        for (int i = 0; i < children.length; i++) 
	        {
	            if (!deleteDir(new File(dir, children[i]))) 
	            {
	                return false;
	            }
	        }
	    }

	    // The directory is now empty so delete it
	    return dir.delete();
	}
	
	/**
	* Should Run function (called by framework)
    * @param    req
    * @param    sServiceName
    * @exception Exception
	*/
	public static void shouldRun( HttpServletRequest req, String sServiceName )
		throws Exception
	{
		// CHECK SECURITY
		Task.shouldRun( req, sServiceName );
		// see if the user has the proper privilege to configure iManager
		if( !FwUtils.canConfigureiManager( req ) )
		{
			TaskContext context = eMFrameFactory.getTaskContext( req );
			throw new Exception( eMFrameUtils.getLocalizedString( "FwResources", "Configure.UserNotAuthorizedToConfigureiManager", context ) );
		}
	}
	
	// Sort modules in ascending order
	public class ModuleInfoCompare implements Comparator
	{
		Collator m_collator = null;
		public ModuleInfoCompare(TaskContext context)
		{
			m_collator = Collator.getInstance(context.getLocale());
		}
		public int compare(Object obj1, Object obj2)
		{
			ModuleInfo mInfo = (ModuleInfo)obj1;
			String str1 = mInfo.getModuleTitle();
			mInfo = (ModuleInfo)obj2;
			String str2 = mInfo.getModuleTitle();
			
			return m_collator.compare(str1, str2);
		}
	}
	/**
	 * This publishes the installed modules sorted by title in locale collation order under the
	 * "InstalledNPM" request attribute; null input gives an empty list.
	 */
	private void setModules(Hashtable htModules)
	{
		ArrayList ar = new ArrayList();
		if (htModules != null)
		{
			Collection modCollection = htModules.values();
			Iterator iter = modCollection.iterator();
			while (iter.hasNext())
			{
				ar.add((ModuleInfo)iter.next());
			}
		}
		Collections.sort(ar, new ModuleInfoCompare(m_context));
		m_req.setAttribute("InstalledNPM", ar);
	}
}
