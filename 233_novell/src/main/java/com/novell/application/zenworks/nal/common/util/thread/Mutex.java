package com.novell.application.zenworks.nal.common.util.thread;

/**
 * Non-reentrant lock held as a flag; release() does not check which thread acquired it.
 */
public class Mutex
{
	private Object	m_signal;
	private boolean	m_locked;

	/**
	 * Construct Mutext
	 */
	public Mutex()
	{
		m_signal = new Object();
		m_locked = false;
	}

	/**
	 * Attempt to obtain the semaphore.
	 * @param wait specifies whether to bock indefinitely on a
	 * non-available semaphore
	 * @return boolean acquired
	 */
	public boolean acquire( boolean wait)
	{
		synchronized( m_signal)
		{
			// With wait false this is a try-lock that returns false at once when held.
			if( wait)
			{
				// Wait for ever until the lock gets available
				while( m_locked)
				{
					try
					{
						m_signal.wait();
					}
					catch( InterruptedException ex)
					{
					}
				}
			}

			boolean acquired = false;

			if( !m_locked)
			{
				acquired = true;
				m_locked = true;
			}

			return acquired;
		}
	}

	/**
	 * Attempt to obtain the semaphore.
	 * @param msTimeout the MAX time to wait for available semaphore
	 * @return boolean acquired
	 */
	public boolean acquire( long msTimeout) {
		synchronized( m_signal)
		{
			// Wait up to msTimeout while the lock is held
			if( m_locked)
			{
				try
				{
					// Waits only once, so if another thread takes the lock after the wakeup this
					// returns false.
					m_signal.wait( msTimeout);
				}
				catch( InterruptedException ex)
				{
				}
			}

			boolean acquired = false;
			if( !m_locked)
			{
				acquired = true;
				m_locked = true;
			}
			return acquired;
		}
	}

	/**
	 * Release the lock.
	 * @return false if no lock is held, true if the lock
	 * was successfully relased
	 */
	public boolean release()
	{
		synchronized( m_signal)
		{
			if( m_locked)
			{
				m_locked = false;
				// Only one waiter can take the lock, so only one is woken.
				m_signal.notify();
				return true;
			}

			return false;
		}
	}
}
