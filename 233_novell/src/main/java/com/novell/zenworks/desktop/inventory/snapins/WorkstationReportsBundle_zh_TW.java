/*
 * Supplies Traditional Chinese (Taiwan) text for a workstation inventory reports module as a fixed
 * table of key/value string pairs. ResourceBundle.getBundle finds this class by its _zh_TW suffix
 * when the requested locale is zh_TW. A lookup such as getString("REPORTS_MENU_NAME") then goes
 * through ListResourceBundle, which calls getContents once and indexes the pairs by key. The keys
 * cover the module and menu names, report and listing titles with their descriptions, labels for
 * report parameters such as bounds and names, a note, and error messages.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written here. Key lookup, key
 * enumeration and fallback to any parent bundle that getBundle links in all come from the library
 * class.
 */
public class WorkstationReportsBundle_zh_TW extends ListResourceBundle
{

    /**
     * Returns the field itself rather than a copy, so the array the library indexes is the same
     * public array that other code can reach. ListResourceBundle reads it on the first lookup and
     * builds its own key map, so later getString calls on this instance do not see entries changed
     * after that point.
     */
    public Object[][] getContents()
    {
        // Each row must hold a String key at index 0 and its value at index 1. A null key or value
        // makes the library's table load fail with NullPointerException on the first lookup.
        return contents;
    }

    /**
     * The public no-argument constructor lets getBundle create the class reflectively. The
     * contents field is set by its initializer during this construction, so getContents never sees
     * it unset.
     */
    public WorkstationReportsBundle_zh_TW()
    {
    }

