package com.novell.application.zenworks.nal.common.event;

import java.util.EventObject;

/**
 * An event object used by the PanelModifyListener
 */
public class PanelModifyEvent
extends EventObject
{

    /**
     * Wraps only the source object; listeners must inspect the source panel to see what changed.
     */
    public PanelModifyEvent(Object source)
    {
        super(source);
    }
}
