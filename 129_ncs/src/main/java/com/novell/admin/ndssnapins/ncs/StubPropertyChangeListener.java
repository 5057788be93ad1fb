package com.novell.admin.ndssnapins.ncs;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

// Property change listener that ignores all events.
class StubPropertyChangeListener implements PropertyChangeListener
{
    /**
     * Events are discarded on purpose; use this where a listener is required but changes must have
     * no effect.
     */
    public void propertyChange( PropertyChangeEvent event)
    {
    	// intentionally do nothing as all calls are stubs
    }
    
    void StubPropertyChangeListener()
    {
    	// do nothing
    }
}
