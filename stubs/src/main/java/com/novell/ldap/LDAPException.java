// Stand-in for the maker's LDAP client library (JLDAP), com.novell.ldap.LDAPException, which no
// registry may supply here: an LDAP failure with its LDAP result code.
package com.novell.ldap;

import javax.naming.AuthenticationException;
import javax.naming.AuthenticationNotSupportedException;
import javax.naming.CommunicationException;
import javax.naming.InvalidNameException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LDAPException extends Exception
{
    public static final int STRONG_AUTH_REQUIRED = 8;
    public static final int CONFIDENTIALITY_REQUIRED = 13;
    public static final int NO_SUCH_OBJECT = 32;
    public static final int INVALID_DN_SYNTAX = 34;
    public static final int INVALID_CREDENTIALS = 49;
    public static final int OTHER = 80;
    public static final int SERVER_DOWN = 81;
    public static final int CONNECT_ERROR = 91;

    private static final Pattern ERROR_CODE = Pattern.compile("error code (\\d+)");

    private final int resultCode;

    public LDAPException(String message, int resultCode)
    {
        super(message);
        this.resultCode = resultCode;
    }

    /** Turns a JNDI failure into the LDAP result code it carries. */
    static LDAPException from(NamingException e, boolean connecting)
    {
        // The real library takes the result code from the server's LDAP response. Here it is
        // parsed from the JNDI message, or else guessed from the exception's type, with OTHER as
        // the fallback.
        String message = e.getMessage();
        Matcher m = ERROR_CODE.matcher(message == null ? "" : message);
        int code;
        if (m.find())
            code = Integer.parseInt(m.group(1));
        else if (e instanceof CommunicationException || e instanceof ServiceUnavailableException)
            code = connecting ? CONNECT_ERROR : SERVER_DOWN;
        else if (e instanceof AuthenticationNotSupportedException)
            code = STRONG_AUTH_REQUIRED;
        else if (e instanceof AuthenticationException)
            code = INVALID_CREDENTIALS;
        else if (e instanceof NameNotFoundException)
            code = NO_SUCH_OBJECT;
        else if (e instanceof InvalidNameException)
            code = INVALID_DN_SYNTAX;
        else
            code = OTHER;
        LDAPException le = new LDAPException(message, code);
        le.initCause(e);
        return le;
    }

    public int getResultCode()
    {
        return resultCode;
    }

    public String toString()
    {
        return "LDAPException: " + getMessage() + " (" + resultCode + ")";
    }
}
