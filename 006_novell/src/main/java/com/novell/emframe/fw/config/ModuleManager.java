/*
 * Keeps track of plug-in modules: the ones installed (read from manifest files under
 * WEB-INF/modules), the .npm packages on offer (from the local packages directory and from a
 * download descriptor), and from those two, the packages to install or upgrade. All state is held
 * in static Hashtables that are filled on first use: getAllInstalledModules and getModule call
 * readModules, getModulePackages calls readModulePackages, and getModulesToInstall calls
 * readModulesToInstall, which re-reads the packages and compares each one by version with the
 * installed modules. readModulesToInstall writes into m_htModuleToUpgrade, which readModules
 * creates; its loop calls getAllInstalledModules first, so that table exists before it is written.
 * The externalInstall methods point manifest lookup at a given web-app directory and hand each
 * .npm file to PortalModuleInstallManager.
 */
package com.novell.emframe.fw.config;

import com.novell.emframe.dev.D;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.VersionInfo;
import com.novell.emframe.fw.servlet.AuthenticatorServlet;
import com.novell.emframe.fw.util.ModuleGet;
import com.novell.nps.WebappUtil;
import com.novell.nps.serviceProviders.PortalModuleInstallManager;
import com.novell.nps.utils.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.servlet.http.HttpServletRequest;

public class ModuleManager
{
	/**
	 * Installed modules keyed by the manifest's Module-ID, with ModuleInfo values; null until
	 * readModules runs, and the lazy getters test for that null.
	 */
	private static Hashtable m_htInstalledModules = null;
	/**
	 * Packages on offer, keyed by module ID; addModuleInfo keeps only the highest version seen for
	 * each ID.
	 */
	private static Hashtable m_htModulePackages = null;
	/**
	 * Shallow copy of m_htModulePackages that readModulesToInstall thins down to new or newer
	 * packages; it still shares the ModuleInfo objects.
	 */
	private static Hashtable m_htModulePackagesToInstall = null;
	/**
	 * Second copy that gets exactly the same removals as m_htModulePackagesToInstall; it is handed
	 * out by getModulesToInstallPluginDependency.
	 */
	private static Hashtable m_htModulePackagesToInstallclone = null;
	/**
	 * Module ID mapped to an absolute .npm path in the packages directory; for downloaded entries
	 * the path is built from getFilename, whether or not that file exists yet.
	 */
	private static Hashtable m_htModuleIDtoNPM = null;
	/**
	 * Package key mapped to the installed module ID, for packages whose version ranks above the
	 * installed one; it is recreated empty only by readModules.
	 */
	private static Hashtable m_htModuleToUpgrade = null;
	/**
	 * getModulesToInstall skips its lazy read while this is true.
	 */
	private static boolean m_bUpdatingModulesToInstall = false;	
	/**
	 * Hidden and shown module tables are plain maps kept by callers; readModulesToInstall also
	 * takes an ID out of the hidden table once a newer version turns up.
	 */
	private static Hashtable m_htHiddenModules = new Hashtable();
	private static Hashtable m_htShowHiddenModules = new Hashtable();
	// if true then will force the Emframe to download the list from download.xml
	private static boolean m_bResetCache = false;

	public static final String FOLDER_ADDITIONAL_FILES = "currentwebapp/";
	public static final String FOLDER_MODULE_FILES = "currentmodule/";
	public static final String FOLDER_PRECOMPILED_JSP = "jsp/";

	public static final String FILE_MODULE_PROPERTIES = "module";
	public static final String FILE_EXT_PROPERTIES = ".properties";
	public static final String FILE_EXT_GADGET = ".npg";
	public static final String FILE_EXT_PORTAL_MODULE = ".npm";
	
	/**
	 * Log category passed to Log.log when the version bundle can't be read.
	 */
	private static final String DT = "PortalModule";

	/**
	 * Cleared by readModulePackages when a local package fails FwUtils.doesModuleMeetCriteria; in
	 * this class only setMeetsCriteria sets it back to true.
	 */
	private static boolean meetsCriteria = true;

	/**
	 * Both are set by externalInstall and then persist; with isInsideiManager false,
	 * addManifestFiles scans this path instead of WebappUtil.getRealPath("/").
	 */
	private static String webAppContextPathIfNotInsideiManager = "";
	private static boolean isInsideiManager = true;

	// flag indictating whether all installable Modules meet all criteria.
	public static boolean doesMeetsCriteria() 
	{
		return meetsCriteria;
	}
	// sets the flag indictating whether all installable Modules meet all criteria.
	public static void setMeetsCriteria(boolean criteria) 
	{
		meetsCriteria = criteria;
	}

	/**
	 * Replaces both the installed table and the upgrade table, so any upgrade marks are lost. The
	 * first manifest found for an ID wins, and later ones with the same ID are ignored. A manifest
	 * that fails to read is logged and skipped, and the loop goes on.
	 */
	public static void readModules()
	{
		m_htInstalledModules = new Hashtable();
		m_htModuleToUpgrade = new Hashtable();
		ArrayList mfFiles = getManifestFiles();

		for(int i=0; i<mfFiles.size(); i++)
		{
			ModuleInfo mInfo = new ModuleInfo();

			String sManifest = mfFiles.get(i).toString();
			File fManifest = new File(sManifest);

			try
			{
			   	InputStream isMF = new BufferedInputStream(new FileInputStream(fManifest));
		   	   	// getNPMInfoFromManifest closes isMF once it has parsed it.
		   	   	getNPMInfoFromManifest(isMF, mInfo);
			   	// A manifest with no Module-ID is stored under "vendor: title" when both are
			   	// present, or else under the empty string.
			   	if(m_htInstalledModules.get(mInfo.getModuleID()) == null)
			   	{
			   		// An entry with no title gets the ID plus " ***", which is the same
			   		// placeholder addModuleInfo uses.
			   		if(mInfo.getModuleTitle() == null || mInfo.getModuleTitle().length() == 0)
			   			mInfo.setModuleTitle(mInfo.getModuleID() + " ***");
					m_htInstalledModules.put(mInfo.getModuleID(), mInfo);
				}
			}
			catch(Throwable t)
			{
				D.log("Cannot find manifest file: " + sManifest);
				D.log(t);
		    }
		}
	}

	public static Hashtable getAllInstalledModules()
	{
		if(m_htInstalledModules == null)
		{
			readModules();
		}

		return m_htInstalledModules;
	}

