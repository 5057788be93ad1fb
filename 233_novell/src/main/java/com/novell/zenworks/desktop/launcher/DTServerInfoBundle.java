/*
 * Holds a fixed table of text pairs, each pairing a key with a value, for a Java
 * ListResourceBundle. Supplying that table through getContents is its only behaviour, and the
 * ResourceBundle lookup machinery does the rest. The keys cover progress messages, security
 * attribute names, user prompts, display names for operations, remote program names and error
 * texts. Launcher asks for several of these keys through DTOperationConstants.getString, for
 * example Key_String_DisplayMessageForFTP and Key_String_SecurityCheckingDefaultTilte.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the ResourceBundle base class does the key lookup, so
 * getContents is the only member this class has to supply.
 */
public class DTServerInfoBundle extends ListResourceBundle 
{
	/**
	 * Each row is a two-element array holding a key and then its value. Keys are matched by exact
	 * spelling, so renaming one, such as Key_String_SecurityCheckingDefaultTilte, breaks every
	 * caller that asks for it. Launcher appends the text for
	 * Key_String_DisplayMessageForCancelOperation, which begins with a space and a period, to a
	 * progress message. Key_String_DisplayMessageForOperation ends in a space for the same reason.
	 * With these values, the file transfer message reads "Contacting user agent for File Transfer
	 * .Press cancel to abort the operation".
	 */
	static final Object[][] contents = {

		{"Key_String_DebugInitalMessage","DTAuthenticateServer is listning on port  "},
		{"Key_String_Error","Remote management"},
		{"Key_String_Invalid_IP_Subnet","IP Address and Subnet Mask stored in the WS object is invalid"},
		{"Key_String_Error_ObtainingAddress","Error occured while getting the address of workstation"},
		{"Key_String_ErrorInDataLength","Error while reading data"},
		{"Key_String_ErrorInReading","Data is not fully read"},
		{"Key_String_DisplayMessageForOperation","Contacting user agent for "},
		{"Key_String_DisplayMessageForFTP","Contacting user agent for File Transfer"},
		{"Key_String_DisplayMessageForDiagnostics","Contacting user agent for Diagnostics "},
		{"Key_String_DisplayMessageForChat","Contacting user agent for Chat "},
		{"Key_String_DisplayMessageForRemoteExecute","Contacting user agent for Remote Execute"},
		{"Key_String_DisplayMessageForWOL","Trying to Wakeup the remote machine"},
		{"Key_String_DisplayMessageForCancelOperation"," .Press cancel to abort the operation"},

		{"Key_String_DataBaseServerNotAvailble","Database Server Unavailable"},
		{"Key_String_SecurityCheckingDefaultTilte","Remote management"},
		{"Cancel_Button_Label","Cancel"},
		{"WorkStnDiagnostics","Workstation Diagnostics "},
		{"InventoryTitle","Workstation Inventory "},
		{"InvQueryTitle", "Inventory Query"},
		{"A_DM_FILE_TRANSFER_SECURITY","DM:ZEN File Transfer"},
		{"A_DM_REMOTE_VIEW_SECURITY","DM:ZEN Remote View"},
		{"A_DM_TASK_MANAGER_SECURITY","DM:ZEN Remote Task Manager"},
		{"A_DM_SERVICE_MANAGER_SECURITY","DM:ZEN Remote Service Manager"},
		{"A_DM_REMOTE_EXECUTE_SECURITY","DM:ZEN Remote Execute"},
		{"A_DM_REMOTE_REBOOT_SECURITY","DM:Remote Control"},
		{"PROMPT_STRING_FOR_FILE_TRANSFER","transfer files"},
		{"PROMPT_STRING_FOR_REMOTE_EXECUTE","execute program"},
		{"PROMPT_STRING_FOR_CHAT",""},
		{"PROMPT_STRING_FOR_DIAGNOSTICS",""},
		{"PROMPT_STRING_FOR_REMOTE_WAKEUP"," "},
		{"PROMPT_STRING_FOR_REMOTE_REBOOT","reboot your machine"},

		{"OPCODE_FOR_SOFTWARE_SCAN_POLICY","Software Scan Policy"},
		{"OPCODE_FOR_SOFTWARE_LIST_EDITOR","Software List Editor"},
		{"OPCODE_FOR_FTP","File Transfer"},
		{"OPCODE_FOR_CHAT","Chat"},
		{"OPCODE_FOR_DIAGNOSTICS","Diagnostics"},
		{"OPCODE_FOR_QUERY","Query"},
		{"OPCODE_FOR_INVENTORY","Inventory"},
		{"OPCODE_FOR_SHUTDOWN","SHUTDOWN"},
		{"OPCODE_FOR_REMOTEEXECUTE","Remote Execute"},
		{"OPCODE_FOR_PING","Ping"},	
		{"OPCODE_FOR_DELETE_WORKSTATIONS", "Delete"},

		{"SERVER_NAME_FOR_FILE_TRANSFER","SRVFTP32.EXE"},
		{"SERVER_NAME_FOR_CHAT", "WTALK32.EXE"},
		{"Key_String_BusyMessage","Server Status"}, 	
		{"SERVER_STATUS_MESSAGE","Server is busy in serving request from another client. \nPlease try after some time"},
		{"RESOURCE_LOW","The system is running low in resources"},
        {"Key_String_OK", "Ok"},
        {"Key_String_NOTCP_FTP", "Target workstation is not configured with TCP/IP. FTP can not be launched"},
        {"Key_String_NOTCP_DIAG", "Target workstation is not configured with TCP/IP. Diagnostics can not be launched"},
        {"Key_String_NOTCP_CHAT", "Target workstation is not configured with TCP/IP. CHAT can not be launched"},
		{"Key_String_NO_VERSION_FOR_CHAT", "Unable to launch Chat. Upgrade the Remote management agent to ZENworks for Desktops3 or greater version"},
		{"Key_String_OperationNotSupported","Operation is not supported"},
		{"Key_String_RemoteControl","Remote Control"},
		{"Key_String_RemoteView","Remote View"},
		{"Key_String_Ping","Ping Remote Management Agent"},
		{"Key_String_UnableToLaunchPing","Unable to ping Remote management agent.  Reason: Unable to read the Network address of the target workstation"},
		{"Key_String_UnableToLaunchRC","Unable to launch Remote Control. The Executable needed is not present"},
		{"Key_String_UnableToLaunchRV","Unable to launch Remote View. The Executable needed is not present"},
		{"UnableToLaunch_Inventory","Before launching Inventory, select the database(Tools -> Configure DB)"},
		{"UnableToLaunch_InvQuery","Before launching Inventory Query, select the database(Tools -> Configure DB)"}
	};
			

	
	/**
	 * Returns the shared static array itself, not a copy, so any change made to it affects the
	 * table for every later use of this class.
	 */
	public Object[][] getContents() { return contents; }
}
