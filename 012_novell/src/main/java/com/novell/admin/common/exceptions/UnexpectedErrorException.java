package com.novell.admin.common.exceptions;

/**
 * Thrown when facade methods perform operations that return exceptions
 * that are inexpected: i.e. errors that are not defined to be thrown by
 * the facades operation.
 *
 */
public class UnexpectedErrorException extends RuntimeException {


    /**
     * Unchecked, so facades can raise it from operations that do not declare the underlying
     * exception.
     */
    public UnexpectedErrorException()
    {
        super();
    }

    public UnexpectedErrorException(String message)
    {
        super(message);
    }

}
