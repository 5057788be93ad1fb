/*
 * The error type DTSecurity throws. Its static factories build the exception, and callers throw
 * what they return. The message comes from a bundle key, and the key is kept as errorID.
 */
package com.novell.zenworks.desktop.dtsecurity;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DTSecurityException extends Exception
{
	/**
	 * Stays -1 unless the exception is built by setErrorCode.
	 */
	private int errorCode = -1;
	private String errorID;
	public static final String NDS_ERROR=" nds error: ";
	public static final String COMM_ERROR=" communication error: ";
	private static ResourceBundle resource = null;

	static
	{
		resource = ResourceBundle.getBundle(
			"com.novell.zenworks.desktop.dtsecurity.DTSecurityExceptionBundle",
			Locale.getDefault() );
	}

	private DTSecurityException(String msg)
	{
		super(msg);
	}
	
	private DTSecurityException()
	{
		super();
	}

	public static DTSecurityException setErrID(String id)
	{
		DTSecurityException dte;
		String errmsg;
		try
		{
			// A key missing from the bundle gives a null message and a null errorID.
			errmsg = resource.getString(id);
		} 
		catch (MissingResourceException mre)
		{
			errmsg = null;
			id = null;
		}
		dte = new DTSecurityException(errmsg);
		dte.errorID = id;
		return dte;
	}
		
	public static DTSecurityException setErrID(String id, String msg)
	{
		DTSecurityException dte;
		String errmsg;
		try
		{
			// The bundle text, a newline and the detail are joined. setErrID("WHOAMI_FAILED",
			// NDS_ERROR+"x") gives "Unable to determine current logged in user", a newline, then "
			// nds error: x". If the key is missing, the detail alone becomes the message.
			errmsg = resource.getString(id).concat("\n").concat(msg);
		}
		catch (MissingResourceException mre)
		{
			id = null;
			errmsg = msg;
		}
		dte = new DTSecurityException(errmsg);
		dte.errorID = id;
		return dte;
	}
	
	public static DTSecurityException setErrStr(String errStr)
	{
		DTSecurityException dte = new DTSecurityException(errStr);
		dte.errorID = null;
		return dte;
	}

	public static DTSecurityException setErrorCode(int code)
	{
		DTSecurityException dte = new DTSecurityException();
		dte.errorID = null;
		dte.errorCode = code;
		return dte;
	}
	
	public int getErrorCode()
	{
		return errorCode;
	}
}
