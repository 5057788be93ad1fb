package com.novell.security.japi.pki;

/**
 * This class represents an exception thrown when an error occurs in
 * Novell certificate classes.
 */

public class NPKI_Exception extends Exception {
    private String m_errDesc;
    private int    m_errCode;

    /**
     *  constructor
     */
    public NPKI_Exception(String errorDesc) {
        // call the parent class Exception's constructor
        super(errorDesc);
        // getErrCode returns 0 for exceptions built from a description.
        m_errDesc = errorDesc;
    }

    /**
     *  constructor
     */
    public NPKI_Exception(int errorCode) {
        // When built from a code, the message and toString both read "Error: <code>".
        super("Error: " + errorCode);
        m_errCode = errorCode;
        m_errDesc = "Error: "+errorCode;
    }

    /**
     *  Returns the error code.
     */
    public int getErrCode() {
        return(m_errCode);
    }

    /**
     *  Returns a detail message for this exception.
     */
    public String toString() {
        return (m_errDesc);
    }
}
