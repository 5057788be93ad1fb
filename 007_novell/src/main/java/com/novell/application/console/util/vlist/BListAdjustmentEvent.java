package com.novell.application.console.util.vlist;

import java.util.EventObject;

/**
 * An adjustment event emitted by a scrollbar.
 *
 *
 * @see com.novell.application.console.util.vlist.BListAdjustmentListener
 *
 **/
public class BListAdjustmentEvent extends EventObject
{

        /**
         * Event types fired by BListScrollBar: FIRSTENTRY and LASTENTRY come from the end buttons,
         * NEXTBLOCK and PREVIOUSBLOCK from the right and left block buttons.
         */
        public final static int FIRSTENTRY = 1;
        public final static int LASTENTRY = 2;
        public final static int NEXTBLOCK = 3;        // right
        public final static int PREVIOUSBLOCK = 4;    // left

	private int type;

	public int getType() {
		return type;
	}

	public String toString() {
            String msg = " source=" + getSource() + " type= "+type;
		return getClass().getName() + "[" + msg + "]";
	}

	/**
	 * Constructs a BListAdjustmentEvent object.
	 * @param source The Object that originated the event
	 * @param type An integer indicating the type of event
	 */

	public BListAdjustmentEvent(Object source, int type) {
		super(source);
		this.type = type;
	}
}
