package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/** <P>Simple integers can be handled like most primitives, but bounded
 integers require a slightly different look at the code.</P>
 */
class IntegerStrategy
        extends com.novell.admin.ns.IntegerStrategy {

    public Syntax getSyntax() {

        return NDSSyntax.SYN_INTEGER;
    }

    /**
     * An upper bound of -1 means no upper limit, so only the lower bound is checked. Any component
     * that is not a LongValue is a programming error and raises AdminError.
     */
    public final boolean isWithinBounds(ValueComponent comp,
                                        long lowerBound,
                                        long upperBound) {

        if (comp instanceof LongValue) {
            final LongValue val = (LongValue) comp;
            final long i = val.getValue();
            // With lowerBound 0 and upperBound -1, a value of 5 passes, and so does any other
            // non-negative value.
            if (upperBound == -1L) {
                return (i >= lowerBound);
            }
            return (i >= lowerBound  &&  i <= upperBound);
        }
        throw new AdminError(3, getClass());
    }
}