	public static ModuleInfo getModule(String sModuleID)
	{
		if(m_htInstalledModules == null)
		{
			readModules();
		}

		return (ModuleInfo)m_htInstalledModules.get(sModuleID);
	}
	
	public static void readModulePackages()
	{
		// Version, OS and platform are worked out once and used for the criteria check of every
		// local package.
		VersionInfo iManVersion = new VersionInfo(getiManagerVersion());
		String os = java.lang.System.getProperty("os.name").toLowerCase();
		String platform = FwUtils.getiManagerPlatform();
		// Both tables are built afresh, so a package removed from disk since the last call drops
		// out of the list.
		m_htModulePackages = new Hashtable();
		m_htModuleIDtoNPM = new Hashtable();
		// NPM in local package
		File fPackagesDir = getPackagesDir();
		if(fPackagesDir != null)
		{
			String[] sPackages = fPackagesDir.list();
			if(sPackages != null)
			{
				for (int i = 0; i < sPackages.length; i++) 
				{
					String sPackage = sPackages[i];
					
					// For "foo.npm", lastIndexOf gives 3, plus 1 is 4, and the suffix is "npm"; a
					// name with no dot gives -1+1=0 and is skipped.
					int iExt = sPackage.lastIndexOf('.') + 1;
					if(iExt == 0)
						continue;
					
					if(sPackage.substring(iExt).equalsIgnoreCase("npm"))
					{
						ModuleInfo mInfo = new ModuleInfo();
						getNPMInfo(fPackagesDir.getAbsolutePath() + java.io.File.separator + sPackage, mInfo);
						// A package with no manifest at all still passes this check, because
						// getNPMInfo sets its ID to the zip path and its version to "Unknown".
						if(mInfo.m_sModuleID.length() > 0 && mInfo.m_sModuleVersion.length() > 0)  //only do this if Implementation-Version and Module-ID included in the manifest file
						{
							// The ID "custom", in any case, is only logged and never offered here.
							if(! mInfo.m_sModuleID.equalsIgnoreCase("custom")) 
							{
								if(FwUtils.doesModuleMeetCriteria(mInfo, iManVersion, os, platform))
								{
									mInfo.setFilename(sPackage);
									mInfo.setIsLocal(true);
									mInfo.setUrl("file://" + fPackagesDir.getAbsolutePath() + java.io.File.separator + sPackage, 0);
									
									addModuleInfo(mInfo);
									
									m_htModuleIDtoNPM.put(mInfo.m_sModuleID, fPackagesDir.getAbsolutePath() + java.io.File.separator + sPackage);
								}
								else
								{
	
									// A local package that fails the criteria lowers the global
									// flag and is moved to packages/deleted, so later scans no
									// longer see it.
									meetsCriteria = false;
									moveModuleToDeleted(sPackage);
								}
							}
							else
							{
								D.log("\n<<<-------------------------------------------------------------------------");
								D.log("WARNING: \nThe custom plugins cannot be installed thru Available Modules To Install task!");
								D.log("WARNING: \nUse Plugin Studio to install this NPM:  " + sPackage);
								D.log(">>>------------------------------------------------------------------------- \n");
							}
						}
						else
						{
							D.log("\n<<<-------------------------------------------------------------------------");
							D.log("WARNING: \nMissing required fields like Module-ID/Implementation-Version in the NPM's manifest file!");
							D.log("WARNING: \nCheck the manifest file for this NPM:  " + sPackage);
							D.log(">>>------------------------------------------------------------------------- \n");
						}
					}
				}
			}
		}

		// currentRequest can be null outside a request; then the descriptor file is not rebuilt,
		// but downloads below still run.
		HttpServletRequest req = AuthenticatorServlet.currentRequest();
		if(req != null)
		{
			// get a url for the packages dir
			String requri = req.getRequestURI();
			int index = requri.indexOf('/', 1);
			if(index != -1) requri = requri.substring(0, index);
			String uri = req.getScheme() + "://" +req.getServerName() + ":" + req.getServerPort() + requri + "/packages/";
			// and dump out the current list
			ModuleGet.buildModuleDownloadDescriptorFile(m_htModulePackages.entrySet(), fPackagesDir, uri);
		}

		// from download.xml and update site
		String shouldDownload = "true";
		
		// ShouldModuleDownload defaults to "true" and is compared case-sensitively;
		// WhichModuleToDownload matches "All" in any case.
		shouldDownload = SystemConfigManager.getSingleSetting(null, "ShouldModuleDownload", shouldDownload);

		String whichShouldDownload = "Partial";

		whichShouldDownload = SystemConfigManager.getSingleSetting(null, "WhichModuleToDownload", whichShouldDownload);
		
		boolean bDownloadAll = false;
		
		if ( (null != whichShouldDownload) && ( whichShouldDownload.equalsIgnoreCase("All") ))
			bDownloadAll = true;

		if((null != shouldDownload) && ( shouldDownload.equals("true") ))
		{
			ModuleGet moduleGetFromWeb = new ModuleGet( getiManagerVersion(), java.lang.System.getProperty("os.name").toLowerCase(), fPackagesDir.getAbsolutePath());

			String sDescriptorUrl = SystemConfigManager.getSingleSetting(null, "ModuleDownloadDescriptorURL");

			if((null != sDescriptorUrl) && (sDescriptorUrl.length() > 0) )
			{
				ModuleGet.setDescriptorUrl(sDescriptorUrl);
			}

			// clear the cached download list when a reset was requested
			if(m_bResetCache)
			{
				m_bResetCache = false;
				ModuleGet.clearCache();
			}
			// get the list of packages available for install
			Vector vc = moduleGetFromWeb.getUpdateListFromDownloadXML(bDownloadAll);
			// Local packages were added first and addModuleInfo replaces an entry only for a
			// strictly higher version, so when versions are equal the local package wins over the
			// download site.
			for (int i = 0; i < vc.size(); i++) 
			{
				ModuleInfo mInfo = (ModuleInfo)vc.elementAt(i);
				addModuleInfo(mInfo);
				// This mapping is written whether or not addModuleInfo kept the entry, so a
				// downloaded entry replaces any local path stored for the same ID.
				m_htModuleIDtoNPM.put(mInfo.m_sModuleID, fPackagesDir.getAbsolutePath() + java.io.File.separator + mInfo.getFilename());
			}
		}
	}
	
