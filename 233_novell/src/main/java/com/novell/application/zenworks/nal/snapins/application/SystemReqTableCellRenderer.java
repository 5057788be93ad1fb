package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALCommonUI;

import java.awt.Color;
import java.awt.Component;
import java.io.Serializable;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;
import javax.swing.table.TableCellRenderer;

/**
 * One shared label draws every cell. Column 0 shows the "show anyway" text, 1 the type with an
 * icon, 2 the subject, 3 the operator, and any other column the value.
 */
class SystemReqTableCellRenderer extends JLabel implements TableCellRenderer, Serializable
{
   protected static Border noFocusBorder;
   private Color unselectedForeground;
   private Color unselectedBackground;

   private SystemRequirementsAvailabilityPanel panel;

   public SystemReqTableCellRenderer(SystemRequirementsAvailabilityPanel panel)
   {
      super();
      // The border is static, so every renderer instance shares the one most recently created.
      noFocusBorder = new EmptyBorder(1, 2, 1, 2);
      setOpaque(true);
      setBorder(noFocusBorder);

      // save a reference to the panel so we can do some other stuff
      this.panel = panel;
   }

   /*
   *  Overrides JComponent.setForeground to assign
   *  the unselected-foreground color to the specified color.
   */
   public void setForeground(Color c)
   // --------------------------------------------------------------------------
   {
      super.setForeground(c);
      // Remembers a color set from outside, so unselected cells can return to it after being drawn
      // as selected.
      unselectedForeground = c;
   }


   /*
   *  Overrides JComponent.setBackground to assign
   *  the unselected-background color to the specified color.
   */
   public void setBackground(Color c)
   // --------------------------------------------------------------------------
   {
      super.setBackground(c);
      unselectedBackground = c;
   }


   /*
   *  Notification from the UIFactory that the L&F has changed.
   *  Called to replace the UI with the latest version from the
   *  factory.
   *
   *  @see JComponent#updateUI
   */
   public void updateUI()
   // --------------------------------------------------------------------------
   {
      // Clearing both colors after a look-and-feel change makes cells fall back to the table's own
      // colors.
      super.updateUI();
      setForeground(null);
      setBackground(null);
   }


   // implements javax.swing.table.TableCellRenderer
   /*
   *  Returns the table cell renderer.
   *
   *  @param table  the <code>JTable</code>
   *  @param value  the value to assign to the cell at
   *      <code>[row, column]</code>
   *  @param isSelected true if cell is selected
   *  @param hasFocus true if cell has focus
   *  @param row  the row of the cell to render
   *  @param column the column of the cell to render
   *  @return the table cell renderer
   */
   public Component getTableCellRendererComponent(JTable table, Object value,
                                                  boolean isSelected, boolean hasFocus, int row, int column)
   // --------------------------------------------------------------------------
   {
      if (isSelected)
      {
         // Calls the superclass directly so the selection colors do not overwrite the saved
         // unselected colors.
         super.setForeground(table.getSelectionForeground());
         super.setBackground(table.getSelectionBackground());
      }
      else
      {
         super.setForeground((unselectedForeground != null) ?
            unselectedForeground :
            table.getForeground());

         super.setBackground((unselectedBackground != null) ?
            unselectedBackground :
            table.getBackground());
      }

      this.setFont( table.getFont() );

      // Every model cell value is a SystemReqNode, whatever the column.
      SystemReqNode node = (SystemReqNode)value;

      if (column == 0)
      {
         this.setText(node.getShowAnyways());
         this.setIcon(null);
      }
      else
      if (column == 1)
      {
         // The icon is not cleared when the type matches none of the known types, so the icon
         // drawn for the previous cell is kept.
         this.setText(node.getType());

		 if (node.getType().equals(this.panel.typeApp))
		 {
            this.setIcon(NALCommonUI.getImageIcon("srsmapp.gif"));
         }
         else
         if (node.getType().equals(this.panel.typeDisk))
         {
            this.setIcon(NALCommonUI.getImageIcon("srsmdisk.gif"));
         }
         else
         if (node.getType().equals(this.panel.typeEnv))
         {
            this.setIcon(NALCommonUI.getImageIcon("srsmenv.gif"));
         }
         else
         if (node.getType().equals(this.panel.typeFileDate))
         {
            this.setIcon(NALCommonUI.getImageIcon("srsmfile.gif"));
         }
         else
         if (node.getType().equals(this.panel.typeFileExist))
         {
            this.setIcon(NALCommonUI.getImageIcon("srsmfile.gif"));
         }
         else
         if (node.getType().equals(this.panel.typeFileVer))
         {
            this.setIcon(NALCommonUI.getImageIcon("srsmfile.gif"));
         }
         else
         if (node.getType().equals(this.panel.typeFileSize))
         {
            this.setIcon(NALCommonUI.getImageIcon("srsmfile.gif"));
         }
         else
         if (node.getType().equals(this.panel.typeOS))
         {
            this.setIcon(NALCommonUI.getImageIcon("srsmos.gif"));
         }
         else
         if (node.getType().equals(this.panel.typeProc))
         {
            this.setIcon(NALCommonUI.getImageIcon("srsmproc.gif"));
         }
         else
         if (node.getType().equals(this.panel.typeReg))
         {
            this.setIcon(NALCommonUI.getImageIcon("srsmreg.gif"));
         }
         else
         if (node.getType().equals(this.panel.typeMem))
         {
            this.setIcon(NALCommonUI.getImageIcon("srsmmem.gif"));
         }
      }
      else
      if (column == 2)
      {
         this.setText(node.getSubject());
         this.setIcon(null);
      }
      else
      if (column == 3)
      {
         this.setText(node.getOperator());
         this.setIcon(null);
      }
      else
      {
         this.setText(node.getValue());
         this.setIcon(null);
      }

      return this;
   }
}
