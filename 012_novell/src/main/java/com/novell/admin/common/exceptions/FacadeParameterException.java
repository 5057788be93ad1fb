package com.novell.admin.common.exceptions;

/**
 * Thrown when facades are given erroneous parameters
 *
 */
public class FacadeParameterException extends RuntimeException {


 	/**
 	 * Unchecked, so facade callers are not forced to declare or catch parameter errors.
 	 */
 	public FacadeParameterException()
 	{
 		super();
 	}

 	public FacadeParameterException(String message)
 	{
 		super(message);
 	}

}
