package com.novell.admin.ns.nw;

import java.util.ListResourceBundle;

/**
 * This is the Simplified Chinese localization of the labels and other strings
 * for the NetWare Namespace.
 */


public class NWRes_zh_CN extends ListResourceBundle {
    private final Object[][] contents;

    /**
     * Returns an array, where each item in the array is a pair of objects. The
     * first element of each pair is a String key, and the second element is the
     * associated data.
     * 
     * @return The Object[][] containing the bundle key, value pairs.
     */

    public Object[][] getContents() {
	// Returns the same array built by the constructor on every call.
	return contents;
    }

    /** Initializes the table of resources in simplified chinese */

    public NWRes_zh_CN() {

    	// The array length must equal the number of entries filled in below. A slot left null
    	// makes the bundle throw NullPointerException when it first loads its keys.
    	contents = new Object[5][];

        // String Resources in Simplified Chinese

        contents[0] = new Object[] { "SNAPIN_NAME", "Netware Namespace" };
        contents[1] = new Object[] {
                "SNAPIN_DESCRIPTION",
                "用于 Novell 目录服务和 Netware 服务器的 Namespace。" };
        contents[2] = new Object[] { "TREE_PICKER_TITLE", "目录树" };
        contents[3] = new Object[] { "OK_BUTTON", "确定" };
        contents[4] = new Object[] { "CANCEL_BUTTON", "取消" }; 		
    }

};
