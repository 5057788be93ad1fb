// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl.adapters;

import com.objectspace.jgl.ArrayIterator;
import java.util.Vector;

public class VectorIterator extends ArrayIterator
{
    public VectorIterator(Vector vector, int index)
    {
        super(new VectorArray(vector), index);
    }

    public VectorIterator(VectorArray array, int index)
    {
        super(array, index);
    }

    public static VectorIterator begin(Vector vector) { return new VectorIterator(vector, 0); }
    public static VectorIterator end(Vector vector) { return new VectorIterator(vector, vector.size()); }
}
