/*
 * Paints each NListNode cell by reusing one renderer object: on every call it picks foreground and
 * background colors from the look-and-feel defaults by whether the list is enabled, the node is
 * enabled and the cell is selected, then copies the node's text and icon onto itself and returns
 * itself.
 */
package com.novell.admin.ndssnapins.ncs.ui;

import com.novell.application.console.widgets.NListNode;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
 * A list cell renderer for NListNode items.
 */
class NImagePriorityListRenderer extends NListNode implements ListCellRenderer
{

   NImagePriorityListRenderer()
   {
      super();
      // Opaque so the chosen background color fills the whole cell.
      setOpaque(true);
   }

   public Component getListCellRendererComponent(JList list,
                                                 Object value,
                                                 int index,
                                                 boolean isSelected,
                                                 boolean cellHasFocus)
   {

      if (list.isEnabled())
      {
         // A disabled node is drawn grayed even when selected, so selection never shows on it.
         if (((Component) value).isEnabled())
         {
            if (isSelected)
            {
               setForeground(UIManager.getColor("List.selectionForeground"));
               setBackground(UIManager.getColor("List.selectionBackground"));
            }
            else
            {
               setForeground(UIManager.getColor("List.foreground"));
               setBackground(UIManager.getColor("List.background"));
            }
         }
         else
         {
            setForeground(UIManager.getColor("TextField.inactiveForeground"));
            setBackground(UIManager.getColor("List.background"));
         }
      }
      else
      {
         setForeground(UIManager.getColor("TextField.inactiveForeground"));
         setBackground(UIManager.getColor("List.background"));
      }

      setText(((NListNode)value).getText());
      setIcon(((NListNode)value).getIcon());

      // The same instance serves every cell, so each call must reset colors, text and icon.
      return this;
   }
}
