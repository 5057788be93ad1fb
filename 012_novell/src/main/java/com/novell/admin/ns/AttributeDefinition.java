package com.novell.admin.ns;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An AttributeDefinition is used to hold the Attribute definition
 * for a ClassDefinition object.  Schema definition are typically
 * a per object class definition that are also fairly dynamic i.e.
 * although an attribute is static in it's definition (e.g. cn) within an
 * AdminNamespace which does not allow for dynamic schema changes, a
 * ClassDefinition for those objects is typically (but not always) valid
 * only for those objects that are instantiated at that time.
 */
public abstract class AttributeDefinition implements Serializable {
    /**
     * Equality uses only name, syntax, sized and, when sized, the bounds; the alias names are left
     * out.
     */
    protected String name;
    
    protected Syntax syntax;
    protected boolean sized;
    protected long lowerBound;
    protected long upperBound;
    protected ArrayList aliasNames;

    /**
     * Constructor used to construct an attribute definition for a multi-valued
     * attribute whose value is a string, boolean, number, String8, NTSecurity
     * Descriptor, octet list, etc. A single value attribute is considered to be
     * a subset of the multi-value attribute with a restriction on the number of
     * values allowed.
     * 
     * @param attrName
     *            name of the attribute
     * @param syntax
     *            syntax of attribute value(s)
     */
    public AttributeDefinition(String attrName, Syntax syntax) {
        // Not sized, with bounds 0 and 0, which is why getLowerBound and getUpperBound return zero
        // for attributes that are not sized.
        this(attrName, syntax, false, 0, 0, null);
    }

    /**
     * Constructor used to specify a sized attribute definition
     * 
     * @param attrName
     *            name of the attribute
     * @param syntax
     *            syntax of attribute value(s)
     * @param lowerBound
     *            the lower bound of a sized attribute value (if the actual
     *            attribute value is a counted byte string, this is the array
     *            size)
     * @param upperBound
     *            the upper bound of a sized attribute value (if the actual
     *            attribute value is a string, number, etc., this is the max
     *            string length, max size, etc.)
     */
    public AttributeDefinition(String attrName, Syntax syntax, long lowerBound,
            long upperBound) {
        // Giving bounds always marks the definition as sized, even for 0 and 0.
        this(attrName, syntax, true, lowerBound, upperBound, null);
    }

    /**
     * Constructor used to construct an attribute definition for a multi-valued
     * attribute whose value is a string, boolean, number, String8, NTSecurity
     * Descriptor, octet list, etc. A single value attribute is considered to be
     * a subset of the multi-value attribute with a restriction on the number of
     * values allowed. Certain namespace do not allow aliases for attributes,
     * hence using this constructor, it is possible to place aliases with the
     * attribute itself.
     * 
     * @param attrName
     *            name of the attribute
     * @param syntax
     *            syntax of attribute value(s)
     * @param sized
     *            attribute value is fixed size
     * @param lowerBound
     *            the lower bound of a sized attribute value (if the actual
     *            attribute value is a counted byte string, this is the array
     *            size)
     * @param upperBound
     *            the upper bound of a sized attribute value (if the actual
     *            attribute value is a string, number, etc., this is the max
     *            string length, max size, etc.)
     * @param aliasArray
     *            array of aliases for to be associated with the attribute
     */
    public AttributeDefinition(String attrName, Syntax syntax, boolean sized,
            long lowerBound, long upperBound, String[] aliasArray) {
        name = attrName;
        this.syntax = syntax;
        this.sized = sized;
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;

        // The alias list is always created, so getAliasNames never returns null.
        aliasNames = new ArrayList(3);

        // add the aliases (assumes no duplicates)
        if (aliasArray != null) {
            for (int i = 0; i < aliasArray.length; i++) {
                // will assume that if the name matches the alias passed in,
                // that it is also the name, whether or not the name was already
                // passed
                // in as is.
                if (!aliasArray[i].equalsIgnoreCase(name))
                    aliasNames.add(aliasArray[i]);
            }
        }
    }

    /**
     * Gets the name of the attribute
     * 
     * @return name of the attribute
     */
    public String getName() {
        return name;
    }

    /**
     * Gets all the aliases for an attribute name
     * 
     * @return array of Strings containing the aliases associated with this
     *         attribute
     */
    public String[] getAliasNames() {
        // Returns a new array on each call, so callers cannot change the alias list through it.
        return (String[]) aliasNames
                .toArray(new String[0]);
    }

    /**
     * Gets the name of the aatribute definition
     * 
     * @return name of the attribute
     */
    public String toString() {
        return name;
    }

    /**
     * Gets the syntax of the attribute
     * 
     * @return syntax of attribute value(s)
     */
    public Syntax getSyntax() {
        return syntax;
    }

    /**
     * Sets the attribute definition syntax.
     * 
     * @param syn
     *            attribute values syntax
     */
    public void setSyntax(Syntax syn) {
        this.syntax = syn;
    }

    /**
     * Sized attribute values are fixed or have a fixed upper and lower bounds.
     * Things like booleans, strings, etc. typically have fixed upper and lower
     * bounds, but sized attributes typically utilize this in counted strings
     * enunicated byte arrays, etc. Be forewarned that anything which can have
     * multi-values (NT Security buffers, etc.) have unpredictable lengths and
     * are considered to be not sized. If of concern, the constraints apply to
     * value types, not attributes.
     * 
     * @return true if and only if the attribute value is fixed size
     */
    public boolean isSized() {
        return sized;
    }

