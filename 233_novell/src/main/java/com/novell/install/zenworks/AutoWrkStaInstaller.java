/*
 * Installs the automatic workstation import component: it validates rights, estimates disk space,
 * copies files to each chosen server and then extends the schema and creates application objects
 * in the tree. Framework callbacks such as initialize, registerSettingsPanels,
 * saveSettingsToResponseFile, validateTree, validateServer, spaceRequired, applySettings, complete
 * and installComplete mostly hand off to a static AutoWrkStaCustom built in initialize, so
 * initialize has to run before any of them. validateRightsTree copies its four instance rights
 * flags into static fields, and installSCH and installAOT read only those static copies. Inside
 * install, preCopyFiles decides whether copyFiles really copies or only unselects the file groups.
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

public class AutoWrkStaInstaller extends InstallProduct implements validateInterface 
{
	static final long serialVersionUID=-6235779788116509103L;

	/**
	 * Shared by every instance of the class and replaced on each call to initialize; each
	 * delegating method reaches it through this field.
	 */
	static AutoWrkStaCustom custom;
	//Rights Related
	String szContext; 
	boolean bExtendSchema;
	boolean bExtendSchemaRights;
    boolean bCreateAppObjects;
	boolean bCreateAppObjectsRights;
	/**
	 * Static copies of the instance flags, written by validateRightsTree; installSCH reads
	 * ExtendSchemaRights and installAOT reads CreateAppObjectsRights, so both act only after that
	 * method has run.
	 */
	static boolean ExtendSchema;
	static boolean ExtendSchemaRights; 
	static boolean CreateAppObjects;
    static boolean CreateAppObjectsRights;
	static int NDSNT_2 = 1;
	static int NDSNT_8 = 2;
	static int NDSNT_TAO = 3;
	
	
	String sharePath;
	String directoryPath;
	
	public AutoWrkStaInstaller()
    {
    	super();
    }

	public void initialize()
	{
		super.initialize();
		// Must come before any delegating method, because every one of them dereferences custom.
		custom = new AutoWrkStaCustom(this.getIDName());
	}
		
	public void registerSettingsPanels(PanelManager pm) {	
		super.registerSettingsPanels(pm);

		Common.outputDebug("*AutoWrkStaInstaller:registerSettingsPanels() Selected:"+Common.isComponentSelected(Common.AUTO_WRK_STA));
		// The component's own panels are added only when the auto workstation component is
		// selected; the base panels are always registered.
		if (Common.isComponentSelected(Common.AUTO_WRK_STA))
		{
			custom.registerSettingsPanels(pm);
		}

	}

	public void saveSettingsToResponseFile()
	{
		super.saveSettingsToResponseFile();
		Common.outputDebug("*AutoWrkStaInstaller:saveSettingsToResponseFile "+this.getIDName());
		custom.SaveSettingsToResponseFile();
	}
	/**
	 * Does nothing; the response file is written by custom through the lowercase method above.
	 */
	public void SaveSettingsToResponseFile(){return;}
	
	public boolean validateTree(String szTree)
	{
		boolean rCode = true;

		Common.outputDebug("*AutoWrkStaInstaller:validateTree()");
		// Prompt for extended schema rights
		if (custom.validateRightsTree(szTree) != 0)
			rCode = false;
	
		return rCode;
	}	
	
	/**
	 * Only child groups whose first destination location is named PublicDest are checked, with the
	 * path built from server 1 mode; the first rights failure returns false, while an
	 * InstallException from a group is printed and the loop moves on.
	 */
	public boolean validateServer(String szServer, int NTserver)
	{
		boolean rCode = true;
  	  	int rcode = 1;
	
		long cnt = getChildCnt();
		
		Common.outputDebug("*AutoWrkStaInstaller:validateServer()");
		DirectoryFileGroup dfg ;
		for ( int i = 0; i < cnt; i++ )
		{
			try 
			{
				dfg = (DirectoryFileGroup)getChild( i );
				InstallLocation dstLoc = (InstallLocation) dfg.getDestinationLocation( 0 ); 
				if (dstLoc.getName().equalsIgnoreCase("PublicDest"))
				{				
					String path = Common.setDestPath(dstLoc.getName(), szServer, "", 1);
					Common.outputDebug("\tAutoWrkStaInstaller:DirectoryFileGroup ("+dfg+ " "+dstLoc+ " "+path);

					if (custom.validateRightsServer(szServer, path, NTserver) != 0)	
					{
						return false;
					}
				}
			} catch (InstallException e4){e4.printStackTrace();}
		}
	
		return rCode;
	}

	public long spaceRequired( String directoryFileGroupName )
	{
		Common.outputDebug("*AutoWrkStaInstaller:spaceRequired("+directoryFileGroupName+")");
		return custom.spaceRequiredServer(directoryFileGroupName);
	}	

	/**
	 * Accepts every server and volume without checking anything.
	 */
	public boolean validateServer(String szServer, String szVolume, int NTserver)
	{
		return true;
	}
				
	public String validateGetLastError()
	{
		return  custom.getLastError();	
	}	
	
	public String getLastError()
	{
		return "";	
	}	

	/**
	 * Reads sizes.txt, where a line "name=KB" sets the base size and "nameLang=KB" sets the size
	 * per language; a later matching line overrides an earlier one. For example, with
	 * AutoWSIFiles=500, AutoWSIFilesLang=20, 3 languages and 4 servers of which 1 is NT,
	 * AutoWSIFiles gives (500+20*3)*4=2240, AutoWSIFilesNW gives 560*3=1680 and AutoWSIFilesNTa
	 * gives 560*1=560.
	 */
	public long spaceRequiredServer( String directoryFileGroupName )
	{
		long KB = 0;
		long lKB = 0;
		int numNTServers = 0;
				
		Common.outputDebug("*AutoWrkStaInstaller:spaceRequired("+directoryFileGroupName+")");
		int numServers = Common.numServers();
		
		// Counts NT servers so that NetWare-only and NT-only groups are multiplied by their own
		// share of the servers.
		for (int i =0; i< numServers; i++)
		{
			if (Common.IsNTServer(i) == 1)
				numNTServers++;
		}
		
        try 
        {
            FileInputStream file = new FileInputStream(Common.getDataDir() + "AutoWrkSta\\sizes.txt");
            BufferedReader inStream = new BufferedReader(new InputStreamReader(file));
            String line;
            Long L;

	        while ((line = inStream.readLine()) != null)
			{
	            // The "=" in the prefix keeps a longer group name such as AutoWSIFilesNW from
	            // matching the AutoWSIFiles line.
	            if (line.startsWith(directoryFileGroupName+"=", 0))
	            {
	                try{L= new Long(line.substring(directoryFileGroupName.length()+1)); KB = L.longValue();}
	                catch (NumberFormatException nfe) {KB = 0;}
	            }       
	            if (line.startsWith(directoryFileGroupName+"Lang=", 0))
	            {
	                // The offset skips the name plus the five characters of "Lang=".
	                try{L= new Long(line.substring(directoryFileGroupName.length()+5)); lKB = L.longValue();}
	                catch (NumberFormatException nfe) {lKB = 0;}
	            }       
 			}
            inStream.close();
		} catch (Exception e) {}		

		Common.outputDebug("\tAutoWrkStaInstaller:spaceRequired() base:"+KB+" L:"+lKB+" S:"+numServers+" NT:"+numNTServers);

		if ( directoryFileGroupName.equalsIgnoreCase("AutoWSIFiles"))
		{
			return (KB + (lKB * Common.getNumLanguages()))* numServers;
		}
		else if (directoryFileGroupName.equalsIgnoreCase("AutoWSIFilesNW"))
		{
			return (KB + (lKB * Common.getNumLanguages()))* (numServers - numNTServers );
		} 
		else if (directoryFileGroupName.equalsIgnoreCase("AutoWSIFilesNTa")||directoryFileGroupName.equalsIgnoreCase("AutoWSIFilesNTb"))
		{
			return (KB + (lKB * Common.getNumLanguages()))* numNTServers;
		}						 
		else
			return 0;
	}

	/**
	 * Works server by server: pre-copy check, file copy and custom server setup; then schema
	 * extension, application objects and custom tree setup follow once for the whole tree. Returns
	 * 1 only when copyFiles reports 1, and returns 0 in every other case.
	 */
	public int install(InstallLocationProxy location)
	{
		int rcode = 0;
		String szServer;
		int j;
		int isNTServer;
		String tree = Common.getTreeName();		

		Common.outputDebug("*AutoWrkStaInstaller() tree "+tree);
																																							
		for (j = 0; j < Common.numServers(); j++)
		{
			// In a silent install, servers not marked valid are skipped; in an interactive install
			// every server is processed.
			if (!Common.rspIsSilentInstall() || (Common.rspIsSilentInstall() && Common.getIsServerValid(j)))
			{
				szServer = Common.getServerName(j);
				isNTServer = Common.IsNTServer(j);		
				if (isNTServer == 1)
					szServer = Common.getServerNameNT(j);
			    
				Common.outputDebug("\tAutoWrkStaInstaller:install server["+j+"] "+szServer+" "+isNTServer);
						
				// An empty server name stops the loop altogether, but only a missing first server
				// gets a message to the user.
				if ("".equals(szServer))
				{
					if (j == 0)
						Common.promptInfo("AutoWrkStaInstaller", "Server was not found.");
					break;
				}
			
				// The installation is split in multiple parts. 
				if (Common.partsFiles)
				{
					Common.PleaseWait("Common.PreFileCopy", "Common.PreFileCopyMsg", Common.mf.getMessage("AutoWrkSta.Title"), "");
				}
					
				// A result of 0 means the files are copied; a positive result still calls
				// copyFiles but with copying turned off, so the groups are only unselected; a
				// negative result skips this server, custom setup included.
				rcode = custom.preCopyFiles(szServer, isNTServer );
					
				if (Common.partsFiles)
				{
					Common.PleaseWaitDispose();
				}
					 
				// Install files to the selected server.
				if (rcode >= 0)
				{
					if (rcode == 0)
					{
						Common.outputDebug("* SP1 * CopyFiles() true ");					                  	
						rcode = copyFiles(szServer, isNTServer, true);
						if (rcode == 1)
						{
							return 1;
						}
						if (Common.partsFiles)
						{
							Object[] args = new Object[2];
							args[0] = Common.mf.getMessage("AutoWrkSta.Title");
							args[1] = szServer;
							
							Common.writeMsgLog("AUTOWRKSTA", 0, Common.mf.getMessage("Common.FilesCopied", args));
						}
						
						// A negative copy result skips custom setup for this server and moves on
						// to the next one.
						if (rcode < 0)
							continue;
					}
					else // if (rcode == 0)
					{
						rcode = copyFiles(szServer, isNTServer, false);
						if (rcode == 1)
						{
							return 1;
						}
					
						if (rcode < 0)
							continue;
					}
				    	        
   					// Custom server configuration
					custom.installCustomServer(szServer, isNTServer);
				}	// if (rcode >= 0) ( COPY FILES )
			}
		}

		// Extend schema
		if (Common.partsSCH)
		{
			Common.PleaseWait("Common.UpdatingSchema", "Common.UpdatingSchemaMsg", Common.mf.getMessage("AutoWrkSta.Title"), "");

			custom.installSCH(tree);
			
			Common.PleaseWaitDispose();
		}

		// Create App Object
		if (Common.partsAOT)
		{
			Common.PleaseWait("Common.CreateAppObj", "Common.CreateAppObjMsg", Common.mf.getMessage("AutoWrkSta.Title"), "");
		
			custom.installAOT(tree);	
		
			Common.PleaseWaitDispose();
		}	

		// Custom tree configuration
		custom.installCustomTree(tree);
						
		return 0;
	} //install		


	/**
	 * The native check is made against SYS on the first server, with an empty context. When the
	 * check succeeds, missing schema rights give 1 and missing application object rights give 2;
	 * the second check comes later, so 2 wins when both are missing. A nonzero native result is
	 * logged and passed back unchanged.
	 */
	public int validateRightsTree( String treeName )
	{
		int rcode = 0;
		NativeDlls cplnat = new NativeDlls();
		
		szContext = "";
	    	
	   	Object[] args = new Object[1];
		args[0] = treeName;
						 	
		Common.outputDebug("*AutoWrkStaInstaller:validateRightsTree");

		rcode = cplnat.CheckNDSStatus2(this, "AWS", 320, "\\\\"+Common.getServerName(0)+"\\SYS", treeName, szContext, 0, Common.getDataDir() + "AutoWrkSta"); 				
	
		Common.outputDebug("\tAutoWrkStaInstaller:validateRightsTree "+rcode +" "+bExtendSchema+" "+bExtendSchemaRights+" "+bCreateAppObjects+" "+bCreateAppObjectsRights);
	
		// These static copies decide later whether installSCH and installAOT act at all.
		ExtendSchema = bExtendSchema; ExtendSchemaRights = bExtendSchemaRights; CreateAppObjects = bCreateAppObjects; CreateAppObjectsRights = bCreateAppObjectsRights; 
	
		// Check tree rights
		if (rcode == 0) 
		{
			if (Common.partsSCH && !bExtendSchemaRights)
			{ 
				Common.writeMsgLog("AUTOWRKSTA", 0, Common.mf.getMessage("AutoWrkSta.NoNDSSchRights", args));
				rcode = 1;
			}
			if (Common.partsAOT && !bCreateAppObjectsRights) 
			{
				Common.writeMsgLog("AUTOWRKSTA", 0, Common.mf.getMessage("AutoWrkSta.NoNDSAotRights", args));
				rcode = 2;
			}
		}
		else
		{
			Common.writeMsgLog("AUTOWRKSTA", 0, Common.mf.getMessage("Common.NDSRightsFailed", args));		
		}
	
		return rcode;
	}


	/**
	 * Returns 1 when the missing directory can't be created. An NT server is then judged only by
	 * whether the directory can be written, giving 0 or -1. Any other server uses the native
	 * rights check on the path with a trailing backslash. Every nonzero result is logged.
	 */
	public int validateRightsServer(String szServer, String szPath, int NTserver)
	{
		int rcode = 0;
		Common.outputDebug("*AutoWrkStaInstaller:validateRightsServer()");
	       
		NativeDlls cplnat = new NativeDlls();
	       
		// Check filesystem rights
		String szPath2 = cplnat.ConvertPath(szPath);
		
		java.io.File f = new java.io.File (szPath2);

        if (!f.exists()) 
        {
			Object[] args = new Object[1];
			args[0] = szPath2;
			Common.writeMsgLog("AUTOWRKSTA", 0, Common.mf.getMessage("Common.DirDoesNotExist", args));
            if (!f.mkdirs()) 
            {
				Common.writeMsgLog("AUTOWRKSTA", 0, Common.mf.getMessage("Common.DirCreateError", args));
                return 1;
            }
        }
		
		if (NTserver == 1)
		{
			if (f.canWrite())
				rcode = 0;
			else
				rcode = -1;
		} 
		else 
		{
			rcode = cplnat.VerifyRights(szServer, szPath2+"\\");
		}
		
		if (rcode != 0) 
		{
			Object[] args = new Object[1];
			args[0] = szPath2+"\\";
			Common.writeMsgLog("AUTOWRKSTA", 0, Common.mf.getMessage("Common.NoFSRights", args));		
		}
	
		Common.outputDebug("\tAutoWrkStaInstaller:validateRightsServer "+szServer+" "+ szPath2+" "+rcode);
	
		return rcode;	
	}	
	
	/**
	 * Only in a service pack install does this return 1, meaning skip the copy: that happens when
	 * zenwsimport.exe on an NT server, or autoWSManagement.jar on any other server, does not
	 * exist. Every other case returns 0.
	 */
	public int preCopyFiles(String szServer, int isNTServer)
	{
	    Common.outputDebug("** Precopyfiles() ** ");
	   
		if (Common.IsServicePack())
		{
			if (isNTServer == 1)
			{
				File f = null;
				// The NT server name is looked up again by index, because the file check uses the
				// NT form of the name.
				int index = Common.getServerIndex(szServer, isNTServer);

				f = new File ("\\\\"+Common.getServerNameNT(index)+"\\sys\\zenworks\\autows\\zenwsimport.exe");	
				
				Common.outputDebug("* SP1 * "+"\\\\"+Common.getServerNameNT(index)+"\\sys\\zenworks\\autows\\zenwsimport.exe");						
				
				if (f.exists()) 
				{
				    Common.outputDebug("* SP1 *  FOUND "+"\\\\"+Common.getServerNameNT(index)+"\\sys\\zenworks\\autows\\zenwsimport.exe");						
					return 0;
				}
				else
				{
				    Common.outputDebug("* SP1 * NOT FOUND "+"\\\\"+Common.getServerNameNT(index)+"\\sys\\zenworks\\autows\\zenwsimport.exe");						
					return 1;
				}
			}	
			else
			{
				File f = null;
				
				f = new File ("\\\\"+szServer+"\\SYS\\java\\lib\\autoWSManagement.jar");
	
				if (f.exists()) 
				{
					return 0;
				}
				else
				{
					return 1;
				}
			}
	   
		}
		
		return 0; 	
	} 


	/**
	 * Returns 1 at once if any nodeAddCustom returns 1 or a group throws an InstallException.
	 * Otherwise it returns the last nodeAddCustom result, or 0. Every child group is unselected at
	 * the end, even when bCopyFiles is false or no copy took place.
	 */
	public int copyFiles( String szServer, int isNTServer, boolean bCopyFiles )
	{
		int rtnCode = 0;
		int i;
		DirectoryFileGroup dfg;
		InstallLocation dstLoc;
		int NTVersion = 0;
		String path;
	
		boolean allowContinue = false;
		Common.outputDebug("*AutoWrkStaInstaller:copyFiles() "+szServer);
	
		if (isNTServer == 1)
		{
			Common.outputDebug("\tAutoWrkStaInstaller: Get NT server version");
			NativeDlls zipFiles = new NativeDlls();
			i = Common.getServerIndex(szServer, isNTServer);
			NTVersion = zipFiles.ZIGetVersion(Common.getServerName(i));				
		}
	 
	   	long cnt = getChildCnt();
		for ( i = 0; i < cnt; i++ )
		{
			try 
			{
				dfg = (DirectoryFileGroup)getChild( i );
				Common.outputDebug("\tAutoWrkStaInstaller:DirectoryFileGroup (" + dfg +") "+ i);
					
				dstLoc = (InstallLocation) dfg.getDestinationLocation(
				  0 ); 
				
				// The installation is split in multiple parts. 
				if (!bCopyFiles)	// Don't copy files this time.
				{
			       Common.outputDebug("* SP1 * Will not copy AutoWrkStaInstaller:DirectoryFileGroup ("+ dfg +") " +i+"files");
				}
				else
				{
				// Groups are added only for a partial file install or a service pack; otherwise
				// the loop just unselects each group.
				if (Common.partsFiles || Common.IsServicePack())
				{		
					path = Common.setDestPath(dstLoc.getName(), szServer, "", isNTServer);

					// Reset for each group, so that a match on an earlier group does not carry
					// over to this one.
					allowContinue = false;

					if ( dfg.getName().equalsIgnoreCase("AutoWSIFiles") || dfg.getName().equalsIgnoreCase("AutoWSIFilesC1"))
					{
						// If Console1 does not exist, don't copy the Novell snapins
						if ("".equals(path)	&& (dstLoc.getName().equalsIgnoreCase("ConsoleOneDest")) )
						{
							Common.outputDebug("\tAutoWrkStaInstaller:ConsoleOne files not copied");
							allowContinue = false;
						}
						else
						{
							dstLoc.setPath(path);
							allowContinue=true;
						}
					}
			
					// Only for NT servers
					if (isNTServer == 1)
					{
						if ( dfg.getName().equalsIgnoreCase("AutoWSIFilesNTb") || dfg.getName().equalsIgnoreCase("AutoWSIFilesNTa"))
						{
							Common.outputDebug(" * SP1 * Is AutoWSIFilesNTb or AutoWSIFilesNTa:  "+ dfg.getName());
							dstLoc.setPath(path);
							allowContinue=true;					
						}
						else
							Common.outputDebug(" * SP1 * Not AutoWSIFilesNTb or AutoWSIFilesNTa:  "+ dfg.getName());
							
					}
					else // For NW server
					{
						if ( dfg.getName().equalsIgnoreCase("AutoWSIFilesNW"))
						{
							dstLoc.setPath(path);
							allowContinue=true;
						}
					}
					Common.outputDebug("\tAutoWrkStaInstaller:dstLoc ("+dstLoc+ ") "+allowContinue+" "+dstLoc.getPath());

					// Copy files to the correct location
					if (allowContinue) 
					{
						// The location is validated after its path is set and before the group is
						// added for copying.
						dstLoc.validate();
						rtnCode = dfg.nodeAddCustom(dstLoc);
						Common.outputDebug("\tAutoWrkStaInstaller:nodeAddCustom ("+rtnCode+")" );
						if (rtnCode == 1)
							return 1;
				
						// Copy Novell snapins
						if (dstLoc.getName().equalsIgnoreCase("ConsoleOneDest")) 
						{
							Object[] args = new Object[2];
						
							args[0] =  dfg.getDescriptiveName();
							args[1] =  path;
						
							Common.writeMsgLog("AUTOWRKSTA", 0, Common.mf.getMessage("ConsoleOne.SnapinsCopyMsg", args));				
						}
					}
				}
				}
				// Runs for every group whether it was copied or not, as the method comment notes.
				dfg.unSetSelected();
				
			} catch (InstallException e4){e4.printStackTrace(); return 1;}
		}
		
		return rtnCode;	 
	} // CopyFiles


	/**
	 * Runs only when schema parts are selected and validateRightsTree found schema rights; a
	 * failure is logged and its native code is returned.
	 */
	public int installSCH(String treeName)
	{
		int rcode = 0;
	
		if (Common.partsSCH && ExtendSchemaRights)
		{
			Common.outputDebug("*AutoWrkStaInstaller:installSCH");

			NativeDlls cplnat = new NativeDlls();					

			rcode = cplnat.ExtendSchema2("AWS", 320, treeName, false, Common.getDataDir() + "AutoWrkSta", "schema.txt");
				
			if (rcode != 0)
			{
				Common.writeMsgLog("AUTOWRKSTA", 0, Common.mf.getMessage("AutoWrkSta.SchemaFailed"));
			}	
		}
		return rcode;	
	} // installSCH

	/**
	 * For each server, when application object parts and rights are present, creates the objects
	 * in that server's context with SYS\PUBLIC as both paths. NT servers are addressed by their NT
	 * name. Failures are only logged, so the result is always 0.
	 */
	public int installAOT(String treeName)
	{
		int rcode = 0;
		int i;
		String server;
	
    	for (i = 0; i < Common.numServers(); i++)
		{
			if (Common.IsNTServer(i) == 0)
			{
				server = Common.getServerName(i);
			}
			else
				server = Common.getServerNameNT(i);
			if (Common.partsAOT && CreateAppObjectsRights) 
			{
				Common.outputDebug("*AutoWrkStaInstaller:installAOT");
			
				NativeDlls cplnat = new NativeDlls();					

				rcode = cplnat.CreateAppObject2("AWS", 320, treeName, Common.getContext(i), "\\\\"+server+"\\SYS\\PUBLIC", "\\\\"+server+"\\SYS\\PUBLIC", Common.getDataDir() + "AutoWrkSta", "aotfiles.txt");

				Common.outputDebug("\tAutoWrkStaInstaller:installAOT Return "+rcode);
				
				if (rcode != 0)
				{
					Object[] args = new Object[2];
				
					args[0] = Common.mf.getMessage("AutoWrkSta.Title");
					args[1] = Common.getContext(i);
									
					Common.writeMsgLog("AUTOWRKSTA", 0, Common.mf.getMessage("Common.AppObjCreationFailed", args));				
				}
			}
		}	
		
		return 0;
	} // InstallAOT


	/**
	 * Only logs, and always returns 0.
	 */
	public int installCustomServer( String szServer, int isNTServer )
	{
		Common.outputDebug("*AutoWrkStaInstaller:installCustomServer");
 
		return 0;
	} //installCustomServer


	public int installCustomTree( String treeName )
	{
	    Common.outputDebug("*AutoWrkStaInstaller:installCustomTree");

		return 0;
	} //installCustomTree

	/**
	 * Settings are applied by custom; the capitalized ApplySettings below does nothing.
	 */
	public void applySettings()
	{
		Common.outputDebug("*AutoWrkStaInstaller:applySettings()");
		custom.ApplySettings();
	} 	
	public void ApplySettings(){return;}


	public void interviewComplete()
		throws com.novell.application.install.util.InstallException
	{
		super.interviewComplete();
		Common.outputDebug("*AutoWrkStaInstaller:interviewComplete()");

	}	

	public boolean validateDestinationLocation( String directoryPath )
	{
		boolean b = false;
		// The base class result is returned as it is; the only extra step here is the log line.
		b= super.validateDestinationLocation(directoryPath);
	
		Common.outputDebug("*AutoWrkStaInstaller:validateDestinationLocation()");
	    
		return b;
	}

	public void complete( InstallLocationProxy location )
	{
		// The base class step runs first, then custom's Complete; the capitalized method below
		// does nothing.
		super.complete(location);
	 	Common.outputDebug("*AutoWrkStaInstaller:complete()");
		custom.Complete(location);
	}
	public void Complete( InstallLocationProxy location )
	{
		return;
	}

	public void installComplete( InstallLocationProxy location )
	{
		// The base class step runs first, then custom's InstallComplete; the capitalized method
		// below does nothing.
		super.installComplete(location);
		Common.outputDebug("*AutoWrkStaInstaller:installComplete()");
		custom.InstallComplete(location);
	}
	public void InstallComplete( InstallLocationProxy location )
	{
		return;
	}

}
