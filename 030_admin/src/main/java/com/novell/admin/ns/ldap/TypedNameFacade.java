package com.novell.admin.ns.ldap;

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
 * A facade for Typed Names.  The typed name facade can contain the name of an object stored as an attribute value.
 */
 
final public class TypedNameFacade extends ValueListFacade {

//private constants

    //TypedName specific errorcodes
    /**
     * Used when creating a Value list to pass to the ValueList constructor
     */
    private static final int COMP_CREATE = 1; //cannot create component


//static methods

    /**
     * Creates a TypedName from the given object DN, level and interval.
     */
    public static ValueList createValueList(String object,
                                            long     level,  long interval) {
        Vector    arg;

        arg= new Vector();
        // Element order is DN, level, interval; the strategy below only accepts a String, so this
        // Vector goes down its rejecting branch.
        arg.addElement(object);
        arg.addElement(new Long(level));
        arg.addElement(new Long(interval));

        try {
            return (ValueList) LDAPSyntax.SYN_TYPED_NAME.createValueComponent(arg);
        }
        catch (ComponentCreationException e) {
            // The checked creation exception is rethrown as an unchecked AdminError.
            throw new AdminError(COMP_CREATE,
                                 "com.novell.admin.ns.ldap.TypedNameFacade");
        }
    } //createValueList

    //public methods

    /**
     * Returns the object this TypedNameFacade represents.
     *
     * @return the object represented by this TypedName Facade
     *
     * @post <code>returnValue != null</code> and <code>returnValue</code> is a valid DN.
     */
    public String getObject() {
        // Index 0 holds the DN, 1 the level and 2 the interval, matching the order the strategy
        // builds.
        return ((StringValue) valueList.getElementAt(0)).getValue();
    }

    /**
     * Returns the level at which this TypedNameFacade is used.
     *
     * @return the level at which the TypedName is used
     */
    public long getLevel() {
        return ((LongValue) valueList.getElementAt(1)).getValue();
    }

    /**
     * Returns the interval for this TypedNameFacade.
     *
     * @return the interval for this TypedName
     */
    public long getInterval() {
        return ((LongValue) valueList.getElementAt(2)).getValue();
    }

    /**
     * Sets the Object DN for this TypedName.
     *
     * @param object the object referenced by this TypedName
     *
     * @pre <code>object.canCreateValue(String) == true</code>
     */
    public void setObject(String object) {

        // The DN is validated before replacing; a rejected name leaves the old value in place and
        // throws FacadeParameterException.
        if (((ValueStrategy)LDAPSyntax.SYN_DN.getStrategy()).canCreateValue(object)) {
            replaceStringValue(object, 0);
            return;
        }
        
        throw new FacadeParameterException();
    }

    /**
     * Sets the level at which this TypedName is used.
     *
     * @param level the level at which this TypedName is used
     */
    public void setLevel(long level) {
        // Level and interval are stored unchecked; any long is accepted.
        replaceLongValue(level, 1);
    }

    /**
     * Sets the interval for this TypedName.
     *
     * @param interval the interval at which this TypedName is used
     */
    public void setInterval(long interval) {
        replaceLongValue(interval, 2);
    }

    /**
     * The syntax check runs after super, so a mismatched list throws only once super has run.
     */
    public TypedNameFacade(ValueList valueList) throws IncompatibleComponentException {
        super(valueList);

        if (valueList.getSyntax() != LDAPSyntax.SYN_TYPED_NAME) {
            throw new IncompatibleComponentException();
        }
    }
}
//class TypedNameFacade
