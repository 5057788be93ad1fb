/*
 * Supplies the display values for the workstation import policy screens in one locale, looked up
 * by string key through the standard ResourceBundle machinery. ResourceBundle.getBundle finds this
 * class by the locale suffix on its name and builds it with the no-argument constructor. On the
 * first lookup it reads the rows returned by getContents into its own lookup table. Each row pairs
 * a key with a value: almost every value is an escaped text string, and the last row holds a Font
 * object. A key missing here is resolved through the bundle's parent chain, and getBundle throws
 * MissingResourceException only when no bundle in the chain has it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class name must stay exactly the shared base name plus this locale suffix. If it is renamed,
 * getBundle no longer finds it for that locale and quietly falls back to a less specific bundle,
 * with no error.
 */
public class WSImportPolicyResourceBundle_zh_TW extends ListResourceBundle
{

    /**
     * The constructor must stay public and take no arguments, because getBundle creates the bundle
     * by reflection through exactly this constructor. With parameters added or access narrowed,
     * getBundle could not create an instance of this bundle.
     */
    public WSImportPolicyResourceBundle_zh_TW()
    {
    }

    /**
     * ListResourceBundle calls this when a key is first requested from an instance and builds its
     * lookup table from the rows. It does not copy the array here, so every instance hands out the
     * same shared static rows. While those rows are loaded, any key that is not a String throws
     * ClassCastException, and any null key or value throws NullPointerException. Either failure
     * breaks every lookup in this bundle, not only the faulty row.
     */
    public Object[][] getContents()
    {
        // Worked trace: getString("OK") reaches handleGetObject, which on first use builds the
        // table from these rows, finds the row whose first element is "OK", and returns its second
        // element. A key with no row returns null here, and the lookup then moves on to the parent
        // bundle.
        return contents;
    }

