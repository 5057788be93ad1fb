package com.novell.utility.table;

import com.novell.managewise.util.filter.FilterExpression;
import com.novell.managewise.util.filter.FilterStateException;
import com.novell.managewise.util.filter.FilterStatusListener;
import com.novell.managewise.util.table.TableRowFilter;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * Modal wrapper around the filter expression editor; it listens to editor changes to resize itself
 * and enable OK, and reports which button closed it through getCommand().
 */
public class FilterSelectionDialog extends JDialog implements FilterStatusListener
{
     public static final int OK      = 0;           // Dialog commands
     public static final int CANCEL  = 1;
     public static final int CLEAR   = 2;
     
     private JButton okButton;
     private JButton cancelButton;
     private JButton clearButton;

     /**
      * Defaults to CANCEL so closing the window without a button reads as cancel.
      */
     private int m_command = CANCEL;
     com.novell.managewise.util.filter.FilterDialog  m_filterDialog;
     FilterExpression       m_filterExpression;
     TableRowFilter         m_rowFilter;   
     
     // Global storage of resouce bundle
      protected static ResourceBundle m_dialogBundle = ResourceBundle.getBundle("com.novell.utility.table.resources.DialogResourceBundle");
      
     // Pixel values used to calculate default Dialog size
      int m_minimumOperatorWidth = 90;
      int m_maximumDialogWidth = 500;
      int m_maximumDialogHeight = 400;
      int m_buttonWidth = 66;
      int m_buttonHeight = 23;
      
     // The current size of the dialog that was last updated...
     Dimension      m_dialogCurrentSize;
     
     // True if a filter dialog has been defined
     boolean        useFilter = false;

     /**
      * A new FilterDialog will be created from the filterList vector.
      */
     public FilterSelectionDialog(Frame parent, Vector filterList)
     {
         this(parent, "Filter", filterList);
     }

     public FilterSelectionDialog(Frame parent, String title, Vector filterList) 
     {
      super(parent, title, true);
      
      // Registered before any sizing so the listener sees every resize, including the one
      // buildPage makes.
      addComponentListener(new ComponentSizeListener(this)); 

       // Create the  filter dialog
       m_filterDialog = new com.novell.managewise.util.filter.FilterDialog(filterList);
       setLocationRelativeTo(parent);
       
       // Get the default, max, min sizes for the various elements in dialog.
       initializeDimensions();
       
       setResizable(true);
          
       // Build the page
       buildPage();  

     }
     
