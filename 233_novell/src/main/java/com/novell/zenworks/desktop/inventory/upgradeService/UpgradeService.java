/*
 * Wraps one upgrade run as a service that the service manager can start and stop. The static start
 * builds an instance and launches an UpgradeServiceThread. That thread runs an
 * UpgradeServiceController and then calls finished, which sets the state to 0. stop waits for the
 * thread to end before setting 0 itself. Pause and resume do nothing, and the one tracer is shared
 * through getTracerInstance.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import com.novell.utility.servicemanager.ManageableService;
import com.novell.utility.servicemanager.ServiceDataAccessor;
import com.novell.utility.servicemanager.ServiceStatusChangeListener;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

public class UpgradeService implements ManageableService 
{	
	private UpgradeServiceThread upgradeServiceThread; 
    private ServiceDataAccessor serviceData;	
	/**
	 * This single static tracer is fetched by the thread and the controller through
	 * getTracerInstance.
	 */
	static Tracer tracer = Tracer.getTracer(
					  "Z_UpgradeService",
		        	  "ZenInv - Upgrade Service",
		    		  Tracer.BACKGROUND);
	
	public static Tracer getTracerInstance() 
	{
		
		return tracer;
	}
	
	/**
	 * Called by the worker thread when the upgrade is done; marks the service stopped.
	 */
	public void finished()
	{
		tracer.out(ServerConstants.DEVELOPER, " setting the service to state stopped");
		// Reached from the worker thread after the controller's init returns, whether the state
		// machine succeeded or not.
		serviceData.setState(0);
		return;	
	}

	public UpgradeService(ServiceDataAccessor sd, String args[])
	{
	    tracer.out(ServerConstants.DEVELOPER, "UpgradeService constructor");	    
	    this.serviceData = sd;
	}
	
	public void start()
	{	
	    upgradeServiceThread = new UpgradeServiceThread();
		upgradeServiceThread.start();
		upgradeServiceThread.setInstance(this);
		tracer.out(ServerConstants.DEVELOPER, "started the upgrade service thread");
		serviceData.setState(2);
	}
	
	public void stop(ServiceStatusChangeListener listener) 
	{
		// shutDown joins the worker, so stop blocks until the upgrade run ends and only then sets
		// the state.
		upgradeServiceThread.shutDown();
	    serviceData.setState(0);
	}
	
	
	public void pause(ServiceStatusChangeListener listener) {;}

	public void resume(ServiceStatusChangeListener listener) {;}
	
	/**
	 * Service-manager entry point: constructs the service, starts it at once, and returns it so
	 * later stop calls reach the same thread.
	 */
	public static ManageableService start(ServiceDataAccessor sda, String[] argv) 
	{
	   tracer.out(ServerConstants.DEVELOPER, "service manager has called the start of upgradeservice");
	   UpgradeService us = new UpgradeService(sda, argv);
	   us.start();
	   return us;
	}
}
