/*
 * Supplies Traditional Chinese text for the security module's failure and progress messages, as a
 * ListResourceBundle that ResourceBundle.getBundle picks for the zh_TW locale by its class-name
 * suffix. Callers look up a fixed key such as "WS_NOT_FOUND" and get the stored string back. Keys
 * ending in _STATE hold progress text shown while a connection is under way, and the other keys
 * describe failures. A key missing here is looked up in the parent bundle of the same base name
 * instead.
 */
package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

public class DTSecurityExceptionBundle_zh_TW
  extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this once when it first builds its key lookup. It returns the static
   * table itself rather than a copy, so every instance shares one array.
   */
  public Object[][] getContents()
  {
    return exceptionMsg;
  }
  
  /**
   * Each row is a key followed by its message, and the keys must match those in the other locale
   * bundles of this base name. Values split over two source lines are joined with + at compile
   * time. An embedded \n starts the rest of the message on a new line.
   */
  static final Object[][] exceptionMsg = 
  
  { 
    { "WS_NOT_FOUND" , "無法找到工作站物件" },
    
    { "SERVER_NOT_FOUND" , "無法找到伺服器物件" },
	
    { "WS_ADDRESS_READ_FAILED" , "無法從工作站物件中讀取位址。\\u8ACB檢查主控台使用者是否在目標工作站"
    		+ "上有遠端管理權限。" },
	
    { "MAC_ADDRESS_READ_FAILED" , "Unable to read Mac address from workstation object. \n"
    + "Check if the workstation has been scanned and console user has remote management rights." },
	
    { "SUBNET_ADDRESS_READ_FAILED" , "Unable to read Subnet mask from workstation object. \n"
    + "Check if the workstation has been scanned and console user has remote management rights." },
    
    { "IP_ADDRESS_READ_FAILED" , "Unable to read IP address from workstation object. \n"
    + "Check if the workstation has been scanned and console user has remote management rights." },

    { "SERVER_ADDRESS_READ_FAILED" , "無法從伺服器物件中讀取位址。\\u8ACB檢查主控台使用者是否在指定"
    		+ "伺服器上有權限。" },
	
    { "SERVER_DNS_READ_FAILED" , "無法讀取伺服器 IP 位址。\\u8ACB檢查是否在有正確的 DNS 項目。" },
	
    { "WS_PING_FAILED" , "無法連接遠端管理代辦" },
	
    { "WHOAMI_FAILED" , "無法決定目前已登入的使用者" },
	
    { "TREENAME_NULL" , "未指定網路樹" },
	
    { "WS_OS_FAILED" , "無法決定工作站的作業系統" },
	
    { "COMPLETE_AUTHENTICATE" , "請呼叫驗證方法以從使用者代辦得到資訊" },
	
    { "UNABLE_EXEC_PROGRAM" , "無法從目標工作站上啟動伺服器" },
	
    { "NULL_ADDRESS" , "未指定位址" },
	
    { "NULL_SECURITY_OBJECT" , "空的保全性物件" },
	
    { "VERIFY_FAILED" , "無法連接遠端管理代辦" },
	
    { "WRITE_NDS_FAILED" , "無法寫入驗證資訊" },
	
    { "PERMISSION_DENIED" , "使用者未得允許以遠端管理此工作站" },
	
    { "TERMINATE_SESSION_FAILED" , "終止會期失敗" },

    { "STOP_FAILED" , "無法停止通訊" },
	
    { "INTERRUPTED_EXCEPTION" , "錯誤 - 保全性線串被岔斷" },
	
    { "VERIFY_STATE" , "連接遠端管理代辦中..." },
	
    { "SECURITY_STATE" , "驗證主控台使用者..." },
	
    { "PERMISSION_STATE" , "要求使用者的許可..." },
	
    { "LAUNCH_SERVER_STATE" , "目標工作站正在啟動伺服器" },
	
    { "READING_ADDRESS_STATE" , "正從 NDS 讀取目標工作站的網路位址" },
	
    { "GETTING_CONSOLEDN_STATE" , "正在尋找主控台的 DN..." },

    { "AGENT_OLD_VERSION" , "Operation not supported by Remote management agent. \n"
    		+ "Please update Remote management agent on workstation to ZENworks 2.0 Remote management agent or later"}
  };
}