	/**
	 * Loads once; after that it returns the cached table until readModulePackages is called
	 * directly.
	 */
	public static Hashtable getModulePackages()
	{
	    if(m_htModulePackages == null)
		{
	    	readModulePackages();
		}
		
		return m_htModulePackages;
	}

	/**
	 * Always re-reads packages and then filters copies of them. A package stays only if it is
	 * newer than the installed module with the same ID (case-insensitive), or if it has no
	 * installed match and WhichModuleToDownload is "All". An older package is also moved to
	 * packages/deleted, and an equal one is just dropped.
	 */
	public static void readModulesToInstall()
	{
		String whichShouldDownload = "Partial";
		String hidePluginUpdate = "False";
		whichShouldDownload = SystemConfigManager.getSingleSetting(null, "WhichModuleToDownload", whichShouldDownload);
		hidePluginUpdate = SystemConfigManager.getSingleSetting(null, "HidePluginUpdate", hidePluginUpdate);
		String pluginsFromConfigFile[]= null;
		boolean bDownloadAll = false;

		if ( (null != whichShouldDownload) && ( whichShouldDownload.equalsIgnoreCase("All") ))
			bDownloadAll = true;
		
		// This call refreshes m_htModulePackages, so the getModulePackages calls that follow copy
		// fresh data rather than the cache.
		readModulePackages();
		m_htModulePackagesToInstall = (Hashtable)(getModulePackages().clone());
		m_htModulePackagesToInstallclone =  (Hashtable)(getModulePackages().clone());

		Enumeration ePackages = m_htModulePackagesToInstall.keys();
		Enumeration ePackages1 = m_htModulePackagesToInstallclone.keys();

		while(ePackages.hasMoreElements())
		{
			boolean found = false;
			String sKey = (String)ePackages.nextElement();
			ModuleInfo mInfo = (ModuleInfo)m_htModulePackagesToInstall.get(sKey);
			ModuleInfo mInfo1 = (ModuleInfo)m_htModulePackagesToInstallclone.get(sKey);
			D.log("--------------------------");
			D.log("Module ID:      " + mInfo.m_sModuleID);
			D.log("New version: " + mInfo.m_sModuleVersion);
			D.log("Info Url:      " + mInfo.getInfo_url());
			// Calls readModules only if no installed table exists, so installed modules are read
			// at most once here.
			Hashtable htInstalledModules = getAllInstalledModules();
			Enumeration eLocalModules = htInstalledModules.keys();
			ModuleInfo tempModuleConfig;
			String sID = mInfo.getModuleID();

			while(eLocalModules.hasMoreElements())
			{
				String sLocalID = (String)eLocalModules.nextElement();
				tempModuleConfig = (ModuleInfo)htInstalledModules.get(sLocalID);
				sID = tempModuleConfig.getModuleID();
				String sVersion = tempModuleConfig.getModuleVersion();
				// Only the first installed module whose ID matches decides the outcome, because of
				// the break below.
				if( mInfo.m_sModuleID.equalsIgnoreCase(sID)  )
				{
					found = true;
					D.log("Old version: " + sVersion);
					VersionInfo objectVersion = new VersionInfo(sVersion);
					VersionInfo packageVersion = new VersionInfo(mInfo.m_sModuleVersion);
					// Newer package: it is recorded in m_htModuleToUpgrade and stays in both
					// install tables.
					if (packageVersion.compareTo(objectVersion) > 0) 
					{
						m_htModuleToUpgrade.put(sKey, sID);
						VersionInfo hiddenModuleVersion = packageVersion;
						// UpdatedPluginList entries hold "<moduleID>.<version>" split at the first
						// dot; for example "abc.2.8.1" gives the ID "abc" and the version "2.8.1".
						// If several entries match, the last one is used.
						String[] hiddenModules = SystemConfigManager.getSetting(null, "UpdatedPluginList");
						//Code to do delete the upgrade option for updated plugins from list if available version is latest than the Hidden version
						String hiddenModuleTobeDeleted = null;
						if(hiddenModules != null)
						{
							for(int i=0;i<hiddenModules.length;i++)
							{
								String modID = hiddenModules[i].substring(0,hiddenModules[i].indexOf("."));
								if(modID.equals(mInfo.m_sModuleID))
								{
									hiddenModuleVersion = new VersionInfo(hiddenModules[i].substring(hiddenModules[i].indexOf(".")+1,hiddenModules[i].length()));
									hiddenModuleTobeDeleted = hiddenModules[i];
								}
							}
						}
						// When the package outranks the hidden version, the hidden entry is
						// removed from the setting, so the upgrade is offered again.
						if (packageVersion.compareTo(hiddenModuleVersion) > 0)
						{
							D.log("Available version is latest than the Hidden.So delete Hidden");
							SystemConfigManager.removeSettingValue(null, "UpdatedPluginList", hiddenModuleTobeDeleted);
						}
						D.log("Needs upgraded");
					}
					else if (packageVersion.compareTo(objectVersion) < 0)
					{
						// A package older than the installed module is moved out of the packages
						// directory as well as out of both tables.
						moveModuleToDeleted(sKey);
						m_htModulePackagesToInstall.remove(sKey);
						m_htModulePackagesToInstallclone.remove(sKey);
						D.log("Moving to deleted directory");
					}
					else
					{
						m_htModulePackagesToInstall.remove(sKey);
						m_htModulePackagesToInstallclone.remove(sKey);
						D.log("NO upgrade needed");
					}

					break;
				}
			}
			// No installed module matches: the package is a new module, and it is kept only when
			// WhichModuleToDownload is "All".
			if( !found )
			{
				D.log("Did not find.");
				if( bDownloadAll )
				{
					VersionInfo newModuleVersion = new VersionInfo(mInfo.m_sModuleVersion);
					VersionInfo hiddenModuleVersion = newModuleVersion; 
					String[] hiddenModules = SystemConfigManager.getSetting(null, "UpdatedPluginList");
					//Code to do delete the updated plugins from list if available version is latest than the Hidden version
					String hiddenModuleTobeDeleted = null;
					if(hiddenModules != null)
					{
						for(int i=0;i<hiddenModules.length;i++)
						{
							String modID = hiddenModules[i].substring(0,hiddenModules[i].indexOf("."));
							if(modID.equals(mInfo.m_sModuleID))
							{
								hiddenModuleVersion = new VersionInfo(hiddenModules[i].substring(hiddenModules[i].indexOf(".")+1,hiddenModules[i].length()));
								hiddenModuleTobeDeleted = hiddenModules[i];
							}
						}
					}
					if (newModuleVersion.compareTo(hiddenModuleVersion) > 0)
					{
						D.log("Available version is latest than the Hidden.So delete Hidden");
						SystemConfigManager.removeSettingValue(null, "UpdatedPluginList", hiddenModuleTobeDeleted);
						// Besides the setting, the hidden-module table loses the part of the entry
						// before its first dot, which is the module ID.
						if(m_htHiddenModules.containsKey(hiddenModuleTobeDeleted.substring(0,hiddenModuleTobeDeleted.indexOf("."))))
						{
							removeFromHiddenModules(hiddenModuleTobeDeleted.substring(0,hiddenModuleTobeDeleted.indexOf(".")));
						}
					}
					D.log("New module available");
				}
				else
				{
					m_htModulePackagesToInstall.remove(sKey);
					m_htModulePackagesToInstallclone.remove(sKey);
					D.log("NO upgrade needed");
				}
			}
		}
	}

