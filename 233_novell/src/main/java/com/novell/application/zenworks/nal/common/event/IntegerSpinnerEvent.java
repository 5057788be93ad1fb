package com.novell.application.zenworks.nal.common.event;

import java.util.EventObject;

/**
 * An event object used by the IntegerSpinnerListener
 */
public class IntegerSpinnerEvent
extends EventObject
{
    /**
     * Wraps only the source object; listeners must query the spinner itself for the new value.
     */
    public IntegerSpinnerEvent(Object source)
    {
        super(source);
    }
}
