package com.novell.nps.gadgetManager;

import java.util.Stack;

/**
 * GadgetInfo
 */
public class GadgetInfo
{
	private Stack delegatorStack;	// delegator-s and delegates: GadgetInstance -only maintained when it is a JobGadget delegating to secondary Gadget
	private GadgetInfo() {}

	public GadgetInfo(GadgetInstance gadgetInstance)
	{
		this.gadgetInstance = gadgetInstance;
	}
	
	public GadgetInstance getGadgetInstance()
	{
		return gadgetInstance;
	}
	
	public long getAverageResponseTime()
	{
		return averageResponseTime;
	}

	public long getLastResponseTime()
	{
		return lastResponseTime;
	}

	public void setLastResponseTime(long responseTime)
	{
		this.lastResponseTime = responseTime;
		// Incremental mean: with an average of 100 over 3 calls and a new time of 200, the result
		// is (100*3+200)/4 = 125. Integer division truncates toward zero.
		averageResponseTime = (averageResponseTime * accessCount + lastResponseTime) / (++accessCount);
	}


	// always returns an empty string
	public String getLayoutXMLString()
	{
		return "";
	}
	
	public boolean isAsynchronous()
	{
		return asynchronous;
	}
	
	public boolean isTimedOut()
	{
		return timedOut;
	}
	
	public void setTimedOut(boolean timedOut)
	{
		this.timedOut = timedOut;
	}
	
	public GadgetGetDataThread getSavedGadgetGetDataThread()
	{
		return savedGGDThread;
	}
		
	public void saveTimedOutGadgetGetDataThread(GadgetGetDataThread ggdThread)
	{
		savedGGDThread = ggdThread;
	}
	
	/*
	 * replace GadgetInstance
	 * - turns GadgetInstance into a stack to store succession of GadgetInstances
	 * - and previous GadgetInstance being referenced as a parentInstance
	 * - There isn't a pop as once a GI delegator-delegate chain is in place
	 *   it is only negated when JobGadget instance is destroyed at the end of the service
	 *   
	 * - note: The new GadgetInstance's (delegate) parentInstance needs to be set if the delegator's parentInstance
	 *         is set first.  The parentInstance does not get set once it is in the delegator-delegate chain so it
	 *         has to be set when the job assignment is made.
	 */
	public void delegate(GadgetInstance delegate)
	{
		// Created lazily, so gadgets that never delegate carry no stack.
		if (delegatorStack == null) 
			delegatorStack = new Stack(); 
		delegatorStack.push(gadgetInstance);
		// The parent is copied before the swap because a delegate's parent is not set later in the
		// chain.
		delegate.setParentInstance(gadgetInstance.getParentInstance());
		gadgetInstance = delegate;
	}

	public String toString()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("GadgetInstanceID: ");
		buffer.append(gadgetInstance.getGadgetInstanceID());
		buffer.append("\nLast Response Time (ms): ");
		buffer.append(String.valueOf(lastResponseTime));
		buffer.append("\nAverage Response Time (ms): ");
		buffer.append(String.valueOf(averageResponseTime));
		return buffer.toString();
	}
	
	private GadgetInstance gadgetInstance = null;
	private long averageResponseTime = 0;
	private long lastResponseTime = 0;
	private long accessCount = 0;
	private boolean asynchronous = false;
	private boolean timedOut = false;
	private GadgetGetDataThread savedGGDThread;
}
