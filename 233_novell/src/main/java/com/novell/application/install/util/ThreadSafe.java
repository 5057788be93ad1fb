package com.novell.application.install.util;

/**
 * This is an interface which should be implemented by any class that uses
 * threads in the installation process.
 */
public interface ThreadSafe
{
    /**
     * Paired with safeResume for the same thread.
     */
    public void safeSuspend(Thread thread);

    public void safeResume(Thread thread);
}
