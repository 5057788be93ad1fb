/*
 * Event carrying only its source object, with no further data attached.
 */
package com.novell.application.console.widgets.events;

import java.util.EventObject;

public class MvedEvent extends EventObject {
    public MvedEvent(Object obj) {
        super(obj);
    }
}
