/*
 * Secret-store failure whose reason travels as the message string; each constant's text equals its
 * own name, so callers match a message against the constants with equals.
 */
package com.novell.nps.authentication.sso;

import com.novell.nps.PortalException;

/**
 * A secret store operation failed; the message is one of the reasons below.
 */
public class SSException extends PortalException
{
    public static final String SS_CREDENTIAL_NOT_FOUND = "SS_CREDENTIAL_NOT_FOUND";
    public static final String SS_ERROR_UNKNOWN = "SS_ERROR_UNKNOWN";
    public static final String SS_STORE_OUT_OF_SYNC = "SS_STORE_OUT_OF_SYNC";
    public static final String SS_OBJECT_TOO_BIG = "SS_OBJECT_TOO_BIG";
    public static final String SS_OBJECT_NOT_SERIALIZABLE = "SS_OBJECT_NOT_SERIALIZABLE";

    public SSException(String message)
    {
        super(message);
    }
}
