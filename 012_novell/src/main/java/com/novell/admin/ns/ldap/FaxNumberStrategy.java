package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.FaxNumberFacade;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Vector;

/**
 * Strategy to represent a value component for an LDAP fax number syntax
 * <P>
 * <p/>
 * Implements the <code>ValueStrategy</code> interface to provide facilities for the creation and manipulation of an LDAP facsimile telephone number attribute.
 * <p/>
 * FieldName FieldType
 * telephoneNumber String
 * <p/>
 * parameters List
 * <p/>
 */
final class FaxNumberStrategy extends ListStrategy {

    /**
     * The table is built in the constructor but is not read by any method shown here.
     */
    private HashMap paramTable;

    /**
     * Constructor.<P>
     * Initializes a HashMap to be used to validate these parameters:
     * "twoDimensional", "fineResolution",
     * "unlimitedLength", "b4Length",
     * "a3Width", "b4Width",
     * "uncompressed"
     */
    public FaxNumberStrategy() {
        paramTable = new HashMap(7);
        paramTable.put("twoDimensional", "");
        paramTable.put("fineResolution", "");
        paramTable.put("unlimitedLength", "");
        paramTable.put("b4Length", "");
        paramTable.put("a3Width", "");
        paramTable.put("b4Width", "");
        paramTable.put("uncompressed", "");
    }

    /**
     * Creates an FaxNumberValueList of initialized values.
     *
     * @return Returns a FaxNumberValueList.
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent()
     */
    public ValueComponent createValueComponent() {
        ValueList vl = new ValueList(LDAPSyntax.SYN_FAX_NUMBER);
        // Element order is fixed: index 0 holds the parameter bits as an integer and index 1 holds
        // the number. toString depends on this order.
        vl.initList(LDAPSyntax.SYN_INTEGER.createValueComponent());
        vl.initList(LDAPSyntax.SYN_PRINTABLE_STRING.createValueComponent());
        return vl;
    }

    /**
     * Returns an fax number Value Component.
     * <P>
     *
     * @param o Either a string or a Vector containing a
     *          string and a Long of parameter bits
     * @return An Value Component of FaxNumber Syntax
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent(java.lang.Object)
     * @see LDAPSyntax#SYN_FAX_NUMBER
     */
    public ValueComponent createValueComponent(Object o)
            throws ComponentCreationException {
        ValueList vl = new ValueList(LDAPSyntax.SYN_FAX_NUMBER);
        String str = null;
        // Parameter bits default to 0 when only a number String is given.
        Long parms = new Long(0);
        Vector v;

        if (o instanceof java.util.Vector) {
            // it better be a vector of two objects, a string and a Long
            v = (Vector) o;
            // Exactly two elements are required, but their types are not checked. A Vector holding
            // two Strings keeps the last one and leaves parms at 0, and a Vector with no String
            // leaves str null.
            if (v.size() != 2)
                throw new ComponentCreationException();
            // The Vector is locked while it is read, so another thread using the same lock cannot
            // change it mid-scan.
            synchronized (v) {
                Enumeration e = v.elements();
                while (e.hasMoreElements()) {
                    Object obj = e.nextElement();
                    if (obj instanceof Long) {
                        parms = (Long) obj;
                    } else if (obj instanceof String) {
                        str = (String) obj;
                    }
                }
            }
        } else if (o instanceof String)
            str = (String) o;
        else
            throw new ComponentCreationException();

        // Parameter bits must go in first, so they sit at index 0 and the number at index 1.
        vl.initList(LDAPSyntax.SYN_INTEGER.createValueComponent(parms));
        vl.initList(LDAPSyntax.SYN_PRINTABLE_STRING.createValueComponent(str));
        return vl;
    }

    /**
     * Creates a fax number facade from the specified ValueList.
     *
     * @param vc Valuelist from which the facade should be created
     * @return A FaxNumberFacade created for the component contained in the specified value Valuelist
     * @see com.novell.admin.ns.ListStrategy#createFacade(ValueComponent)
     */
    public Object createFacade(ValueComponent vc)
            throws IncompatibleComponentException {
        return new FaxNumberFacade((ValueList) vc);
    }

    /**
     * Creates and returns a string describing the FaxNumberValueList Syntax using the following
     * grammar:
     * <P>
     * faxnum = number *( SEP parm-string )
     * <P>
     *
     * @param vc Value Component to be converted.
     * @return Returns a string describing the StringValue of the FaxNumberValueList
     * @see com.novell.admin.ns.StringStrategy#toString(ValueComponent)
     * @see com.novell.admin.ns.ValueStrategy#toString(ValueComponent)
     */
    public String toString(ValueComponent vc) {
        if (vc instanceof ValueList) {
            ValueList vl = (ValueList) vc;
            // Only the number at index 1 is rendered; the parameter bits are left out of the
            // string.
            return vl.getElementAt(1).toString();
        }
        return vc.toString();
    }
}
