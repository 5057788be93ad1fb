/*
 * Drives the plugin module administration screens: each call to execute is dispatched on a
 * "moduleaction" value, and the matching branch reads module tables from ModuleManager, filters
 * them through the WhichModuleToDownload and HidePluginUpdate settings, stores the results as
 * request attributes and picks the JSP to show. Several branches hand off by rewriting the action
 * within one request: PluginDependency can become LicenseAgreement, which can become
 * InstallModules, because those checks are separate if statements run in order. Installing spans
 * two requests: the first starts an asynchronous DownloadAndInstallWorker and sets the installing
 * flag, and a later request carrying taskComplete=true reads the worker's errors and shows the
 * result. Static fields hold the packages directory and the dependency table that initialState
 * fills for later PluginDependency requests.
 */
package com.novell.emframe.fw;

import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MContext;
import com.novell.emframe.dev.MTask;
import com.novell.emframe.dev.config.ConfigException;
import com.novell.emframe.dev.config.SystemConfig;
import com.novell.emframe.dev.eMFrameUtils;
import com.novell.emframe.fw.config.ModuleInfo;
import com.novell.emframe.fw.config.ModuleManager;
import com.novell.emframe.fw.config.SystemConfigManager;
import com.novell.emframe.fw.servlet.FwRequest;
import com.novell.emframe.fw.util.FwAsyncUtils;
import com.novell.nps.gadgetManager.GadgetInstance;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLConnection;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

/**
 * A framework task whose execute runs once per request. The install branch needs the same instance
 * for the starting request and for the later taskComplete request, because installing, arrModules
 * and downLoadWorker are written in the first call and read in the second.
 */
public class ModulesToInstall extends MTask
{
	private static final String _IMAN = "iman_s";
	private static final String IMAN_SUPPORTPACK = "iman_supportpack";

	/**
	 * Assigned at the start of every execute call; the private helpers read it, so they work only
	 * after execute has set it.
	 */
	private MContext m_context;
	/**
	 * Taken from the context in execute; every branch and helper stores its results on this
	 * request as attributes.
	 */
	private HttpServletRequest m_req;

	/**
	 * Created by startModulesDownloadAndInstall on the first install pass; the completion pass
	 * reads the error messages collected in its context to choose between the warning page and the
	 * confirm page.
	 */
	private DownloadAndInstallWorker	downLoadWorker;

	// Let us set the boolean flag initially to false
	private boolean						downLoading				= false;

    // Modules selected for installation
    private String []        arrModules             = null;
	/**
	 * Shared by every instance and filled lazily from ModuleManager.getPackagesDir the first time
	 * an install runs; the directory is created if missing before each use.
	 */
	private static File			fPackages				= null;

	// Let us set the boolean flag initially to false
	private boolean						installing				= false;

	/**
	 * Dependency-aware module table shared by all instances. It is replaced each time initialState
	 * runs and stays null until then, so a PluginDependency request expects an earlier
	 * initialState or Refresh to have loaded it.
	 */
	private static Hashtable htModulesclone = null;

	/**
	 * Returns the shared table itself, so callers see and affect the same object that initialState
	 * last stored.
	 */
	public static Hashtable getModulesToInstallPluginDependency()
	{
		return htModulesclone;
	}	

