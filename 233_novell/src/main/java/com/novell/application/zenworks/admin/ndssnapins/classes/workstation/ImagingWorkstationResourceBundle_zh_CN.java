/*
 * Holds the Simplified Chinese versions of the imaging snap-in strings, which ResourceBundle
 * selects for the zh_CN locale through the class-name suffix. Every key of the base bundle appears
 * here, so lookups for that locale resolve without falling back. DIALOG_FONT is again a bold
 * 12-point Font object with a localized family name, and callers must read it with getObject.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

//--------------------------------------------------------------------------
public class ImagingWorkstationResourceBundle_zh_CN extends ListResourceBundle
{
   // Methods
   //--------------------------------------------------------------------------
   public Object[][] getContents()
   {
      // Returns the shared static table that ListResourceBundle indexes. Its keys must stay in
      // step with the base bundle's, or lookups fall through to the base bundle.
      return contents;
   }

   // Localized UI strings
   //--------------------------------------------------------------------------
   private static final Object[][] contents =
   {
      {"RES_INFORMATION", "信息"},
      {"RES_INVALID_ENTRY_ERROR", "遇到一条无效条目。显示的数据可能不完整。"},
      {"RES_SOME_NOT_ADDED", "某些项目可能没有加入列表。"},
      {"RES_DATA_NOT_SAVED", "一些数据可能没有正确保存。"},
      {"RES_OPERATION_VETOED", "另一个咬接模块已否决此操作。\n某些关系可能没有正确设置。"},
      {"RES_HISTORY_PAGE_MENU", "历史"},
      {"RES_HISTORY_PAGE_NAME", "历史"},
      {"RES_HISTORY_PAGE_DESCRIPTION", "显示此工作站的映象历史"},
      {"RES_BASE_HISTORY_IMAGED_WITH", "上一次映象使用："},
      {"RES_BASE_HISTORY_IMAGE", "映象对象："},
      {"RES_BASE_HISTORY_BASE", "基本映象文件："},
      {"RES_ADD_ONS_INSTALLED_LABEL", "扩充映象文件："},
      {"RES_TAKE_IMAGE_ON_NEXT_BOOT", "在下次启动时获取此工作站的映象"},
      {"RES_SAVE_IMAGE_AS", "将映象保存为："},
      {"RES_AT_FOLLOWING_PATH", "在以下路径："},
      {"RES_PUT_IMAGE_ON_NEXT_BOOT", "下次启动时在此工作站上放置映象"},
      {"RES_USE_THIS_IMAGE", "使用此映象，而不使用“有效策略”映象："},
      {"RES_IMAGE_SELECTED_ERROR", "尚未选择要使用的映象。"},
      {"RES_IMAGE_DIALOG_CAPTION", "工作站映象"},
      {"RES_IMAGE_FILENAME_ERROR", "尚未选择映象的文件名。"},
      {"RES_IMAGE_PATH_ERROR", "尚未选择映象的路径。"},
      {"RES_IMAGE_PATH_EXTENSION_ERROR", "上载文件名必须具有 ZENworks 映象文件扩展名“.zmg”。"},
      {"RES_UPLOAD_DIALOG_CAPTION", "上载文件名"},
      {"RES_IMAGING_PAGE_TAB", "ZENworks 映象"},
      {"RES_CONFIG_PAGE_MENU", "配置"},
      {"RES_CONFIG_PAGE_NAME", "工作站映象咬接模块"},
      {"RES_CONFIG_PAGE_DESCRIPTION", "工作站映象咬接模块说明"},
      {"DIALOG_FONT", new Font("对话", Font.BOLD, 12)}
   };
}
