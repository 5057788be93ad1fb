package com.novell.zenworks.desktop.common.ui;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
 * NListNode extends JLabel and is quite capable of displaying its own
 * info.  So the list renderer is itself a node and uses _its_
 * display methods to render the items in the JList.
 */
class NListRenderer extends NListNode implements ListCellRenderer {
    NListRenderer() {
        // The renderer must be opaque or the selection background is not painted.
        setOpaque(true);
    }

    /**
     * Sets the item as the renderer for the passed item.
     */
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
        if (list.isEnabled()) {
            // The value is cast to Component and then to NListNode, so every list value must be a
            // node.
            if (((Component) value).isEnabled()) {
                if (isSelected) {
                    setForeground(UIManager.getColor("List.selectionForeground"));
                    setBackground(UIManager.getColor("List.selectionBackground"));
                } else {
                    setForeground(UIManager.getColor("List.foreground"));
                    setBackground(UIManager.getColor("List.background"));
                }
            } else {
                setForeground(UIManager.getColor("TextField.inactiveForeground"));
                setBackground(UIManager.getColor("List.background"));
            }
        } else {
            setForeground(UIManager.getColor("TextField.inactiveForeground"));
            setBackground(UIManager.getColor("List.background"));
        }

        setText(((NListNode) value).getText());
        setIcon(((NListNode) value).getIcon());

        // One shared renderer instance is returned for every cell, so its state must be reset on
        // every call.
        return this;
    }
}
