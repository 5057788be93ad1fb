/*
 * Installs the workstation inventory component as an install-framework product: framework
 * callbacks such as settings panels, response-file saving, rights checks, space sizing and
 * completion are forwarded to a shared WSInventoryCustom object. install walks the configured
 * servers, calling preCopyFiles on that object and then copyFiles on this one per server, and
 * after the loop extends the tree schema and creates application objects on that object.
 * initialize must run first, since every forwarding call goes through the static custom field it
 * sets. The tree-rights check copies its result flags into static fields, which installSCH and
 * installAOT later test.
 */
package com.novell.install.zenworks;

import com.novell.application.install.DirectoryFileGroup;
import com.novell.application.install.InstallContainer;
import com.novell.application.install.InstallLocation;
import com.novell.application.install.InstallLocationProxy;
import com.novell.application.install.InstallNode;
import com.novell.application.install.InstallObject;
import com.novell.application.install.InstallProduct;
import com.novell.application.install.PanelManager;
import com.novell.application.install.util.InstallException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class WSInventoryInstaller extends InstallProduct implements validateInterface
{
	final static long serialVersionUID = -6235779788116509103L;

	/**
	 * Static, so one instance is shared by every WSInventoryInstaller; each initialize call
	 * replaces it.
	 */
	static WSInventoryCustom custom;

	String szContext;

	/**
	 * Read into the static flags right after CheckNDSStatus2 is handed this instance in
	 * validateRightsTree; the shown code assigns them nowhere else.
	 */
	boolean bExtendSchema ;
	boolean bExtendSchemaRights;
	boolean bCreateAppObjects;
	boolean bCreateAppObjectsRights;

	/**
	 * Static copies of the rights flags, read by installSCH and installAOT.
	 */
	static boolean ExtendSchema;
	static boolean ExtendSchemaRights;
	static boolean CreateAppObjects;
	static boolean CreateAppObjectsRights;

	/**
	 * Must run before any forwarding method, or custom is still null.
	 */
	public void initialize()
	{
		super.initialize();
		custom = new WSInventoryCustom(this.getIDName());
	}

	/**
	 * The product's own settings panels are added only while the inventory component is selected.
	 */
	public void registerSettingsPanels(PanelManager settingsPanels)
	{
    	super.registerSettingsPanels(settingsPanels);
		Common.outputDebug("*WSInv:registerSettingsPanels Selected:" + Common.isComponentSelected(Common.WS_INVENTORY));

		if (Common.isComponentSelected(Common.WS_INVENTORY))
		{
    		custom.registerSettingsPanels(settingsPanels);
		}
	}

	public void saveSettingsToResponseFile()
	{
    	super.saveSettingsToResponseFile();
		Common.outputDebug("*WSInv:saveSettingsToResponseFile " + this.getIDName());
		custom.SaveSettingsToResponseFile();
	}

	/**
	 * Empty hook; the framework callback above forwards to the same-named method on custom.
	 */
	public void SaveSettingsToResponseFile()
	{
	}

	/**
	 * Always returns true; the custom check only logs a rights failure, and its return code is
	 * discarded.
	 */
	public boolean validateTree(String tree)
	{
		Common.outputDebug("*WSInv:validateTree()");

		custom.validateRightsTree(tree);

		return true;
	}

	/**
	 * Checks the file system rights on the server's public destination.
	 */
	public boolean validateServer(String szServer, int isNTServer)
	{
		// Only groups whose first destination is named PublicDest are checked; the first nonzero
		// rights code returns false, and a group that throws InstallException is skipped rather
		// than failing the check.
		Common.outputDebug("*WSInv:validateServer()");

	    int rcode = 1;
		long cnt = this.getChildCnt();

		for (int i = 0 ;  i < cnt ; i++)
		{
			try
			{
				DirectoryFileGroup	dfg = (DirectoryFileGroup)this.getChild(i);
				InstallLocation		dstLoc = (InstallLocation) dfg.getDestinationLocation(0);

				if (dstLoc.getName().equalsIgnoreCase("PublicDest"))
				{
					String szPath = Common.setDestPath(dstLoc.getName(), szServer, "", isNTServer);
					Common.outputDebug("\tWSInv:DirectoryFileGroup ("+dfg+") "+dstLoc+" "+szPath);

					rcode = custom.validateRightsServer(szServer, szPath, isNTServer);
					if (rcode != 0) return false;
				}
			} catch (InstallException e) {
				e.printStackTrace();
			}
		}

		return true;
	}

	public long spaceRequired(String dstPath)
	{
		Common.outputDebug("*WSInv:spaceRequired("+dstPath+")");
		return custom.spaceRequiredServer(dstPath);
	}

	/**
	 * Volume variant accepts any server without checking.
	 */
	public boolean validateServer(String szServer, String szVolume, int isNTServer)
	{
		return true;
	}

	public String validateGetLastError()
	{
		return custom.getLastError();
	}

	/**
	 * Always empty; validateGetLastError reads the message from custom.
	 */
	public String getLastError()
	{
		return "";
	}

	/**
	 * Size is read from a sizes.txt file under the data directory; if the file is missing or
	 * unreadable, the sizes parsed before the failure are kept, so a missing file gives 0.
	 */
	public long spaceRequiredServer(String dstPath)
	{
		FileInputStream file;
		BufferedReader inStream;
		String fileName;
		long baseSize = 0;
		long langSize = 0;

		Common.outputDebug("*WSInv:spaceRequired("+dstPath+")");

		// Setup the name of the file to be read from
		fileName = Common.getDataDir() + "Rm-Inv\\sizes.txt";

		// Attempt to open the input stream
		try
		{
			file = new FileInputStream(fileName);
			inStream = new BufferedReader(new InputStreamReader(file));

			// Loop until the end of the file or the language size line is reached
			while (true)
			{
				String line = inStream.readLine();
				if (line == null)
					break;

				// Both prefixes are ten characters long, so substring(10) leaves only the number;
				// a value that is not a number counts as 0.
				if (line.startsWith("base size=",  0))
				{
					try
					{
						Long value = new Long(line.substring(10));
						baseSize = value.longValue();
					}
					catch( NumberFormatException e)
					{
						baseSize = 0;
					}
				}
				if (line.startsWith("lang size=",  0))
				{
					try
					{
						Long value = new Long(line.substring(10));
						langSize = value.longValue();
					}
					catch( NumberFormatException e)
					{
						langSize = 0;
					}
					// Lines after the lang size line are never read, so a base size line placed
					// after it is ignored.
					break;
				}
			}
			inStream.close();
		}

		// Errors reading the sizes file are ignored
		catch (Exception e)
		{
		}

		// Example: base size=5000 and lang size=200 with 3 languages gives 5000 + 200 * 3 = 5600.
		return (baseSize + (langSize * Common.getNumLanguages()));
    }

	/**
	 * We validate and install the products 1 server at a time.
	 */
	public int install(InstallLocationProxy loc)
	{
		int ccode;
		int rcode = 0;
		String szServer;

		String szTree = Common.getTreeName();

		Common.outputDebug("*WSInv:install() tree"+szTree);

		for (int i = 0 ; i < Common.numServers() ; i++)
		{
			// In a silent install only servers marked valid are installed; interactive installs
			// take every server.
			if (!Common.rspIsSilentInstall() || (Common.rspIsSilentInstall() && Common.getIsServerValid(i)))
			{
				szServer = Common.getServerName(i);
				// A value of 1 marks an NT server, which uses the NT form of the server name.
				int isNTServer = Common.IsNTServer(i);
				if (isNTServer == 1)
				{
					szServer = Common.getServerNameNT(i);
				}
				Common.outputDebug("\tWSInv:install server["+i+"] "+szServer+" "+isNTServer);
	
				// No more servers.
				if ("".equals(szServer))
				{
					// Only have 1 server.
					if (i == 0)
					{
						// An empty first name means no server was configured at all; later empty
						// names simply end the list.
						Common.promptInfo("WSInv", "Server was not found.");
					}
					break;
				}

				if (Common.partsFiles)
				{
					Common.PleaseWait("Common.PreFileCopy", "Common.PreFileCopyMsg", Common.mf.getMessage("WSInv.Title"), "");
				}
	
				// 0 means copy the files, a positive code means skip copying but still unselect
				// the groups, and a negative code skips this server entirely, including
				// installCustomServer.
				rcode = custom.preCopyFiles(szServer, isNTServer);

				if (Common.partsFiles)
				{
					Common.PleaseWaitDispose();
				}

				if (rcode >= 0)
				{
					if (rcode == 0)
					{
						ccode = copyFiles(szServer, isNTServer, true);
					}
					else
					{
						ccode = 0;
						ccode = copyFiles(szServer, isNTServer, false);
					}
	
					// 1 from copyFiles means a cancel, or an InstallException inside copyFiles,
					// and ends the whole install at once.
					if (ccode == 1)
					{
						// User canceled.
						return 1;
					}
	
					if (Common.partsFiles)
					{
						Object[] args =
						{
							Common.mf.getMessage("WSInv.Title"),
							szServer,
						};

						// The copied-files message is logged only when files were really copied.
						if (rcode == 0)
						{
							Common.writeMsgLog("WSINV", 0, Common.mf.getMessage("Common.FilesCopied", args));
						}
					}

					// A negative copy code aborts before the custom server step and before the
					// tree-wide steps below.
					if (ccode < 0)
					{
						return ccode;
					}

				    custom.installCustomServer(szServer, isNTServer);
				}
			}
		}

		// Schema and application-object steps run once per tree, after all servers are done.
		if (Common.partsSCH)
		{
			Common.PleaseWait("Common.UpdatingSchema", "Common.UpdatingSchemaMsg", Common.mf.getMessage("WSInv.Title"), "");
			custom.installSCH(szTree);
			Common.PleaseWaitDispose();
		}

		if (Common.partsAOT)
		{
			Common.PleaseWait("Common.CreateAppObj", "Common.CreateAppObjMsg", Common.mf.getMessage("WSInv.Title"), "");
			custom.installAOT(szTree);
			Common.PleaseWaitDispose();
		}

		custom.installCustomTree(szTree);

        // Always 0 once the server loop finishes; failures in the tree steps are only logged.
        return 0;
	}

	/**
	 * Returns the native status code if the tree check fails, otherwise 0, 1 when schema rights
	 * are missing, or 2 when application-object rights are missing; 2 overwrites 1 when both are
	 * missing.
	 */
	public int validateRightsTree(String szTree)
	{
		Common.outputDebug("*WSInv:validateRightsTree");

		int	rcode = 0;
		int	APP_SCHEMA_2_6_PLUS			= 0x40;
		int	APP_SCHEMA_3_0				= 0x100;
		// 0x40 | 0x100 = 0x140, both schema levels requested together.
		int	ZEN_2_0_FULL				= (APP_SCHEMA_2_6_PLUS | APP_SCHEMA_3_0);

		szContext = "";

		Object[] args =
		{
			szTree,
		};

		NativeDlls nativeDlls = new NativeDlls();

		// Checks against the SYS volume of the first configured server only.
		rcode = nativeDlls.CheckNDSStatus2(this, "NEB", ZEN_2_0_FULL, "\\\\" + Common.getServerName(0) + "\\SYS", szTree, szContext, 0, Common.getDataDir() + "Rm-Inv");

		Common.outputDebug("\tWSInv:validateRightsTree " + rcode + " " + bExtendSchema + " " + bExtendSchemaRights + " " + bCreateAppObjects + " " + bCreateAppObjectsRights);

		// Copied to statics so the checks in installSCH and installAOT see them even when they run
		// on another instance.
		ExtendSchema = bExtendSchema;
		ExtendSchemaRights = bExtendSchemaRights;
		CreateAppObjects = bCreateAppObjects;
		CreateAppObjectsRights = bCreateAppObjectsRights;

		if (rcode == 0)
		{
			if (Common.partsSCH)
			{
				if (!ExtendSchemaRights)
				{
					Common.writeMsgLog("WSINV", 0, Common.mf.getMessage("WSInv.NoNDSSchRights", args));
					rcode = 1;
				}
			}
			if (Common.partsAOT)
			{
				if (!CreateAppObjectsRights)
				{
					Common.writeMsgLog("WSINV", 0, Common.mf.getMessage("WSInv.NoNDSAotRights", args));
					rcode = 2;
				}
			}
		}
		else
		{
			Common.writeMsgLog("WSINV", 0, Common.mf.getMessage("Common.NDSRightsFailed", args));
		}

		return rcode;
	}

	/**
	 * Returns 0 when the path is writable, 1 when the missing directory cannot be created, -1 for
	 * an unwritable NT path, or the native VerifyRights code for other servers.
	 */
	public int validateRightsServer(String szServer, String szPath, int isNTServer)
	{
		Common.outputDebug("*WSInventoryInstaller:validateRightsServer() " + szServer + " " + szPath + " " + isNTServer);

		int rcode = 0;
		NativeDlls nativeDlls = new NativeDlls();

		szPath = nativeDlls.ConvertPath(szPath);

		File f = new File(szPath);
		if (!f.exists())
		{
			Object[] args =
			{
				szPath,
			};
			Common.writeMsgLog("WSINV", 0, Common.mf.getMessage("Common.DirDoesNotExist", args));
			// A missing destination is created, parents included, before rights are tested.
			if (!f.mkdirs())
			{
				Common.writeMsgLog("WSINV", 0, Common.mf.getMessage("Common.DirCreateError", args));
				return 1;
			}
		}

		// NT paths are tested through plain Java file access; other servers go through the native
		// rights check with a trailing backslash.
		if (isNTServer == 1)
		{
			if (f.canWrite())
			{
				rcode = 0;
			}
			else
			{
				rcode = -1;
			}
		}
		else
		{
			rcode = new NativeDlls().VerifyRights(szServer, szPath + "\\");
		}

		if (rcode != 0)
		{
			Object[] args =
			{
				szPath + "\\",
			};
			Common.writeMsgLog("WSINV", 0, Common.mf.getMessage("Common.NoFSRights", args));
		}

		Common.outputDebug("\tWSInv:validateRightsServer " + szServer + " " + szPath + " " + rcode);
		return rcode;
	}

	/**
	 * Always 0, which makes install copy the files.
	 */
	public int preCopyFiles(String szServer, int isNTServer)
	{
		return 0;
	}

	/**
	 * Returns 1 on cancel or any InstallException, otherwise the last nodeAddCustom code, which is
	 * 0 if no group was copied; when actuallyCopy is false or file parts are off, groups are only
	 * unselected.
	 */
	public int copyFiles(String szServer, int isNTServer, boolean actuallyCopy)
	{
		InstallLocation		dstLoc;
		InstallLocation		srcLoc;
		int					rtnCode = 0;
		String				szPath;
		boolean				allowContinue = false;

		Common.outputDebug("*WSInv:copyFiles() "+szServer);

		long cnt = this.getChildCnt();

		for (int i = 0 ;  i < cnt ; i++)
		{
			try
			{
				DirectoryFileGroup	dfg = (DirectoryFileGroup)this.getChild(i);
				Common.outputDebug("\tWSInv:DirectoryFileGroup (" + dfg + ") " + i);

				dstLoc = (InstallLocation) dfg.getDestinationLocation(0);
				srcLoc = (InstallLocation) dfg.getSourceLocation(false);

				if (actuallyCopy)
				{
					if (Common.partsFiles)
					{
						szPath = Common.setDestPath(dstLoc.getName(), szServer, "", isNTServer);

						// An empty path for the ConsoleOne or inventory-reporting destination
						// means that target is absent, so the group is skipped.
						if ("".equals(szPath) && (dstLoc.getName().equalsIgnoreCase("ConsoleOneDest") || dstLoc.getName().equalsIgnoreCase("InventoryReportingDest")))
						{
							Common.outputDebug("\tWSInv:ConsoleOne not copied");
						}
						else
						{
							dstLoc.setPath(szPath);
							allowContinue = true;

							// Each server type skips the group meant for the other:
							// WSinventoryFilesNTa on non-NT servers, WSinventoryFilesNW on NT
							// servers.
							if (isNTServer == 0 && dfg.getName().equalsIgnoreCase("WSinventoryFilesNTa"))
							{
								allowContinue = false;
							}
							if (isNTServer == 1 && dfg.getName().equalsIgnoreCase("WSinventoryFilesNW"))
							{
								allowContinue = false;
							}

							Common.outputDebug("\tWSInv:dstLoc ("+dstLoc+") "+allowContinue+" "+dstLoc.getPath());

							// In a service pack, ConsoleOne files are copied only where
							// CommonSnapins.jar already exists.
							if (dstLoc.getName().equalsIgnoreCase("ConsoleOneDest") && Common.IsServicePack() && !"".equals(szPath))
							{
								// In a service pack, copy ConsoleOne files only where CommonSnapins.jar already exists.
								File f = new File(szPath + "\\snapins\\zen\\CommonSnapins.jar");
								Common.outputDebug((szPath + "\\snapins\\zen\\CommonSnapins.jar"));

								if (!f.exists())
								{
									Common.outputDebug("* SP * will not copy common consoleone - not found");
									allowContinue = false;
								}
								else
								{
									Common.outputDebug("* SP * ok to copy common consoleone");
								}
							}

							if (allowContinue)
							{
								dstLoc.validate();
								Common.outputDebug("\tWSInv:nodeAddCustom ("+dstLoc+") ("+srcLoc+") "+srcLoc.getFileLocation().getPath());
								// nodeAddCustom copies the group's files to the validated
								// destination; a return of 1 means the user canceled.
								rtnCode = dfg.nodeAddCustom(dstLoc);
								if (rtnCode == 1)
								{
									// User canceled.
									return 1;
								}
								if (dstLoc.getName().equalsIgnoreCase("ConsoleOneDest"))
								{
									Object[] args =
									{
										dfg.getDescriptiveName(),
										szPath,
									};
		
									Common.writeMsgLog("WSINV", 0, Common.mf.getMessage("ConsoleOne.SnapinsCopyMsg", args));
								}
							}
						}
					}
				}
				else
				{
					Common.outputDebug("\tWSINV: Do not copy node ("+dfg+") "+dstLoc.getPath());
				}

				// Ensure not copied again.
				dfg.unSetSelected();
			} catch (InstallException e) {
				// Any framework error is reported as 1, the same code install treats as a cancel.
				e.printStackTrace();
				return 1;
			}
		}

		return rtnCode;
	}

	/**
	 * Runs only with schema parts selected and the schema-rights flag set by validateRightsTree; a
	 * failed extension is logged, and 0 is always returned.
	 */
	public int installSCH(String szTree)
	{
		int rcode = 0;

		if (Common.partsSCH && ExtendSchemaRights)
		{
			Common.outputDebug("*WSInv:installSCH");

			NativeDlls nativeDlls = new NativeDlls();
			rcode = nativeDlls.ExtendSchema2("NEB", 320, szTree, false, Common.getDataDir() + "Rm-Inv", "schema.txt");

			if (rcode != 0)
			{
				Common.writeMsgLog("WSINV", 0, Common.mf.getMessage("WSInv.SchemaFailed"));
			}
		}
        return 0;
	}

	public int installAOT(String szTree)
	{
		int rcode;

		rcode = 0;

		String szServer;

		// Unlike install, this loop neither filters silent-install servers nor stops at an empty
		// name, and every server uses the first server's context.
		for (int i = 0 ; i < Common.numServers() ; i++)
		{
			if (Common.IsNTServer(i) == 0)
			{
				szServer = Common.getServerName(i);
			}
			else
			{
				szServer = Common.getServerNameNT(i);
			}

			if (Common.partsAOT && CreateAppObjectsRights)
			{
				Common.outputDebug("*WSInv:installAOT");

				NativeDlls nativeDlls = new NativeDlls();
				// One application object is created per server, pointing at that server's
				// SYS\PUBLIC and SYS\PUBLIC\Zenworks paths.
				rcode = nativeDlls.CreateAppObject2("NEB", 320, szTree, Common.getContext(0), "\\\\" + szServer + "\\SYS\\PUBLIC", "\\\\" + szServer + "\\SYS\\PUBLIC\\Zenworks", Common.getDataDir() + "Rm-Inv", "aotfiles.txt");
				Common.outputDebug("\tWSInv:installAOT Return "+rcode);

				if (rcode != 0)
				{
					Object[] args =
					{
						Common.mf.getMessage("WSInv.Title"),
						Common.getContext(0),
					};

					Common.writeMsgLog("WSINV", 0, Common.mf.getMessage("Common.AppObjCreationFailed", args));
				}
			}
		}
        // Always 0; creation failures are only logged.
        return 0;
	}

	/**
	 * Hook run after each server's files are copied; does nothing beyond a debug line.
	 */
	public int installCustomServer(String szServer, int isNTServer)
	{
		Common.outputDebug("*WSInv:installCustomServer");
        return 0;
	}

	public int installCustomTree(String szTree)
	{
		Common.outputDebug("*WSInv:installCustomTree");
        return 0;
	}

	/**
	 * Forwards to custom; the empty ApplySettings below is the hook with that name.
	 */
	public void applySettings()
	{
		Common.outputDebug("*WSInv:applySettings()");
		custom.ApplySettings();
	}

	public void ApplySettings()
	{
	}

    public void interviewComplete() throws InstallException
    {
    	super.interviewComplete();
    	Common.outputDebug("*WSInv:interviewComplete()");
	}

    public boolean validateDestinationLocation(String loc)
	{
    	boolean b = super.validateDestinationLocation(loc);
    	Common.outputDebug("*WSInv:validateDestinationLocation()");
    	return b;
	}

    /**
     * The framework work runs before the custom completion hook.
     */
    public void complete(InstallLocationProxy loc)
	{
    	super.complete(loc);
		Common.outputDebug("*WSInv:complete()");
		custom.Complete(loc);
	}

    public void Complete(InstallLocationProxy loc)
	{
	}

    /**
     * Same order as complete: framework first, then custom.
     */
    public void installComplete(InstallLocationProxy loc)
	{
    	super.installComplete(loc);
		Common.outputDebug("*WSInv:installComplete()");
		custom.InstallComplete(loc);
	}

    public void InstallComplete(InstallLocationProxy loc)
	{
	}
}
