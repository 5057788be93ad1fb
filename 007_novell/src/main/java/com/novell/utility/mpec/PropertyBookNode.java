/*
 * Common state of a tab or page: a fixed ID and display name, plus enabled and available flags
 * that both start true. toString returns the name, so the tree shows names.
 */
package com.novell.utility.mpec;

import com.novell.application.console.widgets.WidgetsNode;

import java.io.Serializable;

class PropertyBookNode implements Serializable, WidgetsNode
{
	private String nodeID = null;
	private String nodeName = null;
	private boolean enabled = true;
	private boolean available = true;

	// Constructor
	PropertyBookNode(String id, String name)
	{
		// A null ID or name becomes a fixed placeholder, so getNodeID and getNodeName never return
		// null.
		if (id == null) {
			nodeID = new String("PageSnapinError");
		} else {
			nodeID = id;
		}
		
		if (name == null) {
			nodeName = new String("PageSnapinError");
		} else {
			nodeName = name;
		}
	}

	// Basic accessor methods
	boolean isAvailable()
	{
	    return available;
	}
	
	void setAvailable(boolean a)
	{
	    available = a;
	}

	public boolean isEnabled()
	{
		return enabled;
	}

	void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	String getNodeName()
	{
		return nodeName;
	}

	String getNodeID()
	{
		return nodeID;
	}

	public String toString()
	{
		return nodeName;
	}
	
	//Implementation of WidgetsNode
	public String getWidgetsNodeName()
	{
	    return getNodeName();
	}
}
