package com.novell.admin.ndssnapins.schema;

/**
 * This listener interface should be implemented by classes who want to be 
 * notified when the cursor needs to be changed
 */

public interface ChangeCursorListener		
{
	/**
	 * Method called when the cursor needs to be changed.
	 */
	public void CursorChanged(ChangeCursorEvent event);
}
