/*
 * Extends PropertyChangeEvent with the ValueList at the top of the chain that has forwarded the
 * event so far.
 */
package com.novell.admin.ns;

import java.beans.PropertyChangeEvent;

public final class ValueListPropertyChangeEvent extends PropertyChangeEvent {

    private ValueList rootValueList;

    public ValueList getRootValueList() {
	return rootValueList;
    }

    /**
     * Package-private so that only ValueList can move the root while forwarding the event upward.
     */
    void setRootValueList(ValueList vl) {
	rootValueList = vl;
    }

    /**
     * ValueList passes itself as both rootVL and source, with a null property name and the removed
     * or added component as old and new value.
     */
    public ValueListPropertyChangeEvent(ValueList rootVL, Object source,
					String prop, Object oldValue,
					Object newValue) {
	super(source, prop, oldValue, newValue);
	rootValueList = rootVL;
    }

}
