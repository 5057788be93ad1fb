package com.novell.admin.ndssnapins.ncs.ui;

import com.novell.application.console.widgets.NListNode;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.border.BevelBorder;

/**
 * Implements a JList that supports NListNodes for its model.
 */
public class NImagePriorityList extends JList
{
   /**
    * Keeps a typed reference to the model, so node operations avoid casting getModel().
    */
   private DefaultListModel m;
   /** Constructs a list with an NImagePriorityListRenderer and DefaultListModel. 
    * A beveled border is painted into the list.
    */
   public NImagePriorityList()
   {
      super();
      setCellRenderer(new NImagePriorityListRenderer());
      m = new DefaultListModel();
      setModel(m);
      setBorder(new BevelBorder(BevelBorder.LOWERED));
   }
   
   /**
    * Retrieves the number of nodes in the list.
    */
   public int getNumNodes()
   {
      return m.getSize();
   }
   
   /**
    * Adds an NListNode to the end of the list.
    * @param n An NListNode to be added to the list.
    */
   public void addNode(NListNode n)
   {
      m.addElement(n);
   }
   
   /**
    * Inserts an NListNode at an index position in the list.
    * @param index An index to insert the node.
    * @param n An NListNode to be added to the list.
    */
   public void addNodeAt(int index, NListNode n)
   {
      m.add(index, n);
   }
   
   /**
    * Adds a Vector of NListNodes to the end of the list.
    * @param el Vector of NListNodes.
    */
   public void addNodes( Vector el )
   {
      for (int i = 0; i < el.size(); i++ )
      {
         m.addElement(el.elementAt(i));
      }
   }
   
   /**
    * Removes an NListNode from the list.
    * @param n NListNode to remove.
    */
   public void removeNode(NListNode n)
   {
      // Removes only the first element equal to n; if n is absent nothing changes.
      m.removeElement(n);
   }
   
   /**
    * Removes the NListNode located at the index position.
    * @param index Position of NListNode to remove.
    */
   public void removeNodeAt( int index )
   {
      m.removeElementAt( index );
   }
   
   /**
    * Removes all nodes from the list.
    */
   public void removeAllNodes()
   {
      m.removeAllElements();
   }
   
   /**
    * Retrieves a Vector of all the NListNode objects in the list.
    * @return Vector of NListNodes in the order in which they are listed in the list object.
    */
   public Vector getAllNodes()
   {
      Vector v = new Vector(5);
      Enumeration e = m.elements();
      while (e.hasMoreElements())
      {
         // The cast fails on a non-NListNode element, and addNodes(Vector) does not check element
         // types.
         v.addElement((NListNode) e.nextElement());
      }
      return v;
   }
   
   /**
    * Moves the selected node one position up in the list.
    * @return <i>true</i> if the node was moved.
    */
   public boolean moveSelectedNodeUp()
   {
      boolean moved = false;
      
      int i = this.getSelectedIndex();
      // Index -1 (no selection) and 0 (already at the top) both leave the list unchanged.
      if (i > 0)
      {
         swap(i, i - 1);
         // The selection follows the moved node, so repeated clicks keep moving the same item.
         setSelectedIndex(i - 1);
         this.repaint(); 
         moved = true;
      }
      
      return moved;
   }
   
   /**
    * Moves the selected node one position down in the list.
    * The same as swapping with the node below. 
    * @return <i>true</i> if the node was moved.
    * @see #moveSelectedNodeUp
    */
   public boolean moveSelectedNodeDown()
   {
      boolean moved = false;
      
      int i = this.getSelectedIndex();
      // The -1 check is needed because -1 would pass the size test.
      if (( i < m.getSize() - 1) && (i != -1))
      {
         swap(i, i + 1);
         setSelectedIndex(i + 1);
         this.repaint();
         moved = true;
      }
      
      return moved;
   }
   
   /**
    * Moves the node at the larger of the two indexes to the smaller index.
    * <pre>
    * In a list of 2 nodes (node 0 and node 1), swap(0,1) the list will 
    * then have node1 at index 0 and node 0 at index 1.
    * </pre>
    */
   public void swap(int hi, int lo)
   {
      // Argument order does not matter; for adjacent indexes, moving the later element in front of
      // the earlier one swaps the two. For indexes further apart it is a move, not a swap.
      if (hi > lo)
      {
         NListNode o = (NListNode) m.elementAt(hi);
         m.removeElementAt(hi);
         m.insertElementAt(o, lo);
      }
      else
      {
         NListNode o = (NListNode) m.elementAt(lo);
         m.removeElementAt(lo);
         m.insertElementAt(o, hi);
      }
   } 
   /**
    * Retrieves the number of selected nodes.
    */
   public int getNumSelectedNodes()
   {
      int[] selected = getSelectedIndices();
      
      if (selected == null)
      {
         return 0;
      }
      else
      {
         return selected.length;
      }
   }
   
   /**
    * Retrieves the NListNode at the index position of this list.
    * @param index Position occupied by a node in the list.
    * @return NListNode located at <i>index</i> position.
    */
   public NListNode getNodeAt( int index )
   {
      return (NListNode) m.getElementAt(index);
   }
   
   /**
    * Retrieves the node selected in the list.
    */
   public NListNode getSelectedNode()
   {
      // With no selection, getSelectedIndex returns -1 and the model lookup throws.
      return getNodeAt(getSelectedIndex());
   }
   
   /**
    * Retrieves an array of NListNodes selected in the list.
    */
   public NListNode[] getSelectedNodes()
   {
      // The result follows selection index order, which is ascending.
      int[] selected = getSelectedIndices();
      NListNode[] res = new NListNode[selected.length];
      
      for (int i = 0; i < selected.length; i++)
      {
         res[i] = getNodeAt(selected[i]);

      }
      return res;
   }
}
