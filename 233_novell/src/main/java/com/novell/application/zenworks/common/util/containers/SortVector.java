package com.novell.application.zenworks.common.util.containers;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Vector;

/**
 * Vector that can sort its elements in place by their natural ordering and can expose its backing
 * array.
 */
public class SortVector extends Vector implements Serializable {
    public SortVector(int initialCapacity, int capacityIncrement) {
        super( initialCapacity, capacityIncrement );
    }

    public SortVector(int initialCapacity) {
        super( initialCapacity );
    }

    public SortVector() {
        super();
    }

    public void sort() {
        if( elementCount > 1 ) {
            Arrays.sort( elementData, 0, elementCount );
        }
    }

    public Object[] getArray() {
        // Returns the internal array itself; its length can exceed size(), and slots past size()
        // are not elements.
        return elementData;
    }
}
