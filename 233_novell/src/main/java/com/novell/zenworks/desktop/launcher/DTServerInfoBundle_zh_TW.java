/*
 * Supplies Traditional Chinese text for the zh_TW locale: error and status messages, button
 * labels, window titles, security-right names and operation names, each stored under a fixed
 * string key. java.util.ResourceBundle.getBundle picks this class when asked for the zh_TW form of
 * its base name, and callers then read values by key with getString. ListResourceBundle pulls the
 * table through getContents on the first lookup and keeps it as a map. A key missing here is
 * searched for in the parent bundles of the same base name, and getString throws
 * MissingResourceException if none of them has it.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * The name must stay the base name plus the _zh_TW suffix, and the class must stay public with a
 * public no-argument constructor (here the implicit one), because getBundle finds and instantiates
 * it by that name through reflection.
 */
public class DTServerInfoBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Hands back the static table itself, not a copy. ListResourceBundle calls this once, on the
	 * first lookup, and builds its key map from the result, so later edits to the array are not
	 * seen by that bundle instance.
	 */
	public Object[][] getContents() { return contents; }

		/**
		 * Each row is a two-element pair, key first and value second. A null in either position
		 * makes ListResourceBundle throw NullPointerException when it builds its map, and a
		 * repeated key keeps only its last row. Keys must match the callers' strings character for
		 * character, for example Key_String_SecurityCheckingDefaultTilte, which holds the same
		 * escaped text as Key_String_Error. The SERVER_NAME_FOR_ rows hold executable file names
		 * rather than translated wording, so those values come back unchanged for this locale.
		 */
		static final Object[][] contents = 
		{
			{"Key_String_DebugInitalMessage"  , "DTAuthenticateServer \u5DF2\u5217\u51FA\u5728\u57E0\u4E0A"},
			{"Key_String_Error" , "\u9060\u7AEF\u7BA1\u7406"},
			{"Key_String_Invalid_IP_Subnet", "\u5132\u5B58\u5728 WS \u7269\u4EF6\u4E2D\u7684\u300CIP \u4F4D\u5740\u300D\u548C\u300C\u5B50\u7DB2\u8DEF\u906E\u7F69\u300D\u7121\u6548"},
			{"Key_String_Error_ObtainingAddress" , "\u53D6\u5F97\u5DE5\u4F5C\u7AD9\u7684\u4F4D\u5740\u6642\u767C\u751F\u932F\u8AA4"},
			{"Key_String_ErrorInDataLength" , "\u8B80\u53D6\u8CC7\u6599\u6642\u767C\u751F\u932F\u8AA4"},
			{"Key_String_ErrorInReading" , "\u7121\u6CD5\u5B8C\u6574\u8B80\u53D6\u8CC7\u6599"},
			{"Key_String_DisplayMessageForOperation" , "\u806F\u7D61\u4F7F\u7528\u8005\u4EE3\u8FA6\u7A0B\u5F0F"},
			{"Key_String_DisplayMessageForFTP" , "\u6B63\u5728\u806F\u7D61\u300C\u6A94\u6848\u50B3\u9001\u300D\u7684\u4F7F\u7528\u8005\u4EE3\u8FA6"},
			{"Key_String_DisplayMessageForDiagnostics" , "\u6B63\u5728\u806F\u7D61\u300C\u8A3A\u65B7\u300D\u7684\u4F7F\u7528\u8005\u4EE3\u8FA6"},
			{"Key_String_DisplayMessageForChat" , "\u6B63\u5728\u806F\u7D61 Chat \u7684\u4F7F\u7528\u8005\u4EE3\u8FA6"},
			{"Key_String_DisplayMessageForRemoteExecute" , "\u6B63\u5728\u806F\u7D61\u300C\u9060\u7AEF\u57F7\u884C\u300D\u7684\u4F7F\u7528\u8005\u4EE3\u8FA6"},
			{"Key_String_DisplayMessageForWOL" , "\u6B63\u5728\u5617\u8A66\u559A\u9192\u9060\u7AEF\u96FB\u8166"},
			{"Key_String_DisplayMessageForCancelOperation" , "\u6309\u4E0B\u300C\u53D6\u6D88\u300D\u4EE5\u4E2D\u6B62\u64CD\u4F5C"},
			{"Key_String_DataBaseServerNotAvailble" , "\u7121\u6CD5\u4F7F\u7528\u8CC7\u6599\u5EAB\u4F3A\u670D\u5668"},
			{"Key_String_SecurityCheckingDefaultTilte" , "\u9060\u7AEF\u7BA1\u7406"},
			{"Cancel_Button_Label" , "\u53D6\u6D88"},
			{"WorkStnDiagnostics" , "\u5DE5\u4F5C\u7AD9\u8A3A\u65B7"},
			{"InventoryTitle" , "\u5DE5\u4F5C\u7AD9\u5EAB\u5B58" },
			{"InvQueryTitle" , "\u5EAB\u5B58\u67E5\u8A62" },
			{"A_DM_FILE_TRANSFER_SECURITY" , "DM\uFF1AZEN \u6A94\u6848\u50B3\u9001"},
			{"A_DM_REMOTE_VIEW_SECURITY" , "DM\uFF1AZEN \u9060\u7AEF\u6AA2\u8996"},
			{"A_DM_TASK_MANAGER_SECURITY" , "DM\uFF1AZEN \u4EFB\u52D9\u7BA1\u7406\u54E1"},
			{"A_DM_SERVICE_MANAGER_SECURITY", "DM\uFF1AZEN \u9060\u7AEF\u670D\u52D9\u7BA1\u7406\u54E1"},
			{"A_DM_REMOTE_EXECUTE_SECURITY" , "DM\uFF1AZEN \u9060\u7AEF\u57F7\u884C"},
			{"A_DM_REMOTE_REBOOT_SECURITY" , "DM\uFF1A\u9060\u7AEF\u63A7\u5236 "},
			{"PROMPT_STRING_FOR_FILE_TRANSFER" , "\u50B3\u9001\u6A94\u6848"},
			{"PROMPT_STRING_FOR_REMOTE_EXECUTE" , "\u57F7\u884C\u7A0B\u5F0F"},
			{"PROMPT_STRING_FOR_CHAT" , ""},
			{"PROMPT_STRING_FOR_DIAGNOSTICS" , ""},
			{"PROMPT_STRING_FOR_REMOTE_WAKEUP" , " "},
			{"PROMPT_STRING_FOR_REMOTE_REBOOT" , "\u91CD\u65B0\u958B\u6A5F"},    
			{"OPCODE_FOR_SOFTWARE_SCAN_POLICY" , "\u8EDF\u9AD4\u6383\u7784\u898F\u5247"},
			{"OPCODE_FOR_SOFTWARE_LIST_EDITOR" , "\u8EDF\u9AD4\u6E05\u55AE\u7DE8\u8F2F\u5668"},
			{"OPCODE_FOR_FTP" , "\u6A94\u6848\u8F49\u9001"},
			{"OPCODE_FOR_CHAT" , "\u4EA4\u8AC7"},
			{"OPCODE_FOR_DIAGNOSTICS" , "\u8A3A\u65B7"},
			{"OPCODE_FOR_QUERY" , "\u67E5\u8A62"},
			{"OPCODE_FOR_INVENTORY" , "\u5EAB\u5B58"},
			{"OPCODE_FOR_SHUTDOWN" , "\u95DC\u6A5F"},
			{"OPCODE_FOR_REMOTEEXECUTE" , "\u9060\u7AEF\u57F7\u884C"},
			{"OPCODE_FOR_PING" , "Ping"},
			{"OPCODE_FOR_DELETE_WORKSTATIONS" , "\u522A\u9664"},
			{"SERVER_NAME_FOR_FILE_TRANSFER" , "SRVFTP32.EXE"},
			{"SERVER_NAME_FOR_CHAT" , "WTALK32.EXE"},	
			{"Key_String_BusyMessage" ,  "\u4F3A\u670D\u5668\u72C0\u614B"},
			{"SERVER_STATUS_MESSAGE" , "\u4F3A\u670D\u5668\u6B63\u5FD9\u65BC\u8655\u7406\u4F86\u81EA\u5176\u4ED6\u7528\u6236\u7AEF\u7684\u7533\u8ACB\u3002\nPlease try after some time"},		
			{"RESOURCE_LOW" , "\u7CFB\u7D71\u8CC7\u6E90\u4E0D\u8DB3"},
			{"Key_String_OK" , "\u78BA\u5B9A"},

			{"Key_String_NOTCP_FTP", "\u76EE\u6A19\u5DE5\u4F5C\u7AD9\u7121\u6CD5\u8A2D\u5B9A TCP/IP  \u7684\u7D44\u614B\u3002\u7121\u6CD5\u555F\u52D5 FTP "},
			{"Key_String_NOTCP_DIAG", "\u76EE\u6A19\u5DE5\u4F5C\u7AD9\u7121\u6CD5\u8A2D\u5B9A TCP/IP  \u7684\u7D44\u614B\u3002\u7121\u6CD5\u555F\u52D5\u300C\u8A3A\u65B7\u300D"},
			{"Key_String_NOTCP_CHAT", "\u76EE\u6A19\u5DE5\u4F5C\u7AD9\u7121\u6CD5\u8A2D\u5B9A TCP/IP  \u7684\u7D44\u614B\u3002\u7121\u6CD5\u555F\u52D5 CHAT"},
			{"Key_String_NO_VERSION_FOR_CHAT", "\u7121\u6CD5\u555F\u52D5 Chat\u3002\u8ACB\u5C07\u300C\u9060\u7AEF\u7BA1\u7406\u300D\u4EE3\u8FA6\u5347\u7D1A\u70BA ZENworks for Desktops3 \u6216\u66F4\u65B0\u7684\u7248\u672C\u3002"},    			
			{"Key_String_OperationNotSupported" ,"\u4E0D\u652F\u63F4\u6B64\u9805\u4F5C\u696D" },
			{"Key_String_RemoteControl" , "\u9060\u7AEF\u63A7\u5236"},
			{"Key_String_RemoteView" , "\u9060\u7AEF\u6AA2\u8996"},
			{"Key_String_Ping", "Ping \u9060\u7AEF\u7BA1\u7406\u4EE3\u8FA6\u7A0B\u5F0F(&P)"},
			{"Key_String_UnableToLaunchPing" , "\u7121\u6CD5 Ping\u300C\u9060\u7AEF\u7BA1\u7406\u300D\u4EE3\u8FA6\u3002\u539F\u56E0\uFF1A\u7121\u6CD5\u8B80\u53D6\u76EE\u6A19\u5DE5\u4F5C\u7AD9\u7684\u300C\u7DB2\u8DEF\u4F4D\u5740\u300D"},
			{"Key_String_UnableToLaunchRC" , "\u7121\u6CD5\u555F\u52D5\u300C\u9060\u7AEF\u63A7\u5236\u300D\u3002\u6240\u9700\u7684\u53EF\u57F7\u884C\u6A94\u4E0D\u5B58\u5728\u3002"},
			{"Key_String_UnableToLaunchRV" , "\u7121\u6CD5\u555F\u52D5\u300C\u9060\u7AEF\u6AA2\u8996\u300D\u3002\u6240\u9700\u7684\u53EF\u57F7\u884C\u6A94\u4E0D\u5B58\u5728\u3002"},
			{"UnableToLaunch_Inventory","\u5728\u555F\u52D5\u300C\u5EAB\u5B58\u300D\u4E4B\u524D\uFF0C\u9078\u64C7\u8CC7\u6599\u5EAB (\u5DE5\u5177 -> \u7D44\u614B DB)"},
			{"UnableToLaunch_InvQuery","\u5728\u555F\u52D5\u300C\u5EAB\u5B58\u67E5\u8A62\u300D\u4E4B\u524D\uFF0C\u9078\u64C7\u8CC7\u6599\u5EAB (\u5DE5\u5177 -> \u7D44\u614B DB)"}
		};

}
