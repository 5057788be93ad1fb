package com.novell.zenworks.desktop.inventory.senderreceiver.statemachine;

/**
 * The definition of the one state machine element (array of ActionNsSet)
 * 
 */
public class State {
	/**
	 * This is an array of sets, addressed by an event
	 */    
	public ActionNsSet[] element;
}
