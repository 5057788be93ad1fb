/*
 * An unchecked exception for a failed service start that keeps the earlier exception linked for
 * the caller to inspect.
 */
package com.novell.utility.servicemanager;

import com.novell.managewise.utility.LinkedRuntimeException;

/** Runtime exception to throw when a service can't be started.
 */
class StartServiceException extends LinkedRuntimeException
{
	public StartServiceException(String message, Throwable previousException)
	{
		super(message, previousException);
	}
}
