/*
 * Describes an access-type extended error as localized text: an access problem code plus the
 * identification of the object involved. getString takes a fixed header from the NDPSException
 * resource bundle. It appends the message for the problem code when the code is one of the listed
 * constants, then adds a newline and the object's own text.
 */
package com.novell.service.ndps;

public class AccessErrorReturnInfo extends OtherErrorReturnInfo
{

    /**
     * Matched against the NWDP_ACCESS_* values in getString; 2 has no constant, and 2 or any
     * unlisted value adds no problem text.
     */
    public int accessProblem;
    public ObjIdentification objectIdentification;
    public static final int NWDP_ACCESS_WRONG_OBJECT_CLASS = 0;
    public static final int NWDP_ACCESS_LACK_ACCESS_RIGHTS = 1;
    public static final int NWDP_ACCESS_WRONG_OBJECT_STATE = 3;
    public static final int NWDP_ACCESS_CLIENT_NOT_BOUND = 4;
    public static final int NWDP_ACCESS_NOT_AVAILABLE = 5;
    public static final int NWDP_ACCESS_NOTIF_SVC_NOT_CONN = 6;
    public static final int NWDP_ACCESS_PDS_NOT_CONNECTED = 7;

    public AccessErrorReturnInfo(int accessProblem, ObjIdentification objectIdentification)
    {
        super(2);
        this.accessProblem = accessProblem;
        this.objectIdentification = objectIdentification;
    }

    public String getString()
    {
        String otherError = null;
        String error1 = NDPSException.getString("ERROR_TYPE_ACCESS");
        // Read before the switch, so objectIdentification must not be null or getString throws
        // NullPointerException.
        String error2 = objectIdentification.getString();
        switch(accessProblem)
        {
        case 0:
            otherError = NDPSException.getString("ACCESS_WRONG_OBJECT_CLASS");
            // Texts are joined with no separator, so any spacing must come from the bundle
            // strings. Example: accessProblem 1 gives the ERROR_TYPE_ACCESS text directly followed
            // by the ACCESS_LACK_ACCESS_RIGHTS text.
            error1 = error1.concat(otherError);
            break;
        case 1:
            otherError = NDPSException.getString("ACCESS_LACK_ACCESS_RIGHTS");
            error1 = error1.concat(otherError);
            break;
        case 3:
            otherError = NDPSException.getString("ACCESS_WRONG_OBJECT_STATE");
            error1 = error1.concat(otherError);
            break;
        case 4:
            otherError = NDPSException.getString("ACCESS_CLIENT_NOT_BOUND");
            error1 = error1.concat(otherError);
            break;
        case 5:
            otherError = NDPSException.getString("ACCESS_NOT_AVAILABLE");
            error1 = error1.concat(otherError);
            break;
        case 6:
            otherError = NDPSException.getString("ACCESS_NOTIF_SVC_NOT_CONN");
            error1 = error1.concat(otherError);
            break;
        case 7:
            otherError = NDPSException.getString("ACCESS_PDS_NOT_CONNECTED");
            error1 = error1.concat(otherError);
            break;
        case 2:
        default:
        }
        // The result has two lines: the header with optional problem text, then the object text.
        return (new StringBuffer(String.valueOf(error1))).append("\n").append(error2).toString();
    }
}