    /**
     * Each inner array has exactly two elements, a key and its value, and a key matches only when
     * its case and spelling are identical. Row order does not affect lookup. Several key families,
     * such as the _PAGE_TAB, _PAGE_MENU and _PAGE_NAME entries, repeat the same value in separate
     * rows, so each can change on its own. Some messages contain \n for a line break. DIALOG_FONT
     * holds a Font, not a String, so getString on that key throws ClassCastException; read it with
     * getObject and a cast. The Font is built once, when the class initializes, with bold style at
     * size 12, and all callers share that one instance.
     */
    static private final Object contents[][] = {
        {
            "ADD", "\u65B0\u589E(&A)..."
        }, {
            "DELETE", "\u522A\u9664"
        }, {
            "ERROR", "\u932F\u8AA4"
        }, {
            "WARNING", "\u8B66\u544A"
        }, {
            "INFORMATION", "\u8CC7\u8A0A"
        }, {
            "REMOVE", "\u79FB\u9664(&R)"
        }, {
            "REMOVEALL", "\u79FB\u9664\u5168\u90E8(&M)..."
        }, {
            "CANCEL", "\u53D6\u6D88"
        }, {
            "CLOSE", "\u95DC\u9589"
        }, {
            "HELP", "\u8AAA\u660E(&H)"
        }, {
            "OK", "\u78BA\u5B9A"
        }, {
            "REMOVE_ITEMS", "\u79FB\u9664\u9805\u76EE"
        }, {
            "CONFIRM_DELETE", "\u60A8\u8981\u5F9E\u9019\u6E05\u55AE\u79FB\u9664\u5168\u90E8\u7684\u9805\u76EE\u55CE\uFF1F"
        }, {
            "WORKSTATION_LOCATION", "\u5DE5\u4F5C\u7AD9\u4F4D\u7F6E"
        }, {
            "WORKSTATION_LOCATION_PAGE_TAB", "\u5DE5\u4F5C\u7AD9\u4F4D\u7F6E"
        }, {
            "WORKSTATION_LOCATION_PAGE_MENU", "\u5DE5\u4F5C\u7AD9\u4F4D\u7F6E"
        }, {
            "WORKSTATION_LOCATION_PAGE_NAME", "\u5DE5\u4F5C\u7AD9\u4F4D\u7F6E"
        }, {
            "WORKSTATION_LOCATION_PAGE_DESCRIPTION", "\u5DE5\u4F5C\u7AD9\u8F38\u5165\u898F\u5247\u7684\u5DE5\u4F5C\u7AD9\u4F4D\u7F6E\u9801"
        }, {
            "ENABLE_PLATFORM_LABEL", "\u958B\u555F\u5E73\u53F0\u8A2D\u5B9A\u4EE5\u6539\u5BEB\u4E00\u822C\u8A2D\u5B9A(&E)"
        }, {
            "ALLOW_IMPORT_LABEL", "\u5141\u8A31\u8F38\u5165\u5DE5\u4F5C\u7AD9(&A)"
        }, {
            "CREATE_WS_IN_LABEL", "\u65BC\u4E0B\u5217\u4F4D\u7F6E\u5EFA\u7ACB\u5DE5\u4F5C\u7AD9\u7269\u4EF6(&C)\uFF1A"
        }, {
            "IDS_RELATIVE_TO_ASSOCIATION", "\u95DC\u806F\u7684\u7269\u4EF6\u5BB9\u5668"
        }, {
            "IDS_RELATIVE_TO_DN", "\u9078\u5B9A\u7684\u5BB9\u5668"
        }, {
            "IDS_RELATIVE_TO_USER", "\u4F7F\u7528\u8005\u5BB9\u5668"
        }, {
            "IDS_RELATIVE_TO_SERVER", "\u4F3A\u670D\u5668\u5BB9\u5668"
        }, {
            "PATH_LABEL", "\u8DEF\u5F91\uFF1A"
        }, {
            "IDS_DESCRIPTION_TITLE", "\u63CF\u8FF0\uFF1A"
        }, {
            "IDS_DESC_RELATIVE_TO_SERVER", "\u5373\u5C07\u5728\u57F7\u884C\u8F38\u5165\u670D\u52D9\u4E4B\u4F3A\u670D\u5668\u7684\u76F8\u540C\u5BB9\u5668\u4E2D\u5EFA\u7ACB\u5DE5\u4F5C\u7AD9\u3002\u9078\u64C7\u6027\u7684\u300C\u8DEF\u5F91\u300D\u6B04\u4F4D\u6703\u6307\u5B9A\u4F3A\u670D\u5668\u5BB9\u5668\u7684\u76F8\u5C0D DS \u8DEF\u5F91\u3002"
        }, {
            "IDS_DESC_RELATIVE_TO_USER", "\u5DE5\u4F5C\u7AD9\u5C07\u5EFA\u7ACB\u5728\u4F7F\u7528\u8005\u8A3B\u518A\u5DE5\u4F5C\u7AD9\u7684\u5BB9\u5668\u4E2D\u3002\u53EF\u9078\u7684\u8DEF\u5F91\u6B04\u4F4D\u5F9E\u4F7F\u7528\u8005\u5BB9\u5668\u6307\u5B9A\u76F8\u95DC\u7684 DS \u8DEF\u5F91\u3002"
        }, {
            "IDS_DESC_RELATIVE_TO_DN", "\u5DE5\u4F5C\u7AD9\u5C07\u5EFA\u7ACB\u5728\u8DEF\u5F91\u6B04\u4F4D\u6307\u5B9A\u7684\u5BB9\u5668\u5167\u3002\u8DEF\u5F91\u6B04\u4F4D\u5FC5\u9808\u662F\u6B63\u78BA\u7684 DS \u8DEF\u5F91\u3002"
        }, {
            "IDS_DESC_RELATIVE_TO_ASSOCIATION", "\u5DE5\u4F5C\u7AD9\u5C07\u5EFA\u7ACB\u5728\u5DE5\u4F5C\u7AD9\u8F38\u5165\u898F\u5247\u76F8\u95DC\u806F\u7684\u5BB9\u5668\u5167\u3002\u8DEF\u5F91\u6B04\u4F4D\u6703\u5F9E\u95DC\u806F\u7684\u5BB9\u5668\u5167\u6307\u5B9A\u76F8\u95DC\u7684 DS \u8DEF\u5F91\u3002"
        }, {
            "WS_LOCATION_OVERALL_DESCRIPTION", "\u4F7F\u7528\u300C\u5DE5\u5177\u300D\u529F\u80FD\u8868\u4E2D\u7684\u300C\u8F38\u5165\u5DE5\u4F5C\u7AD9\u300D\u516C\u7528\u7A0B\u5F0F\u53EF\u4EE5\u8F38\u5165\u5DE5\u4F5C\u7AD9\u3002\u6B64\u5916\uFF0C\u60A8\u4E5F\u53EF\u4EE5\u5229\u7528\u4F7F\u7528\u8005\u5BB9\u5668\u4E2D\u7684\u300C\u5DE5\u4F5C\u7AD9\u8A3B\u518A\u300D\u9801\u3002"
        }, {
            "WS_LOCATION_PANEL_OVERALL_DESCRIPTION", "\u8F38\u5165\u5DE5\u4F5C\u7AD9\u5DF2\u4F7F\u7528\u300C\u4F3A\u670D\u5668\u5957\u4EF6\u300D\u4E2D\u53EF\u7528\u7684\u300C\u5DE5\u4F5C\u7AD9\u8F38\u5165\u300D\u898F\u5247\u4F86\u5B8C\u6210\u3002\u60A8\u9084\u5FC5\u9808\u66F4\u65B0 ZENworks \u7528\u6236\u7AEF\uFF0C\u624D\u80FD\u806F\u7D61\u300C\u5DE5\u4F5C\u7AD9\u8F38\u5165\u670D\u52D9\u300D\u3002"
        }, {
            "ADD_RELATIVE_PATH_TITLE", "\u65B0\u589E\u76F8\u5C0D\u8DEF\u5F91"
        }, {
            "ADD_RELATIVE_PATH_DESCRIPTION", "\u8ACB\u8F38\u5165\u76EE\u9304\u670D\u52D9\u7684\u6709\u6548\u76F8\u5C0D\u8DEF\u5F91\u3002\u8DEF\u5F91\u7D50\u5C3E\u7684\u6BCF\u4E00\u9EDE\u90FD\u4EE3\u8868\u76EE\u9304\u4E2D\u5411\u4E0A\u4E00\u500B\u5C64\u7D1A\u3002"
        }, {
            "ADD_RELATIVE_PATH_LABEL", "\u8DEF\u5F91\uFF1A"
        }, {
            "ADD_RELATIVE_PATH_EXAPMPLE", "\u7BC4\u4F8B\uFF1A"
        }, {
            "ADD_RELATIVE_PATH_EXAPMPLE_LINE1", "    Workstations.. = \u5411\u4E0A\u5169\u500B\u5C64\u7D1A"
        }, {
            "ADD_RELATIVE_PATH_EXAPMPLE_LINE2", "    NTWorkstations = \u76F8\u540C\u5C64\u7D1A"
        }, {
            "WORKSTATION_NAMING", "\u5DE5\u4F5C\u7AD9\u547D\u540D"
        }, {
            "WORKSTATION_NAMING_PAGE_TAB", "\u5DE5\u4F5C\u7AD9\u547D\u540D"
        }, {
            "WORKSTATION_NAMING_PAGE_MENU", "\u5DE5\u4F5C\u7AD9\u547D\u540D"
        }, {
            "WORKSTATION_NAMING_PAGE_NAME", "\u5DE5\u4F5C\u7AD9\u547D\u540D"
        }, {
            "WORKSTATION_NAMING_PAGE_DESCRIPTION", "\u5DE5\u4F5C\u7AD9\u8F38\u5165\u898F\u5247\u7684\u5DE5\u4F5C\u7AD9\u547D\u540D\u9801"
        }, {
            "LABEL_WS_NAME", "\u5DE5\u4F5C\u7AD9\u540D\u7A31\uFF1A"
        }, {
            "LABEL_WS_NAME_FIELD", "\u65B0\u589E\u540D\u7A31\u6B04\u4F4D\u4E26\u4F9D\u9806\u5E8F\u653E\u7F6E(&N)\uFF1A"
        }, {
            "LABEL_WS_NETWORK_ADDRESS", "\u5C6C\u610F\u7684\u7DB2\u8DEF\u4F4D\u5740(&P)\uFF1A"
        }, {
            "IDS_DESC_NETWORK_ADDRESS", "\u5DE5\u4F5C\u7AD9\u7684\u7DB2\u8DEF\u4F4D\u5740\u3002\u5982\u679C\u4E0D\u662F IPX \u4F4D\u5740\u7684 MAC \u90E8\u4EFD\uFF0C\u5C31\u662F\u7531\u300C\u5C6C\u610F\u7684\u300D\u7DB2\u8DEF\u4F4D\u5740\u6307\u5B9A\u7684 IP \u4F4D\u5740\u3002"
        }, {
            "IDS_DESC_COMPUTER", "Win95/98 \u6216 WinNT \u5DE5\u4F5C\u7AD9\u7684 Windows \u96FB\u8166\u540D\u7A31\u3002"
        }, {
            "IDS_DESC_DNS", "\u9818\u57DF\u540D\u7A31\u7CFB\u7D71\u540D\u7A31(\u8207 IP \u4F4D\u5740\u76F8\u95DC\u7684\u908F\u8F2F\u540D\u7A31)\u3002"
        }, {
            "IDS_DESC_SERVER", "\u5DE5\u4F5C\u7AD9\u7684\u5C6C\u610F\u4F3A\u670D\u5668\u3002"
        }, {
            "IDS_DESC_CPU", "\u5DE5\u4F5C\u7AD9\u7684\u4E2D\u592E\u8655\u7406\u55AE\u5143\u7684\u985E\u578B(\u4F8B\u5982386, 486 \u6216 Pentium)\u3002"
        }, {
            "IDS_DESC_OS", "\u5DE5\u4F5C\u7AD9\u7684\u64CD\u4F5C\u7CFB\u7D71(Windows 3.1 Windows 95 \u6216 Windows NT)\u3002"
        }, {
            "IDS_DESC_USER_DEFINED", "\u8ACB\u5728\u6B64\u8655\u9375\u5165\u60A8\u7684\u540D\u7A31\u3002\u60A8\u5FC5\u9808\u4F7F\u7528\u5728 DS \u7269\u4EF6\u540D\u7A31\u6709\u6548\u7684\u5B57\u5143\u3002"
        }, {
            "IDS_DESC_USER", "\u767B\u5165\u4F7F\u7528\u8005\u7684\u540D\u7A31\u3002"
        }, {
            "IDS_DESC_USER_CONTAINER", "\u4F7F\u7528\u8005\u7269\u4EF6\u99D0\u7559\u7684\u5BB9\u5668\u3002"
        }, {
            "IDS_DESC_MAC_ADDRESS", "\u5DE5\u4F5C\u7AD9\u7684 MAC \u4F4D\u5740\u3002\u6B64\u4F4D\u5740\u5C0D\u65BC\u5DE5\u4F5C\u7AD9\u6240\u64C1\u6709\u7684\u7DB2\u8DEF\u5361\u662F\u7368\u7279\u7684\u3002"
        }, {
            "IDS_DESC_IP_ADDRESS", "\u5DE5\u4F5C\u7AD9\u7684\u300C\u7DB2\u969B\u5354\u5B9A\u300D(IP) \u4F4D\u5740\u3002"
        }, {
            "IDS_ADDRESS_IPX", "IPX \u4F4D\u5740"
        }, {
            "IDS_ADDRESS_IP", "IP \u4F4D\u5740"
        }, {
            "IDS_USER", "\u4F7F\u7528\u8005"
        }, {
            "IDS_NAME_USER_CONTAINER", "\u5BB9\u5668"
        }, {
            "IDS_NETWORK_ADDRESS", "\u7DB2\u8DEF\u4F4D\u5740"
        }, {
            "IDS_NAME_COMPUTER", "\u96FB\u8166"
        }, {
            "IDS_NAME_DNS", "DNS"
        }, {
            "IDS_NAME_SERVER", "\u4F3A\u670D\u5668"
        }, {
            "IDS_NAME_OS", "OS"
        }, {
            "IDS_NAME_CPU", "CPU"
        }, {
            "IDS_NAME_USER_DEFINED", "(\u4F7F\u7528\u8005\u5B9A\u7FA9)"
        }, {
            "IDS_MAC_ADDRESS", "MAC \u4F4D\u5740"
        }, {
            "IDS_IP_ADDRESS", "IP \u4F4D\u5740"
        }, {
            "ADD_NAME_FIELD_DLG_TITLE", "\u65B0\u589E\u540D\u7A31\u6B04\u4F4D"
        }, {
            "ADD_USER_DEFINED_DLG_TITLE", "\u65B0\u589E\u5B57\u4E32"
        }, {
            "ADD_NAME_FIELD_DLG_LABEL", "\u540D\u7A31\u6B04\u4F4D(&N)\uFF1A"
        }, {
            "WORKSTATION_GROUP", "\u5DE5\u4F5C\u7AD9\u7FA4\u7D44"
        }, {
            "WORKSTATION_GROUP_PAGE_TAB", "\u5DE5\u4F5C\u7AD9\u7FA4\u7D44"
        }, {
            "WORKSTATION_GROUP_PAGE_MENU", "\u5DE5\u4F5C\u7AD9\u7FA4\u7D44"
        }, {
            "WORKSTATION_GROUP_PAGE_NAME", "\u5DE5\u4F5C\u7AD9\u7FA4\u7D44"
        }, {
            "WORKSTATION_GROUP_PAGE_DESCRIPTION", "\u5DE5\u4F5C\u7AD9\u8F38\u5165\u898F\u5247\u7684\u5DE5\u4F5C\u7AD9\u7FA4\u7D44\u9801"
        }, {
            "WORKSTATION_GROUP_GENERAL_DES", "\u5DE5\u4F5C\u7AD9\u8F38\u5165\u5F8C\u5C07\u6703\u65B0\u589E\u6B64\u5DE5\u4F5C\u7AD9\u5230\u4EE5\u4E0B\u7684\u5DE5\u4F5C\u7AD9\u7FA4\u7D44\u3002"
        }, {
            "WORKSTATION_GROUP_LIST_LABEL", "\u5DE5\u4F5C\u7AD9\u7FA4\u7D44(&W)\uFF1A"
        }, {
            "WORKSTATION_VERIFICATION_PAGE_TAB", "\u5DE5\u4F5C\u7AD9\u78BA\u8A8D"
        }, {
            "WORKSTATION_VERIFICATION_PAGE_MENU", "\u5DE5\u4F5C\u7AD9\u78BA\u8A8D"
        }, {
            "WORKSTATION_VERIFICATION_PAGE_NAME", "\u5DE5\u4F5C\u7AD9\u78BA\u8A8D"
        }, {
            "WORKSTATION_VERIFICATION_PAGE_DESCRIPTION", "\u5DE5\u4F5C\u7AD9\u8F38\u5165\u898F\u5247\u7684\u5DE5\u4F5C\u7AD9\u9A57\u8B49\u9801"
        }, {
            "REGISTER_WS", "\u8A3B\u518A\u5DE5\u4F5C\u7AD9\u5728\u7D93\u904E"
        }, {
            "LOGINS", "\u6B21\u767B\u5165\u4E4B\u5F8C\u3002"
        }, {
            "VERIFY_WS", "\u5728\u8A3B\u518A\u4E4B\u5F8C\u78BA\u8A8D\u5DE5\u4F5C\u7AD9\u5EFA\u7ACB\u7684\u6642\u9593\u9593\u9694\uFF1A"
        }, {
            "MINUTES", "\u5206\u9418\u3002"
        }, {
            "WS_VERIFICATION_EXPLANATION", "\u5DE5\u4F5C\u7AD9\u7528\u6236\u7AEF\u5FC5\u9808\u5728\u5C07\u5DE5\u4F5C\u7AD9\u8A3B\u518A\u5230\u4F7F\u7528\u8005\u5BB9\u5668\u4E4B\u5F8C\uFF0C\u78BA\u8A8D\u5DE5\u4F5C\u7AD9\u7269\u4EF6\u5DF2\u7D93\u5EFA\u7ACB\u3002"
        }, {
            "WS_LOCATION_PANEL_TITLE", "\u4F4D\u7F6E"
        }, {
            "WS_NAMING_PANEL_TITLE", "\u547D\u540D\u4E2D"
        }, {
            "WS_GROUP_PANEL_TITLE", "\u7FA4\u7D44"
        }, {
            "PLATFORM_PAGE_TAB", "\u5E73\u53F0"
        }, {
            "GENERAL_PAGE_MENU", "\u4E00\u822C"
        }, {
            "WINNT_WS_IMPORT_PAGE_MENU", "WinNT/2000"
        }, {
            "WINNT_WS_IMPORT_PAGE_NAME", "WinNT/2000 \u5E73\u53F0"
        }, {
            "WINNT_WS_IMPORT_PAGE_DESCRIPTION", "WinNT/2000 \u5E73\u53F0"
        }, {
            "WIN9X_WS_IMPORT_PAGE_MENU", "Win9x"
        }, {
            "WIN9X_WS_IMPORT_PAGE_NAME", "Win9x \u5E73\u53F0"
        }, {
            "WIN9X_WS_IMPORT_PAGE_DESCRIPTION", "Win9x \u5E73\u53F0"
        }, {
            "WIN3X_WS_IMPORT_PAGE_MENU", "Win3x"
        }, {
            "WIN3X_WS_IMPORT_PAGE_NAME", "Win3x \u5E73\u53F0"
        }, {
            "WIN3X_WS_IMPORT_PAGE_DESCRIPTION", "Win3x \u5E73\u53F0"
        }, {
            "WS_IMPORT_CONTAINER_PAGE_TAB", "\u5BB9\u5668"
        }, {
            "WS_IMPORT_CONTAINER_PAGE_MENU", "\u5BB9\u5668"
        }, {
            "WS_IMPORT_CONTAINER_PAGE_NAME", "\u5BB9\u5668"
        }, {
            "WS_IMPORT_CONTAINER_PAGE_DESCRIPTION", "\u5BB9\u5668"
        }, {
            "WS_IMPORT_LIMIT_PAGE_TAB", "\u9650\u5236"
        }, {
            "WS_IMPORT_LIMIT_PAGE_MENU", "\u9650\u5236"
        }, {
            "WS_IMPORT_LIMIT_PAGE_NAME", "\u9650\u5236"
        }, {
            "WS_IMPORT_LIMIT_PAGE_DESCRIPTION", "\u9650\u5236"
        }, {
            "WS_REMOVAL_CONTAINER_PAGE_TAB", "\u5BB9\u5668"
        }, {
            "WS_REMOVAL_CONTAINER_PAGE_MENU", "\u5BB9\u5668"
        }, {
            "WS_REMOVAL_CONTAINER_PAGE_NAME", "\u5BB9\u5668"
        }, {
            "WS_REMOVAL_CONTAINER_PAGE_DESCRIPTION", "\u5BB9\u5668"
        }, {
            "WS_REMOVAL_SCHEDULE_PAGE_TAB", "\u898F\u5283\u8868"
        }, {
            "WS_REMOVAL_SCHEDULE_PAGE_MENU", "\u898F\u5283\u8868"
        }, {
            "WS_REMOVAL_SCHEDULE_PAGE_NAME", "\u898F\u5283\u8868"
        }, {
            "WS_REMOVAL_SCHEDULE_PAGE_DESCRIPTION", "\u898F\u5283\u8868"
        }, {
            "IMPORT_CONTAINER_LABEL", "\u5DE5\u4F5C\u7AD9\u5BB9\u5668(&W)\uFF1A"
        }, {
            "IMPORT_CONTAINER_DESCRIPTION_LABEL", "\u5EFA\u7ACB\u5DE5\u4F5C\u7AD9\u6642\u9700\u8981\u6B0A\u9650\u7684\u5BB9\u5668\u6216\u7236\u5BB9\u5668"
        }, {
            "REMOVAL_CONTAINER_LABEL", "\u5DE5\u4F5C\u7AD9\u5BB9\u5668(&W)\uFF1A"
        }, {
            "REMOVAL_CONTAINER_DESCRIPTION_LABEL", "\u79FB\u9664\u5DE5\u4F5C\u7AD9\u7684\u5BB9\u5668\u6216\u7236\u5BB9\u5668"
        }, {
            "REMOVAL_SUBCONTAINER_LABEL", "\u81EA\u6B21\u5BB9\u5668\u79FB\u9664\u5DE5\u4F5C\u7AD9(&R)"
        }, {
            "IMPORT_LIMIT_CHECKBOX", "\u9650\u5236\u8F38\u5165\u7684\u5DE5\u4F5C\u7AD9\u6578\u76EE(&L)"
        }, {
            "IMPORT_LIMIT_LABEL", "\u6BCF\u500B\u5C0F\u6642\u5EFA\u7ACB\u7684\u5DE5\u4F5C\u7AD9\u6578\u76EE(&W)\uFF1A"
        }, {
            "IMPORT_LIMIT_DESCRIPTION_LABEL", "\u6BCF\u9805\u8F38\u5165\u670D\u52D9\u6BCF\u500B\u5C0F\u6642\u53EF\u5EFA\u7ACB\u7684\u6700\u5927\u5DE5\u4F5C\u7AD9\u6578\u76EE"
        }, {
            "REMOVAL_LIMIT_CHECKBOX", "\u9650\u5236\u79FB\u9664\u7684\u5DE5\u4F5C\u7AD9\u6578\u76EE(&L)"
        }, {
            "REMOVAL_LIMIT_LABEL", "\u6BCF\u500B\u6703\u671F\u79FB\u9664\u7684\u5DE5\u4F5C\u7AD9\u6578\u76EE(&W)\uFF1A"
        }, {
            "REMOVAL_LIMIT_DESCRIPTION_LABEL", "\u6BCF\u9805\u79FB\u9664\u670D\u52D9\u6BCF\u500B\u79FB\u9664\u6703\u671F\u53EF\u79FB\u9664\u7684\u6700\u5927\u5DE5\u4F5C\u7AD9\u6578\u76EE"
        }, {
            "DAYS_LIMIT_LABEL", "\u79FB\u9664\u672A\u4F7F\u7528\u7684\u5DE5\u4F5C\u7AD9\u4E4B\u524D\u7684\u5929\u6578(&D)\uFF1A"
        }, {
            "DAYS_LIMIT_DESCRIPTION_LABEL", "\u79FB\u9664\u672A\u8A3B\u518A\u7684\u5DE5\u4F5C\u7AD9\u4E4B\u524D\u7684\u5929\u6578"
        }, {
            "LOGIN_NUMBER_LABEL", "\u4F7F\u7528\u8005\u767B\u5165\u6B21\u6578(&U)\uFF1A"
        }, {
            "LOGIN_NUMBER_DESCRIPTION_LABEL", "\u898F\u5247\u9700\u8981\u4F7F\u7528\u8005\u8CC7\u8A0A\u6642\uFF0C\u5EFA\u7ACB\u5DE5\u4F5C\u7AD9\u4E4B\u524D\u7684\u4F7F\u7528\u8005\u767B\u5165\u6B21\u6578"
        }, {
            "BEGIN_YEAR_LABEL", "\u5E74(&Y)\uFF1A"
        }, {
            "BEGIN_YEAR_DESCRIPTION_LABEL", "\u958B\u59CB\u5DE5\u4F5C\u7AD9\u79FB\u9664\u7684\u5E74\u4EFD (\u901A\u5E38\u662F\u6307\u4ECA\u5E74)"
        }, {
            "REPEAT_INTERVAL_LABEL", "\u91CD\u8907\u9593\u9694\u5929\u6578(&R)\uFF1A"
        }, {
            "REPEAT_INTERVAL_DESCRIPTION_LABEL", "\u5728\u6307\u5B9A\u5929\u6578\u4E4B\u5F8C\u91CD\u8907\u6B64\u52D5\u4F5C (1 = \u6BCF\u5929\uFF0C7 = \u6BCF\u9031)"
        }, {
            "WS_IMPORT_SNAPIN_LISTENER_NAME", "WS \u8F38\u5165\u5D4C\u5165\u7A0B\u5F0F\u50BE\u807D\u7A0B\u5F0F"
        }, {
            "WS_IMPORT_SNAPIN_LISTENER_DESCRIPTION", "WS \u8F38\u5165\u5D4C\u5165\u7A0B\u5F0F\u50BE\u807D\u7A0B\u5F0F\u8AAA\u660E"
        }, {
            "WSUTILS_SNAPIN_LABEL", "\u5DE5\u4F5C\u7AD9\u516C\u7528\u7A0B\u5F0F(&W)"
        }, {
            "WSUTILS_SNAPIN_NAME", "\u5DE5\u4F5C\u7AD9\u516C\u7528\u7A0B\u5F0F"
        }, {
            "WSUTILS_SNAPIN_DESCRIPTION", "\u5DE5\u4F5C\u7AD9\u516C\u7528\u7A0B\u5F0F"
        }, {
            "WSRIGHTS_SNAPIN_LABEL", "\u9810\u5099\u5DE5\u4F5C\u7AD9\u8A3B\u518A(&P)..."
        }, {
            "WSRIGHTS_SNAPIN_NAME", "\u9810\u5099\u5DE5\u4F5C\u7AD9\u8A3B\u518A"
        }, {
            "WSRIGHTS_SNAPIN_DESCRIPTION", "\u9810\u5099\u5DE5\u4F5C\u7AD9\u8A3B\u518A"
        }, {
            "WSCLEAR_SNAPIN_LABEL", "\u6E05\u9664\u5DE5\u4F5C\u7AD9\u8A3B\u518A(&C)..."
        }, {
            "WSCLEAR_SNAPIN_NAME", "\u6E05\u9664\u5DE5\u4F5C\u7AD9\u8A3B\u518A"
        }, {
            "WSCLEAR_SNAPIN_DESCRIPTION", "\u6E05\u9664\u5DE5\u4F5C\u7AD9\u8A3B\u518A"
        }, {
            "WSIMPORT_SNAPIN_LABEL", "\u8F38\u5165\u50B3\u7D71\u5DE5\u4F5C\u7AD9(&W)..."
        }, {
            "WSIMPORT_SNAPIN_NAME", "\u8F38\u5165\u5DE5\u4F5C\u7AD9"
        }, {
            "WSIMPORT_SNAPIN_DESCRIPTION", "\u8F38\u5165\u5DE5\u4F5C\u7AD9"
        }, {
            "WSIMPORT_DLG_TITLE", "\u8F38\u5165\u5DE5\u4F5C\u7AD9"
        }, {
            "WSIMPORT_CONTAINER_TEXT", "\u5F9E\u4E0B\u5217\u4F4D\u7F6E\u8F38\u5165\uFF1A"
        }, {
            "WSIMPORT_SUBCONTAINER_LABEL", "\u5305\u62EC\u6B21\u5BB9\u5668"
        }, {
            "WSCLEAR_DLG_TITLE", "\u6E05\u9664\u5DE5\u4F5C\u7AD9\u8A3B\u518A"
        }, {
            "WSCLEAR_CONTAINER_TEXT", "\u6E05\u9664\u4E0B\u5217\u4F4D\u7F6E\u7684\u8A3B\u518A\uFF1A"
        }, {
            "WSCLEAR_SUBCONTAINER_LABEL", "\u5305\u62EC\u6B21\u5BB9\u5668"
        }, {
            "DATA_ON_PAGE_MAY_NOT_BE_VALID", "\u9801\u4E0A\u7684\u67D0\u4E9B\u8CC7\u6599\u53EF\u80FD\u7121\u6548\u3002"
        }, {
            "INVALID_ENTRY_ERROR", "\u9047\u5230\u4E00\u689D\u7121\u6548\u7684\u9805\u76EE\u3002\u986F\u793A\u7684\u8CC7\u6599\u53EF\u80FD\u4E0D\u5B8C\u6574\u3002"
        }, {
            "CAN_ONLY_ADD_SELF", "\u60A8\u50C5\u6709\u6B0A\u6DFB\u52A0\u81EA\u5DF1\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u3002\u60A8\u662F\u5426\u60F3\u5C07\u4F7F\u7528\u8005\u7269\u4EF6\u52A0\u5165\u6E05\u55AE\uFF1F"
        }, {
            "SELF_EXISTS", "\u60A8\u50C5\u6709\u6B0A\u6DFB\u52A0\u81EA\u5DF1\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u3002\u60A8\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u5DF2\u5728\u6E05\u55AE\u4E2D\u3002"
        }, {
            "ADD_FAILED", "\u767C\u751F\u4E86\u610F\u5916\u7684\u932F\u8AA4\u3002\n\u67D0\u4E9B\u9805\u76EE\u53EF\u80FD\u672A\u6210\u529F\u5730\u52A0\u5165\u3002"
        }, {
            "SOME_NOT_ADDED", "\u67D0\u4E9B\u9805\u76EE\u53EF\u80FD\u6C92\u6709\u52A0\u5165\u6E05\u55AE\u3002"
        }, {
            "DATA_NOT_SAVED", "\u67D0\u4E9B\u8CC7\u6599\u53EF\u80FD\u6C92\u6709\u6B63\u78BA\u5132\u5B58\u3002"
        }, {
            "CAN_ONLY_DELETE_SELF", "\u60A8\u50C5\u6709\u6B0A\u522A\u9664\u81EA\u5DF1\u7684\u4F7F\u7528\u8005\u7269\u4EF6\u3002"
        }, {
            "PROFILE_NOT_ADDED", "\u8A2D\u5B9A\u6A94\u6C92\u6709\u52A0\u5165\u3002"
        }, {
            "INVALID_PROFILE", "\u8F38\u5165\u7684\u8A2D\u5B9A\u6A94\u7269\u4EF6\u7121\u6548\u3002\n\u8ACB\u8F38\u5165\u4E00\u500B\u6709\u6548\u7684\u8A2D\u5B9A\u6A94\u7269\u4EF6\u3002"
        }, {
            "INVALID_DATE_OR_TIME", "\u8F38\u5165\u7684\u6642\u9593\u548C\u65E5\u671F\u7121\u6548\u3002"
        }, {
            "OPERATION_VETOED", "\u53E6\u4E00\u500B\u5D4C\u5165\u7A0B\u5F0F\u5DF2\u5426\u6C7A\u6B64\u64CD\u4F5C\u3002\n\u67D0\u4E9B\u95DC\u4FC2\u53EF\u80FD\u672A\u8A2D\u5B9A\u6B63\u78BA\u3002"
        }, {
            "RELATIONS_NOT_CORRECT", "\u52A0\u5165/\u522A\u9664\u7269\u4EF6\u548C\u6B64\u7269\u4EF6\u4E4B\u9593\u7684\u67D0\u4E9B\u95DC\u4FC2\n\u53EF\u80FD\u672A\u8A2D\u5B9A\u6B63\u78BA\uFF0C\u5FC5\u9808\u624B\u52D5\u8A2D\u5B9A\u3002"
        }, {
            "DIALOG_FONT", new Font("\u5C0D\u8A71\u65B9\u584A", Font.BOLD, 12)
        }
    };

}
