package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.Debug;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Represents an attribute object. Because implementations differ, it is necessary to tag the various methods used
 * during the process of adding, deleting, and modifying values.
 */
public class ObjectAttribute implements Cloneable, PropertyChangeListener, Serializable {
    protected AttributeDefinition attrDefinition;

    private Vector propertyListeners = new Vector(10);

    protected Vector values = new Vector();

    /**
     * Snapshot that decides whether a value is "original". A value found here is recorded as
     * deleted or modified, never as added.
     */
    private Vector beginningValues = new Vector();

    protected Vector addedValues = new Vector();

    protected Vector deletedValues = new Vector();

    protected Vector modifiedValues = new Vector();

    private static final int MAX_TOSTRING_LENGTH = 256;

    /**
     * Error code passed to AdminError when super.clone() fails.
     */
    private static final int CLONE = 1;

    /**
     * Constructor for an attribute object. Used to create a new attribute object. The attribute definition object
     * passed as a parameter describes the syntax, length, and related information about the attribute.
     *
     * @param attrDef The attribute definition for this attribute.
     */
    public ObjectAttribute(AttributeDefinition attrDef) {
        attrDefinition = attrDef;
        beginningValues = new Vector();
    }

    /**
     * Constructor for an attribute object. Used to instantiate an object representing an existing attribute. The
     * attribute definition object passed as a parameter describes the syntax, length, and related information about the
     * attribute. The ValueComponent object contains the one and only value for the attribute. This constructor should
     * be used only for single valued attributes.
     *
     * @param attrDef The attribute definition for this attribute.
     * @param comp The value component for this attribute.
     * @exception com.novell.admin.ns.NamespaceException Throws an exception if the value does not match the syntax or
     * is not within the bounds defined by the attribute definition.
     */
    public ObjectAttribute(AttributeDefinition attrDef, ValueComponent comp) throws NamespaceException {
        attrDefinition = attrDef;
        // Syntax is compared by reference, so the definition and the component must share the same
        // syntax instance.
        if (comp.getSyntax() != attrDef.getSyntax())
            throw NamespaceException.WRONG_SYNTAX;

        if (attrDef.isSized())
            if (!comp.isWithinBounds(attrDef.getLowerBound(), attrDef.getUpperBound()))
                throw NamespaceException.VALUE_NOT_WITHIN_BOUNDS;

        // Read-only and single-valued checks are skipped here, so an existing read-only attribute
        // can still be loaded. No change sets are touched.
        initValues(comp);
        // The loaded value becomes the beginning snapshot, so it counts as original rather than
        // added.
        resetBeginningAttributeValues();
    }

    /**
     * Constructor for an attribute object. Used to instantiate an object representing an existing attribute. The
     * attribute definition object passed as a parameter describes the syntax, length, and related information about the
     * attribute. The ValueComponent objects contain the values for the attribute. For a single valued attribute, more
     * than one value causes an exception. This constructor should be used to instantiate an object representing an
     * attribute that may contain more than one value.
     *
     * @param attrDef The attribute definition for this attribute.
     * @param comps An array of value components for this attribute.
     * @exception com.novell.admin.ns.NamespaceException Throws an exception if this attribute will contain values that
     * do not match the syntax or are not within the bounds defined by the attribute definition.
     */
    public ObjectAttribute(AttributeDefinition attrDef, ValueComponent[] comps) throws NamespaceException {
        attrDefinition = attrDef;

        for (int i = 0; i < comps.length; i++) {
            if (comps[i].getSyntax() != attrDef.getSyntax())
                throw NamespaceException.WRONG_SYNTAX;

            // The check runs before the current element is stored. For a single-valued definition
            // the second component throws, and values already stored stay in this partly built
            // instance.
            if (!values.isEmpty() && attrDef.isSingleValued()) {
                Debug.out(NamespaceException.SINGLE_VALUED_ATTRIBUTE.toString() + ": " + attrDefinition.getName(), 1);
                throw NamespaceException.SINGLE_VALUED_ATTRIBUTE;
            }

            if (attrDef.isSized())
                if (!comps[i].isWithinBounds(attrDef.getLowerBound(), attrDef.getUpperBound()))
                    throw NamespaceException.VALUE_NOT_WITHIN_BOUNDS;

            // Duplicates are not filtered on this path, unlike addComponent. Two equal components
            // both land in values.
            initValues(comps[i]);
        }

        // A failure before this line leaves beginningValues empty, but the constructor throws
        // anyway.
        resetBeginningAttributeValues();
    }

