/*
 * Builds a security exception whose message comes from a fixed table indexed by an error code,
 * optionally followed by the cause's message. The code itself is not stored, only the resulting
 * text.
 */
package com.novell.emframe.fw.security;

import java.security.GeneralSecurityException;

/**
 * This class is thrown in response to problems with the iManagerKeyStore,
 * certificates or the HostnameVerifier.
 *
 */
public class SecurityException_IM extends GeneralSecurityException
{
    private static final long serialVersionUID = 1L;
    private static final int ERROR_UNKNOWN = 0;
    public static final int ERROR_HV_ALREADY_INITIALIZED = 1;
    public static final int ERROR_KEYSTORE_CREATION = 2;
    public static final int ERROR_SAVING_CERTIFICATE = 3;
    public static final int ERROR_IMPORTING_CERTIFICATE = 4;
    public static final int ERROR_CERTIFICATE_EMPTY_SUBJECTDN = 5;
    public static final int ERROR_CERTIFICATE_INVALID = 6;
    public static final int ERROR_CERTIFICATE_NOTTRUSTED = 7;
        
    /**
     * Indexed by the ERROR_ constants above, so each entry must stay at the position of its code;
     * adding a code means appending its message here.
     */
    private static final String  S_MESSAGES[] = { "An Unknown Error has occurred." , 
                                                   "The iManager HostnameVerifier is already initialized.",
                                                   "Unable to create the iManager KeyStore.",
                                                   "Unable to save the certificate to the KeyStore file",
                                                   "Unable to import the certificate.",
                                                   "Certificate contains empty subjectDN - no valid alias.",
                                                   "Certificate is invalid.",
                                                   "Certificate not trusted."
                                                   };   
        
    public SecurityException_IM(int iType)
    {
        this(iType, null);
    }
    
    public SecurityException_IM(int iType, Throwable throwable)
    {
        // With a cause, the message is the table text, a colon, then the cause's message. For
        // example, code 4 with a cause saying "bad" gives "Unable to import the certificate.:
        // bad".
        super( getErrorMessageString(iType) + (throwable == null ? "" : ": " + throwable.getLocalizedMessage()) );
        if (throwable != null) initCause(throwable);
    }
    
    private static String getErrorMessageString(int iType)
    {
        // Any code outside 0..7, such as -1 or 8, falls back to the unknown-error message instead
        // of throwing an index exception.
        if( (iType<0) || (iType>=S_MESSAGES.length) ) iType = ERROR_UNKNOWN; // fence post protection
        return S_MESSAGES[iType];
    }
}
