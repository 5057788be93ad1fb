/*
 * Lets a component read and change an integer service state.
 */
package com.novell.utility.servicemanager;

public interface ServiceStatusChangeListener
{
	void setState( int state );
	int getState();
}
