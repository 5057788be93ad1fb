package com.novell.application.zenworks.autowsmanagement.util;

/**
 * an interface which is used by the Timer and TimeOfDayTimer classes
 * @see Timer
 * @see TimeOfDayTimer
 */
public interface Timed
{
    /**
     * called when the timer is activated
     */
    void tick();
}
