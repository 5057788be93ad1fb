/*
 * Service-error detail whose getString builds a multi-line message from localized strings looked
 * up through NDPSException.getString. The text has up to four parts, in this order: an optional
 * line for a PSM-generated sub-error, the object identification, the service problem text, and the
 * four raw numeric codes. The constructor stores every value without checking it.
 */
package com.novell.service.ndps;

/*
 * This class contains information describing a service error problem.
 */

public class ServiceErrorReturnInfo extends OtherErrorReturnInfo
{
    // Service problem is one of the service problem constants.
    public int serviceProblem;

    // Service error code.
    public int serviceError;

    // Additional error code.
    public int serviceOtherError;

    // Second additional error code.
    public int serviceOtherError2;

    // Object identification information for the error.
    public ObjIdentification objectIdentification;

    // service problem constants
    public static final int NWDP_SERVICE_SERVER_UNAVAILABLE = 1;

    public static final int NWDP_SERVICE_RESOURCE_LIMIT = 3;

    public static final int NWDP_SERVICE_UNCLASS_SERVER_ERR = 4;

    public static final int NWDP_SERVICE_RESOURCE_NOT_AVAIL = 6;

    public static final int NWDP_SERVICE_PARM_VAL_SUPPORT = 10;

    public static final int NWDP_SERVICE_UNSUPPORTED_OP = 14;

    public static final int NWDP_SERVICE_NOTIF_SERVICE_ERR = 15;

    public static final int NWDP_SERVICE_ACCTG_SERVICE_ERR = 16;

    /**
     * Matched only against serviceError in getString; when equal, serviceOtherError is read as a
     * sub-error code to look up.
     */
    private static final int NWDP_EC_PSM_GENERATED_OTHER = 0X01000008;

    /*
     * Consturctor for service problem, error, two other parameters and
     * object identifier.
     */
    public ServiceErrorReturnInfo(int problem, int error,
                                  int otherError, int otherError2,
                                  ObjIdentification objectId)
    {
        // Passes 1 as the error-type code to OtherErrorReturnInfo; in this package the security
        // variant passes 0 and the selection variant passes 4.
        super(1);
        serviceProblem = problem;
        serviceError = error;
        serviceOtherError = otherError;
        serviceOtherError2 = otherError2;
        // May be null here, but getString dereferences it, so a null value makes getString throw
        // NullPointerException.
        objectIdentification = objectId;
    }

    /*
     * Returns a string describing the error.
     */
    public String getString()
    {
        String ret = null;
        String errorDetails = null;
        String objectIdentS = null;
        // Stays empty unless the PSM sub-error branch runs, so by default the message starts with
        // the object identification.
        String otherErrorS = "";

        // error type description
        String tempStr = NDPSException.getString("ERROR_TYPE_SERVICE");

        // for now just show service error numbers
        errorDetails = "(" + serviceProblem + ", "
                + serviceError + ", "
                + serviceOtherError + ", "
                + serviceOtherError2 + ")";

        // Called without a null check.
        objectIdentS = objectIdentification.getString();

        if (serviceError == NWDP_EC_PSM_GENERATED_OTHER)
        {
            // The sub-error code becomes an uppercase hex key: 255 gives "ff" and then "FF", and a
            // negative value such as -1 gives "FFFFFFFF".
            String tmpi = Integer.toHexString(serviceOtherError);
            tmpi = tmpi.toUpperCase();
            String res = NDPSException.getString(tmpi);
            otherErrorS = res + "\n";
        }

        // A problem code with no case, for example 2 or 5, adds no problem text, and only the
        // error-type text stays.
        switch (serviceProblem)
        {
            case NWDP_SERVICE_SERVER_UNAVAILABLE:
                tempStr += NDPSException.getString("SERVICE_SERVER_UNAVAILABLE");
                break;

            case NWDP_SERVICE_RESOURCE_LIMIT:
                tempStr += NDPSException.getString("SERVICE_RESOURCE_LIMIT");
                break;

            case NWDP_SERVICE_UNCLASS_SERVER_ERR:
                tempStr += NDPSException.getString("SERVICE_UNCLASS_SERVER_ERR");
                break;

            case NWDP_SERVICE_RESOURCE_NOT_AVAIL:
                tempStr += NDPSException.getString("SERVICE_RESOURCE_NOT_AVAIL");
                break;

            case NWDP_SERVICE_PARM_VAL_SUPPORT:
                tempStr += NDPSException.getString("SERVICE_PARM_VAL_SUPPORT");
                break;

            case NWDP_SERVICE_UNSUPPORTED_OP:
                tempStr += NDPSException.getString("SERVICE_UNSUPPORTED_OP");
                break;

            case NWDP_SERVICE_NOTIF_SERVICE_ERR:
                tempStr += NDPSException.getString("SERVICE_NOTIF_SERVICE_ERR");
                break;

            case NWDP_SERVICE_ACCTG_SERVICE_ERR:
                tempStr += NDPSException.getString("SERVICE_ACCTG_SERVICE_ERR");
                break;
        }

        // For problem 3, error 5 and other codes 0 and 0, the last line reads "(3, 5, 0, 0)" and
        // sits below the object identification and the resource-limit text.
        ret = otherErrorS + objectIdentS + "\n" + tempStr + "\n" + errorDetails;
        return ret;
    }

}
