/*
 * Snapin event that MultiDNPanel listeners receive, carrying whether values were added or deleted
 * and the affected value nodes.
 */
package com.novell.admin.ndssnapins.classes.shared;

import com.novell.application.console.snapin.SnapinEvent;

import java.util.Vector;

public class MultiDNPanelEvent extends SnapinEvent
{
	public final static int ITEMS_ADDED = 0;
	public final static int ITEMS_DELETED = 1;
	/**
	 * Fixed event name handed to SnapinEvent, shared by both kinds of change.
	 */
	public final static String EVENT_NAME = "MultiDNPanelEvent";
	
	/**
	 * Holds ITEMS_ADDED or ITEMS_DELETED as given to the constructor; the value is not checked.
	 */
	private int	type;
	private Vector nodes;

    public int getType()
    {
        return type;
    }

    public Vector getValueComponentNodes()
    {
        return nodes;
    }

    public MultiDNPanelEvent(Object source, int type, Vector nodes)
    {
        super(source, EVENT_NAME);
        this.type = type;
        this.nodes = nodes;
    }
}
