package com.novell.admin.ns.ldap;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.FacadeParameterException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.ValueStrategy;

/**
 * This class provides special access to structure of type Name and Optional UID syntax.
 */
public final class NameAndUIDFacade extends ValueListFacade {

    private static final int COMP_CREATE = 1;
    
    /**
     * The syntax is checked by its display name, so only "Name And Optional UID" lists are
     * accepted.
     */
    public NameAndUIDFacade(ValueList comp) throws IncompatibleComponentException {
        super(comp);
        
        String syntaxName = comp.getSyntax().getName();
        if (!syntaxName.equals("Name And Optional UID")) {
            throw new IncompatibleComponentException();
        }
    }

    /**
     * A non-empty bit string is appended after '#', and the strategy then splits the combined
     * string again.
     */
    public static ValueList createValueList(String dn, String bitString) {
        ValueComponent comp;
        try {
            if (bitString != null && bitString.length() > 0) {
                dn = dn + "#" + bitString;
            }
            comp = LDAPSyntax.SYN_NAME_UID.createValueComponent(dn);
            return (ValueList)comp;
        } catch (ComponentCreationException e) {
            // Creation failures are rethrown as an unchecked AdminError.
            throw new AdminError(COMP_CREATE, NameAndUIDFacade.class.getName());
        }
    }
    
    /**
     * Returns the DN in the Name and Optional UID syntax
     * @return the DN part of the Name and Optional UID syntax value list
     * @see #setDN(String)
     */
    public String getDN() {
        StringValue v = (StringValue)valueList.getElementAt(0);
        return v.getValue();
    }

    /**
     * Sets the DN part of the Name and Optional UID syntax
     * @param dn the DN to be set as a part of the Name and Optional UID syntax
     * @see #getDN()
     */
    public void setDN(String dn) {
        ValueStrategy svs = (ValueStrategy)LDAPSyntax.SYN_DN.getStrategy();
        if (!svs.canCreateValue(dn)) {
            throw new FacadeParameterException();
        }
        replaceStringValue(dn, 0);
    }
    
    /**
     * Returns the BitString in the Name and Optional UID syntax
     * @return the BitString part of the Name and Optional UID syntax value list
     * @see #setBitString(String)
     */
    public String getBitString() {
        // The bit string is optional. A one-element list reports it as the empty string.
        if (valueList.getComponentCount() < 2) {
            return "";
        } else {
            StringValue v = (StringValue)valueList.getElementAt(1);
            return v.getValue();
        }
    }
    
    /**
     * Sets the BitString part in the Name and Optional UID value list
     * @param bitString the BitString value to be set as a part of the Name and Optional UID syntax value list
     * @see #getBitString()
     */
    public void setBitString(String bitString) {
        try {
            // With a bit string present, null or empty input removes it and any other input
            // replaces it. With none present, a non-empty one is inserted.
            if (valueList.getComponentCount() == 2) {
                if (bitString == null || bitString.length() == 0) {
                    valueList.removeComponentAt(1);
                } else {
                    replaceStringValue(bitString, 1);
                }
            } else if (bitString != null && bitString.length() > 0) {
                ValueComponent vc = LDAPSyntax.SYN_BIT_STRING.getStrategy().createValueComponent(bitString);
                valueList.insertComponent(vc);
            }
        } catch (ComponentCreationException err) {
            throw new AdminError(COMP_CREATE, "com.novell.admin.ns.ldap.FaxTelephoneNumberFacade");
        }
    }
}
