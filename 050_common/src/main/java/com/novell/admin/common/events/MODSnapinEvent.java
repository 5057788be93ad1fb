/*
 * Snapin event named MOD_SNAPIN_EVENT that carries an object entry collection; AdminPageSnapin
 * listens for it and takes the carried collection as its working set.
 */
package com.novell.admin.common.events;

import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.SnapinEvent;

public class MODSnapinEvent extends SnapinEvent
{
	public static final String EVENT_NAME = "MOD_SNAPIN_EVENT";
	
	private ObjectEntryCollection oeCollection;
	
	public ObjectEntryCollection getObjectEntryCollection()
	{
		return oeCollection;
	}
	
	public MODSnapinEvent( Object source, ObjectEntryCollection oeCollection )
	{
		super(source, EVENT_NAME);
		this.oeCollection = oeCollection;
	}
}
