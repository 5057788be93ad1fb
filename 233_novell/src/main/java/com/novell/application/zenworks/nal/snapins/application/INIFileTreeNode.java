/*
 * An INITreeNode that is always editable and has type code 0; INITreeCellRenderer shows it with
 * the INI file icon.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class INIFileTreeNode extends INITreeNode
{

    public INIFileTreeNode(String valueName, int subtype, int flags)
    {
        super(valueName, 0, subtype, flags);
        super.editable = true;
    }

}
