/*
 * Supplies the zh_TW locale's values for the NCP server snap-in screens through the standard
 * ListResourceBundle mechanism. A single static table of key/value pairs is built when the class
 * loads, and getContents hands that table to ListResourceBundle, which indexes it by key on first
 * use. Callers that ask ResourceBundle for this locale get these values, and keys missing here are
 * looked up through the bundle's parent chain. Most entries are display text for buttons, dialogs,
 * property page tabs and messages. A few carry layout sizes and a font instead of text.
 */
package com.novell.admin.ndssnapins.classes.ncpserver;

import java.awt.Font;
import java.util.ListResourceBundle;

//=============================================================================
// The NCPServerResourceBundle_zh_TW class
//=============================================================================
public class NCPServerResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Each row pairs a String key with its value; the trailing comma inside many rows is legal
	 * array initializer syntax and adds no third element. Most values are Strings, some holding
	 * embedded \n line breaks or a {0} placeholder (INVALID_FULLNAME_DN) that the caller must fill
	 * in. RIGHT_PANEL_WIDTH (350), RIGHT_PANEL_HEIGHT (20) and DESCRIPTION_HEIGHT (50) are
	 * Integers and DIALOG_FONT is a bold 12-point Font, so those need getObject plus a cast,
	 * because getString on them throws ClassCastException. If the named font family is not
	 * installed, AWT substitutes a default family but keeps the style and size.
	 */
	private static final Object[][] contents =
	{
		//-------------------------------
		// Used in multiple windows
		//-------------------------------

		//---- Buttons labels
		{"CANCEL", "\u53D6\u6D88",},
		{"CLOSE", "\u95DC\u9589",},
		{"CREATE", "\u5EFA\u7ACB",},
		{"ERROR", "\u932F\u8AA4",},
		{"DEFINE_ADDITIONAL_P", "\u5B9A\u7FA9\u984D\u5916\u7684\u5167\u5BB9",},
		{"HELP", "\u8AAA\u660E(&H)",},
		{"OK", "\u78BA\u5B9A",},

		//---- Buttons labels (NCP server Panel)
		{"EDIT", "\u7DE8\u8F2F",},
		{"DELETE", "\u522A\u9664(&D)",},
		{"ADD", "\u65B0\u589E(&A)...",},

		//---- Information message box
		{"INFORMATION", "\u8CC7\u8A0A",},
		{"OP_SUCCESS", "\u64CD\u4F5C\u6210\u529F\u3002",},
		{"DATA_NOT_SAVED", "\u67D0\u4E9B\u8CC7\u6599\u53EF\u80FD\u6C92\u6709\u6B63\u78BA\u5132\u5B58\u3002",},

		//---- Error message box
		{"LOGIN_FAILED", "\u767B\u5165\u5931\u6557",},

		//-------------------------------
		// Window-specific objects
		//-------------------------------

		//----- Snapin properties

		{"SNAPIN_NAME", "\u5EFA\u7ACB NCPServer",},
		{"SNAPIN_DESC", "\u5EFA\u7ACB NCPServer",},

		//----- Create group snapin
		{"INVALID_OBJECT", "\u627E\u4E0D\u5230\u4F3A\u670D\u5668\u3002\n\n\u8ACB\u78BA\u5B9A\u60A8\u5DF2\u9375\u5165\u6B63\u78BA\u7684\u540D\u7A31\uFF0C\u800C\u4E14\u5DF2\u6B63\u78BA\u9023\u63A5\u7DB2\u8DEF\u3002",},

		{"CRT_SNAPIN_LABEL", "NCPServer",},

		{"CRT_SNAPIN_TOOLTIP", "\u5EFA\u7ACB NCPServer",},
		{"CRT_SNAPIN_NAME", "\u5EFA\u7ACB NCPServer",},
		{"CRT_SNAPIN_DESC", "\u5EFA\u7ACB\u7FA4\u7D44",},
		{"CRT_SNAPIN_MNEMONIC", "G",},
		{"CRT_SNAPIN_RIGHTS", "\u7121\u6CD5\u5EFA\u7ACB\u7269\u4EF6\u3002\u60A8\u5FC5\u9808\u6709\u300C\u65B0\u589E\u300D\u6B0A\u9650\u624D\u80FD\u5EFA\u7ACB\u7269\u4EF6\u3002",},

		{"CREATE_GROUP_TITLE", "\u65B0\u7684 NCPServer",},
		{"GROUP_NAME", "NCPServer \u540D\u7A31\uFF1A",},
		{"CREATE_ANOTHER_GROUP", "\u5EFA\u7ACB\u53E6\u4E00\u500B NCPServer",},

		{"INVALID_CON_FOR_GROUP", "\u50C5\u53EF\u4EE5\u5728\u7D44\u7E54\u6216\u7D44\u7E54\u55AE\u4F4D\u5BB9\u5668\u4E2D\u5EFA\u7ACB NCPServer \u7269\u4EF6\u3002",},

		{"CRT_GROUP_FAIL", "\u7FA4\u7D44\u7269\u4EF6\u5EFA\u7ACB\u5931\u6557\u3002",},
		{"CRT_GROUP_DLG_FAIL", "\u61C9\u7528\u7A0B\u5F0F\u7121\u6CD5\u555F\u52D5\u65B0\u7684 NCPServer \u5C0D\u8A71\u65B9\u584A\u3002",},
		{"CREATE_GROUP_HELP", "\u5EFA\u7ACB NCPServer \u8AAA\u660E",},

		{"CREATE_NSOBJ_VETOED", "\u7269\u4EF6\u4E4B\u5EFA\u7ACB\u88AB\u5426\u6C7A\u3002",},
		{"CREATE_COMP_FAILED", "\u5EFA\u7ACB\u914D\u4EF6\u503C\u5931\u6557\u3002",},
		{"OBJ_ALREADY_EXISTS", "\u4EE5\u6B64\u70BA\u540D\u7A31\u7684\u7269\u4EF6\u5DF2\u7D93\u5B58\u5728\u3002\u8ACB\u8F38\u5165\u4E00\u500B\u4E0D\u540C\u7684\u540D\u7A31\u3002",},
		{"DESCRIPTION", "\u63CF\u8FF0(&D)\uFF1A",},
		{"OTHER_NAME", "\u5176\u4ED6\u540D\u7A31(&O)\uFF1A",},
		{"LOCATION", "\u4F4D\u7F6E(&L)\uFF1A",},
		{"DEPARTMENT", "\u90E8\u9580(&E)\uFF1A",},
		{"ORGANIZATION", "\u7D44\u7E54(&R)\uFF1A",},
		{"NETWORK_ADDRESS", "\u7DB2\u8DEF\u4F4D\u5740(&N)\uFF1A",},
		{"STATUS", "\u72C0\u614B\uFF1A",},
		{"VERSION", "\u7248\u672C\uFF1A",},
		{"UP", "\u5411\u4E0A",},
		{"DOWN", "\u5411\u4E0B",},
		{"UNKNOWN", "\u672A\u77E5",},

		{"ID_PAGE_TAB", "\u4E00\u822C",},
		{"ID_PAGE_MENU", "\u8B58\u5225\u8CC7\u6599",},
		{"ID_PAGE_NAME", "NCP \u4F3A\u670D\u5668\u8B58\u5225\u8CC7\u6599\u9801",},
		{"ID_PAGE_DESCRIPTION", "\u986F\u793A\u7FA4\u7D44\u4E4B\u63CF\u8FF0\u548C\u5176\u5B83\u8B58\u5225\u8CC7\u6599",},

		{"ADD_SELF", "\u60A8\u50C5\u6709\u6B0A\u6DFB\u52A0\u81EA\u5DF1\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u3002\n\u60A8\u662F\u5426\u8981\u5C07\u81EA\u5DF1\u52A0\u5165\u6E05\u55AE\uFF1F",},
		{"SELF_EXISTS", "\u60A8\u50C5\u6709\u6B0A\u6DFB\u52A0\u81EA\u5DF1\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u3002\n\u60A8\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u5728\u6E05\u55AE\u4E2D\u5DF2\u7D93\u5B58\u5728\u3002",},
		{"INVALID_FULLNAME_DN", "\"{0}\" \u4E0D\u662F\u6709\u6548\u7684\u5168\u540D\u9805\u76EE\u3002\n\u8A72\u7269\u4EF6\u4E0D\u5B58\u5728\u6216\u4E0D\u662F \"\u4F7F\u7528\u8005\" \u985E\u578B\u3002",},
		{"DESCRIPTION_PROTOTYPE_STRING", "\u63CF\u8FF0\u6A19\u6E96\u5B57\u4E32\u503C",},

		{"USERS_PAGE_TAB", "\u4F7F\u7528\u8005",},
		{"USERS_PAGE_MENU", "\u4F7F\u7528\u8005\u6E05\u55AE",},
		{"USERS_PAGE_NAME", "NCP \u4F3A\u670D\u5668\u4F7F\u7528\u8005\u9801",},
		{"USERS_PAGE_DESCRIPTION", "\u986F\u793A NCP \u4F3A\u670D\u5668\u7684\u4F7F\u7528\u8005\u6E05\u55AE",},
		{"USERS", "\u4F7F\u7528\u8005(&U)\uFF1A",},

		{"OPERATOR_PAGE_TAB", "\u64CD\u4F5C\u54E1",},
		{"OPERATOR_PAGE_MENU", "\u64CD\u4F5C\u54E1\u6E05\u55AE",},
		{"OPERATOR_PAGE_NAME", "NCP \u4F3A\u670D\u5668\u64CD\u4F5C\u54E1\u9801",},
		{"OPERATOR_PAGE_DESCRIPTION", "\u986F\u793A NCP \u4F3A\u670D\u5668\u7684\u64CD\u4F5C\u54E1\u6E05\u55AE",},
		{"OPERATORS", "\u64CD\u4F5C\u54E1(&O)\uFF1A",},

		{"RESOURCE_PAGE_TAB", "\u8CC7\u6E90",},
		{"RESOURCE_PAGE_MENU", "\u8CC7\u6E90\u6E05\u55AE",},
		{"RESOURCE_PAGE_NAME", "NCP \u4F3A\u670D\u5668\u8CC7\u6E90\u9801",},
		{"RESOURCE_PAGE_DESCRIPTION", "\u986F\u793A\u8207 NCP \u4F3A\u670D\u5668\u95DC\u806F\u7684\u8CC7\u6E90\u6E05\u55AE",},
		{"RESOURCES", "\u8CC7\u6E90(&R)\uFF1A",},

		{"SUPPORTED_SERVICES_PAGE_TAB", "\u652F\u63F4\u7684\u670D\u52D9",},
		{"SUPPORTED_SERVICES_PAGE_MENU", "\u652F\u63F4\u670D\u52D9\u6E05\u55AE",},
		{"SUPPORTED_SERVICES_PAGE_NAME", "NCP \u4F3A\u670D\u5668\u652F\u63F4\u670D\u52D9\u9801",},
		{"SUPPORTED_SERVICES_PAGE_DESCRIPTION", "\u986F\u793A\u8207 NCP \u4F3A\u670D\u5668\u95DC\u806F\u7684\u652F\u63F4\u670D\u52D9\u6E05\u55AE",},
		{"SUPPORTED_SERVICES", "\u652F\u63F4\u670D\u52D9(&S)\uFF1A",},

		{"ADD_FAILED", "\u767C\u751F\u4E86\u610F\u5916\u7684\u932F\u8AA4\u3002\n\u67D0\u4E9B\u9805\u76EE\u53EF\u80FD\u672A\u6210\u529F\u5730\u52A0\u5165\u3002",},

		{"SUPPORTED_SERVICES_TITLE", "\u5EFA\u7ACB\u652F\u63F4\u670D\u52D9",},
		{"newServiceName", "\u670D\u52D9\u540D\u7A31\uFF1A",},

		{"ERROR_LOG_PAGE_TAB", "\u4E00\u822C",},
		{"ERROR_LOG_PAGE_MENU", "\u932F\u8AA4\u8A18\u9304",},
		{"ERROR_LOG_PAGE_NAME", "NCP \u4F3A\u670D\u5668\u932F\u8AA4\u8A18\u9304\u9801",},
		{"ERROR_LOG_PAGE_DESCRIPTION", "\u986F\u793A NCP \u4F3A\u670D\u5668\u4E0A\u7684\u932F\u8AA4\u8A18\u9304\u6A94\u6848",},
		{"ERROR_LOG", "\u932F\u8AA4\u8A18\u9304(&E)\uFF1A",},
		{"ERROR_LOG_NOT_EXIST", "<\u932F\u8AA4\u8A18\u9304\u6A94\u6848\u4E0D\u5B58\u5728>",},
		{"ERROR_LOG_EMPTY", "<\u932F\u8AA4\u8A18\u9304\u662F\u7A7A\u7684>",},
		{"RESET", "\u6E05\u9664\u932F\u8AA4\u8A18\u9304(&C)",},
		{"ERROR_CAPTION", "\u932F\u8AA4\u8A18\u9304",},
		{"READ_EXCEPTION", "\u51FA\u73FE\u975E\u9810\u671F\u7684\u932F\u8AA4\u3002\n\u627E\u4E0D\u5230\u6A94\u6848\u6216\u7121\u6CD5\u8B80\u53D6\u6A94\u6848\u3002",},
		{"CANT_SHOW_ALL", "\u7121\u6CD5\u986F\u793A\u6574\u500B\u932F\u8AA4\u8A18\u9304\u5167\u5BB9\u3002\n\u5C07\u90E8\u4EFD\u986F\u793A\u6700\u8FD1\u7684\u8B8A\u66F4\u3002",},
		{"READING_FILE", "\u6B63\u5728\u8B80\u53D6\u6A94\u6848...",},
		{"ERROR_SOME_MISSING", "\u5728\u5617\u8A66\u8B80\u53D6\u6A94\u6848\u6642\u51FA\u73FE\u975E\u9810\u671F\u7684\u932F\u8AA4\u3002\n\u7121\u6CD5\u986F\u793A\u67D0\u4E9B\u6A94\u6848\u5167\u5BB9\u3002",},

		{"CANT_CLEAR_LOG", "\u51FA\u73FE\u975E\u9810\u671F\u7684\u932F\u8AA4\u3002\n\u7121\u6CD5\u6E05\u9664\u932F\u8AA4\u8A18\u9304\u3002",},
		{"VOLUMES", "\u5377\u518A",},
		{"FIND", "\u5C0B\u627E",},
		{"SHOW", "\u986F\u793A",},
		{"HIDE", "\u96B1\u85CF",},



		{ "FILES_AND_DIR", "\u6A94\u6848\u8207\u76EE\u9304" },
		{ "TYPE", "\u985E\u578B" },
		{ "VOLUME_NAME", "\u5377\u518A\u540D\u7A31" },
		{ "FILE_OR_DIR", "\u6A94\u6848\u6216\u76EE\u9304\u540D\u7A31" },
		{ "PATH", "\u8DEF\u5F91" },
		{ "RIGHTS", "\u6B0A\u9650" },
		{ "SUPERVISOR", "\u76E3\u7763\u8005" },
		{ "FILE_SCAN", "\u6A94\u6848\u6383\u63CF" },
		{ "READ", "\u8B80\u53D6" },
		{ "ERASE", "\u53BB\u9664" },
		{ "ACCESS_CONTROL", "\u5B58\u53D6\u63A7\u5236" },
		{ "WRITE", "\u5BEB\u5165" },
		{ "MODIFY", "\u4FEE\u6539" },
		{ "EFFECTIVE_RIGHTS", "\u6709\u6548\u6B0A\u9650" },
		{ "RIGHTS_PAGE_TAB", "\u6A94\u6848\u6B0A\u9650" },
		{ "RIGHTS_PAGE_MENU", "\u6A94\u6848\u6B0A\u9650" },
		{ "RIGHTS_PAGE_NAME", "NCPServer \u6B0A\u9650\u9801" },
		{ "RIGHTS_PAGE_DESCRIPTION", "\u986F\u793A\u7FA4\u7D44\u7684\u6B0A\u9650" },

		{ "LAUNCH_PORTAL_MENU_NAME", "\u555F\u52D5\u6587\u5B57\u5340\u584A(&O)" },
		{ "LAUNCH_PORTAL_SNAPIN_DESCRIPTION", "\u6587\u5B57\u5340\u584A\u555F\u52D5\u5668\u5D4C\u5165\u7A0B\u5F0F" },
		{ "NO_PORTAL_ADDRESS_MESSAGE", "\u7121\u6CD5\u5728\u9019\u500B\u4F3A\u670D\u5668\u4E0A\u555F\u52D5\u6587\u5B57\u5340\u584A\u3002\u5728\u9019\u500B\u4F3A\u670D\u5668\u4E0A\u627E\u4E0D\u5230\u6587\u5B57\u5340\u584A\u7684\u4F4D\u5740\u3002" },
		{ "NO_PORTAL_ADDRESS_READ_MESSAGE", "\u5728\u9019\u500B\u4F3A\u670D\u5668\u4E0A\u7121\u6CD5\u8B80\u53D6\u6587\u5B57\u5340\u584A URL \u4F4D\u5740\u3002" },

		{"LAUNCH_IMON_MENU_NAME", "\u555F\u52D5 iMonitor(&L)",},
		{"LAUNCH_IMON_SNAPIN_DESCRIPTION", "iMonitor \u555F\u52D5\u5668\u5D4C\u5165\u7A0B\u5F0F",},
		{"NO_IMON_ADDRESS_MESSAGE", "\u7121\u6CD5\u81EA\u6B64\u4F3A\u670D\u5668\u555F\u52D5 iMonitor\u3002\u5728\u6B64\u4F3A\u670D\u5668\u627E\u4E0D\u5230 iMonitor \u4F4D\u5740\u3002",},
		{"NO_IMON_ADDRESS_READ_MESSAGE", "\u7121\u6CD5\u5728\u6B64\u4F3A\u670D\u5668\u8B80\u53D6 iMonitor URL \u4F4D\u5740\u3002",},

		{ "RIGHT_PANEL_WIDTH", new Integer(350) },
		{ "RIGHT_PANEL_HEIGHT", new Integer (20) },
		{ "DESCRIPTION_HEIGHT", new Integer (50) },

    	{ "DIALOG_FONT", new Font("\u5c0d\u8A71\u65B9\u584A", Font.BOLD, 12) },
	};

	/**
	 * ListResourceBundle calls this when the bundle's lookup table is first needed and copies
	 * every pair into its own map, so later lookups read that map instead of calling this method
	 * again. Keys must be non-null, and if a key appeared in two rows the later row would replace
	 * the earlier one in that map. For example, getObject("RIGHT_PANEL_WIDTH") finds the row whose
	 * value is the Integer 350 and returns it. A key that matches no row, such as a misspelling,
	 * sends ResourceBundle to the parent bundle and finally ends in MissingResourceException.
	 */
	public Object[][] getContents()
	{
		// The shared static array itself is returned, not a copy, so every instance of this bundle
		// hands out the same row objects, including the single Font instance built when the class
		// loaded. The values are therefore fixed for the life of the class and cannot be rebuilt
		// per call, per locale variant or per window.
		return contents;
	}
}
