/*
 * Supplies the English UI text for the status pages, the log tool and the log viewer as one
 * key-to-text table. StatusSupportUtil loads it by its fully qualified class name, and every
 * lookup goes through that bundle. A key added here is therefore reachable through getString with
 * no other registration, and a key missing here fails at lookup time.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, this class is created reflectively by ResourceBundle.getBundle. That
 * needs the public no-argument constructor below, and the bundle reads its pairs through
 * getContents.
 */
public class StatusReportUIBundle extends ListResourceBundle
{
	/**
	 * Stays public and without arguments because getBundle builds the bundle through it.
	 */
	public StatusReportUIBundle()
	{
	}
	
	/**
	 * Returns the static array itself rather than a copy, so every caller sees one shared table.
	 */
	public  Object[][] getContents()
	{
		return contents;
	}		
	
	/**
	 * Each row is a key followed by its text. Lookups use the exact key string, so keys such as
	 * Key_string_Strorer, RoolUpLog_NotLaunched and RetievingObjects must be spelled here as the
	 * callers spell them; renaming one means changing every lookup. The text need not echo the
	 * key: Key_string_Publisher shows Sender and Key_string_NDS_Accessor shows Roll-Up Scheduler.
	 * DisplayedMessages holds {0} and {1} placeholders in MessageFormat syntax. A key missing from
	 * this table makes getString throw MissingResourceException.
	 */
	static final Object[][] contents = {
	   // keys for message/module type etc strings
		// LOCALIZE
		{"Key_string_Information","Information"},
		{"Key_string_Warning","Warning"},
		{"Key_string_Error","Error"},
		{"Key_string_Scanner","Scanner"},
		{"Key_string_Strorer","Storer"},
		{"Key_string_Publisher","Sender"},
		{"Key_string_Subscriber","Receiver"},
		{"Key_string_Selector","Selector"},
		{"Key_string_NDS_Accessor","Roll-Up Scheduler"},
		{"Key_string_ServiceLoader","Service Manager"},
		{"Key_string_ChkBoxInformation","&Information"},
		{"Key_string_ChkBoxWarning","&Warning"},
		{"Key_string_ChkBoxError","&Error"},
		{"InfrChkToolTip","Informative messages"},
		{"WarnChkToolTip","Warning messages"},
		{"ErrorChkToolTip","Error messages"},
		
	   // keys for log reporting strings
		// LOCALIZE
		{"OK_Button","&OK"},
		{"Cancel_Button","&Cancel"},
		{"Export_Button","&Export..."},
		{"Print_Button","&Print"},
		{"Help_Button","&Help"},
		{"Next_Button","&Next"},
		{"Previous_Button","P&revious"},
		{"OKButtonToolTip","OK"},
		{"CancelButtonToolTip","Cancel"},
		{"ExportButtonToolTip","Export table contents to a file"},
		{"PrintButtonToolTip","Print table contents"},
		{"HelpButtonToolTip","Help"},
		{"NextButtonToolTip","Display next 50 messages"},
		{"PreviousButtonToolTip","Display previous 50 messages"},

		// LOCALIZE
		{"Roll-Up-Start-Time","Roll-Up Start Time"},
		{"ModuleName","Source"},
		{"Message-Type","Message Type"},
		{"Message","Message"},
		// LOCALIZE
		{"StatusReportTab","Status Report"},
		// LOCALIZE
		{"TimeOfLog","Time of Log"},
		// LOCALIZE
		{"TimeOfScan","Time of scan"},
		// LOCALIZE
		{"UnKnown","Unknown"},
		
   	 // keys for rollup status page strings
		// LOCALIZE
		{ "RollUpStatusPage_MenuName","Roll-Up Status" },
		// LOCALIZE
		{ "RollUPStatusPageSnapinName","RollUp Status Page Snapin"},
		// LOCALIZE
		{ "RollUPStatusPageDescription","This snapin displays the Roll-Up History for Inventory service object"},
		// LOCALIZE
		{"RollUP_History","Roll-Up History:"},
		// LOCALIZE
		{"Last-Succ-CascadeTime","Last storage time in Root Server"},
		
  	 // keys for server status page strings
  	 	// LOCALIZE
		{ "ServerStatusPage_MenuName","Server Status" },
		// LOCALIZE
		{ "ServerStatusPageSnapinName","Server Status Page Snapin"},
		// LOCALIZE
		{ "ServerStatusPageDescription","This snapin displays the Server Status for Inventory service object"},
		// LOCALIZE
		{"Server_Status", "Server Status"},
		// LOCALIZE
		{"ServerStaus_History", "Server Status History:"},


// keys for workstation status page strings
		// LOCALIZE
		{ "WorkstationStatusPage_MenuName","Scan Status" },
		// LOCALIZE
		{ "WorkstationStatusPageSnapinName","Workstation Status Page Snapin"},
		// LOCALIZE
		{ "WorkstationStatusPageDescription","This snapin displays the Workstation scan history"},
		// LOCALIZE
		{"WS_Scan_History","Workstation Scan History:"},
		
// keys for StatusLogToolSnapin strings
		// LOCALIZE
		{ "RollUpLogTool_MenuName","&Roll Up Log..." },
		// LOCALIZE
		{ "WSScanLogTool_MenuName","Workstation Scan &Log..." },
		// LOCALIZE
		{ "StatusLogToolSnapinName","Status Log Tool Snapin" },
		// LOCALIZE
		{ "StatusLogToolSnapinDescription","This snapin displays the Roll uP Log and Workstation Scan Log for a container"},
		
// keys for StatusLogToolUI strings
		// LOCALIZE
		{ "RoolUpLog_NotLaunched","Unable to launch Roll Up Log" },
		// LOCALIZE
		{ "WSScanLog_NotLaunched","Unable to launch Workstation Scan Log" },
		// LOCALIZE
		{ "StatusLogTableDescription","This table shows the messages related to the latest Roll-Up from all the inventory service objects present in this container" },
		// LOCALIZE
		{ "WSScanLogTableDescription","This table shows the messages related to the latest scan in the workstations present in this container"},
		// LOCALIZE
		{ "Unable_To_Read_Messages", "Unable to read status Messages"},
		// LOCALIZE
		{ "Schema_Not_Extended_forV3", "The Schema in this tree is not extended for ZENWorks for desktops 3.0 or greater versions"},
		// LOCALIZE
		{ "DisplayedMessages", "Displayed messages from {0} to {1}"},
		// LOCALIZE
		{"RetievingObjects", "Retrieving objects from NDS. Please wait..."},
		// LOCALIZE
		{"ReadingStatusMessages", "Reading status messages from NDS. Please wait..."},
		// LOCALIZE
		{"Server_DN_Where_RollUpStarted","Roll-Up initiated from"},
		// LOCALIZE
		{"WS_DN_Where_Scan_Done","Scanned Workstation"},
		// LOCALIZE
		{"NoInvServiceObjectsPresent","No Inventory service objects are present under the selected container"},
		// LOCALIZE
		{"NoWSObjectsPresent","No Workstation objects are present under the selected container"},
		// LOCALIZE
		{"RollUpLogToolTitle","Roll-Up Log"},
		// LOCALIZE
		{"WSScanLogToolTitle","Workstation Scan Log"},
		// LOCALIZE
		{"PrintCancelled_OR_NoDefaultPrinter","Print is canceled by user or no default printer is found"},
		// LOCALIZE
		{"SelectMessagesText","Select the type of messages you want to view"},
		// LOCALIZE
		{"NoMessagesPresent","Messages of selected type are not present"},
		// LOCALIZE
		{"NoRightsToViewLogs","Console user has no rights to view the messages"},
		// LOCALIZE
		{"SelectMessageTypes","Status levels"},
		// LOCALIZE
		{"Title_Details","Details"},
                // LOCALIZE
                {"Close_Button", "&Close"},
                // LOCALIZE
                {"CloseButtonToolTip", "Close"
                }
	};
}
