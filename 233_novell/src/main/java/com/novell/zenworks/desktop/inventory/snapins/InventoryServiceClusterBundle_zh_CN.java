/*
 * Supplies the Simplified Chinese text for the inventory service cluster configuration snap-in as
 * a list resource bundle. ResourceBundle.getBundle picks this class for the zh_CN locale, reads
 * getContents to build its key lookup, and then answers getString calls by key; a key not listed
 * here is looked up through the parent bundle chain.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class InventoryServiceClusterBundle_zh_CN extends ListResourceBundle
{
   /**
    * Widened to public from the protected method in ListResourceBundle, and it hands back the
    * shared static table itself on each call rather than a copy.
    */
   public Object[][] getContents()
   {
      return contents;
   }
   
   /**
    * Each row pairs a key with its text; the keys are the same as in the zh_TW bundle so one
    * lookup works for either locale, and the "(&O)"-style suffixes and the leading 931 match there
    * too.
    */
   static final Object[][] contents =
   {
      /* LOCALIZE THIS */
      {"InvServiceClusterSnapinName",       		"库存服务群集咬接模块"},
      {"InvServiceClusterSnapinDescription", 		"咬接以便为群集环境配置库存服务对象"},
      {"InvServiceClusterSnapinMenuName",           "为群集配置库存(&I)..."},
      {"InvServiceClusterSnapinNotLaunched",     	 	"931：无法为群集环境起动配置工具。"},
      
      {"ClusterConfigFrameTitle",   "为群集配置库存" },
      
      {"ScanDirectoryPath",         "扫描目录路径："},
      {"LocationOfInventoryScanner","库存扫描程序的位置："},
      {"VirtualServerDN",           "虚拟服务器判别名："},
      {"BrowseButton",              "浏览"},
      
      {"OKButton",                  "确定(&O)"},
      {"CancelButton",              "取消(&C)"},
      {"HelpButton",                "帮助(&H)"},
      {"CLUSTER_MSG_TITLE",         "库存群集配置"},
      {"ERROR_SERVER_NOT_CONFIGURED","服务器上的库存安装不正确。重新安装库存。"},
      {"ERROR_VIRTUAL_DN",           "无法在 NDS 中更新虚拟服务器判别名。"},
      {"ERROR_SCANNER_LOCATION",     "无法在 NDS 中更新扫描程序位置。"},
      {"ERROR_SCANNER_PATH",         "无法在 NDS 中更新扫描目录路径。"},  
      {"DN_SELECTED_NOT_CLUSTER",    "所选虚拟服务器判别名不表示群集。\n 选择一个有效的虚拟服务器。"},
      {"ERROR_UNABLE_TO_VALIDATE",   "无法为群集配置验证所选的虚拟服务器判别名。"},
  	  {"SELECT_DIR_NOT_VOLUME",		 "选择虚拟服务器目录，而不是卷。"},
      
      {"TOOLTIP_SCANDIR",            "虚拟服务器上储存 .STR 文件的目录"},
      {"TOOLTIP_SCANNERLOCATION",    "虚拟服务器上出现扫描程序可执行文件的目录"},   
      {"TOOLTIP_VIRTUALSERVER",      "群集的虚拟服务器判别名"},  
      {"ERROR_POLICY_NOT_EXISTS",     "尚未配置库存策略或该服务对象的职能不允许挂接工作站。"}
   };  

}
