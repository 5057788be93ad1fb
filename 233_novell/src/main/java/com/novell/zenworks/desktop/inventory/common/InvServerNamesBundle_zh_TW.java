/*
 * Maps English inventory server role names, used directly as keys, to Traditional Chinese display
 * names for the zh_TW locale through ListResourceBundle.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class InvServerNamesBundle_zh_TW extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * A role name not listed here is looked up in the parent bundle instead. The service-name row
     * returns its key unchanged.
     */
    static final Object[][] contents = {
        {"Root Server", "根伺服器"},
        {"Root Server with Workstations", "具有工作站的根伺服器"},
        {"Intermediate Server", "中介伺服器"},
        {"Intermediate Server with Database", "具有資料庫的中介伺服器"},
        {"Intermediate Server with Database & Workstations", "具有資料庫與工作站的中介伺服器"},
        {"Intermediate Server with Workstations", "具有工作站的中介伺服器"},
        {"Leaf Server", "葉伺服器"},
        {"Leaf Server with Database", "具有資料庫的葉伺服器"},
        {"Standalone Server", "獨立伺服器"},
        {"ZENWorksInvService", "ZENWorksInvService"}
    };
}
