/*
 * Snapin event named "Page Event" that reports a page failure or notice as an integer type code,
 * optionally with the exception behind it. AdminPageSnapin posts these through the shell, with the
 * property book as source, when loading details or saving fails.
 */
package com.novell.admin.common.events;

import com.novell.application.console.snapin.SnapinEvent;

public class PageEvent extends SnapinEvent
{
	public static final int GET_DETAILS_FAILED = 0;
	public static final int GET_RIGHTS_FAILED = 1;
	public static final int UPDATE_FAILED = 2;
	public static final int UPDATE_VETOED = 3;
	public static final int GET_ACLS_FAILED = 4;
	public static final int GET_EFFECTIVE_RIGHTS_FAILED = 5;
	public static final int CLEAR_MESSAGES = 6;
   public static final int NO_ACL_READ_RIGHTS = 7;
	
	public static final String PAGE_EVENT = "Page Event"; //$NON-NLS-1$
	
	private int type;
	/**
	 * Null when the two-argument constructor was used.
	 */
	private Exception exception;
	
	public int getPageEventType()
	{
		return type;
	}
	
	public Exception getException()
	{
		return exception;
	}
	
	public PageEvent(Object source, int type)
	{
		super(source, PAGE_EVENT);
		this.type = type;
	}
	
	public PageEvent(Object source, int type, Exception exception)
	{
		super(source, PAGE_EVENT);
		this.type = type;
		this.exception = exception;
	}
}
