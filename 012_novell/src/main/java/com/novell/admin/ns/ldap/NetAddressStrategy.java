/*
 * Builds and prints network address values as a two-element ValueList: an integer address type
 * followed by the address bytes as an octet string. Input may be a byte array of decimal type
 * digits, then '#', then raw bytes; a type#hex string; or a two-element Vector. Whatever the
 * input, both parts must be found or creation fails, and toString prints them back as
 * type#address. createFacade wraps the list in a NetAddressFacade.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NetAddressFacade;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

final class NetAddressStrategy extends ListStrategy {
    
    public ValueComponent createValueComponent() {
        ValueList newList = new ValueList(LDAPSyntax.SYN_NET_ADDRESS);
        
        newList.initList(LDAPSyntax.SYN_INTEGER.createValueComponent());
        newList.initList(LDAPSyntax.SYN_OCTET_STRING.createValueComponent());
        
        return newList;
    }
    
    @SuppressWarnings("unchecked") // cast
    public ValueComponent createValueComponent(Object param) throws ComponentCreationException {
        ValueList newList = new ValueList(LDAPSyntax.SYN_NET_ADDRESS);
        byte[] addressBytes = null;
        Long addressType = null;
        
        if (param instanceof byte[]) {
            long goodType = 0;
            byte[] paramByteArray = (byte[])param;
            int index = 0;
            // decimal type digits up to '#', followed by the raw address bytes
            while (index < paramByteArray.length) {
                // In ASCII, 35 is '#' and 48 to 57 are the digits '0' to '9'. The type builds up
                // in base 10, so the bytes '2','4','#',1,2 give type 24 and address {1, 2}, and
                // any non-digit before '#' fails.
                if (paramByteArray[index] == 35) {
                    index++;
                    break;
                } else if (paramByteArray[index] < 48 || paramByteArray[index] > 57) {
                    throw new ComponentCreationException();
                }
                
                goodType = 10 * goodType + (paramByteArray[index] - 48);
                index++;
            }
            
            addressType = new Long(goodType);
            // Reaching the end here means there was either no '#' or nothing after it, so an
            // address with no bytes is rejected.
            if (index == paramByteArray.length) {
                throw new ComponentCreationException();
            }
            
            addressBytes = new byte[paramByteArray.length-index];
            for (int i=index; i<paramByteArray.length; i++) {
                addressBytes[i-index] = paramByteArray[i];
            }
        } else if (param instanceof String) {
            StringTokenizer st = new StringTokenizer((String)param, "#");
            
            // The first token is the decimal type and the second is hex text decoded by
            // NSUtil.hexStringToByteArray; any further tokens are ignored.
            addressType = new Long(st.nextToken());
            addressBytes = NSUtil.hexStringToByteArray(st.nextToken());
        } else if (param instanceof Vector) {
            Vector<?> compList = (Vector<?>)param;
            
            // The parts of a two-element Vector are picked by type, a Long for the address type
            // and a byte array for the address, in either order. Vectors of other sizes set
            // neither part.
            if (compList.size() == 2) {
                Enumeration<?> e = compList.elements();
                
                while (e.hasMoreElements()) {
                    Object comp = e.nextElement();
                    
                    if (comp instanceof Long) {
                        addressType = (Long)comp;
                    } else if (comp instanceof byte[]) {
                        addressBytes = (byte[])comp;
                    }
                }
            }
        }
        
        // This check also catches parameter types that none of the branches handle, null among
        // them.
        if (addressType == null || addressBytes == null) {
            throw new ComponentCreationException();
        }
        
        newList.initList(LDAPSyntax.SYN_INTEGER.createValueComponent(addressType));
        newList.initList(LDAPSyntax.SYN_OCTET_STRING.createValueComponent(addressBytes));
        
        return newList;
    }
    
    @Override
    public Object createFacade(ValueComponent comp) throws IncompatibleComponentException {
        return new NetAddressFacade((ValueList)comp);
    }
    
    @Override
    public String toString(ValueComponent vc) {
        ValueList list = null;
        
        if(vc instanceof ValueList) {
            list = (ValueList) vc;
            // The two elements are joined by string concatenation, which uses each element's own
            // toString.
            return list.getElementAt(0)+"#"+list.getElementAt(1);
        }
        
        return vc.toString();
    }
}
