/*
 * Drives the per-server setup of an inventory service inside a larger installer, and keeps one
 * InvServerRecord per target server in the invServiceInfo table. registerSettingsPanels sets
 * fileSep and then calls initialize, which builds the records and their DNs. In a silent install
 * initialize also fills roles and scan paths from the response file; otherwise two panels edit the
 * same table. The per-server hooks then use that table in turn: validateRightsServer checks
 * prerequisites, preCopyFiles backs up an older install and cleans autoexec.ncf,
 * installCustomServer extends the schema once and creates the service object, scan directories and
 * rights, and InstallComplete writes configuration, start and stop files. In service-pack mode
 * isInvInstalled entries are assigned only in validateRightsServer, so that hook must run for a
 * server before preCopyFiles or installCustomServer read its entry.
 */
package com.novell.install.zenworks;

import com.novell.application.install.InstallLocationProxy;
import com.novell.application.install.PanelManager;
import com.novell.zenworks.desktop.inventory.common.InvServiceInfo;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

public class WSInventoryCustom extends WSInventoryInstaller
	implements NDSSchemaConstants {

	/**
	 * Maps a server name to its InvServerRecord. NT servers are keyed by Common.getServerNameNT
	 * and others by Common.getServerName, and every lookup below repeats that choice, because a
	 * mismatched key makes get return null. Both settings panels receive this same table, so their
	 * edits land in the records used at install time.
	 */
	private Hashtable invServiceInfo = new Hashtable();
	
	/**
	 * Together with the two constants below, caches the schema check across servers: -1 means not
	 * checked yet, and installCustomServer queries the tree only while the field still holds that
	 * value.
	 */
	private static final int SCHEMA_EXTENDED = 1;
	private static final int SCHEMA_NOT_EXTENDED = 2;
	private static final int SCHEMA_EXTENDED_NOT_INITIAILIZED = -1;
	private int isSchemaExtended = SCHEMA_EXTENDED_NOT_INITIAILIZED;
	/**
	 * Return codes of installCustomServer: FATAL_ERROR when the schema is missing and cannot be
	 * extended, INSTALL_SKIPPED when only the current server is given up. Success is returned as a
	 * literal 0.
	 */
	private static final int FATAL_ERROR = -1;
	private static final int INSTALL_SKIPPED = 1;
	private static final int SUCCESS = 0;
	/**
	 * Cleared once installCustomServer has called installSCH itself, so any later installSCH call
	 * skips the extension.
	 */
	private boolean shouldSchemaBeExtended = true;
	private boolean abort = false;

	/**
	 * Scratch slot that is reset to null and copied into the current server's record inside the
	 * same loop pass of initialize, so a DN never stays in a later record.
	 */
	String serverDN;
	/**
	 * Set in registerSettingsPanels before initialize runs; every server path is built as fileSep
	 * + fileSep + server name + path, which gives a UNC-style "\\SRV..." when the separator is a
	 * backslash.
	 */
	String fileSep;
	/**
	 * Read right after SybaseService.GetSharePath is handed this object; it is the base of the
	 * service executable path and of the JRE path.
	 */
	String PathString;
	String szIPAddr;
	/**
	 * Set to "SYS" in addJrePathToBatFls and used only in log text and in the message arguments of
	 * createZenSetEnvTxtFl.
	 */
	String jre_path;
	// index of the server currently being copied
	int i;

	/**
	 * Static, so the id given to the most recently constructed instance is the one every instance
	 * passes to PanelManager.addPanel.
	 */
	static String idName;
	/**
	 * Built in addJrePathToBatFls and read by createZenSetEnvTxtFl. The first method calls the
	 * second at its end, which keeps them in this order.
	 */
	String fullJrePath;
	
	/**
	 * The array position is the role index passed to InvServiceInfo.getRoleForName, so the order
	 * of the entries matters.
	 */
	private String rolesArr[] = {
		"Root Server", "Intermediate Server",	
			"Leaf Server", "Standalone Server"
	};
	boolean silentInstall = false;
	/**
	 * Allocated with one slot per server only in service-pack mode. Slots stay null until
	 * validateRightsServer fills them, and preCopyFiles and installCustomServer call booleanValue
	 * on them.
	 */
	Boolean isInvInstalled[];
	public static Vector dbSrvList;
	/**
	 * Comma-joined names of type-1 servers where a service-pack check found inventory installed;
	 * for example "A,B," becomes "A,B" before it is shown to the user.
	 */
	private String inv_servers = "";
	/**
	 * Last server name seen by validateRightsServer. A repeated call for the same name (ignoring
	 * case) returns 0 at once.
	 */
	private String prevServer = "";

	/**
	 * The id is stored statically and is later used as the panel group name.
	 */
	public WSInventoryCustom(String inID) {
		idName = inID;
	}

	/**
	 * Builds one record per server and fills its DN. Service-pack runs stop after the DNs; silent
	 * runs go on to readResponseFile. Nothing happens unless the AOT or files part is selected.
	 */
	public void initialize() {
		Common.outputDebug("In WSInventoryCustom initialize");
		boolean nt_installed = false;
		// see if silent install
		silentInstall = Common.rspIsSilentInstall();
		if (Common.partsAOT || Common.partsFiles) {
			int numServers = Common.numServers();
			for (int i = 0; i < numServers; i++) {
				// The record is constructed with the plain server name even for NT servers,
				// although the table key for them is the NT name.
				InvServerRecord rec = new InvServerRecord(Common.getServerName(i));
				if (Common.IsNTServer(i) == 1) {
					nt_installed = true;
					invServiceInfo.put(Common.getServerNameNT(i), rec);
					// Only NT servers get an OS value set here; other records keep the default
					// value of InvServerRecord.
					rec.setOS(InvServerRecord.NT);
				}
				else
					invServiceInfo.put(Common.getServerName(i), rec);
				NativeDlls inv_nat_objs = new NativeDlls();
				// GetServerDN is expected to fill serverDN through this; a nonzero code is only
				// logged, so the record may get null.
				serverDN = null;
				int rcode = inv_nat_objs.GetServerDN(this, Common.getServerName(i));
				if (rcode != 0) {
					Common.outputDebug("rcode not zero");
					Object[] invArr = { Common.getServerName(i) };
				}
				
				Common.outputDebug("Server DN: " + serverDN);
				rec.setDn(serverDN);
			} 

			// Service-pack mode needs only the records and DNs, so the warning and the
			// response-file read are skipped.
			if (Common.IsServicePack()) 
				return;

			if (Common.partsAOT) {
				// Warns, at message level 2, when any selected server is NT but the installing
				// client is not; a silent install logs the warning instead of showing a dialog.
				if (!Utils.clientIsNT() && nt_installed) {
					if (!Common.rspIsSilentInstall()) {
						Utils.promptInfo(Utils.invMf.getMessage("WSInventory.Title"),
							Utils.invMf.getMessage("WSInventory.InstallNotFromNT"));
					}
					else {
						Common.writeMsgLog(Utils.invMf.getMessage("WSInventory.Title"), 2,
							Utils.invMf.getMessage("WSInventory.InstallNotFromNT"));
					}
				}	
			}
			Common.outputDebug("Common.rspIsSilentInstall() :" + Common.rspIsSilentInstall());	
			if (Common.rspIsSilentInstall()) {
				readResponseFile();
				return;
			}
		}
	}

	/**
	 * Fills each record from response-file keys whose suffix is the server's 1-based position, so
	 * server 0 reads InventoryRole1. An invalid role is logged and replaced by the default role.
	 * An invalid DB or workstation combination is only logged, and the values read are kept.
	 * Records are touched only when the AOT part is selected.
	 */
	private void readResponseFile () {
		String role_name = null;
		InvServerRecord rec = null;
		// Holds the current server name as the message-format argument and is overwritten on every
		// pass.
		Object[] invArr = { null };
		boolean db_connected;
		boolean wks_attached;

		for (int i=0; i<Common.numServers(); i++) {
			invArr[0] = Common.getServerName(i);	
			if (Common.IsNTServer(i) == 1) 
				rec = (InvServerRecord)invServiceInfo.get(Common.getServerNameNT(i));
			else
				rec = (InvServerRecord)invServiceInfo.get(Common.getServerName(i));
			
			if (Common.partsAOT) {
				Common.outputDebug("Before setting role in silent mode ");
				role_name = Common.rspGetString("Novell:ZfD:ServerList", "InventoryRole"+(i+1));
				Common.outputDebug("role_name :"+role_name);
				if (!InvServiceInfo.isValidRoleName(role_name)) {	
					Common.writeMsgLog(Utils.invMf.getMessage("WSInventory.Title"), 1,
						Utils.invMf.getMessage("WSInventory.InvalidRoleName", invArr));
					role_name = InvServiceInfo.assignDefaultRole();
				}
				// new Boolean(String) is true only for the text "true" in any letter case, so a
				// missing key or any other text reads as false.
				db_connected = (new Boolean(Common.rspGetString("Novell:ZfD:ServerList", "InventoryConnectedToDB"+(i+1)))).booleanValue();
				Common.outputDebug("db_connected :"+(new Boolean(db_connected)).toString());
				if (!InvServiceInfo.isValidDBSelection(role_name, db_connected)) {
					Common.writeMsgLog(Utils.invMf.getMessage("WSInventory.Title"), 1,
						Utils.invMf.getMessage("WSInventory.InvalidValueForConnectedToDB", invArr));
				}
				wks_attached = (new Boolean(Common.rspGetString("Novell:ZfD:ServerList", "InventoryHasWorkstationsAttached"+(i+1)))).booleanValue();
				if (!InvServiceInfo.isSelectionAttachedToWksValid(role_name, wks_attached)) {
					Common.writeMsgLog(Utils.invMf.getMessage("WSInventory.Title"), 1,
						Utils.invMf.getMessage("WSInventory.InvalidValueForInventoryHasWorkstationsAttached", invArr));
				}
				// The role stored is the numeric role derived from the name and both flags, not
				// the name itself.
				rec.setRole(InvServiceInfo.getRoleForName(role_name, db_connected, wks_attached));

				Common.outputDebug("After setting role");

				Common.outputDebug("Before setting scanDirPath ");
				String scan_dir = Common.rspGetString("Novell:ZfD:ServerList", "InventoryScanDir"+(i+1));
				Common.outputDebug("scan_dir :"+scan_dir);
				String newPath = "";
				String sverName;
				if (Common.IsNTServer(i) == 1) {
					sverName = Common.getServerNameNT(i);
				}
				else {
					sverName = Common.getServerName(i);
				}

				// The scan directory value must name a volume of that server, matched without
				// regard to case; anything else falls back to SYS.
				if (!isVolumeValid(sverName, Common.IsNTServer(i), scan_dir)) {
					Common.writeMsgLog (Utils.invMf.getMessage("WSInventory.Title"), 1,
						Utils.invMf.getMessage("WSInventory.InvalidValueForInventoryScanDir", invArr));
					scan_dir = "SYS";
				}
				// With a backslash separator, a volume "VOL1" gives the path
				// "\VOL1\Zenworks\ScanDir".
				rec.setPath(fileSep + scan_dir + fileSep + "Zenworks" + fileSep
					+ "ScanDir");
			}
		}
	}

	/**
	 * Opens the error file that InstallComplete closes. fileSep must be set before initialize,
	 * because readResponseFile builds paths with it.
	 */
	public void registerSettingsPanels(PanelManager mgr) {
		Utils.createErrFl();

		if (Common.partsFiles || Common.partsAOT) {

			Common.outputDebug("WSInventoryCustom:registerSettingsPanels");
			fileSep = System.getProperty("file.separator");

			initialize();

			// Service-pack mode shows no panels; it only sizes isInvInstalled so that
			// validateRightsServer can record one result per server index.
			if (Common.IsServicePack()) {
				isInvInstalled = new Boolean[Common.numServers()];
				return;
			}

			// The panels are added only for an interactive AOT install. The wait dialog covers
			// their construction and is disposed once both are registered.
			if (Common.partsAOT && !Common.rspIsSilentInstall()) {
				Common.PleaseWait(Utils.invMf.getMessage("WSInventory.Title"),
					Utils.invMf.getMessage("WSInventory.RetreivingRoles"), "", "");
				InvRolePanel panel1 = new InvRolePanel(this, 
					Utils.invMf.getMessage("InvRole.Title"),
					Utils.invMf.getMessage("InvRole.Caption"), invServiceInfo);
				mgr.addPanel(idName, panel1);
				ScanDirPanel panel2 = new ScanDirPanel(this, 
					Utils.invMf.getMessage("ScanDir.title"),
					Utils.invMf.getMessage("ScanDir.Caption"), invServiceInfo);
				mgr.addPanel(idName, panel2);

				Common.PleaseWaitDispose();
			}
		}
	}

	/**
	 * Matches the name against rolesArr without regard to case. The last match wins, and no match
	 * leaves index 0, so "leaf server" maps to index 2 while an unknown name maps to index 0.
	 */
	public int getRoleForName(String role, boolean db_connected, boolean wks_attached) {
		int roleIndex=0;

		for (int i=0; i<rolesArr.length; i++) {
			if (rolesArr[i].equalsIgnoreCase(role)) {
				roleIndex = i;
			}
		}
		return InvServiceInfo.getRoleForName(roleIndex, db_connected, wks_attached);
	}

	/**
	 * Writes the same 1-based keys that readResponseFile reads, with the flags stored as "true" or
	 * "false", so the saved file can drive a later silent run.
	 */
	public void SaveSettingsToResponseFile() {
		if (Common.partsAOT) {
			Common.outputDebug("WSInventoryCustom :In saveSettingsToResponseFile()");

			for (int i=0; i< Common.numServers(); i++) {
				String sverName = Common.getServerName(i);
				if (Common.IsNTServer(i) == 1) 
					sverName = Common.getServerNameNT(i);	
				InvServerRecord rec = (InvServerRecord) invServiceInfo.get(sverName);
				// Assumes every server has a record under the matching key; initialize creates one
				// for each server index.
				Common.rspPutString("Novell:ZfD:ServerList", "InventoryRole"+(i+1), rec.getRoleName());
				Common.rspPutString("Novell:ZfD:ServerList", "InventoryConnectedToDB"+(i+1), (new Boolean(rec.isDBConnected())).toString());
				Common.rspPutString("Novell:ZfD:ServerList", "InventoryHasWorkstationsAttached"+(i+1), (new Boolean(rec.isWksAttached())).toString());
				Common.rspPutString("Novell:ZfD:ServerList", "InventoryScanDir"+(i+1), rec.getScanDir());
			}
		}	
	}

	/**
	 * Runs once per server before its files are copied and advances this.i so that it stays
	 * aligned with the Utils.zenDirBkup and Utils.autoexec_bkup slots. Type-1 servers outside a
	 * service pack only advance the index and return. Service-pack calls return 0 or 1 without
	 * advancing it.
	 */
	public int preCopyFiles(String sverName, int sverType) {		
		if (Common.partsFiles) {
			Common.outputDebug("In precopy files of InstallCustom");
	
			if (sverType == 1) {	
				Utils.unselectDFG (this, "WSInventoryFilesNW");
				if (!Common.IsServicePack()) {
					this.i++; 
					return 0;
				}
			}
			else {
				Utils.unselectDFG (this, "WSInventoryFilesNTa");
			}
			
			if (Common.IsServicePack()) {	
				// Returns 1 for a server where the service-pack check found no inventory;
				// installed servers get their component status attribute written and their
				// environment file updated.
				if (isInvInstalled[Common.getServerIndex(sverName, sverType)].booleanValue()) {
					InvServerRecord rec = (InvServerRecord)invServiceInfo.get(sverName);
					// The service object name is the record's RDN plus "_ZenInvService", a dot and
					// the context, so RDN "SRV" with context "OU.O" gives
					// "SRV_ZenInvService.OU.O". A failed write is only logged.
					if (!NDSUtils.writeStringAttribute(Common.getTreeName(), 
						rec.getRdn() + "_ZenInvService" + "." +
						rec.getContext(), "zeninvComponentStatus", "3.1 0")) {
								Object[] invArr = { sverName };
								Common.writeMsgLog(Utils.invMf.getMessage("WSInventory.Title"), 0,
									Utils.invMf.getMessage("WSInventory.FailedToWriteToZeninvComponentStatusAttr", invArr));
					}	
					Common.outputDebug("Inventory is installed");
					addSP1ChangesToZenSetEnv(sverName);
					return 0;
				}
				else {
					Common.outputDebug("Inventory is not installed");
					return 1;
				}
			}

			// Utils is initialised lazily on the first server that reaches this point.
			if (!Utils.initialised) {
				Utils.initialize();	
				Common.outputDebug("After utils.initialize");
			}

			File zen_dir = new File(fileSep + fileSep + sverName + 
				InstallConstants.ZENWORKS_DIR);
			//check if the directory exists	
			if (zen_dir.exists() && zen_dir.isDirectory() 
				&& (new File(zen_dir, "dmiscan.exe")).exists()
				&& !Utils.zenDirBkup[this.i]) {

				// create the string for backup directory using the current
				// date
				String bkp_dir = new Integer(Calendar.getInstance().get(Calendar.DATE)).
					toString() + ".";
				Common.outputDebug("**" + bkp_dir); 
				// Calendar.MONTH counts from 0, hence the +1. The parts are joined with dots and
				// not zero-padded, in day, month, year order.
				bkp_dir += new Integer(Calendar.getInstance().get(Calendar.MONTH)+1).
					toString() + ".";
				bkp_dir += new Integer(Calendar.getInstance().get(Calendar.YEAR)).
					toString();

				Common.outputDebug("**" + bkp_dir); 
				//	rename the zenworks dir
				boolean bkup_stat = zen_dir.renameTo(new File(fileSep + fileSep +
					sverName +	InstallConstants.ZENWORKS_DIR+".ZEN2bkup" + bkp_dir));

				// Set even when the rename fails, so the backup is not attempted again for this
				// index.
				Utils.zenDirBkup[this.i] = true;

				//	if rename failed, tell the user
				if (!bkup_stat) {
					Object[] invArr = { sverName };		
					if (Common.rspIsSilentInstall()) {
						Common.writeMsgLog(Utils.invMf.getMessage("WSInventory.Title"), 0,
							Utils.invMf.getMessage("WSInventory.ZEN2ExistsTakeBackup", invArr));
					}	
					else {
						Utils.promptInfo(Utils.invMf.getMessage("WSInventory.Title"),
							Utils.invMf.getMessage("WSInventory.ZEN2ExistsTakeBackup", invArr));
					}
				}

				//	move the zen2 files (imaging, c1update.exe, zenpol16, zenpol32) from the backup back into zenworks
				try {
					// create the zenworks directory in the sys\public directory
					String path = fileSep + fileSep + sverName + fileSep +
						"sys" + fileSep + "public";		
					File new_zen_dir = new File(path, "zenworks");
					File zen2_bkp_dir = new File(path, "zenworks.ZEN2bkup" + bkp_dir);
					// mkdir returns false when the directory already exists. That result and each
					// rename result below are only logged, so a missing item in the backup is not
					// an error.
					boolean make_dir_stat = new_zen_dir.mkdir();
					Common.outputDebug("makedir status = " + make_dir_stat);

					//rename zenworks.zen2bkup....\\imaging to zenworks\\imaging
					File filZen2 = new File (zen2_bkp_dir, "imaging");
					File filZen = new File (new_zen_dir, "imaging");
					boolean image_rename_stat = filZen2.renameTo(filZen);
					Common.outputDebug("image rename status = " + image_rename_stat);

					filZen2 = new File (zen2_bkp_dir, "c1update.exe");
					filZen = new File (new_zen_dir, "c1update.exe");
					boolean c1update_rename_status =
						filZen2.renameTo(filZen);
					Common.outputDebug("c1update_rename_status = " + c1update_rename_status);

					filZen2 = new File (zen2_bkp_dir, "Zenpol16.dll");
					filZen = new File (new_zen_dir, "Zenpol16.dll");
					boolean zenpol16_rename_status = filZen2.renameTo(filZen);
					Common.outputDebug("zenpol16_rename_status = " + zenpol16_rename_status);

					filZen2 = new File (zen2_bkp_dir, "Zenpol32.dll");
					filZen = new File (new_zen_dir, "Zenpol32.dll");
					boolean zenpol32_rename_status = filZen2.renameTo(filZen);
					Common.outputDebug("zenpol32_rename_status = " + zenpol32_rename_status);
				}
				catch (Exception e) {
					Common.outputDebug("Unknown exception");
				}
			}
			// Runs before this.i is incremented, because removeInvEntryFromAutoexec marks
			// Utils.autoexec_bkup with the current index.
			removeInvEntryFromAutoexec (sverName);
			this.i++;
		}
		return 0;
	}

	/**
	 * Returns true only when the file holds a line that contains searchText (case-sensitive) and
	 * does not start with ";". For example ";StartInv.ncf" is ignored but "StartInv.ncf" matches
	 * "StartInv". A missing file or a read error gives false.
	 */
	private boolean alreadyAppended (String fileName, String servName, String searchText) {
		FileInputStream in;
		boolean isStart = false;
		boolean isStop = false;

		// isStart and isStop only choose which message is logged or shown; the search itself is
		// the same for both files.
		if (fileName.toLowerCase().indexOf("zfdstart") != -1) 
			isStart = true;
		else if (fileName.toLowerCase().indexOf("zfdstop") != -1) 
			isStop = true;

		try {
			in = new FileInputStream(new File(fileSep + fileSep +
				servName + fileName));	
			BufferedReader inBuffer = 
				new BufferedReader(new InputStreamReader(in));	
			String inLine;

			while (true) {
				inLine = inBuffer.readLine();	
				if (inLine == null) {
					break;
				}
				if ((inLine.indexOf(searchText) != -1) && !inLine.startsWith(";"))
					break;
			}
			// A null line means the loop reached the end of the file without a match.
			if (inLine == null) {
				inBuffer.close();
				return false;
			}
			inBuffer.close();
			return true;
		}
		catch (FileNotFoundException e_file) {
			if (isStart) {
				Common.outputDebug("ZFDstart.ncf file not found in server " + servName);
			}
			else if (isStop) {
				Common.outputDebug("ZFDstop.ncf file not found in server " + servName);
			}
		}
		catch (IOException e) {
			if (Common.rspIsSilentInstall()) {
				if (isStart) {
					Common.writeMsgLog(Utils.invMf.getMessage("WSInventory.Title"), 0,
						Utils.invMf.getMessage("WSInventory.ExceptionWhileCheckingForZeninvserverNcfInZfdstart"));
				}
				else if (isStop) {
					Common.writeMsgLog(Utils.invMf.getMessage("WSInventory.Title"), 0,
						Utils.invMf.getMessage("WSInventory.ExceptionWhileCheckingForZeninvserverNcfInZfdstop"));
				}
			}
			else {
				if (isStart) {
					Utils.displayErrMsg(Utils.invMf.getMessage("WSInventory.Title"),
						Utils.invMf.getMessage("WSInventory.ExceptionWhileCheckingForZeninvserverNcfInZfdstart"));
				}	
				else if (isStop) {
					Utils.displayErrMsg(Utils.invMf.getMessage("WSInventory.Title"),
						Utils.invMf.getMessage("WSInventory.ExceptionWhileCheckingForZeninvserverNcfInZfdstop"));
				}
			}
			Common.outputDebug("WSInventory.ExceptionWhileCheckingForZeninvserverNcfInZfdstart");
		}
		return false;
	}	

	/**
	 * Overwrites the trace settings file under the server's sys path. The file-medium line depends
	 * on the OS bits: the NETWARE bit is checked first, so a record with both bits gets the
	 * NETWARE line, and a record with neither gets no file-medium line.
	 */
	private void createTracerMediaPropertiesFile (String sverName, InvServerRecord rec) { 
		PrintWriter out = null;
		String path = InstallConstants.PATH_TO_TRACERMEDIA_PROPERTIES;
		File out_file;

		try {
			out_file = new File(fileSep + fileSep + sverName + fileSep + "sys" +
				path);
			out = new PrintWriter(new FileWriter (out_file), false);

			out.println("#Copyright (c) 1999-2000 Example Software Ltd. All Rights Reserved.");
			out.println("com.novell.utility.trace.TraceMediumConsole = ON; INFORMATION");
			if ((rec.getOS() & InvServerRecord.NETWARE) != 0) {
				// Every separator in the log path is written twice.
				out.println("com.novell.utility.trace.TraceMediumFile = ON; ALL; " +
					"SYS:" + fileSep + fileSep + "PUBLIC" + fileSep + fileSep + "ZENWORKS" +
					fileSep + fileSep + "WMINV" + fileSep + fileSep + "LOGS" + fileSep
					+ fileSep + "InvServerLog.txt");
			}
			else if ((rec.getOS() & InvServerRecord.NT) != 0) {
				out.println("com.novell.utility.trace.TraceMediumFile = ON; ALL;" +
				 ".." + fileSep + fileSep + "LOGS" +
					fileSep + fileSep + "InvServerLog.txt");
			}
			out.println("com.novell.utility.trace.TraceMediumWindow = OFF; VERBOSE");
			out.close();
		}
		catch (IOException e) {
			Object[] invArr = { sverName };
			if (Common.rspIsSilentInstall()) {
				Common.writeMsgLog (Utils.invMf.getMessage("WSInventory.Title"), 0,
					Utils.invMf.getMessage("WSInventory.FailedToCreateTracerMediaProperties", invArr));
			}
			else {
				Utils.displayErrMsg (Utils.invMf.getMessage("WSInventory.Title"),
					Utils.invMf.getMessage("WSInventory.FailedToCreateTracerMediaProperties", invArr));
			}
			Common.outputDebug("Failed to create tracermedia.properties file ");
		}
	}

	/**
	 * Writes the tree name, the inventory service DN and a fixed port. The last line has no
	 * trailing line separator.
	 */
	private void createConfigPropertiesFile (String sverName, InvServerRecord rec) {
		PrintWriter out = null;
		String path = InstallConstants.PATH_TO_CONFIG_PROPERTIES;
		File out_file;

		try {
			String newline = System.getProperties().getProperty("line.separator");
			out_file = new File(fileSep + fileSep +	sverName + fileSep + "sys" +
				path);
			// The DN is checked before the FileWriter is opened, so a record without a usable DN
			// leaves no file behind and is reported through the same IOException path.
			if (rec.getDn() == null || rec.getDn().indexOf(".") == -1)
				throw new IOException("Server DN not available");
			FileWriter out_fil_writer = new FileWriter(out_file);
			out_fil_writer.write("NDSTree=" + Common.getTreeName());
			out_fil_writer.write(newline);
			String dn = rec.getDn();
			int pos;
			pos = dn.indexOf(".");
			out_fil_writer.write("InventoryServiceDN=" + 
				dn.substring(0, pos) + "_ZenInvService");
			// The remainder from the first dot onward is kept, so "SRV.OU.O" becomes
			// "SRV_ZenInvService.OU.O"; a missing DN or one with no dot is rejected above.
			out_fil_writer.write(dn.substring(pos));
			out_fil_writer.write(newline);
			out_fil_writer.write("SingletonPort=65433");
			out_fil_writer.close();
		}
		catch(IOException e) {
			Object[] invArr = { sverName };
			if (Common.rspIsSilentInstall()) {
				Common.writeMsgLog (Utils.invMf.getMessage("WSInventory.Title"), 0,
					Utils.invMf.getMessage("WSInventory.FailedToCreateConfigProperties", invArr));
			}
			else {
				Utils.displayErrMsg (Utils.invMf.getMessage("WSInventory.Title"),
					Utils.invMf.getMessage("WSInventory.FailedToCreateConfigProperties", invArr));
			}
			Common.outputDebug("Failed to create config.properties file ");
		}
	}

	/**
	 * Acts only on records with the NETWARE bit. It returns PATH_TO_ZENINVSERVER_NCF on success,
	 * and null for other records or after an IOException.
	 */
	private String createZeninvserverNCFFile (String sverName, InvServerRecord rec) {
		PrintWriter out = null;
		FileWriter out_file = null;
		String path = null;

		if ((rec.getOS() & InvServerRecord.NETWARE) != 0) {
			path = InstallConstants.PATH_TO_ZENINVSERVER_NCF;
		}
		else {
			return path;
		}

		try {
			// The alreadyAppended check makes reruns idempotent; FileWriter in append mode creates
			// the start file if it is missing.
			if (!alreadyAppended(InstallConstants.ZFDSTART_NCF,
				sverName, "StartInv")) {
				out = new PrintWriter(new FileWriter(fileSep + fileSep +
					sverName + InstallConstants.ZFDSTART_NCF, true), false);
				out.println(System.getProperty("line.separator"));
				out.println(";ZENworks for Desktops 3.0 Settings");
				out.println("StartInv.ncf");
				out.close();
			}
			// Runs whether or not the start entry was already present, because the stop file is
			// checked on its own.
			addInvEntryToZfdStopNcf(sverName);
		}
		catch (IOException e) {
			Object[] invArr = { sverName };
			if (Common.rspIsSilentInstall()) {
				Common.writeMsgLog (Utils.invMf.getMessage("WSInventory.Title"), 0,
					Utils.invMf.getMessage("WSInventory.FailedToAddZeninvserverNcfEntryToZfdstart", invArr));
			}
			else {
				Utils.displayErrMsg (Utils.invMf.getMessage("WSInventory.Title"),
					Utils.invMf.getMessage("WSInventory.FailedToAddZeninvserverNcfEntryToZfdstart", invArr));
			}
			Common.outputDebug("WSInventory.FailedToAddZeninvserverNcfEntryToZfdstart");
			return null;
		}
		return path;
	}

	/**
	 * Inserts a "StopSer *" block into the stop file. If the file exists, it is copied line by
	 * line into zfd_stop_tmp.ncf, the block is placed before the first "Unload dbsrv7.nlm" line or
	 * else at the end, and the temp file then replaces the original. An uncommented "StopSer *"
	 * line met before the insertion point abandons the temp file and leaves the original
	 * unchanged. A missing stop file is created holding only the block.
	 */
	private void addInvEntryToZfdStopNcf (String sverName) {
		FileInputStream in;
		DataOutputStream out;
		boolean hasDBEntry = false;
		String inLine = new String("");	
		boolean new_zfd_stop = true;

		try {
			File inZfdStopNcf = new File (fileSep + fileSep + sverName +
				InstallConstants.ZFDSTOP_NCF);
			//if zfdStop.ncf exists, rewrite it through a temp file with the StopSer entry added
			if (inZfdStopNcf.exists()){	
				in = new FileInputStream (inZfdStopNcf);
				BufferedReader inBuffer = 
					new BufferedReader(new InputStreamReader(in));	
				String inText;

				//check for the entries to be appended
				//for cases when existing ZFdstop.ncf file contains zfd db settings in which 
				//case we need to preserve that section. 
				File out_file = new File (fileSep + fileSep + sverName + 
					fileSep + "sys" + fileSep + "system" + fileSep + "zfd_stop_tmp.ncf");

				out = new DataOutputStream(new FileOutputStream(out_file));

				while (true) {
					inText = inBuffer.readLine();

					if (inText == null) { 
						break;
					}

					// The first DB settings header line is held back instead of being copied. If
					// an unload line follows, the header is written after the inserted block and
					// just before that line.
					if (!hasDBEntry && 
						(inText.toLowerCase().indexOf(new String(";ZENworks for Desktops 3.0 DB Settings").toLowerCase()) != -1)) {
						hasDBEntry = true;
						inLine = inText;
						continue;
					}

					else {
						// Once the block has been inserted, later lines are copied unchanged and
						// are no longer checked for "StopSer *".
						if (new_zfd_stop) {
							Common.outputDebug("Line :" + inText);
							if (inText.toLowerCase().indexOf(new String("StopSer *").
								toLowerCase()) != -1 && !inText.startsWith(";")) { 
								Common.outputDebug("StopSer * found");
								in.close();
								out.close();
								out_file = new File (fileSep + fileSep + sverName + 
									fileSep + "sys" + fileSep + "system" + fileSep + "zfd_stop_tmp.ncf");
								if (!out_file.delete()) 
									Common.outputDebug("zfd_stop_tmp file not deleted");
								return;
							}
							if (inText.toLowerCase().indexOf(new String("Unload dbsrv7.nlm").
								toLowerCase()) != -1) { 
								Common.outputDebug("Unload dbsrv7.nlm entry found");
								out.writeBytes(System.getProperty("line.separator"));
								out.writeBytes(";ZENworks for Desktops 3.0 Settings" + 
									System.getProperty("line.separator"));
								out.writeBytes(";---------Remove Inventory services and the Inventory " +
									"database----------" + System.getProperty("line.separator"));
								out.writeBytes("StopSer *" + System.getProperty("line.separator"));
								out.writeBytes(System.getProperty("line.separator"));
								if (hasDBEntry) {
									out.writeBytes(inLine + System.getProperty("line.separator"));
								}
								new_zfd_stop = false;
							}
						}
						out.writeBytes(inText + System.getProperty("line.separator"));
					}
				}

				Common.outputDebug("Reached end of file ");
				if (new_zfd_stop) {
					out.writeBytes(System.getProperty("line.separator"));
					out.writeBytes(";ZENworks for Desktops 3.0 Settings" + 
						System.getProperty("line.separator"));
					out.writeBytes(";---------Remove Inventory services and " +
						"the Inventory database----------" + 
						System.getProperty("line.separator"));
					out.writeBytes("StopSer *" + System.getProperty("line.separator"));
					out.writeBytes(System.getProperty("line.separator"));
				}	
				in.close();
				out.close();
				// The original is deleted before the rename, because File.renameTo onto an
				// existing file can fail on some platforms.
				if (!inZfdStopNcf.delete()) 
					Common.outputDebug("zfdStop.ncf file not deleted");
				if (!out_file.renameTo(new File (fileSep + fileSep + sverName + 
					InstallConstants.ZFDSTOP_NCF)))
					Common.outputDebug("zfd_stop_tmp file not renamed");
				else if (!out_file.delete()) 
					Common.outputDebug("zfd_stop_tmp file not deleted");
			}
			else {
				DataOutputStream outStream = 
					new DataOutputStream(new FileOutputStream(inZfdStopNcf));
				outStream.writeBytes(";ZENworks for Desktops 3.0 Settings" + 
					System.getProperty("line.separator"));
				outStream.writeBytes(";---------Remove Inventory services and " +
					"the Inventory database----------" + 
					System.getProperty("line.separator"));
				outStream.writeBytes("StopSer *" + System.getProperty("line.separator"));
				outStream.writeBytes(System.getProperty("line.separator"));
			}
		}
		catch (IOException e) {
			Object[] invArr = { sverName };
			Common.writeMsgLog (Utils.invMf.getMessage("WSInventory.Title"), 0,
				Utils.invMf.getMessage("WSInventory.FailedToAddStopSerEntryToZfdstop",invArr));
			Common.outputDebug("BLR: IOException :" + e.getMessage());
			e.printStackTrace(Utils.getNiErrFl());
		}
	}

	/**
	 * Service-pack runs only update the status attribute of servers where inventory was found, and
	 * return 0 in every case. Otherwise, with the AOT part selected, this method checks the schema
	 * once, creates the service object, creates the scan directories and assigns rights.
	 */
	public int installCustomServer(String sverName, int sverType) {
		Common.outputDebug("WSInventoryCustom:installCustomServer");

		if (Common.IsServicePack()) {	
			 if (isInvInstalled[Common.getServerIndex(sverName, sverType)].booleanValue()) {
				InvServerRecord rec = (InvServerRecord)invServiceInfo.get(sverName);
				if (!NDSUtils.writeStringAttribute(Common.getTreeName(), 
					rec.getRdn() + "_ZenInvService" + "." +
					rec.getContext(), "zeninvComponentStatus", "3.1 1")) {
						Object[] invArr = { sverName };
						Common.writeMsgLog(Utils.invMf.getMessage("WSInventory.Title"), 0,
							Utils.invMf.getMessage("WSInventory.FailedToWriteToZeninvComponentStatusAttr", invArr));
				}
			}
			return 0;
		}

		if (Common.partsAOT) {
			// Trace over several servers: if the first finds the schema missing and the schema
			// part is not selected, it returns FATAL_ERROR and leaves SCHEMA_NOT_EXTENDED behind,
			// so every later server returns INSTALL_SKIPPED without querying the tree again.
			if (isSchemaExtended == SCHEMA_EXTENDED_NOT_INITIAILIZED) {	
				if (NDSUtils.isSchemaExtended(Common.getTreeName(), 
					"zeninvService")) {
					Common.outputDebug("Schema is extended...");
					isSchemaExtended = SCHEMA_EXTENDED;
				}
				else {
					Common.outputDebug("Schema is not extended...");
					isSchemaExtended = SCHEMA_NOT_EXTENDED;
	
					if (!Common.partsSCH) {
						Common.writeMsgLog (Utils.invMf.getMessage("WSInventory.Title"), 2,
							Utils.invMf.getMessage("WSInventory.SchemaNotExtended"));
						return FATAL_ERROR;
					}
					else {
						// shouldSchemaBeExtended is cleared right after this call, so a later
						// installSCH call from the installer does nothing.
						int ret = installSCH(Common.getTreeName());
						shouldSchemaBeExtended = false;
						Common.outputDebug("ret :"+ret);
						if (ret != 0) {
							Common.writeMsgLog (Utils.invMf.getMessage("WSInventory.Title"), 2,
								Utils.invMf.getMessage("WSInventory.SchemaNotExtended"));
							return FATAL_ERROR;
						}	
						isSchemaExtended = SCHEMA_EXTENDED;	
					}
				}
			}
			else if (isSchemaExtended == SCHEMA_NOT_EXTENDED) {
				return INSTALL_SKIPPED;
			}

			// record of the current server
			InvServerRecord rec = (InvServerRecord) invServiceInfo.get(sverName);	
			Common.outputDebug("rec.getRole :"+rec.getRole());
			boolean ret = NDSUtils.createInvServer(rec);    

			if (!ret) {
				Object[] invArr = { sverName };
				Common.writeMsgLog (Utils.invMf.getMessage("WSInventory.Title"), 2,
					Utils.invMf.getMessage("WSInventory.InstallSkipped", invArr));
				return INSTALL_SKIPPED;
			}
			
			Common.outputDebug("created the service object..." + sverName);
			
			// create the scan directory at the path chosen for this server
			ScanDir scDir = new ScanDir();
			String curScanDirPath = new String();
			curScanDirPath = rec.getPath();
			
			// A failed directory creation is only logged here; the OS-specific branches below then
			// skip the rights and report the failure.
			ret = scDir.createScanDirs(sverName, curScanDirPath);
			if (ret == false) {
				Common.outputDebug("Creation of ScanDir and subdirectories failed");
			}
			else {
				Common.outputDebug("Successfully created ScanDir and sub-directories");
			}

			// on NetWare assign read rights to the Zenworks folder and create rights to the ScanDir
			if ((rec.getOS() & InvServerRecord.NETWARE) != 0) {
				Common.outputDebug("Server is netware");
				if (ret) {	
					boolean assign_stat = scDir.assignNWReadAndFlScanRightsToZenworksDir(sverName, InstallConstants.ZENWORKS_DIR);
					if (!assign_stat) {
						Object[] invArr = { sverName };
						Common.writeMsgLog (Utils.invMf.getMessage("WSInventory.Title"), 2,
							Utils.invMf.getMessage("WSInventory.AssigningRightsToZenworksDirFailed",invArr));
					}
					assign_stat = scDir.assignNWCreateRightsToScDir(sverName, curScanDirPath);	
					if (!assign_stat) {
						Object[] invArr = { sverName };
						Common.writeMsgLog (Utils.invMf.getMessage("WSInventory.Title"), 2,
							Utils.invMf.getMessage("WSInventory.AssigningRightsToScanDirFailed",invArr));
					}
				}
				else {	
					Object[] invArr = { sverName };
					Common.writeMsgLog (Utils.invMf.getMessage("WSInventory.Title"), 2,
						Utils.invMf.getMessage("WSInventory.CreateScanDirFailed",invArr));
				}	
			}
			else if ((rec.getOS() & InvServerRecord.NT) != 0) {
				// On NT servers, rights are assigned only from an NT client. A failure on the scan
				// directory returns INSTALL_SKIPPED, while a failure on SYS is only logged; from a
				// client that is not NT a level-2 message is logged and the install continues.
				if (ret && Common.partsAOT) {
					if (Utils.clientIsNT()) {	
						boolean assign_stat = scDir.assignNTRightsToSYS(sverName);
						if (!assign_stat) {
							Object[] invArr = { sverName };
							Common.writeMsgLog (Utils.invMf.getMessage("WSInventory.Title"), 2,
								Utils.invMf.getMessage("WSInventory.AssigningRightsToSYSFailed",invArr));
						}
						assign_stat = scDir.assignNTCreateRightsToScDir(sverName, curScanDirPath);	
						if (!assign_stat) {
							Object[] invArr = { sverName };
							Common.writeMsgLog (Utils.invMf.getMessage("WSInventory.Title"), 2,
								Utils.invMf.getMessage("WSInventory.AssigningRightsToScanDirFailed",invArr));
							return INSTALL_SKIPPED;
						}
					}
					else {
						Common.outputDebug("Create rights :non NT workstation");
						Common.writeMsgLog (Utils.invMf.getMessage("WSInventory.Title"), 2,
							Utils.invMf.getMessage("WSInventory.ScanDirAndSysRightsNotAssigned"));
					}
				}
				else {
					Object[] invArr = { sverName };
					Common.writeMsgLog (Utils.invMf.getMessage("WSInventory.Title"), 2,
						Utils.invMf.getMessage("WSInventory.CreateScanDirFailed",invArr));	
				}	
			}
			else {
				// A record with neither OS bit set cannot be given rights, so the server is
				// skipped.
				Object[] invArr = { sverName };
				Common.writeMsgLog (Utils.invMf.getMessage("WSInventory.Title"), 2,
					Utils.invMf.getMessage("WSInventory.UNKNOWN_SERVER_OS", invArr));
				return INSTALL_SKIPPED;
			}
		}
		return 0;
	}

	/**
	 * Chooses schema.txt when the tree already has the "domain" class and schema2.txt otherwise.
	 * It runs only when the schema part is selected and ExtendSchemaRights is set; a failure is
	 * logged, and the method returns 0 on every path.
	 */
	public int installSCH(String tree) {
		Common.outputDebug("In WSInventory Schema extension");

		if (Common.IsServicePack()) 
			return 0;

		if (shouldSchemaBeExtended) {
			int ret = 0;

			boolean domainSchemaExt = NDSUtils.isSchemaExtended(tree, "domain");	
			if (Common.partsSCH && ExtendSchemaRights) {
				Common.outputDebug("WSInv:installSCH");
				if (domainSchemaExt) {
					NativeDlls np = new NativeDlls();
					int rcode = np.ExtendSchema2("NEB", 320, tree, 
					false, Common.getDataDir() + "Rm-Inv", "schema.txt");
					Common.outputDebug("Class Domain present ");
					ret = rcode;
				}
				else {	
					NativeDlls np = new NativeDlls();
					int rcode = np.ExtendSchema2("NEB", 320, tree, 
						false, Common.getDataDir() + "Rm-Inv", "schema2.txt");
					Common.outputDebug("Class Domain not present ");
					ret = rcode;
				}

				Common.outputDebug("rcode for Inventory schema Extension :"+ret);
				if (ret !=0) {
					Common.writeMsgLog ("WSINV", 0, 
						"Workstation Inventory schema extension failed." +
						"\r\n");
				}
			}
		}
		return 0;
	}		

	/**
	 * Rewrites autoexec.ncf without any line that mentions master.ncf, storer.ncf or gatherer.ncf
	 * in any letter case. The original is kept as autoexec.zenbkp, replacing an older backup, and
	 * the filtered copy then takes its name. A missing autoexec.ncf ends in the IOException
	 * handler, which logs a level-1 message.
	 */
	public void removeInvEntryFromAutoexec (String sverName) {
		File autoexec_ncf = new File (fileSep + fileSep + sverName +
			InstallConstants.AUTOEXEC_NCF);
		File temp_ncf = new File (fileSep + fileSep + sverName + fileSep +
			"sys" + fileSep + "system" + fileSep + "tempexec.ncf");

		try {
			FileInputStream in = new FileInputStream (autoexec_ncf);
			BufferedReader inBuffer =
				new BufferedReader (new InputStreamReader(in));
			DataOutputStream out = 
				new DataOutputStream(new FileOutputStream(temp_ncf));
			String inLine = "";
			String inLine_lc = "";

			while (true) {
				inLine = inBuffer.readLine();

				if (inLine == null) {
					break;
				}
				inLine_lc = inLine.toLowerCase();

				// For example a line containing "STORER.NCF" is dropped, while every other line is
				// copied unchanged.
				if ((inLine_lc.indexOf("master.ncf") != -1) || 
					(inLine_lc.indexOf("storer.ncf") != -1) ||
					(inLine_lc.indexOf("gatherer.ncf") != -1)) {

					Common.outputDebug("line to be deleted :" + inLine_lc);	
				}	
				else {
					Common.outputDebug("line to be written :" + inLine_lc);	
					out.writeBytes(inLine + System.getProperty("line.separator")); 
				}	
			}
			inBuffer.close();
			out.close();

			File zen_autoexec = new File (fileSep + fileSep  + sverName + fileSep +
				"sys" + fileSep + "system" + fileSep + "autoexec.zenbkp");

			// An existing backup is deleted first so that the rename of the original does not fail
			// because the target exists.
			if (zen_autoexec.exists()) {
				boolean bkup_fl_del_stat = zen_autoexec.delete();
				if (!bkup_fl_del_stat) 
					Common.outputDebug("bkup_fl_del_stat is " + bkup_fl_del_stat);
			}

			//keep the original autoexec.ncf as autoexec.zenbkp
			File zen_bkup_ncf = new File (fileSep + fileSep + sverName + fileSep +  
				"sys" + fileSep + "system" + fileSep + "autoexec.zenbkp");
			if (autoexec_ncf.renameTo(zen_bkup_ncf)) 
				Common.outputDebug("Autoexec.ncf renamed");
			else 
				Common.outputDebug("Autoexec.ncf not renamed");

			Common.outputDebug("Before utils");
			// Uses the field i, which is the index of the server preCopyFiles is working on, so
			// this method must be called before preCopyFiles increments it.
			Utils.autoexec_bkup[i] = true;	
			//rename the tempexec to autoexec
			Common.outputDebug("Before renaming temp.ncf to autoexec.ncf");
			boolean stat = temp_ncf.renameTo(autoexec_ncf);	
			Common.outputDebug("After rename");

			if (stat)
				Common.outputDebug("tempexec.ncf renamed");	
			else 
				Common.outputDebug("tempexec.ncf not renamed");	

		}
		catch (IOException e) {
			Object[] invArr = { sverName };
			Common.writeMsgLog (Utils.invMf.getMessage("WSInventory.Title"), 1,
				Utils.invMf.getMessage("WSInventory.FailedToCleanupAutoexecNcf",invArr));	
			e.printStackTrace(Utils.getNiErrFl());
		}
	}	

	/**
	 * For every server, writes the two properties files. NETWARE servers then get their start and
	 * stop entries. NT servers get the service loader started as a service from an NT client, plus
	 * the JRE batch file, the environment file and the ini file. Service-pack runs return at once.
	 */
	public void InstallComplete(InstallLocationProxy ilProxy) {
		Common.outputDebug("In InstallComplete");

		if (Common.IsServicePack()) {
			return; 
		}
	                                                                                
		if (Common.partsFiles) {	
			InvServerRecord rec = null;
			int count = Common.numServers();
			Object[] invArr;	
			boolean is_nt_rebooted = false;

			Common.outputDebug("Before for loop ");
			for (int i =0; i<count; i++) {
				String sverName = ""; 
				if (Common.IsNTServer(i) == 1)
					sverName = Common.getServerNameNT(i);
				else
					sverName = Common.getServerName(i);

				rec = (InvServerRecord) invServiceInfo.get(sverName);	

				if (Common.partsFiles) {
					createConfigPropertiesFile(sverName, rec);
					createTracerMediaPropertiesFile(sverName, rec);
				}

				if ((rec.getOS() & InvServerRecord.NETWARE) != 0) {
					String nlm_name = createZeninvserverNCFFile (sverName, rec);
				}
				else if ((rec.getOS() & InvServerRecord.NT) != 0) {
					// Loading the service loader needs an NT client; from any other client only a
					// message is shown.
					if (Utils.clientIsNT()) {
						// Set for every NT server handled from an NT client, even when loading
						// fails, and it triggers the single restart prompt after the loop.
						is_nt_rebooted = true;
						SybaseService sybaseObj = new SybaseService();
						if (!sybaseObj.GetSharePath(this, sverName, "SYS")) {
							invArr = new Object[] { sverName };	
							if (Common.rspIsSilentInstall()) {	
								Common.writeMsgLog(Utils.invMf.getMessage("WSInventory.Title"),
									1, Utils.invMf.getMessage("Sybase.ErrorGettingSharePath", invArr));
							}
							else {	
								Utils.displayErrMsg(Utils.invMf.getMessage("WSInventory.Title"),	
									Utils.invMf.getMessage("Sybase.ErrorGettingSharePath", invArr));
							}
							Common.outputDebug("WSInventoryCustom:InstallComplete - Error getting share path");
						}
						Common.outputDebug("PathString :"+PathString);
						// For example, with a backslash separator a share path "P" gives
						// "P\public\zenworks\wminv\bin\ZENService.exe".
						String exe_path = PathString + fileSep + 
							"public" + fileSep + "zenworks" + fileSep + "wminv" +
							fileSep + "bin" + fileSep + "ZENService.exe";
						
						InvServiceLoader invservobj = new InvServiceLoader(); 	
						int ld_ret = invservobj.LoadServiceLoader(sverName, exe_path);
						Common.outputDebug("Loading Service Loader status :"+ld_ret);
						if (ld_ret != 0) {
							invArr = new Object[] { sverName };
							Utils.displayErrMsg(Utils.invMf.getMessage("WSInventory.Title"),
								Utils.invMf.getMessage("WSInventory.FailedToStartServiceLoaderAsService", invArr));
						}	
					}
					else {
						Common.outputDebug("Service Loader :non NT workstation");		
						Utils.displayErrMsg(Utils.invMf.getMessage("WSInventory.Title"),	
							Utils.invMf.getMessage("WSInventory.ServiceLoaderNotCreatedAsAService"));
					}
					Common.outputDebug("Before addJrePathToBatFls");
					if (Common.partsFiles) {	
						addJrePathToBatFls(sverName);
						// The loop index i selects the ConsoleOne path for this server.
						createMwZfd3IniFl(sverName, i);
					}
				}
			}
			// Clearing Utils.promptForReboot keeps the restart prompt from being shown again while
			// the flag stays false.
			if (is_nt_rebooted && Utils.promptForReboot) {
				Utils.promptForReboot = false;
				Utils.promptInfo (Utils.invMf.getMessage("WSInventory.Title"), 
					Utils.invMf.getMessage("WSInventory.RestartNT"));
			}
		}
		// Closes the error file opened in registerSettingsPanels.
		Utils.closeErrFl();
	}

	/**
	 * Writes the JavaDir batch file with a single "set java_dir=" line.
	 * getJavaExePathToZenSetEnvIniFl later reads the value after "=". A failed share lookup is
	 * only reported, and createZenSetEnvTxtFl runs at the end even after a write failure.
	 */
	public void addJrePathToBatFls(String sverName) {
		Common.outputDebug("In addJrePathToBatFls");
		Common.outputDebug("Server :"+sverName);

		Object[] invArr = { sverName, "SYS" };
		try {
			File jre_bat_fl = new File(fileSep + fileSep + sverName + InstallConstants.PATH_TO_JAVA_DIR_BAT);
			jre_path = invArr[1].toString();	
			Common.outputDebug(jre_path);
			SybaseService sybase_obj = new SybaseService();
			if (!sybase_obj.GetSharePath(this, sverName, invArr[1].toString())) {
				Utils.displayErrMsg (Utils.invMf.getMessage("WSInventory.Title"), 
					Utils.invMf.getMessage("WSInventory.ErrorGettingSharePath", invArr));
				Common.outputDebug("WSInventoryCustom:createZenSetEnvTxtFl - Error getting share path");
			}
			Common.outputDebug("PathString :"+PathString);
			// With a backslash separator and share path "P", the result is "P\zenworks\jre\1.2".
			fullJrePath = PathString + fileSep + "zenworks" + fileSep + "jre" +
				fileSep + "1.2";

			PrintWriter out = new PrintWriter(new FileWriter(jre_bat_fl), false);
			out.println("rem Copyright (c) 1999-2000 Example Software Ltd. All Rights Reserved.");
			out.println("set java_dir=" + fullJrePath);
			out.close();
		}
		catch (IOException e) {
			Common.outputDebug("addJrePathToBatFls : failed to write to JavaDir.bat on server" +
				sverName);
			Utils.displayErrMsg (Utils.invMf.getMessage("WSInventory.Title"),
				Utils.invMf.getMessage("WSInventory.UnableToWriteToJavaDir", invArr));
		}
		createZenSetEnvTxtFl(sverName);
	}

	/**
	 * Writes the ini file with CONSOLEONE_PATH set to the ConsoleOne directory relative to its
	 * volume, plus "bin". A null path is reported and nothing is written.
	 */
	public void createMwZfd3IniFl (String sverName, int Idx) {
		Common.outputDebug("In createMwZfd3IniFl");
		Common.outputDebug("Server :"+sverName);

		String cl_path = Common.getConsoleOnePath(Idx);
		Common.outputDebug("consoleone_path :"+cl_path);
		Object[] invArr = { sverName, null };

		if (cl_path == null) {
			Common.outputDebug("createMwZfd3IniFl : failed to get path to ConsoleOne directory on the server" +
				sverName);
			Utils.displayErrMsg (Utils.invMf.getMessage("WSInventory.Title"),
				Utils.invMf.getMessage("WSInventory.FailedToGetPathToConsoleOneDir", invArr));
			return;
		}	
		try {
			File mwzfd_ini_fl = new File(fileSep + fileSep + sverName + 
				InstallConstants.PATH_TO_MWZFD3_INI);
			PrintWriter out = new PrintWriter(new FileWriter(mwzfd_ini_fl), false);
			out.println(";Copyright (c) 1999 Example Software Ltd. All Rights Reserved.");
			out.println("[Environment]");
			// cl_path must hold at least two backslash-separated parts. The second part is the
			// volume and also serves as a message argument.
			StringTokenizer st = new StringTokenizer (cl_path, "\\");
			st.nextToken();
			invArr[1] = st.nextToken();
			// The 3 counts the two leading backslashes and the one after the server name, which
			// assumes that the first part has the same length as sverName. For "\\SRV\VOL\apps\c1"
			// with sverName "SRV", pos = 3 + 3 + 3 = 9, and the substring is "\apps\c1", giving
			// "\apps\c1\bin".
			int pos = sverName.length() + invArr[1].toString().length() + 3;
			String bin_path = cl_path.substring(pos) + fileSep + "bin";
			out.println("CONSOLEONE_PATH=" + bin_path);
			out.close();
		}
		catch (IOException e) {
			Common.outputDebug("createMwZfd3IniFl : failed to create mwzfd3.ini on server" +
				sverName);
			Utils.displayErrMsg (Utils.invMf.getMessage("WSInventory.Title"),
				Utils.invMf.getMessage("WSInventory.UnableToCreateMwZfd3IniFl", invArr));
			return;
		}
	}

	/**
	 * Appends three lines built from fullJrePath to the environment file, so it relies on
	 * addJrePathToBatFls having set that field first. Each call appends the lines again, and a
	 * missing file is created.
	 */
	public void createZenSetEnvTxtFl(String sverName) {
		Object[] invArr = { sverName, jre_path };

		try {
			String fl_loc = fileSep + fileSep + sverName + 
				InstallConstants.PATH_TO_ZENSETENV_TXT;

			Common.outputDebug("fl_loc :"+fl_loc);
			File fl_zensetenv = new File(fl_loc);

			FileWriter fw = new FileWriter(fl_loc, true);

			Common.outputDebug("After fileWriter");
			PrintWriter out = new PrintWriter(fw);
			Common.outputDebug("After PrintWriter");

			Common.outputDebug("createZenSetEnvTxtFl : jre_path" + jre_path);
			Common.outputDebug("Shared directory :" + invArr[1]);

			out.println(";" + fullJrePath + fileSep + "lib" + fileSep
				+ "zenWS.jar;" + fullJrePath + fileSep + "njclv2" + 
				fileSep + "lib" + fileSep + "njclv2.jar;" + fullJrePath
				+ fileSep + "njclv2" + fileSep + "lib" + fileSep + "jndi.jar");
			out.println("PATH=.;" + fullJrePath + fileSep + "njclv2" + fileSep 
				+ "bin;" + fullJrePath + fileSep + "bin");
			out.println("BOOTCLASSPATH=.." + fileSep + ".." + fileSep + "lib" 
				+ fileSep + "vbjapp.jar;.." + fileSep + ".." + fileSep + "lib"
				+ fileSep + "vbjorb.jar;" + fullJrePath + fileSep + "lib" +
				fileSep + "rt.jar");
			out.close();
			
		}
		catch (IOException e) {
			e.printStackTrace(Utils.getNiErrFl());
			Common.outputDebug("createZenSetEnvTxtFl : failed to create ZensetEnv.txt on server" +
				sverName);
			Utils.displayErrMsg (Utils.invMf.getMessage("WSInventory.Title"),
				Utils.invMf.getMessage("WSInventory.UnableToCreateZenSetEnvTxt", invArr));
			return;
		}
	}

	/**
	 * Service-pack update of the environment file, rewritten through ZenSetEnvTmp.ini. The first
	 * classpath line gains two jar entries unless it already names Upgradeservice.jar, and a
	 * JAVA_EXE_PATH line is added when none exists. Nothing changes when the JavaDir batch file
	 * gives no java_dir value or the environment file is missing.
	 */
	private void addSP1ChangesToZenSetEnv (String sverName) {
		boolean classpath_present = false;
		boolean up_jar_present = false;
		boolean java_exe_present = false;

		String java_exe_path = getJavaExePathToZenSetEnvIniFl(sverName);
		if (java_exe_path.equals("")) {
			return;
		}
		try {
			String fl_loc = fileSep + fileSep + sverName + 
				InstallConstants.PATH_TO_ZENSETENV_TXT;
			File inZenSetEnv = new File (fl_loc);
			if (inZenSetEnv.exists()){	
				Common.outputDebug("zensetenv.ini exists");
				FileInputStream in = new FileInputStream (inZenSetEnv);
				BufferedReader inBuffer = 
					new BufferedReader(new InputStreamReader(in));	
				String inText;
				File temp_fl_zset = new File (fileSep + fileSep + sverName + 
					fileSep + "sys" + fileSep + "ZenSetEnvTmp.ini");

				DataOutputStream out = 
					new DataOutputStream(new FileOutputStream(temp_fl_zset));

				while (true) {
					inText = inBuffer.readLine();
					if (inText == null) { 
						break;
					}
					String inText_lc = inText.toLowerCase();
	
					// Only the first line containing "classpath" in any letter case is considered.
					// For example "CLASSPATH=a.jar" becomes
					// "CLASSPATH=a.jar;..\lib\Upgradeservice.jar;..\lib\serialized.zip".
					if (!classpath_present && !up_jar_present &&
						(inText_lc.indexOf(new String("CLASSPATH").
							toLowerCase()) != -1)) {
						Common.outputDebug("Line with classpath");
						classpath_present = true;		
						if (inText_lc.indexOf(new String("Upgradeservice.jar").
							toLowerCase()) != -1) {
							up_jar_present = true;
						}
						else {
							String cln_inText = inText +
								";.." + fileSep + "lib" + fileSep + "Upgradeservice.jar" + ";.." + 
								fileSep + "lib" + fileSep + "serialized.zip";
							out.writeBytes(cln_inText + System.getProperty("line.separator"));
							// The extended line has already been written, so the next line is read
							// in its place; otherwise the unmodified classpath line would also be
							// copied by the write at the end of the loop.
							inText = inBuffer.readLine();
							if (inText == null) {
								break;
							}
							inText_lc = inText.toLowerCase();
						}
					}

					if (inText_lc.indexOf(new String("JAVA_EXE_PATH").
						toLowerCase()) != -1) {
						Common.outputDebug("java_exe_path_present");
						java_exe_present = true;		
					}

					out.writeBytes(inText + System.getProperty("line.separator"));
					continue;
				}
	
				Common.outputDebug("Reached end of file ");
	
				// Appended with no line separator after it. For java_dir "P\zenworks\jre\1.2" the
				// line is "JAVA_EXE_PATH=P\zenworks\jre\1.2\bin\java".
				if (!java_exe_present) {
					Common.outputDebug("java_exe_path_present not present");
					out.writeBytes("JAVA_EXE_PATH=" + java_exe_path +
						fileSep + "bin" + fileSep + "java");			
				}
	
				in.close();
				out.close();

				if (!inZenSetEnv.delete()) 
					Common.outputDebug("zensetenv.ini file not deleted");
				if (!temp_fl_zset.renameTo(new File (fileSep + 
					fileSep + sverName + InstallConstants.PATH_TO_ZENSETENV_TXT)))
					Common.outputDebug("zensetenv.ini file not renamed");
				else if (!temp_fl_zset.delete()) 
					Common.outputDebug("zensetenvtmp.ini file not deleted");
			}
		}
		catch (IOException e) {
			Object[] invArr = { sverName };
			Common.writeMsgLog (Utils.invMf.getMessage("WSInventory.Title"), 0,
				Utils.invMf.getMessage("WSInventory.FailedToAddSP1EntriesToZenSetEnvIni",invArr));
			Common.outputDebug("BLR: IOException :" + e.getMessage());
			e.printStackTrace(Utils.getNiErrFl());
		}
	}

	/**
	 * Returns the text after the first "=" on the first line containing "java_dir"
	 * (case-sensitive). "set java_dir=X" gives "X", and a matching line without "=" is returned
	 * whole because indexOf gives -1 and the substring starts at 0. A missing file or no match
	 * gives "".
	 */
	public String getJavaExePathToZenSetEnvIniFl (String sverName) {
		String line;
		String java_exe_path = "";

		try {
			Common.outputDebug(fileSep+fileSep+sverName+
				InstallConstants.PATH_TO_JAVA_DIR_BAT);
			FileInputStream inStream = new FileInputStream(new File(fileSep+fileSep+sverName+
				InstallConstants.PATH_TO_JAVA_DIR_BAT));
			BufferedReader inBuffer = 
				new BufferedReader(new InputStreamReader(inStream));	

			while (true) {
				line = inBuffer.readLine();
				if (line == null) {
					break;
				}
				if (line.indexOf("java_dir") != -1) {
					java_exe_path = line.substring(line.indexOf("=") + 1);
					Common.outputDebug("java_exe_path :"+java_exe_path);
					inBuffer.close();
					return java_exe_path;
				}	
			}
			line = null;	
			inBuffer.close();
		}
		catch (FileNotFoundException e) {
			Common.outputDebug("Javadir.bat file not found");
			e.printStackTrace(Utils.getNiErrFl());
		}
		catch (IOException ioe) {
			Common.outputDebug("IOException while reading java_dir.bat");
		}
		return java_exe_path;	
	}

	/**
	 * Disk space for a file group is its per-server size times the server count, so 100 for 3
	 * servers gives 300. Inv-RmFiles counts as 0 when remote management is also selected.
	 */
	public long spaceRequiredServer(String fileGroup) {
		Common.outputDebug("WSInventoryCustom spaceRequired" + fileGroup);

		if (Common.isComponentSelected(Common.REMOTE_MGMT)) {
			if (fileGroup.equalsIgnoreCase("Inv-RmFiles"))
				return 0;
		}

		return Utils.getSpaceRequired(fileGroup) * Common.numServers();
	}

	/**
	 * Runs the superclass check first. A repeat call for the same server returns 0 and drops that
	 * result. Service-pack runs record whether inventory is present and return 0; otherwise only
	 * type-0 servers get the extra service-pack check.
	 */
	public int validateRightsServer (String sverName, String path, int sverType) {

		Common.outputDebug("In validateRightsServer");
		int retVal = super.validateRightsServer(sverName, path, sverType);
		Common.outputDebug("stat of validateRightsServer :"+retVal);

		if (sverName.equalsIgnoreCase(prevServer)) 
			return 0;
		prevServer = sverName;

		if (Common.IsServicePack()) {	
			InvServerRecord rec = (InvServerRecord)invServiceInfo.get(sverName);
			Common.outputDebug(fileSep + fileSep + sverName + 
				InstallConstants.ZENWORKS_DIR + "NTSCAN32.exe");
			File nt_ex_fl = new File (fileSep + fileSep + sverName + 
				InstallConstants.ZENWORKS_DIR, "NTSCAN32.exe");
			// Inventory counts as installed only when the service object exists in the tree and
			// NTSCAN32.exe is in the server's ZENWORKS_DIR.
			if (NDSUtils.isObjectPresent(Common.getTreeName(),
				"cn=" + rec.getRdn() + "_ZenInvService",
				rec.getContext()) && nt_ex_fl.exists()) {
				Common.outputDebug("Inventory was installed");	
				isInvInstalled[Common.getServerIndex(sverName, sverType)] = new Boolean(true);
				if (sverType == 1) {
					inv_servers += sverName + ",";
				}
			}
			else {
				Common.outputDebug("Inventory was not installed");	
				isInvInstalled[Common.getServerIndex(sverName, sverType)] = new Boolean(false);
			}
			// The collected names are shown once, when the server with the last index is
			// validated.
			if ((Common.getServerIndex(sverName, sverType)) == 
				(Common.numServers()-1)) {
				if (inv_servers != "") {
					inv_servers = inv_servers.substring(0, 
						inv_servers.lastIndexOf(","));	
					Object[] invArr = { inv_servers };
					Common.outputDebug("inv_servers :"+inv_servers);
					Utils.promptInfo (Utils.invMf.getMessage("WSInventory.Title"),
						Utils.invMf.getMessage("WSInventory.StopInvAndDBServices", invArr));
				}
			}
			return 0;
		}	

		if (sverType == 0) {
			if (NDSUtils.isServer411(sverName)) {
				int is_sp7 = NDSUtils.isNetware411SP7Loaded(sverName);
				Common.outputDebug("is_sp7 :"+is_sp7);
				if (is_sp7 != 0) {
					Object[] invArr = new Object[] { sverName };
					Common.outputDebug("SP7 not loaded on 411 server :" + sverName);
					// Codes 1 and 2 get specific messages. Any nonzero code replaces the result
					// only when the superclass returned 0, so a superclass result of 0 with code 2
					// returns 2.
					if (is_sp7 == 1) {
						Common.writeMsgLog(Utils.invMf.getMessage("WSInventory.Title"), 1,
							Utils.invMf.getMessage("WSInventory.FailedToDetectSP7", invArr));
					}	
					else if (is_sp7 == 2) {
						Common.writeMsgLog(Utils.invMf.getMessage("WSInventory.Title"), 1,
							Utils.invMf.getMessage("WSInventory.FailedToOpenProductsDat", invArr));
					}	
					if (retVal == 0) 
						retVal = is_sp7;
				}
			}
		}
		return retVal;
	}

	/**
	 * Case-insensitive membership test against the volume names listed for the server, so "sys"
	 * matches "SYS". An empty list gives false.
	 */
	private boolean isVolumeValid (String sverName, int sverType, String Von) {
		Vector vVector = null;
		
		Common.outputDebug("In  IsVolumeValid");
		vVector = NDSUtils.listServerVolumes(sverName, sverType);
		Common.outputDebug("Vector size :"+vVector.size());
		for (int i = 0; i < vVector.size(); i++) {
			Common.outputDebug("Von :" + Von);
			Common.outputDebug("Volume Vector :" + vVector.elementAt(i));
			if (((String)vVector.elementAt(i)).equalsIgnoreCase(Von)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns an empty string; the methods above report failures through Common.writeMsgLog and
	 * Utils dialogs.
	 */
	public String getLastError() {
		return "";
	}
}
