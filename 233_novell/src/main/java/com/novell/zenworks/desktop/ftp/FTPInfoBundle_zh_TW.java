/*
 * Supplies the zh_TW strings for the FTP file-transfer client through the standard
 * ListResourceBundle mechanism, so ResourceBundle.getBundle picks this class for that locale by
 * its base-name suffix. Each entry pairs a key with display text for menus, dialog buttons,
 * progress labels, notes or error messages. The only data is one static two-column table.
 * ListResourceBundle reads that table through getContents the first time a key is looked up,
 * builds a map from it, and answers later getString or getObject calls from that map. Keys absent
 * here are looked up in the bundle's parent chain, where such a parent exists.
 */
package com.novell.zenworks.desktop.ftp;

import java.util.ListResourceBundle;

/**
 * Adds no behaviour of its own beyond getContents. The inherited lookup methods do all the work,
 * so callers reach these strings through ResourceBundle.getBundle and getString rather than by
 * creating this class. A key that is neither here nor in any parent bundle makes getString throw
 * MissingResourceException. Because key matching is exact and case-sensitive, every key a caller
 * uses must match the spelling in the table character for character.
 */
public class FTPInfoBundle_zh_TW extends ListResourceBundle
{
    /**
     * Overrides the one abstract method of ListResourceBundle. The superclass calls it lazily, at
     * most once per bundle instance, when it builds its lookup map, and it does not call it again
     * for later lookups. It returns the shared static table itself rather than a new array, so
     * every instance of this bundle is built from the same rows. Each row must hold a String key
     * at index 0 and a non-null value at index 1, because the superclass casts the key and rejects
     * null keys or values with NullPointerException.
     */
    public Object[][] getContents()
    {
        // Returns the field reference directly. The superclass walks the rows in order and puts
        // each key and value into its map, so a key that appears in more than one row ends up with
        // the value from its last row. No copy is made here, so the superclass map is filled from
        // the same String objects that the table holds.
        return contents;
    }

