/*
 * Copies every extended attribute from another EAEnumerator into a Vector when built, then hands
 * them back in the same order through a cursor, making no further calls on the source.
 */
package com.novell.service.file.nw.calls;

import com.novell.service.file.nw.EAEnumerator;
import com.novell.service.file.nw.ExtendedAttribute;

import java.util.NoSuchElementException;
import java.util.Vector;

class LoadedEAEnumerator implements EAEnumerator {
    /**
     * Drains the source completely; any exception it throws escapes the constructor.
     */
    LoadedEAEnumerator(EAEnumerator enumerator) {
	while (enumerator.hasMore() == true) {
	    data.addElement(enumerator.next());
	}
    }

    Vector data = new Vector();

    /**
     * Starts at zero and only grows, so once it reaches data.size() this enumerator stays
     * exhausted.
     */
    int index;

    public boolean hasMoreElements() {
	return(hasMore());
    }

    public boolean hasMore() {
        if (index < data.size()) {
            return(true);
        }

        return(false);
    }

    public Object nextElement() {
	return(next());
    }

    public ExtendedAttribute next() {
        if (index < data.size()) {
            return((ExtendedAttribute)data.elementAt(index++));
        }

        throw(new NoSuchElementException());
    }
}
