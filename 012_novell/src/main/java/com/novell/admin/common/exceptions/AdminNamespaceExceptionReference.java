/*
 * Mutable holder that lets an operation hand an SPIException back to its caller instead of
 * throwing it. The field starts null and each set overwrites it.
 */
package com.novell.admin.common.exceptions;

/**
 * Holds the exception of an operation that reports its error through this reference
 * instead of throwing it (null when the operation succeeded).
 */
public class AdminNamespaceExceptionReference
{
    private SPIException exception = null;

    public SPIException getAdminNamespaceException()
    {
        return exception;
    }

    public void setAdminNamespaceException(SPIException exception)
    {
        this.exception = exception;
    }
}
