package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminError;

/**
* Performs value operations on Boolean syntax component values.
* @see ValueStrategy
*/
abstract public class BooleanStrategy implements ValueStrategy {

    //The available error information codes.
    
    /** Unable to compare Component for equality. */
    private static final int BAD_EQUAL_OBJ = 1;
    /** Unable to compare Component for order. */
    private static final int BAD_COMPARE_OBJ = 2;
    /** Unable to create printable name. */
    private static final int BAD_TOSTRING_OBJ = 3;
    /** Unable to compare Component boundaries. */
    private static final int BAD_BOUNDS_OBJ = 4;
    
    /**
     * Return the syntax associated with this strategy class.
     * @return The syntax associated with this strategy class.
     */
    abstract public Syntax getSyntax();
    
    /** Boolean syntax strategies permit the manipulation of boolean values. */
    public BooleanStrategy() {
    }

    /**
     * Determines if the syntax strategy can create a Component from the specified object.
     * @param object Java object to check 
     * @return true if the object can be used to create a Component, otherwise, false.
     */
    public boolean canCreateValue(Object object) {
        // Any String is accepted; createValueComponent turns anything other than "true", ignoring
        // case, into false.
        return object instanceof Boolean || object instanceof String;
    }

    /**
     * Creates a default Boolean Component with the value true.
     * @return a Component.
     */
    public ValueComponent createValueComponent() {
        return new BooleanValue (getSyntax(), new Boolean (true));
    }

    /**
     * Returns a Component created from the specified object.
     * @param object Instance of the object to create the Component from.
     * @return A Component.
     * @see ComponentCreationException
     * @exception ComponentCreationException Thrown if the Component cannot be created.
     */
    public ValueComponent createValueComponent(Object object)
        throws ComponentCreationException {
        if (object instanceof Boolean)
            return new BooleanValue (getSyntax(), (Boolean) object);
        else if (object instanceof String)
            return new BooleanValue (getSyntax(), new Boolean ((String) object));

        // Reached for null or any type other than Boolean and String.
        throw new ComponentCreationException ();
    }

    /**
     * Determines whether two Booleans are equal.
     * @param obj1 Boolean1
     * @param obj2 Boolean2
     * @return True if they are equal, otherwise false.
     * @see Boolean
     */
    public boolean equals(ValueComponent obj1, ValueComponent obj2) {
        // Only obj1 is type-checked; a non-BooleanValue obj2 with the same syntax fails at the
        // cast with ClassCastException and not AdminError.
        if (obj1 instanceof BooleanValue) {
            if (obj1.getSyntax() != obj2.getSyntax())
                return false;

            BooleanValue v1 = (BooleanValue) obj1;
            BooleanValue v2 = (BooleanValue) obj2;

            // Compares primitive booleans, so two distinct Boolean objects holding the same value
            // are equal.
            return v1.getValue() == v2.getValue();
        }

        throw new AdminError (BAD_EQUAL_OBJ, getClass ());
    }

    /**
     * Compares two Booleans.
     * @param obj1 Boolean1
     * @param obj2 Boolean2
     * @return the difference of the syntax ids if the syntaxes differ; otherwise 0 if the values are the same, -1 if obj1 is false and obj2 is true, and 1 if obj1 is true and obj2 is false.
     * @see Boolean
     */
    public long compare(ValueComponent obj1, ValueComponent obj2) {
        if (obj1 instanceof BooleanValue && obj2 instanceof BooleanValue) {
            // Values of different syntaxes are ordered by syntax id first, for example ids 5 and 3
            // give 2, before their boolean values are looked at.
            if (obj1.getSyntax() != obj2.getSyntax())
                return obj1.getSyntax().getId() - obj2.getSyntax().getId();

            BooleanValue v1 = (BooleanValue) obj1;
            BooleanValue v2 = (BooleanValue) obj2;
            boolean b1 = v1.getValue();
            boolean b2 = v2.getValue();

            long result = 0L;

            // Orders false before true.
            if (!b1 && b2)
                result = -1L;
            else if (b1 && !b2)
                result = 1L;

            return result;
        }

        throw new AdminError (BAD_COMPARE_OBJ, getClass ());
    }

    /**
     * Converts the Boolean to a String.
     * @param obj Instance of the Boolean to convert to a String
     * @return String containing the String representation of the boolean.
     * @see Boolean
     */
    public String toString(ValueComponent obj) {
        if (obj instanceof BooleanValue)
            return ((BooleanValue) obj).getBooleanValue ().toString ();
        else
            throw new AdminError (BAD_TOSTRING_OBJ, getClass ());
    }

    /**
     * Determines if a Boolean Component lies within the bounds (always returns false).
     * @param component Boolean component to compare
     * @param lbound Lower bounds
     * @param ubound Upper bounds
     * @return false
     */
    public boolean isWithinBounds(ValueComponent component, long lbound, long ubound) {
        // Booleans have no size, so a boolean value is never reported as within any bounds.
        if (component instanceof BooleanValue)
            return false;
        else
            throw new AdminError (BAD_BOUNDS_OBJ, getClass ());
    }

}
