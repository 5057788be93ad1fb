/*
 * Installs the database component, handing settings, validation, space queries, rights checks and
 * completion callbacks to a static SybaseCustom handler that initialize creates, so initialize
 * must run before any delegating method. install works on one database server, or on every listed
 * server for a service pack. For each server it runs the handler's preCopyFiles, then copyFiles
 * over this node's child DirectoryFileGroups, then the handler's installCustomServer. After the
 * loop it runs the schema, application-object and tree steps once. In copyFiles and install, a
 * return of 1 aborts at once and a negative value is passed back as an error.
 */
package com.novell.install.zenworks;

import com.novell.application.install.DirectoryFileGroup;
import com.novell.application.install.InstallContainer;
import com.novell.application.install.InstallLocation;
import com.novell.application.install.InstallLocationProxy;
import com.novell.application.install.InstallNode;
import com.novell.application.install.InstallNodeProxy;
import com.novell.application.install.InstallProduct;
import com.novell.application.install.PanelManager;
import com.novell.application.install.util.InstallException;

import java.io.File;

public class SybaseInstaller extends InstallProduct implements validateInterface
{
    static final long serialVersionUID = -6235779788116509103L;
    /**
     * Static, so one handler is shared by every instance; it stays null until initialize runs, and
     * each delegating method below dereferences it.
     */
    static SybaseCustom     custom;
    String  		    szIPAddr;

    
	/**
	 * Creates the custom handler for this product.
	 */
 
	public void initialize()
	{
		// Calling initialize again replaces the handler for all instances, because the field is
		// static.
		custom = new SybaseCustom(getIDName());

	}
	
	public void registerSettingsPanels(PanelManager manager)
	{
		// Base-class panels are always registered; the handler's panels are added only when the
		// database component is selected.
		super.registerSettingsPanels(manager);
		
		Common.outputDebug("*SybaseInstaller:registerSettingsPanels Selected:"+ Common.isComponentSelected(Common.DATABASE));

		if (Common.isComponentSelected(Common.DATABASE))
			custom.registerSettingsPanels(manager);
	}
 
    public void saveSettingsToResponseFile()
    {
		super.saveSettingsToResponseFile();
		Common.outputDebug("*SybaseInstaller:saveSettingsToResponseFile "+getIDName());

			custom.SaveSettingsToResponseFile();
		}
    /**
     * Empty here; saveSettingsToResponseFile above calls the same-named method on the handler, not
     * this one.
     */
    public void SaveSettingsToResponseFile()
    {
    }
	
	public boolean validateTree(String treeName)
	{
		Common.outputDebug("*SybaseInstaller:validateTree()");
		// The handler's rights result is discarded, so tree validation always reports success.
		custom.validateRightsTree(treeName);
		return true;
	}
	
	public boolean validateServer(String serverName, String volume, int isNTServer)
	{
		Common.outputDebug("*SybaseInstaller:validateServer() " + serverName+"/"+volume+" "+isNTServer);
		int rtnCode = 1;
		int i;
		long cnt = this.getChildCnt();
	  
		// A NetWare server (isNTServer 0) needs long name space on the volume; any native result
		// other than 1 is logged and fails validation before any rights check.
		if (isNTServer == 0)
		{
			rtnCode = new NativeDlls().IsLongNameSpaceLoaded(serverName, volume);
			if (rtnCode != 1)
			{
				Object args[] = {volume, serverName};
				Common.writeMsgLog("SYBASE",0, Common.mf.getMessage("Common.SYSLongNameSpace", args));
				Common.outputDebug("\tSybaseInstaller:IsLongNameSpaceLoaded() rcode:"+rtnCode+" "+Common.mf.getMessage("Common.SYSLongNameSpace", args));
				return false;
			}
		}
		
		for ( i = 0; i < cnt; i++)
		{
			try
			{
				
				DirectoryFileGroup dfg = (DirectoryFileGroup) this.getChild(i);
				InstallLocation dstLoc = (InstallLocation) dfg.getDestinationLocation(0);
				// Only a child whose first destination location is named DatabaseDest is
				// rights-checked; an InstallException is printed and the loop moves to the next
				// child rather than failing.
				if (dstLoc.getName().equalsIgnoreCase("DatabaseDest"))
				{
					String path=Common.setDestPath(dstLoc.getName(), serverName, volume, 1);
					Common.outputDebug("\tSybaseInstaller:DirectoryFileGroup ("+dfg+" "+dstLoc+" "+path);
					// Any nonzero result from the handler's rights check stops the loop and fails
					// validation.
					if (custom.validateRightsServer(serverName, volume, path, isNTServer) != 0)
						return false;
				}
			}
			catch (InstallException e4)
			{
				e4.printStackTrace();
			}
		}
		
		return true;
	}
	