	/**
	 * Reads only when the table is still null and no update is flagged; after that it returns the
	 * cached table until readModulesToInstall is called again.
	 */
	public static Hashtable getModulesToInstall()
	{
		if(m_bUpdatingModulesToInstall == true ||
			m_htModulePackagesToInstall != null)
		{
		}
		else
		{
			readModulesToInstall();
		}
		return m_htModulePackagesToInstall;
	}

	/**
	 * Null until readModulesToInstall has run.
	 */
	public static Hashtable getModulesToInstallPluginDependency()
	{
		return m_htModulePackagesToInstallclone;
	}
	
	/**
	 * Null until readModules has run.
	 */
	public static Hashtable getModulesToUpgrade()
	{
		return m_htModuleToUpgrade;
	}

	public static File getPackagesDir()
	{
		// Always resolves under the running web app, even after externalInstall; externalInstall
		// builds its own packages path, but moveModulesTo uses this one.
		return new File(WebappUtil.getRealPath("/") + "packages/");
	}


	// Find and return the paths and names of all module manifest files in a local iManager
	public static ArrayList getManifestFiles() 
	{
		// ArrayList of package manifest files
		ArrayList mfFiles = new ArrayList();

		// The list holds File objects, and readModules turns each one into a path with toString.
		addManifestFiles(mfFiles);

		return mfFiles;
	}
 
	// Find the paths and names of the module manifest files in a local iManager and add them to the ArrayList
	protected static void addManifestFiles(ArrayList mfFiles) 
	{
		File fWebApp;

		// Find the path to the modules dir
		if(!isInsideiManager)
		{
			fWebApp = new File(webAppContextPathIfNotInsideiManager + File.separator + "WEB-INF/modules/");
		}
		else
		{
			fWebApp = new File(WebappUtil.getRealPath("/") + "WEB-INF/modules/");
		}
		// if the modules folder exists in the webapp
		if(fWebApp != null && fWebApp.isDirectory()) 
		{
			// look in the modules directory
			File[] modules = fWebApp.listFiles();
			if(modules != null) 
			{
				// for each module plug-in directory
				for(int i=0; i<modules.length; i++) 
				{
					File module = modules[i];
					if(module.isDirectory()) 
					{
						// check for a manifest directory
						File mfDir = new File(module, "META-INF");

						// use a recursive call to search all directories below the META-INF directory for manifest files
						addPluginDirRecursive(mfDir, mfFiles);
					}
				}
			}
		}
	}

	// Search a module META-INF directory recursively for all manifest files.  Add the paths and names of manifest files 
	//   found in the plug-in to the ArrayList of files.
	static void addPluginDirRecursive(File dir, ArrayList mfFiles) 
	{
		if(dir.exists()) 
		{
			File[] children = dir.listFiles();
			if(children != null) {
				for(int j=0; j<children.length; j++) 
				{
					File f = children[j];
					if(f.isFile()) 
					{
						if(f.getName().toLowerCase().endsWith("mf")) 
						{
							mfFiles.add(f);
						}
					}
					else if(f.isDirectory()) 
					{
						addPluginDirRecursive(f, mfFiles);
					}
				}
			}
		}
	}
	
	// Read NPM file info, including module version.
	public static void getNPMInfo( String sZipFile, ModuleInfo mInfo )
	{
		File fModule = new File(sZipFile);

		{
			mInfo.m_sModuleID = "";
			ZipFile zipFile = null;
			InputStream inputStream = null;
			if( fModule.canRead() && fModule.length()>0 )
			{
				try
				{
					zipFile = new ZipFile(fModule);

					String tmp = "META-INF/MANIFEST.MF";
					ZipEntry ze = zipFile.getEntry(tmp);
					if(null == ze) {
						D.log("The NPM file " + zipFile.getName() + " does not have an acceptable path or name for manifest file, (has to be: WEB-INF/modules/<plugin>/META-INF/MANIFEST.MF)");
						// See if it has a manifest file with a lowercase name...
						ze = zipFile.getEntry(tmp.toLowerCase());
						if(null == ze) 
						{
							// no manifest file at all
							mInfo.m_sTitle = zipFile.getName();
							mInfo.m_sModuleID = zipFile.getName();
							mInfo.m_sModuleVersion = "Unknown";
							zipFile.close();
							return;
						}
					}
					D.log("----------------------------------------------------------------------------------------------");
					D.log("Reading the manifest file for: " + zipFile.getName());
					inputStream = zipFile.getInputStream(ze);
					getNPMInfoFromManifest(inputStream, mInfo);
					if(null != zipFile)
					{
						D.log("Done reading manifest file, closing zip file: " + zipFile.getName());
						zipFile.close();
					}
				}
				catch (Throwable t)
				{
					try {
						D.log("Error in NPM file: " + sZipFile);
						D.log(t);
						if(null != zipFile) zipFile.close();
					}
					catch (IOException e) {
						D.log("Error in NPM file: " + sZipFile);
						D.log(e);
					}
					return;
				}
			}
			else
			{
				return;
			}
		}
	}

