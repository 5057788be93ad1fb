package com.novell.install.zenworks;

import com.novell.application.install.Driver;
import com.novell.application.install.InstallLocationProxy;
import com.novell.application.install.InstallProduct;
import com.novell.application.install.PanelManager;
import com.novell.application.install.ui.CheckBoxPropertyPanel;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/** This class represents the ServerList-copy files  plug-in.
 */
public class ServerList  extends InstallProduct
{
	static final long serialVersionUID = -6235779788116509103L;

	/**
	 * Parallel arrays filled from the server list file: sServer holds the name after the tree
	 * prefix, bServer whether its check box is ticked. Both have one slot per line that starts
	 * with the selected tree.
	 */
	public static boolean[] bServer;
	public static String[] sServer;
	/**
	 * Set in registerSettingsPanels and handed to the NativeDlls calls, including those made later
	 * from the panel's onNext.
	 */
	static Object myThis;

	/**
	 * NTServerName, serverDN and directoryPath are read here after NativeDlls calls that take this
	 * object, so those calls are expected to fill them in.
	 */
	String NTServerName, serverDN, serverName, treeName, directoryPath;
	int rtncode;

	/** Called when the ServerList module is first loaded.
	 */
	public void initialize()
	{
		super.initialize();
		Common.outputDebug("*ServerList:initialize()");
	}

