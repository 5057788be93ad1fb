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

import java.util.Vector;

/**
* class that understands Objectacl's syntax
*/
public final class ObjectACLFacade extends ValueListFacade
{
    /**
     * Error code given to AdminError when an ACL value list cannot be built.
     */
    private static final int COMP_CREATE = 1;

    /**
    * @param vl the ValueList that is understood
    * @exception IncompatibleComponentException if the ValueList is not of the Object ACL syntax
    */
    public ObjectACLFacade (ValueList vl) throws IncompatibleComponentException
    {
        super (vl);
        // The syntax is checked only after super(vl) has run, so the base class receives the list
        // before this check.
        if (vl.getSyntax () != NDSSyntax.SYN_OBJECT_ACL)
        {
            throw new IncompatibleComponentException();
        }        
    }

    /**
    * @return the protected attribute name found in the ObjectAcl
    */
    public String getProtectedAttrName()
    {
        // Element positions are fixed: 0 is the protected attribute name, 1 is the subject name
        // and 2 is the privileges; the setters use the same indexes.
        return ((StringValue)valueList.getElementAt(0)). getValue ();
    }
    
    /**
    * Return the subject name found in the ObjectAcl
    * @return the subject name found in the ObjectAcl
    */
    public String getSubjectName()
    {
        return ((StringValue)valueList.getElementAt(1)). getValue ();
    }
    
    /**
    * Return the privileges found in the ObjectAcl
    * @return the privileges found in the ObjectAcl
    */
    public long getPrivileges()
    {
        return ((LongValue)valueList.getElementAt(2)). getValue ();
    }

    /**
    * set the name of the protected attribute
    */
    public void setProtectedAttrName(String attrName)
    {
        // The attribute name is not validated here, unlike the subject name.
        replaceStringValue (attrName, 0);
    }

    /**
    * Create an ObjectACL's ValueList 
    * @param protectedAttrName the protected attribute name
    * @param subjName the subject name
    * @param privs the privileges
    * @return the ValueList created
    */
    public static ValueList createValueList(String protectedAttrName, String subjName, long privs)
    {
        try
        {
            Vector vals = new Vector();
            // The order of the vector must match the element positions the getters read.
            vals.addElement(protectedAttrName);
            vals.addElement(subjName);            
            // The privileges are boxed as Long to fill the long element at position 2.
            vals.addElement(new Long(privs));
            
            return (ValueList)NDSSyntax.SYN_OBJECT_ACL.createValueComponent(vals);
        }
        catch(ComponentCreationException e)
        {
            // A creation failure comes back as an unchecked AdminError, so callers see no checked
            // exception.
            throw new AdminError(
                       COMP_CREATE, 
                       "com.novell.admin.ns.nds.ObjectACLFacade");
        }
        
    }
    
    /**
    * Set the subject name found in the ObjectAcl
    * @param s the subject name
    */
    public void setSubjectName(String s)
    {
        // only values valid as distinguished names are accepted.
        if (((ValueStrategy)NDSSyntax.SYN_DIST_NAME.getStrategy()).canCreateValue(s))
            replaceStringValue (s, 1);
        else
            throw new FacadeParameterException();
    }
    
    /**
    * Set the privileges found in the ObjectAcl
    * @param l the privileges
    */
    public void setPrivileges(long l)
    {
        // The privilege value is not checked against any range.
        replaceLongValue (l, 2);
    }    
}
