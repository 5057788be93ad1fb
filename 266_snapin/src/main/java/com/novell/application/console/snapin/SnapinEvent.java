package com.novell.application.console.snapin;

import java.util.EventObject;

/**
 * The event is intended to communitcate a message to the ConsoleFramework that a snapin has detected an exception condition,
 * or is in the process of initialization or shutdown.
 */

public class SnapinEvent extends EventObject {

    /**
    * The event might reference a string that include 1) help file, 2) help set name, 3) help topic
    */
    private String event = null;
    /**
    * Returns a String containing the event that caused the exception
    * @return the String representing the exception event
    */
    public String getEvent() { return event; }

    /**
    * Creates a SnapinEvent object.
    * The source is typically the snapin, or vector of snapins that are of interest.
    * @param source the source that initiated the event.
    * @param evt the event string
    */
    public SnapinEvent(Object source, String evt )  {
            // EventObject rejects a null source, so source must not be null.
            super(source);
            // The string may be null; getEvent returns whatever was passed.
            event = evt;
    };
}
