/*
 * Names numeric error codes of the NDPS library, so callers can compare an NDPSException's
 * libError against them instead of raw numbers. To show text for one of these codes, NDPSException
 * writes the value in uppercase hexadecimal and uses that string as the resource-bundle key. A
 * code with no matching bundle entry gets the key-not-found message instead.
 */
package com.novell.service.ndps;

public class NDPSErrors
{

    /**
     * These are compile-time constants, so code compiled against them embeds the numbers; changing
     * a value here means recompiling every user.
     */
    public static final int CLIENT_BIND_FAILED = 786438;
    public static final int JOB_CFG_NAME_ALREADY_EXISTS = 786439;
    public static final int DESTINATION_TREE_DIFFERS = 786444;
    public static final int FILE_ZERO_LENGTH = 1114114;
    public static final int RESOURCE_MANAGER_NOT_ENABLED = 1114115;
    public static final int ANNOTATION_TOO_LONG = 1114116;
    public static final int NONE_CURRENT = 1114117;
    public static final int SEARCH_FOR_A_MANAGER_FAILED = 1114118;
    public static final int INVALID_INF_FILE_FORMAT = 1114119;
    public static final int NWDP_LE_RES_NO_INF_FILE_PRESENT = 1114120;
    public static final int NO_PRINTER_TYPE_IN_INF = 1114121;
    public static final int RMS_BOUND_TO_WRONG_ONE = 85458946;
    public static final int PSM_CONNECTION_LOST = 196609;
    public static final int SEE_EXTENDED_ERROR_INFO = 16777224;
    public static final int PSM_BOUND_TO_WRONG_ONE = 85393409;
    public static final int BROKER_CONNECTION_LOST = 393217;
    public static final int BROKER_BOUND_TO_WRONG_ONE = 85458945;
    public static final int NO_SUCH_JOB = 589829;
    public static final int NO_SUCH_DOCUMENT = 524292;
    public static final int NO_NET_ADDRESS_ATTRIBUTE = 720901;
    public static final int OBJECTS_NOT_IN_SAME_TREE = 720903;
    public static final int INVALID_RESOURCE_DIR_PATH = 720907;
    public static final int INVALID_DECIMAL_DOT_ASCII = 851969;
    public static final int OID_NOT_IN_DATABASE = 851970;
    public static final int UNSUPPORTED_STRING_FORMAT = 851971;
    public static final int STRING_NOT_FOUND = 851972;
    public static final int NO_STRING_THAT_KIND = 851973;
    public static final int OIDNAME_MSG_FILE_NOT_FOUND = 851974;
    public static final int OIDMSG_IDX_FILE_NOT_FOUND = 851975;
    public static final int MONOID_IDX_FILE_NOT_FOUND = 851976;
    public static final int ENUM_XLATE_NOT_FOUND = 851977;
    public static final int LANGUAGE_CONTEXT_INVALID = 851978;
    public static final int OID_IS_OBJECT_CLASS = 851983;
    public static final int OID_IS_VALUE_CLASS = 851984;
    public static final int OID_IS_VALUE = 851985;
    public static final int NO_LANGUAGE_PATH = 851986;

    /**
     * Holds no instance state; every member is a static constant.
     */
    public NDPSErrors()
    {
    }
}
