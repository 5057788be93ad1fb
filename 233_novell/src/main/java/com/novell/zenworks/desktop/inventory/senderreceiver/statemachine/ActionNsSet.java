package com.novell.zenworks.desktop.inventory.senderreceiver.statemachine;

import java.lang.reflect.Method;

/**
 * This is the definition for one state machine set (one line of the state machine listing)
 * 
 */
public class ActionNsSet {
	/**
	 * The Method for this state's action
	 */    	
	public Method action;

	/**
	 * That is the next state
	 */
	public int nextState;
}
