package com.novell.admin.ndscommon.events;

import java.util.EventObject;

/**
 * An event to describe a change in state to a {@link TimeSelector}.
 */
public class TimeSelectorEvent extends EventObject
{

    /**
     * Indicates that the time selector has been changed
     */
    public static final int CHANGED = 0x01;

    /**
     * Indicates that the time selector has been reset
     */
    public static final int RESET = 0x02;

    /**
     * Gets the type of this event
     * @return either {@link #CHANGED} or {@link #RESET}
     */
    public int getType()
    {
        // Either CHANGED or RESET as passed to the constructor; the value is not checked.
        return(type);
    }

    /**
     * Constructor
     * @param source Source that sent the event
     * @param type Type of the event (either {@link #CHANGED} or {@link #RESET})
     */
    public TimeSelectorEvent(Object source, int type)
    {
        super(source);
        this.type = type;
    }

    private int type;
}
