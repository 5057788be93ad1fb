/*
 * Static entry points post fire and expire events onto the shared SenderEventHandler queue and
 * trace them; each call returns at once without waiting for the state machine to act.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.control;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;

public class SenderScheduler implements SenderReceiverConstants
{
	private static SenderEventHandler eventHandler = SenderEventHandler.getSenderEventHandler();

	public static void fire()
	{
		eventHandler.eFire();
		SENDER_TRACER.out(ServerConstants.DEVELOPER,"Sender Fired");
	}
	
	public static void expire()
	{
		eventHandler.eExpire();
		SENDER_TRACER.out(ServerConstants.DEVELOPER,"Sender Expired");
	}
}
