/*
 * Japanese strings for the NetWare namespace snap-in: its name, description, tree-picker title and
 * dialog button labels.
 */
package com.novell.admin.ns.nw;

import java.util.ListResourceBundle;

public class NWRes_ja extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row pairs a lookup key with its text; ListResourceBundle reads these pairs when a key
     * is requested.
     */
    private final Object contents[][] = {
        {"SNAPIN_NAME", "NetWareネームスペース"},
        {"SNAPIN_DESCRIPTION", "Novellディレクトリサービスと"
             + "NetWareサーバ用ネームスペース"},
        {"TREE_PICKER_TITLE","ツリー"},
        {"OK_BUTTON", "OK"},
        {"CANCEL_BUTTON", "キャンセル"}
    };

}
