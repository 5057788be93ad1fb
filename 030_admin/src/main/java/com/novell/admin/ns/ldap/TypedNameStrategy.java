package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.StringTokenizer;

/**
 * Strategy for Typed Names.
 */
 
final class TypedNameStrategy extends ListStrategy {

//public methods

    /**
     * Returns a three item list consisting of an Object DN, an Integer, and an Integer.
     *
     * @return a three item list
     *
     * @post <code>returnValue != null</code>
     */
    public ValueComponent createValueComponent() {

        ValueList    valueList;
        valueList = new ValueList(LDAPSyntax.SYN_TYPED_NAME);
        // This order, DN then two Integers, fixes the indexes the facade reads.
        valueList.initList(LDAPSyntax.SYN_DN.createValueComponent());
        valueList.initList(LDAPSyntax.SYN_INTEGER.createValueComponent());
        valueList.initList(LDAPSyntax.SYN_INTEGER.createValueComponent());

        return valueList;
    }

    /**
     * Returns a three item list consisting of an Object DN, an Integer, and an Integer, parsed from a
     * '#'-separated string.
     *
     * @return a three item list
     *
     * @pre <code>value instanceof String</code>
     * @post <code>returnValue != null</code>
     */
    public ValueComponent createValueComponent(Object object)
        throws ComponentCreationException {

        ValueList    valueList;
        String    object1;
        Long    object2, object3;
        StringTokenizer    tokens;

        if (object instanceof String) {
            valueList = new ValueList(LDAPSyntax.SYN_TYPED_NAME);

            // A string such as "cn=a#2#5" gives DN, level 2, interval 5. Since '#' is the
            // separator, a DN containing '#' splits wrongly, too few tokens throw
            // NoSuchElementException, and extra tokens are ignored.
            tokens = new StringTokenizer((String) object, "#");
            object1 = tokens.nextToken();
            object2 = new Long(tokens.nextToken());
            object3 = new Long(tokens.nextToken());
            valueList.initList(
                LDAPSyntax.SYN_DN.createValueComponent(object1));
            valueList.initList(
                LDAPSyntax.SYN_INTEGER.createValueComponent(object2));
            valueList.initList(
                LDAPSyntax.SYN_INTEGER.createValueComponent(object3));

            return valueList;
        }

        else {
            // Anything but a String, including the Vector built by
            // TypedNameFacade.createValueList, is rejected.
            throw new ComponentCreationException();
        }
    }

    /**
     * Returns a Typed Name facade for the given ValueComponent.
     *
     * @param valueComponent the component to wrap
     *
     * @return a Typed Name facade
     *
     * @pre <code>valueComponent != null</code>
     * @pre <code>this.isCompatibleComponent(valueComponent) == true</code>
     * @post <code>returnValue != null</code>
     */
    public Object createFacade(ValueComponent valueComponent)
        throws IncompatibleComponentException {

        return new TypedNameFacade((ValueList) valueComponent);
    }
}
