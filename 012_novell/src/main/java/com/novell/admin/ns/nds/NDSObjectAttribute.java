package com.novell.admin.ns.nds;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;

public final class NDSObjectAttribute extends ObjectAttribute
{
    /**
     * Gets the NDSAttributeDefinition associated the this ObjectAttribute.
     *
     * @return the attribute definition.
     */
    public NDSAttributeDefinition getNDSAttributeDefinition()
    {
        // The cast holds when the attribute was built with an NDSAttributeDefinition; the second
        // constructor also accepts other definitions.
        return (NDSAttributeDefinition)getAttributeDefinition();
    }

    /** Constructs an Object attribute that is uninitialized. */
    public NDSObjectAttribute(NDSAttributeDefinition attributeDefinition)
    {
        super(attributeDefinition); 
        //Force the type to be NDSAttributeDefinition
    }

    /**
     * Constructs an Object attribute with values.
     *
     * @param attributeDefinition the definitions of the attribute.
     * @param components an array of <code> ValueComponent </code> objects.
     * @exception NamespaceException if the values do not match the
     * definition of the attribute.
     */
    public NDSObjectAttribute(AttributeDefinition attributeDefinition,
                              ValueComponent[] components)
                              throws NamespaceException
    {
        // This constructor takes any AttributeDefinition, so getNDSAttributeDefinition can fail
        // with a ClassCastException.
        super(attributeDefinition, components);
    }
}
