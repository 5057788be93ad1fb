/*
 * Fetches the values of one column, attrName of className, on a background thread. It passes them
 * to a single listener in a GetValueEvent, delivered on that same thread. An SQLException leaves
 * the Vector null. A listener must be registered before start, since dispatch calls it without a
 * null check.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

import java.sql.SQLException;
import java.util.Vector;

public class GetValueThread
	extends Thread
{
	GetValueListener listeners;
	String className;
	String attrName;
	KyotoInventoryQuery inv;

	public GetValueThread(String className, String attrName, KyotoInventoryQuery inv)
	{
		this.className = className;
		this.attrName = attrName;
		this.inv = inv;
	}

	public void addGetValueListener(GetValueListener listener)
	{
		this.listeners = listener;
	}

	public void dispatch(GetValueEvent event)
	{
		listeners.gotValue(event);
	}

	public void run()
	{
		System.out.println("Jordan");
		Vector valueVector = null;
		try
		{
			valueVector = inv.getColumnValues(className, attrName);
		}
		catch (SQLException sqlEx)
		{
		}
		dispatch(new GetValueEvent(valueVector));
	}
}