    /**
     * Empties the collection of attribute values that are to be added when the modifications of this entry are
     * committed.
     */
    public final void clearAddedAttributeValues() {
        addedValues.removeAllElements();
    }

    /**
     * Empties the collection of attribute values that are to be deleted when the modification of this entry are
     * committed.
     */
    public final void clearDeletedAttributeValues() {
        deletedValues.removeAllElements();
    }

    /**
     * Empties the collection of attribute values that are to be modified when the modifications of this entry are
     * committed.
     */
    public final void clearModifiedAttributeValues() {
        modifiedValues.removeAllElements();
    }

    /**
     * Resets the collection of beginning attribute values to the current attribute values.
     */
    public final void resetBeginningAttributeValues() {
        // ValueList entries are cloned so later in-place edits of a complex value do not alter the
        // snapshot. Other components are shared by reference.
        Enumeration myenum = values.elements();
        beginningValues = new Vector(values.size());
        while (myenum.hasMoreElements()) {
            Object item = myenum.nextElement();
            if (item instanceof ValueList)
                beginningValues.addElement(((ValueList)item).clone());
            else
                beginningValues.addElement(item);
        }
    }

    /**
     * @deprecated Replaced by {@link #resetBeginningAttributeValues resetBeginningAttributeValues}.
     * Resets the collection of beginning attribute values to the current attribute values.
     */
    public final void resetBeginingAttributeValues() {
        resetBeginningAttributeValues();
    }

    /**
     * This method tests the attribute for the presence of a particular value identified by the ValueComponent argument.
     * The method compares all values in the ValueComponent. If this attribute contains such a value, the method returns
     * true, otherwise, it returns false. Reflects current attribute values, not necessarily what is contained in the
     * directory for this entry.
     *
     * @param comp The value component for this attribute.
     */
    public synchronized boolean contains(ValueComponent comp) {
        return contains(values, comp);
    }

    /**
     * This method returns the AttributeDefinition instance for this attribute.
     *
     * @return The AttributeDefinition of this attribute.
     */
    public final AttributeDefinition getAttributeDefinition() {
        return attrDefinition;
    }

    /**
     * This method stores the value (represented by ValueComponent) in the internal collection of values. It also adds
     * this value to the collection of newly added values.
     *
     * @param comp A ValueComponent object representing the value being added.
     * @exception com.novell.admin.ns.NamespaceException For a single valued attribute that already has a value.
     */
    public synchronized void addComponent(ValueComponent comp) throws NamespaceException {
        // Checks run in this order: read-only, syntax, single-valued, bounds. The first failure is
        // the exception reported.
        if (attrDefinition.isReadOnly())
            throw NamespaceException.READONLY_ATTRIBUTE;

        if (comp.getSyntax() != attrDefinition.getSyntax())
            throw NamespaceException.WRONG_SYNTAX;

        // A single-valued attribute that already holds any value rejects even an equal value.
        // Callers replace instead.
        if (!values.isEmpty() && attrDefinition.isSingleValued()) {
            Debug.out(NamespaceException.SINGLE_VALUED_ATTRIBUTE.toString() + ": " + attrDefinition.getName(), 1);
            throw NamespaceException.SINGLE_VALUED_ATTRIBUTE;
        }

        if (attrDefinition.isSized())
            if (!comp.isWithinBounds(attrDefinition.getLowerBound(), attrDefinition.getUpperBound()))
                throw NamespaceException.VALUE_NOT_WITHIN_BOUNDS;

        doAdd(comp);
    }

