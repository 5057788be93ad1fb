/*
 * Converts NVDS access-control entries between three forms: a GSER-style string, a Vector of three
 * or seven parts, and a seven-element ValueList. Both factory methods fill the list in one fixed
 * order, which is two integers (tag, tag2), two DNs and then three directory strings. toString
 * reads the list back purely by position, so that order ties the three methods together.
 * createFacade wraps a finished list in an ObjectACLFacade.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.ObjectACLFacade;

import java.util.Vector;

/**
 * This strategy handles NVDS format for ACL
 */
final class NVDSACLStrategy extends ListStrategy {
    
    public ValueComponent createValueComponent() {
        ValueList newList = new ValueList(LDAPSyntax.SYN_NVDS_ACL);
        
        // Slot order here must match the indexes toString reads: 0 and 1 as LongValue, 2 and 3 as
        // the DN strings, 4 to 6 as the schema names.
        newList.initList(LDAPSyntax.SYN_INTEGER.createValueComponent());
        newList.initList(LDAPSyntax.SYN_INTEGER.createValueComponent());
        newList.initList(LDAPSyntax.SYN_DN.createValueComponent());
        newList.initList(LDAPSyntax.SYN_DN.createValueComponent());
        newList.initList(LDAPSyntax.SYN_DIRECTORY_STRING.createValueComponent());
        newList.initList(LDAPSyntax.SYN_DIRECTORY_STRING.createValueComponent());
        newList.initList(LDAPSyntax.SYN_DIRECTORY_STRING.createValueComponent());
        
        return newList;
    }
    
    // a Vector parameter holds either 3 or 7 components
    @SuppressWarnings("unchecked") // cast to Vector
    public ValueComponent createValueComponent(Object param) throws ComponentCreationException {
        Long tag1 = null, tag2 = null;
        String dn1 = null, dn2 = null, schemaName1 = null, schemaName2 = null, schemaName3 = null;
        
        @SuppressWarnings("rawtypes")
        Vector paramVec = null;
        if (param instanceof String) {
            // String input is parsed by GSERValue and read by key. tag and tag2 go through the
            // Long constructor, so they must hold decimal numbers, while string keys that come
            // back null get defaults below.
            GSERValue gval = new GSERValue((String) param);
            
            tag1 = new Long((String) gval.get("tag"));
            tag2 = new Long((String) gval.get("tag2"));
            dn1 = (String) gval.get("dn");
            dn2 = (String) gval.get("dn2");
            schemaName1 = (String) gval.get("schemaName");
            schemaName2 = (String) gval.get("schemaName2");
            schemaName3 = (String) gval.get("schemaName3");
        }
        else if (param instanceof Vector) {
            paramVec = (Vector) param;
            // A three-part Vector goes through ConvertACL.toNVDSACL first. The reads that follow
            // take indexes 0 to 6, so the Vector in use must then hold seven entries: two Longs
            // followed by five Strings.
            if (paramVec.size() == 3) { // convert to 7-ACL
                paramVec = ConvertACL.toNVDSACL(paramVec);
            }
            tag1 = (Long) paramVec.get(0);
            tag2 = (Long) paramVec.get(1);
            dn1 = (String) paramVec.get(2);
            dn2 = (String) paramVec.get(3);
            schemaName1 = (String) paramVec.get(4);
            schemaName2 = (String) paramVec.get(5);
            schemaName3 = (String) paramVec.get(6);
        }
        else { throw new ComponentCreationException(); }
        
        // Null parts become 0 or the empty string so that every slot of the list is filled, which
        // keeps the positional reads in toString working.
        if (tag1 == null) { tag1 = new Long(0); }
        if (tag2 == null) { tag2 = new Long(0); }
        if (dn1 == null) { dn1 = ""; }
        if (dn2 == null) { dn2 = ""; }
        if (schemaName1 == null) { schemaName1 = ""; }
        if (schemaName2 == null) { schemaName2 = ""; }
        if (schemaName3 == null) { schemaName3 = ""; }
        
        ValueList newList = new ValueList(LDAPSyntax.SYN_NVDS_ACL);
        newList.initList(LDAPSyntax.SYN_INTEGER.createValueComponent(tag1));
        newList.initList(LDAPSyntax.SYN_INTEGER.createValueComponent(tag2));
        newList.initList(LDAPSyntax.SYN_DN.createValueComponent(dn1));
        newList.initList(LDAPSyntax.SYN_DN.createValueComponent(dn2));
        newList.initList(LDAPSyntax.SYN_DIRECTORY_STRING.createValueComponent(schemaName1));
        newList.initList(LDAPSyntax.SYN_DIRECTORY_STRING.createValueComponent(schemaName2));
        newList.initList(LDAPSyntax.SYN_DIRECTORY_STRING.createValueComponent(schemaName3));
        
        return newList;
    }
    
    @Override
    public Object createFacade(ValueComponent comp) throws IncompatibleComponentException {
        return new ObjectACLFacade((ValueList)comp);
    }
    
    @Override
    public String toString(ValueComponent vc) {
        if (vc instanceof ValueList) {
            ValueList valueList = (ValueList)vc;
            
            long tag = ((LongValue)valueList.getElementAt(0)).getValue();
            long tag2 = ((LongValue)valueList.getElementAt(1)).getValue();
            // Double quotes inside either DN are doubled before the value is wrapped in quotes, so
            // a"b is written as "a""b". Schema names are written as they are.
            String dn = ((StringValue)valueList.getElementAt(2)).getValue().replaceAll("\"","\"\"");
            String dn2 = ((StringValue)valueList.getElementAt(3)).getValue().replaceAll("\"","\"\"");
            String schName1 = ((StringValue)valueList.getElementAt(4)).getValue();
            String schName2 = ((StringValue)valueList.getElementAt(5)).getValue();
            String schName3 = ((StringValue)valueList.getElementAt(6)).getValue();
            
            // tag, tag2 and dn are always written, while dn2 and the schema names appear only when
            // non-empty. Example: tag 1, tag2 0, dn cn=x and the rest empty give { tag 1, tag2 0,
            // dn "cn=x" }.
            StringBuffer buff = new StringBuffer("{ tag " + tag);
            
            buff.append(", tag2 " + tag2);
            buff.append(", dn \"" + dn + "\"");
            if (dn2.length() > 0) {
                buff.append(", dn2 \"" + dn2 + "\"");
            }
            if (schName1.length() > 0) {
                buff.append(", schemaName \"" + schName1 + "\"");
            }
            if (schName2.length() > 0) {
                buff.append(", schemaName2 \"" + schName2 + "\"");
            }
            if (schName3.length() > 0) {
                buff.append(", schemaName3 \"" + schName3 + "\"");
            }
            buff.append(" }");
            
            return buff.toString();
        }
        
        // Anything other than a ValueList falls back to the component's own toString.
        return vc.toString();
    }
}
