package com.novell.application.zenworks.nal.common.util.thread;

/**
 * Manual-reset event: once signaled it stays signaled and lets every waiter through until reset()
 * is called.
 */
public class Event
{
	private Object m_syncObj;

	private boolean m_isSignaled;

	/**
	 * Create Event
	 */
	public Event()
	{
		this( false);
	}

	/**
	 * Create Event with default state signaled/unsignaled
	 * @param bSignaled default state
	 */
	public Event( boolean bSignaled)
	{
		m_syncObj = new Object();
		m_isSignaled = bSignaled;
	}

	/**
	 * Reset the event to unsignaled state
	 */
	public void reset()
	{
		synchronized( m_syncObj)
		{
			m_isSignaled = false;
		}
	}

	/**
	 * Set the event to signaled state. Wake up all the wating threads
	 */
	public void signal()
	{
		synchronized( m_syncObj)
		{
			// Only the unsignaled-to-signaled transition notifies, so signaling twice has no extra
			// effect.
			if ( !m_isSignaled)
			{
				m_isSignaled = true;

				// Wake up all waiting thread
				m_syncObj.notifyAll();
			}
		}
	}

	/**
	 * Returns the current state of the event
	 */
	public boolean isSignaled()
	{
		boolean bSignaled;

		synchronized( m_syncObj)
		{
			bSignaled = m_isSignaled;
		}

		return bSignaled;
	}

	/**
	 * Wait for the Event until it gets signaled
	 */
	public void waitForEvent()
	{
		synchronized( m_syncObj)
		{
			// The flag is checked under the same lock as signal(), so a signal that came first
			// makes this return at once.
			boolean bInterrupted = false;
			while ( !m_isSignaled)
			{
				try
				{
					m_syncObj.wait();
				}
				catch( InterruptedException e)
				{
					bInterrupted = true;
				}
			}
			if ( bInterrupted)
			{
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Wait for the Event until it gets signaled or till timeout
	 * @param timeOut specify the maximum time (in millisecond) to wait
	 */
	public boolean waitForEvent( long timeOut)
	{
		synchronized( m_syncObj)
		{
			if ( !m_isSignaled)
			{
				try
				{
					m_syncObj.wait( timeOut);
				}
				catch( InterruptedException e)
				{
				}
			}

			// False means the timeout elapsed, or the wait ended, with the event still unsignaled.
			return m_isSignaled;
		}
	}
}
