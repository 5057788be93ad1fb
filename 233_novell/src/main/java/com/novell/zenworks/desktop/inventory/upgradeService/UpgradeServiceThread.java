package com.novell.zenworks.desktop.inventory.upgradeService;

import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;

/**
 * This thread runs the upgrade state machine, which corrects the
 * zeninvcomponentstatus attribute value in the NDS Object
 * corresponding to the inventory service, and then reports
 * the service as finished.
 */

public class UpgradeServiceThread extends Thread
{
    /**
     * Shared tracer, set from UpgradeService each time a thread is constructed.
     */
    static Tracer tracer; 
    private UpgradeService us;

    public UpgradeServiceThread()
    {
		super("Upgrade Service Thread");
		tracer = UpgradeService.getTracerInstance();
    }
    
    public void setInstance(UpgradeService us)
    {
		this.us = us;
    }
    
    /**
     * Actual functionality of the UpgradeService
     */
    public synchronized void run()
    {
    	tracer.out(ServerConstants.DEVELOPER, "in the run method of the upgradeservice thread");	    
    	UpgradeServiceController usc = new UpgradeServiceController();	
    	usc.init();
    	// finished() is reached even if init logged an exception, so the service is always marked
    	// stopped afterwards.
    	us.finished();
    }	
    
    public void shutDown()
    {
    	tracer.out(ServerConstants.DEVELOPER," shutdown called, but waiting for upgrade to finish its job");
    	try{
    		// Waits without a timeout. If this is called from the upgrade thread itself, it never
    		// returns.
    		join();
    	}
    	catch(InterruptedException ie){
    	    tracer.out(ServerConstants.DEVELOPER,"while waiting for the upgrade service thread to finish got a InterruptedException");
    	}
    	tracer.out(ServerConstants.DEVELOPER,"shutdown called , waiting is over ...");
    	return;
    }
}
