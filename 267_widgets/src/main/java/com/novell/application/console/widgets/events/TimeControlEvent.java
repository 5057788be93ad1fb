/*
 * Event carrying only its source; EventObject rejects a null source.
 */
package com.novell.application.console.widgets.events;

import java.util.EventObject;

public class TimeControlEvent extends EventObject {
    public TimeControlEvent(Object obj) {
        super(obj);
    }
}
