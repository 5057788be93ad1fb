/*
 * Carries details of a policy action as a SnapinEvent: a type code, a class name, an NSObject, a
 * policy name and a package name, all fixed at construction and returned unchanged by the getters.
 */
package com.novell.application.zenworks.common.event;

import com.novell.admin.ns.NSObject;
import com.novell.application.console.snapin.SnapinEvent;

/**
 *
 * <p>Description: To fire policy event through SnapinEvent to let software package can detect policy events.<br>
 */
 
public class PolicyEvent extends SnapinEvent
{
	/**
	 * This is the only type code defined here; the constructor accepts any int without checking
	 * it.
	 */
	public final static int NOTIFY_CREATE_POLICY = 0;
	public final static String EVENT_NAME = "PolicyEvent";

	private int type;
	private String className;
	private NSObject nsObj;
	private String policyName;
	private String packageName;

	public PolicyEvent(Object source, int type, String className, NSObject nsObj, String policyName, String packageName)
	{
		// Every instance passes EVENT_NAME to SnapinEvent as its event name.
		super(source, EVENT_NAME);
		this.type = type;
		this.className = className;
		this.nsObj = nsObj;
		this.policyName = policyName;
		this.packageName = packageName;
	}

	public int getType()
	{
		return type;
	}

	public String getClassName()
	{
		return className;
	}

	public NSObject getNSObject()
	{
		return nsObj;
	}

	public String getPolicyName()
	{
		return policyName;
	}

	public String getPackageName()
	{
		return packageName;
	}
}
