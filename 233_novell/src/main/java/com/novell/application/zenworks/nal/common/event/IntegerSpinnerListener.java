package com.novell.application.zenworks.nal.common.event;

/**
 * Listener for events from an IntegerSpinner object.
 */
public interface IntegerSpinnerListener
{
    /**
     *  The integer in the field has been modified.
     */
    void integerSpinnerChanged(IntegerSpinnerEvent event);

}
