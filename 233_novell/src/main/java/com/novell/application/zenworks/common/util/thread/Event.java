/*
 * A manual-reset event: threads block in waitForEvent until signal sets the flag, and the flag
 * stays set, releasing later waiters too, until reset clears it. All state is guarded by the
 * private lock object, whose monitor also carries the notifications.
 */
package com.novell.application.zenworks.common.util.thread;

public class Event
{
   public Event() {
       this(false);
   }
   public Event(boolean isSignaled)
   {
       m_isSignaled = isSignaled;
   }

   public void reset()
   {
       synchronized(m_syncObj) {
	   m_isSignaled = false;
       }
   }

   public void signal()
   {
       synchronized(m_syncObj) {
	   // Waiters are woken only when the flag changes; repeated signals do nothing.
	   if (!m_isSignaled) {
	       m_isSignaled = true;
	       m_syncObj.notifyAll();
	   }
       }
   }
   
   public boolean isSignaled()
   {
       synchronized(m_syncObj) {
	   return m_isSignaled;
       }
   }

   /**
    * Waits until the event is signaled; an interrupt is kept and set again before returning.
    */
   public void waitForEvent()
   {
       synchronized(m_syncObj) {
	   boolean interrupted = false;
	   // The loop rechecks the flag so a spurious wakeup does not return early.
	   while (!m_isSignaled) {
	       try {
		   m_syncObj.wait();
	       } catch (InterruptedException e) {
		   interrupted = true;
	       }
	   }
	   if (interrupted) {
	       Thread.currentThread().interrupt();
	   }
       }
   }

   public boolean waitForEvent(long waitTime)
   {
       synchronized(m_syncObj) {
	   if (!m_isSignaled) {
	       try {
		   // A single wait, so a spurious wakeup or interrupt returns early with the current flag;
		   // the interrupt is not restored, and waitTime 0 waits until notified.
		   m_syncObj.wait(waitTime);
	       } catch (InterruptedException e) {}	       
	   }
	   return m_isSignaled;
       }
   }

   private Object m_syncObj = new Object();
   private boolean m_isSignaled;
}
