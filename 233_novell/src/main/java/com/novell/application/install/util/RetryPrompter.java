package com.novell.application.install.util;

/**
 * This is an interface which should be implemented by an class requiring to
 * prompt the user to retry, cancel or skip an operation.
 */
public interface RetryPrompter
{
    public static final int RETRY  = 2;
    public static final int CANCEL = 1;
    public static final int SKIP   = 3;

    /**
     * Returns RETRY, CANCEL or SKIP for the shown message.
     */
    public int prompt(String no_msg);
}