    /**
     * This method stores an array of values (each represented by a ValueComponent) in the internal collection of
     * values. It also adds these new values to the collection of newly added values.
     *
     * @param comp A ValueComponent object representing the value being added.
     * @exception com.novell.admin.ns.NamespaceException For a single valued attribute that already has a value.
     */
    public synchronized void addComponents(ValueComponent[] comp) throws NamespaceException {
        // Components are added one at a time. On an exception the earlier ones stay added and
        // tracked, and later ones are not tried.
        for (int i = 0; i < comp.length; i++)
            addComponent(comp[i]);
    }

    /**
     * This method stores the value (represented by ValueComponent) in the internal collection of values. It replaces the
     * oldValue specified by the first parameter. It also adds this value to the collection of modified values.
     *
     * @param oldComp A ValueComponent object representing the value being replaced.
     * @param newComp A ValueComponent object representing the value have replaced the old value.
     * @exception com.novell.admin.ns.NamespaceException Invalid new value for this attribute.
     */
    public synchronized void replaceComponent(ValueComponent oldComp, ValueComponent newComp) throws NamespaceException {
        if (attrDefinition.isReadOnly())
            throw NamespaceException.READONLY_ATTRIBUTE;

        if (newComp.getSyntax() != attrDefinition.getSyntax())
            throw NamespaceException.WRONG_SYNTAX;

        if (attrDefinition.isSized())
            if (!newComp.isWithinBounds(attrDefinition.getLowerBound(), attrDefinition.getUpperBound()))
                throw NamespaceException.VALUE_NOT_WITHIN_BOUNDS;
        // No single-valued check is needed, because the count of values does not change.
        doReplace(oldComp, newComp);
    }

    /**
     * This method stores the value (represented by ValueComponent) in the internal collection of values and deletes all
     * others. The replacement value for this single valued attribute is the only ValueComponent provided for this
     * method.
     *
     * @param newComp A single ValueComponent object representing the new value.
     * @exception com.novell.admin.ns.NamespaceException Invalid new value for this attribute.
     */
    public synchronized void replaceComponent(ValueComponent newComp) throws NamespaceException {
        // For a read-only attribute removeAllComponents silently returns, and the READONLY
        // exception then comes from addComponent.
        removeAllComponents();
        addComponent(newComp);
    }

    /**
     * This method stores the array of values (each represented by a ValueComponent) in the internal collection of
     * values and deletes all others. The new values are provided in the array of ValueComponent objects.
     *
     * @param newComps The new values being substituted for the values being replaced.
     * @exception com.novell.admin.ns.NamespaceException Invalid new value for this multi-valued attribute.
     */
    public synchronized void replaceComponents(ValueComponent[] newComps) throws NamespaceException {
        // If a component fails validation, the attribute is left with the old values removed and
        // only the components before the failure added.
        removeAllComponents();
        addComponents(newComps);
    }

    /**
     * This getter function returns a collection of ValueComponent objects representing those values added to the entry.
     *
     * @return An array of ValueComponent objects.
     */
    public final ValueComponent[] getAddedComponents() {
        // Each getter returns a fresh array snapshot. Changing the array does not affect the
        // change sets.
        ValueComponent[] comps = new ValueComponent[addedValues.size()];
        addedValues.copyInto(comps);
        return comps;
    }

    /**
     * This getter function returns a collection of ValueComponent objects representing those initial values of the
     * entry.
     *
     * @return An array of ValueComponent objects.
     */
    public final ValueComponent[] getBeginningComponents() {
        ValueComponent[] comps = new ValueComponent[beginningValues.size()];
        beginningValues.copyInto(comps);
        return comps;
    }

