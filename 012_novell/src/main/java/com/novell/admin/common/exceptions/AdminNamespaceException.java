package com.novell.admin.common.exceptions;

/**
 * Base for namespace exceptions; subclasses override getErrorCode to supply a code.
 */
abstract public class AdminNamespaceException extends java.lang.Exception
{
	/**
	 * Separate from the cause held by Throwable; getCause reads only this field, which the
	 * cause-taking constructors and setCause fill.
	 */
	Throwable cause;
	
    protected AdminNamespaceException ()
    {
        super();
    }
    protected AdminNamespaceException (String message)
    {
    	super (message);
    }
	protected AdminNamespaceException(String message, Throwable cause) {
    	super (message, cause);
    	this.cause = cause;
	}
	protected AdminNamespaceException(Throwable cause) {
        super (cause);		
        this.cause = cause;
	}

    /**
     * Returns 0 unless a subclass overrides it.
     */
    public int getErrorCode()
    {
        return 0;
    }

    /**
     * Formats the code for message and help lookup: codes with the sign bit set print as signed
     * decimal, others as upper-case hex.
     */
    protected String crackErrorCode()
    {
        String errorCodeString = null;

        // With the sign bit set, -601 gives "-601"; otherwise 255 gives "0xFF".
        if ( (getErrorCode() & 0x80000000) == 0x80000000)
            errorCodeString = Integer.toString(getErrorCode()); // negative
        else
            errorCodeString = "0x" + Integer.toHexString(getErrorCode()).toUpperCase();
        return errorCodeString;
    }

	/* (non-Javadoc)
	 * @see java.lang.Throwable#getCause()
	 */
	@Override
	public Throwable getCause() {
		// A cause that points back at this exception is reported as none.
		return (this.cause == this)  ? null : this.cause;
	}

	/**
	 * @param cause the cause to set
	 */
	protected void setCause(Throwable cause) {
		this.cause = cause;
	}
    
}