	public long spaceRequired(String serverName)
	{
		Common.outputDebug("*SybaseInstaller:spaceRequired("+serverName+")");
		return custom.spaceRequiredServer(serverName);
	}
	
	
	public boolean validateServer(String serverName, int isNTServer)
	{
		return true;
	}
	/**
	 * Returns the handler's error text, while getLastError on this class always returns an empty
	 * string.
	 */
	public String validateGetLastError()
	{
		return (custom.getLastError());
	}
	
	public String getLastError()
	{
		return "";
	}
	public long spaceRequiredServer(String serverName)
	{
		return 0;
	}	
	
	/**
	 * This method initiates installing of all the files and configuration
	 * necessary to install into this component.
	 * @param location 			the netware or NT path of the system install location.
	 */
	public int install(InstallLocationProxy location)
	{
		int rtnCode=0;
		int ccode=0;
		int n = 0;
		boolean bServicePack=false; 
		String treeName = Common.getTreeName();
		Common.outputDebug("*SybaseInstaller:install() tree"+treeName);
		int isNTServer;
		String serverName;
		
		String volume = Common.getDBServerVolume();
		bServicePack = Common.IsServicePack();
		// A service pack installs to every server Common lists; otherwise the loop makes one pass
		// for the configured database server.
		if (bServicePack)
			n = Common.numServers();
		else
			n = 1;
		
		for  (int i = 0; i < n; i++)
		{
			if  (bServicePack)
			{

			serverName = Common.getServerName(i);
			isNTServer = Common.IsNTServer(i);
			// For an NT server, the NT form of the name replaces the name read just above.
			if  (isNTServer == 1)
				serverName = Common.getServerNameNT(i);

			}
			else

			{
			serverName = Common.getDBServerName();
			isNTServer = Common.DBisNTServer();
			if  (isNTServer == 1)
				serverName = Common.getDBServerNameNT();
			}
		Common.outputDebug("\tSybaseInstaller:install server "+serverName+"/"+volume+" "+isNTServer);
			
		
		// An empty server name skips all per-server work, but the schema, application-object and
		// tree steps below still run.
		if (!"".equals(serverName))
		{
			if (Common.partsFiles)
				Common.PleaseWait("Common.PreFileCopy", "Common.PreFileCopyMsg", Common.mf.getMessage("Sybase.Title"), "");
			rtnCode = custom.preCopyFiles(serverName, volume, isNTServer, this);
			if (Common.partsFiles)
			  Common.PleaseWaitDispose();
			// A negative result from preCopyFiles ends install with that code, skipping any
			// remaining servers and the tree-level steps.
			if (rtnCode < 0)
				return rtnCode;
		
			// A result of 0 copies files. Any positive result calls copyFiles with doCopy false,
			// which copies nothing but still clears each group's selection. For example, a result
			// of 2 logs every group as NOT COPIED.
			if (rtnCode == 0)
				ccode = copyFiles(serverName, volume, isNTServer, true);
			else
			{
			  	ccode = 0;
			  	ccode = copyFiles(serverName, volume, isNTServer, false);
			}
			// ccode 1 comes from nodeAddCustom returning 1 or from an InstallException, and
			// install stops at once with 1.
			if (ccode == 1)
				return 1;
			if (Common.partsFiles)
			{
				Object args[] = { Common.mf.getMessage("Sybase.Title"), serverName };
				// The FilesCopied message is logged only when a real copy was requested (rtnCode
				// 0).
				if (rtnCode == 0)
					Common.writeMsgLog("SYBASE",0, Common.mf.getMessage("Common.FilesCopied", args));
			}
			if (ccode < 0)
 				return ccode;

		custom.installCustomServer(serverName, volume, isNTServer);
		}
		}
		// These steps run once after the server loop, each inside a wait dialog that is disposed
		// afterwards.
		if (Common.partsSCH)
		{
			Common.PleaseWait("Common.UpdatingSchema", "Common.UpdatingSchemaMsg", Common.mf.getMessage("Sybase.Title"), "");
			custom.installSCH(treeName);
			Common.PleaseWaitDispose();
		}
		
		if (Common.partsAOT)
		{
			Common.PleaseWait("Common.CreateAppObj", "Common.CreateAppObjMsg", Common.mf.getMessage("Sybase.Title"), "");
			custom.installAOT(treeName);
			Common.PleaseWaitDispose();
		}
		
		custom.installCustomTree(treeName);
		return 0 ;
	}
	
