/*
 * Base node for the INI settings tree. It holds a value name, a type code fixed at construction, a
 * subtype and flags that can be changed, and a marked flag that starts false. The subclasses fix
 * the type code (0 file, 4 section, 3 value) and set the inherited editable flag. findChild and
 * contains search only the direct children, by name, ignoring case.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALTreeNode;

import java.util.Enumeration;

public class INITreeNode extends NALTreeNode
{
    private boolean marked;
    protected String valueName;
    private int type;
    private int subtype;
    private int flags;

    /**
     * image is stored as type, which has no setter. The name is copied into userObject here only;
     * setValueName later changes valueName alone.
     */
    public INITreeNode(String valueName, int image, int subtype, int flags)
    {
        this.marked = false;

        this.valueName = valueName;
        this.userObject = this.valueName;
        this.type = image;
        this.subtype = subtype;
        this.flags = flags;
    }

    public String getValueName()
    {
        return this.valueName;
    }

    public void setValueName(String valueName)
    {
        this.valueName = valueName;
    }

    /**
     * Reports the inherited editable flag, which each subclass constructor sets.
     */
    public boolean isEditable()
    {
        return super.editable;
    }

    public int getType()
    {
        return type;
    }

    public int getSubtype()
    {
        return subtype;
    }

    public void setSubtype(int subtype)
    {
        this.subtype = subtype;
    }

    public int getFlags()
    {
        return flags;
    }

    public void setFlags(int flags)
    {
        this.flags = flags;
    }

    public boolean isMarked()
    {
        return marked;
    }

    public void setMarked(boolean marked)
    {
        this.marked = marked;
    }

    /**
     * Returns the first direct child whose name matches, ignoring case, or null if none does.
     * Every child is cast to INITreeNode, so a child of another class throws ClassCastException.
     */
    public INITreeNode findChild(String name)
    {
        INITreeNode node = null;
     
        Enumeration e = this.children();
        if (e != null)
        {
            while (e.hasMoreElements())
            {
                node = (INITreeNode) e.nextElement();
                if (name.equalsIgnoreCase(node.getValueName()))
                    return node;
            }
        }

        return null;
    }

    /**
     * Matching is by name only, so a different node with the same name counts, and so does tn
     * itself if it is already a child.
     */
    public boolean contains(INITreeNode tn)
    {
        boolean cont = false;

        Enumeration e = this.children();
        if (e != null)
        {
            while (e.hasMoreElements())
            {
                INITreeNode node = (INITreeNode) e.nextElement();
                if (tn.getValueName().equalsIgnoreCase(node.getValueName()))
                {
                    return true;
                }
            }
        }

        return cont;
    }
}
