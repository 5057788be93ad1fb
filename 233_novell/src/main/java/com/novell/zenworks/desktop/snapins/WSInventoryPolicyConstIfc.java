/*
 * Names, as strings, the directory attributes for workstation inventory and scan settings, plus a
 * help path and one OS type value.
 */
package com.novell.zenworks.desktop.snapins;

/**
 * Holds only constants; interface fields are implicitly public, static and final, so any
 * implementing class can use these names unqualified.
 */
public interface WSInventoryPolicyConstIfc
{
   // help path
   public static final String HELP_PATH = "Novell_ZENworks";

    // attributes
    public static final String A_ZEN_INV_COMPUTER_TYPE = "ZEN:INV Computer Type";
    /**
     * Each value is the whole attribute name, including its ZEN:INV prefix and spaces, and the
     * constant name only shortens it; for example, A_ZEN_INV_NOVELL_CLIENT holds ZEN:INV Novell
     * Client Version.
     */
    public static final String A_ZEN_INV_COMPUTER_MODEL = "ZEN:INV Computer Model";
    public static final String A_ZEN_INV_MODEL_NUMBER = "ZEN:INV Model Number";
    public static final String A_ZEN_INV_SERIAL_NUMBER = "ZEN:INV Serial Number";
    public static final String A_ZEN_INV_ASSET_TAG = "ZEN:INV Asset Tag";
    public static final String A_ZEN_INV_OS_TYPE = "ZEN:INV OS Type";
    public static final String A_ZEN_INV_OS_REVISION = "ZEN:INV OS Revision";
    public static final String A_ZEN_INV_NOVELL_CLIENT = "ZEN:INV Novell Client Version";
    public static final String A_ZEN_INV_NIC_TYPE = "ZEN:INV NIC Type";
    public static final String A_ZEN_INV_VIDEO_TYPE = "ZEN:INV Video Type";
    public static final String A_ZEN_INV_BIOS_TYPE = "ZEN:INV BIOS Type";
    public static final String A_ZEN_INV_PROCESSOR = "ZEN:INV Processor Type";
    public static final String A_ZEN_INV_MEMORY_SIZE = "ZEN:INV Memory Size";
    public static final String A_ZEN_INV_DISK_INFO = "ZEN:INV Disk Info";
    public static final String A_ZEN_INV_MAC_ADDRESS = "ZEN:INV MAC Address";
    public static final String A_ZEN_INV_SUBNET_ADDRESS = "ZEN:INV SubNet Address";
    public static final String A_ZEN_INV_IP_ADDRESS = "ZEN:INV IP Address";
    public static final String A_ZEN_INV_IPX_ADDRESS = "ZEN:INV IPX Address";
    // required for scan page.
    public static final String A_ZEN_INV_LAST_SCAN_DATE = "ZEN:INV Last Scan Date";
    public static final String A_ZEN_INV_SERVER_NAME= "ZEN:INV Server Name";
    public static final String A_ZEN_INV_SWSCAN_FILE = "ZEN:INV SW Scan File";
    public static final String A_ZEN_INV_SWSCAN_FLAG = "ZEN:INV SW Scan Flag";
    public static final String A_ZEN_INV_SWSCAN_BITMAP = "ZEN:INV SW Scan Bitmap";
    public static final String A_ZEN_INV_SCANNER_PATH = "ZEN:INV Scanner Path";

    // attribute to get the name of the oeprating system.
    public static final String ATTRIBUTE_WM_NAME_OS = "WM:NAME OS";
    /**
     * Unlike the other constants, this is an operating system value, not an attribute name;
     * writing public final static adds nothing to the implicit modifiers.
     */
    public final static String OS_TYPE_WIN31 = "WIN31";
}
