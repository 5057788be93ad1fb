/*
 * Runs one gadget instance's data retrieval on its own thread, named after the gadget's
 * assignment, and collects the output in a StringWriter. At construction it records whether the
 * creating thread already holds the gadget instance's monitor, and run uses that flag to choose
 * between GadgetManager.callGetDataNoLock and callGetData. When done, run closes the writer, marks
 * the thread finished, stores the elapsed time in the GadgetInfo and hands itself back to the
 * owning GadgetGetDataThreadList through changeToReady. Callers read isFinished and
 * getStringWriter to collect the result.
 */
package com.novell.nps.gadgetManager;

import com.novell.nps.debug.Debug;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

import org.w3c.dom.Document;

public class GadgetGetDataThread extends Thread
{
	private static final String DT = "GadgetGetDataThread";
	
	/**
	 * Constructor for GadgetGetDataThread.
	 * @param ggdtList
	 * @param gadgetInfo
	 * @param req
	 */
	public GadgetGetDataThread(
		GadgetGetDataThreadList ggdtList,
		GadgetInfo gadgetInfo,
		HttpServletRequest req)
	{
		// The thread is named after the assignment name.
		super(gadgetInfo.getGadgetInstance().getGadgetAssignment().getAssignmentName());
		this.ggdtList = ggdtList;
		this.gadgetInfo = gadgetInfo;
		this.httpRequest = req;

		// find out whether we have to call lock on the gadget instance
		// before calling GadgetManager.callGetData
		// JDK 1.4 introduces a new method called holdsLock on the Thread
		// we try to get this method and fallback to JDK 1.3 if not found
		
		Object obj = Thread.currentThread();
		Class tClass = obj.getClass();
		Method method = null;
		String methodName = "holdsLock";
		Class[] args;
		try {
			args = new Class[1];
			args[0] = Class.forName("java.lang.Object");
		}
		catch (ClassNotFoundException cnfe)
		{
			Debug.log(DT, cnfe);
			return;
		}
		
		try
		{
			// Looks up holdsLock(Object) on the runtime class of the constructing thread; if the
			// lookup fails, the gadget is treated as already locked.
			method = tClass.getMethod(methodName,args);
		} 
		catch (Exception e)
		{
			Debug.log(DT, 2, "Recommend upgrading to JDK1.4");
			// this is the case for JDK 1.3
			gadgetAlreadyLocked = true;
			return;
		}

		try
		{		
			Object[] params = new Object[1];
			params[0] = gadgetInfo.getGadgetInstance();
			// method.invoke returns Object, cast it to boolean
			Boolean bLocked = (Boolean) method.invoke(tClass,params);
			// holdsLock is static, so the receiver passed to invoke is ignored; the result reports
			// whether the constructing thread, not this new thread, holds the gadget instance's
			// monitor. If invoke throws, the flag keeps its default of false.
			gadgetAlreadyLocked = bLocked.booleanValue(); 
		} catch (IllegalAccessException ite) 
		{
			Debug.log(DT, ite);
		} catch (IllegalArgumentException ite)
		{
			Debug.log(DT, ite);
		} catch (InvocationTargetException ite)
		{
			Debug.log(DT, ite);
		}
	}
	
	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run()
	{
		GadgetInstance gadgetInstance = gadgetInfo.getGadgetInstance();

		long startTime = System.currentTimeMillis(); 

		BufferedWriter bw = new BufferedWriter(stringWriter);
		
		try
		{
			// The flag set in the constructor picks the call; a GadgetInstanceException is only
			// logged, so whatever was written so far still becomes the output.
			if (gadgetAlreadyLocked)
				GadgetManager.callGetDataNoLock(gadgetInstance, httpRequest, bw, domTree);
			else
				GadgetManager.callGetData(gadgetInstance, httpRequest, bw, domTree);
		}
		catch (GadgetInstanceException gie)
		{
			Debug.log(DT, 1, gie);
		}

		try
		{
			bw.close();
		}
		catch (IOException ioe)
		{
			Debug.log(DT, 1, ioe);
		}

		// Set only after the writer is closed, so a caller that sees finished can read the
		// complete buffered output.
		this.finished = true;

		long stopTime = System.currentTimeMillis();
		// The measured time includes closing the writer; GadgetInfo folds it into its running
		// average.
		gadgetInfo.setLastResponseTime(stopTime - startTime);
		ggdtList.changeToReady(this);
	}

	public StringWriter getStringWriter()
	{
		return stringWriter;
	}

	public Document getDomTree()
	{
		return domTree;
	}
	
	public GadgetInstance getGadgetInstance()
	{
		return gadgetInfo.getGadgetInstance();
	}
	
	public GadgetInfo getGadgetInfo()
	{
		return gadgetInfo;
	}
		
	public int getTimeOut()
	{
		// Read from the gadget's config setting "Gadget Timeout" on every call.
		return gadgetInfo.getGadgetInstance().getGadgetAssignment().getGadgetConfig().getSingleIntSetting("Gadget Timeout");
	}
	
	public boolean isFinished()
	{
		return finished;
	}
	
	public void setGadgetGetDataThreadList(GadgetGetDataThreadList ggdThreadList)
	{
		this.ggdtList = ggdThreadList;
	}

	public void setRequest(HttpServletRequest req)
	{
		httpRequest = req;
	}
	
	/**
	 * Stays false if Object's class cannot be loaded or holdsLock cannot be invoked, and becomes
	 * true when holdsLock is not available.
	 */
	private boolean gadgetAlreadyLocked = false;
	private StringWriter stringWriter = new StringWriter();
	private Document domTree = null;
	private boolean finished = false;
	private HttpServletRequest httpRequest;
	private GadgetGetDataThreadList ggdtList;
	private GadgetInfo gadgetInfo;
}
