package com.novell.admin.ndssnapins.ncs.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * A layout manager that places two lists on a
 * container.  If there is any extra space,
 * it is divided between the two lists.
 * The buttons are centered on the container between the lists.
 * Labels can be added so that each list is captioned with a label on top.
 */
public class NDualPriorityListLayout implements LayoutManager
{
   /** The constant String value for the label of the left list*/
   public static String LEFTLABEL = "leftlabel";
   /** The constant String value for the label of the right list*/
   public static String RIGHTLABEL = "rightlabel";
   /** The constant String value for the left list*/
   public static String LEFTLIST = "leftlist";
   /** The constant String value for the right list*/
   public static String RIGHTLIST = "rightlist";
   /** The constant String value for the add button list*/
   public static String ADDBUTTON = "addlist";
   /** The constant String value for the remove button list*/
   public static String REMOVEBUTTON = "removelist";
   /** The constant String value for the up button list*/
   public static String UPBUTTON = "uplist";
   /** The constant String value for the down button list*/
   public static String DOWNBUTTON = "downlist";

   /**
    * Each slot holds the last component added under its constraint name; an earlier one is simply
    * replaced.
    */
   private Component labelLeft, labelRight, listRight, listLeft,
                     buttonAdd, buttonRemove, buttonUp, buttonDown;
   /**
    * Add a component to the layout by caller.
    * @param  name the left or right list or the name of the button to be added:LEFTLIST, RIGHTLIST,
    *        ADDBUTTON, REMOVEBUTTON, UPBUTTON, DOWNBUTTON
    * @param  comp the component to be added
    */
  public void addLayoutComponent(String name, Component comp)
    {
      // A null component or a null name is rejected at once, so the slots are only ever set to
      // real components.
      if ( comp == null )
       {
            throw new IllegalArgumentException( "cannot add to layout: null component: "+name);
      }

      if ( name == null )
       {
            throw new IllegalArgumentException( "cannot add to layout: unknown constraint: "+name);
      }

      if ( LEFTLIST.equals( name ) )
       {
            listLeft = comp;
      }
      else if ( RIGHTLIST.equals( name ) )
       {
            listRight = comp;
      }
      else if( NDualPriorityListLayout.ADDBUTTON.equals( name ) )
     {
         buttonAdd = comp;
      }
      else if( NDualPriorityListLayout.REMOVEBUTTON.equals( name ) )
     {
         buttonRemove = comp;
      }
      else if( NDualPriorityListLayout.UPBUTTON.equals( name ) )
     {
         buttonUp = comp;
      }
      else if( NDualPriorityListLayout.DOWNBUTTON.equals( name ) )
     {
         buttonDown = comp;
      }
      else if ( NDualPriorityListLayout.LEFTLABEL.equals( name ) )
       {
            labelLeft = comp;
      }
      else if ( NDualPriorityListLayout.RIGHTLABEL.equals( name ) )
       {
            labelRight = comp;
      }
      else
       {
            throw new IllegalArgumentException(
                  "cannot add to layout: unknown constraint: " + name );
      }
   }

   /**
    * Remove a component from the layout.
    * @param  comp the component to be removed.
    */
  public void removeLayoutComponent( Component comp )
    {
      // Identity comparison; only the first matching slot is cleared, and an unknown component is
      // ignored.
      if ( comp == listLeft )
       {
            listLeft = null;
      }
      else if ( comp == listRight )
       {
            listRight = null;
      }
      else if ( comp == buttonAdd ) {
            buttonAdd = null;
     }
     else if ( comp == buttonRemove ) {
            buttonRemove = null;
     }
     else if ( comp == buttonUp ) {
            buttonUp = null;
     }
     else if ( comp == buttonDown ) {
            buttonDown = null;
     }
      else if ( comp == labelLeft )
       {
            labelLeft = null;
      }
      else if ( comp == labelRight )
       {
            labelRight = null;
      }
   }

