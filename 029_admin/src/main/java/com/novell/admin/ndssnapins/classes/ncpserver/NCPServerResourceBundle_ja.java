/*
 * Supplies the Japanese-locale key/value table for ResourceBundle lookups in the ncpserver
 * package. The class extends ListResourceBundle, which reads the pairs that getContents returns
 * and indexes them by their String keys, so every lookup goes through the one static table. Most
 * values are message and label strings written as Unicode escape sequences, some joined from
 * several literals at compile time. A few values are Integer sizes and a Font, which must be
 * fetched with getObject because getString casts to String. Keys missing here fall through to any
 * parent bundle that ResourceBundle links in, and end in MissingResourceException if none has
 * them.
 */
package com.novell.admin.ndssnapins.classes.ncpserver;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the _ja suffix to the base bundle name when
 * Japanese is requested. The class name and package must therefore match the base bundle exactly.
 * Renaming either makes getBundle fall back to a less specific bundle instead of failing, so the
 * mistake does not surface as an error.
 */
public class NCPServerResourceBundle_ja extends ListResourceBundle
{
	/**
	 * getBundle creates the bundle through reflection, which needs this public no-argument
	 * constructor; removing it or narrowing its access makes the bundle unloadable. Nothing is set
	 * up here because all data lives in the static table, which is initialized once when the class
	 * loads, before any instance can exist.
	 */
	public NCPServerResourceBundle_ja()
	{

	}

    /**
     * ListResourceBundle calls this on the first key lookup and builds its lookup map from the
     * result. Every row must be a two-element pair whose first element is a non-null String key
     * and whose second element is non-null. Otherwise that build throws: a NullPointerException
     * for a null, or a ClassCastException for a key that is not a String. When a key appears
     * twice, the later row replaces the earlier one in the map.
     */
    public Object[][] getContents()
    {
	  // Returns the static array itself rather than a copy, so every instance and every caller
	  // shares the same rows. The static initializer runs at class load, before the constructor
	  // can be invoked, so this never returns null.
	  return contents;
    }

