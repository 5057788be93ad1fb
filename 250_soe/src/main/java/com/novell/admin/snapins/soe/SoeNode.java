package com.novell.admin.snapins.soe;

import com.novell.admin.common.editors.ValueEditor;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.application.console.snapin.ObjectEntry;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

/**
 * Main node that is inserted into the Swing tree model.
 */
final class SoeNode extends DefaultMutableTreeNode implements PropertyChangeListener
{
    /**
     * The tree model this node is associated with.
     */
    private SoeTreeModel model;
    
    /** Whether or not this node has loaded any children nodes. */
    private boolean loaded;

    /** Whether or not this is a new node. */
    private boolean newNode;
    
    /** Whether or not this node is a leaf. */
    private boolean leaf;
    
    /**
     * Returns the value of this tree node.
     * @return The node name.
     */
    String getName()
    {
        String ret = null;
        SoeItem item = getItem();
        if (item != null)
        {
            // An item's display name takes priority; nodes holding a plain String fall back to the
            // user object's text.
            ret = item.getName();
        }
        else 
        {
            ret = super.toString();
        }
        
        return ret;
    }
    
    /**
     * Gets the data pointer for this object.
     * @return The object pointed to by this node's item.
     */
    Object getData()
    {
        Object ret = null;
        SoeItem item = getItem();
        if (item != null)
        {
            ret = item.getData();
        }
        return ret;
    }
    
    /**
     * Returns the node's item.  This method may return null.
     * @return The SoeItem for this node.
     */
    SoeItem getItem()
    {
        Object obj = getUserObject();
        if (obj instanceof SoeItem)
        {
            return (SoeItem)obj;
        }
        return null;
    }
    
    /**
     * Whether or not this attribute is read-only.
     * @return Whether or not the attribute is read-only.
     */
    boolean isReadOnly()
    {
        boolean ret = false;
        SoeItem item = getItem();
        if (item != null)
        {
            ret = item.isReadOnly();
        }
        return ret;
    }
    
    /**
     * Gets the value editor object for this item.
     * @return The ValueEditor for this item.
     */
    ValueEditor getEditor()
    {
        SoeItem item = getItem();
        if (item == null)
        {
            return null;
        }
        
        ObjectEntry oe = item.getOE();
        ObjectAttribute oa = item.getAttribute();
        
        // Test to see if this item is an ObjectAttribute.
        if (item instanceof SoeAttribute)
        {
            // Return an Editor for the attribute.
            AttributeDefinition ad = oa.getAttributeDefinition();
            
            // Attribute nodes get an editor for the whole attribute definition.
            return EditorRegistry.getAttributeEditor(ad, oe);
        }
        else
        {
            // This item is a ValueComponent, so just return an Editor
            // for it.
            ValueEditor ve = 
                EditorRegistry.getValueEditor((ValueComponent)item.getData(),
                                              oa.getAttributeDefinition(), oe);
            return ve;            
        }
    }

    /**
     * Determines if this node can be added to.
     * @return Whether or not the node can be added to.
     */
    boolean isAddable()
    {
        boolean ret = false;
        SoeItem item = getItem();
        if (item != null)
        {
            // Test to make sure the thing is not read only - can't add
            // to read only items.
            if (!item.isReadOnly())
            {
                // A SoeList can be added to if the list itself says so.
                if (item instanceof SoeList)
                {
                    ret = ((SoeList)item).isAddable();
                }
                else if (item instanceof SoeAttribute)
                {
                    ret = !((SoeAttribute)item).isSingleValued();
                }
            }
        }
        return ret;
    }
    
    /**
     * Determines if this node can be removed.  Read only items can never
     * be removed.  Rules for the others are:
     * 
     * 1. Values and lists can only be removed if their parent has more
     *    than one child and the value or list itself says so.
     * 2. Attribute can be removed if it is not mandatory.
     * 
     * @return Whether or not the node can be removed.
     */
    boolean isRemovable()
    {
        boolean ret = false;
        SoeItem item = getItem();
        if (item != null)
        {
            // Test to make sure the thing is not read only - can't remove
            // read only items.
            if (!item.isReadOnly())
            {
                // A value may be removed only if it is not the only child of its parent, so an
                // attribute is never left empty by this path.
                if (item instanceof SoeValue)
                {
                    TreeNode parent = getParent();
                    if (parent != null && parent.getChildCount() > 1)
                    {
                        // Does the value say we can remove it.
                        return ((SoeValue)item).isRemovable();                        
                    }
                    else
                    {
                        return false;
                    }
                }
                else if (item instanceof SoeList)
                {
                    // Test if the value count is over 1 - we can't remove it
                    // if there's only one value in the list.
                    if (getParent().getChildCount() > 1)
                    {
                        // Note the list is removable, return that value.
                        return ((SoeList)item).isRemovable();
                    }
                    else
                    {
                        // The list is only single valued, we can't remove
                        // that.
                        return false;
                    }
                }
                else if (item instanceof SoeAttribute)
                {
                    // Anything not mandatory is removable.
                    ret = !((SoeAttribute)item).isMandatory();
                }
            }
        }
        
        return ret;
    }
    
