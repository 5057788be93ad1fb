package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

/**
 * This class is used to keep the ping message strings.
 */
public class PingResourceBundle_zh_CN extends ListResourceBundle {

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
		{"helpKey","帮助"},
		{"closeKey","关闭"},
		{"titleKey","远程管理"},
		{"tryKey","正尝试 ping 远程管理代理.."},
		{"failKey","不能获取 IP 或 IPX 地址。不能执行 ping"},
		{"MESSAGE_STRING", "请稍候..."},
		{"notRunningKey", "远程管理代理不在运行。"},
	};
}
