/*
 * Holds the Korean texts for the ping dialog, served by key through ListResourceBundle.
 */
package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

/**
 * This class is used to keep the ping message strings.
 */
public class PingResourceBundle_ko extends ListResourceBundle {

    public Object[][] getContents() {
        return contents;
    }

    /**
     * This is an instance field, so each bundle object gets its own array.
     */
    private Object contents[][] = {
		{"helpKey","도움말"},
		{"closeKey","닫기"},
		{"titleKey","원격 관리"},
		{"tryKey","원격 관리 에이전트를 핑하고 있습니다."},
		{"failKey","IP나 IPX 주소를 찾을 수 없습니다. 핑을 수행할 수 없습니다."},
		{"MESSAGE_STRING", "잠시 기다리십시오..."},
		{"notRunningKey", "원격 관리 에이전트가 실행되지 않았습니다."},
	};
}
