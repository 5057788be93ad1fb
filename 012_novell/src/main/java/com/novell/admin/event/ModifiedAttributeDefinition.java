/*
 * Holds three attribute tables set once in the constructor. The getters return the same Hashtable
 * objects that were passed in, so changes made through them are seen by every holder of this
 * instance.
 */
package com.novell.admin.event;

import java.util.Hashtable;

/**
 * The attributes changed by a modify operation, each table keyed by attribute name.
 */
public class ModifiedAttributeDefinition
{
    private Hashtable added;
    private Hashtable modified;
    private Hashtable deleted;

    public ModifiedAttributeDefinition(Hashtable added, Hashtable modified, Hashtable deleted)
    {
        this.added = added;
        this.modified = modified;
        this.deleted = deleted;
    }

    public Hashtable getAddedAttributes()
    {
        return added;
    }

    public Hashtable getModifiedAttributes()
    {
        return modified;
    }

    public Hashtable getDeletedAttributes()
    {
        return deleted;
    }
}