	/** Called by the installer to register the property panels associated
	 *  with this ServerList.
	 *
	 *  @param pm	The Panel Manager used for this module. (PanelManager)
	 */
	public void registerSettingsPanels(PanelManager pm)
	{
		super.registerSettingsPanels(pm);

		/**
		* This beast is used later on so lets save a pointer.
		*/
		myThis = this;

		Common.outputDebug("*ServerList:registerSettingsPanels()");

		// A silent install reads every server from the response file and adds no panel; an
		// interactive one builds the check box panel below.
		if (Common.rspIsSilentInstall())
		{
			boolean atleast_one = false;
			String value;

			value = Common.rspGetString("Novell:ZfD:ServerList", "NumberOfServers");
			if (value == null)
			{
				Common.rspAbortSilentInstall("[Novell:ZfD:ServerList] NumberOfServers");
			}
			// A value that is not a number throws NumberFormatException here, which is not caught
			// in this method.
			int count = new Integer(value).intValue();
			Common.sizeServerTables(count);
			// Keys are numbered from 1 while table slots are numbered from 0, so slot 0 reads
			// ServerName1, ServerType1 and so on.
			for ( int i = 0; i < Common.numServers(); i++)
			{
				value = Common.rspGetString("Novell:ZfD:ServerList", "ServerName" + (i + 1));
				if (value == null)
				{
					Common.rspAbortSilentInstall("[Novell:ZfD:ServerList] ServerName" + (i+1));
				}
				Common.setServerName(i, value);
				Common.outputDebug("\tsetServerName(" + i + "):" + value);
				Common.setIsServerValid(i, false);

				/**
				* Ensure that the server specified in the response file is part of the tree
				* and that it is running.
				*/
				int rcode = new NativeDlls().MakeConnectionToServer(myThis, Common.getServerName(i), Common.selectedTree);
				Common.outputDebug("\tMakeConnectionToServer() rcode:" + rcode);
				// -1 means the server is not in the selected tree; any other nonzero code is
				// logged as a connection failure. Either way the server stays invalid and its
				// remaining keys are not read.
				if (rcode != 0)
				{
					if (rcode == -1)
					{
						Object[] args = { Common.getServerName(i), Common.selectedTree };
						Common.writeMsgLog("SILENT", 1, Common.mf.getMessage("ServerList.SilentServerNotInTree", args));
					}
					else
					{
						Object[] args = { Common.getServerName(i) };
						Common.writeMsgLog("SILENT", 1, Common.mf.getMessage("ServerList.SilentServerConnectFailure", args));
					}
					Common.setIsServerValid(i, false);
				}
				else 
				{
					/**
					* Only one server needs to be valid for us to continue.
					*/
					Common.setIsServerValid(i, true);
					atleast_one = true;

					// isNT is 0 or 1 and is compared with the response file value. A missing or
					// mismatched ServerType is logged and replaced by what the server reports.
					int isNT = new NativeDlls().IsThisAnNTServer(myThis, Common.getTreeName(), Common.getServerName(i));

					value = Common.rspGetString("Novell:ZfD:ServerList", "ServerType" + (i + 1));
					if (value == null)
					{
						Object[] args = { "[Novell:ZfD:ServerList] ServerType" + (i + 1) };
						Common.writeMsgLog( "SILENT", 1, Common.mf.getMessage("Common.ErrorSilentInstall", args));
						if (isNT == 0)
						{
							value = "NW";
						}
						else
						{
							value = "NT";
						}
					}

					if (value.equalsIgnoreCase("NW") && isNT == 1)
					{
						Object[] args = { "[Novell:ZfD:ServerList] ServerType" + (i + 1) };
						Common.writeMsgLog( "SILENT", 1, Common.mf.getMessage("Common.ErrorSilentInstall", args));
						value = "NT";
					}

					if (value.equalsIgnoreCase("NT") && isNT == 0)
					{
						Object[] args = { "[Novell:ZfD:ServerList] ServerType" + (i + 1) };
						Common.writeMsgLog( "SILENT", 1, Common.mf.getMessage("Common.ErrorSilentInstall", args));
						value = "NW";
					}

					if (value.equalsIgnoreCase("NW"))
					{
						Common.setIsNTServer(i, 0);
						Common.outputDebug("\tsetIsNTServer(" + i + "):" + 0);
					}
					else
					{
						Common.setIsNTServer(i, 1);
						Common.outputDebug("\tsetIsNTServer(" + i + "):" + 1);
						value = Common.rspGetString("Novell:ZfD:ServerList", "ServerNameNT" + (i + 1));
						// The response file value is kept only if it matches NTServerName ignoring
						// case; otherwise NTServerName is used.
						if (value == null || ! value.equalsIgnoreCase(NTServerName))
						{
							Object[] args = { "[Novell:ZfD:ServerList] ServerNameNT" + (i + 1) };
							Common.writeMsgLog("SILENT", 1, Common.mf.getMessage("Common.ErrorSilentInstall", args));
							value = NTServerName;
						}
						Common.setServerNameNT(i, value);
						Common.outputDebug("\tsetServerNameNT(" + i + "):" + value);

						if (Common.partsFiles && 
							(Common.isComponentSelected(Common.IMAGING) || 
							Common.isComponentSelected(Common.AUTO_WRK_STA)))
						{
							int rtnCode = new NativeDlls().ZIGetDirectory(this, value);
							
							// An NT server with no share path clears atleast_one even if an
							// earlier server was valid. A later valid server sets it again, so the
							// abort depends on the order of the servers.
							if (rtnCode != 0 || "".equals(directoryPath)) 
							{
								Object[] args = { value };
								Common.writeMsgLog("SILENT", 1, Common.mf.getMessage("Common.NoSharePath", args));
								atleast_one = false;
							}
						}
					}

					value = Common.rspGetString("Novell:ZfD:ServerList", "ServerContext" + (i + 1));
					if (value == null)
					{
						Common.rspAbortSilentInstall("[Novell:ZfD:ServerList] ServerContext" + (i + 1));
					}
					Common.setContext(value, i);
					Common.outputDebug("\tsetContext(" + i + "):" + value);

					value = Common.rspGetString("Novell:ZfD:ServerList", "CopyConsoleOneSnapins" + (i + 1));
					// A missing key counts as true; only a present value other than "true" turns
					// the copy off.
					if (value != null && (! value.equalsIgnoreCase("true")))
					{
						Common.setCopyConsoleOneSnapins(i, false);
					}
					else
					{
						Common.setCopyConsoleOneSnapins(i, true);
					}
					Common.outputDebug("\tsetCopyConsoleOneSnapins(" + i + "):" + value);
				}
			}
			if ( ! atleast_one)
			{
				// Runs when no server connected, or when the last valid server had no share path.
				Common.rspAbortSilentInstall2("Common.AbortSilentInstallNoServers");
			}
			return;
		}

		CheckBoxPropertyPanel serverPanel = new CheckBoxPropertyPanel(this,
			Common.mf.getMessage("ServerList.SetupServerTitle"),
			Common.mf.getMessage("ServerList.SetupServerText"))
		{
			public boolean onNext()
			{
				boolean retCode = super.onNext();
				Common.outputDebug("\tServerList:CheckBoxPropertyPanel.onNext()");
				if ( ! retCode)
					return retCode;
				boolean atleast_one = false;
				int o = 0;
				// First pass counts the ticked boxes so the server tables can be sized before any
				// of them is filled.
				for (int i = 0; bServer != null && i < bServer.length; i++)
				{
					if (bServer[i])
					{
						o++;
					}
				}
				if (o != 0)
				{
					Common.sizeServerTables(o);
					// o indexes the packed tables and only counts ticked servers, while i indexes
					// bServer/sServer. With boxes {true,false,true}, sServer[2] goes to slot 1.
					o = 0;
					for (int i = 0; i < bServer.length; i++)
					{
						if (bServer[i])
						{
							/**
							* Only one server needs to be valid for us to continue.
							*/
							atleast_one = true;

							Common.setServerName(o, sServer[i]);
							/**
							* Right now we only really care that the server is valid here.
							*/
							Common.setIsServerValid(o, true);
							int isntserver = new NativeDlls().IsThisAnNTServer(myThis, Common.getTreeName(), Common.getServerName(o));
							Common.setIsNTServer(o, isntserver);
							if (Common.IsNTServer(o) == 1)
							{
								// Every NT server is mapped to the same Windows NT server name.
								Common.setServerNameNT(o, NTServerName);
							}
							else
							{
								Common.setServerNameNT(o, "");
							}
							int rcode = new NativeDlls().GetServerDN(myThis, sServer[i]);
							
							if (rcode == 0)
							{
								// serverDN is expected to start with the server name and a
								// separator, so the rest is the context. For a name "SRV" and DN
								// "SRV.ORG", the context is "ORG". If the call fails, no context
								// is set for this slot.
								Common.setContext(serverDN.substring(sServer[i].length() + 1), o);
							}
							Common.outputDebug("\tServerList (" + i + ") " + 
									sServer[i] + " " + Common.IsNTServer(o) + " " +
									Common.getServerNameNT(o) + " " + Common.getContext(o));
							/**
							* Log the hash code of each character of the context for debugging.
							*/
							String st = "";
							String context = Common.getContext(o);
							for (int ii = 0; ii < context.length(); ii++)
								st += String.valueOf(context.substring(ii, ii + 1).hashCode()) + " ";
							Common.outputDebug("\tserverDN " + st +
									" context: " + Common.getContext(o));
							o++;
						}
					}
				}
				if (atleast_one == true)
				{
					return true;
				}
				Common.promptInfo(Common.mf.getMessage("ServerList.SelectServerMsgTitle"), 	
										Common.mf.getMessage("ServerList.SelectServerMsg"));
				return false;
			}
		};

		/* This is the dll call to create a file with server names */

		Common.PleaseWait("ServerList.Searching",
				"ServerList.FindingServers",
				"", "");
		// The native call writes the connected servers to zdtServ.txt in the temp directory. The
		// file is then read back below.
		rtncode = (new NativeDlls()).CreateConnectedServerListFile(
			Common.tempDir() + "\\zdtServ.txt", "NOVELL_INC");
		Common.outputDebug("\tServerList:registerSettingsPanels() after NativeDlls " +
							Common.tempDir() + "\\zdtServ.txt");
		Common.PleaseWaitDispose();

		/* Find the License file which has the server names */

		Driver driver = Driver.getInstance();
	    String fileLoc = driver.findLicenseFile(Common.tempDir() + 
							"\\" + "zdtServ.txt");
		FileInputStream file;
		BufferedReader inStream;
		int i = 0;
		int  numServers = 0;

		try
		{
			/* READ SERVERS */

			file = new FileInputStream(fileLoc);
			inStream = new BufferedReader(new InputStreamReader(file));
			// The file is read twice, once to count and once to fill; the second pass opens it
			// again.

			String line;

			/* Select server by comparing with the tree selected */

			while((line = inStream.readLine()) != null)
 			{
				if (line.startsWith(Common.selectedTree, 0))
				{
					numServers++;
				}
			}
			inStream.close();
			inStream = new BufferedReader(new InputStreamReader(new FileInputStream(fileLoc)));
			Common.outputDebug("\tNumber found:(" + numServers + ")");

			bServer = new boolean[numServers];
			sServer = new String[numServers];

			while((line = inStream.readLine()) != null)
 			{
 				Common.outputDebug("\tServer Name from file " + line + " " + 
									i + " " + line.length());
				if (line.startsWith(Common.selectedTree, 0))
				{
					// Each matching line holds the tree name, one separator character, then the
					// server name.
					sServer[i] = line.substring(Common.selectedTree.length() + 1);
					if (i == 0)
					{
						// Only the first server starts ticked.
						bServer[i] = true;
					}
					else
					{
						bServer[i] = false;
					}
					i++;
				}
			}

			inStream.close();
			serverPanel.addItems(sServer, "bServer");
		}
		catch (Exception e) {}	

		// The panel is added even if reading the file failed. In that case it has no items and
		// onNext will ask the user to pick a server.
		pm.addPanel(getIDName(), serverPanel);
	}