	/**
	 * Parses the manifest's main section: "Key: value" lines, keys matched in any case, up to the
	 * first empty line or the end of the stream. A line with no colon after its first character is
	 * added to the description, but only when the last key read was Implementation-Description. It
	 * closes both the reader and the caller's stream.
	 */
	private static void getNPMInfoFromManifest( InputStream inputStream, ModuleInfo mInfo ) throws java.io.IOException
	{
		mInfo.m_sModuleID = "";
		BufferedReader reader = null;
		String sVendor = null;
		String sKey = "";
		String sValue = "";
		reader = new BufferedReader(new InputStreamReader(inputStream));
		String sLine = reader.readLine();
		// stop at the first empty line, the end of the main section
		while( null != sLine && (sLine != null && sLine.length() != 0))
		{
			int iIndex = sLine.indexOf(':');
			if( iIndex > 0 )
			{
				sKey = sLine.substring(0, iIndex);
				sValue = sLine.substring(iIndex+1).trim();	//could have whitespaces trimmed at beginning
				if( sKey.equalsIgnoreCase("Implementation-Version") )
				{
					mInfo.m_sModuleVersion = sValue;
				}
				else if( sKey.equalsIgnoreCase("Module-ID") )
				{
					mInfo.m_sModuleID = sValue;
				}
				else if( sKey.equalsIgnoreCase("Implementation-Title") )
				{
					mInfo.m_sTitle = sValue;
				}
				else if( sKey.equalsIgnoreCase("Implementation-Vendor") )
				{
					sVendor = sValue;
				}
				else if( sKey.equalsIgnoreCase("Implementation-Description") )
				{
					// This field can span multiple lines? may need special handling
					mInfo.m_sDescription = sValue;
				}
				else if( sKey.equalsIgnoreCase("Supported-OS") )
				{
					// This field can span multiple lines? may need special handling
					mInfo.setSupportedOSTypes(sValue);
				}
				else if( sKey.equalsIgnoreCase("Min-iManager-Version") )
				{
					// This field can span multiple lines? may need special handling
					mInfo.setMinRequiredVersion(sValue);
				}
				else if( sKey.equalsIgnoreCase("Max-iManager-Version") )
				{
					// This field can span multiple lines? may need special handling
					mInfo.setMaxRequiredVersion(sValue);
				}
				else if( sKey.equalsIgnoreCase("Depends-on") )
				{
					// Entries are not trimmed, so "a, b" passes "a" and " b" to setDependsOn.
					String [] sValuetemp = sValue.split(",");
					for(int i = 0; i< sValuetemp.length; i++){
						mInfo.setDependsOn(sValuetemp[i]);
					}
				}

			}
			else if( sKey.equalsIgnoreCase("Implementation-Description") )
			{
				// the description can span multi-lines, so tack them on here
				if (sLine.startsWith(" "))
				{
					sLine = sLine.substring(1);
				}
				// remove the junk
				sLine = sLine.replaceAll("\t", " ");
				sLine = sLine.replaceAll("\r", " ");
				sValue = sValue + sLine;
				mInfo.m_sDescription = sValue;
			}
			sLine = reader.readLine();
		}
		// Fallback ID: with vendor "V" and title "T", the ID becomes "V: T".
		if( mInfo.m_sModuleID.length() == 0 && null != sVendor && null != mInfo.m_sTitle )
		{
			mInfo.m_sModuleID = sVendor + ": " + mInfo.m_sTitle;
		}
		// An empty version becomes "Unknown", which is the same marker getNPMInfo uses.
		if(mInfo.m_sModuleVersion.length() == 0 )
		{
			mInfo.m_sModuleVersion = "Unknown";
		}

		reader.close();
		inputStream.close();
	}

	 public static void moveModuleToDeleted(String sPackageName)
	 {
		moveModulesTo(sPackageName, "deleted");
	 }

	 /**
	  * Moves a file from the packages directory into the subfolder sDir, creating that folder and
	  * deleting any file of the same name already there. A null or empty name, or a file that
	  * doesn't exist, returns without doing anything.
	  */
	 public static void moveModulesTo(String sPackageName, String sDir)
	 {
		 if(sPackageName == null || sPackageName.length() == 0)
		 {
			 return;
		 }
		 File fSrc = new File(getPackagesDir(), sPackageName);
	
		 if(fSrc != null && fSrc.exists())
		 {
	  
	     }
		 else
	     {
			 return;
	     }
		 try
		 {
			 // The file is opened as a zip and closed again before the move; any exception is
			 // ignored, so a file that isn't a zip still moves.
			 ZipFile zSrc = new ZipFile(fSrc);
			 if (zSrc != null)
			 {
				 zSrc.close();
			 }
	  
	     }
	     catch (Exception e)
	     {
	     }
	  	
	     File fDeleted = new File(getPackagesDir(), sDir);
	  
		  try
		  {
			  if(!fDeleted.exists())
			  {
				  fDeleted.mkdir();
			  }
			  
			  // Replace deleted module
			  File fDest = new File(getPackagesDir(), sDir + "/" + sPackageName);
			  
			  if (fDest.exists())
			  {
				  fDest.delete();			  
			  }
			  try
			  {
				  // move the file
				  fSrc.renameTo(fDest);
			  }
			  catch (Exception ee)
			  {
				  System.out.println("-------------------");
				  System.out.println("Cannot rename file!");
				  System.out.println("-------------------");
			  }
		  }
		
		  catch (Exception e)
		  {
			  e.printStackTrace();	      
		  }
	 }	

	public static String getModulePackageName(String sModuleID)
	{
		// Loads packages if needed; returns null for an ID that is not on offer.
		getModulePackages();
		ModuleInfo mInfo = (ModuleInfo)m_htModulePackages.get(sModuleID);
		return (mInfo == null) ? null : mInfo.getFilename();
	}
	
	/*
	 *  ExternalInstall(File sWebAppContextPath, File npmFile, File fJspPath)
	 *  @param sWebAppContextPath :
	 *  @param npmFile :
	 *  @param fJspPath:
	 *  This method is Used internally by the NPM installer to install NPM's and its dependencies internally according to dependent modules.
	 */
	

	public static void externalInstall(File sWebAppContextPath, File npmFile, File fJspPath)
	{
		externalInstall(sWebAppContextPath, npmFile, fJspPath, true, "", "", "");
	}

