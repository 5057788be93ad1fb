/*
 * Builds Name and Optional UID values as a ValueList that holds a DN, optionally followed by a bit
 * string. The object factory, the string factory and toString share one text form, dn#bits, and
 * the list grows to two elements only when a bit string is found. createFacade wraps the list in a
 * NameAndUIDFacade, and the insert and remove hooks always let the optional second element come
 * and go.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.Vector;

final class NameAndUIDStrategy extends ListStrategy {
    
    public ValueComponent createValueComponent() {
        ValueList newList = new ValueList(LDAPSyntax.SYN_NAME_UID);
        
        newList.initList(LDAPSyntax.SYN_DN.createValueComponent());
        
        return newList;
    }
    
    @SuppressWarnings("unchecked") // cast
    public ValueComponent createValueComponent(Object param) throws ComponentCreationException {
        ValueList newList;
        String dn = null, bits = null;
        
        if (param instanceof Vector) {
            Vector v = (Vector)param;
            // From a Vector, element 0 is taken as the DN and element 1, if present, as the bit
            // string, each only when it is a String.
            if ( v.elementAt(0) instanceof String ){
                dn = (String) v.elementAt(0);
            }
            
            if ( v.size() > 1 && v.elementAt(1) instanceof String ){
                bits = (String) v.elementAt(1);
            }
        }
        else if (param instanceof String) { // filled Vector into single String
            String params = (String)param;
            dn = params;
            // Only the last '#' counts, and only when the text after it starts with a single
            // quote; otherwise the whole string is the DN. Example: cn=a#b#'0101'B splits into
            // cn=a#b and '0101'B, while cn=a#b stays whole with no bit string.
            int lastPound = params.lastIndexOf("#");
            if( lastPound > -1 ) {
                bits = params.substring(lastPound+1);
                if( bits.startsWith("'")){
                    dn = params.substring(0, lastPound );
                }else{
                    bits = null;
                }
            }
        } else {
            throw new ComponentCreationException();
        }
        
        newList = new ValueList(LDAPSyntax.SYN_NAME_UID);
        newList.initList(LDAPSyntax.SYN_DN.createValueComponent(dn));
        if (bits != null) {
            newList.initList(LDAPSyntax.SYN_BIT_STRING.createValueComponent(bits));
        }
        
        return newList;
    }
    
    @Override
    public Object createFacade(ValueComponent comp) throws IncompatibleComponentException {
        return new NameAndUIDFacade((ValueList)comp);
    }
    
    @Override
    public boolean canInsertComponent(ValueList vl, ValueComponent c) {
        return true; // we can always insertComponent because bitString is optional
    }
    
    @Override
    public boolean canRemoveComponent(ValueList vl, ValueComponent c) {
        return true; // we can always removeComponent because bitString is optional
    }
    
    @Override
    public String toString(ValueComponent vc) {
        ValueList valueList;
        
        if (vc instanceof ValueList) {
            valueList = (ValueList)vc;
            String dn = valueList.getElementAt(0).toString();
            int count = valueList.getComponentCount();
            if (count == 1) {
                return dn;
            }
            
            // A two-element list prints as dn#bits, the same form the string branch of
            // createValueComponent splits.
            return dn + "#" + valueList.getElementAt(1).toString();
        }
        
        return vc.toString();
    }
}
