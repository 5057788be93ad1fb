/*
 * Checked exception; the no-argument form supplies the fixed message "ZEN App Package Exception".
 */
package com.novell.application.zenworks.nal.common.lib.exceptions;

public class ZenAppPackageException extends java.lang.Exception
{
    public ZenAppPackageException(String message)
    {
	super(message);
    }

    public ZenAppPackageException()
    {
	super("ZEN App Package Exception");
    }
}
