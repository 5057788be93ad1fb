/*
 * Orders ModifyMemberAssociationObject instances case-insensitively by role name, then by scope
 * name when the roles match.
 */
package com.novell.emframe.fw;

import java.util.Comparator;

/**
 * {@link AssociationObjectComparator} orders {@link ModifyMemberAssociationObject}
 * instances by role name and then by scope name, ignoring case.
 */
public final class AssociationObjectComparator
implements Comparator
{
    
    /**
     * Compares two {@link ModifyMemberAssociationObject} objects by their lower-cased
     * role names; when those are equal, by their lower-cased scope names.
     *
     * @param     o1        the first object to be compared
     * @param     o2        the second object to be compared
     *
     * @return    a negative integer, zero, or a positive integer as the first argument
     *            is less than, equal to, or greater than the second.
     *
     */
    @Override
    public int compare(Object o1, Object o2)
    {
        // Both arguments are cast directly, so anything other than a ModifyMemberAssociationObject
        // throws ClassCastException.
        ModifyMemberAssociationObject object1 = (ModifyMemberAssociationObject) o1;
        ModifyMemberAssociationObject object2 = (ModifyMemberAssociationObject) o2;
        
        // Both names are lower-cased before comparing, so "Admin" and "admin" count as the same
        // role and the scope name decides.
        String object1RoleName = object1.getRoleName().toLowerCase();
        String object2RoleName = object2.getRoleName().toLowerCase();

        String object1ScopeName = object1.getScopeName().toLowerCase();
        String object2ScopeName = object2.getScopeName().toLowerCase();
        if (object1RoleName.equals(object2RoleName)){
            // Same role, so order by scope name
            return object1ScopeName.compareTo(object2ScopeName);
        }
        
        return object1RoleName.compareTo(object2RoleName);

    }
}
