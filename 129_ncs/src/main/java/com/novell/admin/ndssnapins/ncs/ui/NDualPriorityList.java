package com.novell.admin.ndssnapins.ncs.ui;

import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.NCSUtil;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NListNode;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * This class provides a panel with source and target lists of NListNode items.<br>
 * Items selected from the source list can be added to the target list, or, if 
 * already added, removed. Items in the target list can be reordered.<br>
 */

public class NDualPriorityList extends JPanel implements ActionListener, FocusListener
{
   private JButton addButton;
   private JButton removeButton;
   private JButton upButton;
   private JButton downButton;
   private NList sourceList;
   private NImagePriorityList targetList;
   private JLabel sourceLabel;
   private JLabel targetLabel;

   /**
    * Registered listeners in registration order; addActionListener keeps each instance at most
    * once, so dispatch calls each one once per event.
    */
   private Vector listeners = new Vector<ActionListener> (5);

   /**
    * Listener event that notifies when adding a new NListNode item to the target list.
    */
   public static final int ITEM_ADDED_TO_TARGET = 0;

   /**
    * Listener event that notifies when removing an NListNode item from the target list.
    */
   public static final int ITEM_DELETED_FROM_TARGET = 1;

   /**
    * Listener event that notifies when moving an NListNode item up in the target list.
    */
   public static final int ITEM_MOVED_UP_TARGET = 2;

   /**
    * Listener event that notifies when moving an NListNode item down in the target list.
    */
   public static final int ITEM_MOVED_DOWN_TARGET = 3;

   /**
    * Never assigned or read in the code shown.
    */
   private NMsgBox msgBox;

   /**
    * Constructs a list using the source and target node vectors, and a heading <i>name</i> for each.
    * @param src Vector Of NListNode
    * @param dst Vector Of NListNode
    * @param srcName Name
    * @param dstName Name
    */
   public NDualPriorityList(Vector src, Vector dst,
                            String srcName, String dstName)
   {
      // The layout must be set before initControls, because each add() call with a constraint
      // string is routed to this layout's addLayoutComponent.
      this.setLayout(new NDualPriorityListLayout());
      initControls(srcName, dstName);
      // Source nodes are sorted after loading; target nodes keep the order they arrive in, since
      // that order is the priority.
      fillSourceList(src);
      fillTargetList(dst);
   }

   /** @param el Vector */
   private void fillSourceList(Vector el)
   {
      for (int i = 0; i < el.size(); i++)
         sourceList.addNode((NListNode)el.elementAt(i));
      // Sorting after every batch keeps the source list in sorted order whatever order the caller
      // supplies.
      sourceList.sort();
   }

   /** @param el Vector */
   private void fillTargetList(Vector el)
   {
      // No sort here: the position in the target list is the item's priority.
      for (int i =0; i < el.size(); i++)
         targetList.addNode((NListNode)el.elementAt(i));
   }