	/**
	 * Each row holds a key, then its value. Keys match case-sensitively, so callers must use the
	 * exact spelling, including the lower-camel newServiceName. The Unicode escape sequences keep
	 * the source ASCII whatever the compiler's encoding. Literals joined with + form one constant,
	 * and newline escapes break the displayed text. INVALID_FULLNAME_DN keeps a {0} placeholder
	 * literal unless the caller substitutes it, for example with java.text.MessageFormat. The
	 * final four rows are not strings: three Integers (350, 20, 50) and a bold 12-point Font built
	 * at class load. AWT substitutes a default family if the named one is missing.
	 */
	private static final Object[][] contents =
	{
		{"CANCEL",                 "\u30ad\u30e3\u30f3\u30bb\u30EB"},
		{"CLOSE",                  "\u9589\u3058\u308B"},
		{"CREATE",                 "\u4F5C\u6210"},
		{"ERROR",                  "\u30A8\u30E9\u30FC"},
		{"DEFINE_ADDITIONAL_P",    "\u4F5C\u6210\u5F8C\u306B\u8A73\u7D30\u3092\u8A2D\u5B9A"},
		{"HELP",                   "\u30D8\u30EB\u30D7(&H)"},
		{"OK",                     "OK"},
		{"EDIT",                   "\u7DE8\u96C6"},
		{"DELETE",                 "\u524A\u9664(&E)"},
        {"ADD",                    "\u8FFD\u52A0(&D)..."},
        {"DELETE_SERVER_TITLE",    "\u78BA\u8A8D\u3092\u524A\u9664"},
        {"DELETE_SERVER_RUSURE",   "\u9078\u629E\u3057\u305F\u9805\u76EE\u3092\u524A\u9664\u3057\u307E\u3059\u304B?"},
        {"INFORMATION",            "\u60C5\u5831"},
        {"OP_SUCCESS",             "\u64CD\u4f5c\u304c\u6210\u529f\u3057\u307e\u3057\u305f\u3002"},
        {"DATA_NOT_SAVED",         "\u4e00\u90e8\u306e\u30c7\u30fc\u30bf\u306f\u6b63\u3057\u304f\u4fdd\u5b58\u3055\u308c\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"},
        {"LOGIN_FAILED",           "\u30ed\u30b0\u30a4\u30f3\u306b\u5931\u6557\u3057\u307e\u3057\u305f"},
		{"SNAPIN_NAME",            "NCPServer\u3092\u4f5c\u6210"},
		{"SNAPIN_DESC",            "NCPServer\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"},

        {"INVALID_OBJECT",  	   "\u30b5\u30fc\u30d0\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\n\n" +
												  "\u5165\u529b\u3057\u305f\u540d\u524d\u304c\u6b63\u3057\u3044\u304b\u3001\u307e\u305f\u306f" +
												  "\u9069\u5207\u306a\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u306b\u63a5\u7d9a\u3055\u308c\u3066\u3044\u308b\u304b\u78ba\u8a8d\u3057\u3066" +
                                                  "\u304f\u3060\u3055\u3044\u3002"},

        {"CRT_SNAPIN_LABEL",       "NCPServer"},
        {"CRT_SNAPIN_TOOLTIP",     "NCPServer\u3092\u4F5C\u6210"},
        {"CRT_SNAPIN_NAME",        "NCPServer\u3092\u4F5C\u6210"},
        {"CRT_SNAPIN_DESC",        "\u30B0\u30EB\u30FC\u30D7\u3092\u4F5C\u6210\u3057\u307E\u3059"},
		{"CRT_SNAPIN_MNEMONIC",    "G"},
        {"CRT_SNAPIN_RIGHTS",      "\u30E6\u30FC\u30B6\u3092\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093\u3002" +
                                   "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u4F5C\u6210\u3059\u308B\u306B\u306F" +
                                   "\u8FFD\u52A0\u6A29\u304C\u5FC5\u8981\u3067\u3059\u3002"},
		{"CREATE_GROUP_TITLE",     "\u65B0\u898FNCPServer"},
		{"GROUP_NAME",             "NCPServer\u540D:"},
        {"CREATE_ANOTHER_GROUP",   "\u5225\u306ENCPServer\u3092\u4F5C\u6210\u3059\u308B"},
        {"INVALID_CON_FOR_GROUP",  "NCPServer\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u4F5C\u6210\u3067\u304D\u308B" +
                                   "\u306E\u306F\u3001\u7D44\u7E54(O)\u30B3\u30F3\u30C6\u30CA\u304A\u3088\u3073" +
                                   "\u90E8\u9580(OU)\u30B3\u30F3\u30C6\u30CA\u5185\u3060\u3051\u3067\u3059\u3002"},
        {"CRT_GROUP_FAIL",         "\u30B0\u30EB\u30FC\u30D7\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u4F5C\u6210\u3067\u304D" +
                                   "\u307E\u305B\u3093\u3067\u3057\u305F\u3002"},
        {"CRT_GROUP_DLG_FAIL",     "\u30A2\u30D7\u30EA\u30B1\u30FC\u30B7\u30E7\u30F3\u304B\u3089New NCPServer" +
                                   "\u30C0\u30A4\u30A2\u30ED\u30B0\u3092\u8D77\u52D5\u3067\u304D\u307E\u305B\u3093\u3002"},
        {"CREATE_GROUP_HELP",      "NCPServer\u30D8\u30EB\u30D7\u3092\u4F5C\u6210"},
        {"CREATE_NSOBJ_VETOED",    "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306E\u4F5C\u6210\u304C\u62D2\u5426\u3055\u308C\u307E\u3057\u305F\u3002"},
        {"CREATE_COMP_FAILED",     "\u30B3\u30F3\u30DD\u30FC\u30CD\u30F3\u30C8\u5024\u3092\u4F5C\u6210\u3067\u304D\u307E\u305B\u3093" +
                                   "\u3067\u3057\u305F\u3002"},
		{"OBJ_ALREADY_EXISTS",     "\u305D\u306E\u540D\u524D\u306E\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F\u3059\u3067\u306B" +
                                   "\u5B58\u5728\u3057\u3066\u3044\u307E\u3059\u3002\u5225\u306E\u540D\u524D\u3092\u5165\u529b\u3057\u3066\u304F" +
                                   "\u3060\u3055\u3044\u3002"},
		{"DESCRIPTION",            "\u8AAC\u660E(&D):"},
		{"OTHER_NAME",             "\u30CB\u30C3\u30AF\u30cd\u30FC\u30E0(&O):"},
        {"LOCATION",               "\u6240\u5728\u5730(&L):"},
		{"DEPARTMENT",             "\u90E8\u7F72(&E):"},
		{"ORGANIZATION",           "\u7D44\u7E54(&R):"},
        {"NETWORK_ADDRESS",        "\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u30A2\u30C9\u30EC\u30B9(&N):"},
		{"STATUS",                 "\u72B6\u614B:"},
		{"VERSION",                "\u30D0\u30FC\u30B8\u30E7\u30F3:"},
		{"UP",                     "Up"},
		{"DOWN",                   "Down"},
		{"UNKNOWN",                "\u4E0D\u660E"},
		{"ID_PAGE_TAB",            "\u4E00\u822C"},
		{"ID_PAGE_MENU",           "\u8B58\u5225"},
		{"ID_PAGE_NAME",           "NCP\u30B5\u30FC\u30D0\u8B58\u5225\u30DA\u30FC\u30B8"},
		{"ID_PAGE_DESCRIPTION",    "\u30B0\u30EB\u30FC\u30D7\u306E\u8AAC\u660E\u304A\u3088\u3073\u305D\u306E\u4ED6" +
			                       "\u306E\u60C5\u5831\u3092\u8868\u793A\u3057\u307E\u3059"},

		{"ADD_SELF",			   "\u81EA\u5206\u81EA\u8EAB\u306E\u30E6\u30FC\u30B6\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092\u8FFD" +
									"\u52A0\u3059\u308B\u6A29\u5229\u3057\u304B\u3042\u308A\u307E\u305B\u3093\u3002\n" +
									"\u81EA\u5206\u81EA\u8EAB\u3092\u30EA\u30B9\u30C8\u306B\u8FFD\u52A0\u3057\u307E\u3059\u304B?"},

		{"SELF_EXISTS",			   "\u81EA\u5206\u81EA\u8EAB\u306E\u30E6\u30FC\u30B6\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u3092" +
									"\u8FFD\u52A0\u3059\u308B\u6A29\u5229\u3057\u304B\u3042\u308A\u307E\u305B\u3093\u3002\n" +
									"\u81EA\u5206\u306E\u30E6\u30FC\u30B6\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u306F" +
									"\u3059\u3067\u306B\u30EA\u30B9\u30C8\u306B\u542B\u307E\u308C\u3066\u3044\u307E\u3059\u3002"},
		{"INVALID_FULLNAME_DN",    "{0}\u306F \u5B8C\u5168\u8B58\u5225\u540D\u3067\u306F\u7121\u52B9\u306A\u9805\u76EE" +
                                   "\u3067\u3059\u3002\n\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u304C\u5B58\u5728" +
                                   "\u3057\u306A\u3044\u304B\u3001\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u30BF\u30A4\u30d7" +
                                   "\u304C\u30E6\u30FC\u30B6\u3067\u306A\u3044\u304B\u306E\u3044\u305A\u308C\u304B\u3067\u3059\u3002"},
        {"DESCRIPTION_PROTOTYPE_STRING",
                                   "\u8A18\u8FF0\u30D7\u30ED\u30C8\u30BF\u30A4\u30D7\u6587\u5B57\u5217\u306E\u5024"},
        {"USERS_PAGE_TAB",         "\u30E6\u30FC\u30B6"},
		{"USERS_PAGE_MENU",        "\u30E6\u30FC\u30B6\u30EA\u30b9\u30c8"},
		{"USERS_PAGE_NAME",        "NCP\u30B5\u30FC\u30D0\u30E6\u30FC\u30B6\u30DA\u30FC\u30B8"},
		{"USERS_PAGE_DESCRIPTION", "NCP\u30B5\u30FC\u30D0\u306E\u30E6\u30FC\u30B6\u30EA\u30b9\u30c8\u3092\u8868\u793A\u3057\u307E\u3059\u3002"},
		{"USERS",                  "\u30E6\u30FC\u30B6(&U):"},
        {"OPERATOR_PAGE_TAB",      "\u30AA\u30DA\u30EC\u30FC\u30BF"},
        {"OPERATOR_PAGE_MENU",     "\u30AA\u30DA\u30EC\u30FC\u30BF\u30EA\u30b9\u30c8"},
        {"OPERATOR_PAGE_NAME",     "NCP\u30B5\u30FC\u30D0\u30AA\u30DA\u30EC\u30FC\u30BF\u30DA\u30FC\u30B8"},
        {"OPERATOR_PAGE_DESCRIPTION",
            					   "NCP\u30B5\u30FC\u30D0\u306E\u30AA\u30DA\u30EC\u30FC\u30BF\u30EA\u30b9\u30c8\u3092" +
								   "\u8868\u793A\u3057\u307E\u3059\u3002"},
        {"OPERATORS",              "\u30AA\u30DA\u30EC\u30FC\u30BF(&O):"},
		{"RESOURCE_PAGE_TAB",      "\u30EA\u30BD\u30FC\u30B9"},
		{"RESOURCE_PAGE_MENU",     "\u30EA\u30BD\u30FC\u30B9\u30EA\u30b9\u30c8"},
		{"RESOURCE_PAGE_NAME",     "NCP\u30B5\u30FC\u30D0\u30EA\u30BD\u30FC\u30B9\u30DA\u30FC\u30B8"},
		{"RESOURCE_PAGE_DESCRIPTION",
									"NCP\u30B5\u30FC\u30D0\u306B\u95A2\u9023\u3059\u308B\u30EA\u30BD\u30FC\u30B9" +
									"\u30EA\u30B9\u30C8\u3092\u8868\u793A\u3057\u307E\u3059\u3002"},
		{"RESOURCES",              "\u30EA\u30BD\u30FC\u30B9(&R):"},
        {"SUPPORTED_SERVICES_PAGE_TAB",
                                   "\u30B5\u30DD\u30FC\u30C8\u3059\u308B\u30B5\u30FC\u30D3\u30B9"},
        {"SUPPORTED_SERVICES_PAGE_MENU",
                                   "\u30B5\u30DD\u30FC\u30C8\u30B5\u30FC\u30D3\u30B9\u30EA\u30b9\u30c8"},
        {"SUPPORTED_SERVICES_PAGE_NAME",
                                   "NCP\u30B5\u30FC\u30D0\u30B5\u30DD\u30FC\u30C8\u30B5\u30FC\u30D3\u30B9\u30DA\u30FC\u30B8"},
        {"SUPPORTED_SERVICES_PAGE_DESCRIPTION",
                                   "NCP\u30B5\u30FC\u30D0\u306B\u95A2\u9023\u3059\u308B\u30B5\u30DD\u30FC\u30C8\u30B5\u30FC\u30D3\u30B9" +
									"\u30EA\u30B9\u30C8\u3092\u8868\u793A\u3057\u307E\u3059\u3002"},
        {"SUPPORTED_SERVICES",     "\u30B5\u30DD\u30FC\u30C8\u3059\u308B\u30B5\u30FC\u30D3\u30B9(&S):"},
        {"ADD_FAILED",             "\u4E88\u671F\u3057\u306A\u3044\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002\n" +
							   	   	"\u4E00\u90E8\u306E\u30A2\u30A4\u30C6\u30E0\u306F\u8FFD\u52A0\u3055\u308C\u306A\u304B\u3063\u305F" +
							   	   	"\u53EF\u80FD\u6027\u304C\u3042\u308A\u307E\u3059\u3002"},
		{"SUPPORTED_SERVICES_TITLE",
								   "\u30B5\u30DD\u30FC\u30C8\u3055\u308C\u305F\u30B5\u30FC\u30D3\u30B9\u306E\u4F5C\u6210"},
		{"newServiceName",         "\u30B5\u30FC\u30D3\u30B9\u540D:"},
		{"ERROR_LOG_PAGE_TAB",     "\u4E00\u822C"},
        {"ERROR_LOG_PAGE_MENU",    "\u30A8\u30E9\u30FC\u30ED\u30B0"},
		{"ERROR_LOG_PAGE_NAME",    "NCP\u30B5\u30FC\u30D0\u30A8\u30E9\u30FC\u30ED\u30B0\u30DA\u30FC\u30B8"},
		{"ERROR_LOG_PAGE_DESCRIPTION",
								   "NCP\u30B5\u30FC\u30D0\u306E\u30A8\u30E9\u30FC\u30ED\u30B0\u30D5\u30A1\u30A4\u30EB\u3092" +
								   "\u8868\u793A\u3057\u307E\u3059\u3002"},
        {"ERROR_LOG",			   "\u30A8\u30E9\u30FC\u30ED\u30B0(&E):"},
		{"ERROR_LOG_NOT_EXIST",    "<\u30A8\u30E9\u30FC\u30ED\u30B0\u30D5\u30A1\u30A4\u30EB\u306F\u5B58\u5728\u3057\u307E\u305B\u3093>"},
		{"ERROR_LOG_EMPTY",        "<\u30A8\u30E9\u30FC\u30ED\u30B0\u306F\u7A7A\u3067\u3059>"},
		{"RESET",                  "\u30A8\u30E9\u30FC\u30ED\u30B0\u306E\u30AF\u30EA\u30A2(&C)"},
		{"ERROR_CAPTION",          "\u30A8\u30E9\u30FC\u30ED\u30B0"},
		{"READ_EXCEPTION",         "\u4E88\u671F\u3057\u306A\u3044\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002\n" +
								   "\u30D5\u30A1\u30A4\u30EB\u304C\u898B\u3064\u304B\u3089\u306A\u3044\u304B\u3001" +
							   	   "\u8AAD\u307F\u8FBC\u3081\u307E\u305B\u3093\u3002"},
		{"CANT_SHOW_ALL",          "\u30A8\u30E9\u30FC\u30ED\u30B0\u5168\u4F53\u306E\u5185\u5BB9\u3092\u8868\u793A\u3067" +
								   "\u304D\u307E\u305B\u3093\u3002\n\u6700\u8FD1\u306E\u5909\u66F4\u3060\u3051\u3092\u8868" +
								   "\u793A\u3057\u307E\u3059\u3002"},
        {"READING_FILE",           "\u30D5\u30A1\u30A4\u30EB\u3092\u8AAD\u307F\u8FBC\u307F\u4E2D..."},
        {"ERROR_SOME_MISSING",     "\u30D5\u30A1\u30A4\u30EB\u306E\u8AAD\u307F\u8FBC\u307F\u4E2D\u306B\u4E88\u671F\u3057" +
								   "\u306A\u3044\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002" +
								   "\n\u30D5\u30A1\u30A4\u30EB\u306E\u5185\u5BB9\u304C\u4E00\u90E8\u8868\u793A" +
								   "\u3055\u308C\u306A\u3044\u53EF\u80FD\u6027\u304C\u3042\u308A\u307E\u3059\u3002"},
		{"CANT_CLEAR_LOG",         "\u4E88\u671F\u3057\u306A\u3044\u30A8\u30E9\u30FC\u304C\u767A\u751F\u3057\u307E\u3057\u305F\u3002\n" +
							   	   "\u30A8\u30E9\u30FC\u30ED\u30B0\u3092\u524A\u9664\u3067\u304D\u307E\u305B\u3093\u3002"},
        {"VOLUMES",                "\u30DC\u30EA\u30E5\u30FC\u30E0"},
  		{"FIND",                   "\u691C\u7D22"},
		{"SHOW",                   "Show"},
		{"HIDE",                   "\u96A0\u3059"},
		{"FILES_AND_DIR",          "\u30D5\u30A1\u30A4\u30EB\u3068\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA"},
		{"TYPE",                   "\u30BF\u30A4\u30D7"},
		{"VOLUME_NAME",            "\u30dc\u30ea\u30e5\u30fc\u30E0\u540d"},
		{"FILE_OR_DIR",            "\u30D5\u30A1\u30A4\u30EB\u540D\u307E\u305F\u306F\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u540D"},
		{"PATH",                   "\u30D1\u30B9"},
		{"RIGHTS",                  "\u6A29\u5229"},
		{"SUPERVISOR",             "\u30B9\u30FC\u30D1\u30D0\u30A4\u30B6"},
		{"FILE_SCAN",          		"\u30D5\u30A1\u30A4\u30EB\u30B9\u30AD\u30E3\u30F3"},
		{"READ",                   "\u8AAD\u3080"},
		{"ERASE",                  "\u524A\u9664"},
		{"ACCESS_CONTROL",         "\u30A2\u30AF\u30BB\u30B9\u5236\u5FA1"},
		{"WRITE",                  "\u66F8\u304D\u8FBC\u307F"},
		{"MODIFY",                 "\u5909\u66F4"},
		{"EFFECTIVE_RIGHTS",       "\u6709\u52B9\u306A\u6A29\u5229"},
        {"RIGHTS_PAGE_TAB",        "\u30D5\u30A1\u30A4\u30EB\u6A29\u5229"},
		{"RIGHTS_PAGE_MENU",       "\u30D5\u30A1\u30A4\u30EB\u6A29\u5229"},
		{"RIGHTS_PAGE_NAME",       "NCPServer\u6A29\u5229\u30DA\u30FC\u30B8"},
		{"RIGHTS_PAGE_DESCRIPTION","\u30B0\u30EB\u30FC\u30D7\u306E\u6A29\u5229\u3092\u8868\u793A\u3057\u307E\u3059"},
		{"LAUNCH_PORTAL_MENU_NAME",
								   "\u30DD\u30FC\u30BF\u30EB\u306E\u8D77\u52D5(&O)"},
		{"LAUNCH_PORTAL_SNAPIN_DESCRIPTION",
								   "\u30DD\u30FC\u30BF\u30EB\u30E9\u30A6\u30F3\u30C1\u30E3\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3"},
		{"NO_PORTAL_ADDRESS_MESSAGE",
								   "\u3053\u306E\u30B5\u30FC\u30D0\u304B\u3089\u30DD\u30FC\u30BF\u30EB\u3092\u8D77\u52D5\u3067" + "\u304D\u307E\u305B\u3093\u3002\u30B5\u30FC\u30D0\u4E0A\u3067" + "\u30DD\u30FC\u30BF\u30EB\u306E\u30A2\u30C9\u30EC\u30B9\u304C\u898B\u3064\u304B\u308A\u307E\u305B\u3093\u3067\u3057\u305F\u3002"},
		{"NO_PORTAL_ADDRESS_READ_MESSAGE",
								   "\u30B5\u30FC\u30D0\u4E0A\u306E\u30DD\u30FC\u30BF\u30EB\u306EURL\u30A2\u30C9" + "\u30EC\u30B9\u3092\u8AAD\u307F\u8FBC\u3081\u307E\u305B\u3093\u3002"},
		{"LAUNCH_IMON_MENU_NAME",
								   "iMonitor\u3092\u8D77\u52D5(&L)"},
		{"LAUNCH_IMON_SNAPIN_DESCRIPTION",
								   "iMonitor\u30E9\u30A6\u30F3\u30C1\u30E3\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3"},
		{"NO_IMON_ADDRESS_MESSAGE",
								   "\u3053\u306E\u30B5\u30FC\u30D0\u304B\u3089iMonitor\u3092\u8D77\u52D5" + "\u3067\u304D\u307E\u305B\u3093\u3002\u30B5\u30FC\u30D0\u4E0A" + "\u3067iMonitor\u306E\u30A2\u30C9\u30EC\u30B9\u304C\u898B" + "\u3064\u304B\u308A\u307E\u305B\u3093\u3002"},
		{"NO_IMON_ADDRESS_READ_MESSAGE",
								   "\u30B5\u30FC\u30D0\u4E0A\u306EiMonitor\u306EURL\u3092\u8AAD\u307F\u8FBC" + "\u3081\u307E\u305B\u3093\u3067\u3057\u305F\u3002"},
		{"RIGHT_PANEL_WIDTH",      new Integer(350)},
		{"RIGHT_PANEL_HEIGHT",     new Integer(20)},
		{"DESCRIPTION_HEIGHT",     new Integer(50)},
		{"DIALOG_FONT",            new Font("\u30C0\u30A4\u30A2\u30ED\u30B0", Font.BOLD, 12)},
	};

}
