package com.novell.zenworks.desktop.inventory.senderreceiver.statemachine;

import java.io.IOException;
import java.io.Reader;
import java.io.StreamTokenizer;
import java.lang.reflect.Method;

/**
 * This class contains the state table, in an array
 * 
 */
public class StateTable {
	// These are the states in the machine
	private State[] states_;

	private Reader inputCharacterStream_;

	/**
	 * This construct the table from a file reader
	 */
	private boolean constructTable(Class actions)
			throws IncompleteFileException, NoSuchMethodException,
			SecurityException, IOException {
		StreamTokenizer st = new StreamTokenizer(inputCharacterStream_);

		st.parseNumbers();
		st.quoteChar('"');
		st.slashSlashComments(true);
		st.slashStarComments(true);

		// Table text format: number of states, number of events, then per state its number
		// followed by (event "methodName" nextState) triples, ended by any word token.
		if (st.nextToken() != st.TT_NUMBER)
			throw new IncompleteFileException();
		// States and events are used directly as array indexes, so each must lie in 0..count-1 or
		// an ArrayIndexOutOfBoundsException is thrown.
		int numStates = (int) st.nval;

		states_ = new State[numStates];
		for (int i = 0; i < numStates; i++)
			states_[i] = new State();

		if (st.nextToken() != st.TT_NUMBER)
			throw new IncompleteFileException();
		int numEvents = (int) st.nval;

		int ttype = st.nextToken();
		while (ttype != st.TT_EOF) {
			// Start new state
			if (ttype != st.TT_NUMBER)
				throw new IncompleteFileException();
			int curState = (int) st.nval;
			// A state listed twice is replaced by a fresh array, losing its earlier events; states
			// never listed keep a null element, and looking them up throws NullPointerException.
			states_[curState].element = new ActionNsSet[numEvents];

			// Loop through the events until a word token ends the state
			for (ttype = st.nextToken(); ttype != st.TT_WORD; ttype = st
					.nextToken()) {
				if (ttype != st.TT_NUMBER)
					throw new IncompleteFileException();
				int curEvent = (int) st.nval;

				states_[curState].element[curEvent] = new ActionNsSet();

				ttype = st.nextToken();
				if (ttype != '"') // Looking for an action function, in quotes
					throw new IncompleteFileException();
				// Action methods must be public and take no arguments; an unknown name throws
				// NoSuchMethodException.
				states_[curState].element[curEvent].action = actions
						.getMethod(st.sval, (Class[]) null);

				if (st.nextToken() != st.TT_NUMBER)
					throw new IncompleteFileException();
				states_[curState].element[curEvent].nextState = (int) st.nval;
			}

			// Skips the word that ended the state and reads the next state number or end of file.
			ttype = st.nextToken();
		}
		return true;
	}

	/**
	 * This is the constructor
	 */
	public StateTable(Reader inputCharacterStream, Class actions)
			throws IncompleteFileException, NoSuchMethodException,
			SecurityException, IOException {
		inputCharacterStream_ = inputCharacterStream;
		constructTable(actions);
	}

	/**
	 * This method gets the action for a state and event
	 */    
	public Method getAction(int state, int event) {
		// Events with no cell give null here, which makes the state machine stop and return false.
		if (states_[state].element[event] != null)
			return states_[state].element[event].action;
		return null;
	}

	/**
	 * This method gets the next state
	 */    
	public int getNextState(int state, int event) {
		if (states_[state].element[event] != null)
			return states_[state].element[event].nextState;
		return -1;
	}
}
