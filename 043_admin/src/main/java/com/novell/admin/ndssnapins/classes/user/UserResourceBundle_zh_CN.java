/*
 * Supplies the resources for the zh_CN locale as one fixed table of key-value pairs: label and
 * message text written as Unicode escapes, three Integer sizing values and one Font. The standard
 * ResourceBundle lookup picks this class by its _zh_CN suffix when the UserResourceBundle family
 * is requested for that locale. ListResourceBundle then calls getContents once per bundle instance
 * to fill its internal map. The table is built when the class initializes and is shared by all
 * instances. Callers read text entries with getString and the sizing and font entries with
 * getObject.
 */
package com.novell.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Overrides only getContents; key lookup, key enumeration and fallback come from
 * ListResourceBundle. A key absent from this table is looked up in the parent bundle of the
 * family, such as a zh or base UserResourceBundle if one can be loaded. getString or getObject
 * throws MissingResourceException when no bundle in that chain has the key. Keys are
 * case-sensitive, so a caller asking for "Cancel" rather than "CANCEL" misses this table and falls
 * through to the parent chain.
 */
public class UserResourceBundle_zh_CN extends ListResourceBundle
{
   /**
    * Each row is a two-element pair: a non-null String key, then its value. When the table is
    * first loaded, ListResourceBundle throws NullPointerException on a null key or value and
    * ClassCastException on a non-String key. Row order matters only for repeated keys: rows are
    * put into a hash map in order, so if a key appears twice, the later row's value is the one
    * returned. Parenthesized ampersand-letter pairs such as (&U) are part of the label text; in
    * the create-user label that letter matches the separate CRT_SNAPIN_MNEMONIC value "U".
    */
   private static final Object contents[][] = {
							      {"CANCEL", "\u53D6\u6D88"},
							      {"CLOSE", "\u5173\u95ED"},
							      {"CREATE", "\u521B\u5EFA"},
							      {"DEFINE_ADDITIONAL_P", "\u5B9A\u4E49\u9644\u52A0\u5C5E\u6027"},
							      {"HELP", "\u5E2E\u52A9"},
							      {"OK", "\u786E\u5B9A"},
							      {"ERROR", "\u9519\u8BEF"},
							      {"DATA_NOT_SAVED", "\u4E00\u4E9B\u6570\u636E\u53EF\u80FD\u6CA1\u6709\u6B63\u786E\u4FDD\u5B58\u3002"},
							      {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "\u9875\u4E0A\u7684\u67D0\u4E9B\u6570\u636E\u53EF\u80FD\u65E0\u6548\u3002"},
							      {"LOGIN_FAILED", "\u767B\u5F55\u5931\u8D25"},
							      
							      // strings for create user snapin
							      {"CRT_SNAPIN_LABEL", "\u7528\u6237(&U)..."},
							      {"CRT_SNAPIN_TOOLTIP", "\u65B0\u5EFA\u7528\u6237"},
							      {"CRT_SNAPIN_NAME", "\u521B\u5EFA\u7528\u6237"},
							      {"CRT_SNAPIN_DESC", "\u521B\u5EFA\u7528\u6237"},
							      {"CRT_SNAPIN_MNEMONIC", "U"},
							      {"CRT_SNAPIN_RIGHTS", "\u4E0D\u80FD\u521B\u5EFA\u5BF9\u8C61\u3002\u60A8\u5FC5\u987B\u6709\u201C\u6DFB\u52A0\u201D\u6743\u9650\u624D\u80FD\u521B\u5EFA\u5BF9\u8C61\u3002"},

							      {"CREATE_USER_TITLE", "\u65B0\u5EFA\u7528\u6237"},
							      {"LOGIN_NAME", "\u767B\u5F55\u540D\uFF1A"},
							      {"LAST_NAME", "\u59D3\uFF1A"},
							      {"UNIQUE_ID", "\u552F\u4E00 ID(&I)\uFF1A"},
							      {"USE_TEMPLATE", "\u4F7F\u7528\u6A21\u677F(&U)\uFF1A"},
							      {"TEMPLATE_NOT_FOUND", "\u8F93\u5165\u7684\u6A21\u677F\u4E0D\u5B58\u5728\u3002"},
							      {"NOT_A_TEMPLATE", "\u8F93\u5165\u7684\u5BF9\u8C61\u4E0D\u662F\u6709\u6548\u7684\u6A21\u677F\u5BF9\u8C61\u3002"},
							      {"CREATE_HOME_DIR", "\u521B\u5EFA\u7528\u6237\u4E3B\u76EE\u5F55(&R)\uFF1A"},
							      {"DIRECTORY_NAME", "\u76EE\u5F55\u540D\u79F0\uFF1A"},
							      {"ILLEGAL_DIRECTORY_NAME", "\u76EE\u5F55\u4E0D\u5F97\u5305\u542B\u4EE5\u4E0B\u5B57\u7B26\uFF1A\n/ \\ : * ? \" < > |" },
							      {"INVALID_CON_FOR_USER", "\u65E0\u6CD5\u521B\u5EFA\u5BF9\u8C61\u3002\u7528\u6237\u5BF9\u8C61\u53EA\u80FD\u5728\u7EC4\u7EC7\u548C\u7EC4\u7EC7\u5355\u5143\u6811\u679D\u4E2D\u521B\u5EFA\u3002"},
							      {"CRT_USER_FAIL", "\u521B\u5EFA\u7528\u6237\u5BF9\u8C61\u5931\u8D25\u3002"},
							      {"CRT_USER_DLG_FAIL", "\u5E94\u7528\u7A0B\u5E8F\u65E0\u6CD5\u542F\u52A8\u201C\u65B0\u5EFA\u7528\u6237\u201D\u5BF9\u8BDD\u3002"},
							      {"OBJ_ALREADY_EXISTS", "\u5DF2\u5B58\u5728\u540C\u540D\u5BF9\u8C61\u3002\u8BF7\u7528\u4E0D\u540C\u7684\u540D\u79F0\u518D\u8BD5\u4E00\u4E0B\u3002"},
							      {"CANCEL_AUTHENTICATION", "\u5982\u679C\u53D6\u6D88\u201C\u521B\u5EFA\u9274\u5B9A\u79D8\u5BC6\u201D\u5BF9\u8BDD\u6846\uFF0C\u5C06\u4E0D\u521B\u5EFA\u7528\u6237\u4F7F\u7528 NDS \u53E3\u4EE4\u767B\u5F55\u65F6\u6240\u9700\u7684\u9274\u5B9A\u79D8\u5BC6\u3002\u662F\u5426\u786E\u5B9E\u8981\u7EE7\u7EED\uFF1F"},
							      {"UNABLE_TO_APPLY_TEMPLATE", "\u65E0\u6CD5\u5C06\u9009\u5B9A\u7684\u6A21\u677F\u5E94\u7528\u5230\u65B0\u5EFA\u7528\u6237\u5BF9\u8C61\u3002"},
							      {"UNABLE_TO_ADD_AS_MEMBERS_OF_TEMPLATE", "\u65E0\u6CD5\u5C06\u65B0\u5EFA\u7684\u7528\u6237\u5BF9\u8C61\u6DFB\u52A0\u5230\u9009\u5B9A\u6A21\u677F\u7684\u201C\u6A21\u677F\u6210\u5458\u201D\u7279\u6027\u4E2D\u3002"},
							      {"UNABLE_TO_CREATE_HOME_DIRECTORY", "\u65E0\u6CD5\u5728\u6587\u4EF6\u7CFB\u7EDF\u4E2D\u521B\u5EFA\u7528\u6237\u4E3B\u76EE\u5F55"},
							      {"CREATE_WITHOUT_PASSWORD", "\u9996\u6B21\u767B\u5F55\u65F6\u63D0\u793A\u7528\u6237(&O)"},
							      {"PROMPT_FOR_PASSWORD", "\u521B\u5EFA\u8FC7\u7A0B\u4E2D\u63D0\u793A(&P)"},
							      {"PASSWORD_OPTIONS", "\u6307\u6D3E NDS \u53E3\u4EE4(&A)"},
							      {"CRT_USER_VETOED", "\u521B\u5EFA\u53E3\u4EE4\u7279\u6027\u5DF2\u88AB\u5426\u51B3\u3002"},
							      {"ASSIGN_PASSWORD_UNCHECKED", "\u5982\u679C\u53D6\u6D88\u9009\u62E9\u8BE5\u9009\u9879\uFF0C\u521B\u5EFA\u7684\u7528\u6237\u5BF9\u8C61\u5C06\u4E0D\u5177\u6709 NDS \u53E3\u4EE4\uFF0C\u800C\u4E14\u8BE5\u7528\u6237\u4E5F\u65E0\u6CD5\u767B\u5F55\uFF0C\u9664\u975E\u8BBE\u7F6E\u5176\u5B83\u7684\uFF08\u975E NDS\uFF09\u9274\u5B9A\u65B9\u6CD5\uFF0C\u4F8B\u5982\uFF0C\u8BBE\u7F6E\u4E00\u4E2A\u7B80\u5355\u7684 NMAS \u53E3\u4EE4\u3002\n\n\u6216\u8005\uFF0C\u53EF\u4EE5\u73B0\u5728\u521B\u5EFA\u4E0D\u5177\u6709 NDS \u53E3\u4EE4\u7684\u7528\u6237\u5BF9\u8C61\uFF0C\u4EE5\u540E\u518D\u8BBE\u7F6E NDS \u53E3\u4EE4\u3002"},
   
							      {"ID_PAGE_TAB", "\u4E00\u822C"},
							      {"ID_PAGE_MENU", "\u6807\u8BC6"},
							      {"ID_PAGE_NAME", "\u6807\u8BC6"},
							      {"ID_PAGE_DESCRIPTION", "\u7528\u6237\u5BF9\u8C61\u7684\u6807\u8BC6\u9875"},
							      {"GIVEN_NAME", "\u540D(&G)\uFF1A"},
							      {"LAST_NAME", "\u59D3(&A)\uFF1A"},
							      {"FULL_NAME", "\u5168\u540D(&U)\uFF1A"},
							      {"QUALIFIER", "\u9650\u5B9A\u7B26(&Q)\uFF1A"},
							      {"MIDDLE_INITIAL", "\u4E2D\u95F4\u540D\u9996\u5B57\u6BCD(&M)\uFF1A"},
							      {"OTHER_NAME", "\u5176\u5B83\u540D\u5B57(&O)\uFF1A"},
							      {"TITLE", "\u804C\u52A1(&I)\uFF1A"},
							      {"LOCATION", "\u4F4D\u7F6E(&L)\uFF1A"},
							      {"DEPARTMENT", "\u90E8\u95E8(&R)\uFF1A"},
							      {"TELEPHONE", "\u7535\u8BDD(&T)\uFF1A"},
							      {"FAX_NUMBER", "\u4F20\u771F\u53F7\u7801(&F)\uFF1A"},
							      {"DESCRIPTION", "\u8BF4\u660E(&D)\uFF1A"},
							      {"NO_LAST_NAME", "\u201C\u59D3\u201D\u662F\u5FC5\u5907\u7279\u6027\uFF0C\u5FC5\u987B\u6709\u4E00\u4E2A\u503C\u3002"},
							      {"DESCRIPTION_PROTOTYPE_STRING", "\u8BF4\u660E\u539F\u578B\u4E32\u503C"},
							      
							      {"ENVIRONMENT_PAGE_TAB", "\u4E00\u822C"},
							      {"ENVIRONMENT_PAGE_MENU", "\u73AF\u5883"},
							      {"ENVIRONMENT_PAGE_NAME", "\u73AF\u5883"},
							      {"ENVIRONMENT_PAGE_DESCRIPTION", "\u7528\u6237\u5BF9\u8C61\u7684\u73AF\u5883\u9875"},
							      {"LANGUAGE", "\u8BED\u8A00(&L)\uFF1A"},
							      {"NETWORK_ADDRESS", "\u7F51\u7EDC\u5730\u5740(&N)\uFF1A"},
							      {"DEFAULT_SERVER", "\u9ED8\u8BA4\u670D\u52A1\u5668(&D)\uFF1A"},
							      {"HOME_DIRECTORY", "\u7528\u6237\u4E3B\u76EE\u5F55\uFF1A"},
							      {"VOLUME", "\u5377(&V)\uFF1A"},
							      {"PATH", "\u8DEF\u5F84(&T)\uFF1A"},
							      {"EMAIL_ADDRESS", "\u7535\u5B50\u90AE\u4EF6\u5730\u5740(&E)\uFF1A"},	  
							      {"INVALID_DEFAULT_SERVER", "\u9ED8\u8BA4\u670D\u52A1\u5668\u65E0\u6548\u3002\n\u8BF7\u91CD\u65B0\u8F93\u5165\u6216\u9009\u62E9\u4E00\u4E2A\u6709\u6548\u7684\u670D\u52A1\u5668\u5BF9\u8C61\u3002"},
							      {"INVALID_VOLUME", "\u8F93\u5165\u7684\u5377\u65E0\u6548\u3002\n\u8BF7\u91CD\u65B0\u8F93\u5165\u6216\u9009\u62E9\u4E00\u4E2A\u6709\u6548\u7684\u5377\u5BF9\u8C61\u3002"},
							      {"INVALID_VOLUME_EMPTY", "\u5FC5\u987B\u586B\u5145\u5377\u5B57\u6BB5\u3002"},
							   
							      {"PASSWORD_RESTRICTIONS_PAGE_TAB", "\u9650\u5236"},
							      {"PASSWORD_RESTRICTIONS_PAGE_MENU", "\u53E3\u4EE4\u9650\u5236"},
							      {"PASSWORD_RESTRICTIONS_PAGE_NAME", "\u53E3\u4EE4\u9650\u5236"},
							      {"PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION", "\u7528\u6237\u5BF9\u8C61\u7684\u53E3\u4EE4\u9650\u5236\u9875"},
							      {"ALLOW_CHANGE", "\u5141\u8BB8\u7528\u6237\u6539\u53D8\u53E3\u4EE4(&A)"},
							      {"REQUIRE_PASSWORD", "\u8981\u6C42\u53E3\u4EE4(&R)"},
							      {"MINIMUM_LENGTH", "\u53E3\u4EE4\u6700\u77ED\u957F\u5EA6(&M)"},
							      {"FORCE_PASSWORD_CHANGES", "\u5F3A\u5236\u5B9A\u671F\u6539\u53D8\u53E3\u4EE4(&F)"},
							      {"DAYS_BETWEEN_PASSWORD_CHANGES", "\u5F3A\u5236\u6539\u53D8\u53E3\u4EE4\u7684\u95F4\u9694\u5929\u6570(&D)\uFF1A"},
							      {"DATE_PASSWORD_EXPIRES", "\u53E3\u4EE4\u5931\u6548\u7684\u65E5\u671F\u548C\u65F6\u95F4(&E)\uFF1A"},
							      {"REQUIRE_UNIQUE_PASSWORD", "\u8981\u6C42\u552F\u4E00\u53E3\u4EE4(&U)"},
							      {"LIMIT_GRACE_LOGINS", "\u9650\u5B9A\u5BBD\u9650\u767B\u5F55\u6B21\u6570(&L)"},
							      {"GRACE_LOGINS_ALLOWED", "\u5141\u8BB8\u5BBD\u9650\u767B\u5F55\u6B21\u6570(&G)\uFF1A"},
							      {"REMAINING_GRACE_LOGINS", "\u5269\u4F59\u5BBD\u9650\u767B\u5F55\u6B21\u6570(&N)\uFF1A"},
							      {"CHANGE_PASSWORD", "\u6539\u53D8\u53E3\u4EE4(&H)..."},
							      {"CHANGE_PASSWORD_FAILED", "\u8BD5\u56FE\u66F4\u6539\u53E3\u4EE4\u65F6\u51FA\u9519\u3002"},
							      {"INVALID_DATE_OR_TIME", "\u8F93\u5165\u7684\u65F6\u95F4\u548C\u65E5\u671F\u65E0\u6548\u3002"},
							      {"PASSWORD_MINIMUM_LENGTH_CHANGED", "\u60A8\u6539\u53D8\u4E86\u53E3\u4EE4\u6700\u77ED\u957F\u5EA6\u3002\u5FC5\u987B\u5148\u4FDD\u5B58\u6B64\u6700\u77ED\u957F\u5EA6\uFF0C\u624D\u80FD\u6539\u53D8\u53E3\u4EE4\u3002"}, 

							      {"INTRUDER_LOCKOUT_PAGE_TAB", "\u9650\u5236"},
							      {"INTRUDER_LOCKOUT_PAGE_MENU", "\u5165\u4FB5\u8005\u9501\u5B9A"},
							      {"INTRUDER_LOCKOUT_PAGE_NAME", "\u5165\u4FB5\u8005\u9501\u5B9A"},
							      {"INTRUDER_LOCKOUT_PAGE_DESCRIPTION", "\u7528\u6237\u5BF9\u8C61\u7684\u5165\u4FB5\u8005\u9501\u5B9A\u9875"},
							      {"ACCOUNT_LOCKED", "\u5DF2\u9501\u5E10\u6237(&A)"},
							      {"LOGIN_COUNT", "\u9519\u8BEF\u767B\u5F55\u8BA1\u6570\uFF1A"},
							      {"RESET_TIME", "\u5E10\u6237\u91CD\u8BBE\u7F6E\u65F6\u95F4\uFF1A"},
							      {"INTRUDER_ADDRESS", "\u4E0A\u4E2A\u5165\u4FB5\u8005\u5730\u5740\uFF1A"},	 
	 
							      {"RIGHTS_PAGE_TAB", "\u6743\u9650"},
							      {"RIGHTS_PAGE_MENU", "\u6743\u9650"},
							      {"RIGHTS_PAGE_NAME", "\u6743\u9650"},
							      {"RIGHTS_PAGE_DESCRIPTION", "\u7528\u6237\u5BF9\u8C61\u7684\u6743\u9650\u9875"},
							      {"VOLUMES", "\u5377"},
							      {"FIND", "\u67E5\u627E"},
							      {"SHOW", "\u663E\u793A"},
							      {"HIDE", "\u9690\u85CF"},
							      {"FILES_AND_DIR", "\u6587\u4EF6\u548C\u76EE\u5F55"},
							      {"TYPE", "\u7C7B\u578B"},
							      {"VOLUME_NAME", "\u5377\u540D"},
							      {"FILE_OR_DIR_NAME", "\u6587\u4EF6\u6216\u76EE\u5F55\u540D"},
							      {"RIGHTS", "\u6743\u9650"},
							      {"SUPERVISOR", "\u4E3B\u7BA1"},
							      {"CREATE", "\u521B\u5EFA"},
							      {"FILE_SCAN", "\u6587\u4EF6\u626B\u63CF"},
							      {"READ", "\u8BFB"},
							      {"ERASE", "\u64E6\u9664"},
							      {"ACCESS_CONTROL", "\u8BBF\u95EE\u63A7\u5236"},
							      {"WRITE", "\u5199"},
							      {"MODIFY", "\u4FEE\u6539"},
							      {"EFFECTIVE_RIGHTS", "\u6709\u6548\u6743\u9650"},
							      
							      // sizings
							      {"RIGHT_PANEL_WIDTH", new Integer(350)},
							      {"RIGHT_PANEL_HEIGHT", new Integer(20)},
							      {"DESCRIPTION_HEIGHT", new Integer(50)},
							      
							      // dialog font
							      {"DIALOG_FONT", new Font("\u5BF9\u8BDD", Font.BOLD, 12)},
							      
							      // define strings
							      {"OP_SUCCESS", "\u64CD\u4F5C\u6210\u529F\u3002"},
							      {"REMAIN_LARGER_ALLOWED", "\u5269\u4F59\u5BBD\u9650\u767B\u5F55\u6B21\u6570\u4E0D\u80FD\u8D85\u8FC7\u5141\u8BB8\u7684\u5BBD\u9650\u767B\u5F55\u6B21\u6570\u3002"} 
   };
   
   /**
    * ListResourceBundle calls this, normally not other code, the first time a key is requested or
    * the keys are listed on this bundle instance. The rows are copied into a lookup map then, so
    * the table is read once per instance. Entries whose value is not a String must be fetched with
    * getObject and cast, and getString on them throws ClassCastException. These are
    * RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT, DESCRIPTION_HEIGHT and DIALOG_FONT. For example,
    * getObject("RIGHT_PANEL_WIDTH") yields an Integer holding 350, and getObject("DIALOG_FONT")
    * yields a bold Font of point size 12.
    */
   public Object[][] getContents()
   {
      // Returns the shared static array itself rather than a copy. Writing into it would change
      // the values seen by any bundle instance that has not yet built its lookup map, while
      // instances already loaded keep their earlier copies. Values with escaped newlines, such as
      // INVALID_DEFAULT_SERVER and ILLEGAL_DIRECTORY_NAME, hold real line breaks at run time. In
      // the latter's forbidden-character list, the backslash and double quote are escaped so each
      // shows literally in the message.
      return contents;
   }
}
