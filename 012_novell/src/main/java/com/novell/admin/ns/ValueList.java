/*
 * Holds an ordered list of ValueComponents governed by a ListStrategy, and reports changes to
 * registered PropertyChangeListeners. Each nested ValueList gets its parent as a listener, so a
 * change deep in the tree bubbles up through propertyChange, with each level setting itself as the
 * event's root before passing it on. Inserts go through the strategy's canInsertComponent and
 * removals through canRemoveComponent, while replacement only requires the old and new component
 * to share a syntax. clone copies nested lists deeply and rewires their listeners to the copy.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminError;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public final class ValueList extends ValueComponent implements
    PropertyChangeListener, Cloneable, Serializable {

    private static final int BAD_CLONE_IMPL = 1;
    private static final int BAD_FACADE = 2;

    /**
     * Elements in list order; lookups by value use each component's strategy-based equals.
     */
    private Vector values;
    /**
     * Snapshot taken by setListAsRoot; null until that is called.
     */
    private ValueList rootValueListClone;
    private int hashCode;
    private Vector propertyListeners;
    private Vector hashCodeListeners;

    /**
     * Appends without asking the strategy and without firing an event, but still subscribes to a
     * nested list so its later changes bubble up.
     */
    public void initList(ValueComponent comp) {
	values.addElement(comp);
	if (comp instanceof ValueList) {
	    ((ValueList)comp).addPropertyChangeListener(this);
	}
    }

    public ValueComponent getElementAt(int index)
					throws ArrayIndexOutOfBoundsException {
	return (ValueComponent) values.elementAt(index);
    }

    public boolean canInsertComponent(ValueComponent comp) {
	return getListStrategy().canInsertComponent(this, comp);
    }

    public boolean canRemoveComponent(ValueComponent comp) {
	return getListStrategy().canRemoveComponent(this, comp);
    }

    /**
     * Listeners hear of the insert before a nested list is subscribed to, so the subscription is
     * in place only for later changes.
     */
    public synchronized boolean insertComponent(ValueComponent comp) {
	if (canInsertComponent(comp)) {
	    values.addElement(comp);
	    PropertyChangeEvent e =
				new ValueListPropertyChangeEvent(this,
				this,
				null,
				null,
				comp);

	    notifyPropertyChangeListeners(e);

	    if (comp instanceof ValueList) {
		((ValueList)comp).addPropertyChangeListener(this);
	    }

	    return true;
	}
	return false;
    }

    public synchronized boolean insertComponentAt(ValueComponent comp,
					int index)
					throws ArrayIndexOutOfBoundsException {
	if (getListStrategy().canInsertComponent(this, comp)) {
	    values.insertElementAt(comp, index);
	    PropertyChangeEvent e =
				new ValueListPropertyChangeEvent(this,
				this,
				null,
				null,
				comp);

	    notifyPropertyChangeListeners(e);

	    if (comp instanceof ValueList) {
		((ValueList)comp).addPropertyChangeListener(this);
	    }

	    return true;
	}
	return false;
    }

    /**
     * Removes the component at index, as removeComponent does.
     */
    public synchronized boolean removeComponentAt(int index) {
	return removeComponent((ValueComponent)values.elementAt(index));
    }

    /**
     * Removes the first element equal to comp, not necessarily the same instance: with two "a"
     * values of one syntax, passing the second removes the one at index 0.
     */
    public synchronized boolean removeComponent(ValueComponent comp) {
	if (canRemoveComponent(comp)) {
	    int index = indexOf(comp);
	    if (index != -1) {
		values.removeElementAt(index);
		PropertyChangeEvent e =
				new ValueListPropertyChangeEvent(this,
				this,
				null,
				comp,
				null);

		// A removed sub-list is unsubscribed before listeners are told, so it no longer forwards
		// events into this list.
		if (comp instanceof ValueList) {
		    ((ValueList)comp).removePropertyChangeListener(this);
		}

		notifyPropertyChangeListeners(e);
		return true;
	    }
	}
	return false;
    }

    public synchronized boolean replaceComponent(ValueComponent oldComp,
						 ValueComponent newComp) {
	int index = indexOf(oldComp);
	if (index != -1) {
	    return replaceComponentAt(newComp, index);
	}
	return false;
    }

    public synchronized boolean replaceComponentAt(ValueComponent comp,
					int index)
					throws ArrayIndexOutOfBoundsException {
	ValueComponent oldComp = getElementAt(index);
	// Only a same-syntax replacement is allowed, and the list strategy is not consulted here.
	if ((oldComp.getSyntax()) == (comp.getSyntax())) {
	    values.setElementAt(comp, index);
	    PropertyChangeEvent e =
				new ValueListPropertyChangeEvent(this,
				this,
				null,
				oldComp,
				comp);

	    if (oldComp instanceof ValueList) {
		((ValueList)oldComp).removePropertyChangeListener(this);
		((ValueList)comp).addPropertyChangeListener(this);
	    }

	    notifyPropertyChangeListeners(e);
	    return true;
	}
	return false;
    }

    public ValueList getRootListClone() {
	return rootValueListClone;
    }

    /**
     * The snapshot is a full clone, so later edits to this list do not alter it.
     */
    public void setListAsRoot() {
	rootValueListClone = (ValueList) clone();
    }

    public boolean contains(ValueComponent comp) {
	for (int i = 0; i < values.size(); i++) {
	    if (comp.equals(values.elementAt(i))) {
		return true;
	    }
	}
	return false;
    }

    public synchronized int indexOf(ValueComponent comp) {
	for (int i = 0; i < values.size(); i++) {
	    if (comp.equals(values.elementAt(i))) {
		return i;
	    }
	}
	return -1;
    }

    public int getComponentCount() {
	return values.size();
    }

    public Enumeration getComponents() {
	return values.elements();
    }

    public synchronized Object clone() {
	try {
	    ValueList vl = (ValueList) super.clone();
	    // The element Vector is copied so that the clone's inserts and removals do not affect the
	    // original list.
	    vl.values = (Vector) values.clone();

	    for (int i = 0; i < vl.values.size(); i++) {
		Object obj = vl.values.elementAt(i);
		if (obj instanceof ValueList) {
		    ValueList sub = (ValueList) ((ValueList)obj).clone();
		    vl.values.setElementAt(sub, i);
		    // Each copied sub-list forwards to the clone, so events from the copy never reach the
		    // original tree.
		    sub.addPropertyChangeListener(vl);
		}
	    }

	    // The clone starts with no listeners of its own, so listeners of the original are not
	    // notified of its changes.
	    vl.propertyListeners = new Vector();

	    return vl;
	}
	catch (CloneNotSupportedException e) {
	    throw new AdminError(BAD_CLONE_IMPL, this.getClass());
	}

    }

    public Object createFacade() {
	try {
	    return getListStrategy().createFacade(this);
	}
	catch (IncompatibleComponentException e) {
	    throw new AdminError(BAD_FACADE, this.getClass());
	}
    }

    public Vector getAddableSyntaxes() {
	return getListStrategy().getAddableSyntaxes(this);
    }

    /**
     * Events from sub-lists are ValueListPropertyChangeEvents created in this class; each level
     * overwrites the root before forwarding, so the outermost list that receives the event is the
     * root that remains.
     */
    public void propertyChange(PropertyChangeEvent evt) {
	((ValueListPropertyChangeEvent)evt).setRootValueList(this);
	notifyPropertyChangeListeners(evt);
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
	// A listener is stored at most once, so repeated registration does not cause duplicate
	// notifications.
	if (!propertyListeners.contains(listener)) {
	    propertyListeners.addElement(listener);
	}
    }

    public void removePropertyChangeListener(PropertyChangeListener listener)
    {
	propertyListeners.removeElement(listener);
    }


    private void notifyPropertyChangeListeners(PropertyChangeEvent e) {
	// Iterating over a copy lets a listener add or remove listeners during dispatch without
	// disturbing this loop.
	Enumeration en = ((Vector) propertyListeners.clone()).elements();
	while (en.hasMoreElements()) {
	    ((PropertyChangeListener)en.nextElement()).propertyChange(e);
	}
    }

    /**
     * A syntax whose strategy is not a ListStrategy makes this cast throw ClassCastException.
     */
    private ListStrategy getListStrategy() {
	return (ListStrategy)getSyntax().getStrategy();
    }

    public ValueList(Syntax syntax) {
	super(syntax);
	values = new Vector(10);
	rootValueListClone = null;
	hashCode = 0;
	propertyListeners = new Vector(5);
	hashCodeListeners = new Vector(5);
    }

}
