package com.novell.application.console.util.vlist;

/**
 * Implemented by snapins that show the busy cursor while the list works.
 */
public interface VListActivitySnapin
{
	/**
		setBusy is called when an operation takes long enough that the busy cursor must be shown.
		A call to setBusy( true) should be followed by a call to setBusy( false) when the cursor
		no longer needs to be busy.
	*/
	void setBusy( boolean fBusy);
}
