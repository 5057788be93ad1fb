/*
 * Lets a controller pause, resume or stop worker threads. Workers call register on entry, check at
 * safe points and deRegister on exit, and check blocks while the state is paused. pause and stop
 * wait on the inner CompleteHalt monitor until the halted count reaches the registered count.
 * resume, stop and start reset that count to zero.
 */
package com.novell.zenworks.desktop.inventory.utility;

public class CheckPoint
{
	class CompleteHalt
	{
		CompleteHalt()
		{
		}

		synchronized void waitTillCompletelyHalted()
		{
			if (threadsHalted < threadsRunning)
			{
				try
				{
					wait();
				}
				catch(InterruptedException ie)
				{
				}
			}
		}

		synchronized void completelyHalted()
		{
			threadsHalted++;
			if (threadsHalted >= threadsRunning)
				notifyAll();
		}
	}

	private static final int RUNNING = 1;
	private static final int PAUSED = 2;
	private static final int STOPPED = 3;

	private int state;

	private int threadsRunning;
	private int threadsHalted;

	CompleteHalt complete;

	public CheckPoint()
	{
		complete = new CompleteHalt();
		state = RUNNING;
	}

	public synchronized boolean register()
	{
		threadsRunning++;
		return check();
	}

	public synchronized void deRegister()
	{
		// A paused or stopped worker counts itself as halted before leaving, so a controller
		// waiting in pause or stop is not left one thread short; while paused, check first blocks
		// here until resume or stop.
		if (check() == false)
		{
			complete.completelyHalted();
		}
		threadsRunning--;
	}

	public synchronized boolean check()
	{
		switch (state)
		{
			case RUNNING:
				return true;

			case STOPPED:
				return false;

			case PAUSED:
				try
				{
					// Counting this thread as halted before it waits is what lets pause return.
					complete.completelyHalted();
					wait();
					if (state == STOPPED)
						return false;
					else
						return true;
				}
				catch(InterruptedException ie)
				{
					return false;
				}
			default:
				return true;
		}
	}

	public void stopped()
	{
		complete.completelyHalted();
	}

	public void pause()
	{
		synchronized (this)
		{
			if (state == STOPPED)
				return;
			state = PAUSED;
		}
		complete.waitTillCompletelyHalted();
	}

	public synchronized void resume()
	{
		if (state != STOPPED)
		{
			state = RUNNING;
			notification();
			synchronized (complete)
			{
				threadsHalted = 0;
			}
		}
	}

	private synchronized void notification()
	{
		notifyAll();
	}

	public void stop()
	{
		synchronized (this)
		{
			if (state == STOPPED)
				return;
			state = STOPPED;
			synchronized (complete)
			{
				threadsHalted = 0;
			}
			notification();
		}
		complete.waitTillCompletelyHalted();
	}

	public synchronized void start()
	{
		state = RUNNING; // no notification necessary
		synchronized (complete)
		{
			threadsHalted = 0;
		}
	}
}
