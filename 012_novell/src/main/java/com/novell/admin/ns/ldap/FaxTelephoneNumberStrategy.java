package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * A strategy for working with Fax Telephone Numbers.  This is just a
 * facade for operations on a ValueList.  NO FACADE IS CREATED!  It is up
 * to the user to use the list accessors properly to retrieve the embedded
 * data.  PrintableData, as always, is a legal format.  Any parameters may
 * also be provided in DirectoryString format, provided they meet a list
 * of pre-defined parameters.
 */
final class FaxTelephoneNumberStrategy extends ListStrategy {

    // Parameters are added in a hash table for convenience.  This way, it's
    // pretty easy to check to see if the parameter is within the legal list.
    private Hashtable paramTable = new Hashtable(7);

    //~ Methods ...............................................................

    /**
     * Creates the most skeletal ValueComponent, which is a list holding
     * only an empty printable string.
     */
    public ValueComponent createValueComponent() {
        ValueList value = new ValueList(LDAPSyntax.SYN_FAX_NUMBER);

        // The number slot is always first in the list, even in this empty form.
        value.initList(LDAPSyntax.SYN_PRINTABLE_STRING.createValueComponent());
        return value;
    }

    /**
     * Attempts to create a ValueList for Fax Telephone Number from the
     * given theData object, which contains a Vector of the list of parameters
     * or a string of parameters separated by '$'.
     *
     * @param theData
     *     an object containing the source data for creating the list data
     *     from.  At least one element is required.
     * @return
     *     the created ValueList object
     * @exception ComponentCreationException
     *     if unable to create the list with the elements.  This includes
     *     the case of no data elements present.  A minimum of one required.
     */
    public ValueComponent createValueComponent(Object theData)
    throws ComponentCreationException {
        if (theData instanceof String) {
            Vector theVector = new Vector(10);
            StringTokenizer tokens;

            // A '$' string is split into a Vector, so both input forms go through the same path.
            // Empty tokens are skipped, so "$$" gives no elements and is then rejected.
            tokens = new StringTokenizer((String)theData, "$");
            while (tokens.hasMoreTokens())
                theVector.addElement(tokens.nextToken());
            theData = theVector;
        }

        if (!(theData instanceof Vector))
            throw new ComponentCreationException();

        Vector vect = (Vector)theData;
        // An empty list cannot supply the number string, so it is refused.
        if (vect.size() == 0)
            throw new ComponentCreationException();

        Object           data;
        Enumeration      e;
        ValueList        list = new ValueList(LDAPSyntax.SYN_FAX_NUMBER);
        String           myNo = null;
        String           thisParam;
        // Sized for the worst case, where every element is a legal parameter.
        String[]         params = new String[vect.size()];
        int              paramCount = 0;

        // Locks the Vector while enumerating, so other code that synchronizes on it cannot change
        // it during the walk.
        synchronized(vect) {
            e = vect.elements();
            while (e.hasMoreElements()) {
                data = e.nextElement();
                if (data instanceof String) {
                    thisParam = (String)data;
                    // The first String becomes the number. Elements that are not Strings are
                    // skipped, so the number may come from a later position.
                    if (myNo == null)
                        // The 1st string is taken as the number itself
                        myNo = thisParam;
                    else
                        // Parameters that are not legal are dropped
                        if (isParamValid(thisParam))
                            params[paramCount++] = thisParam;
                }
            }
        }

        // If the Vector holds no String at all, myNo is still null here, and the outcome depends
        // on the printable string strategy.
        list.initList(LDAPSyntax.SYN_PRINTABLE_STRING.
                      createValueComponent(myNo));
        // Parameters are added in reverse of input order. For number, a3Width, b4Width, the list
        // becomes number, b4Width, a3Width.
        while (--paramCount >= 0)
            list.initList(LDAPSyntax.SYN_DIRECTORY_STRING.
                          createValueComponent(params[paramCount]));

        return list;
    }

    /**
     * No facade is created; always returns null.
     */
    public Object createFacade(ValueComponent value)
    throws IncompatibleComponentException {
        return null;
    }

    /**
     * Checks to see if the given parameter is contained in the
     * allowed parameter list.  If the parameter is, <code>true</code>
     * is returned.  The given string MUST be in canonical case as follows:
     * <ul>
     * <li>"twoDimensional"
     * <li>"findResolution"
     * <li>"unlimitedLength"
     * <li>"b4Length"
     * <li>"a3Width"
     * <li>"b4Width"
     * <li>"uncompressed"
     * </ul>
     *
     * Otherwise, it will return <code>false</code>.
     *
     * @param param
     *     the parameter string.
     * @return
     *     a boolean value indicating whether it is a legal parameter
     */
    private boolean isParamValid(String param) {
        // The match is exact and case-sensitive: "A3Width" is dropped.
        return paramTable.containsKey(param);
    }

    /**
     * Basic constructor.  Adds just the specified parameter names to the
     * table.
     */
    public FaxTelephoneNumberStrategy() {
        // Only the keys matter. The empty values are never read.
        paramTable.put("twoDimensional", "");
        paramTable.put("findResolution", "");
        paramTable.put("unlimitedLength", "");
        paramTable.put("b4Length", "");
        paramTable.put("a3Width", "");
        paramTable.put("b4Width", "");
        paramTable.put("uncompressed", "");
    }
}
