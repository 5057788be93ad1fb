/*
 * Builds hex-valued components for the master shadow access points LDAP syntax, either from raw
 * bytes or from a hex string decoded through NSUtil.hexStringToByteArray.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexStrategy;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

final class MasterShadowAccessPointsStrategy extends HexStrategy {
    
    /**
     * Accepts exactly the two parameter types that createValueComponent(Object) has branches for,
     * so a true answer means one of those branches will take the value.
     */
    @Override
    public boolean canCreateValue(Object param) {
        return ((param instanceof byte[]) || (param instanceof String));
    }
    
    @Override
    public ValueComponent createValueComponent() {
        // The default value wraps a one-byte array, which Java fills with zero.
        return new HexValue(getSyntax(), new byte[1]);
    }
    
    @Override
    public ValueComponent createValueComponent(Object param) throws ComponentCreationException {
        if (param instanceof byte[]) {
            return new HexValue(getSyntax(), (byte[])param);
        }
        else if (param instanceof String) {
            String str = (String)param;
            byte[] byteArr = NSUtil.hexStringToByteArray(str);
            return new HexValue(getSyntax(), byteArr);
        }
        
        // Any other parameter type, null included, ends here.
        throw new ComponentCreationException();
    }
    
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_MASTER_SHADOW_ACCESS_POINTS;
    }
}
