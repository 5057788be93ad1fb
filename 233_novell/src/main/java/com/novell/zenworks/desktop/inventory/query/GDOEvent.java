/*
 * Event carrying an and/or choice, GDO_EVENT_AND or GDO_EVENT_OR, plus the number of the panel it
 * came from; GroupPanel sends it to its GDOListeners.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.EventObject;

public class GDOEvent
	extends EventObject
{
	public static final int GDO_EVENT_AND = 0;
	public static final int GDO_EVENT_OR = 1;

	private int type;
	private int panel;

	public GDOEvent(Object o, int type, int panel)
	{
		super(o);
		this.type = type;
		this.panel = panel;
	}

	public int getType()
	{
		return type;
	}

	public int getPanel()
	{
		return panel;
	}
}
