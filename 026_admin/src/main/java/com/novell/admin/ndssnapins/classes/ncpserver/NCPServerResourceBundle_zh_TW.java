/*
 * Holds the localized strings, layout numbers and dialog font for the NCP server object's create
 * dialog and its property pages, judging by the keys: identification, users, operators, resources,
 * supported services, error log and file rights, plus the portal and iMonitor launch menu entries.
 * Because the class name ends in _zh_TW, ResourceBundle.getBundle picks it for the Chinese
 * (Taiwan) locale, and keys missing here are looked up in any parent bundle that getBundle
 * attaches. ListResourceBundle pulls the table through getContents on the first lookup, then
 * answers every later lookup from a map it builds from that table.
 */
package com.novell.admin.ndssnapins.classes.ncpserver;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * NCPServerResourceBundle
 *
 * Strings and descriptions used for the create and property dialogs of the
 * NCP server object.
 */
public class NCPServerResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Each row is a {key, value} pair. ListResourceBundle puts the rows into a map, so a repeated
     * key would silently replace the earlier value, and a null key or value makes building the map
     * throw NullPointerException. Most values are Strings, some with embedded \n line breaks, and
     * INVALID_FULLNAME_DN has a {0} placeholder to be filled in before display. The last four rows
     * are Integer and Font objects, which callers must fetch with getObject and cast. The Font is
     * built when the class initializes, so loading this bundle also loads AWT font classes.
     */
    private static final Object[][] contents =
    {
        //Buttons and Miscell stuff
        {"CANCEL", "\u53d6\u6d88"},
	    {"CLOSE", "\u95dc\u9589"},
		{"CREATE", "\u5efa\u7acb"},
	    {"ERROR", "\u932f\u8aa4"},
	    {"DEFINE_ADDITIONAL_P", "\u5b9a\u7fa9\u984d\u5916\u7684\u5167\u5bb9"},
	    {"HELP", "\u8aaa\u660e(&H)"},
	    {"OK", "\u78ba\u5b9a"},
        {"EDIT","\u7de8\u8f2f"},
        {"DELETE","\u522a\u9664(&E)"},
        {"ADD", "\u65b0\u589e(&D)..."},
        {"DELETE_SERVER_TITLE", "\u522a\u9664\u78ba\u8a8d"},
        {"DELETE_SERVER_RUSURE", "\u60a8\u8981\u522a\u9664\u9078\u64c7\u7684\u9805\u76ee\u55ce\uff1f"},

        {"INFORMATION", "\u8cc7\u8a0a"},
        {"OP_SUCCESS", "\u64cd\u4f5c\u6210\u529f\u3002"},

	    {"DATA_NOT_SAVED", "\u67d0\u4e9b\u8cc7\u6599\u53ef\u80fd\u6c92\u6709\u6b63\u78ba\u5132\u5b58\u3002"},

	    {"LOGIN_FAILED", "\u767b\u5165\u5931\u6557"},

        // Namespace extension classes values
	    {"SNAPIN_NAME", "\u5efa\u7acb NCPServer"},
	    {"SNAPIN_DESC", "\u5efa\u7acb NCPServer"},

        {"INVALID_OBJECT", "\u627e\u4e0d\u5230\u4f3a\u670d\u5668\u3002\n\n\u8acb\u78ba\u5b9a\u60a8\u5df2\u9375\u5165\u6b63\u78ba\u7684\u540d\u7a31\uff0c\u800c\u4e14\u5df2\u6b63\u78ba\u9023\u63a5\u7db2\u8def\u3002"},

	    // Create Snapin
	    {"CRT_SNAPIN_LABEL", "NCPServer"},
	    {"CRT_SNAPIN_TOOLTIP", "\u5efa\u7acb NCPServer"},
	    {"CRT_SNAPIN_NAME", "\u5efa\u7acb NCPServer"},
	    {"CRT_SNAPIN_DESC", "\u5efa\u7acb\u7fa4\u7d44"},
	    {"CRT_SNAPIN_MNEMONIC", "G"},
	    {"CRT_SNAPIN_RIGHTS", "\u7121\u6cd5\u5efa\u7acb\u7269\u4ef6\u3002\u60a8\u5fc5\u9808\u6709\u300c\u65b0\u589e\u300d\u6b0a\u9650\u624d\u80fd\u5efa\u7acb\u7269\u4ef6\u3002"},
	    {"CREATE_GROUP_TITLE", "\u65b0\u7684 NCPServer"},
	    {"GROUP_NAME", "NCPServer \u540d\u7a31\uff1a"},
	    {"CREATE_ANOTHER_GROUP", "\u5efa\u7acb\u53e6\u4e00\u500b NCPServer"},
	    {"INVALID_CON_FOR_GROUP", "\u50c5\u53ef\u4ee5\u5728\u7d44\u7e54\u6216\u7d44\u7e54\u55ae\u4f4d\u5bb9\u5668\u4e2d\u5efa\u7acb NCPServer \u7269\u4ef6\u3002"},
	    {"CRT_GROUP_FAIL", "\u7fa4\u7d44\u7269\u4ef6\u5efa\u7acb\u5931\u6557\u3002"},
	    {"CRT_GROUP_DLG_FAIL", "\u61c9\u7528\u7a0b\u5f0f\u7121\u6cd5\u555f\u52d5\u65b0\u7684 NCPServer \u5c0d\u8a71\u65b9\u584a\u3002" },
	    {"CREATE_GROUP_HELP", "\u5efa\u7acb NCPServer \u8aaa\u660e" },
	    {"CREATE_NSOBJ_VETOED", "\u7269\u4ef6\u4e4b\u5efa\u7acb\u88ab\u5426\u6c7a\u3002" },
	    {"CREATE_COMP_FAILED", "\u5efa\u7acb\u914d\u4ef6\u503c\u5931\u6557\u3002" },
        {"OBJ_ALREADY_EXISTS", "\u4ee5\u6b64\u70ba\u540d\u7a31\u7684\u7269\u4ef6\u5df2\u7d93\u5b58\u5728\u3002\u8acb\u8f38\u5165\u4e00\u500b\u4e0d\u540c\u7684\u540d\u7a31\u3002" },

        // Identification Page
	    {"DESCRIPTION", "\u63cf\u8ff0(&D)\uff1a"},
	    {"OTHER_NAME", "\u5176\u4ed6\u540d\u7a31(&O)\uff1a"},
	    {"LOCATION", "\u4f4d\u7f6e(&L)\uff1a"},
	    {"DEPARTMENT", "\u90e8\u9580(&E)\uff1a"},
	    {"ORGANIZATION", "\u7d44\u7e54(&R)\uff1a"},
	    {"NETWORK_ADDRESS", "\u7db2\u8def\u4f4d\u5740(&N)\uff1a"},
	    {"STATUS", "\u72c0\u614b\uff1a"},
	    {"VERSION", "\u7248\u672c\uff1a"},

	    {"UP", "Up"},
	    {"DOWN", "\u95dc\u6a5f"},
	    {"UNKNOWN", "\u672a\u77e5"},

	    {"ID_PAGE_TAB", "\u4e00\u822c" },
        {"ID_PAGE_MENU", "\u8b58\u5225\u8cc7\u6599" },
	    {"ID_PAGE_NAME", "NCP \u4f3a\u670d\u5668\u8b58\u5225\u8cc7\u6599\u9801"},
        {"ID_PAGE_DESCRIPTION", "\u986f\u793a\u7fa4\u7d44\u4e4b\u63cf\u8ff0\u548c\u5176\u5b83\u8b58\u5225\u8cc7\u6599" },

        // Users Page
        {"ADD_SELF", "\u60a8\u50c5\u6709\u6b0a\u6dfb\u52a0\u81ea\u5df1\u7684\u4f7f\u7528\u8005\u7269\u4ef6\u3002\n\u60a8\u662f\u5426\u8981\u5c07\u81ea\u5df1\u52a0\u5165\u6e05\u55ae\uff1f"},
        {"SELF_EXISTS", "\u60a8\u50c5\u6709\u6b0a\u6dfb\u52a0\u81ea\u5df1\u7684\u4f7f\u7528\u8005\u7269\u4ef6\u3002\n\u60a8\u7684\u4f7f\u7528\u8005\u7269\u4ef6\u5728\u6e05\u55ae\u4e2d\u5df2\u7d93\u5b58\u5728\u3002"},
        {"INVALID_FULLNAME_DN", "\"{0}\" \u4e0d\u662f\u6709\u6548\u7684\u5168\u540d\u9805\u76ee\u3002\n\u8a72\u7269\u4ef6\u4e0d\u5b58\u5728\u6216\u4e0d\u662f \"\u4f7f\u7528\u8005\" \u985e\u578b\u3002"},
	    //Prototype Stringss
	    {"DESCRIPTION_PROTOTYPE_STRING", "\u63cf\u8ff0\u6a19\u6e96\u5b57\u4e32\u503c"},

        {"USERS_PAGE_TAB", "\u4f7f\u7528\u8005"},
        {"USERS_PAGE_MENU", "\u4f7f\u7528\u8005\u6e05\u55ae"},
	    {"USERS_PAGE_NAME", "NCP \u4f3a\u670d\u5668\u4f7f\u7528\u8005\u9801"},
	    {"USERS_PAGE_DESCRIPTION", "\u986f\u793a NCP \u4f3a\u670d\u5668\u7684\u4f7f\u7528\u8005\u6e05\u55ae" },

        {"USERS", "\u4f7f\u7528\u8005(&U)\uff1a"},
        // Operators Page
        {"OPERATOR_PAGE_TAB", "\u64cd\u4f5c\u54e1"},
        {"OPERATOR_PAGE_MENU", "\u64cd\u4f5c\u54e1\u6e05\u55ae"},
	    {"OPERATOR_PAGE_NAME", "NCP \u4f3a\u670d\u5668\u64cd\u4f5c\u54e1\u9801"},
	    {"OPERATOR_PAGE_DESCRIPTION", "\u986f\u793a NCP \u4f3a\u670d\u5668\u7684\u64cd\u4f5c\u54e1\u6e05\u55ae" },

        {"OPERATORS", "\u64cd\u4f5c\u54e1(&O)\uff1a"},

        // Resources Page
        {"RESOURCE_PAGE_TAB", "\u8cc7\u6e90"},
        {"RESOURCE_PAGE_MENU", "\u8cc7\u6e90\u6e05\u55ae"},
	    {"RESOURCE_PAGE_NAME", "NCP \u4f3a\u670d\u5668\u8cc7\u6e90\u9801"},
	    {"RESOURCE_PAGE_DESCRIPTION", "\u986f\u793a\u8207 NCP \u4f3a\u670d\u5668\u95dc\u806f\u7684\u8cc7\u6e90\u6e05\u55ae" },

        {"RESOURCES", "\u8cc7\u6e90(&R)\uff1a"},

        // Supported Services Page
        {"SUPPORTED_SERVICES_PAGE_TAB", "\u652f\u63f4\u7684\u670d\u52d9"},
        {"SUPPORTED_SERVICES_PAGE_MENU", "\u652f\u63f4\u670d\u52d9\u6e05\u55ae"},
	    {"SUPPORTED_SERVICES_PAGE_NAME", "NCP \u4f3a\u670d\u5668\u652f\u63f4\u670d\u52d9\u9801"},
	    {"SUPPORTED_SERVICES_PAGE_DESCRIPTION", "\u986f\u793a\u8207 NCP \u4f3a\u670d\u5668\u95dc\u806f\u7684\u652f\u63f4\u670d\u52d9\u6e05\u55ae" },

        {"SUPPORTED_SERVICES", "\u652f\u63f4\u670d\u52d9(&S)\uff1a"},

        {"ADD_FAILED", "\u767c\u751f\u4e86\u610f\u5916\u7684\u932f\u8aa4\u3002\n\u67d0\u4e9b\u9805\u76ee\u53ef\u80fd\u672a\u6210\u529f\u5730\u52a0\u5165\u3002"},

        {"SUPPORTED_SERVICES_TITLE", "\u5efa\u7acb\u652f\u63f4\u670d\u52d9"},
        {"newServiceName", "\u670d\u52d9\u540d\u7a31\uff1a"},

        // Error Log Page
        {"ERROR_LOG_PAGE_TAB", "\u4e00\u822c"},
        {"ERROR_LOG_PAGE_MENU", "\u932f\u8aa4\u8a18\u9304"},
	    {"ERROR_LOG_PAGE_NAME", "NCP \u4f3a\u670d\u5668\u932f\u8aa4\u8a18\u9304\u9801"},
	    {"ERROR_LOG_PAGE_DESCRIPTION", "\u986f\u793a NCP \u4f3a\u670d\u5668\u4e0a\u7684\u932f\u8aa4\u8a18\u9304\u6a94\u6848" },

        {"ERROR_LOG", "\u932f\u8aa4\u8a18\u9304(&E)\uff1a"},
        {"ERROR_LOG_NOT_EXIST", "<\u932f\u8aa4\u8a18\u9304\u6a94\u6848\u4e0d\u5b58\u5728>"},
        {"ERROR_LOG_EMPTY", "<\u932f\u8aa4\u8a18\u9304\u662f\u7a7a\u7684>"},
        {"RESET", "\u6e05\u9664\u932f\u8aa4\u8a18\u9304(&C)"},
        {"ERROR_CAPTION", "\u932f\u8aa4\u8a18\u9304"},

        // error log file messages
        {"READ_EXCEPTION", "\u51fa\u73fe\u975e\u9810\u671f\u7684\u932f\u8aa4\u3002\n\u627e\u4e0d\u5230\u6a94\u6848\u6216\u7121\u6cd5\u8b80\u53d6\u6a94\u6848\u3002"},
        {"CANT_SHOW_ALL", "\u7121\u6cd5\u986f\u793a\u6574\u500b\u932f\u8aa4\u8a18\u9304\u5167\u5bb9\u3002\n\u5c07\u90e8\u4efd\u986f\u793a\u6700\u8fd1\u7684\u8b8a\u66f4\u3002"},
        {"READING_FILE", "\u6b63\u5728\u8b80\u53d6\u6a94\u6848..."},
        {"ERROR_SOME_MISSING", "\u5728\u5617\u8a66\u8b80\u53d6\u6a94\u6848\u6642\u51fa\u73fe\u975e\u9810\u671f\u7684\u932f\u8aa4\u3002\n\u7121\u6cd5\u986f\u793a\u67d0\u4e9b\u6a94\u6848\u5167\u5bb9\u3002"},
        {"CANT_CLEAR_LOG", "\u51fa\u73fe\u975e\u9810\u671f\u7684\u932f\u8aa4\u3002\n\u7121\u6cd5\u6e05\u9664\u932f\u8aa4\u8a18\u9304\u3002"},

        // Rights Page
        {"VOLUMES", "\u5377\u518a"},
        {"FIND", "\u5c0b\u627e"},
        {"SHOW", "\u986f\u793a"},
        {"HIDE", "\u96b1\u85cf"},
        {"FILES_AND_DIR", "\u6a94\u6848\u8207\u76ee\u9304"},
        {"TYPE", "\u985e\u578b"},
        {"VOLUME_NAME", "\u5377\u518a\u540d\u7a31"},
        {"FILE_OR_DIR", "\u6a94\u6848\u6216\u76ee\u9304\u540d\u7a31"},
        {"PATH", "\u8def\u5f91"},
        {"RIGHTS", "\u6b0a\u9650"},
        {"SUPERVISOR", "\u76e3\u7763\u8005"},
        {"FILE_SCAN", "\u6a94\u6848\u6383\u63cf"},
        {"READ", "\u770b\u95b1"},
        {"ERASE", "\u53bb\u9664"},
        {"ACCESS_CONTROL", "\u5b58\u53d6\u63a7\u5236"},
        {"WRITE", "\u5beb\u5165"},
        {"MODIFY", "\u4fee\u6539"},
        {"EFFECTIVE_RIGHTS", "\u6709\u6548\u6b0a\u9650"},

        {"RIGHTS_PAGE_TAB", "\u6a94\u6848\u6b0a\u9650"},
        {"RIGHTS_PAGE_MENU", "\u6a94\u6848\u6b0a\u9650"},
	    {"RIGHTS_PAGE_NAME", "NCPServer \u6b0a\u9650\u9801"},
	    {"RIGHTS_PAGE_DESCRIPTION", "\u986f\u793a\u7fa4\u7d44\u7684\u6b0a\u9650"},

	    // Launch Portal
	    {"LAUNCH_PORTAL_MENU_NAME", "\u555f\u52d5\u6587\u5b57\u5340\u584a(&O)"},
	    {"LAUNCH_PORTAL_SNAPIN_DESCRIPTION", "\u6587\u5b57\u5340\u584a\u555f\u52d5\u5668\u5d4c\u5165\u7a0b\u5f0f"},
		{"NO_PORTAL_ADDRESS_MESSAGE", "\u7121\u6cd5\u5728\u9019\u500b\u4f3a\u670d\u5668\u4e0a\u555f\u52d5\u6587\u5b57\u5340\u584a\u3002\u5728\u9019\u500b\u4f3a\u670d\u5668\u4e0a\u627e\u4e0d\u5230\u6587\u5b57\u5340\u584a\u7684\u4f4d\u5740\u3002"},
	    {"NO_PORTAL_ADDRESS_READ_MESSAGE", "\u5728\u9019\u500b\u4f3a\u670d\u5668\u4e0a\u7121\u6cd5\u8b80\u53d6\u6587\u5b57\u5340\u584a URL \u4f4d\u5740\u3002"},

	    // Launch iMonitor
	    {"LAUNCH_IMON_MENU_NAME", "\u555f\u52d5 iMonitor(&L)"},
	    {"LAUNCH_IMON_SNAPIN_DESCRIPTION", "iMonitor \u555f\u52d5\u5668\u5d4c\u5165\u7a0b\u5f0f"},
	    {"NO_IMON_ADDRESS_MESSAGE", "\u7121\u6cd5\u81ea\u6b64\u4f3a\u670d\u5668\u555f\u52d5 iMonitor\u3002\u5728\u6b64\u4f3a\u670d\u5668\u627e\u4e0d\u5230 iMonitor \u4f4d\u5740\u3002"},
	    {"NO_IMON_ADDRESS_READ_MESSAGE", "\u7121\u6cd5\u5728\u6b64\u4f3a\u670d\u5668\u8b80\u53d6 iMonitor URL \u4f4d\u5740\u3002"},

		// layout stuff
		{"RIGHT_PANEL_WIDTH", new Integer(350)},
		{"RIGHT_PANEL_HEIGHT", new Integer(20)},
		{"DESCRIPTION_HEIGHT", new Integer(50)},
		{"DIALOG_FONT", new Font("\u5c0d\u8a71\u65b9\u584a", Font.BOLD, 12)}
    };

    /**
     * ResourceBundle.getBundle instantiates bundle classes through a public no-argument
     * constructor, so this one must stay public and parameterless. Nothing else needs setting up
     * because the table is static.
     */
    public NCPServerResourceBundle_zh_TW()
	{
	}

	/**
	 * Overrides abstract method of ListResourceBundle so we can use their
	 * protocol of looking up keys/values
	 */
	public Object[][] getContents()
	{
	    // Returns the shared static array itself, not a copy, so a change a caller made to it
	    // would show in every instance. The base class reads it only once per instance, when it
	    // builds its lookup map, so edits made after the first lookup would not be seen through
	    // getString or getObject.
	    return contents;
	}
}