    /**
     * @deprecated Replaced by {@link #getBeginningComponents() getBeginningComponents}.
     * This getter function returns a collection of ValueComponent objects representing those initial values of the
     * entry.
     *
     * @return An array of ValueComponent objects.
     */
    public final ValueComponent[] getBeginingComponents() {
        return getBeginningComponents();
    }

    /**
     * This getter function returns a collection of ValueComponent objects representing those values deleted from the
     * entry.
     *
     * @return An array of ValueComponent objects.
     */
    public final ValueComponent[] getDeletedComponents() {
        ValueComponent[] comps = new ValueComponent[deletedValues.size()];
        deletedValues.copyInto(comps);
        return comps;
    }

    /**
     * This method returns a collection of ModifyValue objects.
     *
     * @return An array of ObjectAttribute.ModifyValue objects.
     */
    public final ModifyValue[] getModifiedComponents() {
        ModifyValue[] comps = new ModifyValue[modifiedValues.size()];
        modifiedValues.copyInto(comps);
        return comps;
    }

    /**
     * This method returns the set of values associated with this attribute. Each value is represented by a
     * ValueComponent object. The values represent the actual data for the attribute, the format of which is
     * attribute-dependent.
     *
     * @return An enumeration of ValueComponent objects.
     */
    public Enumeration getValueComponents() {
        // This is a live enumeration over the internal Vector. Adding or removing values during
        // iteration affects what it yields.
        return values.elements();
    }

    /**
     * Enumerates the ValueComponent objects that represent the current values associated with this attribute. Each
     * value is represented by a ValueComponent object. The values represent the actual data for the attribute, whose
     * format is attribute dependent.
     *
     * @return An array of ValueComponent objects.
     */
    public Object[] getValueComponentsAsArray() {
        return values.toArray();
    }

    /**
     * This method returns a count of the number of ValueComponent object that this attribute contains.
     *
     * @return The number of ValueComponent objects.
     */
    public int getComponentCount() {
        return values.size();
    }

    /**
     * Returns the string representation of the attribute values. This function has a limit, after which a break is done
     * and the string is returned. Since Complex attributes can have a number of attributes, this function only returns
     * the first 256 characters.
     *
     * @return A printable string.
     */
    public synchronized String toString() {
        // First lets write the attribute. We'll terminate after 256 chars.
        StringBuffer sbuf = new StringBuffer();
        Enumeration e = values.elements();
        while (e.hasMoreElements()) {
            // A single long value is appended whole, so the result can exceed 256 chars. The limit
            // is checked only between values.
            sbuf.append(e.nextElement().toString());

            // Let's append only 256 characters
            if (sbuf.length() >= MAX_TOSTRING_LENGTH) break;
        }

        return new String(sbuf);
    }

    /**
     * This method removes all existing values of the attribute. The removed values that were part of the original entry
     * are added to the deleted values collection, and the other values are removed from the added values collection.
     */
    public synchronized void removeAllComponents() {
        // For read-only attributes this returns silently, where addComponent throws.
        if (attrDefinition.isReadOnly())
            return;

        PropertyChangeEvent event = new PropertyChangeEvent(this, null, null, null);
        ValueComponent comp;
        // Iterates backward so removeElementAt does not shift the indexes still to be visited.
        for (int i = values.size() - 1; i >= 0; i--) {
            comp = (ValueComponent)values.elementAt(i);
            if (comp instanceof ValueList)
                ((ValueList)comp).removePropertyChangeListener(this);

            values.removeElementAt(i);
        }

        addedValues.removeAllElements();
        modifiedValues.removeAllElements();
        // After removing everything, the deleted set equals exactly the original values, whatever
        // was added or deleted before. Any pending modify pairs are dropped, because their
        // originals are now in deleted.
        deletedValues = (Vector)beginningValues.clone();
        notifyPropertyChangeListeners(event);
    }

