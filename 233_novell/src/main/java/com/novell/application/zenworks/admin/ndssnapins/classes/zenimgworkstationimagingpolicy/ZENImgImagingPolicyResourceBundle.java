/*
 * Supplies the English display text for the imaging policy snap-in's pages, dialogs, column
 * headers, rule operators and hardware criteria, plus one font object, as a ListResourceBundle.
 * Callers look values up by key through the ResourceBundle API. That API calls getContents once to
 * build its lookup table and then answers getString or getObject from that table. When no
 * locale-specific bundle matches, or a locale bundle lacks a key, this base bundle supplies the
 * value.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Because the class name has no locale suffix, it is the base bundle. During
 * ResourceBundle.getBundle lookup it becomes the parent of locale variants such as the _ko class,
 * and those variants fall back to it.
 */
public class ZENImgImagingPolicyResourceBundle extends ListResourceBundle
{
    /**
     * Each row is a {String key, value} pair. ListResourceBundle puts the rows into a map in
     * order, so when a key appears twice the later row's value is the one returned. RES_IP_ADDRESS
     * is such a key: it is listed as "IP address" and then "IP Address", and lookups return "IP
     * Address". Most values are Strings read with getString. DIALOG_FONT holds a java.awt.Font
     * (Dialog logical family, bold, 12 point), so it must be read with getObject; getString would
     * throw ClassCastException. RES_OPERATOR_END is three spaces rather than an empty string. The
     * numeric operator keys map to the comparison symbols themselves.
     */
    private static final Object[][] contents = {
        { "zenimgWorkstationImage", "Workstation Image" },
        { "zenimgWorkstationPolicy", "Workstation Imaging Policy" },
        { "zenimgServerPolicy", "Imaging Server Policy" },
        { "RES_CANCEL", "Cancel" },
        { "RES_OK", "OK" },
        { "RES_REMOVE", "Remove" },
        { "RES_ADD", "Add" },
        { "RES_ADD_RANGE", "Add Range" },
        { "RES_HELP", "Help" },
        { "RES_DATA_NOT_SAVED", "Some data may not have been saved correctly." },

        //Workstation specific
        {"RES_ADD_ONS_ADD_BUTTON", "Add..."},
        {"RES_MODIFY", "Modify..."},
        {"RES_ADD_ONS_REMOVE_BUTTON", "Remove"},

        {"RES_IMAGE_SEL_PAGE_TAB", "Image Selection"},
        {"RES_IMAGE_SEL_FILE_PAGE_MENU", "Rules"},
        {"RES_IMAGE_SEL_FILE_PAGE_NAME", "Rules"}, 
        {"RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION", "Configure the image selection attribute for the policy"},
        {"RES_IMAGE_SEL_FILES_LABEL", "Image selection rules will be applied in the order they appear here:"},
        {"RES_IMAGE_SEL_ADD_BUTTON", "Add..."},
        {"RES_IMAGE_SEL_REMOVE_BUTTON", "Remove"},
        {"RES_IMAGE_SEL_PROPERTIES_BUTTON", "Properties"},
        {"RES_IMAGE_SEL_MOVEUP_BUTTON", "Move Up"},
        {"RES_IMAGE_SEL_MOVEDOWN_BUTTON", "Move Down"},

        {"RES_RULE_COLUMN_HEADER","Rule"},
        {"RES_IMAGE_COLUMN_HEADER", "Image"}, 
        {"RES_FORCE_BASE_LABEL", "Force down a base image to a workstation, even if it matches the last base image used for that workstation"}, 

        {"RES_IP_CONFIG_PAGE_MENU", "IP Configuration"},
        {"RES_IP_CONFIG_PAGE_NAME", "IP Configuration"}, 
        {"RES_IP_CONFIG_PAGE_DESCRIPTION", "Configure the IP information for workstations imaged with this policy"},

        {"RES_IP_ASSIGNED_PAGE_MENU", "IP Assignment Log"},
        {"RES_IP_ASSIGNED_PAGE_NAME", "IP Assignment Log"},
        {"RES_IP_ASSIGNED_PAGE_DESCRIPTION", "View the IP addresses that have been used"},

        {"RES_UPLOAD_PATHS_PAGE_TAB", "Security"},
        {"RES_UPLOAD_PATHS_PAGE_MENU", "Upload Restrictions"},
        {"RES_UPLOAD_PATHS_PAGE_NAME", "Upload Restrictions"},
        {"RES_UPLOAD_PATHS_PAGE_DESCRIPTION", "Configure restrictions on uploading images to proxy servers"},

        {"RES_IMAGE_SAFE_DATA_PAGE_TAB", "Image-safe Data"},

        {"RES_NETWORK_CONFIG_PAGE_MENU", "Windows Networking"},
        {"RES_NETWORK_CONFIG_PAGE_NAME", "Windows Networking"},
        {"RES_NETWORK_CONFIG_PAGE_DESCRIPTION", "Configure Windows networking settings"},
        {"RES_NETBIOS_LABEL", "Computer Name Prefix:"},
        {"RES_MEMBER_OF_LABEL", "Make the computer a member of the following workgroup:"},
	{"RES_DOMAIN", "Domain"},
        {"RES_WORKGROUP", "Workgroup"},

        {"RES_OVERWRITE_LABEL", "Allow imaging to overwrite existing files when uploading" },
        {"RES_RESTRICT_UPLOAD", "Restrict uploads to the following directories:" },

        {"RES_UPLOAD_PATH_DLG_LABEL", "Allow images to be uploaded to the following directories on ZENworks Imaging Servers:" },
        {"RES_UPLOAD_PATH_DLG_TITLE", "Image Upload Path" },

        {"RES_OPERATOR_AND", "AND"},
        {"RES_OPERATOR_OR", "OR"},
        {"RES_OPERATOR_END", "   "},
        {"RES_OPERATOR_CONTAINS", "contains"},
        {"RES_OPERATOR_NOT_CONTAINS", "doesn't contain"},
        {"RES_OPERATOR_STARTS_WITH", "begins with"},
        {"RES_OPERATOR_EQUAL", "equals"},
        {"RES_OPERATOR_NUM_EQ", "="},
        {"RES_OPERATOR_NUM_NE", "<>"},
        {"RES_OPERATOR_NUM_GT", ">"},
        {"RES_OPERATOR_NUM_GE", ">="},
        {"RES_OPERATOR_NUM_LT", "<"},
        {"RES_OPERATOR_NUM_LE", "<="},

        {"RES_USE_THIS_IMAGE", "Use this Image:"},
        {"RES_CRITERIA_MET", "when the following conditions are met:"},
        {"RES_OK_BUTTON_TEXT", "OK"},
        {"RES_CANCEL_BUTTON_TEXT", "Cancel"},
        
        {"RES_CHIPSET", "Chipset"},
        {"RES_VIDEO", "Video"},
        {"RES_NETWORK", "Network"},
        {"RES_SOUNDCARD", "Sound card"},
        {"RES_DISK_CONTROLLER", "Hard drive controller"},
        {"RES_MAC_ADDRESS", "MAC address"},
        {"RES_IP_ADDRESS", "IP address"},
        {"RES_DISK_SIZE", "Hard drive size"},
        {"RES_RAM", "RAM"},
        {"RES_MEGABYTES", "MB"},

        {"RES_IMAGE_SEL_DLG_PROP_CAPTION",        "Image Selection Rule Properties"},
        {"RES_IMAGE_SEL_DLG_NEW_CAPTION",         "New Image Selection Rule"},
        
        { "RES_IP_ADDRESS", "IP Address" },
        { "RES_IP_ADDRESS_LABEL", "IP Address:" },
        { "RES_IP_ADDRESSES_LABEL", "IP Addresses:" },
        { "RES_IP_ADDRESS_START_LABEL", "Starting IP Address:" },
        { "RES_IP_ADDRESS_END_LABEL", "Ending IP Address:" },
        { "RES_ASSIGNED_ADDRESSES", "IP Addresses that have been assigned:" },
        { "RES_ADD_IP_CAPTION", "Add IP Address" }, 
        { "RES_ADD_IP_RANGE_CAPTION", "Add IP Address Range" }, 
        { "RES_USE_DHCP","Obtain an IP address using DHCP" },
        { "RES_USE_STATIC", "Specify an IP address" },
        { "RES_SUBNET_MASK", "Subnet mask:" },
        { "RES_GATEWAY", "Default Gateway:" },

        { "RES_SUBNET_MASK_UNCOMPLETED", "The Subnet mask is missing one or more values." }, 
        { "RES_SUBNET_MASK_CAPTION", "Subnet Mask" }, 
        { "RES_GATEWAY_UNCOMPLETED", "The Default Gateway address is missing one or more values." }, 
        { "RES_GATEWAY_CAPTION", "Default Gateway" }, 
        { "RES_IPADDRESS_UNCOMPLETED", "You have not specified any IP addresses to assign." }, 
        { "RES_IPADDRESS_CAPTION", "IP Addresses" }, 

        { "RES_RULE_DESCRIPTION", "Rule Description:" }, 
        
        {"DIALOG_FONT", new Font("Dialog", Font.BOLD, 12)}
    };

    /**
     * ListResourceBundle calls this when the table is first needed. If a locale variant has no row
     * for a key, the lookup continues through the parent chain and this table answers it.
     */
    public Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every instance and every
        // call sees the same rows.
        return contents;
    }
}
