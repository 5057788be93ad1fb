package com.novell.service.ndps;

/*
 * This class contains information describing a security problem.
 */

public class SecurityErrorReturnInfo extends OtherErrorReturnInfo
{
    public int securityProblem;

    // security problem constants
    public static final int NWDP_SECURITY_CREDENTIALS = 1;

    public static final int NWDP_SECURITY_RIGHTS = 2;

    /*
     * Contructor which takes secuirty problem.
     */
    public SecurityErrorReturnInfo(int problem)
    {
        // 0 is the error kind code passed to OtherErrorReturnInfo for security errors.
        super(0);
        securityProblem = problem;
    }

    /*
     * Returns a string describing the error associated with this exception.
     */
    public String getString()
    {
        // The result is the localized type text followed directly by a problem text, with no
        // separator.
        String tempStr = NDPSException.getString("ERROR_TYPE_SECURITY");
        // NWDP_SECURITY_CREDENTIALS appends the SECURITY_CREDENTIALS text; NWDP_SECURITY_RIGHTS
        // and any other value append the SECURITY_RIGHTS text.
        if (securityProblem == NWDP_SECURITY_CREDENTIALS)
        {
            tempStr += NDPSException.getString("SECURITY_CREDENTIALS");
        }
        else
        {
            tempStr += NDPSException.getString("SECURITY_RIGHTS");
        }
        return tempStr;
    }

}
