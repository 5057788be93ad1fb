package com.novell.zenworks.desktop.inventory.senderreceiver.control;

import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

/**
* 
* <p> This is the class from which the component controllers are derived 
* <br> It is derived by
* <ul>
* 	<li>SenderController
* 	<li>ReceiverController
* </ul>
*/

public abstract class Controller implements Runnable, SenderReceiverConstants {
	
	/** 
	* Handle that can be used to check whether stop, pause ..etc signals have been recieved
	*/
	protected CheckPoint controlHandle;

    /**
	 * start method is called by the service.
	 * <p>This method in turn starts a new thread that will execute the actual
	 * start of this component
	 */
	public abstract void start();

	/**
	 * stop method is called by the service.
	 */
    public void stop()
	{
		// The handle is created only when run() executes on the component thread, so a stop that
		// arrives before that is silently ignored.
		if (controlHandle == null)
        {
			return;
        }
        else
        {
			controlHandle.stop();
        }
    }
	
	/**
	 * pause method is called by the service.
	 */
    public void pause()
	{
		// Like stop, pausing before run() has created the handle does nothing.
		if (controlHandle == null)
        {
			return;
        }
        else
        {
			controlHandle.pause();
        }
    }
	
	/**
	 * resume method is called by the service.
	 */
    public void resume()
	{
		// Like stop, resuming before run() has created the handle does nothing.
		if (controlHandle == null)
        {
			return;
        }
        else
        {
			controlHandle.resume();
        }
    }

	/**
	 * run method.
	 * <p>This is the method that will be executed by the thread.
	 */
    public abstract void run();

}
