package com.novell.zenworks.desktop.inventory.senderreceiver.control;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.senderreceiver.receiver.Receiver;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

public class ReceiverController extends Controller implements SenderReceiverConstants
{
	/**
	 * Lazily created under the class lock in getReceiverController; there is only ever one
	 * receiver controller per class loader.
	 */
	private static ReceiverController atomicObject = null;
	private Receiver			currentReceiver;

	private ReceiverController()
	{
	}

	/**
	* Get the singleton instance of the ReceiverController
	*/
	public synchronized static ReceiverController getReceiverController()
	{
		// Synchronized, so concurrent callers cannot create two instances.
		if (atomicObject == null)
		{
			atomicObject = new ReceiverController();
		}
		return atomicObject;
	}

	/**
	* Start the Rollup files Receiver
	*/
	public void start()
	{
		// The module id is set before the thread starts so anything logged by the new thread sees
		// it.
		SenderReceiverUtility.setModule(3);
		new Thread(this,"SR-RC-ReceiverController").start();
	}

	/**
	* Stop the Receiver 
	*/
	public void stop()
	{
		super.stop();
		// currentReceiver is assigned only in run(), so it is still null if stop is called before
		// the receiver thread has reached that point.
		Receiver receiver = currentReceiver;
		if (receiver != null)
		{
			receiver.close();
		}
	}

	/**
	* Shut down the Receiver after an unrecoverable error
	*/
	public void fatalError()
	{
		// Same precondition as stop: run() must already have created the receiver.
		currentReceiver.close();
	}

	public void run()
	{
		// A fresh handle per run; stop, pause and resume act on whichever handle was set last.
		super.controlHandle = new CheckPoint();
		RECEIVER_TRACER.out(ServerConstants.DEVELOPER,"Receiver Started");
		currentReceiver = new Receiver(super.controlHandle);
		// go() runs on this controller thread until the receiver returns.
		currentReceiver.go();
	}
}
