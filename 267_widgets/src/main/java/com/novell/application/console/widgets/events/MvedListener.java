/*
 * Callback contract receiving an MvedEvent, which holds only its source.
 */
package com.novell.application.console.widgets.events;

public interface MvedListener {
    public void mvedChanged(MvedEvent evt);
}
