package com.novell.admin.ns.ldap;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;

class OIDStrategy extends StringStrategy {

    // Accepts either a numeric OID or a descriptor
    private final String validOIDChars = "0123456789.";
    private final String validDescrChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-;";
    
    @Override
    public boolean isLegalString(String s) {
        boolean result = false;
        char dummyChar = 0;

        // A string made only of digits and dots is accepted as a numeric OID.
        if ( stringIsValid(validOIDChars, s ) ) {
            result = true;
        }else {
            // it can be next format :
            // attr-descr          =  descr
            // the first character has to be a letter
            dummyChar = s.charAt( 0 );
            // Otherwise the first character must be an ASCII letter and the rest must be letters,
            // digits, '-' or ';'.
            if ( ( dummyChar >= 'a' && dummyChar <= 'z') || ( dummyChar >= 'A' && dummyChar <= 'Z' ) ) {
                // descr           = keychar *(keychar)
                result = stringIsValid(validDescrChars, s.substring( 1 ) );
            }
        }
        return result;
    }
    
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_OID;
    }
}
