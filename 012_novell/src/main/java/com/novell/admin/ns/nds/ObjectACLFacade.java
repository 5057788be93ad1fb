package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.FacadeParameterException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;
import com.novell.admin.ns.ValueStrategy;
import com.novell.admin.ns.ldap.LDAPSyntax;

import java.util.Vector;

/**
 * This class provides a specific interface supporting the creation,
 * retrieval, and manipulation of Object ACLs.
 */
public final class ObjectACLFacade extends ValueListFacade {

    /**
     * Error code identifying a component creation error.
     */
    private static final int COMP_CREATE = 1;

    /**
     * Creates a ValueList object representing an Object ACL from the
     * protected attribute name, the subject name and the privileges.
     */
    public static ValueList createValueList(
        String protName,
        String theSubject,
        long thePrivileges) {

        // The order of the two strings matters: the strategy takes the first String as the
        // protected attribute name and the second as the subject.
        try {
            Vector objACL = new Vector();

            objACL.addElement(protName);
            objACL.addElement(theSubject);
            objACL.addElement(new Long(thePrivileges));

            return (ValueList) (NDSSyntax.SYN_OBJECT_ACL)
                        .createValueComponent(objACL);
        } catch (ComponentCreationException e) {
            throw new AdminError(COMP_CREATE, "com.novell.admin.ns.nds.ObjectACLFacade");
        }

    }

    /**
     * Returns the name of the property the ACL grants access to.
     */
    public String getProtectedAttrName() {
        // Index 0 is the attribute name, 1 the subject and 2 the privileges, as fixed by
        // ObjectACLStrategy.
        return ((StringValue) valueList.getElementAt(0)).getValue();
    }

    /**
     * Returns the subject's Dist. Name.
     */
    public String getSubjectName() {
        return ((StringValue) valueList.getElementAt(1)).getValue();
    }

    /**
     * Returns the access privileges.
     */
    public long getPrivileges() {
        return ((LongValue) valueList.getElementAt(2)).getValue();
    }

    /**
     * The parts of an NVDS ACL (LDAPSyntax.SYN_NVDS_ACL): the privileges, the modifier, the
     * trustee, the filter, the scope, the class name and the attribute name.
     */
    public long getNVDSPrivileges() {
        return ((LongValue) valueList.getElementAt(0)).getValue();
    }

    public long getNVDSModifier() {
        return ((LongValue) valueList.getElementAt(1)).getValue();
    }

    public String getNVDSTrustee() {
        return ((StringValue) valueList.getElementAt(2)).getValue();
    }

    public String getNVDSFilter() {
        return ((StringValue) valueList.getElementAt(3)).getValue();
    }

    public String getNVDSScope() {
        return ((StringValue) valueList.getElementAt(4)).getValue();
    }

    public String getNVDSClassName() {
        return ((StringValue) valueList.getElementAt(5)).getValue();
    }

    public String getNVDSAttributeName() {
        return ((StringValue) valueList.getElementAt(6)).getValue();
    }

    /**
     * Sets the protected attribute name.
     */
    public void setProtectedAttrName(String protAttrName) {
        replaceStringValue(protAttrName, 0);
    }

    /**
     * Sets the subject name.
     */
    public void setSubjectName(String subjectName) {

        // The subject is checked against the Distinguished Name strategy before replacing it. A
        // value that fails the check raises FacadeParameterException and leaves the list
        // unchanged.
        if (((ValueStrategy) (NDSSyntax.SYN_DIST_NAME)
                    .getStrategy()).canCreateValue(subjectName)) {
            replaceStringValue(subjectName, 1);
        } else {
            throw new FacadeParameterException();
        }
    }

    /**
     * Sets the set of granted privileges.
     */
    public void setPrivileges(long set) {
        replaceLongValue(set, 2);
    }

    /**
     * This constructor builds a new object component given a ValueList
     * parameter.
     * 
     * @throws IncompatibleComponentException
     */
    public ObjectACLFacade(ValueList valueList)
    
        throws IncompatibleComponentException {
            
        super(valueList);
        
        // the ACL syntaxes of the directory and of LDAP (LDAPSyntax.SYN_NDS_ACL, SYN_NVDS_ACL)
        if (valueList.getSyntax() != NDSSyntax.SYN_OBJECT_ACL && valueList.getSyntax() != LDAPSyntax.SYN_NDS_ACL
                && valueList.getSyntax() != LDAPSyntax.SYN_NVDS_ACL) {
            throw new IncompatibleComponentException();
        }
    }
}
