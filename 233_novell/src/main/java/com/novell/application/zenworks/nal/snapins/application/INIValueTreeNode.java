/*
 * An INITreeNode with type code 3 that also holds the value's data string. It is never editable,
 * and INITreeCellRenderer shows it as "name = data" with an icon chosen by subtype.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class INIValueTreeNode extends INITreeNode
{
    String valueData = null;

    public INIValueTreeNode(String valueName, String valueData, int subtype, int flags)
    {
        super(valueName, 3, subtype, flags);
        super.editable = false;
        this.valueData = valueData;
    }

    public String getValueData()
    {
        return valueData;
    }

    public void setValueData(String valueData)
    {
        this.valueData = valueData;
    }
}
