package com.novell.utility;

import java.util.Enumeration;
import java.util.NoSuchElementException;

/**
 * Enumeration that returns only the elements of the wrapped enumeration for which passesFilter is
 * true.
 */
abstract public class FilteredEnumeration implements Enumeration {
    protected Enumeration enum_;
    protected Object lookAheadObject;

    public FilteredEnumeration(Enumeration enum_) {
        this.enum_ = enum_;
    }

    public boolean hasMoreElements() {
        advanceToNextPassingObject();
        // A null look-ahead stands for the end, so a null element from the wrapped enumeration
        // also ends the filtered sequence.
        return lookAheadObject != null;
    }

    public Object nextElement()
                throws NoSuchElementException {
        advanceToNextPassingObject();
        if (lookAheadObject == null) {
            throw new NoSuchElementException();
        } else {
            Object retval = lookAheadObject;
            // Cleared so the next call fetches a new element instead of returning this one again.
            lookAheadObject = null;

              return retval;
        }
    }

    abstract protected boolean passesFilter(Object o);

    protected Object getNextObject() {
        Object rtn = null;
        // A null wrapped enumeration acts as an empty one.
        if (enum_ != null && enum_.hasMoreElements()) {
            rtn = enum_.nextElement();
        }
        return rtn;
    }

    protected void advanceToNextPassingObject() {
        // if member var lookAheadObject is null, search
        // for the next object that meets the specified criteria.
        // if lookAheadObject is non-null, it may have been
        // obtained by a previous call to hasMoreElements()
        // and therefore we have complied with the contract
        // of the Enumeration#nextElement() call by already
        // fetching it.

        if (lookAheadObject == null) {
            // Each rejected element is discarded; the loop ends at the first passing element or at
            // null.
            while ((lookAheadObject = getNextObject()) != null) {
                if (passesFilter(lookAheadObject)) {
                    break;
                }
            }
        }
    }
}
