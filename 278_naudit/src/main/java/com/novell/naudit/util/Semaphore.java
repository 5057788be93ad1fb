/*
 * Replaces the interruptible acquire with acquireUninterruptibly, so an interrupt never aborts the
 * wait for a permit.
 */
package com.novell.naudit.util;

/**
 * Counting semaphore whose acquire waits without being interruptible.
 */
public class Semaphore extends java.util.concurrent.Semaphore
{
	public Semaphore(int permits)
	{
		super(permits);
	}

	public void acquire()
	{
		acquireUninterruptibly();
	}
}
