/*
 * Holds traditional Chinese (zh_TW) text for the same status and error keys as the zh_CN bundle.
 * When ResourceBundle.getBundle resolves the base name for a zh_TW locale it loads this class, and
 * ListResourceBundle pulls the pairs from getContents into its lookup on first use. main runs one
 * lookup as a quick check.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle;

import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class SenderReceiverBundle_zh_TW extends ListResourceBundle
{
  /**
   * Hands ListResourceBundle the shared static array, which is read once when the bundle's map is
   * first built.
   */
  public Object [][] getContents ()
  {	
	return contents;
  }

  /**
   * Rows are {key, text} pairs under the same keys as the zh_CN table, so a key missing here falls
   * back to the parent bundles rather than failing at once.
   */
  static final Object[][] contents = 
  {
		  { "socket","插槽"}
  ,       {"sender_connection_closed_at","寄件者連接關閉時間"}
  ,       {"is_transmitted_successfully"," 已成功傳輸"}
  ,       {"has_to_be_retransmitted"," 必須重新傳輸"}
  ,       {"connection_established_to_receiver_at","與收件者建立連接時間"}  
  ,       {"sender_triggered_at","寄件者觸發時間"}
  ,       {"receiver_triggered_at","收件者觸發時間"}
  ,       {"sender_started_at","寄件者啟動時間"}
  ,       {"receiver_started_at","收件者啟動時間"}
  ,       {"files_moved_and_compressed_successfully_at","檔案移動及壓縮成功時間"}
  ,       {"no_files_to_cascade_at","沒有檔案重疊顯示的時間"}
  ,       {"accepted_at"," 接受寄件者時間"}
  ,       {"closed_at"," 寄件者關閉時間"}
  ,       {"file_copied_successfully_to_the_Dbdir"," 已成功複製到目錄 DbDir"}
  ,       {"binds_at","繫結時間"}
  ,       {"could_not_bind_at","無法繫結時間"}
  ,       {"closes_at","關閉時間"}
  ,       {"paused_at","暫停時間"}
  ,       {"resumed_at","恢復時間"}
  ,       {"stopped_at","停止時間"}
  ,       {"Error_1001","無法將內容寫入檔案"}
  ,       {"Error_1002","無法從檔案載入內容"}
  ,       {"Error_1003","無法將檔案解壓縮"}
  ,       {"Error_1004","無法開啟檔案"}
  ,       {"Error_1005","無法解壓縮放到目錄中"}
  ,       {"Error_1006","可能在傳輸中已損毀"} 
  ,       {"Error_1007","無法開啟檔案，因此無法建立 Zip 檔案"}
  ,       {"Error_1008"," 由於 Zip 錯誤，無法壓縮成 Zip 檔案"}

  , 	  {"Error_1009", " 由於 IO 錯誤，無法壓縮成 Zip 檔案"}
  ,       {"Error_1010"," 由於 IO 錯誤，無法正常關閉"} 
  ,       {"Error_1011"," 正常情況檢查失敗，無法摘取「重疊顯示」屬性。"}
  ,       {"Error_1012","寫入網路失敗，連接已遺失或關閉"}
  ,       {"Error_1013","自網路讀取失敗。連接已遺失或關閉"}
  ,       {"Error_1014","非預期的資料讀取"}
  ,       {"Error_1015","無法接受來自「寄件者」的連接"}
  ,       {"Error_1016","非預期的封包讀取。連接已遺失或關閉"}
  ,       {"Error_1017"," 無法從 EntPushDir 複製到 DbDir"}
  ,       {"Error_1018"," 無法從 EntPushDir 刪除"}
  ,       {"Error_1019","重疊顯示檔案時發生錯誤"}
  ,       {"Error_1020"," 主機無法辨識"}
  ,       {"Error_1021","建立插槽時發生 I/O 錯誤"}
  ,       {"Error_1022","關閉緩衝區時發生 I/O 錯誤"}
  ,       {"Error_1023","等待時發生錯誤，程式已岔斷。"}
  ,       {"Error_1024"," 目錄不存在"}
  
};  

/**
 * Prints one message so the lookup can be tried from the command line.
 */
public static void main (String args[]) 
{
    // Resolves the base name against the default locale; this class is chosen only when that
    // locale is zh_TW, so on other systems another bundle answers.
    ResourceBundle rb=ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.senderreceiver.resourcebundle.SenderReceiverBundle");
    // For example, under a zh_TW default this prints the Error_1001 text from the table above,
    // while an unknown key would throw MissingResourceException.
    System.out.println(rb.getString("Error_1001"));
}
}
