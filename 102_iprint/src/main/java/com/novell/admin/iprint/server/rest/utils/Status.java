/*
 * Holds an error code and its description as a mutable pair. The code is 0 and the description
 * null until they are set.
 */
package com.novell.admin.iprint.server.rest.utils;

public class Status
{
	 private int _errorCode;
	 
	 private String errorDesc;

	 public int get_errorCode()
	{
		return _errorCode;
	}

	public void set_errorCode(int _errorCode)
	{
		this._errorCode = _errorCode;
	}

	public String getErrorDesc()
	{
		return errorDesc;
	}

	public void setErrorDesc(String errorDesc)
	{
		this.errorDesc = errorDesc;
	}
	
	
	
}
