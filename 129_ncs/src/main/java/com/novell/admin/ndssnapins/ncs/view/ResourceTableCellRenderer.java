/*
 * Renders resource table cells as labels, giving first-column data cells a state icon and a
 * tooltip and centring headers and the other columns. The icons are loaded once into static fields
 * that all renderers share.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class ResourceTableCellRenderer extends JLabel implements TableCellRenderer
{
   private static boolean iconsLoaded = false;

   private static Icon    blankIcon;
   private static Icon    runningIcon;
   private static Icon    alertIcon;
   
   public ResourceTableCellRenderer()
   {
      // Locks on the class so that renderers created at the same time load the shared icons only
      // once.
      synchronized(getClass()) 
      {
        if (! iconsLoaded)
        {
          blankIcon  = NCSUtil.getIcon(this, this, "ResourceBlank.gif");
          runningIcon = NCSUtil.getIcon(this, this, "ResourceRunning.gif");
          alertIcon  = NCSUtil.getIcon(this, this, "ResourceAlert.gif");
          iconsLoaded = true;
        }
      }
   }
   
   public Component getTableCellRendererComponent(JTable table, Object value,
                                                  boolean isSelected, boolean hasFocus,
                                                  int row, int col)
   {
      setText((String) value);

      // Row -1 is treated as the header; only data cells in column 0 are left-aligned.
      if ((row == -1) || (col > 0))
         setHorizontalAlignment(JLabel.CENTER);
      else
         setHorizontalAlignment(JLabel.LEFT);
      
      if ( (row > -1) && (col == 0) )
      {
         // Get the resource from the model
         ResourceTableModel model = (ResourceTableModel) table.getModel();
         ClusterResource resource = model.getRow(row);
         
         // states 6 and 2 show the alert icon, state 5 (running) the running icon
         if ( (resource.getState() == 6) ||
              (resource.getState() == 2) )
            setIcon(alertIcon);
         else if (resource.getState() == 5)
            setIcon(runningIcon);
         else
            setIcon(blankIcon);
         
         // Resources marked non-interruptable get a different tooltip.
         if (resource.isNonInterruptable())
            setToolTipText(NCSStrings.getString("RESOURCE_MANAGER_WAIT_TIP"));
         else
            setToolTipText(NCSStrings.getString("RESOURCE_MANAGER_TIP"));
      }
      else
            {
         // The same label renders every cell, so the icon and tooltip are cleared to keep
         // first-column values from carrying over into other cells.
         setIcon(null);
         setToolTipText(null);
            }
      
      return this;
   }
}