   /**
    * Initializes all controls in the panel.
    * @param srcName Name
    * @param dstName Name
    * @see NDualPriorityListLayout
    */
   private void initControls(String srcName, String dstName)
   {

      sourceLabel = new JLabel(srcName);
      targetLabel = new JLabel(dstName);
      sourceList = new NList();
      // Both lists report focus to this panel, and focusGained then selects the first row of each
      // list.
      sourceList.addFocusListener(this);
      targetList = new NImagePriorityList();
      targetList.addFocusListener(this);

      NConeFactory.makeRelation(sourceLabel, sourceList);
      // Only the target list has a scroll pane around it, at line 163; the source list is added
      // directly.
      NConeFactory.novellJList(targetList, dstName, "");

      // Fixing the preferred size at 24x24 gives all four arrow buttons the same width, so the
      // layout's buttonWidth is 24 whatever the icon size.
      addButton = new JButton(NCSUtil.getIcon(this, this, "AddArrow.gif")) {
                                 public Dimension getPreferredSize(){ 
                                  return new Dimension( 24, 24 );
                         }
            };

       // The returned button replaces the field, so the decorated instance is the one that gets
       // the listener and the layout slot.
       addButton = NConeFactory.novellJButton(addButton, NCSStrings.getString("ADD"),"");
      
       
      removeButton = new JButton(NCSUtil.getIcon(this, this, "RemoveArrow.gif")) {
                 public Dimension getPreferredSize(){ 
                  return new Dimension( 24, 24 );
         }
             };  
       
       // The return value is not stored here, unlike for the other three buttons; removeButton
       // stays the instance created above.
       NConeFactory.novellJButton(removeButton, NCSStrings.getString("REMOVE"),"");
       
       
      upButton = new JButton(NCSUtil.getIcon(this, this, "UpArrow.gif")) {

         public Dimension getPreferredSize(){ 
         return new Dimension( 24, 24 );
        }
       };  
       
      upButton = NConeFactory.novellJButton(upButton, NCSStrings.getString("UP"),"");
      
       
      downButton = new JButton(NCSUtil.getIcon(this, this, "DownArrow.gif")) {

         public Dimension getPreferredSize(){ 
         return new Dimension( 24, 24 );
        }
       };
      downButton = NConeFactory.novellJButton(downButton, NCSStrings.getString("DOWN"),"");

      addButton.addActionListener(this);
      removeButton.addActionListener(this);
      upButton.addActionListener(this);
      downButton.addActionListener(this);

      // Put the controls on the panel

      add(NDualPriorityListLayout.LEFTLABEL, sourceLabel);
      add(NDualPriorityListLayout.RIGHTLABEL, targetLabel);
      // Multiple selection lets addPressed move several source nodes in one click.
      sourceList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
      add(NDualPriorityListLayout.LEFTLIST, sourceList);
      add(NDualPriorityListLayout.RIGHTLIST, new JScrollPane(targetList));
      add(NDualPriorityListLayout.ADDBUTTON, addButton);
      add(NDualPriorityListLayout.REMOVEBUTTON, removeButton);
      add(NDualPriorityListLayout.UPBUTTON, upButton);
      add(NDualPriorityListLayout.DOWNBUTTON, downButton);

   }

   /**
    * Adds an NListNode to the source list.
    * @param node NListNode to add.
    */
   public void addSourceNode(NListNode node)
   {
      sourceList.addNode(node);
         // Re-sort so a single added node lands in its sorted place instead of at the end.
         sourceList.sort();
   }

   /**
    * Adds a Vector of NListNodes to the source list.
    * @param nodes Vector of NListNode to add.
    */
   public void addSourceNodes(Vector nodes)
   {
      fillSourceList(nodes);
   }

   /**
    * Adds an NListNode to the target list.
    * @param node NListNode to add.
    */
   public void addTargetNode(NListNode node)
   {
      // Appended at the end, which is the lowest priority position.
      targetList.addNode(node);
   }

   /**
    * Adds a Vector of NListNodes to the target list.
    * @param nodes Vector of NListNode
    */
   public void addTargetNodes(Vector nodes)
   {
      fillTargetList(nodes);
   }

   /**
    * Clears the source list.
    */
   public void clearSourceList()
   {
      sourceList.removeAllNodes();
   }

   /**
    * Clears the target list.
    */
   public void clearTargetList()
   {
      targetList.removeAllNodes();
   }

   /**
    * Clears the lists.<br>
    *
    */
   public void clearLists()
   {
      clearSourceList();
      clearTargetList();
   }

   /**
    * Refresh the source and target lists.<br>
    */
   public void refresh()
   {
      sourceList.repaint();
      targetList.repaint();
   }

   /**
    * Gets the number of items in the target list.
    * @return Integer item count.
    */
   public int getTargetCount()
   {
      return targetList.getNumNodes();
   }

   /**
    * Gets the target list items.
    * @return Array of strings with target items.
    */
   public String[] getTargetItems()
   {
      int numNodes = targetList.getNumNodes();
      NListNode node;
      String item;

      // The array has the same length and order as the target list, so index 0 holds the
      // highest-priority item's text.
      String[] items = new String[numNodes];
      for( int i = 0; i < numNodes; i++ )
      {
         node = targetList.getNodeAt( i );
         item = node.getText();
         items[i] = item;
      }

      return items;
   }

   /**
    * Sets the count for the visible items in the lists without using a scroll bar.
    * @param vis count.
    */
   public void setVisibleRowCount(int vis)
   {
      sourceList.setVisibleRowCount(vis);
      targetList.setVisibleRowCount(vis);
   }

