/*
 * Supplies the Japanese-locale values for a shared table of UI strings and layout sizes, each
 * keyed by a fixed string identifier. ResourceBundle.getBundle picks this class when the requested
 * locale is Japanese. ListResourceBundle then calls getContents and indexes the key/value pairs,
 * and getString and getObject lookups are answered from that index. Most values are text written
 * as Unicode escapes, a few contain a "{0}" slot, and the last group holds Integer objects instead
 * of strings. The single static array is the whole of the data, and nothing in the class changes
 * it after class load.
 */
package com.novell.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

/**
 * The class must stay public with its implicit public no-argument constructor, because
 * ResourceBundle.getBundle finds it by name and instantiates it reflectively. The "_ja" suffix on
 * the class name is what matches it to the Japanese locale during getBundle's candidate search. A
 * key missing here is looked up in whatever parent bundle getBundle links to this one, and a key
 * found in no bundle of the chain throws MissingResourceException.
 */
public class SharedResourceBundle_ja extends ListResourceBundle
{
    /**
     * Each row is a pair with the String key first and the value second. ListResourceBundle throws
     * NullPointerException while building its lookup table if either element of a row is null, and
     * if a key appeared twice the later row would replace the earlier one. Several *_PAGE_TAB rows
     * hold identical value strings: ACCOUNT_BALANCE_PAGE_TAB, LOGIN_TIME_RESTRICTIONS_PAGE_TAB,
     * LOGIN_RESTRICTIONS_PAGE_TAB and NETWORK_ADDRESS_RESTRICTIONS_PAGE_TAB share one value, and
     * POSTAL_ADDRESS_PAGE_TAB, SEE_ALSO_PAGE_TAB, OOU_IDENTIFICATION_PAGE_TAB and
     * INTRUDER_DETECTION_PAGE_TAB share another. The CANT_ADD_MEMBERS and CANT_DELETE_MEMBERS
     * values contain a literal "{0}" that the bundle returns unchanged, so callers must substitute
     * it themselves, for example with MessageFormat.format. The final seven rows are Integer
     * values, so getString on those keys throws ClassCastException; read them with getObject and
     * cast the result.
     */
    private static final Object[][] contents =
            {
                    { "ADD",                          "\u8ffd\u52a0(&D)..." },
                    { "DELETE",                       "\u524a\u9664(&E)" },
                    { "DELETETITLE",                  "\u524a\u9664" },
                    { "ERROR",                        "\u30a8\u30e9\u30fc" },
                    { "WARNING",                      "\u8b66\u544a" },
                    { "INFORMATION",                  "\u60c5\u5831" },

                    //************************
                    // Account Balance Page
                    //************************
                    { "ACCOUNT_BALANCE_PAGE_TAB",
                            "\u5236\u9650" },
                    { "ACCOUNT_BALANCE_PAGE_MENU",
                            "\u30a2\u30ab\u30a6\u30f3\u30c8\u30d0\u30e9\u30f3\u30b9" },
                    { "ACCOUNT_BALANCE_PAGE_NAME",
                            "\u30a2\u30ab\u30a6\u30f3\u30c8\u30d0\u30e9\u30f3\u30b9" },
                    { "ACCOUNT_BALANCE_PAGE_DESCRIPTION",
                            "\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30a2\u30ab\u30a6\u30f3\u30c8\u30d0\u30e9\u30f3\u30b9\u30da\u30fc\u30b8" },
                    { "ACCOUNT_BALANCE",
                            "\u30a2\u30ab\u30a6\u30f3\u30c8\u30d0\u30e9\u30f3\u30b9(&B):" },
                    { "ALLOW_UNLIMITED_CREDIT",
                            "\u7121\u5236\u9650\u30af\u30ec\u30b8\u30c3\u30c8\u3092\u8a31\u53ef(&U)" },
                    { "LOW_BALANCE_LIMIT",
                            "\u30a2\u30ab\u30a6\u30f3\u30c8\u30d0\u30e9\u30f3\u30b9\u4e0b\u9650\u5024(&L):" },

                    //************************
                    // Group Membership Page
                    //************************
                    { "MEMBERSHIP_PAGE_TAB",
                            "\u30e1\u30f3\u30d0\u30fc\u30b7\u30c3\u30d7" },
                    { "GROUP_MEMBERSHIP_PAGE_MENU",
                            "\u30b0\u30eb\u30fc\u30d7\u30e1\u30f3\u30d0\u30fc\u30b7\u30c3\u30d7" },
                    { "GROUP_MEMBERSHIP_PAGE_NAME",
                            "\u30b0\u30eb\u30fc\u30d7\u30e1\u30f3\u30d0\u30fc\u30b7\u30c3\u30d7" },
                    { "GROUP_MEMBERSHIP_PAGE_DESCRIPTION",
                            "\u30e6\u30fc\u30b6\u307e\u305f\u306f\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u304c\u5c5e\u3059\u308b\u30b0\u30eb\u30fc\u30d7\u3092\u8868\u793a\u3057\u307e\u3059" },
                    { "MEMBERSHIPS",
                            "\u30e1\u30f3\u30d0\u30fc\u30b7\u30c3\u30d7(&M):" },

                    //************************
                    // Login Script Page
                    //************************
                    { "LOGIN_SCRIPT_PAGE_TAB",
                            "\u30ed\u30b0\u30a4\u30f3\u30b9\u30af\u30ea\u30d7\u30c8" },
                    { "LOGIN_SCRIPT_PAGE_MENU",
                            "\u30ed\u30b0\u30a4\u30f3\u30b9\u30af\u30ea\u30d7\u30c8" },
                    { "LOGIN_SCRIPT_PAGE_NAME",
                            "\u30ed\u30b0\u30a4\u30f3\u30b9\u30af\u30ea\u30d7\u30c8" },
                    { "LOGIN_SCRIPT_PAGE_DESCRIPTION",
                            "\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30ed\u30b0\u30a4\u30f3\u5236\u9650\u30da\u30fc\u30b8" },
                    { "PROFILE",
                            "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb(&R):" },
                    { "LOGIN_SCRIPT",
                            "\u30ed\u30b0\u30a4\u30f3\u30b9\u30af\u30ea\u30d7\u30c8(&L):" },
                    { "ERROR_READING_LOGIN_SCRIPT",
                            "\u30ed\u30b0\u30a4\u30f3\u30b9\u30af\u30ea\u30d7\u30c8\u306e\u8aad\u307f\u8fbc\u307f\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u30ed\u30b0\u30a4\u30f3\u30b9\u30af\u30ea\u30d7\u30c8\u306b\u7121\u52b9\u307e\u305f\u306f\u4e0d\u5b8c\u5168\u306a\u30c7\u30fc\u30bf\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002" },
                    { "ERROR_WRITING_LOGIN_SCRIPT",
                            "\u30ed\u30b0\u30a4\u30f3\u30b9\u30af\u30ea\u30d7\u30c8\u3078\u306e\u66f8\u304d\u8fbc\u307f\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u4fdd\u5b58\u3055\u308c\u306a\u3044\u30c7\u30fc\u30bf\u304c\u3042\u308a\u307e\u3059\u3002" },

                    //************************
                    // Login Time Restrictions Page
                    //************************
                    { "LOGIN_TIME_RESTRICTIONS_PAGE_TAB",
                            "\u5236\u9650" },
                    { "LOGIN_TIME_RESTRICTIONS_PAGE_MENU",
                            "\u30ed\u30b0\u30a4\u30f3\u6642\u9593\u5236\u9650" },
                    { "LOGIN_TIME_RESTRICTIONS_PAGE_NAME",
                            "\u30ed\u30b0\u30a4\u30f3\u6642\u9593\u5236\u9650" },
                    { "LOGIN_TIME_RESTRICTIONS_PAGE_DESCRIPTION",
                            "\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30ed\u30b0\u30a4\u30f3\u6642\u9593\u5236\u9650\u30da\u30fc\u30b8" },
                    { "RESET",
                            "\u30ea\u30bb\u30c3\u30c8(&R)" },
                    { "NOTE",
                            "\u30e1\u30e2" },
                    { "NOTE_TEXT",
                            "\u30ed\u30b0\u30a4\u30f3\u6642\u9593\u5236\u9650\u306f\u30bf\u30a4\u30e0\u30be\u30fc\u30f3\u306e\u5909\u66f4\u306b\u5408\u308f\u305b\u3066\u8abf\u6574\u3055\u308c\u307e\u305b\u3093\u3002\u8a73\u7d30\u306b\u3064\u3044\u3066\u306f\u3001\u30d8\u30eb\u30d7\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },

                    //************************
                    // Member Page
                    //************************
                    { "MEMBER_PAGE_TAB",
                            "\u30e1\u30f3\u30d0\u30fc" },
                    { "MEMBER_PAGE_MENU",
                            "\u30e1\u30f3\u30d0\u30fc" },
                    { "MEMBER_PAGE_NAME",
                            "\u30e1\u30f3\u30d0\u30fc\u30da\u30fc\u30b8" },
                    { "MEMBER_PAGE_DESCRIPTION",
                            "\u30b0\u30eb\u30fc\u30d7\u3001\u30ea\u30b9\u30c8\u3001\u307e\u305f\u306f\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u306e\u30e1\u30f3\u30d0\u30fc\u3092\u8868\u793a\u3057\u307e\u3059" },
                    { "MEMBERS",
                            "\u30e1\u30f3\u30d0\u30fc(&M):" },

                    //************************
                    // Operator Page
                    //************************
                    { "OPERATOR_PAGE_TAB",
                            "\u30aa\u30da\u30ec\u30fc\u30bf" },
                    { "OPERATOR_PAGE_MENU",
                            "\u30aa\u30da\u30ec\u30fc\u30bf" },
                    { "OPERATOR_PAGE_NAME",
                            "\u30aa\u30da\u30ec\u30fc\u30bf\u30da\u30fc\u30b8" },
                    { "OPERATOR_PAGE_DESCRIPTION",
                            "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30aa\u30da\u30ec\u30fc\u30bf\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u793a\u3057\u307e\u3059\u3002" },
                    { "OPERATOR",
                            "\u30aa\u30da\u30ec\u30fc\u30bf(&O):" },

                    //************************
                    // Postal Address Page
                    //************************
                    { "POSTAL_ADDRESS_PAGE_TAB",
                            "\u4e00\u822c" },
                    { "POSTAL_ADDRESS_PAGE_MENU",
                            "\u4f4f\u6240" },
                    { "POSTAL_ADDRESS_PAGE_NAME",
                            "\u4f4f\u6240" },
                    { "POSTAL_ADDRESS_PAGE_DESCRIPTION",
                            "\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4f4f\u6240\u30da\u30fc\u30b8" },
                    {"STREET",
                            "\u756a\u5730(&S):" },
                    {"PO_BOX",
                            "\u79c1\u66f8\u7bb1(&B):" },
                    {"CITY",
                            "\u5e02\u753a\u6751(&I):" },
                    {"STATE",
                            "\u90fd\u9053\u5e9c\u770c(&T):"},
                    { "ZIP_CODE",
                            "\u90f5\u4fbf\u756a\u53f7(&Z):" },
                    { "MAILING_LABEL_INFO",
                            "\u30e1\u30fc\u30eb\u30e9\u30d9\u30eb\u60c5\u5831" },
                    { "COPY",
                            "\u30e9\u30d9\u30eb\u306b\u30b3\u30d4\u30fc(&Y)" },

                    //************************
                    // Print Job Configuration Page
                    //************************
                    { "PRINT_JOB_CONFIGURATION_PAGE_TAB", "\u5370\u5237" },
                    { "PRINT_JOB_CONFIGURATION_PAGE_MENU", "\u5370\u5237" },
                    { "PRINT_JOB_CONFIGURATION_PAGE_NAME", "\u30d7\u30ea\u30f3\u30c8\u30b8\u30e7\u30d6\u74b0\u5883\u8a2d\u5b9a" },
                    { "PRINT_JOB_CONFIGURATION_PAGE_DESCRIPTION", "\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30d7\u30ea\u30f3\u30c8\u30b8\u30e7\u30d6\u74b0\u5883\u8a2d\u5b9a\u30da\u30fc\u30b8" },
                    { "NEW", "\u65b0\u898f\u4f5c\u6210" },
                    { "MODIFY", "\u5909\u66f4" },
                    { "DEFAULT", "\u30c7\u30d5\u30a9\u30eb\u30c8" },
                    {"PRINT_JOB_CONFIGURATIONS", "\u30d7\u30ea\u30f3\u30c8\u30b8\u30e7\u30d6\u74b0\u5883\u8a2d\u5b9a:" },

                    //************************
                    // SecurityEquals Page
                    //************************
                    { "SECURITY_EQUALS_PAGE_MENU",
                            "\u540c\u7b49\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3" },
                    { "SECURITY_EQUALS_PAGE_NAME",
                            "\u540c\u7b49\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u30da\u30fc\u30b8" },
                    { "SECURITY_EQUALS_PAGE_DESCRIPTION",
                            "\u30e6\u30fc\u30b6\u3001\u30b5\u30fc\u30d0\u3001\u304a\u3088\u3073\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u540c\u7b49\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u3092\u8868\u793a\u3057\u307e\u3059" },
                    { "SECURITY_EQUAL_TO",
                            "\u540c\u7b49\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3(&S):" },


                    //************************
                    // SecurityEqualToMe Page
                    //************************
                    { "SECURITY_EQUAL_TO_ME_PAGE_TAB",
                            "\u540c\u7b49\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u4fdd\u6709\u8005" },
                    { "SECURITY_EQUAL_TO_ME_PAGE_MENU",
                            "\u540c\u7b49\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u4fdd\u6709\u8005" },
                    { "SECURITY_EQUAL_TO_ME_PAGE_NAME",
                            "\u540c\u7b49\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u4fdd\u6709\u8005\u30da\u30fc\u30b8" },
                    { "SECURITY_EQUAL_TO_ME_PAGE_DESCRIPTION",
                            "\u540c\u7b49\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u3092\u6301\u3064\u3059\u3079\u3066\u306eDN\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },
                    { "SECURITY_EQUAL_TO_ME",
                            "\u540c\u7b49\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u4fdd\u6709\u8005(&S):" },

                    // See Also
                    { "SEE_ALSO_PAGE_TAB",
                            "\u4e00\u822c" },
                    { "SEE_ALSO_PAGE_MENU",
                            "\u53c2\u7167" },
                    { "SEE_ALSO_PAGE_NAME",
                            "\u53c2\u7167\u30da\u30fc\u30b8" },
                    { "SEE_ALSO_PAGE_DESCRIPTION",
                            "\u95a2\u9023\u3059\u308b\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8868\u793a\u3057\u307e\u3059" },
                    {"SEE_ALSO",
                            "\u95a2\u9023\u4e8b\u9805(&S):"},

                    //************************
                    // OOU Identification Page
                    //************************
                    { "OOU_IDENTIFICATION_PAGE_TAB",
                            "\u4e00\u822c" },
                    { "OOU_IDENTIFICATION_PAGE_MENU",
                            "\u8b58\u5225" },
                    { "OOU_IDENTIFICATION_PAGE_NAME",
                            "\u8b58\u5225" },
                    { "OOU_IDENTIFICATION_PAGE_DESCRIPTION",
                            "\u7d44\u7e54\u304a\u3088\u3073\u90e8\u9580\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u8b58\u5225\u30da\u30fc\u30b8" },
                    { "OTHER_NAME",
                            "\u30cb\u30c3\u30af\u30cd\u30fc\u30e0(&N):" },
                    { "LOCATION",
                            "\u6240\u5728\u5730(&L):" },
                    { "TELEPHONE",
                            "\u96fb\u8a71\u756a\u53f7(&T):" },
                    { "FAX_NUMBER",
                            "Fax\u756a\u53f7(&F):" },
                    { "DESCRIPTION",
                            "\u8aac\u660e(&D):" },
                    { "DESCRIPTION_PROTOTYPE_STRING",
                            "\u8a18\u8ff0\u30d7\u30ed\u30c8\u30bf\u30a4\u30d7\u6587\u5b57\u5217\u306e\u5024" },
                    //************************
                    // Intruder Detection Page
                    //************************
                    { "INTRUDER_DETECTION_PAGE_TAB",
                            "\u4e00\u822c" },
                    { "INTRUDER_DETECTION_PAGE_MENU",
                            "\u4e0d\u6b63\u4fb5\u5165\u8005\u691c\u51fa" },
                    { "INTRUDER_DETECTION_PAGE_NAME",
                            "\u4e0d\u6b63\u4fb5\u5165\u8005\u691c\u51fa" },
                    { "INTRUDER_DETECTION_PAGE_DESCRIPTION",
                            "\u7d44\u7e54\u304a\u3088\u3073\u90e8\u9580\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u4e0d\u6b63\u4fb5\u5165\u8005\u691c\u51fa\u30da\u30fc\u30b8" },
                    { "DETECT_INTRUDERS",
                            "\u4e0d\u6b63\u4fb5\u5165\u8005\u3092\u691c\u51fa\u3059\u308b(&D)" },
                    { "INTRUDER_DETECTION_LIMITS",
                            "\u4e0d\u6b63\u4fb5\u5165\u8005\u691c\u51fa\u5236\u9650" },
                    { "INCORRECT_LOGIN_ATTEMPTS",
                            "\u4e0d\u6b63\u30ed\u30b0\u30a4\u30f3\u8a66\u884c\u56de\u6570(&T):" },
                    { "INTRUDER_ATTEMPT_RESET_INTERVAL",
                            "\u4e0d\u6b63\u30ed\u30b0\u30a4\u30f3\u56de\u6570\u306e\u30ea\u30bb\u30c3\u30c8\u9593\u9694(&N):" },
                    { "INTRUDER_LOCKOUT_RESET_INTERVAL",
                            "\u30a2\u30ab\u30a6\u30f3\u30c8\u30ed\u30c3\u30af\u30a2\u30a6\u30c8\u671f\u9593(&T)" },
                    { "LOCK_ACCOUNT_AFTER_DETECTION",
                            "\u691c\u51fa\u5f8c\u306b\u30a2\u30ab\u30a6\u30f3\u30c8\u3092\u30ed\u30c3\u30af(&L)" },
                    { "INTRUDER_DAYS",
                            "\u65e5\u6570:" },
                    { "INTRUDER_HOURS",
                            "\u6642\u9593:" },
                    { "INTRUDER_MINUTES",
                            "\u5206:" },

                    //************************
                    // Login Restrictions Page
                    //************************
                    { "LOGIN_RESTRICTIONS_PAGE_TAB",
                            "\u5236\u9650" },
                    { "LOGIN_RESTRICTIONS_PAGE_MENU",
                            "\u30ed\u30b0\u30a4\u30f3\u5236\u9650" },
                    { "LOGIN_RESTRICTIONS_PAGE_NAME",
                            "\u30ed\u30b0\u30a4\u30f3\u5236\u9650" },
                    { "LOGIN_RESTRICTIONS_PAGE_DESCRIPTION",
                            "\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30ed\u30b0\u30a4\u30f3\u5236\u9650\u30da\u30fc\u30b8" },
                    { "ACCOUNT_DISABLED",
                            "\u30a2\u30ab\u30a6\u30f3\u30c8\u4f7f\u7528\u4e0d\u53ef(&D)" },
                    { "ACCOUNT_HAS_EXPIRATION",
                            "\u30a2\u30ab\u30a6\u30f3\u30c8\u306e\u6709\u52b9\u671f\u9650(&C)" },
                    { "EXPIRATION_TIME",
                            "\u6709\u52b9\u671f\u9650(&E):" },
                    { "LIMIT_CONNECTIONS",
                            "\u540c\u6642\u63a5\u7d9a\u6570\u306e\u5236\u9650(&L)" },
                    { "MAX_CONNECTIONS",
                            "\u6700\u5927\u63a5\u7d9a\u6570(&M):" },
                    { "LAST_LOGIN",
                            "\u6700\u7d42\u30ed\u30b0\u30a4\u30f3\u6642\u523b:" },

                    //************************
                    // Network Address Restrictions Page
                    //************************
                    { "NETWORK_ADDRESS_RESTRICTIONS_PAGE_TAB",
                            "\u5236\u9650" },
                    { "NETWORK_ADDRESS_RESTRICTIONS_PAGE_MENU",
                            "\u30a2\u30c9\u30ec\u30b9\u5236\u9650" },
                    { "NETWORK_ADDRESS_RESTRICTIONS_PAGE_NAME",
                            "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30a2\u30c9\u30ec\u30b9\u5236\u9650" },
                    { "NETWORK_ADDRESS_RESTRICTIONS_PAGE_DESCRIPTION",
                            "\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30a2\u30c9\u30ec\u30b9\u5236\u9650" },
                    { "NETWORK_ADDRESS_RESTRICTIONS",
                            "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30a2\u30c9\u30ec\u30b9\u5236\u9650(&R):" },
                    { "NETWORK_ADDRESS",
                            "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30a2\u30c9\u30ec\u30b9(&N):" },

                    //************************
                    // Network Address Page
                    //************************
                    { "NETWORK_ADDRESS_PAGE_TAB",
                            "\u30a2\u30c9\u30ec\u30b9" },
                    { "NETWORK_ADDRESS_PAGE_MENU",
                            "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30a2\u30c9\u30ec\u30b9" },
                    { "NETWORK_ADDRESS_PAGE_NAME",
                            "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30a2\u30c9\u30ec\u30b9" },
                    { "NETWORK_ADDRESS_PAGE_DESCRIPTION",
                            "\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u30a2\u30c9\u30ec\u30b9\u30da\u30fc\u30b8" },

                    //************************
                    // Common strings
                    //************************
                    { "INVALID_ENTRY_ERROR",
                            "\u7121\u52b9\u306a\u30a8\u30f3\u30c8\u30ea\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002\u8868\u793a\u3055\u308c\u3066\u3044\u308b\u30c7\u30fc\u30bf\u306f\u4e0d\u5b8c\u5168\u3067\u3042\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002" },
                    { "CAN_ONLY_ADD_SELF",
                            "\u81ea\u5206\u81ea\u8eab\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3059\u308b\u6a29\u5229\u3057\u304b\u3042\u308a\u307e\u305b\u3093\u3002\u30ea\u30b9\u30c8\u306b\u81ea\u5206\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3057\u307e\u3059\u304b?" },
                    { "SELF_EXISTS",
                            "\u81ea\u5206\u81ea\u8eab\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3059\u308b\u6a29\u5229\u3057\u304b\u3042\u308a\u307e\u305b\u3093\u3002\u81ea\u5206\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u3059\u3067\u306b\u30ea\u30b9\u30c8\u306b\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002" },
                    { "ADD_FAILED",
                            "\u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u4e00\u90e8\u306e\u30a2\u30a4\u30c6\u30e0\u306f\u8ffd\u52a0\u3055\u308c\u306a\u304b\u3063\u305f\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002" },
                    { "SOME_NOT_ADDED",
                            "\u4e00\u90e8\u306e\u30a2\u30a4\u30c6\u30e0\u306f\u30ea\u30b9\u30c8\u306b\u8ffd\u52a0\u3055\u308c\u306a\u304b\u3063\u305f\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002" },
                    { "DATA_NOT_SAVED",
                            "\u4e00\u90e8\u306e\u30c7\u30fc\u30bf\u306f\u6b63\u3057\u304f\u4fdd\u5b58\u3055\u308c\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002" },
                    { "DELETE_PROPERTY_MSG",
                            "\u524a\u9664\u3057\u307e\u3059\u304b?"},
                    { "CAN_ONLY_DELETE_SELF",
                            "\u81ea\u5206\u81ea\u8eab\u306e\u30e6\u30fc\u30b6\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u8ffd\u52a0\u3059\u308b\u6a29\u5229\u3057\u304b\u3042\u308a\u307e\u305b\u3093\u3002" },
                    { "PROFILE_NOT_ADDED",
                            "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306f\u8ffd\u52a0\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002" },
                    { "INVALID_PROFILE",
                            "\u5165\u529b\u3055\u308c\u305f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306f\u6709\u52b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002\n\u6709\u52b9\u306a\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
                    { "INVALID_DATE_OR_TIME",
                            "\u5165\u529b\u3055\u308c\u305f\u65e5\u6642\u306f\u6709\u52b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
                    { "OPERATION_VETOED",
                            "\u5225\u306e\u30b9\u30ca\u30c3\u30d7\u30a4\u30f3\u306b\u3088\u308a\u3001\u3053\u306e\u64cd\u4f5c\u304c\u62d2\u5426\u3055\u308c\u307e\u3057\u305f\u3002\n\u30ea\u30ec\u30fc\u30b7\u30e7\u30f3\u30b7\u30c3\u30d7\u306e\u4e00\u90e8\u304c\u6b63\u3057\u304f\u30bb\u30c3\u30c8\u30a2\u30c3\u30d7\u3055\u308c\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002" },
                    { "RELATIONS_NOT_CORRECT",
                            "\u8ffd\u52a0\u307e\u305f\u306f\u524a\u9664\u3055\u308c\u305f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u3053\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3068\u306e\u30ea\u30ec\u30fc\u30b7\u30e7\u30f3\u30b7\u30c3\u30d7\u306e\u4e00\u90e8\u304c\n\u6b63\u3057\u304f\u30bb\u30c3\u30c8\u30a2\u30c3\u30d7\u3055\u308c\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002\u624b\u52d5\u3067\u30bb\u30c3\u30c8\u30a2\u30c3\u30d7\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
                    { "READ_RIGHTS_PROFILE_SCRIPT",
                            "\u30e6\u30fc\u30b6\u306f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u30ed\u30b0\u30a4\u30f3\u30b9\u30af\u30ea\u30d7\u30c8\u306b\u5bfe\u3059\u308b\u8aad\u8fbc\u307f\u6a29\u3092\u6301\u3063\u3066\u3044\u307e\u305b\u3093\u3002\u30e6\u30fc\u30b6\u306b\u8aad\u8fbc\u307f\u6a29\u3092\u4e0e\u3048\u306a\u3044\u3068\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u30ed\u30b0\u30a4\u30f3\u30b9\u30af\u30ea\u30d7\u30c8\u3092\u5b9f\u884c\u3067\u304d\u307e\u305b\u3093\u3002\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u8a2d\u5b9a\u3092\u4fdd\u5b58\u3057\u307e\u3059\u304b?" },

                    { "CANT_GET_OBJECTENTRY",
                            "Unable to get the data for the selected object." },

                    { "CANT_ADD_MEMBERS",
                            "You must have rights to modify the Security Equals attribute of the members being added to the list. The following members will not be added:\n{0}" },
                    { "CANT_DELETE_MEMBERS",
                            "You must have rights to modify the Security Equals attribute of the members being removed from the list. The following members will not be removed:\n{0}" },

                    { "RIGHT_PANEL_WIDTH",
                            new Integer( 350 ) },
                    { "RIGHT_PANEL_HEIGHT",
                            new Integer( 20 ) },
                    { "DESCRIPTION_HEIGHT",
                            new Integer( 50 ) },
                    { "BUTTON_WIDTH",
                            new Integer( 84 ) },
                    { "BUTTON_HEIGHT",
                            new Integer( 24 ) },

                    { "NOTE_PANEL_WIDTH",
                            new Integer( 450 ) },
                    { "NOTE_PANEL_HEIGHT",
                            new Integer( 70 ) },
            };

    /**
     * Returns the same static array on every call rather than a copy. ListResourceBundle calls
     * this lazily, on the first lookup, and copies the pairs into its own map. From then on that
     * map, not this array, answers getString, getObject and getKeys.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
