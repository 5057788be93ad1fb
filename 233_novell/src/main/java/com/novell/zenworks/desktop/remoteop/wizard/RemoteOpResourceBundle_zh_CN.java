/*
 * Gives the same remote operator wizard its Simplified Chinese text, as a ListResourceBundle whose
 * table carries the same keys, in the same order, as the Korean bundle beside it.
 * ResourceBundle.getBundle matches this class by the _zh_CN suffix when the requested locale is
 * Chinese for China. A key missing from this table is then sought in the less specific candidates,
 * a plain _zh bundle and then the base-name bundle, wherever such classes exist. Keeping the key
 * sets aligned matters: a key added to one locale but not the other falls back to other text for
 * that locale only.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * Chinese resource bundle for REMOTE OPERATOR Wizard.
 */
public class RemoteOpResourceBundle_zh_CN extends ListResourceBundle
{

    /**
     * Called by ListResourceBundle on the first lookup against a bundle instance, not on every
     * getString. Its result is copied pair by pair into a map that all later lookups use. A null
     * key or value in any row makes that first lookup throw NullPointerException rather than skip
     * the row.
     */
    public Object[][] getContents()
    {
        // Hands back the one static table shared by every instance; nothing is computed per call.
        return contents;
    }

    /**
     * Rows are key and value pairs, grouped by blank lines in the same way as the Korean table.
     * For example, a request for "OK" returns the second element of the row whose first element is
     * "OK". Text that the wizard splices with other words, such as the rights labels beginning
     * with "=", carries its own spacing inside the value, so any spaces must stay in the string
     * itself.
     */
    static private final Object[][] contents =
    {
            {"Snapin-Collection-Name", "Example Vendor Zenworks \u54ac\u63a5\u6a21\u5757"},
            {"Snapin-Collection-Description", "Zenworks \u5de5\u5177\u3002"},
            {"Snapin-Collection-Copyright", "CoPyRiGhT=(c) 1998  Example Vendor,Inc. \u7248\u6743\u6240\u6709\u3002"},
            {"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."},
            {"Snapin-Collection-Vendor-Address", "100 Sample Street, Sample City, ST 00000-0000"},
            {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/console"},
            {"Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100"},

            {"Remote_Op_Wizard_Title", "\u8fdc\u7a0b\u64cd\u4f5c\u5458\u5411\u5bfc"},
            {"Configure_DB", "\u7ba1\u7406\u8fdc\u7a0b\u64cd\u4f5c\u5458..."},
            {"OK", "\u786e\u5b9a"},
            {"CANCEL", "\u53d6\u6d88"},
            {"ADD", "\u589e\u52a0(&A)..."},
            {"REMOVE", "\u5220\u9664(&R)"},
            {"REM_CTRL", "\u8fdc\u7a0b\u63a7\u5236"},
            {"REM_VIEW", "\u8fdc\u7a0b\u67e5\u770b"},
            {"REM_EXEC", "\u8fdc\u7a0b\u6267\u884c"},
            {"WAKE_UP", "\u8fdc\u7a0b\u5524\u9192"},
            {"FTP", "\u6587\u4ef6\u4f20\u9001"},

            {"Selection_Made", "\u8fd9\u4e9b\u662f\u60a8\u9009\u62e9\u7684\u5185\u5bb9\uff1a"},
            {"Affected_REM_OP", "\u53d7\u5f71\u54cd\u7684\u8fdc\u7a0b\u64cd\u4f5c\u5458\uff1a"},
            {"Removing_Rights", "\u6b63\u5728\u53bb\u9664\u6743\u9650\uff1a"},
            {"Adding_Rights", "\u6b63\u5728\u6388\u6743\u7ed9\uff1a"},
            {"Managing_Workstation", "\u6b63\u5728\u7ba1\u7406\u5bf9\u5de5\u4f5c\u7ad9\u7684\u8fdc\u7a0b\u7ba1\u7406\u6743\u9650\uff1a"},
            {"Note_Key", "\u6ce8\u610f\uff1a\u6b64\u64cd\u4f5c\u53ef\u80fd\u9700\u8981\u4e00\u6bb5\u65f6\u95f4\u6765\u5b8c\u6210\uff0c\u8fd9\u53d6\u51b3\u4e8e\u60a8\u6240\u9009\u7684\u8981\u6388\u4e88\u6216\u53bb\u9664\u6743\u9650\u7684\u5de5\u4f5c\u7ad9\u7684\u6570\u91cf\u548c\u5b83\u4eec\u5728\u6811\u4e2d\u7684\u4f4d\u7f6e\u3002"},
            {"Finish_Key", "\u6309\u201c\u5b8c\u6210\u201d\u4ee5\u8fdb\u884c\u4e0a\u8ff0\u66f4\u6539\u3002"},

            {"FIRST_PAGE_TITLE", "\u9009\u62e9\u60a8\u8981\u7ba1\u7406\u5176\u8fdc\u7a0b\u7ba1\u7406\u6743\u9650\u7684\u5de5\u4f5c\u7ad9\u3002"},
            {"FIRST_PAGE_HEADER", "\u8981\u7ba1\u7406\u7684\u5de5\u4f5c\u7ad9(&W)\uff1a"},
            {"CONTAINER_TEXT", "\u6811\u679d\u4f7f\u7528\u53ef\u7ee7\u627f\u5c5e\u6027\u800c\u4e0d\u7528\u5728\u5b50\u6811\u4e2d\u641c\u7d22\u5de5\u4f5c\u7ad9\u5bf9\u8c61"},
            {"SECOND_PAGE_TITLE", "\u8981\u5bf9\u6240\u9009\u7684\u5de5\u4f5c\u7ad9\u6388\u4e88\u6216\u53bb\u9664\u54ea\u4e9b\u8fdc\u7a0b\u7ba1\u7406\u6743\u9650"},
            {"SECOND_PAGE_HEADER", "\u8fdc\u7a0b\u7ba1\u7406\u64cd\u4f5c"},
            {"REM_CTRL_CB", "\u8fdc\u7a0b\u63a7\u5236(&R)"},
            {"REM_VIEW_CB", "\u8fdc\u7a0b\u67e5\u770b(&V)"},
            {"REM_EXEC_CB", "\u8fdc\u7a0b\u6267\u884c(&E)"},
            {"WAKE_UP_CB", "\u8fdc\u7a0b\u5524\u9192"},
            {"FTP_CB", "\u6587\u4ef6\u4f20\u9001(&F)"},
            {"GIVE_RIGHTS", "= \u6388\u4e88\u6743\u9650"},
            {"REMOVE_RIGHTS", "= \u53bb\u9664\u6743\u9650"},
            {"MAINTAIN_RIGHTS", "=\u4fdd\u6301\u5f53\u524d\u6743\u9650"},

            {"THIRD_PAGE_TITLE", "\u9009\u62e9\u60a8\u5e0c\u671b\u4e3a\u6743\u9650\u66f4\u6539\u6240\u5f71\u54cd\u7684\u8fdc\u7a0b\u64cd\u4f5c\u5458\u3002"},
            {"THIRD_PAGE_HEADER", "\u53d7\u5f71\u54cd\u7684\u8fdc\u7a0b\u64cd\u4f5c\u5458\uff1a"},

            {"RemoteTaskManager_Menu", "\u8fdc\u7a0b\u4efb\u52a1\u7ba1\u7406\u5668"},
            {"RemoteTaskManager_ToolTip", "\u7ba1\u7406\u7ad9\u4e0a\u7684\u4efb\u52a1"},

            {"Diagnostics_Menu", "\u8bca\u65ad"},
            {"Actions_Menu", "\u884c\u52a8"},
            {"WorkStation_Menu", "\u5de5\u4f5c\u7ad9\u4fe1\u606f"},
            {"Memory_Menu", "\u5185\u5b58\u4fe1\u606f"},
            {"Memmap_Menu", "\u5185\u5b58\u6620\u5c04"},
            {"Heap_Menu", "\u5806\u641c\u7d22"},
            {"GDIHeap_Menu", "\u5806\u641c\u7d22"},
            {"Network_Menu", "\u7f51\u7edc\u4fe1\u606f"},
            {"OpenFiles_Menu", "\u6253\u5f00\u6587\u4ef6\u4fe1\u606f"},
            {"NDS_Menu", "NDS \u4fe1\u606f"},
            {"Protocol_Menu", "\u534f\u8bae\u4fe1\u606f"},
            {"Display_Menu", "\u663e\u793a\u4fe1\u606f"},
            {"Driver_Menu", "\u9a71\u52a8\u7a0b\u5e8f"},
            {"Service_Menu", "\u670d\u52a1"},
            {"Printer_Menu", "\u6253\u5370\u673a"},
            {"Drive_Menu", "\u9a71\u52a8\u5668"},
            {"LocalDrive_Menu", "\u672c\u5730\u9a71\u52a8\u5668"},
            {"NetworkDrive_Menu", "\u7f51\u7edc\u9a71\u52a8\u5668"},
            {"EventLog_Menu", "\u4e8b\u4ef6\u65e5\u5fd7"},
    };
}
