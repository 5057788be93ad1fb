/*
 * Supplies the matching-rule-use-description LDAP syntax as a string strategy whose equals
 * delegates to the inherited equalsIgnoreCase comparison instead of the default one.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

final class MatchingRuleUseDescriptionStrategy extends StringStrategy {
        
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_MATCHING_RULE_USE_DESCRIPTION;
    }
    
    @Override
    public boolean equals(ValueComponent comp1, ValueComponent comp2) {
        return super.equalsIgnoreCase(comp1, comp2);
    }
}
