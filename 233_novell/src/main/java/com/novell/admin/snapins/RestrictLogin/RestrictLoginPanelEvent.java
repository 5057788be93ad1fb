package com.novell.admin.snapins.RestrictLogin;

import com.novell.application.console.snapin.SnapinEvent;

import java.util.Vector;

/**
 * <code>RestrictLoginPanelEvent</code>informs another panel of items
 * being added to or deleted from this panel list.
 */
public class RestrictLoginPanelEvent extends SnapinEvent
{
	/**
	 * These values are the only types a listener should expect from getType.
	 */
	public static final int ITEMS_ADDED   = 0;
	public static final int ITEMS_DELETED = 1;

	public static final String EVENT_NAME = "RestrictLoginPanelEvent";

	private int type;
	private Vector nodes;

	/**
	 * The vector is stored as given, not copied, so later changes by the sender are visible to
	 * receivers.
	 */
	public RestrictLoginPanelEvent(Object source, int t, Vector vcNodes)
	{
		super(source, EVENT_NAME);

		type = t;
		nodes = vcNodes;
	}

	public int getType()
	{
		return type;
	}
	public Vector getValueComponentNodes()
	{
		return nodes;
	}
}
