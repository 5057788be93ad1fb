/*
 * Installs the imaging component on the selected servers and in the directory tree, as an install
 * product that hands most lifecycle hooks to a static ImagingCustom helper built in initialize.
 * validateRightsTree asks a native check for schema and application-object rights and copies the
 * resulting flags into static fields, which installSCH and installAOT later read, so it must run
 * before them. install walks the servers: a service-pack check decides whether files are copied,
 * then copyFiles points each child file group at a destination chosen by server type. After the
 * loop, the schema and application-object steps run once for the tree. directoryPath is filled by
 * a native call that receives this instance.
 */
package com.novell.install.zenworks;

import com.novell.application.install.DirectoryFileGroup;
import com.novell.application.install.InstallLocation;
import com.novell.application.install.InstallLocationProxy;
import com.novell.application.install.InstallProduct;
import com.novell.application.install.PanelManager;
import com.novell.application.install.util.InstallException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class ImagingInstaller extends InstallProduct implements validateInterface
{

	static final long serialVersionUID = -6235779788116509103L;
	/**
	 * Static, so every instance shares the last helper built by initialize; each forwarding method
	 * needs initialize to have run first.
	 */
	static ImagingCustom		custom;
	/**
	 * Reset to "" by validateRightsTree and passed to the native status check as the starting
	 * context.
	 */
	String			szContext;
	/**
	 * These four flags are assigned nowhere in this class; they are read right after
	 * CheckNDSStatus2, which is handed this instance.
	 */
	boolean			bExtendSchema;
	boolean			bExtendSchemaRights;
	boolean			bCreateAppObjects;
	boolean			bCreateAppObjectsRights;
	/**
	 * Static copies of the rights flags made by validateRightsTree, so later installSCH and
	 * installAOT calls see the last check's result even on another instance.
	 */
	static boolean	ExtendSchema = false;
	static boolean	ExtendSchemaRights = false;
	static boolean	CreateAppObjects = false;
	static boolean	CreateAppObjectsRights = false;
	/**
	 * Version codes compared with the ZIGetVersion result in copyFiles: 1 or 2 selects the
	 * ImagingFilesNTa group, 3 selects ImagingFilesNTb.
	 */
	static int		NDSNT_2	= 1;
	static int		NDSNT_8	= 2;
	static int		NDSNT_TAO = 3;

	
	public void initialize() 
	{
		// The superclass is initialised before the helper is built from this product's ID name.
		super.initialize();
		custom = new ImagingCustom(getIDName());
	}
	
	public void registerSettingsPanels(PanelManager pm) 
	{
		super.registerSettingsPanels(pm);
		Common.outputDebug("*ImagingInstaller:registerSettingsPanels() Selected:" + Common.isComponentSelected(Common.IMAGING));
		// Imaging panels are added only when the imaging component is selected, so an unselected
		// component shows no imaging settings.
		if (Common.isComponentSelected(Common.IMAGING))
		{
			custom.registerSettingsPanels(pm);
		}
	}
	
	public void saveSettingsToResponseFile()
	{
		super.saveSettingsToResponseFile();
		Common.outputDebug("*ImagingInstaller:saveSettingsToResponseFile " + getIDName());
		custom.SaveSettingsToResponseFile();
	}

	/**
	 * Capitalised no-op variant; the lowercase hook forwards to the helper's version of this name.
	 */
	public void SaveSettingsToResponseFile()
	{
		//nothing to save
	}

	/**
	 * Delegates the rights check to the helper and returns true whatever that check finds.
	 */
	public boolean validateTree(String tree)
	{ 
		Common.outputDebug("*ImagingInstaller:validateTree()");
		// check if the tree supports the schema extension
		custom.validateRightsTree(tree);
		return true; 
	}

	/**
	 * Checks only the default path of groups whose first destination is named PublicDest; the
	 * first group the helper rejects ends the scan with false.
	 */
	public boolean validateServer(String server, int NTserver) 
	{
		int rcode = 1;
		Common.outputDebug("*ImagingInstaller:validateServer()");
		// see if we can write and get dir locations where we are going to copy files before verify passes
		long cnt = this.getChildCnt();
		for (int i=0;i<cnt;i++)		
		{
			DirectoryFileGroup dfg;
			try
			{
				dfg = (DirectoryFileGroup)getChild(i);
				InstallLocation dstLoc = (InstallLocation)dfg.getDestinationLocation(0);
				if (dstLoc.getName().equalsIgnoreCase("PublicDest"))
				{
					// validate only need to check the default path
					String path = Common.setDestPath(dstLoc.getName(), server, "", 1);
					Common.outputDebug("\tImagingInstaller:DirectoryFileGroup (" + dfg + " " + dstLoc + " " + path);
					if (custom.validateRightsServer(server, path, NTserver) != 0)
					{
						return false;
					}
				}
			} 
			catch (InstallException e)
			{
				// An InstallException on one child is printed and the scan moves on to the next
				// child.
				e.printStackTrace();
			}
		}
		return true;
	}

	public long spaceRequired(String dfg)
	{
		Common.outputDebug("*ImagingInstaller:spaceRequired(" + dfg + ")");
		// Size lookup is handed to the helper rather than to this class's spaceRequiredServer.
		return custom.spaceRequiredServer(dfg);
	}
	
	/**
	 * Volume-based overload; it accepts every server without checking.
	 */
	public boolean validateServer(String server, String volume, int NTserver)
	{
		return true;
	}

	// get the last error
	public String validateGetLastError() 
	{
		// Errors come from the helper; this class's own getLastError always returns an empty
		// string.
		return custom.getLastError();  
	}
	
	// get the last error 
	public String getLastError() 
	{ 
		return "";  
	}
	
	/**
	 * Reads per-group sizes from sizes.txt and scales them by language count and by the servers
	 * the group targets. Example: lines "ImagingFiles=1000" and "ImagingFilesLang=200" with 3
	 * languages give 1000+200*3 = 1600 per server. With 4 servers, 1 of them NT, ImagingFiles
	 * needs 6400, ImagingFilesNW needs 4800, and ImagingFilesNTa needs 1600.
	 */
	public long spaceRequiredServer(String dfg)
	{
		long baseSize = 0;
		long langSize = 0;
		int i;
		int numServers = 0;
		int numNTServers = 0;

		Common.outputDebug("*ImagingInstaller:spaceRequiredServer(" + dfg + ")");
		numServers = Common.numServers();
		// Counts servers whose IsNTServer flag is exactly 1; the rest are treated as NetWare for
		// ImagingFilesNW.
		for (i = 0; i < numServers; i++)
			if (Common.IsNTServer(i)==1) numNTServers++;
		
		try {
		    String line;
			// getDataDir is joined directly to the relative name, so it must end with a separator.
			// A missing file or any read error is swallowed, and any size not yet read stays 0.
			FileInputStream file = new FileInputStream(Common.getDataDir() + "Imaging\\sizes.txt");
		    BufferedReader inStream = new BufferedReader(new InputStreamReader(file));

		    while ((line = inStream.readLine()) != null) 	{
		    		// The trailing "=" keeps "ImagingFiles" from matching "ImagingFilesNW=..."
		    		// lines. A later matching line overrides an earlier one.
		    		if (line.startsWith(dfg + "=", 0)) {
						try {
							// Skips the group name plus the "=" sign; a non-numeric value sets the
							// size to 0.
							Long L = new Long(line.substring(dfg.length()+1));
							baseSize = L;
						}
						catch (NumberFormatException e ) {
							baseSize = 0;
						}
		    		}
		    		if (line.startsWith(dfg + "Lang=", 0)) {
						try {
							// Adding 5 skips the "Lang=" suffix after the group name.
							Long L = new Long(line.substring(dfg.length()+5));
							langSize = L;
						}
						catch (NumberFormatException e) {
							langSize = 0;
						} 
		    		}	
		    }
			inStream.close();
		} catch (Exception e) {
		}
		
		Common.outputDebug("\tImagingInstaller:spaceRequired() base:" + baseSize + " L:" + langSize + " S:" + numServers + " NT:" + numNTServers);
		// Group names match case-insensitively. Each group is multiplied by all servers, by
		// NetWare servers only, or by NT servers only.
		if (dfg.equalsIgnoreCase("ImagingFiles"))
			return (baseSize += langSize * Common.getNumLanguages()) * numServers;
		else if (dfg.equalsIgnoreCase("ImagingFilesNW"))
				return (baseSize += langSize * Common.getNumLanguages()) * (numServers - numNTServers);
			else if (dfg.equalsIgnoreCase("ImagingFilesNTa") || dfg.equalsIgnoreCase("ImagingFilesNTb"))
					return (baseSize += langSize * Common.getNumLanguages()) * numNTServers;
		// Any other group name needs no space here.
		return 0; // no other imaging dfg using this
	}


	/**
	 * Performs the Imaging installation on each selected server.
	 */
	public int install(InstallLocationProxy location)
	{
		int rcode = 0;
		// find all the servers being upgraded to do so ask each one if one needs to be so that
		// only one condext needs to be put in per install.

		String tree = Common.getTreeName();
		Common.outputDebug("*ImagingInstaller:install() tree" + tree);

		// for each selected server
		for (int i=0; i<Common.numServers(); i++)
		{ 
			// In a silent install only servers flagged valid are processed; interactive installs
			// process every listed server.
			if (!Common.rspIsSilentInstall() || (Common.rspIsSilentInstall() && Common.getIsServerValid(i)))
			{
				String server = Common.getServerName(i);

				// For NT servers the NT-specific name replaces the plain server name in every
				// later call.
				int isNTServer = Common.IsNTServer(i);
				if (isNTServer == 1)
				{
					server = Common.getServerNameNT(i);
				}

				Common.outputDebug("\tImagingInstaller:install server[" + i + "] " + server + " " + isNTServer);
				// An empty name ends the whole loop; the prompt appears only if this happens on
				// the first server.
				if ("".equals(server)) 
				{
					if (i == 0) Common.promptInfo("ImagingInstaller","Server was not found.");
					break;
				}


				if (Common.partsFiles)
				{
					Common.PleaseWait("Common.PreFileCopy", "Common.PreFileCopyMsg", Common.mf.getMessage("Imaging.Title"), "");
				}
				// The helper's result is overwritten on the next line, so sp1PreProcess decides
				// the path: negative skips the server, 0 copies files, and anything else runs
				// copyFiles without copying.
				rcode = custom.preCopyFiles(server, isNTServer);
				// sp1
				rcode = sp1PreProcess(server, isNTServer);
				if (Common.partsFiles)
				{
					Common.PleaseWaitDispose();
				}
				if (rcode < 0) 
					continue;
				else 
					if (rcode == 0)
					{  // copy the files
						rcode = copyFiles(server, isNTServer, true);
						// A result of 1 from copyFiles aborts the whole install at once with 1,
						// skipping the schema and tree steps.
						if (rcode == 1) return 1;
						if (Common.partsFiles)
						{
							Common.writeMsgLog("IMAGING", 0, Common.mf.getMessage("Common.FilesCopied", new Object[] {Common.mf.getMessage("Imaging.Title"), server}));
						}
						if (rcode < 0) continue;
					}
					else // files are not copied
					{
						rcode = copyFiles(server, isNTServer, false);
						if (rcode == 1) return 1;
						if (rcode < 0) continue;
					}
					// Reached only when copyFiles returned neither 1 nor a negative value.
					custom.installCustomServer(server, isNTServer);
			}
		}
		
		// only need to add schema exts onc per context
		if (Common.partsSCH)
		{
			Common.PleaseWait("Common.UpdatingSchema", "Common.UpdatingSchemaMsg", Common.mf.getMessage("Imaging.Title"), "");
			custom.installSCH(tree);
			Common.PleaseWaitDispose();
		}

		if (Common.partsAOT)
		{
			Common.PleaseWait("Common.CreateAppObj", "Common.CreateAppObjMsg", Common.mf.getMessage("Imaging.Title"), "");
			custom.installAOT(tree);
			Common.PleaseWaitDispose();
		}
		
		custom.installCustomTree(tree);
		
		// Returns 0 whenever the server loop completes; skipped or failed servers do not change
		// it.
		return 0;
	}

	/**
	 * sp1PreProcess
	 */
	public int sp1PreProcess(String server, int isNTServer) 
	{
		// Outside a service pack this always returns 0, so files are copied. Inside one it returns
		// 0 when ziswin.exe is already on the server's SYS\public\zenworks\imaging path and 1 when
		// it is absent.
		if (Common.IsServicePack())
		{
			int rcode = 0;
			if (isNTServer == 1)
			{
				// The index is looked up from the name so the NT-specific name can be rebuilt for
				// the UNC path.
				int i = Common.getServerIndex(server, isNTServer);
				File f = new File("\\\\" + Common.getServerNameNT(i) + "\\SYS\\public\\zenworks\\imaging\\ziswin.exe");
				Common.outputDebug("\\\\" + Common.getServerNameNT(i) + "\\SYS\\public\\zenworks\\imaging\\ziswin.exe");
				if(f.exists())
				{
					rcode = 0;
				}
				else
				{
					rcode = 1;
				}
			}
			else
			{
				File f = new File("\\\\" + server + "\\SYS\\public\\zenworks\\imaging\\ziswin.exe");
				if(f.exists())
				{
					rcode = 0;
				}
				else
				{
					rcode = 1;
				}
			}
			return rcode;
		}
		else
		{	return 0;
		}
	}
	

	/**
	 * validateRightsTree
	 */
	public int validateRightsTree(String tree)
	{
		Common.outputDebug("*ImagingInstaller:validateRightsTree");
		int rcode = 0;
		// Cleared before every check, so a context from an earlier call is never reused.
		szContext = ""; // no existing context
		
		Object[] args = new Object[1];
		args[0] = tree;

		// always check the context of the first one
		rcode = new NativeDlls().CheckNDSStatus2(this, "IMG", 320, "\\\\" + Common.getServerName(0) + "\\SYS", tree, szContext, 0, Common.getDataDir() + "Imaging");
		
		Common.outputDebug("\tImagingInstaller:validateRightsTree " + rcode + " " + bExtendSchema + " " + bExtendSchemaRights + " " + bCreateAppObjects + " " + bCreateAppObjectsRights);
		// Publishes this instance's result into the shared static flags that installSCH and
		// installAOT test.
		ExtendSchema = bExtendSchema;
		ExtendSchemaRights = bExtendSchemaRights;
		CreateAppObjects = bCreateAppObjects;
		CreateAppObjectsRights = bCreateAppObjectsRights;
		
		// do nice pretty messages
		if (rcode == 0) // no dll errors try to log a message
		{
			if (Common.partsSCH)
			{
				if (!bExtendSchemaRights)
				{
					Common.writeMsgLog("IMAGING", 0, Common.mf.getMessage("Imaging.NoNDSSchRights", args));
					rcode = 1;
				}
			}
			if (Common.partsAOT)
			{
				if (!bCreateAppObjectsRights)
				{
					Common.writeMsgLog("IMAGING", 0, Common.mf.getMessage("Imaging.NoNDSAotRights", args));
					rcode = 2;
				}
			}
		}
		else 
		{
			// A nonzero native result is logged and returned unchanged, skipping the per-part
			// rights messages.
			Common.writeMsgLog("IMAGING", 0, Common.mf.getMessage("Common.NDSRightsFailed", args));
		}	

		return rcode;
	}
	
	/**
	 * validateRightsServer
	 */
	public int validateRightsServer(String server, String path, int NTserver)
	{
		Common.outputDebug("*ImagingInstaller:validateRightsServer()");
		int rcode = 0;
		
		String szPath = new NativeDlls().ConvertPath(path);
		File f = new File(szPath);
		
		if (!f.exists())
		{
			Common.writeMsgLog("IMAGING", 0, Common.mf.getMessage("Common.DirDoesNotExist", new Object[] {szPath}));
			// A missing directory is created along with its parents; only a failed creation
			// returns early.
			if (!f.mkdirs())
			{
				Common.writeMsgLog("IMAGING", 0, Common.mf.getMessage("Common.DirCreateError", new Object[] {szPath}));
				return 1;
			}
		}

		if (NTserver == 1)
		{
			// NT servers are checked with a plain writability test (-1 when not writable); NetWare
			// servers go through the native rights check on the path with a trailing backslash.
			if (f.canWrite())
			{
				rcode = 0;
			}
			else
			{
				rcode =  -1;
			}
		}
		else
		{
			rcode = new NativeDlls().VerifyRights(server, szPath + "\\");
		}

		if (rcode != 0)
		{
			// A rights failure is logged here, and the NT share check below can still change the
			// result.
			Common.writeMsgLog("IMAGING", 0, Common.mf.getMessage("Common.NoFSRights", new Object[] {szPath + "\\"}));
		}

		// check if NT path exists
		if (Common.partsFiles && NTserver == 1)
		{
			// ZIGetDirectory fills directoryPath on this instance; a nonzero return or an empty
			// path marks the NT server unusable with -1.
			int rtnCode = new NativeDlls().ZIGetDirectory(this, server);
			if ((rtnCode != 0) || "".equals(directoryPath))
			{
				Common.writeMsgLog("IMAGING", 1, Common.mf.getMessage("Common.NoSharePath", new Object[] {server}));
				rcode = -1;
			}
		}


		Common.outputDebug("\tImagingInstaller:validateRightsServer " + server + " " + szPath + " " + rcode);
		return rcode;
	}


	/**
	 * preCopyFiles
	 */
	public int preCopyFiles(String server, int isNTServer)
	{
		if (Common.IsServicePack())
		{
			int rcode = 0;
			if (isNTServer == 1)
			{
				int i = Common.getServerIndex(server, isNTServer);
				File f = new File("\\\\" + Common.getServerNameNT(i) + "\\SYS\\public\\zenworks\\imaging\\ziswin.exe");
				Common.outputDebug("\\\\" + Common.getServerNameNT(i) + "\\SYS\\public\\zenworks\\imaging\\ziswin.exe");
				if(f.exists())
				{
					rcode = 0;
				}
				else
				{
					rcode = 1;
				}
			}
			else
			{
				File f = new File("\\\\" + server + "\\SYS\\public\\zenworks\\imaging\\ziswin.exe");
				if(f.exists())
				{
					rcode = 0;
				}
				else
				{
					rcode = 1;
				}
			}
			return rcode;
		}
		else
		{	return 0;
		}
	}

	// set by NativeDlls.ZIGetDirectory
	String directoryPath;
	String sharePath;
	
	/**
	 * copyFiles
	 */
	public int copyFiles(String server, int isNTServer, boolean bCopyFiles) 
	{
		int rtnCode = 0;
		int i = 0;
		int NTVersion = 0;
		boolean allowContinue = false;
		// Set only in the ImagingFiles/ImagingFilesC1 branch and not reset per group, so the
		// ConsoleOne checks and log message see the last value set.
		String path = "";
		Common.outputDebug("*ImagingInstaller:copyFiles() " + server);

		if (isNTServer == 1)
		{
			Common.outputDebug("\tImagingInstaller: Get NT server version");
			i = Common.getServerIndex(server, isNTServer);
			// The version is queried with the plain server name at that index, and i is then
			// reused as the loop counter.
			NTVersion = new NativeDlls().ZIGetVersion(Common.getServerName(i));
		}

		long cnt = this.getChildCnt();
		for (i=0;i<cnt;i++)		
		{
			DirectoryFileGroup dfg;
			try 
			{
				dfg = (DirectoryFileGroup)getChild(i);
				Common.outputDebug("\tImagingInstaller:DirectoryFileGroup (" + dfg + ") " + i);
				InstallLocation dstLoc = (InstallLocation)dfg.getDestinationLocation(0);
			
				if (!bCopyFiles)
				{
					Common.outputDebug("* SP1 * Will not copy ImagingInstaller:DirectoryFileGroup (" + dfg + ") " + i + " files");
				}
				else
				{
					Common.outputDebug("\tImagingInstaller:destpath (" + dstLoc + ") " + dstLoc.getPath());
	
					if (Common.partsFiles)
					{
						// determine which files to copy for this type of server and set the dest loc
						allowContinue = false;
						//copy files using correct path
						if (dfg.getName().equalsIgnoreCase("ImagingFiles") || dfg.getName().equalsIgnoreCase("ImagingFilesC1"))
						{
							path = Common.setDestPath(dstLoc.getName(), server, "", isNTServer);
							// if consoleone - does snapin dir exist on this server?
							if ("".equals(path) && dstLoc.getName().equalsIgnoreCase("ConsoleOneDest"))
							{
								allowContinue = false;
							}
							else
							{
								dstLoc.setPath(path);
								allowContinue = true;
							}
						}
						if (isNTServer == 1)
						{
							// find the path to use else move on if no path
							if (dfg.getName().equalsIgnoreCase("ImagingFilesNTa"))
							{
								// Versions 1 and 2 use group NTa and version 3 uses NTb, so only
								// one of the two NT groups is copied per server.
								if (NTVersion == NDSNT_8 || NTVersion == NDSNT_2)
								{
									// The native call writes directoryPath through this instance
									// before it is read on the next line; its return code becomes
									// rtnCode.
									rtnCode = new NativeDlls().ZIGetDirectory(this, server);
									dstLoc.setPath(directoryPath);
									Common.outputDebug("\tImagingInstaller:ZIGetDirectory (" + directoryPath + ")");
									allowContinue = true;
								}
							}
							if (dfg.getName().equalsIgnoreCase("ImagingFilesNTb"))
							{
								if (NTVersion == NDSNT_TAO)
								{
									rtnCode = new NativeDlls().ZIGetDirectory(this, server);
									dstLoc.setPath(directoryPath);
									Common.outputDebug("\tImagingInstaller:ZIGetDirectory (" + directoryPath + ")");
									allowContinue = true;
								}
							}
						}
						else // NetWare Server
						{
							if (dfg.getName().equalsIgnoreCase("ImagingFilesNW"))
							{
								// NetWare servers take only the ImagingFilesNW group, with its
								// path built for the NetWare server type.
								dstLoc.setPath(Common.setDestPath(dstLoc.getName(), server, "", isNTServer));
								allowContinue = true;
							}
						}
	
						// check if the consoleone snapin path exists
						if (dstLoc.getName().equalsIgnoreCase("ConsoleOneDest") && Common.IsServicePack())
						{
							if (!"".equals(path))
							{
								File f = new File(path + "\\snapins\\zen\\zenImagingReg.jar");
								Common.outputDebug(path + "\\snapins\\zen\\zenImagingReg.jar");
								if(!f.exists())
								{
									//don't copy the files
									Common.outputDebug("* SP * will not copy imaging consoleone - not found");
									allowContinue = false;
								}
								else
								{
									//copy the files	
									Common.outputDebug("* SP * ok to copy imaging consoleone");
								}
							}
						}
						Common.outputDebug("\tImagingInstaller:dstLoc (" + dstLoc + ") " + allowContinue + " " + dstLoc.getPath());
						if (allowContinue)
						{
							// The location is validated before the group is handed to
							// nodeAddCustom for copying.
							dstLoc.validate();
							rtnCode = dfg.nodeAddCustom(dstLoc);
							Common.outputDebug("\tImagingInstaller:nodeAddCustom (" + rtnCode + ")");
							// A result of 1 stops the copy and is passed up, so install aborts.
							if (rtnCode == 1) return 1;

							if (dstLoc.getName().equalsIgnoreCase("ConsoleOneDest"))
							{
								Common.writeMsgLog("IMAGING", 0, Common.mf.getMessage("ConsoleOne.SnapinsCopyMsg", new Object[] {dfg.getDescriptiveName(), path}));
							}
						}
					}
				}
				// Every group is deselected after handling, whether or not its files were copied.
				dfg.unSetSelected();

			} 
			catch (InstallException e)
			{
				e.printStackTrace();
				return 1;
			}
		}
		// Returns the last native or nodeAddCustom code seen, or 0 if none ran.
		return rtnCode;
	}


	/**
	 * installSCH
	 */
	public int installSCH(String tree)
	{
		Common.outputDebug("*ImagingInstaller:installSCH");
		int rcode = 0;
		// if schema exts and rights
		if (Common.partsSCH && ExtendSchemaRights)
		{
			// The tree name comes from Common, and schema level 320 is read from schema.txt in the
			// Imaging data directory.
			rcode = new NativeDlls().ExtendSchema2("IMG", 320, Common.getTreeName(), false, Common.getDataDir()+"Imaging", "schema.txt");
			Common.outputDebug("\tProduct:IMGSchemaVersion:" + 320 + " Tree:" + Common.getTreeName() + " " +  Common.getDataDir()+"Imaging Rcode:" + rcode);
			if (rcode != 0)
			{
				Common.writeMsgLog("IMAGING", 0, Common.mf.getMessage("Imaging.SchemaFailed"));
			}
		}
		return rcode;
	}

	/**
	 * installAOT 
	 */
	public int installAOT(String tree)
	{
		int rcode = 0;

		// The parts flag and rights flag are tested per server, so with no rights the loop makes
		// no native calls.
		for (int i=0; i < Common.numServers(); i++)
		{
			String server = "";

			int isNTServer = Common.IsNTServer(i);
			if (isNTServer == 0)
			{
				server = Common.getServerName(i);
			}
			else
			{
				server = Common.getServerNameNT(i);
			}

			if (Common.partsAOT && CreateAppObjectsRights)
			{
				Common.outputDebug("*ImagingInstaller:installAOT");
				// Each server gets an application object in its own context, pointing at that
				// server's SYS\PUBLIC imaging directory and built from aotfiles.txt.
				rcode = new  NativeDlls().CreateAppObject2("IMG", 320, tree, Common.getContext(i), "\\\\" + server + "\\SYS\\PUBLIC\\zenworks\\imaging", "\\\\" + server + "\\SYS\\PUBLIC", Common.getDataDir() + "imaging", "aotfiles.txt");

				Common.outputDebug("\tImagingInstaller:installAOT Return " + rcode);
				if (rcode != 0)
				{	
					// A failure is logged under the AUTOWRKSTA tag and the loop continues; this
					// method always returns 0.
					Common.writeMsgLog("AUTOWRKSTA", 0, Common.mf.getMessage("Common.AppObjCreationFailed", new Object[] {Common.mf.getMessage("Imaging.Title"), Common.getContext(i)}));
				}
			}
		}
		return 0;
	}

	/**
	 * installCustomServer
	 */
	public int installCustomServer(String server, int isNTServer)
	{
		// Only logs; this class adds no per-server steps.
		Common.outputDebug("*ImagingInstaller:installCustomServer");
		return 0;
	}

	/**
	 * installCustomTree
	 */
	public int installCustomTree(String tree)
	{
		// Only logs; this class adds no per-tree steps.
		Common.outputDebug("*ImagingInstaller:installCustomTree");
		return 0;
	}

	public void applySettings()
	{
		Common.outputDebug("*ImagingInstaller:applySettings()");
		// Applying settings is forwarded to the helper; the capitalised method below is this
		// class's empty version.
		custom.ApplySettings();
	}
	
	public void ApplySettings()
	{ 
		//nothing to setup
	} 

	public void interviewComplete() throws InstallException
	{
		// The superclass finishes the interview first; this class only adds a log line.
		super.interviewComplete();
		Common.outputDebug("*ImagingInstaller:interviewComplete()");
	}	
	
	public boolean validateDestinationLocation(String path) 
	{	
		// The superclass result is returned unchanged.
		boolean b = super.validateDestinationLocation(path);
		Common.outputDebug("*ImagingInstaller:validateDestinationLocation()");
		return b;
	}
	
	public void complete(InstallLocationProxy location) 
	{
		// The superclass completes first, then the helper gets its Complete call.
		super.complete(location);
		Common.outputDebug("*ImagingInstaller:complete()");
		custom.Complete(location);
	}
	
	
	public void Complete(InstallLocationProxy location) 
	{
		//nothing to complete	
	}
	
	
	public void installComplete(InstallLocationProxy location) 
	{
		// The superclass runs first, then the helper receives InstallComplete.
		super.installComplete(location);
		Common.outputDebug("*ImagingInstaller:installComplete()");
		custom.InstallComplete(location);
	}	
	

	public void InstallComplete(InstallLocationProxy location) 
	{
		//nothing to complete
	}
	
}
