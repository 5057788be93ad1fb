/*
 * Supplies Traditional Chinese display text for the workstation imaging policy pages, looked up by
 * string key: page names, button and column labels, rule operators, validation messages and one
 * dialog font. ResourceBundle.getBundle selects this class when the requested locale is zh_TW. Any
 * key missing here falls back to the parent bundle with the same base name. Every lookup reaches
 * the table below through getContents, which ListResourceBundle calls to load its entries.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class must stay public, with its implicit no-argument constructor, so that
 * ResourceBundle.getBundle can create it by reflection from the locale-suffixed class name.
 */
public class ZENImgImagingPolicyResourceBundle_zh_TW

  extends ListResourceBundle
{

  /**
   * Returns the shared static array itself, not a copy. ListResourceBundle reads it into its own
   * map on the first lookup and keeps that map, so changes made to the array afterward are not
   * seen by later lookups.
   */
  public Object[][] getContents()	{
  	return contents;
  }

  /**
   * Each row pairs a string key with its value, and rows are loaded into a map, so a key listed
   * more than once resolves to its last row. Most values are strings that callers can read with
   * getString. DIALOG_FONT instead holds a bold 12-point java.awt.Font, built once when the class
   * initializes. It must be read with getObject and cast, because getString would throw
   * ClassCastException for it. RES_OPERATOR_END maps to three spaces rather than an empty string,
   * so it yields blank text of that width.
   */
  static final private Object[][] contents = {
    { "zenimgWorkstationImage","工作站影像"},
    { "zenimgWorkstationPolicy", "工作站影像產生規則"},
    { "zenimgServerPolicy", "影像伺服器規則"},
    { "RES_CANCEL","取消"},
    { "RES_OK","確定" },
    { "RES_REMOVE","移除" },
    { "RES_ADD","新增" },
    { "RES_ADD_RANGE","新增範圍" },
    { "RES_HELP","說明" },
    { "RES_DATA_NOT_SAVED","某些資料可能沒有正確儲存。"},
    { "RES_ADD_ONS_ADD_BUTTON", "新增..."},
    { "RES_MODIFY", "修改..."},
    { "RES_ADD_ONS_REMOVE_BUTTON", "移除" },
    //Image Selection Rules
    { "RES_IMAGE_SEL_PAGE_TAB", "影像選擇"},
    { "RES_IMAGE_SEL_FILE_PAGE_MENU","規則" },
    { "RES_IMAGE_SEL_FILE_PAGE_NAME","規則" },
    { "RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION", "為規則設定影像選擇屬性的組態"},
    { "RES_IMAGE_SEL_FILES_LABEL", "影像選擇規則將依照此處顯示的順序套用："},
    { "RES_IMAGE_SEL_ADD_BUTTON", "新增..."},
    { "RES_IMAGE_SEL_REMOVE_BUTTON","移除" },
    { "RES_IMAGE_SEL_PROPERTIES_BUTTON", "內容"},
    { "RES_IMAGE_SEL_MOVEUP_BUTTON", "往上移"},
    { "RES_IMAGE_SEL_MOVEDOWN_BUTTON", "往下移"},
    { "RES_RULE_COLUMN_HEADER","規則" },
    { "RES_IMAGE_COLUMN_HEADER","影像" },
    { "RES_FORCE_BASE_LABEL", "強制將基本影像傳到工作站上，即使它符合最後用於該工作站的基本影像"},
    //IP Configuration Rules
    { "RES_IP_CONFIG_PAGE_MENU", "IP 組態"},
    { "RES_IP_CONFIG_PAGE_NAME", "IP 組態"},
    { "RES_IP_CONFIG_PAGE_DESCRIPTION", "為以此規則產生影像的工作站設定 IP 資訊的組態"},
    //IP Assigned Properties
    { "RES_IP_ASSIGNED_PAGE_MENU", "IP 指定記錄"},
    { "RES_IP_ASSIGNED_PAGE_NAME", "IP 指定記錄"},
    { "RES_IP_ASSIGNED_PAGE_DESCRIPTION", "檢視已使用過的 IP 位址"},
    //Upload Path Properties
    { "RES_UPLOAD_PATHS_PAGE_TAB", "保全性"},
    { "RES_UPLOAD_PATHS_PAGE_MENU", "上載限制"},
    { "RES_UPLOAD_PATHS_PAGE_NAME", "上載限制"},
    { "RES_UPLOAD_PATHS_PAGE_DESCRIPTION", "設定將影像上載至代理伺服器的限制"},
    //Safe Data
    { "RES_IMAGE_SAFE_DATA_PAGE_TAB", "影像安全資料"},
    //Network Config Page
    { "RES_NETWORK_CONFIG_PAGE_MENU", "Windows 連網"},
    { "RES_NETWORK_CONFIG_PAGE_NAME", "Windows 連網" },
    { "RES_NETWORK_CONFIG_PAGE_DESCRIPTION", "設定 Windows  連網設定"},
    { "RES_NETBIOS_LABEL", "電腦名稱字首："},
    { "RES_MEMBER_OF_LABEL", "讓電腦成為下列工作群組的成員："},
    { "RES_DOMAIN", "領域"},
    { "RES_WORKGROUP", "工作群組"},
    { "RES_OVERWRITE_LABEL", "允許影像上載時改寫現有檔案" },
    //Upload Path Properties
    { "RES_RESTRICT_UPLOAD", "限制上載至下列目錄："},
    { "RES_UPLOAD_PATH_DLG_LABEL", "允許將影像上載至 ZENworks 影像伺服器上的下列目錄："},
    { "RES_UPLOAD_PATH_DLG_TITLE", "影像上載路徑" },
    //Replacement Values
    { "RES_OPERATOR_AND", "AND"},
    { "RES_OPERATOR_OR", "OR"},
    { "RES_OPERATOR_END", "   "},
    { "RES_OPERATOR_CONTAINS", "包含"},
    { "RES_OPERATOR_NOT_CONTAINS", "不包含"},
    { "RES_OPERATOR_STARTS_WITH", "開始於"},
    { "RES_OPERATOR_EQUAL", "等於"},
    { "RES_OPERATOR_NUM_EQ", "="},
    { "RES_OPERATOR_NUM_NE","<>" },
    { "RES_OPERATOR_NUM_GT", ">"},
    { "RES_OPERATOR_NUM_GE", ">="},
    { "RES_OPERATOR_NUM_LT", "<"},
    { "RES_OPERATOR_NUM_LE", "<="},
    { "RES_USE_THIS_IMAGE", "使用這個影像："},
    { "RES_CRITERIA_MET","符合下列條件時：" },
    { "RES_OK_BUTTON_TEXT","確定" },
    { "RES_CANCEL_BUTTON_TEXT","取消" },
    { "RES_CHIPSET", "晶片組："},
    { "RES_VIDEO", "影像"},
    { "RES_NETWORK", "網路"},
    { "RES_SOUNDCARD", "音效卡"},
    { "RES_DISK_CONTROLLER", "硬碟控制器"},
    { "RES_MAC_ADDRESS", "MAC 位址"},
    { "RES_IP_ADDRESS", "IP 位址"},
    { "RES_DISK_SIZE", "硬碟大小" },
    { "RES_RAM", "RAM" },
    { "RES_MEGABYTES", "MB" },
    //Image Selection Page - Dialog
    { "RES_IMAGE_SEL_DLG_PROP_CAPTION", "影像選擇規則內容"},
    { "RES_IMAGE_SEL_DLG_NEW_CAPTION","新影像選擇規則" },
    //IP Address
    { "RES_IP_ADDRESS", "IP 位址"},
    { "RES_IP_ADDRESS_LABEL", "IP 位址："},
    { "RES_IP_ADDRESSES_LABEL", "IP 位址："},
    { "RES_IP_ADDRESS_START_LABEL", "起始 IP 位址："},
    { "RES_IP_ADDRESS_END_LABEL", "結束 IP 位址："},
    { "RES_ASSIGNED_ADDRESSES", "已指定的 IP 位址："},
    { "RES_ADD_IP_CAPTION", "新增 IP 位址"},
    { "RES_ADD_IP_RANGE_CAPTION", "新增 IP 位址範圍"},
    { "RES_USE_DHCP","使用 DHCP 取得 IP 位址" },
    { "RES_USE_STATIC","指定一個 IP 位址" },
    { "RES_SUBNET_MASK", "次網路遮罩："},
    { "RES_GATEWAY", "預設閘道："},
    { "RES_SUBNET_MASK_UNCOMPLETED", "次網路遮罩遺失一個或多個值。"},
    { "RES_SUBNET_MASK_CAPTION", "次網路遮罩"},
    { "RES_GATEWAY_UNCOMPLETED", "「預設閘道」位址遺失一個或多個值。"},
    { "RES_GATEWAY_CAPTION", "預設閘道"},
    { "RES_IPADDRESS_UNCOMPLETED", "您並未指出要指定的任何 IP 位址。"},
    { "RES_IPADDRESS_CAPTION", "IP 位址"},
    { "RES_RULE_DESCRIPTION", "規則描述："},
    { "DIALOG_FONT", new Font("對話方塊", Font.BOLD, 12)}
  };

}