	public int validateRightsTree(String tree)
	{
		Common.outputDebug("*SybaseInstaller:validateRightsTree");
		return 0 ;
	}
		
	public int validateRightsServer(String serverName, String volume, String path, int isNTServer)
	{
	   // Testing for FS rights
		Common.outputDebug("*SybaseInstaller:validateRightsServer()");

        File f;
        int rcode;
        // The address lookup uses the configured database server name, not the serverName
        // argument. If both native lookups return nonzero, the check fails with 1.
        String szPath = new NativeDlls().ConvertPath(path);
        rcode = new NativeDlls().GetServerInternetAddress(this, Common.getDBServerName());
        if ( rcode != 0)
        {
          rcode = new NativeDlls().GetServerInternetAddress2(this, Common.getDBServerName());
          if  ( rcode != 0)
          {
            Object args[] = { Common.getDBServerName() };
            Common.writeMsgLog("SYBASE", 0,
                                Common.mf.getMessage("Sybase.CantGetIPAddr", args));
            return 1;
          }
        }
        f = new File(szPath);
        // A missing directory is logged and created with mkdirs; if creation fails, 1 is returned.
        if (!f.exists())
        {
          Object args[] = { szPath };
          Common.writeMsgLog("SYBASE", 0, Common.mf.getMessage("Common.DirDoesNotExist", args));
          if (!f.mkdirs())
          {
            Common.writeMsgLog("SYBASE", 0, Common.mf.getMessage("Common.DirCreateError", args));
            return 1;
          }
        }
        // NT decides by whether the File is writable, giving 0 or -1. NetWare asks the native
        // VerifyRights call, with a trailing backslash appended to the path.
        if (isNTServer == 1)
        {
         if (f.canWrite())
            rcode = 0;
         else
            rcode = -1;
        }
        else
        {
            rcode = new NativeDlls().VerifyRights(serverName, szPath +"\\");
        }
        // A nonzero code is logged but returned unchanged, so callers see -1 or the native code,
        // not 1.
        if (rcode != 0)
        {
          Object args[] = { serverName, volume };
          Common.writeMsgLog("SYBASE",0, Common.mf.getMessage("Common.NoFSRights", args));
        }
		Common.outputDebug("\tSybaseInstaller:validateRightsServer "+serverName+" "+volume+" "+path+" "+rcode);
		return rcode;
	}
	public int preCopyFiles(String serverName, String volume, int isNTServer, InstallNodeProxy th)
	{
		return 0;
	}
	