    /**
     * Gets the lower bound of a sized attribute. For attributes which are not
     * sized, this method always returns zero. For actual sized attribute value
     * types, the meaning of the lower bounds of the value are dependant on the
     * syntax. For example, if the attribute is a string, the lower bound
     * indicates the minimum number of actual characters that must be in the
     * string. If the attribute is a counted byte string, the lower bound
     * indicates the minimum number of bytes that must be in the array (the
     * count itself). The requirememnt is that the value returned must be an
     * absolute numeric value independent of the actual attribute syntax.
     * 
     * @return the lower bound of the attribute value
     */
    public long getLowerBound() {
        return lowerBound;
    }

    /**
     * Gets the upper bound of a sized attribute. For attributes which are not
     * sized, this method always returns zero. For actual sized attribute value
     * types, the meaning of the upper bound of the value are dependant on the
     * syntax. For example, if the attribute is a string, the upper bound
     * indicates the maximum number of actual characters that must be in the
     * string. If the attribute is a counted byte string, the upper bound
     * indicates the maximum number of bytes that must be in the array. The
     * requirememnt is that the value returned must be an absolute numeric value
     * independent of the actual attribute syntax.
     * 
     * @return the upper bound of the attribute value
     */
    public long getUpperBound() {
        return upperBound;
    }

    /**
     * Indicates whether the attribute is hidden or not. This means something
     * slightly different depending upon the AdminNamespace. For NDS, it simply
     * indicates that the attribute is not shown. For LDAP, at runtime, this may
     * change based on the object class and it extensions (i.e. an attribute can
     * be hidden in one context, and not in another). This method is
     * purposefully vague since when you use this method you are implying that
     * it is a problem if implementation details get out of sync. In some cases,
     * you may want to make the statement that the schema may not be fully
     * realized until an object is instantiated within a given namespace, in
     * which case a definition object would only be fully realized and
     * accurracte after that object passes on state and instantiation to a
     * specific implementation. See AdminNamespace createNSObject for details.
     * 
     * @return true if the attribute is hidden, otherwise false
     */
    public abstract boolean isHidden();

    /**
     * Indicates whether the attribute is read only or not. This means something
     * slightly different depending upon the AdminNamespace. For NDS, it doesn't
     * mean that the attribute can't be written to, since that is determined by
     * rights, but that the schema field itself defines this as a constant.
     * Again, for LDAP, these values may change based on the type of object class
     * and entity. This method is purposefully vague and simplistic since when
     * you use this method you are implying that it is a problem if
     * implementation details get out of sync. In some cases, you may want to
     * make the statement that the schema may not be fully realized until an
     * object is instantiated within a given namespace, in which case a
     * definition object would only be fully realized and accurracte after that
     * object passes on state and instantiation to a specific implementation.
     * See AdminNamespace createNSObject for details.
     * 
     * @return true if the attribute is read only, otherwise false
     */
    public abstract boolean isReadOnly();

    /**
     * Indicates whether the attribute is a single value attribute or a multi
     * value attribute. Foe example, an LDAP attribute definition can be defined
     * as being multi valued even if in certain contexts, the attribute can be
     * only singly valued. This method is purposefully vague and simplistic since
     * when you use this method you are implying that it is a problem if
     * implementation details get out of sync. In some cases, you may want to
     * make the statement that the schema may not be fully realized until an
     * object is instantiated within a given namespace, in which case a
     * definition object would only be fully realized and accurracte after that
     * object passes on state and instantiation to a specific implementation.
     * See AdminNamespace createNSObject for details.
     * 
     * @return true if the attribute is single valued, otherwise false
     */
    public abstract boolean isSingleValued();

    /**
     * Indicates whether or not the attribute is aberrant.
     * 
     * @return true if the attribute is aberrant, otherwise false
     */
    public boolean isAberrant() {
        // Both of these default to false; subclasses override them where the namespace has such
        // attributes.
        return false;
    }

    /**
     * Indicates whether or not the attribute is operational.
     * 
     * @return true if the attribute is operational, otherwise false
     */
    public boolean isOperational() {
        return false;
    }

    /**
     * Creates an uninitialized object attribute that is based on this
     * definition.
     * <p>
     * All derived classes of NSObject must implement this method in order for
     * core functionality to work properly (in particular, the cloning of name
     * space objects).
     * </p>
     * 
     * @return an initialized instance of an object attribute based on the class
     *         definition
     */
    public abstract ObjectAttribute createAttribute();

    /**
     * hashCode is not overridden, so equal definitions may hash differently; do not use them as
     * HashMap or HashSet keys.
     */
    public boolean equals(Object obj) {
        boolean retVal = false;
        if (obj == this)
            retVal = true;
        else if (obj instanceof AttributeDefinition) {
            AttributeDefinition other = (AttributeDefinition) obj;

            // Syntaxes are compared by identity, so two equal but different Syntax objects make
            // the definitions unequal.
            if (syntax == other.syntax) {
                // The name is compared with case, unlike the alias filter in the constructor; a
                // null name throws NullPointerException.
                if (name.equals(other.name)) {
                    if (sized == other.sized) {
                        // Bounds matter only for sized definitions; two definitions that are not
                        // sized but have different stored bounds still count as equal.
                        if (sized) {
                            if (lowerBound == other.lowerBound
                                    && upperBound == other.upperBound)
                                retVal = true;
                        } else
                            retVal = true;
                    }
                }
            }
        }

        return retVal;
    }
}
