/*
 * Supplies the traditional Chinese text and dialog font for the workstation image snap-in, found
 * by ResourceBundle.getBundle through the zh_TW suffix. The bundle calls getContents on its first
 * lookup to fill its key table. Any key missing here is resolved from the parent bundle instead.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import java.awt.Font;
import java.util.ListResourceBundle;

public class ZENImgWorkstationImageResourceBundle_zh_TW extends ListResourceBundle {

    public Object[][] getContents() {
        // Returns the one static array shared by every call. It is not copied, so changing it
        // alters what any later read sees.
        return contents;
    }

    /**
     * Uses the same keys as the zh_CN bundle, so the same lookups succeed in either locale. Two
     * messages embed \n to break onto a second line when shown. RES_DIALOG_FONT holds a bold
     * 12-point Font, created once when the class initializes. Fetch it with getObject, since
     * getString casts to String and would throw ClassCastException.
     */
    private static final Object[][] contents = {
        {"RES_INVALID_ENTRY_ERROR", "遇到一條無效的項目。顯示的資料可能不完整。"},
        {"RES_DATA_NOT_SAVED", "某些資料可能沒有正確儲存。"},
        {"RES_IMAGE_FILES_PAGE_TAB", "影像檔案"},
        {"RES_BASE_FILE_PAGE_MENU", "影像檔案"},
        {"RES_BASE_FILE_PAGE_NAME", "影像檔案"},
        {"RES_BASE_FILE_PAGE_DESCRIPTION", "設定屬於此影像的影像檔案"},
        {"RES_BASE_FILE_LABEL", "基本影像檔案："},
        {"RES_FILE_SET_LABEL", "使用檔案集："},
        {"RES_ADD_ONS_FILES_LABEL", "附加影像檔案："},
        {"RES_ADD_ONS_ADD_BUTTON", "新增..."},
        {"RES_ADD_ONS_MODIFY_BUTTON", "修改..."},
        {"RES_ADD_ONS_REMOVE_BUTTON", "移除"},
        {"RES_ADD_ONS_MOVEUP_BUTTON", "往上移"},
        {"RES_ADD_ONS_MOVEDOWN_BUTTON", "往下移"},
        {"RES_IMAGE_UTILS_SNAPIN_LABEL", "影像產生(&I)"},
        {"RES_IMAGE_UTILS_SNAPIN_NAME", "影像產生"},
        {"RES_IMAGE_UTILS_SNAPIN_DESCRIPTION", "影像產生公用程式"},
        {"RES_IMAGE_EXPLORER_SNAPIN_LABEL", "影像總管(&I)"},
        {"RES_IMAGE_EXPLORER_SNAPIN_NAME", "影像總管"},
        {"RES_IMAGE_EXPLORER_SNAPIN_DESCRIPTION", "啟動影像總管"},
        {"RES_BOOT_SETTINGS_SNAPIN_LABEL", "建立或修改開機磁片(&C)"},
        {"RES_BOOT_SETTINGS_SNAPIN_NAME", "建立或修改開機磁片"},
        {"RES_BOOT_SETTINGS_SNAPIN_DESCRIPTION", "建立或修改開機磁片"},
        {"RES_IMAGE_PATH_MAIN_LABEL", "瀏覽要使用的 ZENworks 影像伺服器，然後指定該伺服器上影像檔案的完整路徑："},
        {"RES_IMAGE_PATH_SERVER_LABEL", "伺服器："},
        {"RES_IMAGE_PATH_PATH_LABEL", "路徑："},
        {"RES_IMAGE_PATH_CAPTION", "影像檔案位置"},
        {"RES_NOT_AN_NT_SERVER_MSG", "您選定的伺服器不是 Windows NDS for NT 伺服器，請選擇 NDS for NT 伺服器。"},
        {"RES_NOT_AN_NT_SERVER_CAPTION", "影像檔案伺服器"},
        {"RES_OK", "確定"},
        {"RES_CANCEL", "取消"},
        {"RES_HELP", "說明"},
        {"RES_ERROR_LAUNCHING_ZIMGBOOT", "嘗試啟動「開機磁碟建立」公用程式 (zimgboot.exe) 時發生錯誤。\n最可能的原因是路徑中找不到該檔案。"},
        {"RES_ERROR_LAUNCHING_ZIMGBOOT_CAPTION", "開機磁碟建立公用程式"},
        {"RES_ERROR_LAUNCHING_IMGEXP", "嘗試啟動 Image Explorer (imgexp.exe) 時發生錯誤，\n最可能的原因是路徑中找不到該檔案。"},
        {"RES_ERROR_LAUNCHING_IMGEXP_CAPTION", "影像總管"},
        {"RES_IMAGE_PATH_EXTENSION_ERROR", "影像檔名必須具有 ZENworks 影像檔案的副檔名 \".zmg\"。"},
        {"RES_DIALOG_FONT", new Font("對話方塊", Font.BOLD, 12)},
	};
}