	public int copyFiles(String serverName, String volume, int isNTServer, boolean doCopy)
	{
		int rtnCode = 0;
		Common.outputDebug("*SybaseInstaller:copyFiles() "+serverName+"/"+volume);

		int i;
		long cnt = this.getChildCnt();
	
		for ( i = 0; i < cnt; i++)
		{
			try
			{
				DirectoryFileGroup  dfg = (DirectoryFileGroup) this.getChild(i);
				Common.outputDebug("\tSybaseInstaller:DirectoryFileGroup ("+dfg+") "+dfg.selected());
				
				InstallLocation dstLoc = (InstallLocation) dfg.getDestinationLocation(0);
				if  (doCopy)
				{
					if  (Common.partsFiles) {
						// An NT server gets the SybaseFilesNT group, a NetWare server gets
						// SybaseFilesNW, and both get SybaseFilesCore. For example, with
						// isNTServer 1, the core and NT groups are copied and the NW group is
						// skipped.
						if ((isNTServer == 1 && dfg.getName().equalsIgnoreCase("SybaseFilesNT")) ||
                            (isNTServer == 0 && dfg.getName().equalsIgnoreCase("SybaseFilesNW")) ||
                            (dfg.getName().equalsIgnoreCase("SybaseFilesCore")) )
						{
				   			// The destination path must be set before validate and nodeAddCustom
				   			// read it.
				   			dstLoc.setPath(Common.setDestPath(dstLoc.getName(), serverName, volume, isNTServer));
							Common.outputDebug("\tSybaseInstaller:dstLoc ("+dstLoc+") "+dstLoc.getPath());
			      		
				   			dstLoc.validate();
				   			if (doCopy)
							{
								rtnCode = dfg.nodeAddCustom(dstLoc);
								Common.outputDebug("\tSybaseInstaller:nodeAddCustom ("+rtnCode+")");
					    		// A result of 1 returns at once, so groups later in the list keep
					    		// their selection.
					    		if (rtnCode == 1)
					    			return 1;
					    	}
						}
						else
							Common.outputDebug("\tSybaseInstaller: Do not copy node ("+dfg+") "+dstLoc.getPath());

					}
				}
				else
					Common.outputDebug("\tSybaseInstaller:DirectoryFileGroup ("+dfg+") "+dfg.selected()+" NOT COPIED!");

				// Every group reached, copied or not, has its selection cleared.
				dfg.unSetSelected();
			}
			catch (InstallException e4)
			{
				e4.printStackTrace();
				// Any InstallException while handling a group aborts the whole copy with 1.
				return 1;
			}
		}
			
			// Holds the last nodeAddCustom result, or 0 if no group was copied.
			return rtnCode ;
	}
	
	public int installSCH(String treeName)
 	{
 		Common.outputDebug("*SybaseInstaller:installSCH");
 		return 0 ;
	}
 	
	public int installAOT(String treeName)
	{
  		Common.outputDebug("*SybaseInstaller:installAOT");
  		return 0 ;
	}
  	
	/*
   * Put custom installation code here
   */
  public int installCustomServer(String serverName, String volume, int isNTServer)
  {
    Common.outputDebug("*SybaseInstaller:installCustomServer");

    // NetWare only: writes a marker line into ZfDstart.ncf under SYS:SYSTEM through a UNC path,
    // then adds a line naming that file to autoexec.ncf. Only the second result is checked, only
    // for debug output, and 0 is returned either way.
    if (isNTServer == 0)
    {
      // Add statement to NCF Startup File
      int rcode;
      
      rcode = new NativeDlls().AddLineToFile("#ZfD 3 start instructions", "\\\\" + serverName + "\\sys\\system\\ZfDstart.ncf");

      rcode = new NativeDlls().AddLineToFile("ZfDstart.ncf", "\\\\" + serverName + "\\sys\\system\\autoexec.ncf");
      if (rcode == -1)
      {
           Common.outputDebug("\tSybaseInstaller:AddLineToFile ZfDstart.ncf"+rcode);
      }
    }
    return 0;
  }
  
	public int installCustomTree(String treeName)
	{
		Common.outputDebug("*SybaseInstaller:installCustomTree");
 		return 0 ;
	}
	
	public void applySettings()
	{
		Common.outputDebug("*SybaseInstaller:applySettings()");

		// Delegates to the handler; the empty ApplySettings below is not what gets called.
		custom.ApplySettings();

	}
	
	public void ApplySettings()
	{
	} 
  public void interviewComplete()
    throws InstallException
  {
    super.interviewComplete();
    Common.outputDebug("*SybaseInstaller:interviewComplete()");
  }
  public boolean validateDestinationLocation(String str)
  {
    boolean bReturn = super.validateDestinationLocation(str);
    Common.outputDebug("*SybaseInstaller:validateDestinationLocation()");
    return bReturn;
  }
  public void complete(InstallLocationProxy install)
  {
	super.complete(install);
	Common.outputDebug("*SybaseInstaller:complete()");
	// The handler's completion step runs after the base class has completed.
	custom.Complete(install);
  }
  public void Complete(InstallLocationProxy install)
  {
  }
  
  
  public void installComplete(InstallLocationProxy install)
  {
	super.installComplete(install);
	Common.outputDebug("*SybaseInstaller:installComplete()");
	// The base-class step runs first, then the handler's InstallComplete.
	custom.InstallComplete(install);
    }
    public void InstallComplete(InstallLocationProxy install)
  {
  }
}
