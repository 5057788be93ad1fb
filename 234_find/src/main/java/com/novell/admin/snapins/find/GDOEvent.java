package com.novell.admin.snapins.find;

import java.util.EventObject;

/**
 * Event fired when the logical AND/OR selection changes.
 */
public class GDOEvent extends EventObject {
    /**
     * Values match the AND and OR choices dispatched by GroupPanel's menu actions.
     */
    public static final int GDO_EVENT_AND = 0;
    public static final int GDO_EVENT_OR = 1;

    private int type = -1;
    /**
     * gets the event type
     */
    public int getType() {
        return type;
    }

    public GDOEvent(Object source, int type) {
        super(source);
        this.type = type;
    }
}
