/*
 * Holds constants shared by the launcher. Opcodes select a case in DTOperations.launchOperations,
 * and flag values go into DTSecurity.operation. It also names the directory attributes checked for
 * authorization and the programs started remotely. Localized text comes from a resource bundle
 * that is loaded once, when the class initializes.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ResourceBundle;

public class DTOperationConstants
{
	/**
	 * Loaded during class initialization; if the bundle is missing, the first use of this class
	 * fails with MissingResourceException.
	 */
	private static ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.launcher.DTServerInfoBundle");
	
	/* Operation values for the security module.
	 */
	static final int ZEN_REMOTE_CONTROL_FLAG = 1;		//01
	static final int ZEN_REMOTE_VIEW_FLAG = 2;			//02
	static final int ZEN_FILE_TRANSFER_FLAG = 4;		//04
	static final int ZEN_REMOTE_EXECUTE_FLAG = 8;		//08
	/**
	 * Trailing comments give each value in hex, e.g. 16 is 0x10; the values up to 32 are single
	 * bits.
	 */
	static final int ZEN_CHAT_FLAG = 16;				//10
	static final int ZEN_DIAGNOSTICS_FLAG = 32;			//20
	static final int ZEN_REMOTE_REBOOT_FLAG = 1;		//01
	/**
	 * From here the values are not single bits: 80 is 0x50 and 85 is 0x55.
	 */
	static final int ZEN_QUERY_FLAG = 80;				//50
	static final int ZEN_INVENTORY_FLAG = 85;			//55
	static final int ZEN_PING_FLAG = 96;				//60
	static final int ZEN_REMOTE_WAKEUP_FLAG = 101;      //65
	
	/**
	 * Not final; DTOperations probes this port to see whether an FTP server already answers on the
	 * workstation.
	 */
	static int FTPSERVER_PORT = 21;
	
	static final String A_DM_FILE_TRANSFER_SECURITY = "DM:ZEN File Transfer";
	static final String A_DM_REMOTE_VIEW_SECURITY = "DM:ZEN Remote View";
	static final String A_DM_TASK_MANAGER_SECURITY = "DM:ZEN Remote Task Manager";
	static final String A_DM_SERVICE_MANAGER_SECURITY = "DM:ZEN Remote Service Manager";
	static final String A_DM_REMOTE_EXECUTE_SECURITY = "DM:ZEN Remote Execute";
	static final String A_DM_REMOTE_REBOOT_SECURITY = "DM:Remote Control";

	/**
	 * Placed in DTSecurity.rexecProgName for the file transfer and chat cases.
	 */
	static final String SERVER_NAME_FOR_FILE_TRANSFER = "SRVFTP32.EXE";
	static final String SERVER_NAME_FOR_CHAT = "WTALK32.EXE";

	// Attribute name for Remote Wakeup
	static final String A_DM_REMOTE_WAKEUP_SECURITY = "zendmWakeOnLAN";
	static final String A_DM_REMOTE_STARTUP_TIMEOUT = "zendmStartupTimeout";

	/**
	 * Opcodes are a separate numbering from the flags above; file transfer is opcode 1 but flag 4.
	 */
	public final static int ZEN_FILE_TRANSFER_OPCODE		= 0x01;
	public final static int ZEN_DIAGNOSTICS_OPCODE			= 0x02;
	public final static int ZEN_INVENTORY_OPCODE			= 0x03;
	public final static int ZEN_QUERY_OPCODE				= 0x04;
	public final static int ZEN_CHAT_OPCODE					= 0x05;
	public final static int ZEN_REMOTE_EXECUTE_OPCODE		= 0x06;
	public final static int ZEN_PING_OPCODE					= 0x07;
	public final static int ZEN_SW_SCAN_POLICY_OPCODE		= 0x08;
	public final static int ZEN_SW_LIST_OPCODE				= 0x09;
	public final static int ZEN_REMOTE_CONTROL_OPCODE		= 0x0A;
	public final static int ZEN_REMOTE_VIEW_OPCODE			= 0x0B;
	public final static int ZEN_DELETE_OPCODE				= 0x0C;
	public final static int ZEN_REMOTE_REBOOT_OPCODE		= 0x0D;
	public final static int ZEN_REMOTE_WAKEUP_OPCODE		= 0x0E;
	
	public static String getString(String key)
	{
		// Throws MissingResourceException when the key is absent from the bundle.
		return resource.getString(key);
	}
	
}
