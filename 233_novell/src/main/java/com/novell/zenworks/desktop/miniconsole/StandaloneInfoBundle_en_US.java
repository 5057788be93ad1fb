/*
 * English (US) text for the console's menus, dialogs, field labels and messages, looked up by key
 * through the ListResourceBundle mechanism. ResourceBundle.getBundle selects this class for the
 * base name StandaloneInfoBundle in this package when the locale is en_US. A bundle for another
 * language would supply the same keys with translated text.
 */
package com.novell.zenworks.desktop.miniconsole;

import java.util.ListResourceBundle;

public class StandaloneInfoBundle_en_US extends ListResourceBundle
{
	/**
	 * ListResourceBundle reads this array to build its lookup table; a null key or value there
	 * causes a NullPointerException, so every row needs both entries.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a key followed by its displayed text. Code looks the text up by key, so the left
	 * column must match the keys callers use, and only the right column may change. The usage line
	 * shows the console taking a file name as its one argument.
	 */
	static final Object[][] contents =
	{
		{"Key_String_FileMenu","File"},
		{"Key_String_ToolsMenu","Tools"},
		{"Key_String_HelpMenu","Help"},
		{"Key_String_OpenFile","Open"},
		{"Key_String_SaveFile", "Save as"},
		{"Key_String_Exit", "Exit"},
		{"Key_String_FileTransfer","File Transfer"},
		{"Key_String_Chat", "Chat"},
		{"Key_String_RemoteControl", "Remote Control"},
		{"Key_String_RemoteRestart","Remote Restart"},
		{"Key_String_RemoteExecute", "Remote Execute"},
		{"Key_String_Diagnostics", "Diagnostics"},
		{"Key_String_HelpContents", "Contents"},
		{"Key_String_AboutMiniConsole", "About Desktop Console"},
		{"Key_String_Add", "Add"},
		{"Key_String_Delete", "Delete"},
		{"Key_String_Modify", "Modify"},
		{"Key_String_Refresh","Refresh"},
		{"Key_String_Close", "Close"},
		{"Key_String_WorkStations", "WorkStations"},
		{"Key_String_SelectWorkStn","Select Workstation"},
		{"Key_String_View", "View"},
		{"Key_String_Operations", "Operations"},
		{"Key_String_ByHostName", "By Host Name"},
		{"Key_String_ByIPXAddress", "By IPX Address"},
		{"Key_String_ByIPAddress", "By IP Address"},
		{"Key_String_ByWorkStnDN","By WorkStn DN"},
		{"Key_String_ByTreeName", "By Tree Name"},
		{"Key_String_ByAlias", "By Alias"},
		{"Key_String_SelectFile", "Select a file"},
		{"Key_String_Title", "DesktopConsole"},
		{"Key_String_Usage", "Usage  ::   java DeskTopConsole <fileName>"},
		{"Key_String_AddNewWorkstationEntry","Add a new Workstation entry"},
		{"Key_String_ModifyWorkstationEntry", "Modify an existing Workstation entry"},
		{"Key_String_NodeAddress","Node Address"},
		{"Key_String_IPXNetworkAddress", "IPX Network Address"},
		{"Key_String_IPName", "IP Name"},
		{"Key_String_IPAddress", "IP Address"},
		{"Key_String_WorkstationDN","Workstation DN"},
		{"Key_String_WorkstationTree", "Workstation Tree"},
		{"Key_String_AliasName", "Alias Name"},
		{"Key_String_WorkstationDetails", "Workstation details : "},
		{"Key_String_OK", "OK"},
		{"Key_String_Cancel","Cancel"},
		{"Key_String_Help", "Help"},
		{"Key_String_Error", "Error !!!"},
		{"Key_String_DoesNotExist", " doesn't exist"},
		{"Key_String_VerifyRCFiles","Verify whether Remote control files are present in the path"},
	};
}
