package com.novell.managewise.notification;

/**
 * Generator Interface for ManageWise Event Services. Your Generator Class
 * should implement this interface to receive notifications,if the
 * Generate-Only-Channel goes down.
 */
public interface ManageWiseEventGenerator {

  /**
   * Generator Class should implement this method. In this method, your program
   * should make necessary preparations for the channel being unavailable.
   */
  public void channelDown(String channelName);
}
