package com.novell.admin.snapins.soe;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.application.console.snapin.ObjectEntry;

import javax.swing.ImageIcon;

/**
 * Superclass for each of the items that can be put into the editor panel.
 */
abstract class SoeItem 
{
    /** Handle to the ObjectEntry. */
    protected ObjectEntry oe;
    
    /** Current attribute. */
    protected ObjectAttribute attribute;
    
    /** Whether the item is writeable. */
    protected boolean writeable;
    
    /** Whether the item is read only. */
    protected boolean readOnly;
    
    /** Whether the item is mandatory. */
    protected boolean mandatory;
    
    /** Whether the item contains naming. */
    protected boolean naming;
    
    /** Whether the item is aberrant. */
    protected boolean aberrant;
    
    /** Attribute bounds. */
    protected long lowerBound, upperBound;
    
    /** Dirty attribute value count. */
    protected int dirtyCount;
    
    /**
     * Gets the display name for this item.
     */
    abstract String getName();
    
    /**
     * Gets the syntax for this item.
     */
    abstract Syntax getSyntax();
    
    /**
     * Returns the object attribute being represented by this thing.
     */
    abstract Object getData();
    
    /**
     * Sets the data pointer for this object.
     * @param data The item data.
     */
    abstract void setData(Object data);

    /**
     * Gets the ImageIcon to show for this tree node.
     */
    abstract ImageIcon getImage();
    
    /**
     * Returns the lower bound.
     */
    long getLowerBound()
    {
        return lowerBound;
    }
    
    /**
     * Returns the upper bound.
     */
    long getUpperBound()
    {
        return upperBound;
    }
    
    /**
     * Whether or not the object is read only.
     * @return Whether or not the object is readonly.
     */
    boolean isReadOnly()
    {
        return readOnly;
    }
    
    /**
     * Whether or not the object is mandatory.
     * @return Whether or not the object is mandatory.
     */
    boolean isMandatory()
    {
        return mandatory;
    }

    /**
     * Whether or not the object supplies naming.
     * @return Whether or not the object supplies naming.
     */
    boolean isNaming()
    {
        return naming;
    }

    /**
     * Whether or not the object is aberrant.
     * @return Whether or not the object is aberrant.
     */
    boolean isAberrant()
    {
        return aberrant;
    }

    /**
     * Returns the string.
     */
    public String toString()
    {
        return getName();
    }
    
    /**
     * Call this when this item gets changed.
     */
    void incrementDirty()
    {
        // The count goes up once per change so that each Cancel can undo exactly one change with
        // decrementDirty.
        dirtyCount++;
    }
    
    /**
     * Call this if the changes the user made in the node are reversed
     * (by hitting Cancel in some editor dialog).  Note that this value
     * can never be < 0. 
     */
    void decrementDirty()
    {
        // The count never goes below zero, so extra cancels cannot make an item look clean before
        // an earlier change is undone.
        if (dirtyCount > 0)
        {
            dirtyCount--;
        }
    }
    
    /**
     * Call this when the contents of the node are saved.
     */
    void resetDirty()
    {
        // A save clears every pending change at once, however many there were.
        dirtyCount = 0;
    }
    
    /**
     * Gets the current "dirty count" for this object.
     * @return The dirty count.
     */
    int getDirtyCount()
    {
        return dirtyCount;
    }

    /**
     * Returns whether or not this item has been changed by a user.
     * @return Whether or not this item's contents have changed.
     */
    boolean isDirty()
    {
        // Dirty means at least one change has not been reversed or saved.
        if (dirtyCount > 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Gets the current attribute object.
     * @return The current ObjectAttribute.
     */
    ObjectAttribute getAttribute()
    {
        return attribute;
    }
    
    /**
     * Returns the ObjectEntry corresponding to this item.  Useful for when
     * we're looking for actual values instead of trying to get the tree
     * to do anything.
     * @return The object's ObjectEntry.
     */
    ObjectEntry getOE()
    {
        return oe;
    }

    /**
     * Constructor.
     * @param so The owning SoeObject.
     * @param attr The ObjectAttribute assigned to this item.
     */
    SoeItem(SoeObject so, ObjectAttribute attr)
    {
        // Bounds and the read-only and aberrant flags are fixed from the definition here and are
        // not refreshed if the attribute is replaced later.
        AttributeDefinition ad = attr.getAttributeDefinition();
        oe = so.getOE();
        attribute = attr;
        
        lowerBound = ad.getLowerBound();
        upperBound = ad.getUpperBound();
        readOnly = ad.isReadOnly();
        aberrant = ad.isAberrant();
        // Mandatory and naming status are looked up by attribute name on the owning SoeObject.
        mandatory = so.isAttributeMandatory(attr.getName());
        naming = so.isNamedBy(attr.getName());
    }
    
}