    /**
     * Each row is a key followed by its text. Keys ending in _DESCRIPTION pair with the title key
     * of the same stem, for example WORKSTATION_OS_LISTING and WORKSTATION_OS_LISTING_DESCRIPTION.
     * Several descriptions embed \n\n, which puts a blank line between the summary sentence and
     * the list of report sections when shown in a multi-line text component.
     * INVALID_INPUT_TEMPLATE keeps a literal {0}, which is filled only if a caller formats the
     * text; for example, MessageFormat.format(template, "Software Name") puts that name where {0}
     * stands. A key that is looked up but absent here resolves only through a parent bundle if one
     * is linked; otherwise getString throws MissingResourceException.
     */
    public Object contents[][] = 
    {
        {
            "REPORTS_SNAPIN_NAME", "\u5eab\u5b58\u5831\u544a"
        }, {
            "REPORTS_SNAPIN_DESCRIPTION", "\u5eab\u5b58\u5831\u544a"
        }, {
            "REPORTS_MENU_NAME", "ZENworks \u6b63\u5728\u7522\u751f\u5831\u544a..."
        }, {
            "REPORTS_MODULE_NAME", "\u5eab\u5b58\u5831\u544a(&N)"
        }, {
            "INVENTORY_REPORT_CATALOG_NAME", "\u5de5\u4f5c\u7ad9\u5eab\u5b58\u5831\u544a"
        }, {
            "INVENTORY_LIST_CATALOG_NAME", "\u5de5\u4f5c\u7ad9\u5eab\u5b58\u6e05\u55ae"
        }, {
            "GENERAL_WORKSTATION_INVENTORY_REPORT", "\u4e00\u822c\u5de5\u4f5c\u7ad9\u5eab\u5b58\u5831\u544a"
        }, {
            "GENERAL_WORKSTATION_INVENTORY_REPORT_DESCRIPTION", "\u7522\u751f\u7684\u5831\u544a\u63d0\u4f9b\u4e86\u9078\u5b9a\u5de5\u4f5c\u7ad9\u7684\u4e00\u822c\u8cc7\u8a0a\u3002\n\nBIOS\u3001\u300c\u96fb\u8166\u63cf\u8ff0\u300d\u3001\u300cOS \u63cf\u8ff0\u300d\u3001\u300c\u8655\u7406\u5668\u300d\u3001\u300c\u986f\u793a\u7d30\u7bc0\u300d\u3001NIC\u3001\u300c\u5be6\u9ad4\u78c1\u789f\u6a5f\u300d\u3001\u300cIP \u4f4d\u5740\u300d\u548c\u300cMAC \u4f4d\u5740\u300d\u662f\u6b64\u5831\u544a\u4e2d\u7684\u5e7e\u500b\u90e8\u4efd\u3002"
        }, {
            "ALL_SOFTWARE_INVENTORY_REPORT", "\u6574\u500b\u4f4d\u7f6e\u7684\u8edf\u9ad4\u5eab\u5b58\u5831\u544a"
        }, {
            "ALL_SOFTWARE_INVENTORY_REPORT_DESCRIPTION", "\u7522\u751f\u7684\u5831\u544a\u63d0\u4f9b\u4e86\u6307\u5b9a\u300c\u8cc7\u6599\u5eab\u4f4d\u7f6e\u300d\u4e2d\u6240\u6709\u8edf\u9ad4\u7684\u300c\u8edf\u9ad4\u8cc7\u8a0a\u300d\u3002"
        }, {
            "WORKSTATION_HARDWARE_INVENTORY_REPORT", "\u786c\u9ad4\u5eab\u5b58\u5831\u544a"
        }, {
            "WORKSTATION_HARDWARE_INVENTORY_REPORT_DESCRIPTION", "\u7522\u751f\u7684\u5831\u544a\u63d0\u4f9b\u4e86\u9078\u5b9a\u5de5\u4f5c\u7ad9\u7684\u300c\u786c\u9ad4\u8cc7\u8a0a\u300d\u3002\n\n\u300c\u8a18\u61b6\u9ad4\u300d\u3001\u300c\u8655\u7406\u5668\u300d\u3001\u300c\u986f\u793a\u7d30\u7bc0\u300d\u3001\u300c\u5be6\u9ad4\u78c1\u789f\u6a5f\u300d\u548c\u300c\u6578\u64da\u6a5f\u300d\u662f\u6b64\u5831\u544a\u4e2d\u7684\u5e7e\u500b\u90e8\u4efd\u3002"
        }, {
            "WORKSTATION_ASSET_MANAGEMENT_REPORT", "\u8cc7\u7522\u7ba1\u7406\u5831\u544a"
        }, {
            "WORKSTATION_ASSET_MANAGEMENT_REPORT_DESCRIPTION", "\u7522\u751f\u7684\u5831\u544a\u63d0\u4f9b\u4e86\u9078\u5b9a\u5de5\u4f5c\u7ad9\u7684\u8cc7\u7522\u7ba1\u7406\u8cc7\u8a0a\u3002\n\nBIOS\u3001\u300c\u96fb\u8166\u63cf\u8ff0\u300d\u3001\u300cOS \u63cf\u8ff0\u300d\u548c\u300c\u8655\u7406\u5668\u300d\u662f\u6b64\u5831\u544a\u4e2d\u7684\u5e7e\u500b\u90e8\u4efd\u3002"
        }, {
            "WORKSTATION_SOFTWARE_INVENTORY_REPORT", "\u8edf\u9ad4\u5eab\u5b58\u5831\u544a"
        }, {
            "WORKSTATION_SOFTWARE_INVENTORY_REPORT_DESCRIPTION", "\u7522\u751f\u7684\u5831\u544a\u63d0\u4f9b\u4e86\u9078\u5b9a\u5de5\u4f5c\u7ad9\u7684\u300c\u8edf\u9ad4\u300d\u8cc7\u8a0a\u3002"
        }, {
            "WORKSTATION_NETWORKING_INFORMATION_REPORT", "\u7db2\u8def\u8cc7\u8a0a\u5831\u544a"
        }, {
            "WORKSTATION_NETWORKING_INFORMATION_REPORT_DESCRIPTION", "\u7522\u751f\u7684\u5831\u544a\u63d0\u4f9b\u4e86\u9078\u5b9a\u5de5\u4f5c\u7ad9\u7684\u300c\u9023\u7db2\u300d\u8cc7\u8a0a\u3002\n\n\u300cOS \u63cf\u8ff0\u300d\u3001NIC\u3001\u300cIP \u63cf\u8ff0\u300d\u548c\u300cMAC \u4f4d\u5740\u300d\u662f\u6b64\u5831\u544a\u4e2d\u7684\u5e7e\u500b\u90e8\u4efd\u3002"
        }, {
            "WORKSTATION_SCAN_TIME_LISTING", "\u5de5\u4f5c\u7ad9\u6383\u63cf\u6642\u9593\u6e05\u55ae"
        }, {
            "WORKSTATION_SCAN_TIME_LISTING_DESCRIPTION", "\u7522\u751f\u7684\u6e05\u55ae\u5305\u62ec\u6240\u6709\u5de5\u4f5c\u7ad9\u548c\u4e0a\u6b21\u5eab\u5b58\u6383\u63cf\u7684\u76f8\u95dc\u65e5\u671f\u548c\u6642\u9593\u3002"
        }, {
            "WORKSTATION_OS_LISTING", "\u5de5\u4f5c\u7ad9\u4f5c\u696d\u7cfb\u7d71\u6e05\u55ae"
        }, {
            "WORKSTATION_OS_LISTING_DESCRIPTION", "\u7522\u751f\u7684\u6e05\u55ae\u5305\u62ec\u5177\u6709\u9078\u5b9a\u300cOS \u540d\u7a31\u300d\u548c\u300cOS \u7248\u672c\u300d\u7684\u6240\u6709\u5de5\u4f5c\u7ad9\u548c\u6b64\u985e\u5de5\u4f5c\u7ad9\u7684\u7e3d\u6578\u3002"
        }, {
            "WORKSTATION_BIOS_LISTING", "\u5de5\u4f5c\u7ad9 BIOS \u6e05\u55ae"
        }, {
            "WORKSTATION_BIOS_LISTING_DESCRIPTION", "\u7522\u751f\u7684\u6e05\u55ae\u5305\u62ec\u5177\u6709\u6307\u5b9a BIOS\u300c\u5b89\u88dd\u300d\u65e5\u671f\u7684\u6240\u6709\u5de5\u4f5c\u7ad9\u548c\u6b64\u985e\u5de5\u4f5c\u7ad9\u7684\u7e3d\u6578\u3002"
        }, {
            "WORKSTATION_PROCESSOR_LISTING", "\u5de5\u4f5c\u7ad9\u8655\u7406\u5668\u6e05\u55ae"
        }, {
            "WORKSTATION_PROCESSOR_LISTING_DESCRIPTION", "\u7522\u751f\u7684\u6e05\u55ae\u5305\u62ec\u5177\u6709\u9078\u5b9a\u300c\u8655\u7406\u5668\u7cfb\u5217\u300d\u7684\u6240\u6709\u5de5\u4f5c\u7ad9\u548c\u6b64\u985e\u5de5\u4f5c\u7ad9\u7684\u7e3d\u6578\u3002"
        }, {
            "WORKSTATION_PROCESSOR_SPEED_LISTING", "\u5de5\u4f5c\u7ad9\u8655\u7406\u5668\u901f\u5ea6\u6e05\u55ae"
        }, {
            "WORKSTATION_PROCESSOR_SPEED_LISTING_DESCRIPTION", "\u7522\u751f\u7684\u6e05\u55ae\u5305\u62ec\u6307\u5b9a\u8655\u7406\u5668\u901f\u5ea6 (\u4ee5 MHz \u70ba\u6307\u5b9a\u55ae\u4f4d) \u7bc4\u570d\u5167\u7684\u6240\u6709\u5de5\u4f5c\u7ad9\u548c\u6b64\u985e\u5de5\u4f5c\u7ad9\u7684\u7e3d\u6578\u3002"
        }, {
            "WORKSTATION_MEMORY_LISTING", "\u5de5\u4f5c\u7ad9\u8a18\u61b6\u9ad4\u6e05\u55ae"
        }, {
            "WORKSTATION_MEMORY_LISTING_DESCRIPTION", "\u7522\u751f\u7684\u6e05\u55ae\u5305\u62ec\u6307\u5b9a\u8a18\u61b6\u9ad4 (\u4ee5 MB \u70ba\u6307\u5b9a\u55ae\u4f4d) \u7bc4\u570d\u5167\u7684\u6240\u6709\u5de5\u4f5c\u7ad9\u548c\u6b64\u985e\u5de5\u4f5c\u7ad9\u7684\u7e3d\u6578\u3002"
        }, {
            "WORKSTATION_VIDEO_ADAPTOR_LISTING", "\u5de5\u4f5c\u7ad9\u8996\u8a0a\u5361\u6e05\u55ae"
        }, {
            "WORKSTATION_VIDEO_ADAPTOR_LISTING_DESCRIPTION", "\u7522\u751f\u7684\u6e05\u55ae\u5305\u62ec\u5177\u6709\u9078\u5b9a\u300c\u8996\u8a0a\u5361\u300d\u7684\u6240\u6709\u5de5\u4f5c\u7ad9\u548c\u6b64\u985e\u5de5\u4f5c\u7ad9\u7684\u7e3d\u6578\u3002"
        }, {
            "WORKSTATION_NETWORK_ADAPTOR_LISTING", "\u5de5\u4f5c\u7ad9\u7db2\u8def\u5361\u6e05\u55ae"
        }, {
            "WORKSTATION_NETWORK_ADAPTOR_LISTING_DESCRIPTION", "\u7522\u751f\u7684\u6e05\u55ae\u5305\u62ec\u5177\u6709\u9078\u5b9a\u300c\u7db2\u8def\u5361\u300d\u7684\u6240\u6709\u5de5\u4f5c\u7ad9\u548c\u6b64\u985e\u5de5\u4f5c\u7ad9\u7684\u7e3d\u6578\u3002"
        }, {
            "WORKSTATION_SOFTWARE_LISTING", "\u5de5\u4f5c\u7ad9\u8edf\u9ad4\u6e05\u55ae"
        }, {
            "WORKSTATION_SOFTWARE_LISTING_DESCRIPTION", "\u7522\u751f\u7684\u6e05\u55ae\u5305\u62ec\u5177\u6709\u6307\u5b9a\u300c\u8edf\u9ad4\u540d\u7a31\u300d\u548c\u300c\u8edf\u9ad4\u7248\u672c\u300d\u7684\u6240\u6709\u5de5\u4f5c\u7ad9\u548c\u6b64\u985e\u5de5\u4f5c\u7ad9\u7684\u7e3d\u6578\u3002"
        }, {
            "SOFTWARE_SUMMARY_LISTING", "\u8edf\u9ad4\u6458\u8981\u6e05\u55ae"
        }, {
            "SOFTWARE_SUMMARY_LISTING_DESCRIPTION", "\u7522\u751f\u7684\u6e05\u55ae\u5305\u62ec\u5177\u6709\u6307\u5b9a\u8edf\u9ad4\u548c\u7248\u672c\u7684\u5de5\u4f5c\u7ad9\u6578\u76ee\u3002"
        }, {
            "WORKSTATION_NAME", "\u5de5\u4f5c\u7ad9\u7684\u53ef\u8fa8\u8b58\u540d\u7a31"
        }, {
            "DB_SITE_NAME", "\u8cc7\u6599\u5eab\u4f4d\u7f6e\u540d\u7a31"
        }, {
            "OS_TYPE", "\u4f5c\u696d\u7cfb\u7d71\u7684\u985e\u578b\uff1a"
        }, {
            "OS_VERSION", "\u4f5c\u696d\u7cfb\u7d71\u7248\u672c\uff1a"
        }, {
            "PROCESSOR_FAMILY", "\u8655\u7406\u5668\u5bb6\u65cf"
        }, {
            "BIOS_INSTALL_DATE", "BIOS \u5b89\u88dd\u65e5\u671f (MM/DD/YY)"
        }, {
            "PROCESSOR_SPEED_LOWER_BOUND", "\u8655\u7406\u5668\u901f\u5ea6\u4e0b\u9650 (\u4ee5 MHz \u70ba\u55ae\u4f4d)"
        }, {
            "PROCESSOR_SPEED_UPPER_BOUND", "\u8655\u7406\u5668\u901f\u5ea6\u4e0a\u9650 (\u4ee5 MHz \u70ba\u55ae\u4f4d)"
        }, {
            "MEMORY_LOWER_BOUND", "\u8a18\u61b6\u9ad4\u5340\u584a\u4e0b\u9650 (\u4ee5 MB \u70ba\u55ae\u4f4d)"
        }, {
            "MEMORY_UPPER_BOUND", "\u8a18\u61b6\u9ad4\u5340\u584a\u4e0a\u9650 (\u4ee5 MB \u70ba\u55ae\u4f4d)"
        }, {
            "VIDEO_ADAPTOR", "\u8996\u8a0a\u7d50\u69cb"
        }, {
            "NETWORK_ADAPTOR", "\u7db2\u8def\u5361\u540d\u7a31"
        }, {
            "SOFTWARE_NAME", "\u8edf\u9ad4\u540d\u7a31\uff1a"
        }, {
            "SOFTWARE_VERSION", "\u8edf\u9ad4\u7248\u672c"
        }, {
            "WILDCARD_NOTE", "\u8a3b\u89e3\uff1a\u5141\u8a31\u4f7f\u7528\u842c\u7528\u5b57\u5143\u3002"
        }, {
            "ERROR_LOADING_REPORTS", "\u8f09\u5165\u5831\u544a\u6642\u767c\u751f\u932f\u8aa4"
        }, {
            "DB_PROPERTIES_NOT_CONFIGURED_ERROR", "\u7522\u751f\u5831\u544a\u524d\uff0c\u8acb\u9078\u64c7\u8cc7\u6599\u5eab (\u300c\u5de5\u5177\u300d->\u300c\u8a2d\u5b9a DB \u7d44\u614b\u300d)\u3002"
        }, {
            "INVALID_INPUT_TEMPLATE", "\u70ba {0} \u6307\u5b9a\u7684\u8f38\u5165\u7121\u6548"
        }
    };

}
