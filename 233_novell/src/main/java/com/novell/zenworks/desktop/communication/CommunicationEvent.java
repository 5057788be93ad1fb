/*
 * An event that carries its source object and a byte state ID, and is passed to
 * CommunicationListener.communicationStateChanged.
 */
package com.novell.zenworks.desktop.communication;

public class CommunicationEvent extends java.util.EventObject
{
	protected byte currentState;
	
	public CommunicationEvent(Object source, byte currentState)
	{
		super(source);
		this.currentState = currentState;
	}
	
	public byte getStateID()
	{
		return currentState;
	}

}
