/*
 * Wraps the column value Vector fetched by GetValueThread so it can be handed to a
 * GetValueListener.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.Vector;

public class GetValueEvent
{
	Vector valueVector;

	public GetValueEvent(Vector vector)
	{
		valueVector=vector;
	}

	public Vector getValue()
	{
		return valueVector;
	}
}
