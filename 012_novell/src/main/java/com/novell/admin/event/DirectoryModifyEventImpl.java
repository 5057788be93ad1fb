/*
 * Extends the plain event with a ModifiedAttributeDefinition stored as given. The full constructor
 * passes the first three values to DirectoryEventImpl, and the no-argument one leaves the
 * attributes null.
 */
package com.novell.admin.event;

/**
 * A modify event, which also tells which attributes were added, modified and deleted.
 */
public class DirectoryModifyEventImpl extends DirectoryEventImpl
{
    private ModifiedAttributeDefinition modifiedAttributes;

    public DirectoryModifyEventImpl()
    {
    }

    public DirectoryModifyEventImpl(int operation, Object oldValue, Object newValue,
                                    ModifiedAttributeDefinition modifiedAttributes)
    {
        super(operation, oldValue, newValue);
        this.modifiedAttributes = modifiedAttributes;
    }

    public ModifiedAttributeDefinition getModifiedAttributes()
    {
        return modifiedAttributes;
    }

    public void setModifiedAttributes(ModifiedAttributeDefinition modifiedAttributes)
    {
        this.modifiedAttributes = modifiedAttributes;
    }
}
