package com.novell.admin.snapins.soe;

import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;

import javax.swing.ImageIcon;

/**
 * The list items in the SOE Tree.
 */
final class SoeList extends SoeItem
{
    /** The pointer to the ValueList represented in this item (if any). */
    private ValueList list;
    
    /** The ORIGINAL ValueList represented in this item (if any). */
    private ValueList origList;
    
    /** Whether or not the list items can be removed. */
    private boolean removable;
    
    /** Whether or not the list items can be added. */
    private boolean addable;
    
    /**
     * Gets the ImageIcon to show for this tree node.
     */
    ImageIcon getImage()
    {
        ImageIcon ii = null;
        
        // Both branches choose the same icon, so the dirty state does not change a list's icon.
        if (!isDirty())
        {
            // If we can add to this list, it's a dynamic list.  If we
            // can't add to it, we can only edit individual values in the list.
            if (isAddable())
            {
                ii = Util.dynamicIcon;
            }
            else
            {
                ii = Util.fixedIcon;
            }
        }
        else
        {
            // We're dirty, so if we can add to it that means we're
            // dynamic.
            if (isAddable())
            {
                ii = Util.dynamicIcon;
            }
            else
            {
                ii = Util.fixedIcon;
            }
        }
        return ii;
    }
    
    /**
     * Returns the display name for the list.
     * @return The list name.
     */
    String getName()
    {
        // The name comes from the current list, which setList or setData may have replaced.
        return list.toString();
    }
    
    /**
     * Returns the list's type.
     * @return The list's type.
     */
    Syntax getSyntax()
    {
        // The cast assumes every ValueList used here is also a ValueComponent; if not, a
        // ClassCastException is thrown.
        return list.getSyntax();
    }
    
    /**
     * Whether or not this list can have values added to it.
     * @return Whether or not this list can have values added to it.
     */
    boolean isAddable()
    {
        return addable;
    }
    
    /**
     * Whether or not this list can have values removed from it.
     * @return Whether or not this list can have values removed from it.
     */
    boolean isRemovable()
    {
        return removable;
    }

    /**
     * Sets the ValueList data in this attribute item.
     * @param vList The ValueList.
     */
    void setList(ValueList vList)
    {
        // Save it as a member.
        list = vList;

        // Indicate that this node has been changed.
        incrementDirty();
    }

    /**
     * Returns a handle to the item's ValueList.
     * @return ValueList The ValueList for this SoeList.
     */
    ValueList getList()
    {
        return list;
    }
    
    /**
     * Gets the ORIGINAL ValueList corresponding to this item.
     * @return The ValueList.
     */
    ValueList getOrigList()
    {
        return origList;
    }
    
    /**
     * Gets the data pointer for this object (the ValueList).
     * @return This list's ValueList.
     */
    Object getData()
    {
        return list;
    }
    
    /**
     * Sets the data pointer for this object (the ValueList).  This method
     * takes an Object for the purposes of the SoeItem class.
     * @param data The list data.
     */
    void setData(Object data)
    {
        list = (ValueList)data;
        incrementDirty();
    }
    
    /**
     * Flushes the ImageIcons.
     */
    protected void finalize()
    {
        if (Util.dynamicIcon != null)
        {
            Util.dynamicIcon.getImage().flush();
        }
        if (Util.fixedIcon != null)
        {
            Util.fixedIcon.getImage().flush();
        }
    }
    
    /**
     * Creates a list tree node.
     */
    SoeList(SoeObject so, ObjectAttribute attr, ValueList curList, 
                 ValueList origList)
    {
        super(so, attr);
        this.origList = origList;
        
        // The current list starts out as the original list.
        this.list = origList;
        
        // Test whether or not we can add values to this list.
        if (origList.getAddableSyntaxes().size() > 0)
        {
            addable = true;
        }
        
        // Test whether or not we can remove values from this list.
        if (curList != null)
        {
            if (curList.getAddableSyntaxes().size() > 0)
            {
                removable = true;
            }
        }
        
        // If we didn't pass a ValueList in, but the Attribute being worked
        // on is not single valued, it must be removable.
        else if (!attr.getAttributeDefinition().isSingleValued())
        {
            removable = true;
        }
        
    }
}
