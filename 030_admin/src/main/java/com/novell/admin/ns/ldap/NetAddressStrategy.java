package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Strategy for Net Addresses.
 */

final class NetAddressStrategy extends ListStrategy {

    //public methods

    /**
     * Returns an empty list with two top-level attributes: an Integer and Octet String.
     *
     * @return an empty two-element list
     *
     * @post <code>returnValue != null</code>
     */
    public ValueComponent createValueComponent() {
        ValueList    valueList;

        // The element order, Integer then Octet String, fixes the indexes the facade reads: type
        // at 0, address at 1.
        valueList = new ValueList(LDAPSyntax.SYN_NET_ADDRESS);
        valueList.initList(LDAPSyntax.SYN_INTEGER.createValueComponent());
        valueList.initList(LDAPSyntax.SYN_OCTET_STRING.createValueComponent());

        return valueList;
    }

    /** 
     * Returns a new two-element list from a properly formated string. The
     * String must be of the form <i>#1</i>#<i>#2</i>, where <i>#1</i> is an Integer
     * and <i>#2</i> is a Hex String. <br><br>
     *
     * Also, takes a Vector with two elements, one a Long, and the other as a byte array.
     *
     * @param value the two item String to create the ValueComponent from
     *
     * @return a two-element list
     *
     * @pre <code>value != null</code>
     * @post <code>returnValue != null</code>
     *
     * @throws ComponentCreationException if the list cannot be created from the provided value
     */
    public ValueComponent createValueComponent(Object value)
        throws ComponentCreationException {

        ValueList    valueList;
        StringTokenizer    tokens;
        Long    value1;
        Enumeration    elements;
        Object    element;
        byte[]    value2 = null;
        Vector vtemp = null;


        valueList = new ValueList(LDAPSyntax.SYN_NET_ADDRESS);
        value1 = null;

        if (value instanceof String) {
            // Tokens split on '#', so "1#7F000001" gives type 1 and bytes 7F 00 00 01. With fewer
            // than two tokens nextToken throws NoSuchElementException and a non-numeric type
            // throws NumberFormatException, not ComponentCreationException; tokens past the second
            // are ignored.
            tokens = new StringTokenizer((String) value, "#");
            value1 = new Long(tokens.nextToken());
            value2 = NSUtil.hexStringToByteArray(tokens.nextToken());

            valueList.initList(
                LDAPSyntax.SYN_INTEGER.createValueComponent(value1));
            valueList.initList(
                LDAPSyntax.SYN_OCTET_STRING.createValueComponent(value2));

            return valueList;
        }

        else {
            // Only a two-element Vector is accepted; anything else, including null, ends at the
            // exception below.
            if (value instanceof Vector) {
                vtemp = (Vector) value;

                if (vtemp.size() == 2) {

                    // Locks the Vector so its elements cannot change while they are enumerated.
                    synchronized(vtemp) {

                        elements = vtemp.elements();
                        while (elements.hasMoreElements()) {
                            element = elements.nextElement();
                            // Elements are matched by type, not position, so either order works. A
                            // duplicate type keeps the later one, and a missing one leaves value1
                            // or value2 null when it is passed on.
                            if (element instanceof java.lang.Long)
                                value1 = (Long) element;
                            else if (element instanceof byte[])
                                value2 = (byte[]) element;
                        }
                    }

                    valueList.initList(
                      LDAPSyntax.SYN_INTEGER.createValueComponent(value1));
                    valueList.initList(
                      LDAPSyntax.SYN_OCTET_STRING.createValueComponent(value2));
                    return valueList;
                }              
            }
        }

        throw new ComponentCreationException();



    }

    /**
     * Returns a NetAddress facade for the given ValueComponent.
     *
     * @param valueComponent the component to wrap
     *
     * @return a Net Address facade
     *
     * @pre <code>valueComponent != null</code>
     * @pre <code>this.isCompatibleComponent(valueComponent) == true</code>
     * @post <code>returnValue != null</code>
     */
    public Object createFacade(ValueComponent valueComponent)
        throws IncompatibleComponentException {

        // The cast assumes a ValueList; the facade constructor then rejects any other syntax.
        return new NetAddressFacade((ValueList) valueComponent);
    }
}