	/*
	 *  ExternalInstall(File sWebAppContextPath, File npmFile, File fJspPath, boolean silentInstall)
	 *  @param sWebAppContextPath :
	 *  @param npmFile :
	 *  @param fJspPath:
	 *  This method is used to give the user an option to prompt or not to prompt regarding the dependent modules to be installed.
	 */

	public static void externalInstall(File sWebAppContextPath, File npmFile, File fJspPath, boolean silentInstall)
	{	
		externalInstall(sWebAppContextPath, npmFile, fJspPath, silentInstall, "", "", "");
	}
	
	/*
	 *  ExternalInstall(File sWebAppContextPath, File npmFile, File fJspPath, String LOGIN_DN,String HOST,String PASSWORD)
	 *  @param sWebAppContextPath :
	 *  @param npmFile :
	 *  @param fJspPath:
	 *  @param LOGIN_DN:
	 *  @param HOST:
	 *  @param PASSWORD:
	 *  This method is used to install the NPM files automatically using the SSL Certificate. Along with the dependent modules.
	 */

	public static void externalInstall(File sWebAppContextPath, File npmFile, File fJspPath, String LOGIN_DN,String HOST,String PASSWORD)
	{
		externalInstall(sWebAppContextPath, npmFile, fJspPath, true, LOGIN_DN, HOST, PASSWORD);
	}


	/*
	 *  ExternalInstall(File sWebAppContextPath, File npmFile, File fJspPath, boolean silentInstall, String LOGIN_DN,String HOST,String PASSWORD)
	 *  @param sWebAppContextPath :
	 *  @param npmFile :
	 *  @param fJspPath:
	 *  @param silentInstall:
	 *  @param LOGIN_DN:
	 *  @param HOST:
	 *  @param PASSWORD:
	 *  This method is used to install the NPM along with the dependent modules automatically,
	 *  or prompts the user to with some options.
	 */

	public static void externalInstall(File sWebAppContextPath, File npmFile, File fJspPath, boolean silentInstall, String LOGIN_DN, String HOST, String PASSWORD)
	{
		
		//Retrieving certificate every time before starting installation
		if(null == PASSWORD)
			PASSWORD = "";

		// The server certificate is fetched only when both the DN and the host are non-empty; a
		// null password is passed as "".
		if(LOGIN_DN != null && HOST != null && !LOGIN_DN.equals("") && !HOST.equals(""))
		{
			getServerCertificate(sWebAppContextPath,LOGIN_DN,HOST,PASSWORD);
		}
		
		// Remember that we are in an external app now!
		webAppContextPathIfNotInsideiManager = sWebAppContextPath.getAbsolutePath();
		// These stay set after this call, so later calls to getManifestFiles or readModules in the
		// same JVM read modules from sWebAppContextPath.
		isInsideiManager = false;
		
		//packages directory where separate NPM files are stored.
		File fPackagesDir = new File(sWebAppContextPath.getAbsolutePath() + File.separator  + "packages");

		//Retrieving the dependent modules in Hashtable object.
		Hashtable ht_dependencies = FwUtils.getDependencyModulesForExternalInstall(sWebAppContextPath,npmFile);

		//Retrieving the different Hashsets from the Hashtable Object.
		Set locallyAvailableModules = (LinkedHashSet) ht_dependencies.get("availablemodules");
		// The three sets are cast to LinkedHashSet, so they are walked in insertion order; the
		// available and installed sets hold ModuleInfo, and the not-available set holds String
		// IDs.
		Set installedModules = (LinkedHashSet) ht_dependencies.get("installedmodules");
		Set locallyNotAvailableModules = (LinkedHashSet) ht_dependencies.get("nonavailablemodules");
		
		String strAlldependentModules = "";
		String strLocallyAvailableModules = "";
		String strInstalledModules = "";
		String strLocallyNotAvailableModules = "";
		String moduleId = null;
		
		Iterator avilableItr = locallyAvailableModules.iterator();
		while(avilableItr.hasNext())
		{
			moduleId = ((ModuleInfo)avilableItr.next()).getModuleID();
			// Each ID is added with two leading spaces; for example, IDs a and b give "  a  b".
			// These strings are used only for logging and console output.
			strAlldependentModules = strAlldependentModules + "  " + moduleId;
			strLocallyAvailableModules = strLocallyAvailableModules + "  " + moduleId;
		}
	
		Iterator installedItr = installedModules.iterator();
		while(installedItr.hasNext())
		{
			moduleId = ((ModuleInfo)installedItr.next()).getModuleID();
			strAlldependentModules = strAlldependentModules + "  " + moduleId;
			strInstalledModules = strInstalledModules + "  " + moduleId;
		}
		
		
		Iterator notAvailItr = locallyNotAvailableModules.iterator();
		while(notAvailItr.hasNext())
		{
			moduleId = (String)notAvailItr.next();
			strAlldependentModules = strAlldependentModules + "  " + moduleId;
			strLocallyNotAvailableModules = strLocallyNotAvailableModules + "  " + moduleId;
		}

		D.log("All dependent modules::::" + strAlldependentModules);
		D.log("All locally available modules::::" + strLocallyAvailableModules);
		D.log("All locally not available modules::::" + strLocallyNotAvailableModules);
		D.log("All installed modules::::" + strInstalledModules);

		String npmPath_SelectedModule = npmFile.getAbsolutePath();
		ZipFile zipFile = null;
		try 
		{
			// If the NPM cannot be opened as a zip, the trace is printed and the install stops.
			zipFile = new ZipFile(npmPath_SelectedModule);
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
			return;
		}
		String zipName = zipFile.getName();
		
		ModuleInfo mInfoSelectedModule = new ModuleInfo();
		// The zip opened above is used only to check that the file opens and to get its path; the
		// selected module's ID comes from this manifest read.
		getNPMInfo(zipName, mInfoSelectedModule);

		if(silentInstall)
		{
			// Silent mode installs every locally available module in set order; modules that are
			// not available locally are only logged.
			Iterator itr = locallyAvailableModules.iterator();
			while(itr.hasNext())
			{
				ModuleInfo mInfo = (ModuleInfo) itr.next();
				String npmFileName = mInfo.getFilename();
				
				File fNpmFileName =  null;
				// A module whose ID matches the selected package is installed from the given
				// npmFile; the others come from packages/<filename>.
				if(mInfo.getModuleID().equals(mInfoSelectedModule.getModuleID()))
				{
					//for installing selected module
					fNpmFileName = npmFile;
				}
				else
				{
					//for installing dependent modules
					fNpmFileName =  new File (fPackagesDir,npmFileName);
				}

				doExternalInstall(sWebAppContextPath,fNpmFileName,fJspPath);
			}
		}
		else	//prompt to user.
		{
			boolean doNeedToPrompt = true;
			
			// No prompt is needed when the only available module is the one selected and nothing
			// is missing; the selected file is then installed directly.
			if (locallyAvailableModules.size() == 1 && locallyNotAvailableModules.isEmpty() )  //no need to prompt the user
			{		
				doNeedToPrompt = false;
				System.out.println("All Modules needs to be installed::"+ strAlldependentModules);


				if(!(strInstalledModules.trim().equals("")))
					System.out.println("Dependent Modules already installed::"+ strInstalledModules);
				
				doExternalInstall(sWebAppContextPath,npmFile,fJspPath);
			}
			
			if(locallyAvailableModules.size() > 1  || !locallyNotAvailableModules.isEmpty())
			{

				System.out.println("All Modules needs to be installed::"+ strAlldependentModules);


				if(!(strInstalledModules.trim().equals("")))
					System.out.println("Dependent Modules already installed::"+ strInstalledModules);

				if(!(strLocallyNotAvailableModules.trim().equals("")))
					System.out.println("Dependent Modules not available locally::"+ strLocallyNotAvailableModules);

			}
			
			if (doNeedToPrompt)
			{		
				BufferedReader br = new BufferedReader(new InputStreamReader(System.in));  
			    
		        String userChoice = null;
		        
		        while (true) 
		        {
		          System.out.print("\n1.Continue with installation of dependent modules that are locally available ");
		          System.out.print("\n2.Continue with installation of only selected module ");	
		          System.out.print("\n3.Skip installation");
		          System.out.print("\n\nEnter your choice:");
		          
		          try 
		          {
		        	  userChoice = br.readLine();
		          } 
		          catch (IOException ioe) 
		          {
		            System.out.println("IO error trying to read your name!");
		            System.exit(1);
		          }

		          // Choice 1 installs every locally available module, 2 installs only the selected
		          // one, and 3 skips; any other input prints the menu again.
		          if (userChoice.trim().equals("1")) 
		          {
			  			//Iterate the Set and install modules including dependable modules one by one.
			  			Iterator itr = locallyAvailableModules.iterator();
			  			
			  			while(itr.hasNext())
			  			{
			  				ModuleInfo mInfo = (ModuleInfo) itr.next();
			  				String npmFileName = mInfo.getFilename();
			  				
			  				File fNpmFileName =  null;
			  				if(mInfo.getModuleID().equals(mInfoSelectedModule.getModuleID()))
			  				{
			  					//for installing selected module
			  					fNpmFileName = npmFile;
			  				}
			  				else
			  				{
			  					//for installing dependent modules
			  					fNpmFileName =  new File (fPackagesDir,npmFileName);
			  				}
			  				
			  				doExternalInstall(sWebAppContextPath,fNpmFileName,fJspPath);
			  			}
				        break;
		          }
		          
		          if (userChoice.trim().equals("2")) 
		          {// install only selected module.
		        	  D.log("Installing only selected module");
		        	  doExternalInstall(sWebAppContextPath,npmFile,fJspPath);
		        	  
		        	  break;
		          }
		          if (userChoice.trim().equals("3")) 
		          {//Installation skipped
		        	  D.log("Installation skipped");
		        	  break;
		          }
		          else
		          {
		        	  System.out.println("\nPlease enter correct choice");
		        	  continue;
		          }
		        }
			}
		}
	}

