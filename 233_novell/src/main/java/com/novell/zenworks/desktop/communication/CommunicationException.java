/*
 * Carries a numeric error code, a message and an optional underlying exception for failures in
 * talking to a managed machine. The short constants supply the codes, grouped into numbered bands
 * such as user, process, internal, remote view and remote execution errors. Each constructor
 * stores the code as an int, which getErrorCode returns unchanged. The underlying exception lives
 * in a separate field, set at construction or later through setRootCause, and is read back through
 * getRootCause.
 */
package com.novell.zenworks.desktop.communication;

/**
* This class encapsulates communication error messages that occur between
* the client and the managed machine.
*/
public class CommunicationException extends java.lang.Exception
{
    /**
     * Holds whatever int was passed to a constructor. It is not checked against the constants
     * below, so an unlisted code passes through unchanged.
     */
    protected int errorCode;
    /**
     * Kept apart from Throwable's own cause because the constructors call only super(message). As
     * a result, getCause stays null and a printed stack trace shows no "Caused by" section for
     * this exception.
     */
    protected java.lang.Exception rootCause;

    // ------------------ ErrorCodes --------------------
    public final static short UNKNOWN_COMMUNICATION_FAILURE		= 1;
    public final static short ERROR_FINDWS				 		= 2;
    public final static short ERROR_WSUSER_ACCESS_DENIED  		= 3;
    public final static short ERROR_ADMIN_ACCESS_DENIED			= 4;
    public final static short ERROR_FAILED_AUTHENTICATE			= 5;
    public final static short ERROR_OPERATION_DISABLED			= 6;

    // -------------- Internal Error Codes -----------------------
    //-----------------------------------------------------------------
	//          "Communication" Errors
	// 16-31    user errors
	// 32-47    process errors
	// 48-63    internal coding errors
	//-----------------------------------------------------------------
	// 16-31	user errors
    public final static short ERROR_DNSNAME_NULL				= 17;
	public final static short ERROR_IPADDRESS_NULL				= 18;
	public final static short ERROR_NAMEORADDRESS_NULL			= 19;
	public final static short ERROR_NAMEANDADDRESS_NULL			= 20;
	public final static short ERROR_INVALID_PROTOCOL			= 21;
	public final static short ERROR_INVALID_PORT				= 22;
	public final static short ERROR_VERIFYREPLY_NULL			= 23;
    public final static short ERROR_SESSION_NOT_ESTABLISHED     = 23;
    public final static short ERROR_INVALID_SECTYPE             = 24;
    
	// 32-47 process errors
	public final static short ERROR_NOT_INITIALIZED				= 33;
	public final static short ERROR_RESOLVING_ADDRESS			= 34;
	public final static short ERROR_CREATING_SOCKET				= 35;
	public final static short ERROR_ALREADY_INITIALIZED			= 47;

    // Internal coding and protocol errors
	public final static short ERROR_WAIT_INTERRUPTED			= 49;
	public final static short ERROR_COMMUNICATION_STOPPED	    = 50;
	public final static short ERROR_REQUEST_INVALID_VERSIONLEVEL    = 65;
	public final static short ERROR_REQUEST_INVALIDLENGTH	        = 66;
	public final static short ERROR_REQUEST_FILLBUFFER              = 69;
	public final static short ERROR_REPLY_EXTRACTATTRIBS	        = 81;
    public final static short ERROR_ATTRIBS_NOT_EXTRACTED           = 82;

	public final static short ERROR_MRTU_AGENT_NOT_RESPONDING	= 97;
	public final static short ERROR_MRTU_SOCKET_FAILURE		    = 98;
	public final static short ERROR_MRTU_DATAXFER_FAILED		= 99;
	public final static short ERROR_MRTU_ZEROBUFFER_RECVD	    = 100;
	public final static short ERROR_MRTU_NULLBUFFER_REQUESTORREPLY = 101;
    
	// 113-127 viewlessuser and remote view Errors
	public final static short ERROR_VUE_USER_BUSY				= 113;
	public final static short ERROR_VUE_EXTRACTREPLY_FAILED	    = 114;
	public final static short ERROR_VUE_MRTU_FAILED		        = 115;
	public final static short ERROR_VUE_NULL_TREENAME			= 116;
    public final static short ERROR_VUE_INVALID_VERSIONLEVEL    = 117;

    // 129-145 RemoteExecution Error Codes
	public final static short ERROR_REXEC_NULL_PROGNAME		= 129;
    public final static short ERROR_REXEC_CANT_LOCATE_FILE      = 130;
	public final static short ERROR_REXEC_CANT_LOCATE_PATH 		= 131;

    //145-160 ViewlessUser Reply errors
    public final static short ERROR_USERAGENT_BUSY              = 145;
    public final static short ERROR_PERMISSION_DENIED           = 146;
    public final static short ERROR_USER_NOT_RESPONDING         = 147;
    public final static short ERROR_ALREADY_BEING_VIEWED        = 148;

    /**
     * Code 256 lies past every numbered band listed above.
     */
    public final static short ERROR_REPLICA_UNREACHABLE        = 256;

    /**
     * The codes are short constants but this parameter is an int, so ERROR_INVALID_PORT widens to
     * 22 and getErrorCode returns 22. No root cause is set, so getRootCause returns null until
     * setRootCause is called.
     */
    public CommunicationException(int errorCode,String message)
    {
        super(message);
        this.errorCode = errorCode;
    }

    /**
     * Stores e only as the root cause. Passing null for e gives the same result as the
     * two-argument constructor.
     */
    public CommunicationException(int errorCode,String message, Exception e)
    {
        super(message);
        this.errorCode = errorCode;
        this.rootCause = e;
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    /**
     * Replaces any root cause given earlier, and accepts null. It leaves getCause unchanged.
     */
    public void setRootCause(Exception rootCause)
    {
        this.rootCause = rootCause;
    }

    public java.lang.Exception getRootCause()
    {
        return rootCause;
    }
}
