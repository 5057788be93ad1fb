package com.novell.zenworks.desktop.inventory.selector;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

public class SelectorService implements ManageableService
{

	private String name;
	private CheckPoint checkPoint;
	
	public SelectorService(String name)
	{
		
		this.name = name;
		
		// Shares the one CheckPoint held by SelectorServiceInit, so stop, pause and resume act on
		// the same object the starter set up.
		checkPoint = SelectorServiceInit.getCheckPointObj();
		
	}
	
	  /**
	   * This will stop the particular Selector Service
	   * @param serviceChangeListener Object that requests for the change in state
	   */	
	public void stop(ServiceStatusChangeListener serviceChangeListener)
	{
		System.out.println("Attempting to stop Selector Service");
		
		// The listener is set to an in-between state while checkPoint.stop runs, then to the final
		// state once it returns.
		serviceChangeListener.setState(1);
		checkPoint.stop();
		serviceChangeListener.setState(0);
		System.out.println("Selector Service Stopped ");
		
	}
	
	/**
	 * This will pause the particular Selector Service
	 *
	 * @param serviceChangeListener Object that requests for the change in state
	 */
	public void pause(ServiceStatusChangeListener serviceChangeListener)
	{
		System.out.println("Attempting to pause Selector Service");
		// Like stop, this shows an in-between state during checkPoint.pause and a final state
		// after it.
		serviceChangeListener.setState(5);
		checkPoint.pause();
		serviceChangeListener.setState(4);
		System.out.println("Selector Serive Paused");
	}


	/**
	 * This will resume the particular Selector Service
	 *
	 * @param serviceChangeListener Object that requests for the change in state
	 */
	public void resume(ServiceStatusChangeListener serviceChangeListener)
	{
		// Only one state is reported, before checkPoint.resume runs, with no later final state.
		serviceChangeListener.setState(2);
		checkPoint.resume();
		System.out.println("Resuming Selector Service");
		
		
	}
	
	
}