    /**
     * This method removes the specified object from the values. If the value is part of the initial set of values
     * received from the the server, it is added to the deleted values collection. If it has been added from another
     * source, it is removed from the collection of added values.
     *
     * @param comp The value being removed from the attribute.
     */
    public synchronized boolean removeComponent(ValueComponent comp) {
        int index = values.indexOf(comp);
        // Lookup uses Vector.indexOf, that is equals(). A missing value, or a read-only attribute,
        // returns false with no event sent.
        if (index < 0 || attrDefinition.isReadOnly())
            return false;

        PropertyChangeEvent event = new PropertyChangeEvent(this, null, comp, null);
        values.removeElementAt(index);
        // Classification order: an original value becomes deleted. Otherwise an added value is
        // simply forgotten. Otherwise it must be the new side of a modify pair, and that pair is
        // dropped while its original becomes deleted.
        if (contains(beginningValues, comp))
            deletedValues.addElement(comp);
        else if (!addedValues.removeElement(comp)) {
            // Check to see if this is a modify request and remove it
            ValueComponent original = removeModifyRequest(comp);
            if (original != null)
                deletedValues.addElement(original);
        }

        if (comp instanceof ValueList)
            ((ValueList)comp).removePropertyChangeListener(this);

        notifyPropertyChangeListeners(event);
        return true;
    }

    public final String getName() {
        return attrDefinition.getName();
    }

    /**
     * This method returns a copy of the attribute object.
     *
     * @return The copy of the attribute object.
     */
    public synchronized Object clone() {
        try {
            // Note that calling super.clone() will make a shallow copy of all the fields.
            ObjectAttribute newAttr = (ObjectAttribute)super.clone();
            newAttr.values = (Vector)this.values.clone();
            // The clone starts with no listeners, so observers of the source are not told about
            // changes made on the copy.
            newAttr.propertyListeners = new Vector();
            // These assignments give the source its own copies of the change-set Vectors, not the
            // clone. The clone keeps the Vectors the source held before, so the two stop sharing
            // change sets. The values Vector is shallow-copied, so ValueList elements are shared
            // and still report to this instance only.
            this.beginningValues = (Vector)this.beginningValues.clone();
            this.addedValues = (Vector)this.addedValues.clone();
            this.deletedValues = (Vector)this.deletedValues.clone();
            this.modifiedValues = (Vector)this.modifiedValues.clone();
            return newAttr;
        } catch (CloneNotSupportedException e) {
            throw new AdminError(CLONE, getClass());
        }
    }

    /**
     * This method is called when a property (one part of a complex attribute) has changed so that a notification can be
     * forwarded to the client.
     *
     * @param event The event that changed a property.
     */
    public void propertyChange(PropertyChangeEvent event) {
        // Only events from ValueList children are handled. Other PropertyChangeEvents are ignored.
        if (event instanceof ValueListPropertyChangeEvent) {
            PropertyChangeEvent changeEvent =
                    new PropertyChangeEvent(this, null, event.getOldValue(), event.getNewValue());

            ValueList rootComp = ((ValueListPropertyChangeEvent)event).getRootValueList();
            // The root's clone is compared against the snapshot to learn whether the edited
            // complex value was original. Only the first edit of an original value records a
            // ModifyValue, and later edits are found by isModifyRequest.
            ValueComponent clonedComp = rootComp.getRootListClone();
            boolean clonedIsOriginal = this.contains(beginningValues, clonedComp);
            if (clonedIsOriginal) {
                if (!isModifyRequest(clonedComp))
                    modifiedValues.addElement(new ModifyValue(clonedComp, rootComp));
            }

            notifyPropertyChangeListeners(changeEvent);
        }

    }

    /**
     * This method notifies those listening for changes on this attribute.
     *
     * @param event The event that caused this notification.
     */
    protected void notifyPropertyChangeListeners(PropertyChangeEvent event) {
        // Iterates over a copy so listeners may add or remove listeners during notification
        // without disrupting the loop.
        Vector listeners = (Vector)propertyListeners.clone();
        Enumeration e = listeners.elements();
        while (e.hasMoreElements()) {
            PropertyChangeListener pl = (PropertyChangeListener)e.nextElement();
            pl.propertyChange(event);
        }
    }

