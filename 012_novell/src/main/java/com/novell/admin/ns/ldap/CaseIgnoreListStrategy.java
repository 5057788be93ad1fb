package com.novell.admin.ns.ldap;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.CaseIgnoreListFacade;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Strategy to represent a Value Component for an LDAP syntax which represents data as a list of case insensitive values
 * <P>
 * <p/>
 * Implements the <code>ValueStrategy</code> interface to provide facilities for the creation and manipulation of an LDAP case ignore list value <P>
 * <P>
 * * Augmented Backus_Naur Form Specification
 * <P>
 * att           = UTF8STRING STOP
 * <P>
 */
final class CaseIgnoreListStrategy extends ListStrategy {

    /**
     * This constant is not read anywhere in the class as shown.
     */
    private static final int WITHIN_BOUNDS = 1;

    /**
     * Creates the component for this strategy
     *
     * @return The Case Insensitive String Value component
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent()
     */
    public ValueComponent createValueComponent() {
        // The default list holds one empty case-ignore string, so a new component always has one
        // element.
        ValueList vlist = new ValueList(LDAPSyntax.SYN_CI_LIST);
        vlist.initList(new StringValue(LDAPSyntax.SYN_CI_STRING, ""));
        return vlist;
    }

    /**
     * This method will create a Value Component from one of the following:
     * <P>
     * 1) an object of type vector containing data of type java.lang.String
     * 2) an object of type string containing the ldap case ignore list.
     * In the case of a string, it will first parse it into its sub string
     * components. In the case of the vector, the creation of the ci list component
     * must be initialized in the order that the data appears in the vector.
     * <P>
     *
     * @param o The case ignore list for the component
     * @return A StringValue Component for the case ignore list
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent(java.lang.Object)
     * @see LDAPSyntax#SYN_CI_LIST
     */
    public ValueComponent createValueComponent(Object o)
            throws ComponentCreationException {
        ValueList vlist = new ValueList(LDAPSyntax.SYN_CI_LIST);
        if (o instanceof String) {
            String ciListStr = (String)o;
            // i marks the start of the current segment and j the next '$'. The loop ends once no
            // '$' is left, after it adds the final segment.
            int i = 0;
            int j = 0;
            while (j >= 0) {
                j = ciListStr.indexOf('$', i);
                if (j >= 0)
                    vlist.initList(
                            new StringValue(LDAPSyntax.SYN_CI_STRING, ciListStr
                                    .substring(i, j)));
                else
                    vlist.initList(new StringValue(LDAPSyntax.SYN_CI_STRING,
                            ciListStr.substring(i)));
                // For example, "a$b" gives "a" and then "b". Empty segments are kept, so "a$$b"
                // yields three elements, and "" yields one empty string.
                i = j + 1;
            }
            return vlist;
        }
        if (o instanceof java.util.Vector) {
            Vector v = (Vector) o;
            Enumeration enumeration = v.elements();
            while (enumeration.hasMoreElements()) {
                Object vo = enumeration.nextElement();
                // Elements that are not Strings are skipped without error, so the list may end up
                // shorter than the Vector, or empty.
                if (vo instanceof String) {
                    vlist.initList(new StringValue(LDAPSyntax.SYN_CI_STRING,
                            (String) vo));
                }
            }
            return vlist;
        }
        throw new ComponentCreationException();
    }

    public boolean canInsertComponent(ValueList vl, ValueComponent vc) {
        if (vc.getSyntax() == LDAPSyntax.SYN_CI_STRING) {
            // A duplicate is refused, and duplicates are matched by the list's contains check.
            if (vl.contains(vc))
                return false;
            else
                return true;
        } else
            return false;
    }

    public boolean canRemoveComponent(ValueList vl, ValueComponent vc) {
        if (vl.contains(vc))
            return true;
        else
            return false;
    }

    /**
     * Only element 0 is measured against the bounds. An empty list, or a component of another
     * type, falls through to the AdminError.
     */
    public boolean isWithinBounds(ValueComponent vc, long lower, long upper) {
        if (vc instanceof ValueList) {
            ValueList vl = (ValueList) vc;
            if (vl.getSyntax() == LDAPSyntax.SYN_CI_LIST) {
                // only the first string of the list is checked
                if (vl.getComponentCount() > 0) {
                    StringValue sval = (StringValue) vl.getElementAt(0);
                    return sval.isWithinBounds(lower, upper);
                }
            }
        }
        throw new AdminError(1, getClass());
    }

    /**
     * Creates and returns a string describing the case ignore list using
     * the following grammar:
     * <P>
     * ciListval = att / att "$" ciListVal
     * <P>
     *
     * @param vc value component to be converted.
     * @return Returns a string describing the case ignore string of the value component
     * @see com.novell.admin.ns.StringStrategy#toString(ValueComponent)
     * @see com.novell.admin.ns.ValueStrategy#toString(ValueComponent)
     * @see LDAPSyntax#SYN_CI_LIST
     */
    public String toString(ValueComponent vc) {
        if (vc instanceof ValueList) {
            ValueList vl = (ValueList) vc;

            int size = vl.getComponentCount();
            // An empty list renders as "", which createValueComponent would read back as a single
            // empty element rather than as an empty list.
            if (size == 0)
                return new String("");
            String str = vl.getElementAt(0).toString();
            // Elements are joined with '$', the reverse of the split in createValueComponent. A
            // value that contains '$' will not round-trip as one element.
            for (int i = 1; i < size; i++)
                str = str + '$' + vl.getElementAt(i).toString();
            return str;
        }
        return vc.toString();
    }

    public Object createFacade(ValueComponent vc)
            throws IncompatibleComponentException {
        // The cast assumes vc is a ValueList; any other component type causes a ClassCastException
        // here.
        return new CaseIgnoreListFacade((ValueList) vc);
    }
}
