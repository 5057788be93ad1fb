package com.novell.admin.ndscommon.events;

/**
 * An interface to listen for events from a {@link TimeSelector}.
 */
public interface TimeSelectorListener
{

    /**
     * Signifies that the time selector has change states.
     * @param se TimeSelectorEvent that describes the state
     * change
     */
    public void timeSelectorChanged(TimeSelectorEvent se);
}
