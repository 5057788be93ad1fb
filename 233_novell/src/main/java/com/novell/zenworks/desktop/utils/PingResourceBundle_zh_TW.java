package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

/**
 * This class is used to keep the ping message strings.
 */
public class PingResourceBundle_zh_TW extends ListResourceBundle {

    /**
     * Read once by ListResourceBundle, which caches the pairs.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Keys must match the other ping bundles. The trailing comma adds no extra row.
     */
    private Object contents[][] = {
		{"helpKey","說明"},
		{"closeKey","關閉"},
		{"titleKey","遠端管理"},
		{"tryKey","正在嘗試 Ping 遠端管理代辦..."},
		{"failKey","無法得到 IP 或 IPX 位址。無法執行 ping"},
		{"MESSAGE_STRING", "請稍待..."},
		{"notRunningKey", "遠端管理代辦沒有正在執行。"},
	};
}
