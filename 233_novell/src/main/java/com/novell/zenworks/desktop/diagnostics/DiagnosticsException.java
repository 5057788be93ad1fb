/*
 * An exception that carries an int error code, an optional message and an optional root exception.
 * The code, not the message, decides what getMessage returns, because the text is looked up in the
 * resource bundle by code.
 */
package com.novell.zenworks.desktop.diagnostics;

import com.novell.zenworks.desktop.diagnostics.util.Bundle;

public class DiagnosticsException extends Exception{

	 //Error Code
	 protected int errorCode;
   //Errors
	 public static final short FEATURE_NOT_SUPPORTED = 1;
	 public static final short ERROR_DIAGAGENT_NOT_RESPONDING_FOR_REQUEST = 2;
	 public static final short ERROR_ESTABLISHING_SESSION = 3;
	 public static final short ERROR_IN_COMMAND_TYPE = 4;
	 public static final short ERROR_ESTABLISHING_CONNECTION = 5;
	 public static final short ERROR_REQUEST_INVALID_VERSIONLEVEL = 6;
	 public static final short ERROR_REPLY_INVALIDLENGTH = 7;
	 public static final short ERROR_REPLY_EXTRACTATTRIBS = 8;
	 public static final short ERROR_ATTRIBS_NOT_EXTRACTED = 9;
	 public static final short ERROR_IPADDRESS_NULL = 10;
	 public static final short ERROR_DATAXFER_FAILED = 11;
	 public static final short ERROR_ZEROBUFFER_RECVD = 12;
	 public static final short ERROR_NULLBUFFER_REQUESTORREPLY = 13;
	 public static final short ERROR_PERMISSION_DENIED = 14;
	 public static final short ERROR_RESOLVING_ADDRESS = 15;
	 public static final short ERROR_INVALID_PORT = 16;
	 public static final short UNKNOWN_COMMUNICATION_FAILURE = 17;
	 public static final short ERROR_CLOSING_CONNECTION = 18;
	 public static final short ERROR_NEW_AGENT = 19;
	 public static final short ERROR_IN_PROCESSING_DATA_AT_AGENT_SIDE = -1;
	 //Exceptions
	 protected Exception rootCause;
 	 private String errorString;


  /**
	 * Constructor that accepts an error code.
	 */
	 public DiagnosticsException(int code)
	 {
		 // No message goes to the superclass here, but getMessage still returns a bundle string
		 // chosen by the code.
		 errorCode = code;
	 }


   /**
	 * Constructor that accepts an integer and a descriptive string.
	 */
	 public DiagnosticsException(int code, String msg)
	 {
		 super(msg);
		 errorString = msg;
		 errorCode = code;
	 }

	/**
	 * Constructor accepts an integer,descriptive message and an Exception object.
	 */
	 public DiagnosticsException(int code, String msg, Exception rootExcp)
	 {
		 super(msg);
		 errorString = msg;
		 errorCode = code;
		 rootCause = rootExcp;
	 }


	/**
	 * Returns the error code.
	 */
	 public int getErrorCode()
	 {
		return this.errorCode;
	 }


  /**
	 * Sets the root cause.
	 */
	 public void setRootCause(Exception rootExcp)
	 {
		rootCause = rootExcp;
	 }


  /**
	 * Returns the root cause,i.e. the Exception that caused
	 * this Exception.
	 */
	 public Exception getRootCause()
	 {
		 return rootCause;
	 }

	 /**
	  * Any message given to a constructor is ignored here. Codes 1, 2, 3, 4, 5, -1, 11 and 19 have
	  * their own keys, with 11 using the transfer key and 19 the agent version key; any other
	  * code, for example 17, falls through to the generic cannot-communicate text.
	  */
	 public String getMessage()
	 {

		// The literals 1 and 2 are the values of FEATURE_NOT_SUPPORTED and
		// ERROR_DIAGAGENT_NOT_RESPONDING_FOR_REQUEST.
		if( errorCode == 1)
		return Bundle.getStrValue("Key_String_FEATURE_NOT_SUPPORTED");
		else if( errorCode == 2)
			return Bundle.getStrValue("Key_String_ERROR_DIAGAGENT_NOT_RESPONDING_FOR_REQUEST");
		else if( errorCode == DiagnosticsException.ERROR_ESTABLISHING_CONNECTION)
		   return Bundle.getStrValue("Key_String_ERROR_ESTABLISHING_CONNECTION");
		else if( errorCode == DiagnosticsException.ERROR_ESTABLISHING_SESSION)
			return Bundle.getStrValue("Key_String_ERROR_ESTABLISHING_SESSION");
		else if( errorCode == DiagnosticsException.ERROR_IN_COMMAND_TYPE)
			return Bundle.getStrValue("Key_String_ERROR_IN_COMMAND_TYPE");
		else if( errorCode == DiagnosticsException.ERROR_IN_PROCESSING_DATA_AT_AGENT_SIDE)
			return Bundle.getStrValue("Key_String_ERROR_IN_PROCESSING_DATA_AT_AGENT_SIDE");
		else if( errorCode == DiagnosticsException.ERROR_DATAXFER_FAILED)
			return Bundle.getStrValue("Key_String_ERROR_IN_TRANSFER");
		else if( errorCode == DiagnosticsException.ERROR_NEW_AGENT )
			return Bundle.getStrValue("Key_String_ERROR_IN_AGENT_VERSION");
		else
		   return Bundle.getStrValue("NotAbleToCommunicateToDiagnosticsServer");
  }

}
