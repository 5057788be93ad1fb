/*
 * Provides Simplified Chinese text and layout sizes for the system policy snap-in as a
 * ListResourceBundle. Java's ResourceBundle lookup picks this class for the zh_CN locale, and
 * callers then fetch each value by key.
 */
package com.novell.admin.snapins.SysPol;

import java.util.ListResourceBundle;

public class SysPolResourceBundle_zh_CN extends ListResourceBundle {
    public void vcInit() {
    }

    /**
     * ListResourceBundle calls this on first lookup to build its key table. Because it returns the
     * one static array, every instance serves the same entries.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a {key, value} pair, and keys must match those the snap-in asks for, such as
     * SYSPOL_PAGE. TEXT_WIDTH and TEXT_HEIGHT are Integer objects rather than strings, so
     * getString on them throws ClassCastException; use getObject.
     */
    private static final Object[][] contents = {
        { "SYSPOL_PAGE", "系统策略"}
      , {"SYSPOL_MENU", "设置"}
      , { "SYSPOL_DESCRIPTION", "用于配置“用户／桌面系统策略”的咬接模块"}
      , { "SYSPOL_DETAILS_PART1", "ZENworks for Desktops 2 中的“系统策略”功能现在是“ZENworks for Desktops 3 可扩展策略”的一部分。\n\n - 对于 Windows NT，在“可扩展策略”中使用 COMMON.ADM、WINNT.ADM 和 ZAKWINNT.ADM 文件\n - 对于 Windows 95/98，在“可扩展策略”中使用 ADMIN.ADM 文件\n"}
      , { "SYSPOL_DETAILS_PART2", "如果此策略已从 ZENworks for Desktops 2 中迁移，在 ZENworks for Desktops 3 中会启用该功能，但您不能编辑或修改该策略。如果您想更改这些设置，必须在 ZENworks for Desktops 3 中创建新的“工作站”或“用户程序包”并启用“可扩展策略”。\n\n注意：这些策略必须在相应的“工作站”或“用户程序包”中激活。"}
      , { "TEXT_WIDTH", new Integer(350)}
      , { "TEXT_HEIGHT", new Integer(20)}

      // Snapin info
      , { "Snapin-Collection-Name", "Novell 工作站管理器咬接模块" }
      , { "Snapin-Collection-Description", "配置“用户／桌面系统策略”的咬接模块" }

      // Version, etc. info
      , { "Snapin-Collection-Copyright", "Copyright (c) 2000 Novell, Inc.  版权所有。" }
      , { "Snapin-Collection-Vendor-Name", "Novell, Inc." }
      , { "Snapin-Collection-Vendor-Address", "100 Example Street, Sampletown, ST  00000-0000" }
      , { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support" }
      , { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" }
    };
}
