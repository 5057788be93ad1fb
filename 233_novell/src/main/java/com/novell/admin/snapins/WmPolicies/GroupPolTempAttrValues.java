package com.novell.admin.snapins.WmPolicies;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSSyntax;

import java.util.Enumeration;

/**
 * This class traps the user's modifications to the attributes of the
 * policy object. There is one instance per attribute wrapper.
 *
 */
class GroupPolTempAttrValues {

    /**
     * Stays null until the user changes the value; the getters then fall back to the stored
     * attribute.
     */
    Object newValue;
    AttributeWrapper attr;

    GroupPolTempAttrValues(AttributeWrapper attr) {
        this.attr = attr;
    }

    /**
     * Returns new, modified value if the attribute has been changed.
     * Otherwise returns the original attribute value.
     */
    boolean getBooleanValue() {
        NDSSyntax syn = attr.getSyntax();
        // Answers only when the attribute has boolean syntax; any other syntax returns false.
        if (syn == NDSSyntax.SYN_BOOLEAN) {
            if (newValue == null) {
                return attr.getBooleanValue();
            } else {
                return ((Boolean) newValue).booleanValue();
            }
        }
        return false;
    }

    /**
     * Returns new, modified value if the attribute has been changed.
     * Otherwise returns the original attribute value.
     */
    int getIntValue() {
        NDSSyntax syn = attr.getSyntax();

        if (syn == NDSSyntax.SYN_INTEGER) {
            if (newValue == null) {
                return attr.getIntegerValue();
            } else {
                // newValue must be an Integer here, which setValue(int) guarantees;
                // setValue(Object) does not.
                return ((Integer) newValue).intValue();
            }
        }
        return 0;
    }

    /**
     * Returns new, modified value if the attribute has been changed.
     * Otherwise returns the original attribute value.
     */
    long getLongValue() {
        try {
            // Goes through the string form, so it only works for CI string attributes; "" from
            // other syntaxes gives 0 after the NumberFormatException.
            return (new Long(getStringValue())).longValue();
        } catch (NumberFormatException e) {
        }
        return 0;
    }

    /**
     * Returns the new, modified value, or null if none has been set.
     */
    Object getObject() {
        return newValue;
    }

    /**
     * Returns new, modified value if the attribute has been changed.
     * Otherwise returns the original attribute value.
     */
    String getStringValue() {
        NDSSyntax syn = attr.getSyntax();
        if (syn == NDSSyntax.SYN_CI_STRING) {
            if (newValue == null) {
                return attr.getStringValue();
            } else {
                return (String) newValue;
            }
        }
        // Non-string syntaxes return "" rather than null.
        return "";
    }

    // Forces attribute to be rewritten.
    void rewrite() {
        try {
            ValueComponent oldVC;
            // Builds a component from newValue, which may still be null if no change was recorded.
            ValueComponent newVC = (
                    attr.getSyntax()).createValueComponent(newValue);
            Enumeration valueComponents = attr.getValueComponents();
            // Only the first existing value is replaced; any extra values are kept.
            if (valueComponents.hasMoreElements()) {
                oldVC = (ValueComponent) valueComponents.nextElement();
                attr.replaceComponent(oldVC, newVC);
            } else {
                attr.addComponent(newVC);
            }
        } catch (ComponentCreationException ce) {
            ce.printStackTrace();
        }
    }

    void setValue(int value) {
        NDSSyntax syn = attr.getSyntax();

        // The value is silently dropped unless the syntax is integer.
        if (syn == NDSSyntax.SYN_INTEGER) {
            newValue = new Integer(value);
        }
    }

    void setValue(long value) {
        // Stored as text, for example 30 becomes "30", so it only takes effect on CI string
        // attributes.
        String strValue = new Long(value).toString();
        setValue(strValue);
    }

    void setValue(Object value) {
        // Stores the value with no syntax check, unlike the typed setters.
        newValue = value;
    }

    void setValue(String value) {
        NDSSyntax syn = attr.getSyntax();
        if (syn == NDSSyntax.SYN_CI_STRING) {
            newValue = value;
        }
    }
}
