/*
 * Sets up a database server during an install and registers it in the directory tree. On NetWare
 * it checks for an existing engine, rewrites the engine, startup and shutdown scripts and runs the
 * engine; on NT it writes a batch file and registers the engine as a service. It then initializes
 * the database with the site ID and name, and finally creates a directory object that describes
 * the database. registerSettingsPanels must run first in service-pack mode, because it sizes the
 * per-server installSybase and copyFiles arrays. validateRightsServer fills those arrays, and
 * preCopyFiles and InstallComplete read them. On NetWare, preCopyFiles sets dbExists, dbsrvPath,
 * the version flags and the zeninv.db fields, and installCustomServer and its file-rewriting
 * helpers read them later. serverDN, szIPAddr and PathString are read right after native calls
 * that receive this object; nothing else in this class assigns them.
 */
package com.novell.install.zenworks;

import com.novell.application.install.DirectoryFileGroup;
import com.novell.application.install.InstallLocation;
import com.novell.application.install.InstallLocationProxy;
import com.novell.application.install.InstallNodeProxy;
import com.novell.application.install.PanelManager;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.NINativeRoutines;
import com.novell.application.install.util.ToolKit;
import com.novell.service.nds.NdsCaseExactString;
import com.novell.service.nds.NdsDistinguishedName;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.nds.NdsOctetString;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.InvalidAttributesException;
import javax.swing.JFrame;

/**
 * Overrides hooks of SybaseInstaller; validateRightsServer and installCustomServer call the
 * superclass version before doing their own work.
 */
public class SybaseCustom extends SybaseInstaller
{

	/**
	 * Read right after NativeDlls.GetServerDN(this, ...) returns 0; the text after its first dot
	 * is used as the server's container context.
	 */
	String serverDN;
	/**
	 * Static, so every instance shares the identifier passed to the most recently constructed one;
	 * it is the key under which the site panel is added.
	 */
	static String idName;
	private SiteIDPanel siteIDPanel;
	String szIPAddr;
	/**
	 * Read after SybaseService.GetSharePath(this, ...) returns true; it holds the local path of
	 * the share on the NT server.
	 */
	String PathString;
	/**
	 * Set by preCopyFiles when the existing mgmtdbs.ncf names a dbsrv6 engine or an acceptable
	 * dbsrv7 engine; it makes createMgmtdbsNcfFl edit the existing file instead of writing a fresh
	 * one.
	 */
	boolean dbExists = false;
	String fileSep;
	/**
	 * Starts at -1 and is raised once per non-service-pack installCustomServer call, so the first
	 * server gets 0; removeDBEntryFromAutoexec uses it to index Utils.autoexec_bkup.
	 */
	int installIndex = -1;
	/**
	 * Set only by isMgmtdbsNcfValid, from the first line of mgmtdbs.ncf; this class only ever sets
	 * these two flags to true.
	 */
	boolean sybase6Exists = false;
	boolean sybase7Exists = false;
	/**
	 * Path of the engine executable. isMgmtdbsNcfValid takes it from mgmtdbs.ncf, preCopyFiles
	 * then drops the colon, and validateRightsServer builds it directly. SybaseVersionIsCorrect
	 * and deleteSybase6Fls use the part before the engine name as the directory.
	 */
	String dbsrvPath;
	boolean zfs1Exists = false;
	boolean zen2Exists = false;
	/**
	 * Volume-relative folder such as "VOL1:\Zenworks\Database" of the last volume that holds
	 * zeninv.db; "\zeninv.db" is appended to it when engine lines are written.
	 */
	String pathToZen2OrZfs1DB = "";
	/**
	 * True once any server volume holds Zenworks\Database\zeninv.db; it adds that database to the
	 * engine line and keeps its autoexec entry as a comment.
	 */
	boolean zeninvDBExists = false;

	/**
	 * One entry per server in service-pack mode, indexed by Common.getServerIndex; an entry
	 * becomes true when validateRightsServer finds both the engine file and the database object.
	 */
	Boolean[] installSybase;
	/**
	 * Parallel to installSybase; an entry is true when the engine found is older than the
	 * installer's copy, which makes preCopyFiles return 0 instead of 1.
	 */
	Boolean[] copyFiles;

	/**
	 * Last server checked by validateRightsServer; a repeat call for the same name (ignoring case)
	 * skips the whole service-pack check.
	 */
	String prevServer = "";

	/**
	 * Stores the panel identifier in the shared static field.
	 */
	public SybaseCustom(String sID)
	{
		super();
		idName = sID;
	}

	/**
	 * In service-pack mode it only allocates the per-server arrays. Otherwise, when the files part
	 * is chosen, it takes the site ID and name from the response file (silent mode) or adds the
	 * site panel. It always opens the error file first.
	 */
	public void registerSettingsPanels(PanelManager pm) {

		Common.outputDebug("In SybaseCustom registerSettingsPanel");
		Utils.createErrFl();
		String site_id;
		String site_name;

		// Separator used to build the UNC paths of the form \\server\volume\... used throughout
		// this class.
		fileSep = System.getProperty("file.separator");

		// Both arrays are sized to Common.numServers() and start all false, so a server counts as
		// having no engine until validateRightsServer says otherwise.
		if(Common.IsServicePack())
		{
			installSybase = new Boolean[Common.numServers()];
			copyFiles = new Boolean[Common.numServers()];
			for(int i=0;i<Common.numServers();i++)
			{
				installSybase[i] = new Boolean(false);
				copyFiles[i] = new Boolean(false);
			}
			return;
		}

		Common.outputDebug("partsFiles :" + Common.partsFiles);
		Common.outputDebug("partsSCH :" + Common.partsSCH);
		Common.outputDebug("partsSCH :" + Common.partsAOT);

		Common.outputDebug("In registerSettingsPanels of SybaseCustom");


		// Shows a notice when the installing workstation is not NT but the database server is,
		// because the NT service can only be registered from an NT client.
		if(!Utils.clientIsNT())
		{
			if(Common.DBisNTServer() == 1)
				Utils.promptInfo(Utils.invMf.getMessage("Sybase.Title"),Utils.invMf.getMessage("Sybase.InstallNotFromNT"));
		}


		// The site information is only needed when the files part is installed; otherwise no panel
		// is added.
		if(Common.partsFiles)
		{
			//get the site id and site name from response file
			if(Common.rspIsSilentInstall())
			{
				Common.outputDebug("In registerSettingsPanels of SybaseCustom - Silent install");

	  			// Values read here are only checked; an invalid site ID or name is written to the
	  			// message log and does not stop the install.
	  			site_id = Common.rspGetString("Novell:ZfD:ServerList","SiteID");
				Common.outputDebug("site_id :" + site_id);

				//validate the site id. If not valid give an error
				if(isSiteIDValid(site_id) == false)
					Common.writeMsgLog(Utils.invMf.getMessage("SiteID.Title"),0,Utils.invMf.getMessage("SiteID.InvalidSiteID"));

	  			SiteInfo.setSiteID(new Integer("1"));

	  			site_name = Common.rspGetString("Novell:ZfD:ServerList","SiteName");

				Common.outputDebug("site_name :" + site_name);

				if(isSiteNameValid(site_name) == false)
					Common.writeMsgLog(Utils.invMf.getMessage("SiteID.Title"),0,Utils.invMf.getMessage("SiteID.InvalidSiteName"));

				SiteInfo.setSiteName(assignDefaultSiteName());

				return;
			}

			//else display panel
			siteIDPanel = new SiteIDPanel(this,Utils.invMf.getMessage("SiteID.Title"),Utils.invMf.getMessage("SiteID.Caption"),Common.getDBServerName());
			// The panel receives this object and the database server name, and is shown under
			// idName.
			pm.addPanel(idName,siteIDPanel);
		}

	}	//end of method registerSettingsPanel

	/**
	 * Writes the site ID and name to the same response-file section that silent mode reads in
	 * registerSettingsPanels, so a recorded run can be replayed.
	 */
	public void SaveSettingsToResponseFile()
	{
		if(Common.partsFiles)
		{
			SiteInfo siteInfo = new SiteInfo();
			Common.outputDebug("In saveSettingsToResponseFile()");
			// The ID is stored as its decimal text, e.g. 7 becomes "7".
			Common.rspPutString("Novell:ZfD:ServerList","SiteID",new Integer(SiteInfo.getSiteID()).toString()); //write site id in response file
			Common.rspPutString("Novell:ZfD:ServerList","SiteName",SiteInfo.getSiteName());

		}
	}

 	/**
 	 * Chooses, per server, which engine file group is copied and inspects any engine that is
 	 * already present. It returns 0 or 1, or -1 on the abort path; in service-pack mode 0 goes
 	 * with the "copy" path and 1 with the "do not copy" path. It sets dbExists, dbsrvPath, the
 	 * version flags and the zeninv.db fields for later steps.
 	 */
 	public int preCopyFiles(String serverName, String m_destination, int serverType, InstallNodeProxy m_currentFolder)
	{
		Common.outputDebug("BLR: SybaseCustom In precopy files of SybaseCustom");
		if(Common.partsFiles)
		{
			/** For service pack **/
			if(Common.IsServicePack())
			{
				Common.outputDebug("preCopyFiles - isservice pack");

				Common.outputDebug("*** :" + installSybase[Common.getServerIndex(serverName,serverType)].booleanValue());

				// Index into installSybase and copyFiles; it relies on registerSettingsPanels
				// having sized those arrays.
				int srv_ind = Common.getServerIndex(serverName,serverType);

				// The Boolean is auto-unboxed; it is true only for servers where
				// validateRightsServer found the engine file and the database object.
				if(installSybase[srv_ind] )	//sybase files present and db object too
				{
					Common.outputDebug("Sybase is installed *");	//unselect files

					// Drops the file group of the other platform: the NT group for type 0 and the
					// NetWare group otherwise.
					if(serverType == 0)
						unselectDFG(m_currentFolder,"SybaseFilesNT");
					else
						unselectDFG(m_currentFolder,"SybaseFilesNW");

					// When the existing engine is older than the shipped one (copyFiles true), 0
					// is returned; otherwise 1 is returned.
					if(copyFiles[srv_ind] )
					{
						Common.outputDebug("Copy Sybase Files");		//copy files from data dir
						return 0;
					}
					else
					{
						Common.outputDebug("Do not Copy Sybase Files");
						return 1;
					}
				}
				else
				{
					return 1;
				}
			}
			/** Normal install**/
			if(serverType==0) //NetWare server
			{
				// On a NetWare server the NT engine files are never needed, so they are dropped
				// before anything else.
				Common.outputDebug("Before Unselect DFG of SybaseFilesNT");
				unselectDFG(m_currentFolder,"SybaseFilesNT");
				// Path of the form \\server followed by the constant's server-relative location of
				// mgmtdbs.ncf.
				File mgmtdbs_ncf = new File(fileSep + fileSep + serverName + InstallConstants.MGMTDBS_NCF_PATH);
				if(mgmtdbs_ncf.exists())
				{
					Common.outputDebug("BLR: mgmtdb_ncf.exists");
					// A file that fails the check returns 0 with dbExists still false, so
					// createMgmtdbsNcfFl later writes a fresh file.
					if(isMgmtdbsNcfValid(serverName,mgmtdbs_ncf) == false)
					{
						return 0;
					}
					Common.outputDebug("Existing Mgmtdbs.ncf is valid");
					// dbsrvPath comes from isMgmtdbsNcfValid as "vol:\dir\dbsrv7". With no colon
					// the method stops here; otherwise the first two colon tokens are joined, e.g.
					// "sys:\system\dbsrv7" becomes "sys\system\dbsrv7".
					StringTokenizer s1 = new StringTokenizer(dbsrvPath,":");
					if(s1.countTokens() <= 1)
						return 0;
					dbsrvPath = s1.nextToken() + s1.nextToken();
					// A dbsrv6 engine is always replaced: dbExists makes createMgmtdbsNcfFl
					// rewrite the existing line to dbsrv7, and the old engine files are deleted
					// now.
					if(sybase6Exists)
					{
						dbExists = true;
						deleteSybase6Fls(serverName);
						return 0;
					}
					// For dbsrv7 the file named in mgmtdbs.ncf must exist and must pass the
					// version check; otherwise the user decides, or silent mode overwrites it.
					if(sybase7Exists)
					{
						String path_to_dbsrv7 = "";
						// The extension is added only when it is missing, e.g. "sys\system\dbsrv7"
						// becomes \\SRV\sys\system\dbsrv7.nlm.
						if(dbsrvPath.toLowerCase().indexOf("dbsrv7.nlm") != -1)
							path_to_dbsrv7 = fileSep + fileSep + serverName + fileSep + dbsrvPath;
						else
							path_to_dbsrv7 = fileSep + fileSep + serverName + fileSep + dbsrvPath + ".nlm";

						File dbsrv7_nlm_fl =  new File(path_to_dbsrv7);
						Common.outputDebug("Path to dbsrv7.nlm" + fileSep + fileSep + serverName + fileSep + dbsrvPath);
						if(dbsrv7_nlm_fl.exists())
						{
							Common.outputDebug("dbsrv7.nlm is present ");
							//check for valid version
							if(SybaseVersionIsCorrect(serverName,serverType))
							{
								// The existing engine is kept, so its NetWare file group is
								// dropped too; the old log files are removed before the database
								// starts again.
								Common.outputDebug("BLR: Correct Sybase version");
								dbExists = true;
								if(Common.partsFiles)
								{
									unselectDFG(m_currentFolder,"SybaseFilesNW");
									deleteMgmtdbLog(serverName, m_destination);
									deleteNaldbLog(serverName, m_destination);
								}
								return 0;
							}
							else
							{
								Common.outputDebug("BLR: Incorrect Sybase Version - Say Yes to replace ar No to abort installation of Database Server");
								int rtnCode;
								// The dialog needs a parent window; a new empty frame is used when
								// the panel manager has none.
								JFrame frame = ToolKit.getDefaultToolKit().getPanelManager().getCurrentFrame();
								if(frame == null)
									frame = new JFrame();
								Object[] args = new Object[1];
								args[0] = serverName;
								MessageBox message;

								if(Common.partsFiles == false) 	//only sch
								{
									new MessageBox(frame,
												   Utils.invMf.getMessage("Sybase.Title"),
												   Utils.invMf.getMessage("Sybase.IncorrectVersionexistsAbortInstall",args),
												   3,
												   3);
									return -1;
								}
								else if(Common.rspIsSilentInstall() == false)
								{
									// Interactive mode offers Overwrite and Cancel. Code 7 deletes
									// the logs and returns 0, and code 8 returns 1. Any other code
									// falls through to the volume scan below.
									message =new MessageBox(frame,
													   Utils.invMf.getMessage("Sybase.Title"),
												   	   Utils.invMf.getMessage("Sybase.IncorrectVersionexists",args),
													   1,
													   3);
									message.setButtonLabel(0,"Overwrite");
									message.setButtonLabel(1,"Cancel");
									rtnCode = message.display();
									message.dispose();
								   	message = null;
								 	if(rtnCode == 7)//yes
								 	{
										deleteMgmtdbLog(serverName, m_destination);
										deleteNaldbLog(serverName, m_destination);
										return 0;
								 	}
								 	else if(rtnCode == 8)
								 	{
								 		return 1;
								 	}
								}
								else
								{	//silent install
									// Silent mode cannot ask, so it goes ahead as if Overwrite had
									// been chosen.
									deleteMgmtdbLog(serverName, m_destination);
									deleteNaldbLog(serverName, m_destination);
									return 0;
								}
							}
						}
						else
						{
							// mgmtdbs.ncf names a dbsrv7 engine whose file is absent; the logs are
							// cleared and the volume scan below still runs.
							Common.outputDebug("BLR: dbsrv7.nlm does not exist");
							deleteMgmtdbLog(serverName, m_destination);
							deleteNaldbLog(serverName, m_destination);
						}
					}
				}

				//look for an existing zeninv.db on the server volumes
				Vector serverVolumes = NDSUtils.listServerVolumes(serverName,0);
				// Each volume the directory lists for the server is searched for
				// Zenworks\Database\zeninv.db, whether or not mgmtdbs.ncf existed.
				String tok,db_path;
				for (int j=0;j < serverVolumes.size();j++)
				{
					tok = serverVolumes.elementAt(j).toString();
					db_path = fileSep + fileSep + serverName + fileSep + tok + fileSep + "Zenworks" + fileSep + "Database";
					// The two-argument File constructor joins the folder and file name with the
					// platform separator.
					if((new File(db_path,"zeninv.db")).exists())
					{
						Common.outputDebug("zeninv.db exists at volume" + tok);
						zeninvDBExists = true;
						File zen2mgmtdbs = new File(db_path,"mgmtdbs.ncf");
						File zenzfs1mgmtdbs = new File(db_path,"Sybase.ncf");
						if(zen2mgmtdbs.exists())
							zfs1Exists = true;
						// Each volume holding zeninv.db sets "VOL:\Zenworks\Database", so the
						// path names the last matching volume.
						pathToZen2OrZfs1DB = tok + ":" + fileSep + "Zenworks" + fileSep + "Database";
					}
				}

				// The scan only records what it found; the method still returns 0.
				serverVolumes = null;
				return 0;
			}
			else if(serverType==1) //NT server
			{
				// An NT server never needs the NetWare engine files.
				if(Common.partsFiles)
				{
					unselectDFG(m_currentFolder,"SybaseFilesNW");
				}
			}
		}
		return 0;
	}