	/** Called by the installer to have the ServerList module save its settings
	 * 	into one or more response file(s).
	 */
	public void saveSettingsToResponseFile()
	{
		super.saveSettingsToResponseFile();
		Common.outputDebug("*ServerList:saveSettingsToResponseFile " + getIDName());
	}

	/** Called by the installer after all settings are completed and before the
	 *  install is performed.
	 */
	public void preInstallValidate(InstallLocationProxy location)
	{
		Common.outputDebug("*ServerList:preInstallValidate()");
	}

	/** Called by the installer to perform the installation.
	 */
	public int install(InstallLocationProxy location)
	{
		int status = super.install(location);
		Common.outputDebug("*ServerList:install()");
		return status;
	}

	/** Called by the installer to have this module apply the settings it's
	 *  collected.
	 */
	public void applySettings()
	{
		Common.outputDebug("*ServerList:applySettings()");
	}

	/** Called by the installer after the installation is complete to allow
	 *  this module to perform any post-installation tasks before the installer
	 *  completes.
	 */
	public void complete(InstallLocationProxy location)
	{	
		super.complete(location);
		Common.outputDebug("*ServerList:complete()");
	}

	/** Called by the installer to allow this module a final chance to
	 *  perform its install procedure and write to its log file
	 *  before the installer fully completes.
	 *  It is the very last function called in the installer.
	 */
	public void installComplete(InstallLocationProxy location)
	{	
		super.installComplete(location);
		Common.outputDebug("*ServerList:installComplete()");
	}
}
