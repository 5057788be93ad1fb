package com.novell.admin.ns.ldap;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DateValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.TimeStrategy;
import com.novell.admin.ns.ValueComponent;

import java.util.Date;

/**
 * Strategy to represent a Value Component for an LDAP generalized time syntax
 * <P>
 * <p/>
 * Implements the <code>ValueStrategy</code> interface to provide facilities for the creation and manipulation of an LDAP general time attribute.
 * <P>
 */
final class GeneralizedTimeStrategy extends TimeStrategy {
    /**
     * Creates a "generalized time" value component for the specified object. <P>
     * Converts Generalized time into number of milliseconds from 01/01/1970 GMT
     *
     * @param o Object to be used to create the value
     * @return A Generalized Time Value Component
     * @see LDAPSyntax#SYN_GENERALIZEDTIME
     * @see com.novell.admin.ns.TimeStrategy#createValueComponent(java.lang.Object)
     */
    public ValueComponent createValueComponent(Object o)
            throws ComponentCreationException {
        // Every input is normalised to milliseconds since 1970 GMT before it is passed to the
        // superclass.
        long m = 0;
        if (o instanceof String) {
            m = DateValue.generalizedTimeToMs((String) o);
        } else if (o instanceof Number) {
            // A Number is taken as seconds. For example, 86400 becomes 86,400,000 ms, which is one
            // day after the epoch.
            m = 1000 * ((Number) o).longValue();
        } else if (o instanceof Date) {
            m = ((Date) o).getTime();
        } else {
            throw new ComponentCreationException();
        }
        // The superclass receives a Long in milliseconds whatever the input type was.
        return super.createValueComponent(new Long(m));
    }

    /**
     * Returns the Syntax for this object
     *
     * @return An LDAPSyntax
     * @see LDAPSyntax#SYN_GENERALIZEDTIME
     * @see com.novell.admin.ns.TimeStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_GENERALIZEDTIME;
    }

    /**
     * Determines whether the specified value component results in a period of time
     * that falls within the bounds specified by the lower and upper values.
     *
     * @param vc      ValueComponent to be tested
     * @param lower   Lower bound of time period
     * @param upper   Upper bound of time period
     * @return True if the value component results in a period falling within the bounds, false if falling out of bounds.
     * @see LDAPSyntax#SYN_GENERALIZEDTIME
     * @see com.novell.admin.ns.TimeStrategy#isWithinBounds(com.novell.admin.ns.ValueComponent, long, long)
     */
    public boolean isWithinBounds(ValueComponent vc, long lower, long upper) {
        // Only DateValue components can be bounds-checked; any other type raises an AdminError.
        if (!(vc instanceof DateValue))
            throw new AdminError(3, getClass());

        // Milliseconds are converted to whole seconds, so lower and upper are in seconds and both
        // are inclusive. For example, 1500 ms becomes 1 s.
        long time = ((DateValue) vc).getMillis() / 1000;
        if (time >= lower && time <= upper)
            return true;
        else
            return false;
    }
}
