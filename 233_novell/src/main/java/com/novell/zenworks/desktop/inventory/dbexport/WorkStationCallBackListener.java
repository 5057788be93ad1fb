/*
 * Receives the count of exported workstations through one callback.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

public interface WorkStationCallBackListener
{
	void workstationsExported(int count);
	
}
