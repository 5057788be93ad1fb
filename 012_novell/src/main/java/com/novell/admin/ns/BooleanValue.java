package com.novell.admin.ns;

/**
 * Boolean value of an Attribute
 */
public final class BooleanValue extends Value {
    /**
     * Can hold null through the Boolean constructor, and then getValue throws
     * NullPointerException.
     */
    private Boolean value;

    /**
     * Class constructor supplying the attribute syntax and the boolean value
     * 
     * @param syntax
     *            attribute syntax
     * @param bool
     *            boolean value
     */
    public BooleanValue(Syntax syntax, Boolean bool) {
        super(syntax);
        value = bool;
    }

    /**
     * Class constructor supplying the attribute syntax and the boolean value
     * 
     * @param syntax
     *            attribute syntax
     * @param bool
     *            boolean value (the primitive type)
     */
    public BooleanValue(Syntax syntax, boolean bool) {
        super(syntax);
        // Boolean.valueOf(bool) would give the same value without creating a new object each time.
        value = new Boolean(bool);
    }

    /**
     * @return the primitive boolean value of the attribute.
     */
    public boolean getValue() {
        // Unboxes the stored value, so a null value fails here but not in getBooleanValue.
        return value.booleanValue();
    }

    /**
     * @return the boolean object containing the value of the attribute.
     */
    public Boolean getBooleanValue() {
        return value;
    }

    /**
     * Gets the value of this attribute directly as a boolean object. This can
     * be useful in applications that know the specific value type of an
     * attribute, but don't necessarily know about the attribute itself. See
     * Value for more information about attribute values.
     * 
     * @return the value of the attribute as a boolean object
     */
    public Object getObjectValue() {
        return value;
    }

}
