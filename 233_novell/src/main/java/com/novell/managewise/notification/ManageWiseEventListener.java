package com.novell.managewise.notification;

import com.novell.managewise.notification.event.ManageWiseEvent;

import java.util.EventListener;

/**
 * Listener Interface for ManageWise Event Services. Your Listener Class should
 * implement this interface and the methods defined therein if you want ManageWise
 * Event Services to pass you the events.
 */
public interface ManageWiseEventListener extends EventListener {

     /**
      * ManageWise Event frame work calls this method when an event is
      * received from the channel & event is ready to processed.
      * @param event User created implementation of the ManageWiseEvent.
      * This Method is called only if an event received from the channel.
      */
     public void eventReceived(ManageWiseEvent event);

     /**
      * Listener Class should implement this method.In this method, your program should
      * make necessary preparations for the channel being unavailable.
      */
     public void channelDown();
}
