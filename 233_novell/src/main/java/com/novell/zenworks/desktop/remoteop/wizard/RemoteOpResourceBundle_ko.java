/*
 * Supplies Korean display text for a remote operator wizard through Java's ResourceBundle lookup.
 * getContents hands ListResourceBundle a fixed table of key and value pairs, and the library turns
 * that table into a lookup map the first time a getString or getObject call needs it. Callers
 * reach this class through ResourceBundle.getBundle with a Korean locale, which finds it by the
 * _ko suffix on its class name. The table is built once, as a static field, when the class loads.
 * Its values are written as Unicode escapes, which the compiler turns into the same characters
 * whatever encoding the source file is read with.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * Korean resource bundle for REMOTE OPERATOR Wizard.
 */
public class RemoteOpResourceBundle_ko extends ListResourceBundle
{

    /**
     * ListResourceBundle calls this, not client code, when a bundle instance first needs its
     * lookup table. It reads each row as a String key followed by its value and puts them into a
     * map. If two rows had the same key, only the later value would be visible. Every key and
     * value must be non-null, or that first lookup throws NullPointerException.
     */
    public Object[][] getContents()
    {
        // Returns the static array itself rather than building a new one, so all instances of this
        // bundle share one table.
        return contents;
    }

    /**
     * Each row is a two-element pair: the key first, then the localized value. Blank lines split
     * the rows into groups. The first holds snap-in collection and vendor metadata. The next holds
     * the wizard title, the buttons and the five remote-right names. Then come summary and note
     * texts, the keys for the first, second and third wizard pages, and labels for a remote task
     * manager and its diagnostics menus. Lookups are case-sensitive, so a key must match the
     * requested string exactly. A key absent here is sought in less specific bundles, and
     * getString throws MissingResourceException if none has it.
     */
    static private final Object[][] contents =
    {
            {"Snapin-Collection-Name", "Example Vendor Zenworks \uc2a4\ub0c5\uc778"},
            {"Snapin-Collection-Description", "Zenworks \ub3c4\uad6c"},
            {"Snapin-Collection-Copyright", "CoPyRiGhT=(c) 1998 Example Vendor, Inc.  All Rights Reserved."},
            {"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."},
            {"Snapin-Collection-Vendor-Address", "100 Sample Street, Sample City, ST 00000-0000"},
            {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/console"},
            {"Snapin-Collection-Vendor-Support-Phone", "(000) 555-0100"},

            {"Remote_Op_Wizard_Title", "\uc6d0\uaca9 \uc6b4\uc601\uc790 \ub9c8\ubc95\uc0ac"},
            {"Configure_DB", "\uc6d0\uaca9 \uc6b4\uc601\uc790\ub97c \uad00\ub9ac\ud569\ub2c8\ub2e4..."},
            {"OK", "\ud655\uc778"},
            {"CANCEL", "\ucde8\uc18c"},
            {"ADD", "\ucd94\uac00(&A)..."},
            {"REMOVE", "\uc0ad\uc81c(&R)"},
            {"REM_CTRL", "\uc6d0\uaca9 \uc81c\uc5b4"},
            {"REM_VIEW", "\uc6d0\uaca9 \ubcf4\uae30"},
            {"REM_EXEC", "\uc6d0\uaca9 \uc2e4\ud589"},
            {"WAKE_UP", "\uc6d0\uaca9 \uc2dc\ub3d9"},
            {"FTP", "\ud30c\uc77c \uc804\uc1a1"},

            {"Selection_Made", "\uc120\ud0dd \ud56d\ubaa9:"},
            {"Affected_REM_OP", "\uc601\ud5a5\uc744 \ubc1b\uc740 \uc6d0\uaca9 \uc6b4\uc601\uc790:"},
            {"Removing_Rights", "\uad8c\ud55c \uc0ad\uc81c \ub300\uc0c1:"},
            {"Adding_Rights", "\uad8c\ud55c \ubd80\uc5ec \ub300\uc0c1:"},
            {"Managing_Workstation", "\uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc5d0 \ub300\ud55c \uc6d0\uaca9 \uad00\ub9ac \uad8c\ud55c \uad00\ub9ac:"},
            {"Note_Key", "\uba54\ubaa8: \uad8c\ud55c\uc744 \ubd80\uc5ec\ud558\uac70\ub098 \uc0ad\uc81c\ud558\uae30 \uc704\ud574 \uc120\ud0dd\ud55c \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc758 \uc218\uc640 \ud2b8\ub9ac\uc5d0\uc11c\uc758 \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \uc704\uce58\uc5d0 \ub530\ub77c \uc774 \uc791\uc5c5\uc744 \ub05d\ub0b4\ub294 \ub370 \uc2dc\uac04\uc774 \uac78\ub9b4 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
            {"Finish_Key", "\uc704\uc758 \ubcc0\uacbd \uc0ac\ud56d\uc744 \uc801\uc6a9\ud558\ub824\uba74 [\uc644\ub8cc]\ub97c \ub204\ub974\uc2ed\uc2dc\uc624."},

            {"FIRST_PAGE_TITLE", "\uc6d0\uaca9 \uad00\ub9ac \uad8c\ud55c\uc744 \uad00\ub9ac\ud560 \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc744 \uc120\ud0dd\ud569\ub2c8\ub2e4."},
            {"FIRST_PAGE_HEADER", "\uad00\ub9ac\ud560 \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158(&W):"},
            {"CONTAINER_TEXT", "\ucee8\ud14c\uc774\ub108\uc758 \uacbd\uc6b0 \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \uac1c\uccb4\uc758 \ud558\uc704 \ud2b8\ub9ac\ub97c \uac80\uc0c9\ud558\uc9c0 \uc54a\uace0 \uc0c1\uc18d \ub4f1\ub85d\uc815\ubcf4\ub97c \uc0ac\uc6a9\ud569\ub2c8\ub2e4."},
            {"SECOND_PAGE_TITLE", "\uc120\ud0dd\ud55c \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158\uc5d0\uc11c \ubd80\uc5ec\ud558\uac70\ub098 \uc0ad\uc81c\ud560 \uc6d0\uaca9 \uad00\ub9ac \uad8c\ud55c\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."},
            {"SECOND_PAGE_HEADER", "\uc6d0\uaca9 \uad00\ub9ac \uc791\uc5c5"},
            {"REM_CTRL_CB", "\uc6d0\uaca9 \uc81c\uc5b4(&R)"},
            {"REM_VIEW_CB", "\uc6d0\uaca9 \ubcf4\uae30(&V)"},
            {"REM_EXEC_CB", "\uc6d0\uaca9 \uc2e4\ud589(&E)"},
            {"WAKE_UP_CB", "\uc6d0\uaca9 \uc2dc\ub3d9"},
            {"FTP_CB", "\ud30c\uc77c \uc804\uc1a1(&F)"},
            {"GIVE_RIGHTS", "= \uad8c\ud55c \ubd80\uc5ec"},
            {"REMOVE_RIGHTS", "= \uad8c\ud55c \uc0ad\uc81c"},
            {"MAINTAIN_RIGHTS", "= \ud604\uc7ac\uac12 \uc720\uc9c0"},

            {"THIRD_PAGE_TITLE", "\uad8c\ud55c \ubcc0\uacbd\uc744 \uc801\uc6a9\ud560 \uc6d0\uaca9 \uc6b4\uc601\uc790\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."},
            {"THIRD_PAGE_HEADER", "\uc601\ud5a5\uc744 \ubc1b\uc740 \uc6d0\uaca9 \uc6b4\uc601\uc790:"},

            {"RemoteTaskManager_Menu", "\uc6d0\uaca9 \uc791\uc5c5 \uad00\ub9ac\uc790"},
            {"RemoteTaskManager_ToolTip", "\uc2a4\ud14c\uc774\uc158\uc5d0\uc11c \uc791\uc5c5\uc744 \uad00\ub9ac\ud569\ub2c8\ub2e4."},

            {"Diagnostics_Menu", "\uc9c4\ub2e8"},
            {"Actions_Menu", "\ub3d9\uc791"},
            {"WorkStation_Menu", "\uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \uc815\ubcf4"},
            {"Memory_Menu", "\uba54\ubaa8\ub9ac \uc815\ubcf4"},
            {"Memmap_Menu", "\uba54\ubaa8\ub9ac \ub9f5"},
            {"Heap_Menu", "Heap Walk"},
            {"GDIHeap_Menu", "Heap Walk"},
            {"Network_Menu", "\ub124\ud2b8\uc6cc\ud06c \uc815\ubcf4"},
            {"OpenFiles_Menu", "\ud30c\uc77c \uc815\ubcf4\ub97c \uc5fd\ub2c8\ub2e4."},
            {"NDS_Menu", "NDS \uc815\ubcf4"},
            {"Protocol_Menu", "\ud504\ub85c\ud1a0\ucf5c \uc815\ubcf4"},
            {"Display_Menu", "\uc815\ubcf4\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4."},
            {"Driver_Menu", "\ub4dc\ub77c\uc774\ubc84"},
            {"Service_Menu", "\uc11c\ube44\uc2a4"},
            {"Printer_Menu", "\ud504\ub9b0\ud130"},
            {"Drive_Menu", "\ub4dc\ub77c\uc774\ube0c"},
            {"LocalDrive_Menu", "\ub85c\uceec \ub4dc\ub77c\uc774\ube0c"},
            {"NetworkDrive_Menu", "\ub124\ud2b8\uc6cc\ud06c \ub4dc\ub77c\uc774\ube0c"},
            {"EventLog_Menu", "\uc774\ubca4\ud2b8 \uae30\ub85d"},
    };
}
