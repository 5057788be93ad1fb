/*
 * Bundles an application name with a numeric error code so both can be returned together, and
 * turns the code into message text through TranslateError. Two instances match when the names
 * agree ignoring case and the codes are equal.
 */
package com.novell.application.zenworks.nal.common.lib.structs;

import com.novell.application.zenworks.nal.common.lib.TranslateError;

/**
 * Contains error data about an application, so that both message and codes can be easily returned
 */

public class AppError
{
    protected  String  appName;
    protected  int     errorCode;

    public AppError()
    {
        // Delegates with an empty name and code 0, so a default instance starts with a non-null
        // name.
        this ( "", 0 );
    }

    public AppError( String appName, int errorCode )
    {
    	this.appName = appName;
    	this.errorCode = errorCode;
    }

    /**
     * Set the appname
     * @param appName the application name
     */
    public void setAppName(String appName)
    {
        this.appName = appName;
    }

    /**
     * Get the appname
     * @return the application name
     */
    public String getAppName()
    {
        return this.appName;
    }

    /**
     * Set the errorCode
     * @param errorCode the error code given by the application
     */
    public void setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
    }

    /**
     * Get the error code
     * @return the error code given by this application
     */
    public int getErrorCode()
    {
        return this.errorCode;
    }

    /**
     * Translate the error code into an error message
     * @return the error message for this error code
     */
    public String getErrorMessage()
    {
        // Passes the name, the code and a third argument of 0 to TranslateError.TranslateErrorCode
        // and returns its text unchanged.
        return TranslateError.TranslateErrorCode( this.appName, this.errorCode, 0 );
    }


    public boolean equals(Object obj)
    {
        if ( this == obj )
        {
          return true;
        }
        if ((obj == null) || (!(obj instanceof AppError)))
        {
          return false;
        }

        AppError err = (AppError) obj;

        // Names compare ignoring case, so Notepad with code 5 equals NOTEPAD with code 5;
        // getAppName is called on the other object, so a null name there throws
        // NullPointerException.
        if ((err.getAppName().equalsIgnoreCase(appName)) && (err.getErrorCode() == errorCode ))
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public int hashCode()
    {
        // Sums the name's hash and the code; an int overflow simply wraps around.
        return appName.hashCode() + errorCode;
    }
    
    public String toString()
    {
    	StringBuffer s = new StringBuffer();
    	// Produces two newline-terminated lines, for example Application: x followed by Error
    	// Code: 5.
    	s.append( "Application: " + appName + "\n" );
    	s.append( "Error Code: " + errorCode + "\n" );
    	return s.toString();
    }
}
