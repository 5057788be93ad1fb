/*
 * Parses every octet-string value of one attribute into a ZENStatusRecord in the constructor, then
 * sorts them with CompareRecordTimes. The result is held for the object's lifetime.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.zenworks.desktop.inventory.utility.QuickSortVector;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The status records held in an octet-string attribute of a directory object, as read by the
 * console, newest first. Malformed values are skipped.
 */
public class ZENStatusHistory
{
	private QuickSortVector records = new QuickSortVector(new CompareRecordTimes());

	public ZENStatusHistory(NSObject nsObj, String attrName)
	{
		// A null object or a missing attribute leaves the list empty instead of throwing.
		ObjectAttribute attr = nsObj == null ? null : nsObj.getAttribute(attrName);
		if (attr == null)
			return;
		Enumeration values = attr.getValueComponents();
		while (values.hasMoreElements())
		{
			Object value = values.nextElement();
			if (!(value instanceof HexValue))
				continue;
			try
			{
				records.addElement(new ZENStatusRecord(((HexValue) value).getValue()));
			}
			catch (ZENStatusException e)
			{
				// The parse failure is printed only when status debugging is on.
				StatusDebug.print("Skipping malformed record: " + e.getMessage());
			}
		}
		records.sort();
	}

	public Vector getStatusRecords()
	{
		// Returns the internal sorted vector itself, so a caller's changes show up in this
		// history.
		return records;
	}
}
