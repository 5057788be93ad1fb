/*
 * Callback contract receiving a TimeControlEvent, which holds only its source.
 */
package com.novell.application.console.widgets.events;

public interface TimeControlListener {
    public void timeControlChanged(TimeControlEvent evt);
}
