package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.awt.Color;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableColumn;

/**
 * Table of AssociationsNode rows: seven fixed-width icon checkbox columns followed by the name
 * column.
 */
public class AssociationsTable extends JTable
{
	/**
	 * inner class for allowing sort
	 */
	private final class SortPredicate implements BinaryPredicate
	{
		/**
		 * constructor
		 */
		public SortPredicate()
		{
		}

		/**
		 * overrides default implementation of execute
		 */
		public boolean execute(Object o1, Object o2)
		{
			AssociationsNode node1 = (AssociationsNode)o1;
			AssociationsNode node2 = (AssociationsNode)o2;
			return sortRow(node1, node2);
		}

		/**
		 * method to perform the sort
		 */
		private final boolean sortRow(AssociationsNode n1, AssociationsNode n2)
		{
			// Orders rows by name only; equal names do not count as less, which keeps the
			// predicate a strict ordering.
			int compare = compareField(n1.getName(), n2.getName());
			switch(compare)
			{
				// if string value of n1 is < n2
				case -1:
					return true;
				// if string value of n1 == n2
				case 0:
					return false;
				// is string value of n1 is > n2
				case 1:
					return false;
			}
			
			return true;
		}
		
		/**
		 * compares differences between two string values
		 *
		 * @param r1String assoc first value to compare
		 * @param r2String assoc second value to compare
		 *
		 * @return -1 if r1String < r2String
		 *          0 if r1String == r2String
		 *          1 if r1String > r2String
		 */
		private int compareField(String r1String, String r2String)
		{
			// compareTo is case sensitive, so upper-case names sort before lower-case ones, and a
			// null name throws.
			int compare = r1String.compareTo(r2String);
			if(compare < 0)
				return -1;
			else if(compare > 0)
				return 1;
			else
				return 0;
		}
	}
	
	
	private String forceRunHeader = application.getString("ID_forceRunKey");
	private String appLauncherHeader = application.getString("ID_launcherKey");
	private String startMenuHeader = application.getString("ID_&startMenuKey");
	private String desktopHeader = application.getString("ID_desktopKey");
	private String systemTrayHeader = application.getString("ID_sysTrayKey");
	private String startBarHeader = application.getString("ID_Quick Launch");
	private String forceCacheHeader = application.getString("ID_Force_Cache");
	private String nameHeader = application.getString("ID_nameKey");
	
	private AssociationsTableModel model;
	
	private AssociationsTableCellRenderer renderer;
	
	/**
	 *	Constructs an AssociationsTable with icon headers for the option
	 *	columns and a name column.
	 */
	public AssociationsTable()
	{
		super(new AssociationsTableModel());
		model = (AssociationsTableModel)getModel();
		// The model keeps its own listener list, so this explicit registration is what lets the
		// table react to dispatch().
		model.addTableModelListener(this);
		
		setShowGrid(false);
		setBackground(Color.white);
		setColumnSelectionAllowed(false);
		setRowSelectionAllowed(true);
		setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		renderer = new AssociationsTableCellRenderer();
		
		String[] icons = { "force.gif", "standard.gif", "start.gif", "desktop.gif", "tray.gif", "sstartbar.gif", "forcecache.gif"	};
		NalHeaderRenderer header = null;
		TableColumn column = null;
		// Icon order must match the column order in the model and the switch in
		// AssociationsTableCellRenderer; index i is both the icon and the column.
		for( int i = 0; i < icons.length; i++ )
		{
			// create header renderer with icon
			header = new NalHeaderRenderer( NALCommonUI.getImageIcon(icons[i]) );
			
			// center the icon
			header.setHorizontalAlignment(SwingConstants.CENTER);
			column = getColumnModel().getColumn( i );
			column.setHeaderRenderer( header );
			column.setCellRenderer(renderer);
			column.setMaxWidth(30);
		}
		// set minimum width of name column
		column = getColumn(nameHeader);
		column.setCellRenderer(renderer);
		// Seven 30-pixel icon columns plus this 410-pixel minimum make the table at least 620
		// pixels wide.
		column.setMinWidth(410);
		
		// prevent the user from reordering or resizing columns at this time
		getTableHeader().setReorderingAllowed(false);
		getTableHeader().setResizingAllowed(false);
	}

