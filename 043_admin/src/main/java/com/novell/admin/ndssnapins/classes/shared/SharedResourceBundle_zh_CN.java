/*
 * Supplies the Chinese (China) text for a shared set of property pages, their menu entries and
 * descriptions, field labels and messages, plus a few integer layout values, as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class by its _zh_CN suffix when the
 * requested locale matches, then looks keys up in the table that getContents returns. The
 * ListResourceBundle base reads that table once, on the first lookup, into a map it keeps, so
 * later lookups never touch the array again. A key missing here is searched for in any parent
 * bundle that the getBundle chain attached.
 */
package com.novell.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * The resource bundle for general types.
 */
public class SharedResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Rows of two elements, in the form ListResourceBundle expects: column 0 is the String key and
	 * column 1 is the value. Most values are Unicode-escaped strings, and some contain \n to split
	 * a message over two lines. The rows from RIGHT_PANEL_WIDTH onward hold Integer objects, for
	 * example 350 and 20, so callers must fetch them with getObject and cast to Integer; getString
	 * on those keys throws ClassCastException. Keys come in groups of _PAGE_TAB, _PAGE_MENU,
	 * _PAGE_NAME and _PAGE_DESCRIPTION, each followed by that page's field labels. Several
	 * _PAGE_TAB keys carry identical text.
	 */
	private static final Object[][] contents = 
	{
		{ "ADD",							"\u6dfb\u52a0(&A)..." },
		{ "DELETE",						    "\u5220\u9664(&D)" },
		{ "ERROR",							"\u9519\u8bef" },
		{ "WARNING",			    "\u8b66\u544a" },
		{ "INFORMATION",			"\u4fe1\u606f" },
		
		{ "ACCOUNT_BALANCE_PAGE_TAB",				"\u9650\u5236" },
		{ "ACCOUNT_BALANCE_PAGE_MENU",				"\u5e10\u6237\u7ed3\u4f59" },
		{ "ACCOUNT_BALANCE_PAGE_NAME",				"\u5e10\u6237\u7ed3\u4f59" },
		{ "ACCOUNT_BALANCE_PAGE_DESCRIPTION",		"\u7528\u6237\u5bf9\u8c61\u7684\u5e10\u6237\u4f59\u989d\u9875" },
		{ "ACCOUNT_BALANCE",						"\u5e10\u6237\u7ed3\u4f59(&A)\uff1a" },
		{ "ALLOW_UNLIMITED_CREDIT",				    "\u5141\u8bb8\u65e0\u9650\u4fe1\u7528\u989d(&U)" },
		{ "LOW_BALANCE_LIMIT",					"\u7ed3\u4f59\u5e95\u9650(&L)\uff1a" },
		
		{ "MEMBERSHIP_PAGE_TAB",					"\u6210\u5458\u8d44\u683c" },
		{ "GROUP_MEMBERSHIP_PAGE_MENU",				"\u7ec4\u6210\u5458" },
		{ "GROUP_MEMBERSHIP_PAGE_NAME",				"\u7ec4\u6210\u5458" },
		{ "GROUP_MEMBERSHIP_PAGE_DESCRIPTION",		"\u663e\u793a\u7528\u6237\u6216\u6a21\u677f\u6240\u5c5e\u7684\u7ec4" },
		{ "MEMBERSHIPS",							"\u6210\u5458(&M)\uff1a" },

		{ "LOGIN_SCRIPT_PAGE_TAB",					"\u767b\u5f55\u5e95\u7a3f" },
		{ "LOGIN_SCRIPT_PAGE_MENU",				    "\u767b\u5f55\u5e95\u7a3f" },
		{ "LOGIN_SCRIPT_PAGE_NAME",					"\u767b\u5f55\u5e95\u7a3f" },
		{ "LOGIN_SCRIPT_PAGE_DESCRIPTION",			"\u7528\u6237\u5bf9\u8c61\u7684\u767b\u5f55\u5e95\u7a3f\u9875" },
		{ "PROFILE",								"\u7b80\u62a5(&R)\uff1a" },
		{ "LOGIN_SCRIPT",							"\u767b\u5f55\u5e95\u7a3f(&L)\uff1a" },
		{ "ERROR_READING_LOGIN_SCRIPT",				"\u8bfb\u53d6\u767b\u5f55\u5e95\u7a3f\u65f6\u51fa\u9519\u3002\n\u767b\u5f55\u5e95\u7a3f\u53ef\u80fd\u542b\u6709\u4e0d\u6b63\u786e\u6216\u4e0d\u5b8c\u5168\u7684\u6570\u636e\u3002" },
		{ "ERROR_WRITING_LOGIN_SCRIPT",	            "\u5199\u5165\u767b\u5f55\u5e95\u7a3f\u65f6\u51fa\u9519\u3002\n\u67d0\u4e9b\u6570\u636e\u53ef\u80fd\u6ca1\u6709\u4fdd\u5b58\u3002" },
		
		{ "LOGIN_TIME_RESTRICTIONS_PAGE_TAB",		"\u9650\u5236" },
		{ "LOGIN_TIME_RESTRICTIONS_PAGE_MENU",		"\u65f6\u95f4\u9650\u5236" },
		{ "LOGIN_TIME_RESTRICTIONS_PAGE_NAME",		"\u767b\u5f55\u65f6\u95f4\u9650\u5236" },
		{ "LOGIN_TIME_RESTRICTIONS_PAGE_DESCRIPTION","\u7528\u6237\u5bf9\u8c61\u7684\u767b\u5f55\u65f6\u95f4\u9650\u5236\u9875" },
		{ "RESET",									"\u91cd\u8bbe\u7f6e(&R)" },
		{ "NOTE",									"\u6ce8\u610f" },
		{ "NOTE_TEXT",								"\u65f6\u95f4\u9650\u5236\u6ca1\u6709\u6839\u636e\u65f6\u533a\u7684\u6539\u53d8\u505a\u8c03\u6574\u3002\u8bf7\u53c2\u89c1\u5e2e\u52a9\u4ee5\u5f97\u5230\u989d\u5916\u4fe1\u606f\u3002" },
		
		{ "MEMBER_PAGE_TAB",						"\u6210\u5458" },
		{ "MEMBER_PAGE_MENU",						"\u6210\u5458" },
		{ "MEMBER_PAGE_NAME",						"\u6210\u5458\u9875" },
		{ "MEMBER_PAGE_DESCRIPTION",				"\u663e\u793a\u7ec4\u6210\u5458\u3001\u5217\u8868\u6216\u6a21\u677f\u3002" },
		{ "MEMBERS",								"\u6210\u5458(&M)\uff1a" },
		
		{ "OPERATOR_PAGE_TAB",						"\u64cd\u4f5c\u5458" },
		{ "OPERATOR_PAGE_MENU",						"\u64cd\u4f5c\u5458" },
		{ "OPERATOR_PAGE_NAME",						"\u64cd\u4f5c\u5458\u9875" },
		{ "OPERATOR_PAGE_DESCRIPTION",				"\u663e\u793a\u4e00\u5bf9\u8c61\u7684\u64cd\u4f5c\u5458\u5bf9\u8c61" },
		{ "OPERATOR",								"\u64cd\u4f5c\u5458(&O)\uff1a" },
		
		{ "POSTAL_ADDRESS_PAGE_TAB",				"\u4e00\u822c" },
		{ "POSTAL_ADDRESS_PAGE_MENU",				"\u90ae\u9012\u5730\u5740" },
		{ "POSTAL_ADDRESS_PAGE_NAME",				"\u90ae\u9012\u5730\u5740" },
		{ "POSTAL_ADDRESS_PAGE_DESCRIPTION",		"\u7528\u6237\u5bf9\u8c61\u7684\u90ae\u9012\u5730\u5740\u9875" },
		{ "STREET",									"\u8857\u9053(&S)\uff1a" },
		{ "PO_BOX",									"\u90ae\u653f\u4fe1\u7bb1(&B)\uff1a" },
		{ "CITY",									"\u57ce\u5e02(&C)\uff1a" },
		{ "STATE",									"\u5dde/\u7701(&A)\uff1a" },
		{ "ZIP_CODE",								"\u90ae\u653f\u7f16\u7801(&Z)\uff1a" },
		{ "MAILING_LABEL_INFO",						"\u90ae\u4ef6\u6807\u7b7e\u4fe1\u606f" },
		{ "COPY",									"\u590d\u5236\u5230\u6807\u7b7e(&T)" },
		
		{ "PRINT_JOB_CONFIGURATION_PAGE_TAB",		"\u6253\u5370" },
		{ "PRINT_JOB_CONFIGURATION_PAGE_MENU",		"\u6253\u5370" },
		{ "PRINT_JOB_CONFIGURATION_PAGE_NAME",		"\u6253\u5370\u4f5c\u4e1a\u914d\u7f6e" },
		{ "PRINT_JOB_CONFIGURATION_PAGE_DESCRIPTION","\u7528\u6237\u5bf9\u8c61\u7684\u6253\u5370\u4f5c\u4e1a\u914d\u7f6e\u9875" },
		{ "NEW",									"\u65b0\u5efa" },
		{ "MODIFY",									"\u4fee\u6539" },
		{ "DEFAULT",								"\u9ed8\u8ba4" },
		{ "PRINT_JOB_CONFIGURATIONS",				"\u6253\u5370\u4f5c\u4e1a\u914d\u7f6e\uff1a" },
		
		{ "SECURITY_EQUALS_PAGE_MENU",				"\u5b89\u5168\u6027\u7b49\u4e8e" },
		{ "SECURITY_EQUALS_PAGE_NAME",				"\u5b89\u5168\u6027\u7b49\u6548\u9875" },
		{ "SECURITY_EQUALS_PAGE_DESCRIPTION",		"\u663e\u793a\u7528\u6237\u3001\u670d\u52a1\u5668\u6216\u6a21\u677f\u5bf9\u8c61\u7684\u5b89\u5168\u6027\u7b49\u6548" },
		{ "SECURITY_EQUAL_TO",						"\u5b89\u5168\u6027\u7b49\u4e8e(&S)\uff1a" },
		
		{ "SECURITY_EQUAL_TO_ME_PAGE_TAB",			"\u5b89\u5168\u6027\u4e0e\u6211\u7b49\u6548" },
		{ "SECURITY_EQUAL_TO_ME_PAGE_MENU",			"\u5b89\u5168\u6027\u4e0e\u6211\u7b49\u6548" },
		{ "SECURITY_EQUAL_TO_ME_PAGE_NAME",			"\u201c\u5b89\u5168\u6027\u4e0e\u6211\u7b49\u6548\u201d\u9875" },
		{ "SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION",	"\u663e\u793a\u4e0e\u6211\u5177\u6709\u76f8\u540c\u5b89\u5168\u6027\u7684\u6240\u6709 DN\u3002" },
		{ "SECURITY_EQUAL_TO_ME",					"\u5b89\u5168\u6027\u4e0e\u6211\u7b49\u6548(&S)\uff1a" },       

		{ "SEE_ALSO_PAGE_TAB",						"\u4e00\u822c" },
		{ "SEE_ALSO_PAGE_MENU",						"\u53c2\u89c1" },
		{ "SEE_ALSO_PAGE_NAME",						"\u53c2\u89c1\u9875" },
		{ "SEE_ALSO_PAGE_DESCRIPTION",				"\u663e\u793a\u76f8\u5173\u5bf9\u8c61\u548c\u5bf9\u8c61" },
		{ "SEE_ALSO",								"\u53c2\u89c1(&S)\uff1a" },
		
		{ "OOU_IDENTIFICATION_PAGE_TAB",			"\u4e00\u822c" },
		{ "OOU_IDENTIFICATION_PAGE_MENU",			"\u6807\u8bc6" },
		{ "OOU_IDENTIFICATION_PAGE_NAME",			"\u6807\u8bc6" },
		{ "OOU_IDENTIFICATION_PAGE_DESCRIPTION",	"\u7ec4\u7ec7\u548c\u7ec4\u7ec7\u5355\u4f4d\u5bf9\u8c61\u7684\u6807\u8bc6\u9875" },
		{ "OTHER_NAME",								"\u5176\u5b83\u540d\u5b57(&O)\uff1a" },
		{ "LOCATION",								"\u4f4d\u7f6e(&L)\uff1a" },
		{ "TELEPHONE",								"\u7535\u8bdd(&T)\uff1a" },
		{ "FAX_NUMBER",								"\u4f20\u771f\u53f7\u7801(&F)\uff1a" },
		{ "DESCRIPTION",							"\u8bf4\u660e(&D)\uff1a" },
		{ "DESCRIPTION_PROTOTYPE_STRING",			"\u8bf4\u660e\u539f\u578b\u4e32\u503c" },
				
		{ "INTRUDER_DETECTION_PAGE_TAB",			"\u4e00\u822c" },
		{ "INTRUDER_DETECTION_PAGE_MENU",			"\u5165\u4fb5\u8005\u68c0\u6d4b" },
		{ "INTRUDER_DETECTION_PAGE_NAME",			"\u5165\u4fb5\u8005\u68c0\u6d4b" },
		{ "INTRUDER_DETECTION_PAGE_DESCRIPTION",	"\u7ec4\u7ec7\u548c\u7ec4\u7ec7\u5355\u5143\u5bf9\u8c61\u7684\u5165\u4fb5\u8005\u68c0\u6d4b\u9875" },
		{ "DETECT_INTRUDERS",						"\u68c0\u6d4b\u5165\u4fb5\u8005(&D)" },
		{ "INTRUDER_DETECTION_LIMITS",				"\u5165\u4fb5\u8005\u68c0\u6d4b\u9650\u5236" },
		{ "INCORRECT_LOGIN_ATTEMPTS",				"\u9519\u8bef\u767b\u5f55\u5c1d\u8bd5\u6b21\u6570(&A)\uff1a" },
		{ "INTRUDER_ATTEMPT_RESET_INTERVAL",		"\u5165\u4fb5\u8005\u5c1d\u8bd5\u91cd\u8bbe\u7f6e\u95f4\u9694(&N)\uff1a" },
		{ "INTRUDER_LOCKOUT_RESET_INTERVAL",		"\u5165\u4fb5\u8005\u9501\u5b9a\u91cd\u8bbe\u7f6e\u95f4\u9694(&T)" },
		{ "LOCK_ACCOUNT_AFTER_DETECTION",			"\u68c0\u6d4b\u540e\u9501\u5b9a\u5e10\u6237(&L)" },
		{ "INTRUDER_DAYS",						    "\u5929\uff1a" },
		{ "INTRUDER_HOURS",						    "\u5c0f\u65f6\uff1a" },
		{ "INTRUDER_MINUTES",						"\u5206\u949f\uff1a" },

		{ "LOGIN_RESTRICTIONS_PAGE_TAB",			"\u9650\u5236" },
		{ "LOGIN_RESTRICTIONS_PAGE_MENU",			"\u767b\u5f55\u9650\u5236" },
		{ "LOGIN_RESTRICTIONS_PAGE_NAME",			"\u767b\u5f55\u9650\u5236" },
		{ "LOGIN_RESTRICTIONS_PAGE_DESCRIPTION",	"\u7528\u6237\u5bf9\u8c61\u7684\u767b\u5f55\u9650\u5236\u9875" },
		{ "ACCOUNT_DISABLED",						"\u88ab\u7981\u7528\u7684\u5e10\u6237(&A)" },
		{ "ACCOUNT_HAS_EXPIRATION",					"\u5e10\u6237\u6709\u5931\u6548\u65e5\u671f(&C)" },
		{ "EXPIRATION_TIME",						"\u8fc7\u671f\u65e5\u671f\u548c\u65f6\u95f4(&E)\uff1a" },
		{ "LIMIT_CONNECTIONS",						"\u9650\u5b9a\u540c\u65f6\u8fde\u63a5\u6570(&L)" },
		{ "MAX_CONNECTIONS",						"\u6700\u5927\u8fde\u63a5\u6570(&M)\uff1a" },
		{ "LAST_LOGIN",								"\u4e0a\u6b21\u767b\u5f55\uff1a" },
		
		{ "NETWORK_ADDRESS_RESTRICTIONS_PAGE_TAB",		"\u9650\u5236" },
		{ "NETWORK_ADDRESS_RESTRICTIONS_PAGE_MENU",		"\u5730\u5740\u9650\u5236" },
		{ "NETWORK_ADDRESS_RESTRICTIONS_PAGE_NAME",		"\u7f51\u7edc\u5730\u5740\u9650\u5236" },
		{ "NETWORK_ADDRESS_RESTRICTIONS_PAGE_DESCRIPTION","\u7528\u6237\u5bf9\u8c61\u7684\u7f51\u7edc\u5730\u5740\u9650\u5236\u9875" },
		{ "NETWORK_ADDRESS_RESTRICTIONS",				"\u7f51\u7edc\u5730\u5740\u9650\u5236(&R)\uff1a" },
		{ "NETWORK_ADDRESS",							"\u7f51\u7edc\u5730\u5740(&N)\uff1a" },
		
		{ "NETWORK_ADDRESS_PAGE_TAB",					"\u5730\u5740" },
		{ "NETWORK_ADDRESS_PAGE_MENU",					"\u7f51\u7edc\u5730\u5740" },
		{ "NETWORK_ADDRESS_PAGE_NAME",					"\u7f51\u7edc\u5730\u5740" },
		{ "NETWORK_ADDRESS_PAGE_DESCRIPTION",			"\u8ba1\u7b97\u673a\u5bf9\u8c61\u7684\u7f51\u7edc\u5730\u5740\u9875" },
		
		{ "INVALID_ENTRY_ERROR",				"\u9047\u5230\u4e00\u6761\u65e0\u6548\u6761\u76ee\u3002\u663e\u793a\u7684\u6570\u636e\u53ef\u80fd\u4e0d\u5b8c\u6574\u3002" },
		{ "CAN_ONLY_ADD_SELF",				    "\u60a8\u53ea\u6709\u6743\u6dfb\u52a0\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u3002\u662f\u5426\u8981\u610f\u5c06\u60a8\u7684\u7528\u6237\u5bf9\u8c61\u52a0\u5165\u5217\u8868\uff1f" },
	    { "SELF_EXISTS",				        "\u60a8\u53ea\u6709\u6743\u6dfb\u52a0\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u3002\n\u60a8\u7684\u7528\u6237\u5bf9\u8c61\u5df2\u5b58\u5728\u4e8e\u5217\u8868\u4e2d\u3002" },
    	{ "ADD_FAILED",						    "\u53d1\u751f\u4e86\u610f\u5916\u7684\u9519\u8bef\u3002\n\u67d0\u4e9b\u9879\u76ee\u53ef\u80fd\u6ca1\u6709\u6210\u529f\u5730\u52a0\u5165\u3002" },
    	{ "SOME_NOT_ADDED",				        "\u67d0\u4e9b\u9879\u76ee\u53ef\u80fd\u6ca1\u6709\u52a0\u5165\u5217\u8868\u3002" },
    	{ "DATA_NOT_SAVED",				        "\u4e00\u4e9b\u6570\u636e\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u4fdd\u5b58\u3002" },
    	{ "CAN_ONLY_DELETE_SELF",		        "\u60a8\u53ea\u6709\u6743\u5220\u9664\u81ea\u8eab\u7528\u6237\u5bf9\u8c61\u3002" },
    	{ "PROFILE_NOT_ADDED",			        "\u6ca1\u6709\u6dfb\u52a0\u7b80\u62a5\u3002" },
    	{ "INVALID_PROFILE",                    "\u8f93\u5165\u7684\u7b80\u62a5\u5bf9\u8c61\u65e0\u6548\u3002\n\u8bf7\u8f93\u5165\u6709\u6548\u7684\u7b80\u62a5\u5bf9\u8c61\u3002" },
    	{ "INVALID_DATE_OR_TIME",               "\u8f93\u5165\u7684\u65f6\u95f4\u548c\u65e5\u671f\u65e0\u6548\u3002" },
    	{ "OPERATION_VETOED",		            "\u53e6\u4e00\u4e2a\u54ac\u63a5\u6a21\u5757\u5df2\u5426\u51b3\u6b64\u64cd\u4f5c\u3002\n\u67d0\u4e9b\u5173\u7cfb\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u8bbe\u7f6e\u3002" },
    	{ "RELATIONS_NOT_CORRECT",              "\u6dfb\u52a0\u7684\u6216\u5220\u9664\u7684\u5bf9\u8c61\u4e0e\u6b64\u5bf9\u8c61\u4e4b\u95f4\u7684\u67d0\u4e9b\u5173\u7cfb\n\u53ef\u80fd\u6ca1\u6709\u6b63\u786e\u8bbe\u7f6e\uff0c\u5fc5\u987b\u624b\u5de5\u5efa\u7acb\u3002" },
    	{ "READ_RIGHTS_PROFILE_SCRIPT",         "\u7528\u6237\u5bf9\u7b80\u62a5\u767b\u5f55\u5e95\u7a3f\u6ca1\u6709\u8bfb\u6743\u9650\u3002\u5fc5\u987b\u6388\u4e88\u6b64\u7528\u6237\u8bfb\u6743\u9650\u624d\u80fd\u6267\u884c\u7b80\u62a5\u767b\u5f55\u5e95\u7a3f\u3002\u662f\u5426\u8981\u4fdd\u5b58\u7b80\u62a5\u6307\u6d3e\uff1f" },
	    { "RIGHT_PANEL_WIDTH",				    new Integer( 350 ) },
	    { "RIGHT_PANEL_HEIGHT",				    new Integer(20) },
	    { "DESCRIPTION_HEIGHT",				    new Integer(50) },
	    { "BUTTON_WIDTH",						new Integer(84) },
	    { "BUTTON_HEIGHT",					    new Integer(24) },
	    { "NOTE_PANEL_WIDTH",                   new Integer(450) },
	    { "NOTE_PANEL_HEIGHT",                  new Integer(70) }
	};

	/**
	 * Called by the ListResourceBundle base, not directly by callers. On the first getObject,
	 * getString or getKeys, the base walks this array once and puts every row into its own map. A
	 * null key or value makes that step throw NullPointerException. If a key appeared twice, the
	 * later row would replace the earlier one. A key absent from every row (the security-equals
	 * group, for instance, has no _PAGE_TAB row) is passed to the parent bundle. If no bundle in
	 * the chain holds it, the lookup throws MissingResourceException.
	 */
	public Object[][] getContents() 
	{
    	// Returns the shared static array itself, so every instance of this bundle builds its map
    	// from the same rows. Each instance copies the rows only once, on its first lookup.
    	// Changing the array after that point would therefore not alter what that instance
    	// returns, but an instance created later would see the change.
    	return contents;
	}
}
