/*
 * Holds one row of the studio list of custom pages and tasks, built by StudioOverview and read
 * through the getters or the map-style get.
 */
package com.novell.emframe.fw.studio;

import com.novell.emframe.fw.MapHelper;

public class StudioPluginInfo extends MapHelper
{
	String displayName = null;
	String id = null;
	String type = null;
	String location = null;
	String installed = null;
	
	/**
	 * Leaves installed null, so isInstalled returns null for rows built this way.
	 */
	public StudioPluginInfo(String displayName, String id, String type, String location)
	{
		this.displayName = displayName;
		this.id = id;
		this.type = type;
		this.location = location;
	}

	public StudioPluginInfo(String displayName, String id, String type, String location, String installed)
	{
		this.displayName = displayName;
		this.id = id;
		this.type = type;
		this.location = location;
		this.installed = installed;
	}
	
	public String getDisplayName()
	{
		return displayName;
	}

	public String getId()
	{
		return id;
	}

	public String getType()
	{
		return type;
	}
	
	public String getLocation()
	{
		return location;
	}
	
	/**
	 * Answers only four keys; "installed" or any other key gives null, and a null key throws
	 * because equals is called on it.
	 */
	public Object get(Object obj) 
	{
		if (obj.equals("displayName"))
			return displayName;
		else if (obj.equals("id"))
			return id;
		else if (obj.equals("location"))
			return location;
		else if (obj.equals("type"))
			return type;
		else return null;
	}
	public String isInstalled() {
		return installed;
	}
}
