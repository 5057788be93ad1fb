/*
 * A callback interface that receives a CommunicationEvent each time the communication state
 * changes.
 */
package com.novell.zenworks.desktop.communication;

public interface CommunicationListener extends java.util.EventListener
{
	//--- "communicate" events ------
    public void communicationStateChanged(CommunicationEvent e);
}
