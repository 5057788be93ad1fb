/*
 * Queues report requests from any thread and shows them one at a time on the Swing event thread
 * through one shared MessageBox. addMsgToQueue appends under the object's lock and schedules run
 * with invokeLater only when no run is pending. run drains the queue, and getNextMsg re-arms
 * scheduling when it finds the queue empty, so one burst of messages gets one scheduled run.
 * Choosing "Clear all" in a box drops every waiting entry.
 */
package com.novell.utility.trace;

import java.awt.Component;
import java.util.Vector;

import javax.swing.SwingUtilities;

class AsyncReporter implements Runnable
{
   class MessageEntry
      {
      Component parentComponent;
      ReportLevel level;
      String subsystemName;
      String msg;
      Throwable throwable;
      
      MessageEntry(Component parentComponent,
		   ReportLevel level,
		   String subsystemName,
		   String msg,
		   Throwable throwable)
	 {
	 this.parentComponent = parentComponent;
	 this.level = level;
	 this.subsystemName = subsystemName;
	 this.msg = msg;
	 this.throwable = throwable;
	 }	     
      }      

   /**
    * Index of "Clear all" in options, compared against the value report returns.
    */
   private static int CLEAR_ALL_OPTION = 1;
   /**
    * True when no run is scheduled; addMsgToQueue sets it false, and getNextMsg on an empty queue
    * or clearMsgQueue sets it back.
    */
   boolean fIssueInvokeLater = true;
   private MessageBox asyncBox = new MessageBox();
   Object[] options =
      {
      "OK", "Clear all"
      };
   Vector msgQueue = new Vector();

   void addMsgToQueue(Component parentComponent,
		      ReportLevel level,
		      String subsystemName,
		      String msg,
		      Throwable throwable)
      {
      synchronized(this)
	 {
	 msgQueue.addElement(new MessageEntry(parentComponent,
					      level,
					      subsystemName,
					      msg,
					      throwable));
	 if (fIssueInvokeLater)
	    {
	    fIssueInvokeLater = false;
	    SwingUtilities.invokeLater(this);
	    }
	 }
      }

   MessageEntry getNextMsg()
      {
      MessageEntry rval = null;

      synchronized(this)
	 {
	 if (msgQueue.size() > 0)
	    {
	    rval = (MessageEntry)msgQueue.elementAt(0);
	    msgQueue.removeElement(rval);
	    }
	 else
	    {
	    fIssueInvokeLater = true;
	    }
	 }
      return rval;
      }

   void clearMsgQueue()
      {
      synchronized(this)
	 {
	 msgQueue.removeAllElements();
	 fIssueInvokeLater = true;
	 }
      }

   public void run()
      {
      MessageEntry me = null;

      // getNextMsg is called between dialogs, so other threads can still enqueue while a box is
      // open; the loop ends only once the queue is empty and scheduling is re-armed.
      while ((me = getNextMsg()) != null) 
	 {
	 if(asyncBox.report(me.parentComponent,
			    me.level,
			    me.subsystemName,
			    me.msg,
			    me.throwable,
			    options,
			    options[0]) == CLEAR_ALL_OPTION)
	    {
	    clearMsgQueue();
	    }
	 }
      }
}
