/*
 * Runs one sender pass on a thread of its own: when hasIS() holds it first runs MoveAndCompress,
 * then builds a FileSorter and hands it to a Sender if any files are waiting. Each stage is
 * bracketed by register and deRegister on a CheckPoint, and a false register marks it stopped
 * instead of running the stage. After both stages the pass posts the sending-over event to
 * SenderEventHandler.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver.control;

import com.novell.zenworks.desktop.inventory.common.ServerConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.exception.SenderReceiverException;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverConstants;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.senderreceiver.move.MoveAndCompress;
import com.novell.zenworks.desktop.inventory.senderreceiver.sender.FileSorter;
import com.novell.zenworks.desktop.inventory.senderreceiver.sender.Sender;
import com.novell.zenworks.desktop.inventory.utility.CheckPoint;

public class SenderController extends Controller implements SenderReceiverConstants {

	/**
	 * start method.
	 */
	public void start()
	{
		SenderReceiverUtility.setModule(2);
		new Thread(this,"SR-SC-SenderController").start();
	}

	/**
	 * run method.
	 */
	public void run()
	{
		// A fresh CheckPoint is made on each run; until the first run sets it, the inherited stop,
		// pause and resume do nothing.
		super.controlHandle = new CheckPoint();
		SENDER_TRACER.out(ServerConstants.DEVELOPER,"Sender Started");
	
		if(SenderReceiverUtility.hasIS())
		{
			try
			{
				//move and compress before sending
				if(super.controlHandle.register())
					new MoveAndCompress();
				else 
					super.controlHandle.stopped();
				super.controlHandle.deRegister();
			}
			catch(SenderReceiverException sre){
				// Errors logged here do not block the send stage below.
				sre.changeModuleType(2);
				SenderReceiverUtility.writeToErrorLog(sre);
			}
		}
		if(super.controlHandle.register())
		{   
			FileSorter sorter = new FileSorter();
			if(sorter.hasMoreElements())
			{
				try
				{
					new Sender(sorter,super.controlHandle);
				}
				catch(SenderReceiverException sre)
				{
					SENDER_TRACER.out(ServerConstants.SUPPORT, "Sender StateMachine Crashed, Control Returned to SenderController");
				}
			}
			else
				SENDER_TRACER.out(ServerConstants.SUPPORT,"No files to RollUp");
		}
		else
			super.controlHandle.stopped();
		super.controlHandle.deRegister();
		SenderEventHandler.getSenderEventHandler().eSendingOver();
	}
}
