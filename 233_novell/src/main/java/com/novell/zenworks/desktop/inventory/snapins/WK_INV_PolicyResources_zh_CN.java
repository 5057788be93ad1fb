/*
 * Holds Chinese display strings for the workstation inventory policy snap-in, which ResourceBundle
 * selects by the _zh_CN suffix on its base name. Its keys match the Korean and zh_TW bundles.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_INV_PolicyResources_zh_CN extends ListResourceBundle
{
   /**
    * Each key must be a String, and neither key nor value may be null, or loading the bundle
    * fails.
    */
   private static final Object[][] m_contents =
   {
        { "Key_Str_HelpSet", "novellzeninven" },
		{ "Key_Str_HelpFile", "workstation_inv_policy" },
        { "INVSRVTXT", "选择或键入工作站所附加到的库存服务的 DN。" },
        { "INVSRVTITLE", "库存服务" },
        { "SWSCANCHK", "启用软件扫描" },
        { "SWSCANBT", "自定义扫描编辑器(&E)..." },
        { "SWSCANTITLE", "软件扫描" },
        { "ERRTITLE", "工作站库存策略" },
        { "ERROR1", "NDS 中不存在库存服务对象。请选择现有的库存服务对象。" },
        { "ERROR2", "库存服务对象不提供库存职能。" },
        { "ERROR3", "库存服务对象无效。没有为此库存服务对象配置扫描目录路径。" },
        { "ERROR4", "策略类型无效。默认情况下，将假定为 Windows 95-98 工作站库存策略。" },
        { "WARNING1", "找不到此策略的策略包。将假定为 Windows 95-98 工作站库存策略。" },
        { "SWSCANTXT", "自定义在工作站上要扫描的软件包的列表：" },
        { "TAB_NAME", "工作站库存策略" },
        { "MENU_NAME", "工作站库存策略" },
        { "SNAPIN_NAME", "工作站库存策略咬接模块" },
        { "SNAPIN_DESCR", "工作站库存策略咬接模块说明" }
    };

   /**
    * Returns content array.
    *
    *@return    a Object[][]
    */
   protected Object[][] getContents ()
   {
      // Returns the same array on every call.
      return m_contents;
   }

}
