/*
 * Stores list entries in a JGL DList and tells its listeners each time they change. Adds can skip
 * duplicates and can sort the list afterwards. Each change, small or large, sends one
 * CONTENTS_CHANGED event spanning index 0 to size minus 1 to every listener instead of interval
 * events. Listeners are kept in a JGL Array, and a listener that is already there is not added
 * again.
 */
package com.novell.zenworks.desktop.common.ui;

import com.objectspace.jgl.Array;
import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.DList;
import com.objectspace.jgl.algorithms.Sorting;
import com.objectspace.jgl.predicates.LessString;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

class NListDataModel implements ListModel {
    private Array dataListeners;
    private DList entries;
    private class LessStringCaseIgnore implements BinaryPredicate {
        public LessStringCaseIgnore() {
        }
        public boolean execute(Object a, Object b) {
            String sa = a.toString().toUpperCase();
            String sb = b.toString().toUpperCase();

            return sa.compareTo(sb) < 0;
        }
    }

    private boolean autoSort = false;
    private boolean allowDuplicates = false;

    NListDataModel(boolean autoSort) {
        super();
        dataListeners = new Array();
        entries = new DList();
        this.autoSort = autoSort;
    }

    public Enumeration elements() {
        return entries.elements();
    }

    public void addListDataListener(ListDataListener listener) {
        if (!dataListeners.contains(listener)) {
            dataListeners.add(listener);
        }
    }

    public void removeListDataListener(ListDataListener listener) {
        if (dataListeners.contains(listener)) {
            dataListeners.remove(listener);
        }
    }

    // Return true if an element is added
    private boolean doElementAdd(Object item) {
        boolean added = false;

        if (allowDuplicates == false) {
            if (entries.contains(item) == false) {
                entries.add(item);
                added = true;
            }
        } else {
            entries.add(item);
            added = true;
        }
        return added;
    }

    public Object getElementAt(int index) {
        Object element = null;

        // Any index outside 0 to size minus 1, including -1 for no selection, gives null rather
        // than an exception.
        if (index >= 0 && index < entries.size()) {
            element = entries.at(index);
        }
        return element;
    }

    public int getSize() {
        return entries.size();
    }

    /**
     * Sorts in place and then notifies, so the callers that sort do not notify again.
     */
    public void sort() {
        Sorting.sort(entries, new LessString());
        notifyContentsChanged();
    }

    public void addElement(Object item) {
        // A single add notifies only when the item was really stored; both branches end in exactly
        // one notification.
        if (doElementAdd(item)) {
            if (autoSort) {
                sort();
            } else {
                notifyContentsChanged();
            }
        }
    }

    /**
     * Bulk adds notify once at the end, even when nothing was stored or the array is null.
     */
    public void addElements(Object[] items) {
        int len = items == null ? 0 : items.length;
        for (int i = 0; i < len; i++) {
            doElementAdd(items[i]);
        }
        if (autoSort) {
            sort();
        } else {
            notifyContentsChanged();
        }
    }

    public void addVectorOfElements(Vector elements) {
        Enumeration elems = elements.elements();

        while (elems.hasMoreElements()) {
            doElementAdd(elems.nextElement());
        }
        if (autoSort) {
            sort();
        } else {
            notifyContentsChanged();
        }

    }

    public void addArrayOfElements(Array a) {
        int len = a == null ? 0 : a.size();
        for (int i = 0; i < len; i++) {
            doElementAdd(a.at(i));
        }
        if (autoSort) {
            sort();
        } else {
            notifyContentsChanged();
        }

    }

    private void notifyContentsChanged() {
        ListDataListener listener;
        Enumeration elems = dataListeners.elements();

        while (elems.hasMoreElements()) {
            // A new event is made for each listener; for an empty list the range ends at -1.
            ListDataEvent ev = new ListDataEvent(this, ListDataEvent.CONTENTS_CHANGED, 0, entries.size() - 1);
            listener = (ListDataListener) elems.nextElement();
            listener.contentsChanged(ev);
        }
    }

    public void removeElement(Object item) {
        entries.remove(item);
        notifyContentsChanged();
    }

    public void removeElementAtIndex(int index) {
        entries.remove(index);
        notifyContentsChanged();
    }

    /**
     * Listeners hear nothing when the list is already empty.
     */
    public void removeAllElements() {
        if (entries.size() > 0) {
            entries.remove(0, entries.size() - 1);
            notifyContentsChanged();
        }
    }

    /**
     * Only changes what later adds do; the current entries are not sorted here.
     */
    public void setAutoSort(boolean autoSort) {
        this.autoSort = autoSort;
    }

    /**
     * Entries already present stay as they are; only later adds are checked.
     */
    public void setDuplicateEntries(boolean allow) {
        allowDuplicates = allow;
    }
}
