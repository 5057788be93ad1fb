/*
 * Shows file-rights entries in a single-selection Swing table with three columns: type, volume and
 * path. Every column is drawn by one shared renderer. Each data operation is passed to the
 * FileRightsTableModel, and mutating calls repaint afterwards. sort() reorders the model's own
 * backing vector in place, by volume and then by path, using a JGL predicate.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

class FileRightsTable extends JTable
{
   public FileRightsTable()
   {
		super(new FileRightsTableModel());
		// The model field is set by its initializer right after super() returns, so it is already
		// the table's model here.
		model.addTableModelListener(this);
		typeHeader = application.getString("ID_TYPE");
		volumeHeader = application.getString ("ID_VOLUME");
		pathHeader = application.getString("ID_PATH");
      setShowGrid(false);
      setBackground(Color.white);
      setColumnSelectionAllowed(false);
      setRowSelectionAllowed(true);
      setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

      renderer = new FileRightsTableCellRenderer();

      TableColumn column;
      // Columns are looked up by header text, so these strings must equal the names
      // FileRightsTableModel.getColumnName returns; both are read from the same resource keys.
      column = getColumn(typeHeader);
      column.setCellRenderer(renderer);
      // Keeps the type column narrow, so the volume and path columns share the remaining width.
      column.setMaxWidth(80);
      column = getColumn(volumeHeader);
      column.setCellRenderer(renderer);
      column = getColumn(pathHeader);
      column.setCellRenderer(renderer);
	
		getTableHeader().setReorderingAllowed(false);
   }

   private String  typeHeader, volumeHeader, pathHeader;
   private FileRightsTableModel model = (FileRightsTableModel)getModel();
   private FileRightsTableCellRenderer renderer;

   public boolean contains(FileRightsNode node)
   {
		return model.contains(node);
   }

   /**
    * Registers on the selection model, so the listener hears row-selection changes rather than
    * table data changes.
    */
   public void addListSelectionListener(ListSelectionListener listener)
   {
      getSelectionModel().addListSelectionListener(listener);
   }
   
   public void removeListSelectionListener(ListSelectionListener listener)
   {
      getSelectionModel().removeListSelectionListener(listener);
   }


   public void addNode(FileRightsNode node)
   {
		model.addNode(node);
		repaint();
   }

   public void insertNodeAt(FileRightsNode node, int index)
   {
		model.insertNodeAt(node,index);
		repaint();
   }

   public void addNodes(FileRightsNode nodes[])
   {
		model.addNodes(nodes);
		repaint();
   }

   public void addNodes(Vector v)
   {
		model.addNodes(v);
		repaint();
   }
   public int getNumNodes()
   {
      return model.getRowCount();
   }

   public void setNodes(Vector v)
   {
		model.setNodes(v);
		repaint();
   }

   public boolean canAdd(FileRightsNode node)
   {
		return model.canAdd(node);
   }

   /**
    * Under SINGLE_SELECTION the returned array holds zero or one node; an empty array means
    * nothing is selected.
    */
   public FileRightsNode[] getSelectedNodes()
   {
     int[] selectedRows = getSelectedRows();

     FileRightsNode[] selectedNodes = new FileRightsNode[selectedRows.length];
     for ( int i = 0; i < selectedRows.length; i++)
     {
         selectedNodes[i] = model.getNodeAt(selectedRows[i]);
     }
     return selectedNodes;
   }

   public FileRightsNode getNodeAt(int row)
   {
		return model.getNodeAt(row);
   }

   public void removeNode(int row)
   {
		model.removeNode(row);
		repaint();
   }

   public Vector getAllNodes()
   {
		return model.getAllNodes();
   }

   public void removeAllNodes()
   {
		model.removeAllNodes();
		repaint();
   }

   // Orders nodes by volume, then by path.
   final class SortPredicate implements BinaryPredicate
   {
		
		public SortPredicate()
		{
		}
		public boolean execute(Object obj1, Object obj2)
		{
			return sortRow((FileRightsNode) obj1, (FileRightsNode) obj2);
	
		}

		/**
		 * Returns true only when s must come strictly before t. Example: ("SYS","a") against
		 * ("SYS","b") gives 0 for the volumes and -1 for the paths, so true; two equal entries
		 * give false.
		 */
		private final boolean sortRow(FileRightsNode s, FileRightsNode t)
		{
			String vol1, vol2;
			String path1, path2;
			vol1 = s.getVolume();
			vol2 = t.getVolume();
			path1 = s.getPath();
			path2 = t.getPath();
			switch (compareField(vol1, vol2))
			{
			 case -1:
			 return true;
	
			 case 1:
			 return false;
	
			 default:
			 if (compareField(path1, path2) >= 0) return false;
			 else
			 return true;
	
			
			}
	
		}

		/**
		 * Reduces String.compareTo to -1, 0 or 1 so the switch cases in sortRow match. The
		 * comparison is case-sensitive, and a null volume or path throws NullPointerException.
		 */
		private int compareField(String o1, String o2)
		{
			int result = o1.compareTo(o2);
			if (result < 0) return -1;
			else if (result > 0) return 1;
			else return 0;
	
		}
   }
   public void sort()
   {
		Vector fileRightsNodes = model.getDataVector();
		// VectorArray wraps the vector the model stores rows in, so the sort rearranges the
		// model's rows directly.
		Sorting.sort(new VectorArray(fileRightsNodes), new SortPredicate());
		repaint();
   }

}