    /**
     * Getter for the tree model that contains this node.
     * @return The SoeTreeModel associated with this node (can be null).
     */
    SoeTreeModel getModel()
    {
        return model;
    }
    
    /**
     * Tell the model that this node changed (so it gets redrawn).
     */
    public void propertyChange(PropertyChangeEvent e) 
    {
        if (model != null)
        {
            // Nodes created without a model ignore change events.
            model.nodeChanged(this);
        }
    }

    /**
     * Indicates whether or not this node has loaded it's children nodes.
     * @return Whether this node's children have been loaded.
     */
    public boolean isLoaded()
    {
        return loaded;
    }
    
    /**
     * Sets the flag saying that we've checked to find if there are
     * children nodes.
     * @param loaded The loaded flag.
     */
    public void setLoaded(boolean loaded)
    {
        this.loaded = loaded;
    }
    
    /**
     * Returns whether or not this node is a leaf.
     * @return Whether or not the node is a leaf node.
     */
    public boolean isLeaf()
    {
        SoeItem item = getItem();
        if (item == null)
        {
            return false;
        }
        // Once the item is a value node the leaf flag is fixed at true, whatever setLeaf set
        // before; for other items, whatever setLeaf stored is returned.
        if (item instanceof SoeValue)
        {
            leaf = true;
        }
        
        return leaf;
    }
    
    /**
     * Sets it to be a leaf or not.
     * @param leaf Save the leaf status for later.
     */
    public void setLeaf(boolean leaf)
    {
        this.leaf = leaf;
    }

    /**
     * Returns an enumeration of the children for this node, loading them
     * first if they haven't been loaded yet.
     * 
     * @return The children of this node.
     */
    public Enumeration children() 
    {
        // First, if we haven't loaded the items, load them.
        if (!loaded)
        {
            // Loading is lazy, so Swing's first look at children or the child count triggers it.
            loadChildren();
        }
        
        // Whatever this is now, return it.
        return super.children();
    }
    
    /**
     * Returns the already loaded children.  Unlike children(), this
     * method does not load them.
     * @return The children, or null if they haven't been loaded.
     */
    Enumeration alreadyLoadedChildren()
    {
        // Nothing to return if the children aren't loaded.
        if (!loaded)
        {
            return null;
        }
        
        // Whatever this is now, return it.
        return super.children();
    }
    
    /**
     * Returns the child count, loading the children first if needed.
     */
    public int getChildCount()
    {
        // First, if we haven't loaded the items, load them.
        if (!loaded)
        {
            loadChildren();
        }

        return super.getChildCount();
    }
    
    /**
     * Clears all children.
     */
    public void clearChildren()
    {
        removeAllChildren();
        // Resetting loaded lets the next children() or getChildCount() call reload the children.
        loaded = false;
    }
    
    /**
     * Hook for loading the children of this node; currently loads nothing.
     */
    void loadChildren()
    {
        // Make sure we're not already loaded.
        if (loaded)
        {
            // loadChildren adds nothing and never sets loaded, so children() and getChildCount()
            // call it again each time.
            return;
        }
    }
    
    /**
     * Returns the new flag.
     */
    public boolean isNew()
    {
        return newNode;
    }
    
    /**
     * Sets the isNew flag.  This flag doesn't really mean anything to this
     * class, said differently - if you have some reason for having an 
     * SoeNode and you want to flag it, this is the way to go.
     */
    public void setNew(boolean newNode)
    {
        this.newNode = newNode;
    }

    /**
     * Show simple string version of the node.
     */
    public String toString()
    {
        SoeItem item = getItem();
        String out = "";
        if (item != null)
        {
            out = getName();
        }
        else
        {
            out = super.toString();
        }

        return out;
    }
    
    /**
     * Create an SoeNode with the String as it's user object.
     */ 
    SoeNode(String item)
    {
        super(item, true);
    }
    
    /**
     * Create an SoeNode with the SoeItem as it's user object.
     * 
     * @param item The SoeItem to save.
     */
    SoeNode(SoeTreeModel model, SoeItem item)
    {
        super(item, true);
        
        this.model = model;
        
        if (item instanceof SoeValue)
        {
            // Value nodes never have children, so they are marked as loaded from the start.
            loaded = true;
        }
    }

    /**
     * Create an SoeNode with the SoeItem as it's user object.
     * 
     * @param item The SoeItem to save.
     * @param newItem Whether or not the item on this node is a new item.
     */
    SoeNode(SoeTreeModel model, SoeItem item, boolean newItem)
    {
        super(item, true);
        this.model = model;
        newNode = newItem;
        if (item instanceof SoeValue)
        {
            loaded = true;
        }
    }
}