     /**
      * Read properties from resource bundle for size initializations
      */
    private void initializeDimensions( )
    {
        // All five values are read in one block; a missing key or bad number stops at that point,
        // keeping the defaults for that key and the rest.
        try
        {
            m_maximumDialogWidth = Integer.parseInt(m_dialogBundle.getString("Filter Dialog Maximum Width"));
            m_maximumDialogHeight = Integer.parseInt(m_dialogBundle.getString("Filter Dialog Maximum Height"));
            m_minimumOperatorWidth = Integer.parseInt(m_dialogBundle.getString("Filter Operator Minimum Width"));
            m_buttonWidth =  Integer.parseInt(m_dialogBundle.getString("Filter Dialog Button Width"));
            m_buttonHeight =  Integer.parseInt(m_dialogBundle.getString("Filter Dialog Button Height"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        
    }


    /**
     * Sets the expression tree edited by the dialog.
     */ 
     public void setFilterExpression(FilterExpression filterExpression)
     {
        
        m_filterDialog.setFilterExpression(filterExpression);
        // A preset expression counts as a selection, so OK returns it even if the user edits
        // nothing.
        useFilter = true;
        resizeDialog();
     }

     public FilterExpression getFilterExpression()
     {
        return  m_filterExpression;
     }

    /**
     * Return the command that caused filter to close
     */
     public int getCommand()
     {
        return m_command;
     }

     /**
      * Records the requested size so later layout changes can be
      * compared against it.
      */
     public void setSize(Dimension d)
     {
        
        // Set that instance variable in all sizings
        // so we remember our max size....
        m_dialogCurrentSize = new Dimension(d);
        // m_dialogCurrentSize is stored before super.setSize so the resize listener sees the sizes
        // as equal and leaves the maximums alone.
        super.setSize(d);
        
     }
  
 /**
  * Call to repaint the dialog after some update to the Filter Layout.
  * Used to modify the size of the Dialog by the inner Filter Expression
  * Dialog.
  */
   public void resizeDialog()
   {
      // Relayout first so getPreferredSize reflects rows or groups just added or removed.
      invalidate();
      validate();
      Dimension d = getPreferredSize();   
      if (!d.equals(m_dialogCurrentSize))
      {
          // Limit height to maxDialog height.
          if (d.height > m_maximumDialogHeight)
                d.height = m_maximumDialogHeight;
                
          // Width is always pinned to the maximum; only height follows content, capped e.g. a
          // 620-pixel preferred height to 400.
          d.width = m_maximumDialogWidth;

         // Set that instance variable in all sizings
          // so we remember our max size....
          setSize(d);
     }
     else
     {
      repaint();
     }
   }
   
   /**
    * Class to monitor size changes in FilterSelectionDialog and to save off a 
    * copy of modified dimensions.
    * This will allow us to match current sizes with prior sizes in order 
    * to prevent offseting the panel layout.
    */
   static class ComponentSizeListener extends
         ComponentAdapter
   {
      private FilterSelectionDialog selectionDialog;
      /**
       * Only a resize that changes both width and height counts as a user resize and becomes the
       * new maximum; one from setSize matches m_dialogCurrentSize and is skipped. The size is
       * never null here because buildPage calls setSize during construction.
       */
      public void componentResized(ComponentEvent e)
      {
         Dimension dim = selectionDialog.getSize();

         // ignore simple set sizes to match to layout, 
         // only check if resized by layout
         if (dim.height != selectionDialog.m_dialogCurrentSize.height && 
                  dim.width != selectionDialog.m_dialogCurrentSize.width)
         {

            // Figure that Dialogs can be different sizes in different scenarios
            // so we access the base Dialog size changes to gauge our initial
            // max start point, and then maximize from that point.
            selectionDialog.m_maximumDialogHeight = dim.height;
            selectionDialog.m_maximumDialogWidth = dim.width;
            // Storing the new size makes the next event for the same size compare equal, so it is
            // handled once.
            selectionDialog.m_dialogCurrentSize = dim;  // Save off so we don't process twice
         }
        
   }
   ComponentSizeListener(FilterSelectionDialog panel)
   {
      this.selectionDialog = panel;
      this.selectionDialog = panel;
   }
}
   
   /**
    * Build a page
    */
    private void buildPage()
    {
        // Create the main panel for the Button controls
        JPanel buttonPanel = new JPanel();
        // Create constraint checker
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
        
         // Create a GridLayout for the Button panel
        GridLayout flowLayout1 = new GridLayout();
        flowLayout1.setHgap(6);
        buttonPanel.setLayout(flowLayout1);

        gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints2.gridy = 0; 

        gridBagConstraints2.insets = new  Insets(0,0,0,0);

        // Add controls to panel
        // Create controls
        okButton = new JButton(m_dialogBundle.getString("OK"));
        clearButton = new JButton(m_dialogBundle.getString("Clear"));
        cancelButton = new JButton(m_dialogBundle.getString("Cancel"));
        
        Dimension buttonDims = new Dimension(m_buttonWidth, m_buttonHeight);
        okButton.setSize(buttonDims);
        // OK stays disabled until rowChanged reports a valid expression.
        okButton.setEnabled(false); // default
        clearButton.setSize(buttonDims);
        cancelButton.setSize(buttonDims);
        
        
        // Set EventListener
        MyActionListener b1 = new MyActionListener();
        okButton.addActionListener(b1);
        cancelButton.addActionListener(b1);
        clearButton.addActionListener(b1);

        buttonPanel.add(okButton);
        
        // Now add left and right margins to button panel
        gridBagConstraints2.insets.left  = 6;
        gridBagConstraints2.insets.right = 6;
        // GridLayout ignores the constraints object, so these insets have no layout effect;
        // spacing comes from the 6-pixel hgap.
        buttonPanel.add(cancelButton,gridBagConstraints2);

        // Reset the margins for the last button
        gridBagConstraints2.insets.left  = 0;
        gridBagConstraints2.insets.right = 0;
        buttonPanel.add(clearButton, gridBagConstraints2);

 
        //  Add the filter panel and build selection panel
        Container cp = getContentPane();
        GridBagLayout gridBagLayout4 = new GridBagLayout();
        cp.setLayout(gridBagLayout4);
        JScrollPane sp = new JScrollPane(m_filterDialog);
        sp.setBorder(BorderFactory.createEtchedBorder());
        GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
        gridBagConstraints5.fill = GridBagConstraints.BOTH;
        gridBagConstraints5.weighty = 10.0;
        gridBagConstraints5.weightx = 10.0;
        gridBagConstraints5.insets = new Insets(14,14,14,14);   // Adds 14 pixels around panel, so
        gridBagConstraints5.gridx = 0;                       // text doesn't touch edge of dialog.
        gridBagConstraints5.gridy = 0;
        // The editor sits in a scroll pane because the dialog height is capped; extra rows scroll
        // instead of growing the window.
        cp.add(sp, gridBagConstraints5);
        gridBagConstraints5.fill = GridBagConstraints.NONE;
        gridBagConstraints5.gridx = 0;
        gridBagConstraints5.gridy = 1; 
        gridBagConstraints5.weightx = 1.0;
        gridBagConstraints5.weighty = 0;
        gridBagConstraints5.insets.top = 0;               // No margin above button panel
        gridBagConstraints5.anchor = GridBagConstraints.EAST;
        cp.add(buttonPanel,gridBagConstraints5);

        sp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        sp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        
        // Zero or a negative value from the bundle leaves the editor's own operator width
        // unchanged.
        if (m_minimumOperatorWidth > 0)
         m_filterDialog.setMinimumOperatorWidth(m_minimumOperatorWidth);
         
        // Set after the layout is built, since the callbacks call resizeDialog and enable
        // okButton, which must already exist.
        m_filterDialog.setFilterStatusListener(this);
        
      // Default, slightly larger than minimum (vertical) size for display
      pack();
      Dimension d = getPreferredSize();
      if (d.height > m_maximumDialogHeight)
         d.height = m_maximumDialogHeight; // Don't allow greater than this!
      d.width = m_maximumDialogWidth;
      setSize(d);
      
    }

    private void setConstraints(Component c, GridBagLayout g, GridBagConstraints gbc, int x, int y, int w, int h)
    {
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = w;
        gbc.gridheight = h;
        g.setConstraints(c, gbc);

     }

   
     public TableRowFilter getTableRowFilter()
     {
        return m_rowFilter;
     }
     
     public void filterValid(int pGroup, int pRow, boolean isValid)
     {
         // Check the row filter; the result is not used here
         m_filterDialog.isFilterExpressionValid();
     }

     public void rowAdded(int pGroup, int pRow)
     {
         resizeDialog();
         useFilter = true;
     }
     
     public void rowRemoved(int pGroup, int pRow)
     {
         resizeDialog();
         useFilter = true;
     }
    
    public void groupAdded(int pGroup)
    {
         resizeDialog();
         useFilter = true;
    }
    
    public void  groupRemoved(int pGroup)
    {
         resizeDialog();
         useFilter = true;
    }
    
    /**
     * Only row edits change OK's enabled state; adding or removing rows or groups leaves it as is.
     */
    public void rowChanged(int pRow)
    {
        // Check row filter to enable OK button
        boolean valid = m_filterDialog.isFilterExpressionValid();
        okButton.setEnabled(valid);
        resizeDialog();
        useFilter = true;
    }
    
  class MyActionListener implements ActionListener
   {
      public void actionPerformed(final ActionEvent pE)
      {
         if (pE.getSource() == okButton)
         {
            // Without any preset or edit there is nothing to return, so OK acts as cancel while
            // m_command stays CANCEL.
            if (!useFilter)
            {
               // User didn't make a selection...take as cancel
               dispose();
               return;
            }
            
            // Caller shall retrieve expression
            m_command = OK;
            try {
            m_filterExpression = m_filterDialog.getFilterExpression();
            // Always dismiss
            m_filterExpression.toString();
            dispose();
            }
            catch (FilterStateException f)
            {
               // Process message and exit
               JOptionPane.showMessageDialog(FilterSelectionDialog.this, m_dialogBundle.getString("Filter expression is not valid."), m_dialogBundle.getString("Invalid Expression"), JOptionPane.ERROR_MESSAGE); 
            }
         }
         
         // Clear resets the editor but keeps the dialog open; CLEAR is reported only if the user
         // then closes some other way without changing m_command.
         if (pE.getSource() == clearButton)
         {
            
            // Clear the dialog
            m_filterDialog.clearFilter();
            m_command = CLEAR;
            
            // Go to default state for users
            useFilter = false;
            m_rowFilter = null;
            resizeDialog();
         }
         
         // Cancel
         if (pE.getSource() == cancelButton)
         {
            m_command = CANCEL;
            dispose();
         }

      }
   }

}
