/*
 * Supplies the Traditional Chinese text for the inventory service cluster configuration snap-in.
 * Its key set repeats the zh_CN bundle's, so code that reads a key by name gets the matching text
 * under either Chinese locale. ListResourceBundle builds its lookup from the table the first time
 * a key is requested.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class InventoryServiceClusterBundle_zh_TW extends ListResourceBundle
{
   /**
    * Public like the zh_CN bundle's method, and returns the same static array on every call rather
    * than a copy.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   
   /**
    * Each row pairs a key with its display text. The "\n" in DN_SELECTED_NOT_CLUSTER splits that
    * message over two lines, and the "(&O)", "(&C)", "(&H)" and "(&I)" suffixes and the leading
    * 931 match the zh_CN entries.
    */
   static final Object[][] contents =
   {
      /* LOCALIZE THIS */
      {"InvServiceClusterSnapinName",       		"庫存服務群簇嵌入程式"},
      {"InvServiceClusterSnapinDescription", 		"為群簇環境設定庫存服務物件組態的嵌入程式"},
      {"InvServiceClusterSnapinMenuName",           "設定群簇的庫存組態(&I)..."},
      {"InvServiceClusterSnapinNotLaunched",     	 	"931：無法啟動「群簇」環境的組態設定工具。"},
      
      {"ClusterConfigFrameTitle",   "設定群簇的庫存組態" },
      
      {"ScanDirectoryPath",         "掃描目錄路徑："},
      {"LocationOfInventoryScanner","庫存掃描器位置："},
      {"VirtualServerDN",           "虛擬伺服器 DN："},
      {"BrowseButton",              "瀏覽"},
      
      {"OKButton",                  "確定(&O)"},
      {"CancelButton",              "取消(&C)"},
      {"HelpButton",                "說明(&H)"},
      {"CLUSTER_MSG_TITLE",         "庫存群簇組態"},
      {"ERROR_SERVER_NOT_CONFIGURED","伺服器上的庫存安裝不正確，請再安裝一次庫存。"},
      {"ERROR_VIRTUAL_DN",           "無法更新 NDS 中的虛擬伺服器 DN。"},
      {"ERROR_SCANNER_LOCATION",     "無法更新 NDS 中的掃描器位置。"},
      {"ERROR_SCANNER_PATH",         "無法更新 NDS 中的掃描目錄路徑。"},  
      {"DN_SELECTED_NOT_CLUSTER",    "選定的虛擬伺服器 DN 不代表群簇。\n請選擇有效的虛擬伺服器。"},
      {"ERROR_UNABLE_TO_VALIDATE",   "無法驗證選定虛擬伺服器 DN 的群簇組態。"},
  	  {"SELECT_DIR_NOT_VOLUME",		 "請選擇虛擬伺服器上的目錄，而非卷冊。"},
      
      {"TOOLTIP_SCANDIR",            "虛擬伺服器上儲存 .STR 檔案所在的目錄"},
      {"TOOLTIP_SCANNERLOCATION",    "虛擬伺服器上掃描器可執行檔所在的目錄"},   
      {"TOOLTIP_VIRTUALSERVER",      "群簇的虛擬伺服器 DN"},
      {"ERROR_POLICY_NOT_EXISTS",     "庫存規則尚未設定組態，或此服務物件的職能不允許連接工作站。"}
   };  

}
