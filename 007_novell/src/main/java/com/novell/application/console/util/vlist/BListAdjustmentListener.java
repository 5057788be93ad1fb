package com.novell.application.console.util.vlist;

import java.util.EventListener;

/**
 * The listener interface for receiving adjustment events.
 *
 *
 * @see com.novell.application.console.util.vlist.BListAdjustmentEvent
 *
 **/
public interface BListAdjustmentListener extends EventListener {

	/**
	 * Invoked when an adjustment is made.
	 * @param e BListAdjustmentEvent for adjustment emmitted.
	 */
	public void adjustmentMade(BListAdjustmentEvent e);

}