	private static void doExternalInstall(File sWebAppContextPath,File npmFile,File fJspPath)
	{
		// WebappUtil is initialised with the target context before the install manager is built;
		// this runs once for each package installed.
		WebappUtil.init(sWebAppContextPath.getAbsolutePath());
		PortalModuleInstallManager installManager = new PortalModuleInstallManager(npmFile.getAbsolutePath(), sWebAppContextPath);
		installManager.getData(null);
		installManager.setInsideiManager(false);
		installManager.install(sWebAppContextPath.getAbsolutePath(), fJspPath.getAbsolutePath());
	}

	/**
	 * Gets certificate bytes through an authenticated call, parses them as X.509, and keeps the
	 * last certificate in the chain. If that certificate is currently valid, its DER encoding
	 * replaces WEB-INF/ServerCert.der. Null or empty bytes do nothing; a parse error or a validity
	 * error is printed and nothing is written.
	 */
	private static void getServerCertificate(File sWebAppContextPath,String LOGIN_DN,String HOST,String PASSWORD)
	{
		byte[] baCert = null;

		baCert = FwUtils.authenticateAndGetServerCertificate(LOGIN_DN, HOST, PASSWORD);

		// The single-slot array makes this check the same as testing that baCert is non-null and
		// non-empty.
		byte barrCert[][] = new byte[1][];
		barrCert[0] = baCert;
		
		if(null != barrCert && barrCert.length >0 && barrCert[0]!=null && barrCert[0].length>0)
		{
			try
			{
				ByteArrayInputStream baisCert = new ByteArrayInputStream(baCert);
				X509Certificate sslcert;
				CertificateFactory certFact = CertificateFactory.getInstance("X.509");
				Collection certCollection = certFact.generateCertificates(baisCert);
				X509Certificate[] x509Certs = new X509Certificate[certCollection.size()];
			    certCollection.toArray(x509Certs);
			    if(x509Certs.length >= 1)
			    {
			    	sslcert = x509Certs[x509Certs.length-1];
			    	sslcert.checkValidity();
			    	File output = new File( sWebAppContextPath.getAbsolutePath() + File.separatorChar + "WEB-INF" + File.separatorChar + "ServerCert.der") ;
					if( output.exists() )
					{
						output.delete();
					}
					else
					{
						// nothing to do...
					}
					output = new File( sWebAppContextPath.getAbsolutePath() + File.separatorChar + "WEB-INF" + File.separatorChar + "ServerCert.der") ;
			   	   FileOutputStream out = new FileOutputStream( output );
			   	   out.write(sslcert.getEncoded());
			   	   out.flush();
			   	   out.close(); 
					
				}
			}
			catch(Throwable e)
			{
				e.printStackTrace();
			}
		}
	}

