package com.novell.application.console.consolesnapins;

import com.novell.application.console.shell.Constants;
import com.novell.application.console.snapin.Shell;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.UIManager;

/**
* Implements the list cell renderer for ConsoleOne.   Extends JLabel.
*/
class OEListRenderer extends JLabel implements ListCellRenderer
{
    /**
     * Loaded once and shared by every renderer instance.
     */
    private static final Font FONT = com.novell.application.console.shell.Constants.getFont("ConsoleONEFontKey");
	private Shell shell;
	private boolean selected = false;
	private boolean hasFocus = false;
	private Color listSelectionBackground;
	private Color listSelectionForeground;
	private Color listForeground;
	private Color listBackground;
	// These are the borders used around the text surrounding the Text Label
	// These numbers are needed for computing the bounding box for the text.
	private static final int rightBorder = 1;
	private static final int leftBorder  = 1;
	private static final int bottomBorder= 1;
	private static final int topBorder   = 0;

	void setShell(Shell shell)
	{
		this.shell = shell;		
	}
	
	/**
	* Returns what gets displayed in the list.   Sets the label text, icon,
	* selection state and focus state of the renderer for the given list node.
	*
	* @param list The list that is being rendered
	* @param value The ListNode being rendered
	* @param index The index of this element
	* @param isSelected True if the node is selected
	* @param cellHasFocus True if this cell has the focus (not used)
	* @return The component to render the list node with
	*/
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
      // Expects every list value to be a ListNode; anything else throws ClassCastException.
      ListNode ln = (ListNode)value;
      setText(ln.getLabel());
      setIcon(ln.getIcon());      
      setSelected(isSelected);
      
      // we have focus if the shell says we do.
      setFocus(shell.getFocusState() == 2);
    
      return this;

    }
	
	void setFocus(boolean hasFocus)
	{
		this.hasFocus = hasFocus;		
	}
	
	void setSelected(boolean selected)
	{
		this.selected = selected;		
	}
	
	public void paintComponent(Graphics g)    
	{
      // The box is filled before the label paints so the text shows on top of it. Example: a 16
      // pixel icon, 4 pixel gap and 40 pixel text give a box from x 19 that is 42 pixels wide.
      if (selected && hasFocus)
      {
         // fill the text bounding box with the selection color
         g.setColor(listSelectionBackground);
         setForeground(listSelectionForeground);
          
         
         int blockWidthAdjust = 0;
         {
            Icon ic = getIcon();
            if (ic != null)  
                blockWidthAdjust = ic.getIconWidth() + getIconTextGap();  
		
         }
         String label = getText();
         if(label != null)
         {
            int labelWidth= g.getFontMetrics().stringWidth(label) + rightBorder + leftBorder;
            g.fillRect( blockWidthAdjust-leftBorder, topBorder, labelWidth, getHeight() - bottomBorder );
         }

      }
      else
      {
         g.setColor(listBackground);
         setForeground(listForeground);
      }

      super.paintComponent(g);
            
      // Selected without focus gets an outline in the same place as the filled box, one pixel
      // narrower and one shorter so it fits inside the cell.
      if (selected && !hasFocus)
      {
          // give this cell a border if it is selected but the view does not have focus
		  // the border will be in the color of the selection highlight
         // determine the offset of the text
         int blockWidthAdjust = 0;
         Icon ic = getIcon();
         if (ic != null)  
            blockWidthAdjust = ic.getIconWidth() + getIconTextGap();  
		 
         g.setColor(listSelectionBackground);
		 
		 String label = getText();
		 if(label != null)
		 {
			 int w = g.getFontMetrics().stringWidth(label)+rightBorder + leftBorder;
			 g.drawRect(blockWidthAdjust-leftBorder, topBorder, w-1, getHeight()-2);
		 }
	  }    	  
    }

	
	OEListRenderer()
	{
		super();
		
		setFont(FONT);
		
		// constants
		listSelectionBackground = UIManager.getColor("List.selectionBackground");
		listSelectionForeground = UIManager.getColor("List.selectionForeground");
		listForeground = UIManager.getColor("List.foreground");
		listBackground = UIManager.getColor("List.background");
		setBorder(BorderFactory.createEmptyBorder(topBorder,0,bottomBorder,rightBorder));	        
   }   

} // OEListRenderer
