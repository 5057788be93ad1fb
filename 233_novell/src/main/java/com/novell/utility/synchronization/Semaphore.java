/*
 * CORBA object interface offering the semaphore's wait, signal and count operations.
 */
package com.novell.utility.synchronization;

public interface Semaphore extends org.omg.CORBA.Object
{
	boolean waitForSignal();
	boolean signal();
	int count();
}