	public static void externalUninstall(File sWebAppContextPath,String npmFileName)
	{
		// Unlike externalInstall, this does not change isInsideiManager or the stored context
		// path; npmFileName is passed through as given.
		WebappUtil.init(sWebAppContextPath.getAbsolutePath());
		PortalModuleInstallManager installManager = new PortalModuleInstallManager(npmFileName, sWebAppContextPath);
		installManager.setInsideiManager(false);
		installManager.uninstall(sWebAppContextPath.getAbsolutePath(),npmFileName);
		
	}

	/**
	 * Compares only counts, not IDs. With 3 packages to install and 3 entries in UpdatedPluginList
	 * it returns false; with 3 and 2 it returns true. It is also false when readModulesToInstall
	 * has not run or found nothing.
	 */
	public static boolean areNewModulesPresent()
	{
		// Get the list of updated modules which are present and hidden
		String[] hiddenModules = SystemConfigManager.getSetting(null, "UpdatedPluginList");
		
		if((m_htModulePackagesToInstall == null) || m_htModulePackagesToInstall.size() == 0)
		{
			return false;
		}		
		else
		{
			if(hiddenModules != null)
			{
				if( (m_htModulePackagesToInstall != null) && (m_htModulePackagesToInstall.size() == hiddenModules.length) )
				{			
					return false ;
				}
			}
			return true;			
		}
	}

	public static String getNpmFileName(String sModuleID)
	{
		// m_htModuleIDtoNPM is created only by readModulePackages; this method does not load it.
		return (String) m_htModuleIDtoNPM.get(sModuleID);
	}
	
	private static final String defaultIManVersion =	"2.7.0";
	/**
	 * Reads the "version" key from the com.novell.emframe.version bundle. Because the default is
	 * set first, any exception logs and returns "2.7.0".
	 */
	public static String getiManagerVersion() 
	{
		String strImanVer = defaultIManVersion;
		ResourceBundle rb = null;
		try
		{
			rb = ResourceBundle.getBundle("com.novell.emframe.version");
			if (rb != null) 
			{
				strImanVer = rb.getString("version");
			}
		}
		catch(Exception e)
		{
			Log.log(DT, 2, e);
			if ( e instanceof MissingResourceException) 
			{
				strImanVer = defaultIManVersion;  // note the error.
			}
		}
		return strImanVer;
	}

	/**
	 * A true value makes the next readModulePackages that downloads clear the download cache once.
	 */
	public static void resetCache(boolean bReset)
	{
		m_bResetCache = bReset;
	}

	/**
	 * Keeps one entry per module ID: a newcomer replaces the stored entry only if its version
	 * ranks strictly higher, otherwise it is discarded. Kept entries with no title get the ID plus
	 * " ***". It must run after readModulePackages has created m_htModulePackages.
	 */
	private static void addModuleInfo( ModuleInfo mInfo)
	{
		if(m_htModulePackages.containsKey(mInfo.getModuleID()))
		{
			ModuleInfo modInfo = (ModuleInfo)m_htModulePackages.get(mInfo.getModuleID());
			VersionInfo newVersion = new VersionInfo(mInfo.getModuleVersion());
			VersionInfo oldVersion = new VersionInfo(modInfo.getModuleVersion());
			if (newVersion.compareTo(oldVersion) > 0)
			{
				if(mInfo.getModuleTitle() == null || mInfo.getModuleTitle().length() == 0)
				{
					mInfo.setModuleTitle(mInfo.getModuleID() + " ***");
				}
				ModuleInfo oldModInfo = (ModuleInfo) m_htModulePackages.put(mInfo.getModuleID(), mInfo);
				D.log("----------------------------------------------------------------------------------------------");
				D.log("   Replaced: " + oldModInfo.getModuleID() + " " + oldModInfo.getModuleVersion() + " " + ((oldModInfo.isLocal()) ? "local packages directory" : "download site") + " " + oldModInfo.getFilename());
				D.log("         With: " + mInfo.getModuleID() + " " + mInfo.getModuleVersion() + " " + ((mInfo.isLocal()) ? "local packages directory" : "download site") + " " + mInfo.getFilename());
			}
			else
			{
				D.log("----------------------------------------------------------------------------------------------");
				D.log(" Discarding: " + mInfo.getModuleID() + " " + mInfo.getModuleVersion() + " " + ((mInfo.isLocal()) ? "local packages directory" : "download site") + " " + mInfo.getFilename());
			}
		}
		else
		{
			if(mInfo.getModuleTitle() == null || mInfo.getModuleTitle().length() == 0)
			{
				mInfo.setModuleTitle(mInfo.getModuleID() + " ***");
			}
			m_htModulePackages.put(mInfo.getModuleID(), mInfo);
			D.log("----------------------------------------------------------------------------------------------");
			D.log("      Adding: " + mInfo.getModuleID() + " " + mInfo.getModuleVersion() + " " + ((mInfo.isLocal()) ? "local packages directory" : "download site") + " " + mInfo.getFilename());
		}
	}
	
	public static Hashtable getHiddenModules()
	{
		// Returns the live table, so callers' changes affect all later readers.
		return m_htHiddenModules;
	}

	public static void addToHiddenModules(String key,Object moduleVal)
	{
		m_htHiddenModules.put(key, moduleVal);
	}
	
	public static void removeFromHiddenModules(String key)
	{
		m_htHiddenModules.remove(key);
	}
	
	/*
	 * Method to retrieve the Hashtable of modules to show
	 */
	public static Hashtable getShowModules()
	{
		return m_htShowHiddenModules;
	}

	/*
	 * Method to add list of newly hidden modules to Hashtable
	 */
	public static void addToShowModules(String key,Object moduleVal)
	{
		m_htShowHiddenModules.put(key, moduleVal);
	}
	
	/*
	 * Method to remove list of newly hidden modules to Hashtable
	 */
	public static void removeFromShowModules(String key)
	{
		m_htShowHiddenModules.remove(key);
	}
	
	/*
	 * Method to initilize hashtable at the time of page initial load
	 */
	public static void setShowModules(Hashtable initModules)
	{
		// Replaces the table reference, so tables fetched earlier through getShowModules no longer
		// see later updates.
		m_htShowHiddenModules = initModules;
	}
}
