/*
 * Formats log4j events for audit output: a NauditEvent message becomes XDAS v2 JSON through
 * iManXDasNauditHelper, and any other message uses the normal pattern layout.
 */
package com.novell.imanager.logging.syslog.impl;

import com.novell.imanager.logging.naudit.NauditEvent;
import com.novell.imanager.logging.naudit.NauditHelper;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.spi.LoggingEvent;

public class iManXdasJSONLayout extends PatternLayout 
{
    /**
     * Fallbacks for a null params[0] or params[1]; nothing here sets them, so they stay null and
     * 0.
     */
    private String m_component = null;
    private int m_eventId = 0;




    public void activateOptions() 
    {

    }

    @Override
    public String format(LoggingEvent event) 
    {
        // Check if we are sending an NAudit Event:
        Object o = event.getMessage();
        if (o instanceof NauditEvent) 
        {
            NauditEvent nEvent = (NauditEvent) o;
            Object[] params = nEvent.getParams();
            // A null array is replaced by a default one before any slot is read.
            if (params == null) 
            {
                params = NauditHelper.getParamsArray(null, null);
            }

            String component = params[0] == null ? m_component : (String)params[0];
            int eventId = params[1] == null ? m_eventId : ((Integer)params[1]).intValue();
            
            String xdasEvent = iManXDasNauditHelper.getXDasV2Event(eventId, component, params);
        	return  "iManager  :  " + event.getLevel() + " " + xdasEvent; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        else 
        {
            return super.format(event);
        }

    }



    /**
     * Returning false tells log4j appenders this layout handles throwables, so they print no stack
     * trace themselves.
     */
    public boolean ignoresThrowable() 
    {
        return false;
    }
}