	/**
	 * exposes the selection notification method
	 */
	public void addListSelectionListener(ListSelectionListener l)
	{
		getSelectionModel().addListSelectionListener(l);
	}
	
	/**
	 * exposes the selection notification method
	 */
	public void removeListSelectionListener(ListSelectionListener l)
	{
		getSelectionModel().removeListSelectionListener(l);
	}
	
	/**
	 * adds a node to the model and repaints
	 */
	public void addNode(AssociationsNode node)
	{
		model.addNode(node);
		repaint();
	}
	
	/**
	 * inserts a node into the model at the index and repaints
	 */
	public void insertNodeAt(AssociationsNode node, int index)
	{
		model.insertNodeAt(node, index);
		repaint();
	}
	
	/**
	 * adds nodes to the model and repaints
	 */
	public void addNodes(AssociationsNode[] r)
	{
		model.addNodes(r);
		repaint();
	}
	
	/**
	 * adds nodes to the model and repaints
	 */
	public void addNodes(Vector v)
	{
		model.addNodes(v);
		repaint();
	}
	
	/**
	 * replaces the nodes of the model and repaints
	 */
	public void setNodes(Vector v)
	{
		model.setNodes(v);
		repaint();
	}
	/**
	 * returns whether the node can be added to the model
	 */
	public boolean canAdd(AssociationsNode n)
	{
		return model.canAdd(n);
	}
	
	/**
	 * selects the current nodes within the table
	 * @return an array of currently selected nodes
	 */
	public AssociationsNode[] getSelectedNodes()
	{
		int[] rows = getSelectedRows();
		AssociationsNode[] retValue = new AssociationsNode[rows.length];
		for(int i = 0; i < rows.length; i++)
		{
			// getNodeAt returns null for an index out of range, so the array may hold nulls.
			retValue[i] = model.getNodeAt(rows[i]);
		}
		return retValue;
	}
	
	/**
	 * returns the node at the specified index
	 */
	public AssociationsNode getNodeAt(int index)
	{
		return model.getNodeAt(index);
	}
	
	/**
	 * get the number of nodes within the data model
	 */
	public int getNumNodes()
	{
		return model.getRowCount();
	}
	
	/**
	 * removes the specified row of node data
	 */
	public void removeNode(int index)
	{
		model.removeNode(index);
		repaint();
	}
    
	/**
	 * removes the selected nodes 
	 */
	
	public void removeNodes(int[] selectedRows)
	{
		// sort indices in descending order so removals don't shift later ones
		int[] sortedIndices = new int[selectedRows.length];
		// The caller's array is copied so its order is left untouched.
		System.arraycopy(selectedRows, 0, sortedIndices, 0, selectedRows.length);
		// Selection sort into descending order; for example {2, 5, 3} becomes {5, 3, 2}, so each
		// removal leaves the remaining lower indices valid.
		for(int j = 0; j < selectedRows.length; j++)
		{
			for(int i = j; i < selectedRows.length; i++)
			{
				if(sortedIndices[i]>sortedIndices[j])
				{
					int tempint = sortedIndices[j];
					sortedIndices[j] = sortedIndices[i];
					sortedIndices[i] = tempint;
				}
			}
		}
		for(int i = 0; i < sortedIndices.length; i++)
		{
			model.removeNode(sortedIndices[i]);
		}
		repaint();
	}
	
	/**
	 * returns all of the nodes currently in the data model
	 */
	
	public Vector getAllNodes()
	{
		return model.getAllNodes();
	}
	
	/**
	 * removes all nodes currently in data model
	 */
	public void removeAllNodes()
	{
		model.removeAllNodes();
		repaint();
	}
	
	/**
	 * perform sort on displayed table
	 */
	public void sort()
	{
		// get the underlying vector from the data model
		Vector vec = model.getDataVector();
		
		// get the VA adapter around the data model
		VectorArray wde = new VectorArray(vec);
		
		// create a sort predicate
		SortPredicate predicate = new SortPredicate();
		
		// perform sort
		Sorting.sort(wde, predicate);
		
		repaint();
	}
}
