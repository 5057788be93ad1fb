package com.novell.zenworks.desktop.inventory.senderreceiver.control;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.statemachine.StateMachine;
import com.novell.zenworks.desktop.inventory.senderreceiver.statemachine.StateTable;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;

/**
 * This state machine is used to start/stop the "sender" by reacting to
 * external events. Its behavior is read from the state table resource
 * SenderControllerStateTable.txt.
 * <p>
 * The events are as follows:
 *
 * <ul>
 *     <li> Sender "Go"   -- Initial event of the state machine.      
 *     <li> Sender "Start", "Stop", "Pause", "Resume" -- Sent by the service.
 *     <li> Sender "Fire" -- Sent by the scheduler.
 *     <li> Sender "Expire" -- Sent by the scheduler.
 *     <li> Sender "Sending Over" -- Sent when the sender has finished its run.
 * </ul>
 *
 * <u>Actions</u>
 * <p>The following actions are defined:
 *    <br><br> <table border=1>
 * <tr><td><code>A_NULL</code></td><td>Don't do anything (ignore event)</td></tr>
 * <tr><td><code>A_START</code></td><td>Start the Sender machine</td></tr>
 * <tr><td><code>A_STOP</code></td><td>Stop the Sender machine</td></tr>
 * <tr><td><code>A_PAUSE</code></td><td>Pause the Sender machine</td></tr>
 * <tr><td><code>A_RESUME</code></td><td>Resume the Sender machine</td></tr>
 * </table> <br><br>
 */
public class SenderEventHandler extends Thread 
										implements SenderReceiverConstants {

	// State Machine Events
	private static final int E_GO = 0;
	/**
	 * These values must match the event numbers used in SenderControllerStateTable.txt.
	 */
	private static final int E_START = 1;
	private static final int E_STOP = 2;
	private static final int E_PAUSE = 3;
	private static final int E_RESUME = 4;
	private static final int E_FIRE = 5;
	private static final int E_EXPIRE = 6;
	private static final int E_PUB_OVER = 7;
	// State Machine states
	private static final int S_BEGIN = 0;
	/**
	 * The begin and end states are passed to the StateMachine and must agree with the state table.
	 */
	private static final int S_END = 6;
	
	// State Machine Event Handler
	private int externalEvent = E_GO;
	// Events posted and not yet taken by the machine, oldest first
	private LinkedList<Integer> postedEvents = new LinkedList<Integer>();
	private StateTable stateTable;
	private StateMachine sm;
	// Singleton instance
	private static SenderEventHandler externalHandler = new SenderEventHandler();

	private SenderEventHandler()
	{
		 
		// The constructor runs during static initialisation of the singleton, so it starts its own
		// thread before getSenderEventHandler can return.
		super("SR-SEH-SenderEventHandler");

		// Build a state machine
		try {
			// Open the Task State Table to specify the behavior of the machine.
			if (stateTable == null) {
				Class c = this.getClass();
				// If the resource is missing, the reader constructor fails, the exception is only
				// traced, sm stays null and the thread is never started.
				InputStream resourceAsStream = c.getResourceAsStream("/com/novell/zenworks/desktop/inventory/senderreceiver/control/SenderControllerStateTable.txt");
				InputStreamReader stateTableReader = new InputStreamReader(resourceAsStream);
				stateTable = new StateTable(stateTableReader, c);
			}
			// Build state machine instance
			sm = new StateMachine(stateTable, this, S_BEGIN, S_END, E_GO);
			start();    
		}
		catch (Exception e) {
			SENDER_TRACER.out(ServerConstants.SUPPORT,"SenderEventHandler StateMachine not started : Exception",e);
		}
	}

	/**
	 * Field initialisers run before the constructor body, so the component exists before start()
	 * launches the thread that may use it.
	 */
	private Controller component = new SenderController();

	public static SenderEventHandler getSenderEventHandler()
	{
		return externalHandler;	
	}

	public void run()
	{
		try
		{
			// execute calls the a* actions by reflection through the state table; each returns the
			// next event.
			sm.execute();
		}
		catch(Exception e)
		{
			SENDER_TRACER.out(ServerConstants.SUPPORT,"SenderEventHandler StateMachine crashed : Exception",e);
		}
	}

	/** 
	 *  Will wait for external events (messages) to show up. These events
	 *  come from the service, the scheduler and the sender
	 */

	private synchronized int waitForExternalEvent() {
		// Events posted while the machine is busy or before this wait wakes are queued and taken in order.
		try {
			SENDER_TRACER.out(ServerConstants.DEVELOPER,"SenderEventHandler - before waiting for next event");
			while (postedEvents.isEmpty())
				wait();    //Wait for an external event to arrive
			externalEvent = postedEvents.removeFirst();
			SENDER_TRACER.out(ServerConstants.DEVELOPER,"SenderEventHandler - after waiting for next event");
		}
		catch (InterruptedException e) {
			SENDER_TRACER.out(ServerConstants.SUPPORT,"Error while waiting for external event : InterruptedException",e);
		}
		// On interrupt the previous event value is returned and fed to the state machine again; the
		// posted events stay queued for the next wait.
		return(externalEvent);
	}

	
	public synchronized void eStart()
	{
		postedEvents.add(E_START);
		// notifyAll wakes the state machine thread blocked in waitForExternalEvent.
		notifyAll();
	}

	public synchronized void eStop()
	{
		postedEvents.add(E_STOP);
		notifyAll();
	}

	public synchronized void ePause()
	{
		postedEvents.add(E_PAUSE);
		notifyAll();
	}

	public synchronized void eResume()
	{
		postedEvents.add(E_RESUME);
		notifyAll();
	}

	public synchronized void eFire()
	{
		postedEvents.add(E_FIRE);
		notifyAll();
	}

	public synchronized void eExpire()
	{
		postedEvents.add(E_EXPIRE);
		notifyAll();
	}

	public synchronized void eSendingOver()
	{
		postedEvents.add(E_PUB_OVER);
		notifyAll();
	}

	/** Start action: starts the sender component and waits for the next event.
     */
	public int aStart() {
		// The component start returns immediately, so the machine is waiting for the next event
		// while the sender runs.
		component.start();
		return(waitForExternalEvent());
	}
	/** Stop action: stops the sender component and waits for the next event.
     */
	public int aStop() {
		component.stop();
		return(waitForExternalEvent());
	}
	/** Pause action: pauses the sender component and waits for the next event.
     */
	public int aPause() {
		component.pause();
		return(waitForExternalEvent());
	}
	/** Resume action: resumes the sender component and waits for the next event.
     */
	public int aResume() {
		component.resume();
		return(waitForExternalEvent());
	}

	/** Null action: ignores the event and waits for the next one.
     */
	public int aNull() {
		return(waitForExternalEvent());
	}



}