   /**
    * Calculate preferred size dimensions for the specified container, given
    * the components it contains.
    * @param  parent the container to be laid out.
    * @return        the preferred dimension to lay out the subcomponents of the
    *                specified container.
    */
  public Dimension preferredLayoutSize( Container parent )
    {
      // Missing buttons count as 0x0, so the button column is as wide as the widest button
      // present.
      Dimension bAdd = buttonAdd == null ? new Dimension():buttonAdd.getPreferredSize();
      Dimension bRm = buttonRemove == null ? new Dimension():buttonRemove.getPreferredSize();
      Dimension bUp = buttonUp == null ? new Dimension():buttonUp.getPreferredSize();
      Dimension bDown = buttonDown == null ? new Dimension():buttonDown.getPreferredSize();
      int buttonWidth = Math.max(Math.max(bUp.width,bDown.width),Math.max(bAdd.width,bRm.width));
      // Lists and labels are not null-checked; both lists and both labels must be added before the
      // layout is sized.
      Dimension dl = listLeft.getPreferredSize();
      Dimension dr = listRight.getPreferredSize();
      Dimension dll = labelLeft.getPreferredSize();
      Dimension drl = labelRight.getPreferredSize();
     // Width is the button column plus each side's wider of list and label. Height comes from the
     // lists only; label height is not added.
     return new Dimension( buttonWidth + 
          Math.max( dl.width, dll.width ) + Math.max( dr.width, drl.width ),
            Math.max( dl.height, dr.height ));
   }

   /**
    * Calculate minimum size dimensions for the specified container, given the
    * components it contains.
    * @param  parent the component to be laid out.
    * @return        the minimum dimension to lay out the subcomponents of the
    *                specified container.
    */
  public Dimension minimumLayoutSize( Container parent )
    {
      // The minimum size equals the preferred size, so the panel asks for its full preferred size.
      return preferredLayoutSize( parent );
   }

   /**
    * Lay out the specified container.
    * @param  parent the name of the input container.
    */
  public void layoutContainer( Container parent )
    {
      Dimension bAdd = buttonAdd == null ? new Dimension():buttonAdd.getPreferredSize();
      Dimension bRm = buttonRemove == null ? new Dimension():buttonRemove.getPreferredSize();
      Dimension bUp = buttonUp == null ? new Dimension():buttonUp.getPreferredSize();
      Dimension bDown = buttonDown == null ? new Dimension():buttonDown.getPreferredSize();
      Dimension dll = labelLeft.getPreferredSize();
      Dimension drl = labelRight.getPreferredSize();

      Insets insets = parent.getInsets();
      int top	         = insets.top;
      int bottom         = parent.getSize().height - insets.bottom;
      int left	         = insets.left;
      int right          = parent.getSize().width - insets.right;
      int space          = parent.getSize().width - ( insets.left + insets.right );
      int height          = parent.getSize().height  - ( insets.top + insets.bottom );
    
      int buttonWidth = Math.max(Math.max(bUp.width,bDown.width),Math.max(bAdd.width,bRm.width));
      // Each side gets half of what is left after the button column and a 10px gap. Example: 400
      // wide inside insets with 24px buttons gives (400-34)/2 = 183 per list. Very narrow
      // containers give a negative width.
      int extra = ( space - (  buttonWidth + 10)) / 2;
      // Lists start below the taller label so both lists line up at the same top.
      int yListStart = Math.max( dll.height, drl.height );

      labelLeft.setBounds( left, top, extra, dll.height );
      // The right side is anchored to the right edge, so rounding leaves any spare pixel in the
      // middle.
      labelRight.setBounds( right - extra, top, extra, drl.height );
      listLeft.setBounds( left, top + yListStart, extra, height - yListStart );
      listRight.setBounds( right - extra, top + yListStart, extra, height- yListStart );


     
     // The 20 adds spacing for the four buttons. With 24px buttons the total is 116, so the
     // buttons step down by 116/4 = 29px each.
     int totalButtons = bAdd.height + bRm.height + bUp.height + bDown.height + 20;
      if (buttonUp != null) {
     // The order from top to bottom is up, add, remove, down. Each button is centred horizontally;
     // the +1 rounds an odd remainder up.
     buttonUp.setBounds(left + (space - buttonWidth +1)/2, top + yListStart + (height - totalButtons)/2, buttonWidth,
           bUp.height);
     }
         
      if (buttonAdd != null) {
     buttonAdd.setBounds(left + (space - buttonWidth +1)/2, top + yListStart + (height - totalButtons)/2 +  totalButtons/4, buttonWidth,
            bAdd.height);
     }   
        
      if (buttonRemove != null) {
     buttonRemove.setBounds(left + (space - buttonWidth +1)/2, top + yListStart + (height - totalButtons)/2 + 2 * totalButtons/4, buttonWidth,
            bRm.height);
      }
         
      if (buttonDown != null) {
     buttonDown.setBounds(left + (space - buttonWidth +1)/2, top + yListStart + (height - totalButtons)/2 + 3 * totalButtons/4, buttonWidth,
           bDown.height);
      }
   }
}
