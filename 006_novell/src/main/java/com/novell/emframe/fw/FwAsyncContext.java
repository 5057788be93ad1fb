package com.novell.emframe.fw;

import com.novell.emframe.dev.AsyncContext;
import com.novell.emframe.dev.AsyncWorker;
import com.novell.emframe.dev.Countable;
import com.novell.emframe.dev.D;
import com.novell.emframe.dev.MTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * <pre>
 * FwAsyncContext implements the dev/AsyncContext interface and provides a context for
 * the FW to run a background process.
 * </pre>
 * 
 */

public class FwAsyncContext implements AsyncContext
{
	/**
	 * getStatusMsgs and getErrorMsgs return a copy of these lists taken at the time of the
	 * call; call them again to see later additions.
	 */
	ArrayList errors = new ArrayList();
	ArrayList status = new ArrayList();

	long startTime;

	boolean isComplete = false;

	private AsyncWorker worker;

	Thread thread = null;
	MTask task=null;
	private HttpServletRequest request;
	private HttpServletResponse response;
	private HttpSession session;

	private Locale locale;

	private AsyncProgressFormat format;

	/**
	 * Constructor for FwAsyncContext
	 * @param worker the background worker
	 */
	public FwAsyncContext (AsyncWorker worker, MTask task, HttpSession session)
	{
		this.worker = worker;
		this.task = task;
		this.session = session;

		// The locale is fixed from the session at construction and does not follow later session
		// changes.
		this.locale = FwUtils.getCurrentLocale (session);
	}

	public void setRequest(HttpServletRequest req)
	{
		this.request = req;
	}

	/**
	 * Set an informational message
	 * @param msg
	 */
	public void addStatusMsg (String msg)
	{
		synchronized (status)
		{
			status.add (msg);
		}
	}

	/**
	 * Get all the informational messages
	 * @return List
	 */
	public List getStatusMsgs ()
	{
		synchronized (status)
		{
			return new ArrayList (status);
		}
	}

	/**
	 * Add an error message
	 * @param msg
	 */
	public void addErrorMsg (String msg)
	{
		synchronized (errors)
		{
			errors.add (msg);
		}
	}

	/**
	 * Get all the error messages
	 * @return List
	 */
	public List getErrorMsgs ()
	{
		synchronized (errors)
		{
			return new ArrayList (errors);
		}
	}

	/**
	 * Get time when task was started
	 * @return long
	 */
	public long getStartTime ()
	{
		return startTime;
	}

	public void setStartTime (long startTime)
	{
		this.startTime = startTime;
	}

	/**
	 * Implement AM Async interface
	 * @return boolean true if task is done; false otherwise
	 */
	public boolean isComplete ()
	{
		return isComplete;
	}

	/**
	 * Set the isComplete status
	 * @param isComplete
	 */
	public void setIsComplete (boolean isComplete)
	{
		// thread is only assigned by start(), so this must not be called before start().
		this.isComplete = isComplete;
		D.log("Thread: "+thread.getName() +" has completed.");
	}

	/**
	 * 	Start the background task
	 */
	public void start()
	{
		// Each call creates and starts a new thread named after the task instance id.
		thread= new FwAsyncThread(this);
		thread.start();
	}

	public HttpServletRequest getRequest()
	{
		return request;
	}

	class FwAsyncThread extends Thread
	{
		FwAsyncContext context;

		public FwAsyncThread(FwAsyncContext context)
		{
			super(context.task.getTaskInstanceId());
			this.context=context;
		}

		public void run()
		{
			try
			{
				worker.run(context);
			}
			finally
			{
				// Completion is flagged whether worker.run returns normally or throws.
				context.setIsComplete(true);
			}
		}
	}

	public HttpSession getSession ()
	{
		return session;
	}

	public boolean isCountable()
	{
		return worker instanceof Countable;
	}

	public int getTotal ()
	{
		// -1 means the worker does not implement Countable, so no total is known.
		return isCountable()? ((Countable)worker).getTotalCount(this) : -1;
	}

	public int getNumberCompleted()
	{
		return isCountable()? ((Countable)worker).getCompletedCount(this) : -1;
	}

	/**
	 * called when the thread is trying to be stopped
	 */
	public void interrupt ()
	{
		// Only notifies the worker. The thread itself is not interrupted here.
		worker.onInterrupt(this);
	}

	/**
	 * informs the class that it is time to update the UI
	 * for this asyncContext
	 */
	public void updateUI()
	{
		worker.updateUI(this);
	}

	/**
	 * returns the locale for the async progress UI
	 * @return the current locale for the async progress UI
	 */
	public Locale getLocale()
	{
		return locale;
	}

	/**
	 * set the format for this progress interface
	 * @param format the progress format
	 */
	public void setFormat (AsyncProgressFormat format)
	{
		this.format = format;
	}

	/**
	 * returns the progress format for this progress UI
	 * @return the progress format for this progress UI
	 */
	public AsyncProgressFormat getProgressFormat()
	{
		return format;
	}
}
