package com.novell.zenworks.desktop.inventory.senderreceiver.statemachine;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * This class determines the state and event sequences to handle the
 * conditions that may occur when implementing functionality in classes
 * that use these methods.  The state machine methods also execute the
 * action methods for the current state and event. It includes a definitions
 * of the array of State Tables, the array of State, and the ActionNsSet.
 * 
 */
public class StateMachine {
	private int startState_;
	private int endState_;
	private int startEvent_;

	private StateTable table_;

	/**
	 * The object on which the methods to be found and called are
	 */        
	public Object usee_;

	/**
	 * This is the constructor for the statemachine
	 */    
	public StateMachine(StateTable table, Object useeObject, int startState,
			int desiredFinalState, int startEvent) {
		table_ = table;
		usee_ = useeObject;
		startState_ = startState;
		endState_ = desiredFinalState;
		startEvent_ = startEvent;
	}

	/**
	 * This is the heart of the state machine.  Execute it, and all activity happens
	 */    
	public boolean execute() throws IllegalAccessException,
			IllegalArgumentException, InvocationTargetException,
			NullPointerException {

		// Set up our initial variables
		int currentState = startState_;
		int newEvent = startEvent_;

		// Loops until the desired final state is reached; reaching it returns true even if the
		// last action's event is never used.
		while (currentState != endState_) {
			// The event returned by the previous action selects the next table cell; the first
			// pass uses the configured start event.
			Method action = table_.getAction(currentState, newEvent);

			// If there is no more work to be done
			if (action == null)
				return false;

			// Execute an action, including its initialization
			Integer answerEvent = (Integer) action.invoke(usee_, null);

			// The next state comes from the table cell for the state and event that chose the
			// action, not from the action's answer.
			int nextState = table_.getNextState(currentState, newEvent);

			// If we got here but the state is not valid
			if (nextState == -1)
				return false;

			currentState = nextState;
			// The action must return an Integer; a null return throws NullPointerException here,
			// and a non-Integer return throws ClassCastException at the invoke cast.
			newEvent = answerEvent.intValue();
		}

		return true;
	}
}
