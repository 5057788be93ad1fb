/*
 * Holds the string keys of one localized resource bundle and reads values from it, turning a
 * missing key into an AdminError. The bundle is loaded once when the class is initialized. It is
 * shared by getString and getObject, which other classes in this package call with the RES_
 * constants below. getShortName does not use the bundle: it cuts a dotted name at its first period
 * that has no backslash before it.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class ZENImgWorkstationImagingPolicy {
  
  /**
   * Public dotted class-name string; none of the methods in this class read it.
   */
  public static final String NAME = new String("com.novell.application.zenworks.admin.ndssnapins.classes.ZENImgWorkstationImagingPolicy");
  /**
   * Loaded during static initialization from the named bundle for the default locale. If no bundle
   * is found, getBundle throws MissingResourceException and class initialization fails, so every
   * later use of this class fails as well.
   */
  static final ResourceBundle res = ResourceBundle.getBundle("com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ZENImgImagingPolicyResourceBundle");
  /**
   * Error code that both lookup methods pass to AdminError when a key is absent from the bundle.
   */
  private static final int MISSING_RESOURCE = 1;

  /**
   * Each key constant below has a value identical to its own name, so a constant matches the
   * bundle entry with the same spelling. A new key needs both a constant and a bundle entry, or
   * getString throws at runtime when the key is first looked up.
   */
  public static final String RES_CANCEL = "RES_CANCEL";
  public static final String RES_OK = "RES_OK";
  public static final String RES_REMOVE = "RES_REMOVE";
  public static final String RES_ADD = "RES_ADD";
  public static final String RES_MODIFY = "RES_MODIFY";
  public static final String RES_ADD_RANGE = "RES_ADD_RANGE";
  public static final String RES_HELP = "RES_HELP";
  public static final String RES_DATA_NOT_SAVED = "RES_DATA_NOT_SAVED";
  public static final String RES_ADD_ONS_ADD_BUTTON = "RES_ADD_ONS_ADD_BUTTON";
  public static final String RES_ADD_ONS_REMOVE_BUTTON = "RES_ADD_ONS_REMOVE_BUTTON";
  // property page tabs
  public static final String RES_IMAGE_SEL_PAGE_TAB = "RES_IMAGE_SEL_PAGE_TAB";
  // Image selection page
  public static final String RES_IMAGE_SEL_FILE_PAGE_MENU = "RES_IMAGE_SEL_FILE_PAGE_MENU";
  public static final String RES_IMAGE_SEL_FILE_PAGE_NAME = "RES_IMAGE_SEL_FILE_PAGE_NAME";
  public static final String RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION = "RES_IMAGE_SEL_FILE_PAGE_DESCRIPTION";
  public static final String RES_IMAGE_SEL_FILES_LABEL = "RES_IMAGE_SEL_FILES_LABEL";
  public static final String RES_IMAGE_SEL_ADD_BUTTON = "RES_IMAGE_SEL_ADD_BUTTON";
  public static final String RES_IMAGE_SEL_REMOVE_BUTTON = "RES_IMAGE_SEL_REMOVE_BUTTON";
  public static final String RES_IMAGE_SEL_PROPERTIES_BUTTON = "RES_IMAGE_SEL_PROPERTIES_BUTTON";
  public static final String RES_IMAGE_SEL_MOVEUP_BUTTON = "RES_IMAGE_SEL_MOVEUP_BUTTON";
  public static final String RES_IMAGE_SEL_MOVEDOWN_BUTTON = "RES_IMAGE_SEL_MOVEDOWN_BUTTON";
  public static final String RES_RULE_COLUMN_HEADER = "RES_RULE_COLUMN_HEADER";
  public static final String RES_IMAGE_COLUMN_HEADER = "RES_IMAGE_COLUMN_HEADER";
  public static final String RES_FORCE_BASE_LABEL = "RES_FORCE_BASE_LABEL";
  // IP configuration page
  public static final String RES_IP_CONFIG_PAGE_MENU = "RES_IP_CONFIG_PAGE_MENU";
  public static final String RES_IP_CONFIG_PAGE_NAME = "RES_IP_CONFIG_PAGE_NAME";
  public static final String RES_IP_CONFIG_PAGE_DESCRIPTION = "RES_IP_CONFIG_PAGE_DESCRIPTION";
  // Assigned addresses page
  public static final String RES_IP_ASSIGNED_PAGE_MENU = "RES_IP_ASSIGNED_PAGE_MENU";
  public static final String RES_IP_ASSIGNED_PAGE_NAME = "RES_IP_ASSIGNED_PAGE_NAME";
  public static final String RES_IP_ASSIGNED_PAGE_DESCRIPTION = "RES_IP_ASSIGNED_PAGE_DESCRIPTION";
  // Upload paths
  public static final String RES_UPLOAD_PATHS_PAGE_TAB = "RES_UPLOAD_PATHS_PAGE_TAB";
  public static final String RES_UPLOAD_PATHS_PAGE_MENU = "RES_UPLOAD_PATHS_PAGE_MENU";
  public static final String RES_UPLOAD_PATHS_PAGE_NAME = "RES_UPLOAD_PATHS_PAGE_NAME";
  public static final String RES_UPLOAD_PATHS_PAGE_DESCRIPTION = "RES_UPLOAD_PATHS_PAGE_DESCRIPTION";
  // Image safe data
  public static final String RES_IMAGE_SAFE_DATA_PAGE_TAB = "RES_IMAGE_SAFE_DATA_PAGE_TAB";
  // Network configuration
  public static final String RES_NETWORK_CONFIG_PAGE_MENU = "RES_NETWORK_CONFIG_PAGE_MENU";
  public static final String RES_NETWORK_CONFIG_PAGE_NAME = "RES_NETWORK_CONFIG_PAGE_NAME";
  public static final String RES_NETWORK_CONFIG_PAGE_DESCRIPTION = "RES_NETWORK_CONFIG_PAGE_DESCRIPTION";
  
  public static final String RES_NETBIOS_LABEL = "RES_NETBIOS_LABEL";
  public static final String RES_MEMBER_OF_LABEL = "RES_MEMBER_OF_LABEL";
  public static final String RES_DOMAIN = "RES_DOMAIN";
  public static final String RES_WORKGROUP = "RES_WORKGROUP";

  public static final String RES_OVERWRITE_LABEL = "RES_OVERWRITE_LABEL";
  public static final String RES_RESTRICT_UPLOAD = "RES_RESTRICT_UPLOAD";

  // Upload Path Dialog
  public static final String RES_UPLOAD_PATH_DLG_LABEL = "RES_UPLOAD_PATH_DLG_LABEL";
  public static final String RES_UPLOAD_PATH_DLG_TITLE = "RES_UPLOAD_PATH_DLG_TITLE";

  // Image Selection Dialog
    
  public static final String RES_OPERATOR_AND = "RES_OPERATOR_AND";
  public static final String RES_OPERATOR_OR = "RES_OPERATOR_OR";
  public static final String RES_OPERATOR_END = "RES_OPERATOR_END";
  public static final String RES_OPERATOR_CONTAINS = "RES_OPERATOR_CONTAINS";
  public static final String RES_OPERATOR_NOT_CONTAINS = "RES_OPERATOR_NOT_CONTAINS";
  public static final String RES_OPERATOR_STARTS_WITH = "RES_OPERATOR_STARTS_WITH";
  public static final String RES_OPERATOR_EQUAL = "RES_OPERATOR_EQUAL";
  public static final String RES_OPERATOR_NUM_EQ = "RES_OPERATOR_NUM_EQ";
  public static final String RES_OPERATOR_NUM_NE = "RES_OPERATOR_NUM_NE";
  public static final String RES_OPERATOR_NUM_GT = "RES_OPERATOR_NUM_GT";
  public static final String RES_OPERATOR_NUM_GE = "RES_OPERATOR_NUM_GE";
  public static final String RES_OPERATOR_NUM_LT = "RES_OPERATOR_NUM_LT";
  public static final String RES_OPERATOR_NUM_LE = "RES_OPERATOR_NUM_LE";

  public static final String RES_USE_THIS_IMAGE = "RES_USE_THIS_IMAGE";
  public static final String RES_CRITERIA_MET = "RES_CRITERIA_MET";
  public static final String RES_OK_BUTTON_TEXT = "RES_OK_BUTTON_TEXT";
  public static final String RES_CANCEL_BUTTON_TEXT = "RES_CANCEL_BUTTON_TEXT";
  public static final String RES_CHIPSET = "RES_CHIPSET";
  public static final String RES_VIDEO = "RES_VIDEO";
  public static final String RES_NETWORK = "RES_NETWORK";
  public static final String RES_SOUNDCARD = "RES_SOUNDCARD";
  public static final String RES_DISK_CONTROLLER = "RES_DISK_CONTROLLER";
  public static final String RES_MAC_ADDRESS = "RES_MAC_ADDRESS";
  public static final String RES_IP_ADDRESS = "RES_IP_ADDRESS";
  public static final String RES_DISK_SIZE = "RES_DISK_SIZE";
  public static final String RES_RAM = "RES_RAM";
  public static final String RES_MEGABYTES = "RES_MEGABYTES";
  public static final String RES_IMAGE_SEL_DLG_PROP_CAPTION = "RES_IMAGE_SEL_DLG_PROP_CAPTION";
  public static final String RES_IMAGE_SEL_DLG_NEW_CAPTION = "RES_IMAGE_SEL_DLG_NEW_CAPTION";

  // IP assignment
  public static final String RES_IP_ADDRESS_LABEL = "RES_IP_ADDRESS_LABEL";
  public static final String RES_IP_ADDRESS_START_LABEL = "RES_IP_ADDRESS_START_LABEL";
  public static final String RES_IP_ADDRESS_END_LABEL = "RES_IP_ADDRESS_END_LABEL";
  public static final String RES_ASSIGNED_ADDRESSES = "RES_ASSIGNED_ADDRESSES";
  public static final String RES_ADD_IP_CAPTION = "RES_ADD_IP_CAPTION";
  public static final String RES_ADD_IP_RANGE_CAPTION = "RES_ADD_IP_RANGE_CAPTION";

  public static final String RES_USE_DHCP = "RES_USE_DHCP";
  public static final String RES_USE_STATIC = "RES_USE_STATIC";
  public static final String RES_SUBNET_MASK = "RES_SUBNET_MASK";
  public static final String RES_GATEWAY = "RES_GATEWAY";
  public static final String RES_IP_ADDRESSES_LABEL = "RES_IP_ADDRESSES_LABEL";

  // Warning messages
  public static final String RES_SUBNET_MASK_UNCOMPLETED = "RES_SUBNET_MASK_UNCOMPLETED";
  public static final String RES_SUBNET_MASK_CAPTION = "RES_SUBNET_MASK_CAPTION";
  public static final String RES_GATEWAY_UNCOMPLETED = "RES_GATEWAY_UNCOMPLETED";
  public static final String RES_GATEWAY_CAPTION = "RES_GATEWAY_CAPTION";
  public static final String RES_IPADDRESS_UNCOMPLETED = "RES_IPADDRESS_UNCOMPLETED";
  public static final String RES_IPADDRESS_CAPTION = "RES_IPADDRESS_CAPTION";
    
  // Help Imaging Context descriptions
  public static final String RES_RULE_DESCRIPTION = "RES_RULE_DESCRIPTION";

  // dialog font
  public static final String DIALOG_FONT = "DIALOG_FONT";


  /** package access method to get strings from the resource bundle */
  static String getString(String key) {
    try {
      // Package-private, so only classes in this package read the bundle. ResourceBundle.getString
      // also throws ClassCastException if the entry exists but is not a String, and that exception
      // is not caught here.
      return res.getString(key);
    } catch (MissingResourceException mre) {
      // The key is printed to standard output before the throw because the AdminError carries only
      // the code and a class name, not the missing key.
      System.out.println("ZENImgWorkstationImagingPolicy::getString missing resource " + key);
      // AdminError must be unchecked, since this method declares no throws clause. Callers get
      // this error rather than a null or a default string.
      throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ZENImgWorkstationImagingPolicy");
    }
  }

  /** package access method to get objects from the resource bundle */
  static Object getObject(String objKey) {
    try {
      // Used for entries that need not be strings, with the caller casting the result. A missing
      // key is reported and thrown exactly as in getString.
      return res.getObject(objKey);
    } catch (MissingResourceException mre) {
      System.out.println("ZENImgWorkstationImagingPolicy::getObject missing resource "
                         + objKey);
      throw new AdminError(MISSING_RESOURCE, "com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy.ZENImgWorkstationImagingPolicy");
    }

  }

  /**
   * get short name (like CN): the part before the first period
   * that is not escaped with a backslash
   */
    
    public static String getShortName(String name) {
        // The empty start value is replaced in both branches below, because iDelimiter is either a
        // non-negative index or -1 when they are reached.
        String token = new String();
        int  iPeriod;
        // Index of the first period, whether escaped or not. A value of 0 means the name starts
        // with a period, and that yields an empty short name. A null name fails here with
        // NullPointerException.
        int iDelimiter = name.indexOf('.');
        // An escaped first period is skipped by searching onward. For "a\.b.c" the first period is
        // at 2 after a backslash, the next at 4 is unescaped, and the result is "a\.b" with the
        // backslash kept.
        if ((iDelimiter > 0) && ((name.charAt(iDelimiter - 1)) == '\\')) {
            iPeriod = name.indexOf('.', iDelimiter + 1);
            // Repeats while each period found is also escaped. For "a\.b\.c.d" it moves from the
            // period at 5 to the one at 7 and stops there. A search result of -1 also ends the
            // loop.
            while ((iPeriod > 0) && ((name.charAt(iPeriod - 1)) == '\\')) {
                iDelimiter = iPeriod + 1;
                iPeriod = name.indexOf('.', iDelimiter);
            }
            // Either the first unescaped period, or -1 when every period in the name was escaped.
            // In the second case "a\.b" is returned whole.
            iDelimiter = iPeriod;
        }
        
        if (iDelimiter >= 0) {
            // Takes everything before the chosen period, so "admin.org" gives "admin" and the rest
            // of the dotted name is dropped.
            token = name.substring(0, iDelimiter);
        } else if (iDelimiter == -1) {
            // No period at all, or only escaped ones, returns the input string itself unchanged.
            token = name;
        }
        return token;
    }
}
