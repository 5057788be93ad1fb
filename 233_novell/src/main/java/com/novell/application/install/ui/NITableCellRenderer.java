/*
 * Renders table cells from an NITableModel: column 0 shows the model's image and the row's
 * description, column 1 the row's version, and any other column is blank. The selection passes
 * from the renderer call to paint through a static flag.
 */
package com.novell.application.install.ui;

import com.novell.application.install.util.ToolKit;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.SystemColor;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

  public class NITableCellRenderer extends JLabel implements TableCellRenderer {

      /**
       * Shared by all instances; paint reads the value from the latest renderer call.
       */
      protected static boolean selected = false;  
      private NITableModel model ;
	  Font font;
      
      public NITableCellRenderer(NITableModel model) {
          this.model = model;
          font = new ToolKit().getFont();
		  setFont(font);
	  }
      
      public Component getTableCellRendererComponent(JTable table, 
					    Object value,
					    boolean isSelected, 
					    boolean hasFocus, 
					    int row, 
					    int column){

          selected = isSelected;
          // One label is reused for every cell, so clearing the icon keeps column 0's image off
          // the other columns.
          setIcon(null);

          switch (column) {
          case 0:
              setIcon(new ImageIcon(model.getImage()));
              setText(model.getDesc(row));
              break;
          case 1:
              setText(model.getVersion(row));
              break;
          default:
              setText("");
          }
          return this;
      }

      public void paint(Graphics gfx){
         if (selected) {
            gfx.setColor(SystemColor.activeCaption);
            setForeground(Color.white);
        } else {
            setForeground(Color.black);
            gfx.setColor(Color.white);
        }
        // Fills 5 pixels past the right edge and stops one pixel above the bottom.
        gfx.fillRect(0, 0, (getWidth()+5), (getHeight()-1));
        super.paint(gfx);
     }
}
