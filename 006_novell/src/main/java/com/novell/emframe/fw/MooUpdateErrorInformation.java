/*
 * Pairs a failed object's entry with its exception so the failure can be listed; toString gives
 * the text to show.
 */
package com.novell.emframe.fw;

import com.novell.application.console.snapin.ObjectEntry;

/**
 * A failure to update one of several objects: the object and the exception.
 */
public class MooUpdateErrorInformation
{
    private Exception m_exception;
    private ObjectEntry m_objectEntry;

    public MooUpdateErrorInformation(Exception exception, ObjectEntry objectEntry)
    {
        m_exception = exception;
        m_objectEntry = objectEntry;
    }

    public Exception getException() { return m_exception; }
    public ObjectEntry getObjectEntry() { return m_objectEntry; }

    public String toString()
    {
        // For an object named X the text reads "X: " followed by the exception's localized
        // message; without an entry it is the message alone.
        return ((m_objectEntry != null) ? m_objectEntry.getName() + ": " : "") + m_exception.getLocalizedMessage();
    }
}
