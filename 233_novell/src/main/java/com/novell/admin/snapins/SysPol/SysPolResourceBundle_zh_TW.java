/*
 * Holds the Traditional Chinese counterpart of the system policy snap-in strings, which
 * ResourceBundle selects for the zh_TW locale. It uses the same keys as the other locale bundles
 * so lookups resolve here unchanged.
 */
package com.novell.admin.snapins.SysPol;

import java.util.ListResourceBundle;

public class SysPolResourceBundle_zh_TW extends ListResourceBundle {
    public void vcInit() {
    }

    /**
     * Hands the shared static table to ListResourceBundle, which indexes it by key the first time
     * any value is requested.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys must stay identical across locale bundles, or a lookup here throws
     * MissingResourceException when no parent bundle has the key. The two size entries are
     * Integers, not strings.
     */
    private static final Object[][] contents = {
        { "SYSPOL_PAGE", "系統規則"}
      , {"SYSPOL_MENU", "設定"}
      , { "SYSPOL_DESCRIPTION", "組態「使用者/桌面系統規則」的嵌入程式"}
      , { "SYSPOL_DETAILS_PART1", "ZENworks for Desktops 2 中找到的「系統規則」功能，現在是「ZENworks for Desktops 3 可擴充規則」的一部分。\n\n - 於 Windows NT，使用 COMMON.ADM、WINNT.ADM 與 ZAKWINNT.ADM 檔案於「可擴充規則」中\n - 於 Windows 95/98，使用 ADMIN.ADM 檔案於「可擴充規則」中\n"}
      , { "SYSPOL_DETAILS_PART2", "如果規則已經從 ZENworks for Desktops 2 移轉，功能會在 ZENworks for Desktops 3 中開啟，但是您無法編輯或變更規則。如果想要改變這些設定，您必須在 ZENworks for Desktops 3  與「可擴充規則」中建立新的「工作站」或「使用者套件」。\n\n注意：這些規則必須啟動於相對應的「工作站」或是「使用者套件」中。"}
      , { "TEXT_WIDTH", new Integer(350)}
      , { "TEXT_HEIGHT", new Integer(20)}

      // Snapin info
      , { "Snapin-Collection-Name", "Novell 工作站管理員嵌入程式" }
      , { "Snapin-Collection-Description", "組態「使用者/桌面系統規則」的嵌入程式" }

      // Version, etc. info
      , { "Snapin-Collection-Copyright", "Copyright (c) 2000 Novell, Inc. 版權所有。" }
      , { "Snapin-Collection-Vendor-Name", "Novell, Inc." }
      , { "Snapin-Collection-Vendor-Address", "100 Example Street, Sampletown, ST  00000-0000" }
      , { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support" }
      , { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" }
    };
}