    /**
     * This method provides a way to add a listener to the list of elements being notified upon a property change.
     *
     * @param listener A listener object to be notified upon a property change.
     */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // Duplicate registrations are ignored, so each listener is notified once per event.
        if (!propertyListeners.contains(listener))
            propertyListeners.addElement(listener);
    }

    /**
     * This method removes a listener object from the list of listeners.
     *
     * @param listener The listener to be removed from the list of listeners.
     */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyListeners.removeElement(listener);
    }

    /**
     * Does a deep compare to see if 'value' is in 'vectorToInquire'
     *
     * @return true if the value is in the vector
     */
    private boolean contains(Vector vectorToInquire, ValueComponent value) {
        for (int i = 0; i < vectorToInquire.size(); i++) {
            // value.equals is called with the stored element as its argument. The comparison depth
            // depends on the component's equals.
            if (value.equals(vectorToInquire.elementAt(i)))
                return true;
        }

        return false;
    }

    private void doAdd(ValueComponent comp) {
        // Check to see if the entry is already there. If it is, we don't want to do anything
        if (contains(values, comp))
            return;

        // Now we can safely add it to the list. We send a notification after we have added it to the
        // collection.
        PropertyChangeEvent event = new PropertyChangeEvent(this, null, null, comp);
        values.addElement(comp);

        // First let's check if this is not in the original collection. If so we'll place it in the added collection.
        // Do a deep comparison
        if (!contains(beginningValues, comp)) {
            addedValues.addElement(comp);
            if (comp instanceof ValueList)
                ((ValueList)comp).setListAsRoot();
        }

        // Removes the value if it had been deleted earlier, for example delete then re-add of an
        // original.
        deletedValues.removeElement(comp);
        notifyPropertyChangeListeners(event);
        if (comp instanceof ValueList) {
            ((ValueList)comp).addPropertyChangeListener(this);
        }
    }

    private void doReplace(ValueComponent oldComp, ValueComponent newComp) throws NamespaceException {
        // Do a deep equals and find out if oldComp is in the list of values
        int index = this.values.indexOf(oldComp);
        // indexOf uses equals, so any equal instance identifies the slot.
        if (index < 0)
            throw NamespaceException.VALUE_NOT_FOUND;

        // Check if newComp is already in the list
        if (contains(values, newComp))
            return;

        PropertyChangeEvent event = new PropertyChangeEvent(this, null, oldComp, newComp);
        // The value is replaced in place, so its position in values is kept.
        values.setElementAt(newComp, index);
        boolean oldIsOriginal = contains(beginningValues, oldComp);
        boolean newIsOriginal = contains(beginningValues, newComp);

        // old is original and new is not original
        if (oldIsOriginal && !newIsOriginal) {
            modifiedValues.addElement(new ModifyValue(oldComp, newComp));
            if (newComp instanceof ValueList) {
                ((ValueList)newComp).setListAsRoot();
            }
        }
        // Both are not original
        else if (!oldIsOriginal && !newIsOriginal) {
            // Lets remove the old and add the new
            int oldIndex = addedValues.indexOf(oldComp);
            if (oldIndex > -1) {
                addedValues.setElementAt(newComp, oldIndex);
            } else
                changeModifyRequest(oldComp, newComp);
            if (newComp instanceof ValueList) {
                ((ValueList)newComp).setListAsRoot();
            }
        } else if (!oldIsOriginal && newIsOriginal) {
            int oldIndex = addedValues.indexOf(oldComp);
            // old is not original and new is original
            if (oldIndex > -1)
                addedValues.removeElement(oldComp);
            else {
                // Undoing an earlier modify: the pair's original is restored as deleted, since
                // newComp is already original and remains.
                oldComp = removeModifyRequest(oldComp);
                // If no pair matched, removeModifyRequest returned null, and null is added to
                // deleted.
                deletedValues.addElement(oldComp);
            }
            deletedValues.removeElement(newComp);
        }
        // old is original and new is original
        else {
            // Remove new from deleted
            deletedValues.removeElement(newComp);
            // Add  old to deleted
            deletedValues.addElement(oldComp);
        }

        // Listener swap assumes that when old is a ValueList the new value is one too. Otherwise
        // the cast throws after values have already changed.
        if (oldComp instanceof ValueList) {
            ((ValueList)oldComp).removePropertyChangeListener(this);
            ((ValueList)newComp).addPropertyChangeListener(this);
        }

        notifyPropertyChangeListeners(event);

    }

    private void changeModifyRequest(ValueComponent oldComp, ValueComponent newComp) {
        Enumeration myenum = modifiedValues.elements();
        while (myenum.hasMoreElements()) {
            ModifyValue modVal = (ModifyValue)myenum.nextElement();
            // Matches on the pair's current new value, the only form in which a modified value
            // appears in values.
            if (modVal.getNewValue().equals(oldComp)) {
                modVal.setNewComp(newComp);
                return;
            }
        }
    }

    /**
     * Returns the pair's original value, or null when no pair has oldComp as its new value.
     */
    private ValueComponent removeModifyRequest(ValueComponent oldComp) {
        Enumeration myenum = modifiedValues.elements();
        ValueComponent original = null;
        while (myenum.hasMoreElements()) {
            ModifyValue modVal = (ModifyValue)myenum.nextElement();
            if (modVal.getNewValue().equals(oldComp)) {
                original = modVal.getOldValue();
                // Removing during Enumeration is safe here only because the loop breaks right
                // away.
                modifiedValues.removeElement(modVal);
                break;
            }
        }
        return original;
    }

    private boolean isModifyRequest(ValueComponent originalComp) {
        Enumeration myenum = modifiedValues.elements();
        while (myenum.hasMoreElements()) {
            ModifyValue modVal = (ModifyValue)myenum.nextElement();
            // Matches on the original side, the opposite of changeModifyRequest and
            // removeModifyRequest.
            if (modVal.getOriginalComp().equals(originalComp)) {
                return true;
            }
        }
        return false;
    }

    private void initValues(ValueComponent comp) {
        // No duplicate or bound checks happen here. Callers validate first.
        values.addElement(comp);
        if (comp instanceof ValueList) {
            // Add the ObjectAttribute as a listener so that it can receive notification when
            // a part of a complex attribute changes
            ((ValueList)comp).addPropertyChangeListener(this);
            ((ValueList)comp).setListAsRoot();
        }
    }

    /**
     * This inner class defines two fields, where originalComp represent the original object and newComp is the
     * new value for which originalComp is to be replaced. It defines public methods to retrieve these two values.
     */
    public class ModifyValue {
        private ValueComponent originalComp;
        private ValueComponent newComp;

        ModifyValue(ValueComponent original, ValueComponent newComp) {
            originalComp = original;
            this.newComp = newComp;
        }

        /**
         * This method returns the original value being replaced.
         *
         * @return A ValueComponent holding the original value being replaced.
         */
        public ValueComponent getOriginalComp() {
            return originalComp;
        }

        /**
         * Returns the original value being replaced.
         *
         * @return A ValueComponent holding the original value.
         */
        public ValueComponent getOldValue() {
            return originalComp;
        }

        /**
         * Sets the value that will replace the original value.
         *
         * @param newComp The new value.
         */
        public void setNewComp(ValueComponent newComp) {
            this.newComp = newComp;
        }

        /**
         * Returns the value that will replace the original value.
         *
         * @return A ValueComponent holding the new value.
         */
        public ValueComponent getNewValue() {
            return newComp;
        }

        /**
         * This method returns the value that will replace the original value being replaced.
         *
         * @return A ValueComponent object holding the new value.
         */
        public ValueComponent getNewComp() {
            return newComp;
        }
    }
}
