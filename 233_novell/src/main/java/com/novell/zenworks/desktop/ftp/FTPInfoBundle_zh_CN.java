/*
 * Supplies the simplified-Chinese (zh_CN) text for the FTP desktop component's menus, dialogs,
 * status lines and error messages, keyed by the same "Key_String_..." identifiers that callers
 * pass to ResourceBundle lookups. The class name ends in the zh_CN locale suffix, so
 * ResourceBundle.getBundle picks it for that locale under the FTPInfoBundle base name. Java calls
 * getContents to get the key/value table. It turns that table into a map the first time a key is
 * looked up and serves later lookups from that map. A key not found here is looked for in any
 * parent bundle that getBundle chained in. If none has it, MissingResourceException is thrown.
 */
package com.novell.zenworks.desktop.ftp;

import java.util.ListResourceBundle;

/**
 * Holds no instance state of its own: every instance reads the same static table, and
 * ListResourceBundle does the lookup, key enumeration and caching. Because the values are all
 * Strings, callers may use getString. A non-String value would make getString throw
 * ClassCastException for that key, though getObject would still return it.
 */
public class FTPInfoBundle_zh_CN extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this once per bundle instance, when the first lookup builds its
	 * map. Changing the return value after that has no effect on lookups through that instance. An
	 * empty array would yield a bundle with no keys, so every lookup would go to the parent
	 * bundle.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself rather than a new one. Any bundle instance of
		// this class therefore sees the same entries.
		return contents;
	}

	static final Object[][] contents =
		{
			//Menus
			{"Key_String_FileMenu","\u6587\u4ef6"},
			{"Key_String_EditMenu","\u7F16\u8F91"},
			{"Key_String_HelpMenu","\u5E2E\u52A9"},
			{"Key_String_viewMenu","\u67E5\u770B"},

			{"Key_String_OperatorStation","\u64CD\u4f5c\u5458\u7AD9"},
			{"Key_String_NewFolder","\u65B0\u6587\u4EF6\u5939"},
			{"Key_String_Properties","\u5C5E\u6027"},
			{"Key_String_Rename","\u91CD\u547D\u540D"},
			{"Key_String_Delete","\u5220\u9664"},
			{"Key_String_View","\u67E5\u770B"},
			{"Key_String_Exit","\u9000\u51FA"},
			{"Key_String_Cut","\u526A\u5207"},
			{"Key_String_Copy","\u590D\u5236"},
			{"Key_String_Paste","\u7C98\u8D34"},
			{"Key_String_Upload","\u4E0A\u8F7D"},
			{"Key_String_Download","\u4E0B\u8F7D"},
			{"Key_String_SelectAll","\u5168\u9009"},
			{"Key_String_CancelAll","\u5168\u90E8\u53D6\u6D88"},
			{"Key_String_Refresh","\u5237\u65B0"},
			{"Key_String_HelpTopics","\u5E2E\u52A9\u4E3B\u9898"},
			{"Key_String_AboutFTP","\u5173\u4E8E FTP"},

			{"Key_String_OperatorStation","\u64CD\u4f5c\u5458\u7AD9"},
			{"Key_String_TargetStation","\u76EE\u6807\u7AD9"},
			{"Key_String_TransferToOperatorStation","\u4F20\u9001\u5230\u64CD\u4F5C\u5458\u7AD9"},
			{"Key_String_TransferToTargetStation","\u4F20\u9001\u5230\u76EE\u6807\u7AD9"},
			{"Key_String_Transfer","\u8F6C\u63A5"},


			//File Menu
			{"Key_String_OpenWith", "\u6253\u5F00\u65B9\u5F0F"},
			{"Key_String_Open", "\u6253\u5F00"},

			//Messages
			{"Key_String_OperatorStation","\u64CD\u4f5c\u5458\u7AD9"},
			{"Key_String_TargetStation","\u76EE\u6807\u7AD9"},
			{"Key_String_ErrorRetrievingFiles","\u65E0\u6CD5\u4ECE\u6587\u4EF6\u7CFB\u7EDF\u83B7\u53D6\u6587\u4EF6"},
			{"Key_String_ErrorMessage","\u8FDC\u7A0B\u7BA1\u7406"},
			{"Key_String_ErrorDeletingDir","\u672A\u80FD\u5220\u9664\u76EE\u5F55\u3002\u76EE\u5F55\u5305\u542B\u6587\u4EF6"},
			{"Key_String_ErrorDeletingFile","\u672A\u80FD\u5220\u9664\u6587\u4EF6\uFF1A\u6587\u4EF6\u4E0D\u5B58\u5728"},
			{"Key_String_ErrorRenamingFile","\u672A\u80FD\u91CD\u547D\u540D\u6587\u4EF6\uFF1A\u6587\u4EF6\u4E0D\u5B58\u5728"},
			{"Key_String_ErrorGettingDate","\u65E0\u6CD5\u83B7\u53D6\u6587\u4EF6\u65E5\u671F\uFF1A\u8FDD\u53CD\u4E86\u5B89\u5168\u6027\u8BBE\u7F6E"},
			{"Key_String_ErrorGettingTime","\u65E0\u6CD5\u83B7\u53D6\u6587\u4EF6\u65F6\u95F4\uFF1A\u8FDD\u53CD\u4E86\u5B89\u5168\u6027\u8BBE\u7F6E"},
			{"Key_String_ErrorGettingType","\u65E0\u6CD5\u83B7\u53D6\u6587\u4EF6\u7C7B\u578B\uFF1A\u8FDD\u53CD\u4E86\u5B89\u5168\u6027\u8BBE\u7F6E"},
			{"Key_String_ErrorGettingSize","\u65E0\u6CD5\u83B7\u53D6\u6587\u4EF6\u5927\u5C0F\uFF1A\u8FDD\u53CD\u4E86\u5B89\u5168\u6027\u8BBE\u7F6E"},
			{"Key_String_ErrorCheckingExistance","\u65E0\u6CD5\u68C0\u67E5\u6587\u4EF6\u662F\u5426\u5B58\u5728\uFF1A\u8FDD\u53CD\u4E86\u5B89\u5168\u6027\u8BBE\u7F6E"},
			{"Key_String_ErrorGetting_OS_Type", "\u65E0\u6CD5\u83B7\u53D6\u8FDC\u7A0B\u8BA1\u7B97\u673A\u7684\u64CD\u4F5C\u7CFB\u7EDF\u7C7B\u578B"},
			{"Key_String_ErrorRecognisingInfoFromServer", "\u65E0\u6CD5\u8BC6\u522B\u7531 FTP \u670D\u52A1\u5668\u53D1\u9001\u7684\u6709\u5173\u6240\u7BA1\u7406\u7684\u7AD9\u7684\u4FE1\u606F"},
			{"Key_String_OS_Type_Not_Supported","\u64CD\u4f5c\u7CFB\u7EDF\u4E0D\u53D7\u652F\u6301"},
            {"Key_String_Error_Connecting_To_Server","\u4E0E\u670D\u52A1\u5668\u8FDB\u884C\u8FDE\u63A5\u65F6\u51FA\u73B0\u7F51\u7EDC\u9519\u8BEF"},
            {"Key_String_Error_Locating_Server","\u65E0\u6CD5\u7528\u7ED9\u5B9A\u7684 IP \u5730\u5740\u67E5\u627E\u6240\u7BA1\u7406\u7684\u5DE5\u4F5C\u7AD9"},
            {"Key_String_Error_Getting_Streams","\u65E0\u6CD5\u83B7\u53D6\u63A7\u5236\u5957\u63A5\u7684\u6D41"},
            {"Key_String_Server_Is_Down","FTP \u670D\u52A1\u5668\u505C\u673A\u6216\u8005\u5230 FTP \n \u670D\u52A1\u5668\u7684\u8FDE\u63A5\u5DF2\u5173\u95ED"},
            {"Key_String_Error_In_Communication","\u65E0\u6CD5\u4ECE\u670D\u52A1\u5668\u83B7\u53D6\u5E94\u7B54"},
            {"Key_String_Not_Connected_To_Server","\u672A\u4E0E\u670D\u52A1\u5668\u76F8\u8FDE"},
            {"Key_String_Unrecognisable_Reply","\u65E0\u6CD5\u5728\u8FDC\u7A0B\u8BA1\u7B97\u673A\u4E0A\u83B7\u53D6\u5F53\u524D\u76EE\u5F55\u3002\n\u6765\u81EA\u670D\u52A1\u5668\u7684\u5E94\u7B54\u4E0D\u53EF\u8BC6\u522B"},
            {"Key_String_Error_While_LogOut","\u5728\u4E0E FTP \u670D\u52A1\u5668\u8FDB\u884C\u901A\u8BAF\u65F6\u51FA\u73B0\u7F51\u7EDC\u9519\u8BEF\u3002\n\u65E0\u6CD5\u6CE8\u9500"},
            {"Key_String_Error_Creating_Server_Socket","\u65E0\u6CD5\u521B\u5EFA\u670D\u52A1\u5668\u5957\u63A5"},
            {"Key_String_Error_Getting_Streams_For_DataConnection","\u65E0\u6CD5\u83B7\u53D6\u6570\u636E\u5957\u63A5\u7684\u6D41"},
            {"Key_String_Error_Reading_From_DataConnection","\u65E0\u6CD5\u4ECE\u6570\u636E\u8FDE\u63A5\u8FDB\u884C\u8BFB\u53D6"},
            {"Key_String_Error_Closing_Socket_For_DataConnection","\u65E0\u6CD5\u4ECE\u670D\u52A1\u5668\u83B7\u53D6\u6700\u7EC8\u5E94\u7B54"},
            {"Key_String_Error_Closing_ServerSocket_For_DataConnection","\u5173\u95ED\u6570\u636E\u8FDE\u63A5\u65F6\u51FA\u9519"},
            {"Key_String_Error_Getting_Address_For_LocalHost","\u65E0\u6CD5\u83B7\u53D6\u672C\u5730\u4E3B\u673A\u7684\u5730\u5740"},
            {"Key_String_Error_Port_Command_Not_Accepted","\u672A\u63A5\u53D7\u7AEF\u53E3\u547D\u4EE4\u3002\n"},
            {"Key_String_Error_Occured_In_Recognising_DirListing","\u65E0\u6CD5\u8BC6\u522B\u4ECE FTP \u670D\u52A1\u5668\u63A5\u6536\u5230\u7684\u76EE\u5F55\u5217\u8868"},
            {"Key_String_Error_File_Doesnt_Exist","\u6587\u4EF6\u5728\u64CD\u4F5C\u5458\u7AD9\u4E0A\u4E0D\u5B58\u5728"},
            {"Key_String_Cancel_Entire_Transfer","\u8981\u53D6\u6D88\u4F20\u9001\u6240\u6709\u5269\u4F59\u6587\u4EF6\u7684\u64CD\u4F5C\u5417\uFF1F"},
            {"Key_String_Server_Is_Busy","\u65E0\u6CD5\u4E0E FTP \u670D\u52A1\u5668\u5EFA\u7ACB\u8FDE\u63A5\u3002FTP \u670D\u52A1\u5668\u6B63\u5FD9"},
            {"Key_String_Server_Is_GoingDown","\u670D\u52A1\u4E0D\u53EF\u7528\u3002\u670D\u52A1\u5668\u505C\u673A"},
            {"Key_String_Title_String","\u6587\u4EF6\u4F20\u9001\u4E0E"},
            {"Key_String_Title_String_By","\u65B9\u5F0F"},
            {"Key_String_DirectoryName","\u4ECE\u4EE5\u4E0B\u76EE\u5F55\uFF1A "},
            {"Key_String_Deleting_File","\u6B63\u5728\u5220\u9664\u6587\u4EF6"},
            {"Key_String_UserName_Not_Accepted","\u4E0D\u63A5\u53D7\u8BE5\u7528\u6237\u540D"},
            {"Key_String_PassWord_Not_Accepted","FTP \u670D\u52A1\u5668\u4E0D\u63A5\u53D7\u8BE5\u53E3\u4EE4"},
            {"Key_String_CouldNot_Change_Directory_OnRemote","\u65E0\u6CD5\u66F4\u6539\u8FDC\u7A0B\u8BA1\u7B97\u673A\u4E0A\u7684\u76EE\u5F55\u3002\n \u8BE5 FTP \u65E0\u6CD5\u5904\u7406\u6267\u884C\u6587\u4EF6\u64CD\u4F5C\u7684\u547D\u4EE4\u3002"},
            {"Key_String_Insufficient_Rights_To_Directory_Or_Directory_Not_Exists","\u60A8\u6CA1\u6709\u8DB3\u591F\u7684\u6743\u9650\u66F4\u6539\u6B64\u76EE\u5F55\u6216\u8005\u76EE\u5F55\u4E0D\u5B58\u5728\u3002\n\u8BF4\u660E\uFF1A\u4E0D\u652F\u6301\u5BF9\u7F51\u7EDC\u3001\u8F6F\u76D8\u3001CD-ROM \u9A71\u52A8\u5668\u8FDB\u884C\u8BBF\u95EE\u3002"},
            {"Key_String_Error_while_Closing_FTP","\u5728\u5173\u95ED\u6587\u4EF6\u4F20\u9001\u7A0B\u5E8F\u7684\u8FC7\u7A0B\u4E2D\u51FA\u73B0\u4E86\u9519\u8BEF"},
            {"Key_String_Unexpected_Error_During_FTP","\u5728\u6587\u4EF6\u4F20\u9001\u8FC7\u7A0B\u4E2D\u51FA\u73B0\u4E86\u610F\u5916\u9519\u8BEF\u3002"},
            {"Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server","\u60A8\u8BD5\u56FE\u5728\u672A\u4E0E FTP \u670D\u52A1\u5668\u8FDB\u884C\u9274\u5B9A\u7684\u60C5\u51B5\u4E0B\u6267\u884C\u6587\u4EF6\u4F20\u9001\u64CD\u4F5C"},
            {"Key_String_FTP_Server_Unable_To_Process_Command","FTP \u670D\u52A1\u5668\u65E0\u6CD5\u5904\u7406\u7528\u4E8E\u6267\u884C\u6587\u4EF6\u64CD\u4F5C\u7684\u547D\u4EE4"},
            {"Key_String_Remote_File_Is_In_Use","\u6240\u7BA1\u7406\u7684\u7AD9\u4E0A\u7684\u6587\u4EF6\u6B63\u5728\u4F7F\u7528\u4E2D\u3002"},
            {"Key_String_FileName_Not_Acceptable","\u5728\u6240\u7BA1\u7406\u7684\u7AD9\u4E0A\u4E0D\u63A5\u53D7\u6B64\u6587\u4EF6\u540D\u3002"},
            {"Key_String_Insufficient_Storage_Space","\u6240\u7BA1\u7406\u7684\u7AD9\u6CA1\u6709\u8DB3\u591F\u7684\u5B58\u50A8\u7A7A\u95F4\u3002"},
            {"Key_String_Network_Error_In_Opening_Connection","\u6253\u5F00\u7528\u4E8E\u6587\u4EF6\u4F20\u9001\u7684\u8FDE\u63A5\u65F6\u51FA\u9519\u3002"},
            {"Key_String_Directory_In_Use","\u6240\u7BA1\u7406\u7684\u7AD9\u4E0A\u7684\u76EE\u5F55\u6B63\u5728\u4F7F\u7528\u4E2D\u3002"},
            {"Key_String_Server_Unable_To_Process_ParameterSettings_Command","FTP \u670D\u52A1\u5668\u65E0\u6CD5\u5904\u7406\u7528\u4E8E\u8BBE\u7F6E\u6587\u4EF6\u4F20\u9001\u53C2\u6570\u7684\u547D\u4EE4"},
            {"Key_String_DataTransfer_Aborted","\u6570\u636E\u4F20\u9001\u5728\u6587\u4EF6\u4F20\u9001\u8FC7\u7A0B\u4E2D\u88AB\u4E2D\u6B62\u3002"},
            {"Key_String_File_System_Error","\u5728\u6587\u4EF6\u4F20\u9001\u8FC7\u7A0B\u4E2D\u51FA\u73B0\u4E86\u6587\u4EF6\u7CFB\u7EDF\u9519\u8BEF\u3002"},
            {"Key_String_Could_Not_Transfer_File","\u65E0\u6CD5\u4F20\u9001\u6587\u4EF6"},
            {"Key_String_File_Not_Exists_Or_PermissionDenied","\u6587\u4EF6\u4E0D\u5B58\u5728\u6216\u6743\u9650\u88AB\u62D2\u7EDD"},
            {"Key_String_Could_Not_Get_FileList","\u65E0\u6CD5\u5728\u8FDC\u7A0B\u8BA1\u7B97\u673A\u4E0A\u83B7\u53D6\u6587\u4EF6\u5217\u8868\u3002"},
            {"Key_String_NetwokError_While_Getting_FileList","\u5728\u8054\u7CFB FTP \u670D\u52A1\u5668\u4EE5\u4ECE\u6240\u7BA1\u7406\u7684\u7AD9\u4E0A\u83B7\u53D6\u6587\u4EF6\u5217\u8868\u65F6\u51FA\u9519"},
            {"Key_String_DataTransfer_Aborted_For_FileList","\u5728\u4ECE\u6240\u7BA1\u7406\u7684\u7AD9\u4E0A\u83B7\u53D6\u6587\u4EF6\u5217\u8868\u7684\u8FC7\u7A0B\u4E2D\u7EC8\u6B62\u4E86\u6570\u636E\u4F20\u9001\u3002"},
            {"Key_String_FileSystem_Error_For_FileList","\u5728\u4ECE\u6240\u7BA1\u7406\u7684\u7AD9\u4E0A\u83B7\u53D6\u6587\u4EF6\u5217\u8868\u7684\u8FC7\u7A0B\u4E2D\u51FA\u73B0\u4E86\u6587\u4EF6\u7CFB\u7EDF\u9519\u8BEF\u3002"},
            {"Key_String_File_Not_Renamed","\u6587\u4EF6\u672A\u88AB\u91CD\u547D\u540D\u3002\u6587\u4EF6\u4E0D\u5B58\u5728\u6216\u8BBF\u95EE\u88AB\u62D2\u7EDD\u3002"},
            {"Key_String_FileName_Not_Accepted","\u670D\u52A1\u5668\u4E0D\u63A5\u53D7\u6240\u6307\u5B9A\u7684\u6587\u4EF6\u540D\u3002"},
            {"Key_String_Access_Denied","\u62D2\u7EDD\u4E86\u6267\u884C\u6539\u64CD\u4F5C\u7684\u6743\u9650\u3002"},
            {"Key_String_Directory_Not_Deleted_Contains_Files","\u672A\u80FD\u5220\u9664\u76EE\u5F55\uFF1A\u76EE\u5F55\u5305\u542B\u6587\u4EF6\u6216\u4E0D\u5B58\u5728"},
            {"Key_String_Unable_To_Create_Directory","\u7531\u4E8E\u6307\u5B9A\u7684\u76EE\u5F55\u5DF2\u7ECF\u5B58\u5728\u6216\u5176\u540D\u79F0\u65E0\u6548\u800C\u65E0\u6CD5\u521B\u5EFA\u8BE5\u76EE\u5F55\u3002"},
            {"Key_String_PermissionDenied_Or_DiskFull","\u6743\u9650\u88AB\u62D2\u7EDD\u6216\u78C1\u76D8\u5DF2\u6EE1"},
            {"Key_String_Unable_To_Find_CurrentDirectory","\u8BE5 FTP \u65E0\u6CD5\u5904\u7406\u627E\u5230\u7BA1\u7406\u7684\u5DE5\u4F5C\u7AD9\u4E0A\u5F53\u524D\u76EE\u5F55\u7684\u547D\u4EE4\u3002"},
            {"Key_String_Permission_Denied_To_Find_Current_Directory","\u65E0\u6CD5\u5728\u8FDC\u7A0B\u8BA1\u7B97\u673A\u4E0A\u67E5\u627E\u5F53\u524D\u76EE\u5F55\u3002\u6743\u9650\u88AB\u62D2\u7EDD"},
            {"Key_String_Could_Not_Cancel_Transfer","\u65E0\u6CD5\u53D6\u6D88\u4F20\u9001\u64CD\u4F5C"},
            {"Key_String_Unable_ToFind_RemoteSystemType","\u65E0\u6CD5\u67E5\u627E\u8FDC\u7A0B\u7CFB\u7EDF\u7C7B\u578B\u3002"},
      // Miscellaneous messages

            {"Key_String_Permission_Yes","\u662F(Y)"},
            {"Key_String_Permission_YesForAll","\u5168\u90E8"},

            {"Key_String_Permission_No","\u5426(N)"},
            {"Key_String_Permission_Replace","\u66FF\u6362"},
            {"Key_String_Permission_ReplaceAll","\u5168\u90E8\u66FF\u6362"},
            {"Key_String_Permission_Cancel","\u53D6\u6D88"},
            {"Key_String_Permission_OK","\u786E\u5B9A"},
            {"Key_String_Permission_Skip","\u8DF3\u8FC7"},
            {"Key_String_Title_RemoteManagement","\u8FDC\u7A0B\u7BA1\u7406"},
            {"Key_String_DeletingFile","\u6B63\u5728\u5220\u9664\u6587\u4EF6"},
            {"Key_String_Do_You_Want_To_Delete_File","\u786E\u5B9E\u8981\u5220\u9664\u6B64\u6587\u4EF6\u5417\uFF1F"},
            {"Key_String_DeletingDirectory","\u6B63\u5728\u5220\u9664\u76EE\u5F55"},
            {"Key_String_Do_You_Want_To_Delete_Directory","\u786E\u5B9E\u8981\u5220\u9664\u6B64\u76EE\u5F55\u5417\uFF1F"},
            {"Key_String_RenamingDirectory","\u91CD\u547D\u540D\u76EE\u5F55"},
            {"Key_String_Enter_NewName","\u4E3A\u4E0B\u5217\u5185\u5BB9\u8F93\u5165\u65B0\u540D\u79F0"},
            {"Key_String_RenamingFile","\u91CD\u547D\u540D\u6587\u4EF6"},
            {"Key_String_Creating_Directory","\u6B63\u5728\u521B\u5EFA\u76EE\u5F55"},
            {"Key_String_Enter_Directory_Name","\u8F93\u5165\u76EE\u5F55\u7684\u540D\u79F0"},
            {"Key_String_Exception_Files_Can_Not_Be_Transferred_On_To_Same_Machine","\u4EC5\u53EF\u5C06\u6587\u4EF6\u4ECE\u672C\u5730\u4F20\u9001\u5230\u8FDC\u7A0B\u7CFB\u7EDF\u6216\u4ECE\u8FDC\u7A0B\u7CFB\u7EDF\u4F20\u9001\u5230\u672C\u5730\u7CFB\u7EDF"},
            {"Key_String_File_Already_Exists","\u6587\u4EF6\u5DF2\u5B58\u5728"},
            {"Key_String_Directory_Already_Exists","\u76EE\u5F55\u5DF2\u5B58\u5728"},
            {"Key_String_Equivalent_File_Exists","\u7B49\u6548\u7684\u6587\u4EF6\u540D\u5DF2\u7ECF\u5B58\u5728"},
            {"Key_String_Could_Not_Delete_File","\u65E0\u6CD5\u5220\u9664\u73B0\u6709\u6587\u4EF6"},
            {"Key_String_Name_CanNot_Contain_More_Than_200Chars","\u540D\u79F0\u4E0D\u80FD\u662F\u7A7A\u767D\uFF0C\u4E0D\u5E94\u5305\u542B  \\ / : * ? \" < > |  \u5B57\u7B26 \n \u4E5F\u4E0D\u5E94\u8D85\u8FC7 200 \u5B57\u7B26"},
            {"Key_String_And_CanNot_Contain","\u4E14\u4E0D\u80FD\u5305\u542B"},
            {"Key_String_Already_Exists","\u5DF2\u5B58\u5728"},
            {"Key_String_File","\u6587\u4EF6"},
            {"Key_String_FileName_Equivalent_To","\u6587\u4EF6\u540D\u7B49\u6548\u4E8E"},
            {"Key_String_FileName","\u6587\u4EF6\u540D\uFF1A"},
            {"Key_String_Size_In_Bytes","\u5927\u5C0F\uFF08\u5B57\u8282\uFF09\uFF1A"},
            {"Key_String_Bytes_Transferred","\u5DF2\u4F20\u9001\u5B57\u8282\uFF1A"},
            {"Key_String_Transferring_File_To","\u628A\u6587\u4EF6\u4F20\u9001\u5230"},
            {"Key_String_Deleting_File_From","\u6B63\u5728\u4ECE\u4EE5\u4E0B\u4F4D\u7F6E\u5220\u9664\u6587\u4EF6\uFF1A"},
            {"Key_String_Cut_And_Paste_In_Progress","\u6587\u4EF6\u4F20\u9001\u526A\u5207\u548C\u7C98\u8D34\u64CD\u4F5C\u6B63\u5728\u8FDB\u884C\u4E2D"},
            {"Key_String_Copy_And_Paste_In_Progress","\u6587\u4EF6\u4F20\u9001\u590D\u5236\u548C\u7C98\u8D34\u64CD\u4F5C\u6B63\u5728\u8FDB\u884C\u4E2D"},
            {"Key_String_Delete_In_Progress","\u6587\u4EF6\u4F20\u9001\u5220\u9664\u64CD\u4F5C\u6B63\u5728\u8FDB\u884C"},
            {"Key_String_View_The_File","\u67E5\u770B\u6587\u4EF6\uFF1A"},
            {"Key_String_LocationOf_Tool","\u5DE5\u5177\u7684\u4F4D\u7F6E"},
            {"Key_String_Browse","\u6D4F\u89C8"},
            {"Key_String_Select_Tool_To_View_File","\u9009\u62E9\u4E00\u4E2A\u5DE5\u5177\u6765\u67E5\u770B\u6587\u4EF6"},
            {"Key_String_Could_Not_Launch_With_Given_Tool","\u65E0\u6CD5\u7528\u7ED9\u5B9A\u7684\u5DE5\u5177\u8D77\u52A8"},
            {"Key_String_Last_Modified_Date","\u6700\u540E\u4FEE\u6539\u65E5\u671F\uFF1A"},
            {"Key_String_Last_Modified_Time","\u4E0A\u6B21\u4FEE\u6539\u65F6\u95F4\uFF1A"},
            {"Key_String_Directory_Name","\u76EE\u5F55\u540D\uFF1A"},
            {"Key_String_Title_Properties","\u5C5E\u6027"},
            {"Key_String_Connection_Reset_By_Peer","\u8FDE\u63A5\u88AB\u540C\u7EA7\u590D\u4F4D"},
            {"Key_String_Error_In_Loading_Images","\u88C5\u8F7D\u56FE\u8C61\u65F6\u51FA\u9519\uFF01\uFF01\uFF01"},
            {"Key_String_Directory" , "\u76EE\u5F55"},
            {"Key_String_Does_Not_Exist" ,"\u4E0D\u5B58\u5728"},
            {"Key_String_Enter_Valid_Directory" ,"\u8F93\u5165\u6709\u6548\u76EE\u5F55"},
            {"Key_String_Not_Exists_Or_MayBe_Volume" ,"\u4E0D\u5B58\u5728\u6216\u8005\u662F\u4E00\u4E2A\u5377\u3002"},
            {"Key_String_Unable_To_Locate_Path" ,"\u65E0\u6CD5\u67E5\u627E\u6240\u8F93\u5165\u7684\u8DEF\u5F84"},
            {"Key_String_Network_Error" ,"\u5728\u4E0E FTP \u670D\u52A1\u5668\u8FDB\u884C\u901A\u8BAF\u65F6\u51FA\u73B0\u7F51\u7EDC\u9519\u8BEF\uFF1A"},
            {"Key_String_Permission_Denied_To_MoveTo_Directory","\u62D2\u7EDD\u4E86\u79FB\u52A8\u5230\u8BE5\u76EE\u5F55\u7684\u8BBF\u95EE\u6743\u9650"},
            {"Key_String_Or_Directory_Not_Exist","\u6216\u8005\u76EE\u5F55\u5728\u63A7\u5236\u53F0\u4E0A\u4E0D\u5B58\u5728"},
            {"Key_String_The_Directory","\u76EE\u5F55"},
            {"Key_String_Not_Exist_On_Console","\u5728\u63A7\u5236\u53F0\u4E0A\u4E0D\u5B58\u5728"},
            {"Key_String_Security_Violation_InGetting_ListOfFiles","\u5728\u4ECE\u76EE\u5F55\u83B7\u53D6\u63A7\u5236\u53F0\u4E0A\u7684\u6587\u4EF6\u5217\u8868\u7684\u8FC7\u7A0B\u4E2D\u51FA\u73B0\u4E86\u8FDD\u53CD\u5B89\u5168\u7684\u60C5\u51B5\u3002"},
            {"Key_String_File_ToBeSent_Not_Found" ,"\u672A\u627E\u5230\u8981\u53D1\u9001\u7684\u6587\u4EF6"},
            {"Key_String_Error_In_Reading_File" ,"\u8BFB\u53D6\u8981\u88AB\u4F20\u9001\u5230\u6240\u7BA1\u7406\u7684\u7AD9\u4E0A\u53BB\u7684\u6587\u4EF6\u65F6\u51FA\u9519\u3002"},
            {"Key_String_Error_In_Writing_To_File" ,"\u5199\u5165\u63A7\u5236\u53F0\u4E0A\u7684\u6587\u4EF6\u65F6\u51FA\u9519"},
            {"Key_String_Error_In_Closing_File" ,"\u5173\u95ED\u63A7\u5236\u53F0\u4E0A\u7684\u6587\u4EF6\u65F6\u51FA\u9519"},

            //Used by Mnemonic of Buttons
            {"Key_String_Mnemonic_A","A"},
            {"Key_String_Mnemonic_B","B"},
            {"Key_String_Mnemonic_C","C"},
            {"Key_String_Mnemonic_D","D"},
            {"Key_String_Mnemonic_E","E"},
            {"Key_String_Mnemonic_F","F"},
            {"Key_String_Mnemonic_H","H"},
            {"Key_String_Mnemonic_N","N"},
            {"Key_String_Mnemonic_O","O"},
            {"Key_String_Mnemonic_P","P"},
            {"Key_String_Mnemonic_R","R"},
            {"Key_String_Mnemonic_S","S"},
            {"Key_String_Mnemonic_V","V"},
            {"Key_String_Mnemonic_W","W"},

            {"Key_String_TransferNote","\u6267\u884C\u526A\u5207\u6216\u590D\u5236\u64CD\u4F5C\u4EE5\u4F20\u9001\u6587\u4EF6"},
            {"Key_String_UnRecognised_Reply", "\u670D\u52A1\u5668\u7684\u5E94\u7B54\u4E0D\u53EF\u8BC6\u522B"},
            {"Key_String_Retrieving_Status", "\u6B63\u5728\u68C0\u7D22\u6587\u4EF6..."},
            {"Key_String_StatusMessage", "\u8FDC\u7A0B\u7BA1\u7406"},

            {"Key_String_Note","\u8BB0\u4E8B"},
            {"Key_String_CopyNote","\u9009\u62E9\u4E2D\u5305\u542B\u76EE\u5F55\u3002\u4E0D\u5141\u8BB8\u526A\u5207\u6216\u590D\u5236\u3002"},
            {"Key_String_OpenNote","\u6267\u884C\u526A\u5207\u6216\u590D\u5236\u64CD\u4F5C\u4EE5\u4F20\u9001\uFF0C\u5BF9\u76EE\u6807\u7AD9\u4E0A\u7684\u6587\u4EF6\u800C\u8A00\uFF0C\u201C\u6253\u5F00\u201D\u6216\u201C\u6253\u5F00\u7528\u201D\u64CD\u4F5C\u4E0D\u53D7\u652F\u6301\u3002"},
            {"Key_String_FileMenuEnableNote","\u8981\u542F\u7528\u6587\u4EF6\u83DC\u5355\u9879\u76EE\uFF0C\u5728\u5176\u4E2D\u7684\u4E00\u4E2A\u5DE5\u4F5C\u7AD9\u4E0A\u9009\u62E9\u6587\u4EF6"},
	};
}
