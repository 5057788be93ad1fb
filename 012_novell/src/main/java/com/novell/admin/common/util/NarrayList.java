/*
 * Raw ArrayList subclass that adds two window-shift operations; each drops elements from one end
 * and inserts the given array at the other.
 */
package com.novell.admin.common.util;

import java.util.ArrayList;

/**
 * An ArrayList that can take in new elements at one end while giving up as many at the
 * other, so that it keeps its size (a sliding window).
 */
public class NarrayList extends ArrayList {

    public NarrayList(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Removes up to stuff.length elements from the front and adds stuff at the back.
     */
    public void replaceToBack(Object[] stuff) {
        // When stuff is longer than the list, every element is removed and the list ends with
        // stuff.length elements; for example, size 3 with 5 new elements gives size 5.
        removeRange(0, Math.min(stuff.length, size()));
        for (int i = 0; i < stuff.length; i++) {
            add(stuff[i]);
        }
    }

    /**
     * Removes up to stuff.length elements from the back and puts stuff in front.
     */
    public void replaceToFront(Object[] stuff) {
        removeRange(size() - Math.min(stuff.length, size()), size());
        for (int i = 0; i < stuff.length; i++) {
            // Inserting at index i keeps stuff in its given order at the front.
            add(i, stuff[i]);
        }
    }
}
