package com.novell.admin.snapins.soe;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.Syntax;
import com.novell.application.console.snapin.Shell;

import javax.swing.ImageIcon;

/**
 * The Attribute items in the SOE Tree.
 */
final class SoeAttribute extends SoeItem
{
    /** The original attribute for this item. */
    private ObjectAttribute origAttribute;
    
    /** Whether or not this attribute is single valued. */
    private boolean singleValued;
    
    /**
     * The name that is associated with the attribute.  This name is
     * translated, so it won't be reliable as a pointer.
     */
    private String name;
    
    /**
     * Gets the ImageIcon to show for this tree node.
     */
    ImageIcon getImage()
    {
        ImageIcon ii = null;
        
        // Both branches pick the same icons, so a dirty attribute looks the same as a clean one.
        if (!isDirty())
        {
            if (singleValued)
            {
                ii = Util.singleIcon;
            }
            else 
            {
                ii = Util.multiIcon;
            }
        }
        else
        {
            if (singleValued)
            {
                ii = Util.singleIcon;
            }
            else
            {
                ii = Util.multiIcon;
            }
        }
        
        return ii;
    }
    
    /**
     * Returns the display name for the attribute.
     * @return The attribute name.
     */
    String getName()
    {
        return name;
    }
    
    /**
     * Returns the attribute's type.
     * @return The attribute's type.
     */
    Syntax getSyntax()
    {
        // Uses the current attribute, which setAttribute or setData may have replaced, not
        // origAttribute.
        return attribute.getAttributeDefinition().getSyntax();
    }
    
    /**
     * Returns whether or not the attribute is single valued.
     */
    boolean isSingleValued()
    {
        return singleValued;
    }
    
    /**
     * Sets the attribute data in this attribute item.
     * @param attr The attribute data.
     */
    void setAttribute(ObjectAttribute attr)
    {
        // Each replacement adds one to the dirty count; origAttribute is kept so the change can be
        // compared with the original.
        attribute = attr;
        
        // Noting that we're dirty.
        incrementDirty();
    }
    
    /**
     * Gets the ORIGINAL attribute corresponding to this item.
     * @return The ObjectAttribute.
     */
    ObjectAttribute getOrigAttribute()
    {
        return origAttribute;
    }
    
    /**
     * Gets the data pointer for this object (the current ObjectAttribute).
     * @return The current ObjectAttribute.
     */
    Object getData()
    {
        return attribute;
    }
    
    /**
     * Sets the data pointer for this object (an ObjectAttribute).
     * @param data The attribute data.
     */
    void setData(Object data)
    {
        attribute = (ObjectAttribute)data;
        
        incrementDirty();
    }
    
    /**
     * Flushes the ImageIcons.
     */
    protected void finalize()
    {
        // These icons are static in Util and shared, so finalizing any one item flushes image data
        // for every node that uses them.
        if (Util.multiIcon != null)
        {
            Util.multiIcon.getImage().flush();
        }
        if (Util.singleIcon != null)
        {
            Util.singleIcon.getImage().flush();
        }
    }
    
    /**
     * Creates an Attribute tree node.
     */
    SoeAttribute(SoeObject so, ObjectAttribute attr)
    {
        super(so, attr);
        
        origAttribute = attr;
        AttributeDefinition ad = attr.getAttributeDefinition();
        singleValued = ad.isSingleValued();
        
        Shell shell = so.getShell();

        // Test if this ObjectEntry is in "flat" or full mode - this
        // determines whether or not to do string mapping.
        if (!so.isFullVersion())
        {
            // Do a localization lookup for this value.
            name = shell.getTranslatedString(
                so.getNamespace().getUniqueID(),
                attr.getName());
        }
        else
        {
            name = attr.getName();
        }
    }
}
