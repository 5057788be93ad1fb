// Stands in for the ObjectSpace JGL collections library (no registry serves it): the members the project calls, over java.util.
package com.objectspace.jgl.predicates;

import com.objectspace.jgl.BinaryPredicate;
import java.text.Collator;

/** True when the first object's string collates before the second's. */
public class LessCollator implements BinaryPredicate
{
    private Collator collator;

    public LessCollator()
    {
        this(Collator.getInstance());
    }

    public LessCollator(Collator collator)
    {
        this.collator = collator;
    }

    public boolean execute(Object first, Object second)
    {
        return collator.compare(first.toString(), second.toString()) < 0;
    }
}
