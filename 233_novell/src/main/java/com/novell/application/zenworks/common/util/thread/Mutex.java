/*
 * A non-reentrant lock flag guarded by a private monitor: acquire sets the flag if it is clear,
 * and release clears it and wakes one waiter. No owner is recorded, so any thread can release.
 */
package com.novell.application.zenworks.common.util.thread;

public class Mutex
{
   public Mutex()
   {
   }

   public boolean acquire(boolean block)
   {
      synchronized(m_signal)
      {
	 // With block false, a held lock makes this return false at once; while blocking, interrupts
	 // are ignored.
	 if (block)
	 {
	    while (m_locked)
	    {
	       try
	       {
		  m_signal.wait();
	       }
	       catch (InterruptedException e)
	       {
	       }
	    }
	 }

	 if (!m_locked)
	 {
	    m_locked = true;
	 }
	 else
	 {
	    return false;
	 }

	 return true;
      }
   }

   /**
    * Waits up to maxMsToWait only while the lock is held, then tries once.
    */
   public boolean acquire(long maxMsToWait)
   {
      synchronized(m_signal)
      {
	 if (m_locked)
	 try
	 {
	    // One wait only: if another thread takes the lock first after the notify, this returns
	    // false before the timeout.
	    m_signal.wait(maxMsToWait);
	 }
	 catch (InterruptedException e)
	 {
	 }

	 if (!m_locked)
	 {
	    m_locked = true;
	 }
	 else
	 {
	    return false;
	 }

	 return true;
      }
   }
	
   public boolean release()
   {
      synchronized(m_signal)
      {
	 if (m_locked)
	 {
	    m_locked = false;
	    // Only one waiter is woken, since only one can take the lock.
	    m_signal.notify();
	    return true;
	 }
	 return false;
      }
   }

   private Object m_signal = new Object();
   private boolean m_locked = false;
}
