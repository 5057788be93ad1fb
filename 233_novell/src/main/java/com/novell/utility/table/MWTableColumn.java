/*
 * Extends TableColumn with an always-available flag and gives every column its own header
 * renderer. Each constructor installs that renderer, built by createDefaultHeaderRenderer:
 * centered text, a raised bevel border, and the table header's font and colors. The renderer shows
 * a JLabel value by copying its text and icon, and shows any other value as its string.
 */
package com.novell.utility.table;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 *  This sub-class of TableColumn adds an always available flag
 *  and a raised bevel header renderer.
 *
 */
public class MWTableColumn extends TableColumn implements MWTableColumnProperties {
    static class MyRenderer extends DefaultTableCellRenderer {
       public Component getTableCellRendererComponent(JTable table, Object value,
                          boolean isSelected, boolean hasFocus, int row, int column) {
    
          // Colors and font come from the table's header component, so these cells look like the
          // rest of the header unless they are drawn as selected.
          Component c = table.getTableHeader();
          if (isSelected) {
              setBackground(table.getSelectionBackground());
              setForeground(table.getSelectionForeground());
          }else {
              setBackground(c.getBackground());
              setForeground(c.getForeground());
          }
          setFont(c.getFont());
          
          // A JLabel value, such as a HeadLabel, gives up both its text and its icon; any other
          // value only gets its toString text, and null becomes an empty string.
          if (value instanceof JLabel) {
              setText(((JLabel)value).getText());
              setIcon(((JLabel)value).getIcon());
          } else {
              setText((value ==null) ? "" : value.toString());
          }
          
          // The renderer returns itself, so one component is reconfigured and reused for each
          // header cell it paints.
          return this;
       }
       
       private MWTableColumn owner;
       MyRenderer (MWTableColumn column) {
            super();
            this.owner = column;
       }
    }
   /**
    True marks this column as always available.
    */
    protected boolean m_AlwaysAvailable = false;

    public MWTableColumn() {

        super();
        // Each constructor sets a new renderer built for this column, so columns do not share a
        // header renderer.
        this.setHeaderRenderer(createDefaultHeaderRenderer());

    }

    public MWTableColumn(int modelIndex) {

        super(modelIndex);
        this.setHeaderRenderer(createDefaultHeaderRenderer());

    }

    public MWTableColumn(int modelIndex, int width) {
        super(modelIndex, width);
        
        this.setHeaderRenderer(createDefaultHeaderRenderer());
    }

    /**
     * Returns true if the column is marked as always available.
     */
    public boolean alwaysAvailable() {
        return m_AlwaysAvailable;
    }

    public void setAlwaysAvailable(boolean InBoolean) {
        m_AlwaysAvailable = InBoolean;
    }

  /**
   * Subclasses can override this to give their columns a different header look, because every
   * constructor calls it.
   */
  protected TableCellRenderer createDefaultHeaderRenderer() {
    DefaultTableCellRenderer label = new MyRenderer(this);
    label.setHorizontalAlignment(SwingConstants.CENTER);
    label.setBorder(BorderFactory.createRaisedBevelBorder());
    return label;
  }

}