   /**
    * Enables or disables the panel.<br>
    * Disabling makes the buttons and lists unusable.
    * @param enable Enable or disable<br>
    * <i>true</i> enable.
    */
   public void setEnabled(boolean enable)
   {
      addButton.setEnabled(enable);
      removeButton.setEnabled(enable);
      upButton.setEnabled(enable);
      downButton.setEnabled(enable);
      sourceList.setEnabled(enable);
      targetList.setEnabled(enable);
      refresh();
   }

   /**
    * Adding the same instance twice has no effect; identity (==) is the test, not equals().
    */
   synchronized public void addActionListener(ActionListener lr)
   {
      boolean listenerExists = false;
      for (int i = 0; i < listeners.size(); i++)
         if ((ActionListener) listeners.elementAt(i) == lr)
            listenerExists = true;

      if (listenerExists != true)
         listeners.addElement(lr);
   }

  /**
   * Invoked when a component gains the keyboard focus.
   * @param evt Focus event
   */
  public void focusGained(FocusEvent evt) {
    // Selecting index 0 in both lists on any focus gain replaces whatever the user had selected
    // before.
    sourceList.setSelectedIndex(0);
    targetList.setSelectedIndex(0);
  }

  /**
   * Invoked when a component loses the keyboard focus.
   * @param evt Focus Event
   */
  public void focusLost(FocusEvent evt) {}


   synchronized public void removeActionListener(ActionListener lr)
   {
      if (listeners.contains(lr))
         listeners.removeElement(lr);
   }

   /**
    * @param ev ActionEvent source:buttons
    */
   public void actionPerformed(ActionEvent ev)
   {
      // Events from any other source are ignored.
      if (ev.getSource() == addButton)
         addPressed();
      else if (ev.getSource() == removeButton)
         removePressed();
      else if (ev.getSource() == upButton)
         upPressed();
      else if (ev.getSource() == downButton)
         downPressed();

      return;
   }

   private void addPressed()
   {
    NListNode[] selections = null;
    NListNode node = null;

      selections = sourceList.getSelectedNodes();

      // With an empty selection nothing changes and no event is sent.
      if (selections.length > 0)
      {
         for (int i = 0; i < selections.length; i++)
         {
            node = selections[i];
            if (node != null)
            {
               // Disabled nodes stay where they are even when selected; the event is still
               // dispatched if anything at all was selected.
               if (node.isEnabled())
               {
                  // Remove from source, add to target
                  sourceList.removeNode(node);
                  // The same node object moves between lists, so node state such as enabled or
                  // icon travels with it.
                  targetList.addNode(node);
               }
            }
            else
            {
               Debug.out("Node is not present");
            }
         }
         sourceList.clearSelection();
         this.repaint();
         // One event covers the whole batch, not one event per node.
         dispatch(ITEM_ADDED_TO_TARGET);
      }
   }

   private void removePressed()
   {
      NListNode[] selections = targetList.getSelectedNodes();

      if (selections.length > 0)
      {
         NListNode node = null;
         for (int i = 0; i < selections.length; i++)
         {
            node = selections[i];
            // Unlike addPressed, null entries are not checked for here.
            if (node.isEnabled())
            {
               // Remove from target, add to source
               targetList.removeNode(node);
               sourceList.addNode(node);
            }
         }
         targetList.clearSelection();
         // Returned nodes are re-sorted so the source list stays in sorted order.
         sourceList.sort();
         this.repaint();
         dispatch(ITEM_DELETED_FROM_TARGET);
      }
   }

   private void upPressed()
     {
         // Only the single lead selection moves; listeners are told only when a move actually
         // happened.
         if (targetList.moveSelectedNodeUp())
         {
            this.repaint();
            dispatch(ITEM_MOVED_UP_TARGET);
         }
   }

   private void downPressed()
     {
         if (targetList.moveSelectedNodeDown())
         {
            this.repaint();
            dispatch(ITEM_MOVED_DOWN_TARGET);
         }
   }

   /**
    * The event id is one of the ITEM_* constants, and the command string is empty. A new event is
    * built for each listener.
    */
   private void dispatch(int how)
     {
      ActionEvent e;
      ActionListener lr;
      for (int i = 0; i < listeners.size(); i++)
         {
         e = new ActionEvent(this, how, "");
         lr = (ActionListener) listeners.elementAt(i);
         lr.actionPerformed(e);
      }
   }
}
