package com.novell.utility.table;

import javax.swing.event.TableModelEvent;

/**
 * Interface for listener used to refresh a view based on changes to its model.
 */
public interface TabularViewListener
{

    /**
     * Implementations detach from and attach to the given view's models when the view changes.
     */
    abstract public void removeListeners(MWTable tabularView);
    abstract public void addListeners(MWTable tabularView);
    /**
     * Called for model changes so the view can refresh.
     */
    abstract public void tableChanged(TableModelEvent e);

}
