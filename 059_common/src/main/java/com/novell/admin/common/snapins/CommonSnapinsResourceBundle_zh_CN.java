package com.novell.admin.common.snapins;

import java.util.ListResourceBundle;

/**
 * Chinese (zh_CN) resource bundle for the common snap-ins package. It holds only String values, so
 * every key here can be read with getString. Keys that are not listed fall back to the parent
 * bundle through normal ResourceBundle lookup.
 */
public class CommonSnapinsResourceBundle_zh_CN extends ListResourceBundle {

    /**
     *************************** Constants Declaration
     */

    private static final	Object	contents[][] = {
		// Used to describe error message dialog box
		{"ERROR",				"\u9519\u8bef"}, 
		// Used to describe information message dialog box
		{"INFORMATION", 		"\u4fe1\u606f"},

		// Used to describe multiple options property menu
		{"PROPERTIES",			"\u5c5e\u6027"}, 
		{"MULTI_PROPERTIES_MNEMONIC", "M"}, 
		// Used to describe multiple options property menu
		{"MULTI_PROPERTIES",			"\u591a\u4e2a\u5bf9\u8c61\u7684\u5c5e\u6027"},
		// Used to describe multiple options selection dialog box
		{"MOD_MESSAGE",			"\u7531\u4e8e\u9009\u5b9a\u7684\u5bf9\u8c61\u6216\u4fee\u6539\u7684\u5c5e\u6027\u592a\u591a\uff0c\u6b64\u64cd\u4f5c\u53ef\u80fd\u9700\u8981\u8f83\u957f\u7684\u65f6\u95f4\u3002\n\n\u662f\u5426\u7ee7\u7eed\uff1f"},
		// Used to dsiplay info about no members of a template
		{"NO_MEMBERS_FOUND_TITLE", "\u672a\u627e\u5230\u6210\u5458"},
		// Used to dsiplay info about no members of a template
		{"NO_MEMBERS_OF_TEMPLATE",	"\u9009\u5b9a\u6a21\u677f\u5fc5\u987b\u5177\u6709\u6210\u5458\u624d\u80fd\u83b7\u5f97\u591a\u4e2a\u5bf9\u8c61\u7684\u5c5e\u6027\u3002"},
		// Used to dsiplay info about no members of a group
		{"NO_GROUP_MEMBERS_FOUND_TITLE", "\u672a\u627e\u5230\u7ec4\u6210\u5458"},
		// Used to dsiplay info about no members of a group
		{"NO_GROUP_MEMBERS",	"\u9009\u5b9a\u7684\u7ec4\u5fc5\u987b\u6709\u6210\u5458\u624d\u80fd\u5f97\u5230\u591a\u4e2a\u5bf9\u8c61\u7684\u5c5e\u6027\u3002"},
		// Used to dsiplay info about no objects were found for a multi modify operation
		{"NO_OBJECTS_FOUND_TITLE", "\u6ca1\u6709\u627e\u5230\u5bf9\u8c61"},
		// Used to dsiplay info about no objects were found for a multi modify operation
		{"MUST_HAVE_CHILDREN",	  "\u9009\u5b9a\u7684\u6811\u679d\u5fc5\u987b\u5177\u6709\u5b50\u6811\u679d\u624d\u80fd\u83b7\u5f97\u591a\u4e2a\u5bf9\u8c61\u7684\u5c5e\u6027\u3002"},
		{"UNABLE_TO_SHOW_DETAILS", "\u4E0D\u80FD\u663E\u793A\u9009\u5B9A\u5BF9\u8C61\u7684\u7EC6\u8282\u3002"},

		// Used to describe DStree selector panel for objects to modify
		{"OBJECTS_TO_MODIFY",	  "\u8981\u4fee\u6539\u7684\u5bf9\u8c61"},
		{"OBJECTS_TO_MODIFY_NAME", "MOD \u5bf9\u8c61\u9009\u62e9\u5668"},
		{"OBJECTS_TO_MODIFY_DESCRIPTION", "\u5141\u8BB8\u5728\u5BF9\u8C61\u8868\u4E2D\u6DFB\u52A0\u548C\u5220\u9664\u5BF9\u8C61\u4EE5\u4FBF\u5E94\u7528 MOD \u7684\u66F4\u6539"},

		// Snapin collection information
		{"Snapin-Collection-Name", "NDS \u7ba1\u7406"},
		{"Snapin-Collection-Description", "\u7528\u4E8E\u7BA1\u7406\u548C\u63A7\u5236 NDS \u7684\u54AC\u63A5\u6A21\u5757"},
		{"Snapin-Collection-Copyright", "Copyright (c) 1997-1999 Sample Software Corp. \u7248\u6743\u6240\u6709\u3002"},

		// Used to describe the Snapin Provider Information
		{"Snapin-Collection-Vendor-Name", "Sample Software Corp."},
		{"Snapin-Collection-Vendor-Address", "100 Example Street, Sample City"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/console"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},


    };
    
    /**
     * Returns the static contents array directly. ListResourceBundle turns it into a map on first
     * use, so each key must appear once; with a duplicate, the later row replaces the earlier one.
     * Keys are case sensitive, so the mixed-case "Snapin-Collection-*" keys must be requested
     * exactly as written.
     */
    public Object[][] getContents(){
	return contents;
    } // end getcontents.

}
