/*
 * Supplies Korean text for the ko locale: menu names, dialog labels, workstation lookup options
 * and error messages, each under a fixed string key. getBundle selects this class for the ko form
 * of its base name. ListResourceBundle reads getContents on the first lookup, and any key absent
 * here falls back to the parent bundle.
 */
package com.novell.zenworks.desktop.miniconsole;

import java.util.ListResourceBundle;

/**
 * Found by name through reflection, so the _ko suffix, public access and the implicit no-argument
 * constructor must be kept.
 */
public class StandaloneInfoBundle_ko extends ListResourceBundle
{
	/**
	 * Returns the shared static array directly. The bundle copies it into its own map once, so
	 * callers see the array as it was at the first lookup.
	 */
	public Object[][] getContents() { return contents; }

	/**
	 * Holds the same keys in the same order as the zh_CN bundle in this package, so the two can be
	 * compared row by row when a key is added. A null key or value makes map building throw
	 * NullPointerException. Key_String_DoesNotExist begins with a space that is returned as part
	 * of the value, and the trailing comma after the last row is legal Java array syntax.
	 */
	static final Object[][] contents = 
		{
			{"Key_String_FileMenu"  , "\uD30C\uC77C"},
			{"Key_String_ToolsMenu" , "\uB3C4\uAD6C"},
			{"Key_String_HelpMenu"  , "\uB3C4\uC6C0\uB9D0"},
			{"Key_String_OpenFile"  , "\uC5F4\uAE30"},
			{"Key_String_SaveFile"  , "\uB2E4\uB978 \uC774\uB984\uC73C\uB85C \uC800\uC7A5"},
			{"Key_String_Exit"   , "\uC885\uB8CC"},
			{"Key_String_FileTransfer"  , "\uD30C\uC77C \uC804\uC1A1"},
			{"Key_String_Chat" , "\uCC44\uD305"},
			{"Key_String_RemoteControl" , "\uC6D0\uACA9 \uC81C\uC5B4"},
			{"Key_String_RemoteRestart" ,   "\uC6D0\uACA9 \uB2E4\uC2DC \uC2DC\uC791"},
			{"Key_String_RemoteExecute"  , "\uC6D0\uACA9 \uC2E4\uD589"},
			{"Key_String_Diagnostics"  , "\uC9C4\uB2E8"},
			{"Key_String_HelpContents" , "\uB0B4\uC6A9"},
			{"Key_String_AboutMiniConsole" ,  "\uBC14\uD0D5 \uD654\uBA74 \uCF58\uC194 \uC815\uBCF4"},
			{"Key_String_Add" ,  "\uCD94\uAC00"},
			{"Key_String_Delete","\uC0AD\uC81C"},
			{"Key_String_Modify" , "\uC218\uC815"},
			{"Key_String_Refresh" , "\uC0C8\uB85C \uACE0\uCE68"},
			{"Key_String_Close" , "\uB2EB\uAE30"},
			{"Key_String_WorkStations"  , "\uC6CC\uD06C\uC2A4\uD14C\uC774\uC158"},
			{"Key_String_SelectWorkStn"  , "\uC6CC\uD06C\uC2A4\uD14C\uC774\uC158 \uC120\uD0DD"},
			{"Key_String_View" ,  "\uBCF4\uAE30"},
			{"Key_String_Operations"  , "\uC791\uC5C5(&P)"},
			{"Key_String_ByHostName" ,  "\uD638\uC2A4\uD2B8 \uC774\uB984\uBCC4"},
			{"Key_String_ByIPXAddress" ,  "IPX \uC8FC\uC18C\uBCC4"},
			{"Key_String_ByIPAddress"  , "IP \uC8FC\uC18C\uBCC4"},
			{"Key_String_ByWorkStnDN" ,  "WorkStn DN\uBCC4"},
			{"Key_String_ByTreeName" ,  "\uD2B8\uB9AC \uC774\uB984\uBCC4"},
			{"Key_String_ByAlias"  , "\uBCC4\uBA85\uBCC4"},
			{"Key_String_SelectFile"  ,"\uD30C\uC77C \uC120\uD0DD"},
			{"Key_String_Title"  , "DesktopConsole"},
			{"Key_String_Usage"  , "\uC0AC\uC6A9  ::   Java DeskTopConsole <\uD30C\uC77C \uC774\uB984>"},
			{"Key_String_AddNewWorkstationEntry",  "\uC0C8 \uC6CC\uD06C\uC2A4\uD14C\uC774\uC158 \uD56D\uBAA9\uC744 \uCD94\uAC00\uD569\uB2C8\uB2E4."},
			{"Key_String_ModifyWorkstationEntry",  "\uAE30\uC874 \uC6CC\uD06C\uC2A4\uD14C\uC774\uC158 \uD56D\uBAA9\uC744 \uC218\uC815\uD569\uB2C8\uB2E4."},
			{"Key_String_NodeAddress",  "\uB178\uB4DC \uC8FC\uC18C"},
			{"Key_String_IPXNetworkAddress",  "IPX \uB124\uD2B8\uC6CC\uD06C \uC8FC\uC18C"},
			{"Key_String_IPName",  "IP \uC774\uB984"},
			{"Key_String_IPAddress",  "IP \uC8FC\uC18C"},
			{"Key_String_WorkstationDN",  "\uC6CC\uD06C\uC2A4\uD14C\uC774\uC158 DN"},
			{"Key_String_WorkstationTree",  "\uC6CC\uD06C\uC2A4\uD14C\uC774\uC158 \uD2B8\uB9AC"},
			{"Key_String_AliasName",  "\uBCC4\uBA85 \uC774\uB984"},
			{"Key_String_WorkstationDetails",  "\uC6CC\uD06C\uC2A4\uD14C\uC774\uC158 \uC815\uBCF4:"},
			{"Key_String_OK",  "\uD655\uC778"},
			{"Key_String_Cancel",  "\uCDE8\uC18C"},
			{"Key_String_Help", "\uB3C4\uC6C0\uB9D0"},
			{"Key_String_Error", "\uC624\uB958!!!"},
			{"Key_String_DoesNotExist"  , " \uC5C6\uC2B5\uB2C8\uB2E4."},
			{"Key_String_VerifyRCFiles"  , "\uACBD\uB85C\uC5D0 \uC6D0\uACA9 \uC81C\uC5B4 \uD30C\uC77C\uC774 \uC788\uB294\uC9C0 \uD655\uC778\uD558\uC2ED\uC2DC\uC624."},
		};
}