	/**
	 * Returns the superclass result unchanged in every path; the extra work runs only in
	 * service-pack mode. For each new server it finds the engine file, checks for the database
	 * object and records installSybase and copyFiles. For the last server index it may ask the
	 * user to stop a running engine.
	 */
	public int validateRightsServer(String server, String m_Context, String m_destination, int serverType)
	{
		// The superclass check runs first and its code is what callers get back, even when the
		// checks below stop early.
		int rcode = super.validateRightsServer(server,m_Context,m_destination,serverType);
		int flCnt = 0;

		Common.outputDebug("In SybaseCustom validateRightsServer");
		Common.outputDebug("server :" + server);

		if(Common.IsServicePack())
		{
			// Only a change of server starts the check, so repeated calls for one server do the
			// work once.
			if(!(server.equalsIgnoreCase(prevServer)))
			{
				prevServer = server;
				int index = Common.getServerIndex(server,serverType);

				NativeDlls nativeDlls = new NativeDlls();
				// On success, serverDN now holds the server's distinguished name; on failure an
				// error is shown and no entry is recorded.
				if(nativeDlls.GetServerDN(this,Common.getServerName(index)) != 0)
				{
					Common.outputDebug("rcode not zero");
					Object args[] =  new Object[1];
					args[0] = Common.getServerName(index);
					Utils.displayErrMsg(Utils.invMf.getMessage("Sybase.Title"),Utils.invMf.getMessage("Sybase.FailedToGetServerDN",args));
					return rcode;
				}

				// The container is everything after the first dot, e.g. "SRV.DEPT.ORG" gives
				// "DEPT.ORG".
				int indx = serverDN.indexOf(".");
				String ctx = serverDN.substring(indx + 1);
				String sybaseFile = "";
				// NetWare keeps "SYS" as the volume default; on NT it is replaced by the matching
				// share volume below.
				String imagePath = "SYS";
				if(serverType == 0) //NetWare
				{
					File mgmtdbsNcf = new File(fileSep + fileSep + server + InstallConstants.MGMTDBS_NCF_PATH);
					Common.outputDebug(fileSep + fileSep + server + InstallConstants.MGMTDBS_NCF_PATH);
					// Returns the engine path without its colon (e.g. "sys\system\dbsrv7.nlm") and
					// records the volume; null means no dbsrv7 entry was found, and nothing is
					// recorded for this server.
					sybaseFile=getSybaseLocation(server,mgmtdbsNcf);
					if(sybaseFile == null)
						return rcode;
					Common.outputDebug("Sybase location :" + sybaseFile);
					// mgmtdbs.ncf may name the engine with or without ".nlm"; the file check needs
					// the full name.
					if(!sybaseFile.endsWith(".nlm"))
						sybaseFile = sybaseFile + ".nlm";
					File serverFile = new File(fileSep + fileSep + server + fileSep + sybaseFile);
					Common.outputDebug("dbsrv7_nlm.exists() :" + serverFile.exists());
					if(serverFile.exists()){	flCnt = flCnt + 1;}
				}
				else if(serverType == 1)	//NT
				{
					SybaseService service = new SybaseService();
					Common.outputDebug("Before getDatabasePath");
					// An empty database path means the service's path could not be read, and the
					// server is left unrecorded.
					String dbpath = service.GetDatabasePath(server);
					Common.outputDebug("After getDatabasePath");
					Common.outputDebug("dbsrv7_path 1:" + dbpath);
					if(dbpath.equalsIgnoreCase(""))
						return rcode;
					// The share root is the part before "\zenworks\database", e.g.
					// "D:\apps\zenworks\database\dbsrv7.exe" gives "D:\apps".
					int indx1 = dbpath.indexOf(fileSep + "zenworks" + fileSep + "database");
					String shrpath = dbpath.substring(0,indx1);
					Common.outputDebug("dbsrv7_path 2:" + shrpath);
					Vector serverVolumes = NDSUtils.listServerVolumes(server,1);
					String tok;
					imagePath = "SYS";
					// Each volume's share path is compared with that root; the first volume that
					// matches (ignoring case) becomes imagePath, and if none matches imagePath
					// stays "SYS".
					for (int j=0;j < serverVolumes.size();j++)
					{
						tok = serverVolumes.elementAt(j).toString();
						Common.outputDebug("vol :" + tok);

						// A volume whose share path cannot be read is logged and skipped; the loop
						// goes on to the next one.
						if(!service.GetSharePath(this,server,tok))
						{
							Object[] args = new Object[1];
							args[0] = server;
							Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),1,Utils.invMf.getMessage("Sybase.ErrorGettingSharePath",args));
							Common.outputDebug("BLR: SybaseCustom:ValidateRightsServer - Error getting share path");
						}
						else
						{
							Common.outputDebug("PathString :" + PathString);


							if(shrpath.equalsIgnoreCase( PathString))	//break
							{
								imagePath = tok;
								break;
							}
						}
					}
					Common.outputDebug("db_share :" + imagePath);
					// dbsrvPath is set here so SybaseVersionIsCorrect can take its directory, e.g.
					// "VOL1\zenworks\database".
					dbsrvPath = imagePath + fileSep + "zenworks" + fileSep + "database" + fileSep + "dbsrv7.exe";
					File serverFile = new File(fileSep + fileSep + server+ fileSep + dbsrvPath);
					if(serverFile.exists())	{flCnt = flCnt+1;}
				}

				// flCnt is 1 only if the engine file found above exists on the server.
				if(flCnt > 0)			//file present
				{
					Common.outputDebug("Sybase files present");
					// The object lookup needs the server address; if both address lookups fail,
					// objExists stays false and the server is treated as having no engine.
					int ipRcode =  getIPAddressOfServer(Common.getServerName(index));
					boolean objExists = false;
					if(ipRcode == 0)
					{
						objExists = NDSUtils.checkForDbObject(Common.getTreeName(),Common.getServerName(index),"cn=Zfd3InventoryDatabase",ctx,"host:////" + szIPAddr);
					}
					// An engine file without a database object in the server's container does not
					// count as installed.
					if(!objExists)
						return rcode;

					Common.outputDebug("db object exists");
					installSybase[index] = new Boolean(true);
					// For NetWare the path from mgmtdbs.ncf replaces dbsrvPath so the version
					// check looks in that directory.
					if(serverType == 0) 	//NetWare
						dbsrvPath = sybaseFile;

					// An up-to-date engine needs no copy; an older one sets copyFiles so
					// preCopyFiles returns 0 for this server.
					if(SybaseVersionIsCorrect(server,serverType) == true)
						copyFiles[index] = new Boolean(false);
					else
					{
						Common.outputDebug("Sybase version is not correct");
						copyFiles[index] = new Boolean(true);
					}
					// On NT the volume matched by share path becomes the database server volume.
					if(serverType == 1)	//NT
						Common.setDBServerVolume(imagePath);
				}
				// r_servers holds at most this one server name, followed by a comma.
				String r_servers="";
				if(DBInitialize.sybaseIsRunning(server,szIPAddr,1))
					r_servers = r_servers + server + ",";
				Common.outputDebug("servers with Sybase running :" + r_servers);
				Common.outputDebug("srv_ind" + index);
				int vv = Common.numServers()-1;
				Common.outputDebug("Common.numServers()-1" + vv);
				// The stop-engine prompt is considered only when this server has the last index in
				// the server list.
				if(index == Common.numServers()-1 && r_servers != "")
				{
					Object[] args = new Object[1];
					args[0] = r_servers;
					Utils.promptInfo(Utils.invMf.getMessage("Sybase.Title"),Utils.invMf.getMessage("Sybase.StopSybase",args));
				}
			}
		}	//end servicepack

		return rcode;
	}

	/**
	 * Finds the first line of mgmtdbs.ncf that mentions dbsrv7 and takes its first token
	 * containing dbsrv7, e.g. "sys:\system\dbsrv7.nlm". It splits that token at the first colon,
	 * records "sys" as the database server volume and returns "sys\system\dbsrv7.nlm". It returns
	 * null if the file is absent, no line matches, or reading fails.
	 */
	private String getSybaseLocation(String servername,File mgmtdb_ncf)
	{
		Common.outputDebug("In getSybaseLocation");
		if(mgmtdb_ncf.exists())
		{
			try
			{
				FileInputStream fis = new FileInputStream(mgmtdb_ncf);
				BufferedReader brdr = new BufferedReader(new InputStreamReader(fis));
				String line = "";

				// Lines are read until one mentions dbsrv7; at end of file both streams are closed
				// and null is returned.
				while(true)
				{
					line = brdr.readLine();
					Common.outputDebug("line :" + line);
					if(line == null)
					{
						Common.outputDebug("Line in null***");
						brdr.close();
						fis.close();
						return null;
					}

					// Lowercasing makes the match ignore case, so the returned path is lowercase
					// as well.
					line = line.toLowerCase();

					if(line.indexOf("dbsrv7") != -1)
					{
						break;
					}
					Common.outputDebug("dbsrv7 entry does not exist in mgmtdbs.ncf file");
				}
				// control comes here only if sybase 7 is present
				Common.outputDebug("dbsrv7 entry present in mgmtdbs.ncf file");
				// The default tokenizer splits on whitespace, so the engine path must contain no
				// spaces.
				StringTokenizer stok = new StringTokenizer(line);
				String str = null;
				boolean syb7loc = false;

				while(stok.hasMoreTokens())
				{
					str = stok.nextToken();

					if(str.indexOf("dbsrv7") != -1)
					{
						Common.outputDebug("str :" + str);
						syb7loc = true;
						break;
					}
				}
				if(syb7loc)
				{
					Common.outputDebug("***");
					// The volume is taken before the first colon and the rest after it; joining
					// them drops the colon to give a path relative to \\server.
					int ind = str.indexOf(":");
					String vol = str.substring(0,ind);
					Common.outputDebug("substring 1:" + vol);
					String str1 = str.substring(ind + 1);
					Common.outputDebug("substring 2:" + str1);
					String sybLocn = vol + str1;
					Common.setDBServerVolume(vol);
					return sybLocn;
				}
				else
				{
					return null;
				}

			}
			catch(IOException ioe)
			{
				// A read error is logged against the server name and null is returned.
				Object args[] = new Object[1];
				args[0] = servername;
				Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),1,Utils.invMf.getMessage("Sybase.IOErrorWhileReadingExistingMgmtdbsNcf",args));
				Common.outputDebug("BLR: IOException" + ioe.getMessage());
			}
		}	//end of if mgmtdb.ncf .exists
		return null;
	}

	/**
	 * Deletes \\server\dest\zenworks\database\mgmtdb.log when it exists. A failed delete goes to
	 * the message log in silent mode and to a dialog otherwise; a SecurityException is only
	 * written to debug output.
	 */
	private void deleteMgmtdbLog(String server, String m_destination)
	{
		File mgmtdb_log = new File(fileSep + fileSep + server + fileSep + m_destination + fileSep + "zenworks" + fileSep + "database" + fileSep + "mgmtdb.log");
		if(mgmtdb_log.exists())
		{
			Common.outputDebug("BLR: Log file exists");
			try
			{
				// File.delete reports failure through its return value rather than an exception.
				boolean deleted = mgmtdb_log.delete();
				if(deleted == true)
					Common.outputDebug("BLR: Log file deleted");
				else
				{
					Common.outputDebug("BLR: Log deletion failed");
					Object args[] = new Object[1];
					args[0] = fileSep + fileSep + server + fileSep + m_destination + fileSep + "zenworks" + fileSep + "database";
					if(Common.rspIsSilentInstall())
						Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),1,Utils.invMf.getMessage("Sybase.DeleteMgmtdblog",args));
					else
						Utils.displayErrMsg(Utils.invMf.getMessage("Sybase.Title"),Utils.invMf.getMessage("Sybase.DeleteMgmtdblog",args));
				}
			}
			catch(SecurityException se) { Common.outputDebug("BLR: SecurityException 1 thrown while deleting log file" + se.getMessage());}
		}
		else
		{
			Common.outputDebug("BLR: Log file does not exist");
		}
	}

	/**
	 * Same steps as deleteMgmtdbLog, applied to nal.log in the same folder.
	 */
	private void deleteNaldbLog(String server, String m_destination)
	{
		File nal_log = new File(fileSep + fileSep + server + fileSep + m_destination + fileSep + "zenworks" + fileSep + "database" + fileSep + "nal.log");
		if(nal_log.exists())
		{
			Common.outputDebug("BLR: NAL Log file exists");
			try
			{
				boolean deleted = nal_log.delete();
				if(deleted == true)
					Common.outputDebug("BLR: NAL Log file deleted");
				else
				{
					Common.outputDebug("BLR: Log deletion failed");
					Object args[] = new Object[1];
					args[0] = fileSep + fileSep + server + fileSep + m_destination + fileSep + "zenworks" + fileSep + "database";
					if(Common.rspIsSilentInstall())
						Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),1,Utils.invMf.getMessage("Sybase.DeleteNallog",args));
					else
						Utils.displayErrMsg(Utils.invMf.getMessage("Sybase.Title"),Utils.invMf.getMessage("Sybase.DeleteNallog",args));
				}
			}
			catch(SecurityException se) { Common.outputDebug("BLR: SecurityException 1 thrown while deleting log file" + se.getMessage());}
		}
		else
		{
			Common.outputDebug("BLR: NAL Log file does not exist");
		}
	}

	/**
	 * Removes the seven dbsrv6-era files from the engine's directory, prompting once beforehand if
	 * any of them exists. dbsrvPath must contain "dbsrv6" after at least one character, or the
	 * substring call throws. Each failed delete is logged on its own, and the method carries on.
	 */
	private void deleteSybase6Fls(String server)
	{
		Object args[] = new Object[1];
		int indx = dbsrvPath.toLowerCase().indexOf("dbsrv6");
		String sybase6Loc = new String();
		// The directory is everything before the separator that precedes the engine name, e.g.
		// "sys\system\dbsrv6" gives "sys\system".
		String dbsrv6dir = dbsrvPath.substring(0,indx - 1);
		args[0] = fileSep + fileSep + server + fileSep + dbsrv6dir;

		Common.outputDebug("BLR: dbsrv6 directory :" + dbsrv6dir);

		// Each engine file is then resolved in \\server\dir.
		File sybase6Dir = new File(fileSep + fileSep + server + fileSep + dbsrv6dir);
		File dbwtsp6 = new File(sybase6Dir + fileSep + "dbwtsp6.nlm");
		File dbsrv6 = new File(sybase6Dir + fileSep + "dbsrv6.nlm");
		File dblib6 = new File(sybase6Dir + fileSep + "dblib6.nlm");
		File dbremote = new File(sybase6Dir + fileSep + "dbremote.nlm");
		File dbjava6 = new File(sybase6Dir + fileSep + "dbjava6.nlm");
		File dbextf6 = new File(sybase6Dir + fileSep + "dbextf6.nlm");
		File dblgen6 = new File(sybase6Dir + fileSep + "dblgen6.res");

		// The notice shows only if at least one of the files exists, so a directory with none of
		// them passes silently.
		if(dbwtsp6.exists() || dbsrv6.exists() || dblib6.exists() || dbremote.exists() || dbjava6.exists() || dbextf6.exists() || dblgen6.exists())
		{
			Utils.promptInfo(Utils.invMf.getMessage("Sybase.Title"),Utils.invMf.getMessage("Sybase.Sybase6FilesOverwrite",args));
		}

		if(dbwtsp6.exists())
		{
			if(! dbwtsp6.delete())
			{
				Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),0,Utils.invMf.getMessage("Sybase.Dbwtsp6DeletionFailed",args));
			}
		}
		if(dbsrv6.exists())
		{
			if(! dbsrv6.delete())
			{
				Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),0,Utils.invMf.getMessage("Sybase.Dbsrv6DeletionFailed",args));
			}
		}
		if(dblib6.exists())
		{
			if(! dblib6.delete())
			{
				Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),0,Utils.invMf.getMessage("Sybase.Dblib6DeletionFailed",args));
			}
		}
		if(dbremote.exists())
		{
			if(! dbremote.delete())
			{
				Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),0,Utils.invMf.getMessage("Sybase.DbremoteDeletionFailed",args));
			}
		}
		if(dbjava6.exists())
		{
			if(! dbjava6.delete())
			{
				Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),0,Utils.invMf.getMessage("Sybase.Dbjava6DeletionFailed",args));
			}
		}
		if(dbextf6.exists())
		{
			if(! dbextf6.delete())
			{
				Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),0,Utils.invMf.getMessage("Sybase.Dbextf6DeletionFailed",args));
			}
		}
		if(dblgen6.exists())
		{
			if(! dblgen6.delete())
			{
				Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),0,Utils.invMf.getMessage("Sybase.Dblgen6DeletionFailed",args));
			}
		}
	}

	/**
	 * Treats the engine as current when its directory holds both required files and the server's
	 * engine file is no older than the one shipped with the installer. NetWare needs dbsrv7.nlm
	 * and dblgen7.res; NT needs dbsrv7.exe and dblgen7.dll. The directory is derived from
	 * dbsrvPath the same way as in deleteSybase6Fls.
	 */
	private boolean SybaseVersionIsCorrect(String server,int serverType)
	{
		int indx = dbsrvPath.toLowerCase().indexOf("dbsrv7");
		String sybase7Loc = new String();
		// Example: "vol1\zenworks\database\dbsrv7.exe" gives "vol1\zenworks\database".
		String dbsrv7dir = dbsrvPath.substring(0,indx - 1);
		Common.outputDebug("BLR: dbsrv7 directory :" + dbsrv7dir);

		File sybase7Dir = new File(fileSep + fileSep + server + fileSep + dbsrv7dir);
		// File.list returns the entry names of \\server\dir.
		String[] files = sybase7Dir.list();
		String filesStr = "";
		for(int i=0;i<files.length;i++)
		{
			filesStr = filesStr + files[i] + " ";
		}
		// The names are joined into one lowercase, space-separated string, so the presence check
		// ignores case and is a substring test.
		filesStr = filesStr.toLowerCase();
		String[] fls = new String[2];

		if(serverType == 0)
		{
			fls[0] = "dbsrv7.nlm";
			fls[1] = "dblgen7.res";
		}
		else
		{
			fls[0] = "dbsrv7.exe";
			fls[1] = "dblgen7.dll";
		}


		// Any required file that is absent returns false at once, before the dates are compared.
		for(int i=0;i<fls.length;i++)
		{
			if(filesStr.indexOf(fls[i]) == -1)
				return false;
		}
		Common.outputDebug(" BLR: All sybase files are present");
		File server_dbsrv7_nlm;
		if(serverType == 0)
			server_dbsrv7_nlm = new File(sybase7Dir + fileSep + "dbsrv7.nlm");
		else
			server_dbsrv7_nlm = new File(sybase7Dir + fileSep + "dbsrv7.exe");
		// The installer's copy is found relative to the process's current directory, two levels up
		// under products\database, in a NetWare or NT subfolder.
		String current_directory = new NINativeRoutines().getCurrentDirectory();
		File src_dbsrv7_nlm;
		if(serverType == 0)
			src_dbsrv7_nlm  = new File(current_directory + fileSep + ".." + fileSep + ".." + fileSep + "products" + fileSep + "database" + fileSep + "sybasenw" + fileSep + "dbsrv7.nlm");
		else
			src_dbsrv7_nlm  = new File(current_directory + fileSep + ".." + fileSep + ".." + fileSep + "products" + fileSep + "database" + fileSep + "sybasent" + fileSep + "dbsrv7.exe");

		Common.outputDebug("get absolute path :" + src_dbsrv7_nlm.getAbsolutePath());

		Common.outputDebug("BLR: src dbsrv7 length  " + src_dbsrv7_nlm.length());
		Common.outputDebug("BLR: server dbsrv7 length   " + server_dbsrv7_nlm.length());

		// Equal times count as current. File.lastModified returns 0 for a missing file, so a
		// missing installer copy lets any server copy pass.
		Common.outputDebug("BLR: dbsrv7.lastModified()  " + server_dbsrv7_nlm.lastModified());
		Common.outputDebug("BLR: src dbsrv7 lastModified() " + src_dbsrv7_nlm.lastModified());

		// the server copy is outdated if it is older than the one shipped with the installer
		if(server_dbsrv7_nlm.lastModified() < src_dbsrv7_nlm.lastModified())
			return false;
		else
			return true;
	}





	/**
	 * Checks only the first line of mgmtdbs.ncf: it must name dbsrv6 or dbsrv7, have at least nine
	 * whitespace tokens and start with "load". Its switches must include -c, -n and -x. As side
	 * effects it sets sybase6Exists or sybase7Exists and copies the second token into dbsrvPath.
	 */
	private boolean isMgmtdbsNcfValid(String server,File mgmtdb_ncf)
	{
		Common.outputDebug("In isMgmtdbsNcfValid");
		boolean isOK = false;
		try
		{
			FileInputStream fis = new FileInputStream(mgmtdb_ncf);
			BufferedReader brdr = new BufferedReader(new InputStreamReader(fis));
			String line = "";

			line = brdr.readLine(); //only the first line is checked
			if(line == null)
			{
				Common.outputDebug("Line in null***");
				brdr.close();
				fis.close();
			}
			else
			{
				// Lowercasing makes the "load" and switch checks ignore case; dbsrvPath is
				// therefore lowercase too.
				line = line.toLowerCase();
				if(line.indexOf("dbsrv6") != -1)
				{
					sybase6Exists = true;
					Common.outputDebug("sybase6Exists***");
				}
				else if(line.indexOf("dbsrv7") != -1)
				{
					sybase7Exists = true;
					Common.outputDebug("sybase7Exists***");
				}


				// A first line naming neither engine makes the file invalid, and the flags stay as
				// they were.
				if(sybase6Exists || sybase7Exists)
				{
					Common.outputDebug("Sybase7 or Sybase 6 exists");
					StringTokenizer stok = new StringTokenizer(line);
					int count = stok.countTokens();
					Common.outputDebug("BLR: No of Tokens :" + count);
					if(count >= 9)
					{
						Common.outputDebug("isMgmtdbsNcfValid: Count is greater than 9");
						String sw1,dbsrv7,str = "";

						isOK = true;

						// A first token other than "load" marks the file invalid, but parsing
						// continues so that dbsrvPath is still captured.
						sw1 = stok.nextToken();
						if( ! sw1.equalsIgnoreCase("load") )
							isOK = false;
						else
							Common.outputDebug("isMgmtdbsNcfValid: sw1 is  load -" + sw1);

						// The second token is taken as the engine path whatever the first token
						// was.
						dbsrv7 = stok.nextToken();
						dbsrvPath =dbsrv7;

						Vector sw = new Vector();
						// Reads count-3 more tokens; in the 10-token example that covers tokens 3
						// to 9, so the last token is never examined.
						for(int i=0;i<count-3;i++)
						{
							str = stok.nextToken();
							if(str.startsWith("-"))
								sw.addElement(str);
						}

						// A missing switch also shows a notice to the user.
						if( ! sw.contains("-c") || ! sw.contains("-n") || ! sw.contains("-x"))
						{
							isOK = false;
							Utils.promptInfo("isMgmtdbsNcfValid","Incorrect switches");
						}
						brdr.close();
					}
					else
					{
						brdr.close();
						fis.close();
						isOK = false;
					}
				}
				else
				{
					brdr.close();
					fis.close();
					isOK = false;	//exist but not sybase 6 or 7
				}
			}	//end of (line !=null)
		}

		catch(IOException ioe)
		{
			Object args[] = new Object[1];
			args[0] = server;
			isOK = false;
			Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),1,Utils.invMf.getMessage("Sybase.IOErrorWhileReadingExistingMgmtdbsNcf",args));
			Common.outputDebug("BLR: IOException" + ioe.getMessage());
		}
		if(isOK)
			Common.outputDebug("isMgmtdbsNcfValid:Is valid");
		else
			Common.outputDebug("isMgmtdbsNcfValid : Is not valid");
		return isOK;
	}

	/**
	 * In service-pack mode it only runs the superclass step. Otherwise it needs the server
	 * address, returning 1 if that fails. With the files part chosen, it configures and starts the
	 * engine for the platform, then initializes the database with the site ID and name. Database
	 * errors are only logged, so after the address lookup the method returns 0 unless an NT share
	 * or service step fails.
	 */
	public int installCustomServer(String m_dbServerName, String m_destination, int serverType)
	{
		// The superclass result is not used; this class's own steps decide the return value.
		super.installCustomServer(m_dbServerName,m_destination, serverType);


		if(Common.IsServicePack())
 		{
			return 0;
		}
 		Common.outputDebug("BLR: SybaseCustom:installCustomServer");
 		/* Get the IPAddress of DB Server */
 		int rtncode = getIPAddressOfServer(m_dbServerName);

 		// Without an address neither the -n switch nor the database connection can be built, so
 		// the server is skipped with 1.
 		if(rtncode != 0) // Incase IPAddress of server not found/error
 		{
 			return 1;
 		}
 		Common.outputDebug("IPAddress ::::" + szIPAddr);

		if(Common.partsFiles)
		{
			// Must run before removeDBEntryFromAutoexec, which indexes the per-server backup flags
			// with installIndex; Utils is initialized only for the first server.
			installIndex++;
			if(installIndex == 0 && Utils.initialised==false)
				Utils.initialize();

			Common.outputDebug("server :" + m_dbServerName);
			Common.outputDebug("DB Server :" + Common.getDBServerName());

			// 0 means the database server is NetWare, 1 means NT.
			if(Common.DBisNTServer() == 0)
			{
				/* Alter mgmtdbs.ncf */
				removeDBEntryFromAutoexec(m_dbServerName);
				// Writes or edits mgmtdbs.ncf; updateFile below then merges default switches into
				// its load line.
				createMgmtdbsNcfFl(m_dbServerName,m_destination);
				// -n and -ti use 8192, so the given value replaces the old one. -c, -tl and -gn
				// use 8193, so the larger numeric prefix wins. For example, an existing "-c 64M"
				// against "32M" keeps 64M.
				Vector sw = new Vector();
				sw.addElement(new SwitchProperties("-n",szIPAddr,8192));
				sw.addElement(new SwitchProperties("-c","32M",8193));
				sw.addElement(new SwitchProperties("-ti","0",8192));
				sw.addElement(new SwitchProperties("-tl","300",8193));
				sw.addElement(new SwitchProperties("-gn","50",8193));

				// A failed merge is logged, and the install goes on to run the file as written.
				boolean success = updateFile(new File(fileSep + fileSep + m_dbServerName + InstallConstants.MGMTDBS_NCF_PATH), sw);
				if(!success)
				{
					Object args[] = new Object[1];
					args[0] = m_dbServerName;
					Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),1,Utils.invMf.getMessage("Sybase.ErrorAddingDefaultParametersToMgmtdbsNcf",args));
				}

				/* invoke mgmtdbs.ncf */

				loadSybase(m_dbServerName,"sys:" + fileSep + "system" + fileSep + "mgmtdbs.ncf");

				/* Alter zfdstart.ncf */

				addDBEntryToZfdStartNcf(m_dbServerName);

				/* Alter zfdstop.ncf */

				addDBEntryToZfdStopNcf(m_dbServerName);
			}
			else if(Common.DBisNTServer() == 1)
			{
				/* Create the batch file that runs DBInit */
				createBatFlForDBInit(m_dbServerName,m_destination,(short)SiteInfo.getSiteID(),SiteInfo.getSiteName());

				/* if client is nt */
				if(Utils.clientIsNT())
				{
					// Registering the NT service needs an NT client; other clients only get a log
					// entry.
					SybaseService service = new SybaseService();
					Object[] args = new Object[1];
					args[0] = m_dbServerName;
					// Resolves the destination share into PathString, which is the base of every
					// path passed to the service.
					if(! service.GetSharePath(this, m_dbServerName,m_destination))
					{
						Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),1,Utils.invMf.getMessage("Sybase.ErrorGettingSharePath",args));
						Common.outputDebug("BLR: SybaseCustom:installCustomServer - Error getting share path");
						return 1;
					}
					// Old logs are removed before the service starts the database.
					deleteMgmtdbLog(m_dbServerName, m_destination);
					deleteNaldbLog(m_dbServerName, m_destination);
					String naldb_path = PathString + fileSep + "zenworks" + fileSep + "database" + fileSep + "nal.db";
					Common.outputDebug("Server :" + m_dbServerName);
					Common.outputDebug("ImagePath :" + PathString + fileSep + "zenworks" + fileSep +"database" + fileSep + "dbsrv7.exe -hvASANYs_ZENWORKS");
					Common.outputDebug("Parameters: -gn 50 -c 32M -tl 300 -ti 0 -m -n " + szIPAddr + " -x tcpip " + PathString +  fileSep + "zenworks" + fileSep + "database" + fileSep + "mgmtdb.db" + " " + naldb_path);

					// The first string is the executable path with its -hv argument; the second
					// holds the engine switches and the mgmtdb.db and nal.db paths, mirroring the
					// NetWare load line.
					int status = service.LoadSybaseService(
										m_dbServerName,
										PathString + fileSep + "zenworks" + fileSep +"database" + fileSep + "dbsrv7.exe -hvASANYs_ZENWORKS",
										"-gn 50 -c 32M -tl 300 -ti 0 -m -n " + szIPAddr + " -x tcpip " + PathString +  fileSep + "zenworks" + fileSep + "database" + fileSep + "mgmtdb.db" + " " + naldb_path
														);

					// A nonzero status means the service could not be loaded; the server is
					// reported and 1 is returned without initializing the database.
					if(status != 0)
					{
						Object[] fargs = new Object[1];
						fargs[0] = m_dbServerName;
						Common.outputDebug("BLR: Load Sybase status :" + status);
						Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),1,Utils.invMf.getMessage("Sybase.ErrorLoadingSybaseOnNT",fargs));
						Common.outputDebug("BLR: SybaseCustom:installCustomServer - Error loading Sybase on NT");
						return 1;
					}

				}
				else
				{
					// The database is still initialized below, which requires the engine to be
					// started by some other means.
					Object[] fargs = new Object[1];
					fargs[0] = m_dbServerName;
					Common.outputDebug("BLR: non NT workstation");
					Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),2,Utils.invMf.getMessage("Sybase.SybaseNotRunAsAService"));
				}
			}

			/* Database Initialising */

			Common.PleaseWait(Utils.invMf.getMessage("DatabaseInitialize.Title"),Utils.invMf.getMessage("DatabaseInitialize.ConnectingToDB"),"","");
			DBInitialize dbInit;

			try
			{
				Common.outputDebug(szIPAddr);
				// Connects to the engine at the server address and writes the site ID, narrowed to
				// a short, and the site name.
				dbInit = new DBInitialize(szIPAddr,1);
				Common.outputDebug("BLR: After initialize" );
				dbInit.init((short)SiteInfo.getSiteID(),SiteInfo.getSiteName());
				Common.outputDebug("BLR: After assigning siteID and SiteName");
			}
			catch (SQLException e)
			{
				// Error codes 0 to 4 each pick their own message; code 4 is logged at level 0 and
				// the others at level 2. Any other code reaches only debug output.
				int errcode = e.getErrorCode();
				Object args[] = new Object[1];

				args[0] = m_dbServerName;

				if (errcode == 0)
					Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),2,Utils.invMf.getMessage("Sybase.ClassPathNotFound",args));

				if (errcode == 1)
					Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),2,Utils.invMf.getMessage("Sybase.DBEngineNotUp",args));

				if (errcode == 2)
					Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),2,Utils.invMf.getMessage("Sybase.InvalidIPAddress",args));

				if (errcode == 3)
					Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),2,Utils.invMf.getMessage("Sybase.UnknownDBType",args));

				if (errcode == 4)
					Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),0,Utils.invMf.getMessage("Sybase.DBAlreadyInitialised",args));

				Common.outputDebug("BLR: In java.sql.SQLException" + e.getMessage());
				Common.outputDebug("BLR: SQLException" + e.getMessage());
			}
			// The wait dialog is closed whether or not initialization succeeded.
			Common.PleaseWaitDispose();
		}	//ending if(Common.partsFiles)
 		return 0;
	}	//end method

	/**
	 * Runs an NCF script on the server through the native layer; a nonzero result is only logged,
	 * and callers go on.
	 */
	private void loadSybase(String m_dbServerName, String cmd)
	{
		NativeDlls nativeDlls = new NativeDlls();
		int rc = nativeDlls.ExecuteNCFFile(m_dbServerName,cmd);
		if(rc != 0)
		{
			Object args[] = new Object[1];
			args[0] = m_dbServerName;
			Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),1,Utils.invMf.getMessage("Sybase.ErrorInvokingMgmtdbsNcf",args));
			Common.outputDebug("BLR: SybaseCustom:installCustomServer - Error executing ncf file");
		}
	}

	/**
	 * Returns 0 once either native lookup has stored the address in szIPAddr; returns 1, with a
	 * log entry, when both fail.
	 */
	private int getIPAddressOfServer(String m_dbServerName)
	{
		NativeDlls nativeDlls = new NativeDlls();

 		// The native call receives this object, and the address is read from szIPAddr afterwards.
 		int rtncode = nativeDlls.GetServerInternetAddress(this,m_dbServerName);
 		Common.outputDebug("BLR: rtncode for GetServerInternetAddress" + rtncode);

 		if(rtncode != 0) // retry with the second lookup if the address was not found
 		{
      		// The second lookup runs only if the first returns nonzero.
      		rtncode = nativeDlls.GetServerInternetAddress2(this, m_dbServerName);
      		Common.outputDebug("BLR: rtncode for GetServerInternetAddress2" + rtncode);

      		if(rtncode != 0)
 			{
 				Object args[] = new Object[1];
 				args[0] = m_dbServerName;
 				Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),1,Utils.invMf.getMessage("Sybase.IPAdressNotFound",args));
				Common.outputDebug("BLR: IPAddress not found for" + m_dbServerName);
 				return 1;
 			}
 		}

		return 0;
	}	//end of method

	/**
	 * Writes mgmtdbs.ncf in one of two modes. With dbExists it copies the existing file line by
	 * line into temp.ncf, rewriting the engine lines, then keeps the original as a timestamped
	 * backup and moves the copy into its place. Otherwise it overwrites the file with a single
	 * load line. I/O errors are logged and printed to the error file.
	 */
	private void createMgmtdbsNcfFl(String m_dbServerName,String m_destination)
	{
		/* Rewrite mgmtdbs.ncf with the database paths */
		File mgmtdbs_ncf = new File(fileSep + fileSep + m_dbServerName + InstallConstants.MGMTDBS_NCF_PATH);

		try
		{

          // Only a server whose existing engine was accepted or was dbsrv6 keeps its other
          // mgmtdbs.ncf lines.
          if(dbExists)
          {
          	Common.outputDebug("db exists");
        	// The copy is built in the same sys\system folder so that renameTo can move it over
        	// the original.
        	File tmp_ncf_fl = new File(fileSep + fileSep + m_dbServerName + fileSep + "sys" + fileSep + "system" + fileSep + "temp.ncf");

			FileInputStream fis = new FileInputStream(mgmtdbs_ncf);
			BufferedReader brdr = new BufferedReader(new InputStreamReader(fis));
			String line = "";
        	String tok = "";

			DataOutputStream writer_tmp_ncf = new DataOutputStream(new FileOutputStream(tmp_ncf_fl));

        	while(true)
			{
				line = brdr.readLine();
				if(line == null)
				{
					brdr.close();
					writer_tmp_ncf.close();
					fis.close();

					// The backup suffix is month+1 (Calendar months start at 0), day and year,
					// then HOUR (12-hour clock), minute and second, all without zero padding.
					Calendar cal = new GregorianCalendar();//cal is initialised to current date & time
					String cal_date,cal_millis;
					cal_date = ((cal.get(Calendar.MONTH))+1)+"."+cal.get(Calendar.DATE) + "." + cal.get(Calendar.YEAR);
					cal_millis = cal.get(Calendar.HOUR)+"."+cal.get(Calendar.MINUTE)+"."+cal.get(Calendar.SECOND);
					String time = cal_date + "_"+ cal_millis;
					Common.outputDebug("createmgmtdbsncffl :Time " + time);
					// A backup of the same name is deleted first so the rename can succeed.
					File backup = new File(fileSep + fileSep + m_dbServerName + fileSep + "sys" + fileSep + "system" + fileSep + "mgmtdbs.zenbkp" + "." + time);
					if(backup.exists())
						backup.delete();
					// If the original cannot be renamed, the user is told, and the next rename
					// tries to put the copy at the occupied name.
					if(mgmtdbs_ncf.renameTo(backup))
						Common.outputDebug("BLR: mgmtdbs.ncf renamed");
            		else
            		{
						Common.outputDebug("BLR: mgmtdbs.ncf not renamed");
						Object args[] = new Object[1];
						args[0] = m_dbServerName;
						Utils.promptInfo(Utils.invMf.getMessage("Sybase.Title"),Utils.invMf.getMessage("Sybase.MgmtdbsNcfRenameFailed",args));
            		}

            		// The temp file becomes mgmtdbs.ncf; the delete that follows removes it only
            		// if this rename did not move it.
            		if(tmp_ncf_fl.renameTo(new File(fileSep + fileSep + m_dbServerName + InstallConstants.MGMTDBS_NCF_PATH)))
						Common.outputDebug("BLR: tmpstat.ncf renamed");
            		else
            		{
						Common.outputDebug("BLR: tmp.ncf not renamed");
            		}
					tmp_ncf_fl.delete();
					return;
				}
				else
				{
					// Destination path of nal.db, e.g. "VOL1:" + DBSERVER_PATH + "\nal.db".
					String str_path_nal_db = m_destination + ":" + InstallConstants.DBSERVER_PATH + fileSep + "nal.db";
					// A dbsrv7 line that already names mgmtdb.db or nal.db keeps its tokens, with
					// the database tokens replaced; one naming neither gets both paths appended.
					if(line.toLowerCase().indexOf("dbsrv7") != -1)
					{
						if((line.toLowerCase().indexOf("mgmtdb.db") != -1) || (line.toLowerCase().indexOf("nal.db") != -1))
						{
							Common.outputDebug("BLR: In line.indexOf mgmtdb.db");

							// Tokens are rebuilt joined by single spaces, so the original spacing
							// and tabs are not kept.
							StringTokenizer mg_token = new StringTokenizer(line);
							int no_token = mg_token.countTokens();
							Common.outputDebug("BLR: mg_token count tokens:" + no_token);
							String Str = "";


							for(int z=0;z<no_token;z++)
						  	{
						  	  System.out.println("Before next token()");

						  	  // The count was taken up front, so this guard only matters if the
						  	  // tokenizer runs out early, in which case the previous token is
						  	  // reused.
						  	  if(mg_token.hasMoreTokens())
						  	  {
							  	  tok = mg_token.nextToken();
						  	  }
						  	  else
						  	  {
						  		Common.outputDebug("BLR: No more tokens!!!");
						  	  }

						  	  System.out.println(tok);

							  if(tok.toLowerCase().indexOf("mgmtdb.db") != -1)
							  {
							  	System.out.println(tok);

							  	// With zeninv.db present, the old zeninv.db path follows the new
							  	// mgmtdb.db path in the same token.
							  	if(zeninvDBExists)
							  		tok = m_destination + ":" + InstallConstants.DBSERVER_PATH + fileSep + "mgmtdb.db" + " " + pathToZen2OrZfs1DB + fileSep + "zeninv.db";
							  	else
								  	tok = m_destination + ":" + InstallConstants.DBSERVER_PATH + fileSep + "mgmtdb.db";

								Common.outputDebug("BLR: mgmtdb.db is already present ");
								Common.outputDebug("BLR: tok :" + tok);
							  }
							  else if(tok.toLowerCase().indexOf("nal.db") != -1)
							  {
							  	System.out.println(tok);
							  	if(zeninvDBExists)
							  		tok = m_destination + ":" + InstallConstants.DBSERVER_PATH + fileSep + "nal.db" + " " + pathToZen2OrZfs1DB + fileSep + "zeninv.db";
							  	else
								  	tok = m_destination + ":" + InstallConstants.DBSERVER_PATH + fileSep + "nal.db";
								Common.outputDebug("BLR: nal.db is already present ");
								Common.outputDebug("BLR: " + m_destination + ":" + InstallConstants.DBSERVER_PATH + fileSep + "nal.db");
							  }
							  System.out.println("******");
							  Str = Str + tok + " ";
							}	//end of for loop
							// The rebuilt line ends with a trailing space; a separator is added
							// when it is written.
							line = Str;
						}
						else
						{
							// Example: "load vol1:\db\dbsrv7 -c 32M" becomes "load vol1:\db\dbsrv7
							// -c 32M VOL1:...\mgmtdb.db VOL1:...\nal.db".
							line = line + " " + m_destination + ":" + InstallConstants.DBSERVER_PATH + fileSep + "mgmtdb.db" + " " + str_path_nal_db;
						}
					}
					else if(line.toLowerCase().indexOf("dbsrv6") != -1)
					{
						// A dbsrv6 line has its engine path replaced by dbsrv7 on the destination,
						// and the two database paths appended. Only this branch adds its own line
						// separator. Lines from the other branches get one when written.
						StringTokenizer mg_token = new StringTokenizer(line);
						int no_token = mg_token.countTokens();
						String Str = "";

						for(int z=0;z<no_token;z++)
					  	{
					  	  tok = mg_token.nextToken();
						  if(tok.toLowerCase().indexOf("dbsrv6") != -1)
						  	tok = m_destination + ":" + InstallConstants.DBSERVER_PATH + fileSep + "dbsrv7";
						  Str = Str + tok + " ";
					  	}
						line = Str + " " + m_destination + ":" + InstallConstants.DBSERVER_PATH + fileSep + "mgmtdb.db" + " " + str_path_nal_db + System.getProperty("line.separator");
					}
					// Every line is written ending with a line separator.
					writer_tmp_ncf.writeBytes(line.endsWith(System.getProperty("line.separator")) ? line : line + System.getProperty("line.separator"));
				}
			}
          }
          //write destination path ie database path to the ncf

		  DataOutputStream writer = new DataOutputStream(new FileOutputStream(mgmtdbs_ncf));

		  // Fresh mode: the whole file becomes one load line with fixed switches, the server
		  // address and the destination database paths.
		  String path_nal_db = m_destination + ":" + InstallConstants.DBSERVER_PATH + fileSep + "nal.db";

		  if(zeninvDBExists)
		  {
			  // When zeninv.db was found, its path from the volume scan is added as a third
			  // database.
			  writer.writeBytes(
	 			"load " +
	 			m_destination + ":" + fileSep + "zenworks" + fileSep + "Database" + fileSep +
	 			"dbsrv7 -gn 50 -c 32M  -tl 300 -ti 0 -m -n " + szIPAddr +
	 			" -x tcpip " +
	 			m_destination + ":" + InstallConstants.DBSERVER_PATH + fileSep + "mgmtdb.db" + " " + path_nal_db + " " + pathToZen2OrZfs1DB + fileSep + "zeninv.db" +
	 			System.getProperty("line.separator")
	 						);
		  }
		  else
		  {
			  writer.writeBytes(
	 			"load " +
	 			m_destination + ":" + fileSep + "zenworks" + fileSep + "Database" + fileSep +
	 			"dbsrv7 -gn 50 -c 32M  -tl 300 -ti 0 -m -n " + szIPAddr +
	 			" -x tcpip " +
	 			m_destination + ":" + InstallConstants.DBSERVER_PATH + fileSep + "mgmtdb.db" + " " + path_nal_db +
	 			System.getProperty("line.separator")
	 						);
		  }
          writer.close();
		}
		catch(IOException ioe)
		{
			Object args[] = new Object[1];
			args[0] = m_dbServerName;
			Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),1,Utils.invMf.getMessage("Sybase.IOErrorWhileAppendingMgmtdbEntryToNcf",args));
			Common.outputDebug("BLR: IOError: " + ioe.getMessage());
			// The stack trace goes to the installer's error file, opened in
			// registerSettingsPanels.
			ioe.printStackTrace(Utils.getNiErrFl());
		}
		mgmtdbs_ncf = null;
	}

	/**
	 * Overwrites the batch file at \\server\dest followed by PATH_TO_RUNDBINIT with three lines
	 * that call DBInit.bat. For site 3 named SITEA the middle line is "CALL  DBInit.bat  3 SITEA".
	 * A write failure is logged, and the install continues.
	 */
	private void createBatFlForDBInit(String DBServer, String m_destination, short siteId, String siteName)
	{
		PrintWriter optsWriter;
		File runDBinit = null;

		Common.outputDebug("BLR: In createBatFlForDBInit");
		Common.outputDebug("BLR: DBServer  : " + DBServer);

		String path = InstallConstants.PATH_TO_RUNDBINIT;

		try
		{
			Common.outputDebug(fileSep + fileSep + DBServer + fileSep + m_destination + path);
			// FileWriter without the append flag replaces any earlier content.
			runDBinit = new File(fileSep + fileSep + DBServer + fileSep + m_destination + path);
			optsWriter = new PrintWriter(new FileWriter(runDBinit),false);
			optsWriter.println("@echo off");
			// The site name is passed as a raw argument, so a name containing spaces becomes
			// several arguments.
			optsWriter.println("CALL  DBInit.bat  " + siteId + " " + siteName);
			optsWriter.println("@echo on");
			optsWriter.close();
		}
		catch(IOException e)
		{
			Object args[] = new Object[1];
			args[0] = DBServer;
			Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),0,Utils.invMf.getMessage("Sybase.FailedToCreateRunDBInitbat",args));
			Common.outputDebug("BLR: Failed to create rundbinit file ");
		}
	}

 	/**
 	 * Appends an unload line for the engine to zfdstop.ncf unless an uncommented line already
 	 * contains "Unload dbsrv7"; the case-sensitive check keeps repeat installs from adding it
 	 * twice.
 	 */
 	private void addDBEntryToZfdStopNcf(String servername)
	{
		PrintWriter optsWriter;

		// If the file is absent, the check returns false, and the FileWriter below creates the
		// file.
		if(!alreadyAppended(InstallConstants.ZFDSTOP_NCF,servername,"Unload dbsrv7"))
		{
			try
			{
				// The true flag opens the file for appending, so existing shutdown lines are kept.
				optsWriter = new PrintWriter(new FileWriter(fileSep + fileSep + servername + InstallConstants.ZFDSTOP_NCF,true),false);
				optsWriter.println(System.getProperty("line.separator"));
				optsWriter.println(";ZENworks for Desktops 3.0 DB Settings");
				optsWriter.println("Unload dbsrv7.nlm");
				optsWriter.close();
			}
			catch(IOException e)
			{
				Object args[] = new Object[1];
				args[0] = servername;
				Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),0,Utils.invMf.getMessage("Sybase.FailedToWriteToZfdstop",args));
				Common.outputDebug("BLR: Failed to create rundbinit file ");
			}
		}
 	}

 	/**
 	 * Returns true only when some line contains Str (case-sensitive) and does not start with ";"
 	 * in its first column. A missing file or a read error returns false; a read error also shows
 	 * or logs a message first.
 	 */
 	private boolean alreadyAppended(String fl,String Server,String Str)
 	{
		try
		{
			File zfdStart = new File(fileSep + fileSep + Server + fl);
			FileInputStream fis = new FileInputStream(zfdStart);
			BufferedReader brdr = new BufferedReader(new InputStreamReader(fis));
			String line = "";

			while(true)
			{
				line = brdr.readLine();
				if(line == null)
				{
					brdr.close();
					return false;
				}
				// A matching line that starts with ";" is a comment and is skipped, so an entry
				// that was commented out gets added again.
				if(line.indexOf(Str) != -1 && (!line.startsWith(";")))
				{
					brdr.close();
					return true;
				}
			}
		}
		catch(FileNotFoundException e)
		{
			// A missing file is not an error here; the caller goes on to append.
			Common.outputDebug("ZFDstart.ncf file not found in server " + Server);
		}
		catch(IOException ioe)
		{
			// Silent mode logs the read error; interactive mode shows it in a dialog.
			if(Common.rspIsSilentInstall())
				Common.writeMsgLog(Utils.invMf.getMessage("WSInventory.Title"),0,Utils.invMf.getMessage("WSInventory.ExceptionWhileCheckingForUnloadDbsrv6InZfdstop"));
			else
				Utils.displayErrMsg(Utils.invMf.getMessage("WSInventory.Title"),Utils.invMf.getMessage("WSInventory.ExceptionWhileCheckingForUnloadDbsrv6InZfdstop"));
			Common.outputDebug("WSInventory.ExceptionWhileCheckingForZeninvserverNcfInZfdstart");
		}

		return false;
 	}

	/**
	 * Adds a call to SYS:\system\mgmtdbs.ncf to zfdstart.ncf, inside its own commented section. A
	 * new file gets just that section. An existing file is copied to zfd_tmp.ncf and left
	 * unchanged if it already has an uncommented mgmtdbs.ncf line. Otherwise the section goes
	 * before the first line mentioning StartInv.ncf, or at the end if there is none.
	 */
	private void addDBEntryToZfdStartNcf(String ServerName)
	{
		try
		{
			File ZfdStartNcf = new File(fileSep + fileSep + ServerName + InstallConstants.ZFDSTART_NCF);
			// With no startup file, one is created holding only the new section.
			if(!ZfdStartNcf.exists())
			{
				DataOutputStream stream = new DataOutputStream(new FileOutputStream(ZfdStartNcf));
				stream.writeBytes(";ZENworks for Desktops 3.0 DB Settings" + System.getProperty("line.separator"));
				stream.writeBytes("SYS:" + fileSep + "system" + fileSep + "mgmtdbs.ncf" + System.getProperty("line.separator"));
				stream.writeBytes(System.getProperty("line.separator"));
				return;
			}

			FileInputStream fis = new FileInputStream(ZfdStartNcf);
			BufferedReader brdr = new BufferedReader(new InputStreamReader(fis));
			String line = "";
			boolean appended = false;
			String startSect = new String("");
			boolean endOfSect = false;
			// Built beside the original so that renameTo can replace it.
			File tmpZfd = new File(fileSep + fileSep + ServerName + fileSep + "sys" + fileSep + "system" + fileSep + "zfd_tmp.ncf");

			DataOutputStream stream = new DataOutputStream(new FileOutputStream(tmpZfd));

			while(true)
			{
				line = brdr.readLine();


                // The first header line for the desktop settings section is held back rather than
                // written, so that the new section can be placed ahead of it.
                if((line != null) && (endOfSect==false) && line.toLowerCase().indexOf(new String(";ZENworks for Desktops 3.0 Settings").toLowerCase()) != -1)
				{
					endOfSect=true;
					startSect=line;
					line = brdr.readLine();
				}

				// At end of file, a section not yet inserted is appended; the original is deleted
				// and the copy renamed into its place.
				if(line == null)
				{
					Common.outputDebug("Reached end of file ");
					if(appended == false)
					{
						stream.writeBytes(System.getProperty("line.separator"));
						stream.writeBytes(";ZENworks for Desktops 3.0 DB Settings" + System.getProperty("line.separator"));
						stream.writeBytes("SYS:" + fileSep + "system" + fileSep + "mgmtdbs.ncf" + System.getProperty("line.separator"));
						stream.writeBytes(System.getProperty("line.separator"));
					}

					brdr.close();
					stream.close();

					// The original must be gone before renameTo can reuse its name.
					boolean delDone = ZfdStartNcf.delete();
					if(delDone == false)
						Common.outputDebug("zfdStart.ncf file not deleted");
					boolean renameDone = tmpZfd.renameTo(new File(fileSep + fileSep + ServerName + InstallConstants.ZFDSTART_NCF));
					if(renameDone == false)
						Common.outputDebug("zft_tmp file not renamed");
					else if(tmpZfd.delete() == false)
						Common.outputDebug("zft_tmp file not deleted");

					break;
				}
				else
				{
					String lowerLine = line.toLowerCase();
					if(appended == false)
					{
						Common.outputDebug("Line :" + line);
						// An uncommented entry already present means nothing to do; the temp file
						// is discarded and the original stays as it was.
						if(lowerLine.indexOf(new String("SYS:" + fileSep + "system" + fileSep + "mgmtdbs.ncf").toLowerCase()) != -1 && (!lowerLine.startsWith(";")))
						{
							Common.outputDebug("mgmtdbs.ncf entry found");
							brdr.close();
							stream.close();
							boolean delDone = tmpZfd.delete();
							if(delDone == false)
								Common.outputDebug("zft_tmp file not deleted");
							return;
						}
						else if(lowerLine.indexOf(new String("StartInv.ncf").toLowerCase()) != -1)
						{
							// The new section is written before this line; the held-back header,
							// if any, follows it, so the order becomes new section, header,
							// StartInv line.
							Common.outputDebug("zenstart.ncf entry found");
							stream.writeBytes(System.getProperty("line.separator"));
							stream.writeBytes(";ZENworks for Desktops 3.0 DB Settings" + System.getProperty("line.separator"));
							stream.writeBytes("SYS:" + fileSep + "system" + fileSep + "mgmtdbs.ncf" + System.getProperty("line.separator"));
							stream.writeBytes(System.getProperty("line.separator"));
							// Only a header seen before this point is re-emitted here.
							if(endOfSect==true)
								stream.writeBytes(startSect+System.getProperty("line.separator"));
							appended = true;
						}
					}
					// Every other line is copied through unchanged with the platform line
					// separator.
					stream.writeBytes(line + System.getProperty("line.separator"));
				}
			}
		}
		catch(IOException e)
		{
			Object args[] = new Object[1];
			args[0] = ServerName;

			Common.writeMsgLog(Utils.invMf.getMessage("Sybase.Title"),0,Utils.invMf.getMessage("Sybase.FailedToAddMgmtdbsNcfentrytoZfdstartNcf",args));
			Common.outputDebug("BLR: IOException :" + e.getMessage());
			e.printStackTrace(Utils.getNiErrFl());
		}
	}

	/**
	 * Removes the old engine lines from autoexec.ncf by copying it into tempexec.ncf without them.
	 * For the first server it keeps the original as autoexec.zenbkp; later servers park it as
	 * tempSybExec.ncf, which can be moved back if the new file cannot be put in place. Errors are
	 * logged, and the method returns normally.
	 */
	public void removeDBEntryFromAutoexec(String server_dn){

		Common.outputDebug("BLR: In removeDBEntryFromAutoexec");
		File autoexecfl = new File(fileSep + fileSep + server_dn + InstallConstants.AUTOEXEC_NCF);
		// The filtered copy is built in the same folder so that it can be renamed over
		// autoexec.ncf.
		File tmpfl =  new File(fileSep + fileSep + server_dn + fileSep + "sys" + fileSep + "system" + fileSep + "tempexec.ncf");
		boolean flag = false;
		Object args[] = new Object[1];
		args[0] = server_dn;

		try
		{
			FileInputStream fis = new FileInputStream(autoexecfl);
			BufferedReader brdr = new BufferedReader(new InputStreamReader(fis));
			String lineVal = "";
			String str = "";
			DataOutputStream writer_tmpfl =  new DataOutputStream(new FileOutputStream(tmpfl));

			while(true)
			{
				// End of file triggers the swap: the original is moved aside, then tempexec.ncf is
				// renamed to autoexec.ncf.
				lineVal = brdr.readLine();
				if(lineVal ==  null)
				{
					brdr.close(); //File reading 	complete
					writer_tmpfl.close();

					// Utils.autoexec_bkup is indexed by installIndex, so installCustomServer must
					// have raised it first.
					if(Utils.autoexec_bkup[installIndex] == false)	//not backed up
					{
						Common.outputDebug("autoexec.ncf is not backed up");
						File bkup =  new File(fileSep + fileSep + server_dn + fileSep + "sys" + fileSep + "system" + fileSep + "autoexec.zenbkp");
						if(bkup.exists())
							bkup.delete();
						// The backup keeps the untouched original; its flag is set only when the
						// rename works.
						if(autoexecfl.renameTo(new File(fileSep + fileSep + server_dn + fileSep + "sys" + fileSep + "system" + fileSep + "autoexec.zenbkp")))
						{
							Utils.autoexec_bkup[installIndex] = true;
							Common.outputDebug("BLR: Autoexec.ncf renamed ");
						}
                        else
                        {
							Common.outputDebug("BLR: Autoexec.ncf not renamed ");
							Common.writeMsgLog(Utils.invMf.getMessage("WSInventory.Title"),1,Utils.invMf.getMessage("WSInventory.FailedToCleanupAutoexecNcf",args));
                        }
					}
                    else
                    {
                        // A leftover tempSybExec.ncf is removed first so the rename below can use
                        // that name.
                        File tmp_fl_del1 = new File(
                          									fileSep + fileSep +
                          									server_dn + fileSep +
                          									"sys" + fileSep +
                          									"system" + fileSep +
                          									"tempSybExec" + ".ncf"
                          								);

						if(tmp_fl_del1.exists())
						{
							boolean tmp_fl_del_stat = tmp_fl_del1.delete();
                    		Common.outputDebug("tmp_fl_del_stat is :" + tmp_fl_del_stat);
						}

                        tmp_fl_del1 = null;


						// flag records that the original was parked here, which allows it to be
						// moved back below.
						if(autoexecfl.renameTo(new File(
                          									fileSep + fileSep +
                        									server_dn + fileSep +
                        									"sys" + fileSep +
                        									"system" + fileSep +
                        									"tempSybExec" + ".ncf"
                        								)))
						{
							flag = true;
                    	}
                    	else
                    	{
							Common.outputDebug("BLR: autoexec.ncf not renamed to tmp_fl_del1 ");
                    	}
                    }

					// If the new file cannot take the autoexec.ncf name and the original was
					// parked, the original is renamed back.
					if(tmpfl.renameTo(new File(fileSep + fileSep + server_dn + InstallConstants.AUTOEXEC_NCF)))
					{
						Common.outputDebug("BLR: tempexec.ncf renamed ");
					}
					else
					{
						Common.outputDebug("BLR: tempexec.ncf not renamed ");

						if(flag)
						{
							File tmp_fl_del2 = new File(
								fileSep + fileSep +
								server_dn + fileSep +
								"sys" + fileSep +
								"system" + fileSep +
								"tempSybExec" + ".ncf"
							);

							boolean tmp_fl_del_stat = tmp_fl_del2.renameTo(new File(
								fileSep + fileSep +
								server_dn +
								InstallConstants.AUTOEXEC_NCF
							));

                    		if(!tmp_fl_del_stat)
                    			Common.outputDebug("tmp_fl_del2_rename_stat is " + tmp_fl_del_stat);
						}
                    }
					break;
				}
				str = lineVal.toLowerCase();

				// A line is dropped when it mentions sybase.ncf, or when it has "search add"
				// together with "\zenworks\database"; the match ignores case.
				if( ! ((str.indexOf("sybase.ncf") != -1) ||
				   ((str.indexOf("search add") != -1) && (str.indexOf(fileSep + "zenworks" + fileSep + "database") != -1))))
				{
					writer_tmpfl.writeBytes(lineVal + System.getProperty("line.separator"));
				}
				else //found sybase.ncf in autoexec.ncf
				{
					// When zeninv.db exists and the line calls mgmtdbs.ncf from its folder, the
					// line is kept as a comment; other matching lines are dropped entirely.
					if(zeninvDBExists && str.indexOf(pathToZen2OrZfs1DB.toLowerCase() + "mgmtdbs.ncf") != -1)
						writer_tmpfl.writeBytes(";" + lineVal + System.getProperty("line.separator"));
					Common.outputDebug("BLR: line to be deleted :" + str);
				}
			}	//while not eof
		}
		catch(IOException ioe)
		{
			Common.writeMsgLog(Utils.invMf.getMessage("WSInventory.Title"),1,Utils.invMf.getMessage("WSInventory.FailedToCleanupAutoexecNcf",args));
			Common.outputDebug("BLR: Exception :" + ioe.getMessage());
			ioe.printStackTrace(Utils.getNiErrFl());
		}
	}	//end method

	/**
	 * Reports 0 bytes for the other platform's engine file group, so that group adds nothing to
	 * the space check.
	 */
	public long spaceRequiredServer(String product)
	{
		Common.outputDebug("BLR: SybaseCustom spaceRequired" + product);

		// The database server's platform decides which group is free: the NetWare group on NT, and
		// the NT group on NetWare.
		if((Common.DBisNTServer() == 1 && product.equalsIgnoreCase("SybaseFilesNW")) ||
		   (Common.DBisNTServer() == 0 && product.equalsIgnoreCase("SybaseFilesNT")))
		   return 0;

		return Utils.getSpaceRequired(product);
	}

	/**
	 * Runs only when the AOT part is chosen. In service-pack mode it grants public rights on the
	 * database object for each server recorded in installSybase, and on NetWare starts the engine
	 * again. Otherwise it creates the database object and grants those rights. It always closes
	 * the error file.
	 */
	public void InstallComplete(InstallLocationProxy m_currentFolder)
	{
		if(Common.partsAOT)
		{
			Common.outputDebug("Before creating database object");

			// installSybase was filled by validateRightsServer; unrecorded servers are left alone.
			if(Common.IsServicePack())
			{
				//load Sybase on the servers where it is installed
				for(int i=0;i<Common.numServers();i++)
				{
					String sybPath = "";
					if(installSybase[i])
					{
						String serverDn = getServerDN(Common.getServerName(i));
						// The object name is built in the server's container, e.g. DN
						// "SRV.DEPT.ORG" gives "ZfD3InventoryDatabase.DEPT.ORG".
						int index = serverDn.indexOf(".");
						NDSUtils.assignPublicRightsForNALDB(Common.getTreeName(),"ZfD3InventoryDatabase." + serverDn.substring(index+1));
						// For NetWare, running mgmtdbs.ncf starts the engine again.
						if(Common.IsNTServer(i) == 1)
						{
							sybPath = Common.getServerNameNT(i);
						}
						else	//netware dbpath
						{
							loadSybase(Common.getServerName(i),"sys:" + fileSep + "system" + fileSep + "mgmtdbs.ncf");
						}
					}
				}
			}
			else
			{
  				//create the database object
  				createDatabaseObject("Inventory");

  				/** Assign rights to the DB object so that NAL can access it using public user credentials **/
  				String serverDn = getServerDN(Common.getDBServerName());
  				// Same container derivation as in the service-pack branch, using the database
  				// server's DN.
  				int index = serverDn.indexOf(".");
  				NDSUtils.assignPublicRightsForNALDB(Common.getTreeName(),"ZfD3InventoryDatabase." + serverDn.substring(index+1));
			}//ending else for Sp update
		}//ending if(partsAOT)

		// Closes the error file opened in registerSettingsPanels.
		Utils.closeErrFl();
	}

	/**
	 * Creates the directory object for the database in the database server's container. It first
	 * makes sure the schema knows the object class, offering to extend the schema if needed. The
	 * container lookup and the object creation both retry on listed transient errors. An object of
	 * the same name is destroyed and created again.
	 */
	private void createDatabaseObject(String DBtype)
	{
		/* Check if Schema is extended */
		if(!NDSUtils.isSchemaExtended(Common.getTreeName(),"zendbDatabase"))
		{
			// The schema prompt needs a parent window; a new frame is used if none is current.
			JFrame parent = ToolKit.getDefaultToolKit().getPanelManager().getCurrentFrame();
			if(parent == null)
		    	parent = new JFrame();

		    Object args[] = new Object[1];
			args[0] = Common.getTreeName();
			MessageBox msg = new MessageBox(parent,Utils.invMf.getMessage("Sybase.Title"),Utils.invMf.getMessage("Sybase.SchemaNotExtendedOnTree",args),6,3);
			int rcode = msg.display();
			msg.dispose();
			msg = null;

			// Code 4 stops without creating anything, and code 3 extends the schema; any other
			// code continues to the creation attempt.
			if(rcode == 4)
				return;
			else if(rcode == 3) //yes
			{
				NativeDlls nativeDlls = new NativeDlls();

				// Both schema files are applied before checking, and a failure of either stops the
				// method.
				int rcode1 = nativeDlls.ExtendSchema2("COR",320,Common.getTreeName(),false,Common.getDataDir() + "Core","schema.txt");
				int rcode2 = nativeDlls.ExtendSchema2("NEB",320,Common.getTreeName(),false,Common.getDataDir() + "Rm-Inv","schema.txt");

				Common.outputDebug("rcode1  :" + rcode1);
				Common.outputDebug("rcode  :" + rcode2);

				if(rcode2 != 0 || rcode1 !=0)
				{
					Utils.displayErrMsg(Utils.invMf.getMessage("Sybase.Title"),Utils.invMf.getMessage("Sybase.FailedToExtendSchemaOnTree",args));
					return;
				}
			}
		}
		else
			Common.outputDebug("Schema is extended");

		/* Create object - here & now */
		Hashtable env = new Hashtable();

		// Uses the directory's JNDI context factory, with the tree name as the provider URL.
		env.put(Context.INITIAL_CONTEXT_FACTORY,"com.novell.service.nds.naming.NdsInitialContextFactory");
		env.put(Context.PROVIDER_URL,Common.getTreeName());

		//Get The DN of server
		NativeDlls nativeDlls = new NativeDlls();
		if(nativeDlls.GetServerDN(this,Common.getDBServerName()) != 0)
		{
			Common.outputDebug("rcode not zero");
			Object args[] = new Object[1];
			args[0] = Common.getDBServerName();
			Utils.displayErrMsg(Utils.invMf.getMessage("Sybase.Title"),Utils.invMf.getMessage("Sybase.FailedToGetServerDN",args));
			return;
		}

		// Container context is the text after the first dot of the DN set by GetServerDN.
		int index = serverDN.indexOf(".");

		String context = serverDN.substring(index + 1);

		Common.outputDebug("Sybase: context ***********" + context);

		Object args[] = new Object[1];
		args[0] = Common.getDBServerName();

		// look up the server's container, retrying on transient NDS errors
		DirContext ctx = null;
		// Retry policy: errors whose text contains one of the six listed codes are retried, up to
		// 10 attempts. The waits between attempts are 6000, 7800, 10140, 13182, 17136, 22276,
		// 28958, 37645 and 48938 ms, growing by 13/10 with integer division, about 192 seconds in
		// total.
		int count = 0;
		int wait = 6000;
		boolean done = false;
		while(!done)
		{
			try
			{
				// A fresh initial context is built on each attempt.
				ctx = (DirContext) (new InitialDirContext(env)).lookup(context);
				done = true;
			}
			catch(NamingException e)
			{
				Common.outputDebug("create caught an exception");
				e.printStackTrace(Utils.getNiErrFl());
				String errMsg = e.toString();
				// Any other error, or a listed one after nine retries (count above 8), shows a
				// message and stops.
				if(!((errMsg.indexOf("-601")!= -1) ||
					(errMsg.indexOf("0x889a") != -1) ||
					(errMsg.indexOf("0x8910") != -1) ||
					(errMsg.indexOf("0x890a") != -1) ||
					(errMsg.indexOf("-626") != -1) ||
					(errMsg.indexOf("-634") != -1)) ||
					 count > 8)
				{
					Utils.displayErrMsg(Utils.invMf.getMessage("Sybase.Title"),Utils.invMf.getMessage("Sybase.UnknownErrorInDBObjectCreation",args));
					Common.outputDebug("SybaseCustom :Naming Exception in CreateInvServer");
					return;
				}
				Common.outputDebug("Unable to do a lookup... retrying....");
				try
				{
					Thread.currentThread();
					Thread.sleep(wait);
				}
				catch(InterruptedException	 err) {}
				count++;
				// Integer arithmetic rounds each wait down, e.g. 13182 * 13 / 10 = 17136.
				wait = (wait*13)/10;
			}
		}

		// The attribute set is built once and reused by every creation attempt below.
		Attributes attrs = new BasicAttributes();

		attrs.put("Object Class",new NdsCaseExactString("zendbDatabase"));

		String host = "";
		Common.outputDebug("szIPAddr :" + szIPAddr);

		host = "host:////" + szIPAddr;

		if(Common.DBisNTServer() == 0 && NDSUtils.isServer411(Common.getDBServerName()))	//NetWare 4.11 DB server
			attrs.put("Network Address",new NdsNetAddress(new Long(13).longValue(),host.getBytes()));
		else
			attrs.put("Host Server",new NdsDistinguishedName(serverDN));

		// Account names and JDBC connection settings are stored as octet strings of their
		// default-charset bytes.
		attrs.put("zendbUser",new NdsOctetString("MW_DBA".getBytes()));
		attrs.put("zendbPassword",new NdsOctetString("<password>".getBytes()));

		attrs.put("zendbUserReadOnly",new NdsOctetString("MW_READER".getBytes()));
		attrs.put("zendbPasswordReadOnly",new NdsOctetString("<password>".getBytes()));

		attrs.put("zendbUserWriteOnly",new NdsOctetString("MW_WRITER".getBytes()));
		attrs.put("zendbPasswordWriteOnly",new NdsOctetString("<password>".getBytes()));
		attrs.put("zendbJDBCDriver",new NdsOctetString("com.sybase.jdbc.SybDriver".getBytes()));
		attrs.put("zendbJDBCProtocol",new NdsOctetString("jdbc:".getBytes()));
	    attrs.put("zendbJDBCSubProtocol",new NdsOctetString("sybase:".getBytes()));
		attrs.put("zendbJDBCSubName",new NdsOctetString("Tds:".getBytes()));
		attrs.put("zendbJDBCPort",new NdsOctetString("2638".getBytes()));

		Common.outputDebug("After Creating Attributes");

		// Only the exact string "Inventory" selects the inventory object name; any other value
		// selects the other name.
		String obj_name = "";
		if(DBtype.equals("Inventory"))
			obj_name = "ZfD3InventoryDatabase"; //for inventory
		else
			obj_name = "Zenworks NAL Database";

		// Creation uses the same retry policy, with the counters reset.
		count = 0;
		wait = 6000;
		done = false;
		while(!done)
		{
			try
			{
				ctx.createSubcontext(obj_name,attrs);
				Common.outputDebug("After creating subcontext");
				done = true;
			}
			catch(NameAlreadyBoundException e)
			{
				try
				{
					Common.outputDebug("Name Already bound Exception Thrown");
					// An existing object is destroyed and created once more, with no retry; any
					// error here shows a message and stops.
					ctx.destroySubcontext(obj_name);
					ctx.createSubcontext(obj_name,attrs);
					return;
				}
				catch(NamingException e1)
				{
					Utils.displayErrMsg(Utils.invMf.getMessage("Sybase.Title"),Utils.invMf.getMessage("Sybase.UnknownErrorInDBObjectCreation",args));
					Common.outputDebug("SybaseCustom :Naming Exception in CreateInvServer");
					return;
				}
			}
			catch(InvalidAttributesException e)
			{
				// Java needs these more specific catches ahead of NamingException; bad attributes
				// are reported without a retry.
				Utils.displayErrMsg(Utils.invMf.getMessage("Sybase.Title"),Utils.invMf.getMessage("Sybase.UnknownErrorInDBObjectCreation",args));
				Common.outputDebug("SybaseCustom :InvalidAttributesException: " + e.getMessage());
				return;
			}
			catch(NamingException e)
			{
				// Same listed-code check as for the lookup; other naming errors fail at once.
				String errMsg = e.toString();
				if(!((errMsg.indexOf("-601")!= -1) ||
					(errMsg.indexOf("0x889a") != -1) ||
					(errMsg.indexOf("0x8910") != -1) ||
					(errMsg.indexOf("0x890a") != -1) ||
					(errMsg.indexOf("-626") != -1) ||
					(errMsg.indexOf("-634") != -1)) ||
					 count > 8)
				{
					Utils.displayErrMsg(Utils.invMf.getMessage("Sybase.Title"),Utils.invMf.getMessage("Sybase.UnknownErrorInDBObjectCreation",args));
					Common.outputDebug("SybaseCustom :NamingException: " + e.getMessage());
					return;
				}
				Common.outputDebug("Unable to do a lookup... retrying....");
				try
				{
					Thread.currentThread();
					Thread.sleep(wait);
				}
				catch(InterruptedException	 err) {}
				count++;
				wait = (wait*13)/10;
			}
			catch(Exception e)
			{
				// Any other exception type is reported as an unknown creation error.
				Common.outputDebug("SybaseCustom :Exception: " + e.getMessage());
				Utils.displayErrMsg(Utils.invMf.getMessage("Sybase.Title"),Utils.invMf.getMessage("Sybase.UnknownErrorInDBObjectCreation",args));
				return;
			}
		}

	} 	//end of method

	/**
	 * Accepts at most three characters that parse to a value no greater than 255. For example,
	 * "42" passes, "300" fails on value, "1000" fails on length, and "ab" fails to parse.
	 */
	private boolean isSiteIDValid(String site_id)
	{
		try
		{
			// The length test comes before parsing, so long numeric strings never reach Integer.
			if(site_id.length() > 3)
				return false;

			// NumberFormatException from this parse is caught below and returns false.
			int val = new Integer(site_id).intValue();
			if(val > 255)
				return false;
		}
		catch(NumberFormatException e)
		{
			return false;
		}

		return true;
	}

	/**
	 * Builds a site name from the database server name. Names longer than 16 characters are cut to
	 * their first 15, and underscores are removed. For example, "APP_SRV_01" gives "APPSRV01".
	 */
	private String assignDefaultSiteName()
	{
		String serverName = Common.getDBServerName();
		// Names of exactly 16 characters are kept whole.
		if(serverName.length() > 16)
			serverName = serverName.substring(0,15);

		// strip underscores from the name
		if(serverName.indexOf("_") != -1)
		{
			// Tokenizing on "_" drops every underscore, including repeated ones at either end.
			StringTokenizer st = new StringTokenizer(serverName,"_");
			serverName = "";
			while(st.hasMoreTokens())
			{
				serverName = serverName + st.nextToken();
			}
			// A name made only of underscores, such as "___", leaves nothing, so a fixed default
			// is used.
			if(serverName.equals(""))
				serverName = "ZfD3SiteName";
			return serverName;
		}
		return serverName;
	}

	/**
	 * A name passes if it has at most 16 characters and no underscore; assignDefaultSiteName
	 * produces names that meet both rules.
	 */
	private boolean isSiteNameValid(String site_name)
	{
		if(site_name.length() > 16)//check for underscore also
			return false;
		if(site_name.indexOf("_") != -1)
			return false;
		return true;
	}

	/**
	 * Returns serverDN after a successful native lookup for server_name, or null after showing an
	 * error.
	 */
	private String getServerDN(String server_name)
	{
		NativeDlls nativeDlls = new NativeDlls();
		if(nativeDlls.GetServerDN(this,server_name) != 0)
		{
			Common.outputDebug("rcode not zero");
			Object args[] = new Object[1];
			// The error message names the database server, whichever server was asked for.
			args[0] = Common.getDBServerName();
			Utils.displayErrMsg(Utils.invMf.getMessage("Sybase.Title"),Utils.invMf.getMessage("Sybase.FailedToGetServerDN",args));
			return null;
		}
		else
		return this.serverDN;
	}

	/**
	 * Clears the selection of every child file group of the folder whose name matches, ignoring
	 * case. An InstallException for one child is logged, and the loop moves on to the next.
	 */
	private void unselectDFG(InstallNodeProxy folder, String name)
	{
			DirectoryFileGroup dfg;
			// The child count is a long; the int loop index covers it as long as the count stays
			// within int range.
			long num_childs = folder.getChildCnt();

			Common.outputDebug("BLR: SybaseCustom:unselectDFG:getChildCnt:" + num_childs);

			for(int i = 0;i < num_childs;i++)
			{
				try
				{
						dfg = (DirectoryFileGroup)folder.getChild(i);

						Common.outputDebug("BLR: SybaseCustom:unselectDFG:DirectoryFileGroup (" + dfg + ") " + dfg.selected());
                        InstallLocation loc = (InstallLocation)(Object)dfg.getDestinationLocation(0);
						// Only the matching group is changed; the others keep their selection.
						if(dfg.getName().equalsIgnoreCase(name))
						{
							dfg.unSetSelected();
						}
						Common.outputDebug("BLR: SybaseCustom:unselectDFG:DirectoryFileGroup (" + dfg + ") " + dfg.selected());
				}
				catch(InstallException ie)
				{
					Common.outputDebug("BLR: InstallException :" + ie.getMessage());
					ie.printStackTrace(Utils.getNiErrFl());
				}
			}
	}//End of method

	/**
	 * Merges switchList and InstallConstants.CONSTANT_PARAMS into the load line of the given file
	 * and returns true when the file was replaced. The result is written to param1<millis>.tmp
	 * beside the file. The original is renamed to param2<millis>.tmp, the result takes the
	 * original name, and then the old copy is deleted. If a rename fails, it tries to restore the
	 * original.
	 */
	public boolean updateFile(File file, Vector switchList)
	{
		String fullPath = file.getAbsolutePath();
		String currentDir = file.getParent();
		Common.outputDebug("current_directory :" + currentDir);
		// Both temp names take a millisecond stamp in the same folder, so renameTo can move them
		// over the original.
		String oldName = currentDir + fileSep + "param1" + System.currentTimeMillis() + ".tmp";
		String newName = currentDir + fileSep + "param2" + System.currentTimeMillis() + ".tmp";
		String tempName = fullPath;

		BufferedReader in = null;
		try
		{
			in = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
		}
		catch(java.io.FileNotFoundException fnf)
		{
			Common.outputDebug("FileNotFoundException thrown");
			return false;
		}
		catch(java.lang.SecurityException se)
		{
			Common.outputDebug("SecurityException thrown");
			return false;
		}

		BufferedWriter out = null;

		try
		{
			out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(oldName)));
		}
		catch(java.io.FileNotFoundException fnf)
		{
			Common.outputDebug("FileNotFoundException thrown BufferedWriter writer");
			return false;
		}
		catch(java.lang.SecurityException se)
		{
			Common.outputDebug("SecurityException thrown in BufferedWriter writer");
			return false;
		}
		catch(java.io.IOException ioe)
		{
			Common.outputDebug("IOException thrown in BufferedWriter writer");
			return false;
		}

		Hashtable installConstantValues = null;

		// Each CONSTANT_PARAMS row is a name/value pair; with no constants, an empty table is
		// used.
		if(InstallConstants.CONSTANT_PARAMS != null)
		{
			installConstantValues = new Hashtable(InstallConstants.CONSTANT_PARAMS.length);
			for(int i = 0; i < InstallConstants.CONSTANT_PARAMS.length; i++)
			{
				installConstantValues.put(InstallConstants.CONSTANT_PARAMS[i][0], InstallConstants.CONSTANT_PARAMS[i][1]);
			}
		}
		else
			installConstantValues = new Hashtable();

		// updateDBFile removes entries from both tables as it consumes them, so they are built
		// fresh for each call.
		boolean result = updateDBFile(in, out, installConstantValues, buildInstallValuesHashtable(switchList));

		//close files
		try
		{
			in.close();
			out.close();
		}
		catch(java.lang.SecurityException se)
		{
			Common.outputDebug("SecurityException after rename");
			return false;
		}
		catch(java.io.IOException ioe)
		{
			Common.outputDebug("IOException after rename");
			return false;
		}

		// Both streams are closed before this check, so a failed merge leaves the original file
		// untouched.
		if(!result)
		{
			return false;
		}

		// rename file
		File oldFile = new File(oldName);
		// The original is moved out of the way first so its name becomes free.
		File newFile = renameFile(file, newName);

		if(newFile == null)
		{
			Common.outputDebug("Could not rename old file");

			//attempt to delete the temp file
			oldFile.delete();
			return false;
		}

		// The merged file takes the original name.
		File tmpFile = renameFile(oldFile, tempName);

		if(tmpFile == null)
		{
			// On failure the old copy is renamed back to the original name, so the file keeps its
			// previous content.
			Common.outputDebug("Could not rename temp file");

			//rename old file back
			renameFile(newFile, tempName);

			//attempt to delete the temp file
			oldFile.delete();
			return false;
		}

		// Once the swap succeeds, the old copy is no longer needed.
		newFile.delete();
		return true;
      	}

		/**
		 * Returns the new File when renameTo succeeds; returns null on a false result, a
		 * NullPointerException or a SecurityException.
		 */
		private File renameFile(File source, String dest)
		{
			try
			{
				File destFile = new File(dest);
				if(source.renameTo(destFile))
					return destFile;
				else
					return null;
			}
		catch (NullPointerException e)
		{
			Common.outputDebug("NullPointerException in renameFile");
			return null;
		}
		catch (SecurityException e)
		{
			Common.outputDebug("SecurityException in renameFile");
			return null;
		}
	}

	/**
	 * Keys each SwitchProperties by its switch name, such as "-c"; a later entry with the same
	 * name replaces an earlier one. A null list gives an empty table.
	 */
	private Hashtable buildInstallValuesHashtable(Vector switchList)
	{
		if(switchList == null)
			return new Hashtable();

		// The initial capacity is set to the list size.
		Hashtable ht = new Hashtable(switchList.size());
		for(int i = 0; i < switchList.size(); i++)
		{
			SwitchProperties s = (SwitchProperties)switchList.elementAt(i);
			ht.put(s.getSwitchName(), s);
		}

		return ht;
	}

      	/**
      	 * Copies in to out, rewriting only the first line whose trimmed text starts with the word
      	 * "load" followed by a space. That line is split into a prefix and switch/value groups,
      	 * and each group's value may be overridden. Constants and install values for switches not
      	 * on the line are added. Returns false on any read or write error.
      	 */
      	private boolean updateDBFile(BufferedReader in, BufferedWriter out, Hashtable installConstantValues, Hashtable installValues)
      	{
			String line = null;
			try
			{
				// copy lines up to the load line
					line = in.readLine();
					Common.outputDebug("Handling line: " + line);

					// Lines before the load line are copied unchanged; a line that is just "load",
					// or has a tab after it, is not treated as the load line.
					while(line != null)
					{
							String trimmedLine = line.trim(); // remove unneeded white space

							// spaceIndex must be above 0, so the word has to begin the trimmed
							// line.
							int spaceIndex = trimmedLine.indexOf(' ');
							if(spaceIndex > 0)
							{
								if("load".equalsIgnoreCase(trimmedLine.substring(0, spaceIndex)))
									break;
							}
							out.write(line, 0, line.length());
							out.newLine();
							line = in.readLine();
						}
					}
					catch(IOException e)
					{
						Common.outputDebug("IOException in updateDBFile");
						return false;
					}

					// A null line means the file has no load line; the rewrite is skipped and true
					// is still returned after flushing.
					if(line != null)
					{
						Common.outputDebug("Handling load line");
						String value = null;
						// Splits on spaces and tabs; the resulting line is rejoined with single
						// spaces.
						StringTokenizer st = new StringTokenizer(line, " \t", false);
						StringBuffer startString = new StringBuffer();
						String tempValue = null;
						Vector paramsToAdd = new Vector();

						String switchName = null;
						// Every token before the first switch becomes the prefix, e.g. "load
						// sys:\system\dbsrv7 ".
						while(st.hasMoreTokens())
						{
							String token = st.nextToken();
							if(token.startsWith("-"))
							{
								switchName = token;
								break;
							}
							startString.append(token).append(" ");
						}

						boolean hasMoreTokens = st.hasMoreTokens();

						// Each pass handles the current switchName and finds the next one, so the
						// loop runs once per switch.
						do
						{
							StringBuffer tempValueBuffer = new StringBuffer();
							String nextSwitchNameCandidate = null;

							if(hasMoreTokens)
							{
								nextSwitchNameCandidate = st.nextToken();
								// A switch directly followed by another switch, such as "-m -n",
								// gets an empty value and the next switch is taken from here.
								if(!nextSwitchNameCandidate.startsWith("-"))
								{
									value = nextSwitchNameCandidate;

									if(st.hasMoreTokens())
									{
										nextSwitchNameCandidate = st.nextToken();

										// Further non-switch tokens go to tempValue, each with a
										// leading space, and are written after the value.
										while(!nextSwitchNameCandidate.startsWith("-"))
										{
											tempValueBuffer.append(" ").append(nextSwitchNameCandidate);

											if(!st.hasMoreTokens())
												break;

											nextSwitchNameCandidate = st.nextToken();
										}
									}

									else
									{
										nextSwitchNameCandidate = "";
									}
								}
								else
								{
									// Empty value for a switch that takes none.
									value = "";
								}
							}

							else
							{
								nextSwitchNameCandidate = "";
								value = "";
							}

							tempValue = tempValueBuffer.toString();

							Common.outputDebug("Switch name: " + switchName + ", Switch value: " + value + ", temp value: " + tempValue);

							// Only switches named in switchList can change their value; all others
							// keep value + extra.
							Object sPropsObj = installValues.get(switchName);
							String newValue;

							if(sPropsObj != null)
							{
								SwitchProperties sProps = (SwitchProperties)sPropsObj;

								Common.outputDebug("Switch found in install values with override option: " + sProps.getOverrideOption());

								// The override option decides whether the given value or the
								// existing value is kept.
								switch(sProps.getOverrideOption())
								{
									// 8192: the given value replaces the existing one, and the
									// extra tokens are kept.
									case 8192:
									{
										Object switchValObj = sProps.getSwitchValue();
										String switchVal = null;

										if(switchValObj != null)
											switchVal = switchValObj.toString();

										if(switchVal == null)
											newValue = tempValue;
										else
											newValue = switchVal + tempValue;
										break;
									}
									// 8193 keeps whichever value has the larger leading number;
									// for example, given "300" and existing "600", 600 is kept. If
									// the given value has no leading number, the existing one is
									// kept; if only the existing one lacks it, the given one wins.
									case 8193:
									{
										Object switchValObj = sProps.getSwitchValue();
										String switchVal = null;

										if(switchValObj != null)
											switchVal = switchValObj.toString();

										if(switchVal == null)
											newValue = value + tempValue;
										else
										{
											int nVal1 = getNumberPrefix(switchVal);

											if(nVal1 < 0)
												newValue = value + tempValue;
											else
											{
												// Ties keep the existing value.
												int nVal2 = getNumberPrefix(value);

												if(nVal2 < 0)
													newValue = switchVal + tempValue;
												else
													if(nVal1 > nVal2)
														newValue = switchVal + tempValue;
													else
														newValue = value + tempValue;
											}
										}
										break;
									}
									// 8194 mirrors 8193 but keeps the smaller leading number; for
									// example, given "32M" and existing "64M", 32M wins.
									case 8194:
									{
										Object switchValObj = sProps.getSwitchValue();
										String switchVal = null;

										if(switchValObj != null)
											switchVal = switchValObj.toString();

										if(switchVal == null)
																newValue = value + tempValue;
										else
										{
											int nVal1 = getNumberPrefix(switchVal);

											if(nVal1 < 0)
												newValue = value + tempValue;
											else
											{
												int nVal2 = getNumberPrefix(value);

												if(nVal2 < 0)
													newValue = switchVal + tempValue;
												else
													if(nVal1 < nVal2)
														newValue = switchVal + tempValue;
													else
														newValue = value + tempValue;
											}
										}
										break;
									}

									// Unknown options keep the existing value.
									default:
										newValue = value + tempValue;
								}

								// Handled switches leave installValues, so they are not appended a
								// second time below.
								installValues.remove(switchName);
							}

							else
							{
								Common.outputDebug("Switch not found in install values");
								newValue = value + tempValue;
							}

							// Switches are written in the order they appeared on the line.
							paramsToAdd.addElement(new String[] {switchName, newValue});
							// A switch already on the line is dropped from the constants, so a
							// constant is added only if the line lacks that switch.
							installConstantValues.remove(switchName);

							// The next pass handles the switch found after this group.
							switchName = nextSwitchNameCandidate;

							hasMoreTokens = st.hasMoreTokens();

						} while(hasMoreTokens);

				String startLine = startString.toString();

				StringBuffer sb = new StringBuffer();
				sb.append(startLine);

				// Hashtable enumeration order is unspecified, so the order of added constants and
				// install values can vary between runs.
				Enumeration constantKeys = installConstantValues.keys();
				Enumeration constantValues = installConstantValues.elements();

				while(constantKeys.hasMoreElements())
				{
					String constantValue = constantValues.nextElement().toString();

					// The marker value "zfd3null" writes the switch with an empty value.
					if("zfd3null".equals(constantValue))
						constantValue = "";

					sb.append(" ").append(constantKeys.nextElement().toString()).append(" ").append(constantValue);
				}

				// Install values still present name switches absent from the line, and they are
				// added with their given values.
				Enumeration installKeys = installValues.keys();
				Enumeration installSwitches = installValues.elements();

				while(installKeys.hasMoreElements())
				{
					String switchVal1 = ((SwitchProperties)installSwitches.nextElement()).getSwitchValue();
					String switchVal2 = "";

					if(switchVal1 != null)
						switchVal2 = switchVal1.toString();

					sb.append(" ").append(installKeys.nextElement().toString()).append(" ").append(switchVal2);
				}

				// Groups taken from the original line come last in the new line, after the added
				// switches.
				for(int i = 0; i < paramsToAdd.size(); i++)
				{
					String[] value1 = (String[])paramsToAdd.elementAt(i);
					sb.append(" ").append(value1[0]).append(" ").append(value1[1]);
				}

				String newLine = sb.toString();

				try
				{
					out.write(newLine,0,newLine.length());
					out.newLine();
				}

				catch(IOException e)
				{
					Common.outputDebug("IOException in updateDBFile");
					return false;
				}
			}

			//write the rest

			try
			{
				// Reads past the rewritten load line, then copies every remaining line unchanged.
				if(line != null)
					line = in.readLine();

				while(line != null)
				{
					out.write(line, 0, line.length());
					out.newLine();
					line = in.readLine();
				}

				out.flush();
				return true;
			}

			catch(IOException e)
			{
				Common.outputDebug("IOException in updateDBFile");
				return false;
			}
    	}

		/**
		 * Returns the integer formed by the leading digits, or -1 when there are none. For
		 * example, "32M" gives 32, "300" gives 300, and "M32" gives -1.
		 */
		private int getNumberPrefix(String str)
		{
			// Digits are copied into a buffer of the same length until the first non-digit.
			char[] charArray = str.toCharArray();
			int index = 0;
			char[] numArray = new char[charArray.length];

			while(index < charArray.length)
			{
				if(Character.isDigit(charArray[index]))
				{
					numArray[index] = charArray[index];
					index++;
				}

				else
					break;
			}

			// No leading digit means no number, so -1 is returned.
			if(index == 0)
			{
				Common.outputDebug("No numeric prefix in value: " + str);
				return -1;
			}
			else
			{
				try
				{
					// A run of digits too long for int fails to parse and is reported as -1.
					return Integer.parseInt(new String(numArray, 0, index));
				}
				catch(Exception e)
				{
					Common.outputDebug("Could not parse value: " + str);
					return -1;
				}
			}
		}

}	 //End of Class
