/*
 * Relays scheduler notifications for the schedules that InventoryScheduler registers: each fired
 * or expired event is traced, then passed to the matching static method of SenderScheduler.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import com.novell.application.zenworks.services.scheduler.scheduler.ScheduleCallBack;
import com.novell.utility.trace.Tracer;
import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.control.SenderScheduler;

class CallBack implements ScheduleCallBack
{
	private Tracer tracer;
	
	public CallBack(Tracer tracer)
	{
		this.tracer = tracer;
	}
	
	public void scheduleFired(Object sourceOfEvent)
	{
		tracer.out(ServerConstants.SUPPORT, " Schedule Fired");
		// The source of the event is ignored, so every firing makes the same static call.
		SenderScheduler.fire();
	}

	public void scheduleExpired(Object sourceOfEvent)
	{
		tracer.out(ServerConstants.SUPPORT, " Schedule Expired");
		SenderScheduler.expire();
	}

}
