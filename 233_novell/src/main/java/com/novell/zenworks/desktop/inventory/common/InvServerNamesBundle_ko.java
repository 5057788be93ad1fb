/*
 * Maps each English inventory server role name, used directly as the key, to its Korean display
 * name, through a ListResourceBundle chosen for the ko locale.
 */
package com.novell.zenworks.desktop.inventory.common;

import java.util.ListResourceBundle;

public class InvServerNamesBundle_ko extends ListResourceBundle {
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The "ZENWorksInvService" row maps to itself, so a lookup with that key returns the same name
     * unchanged.
     */
    static final Object[][] contents = {
        {"Root Server", "루트 서버"},
        {"Root Server with Workstations", "워크스테이션이 연결되어 있는 루트 서버"},
        {"Intermediate Server", "중간 서버"},
        {"Intermediate Server with Database", "데이터베이스가 연결되어 있는 중간 서버"},
        {"Intermediate Server with Database & Workstations", "데이터베이스와 워크스테이션이 연결되어 있는 중간 서버"},
        {"Intermediate Server with Workstations", "워크스테이션이 연결되어 있는 중간 서버"},
        {"Leaf Server", "리프 서버"},
        {"Leaf Server with Database", "데이터베이스가 연결되어 있는 리프 서버"},
        {"Standalone Server", "독립 실행형 서버"},
        {"ZENWorksInvService", "ZENWorksInvService"}
    };
}
