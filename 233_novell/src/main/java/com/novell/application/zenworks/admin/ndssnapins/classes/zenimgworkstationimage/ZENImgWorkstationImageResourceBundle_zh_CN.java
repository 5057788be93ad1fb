/*
 * Supplies the simplified Chinese text and dialog font for the workstation image snap-in through
 * the standard ResourceBundle lookup. ResourceBundle.getBundle selects this class by its zh_CN
 * suffix and calls getContents on the first lookup to build its key table. Any key absent here is
 * resolved from the parent bundle instead.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import java.awt.Font;
import java.util.ListResourceBundle;

public class ZENImgWorkstationImageResourceBundle_zh_CN extends ListResourceBundle {

    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so a caller that edits it
        // changes what any later call to getContents sees.
        return contents;
    }

    /**
     * Each row is a key followed by its value, and ListResourceBundle throws NullPointerException
     * on a null key or value. Every value is a String except RES_DIALOG_FONT. That entry is a bold
     * 12-point Font, built once when the class initializes. It must be read with getObject,
     * because getString casts to String and would throw ClassCastException. The embedded \n in the
     * two launch-error messages splits each onto a second line when shown.
     */
    private static final Object[][] contents = {
        {"RES_INVALID_ENTRY_ERROR", "遇到一条无效条目。显示的数据可能不完整。"},
        {"RES_DATA_NOT_SAVED", "一些数据可能没有正确保存。"},
		{"RES_IMAGE_FILES_PAGE_TAB", "映象文件"},
        {"RES_BASE_FILE_PAGE_MENU", "映象文件"},
        {"RES_BASE_FILE_PAGE_NAME", "映象文件"},
        {"RES_BASE_FILE_PAGE_DESCRIPTION", "配置哪些映象文件属于此映象"},
        {"RES_BASE_FILE_LABEL", "基本映象文件："},
        {"RES_FILE_SET_LABEL", "使用文件集："},
        {"RES_ADD_ONS_FILES_LABEL", "扩充映象文件："},
        {"RES_ADD_ONS_ADD_BUTTON", "添加..."},
        {"RES_ADD_ONS_MODIFY_BUTTON", "修改..."},
        {"RES_ADD_ONS_REMOVE_BUTTON", "去除"},
        {"RES_ADD_ONS_MOVEUP_BUTTON", "上移"},
        {"RES_ADD_ONS_MOVEDOWN_BUTTON", "下移"},
        {"RES_IMAGE_UTILS_SNAPIN_LABEL", "映象(&I)"},
        {"RES_IMAGE_UTILS_SNAPIN_NAME", "映象"},
        {"RES_IMAGE_UTILS_SNAPIN_DESCRIPTION", "映象实用程序"},
        {"RES_IMAGE_EXPLORER_SNAPIN_LABEL", "映象资源管理器(&I)"},
        {"RES_IMAGE_EXPLORER_SNAPIN_NAME", "映象资源管理器"},
        {"RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION", "起动映象资源管理器"},
        {"RES_BOOT_SETTINGS_SNAPIN_LABEL", "创建或修改启动软盘(&C)"},
        {"RES_BOOT_SETTINGS_SNAPIN_NAME", "创建或修改启动软盘"},
        {"RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION", "创建或修改启动软盘"},
        {"RES_IMAGE_PATH_MAIN_LABEL", "浏览到您要使用的 ZENworks 映象服务器，然后指定到该服务器上的映象文件的完整路径："},
        {"RES_IMAGE_PATH_SERVER_LABEL", "服务器："},
        {"RES_IMAGE_PATH_PATH_LABEL", "路径："},
        {"RES_IMAGE_PATH_CAPTION", "映象文件位置"},
        {"RES_NOT_AN_NT_SERVER_MSG", "您所选的服务器不是用于 NT 服务器的 Windows NDS。请选择用于 NT 服务器的 NDS。"},
        {"RES_NOT_AN_NT_SERVER_CAPTION", "映象文件服务器"},
        {"RES_OK", "确定"},
        {"RES_CANCEL", "取消"},
        {"RES_HELP", "帮助"},
		{"RES_ERROR_LAUNCHING_ZIMGBOOT", "尝试起动启动盘创建实用程序 (zimgboot.exe) 时出错。\n最有可能的原因是未能在您给定的路径中找到该文件。"},
        {"RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION", "启动盘创建实用程序"},
        {"RES_ERROR_LAUNCHING_IMGEXP", "尝试起动映象资源管理器 (imgexp.exe) 时出错。\n最有可能的原因是未能在您给定的路径中找到该文件。"},
        {"RES_ERROR_LAUNCHING_IMGEXP_CAPTION", "映象资源管理器"},
        {"RES_IMAGE_PATH_EXTENSION_ERROR", "映象文件名必须具有 ZENworks 映象文件扩展名“.zmg”。"},
        {"RES_DIALOG_FONT", new Font("对话", Font.BOLD, 12)},
    };

}
