/*
 * Draws every INI tree row with this one reused opaque JLabel. Colours come from the look-and-feel
 * list colours, depending on whether the row is selected. Text and icon come from the node's
 * concrete class. File nodes show their name; section nodes show their name with a crossed icon
 * when isLeaf() is true; value nodes show "name = data" with an icon chosen by subtype.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALCommonUI;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.TreeCellRenderer;

public class INITreeCellRenderer extends JLabel implements TreeCellRenderer
{

    public INITreeCellRenderer()
    {
        // The label must be opaque, or the per-row background colours set below would never be
        // painted.
        setOpaque(true);
    }

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row,
            boolean hasFocus)
    {
        if (selected)
        {
            Color c = UIManager.getColor("List.selectionForeground");
            setForeground(c);
            Color b = UIManager.getColor("List.selectionBackground");
            setBackground(b);
        }
        else
        {
            setForeground(UIManager.getColor("List.foreground"));
            setBackground(UIManager.getColor("List.background"));
        }

        // A value of any other class keeps the text and icon of the row drawn before it, because
        // the same label is returned for every row.
        if (value instanceof INIFileTreeNode)
        {
            INIFileTreeNode tn = ((INIFileTreeNode) value);
            setText(tn.getValueName());
            setIcon(NALCommonUI.getImageIcon("INIFile.gif"));
        }
        else if (value instanceof INISectionTreeNode)
        {
            INISectionTreeNode tn = ((INISectionTreeNode) value);
            setText(tn.getValueName());

            if (tn.isLeaf())
                setIcon(NALCommonUI.getImageIcon("INISectionX.gif"));
            else
                setIcon(NALCommonUI.getImageIcon("INISection.gif"));
        }

        else if (value instanceof INIValueTreeNode)
        {
            INIValueTreeNode tn = ((INIValueTreeNode) value);
            String name = tn.getValueName();
            String data = tn.getValueData();
            setText(name + " = " + data);

            // subtype 2 marks an excluded value
            if (tn.getSubtype() == 2)
                setIcon(NALCommonUI.getImageIcon("INIValueX.gif"));
            else
                setIcon(NALCommonUI.getImageIcon("INIValue.gif"));
        }

        return this;
    }

}
