/*
 * Maps English inventory server role names, used directly as keys, to Simplified Chinese display
 * names for the zh_CN locale through ListResourceBundle.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class InvServerNamesBundle_zh_CN extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys must stay identical to the English names callers pass in. The service-name row maps to
     * itself, so that key comes back unchanged.
     */
    static final Object[][] contents = {
        {"Root Server", "根服务器"},
        {"Root Server with Workstations", "带工作站的根服务器"},
        {"Intermediate Server", "中间服务器"},
        {"Intermediate Server with Database", "带数据库的中间服务器"},
        {"Intermediate Server with Database & Workstations", "带数据库和工作站的中间服务器"},
        {"Intermediate Server with Workstations", "带工作站的中间服务器"},
        {"Leaf Server", "叶服务器"},
        {"Leaf Server with Database", "带数据库的叶服务器"},
        {"Standalone Server", "独立服务器"},
        {"ZENWorksInvService", "ZENWorksInvService"}
    };
}
