/*
 * Treats NDS telephone numbers as strings of 1 to 32 characters and compares them with spaces and
 * tabs ignored, so numbers typed with different spacing match.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy for objects of NDSSyntax.SYN_TEL_NUMBER
 */
final class TelephoneNumberStrategy extends StringStrategy
{
    /**
     * AdminError code raised when equals receives a first component that is not a StringValue.
     */
    private static final int BAD_EQUAL_OBJ = 1;
    private static final int MIN_TELE_CHARS = 1;
    private static final int MAX_TELE_CHARS = 32;

    /**
     * Returns a boolean whether the value is acceptable for this strategy
     *
     * @param o the value to check
     *
     * @return true if the value is allowable
     */
    public boolean canCreateValue(Object o)
    {
        // Length is counted in chars with both limits inclusive: 32 characters pass, while 33
        // characters or an empty string do not.
        if((o instanceof String) && (((String)o).length() <= MAX_TELE_CHARS) &&
           (((String)o).length() >= MIN_TELE_CHARS))
        {
            return true;
        }
        return false;
    }

    public boolean equals(ValueComponent obj1, ValueComponent obj2)
    {
        if ( obj1 instanceof StringValue ) {
            // Values of different syntaxes never compare equal, even with identical text.
            if (obj1.getSyntax() != obj2.getSyntax()) {
                return false;
            }
            
            String str1 = ((StringValue)obj1).getValue();
            String str2 = ((StringValue)obj2).getValue();

            int len1 = str1.length();
            int len2 = str2.length();
            int offset1 = 0;
            int offset2 = 0;

            //  we will be skipping over spaces and tabs
            String skip = new String(" \t");

            // Each pass skips blanks in both strings independently, then compares one character
            // from each; the first mismatch stops the scan.
            while (offset1 < len1 && offset2 < len2) {
                while (offset1 < len1 && skip.indexOf((int) str1.charAt(offset1)) != -1 ) {
                    offset1++;
                }

                while (offset2 < len2 && skip.indexOf((int) str2.charAt(offset2)) != -1 ) {
                    offset2++;
                }

                if (offset1 >= len1 || offset2 >= len2) {
                    break;
                }

                if (str1.charAt(offset1) == str2.charAt(offset2)) {
                    offset1++;
                    offset2++;
                }
                else {
                    break;
                }
            }

            // Equal only when both strings were consumed entirely, so "555 1234" and "5551234"
            // match while "5551234" and "555123" do not.
            if (  offset1 == len1 && offset2 == len2 ) {
                return true;
            }
        }
        else {
          throw new AdminError(BAD_EQUAL_OBJ, getClass());
        }

        return false;
    }

    public Syntax getSyntax()
    {
        return NDSSyntax.SYN_TEL_NUMBER;
    }
}
