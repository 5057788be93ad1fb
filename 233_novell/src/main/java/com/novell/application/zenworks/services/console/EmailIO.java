/*
 * Sends console messages by mail. Each logging entry whose user object is an SmtpTarget receives
 * every message at or below that entry's level, and entries with other user objects are skipped.
 * One Vector holds the entries and is shared by the add, remove and list methods.
 */
package com.novell.application.zenworks.services.console;

import com.novell.application.zenworks.common.util.smtp.SmtpTarget;

import java.util.Vector;

/**
* EmailIO - output class for Email subscribers
*/
public class EmailIO implements ConsoleIO
{
    EmailIO()
    {
    }

    public void Release()
    {
    }

    public void Output(String message, int level, Object id)
    {
        int iNumEntries = m_loggingEntries.size();

        if(iNumEntries != 0) 
        {
            for(int i = 0; i < iNumEntries; i++)
            {
                LoggingEntry le = (LoggingEntry)m_loggingEntries.elementAt(i);
                Object userObject = le.GetUserObject();

                // Lower numbers pass more filters: an entry at level 3 gets messages of level 0 to
                // 3 and skips level 4.
                if((level <= le.GetLevel()) && (userObject instanceof SmtpTarget))
                    ((SmtpTarget) userObject).SendMessage(message);
            }//for
        }//if
    }

    public LoggingEntry[] GetLoggingEntries()
    {
        LoggingEntry[] rVal = new LoggingEntry[m_loggingEntries.size()];
        m_loggingEntries.copyInto(rVal);
        return rVal;        
    }

    public void AddLoggingEntry(LoggingEntry le)
    {
        // LoggingEntry equality compares only paths, so re-adding a path replaces the old entry
        // and moves it to the end.
        m_loggingEntries.removeElement(le);
        m_loggingEntries.addElement(le);
    }

    public void RemoveLoggingEntry(LoggingEntry entry)
    {
        m_loggingEntries.removeElement(entry);
    }

    public void RemoveAllLoggingEntries()
    {
        m_loggingEntries.removeAllElements();
    }

    private Vector m_loggingEntries     = new Vector();
}
