/*
 * CORBA interface to allocate, free and list semaphores; alloc can fail with SMException.
 */
package com.novell.utility.synchronization;

import com.novell.utility.synchronization.SemaphoreManagerPackage.SMException;

public interface SemaphoreManager extends org.omg.CORBA.Object
{
	Semaphore alloc(String s, int init, int max) throws SMException;
	void free(Semaphore sem);
	Semaphore[] list();
}
