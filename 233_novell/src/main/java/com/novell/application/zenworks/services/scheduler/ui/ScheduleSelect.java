/*
 * Pairs display text with an int schedule type; toString returns only the text, so Swing lists
 * show it.
 */
package com.novell.application.zenworks.services.scheduler.ui;

//contains schedule string and type
class ScheduleSelect {

    public ScheduleSelect (String theDisplayString, int theScheduleType)
    {
        m_displayString = theDisplayString;
        m_scheduleType = theScheduleType;
    }

    public String toString ()
    {
        return m_displayString;
    }

    String  m_displayString;
    int     m_scheduleType;
}