    /**
     * Resolves the action and runs its branch. Branches end by choosing a JSP with setUIPage and
     * storing attributes on the request; early returns happen on empty selections and right after
     * an install is started.
     */
    public void execute(MContext context)
    {
        m_context  = context;
        m_req = m_context.getRequest();
        
        // Refuses the whole request with a localized error when the user may not configure the
        // console; no action is resolved in that case.
        if (!FwUtils.canConfigureiManager(m_req))
        {
            eMFrameUtils.setMessage("error", eMFrameUtils.getLocalizedString("FwResources", "Error", m_context),
                    eMFrameUtils.getLocalizedString("FwResources", "Configure.UserNotAuthorizedToConfigureiManager", m_context),
                    m_context);
            return;
        }
        
        if (m_req != null)
        {
            Hashtable htModules = null;
            // The request parameter wins; a request attribute is the fallback, and with neither
            // the action defaults to initialState. Empty strings count as absent at both steps.
            String sAction = m_req.getParameter("moduleaction");
           	if (sAction == null || sAction.length() == 0)
            { 
           		sAction = (String)m_req.getAttribute("moduleaction");

            	if (sAction == null || sAction.length() == 0)
                { 
            		sAction = "initialState";
            	}
            }
           
           // Builds the dependency view for the selected modules. It reads the static table cached
           // by initialState, not a fresh one from ModuleManager.
           if (sAction.equalsIgnoreCase("PluginDependency"))       
           {	
        	   htModules = getModulesToInstallPluginDependency();           	   
        	   String sPackedModule = m_req.getParameter("selectedItems");           	  
        	   m_req.setAttribute("selectedItems", sPackedModule);      
          	   // selectedItems is a packed list of module IDs; unpack turns it into the array that
          	   // every loop in this branch walks.
          	   String [] arrModules = eMFrameUtils.unpack( sPackedModule, m_context );
         	   
           	   // ModuleInfo objects of the selected modules, kept so they can be removed from the
           	   // dependency list shown to the user. An ID missing from the table adds a null
           	   // entry.
           	   Set arrModulesSelected = new LinkedHashSet();
           	   for (int i = 0; i < arrModules.length; i++)
           	   {         		   
           		  ModuleInfo	moduleInfo = null; 
           		  moduleInfo = (ModuleInfo) htModules.get(arrModules[i]);           		  
           		  arrModulesSelected.add(moduleInfo);
           	   }
           	   
           	   // Copies the WhichModuleToDownload setting into the pluginListType request
           	   // attribute. Only the values All and Partial are exported; any other stored value
           	   // leaves the attribute unset, and the request parameter read just before is never
           	   // stored. The same block recurs in the other branches and helpers.
           	   String whichShouldDownload = "All";
     		   String pluginListType = m_req.getParameter("pluginListType");

               whichShouldDownload = SystemConfigManager.getSingleSetting(null, "WhichModuleToDownload", whichShouldDownload);
     		   if (whichShouldDownload.equals("All"))
     		   {
     			   pluginListType = "All";
     			   m_req.setAttribute("pluginListType", pluginListType);
     		   }
     		   else if (whichShouldDownload.equals("Partial"))
     		   {
     			   pluginListType = "Partial";
     			   m_req.setAttribute("pluginListType", pluginListType);
     		   }  

     		// With nothing selected, the list page is shown again with a warning; the list here
     		// comes from the cached dependency table.
     		if (arrModules.length == 0)
            {
            	setModules(htModules);  
            	eMFrameUtils.setMessage("warning",eMFrameUtils.getLocalizedString("FwResources", "Warning", m_context),
          		  eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.NoModulesSelected", m_context), m_context);
            	setUIPage("fw/ModulesToInstall.jsp");
            	return;
            }
           	   // Union of the dependencies reported by FwUtils.getDependsonCriteria for every
           	   // selected module, split into available and not available ones. LinkedHashSet drops
           	   // duplicates while keeping first-seen order, so a dependency shared by two
           	   // selections appears once. IDs absent from the table are skipped.
           	   Set availableSet = new LinkedHashSet();
           	   Set notavailableSet = new LinkedHashSet();
           	   for (int i = 0; i < arrModules.length; i++)
           	   {    
           		  ModuleInfo	moduleInfo = null; 
           		  if (htModules.containsKey(arrModules[i]))         			  
                  {
           			moduleInfo = (ModuleInfo) htModules.get(arrModules[i]);
                  	Hashtable temp_dependencies = FwUtils.getDependsonCriteria (moduleInfo);
               	   	// The criteria table is keyed by availablemodules and nonavailablemodules;
               	   	// either key may be missing, which the null checks below allow for.
               	   	Set available = (LinkedHashSet) temp_dependencies.get("availablemodules");
               	   	Set notavailable = (LinkedHashSet) temp_dependencies.get("nonavailablemodules");
               	   	if (available != null)
               	   	{
	               	   	for (Iterator iterator = available.iterator(); iterator.hasNext();)
	               	   	{
	               	   		ModuleInfo mInfo = (ModuleInfo) iterator.next();
	               	   		availableSet.add(mInfo);	              	   		
	               	   	}
               	   	}               	   	
               	   	if (notavailable != null)
               	   	{
	               	   	for (Iterator iterator = notavailable.iterator(); iterator.hasNext();)
	               	   	{
	               	   		
	               	   		Object element = iterator.next();
	               	   		notavailableSet.add(element);	               	   		
	               	   	}
               	   	}               	   	
                  }
           	   }
           	   
           	   // Works on a copy so availableSet keeps the full list for the packed
           	   // moduledependencies attribute, while the displayed set drops the modules the user
           	   // already picked.
           	   Set availabletodisplay = (Set) ((LinkedHashSet)availableSet).clone();
           	   availabletodisplay.removeAll(arrModulesSelected);
           	   
           	// Called for its hidden-module table. It also stores the hidden modules as the
           	// ModulesToInstall attribute and selects ShowHiddenModules.jsp; the page is then
           	// replaced by whichever branch finishes this request.
           	Hashtable hiddenplugin = doShowPluginUpdate();
 		  
 		  Set availablehiddenSet = new LinkedHashSet();
 		  
 	  		  // Dependencies that are currently hidden, matched by module ID in the hidden table,
 	  		  // are moved to their own set so the page can list them apart. Example: if dependency
 	  		  // X is hidden, it ends in availablehiddenSet and is removed from the displayed
 	  		  // available set.
 	  		  for (Iterator iterator = availabletodisplay.iterator(); iterator.hasNext();) 		
 		  {		
 			ModuleInfo mInfo = (ModuleInfo) iterator.next();
 			ModuleInfo moduleInfo =  (ModuleInfo) hiddenplugin.get(mInfo.getModuleID());
 			  if (moduleInfo != null)
 			{
 				  availablehiddenSet.add(mInfo);
 			}
 		}
 		  	availabletodisplay.removeAll(availablehiddenSet);
 		  
           	   m_req.setAttribute("availableSet", availabletodisplay);
           	   m_req.setAttribute("notavailableSet", notavailableSet);
           	   m_req.setAttribute("availablehiddenSet", availablehiddenSet);
           	   
           	// Packs the IDs of every available dependency into moduledependencies. The array is
           	// sized from availableSet, and the loop walks the same set, so k ends equal to its
           	// length.
           	int k = 0;
        	
    		String ModuleList[] = new String [availableSet.size()];
    		for (Iterator iterator = availableSet.iterator(); iterator.hasNext();)
    		{
    			ModuleInfo mInfo = (ModuleInfo) iterator.next();           		
    			ModuleList[k++] = mInfo.getModuleID();
    		}
    		 String sPackedModuletemp = eMFrameUtils.pack( ModuleList, context );
    		 m_req.setAttribute("moduledependencies", sPackedModuletemp);
           	  
        		// Skips the dependency page when only one module ID results, or when after
        		// filtering nothing extra and nothing missing remains to show; the action then
        		// becomes LicenseAgreement, which the separate if below picks up in this same
        		// request.
        		if (ModuleList.length==1 ||(availabletodisplay.size()==0 && notavailableSet.size()==0))
        		{
        		    	sAction ="LicenseAgreement";  
        		}
        		else 
        		{
               	    setUIPage("fw/PluginDependency.jsp");
        		}
           }
           else if (sAction.equalsIgnoreCase("LicenseDisagreement"))
           {
        	   String whichShouldDownload = "All";
      		   String pluginListType = m_req.getParameter("pluginListType");

                whichShouldDownload = SystemConfigManager.getSingleSetting(null, "WhichModuleToDownload", whichShouldDownload);
      		   if (whichShouldDownload.equals("All"))
      		   {
      			   pluginListType = "All";
      			   m_req.setAttribute("pluginListType", pluginListType);
      		   }
      		   else if (whichShouldDownload.equals("Partial"))
      		   {
      			   pluginListType = "Partial";
      			   m_req.setAttribute("pluginListType", pluginListType);
      		   }  
           	
        	   htModules = ModuleManager.getModulesToInstall();
        	   setModules(htModules);
        	   setUIPage("fw/ModulesToInstall.jsp");
           }
           
           // A separate if rather than else-if, so the rewrite from the PluginDependency branch
           // reaches it.
           if (sAction.equalsIgnoreCase("LicenseAgreement"))       
           {
        		   String sPackedModule = m_req.getParameter("selectedItems");
              	  m_req.setAttribute("selectedItems", sPackedModule);  	
            	   
               	   String [] arrModules = eMFrameUtils.unpack( sPackedModule, m_context );
               	   
               	   	String whichShouldDownload = "All";
         		   String pluginListType = m_req.getParameter("pluginListType");

                   whichShouldDownload = SystemConfigManager.getSingleSetting(null, "WhichModuleToDownload", whichShouldDownload);
         		   if (whichShouldDownload.equals("All"))
         		   {
         			   pluginListType = "All";
         			   m_req.setAttribute("pluginListType", pluginListType);
         		   }
         		   else if (whichShouldDownload.equals("Partial"))
         		   {
         			   pluginListType = "Partial";
         			   m_req.setAttribute("pluginListType", pluginListType);
         		   }  
               	   
               	   // An empty selection returns to the freshly read install list with a warning.
               	   if (arrModules.length == 0)
                   {
               		   	htModules = ModuleManager.getModulesToInstall();
                     	setModules(htModules);
                     	eMFrameUtils.setMessage("warning",eMFrameUtils.getLocalizedString("FwResources", "Warning", m_context),
                     		  eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.NoModulesSelected", m_context), m_context);
                     	setUIPage("fw/ModulesToInstall.jsp");
                     	return;
                   }
                   
        		   // Uses ModuleManager's dependency table here rather than the cached static
        		   // copy.
        		   htModules = ModuleManager.getModulesToInstallPluginDependency();
        		   
        		   // flag becomes true at the first selected module whose isLocal() is false; IDs
        		   // not found are ignored. Example: selections A (local) and B (not local) give
        		   // true at B and show the license page; if both were local the action becomes
        		   // InstallModules and runs below in this request without any license page.
        		   boolean flag = false;
                   for (int i = 0; i < arrModules.length; i++)
                   {         		   
                	   ModuleInfo moduleInfo = null;
                	   if (htModules.containsKey(arrModules[i]))         			  
                       {
                		   moduleInfo = (ModuleInfo) htModules.get(arrModules[i]);                		   
                       }
                	   if( moduleInfo != null && !moduleInfo.isLocal())      			  
                       {
                		   flag = true;
                		   break;
                       }
                   }

                   if (!flag)
                   {
                	   sAction ="InstallModules";
                   }
                   else
                   { 
                	   setUIPage("fw/PluginLicenseAgreement.jsp");
                   }
           }
                      
            // Entered on the first install request, or on the follow-up request once the progress
            // page reports taskComplete=true while an install is marked as running.
            if (sAction.equalsIgnoreCase("InstallModules") || 
            		((installing || downLoading) && "true".equals(m_req.getParameter("taskComplete"))))
            {

                // The packages directory is looked up once for the class and created on demand.
                if (fPackages == null)
                {
                    fPackages = ModuleManager.getPackagesDir();
                }

                if (!fPackages.exists())
                {
                    fPackages.mkdirs();
                }

                // Logs the directory searched for NPM files before either pass continues.
                String msg = "Looking in Directory:  " + fPackages.getPath() + " for NPM files.";
                D.log(msg);
				
                // Only the first pass reads and sorts the selection; the completion pass reuses
                // the arrModules field set then. The assignment below writes the field, not a
                // local, for that reason.
                if(!installing)
                {
                    String sPackedModule = m_req.getParameter("selectedItems");
                    arrModules = eMFrameUtils.unpack( sPackedModule, m_context );
                    // iMan26_ modules are sorted to the end
                    Arrays.sort( arrModules, new Comparator()
                    {
                    	// Module IDs starting with iMan26_ sort after all others; within each
                    	// group the order is plain case-sensitive String order. Example:
                    	// [iMan26_b, core, iMan26_a, alpha] sorts to [alpha, core, iMan26_a,
                    	// iMan26_b].
                    	public int compare(Object o1, Object o2)
                    	{
           				 if(o1.toString().startsWith("iMan26_") && o2.toString().startsWith("iMan26_"))
					                     					return o1.toString().compareTo(o2.toString());
           				 else if(o1.toString().startsWith("iMan26_"))
					                     					return 1;
           				 else if(o2.toString().startsWith("iMan26_"))
					                     					return -1;
           				 else
					                     					return o1.toString().compareTo(o2.toString());

                    	}
                    });
                }
                
                // Fresh dependency-aware table, handed to the worker and used for the
                // empty-selection fallback.
                htModules = ModuleManager.getModulesToInstallPluginDependency();
                if(arrModules.length == 0)
                { 
                	setModules(htModules);
                	eMFrameUtils.setMessage("warning",eMFrameUtils.getLocalizedString("FwResources", "Warning", m_context),
                		  eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.NoModulesSelected", m_context), m_context);
                	setUIPage("fw/ModulesToInstall.jsp");
                	return;
                }

                // First pass: each selected module is removed from the hidden list, the worker is
                // started, the progress page is shown and installing is set so that the
                // taskComplete request takes the completion path.
                if (!installing)
                {  
                	for(int j = 0; j < arrModules.length; j++ )
                    {	
                    	ModuleManager.removeFromHiddenModules(arrModules[j]);
                    }
        //Let us start the install process to support AsyncWorkers that can display percentage complete
                	startModulesDownloadAndInstall(arrModules, htModules, fPackages, m_context);
                    setUIPage("fw/AsyncProgress.jsp");
                    installing = true;
                	
            	    return;    
                }

                 // Completion pass: clearing the flag lets the next InstallModules request start a
                 // new install instead of being read as another completion.
                 installing = false;

                // Any error collected by the worker sends the user back to the list with a general
                // warning, skipping the confirm page and the registry refresh below.
                if ( downLoadWorker.getContext().getErrorMsgs().size() > 0)
                {

                	htModules = ModuleManager.getModulesToInstall();
                	setModules(htModules);
                    eMFrameUtils.setMessage("warning", eMFrameUtils.getLocalizedString("FwResources", "Warning", m_context), 
                            "Some of the selected NPM could not be installed!", m_context);
                    setUIPage("fw/ModulesToInstall.jsp");
                	return;
                }

                // Success: the confirm page gets its localized title, messages and body as
                // attributes.
                setUIPage("fw/ModulesToConfirm.jsp");
                m_req.setAttribute("ConfirmMessageTitle", eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.ConfirmMessageTitle", m_context )); 					
                m_req.setAttribute("ConfigureRBSMessage", eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.ConfigureRBS", m_context )); 					
                m_req.setAttribute("ConfirmMessage", eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.ConfirmMessage", m_context )); 					
                m_req.setAttribute("ConfirmBody", eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.ConfirmBody", m_context )); 					
	            // When RBS is present the install registry is refreshed and a second message is
	            // added, whose placeholder is filled with a link calling the page's loadRBSConfig
	            // script.
	            if (RBSUtil.isRBSInstalled(m_context))
	            {
	            	Registry.refreshInstallRegistry();
						m_req.setAttribute("RBSConfirmMessageTitle", eMFrameUtils.getLocalizedString("FwResources",
																									 "ModulesToInstall.RBSConfirmMessageTitle",
																		m_context));				    
						m_req.setAttribute("RBSConfirmMessage", eMFrameUtils.formatMessage(eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.RBSConfirmMessage", m_context),
								   new String[]{ "<A href=\"#\" onClick=\"loadRBSConfig();\"> "  +
										   eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.RBSInstallLink", m_context) + "</A>"}));
	            }
                // Reloads the installable and installed module lists and the global registry so
                // later requests see the new modules.
                ModuleManager.readModulesToInstall();
                ModuleManager.readModules();
                Registry.refreshGlobalRegistry();
            }
            else if (sAction.equalsIgnoreCase("Remove"))
            {
            	String sPackedModule = m_req.getParameter("selectedItems");
            	String [] arrModules = eMFrameUtils.unpack( sPackedModule, m_context );
				
           	 	String whichShouldDownload = "All";
      		   String pluginListType = m_req.getParameter("pluginListType");

                whichShouldDownload = SystemConfigManager.getSingleSetting(null, "WhichModuleToDownload", whichShouldDownload);
      		   if (whichShouldDownload.equals("All"))
      		   {
      			   pluginListType = "All";
      			   m_req.setAttribute("pluginListType", pluginListType);
      		   }
      		   else if (whichShouldDownload.equals("Partial"))
      		   {
      			   pluginListType = "Partial";
      			   m_req.setAttribute("pluginListType", pluginListType);
      		   }  
           	 
           	 if (arrModules.length == 0)
             {
           		   htModules = ModuleManager.getModulesToInstall();
               	setModules(htModules);
               	eMFrameUtils.setMessage("warning",eMFrameUtils.getLocalizedString("FwResources", "Warning", m_context),
             		  eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.NoModulesSelected", m_context), m_context);
               	setUIPage("fw/ModulesToInstall.jsp");
               	return;
             }
            	htModules = ModuleManager.getModulesToInstall();

                // Only modules whose isLocal() is true are moved to the deleted area by file name;
                // for every other module the same warning is set again. The file name comes from
                // the freshly read install table.
                for(int i = 0; i < arrModules.length; i++ )
                { 	ModuleInfo moduleInfo = null;
               		if (htModules.containsKey(arrModules[i]))         			  
                    {
               			moduleInfo =  (ModuleInfo)htModules.get(arrModules[i]);
                    }
               		String sFileName = moduleInfo.getFilename();
               		if (!moduleInfo.isLocal())
               		{
            		  eMFrameUtils.setMessage("warning",eMFrameUtils.getLocalizedString("FwResources", "Warning", m_context),
                		  eMFrameUtils.getLocalizedString("FwResources", "ModulesToInstall.CannotRemoveMessage", m_context), m_context);	        
               		}
               		else
               		{	              
               			ModuleManager.moveModuleToDeleted(sFileName);
               		}
                }
                
            	// Reread after the moves so the list no longer holds removed packages.
            	ModuleManager.readModulesToInstall();
            	htModules = ModuleManager.getModulesToInstall();
            	
            	SystemConfig config = SystemConfig.getSystemConfig(m_context);
            	String hidePluginUpdate = "False";

              hidePluginUpdate = SystemConfigManager.getSingleSetting(null, "HidePluginUpdate", hidePluginUpdate);
              // Hidden-update filter. UpdatedPluginList entries are written as id.version by
              // doHidePluginUpdate; the All branch keys on the text before the first dot, for
              // example foo.2.8.0 gives foo. The Partial branch moves each entry to the hidden
              // table and out of the show list using the entry as written.
              if (whichShouldDownload.equals("All") && hidePluginUpdate.equals("True"))
              {
            		  String pluginToHide[] = config.getSettings("UpdatedPluginList");
            		  if (pluginToHide != null)
            		    {
            			    for( int i=0; i<pluginToHide.length; i++)
            			    {
            		    		if (pluginToHide[i] != null)
             		    			htModules.remove(pluginToHide[i].substring(0,pluginToHide[i].indexOf(".")));
            			    }
            		    } 
              }
              else if (whichShouldDownload.equals("Partial") && hidePluginUpdate.equals("True"))
              {
            		  String pluginToHide[] = config.getSettings("UpdatedPluginList");
            		  if (pluginToHide != null)
            		    {
            			    for( int i=0; i<pluginToHide.length; i++)
            			    {
            			    	if (pluginToHide[i] != null)
            					{
            					    ModuleManager.addToHiddenModules(pluginToHide[i],htModules.get(pluginToHide[i]));
            				        ModuleManager.removeFromShowModules(pluginToHide[i]);
            				        htModules.remove(pluginToHide[i]);
            					}
            			    }
            		    } 
              }
            	setModules(htModules);  
	            setUIPage("fw/ModulesToInstall.jsp");
            }
            else if (sAction.equalsIgnoreCase("Refresh"))
            {
            	htModules = initialState(true);           	
             }

            else if (sAction.equalsIgnoreCase("initialState"))
            {
            	htModules  = initialState(false);            	
            }

            else if (sAction.equalsIgnoreCase("SelectModulesToCopy"))
            {
                setUIPage("fw/ModulesToCopy.jsp");
                htModules = ModuleManager.getModulesToInstall();
            	D.log("Get Selected Modules To Copy... ");
            }
            else if (sAction.equalsIgnoreCase("CopyModule"))
            {
            	// meetsCriteria stays true unless the uploaded package is read and fails the
            	// check; alreadydeleted records that the older package was already replaced in the
            	// first comparison loop, so the second loop does not repeat it.
            	boolean meetsCriteria = true;
            	boolean alreadydeleted = false;
                String selectedModule = m_req.getParameter("NPMFileName");
                if ( null == selectedModule || selectedModule.length() == 0)
                {
                    // Do nothing!
                }
               else
				{
					// The multipart body is written into the webapp packages directory, created if
					// missing. A failure only logs and sets an error message; processing continues
					// with the checks below.
					String tempDirPath = m_context.getWebappHome()+"/packages";
					File tempDir = new File(tempDirPath);
					if(!tempDir.exists())
						  tempDir.mkdirs();
					
					/*****Uploads the file selected by the user*******/
					
					try{
						((FwRequest)m_req).parseMultipartRequest(tempDir.getAbsolutePath());
					}
					catch(Exception e)
					{
						D.log("parseMultipartFormData() has thrown an exception, IIS has a problem with larger files!\n" + e);
						eMFrameUtils.setMessage("error", eMFrameUtils.getLocalizedString( "FwResources", "Error", m_context),
								eMFrameUtils.formatMessage( eMFrameUtils.getLocalizedString( "FwResources", "ModulesToInstall.CannotCopy", m_context), new String [] { selectedModule } ),
								m_context );
					}
				}
                // A missing, empty or non-.npm name is rejected. For a non-.npm name, a file
                // stored under the same base name in packages is deleted.
                if (null == selectedModule ||
                    selectedModule.length() == 0 ||
                    !selectedModule.endsWith(".npm"))
                {
					eMFrameUtils.setMessage("error", eMFrameUtils.getLocalizedString( "FwResources", "Error", m_context ), 
							eMFrameUtils.getLocalizedString( "FwResources", "ModulesToInstall.InvalidModulesSelected", m_context ), m_context );
					if (null != selectedModule && !selectedModule.endsWith(".npm")) 
					 {  
						 File selectedFile = new File(selectedModule);
						 File badFile = null;
						 if ((badFile = new File(m_context.getWebappHome()+"/packages/" +selectedFile.getName())) != null) 
						 {
						    badFile.delete();
						 }
					 }
                }
                else
                {
					//strip path and extension from the actual file name	
               		String selectedModuleName = (new File(selectedModule)).getName();
					// File.getName strips only the server's own separator, so a client path such
					// as C:\pkgs\foo.npm on a server with another separator is cut after its last
					// backslash here, leaving foo.npm.
					if( selectedModuleName.indexOf( ":\\") != -1)
					{
						selectedModuleName = selectedModuleName.substring(selectedModuleName.lastIndexOf("\\")+1);
					}
					
					// strTokens[0] is the base name, for example foo for foo.npm.
					String[] strTokens = selectedModuleName.split(".npm");
					// Probes foo1.npm, foo2.npm and so on to find the name under which the upload
					// was stored. If foo1.npm does not exist the upload is taken to keep its
					// original name. Otherwise the last existing suffix is used: with foo1.npm and
					// foo2.npm present and foo3.npm absent, i stops at 3 and copiedModuleName
					// becomes foo2.npm.
					int i = 1;
					String dirPath = m_context.getWebappHome()+"/packages";
					String copiedModuleName;
					// find the name under which the uploaded package was stored
					while(true)
					{
						File sModule = new File(dirPath + File.separator + strTokens[0]+i+".npm");
						
						if(i == 1 && !sModule.exists())
						{
							copiedModuleName = selectedModuleName;
							break;
						}
						else if(!sModule.exists())
						{	
							copiedModuleName = strTokens[0]+--i+".npm";
							break;
						}
						else
							i++;
					}
					
					//****criteria check*****
					 ModuleInfo mInfo = new ModuleInfo();
                     // Reads the stored package's module info, then checks it against the console
                     // version, the lower-cased os.name and the console platform.
                     ModuleManager.getNPMInfo(m_context.getWebappHome()+"/packages" + File.separator + copiedModuleName , mInfo);
					 VersionInfo copiedModuleVersion = new VersionInfo (mInfo.getModuleVersion());
					 meetsCriteria = FwUtils.doesModuleMeetCriteria( mInfo, new VersionInfo(ModuleManager.getiManagerVersion()), System.getProperty("os.name").toLowerCase(), FwUtils.getiManagerPlatform());
					 boolean isPluginVersionDiscardWarnMsg = false;
			                
			               // Compares against installable modules with the same ID, ignoring case;
			               // an uploaded iman_supportpack also matches any key containing iman_s.
			               // Only the first matching key is handled, since the loop breaks after
			               // it.
			               htModules = ModuleManager.getModulesToInstall();
			               Enumeration enumModuleIDs = htModules.keys();
			               
			               while( enumModuleIDs.hasMoreElements())
			               {
			                    String sKey = (String)enumModuleIDs.nextElement();
			                    if (!mInfo.getModuleID().equalsIgnoreCase(sKey) && (!mInfo.getModuleID().equalsIgnoreCase("iman_supportpack") || !sKey.contains("iman_s")))
			                    {
			                    	continue;
			                    }
			                    ModuleInfo htModuleInfo = (ModuleInfo) htModules.get(sKey);
			                    VersionInfo htModuleVersion = new VersionInfo (htModuleInfo.getModuleVersion());
			                    // An upload older than the matching module that would otherwise be
			                    // accepted is discarded with a warning, and its stored file is
			                    // deleted.
			                    if (copiedModuleVersion.compareTo(htModuleVersion) < 0 && meetsCriteria)
			                    {
			                    	isPluginVersionDiscardWarnMsg = true;
			                    	eMFrameUtils.setMessage("warning", eMFrameUtils.getLocalizedString("FwResources", "Warning", m_context), 
			                    			eMFrameUtils.getLocalizedString("FwResources", "PluginNotUpdatedVersion", m_context), m_context);
			                    	
			                    	File badFile = null;
			                    	if ((badFile = new File(m_context.getWebappHome()+"/packages/" + copiedModuleName)) != null) 
			                    	{
			                    	   badFile.delete();
			                    	}
			                    }
			                    else
			                    {
			                    	// replace the older package with the uploaded one
			                    	String[] strTokens1 = copiedModuleName.split(".npm");
			                    	// Stored as foo1.npm while the original base name foo has no
			                    	// trailing 1: the old foo.npm is deleted and foo1.npm renamed
			                    	// to it, so the upload replaces the older package.
			                    	if (strTokens1[0].endsWith("1") && !strTokens[0].endsWith("1"))
			                    	{
			                    		String copiedModuleNametokeep = copiedModuleName.substring(0, strTokens1[0].length()-1) + ".npm";
			                    		File oldFile = null;
			                    		if ((oldFile = new File(m_context.getWebappHome()+"/packages/" + copiedModuleNametokeep)) != null) 
			                    		{
			                    		   oldFile.delete();
			                    		   File newFile = null;
			                    		   if ((newFile = new File(m_context.getWebappHome()+"/packages/" + copiedModuleName)) != null) 
			                    		   {
			                    			   File copyFile = null;
			                    			   if ((copyFile = new File(m_context.getWebappHome()+"/packages/" + copiedModuleNametokeep)) != null) 
			                    			   {
			                    				   newFile.renameTo( copyFile);
			                    			   }
			                    			   alreadydeleted = true;
			                    		   }
			                    		}
			                    	}
			                    	else if(strTokens[0].endsWith("1"))
			                    	{
			                    		// Base names that end in 1 need a count of trailing 1
			                    		// characters to tell the suffix from the name. Example:
			                    		// upload v1.npm stored as v11.npm gives countoneorig 1 and
			                    		// countoneren 2 with both stems v, so v1.npm is deleted
			                    		// and v11.npm renamed to v1.npm. Only suffix 1 is folded
			                    		// back; a copy stored as v12.npm is left as is.
			                    		int countoneorig=0;
			                    		int countoneren=0;
			                    		
			                    		for(int i1=strTokens[0].length()-1;i1>=0;i1--)
			                    		{
			                    			if( strTokens[0].charAt(i1) =='1')
			                    				countoneorig++;
			                    			else
			                    				break;
			                    		}
			                    		
			                    		for(int i1=strTokens1[0].length()-1;i1>=0;i1--)
			                    		{
			                    			if( strTokens1[0].charAt(i1) =='1')
			                    				countoneren++;
			                    			else
			                    				break;
			                    		}
			                    		
			                    		String temporig = strTokens[0].substring(0, strTokens[0].length() - countoneorig);
			                    		String tempren = strTokens1[0].substring(0, strTokens1[0].length() - countoneren);
			                    		
			                    		if(countoneren>countoneorig && temporig.equals(tempren))
			                    		{
			                    			String copiedModuleNametokeep = copiedModuleName.substring(0, strTokens1[0].length()-1) + ".npm";
			                    			File oldFile = null;
			                    			if ((oldFile = new File(m_context.getWebappHome()+"/packages/" + copiedModuleNametokeep)) != null) 
			                    			{
			                    			   oldFile.delete();
			                    			   File newFile = null;
			                    			   if ((newFile = new File(m_context.getWebappHome()+"/packages/" + copiedModuleName)) != null) 
			                    			   {
			                    				   File copyFile = null;
			                    				   if ((copyFile = new File(m_context.getWebappHome()+"/packages/" + copiedModuleNametokeep)) != null) 
			                    				   {
			                    					   newFile.renameTo( copyFile);
			                    				   }
			                    				   alreadydeleted = true;
			                    			   }
			                    			}
			                    		}
			                    	}
			                    }
			                    break;
			               }
			                            
			               // Unless the upload was already discarded, the same check runs against
			               // installed modules: older than the installed version means a warning
			               // and deletion; otherwise the suffixed copy is renamed over the
			               // original unless the first loop already did so. Again only the first
			               // matching key is handled.
			               if (!isPluginVersionDiscardWarnMsg)
			               {
			            	   htModules = ModuleManager.getAllInstalledModules();
			            	   Enumeration enumInstalledModuleIDs = htModules.keys();
			            	   
			            	   while( enumInstalledModuleIDs.hasMoreElements())
			            	   {
			            		   String sKey = (String)enumInstalledModuleIDs.nextElement();
			            		   if (!mInfo.getModuleID().equalsIgnoreCase(sKey) && (!mInfo.getModuleID().equalsIgnoreCase("iman_supportpack") || !sKey.contains("iman_s")))
			            		   {
			            			   continue;
			            		   }
			            		   ModuleInfo htModuleInfo = (ModuleInfo) htModules.get(sKey);
			            		   VersionInfo htModuleVersion = new VersionInfo (htModuleInfo.getModuleVersion());
			            		   if (copiedModuleVersion.compareTo(htModuleVersion) < 0 && meetsCriteria)
			            		   {
			            			   eMFrameUtils.setMessage("warning", eMFrameUtils.getLocalizedString("FwResources", "Warning", m_context),
			            					   eMFrameUtils.getLocalizedString("FwResources", "PluginNotUpdatedVersionCompareToAlreadyInstalledOne", m_context), m_context);

			            			   File badFile = null;
			            			   if ((badFile = new File(m_context.getWebappHome()+"/packages/" + copiedModuleName)) != null) 
			            			   {
			            				   badFile.delete();
			            			   }
			            			   break;
			            		   }
			            		   
			            		   String[] strTokens1 = copiedModuleName.split(".npm");
			            		   if (strTokens1[0].endsWith("1") && !strTokens[0].endsWith("1") && !alreadydeleted)
			            		   {
			            			   String copiedModuleNametokeep = copiedModuleName.substring(0, strTokens1[0].length()-1) + ".npm";
			            			   File oldFile = null;
			            			   if ((oldFile = new File(m_context.getWebappHome()+"/packages/" + copiedModuleNametokeep)) != null) 
			            			   {
			            				   oldFile.delete();
			            				   File newFile = null;
			            				   if ((newFile = new File(m_context.getWebappHome()+"/packages/" + copiedModuleName)) != null) 
			            				   {
			            					   File copyFile = null;
			            					   if ((copyFile = new File(m_context.getWebappHome()+"/packages/" + copiedModuleNametokeep)) != null) 
			            					   {
			            						   newFile.renameTo( copyFile);
			            					   }
			            				   }
			            			   }
			            			   break;
			            		   }
			            		   
			            		   if(strTokens[0].endsWith("1") && !alreadydeleted)
			            		   {
			            			   int countoneorig=0;
			            			   int countoneren=0;
			            			   
			            			   for(int i1=strTokens[0].length()-1;i1>=0;i1--)
			            			   {
			            				   if( strTokens[0].charAt(i1) =='1')
			            					   countoneorig++;
			            				   else
			            					   break;
			            			   }
			            			   
			            			   for(int i1=strTokens1[0].length()-1;i1>=0;i1--)
			            			   {
			            				   if( strTokens1[0].charAt(i1) =='1')
			            					   countoneren++;
			            				   else
			            					   break;
			            			   }
			            			   
			            			   String temporig = strTokens[0].substring(0, strTokens[0].length() - countoneorig);
			            			   String tempren = strTokens1[0].substring(0, strTokens1[0].length() - countoneren);
			            			   
			            			   if(countoneren>countoneorig && temporig.equals(tempren))
			            			   {
			            				   String copiedModuleNametokeep = copiedModuleName.substring(0, strTokens1[0].length()-1) + ".npm";
			            				   File oldFile = null;
			            				   if ((oldFile = new File(m_context.getWebappHome()+"/packages/" + copiedModuleNametokeep)) != null) 
			            				   {
			            					   oldFile.delete();
			            					   File newFile = null;
			            					   if ((newFile = new File(m_context.getWebappHome()+"/packages/" + copiedModuleName)) != null) 
			            					   {
			            						   File copyFile = null;
			            						   if ((copyFile = new File(m_context.getWebappHome()+"/packages/" + copiedModuleNametokeep)) != null) 
			            						   {
			            							   newFile.renameTo( copyFile);
			            						   }
			            					   }
			            				   }
			            			   }
			            		   }
			            		   break;
			            	   }
			               }
				}
                
                // The list page is rebuilt after every CopyModule request, whether the upload was
                // kept or not.
                String whichShouldDownload = "All";
    			String pluginListType = m_req.getParameter("pluginListType");

                whichShouldDownload = SystemConfigManager.getSingleSetting(null, "WhichModuleToDownload", whichShouldDownload);
      		   if (whichShouldDownload.equals("All"))
      		   {
      			   pluginListType = "All";
      			   m_req.setAttribute("pluginListType", pluginListType);
      		   }
      		   else if (whichShouldDownload.equals("Partial"))
      		   {
      			   pluginListType = "Partial";
      			   m_req.setAttribute("pluginListType", pluginListType);
      		   }          
                ModuleManager.readModulesToInstall();
                // The criteria warning is raised only after the module list is reread, and
                // ModuleManager's flag is then set back to true.
                if(!meetsCriteria)
                {
                	
                	 eMFrameUtils.setMessage("warning", eMFrameUtils.getLocalizedString("FwResources", "Warning", m_context), 
                    			eMFrameUtils.getLocalizedString("FwResources", "PluginNotAdded", m_context), m_context);
                	 
                	 ModuleManager.setMeetsCriteria(true);
                }
                htModules = ModuleManager.getModulesToInstall();
                
                SystemConfig config = SystemConfig.getSystemConfig(m_context);
            	String hidePluginUpdate = "False";

              hidePluginUpdate = SystemConfigManager.getSingleSetting(null, "HidePluginUpdate", hidePluginUpdate);
              // Same hidden-update filter as in the Remove branch, applied to the reread list.
              if (whichShouldDownload.equals("All") && hidePluginUpdate.equals("True"))
              {
            		  String pluginToHide[] = config.getSettings("UpdatedPluginList");
            		  if (pluginToHide != null)
            		    {
            			    for( int i=0; i<pluginToHide.length; i++)
            			    {
            			    	if (pluginToHide[i] != null)
            			    		htModules.remove(pluginToHide[i].substring(0,pluginToHide[i].indexOf(".")));
            			    }
            		    } 
              }
          else if (whichShouldDownload.equals("Partial") && hidePluginUpdate.equals("True"))
          {
            		  String pluginToHide[] = config.getSettings("UpdatedPluginList");
            		  if (pluginToHide != null)
            		    {
            			    for( int i=0; i<pluginToHide.length; i++)
            			    {
            			    	if (pluginToHide[i] != null)
            					{
            					    ModuleManager.addToHiddenModules(pluginToHide[i],htModules.get(pluginToHide[i]));
            				        ModuleManager.removeFromShowModules(pluginToHide[i]);
            				        htModules.remove(pluginToHide[i]);
            					}
            			    }
            		    } 
              }
                setModules(htModules);
                setUIPage("fw/ModulesToInstall.jsp");
                // Stores moduleaction=Refresh as a request attribute, which the action lookup in
                // execute reads when no parameter is present.
                m_req.setAttribute("moduleaction", "Refresh");

                D.log("Copying Selected Module: " + selectedModule);                
                // The audit entry records the user, the submitted name and the remote host for
                // every CopyModule request, including rejected or empty ones.
                AuditLog.logModuleUpload(m_context.getAuthenticator().getUserId(context), selectedModule, m_req.getRemoteHost());
            }
            else if (sAction.equalsIgnoreCase("AfterRBSIsInstalled"))
            {
            	
            	D.log("RBS is installed or has been closed and control is back to ModulesToInstall.java");
            	setUIPage("fw/ModulesToConfirm.jsp");
			    m_req.setAttribute("ConfirmBody",
						   eMFrameUtils.getLocalizedString("FwResources",
														   "ModulesToInstall.LastConfirmBody",
														   m_context ));
            	m_req.setAttribute("RBSConfirmMessageTitle",
					   eMFrameUtils.getLocalizedString("FwResources",
													   "ModulesToInstall.LastConfirmMessageTitle",
													   m_context ));
				m_req.setAttribute("RBSConfirmMessage",
				   eMFrameUtils.getLocalizedString("FwResources",
						   "ModulesToInstall.LastConfirmMessage",
						    m_context ));
            }
            else if(sAction.equalsIgnoreCase("ShowInfo"))
			   {
                	// xmlname is a URL; its whole body is read one character at a time with the
                	// platform default charset. If the fetch fails the buffer stays empty and
                	// parsing still runs on the empty string.
                	String xmlname = m_req.getParameter("xmlname");
                	StringBuffer str=new StringBuffer();
                	int c;
                	ReadXml readxml=new ReadXml();
                	URL hp=null;
                	URLConnection hpCon=null;
				   
                	try {
                		hp = new URL(xmlname);
                		hpCon=hp.openConnection();
                		InputStream input = null;
                		input=hpCon.getInputStream();
                		InputStreamReader isr=new InputStreamReader(input);
                		Reader in=new BufferedReader(isr);
                	
                		while((c=in.read())!=-1)
                		{
                			str.append((char)c);
                		}
                		input.close();
                		
                	}
                	catch(Exception e)
                	{
                		e.printStackTrace();
                	}
                	
                		try
                	{
                		String str1=str.toString();
                		readxml.setcontext(m_context);
                		readxml.read(str1);
                	}
                	catch(Exception e)
                	{
                		D.log("Exception"+e+"was encountered");
                	} 
                  
                  // Each section parsed from the descriptor goes to its own attribute for
                  // ShowPluginInfo.jsp.
                  m_req.setAttribute("misc",readxml.getMisc());
                  m_req.setAttribute("supportedplatforms",readxml.getSupportedPlatforms());
                  m_req.setAttribute("recommendedversions",readxml.getRecommendedVersions());
                  m_req.setAttribute("changelog",readxml.getChangeLog());
                  m_req.setAttribute("specialinstructions",readxml.getSpecialInstructions());
                  m_req.setAttribute("dependencies",readxml.getDependencies());
                  
				   setUIPage("fw/ShowPluginInfo.jsp");
				   D.log("Show Information... ");
			   }
            else if (sAction.equals("hidePluginUpdate"))
            {
		        try
		        {
		        	htModules = doHidePluginUpdate(true);
		    	}
		    	catch (ConfigException e)				
		    	{		    		
		    	 e.printStackTrace();
		    	}            
		
            }         
		else if (sAction.equals("showPluginUpdate"))
		{
		   // Shows the hidden-update list; its returned table is not needed here.
		   doShowPluginUpdate();
		}
		else if (sAction.equals("populateModuleUpdate"))
		{
			try 
			{
				// A ConfigException from saving the settings is only printed.
				doPopulateUpdatedModules();
			} 
			catch (ConfigException e) 
			{
				e.printStackTrace();
			}
		}
   else if (sAction.equals("close"))
   {
          	// close returns to the list without resetting ModuleManager's cache.
          	htModules = initialState(false);
        }            
    }
    }    
	/**
	 * Un-hides the modules in selectedModules: each goes back to the show table, leaves the hidden
	 * table, and its id.version entry is removed from UpdatedPluginList before the settings are
	 * written once. The entry is rebuilt from the version in the freshly read table, so it matches
	 * only if the module's version has not changed since it was hidden.
	 */
	private Hashtable doPopulateUpdatedModules() throws ConfigException 
	{
    	SystemConfig config = SystemConfig.getSystemConfig(m_context);
    	
    	String sPackedModule = m_req.getParameter("selectedModules");
   	    String [] arrModules = eMFrameUtils.unpack( sPackedModule, m_context );

   	    // Resetting the cache and rereading makes the version lookup below use current package
   	    // data.
   	    ModuleManager.resetCache(true);
   	    
        ModuleManager.readModulesToInstall();
        Hashtable htModules = ModuleManager.getModulesToInstall();
        
        for (int i = 0; i < arrModules.length; i++)
        {
        	if (arrModules[i] != null)
        	{
        		String moduleVersion = ((ModuleInfo) htModules.get(arrModules[i])).getModuleVersion();
        		ModuleManager.addToShowModules(arrModules[i],htModules.get(arrModules[i]));
		        ModuleManager.removeFromHiddenModules(arrModules[i]);
		        config.removeSettingValue("UpdatedPluginList", arrModules[i] + "." + moduleVersion);
		    	
		    }
        }
        config.writeSettings();
        Hashtable showModule = ModuleManager.getShowModules();
        setModules( showModule);
        
        String whichShouldDownload = "All";
		String pluginListType = m_req.getParameter("pluginListType");

 	   whichShouldDownload = SystemConfigManager.getSingleSetting(null, "WhichModuleToDownload", "All");
 	   if (whichShouldDownload.equals("All"))
 	   {
 			pluginListType = "All";
 			m_req.setAttribute("pluginListType", pluginListType);
 	   }
 	   else if (whichShouldDownload.equals("Partial"))
 	   {
 			pluginListType = "Partial";
 			m_req.setAttribute("pluginListType", pluginListType);
 	   }
		// The later setUIPage call is the one that takes effect, so the list page is shown.
		setUIPage("fw/ShowHiddenModules.jsp");
		
     setUIPage("fw/ModulesToInstall.jsp"); 
     return showModule;
	}
/**
 * Stores the hidden-module table as the ModulesToInstall attribute, exports pluginListType and
 * selects ShowHiddenModules.jsp; returns the same table, which the PluginDependency branch uses
 * for lookups by module ID.
 */
private Hashtable doShowPluginUpdate() 
{
	Hashtable hiddenPluginTable = ModuleManager.getHiddenModules();
  	setModules( hiddenPluginTable);
  	
  	String whichShouldDownload = "All";
	String pluginListType = m_req.getParameter("pluginListType");

 whichShouldDownload = SystemConfigManager.getSingleSetting(null, "WhichModuleToDownload", "All");
	   if (whichShouldDownload.equals("All"))
	   {
		   pluginListType = "All";
		   m_req.setAttribute("pluginListType", pluginListType);
	   }
	   else if (whichShouldDownload.equals("Partial"))
	   {
		   pluginListType = "Partial";
		   m_req.setAttribute("pluginListType", pluginListType);
	   }	
    setUIPage("fw/ShowHiddenModules.jsp");
    return hiddenPluginTable;
}

/**
 * Hides the updates picked in selectedModules: turns the HidePluginUpdate setting on, moves each
 * module to the hidden table, drops it from the show table and records id.version in
 * UpdatedPluginList, for example foo.2.8.0 for module foo at version 2.8.0, then writes the
 * settings once. Returns the installable table read at its start.
 */
private Hashtable doHidePluginUpdate(boolean bReset) throws ConfigException 	
	{
		SystemConfig config = SystemConfig.getSystemConfig(m_context);			
		SystemConfigManager.setSetting(null, "HidePluginUpdate", "True");

		Hashtable hiddenPluginTable = new Hashtable();   					
		
		String pluginListType = m_req.getParameter("pluginListType");

        D.log("=== Request to hide pliug-in Update");	
        
		String sPackedModule = m_req.getParameter("selectedModules");
    	String  hiddenModules[] = eMFrameUtils.unpack( sPackedModule, m_context );
    	
        Hashtable htModules = ModuleManager.getModulesToInstall();
        for (int i = 0; i < hiddenModules.length; i++)
        {
        	if (hiddenModules[i] != null)
        	{
        		String moduleVersion = ((ModuleInfo) htModules.get(hiddenModules[i])).getModuleVersion();
        		ModuleManager.addToHiddenModules(hiddenModules[i],htModules.get(hiddenModules[i]));
		        ModuleManager.removeFromShowModules(hiddenModules[i]);
		        config.addSettingValue("UpdatedPluginList", hiddenModules[i] + "." + moduleVersion);
		        
        	}      
        }
        // The list page is built from the show table after the removals above.
        Hashtable showTable =  ModuleManager.getShowModules();
        setModules( showTable);       
        config.writeSettings();
        
        String whichShouldDownload = "All";

     whichShouldDownload = SystemConfigManager.getSingleSetting(null, "WhichModuleToDownload", "All");
     if (whichShouldDownload.equals("All"))
     {
    		pluginListType = "All";
    		m_req.setAttribute("pluginListType", pluginListType);
   }
 	   else if (whichShouldDownload.equals("Partial"))
 	   {
 			pluginListType = "Partial";
 			m_req.setAttribute("pluginListType", pluginListType);
 			m_req.setAttribute("hiddenPluginTable",hiddenPluginTable);
 	   }       
        
        setUIPage("fw/ModulesToInstall.jsp");
        return htModules;        
	}
	
	/**
	 * Loads the list page. ModuleManager's cache is reset when restCache is true, as on Refresh.
	 * It then reloads modules, refreshes the shared dependency table, seeds the show table and
	 * removes hidden updates before storing the sorted list.
	 */
	public Hashtable initialState(boolean restCache)
	{
		setUIPage("fw/ModulesToInstall.jsp");
		ModuleManager.resetCache(restCache);
	       
		String pluginListType = m_req.getParameter("pluginListType");
		String whichShouldDownload = "All";
		String hidePluginUpdate = "False";
		SystemConfig config = SystemConfig.getSystemConfig(m_context);
		// Any exception in the settings step is logged and the defaults All and False stay in use
		// for the filtering below.
		try
		{

			// Writing back the value read, or its default, keeps the setting present in the stored
			// configuration; WhichModuleToDownload is persisted the same way below.
			String sDownloadURL = config.getSetting("ModuleDownloadDescriptorURL", "https://downloads.example/products/consoles/imanager/iman_mod_desc.xml");
       		config.setSetting("ModuleDownloadDescriptorURL",sDownloadURL);   		
       		whichShouldDownload = SystemConfigManager.getSingleSetting(null, "WhichModuleToDownload", whichShouldDownload);
       		hidePluginUpdate = SystemConfigManager.getSingleSetting(null, "HidePluginUpdate", hidePluginUpdate);
       		if (whichShouldDownload.equals("All"))
               {
            		pluginListType = "All";
            		m_req.setAttribute("pluginListType", pluginListType);
           }
         	   else if (whichShouldDownload.equals("Partial"))
         	   {
         			pluginListType = "Partial";
         			m_req.setAttribute("pluginListType", pluginListType);
         	   }
     		SystemConfigManager.setSetting(null, "WhichModuleToDownload",whichShouldDownload);
			config.writeSettings();
       	}
		catch (Exception e)
       	{
			D.log(e);
       	}
       	
       	ModuleManager.readModulesToInstall();
       	Hashtable htModules = ModuleManager.getModulesToInstall();
       	// Refreshes the static table that later PluginDependency requests read.
       	htModulesclone = ModuleManager.getModulesToInstallPluginDependency();
       	ModuleManager.setShowModules(htModules);
       	// With hiding on, each UpdatedPluginList entry id.version that names an installable module
       	// moves that module from the list into the hidden table; for example foo.1.0 hides foo
       	// when foo is installable. Both modes strip at the first dot here. In All mode an absent
       	// list clears the hidden table.
       	if (whichShouldDownload.equals("All") && hidePluginUpdate.equals("True"))
     	 {
    		 String pluginToHide[] = config.getSettings("UpdatedPluginList");
    		 if (pluginToHide != null)
    		 {
    			 for( int i=0; i<pluginToHide.length; i++)
    			 {
    				 if (pluginToHide[i] != null && htModules.containsKey(pluginToHide[i].substring(0,pluginToHide[i].indexOf("."))))
	 		    		{
    					ModuleManager.addToHiddenModules(pluginToHide[i].substring(0,pluginToHide[i].indexOf(".")),htModules.get(pluginToHide[i].substring(0,pluginToHide[i].indexOf("."))));
		 		    	htModules.remove(pluginToHide[i].substring(0,pluginToHide[i].indexOf(".")));
		 		    	}	
    			 }
    		 }
    		 else 
    			 if (ModuleManager.getHiddenModules() != null)
    		 {
    			 ModuleManager.getHiddenModules().clear();
    		 }
    		 setModules(htModules);
 		} 
       	else if (whichShouldDownload.equals("Partial") && hidePluginUpdate.equals("True"))
 	       	{
 	       		String pluginToHide[] = config.getSettings("UpdatedPluginList");
 	       		if (pluginToHide != null)
 	       		{
 	       			for( int i=0; i<pluginToHide.length; i++)
 	       			{
 	       				if (pluginToHide[i] != null && htModules.containsKey(pluginToHide[i].substring(0,pluginToHide[i].indexOf("."))))
		 		    	{
        					ModuleManager.addToHiddenModules(pluginToHide[i].substring(0,pluginToHide[i].indexOf(".")),htModules.get(pluginToHide[i].substring(0,pluginToHide[i].indexOf("."))));
		 		    		htModules.remove(pluginToHide[i].substring(0,pluginToHide[i].indexOf(".")));
		 		    		}	
 	       			}
 	       		}
 	       		setModules( htModules);
         	   }    	
 	       	else
 	       	{
 	       		setModules( htModules);
 	       	}
 	       	return htModules;
		}

	/**
	 * Runs when the RBS gadget returns; it rewrites moduleaction on the request so execute takes
	 * the AfterRBSIsInstalled branch. The request must be an FwRequest for the cast to succeed.
	 */
	public void processSecondaryGadgetResults(HttpServletRequest req, GadgetInstance secondaryGadgetInstance, String status, Object results)
	{
		D.log("processSecondaryGadgetResults is called after returning from RBS Install.");
		((FwRequest)req).setParameter("moduleaction", "AfterRBSIsInstalled");
	
	}
	
	/**
	 * Wraps the selected IDs in a fixed-size list backed by the array and builds the worker that
	 * downloads and installs them into fPackagesDir. The worker is kept in downLoadWorker so the
	 * completion pass can read its errors.
	 */
	private void startModulesDownloadAndInstall(String[] arrModules, Map htModules, File fPackagesDir, MContext context)
	{
		List modulesToInstall = Arrays.asList(arrModules);
		downLoadWorker = new DownloadAndInstallWorker(modulesToInstall, htModules, fPackagesDir, context);
		
		// The progress page shows this title, icon, count key and abort message while the worker
		// runs.
		AsyncProgressFormat format = new AsyncProgressFormat();

		format.setTitle(eMFrameUtils.getLocalizedString( "FwResources", "ModulesToInstall.ModulesToInstall", context ));
		format.setIconUrl("dir/object16.gif");
		format.setNumberOfObjectsUpdatedKey("RBS.NumberModulesUpdated");
		format.setInterruptedMsg(eMFrameUtils.getLocalizedString( "FwResources", "RBS.InstallModuleRequestAbortedInfo", context ));
		
		// Starts the worker asynchronously; this method returns without waiting, and execute then
		// shows AsyncProgress.jsp.
		FwAsyncUtils.startAsyncWorker(downLoadWorker, format, context);

	}

	/**
	 * Check to see whether the user can do this task at all before executing it
	 * @param  req the current request
	 * @param  sServiceName the name of the service
	 * @throws Exception if the user is not authorized to configure iManager
	 */
	public static void shouldRun(HttpServletRequest req, String sServiceName) throws Exception
	{
		// The base MTask check runs first; the configure permission check runs only after it
		// passes.
		MTask.shouldRun(req, sServiceName);
		
		if (!FwUtils.canConfigureiManager(req))
		{
		    MContext context = FwUtils.getMContext(req);
			throw new Exception(eMFrameUtils.getLocalizedString("FwResources", "Configure.UserNotAuthorizedToConfigureiManager", context));			
        }

	}

	/**
	 * Compares two ModuleInfo objects according to their respective titles
	 *
	 */
	public class ModuleInfoCompare implements Comparator
	{
		/**
		 * Collator for the request locale, so titles sort in the user's language order rather than
		 * by character codes.
		 */
		Collator m_collator	= null;

		public ModuleInfoCompare(MContext context)
		{
			m_collator = Collator.getInstance(context.getLocale());
		}

		/**
		 * Both arguments must be ModuleInfo; their titles are compared with the locale collator.
		 */
		public int compare(Object obj1, Object obj2)
		{
			ModuleInfo mInfo1 = (ModuleInfo)obj1;
			String str1 = mInfo1.getModuleTitle();
			ModuleInfo mInfo2 = (ModuleInfo)obj2;
			String str2 = mInfo2.getModuleTitle();
			return m_collator.compare(str1, str2);
		}
	}

	/**
	 * Copies the table's values into a list, sorts them by title for the request locale and stores
	 * them as the ModulesToInstall attribute; a null table gives an empty list. Each call replaces
	 * the attribute, so the last call in a request decides what the page lists.
	 */
	private void setModules(Hashtable htModules)
	{
		String hidePluginUpdate = "True";
		String whichShouldDownload = "Partial";
   	
		hidePluginUpdate = SystemConfigManager.getSingleSetting(null, "HidePluginUpdate", hidePluginUpdate);
		whichShouldDownload = SystemConfigManager.getSingleSetting(null, "WhichModuleToDownload", whichShouldDownload);
		
	    ArrayList ar = new ArrayList();
											// Get modulesToInstall into an ArrayList
	    if (htModules != null)
	    {
	        Collection modCollection = htModules.values();
	        
	        Iterator iter = modCollection.iterator();

	    	while( iter.hasNext())
	    	{
	        	ar.add((ModuleInfo)iter.next());
	        }
	    }
	    
	        // Sort ModulesToInstall on the basis of module title and store again 
	    Collections.sort(ar, new ModuleInfoCompare(m_context));
	    m_req.setAttribute("ModulesToInstall", ar);
	}
}