    /**
     * Key to text pairs, one row each. The key spellings are exact and must match what callers
     * pass. For example, "Key_String_viewMenu" with a lower-case v and "Key_String_View" are two
     * separate keys. The same holds for "Key_String_Deleting_File" and "Key_String_DeletingFile",
     * and for "Key_String_Unrecognisable_Reply" and "Key_String_UnRecognised_Reply".
     * "Key_String_OperatorStation" appears in three rows and "Key_String_TargetStation" in two.
     * Each repeat carries identical text, so whichever row wins the lookup, the result is the
     * same. An embedded \n is a real line break inside the value, and the escaped \\ in the
     * name-rule message yields one backslash. The mnemonic entries keep single Latin letters as
     * their values, and leading spaces such as the one in " 不存在" are part of the stored text.
     */
    static final Object[][] contents =
    {
        {   "Key_String_FileMenu",            "檔案" },
        {   "Key_String_EditMenu",            "編輯" },
        {   "Key_String_HelpMenu",            "說明" },
        {   "Key_String_viewMenu",            "檢視" },
        {   "Key_String_OperatorStation",     "操作員工作站" },
        {   "Key_String_NewFolder",           "新資料夾" },
        {   "Key_String_Properties",          "內容"  },
        {   "Key_String_Rename",              "更名"  },

        {   "Key_String_Delete",              "刪除"  },
        {   "Key_String_View",                "檢視"  },

        {   "Key_String_Exit",                "離開"  },
        {   "Key_String_Cut",                 "剪下"  },
        {   "Key_String_Copy",                "複製"  },
        {   "Key_String_Paste",               "貼上"  },

        {   "Key_String_Upload",              "上載"  },
        {   "Key_String_Download",            "下載"  },

        {   "Key_String_SelectAll",           "選擇全部"  },
        {   "Key_String_CancelAll",           "全部取消"  },

        {   "Key_String_Refresh",             "重新整理"  },
        {   "Key_String_HelpTopics",          "說明主題"  },
        {   "Key_String_AboutFTP",            "關於 FTP"  },

        {   "Key_String_OperatorStation",     "操作員工作站"  },
        {   "Key_String_TargetStation",       "目標工作站"  },

        {   "Key_String_TransferToOperatorStation",  "傳送至操作員工作站"  },
        {   "Key_String_TransferToTargetStation",    "傳送至目標工作站"  },
        {   "Key_String_Transfer",                   "轉接"  },

        {   "Key_String_OpenWith",            "開啟使用"  },
        {   "Key_String_Open",            "開啟"  },
        {   "Key_String_OperatorStation",     "操作員工作站"  },
        {   "Key_String_TargetStation",       "目標工作站"  },

        {   "Key_String_ErrorRetrievingFiles", "無法從檔案系統取得檔案" },
        {   "Key_String_ErrorMessage",         "遠端管理" },

        {   "Key_String_ErrorDeletingDir",     "無法刪除目錄。目錄中包含檔案" },
        {   "Key_String_ErrorDeletingFile",    "無法刪除檔案：檔案不存在"    },
        {   "Key_String_ErrorRenamingFile",    "無法重新命名檔案：檔案不存在"    },

        {   "Key_String_ErrorGettingDate",    "無法取得檔案的資料：違反保全性"  },
        {   "Key_String_ErrorGettingTime",    "無法取得檔案的修改日期：違反保全性"  },
        {   "Key_String_ErrorGettingType",    "無法取得檔案的類型：違反保全性"  },
        {   "Key_String_ErrorGettingSize",    "無法刪除檔案的大小：違反保全性"  },
        {   "Key_String_ErrorCheckingExistance","無法檢查檔案是否存在：違反保全性" },

        {   "Key_String_ErrorGetting_OS_Type","無法取得遠端機器的作業系統類型"},
        {   "Key_String_ErrorRecognisingInfoFromServer","無法識別由 FTP 伺服器所傳送的管理工作站相關資訊"},
        {   "Key_String_OS_Type_Not_Supported","作業系統不支援"},
        {   "Key_String_Error_Connecting_To_Server","連接至伺服器時所發生的網路錯誤"},
        {   "Key_String_Error_Locating_Server","無法使用所給的 IP 地址找出管理工作站"},
        {   "Key_String_Error_Getting_Streams","無法取得控制插槽的資料流"},
        {   "Key_String_Server_Is_Down","FTP 伺服器已關機或連接\n至 FTP 伺服器的連線已關閉"},
        {   "Key_String_Error_In_Communication","無法取得伺服器的回應"},
        {   "Key_String_Not_Connected_To_Server","沒有連上伺服器"},
        {   "Key_String_Unrecognisable_Reply","無法取得在遠端機器上的目前目錄。\n無法識別伺服器的回應"},
        {   "Key_String_Error_While_LogOut","與 FTP 伺服器通訊時網路發生錯誤。\n無法登出"},
        {   "Key_String_Error_Creating_Server_Socket","無法建立伺服器插槽"},
        {   "Key_String_Error_Getting_Streams_For_DataConnection","無法取得資料插槽的資料流"},

        {   "Key_String_Error_Reading_From_DataConnection","無法讀取資料連接"},
        {   "Key_String_Error_Closing_Socket_For_DataConnection","無法取得伺服器的最後回應"},
        {   "Key_String_Error_Closing_ServerSocket_For_DataConnection","關閉資料連接時發生錯誤"},
        {   "Key_String_Error_Getting_Address_For_LocalHost","無法取得本地主機的位址"},
        {   "Key_String_Error_Port_Command_Not_Accepted","無效的埠指令。\n"},
        {   "Key_String_Error_Occured_In_Recognising_DirListing","無法辨識從 FTP 伺服器接收的目錄清單"},
        {   "Key_String_Error_File_Doesnt_Exist","檔案不存在於操作員工作站"},
        {   "Key_String_Cancel_Entire_Transfer","您要不要取消其他檔案的傳送？"},

        {   "Key_String_Server_Is_Busy","無法建立連接至 FTP 伺服器的連線。 FTP 伺服器忙碌中"},
        {   "Key_String_Server_Is_GoingDown","無法提供服務。伺服器即將關機"},
        {"Key_String_Title_String"  , "檔案傳送"},
        {"Key_String_Title_String_By"  , "按照"},
        {"Key_String_DirectoryName","來源目錄："},
        {"Key_String_Deleting_File", "刪除檔案中..."},

        {"Key_String_UserName_Not_Accepted","無效的使用者名稱"},
        {"Key_String_PassWord_Not_Accepted","FTP 伺服器不接受此密碼"},
        {"Key_String_CouldNot_Change_Directory_OnRemote","無法變更遠端機器上的目錄。\n FTP 伺服器無法處理執行此檔案操作的指令"},
        {"Key_String_Insufficient_Rights_To_Directory_Or_Directory_Not_Exists","您沒有擁有足夠的權限變更此目錄或\n這個目錄不存在。\n注意：不支援對網路、磁碟、CD-ROM 裝置的存取。"},

        {"Key_String_Error_while_Closing_FTP","在關閉「檔案傳送」程式過程中發生錯誤"},
        {"Key_String_Unexpected_Error_During_FTP","檔案傳送的過程之中發生未知的錯誤。"},
        {"Key_String_Performed_FTP_WithOut_Authenticating_To_FTP_Server","您沒有通過 FTP 伺服器的驗證，就試圖執行檔案傳送的操作"},
        {"Key_String_FTP_Server_Unable_To_Process_Command","FTP 伺服器無法處理執行檔案操作的指令"},
        {"Key_String_Remote_File_Is_In_Use","正在使用管理工作站的檔案"},
        {"Key_String_FileName_Not_Acceptable","管理工作站不接受此檔名。"},
        {"Key_String_Insufficient_Storage_Space","管理工作站沒有擁有足夠的儲存空間。"},
        {"Key_String_Network_Error_In_Opening_Connection","在開啟對傳送檔案的連接時網路發生錯誤"},
        {"Key_String_Directory_In_Use","正在使用管理工作站的目錄"},
        {"Key_String_Server_Unable_To_Process_ParameterSettings_Command","FTP 伺服器無法處理設定檔案傳送參數的指令"},
        {"Key_String_DataTransfer_Aborted","在傳送檔案的過程之中，資料傳送被中止。"},
        {"Key_String_File_System_Error","在傳送檔案的過程之中檔案系統發生錯誤"},
        {"Key_String_Could_Not_Transfer_File","無法傳送檔案"},
        {"Key_String_File_Not_Exists_Or_PermissionDenied","檔案不存在或者「許可」被拒絕"},
        {"Key_String_Could_Not_Get_FileList","無法取得在遠端機器上的檔案清單"},
        {"Key_String_NetwokError_While_Getting_FileList","為了取得管理工作站的檔案清單而聯絡 FTP 伺服器所發生的網路錯誤"},
        {"Key_String_DataTransfer_Aborted_For_FileList","從管理工作站取得檔案清單的過程中，資料傳送中止"},
        {"Key_String_FileSystem_Error_For_FileList","從管理工作站取得檔案清單的過程中，檔案系統發生錯誤"},
        {"Key_String_File_Not_Renamed","無法重新命名檔案。它不存在或是存取被拒絕。"},
        {"Key_String_FileName_Not_Accepted","伺服器不接受此指定檔名。"},
        {"Key_String_Access_Denied","執行此操作被拒絕存取。"},
        {"Key_String_Directory_Not_Deleted_Contains_Files","無法刪除目錄：目錄中包含檔案或不存在"},
		{"Key_String_Unable_To_Create_Directory","目錄已經存在或無效的檔名都會讓指定的目錄無法建立。"},
        {"Key_String_PermissionDenied_Or_DiskFull","拒絕存取或磁碟已滿" },
        {"Key_String_Unable_To_Find_CurrentDirectory","FTP 伺服器無法處理用以在管理工作站上尋找目前目錄的指令"},
        {"Key_String_Permission_Denied_To_Find_Current_Directory","無法找到在遠端機器上的目前目錄。拒絕存取"},
        {"Key_String_Could_Not_Cancel_Transfer","無法取消傳送"},
        {"Key_String_Unable_ToFind_RemoteSystemType","無法找到遠端系統類型。"},
        {"Key_String_Permission_Yes"      ,  "Yes"},
        {"Key_String_Permission_YesForAll" ,  "全部皆是"},
        {"Key_String_Permission_No"       ,  "No"},
        {"Key_String_Permission_Replace"  ,  "取代"},
        {"Key_String_Permission_ReplaceAll",  "取代全部"},
        {"Key_String_Permission_Cancel"   ,  "取消"},
        {"Key_String_Permission_OK"       ,  "確定"},
		{"Key_String_Permission_Skip"     ,  "跳過"},

	{"Key_String_Title_RemoteManagement",     "遠端管理"},
	{"Key_String_DeletingFile"          ,     "刪除檔案中"},
	{"Key_String_Do_You_Want_To_Delete_File", "是否要刪除此檔案？"},
	{"Key_String_DeletingDirectory"          ,"刪除目錄中"},
	{"Key_String_Do_You_Want_To_Delete_Directory", "真的要刪除此目錄嗎？"},
	{"Key_String_RenamingDirectory"        ,     "重新命名目錄中"},
	{"Key_String_Enter_NewName"            ,     "輸入新名稱"},
	{"Key_String_RenamingFile"             ,     "重新命名檔案中"},
	{"Key_String_Creating_Directory"       ,     "建立目錄中"},
	{"Key_String_Enter_Directory_Name"             ,  "輸入目錄的名稱"},

	{"Key_String_Exception_Files_Can_Not_Be_Transferred_On_To_Same_Machine","檔案只能由本地端傳送至遠端系統或是由遠端傳送至本地端系統"},
	{"Key_String_File_Already_Exists"      , "檔案已存在"},
	{"Key_String_Directory_Already_Exists" , "目錄已存在"},
	{"Key_String_Equivalent_File_Exists"   , "相同的檔案名稱已經存在"},
	{"Key_String_Could_Not_Delete_File"    , "無法刪除現有的檔案"},

        {"Key_String_Name_CanNot_Contain_More_Than_200Chars","名稱不能是空值，也不能含有下列  \\ / : * ? \" < > |  字元，並且\n不能超過 200 個字元"},
	{"Key_String_And_CanNot_Contain"  ,   "並且不能包含"}   ,
	{"Key_String_Already_Exists"      ,   "已存在"}    ,
	{"Key_String_File"                ,   "檔案"}   ,
	{"Key_String_FileName_Equivalent_To", "檔名等值於"} ,

     {"Key_String_FileName","檔案名稱："},
     {"Key_String_Size_In_Bytes","大小 (以位元組為單位)："},
     {"Key_String_Bytes_Transferred","已傳送的位元組："},
     {"Key_String_Transferring_File_To","傳送檔案至"},
     {"Key_String_Deleting_File_From","刪除檔案自"},

     {"Key_String_Cut_And_Paste_In_Progress","正在處理檔案傳送的剪下並複製作業"},
     {"Key_String_Copy_And_Paste_In_Progress","正在處理檔案傳送的複製並貼上作業"},
     {"Key_String_Delete_In_Progress","正在處理檔案傳送刪除作業"},

     {"Key_String_View_The_File", "檢視檔案："},
     {"Key_String_LocationOf_Tool", "工具位置"},
     {"Key_String_Browse","瀏覽"},
     {"Key_String_Select_Tool_To_View_File", "請選擇檢視檔案的工具"},
     {"Key_String_Could_Not_Launch_With_Given_Tool","無法以指定的工具啟動"},

     {"Key_String_Last_Modified_Date", "上次修改日期："},
     {"Key_String_Last_Modified_Time", "上次修改時間："},

     {"Key_String_Directory_Name", "目錄名稱："},

    {"Key_String_Title_Properties", "內容"},

    {"Key_String_Connection_Reset_By_Peer","被對等網路上的另一點重置連接"},

    //Error String for Image files
    {"Key_String_Error_In_Loading_Images","載入影像錯誤!!!"},

    {"Key_String_Directory","目錄"},
    {"Key_String_Does_Not_Exist"," 不存在"},
    {"Key_String_Enter_Valid_Directory","輸入無效的目錄"},
    {"Key_String_Not_Exists_Or_MayBe_Volume"," 不存在或可能為卷冊。"},
    {"Key_String_Unable_To_Locate_Path","無法找到輸入的路徑"},
    {"Key_String_Network_Error","與 FTP 伺服器通訊時網路發生錯誤："},
    {"Key_String_Permission_Denied_To_MoveTo_Directory","移除目錄的存取許可被拒絕"},
    {"Key_String_Or_Directory_Not_Exist","或目錄不存在於主控台"},
    {"Key_String_The_Directory","目錄"},
    {"Key_String_Not_Exist_On_Console","不存在於主控台"},

    //Error String for Security Violation while listing files
    {"Key_String_Security_Violation_InGetting_ListOfFiles","從目錄取得在主控台上的檔案清單時發生侵犯保全性\n"},

    {"Key_String_File_ToBeSent_Not_Found","無法找到傳送檔案"},
    {"Key_String_Error_In_Reading_File","讀取檔案的所發生的錯誤會傳送至管理工作站。"},
    {"Key_String_Error_In_Writing_To_File","寫入至主控台的檔案時發生錯誤"},
    {"Key_String_Error_In_Closing_File","在關閉主控台的檔案時發生錯誤"},
	{"Key_String_Mnemonic_A", "A"},
    {"Key_String_Mnemonic_B", "B"},
    {"Key_String_Mnemonic_C", "C"},
    {"Key_String_Mnemonic_D", "D"},
    {"Key_String_Mnemonic_E", "E"},
    {"Key_String_Mnemonic_F", "F"},
    {"Key_String_Mnemonic_H", "H"},
    {"Key_String_Mnemonic_N", "N"},
    {"Key_String_Mnemonic_O", "O"},
    {"Key_String_Mnemonic_P", "P"},
    {"Key_String_Mnemonic_R", "R"},
    {"Key_String_Mnemonic_S", "S"},
    {"Key_String_Mnemonic_V", "V"},
    {"Key_String_Mnemonic_W", "W"},

    //Transfer Note
    {"Key_String_TransferNote"    , "執行剪下或複製動作以傳送檔案"},
    {"Key_String_UnRecognised_Reply", "無法辨識伺服器的回應"},
    {"Key_String_Retrieving_Status",    "正在取回檔案..."},
    {"Key_String_StatusMessage",    "遠端管理"},
    {"Key_String_Note",    "記事"},

    {"Key_String_CopyNote",    "目錄包含在選擇範圍中，不能剪下或複製。"},
    {"Key_String_OpenNote",    "執行剪下或複製動作來傳送，開啟或以不支援目標工作站的檔案開啟。"},
    {"Key_String_FileMenuEnableNote",    "選擇任一工作站上的檔案以啟用檔案功能表項目。"}
};
}
