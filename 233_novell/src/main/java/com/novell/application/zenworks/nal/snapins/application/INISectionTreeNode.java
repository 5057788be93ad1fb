/*
 * An INITreeNode that is always editable and has type code 4; INITreeCellRenderer picks its icon
 * from isLeaf().
 */
package com.novell.application.zenworks.nal.snapins.application;

public class INISectionTreeNode extends INITreeNode
{
    public INISectionTreeNode(String valueName, int subtype, int flags)
    {
        super(valueName, 4, subtype, flags);
        super.editable = true;
    }
}
