// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl;

import java.util.List;

public class OrderedSetIterator extends SnapshotIterator
{
    OrderedSetIterator(List items, int index)
    {
        super(items, index);
    }
}
