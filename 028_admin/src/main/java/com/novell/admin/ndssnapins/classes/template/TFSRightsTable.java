package com.novell.admin.ndssnapins.classes.template;

import com.objectspace.jgl.BinaryPredicate;
import com.objectspace.jgl.adapters.VectorArray;
import com.objectspace.jgl.algorithms.Sorting;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Manages the filesystem table and works with a TFSRightsTableModel
 * to provide content for the filesystem table.
 */
class TFSRightsTable extends JTable
{
	private TFSRightsTableModel model;


	/**
	* Sort the table using the TFSRightsTableModel data. The sort is first on the
	* type of object, next on the volume, and then on the path.
	*/
	public void sort()
	{
		// Now sort
		final Vector dataVector = model.getDataVector();
		// The adapter works on the model's own vector, so rows are reordered in place; no change
		// event is fired, hence the repaint.
		VectorArray vecarray = new VectorArray(dataVector);
		Sorting.sort(vecarray, new SortPredicate());
		repaint();
	}

	public String getSelectedAttribute()
	{
		final int sRow = getSelectedRow();
		if (sRow >= 0)
		{
			final Vector dataVector = model.getDataVector();
			// The selected row index is used directly on the data vector, which assumes the table
			// view is not sorted or filtered apart from the model order.
			Object[] curData = (Object[])dataVector.elementAt(sRow);
			if (curData != null)
			{
				return (String)curData[TFSRightsTableModel.TYPE];
			}
		}

		return null;
	}

	/**
	 * add a node to the table
	 *
	 * @param type String - type
	 * @param volume String - volume
	 * @param path String - path
	 * @param rights int - rights
	 *
	 * @return int - index of added node
	 */
	public int addNode(String type, String volume, String path, int rights)
	{
		Object[] data = new Object[5];

		// Volumes are stored as directories, so they share the directory icon and sort position.
		if (type.equals("Volume"))
			type = "Directory";

		data[TFSRightsTableModel.TYPE] = type;
		data[TFSRightsTableModel.VOLUME] = volume;
		// PATH holds the display form from getNewPath; OTHER_PATH keeps the path exactly as passed
		// in.
		data[TFSRightsTableModel.PATH] = getNewPath(path);
		data[TFSRightsTableModel.RIGHTS] = new Integer(rights);
		data[TFSRightsTableModel.OTHER_PATH] = path;

		// The model silently drops a row whose volume and display path already exist, yet the last
		// row index is still returned.
		model.addRow(data);

		return getRowCount() -1;
	}

	public String getVolume(int curRow)
	{
		return (String)model.getValueAt(curRow, TFSRightsTableModel.VOLUME);
	}

	public String getPath(int curRow)
	{
		return (String)model.getValueAt(curRow, TFSRightsTableModel.PATH);
	}

	public String getOtherPath(int curRow)
	{
		return (String)model.getValueAt(curRow, TFSRightsTableModel.OTHER_PATH);
	}

	public void setRights(int curRow, int rights)
	{
		model.setValueAt(curRow, TFSRightsTableModel.RIGHTS, new Integer(rights));
	}

	public Integer getRights(int curRow)
	{
		return (Integer)model.getValueAt(curRow, TFSRightsTableModel.RIGHTS);
	}

	public void removeRow(int curRow)
	{
		model.removeRow(curRow);
		repaint();
	}

	public void removeAllNodes()
	{
		model.removeAllNodes();
		repaint();
	}

	public boolean pathExists(String volName, String path)
	{
		return model.pathExists(volName, path);
	}

	public int getCount()
	{
		return model.getRowCount();
	}

	/**
	 * Matches on the display path (PATH column), not on the path as passed to addNode.
	 */
	public int getRow(String volName, String path)
	{
		for(int i=0; i < getCount(); i++)
		{
			if (getVolume(i).equals(volName) && getPath(i).equals(path))
			{
				return i;
			}
		}
		return -1;
	}

	private String getNewPath(String path)
	{
		// Only the first colon counts, e.g. "VOL:\\a\\b" gives ":/a/b"; the colon stays at the
		// front of the result.
		int index = path.indexOf(":");
		if (index == -1)
		{
			// no volume separator found, keep the path as given
			return new String(path);
		}
		String newPath = path.substring(index);
		// substring(index) always keeps the colon, so the result is at least one character long
		// here.
		if(newPath.length() == 0)
		{
			newPath = "/";
		}
		newPath = newPath.replace('\\', '/');

		return newPath;
	}

	public TFSRightsTable()
	{
		super(new TFSRightsTableModel());

		model = (TFSRightsTableModel)getModel();

		setColumnSelectionAllowed(false);

		// Only allow one row selection
		setRowSelectionAllowed(true);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// First column is the type.  Add specific renderer property
		TableColumn column = getColumn(template.getString("FS_RIGHTS_TABLE_TYPE"));
		TableCellRenderer tcr = new TFRImageRenderer();
		column.setCellRenderer(tcr);
		// The type column shows only an icon, so it is capped at 32 pixels.
		column.setMaxWidth(32);

		// Second column is the volume name.  Add specific renderer property
		column = getColumn(template.getString("FS_RIGHTS_TABLE_VOLUME"));
		tcr = new TFRNameRenderer();
		column.setCellRenderer(tcr);

		// Third column is the path name.  Add specific renderer property
		column = getColumn(template.getString("FS_RIGHTS_TABLE_PATH"));
		tcr = new TFRNameRenderer();
		column.setCellRenderer(tcr);

		// Size all of the columns to fit
		sizeColumnsToFit( getColumnCount() );
	}

	/** Compares two rows for sorting. Type is the primary sort,
	 * then Volume, and lastly Path.
	 */
	private final class SortPredicate implements BinaryPredicate {
		/**
		* sort the row
		*/
		public boolean execute(Object o1, Object o2)
		{
			// Returns true when o1 belongs strictly before o2.
			return sortRow((Object [])o1,(Object [])o2);
		}

		/**
		* sort the Row base on the Type + Volume + Path
		*/
		private final boolean sortRow(Object [] r1, Object [] r2)
		{
			// Read the appropriate object values.
			// When sorting by Type, "Deleted File" is placed after other
			// types starting with "D".
			String type1 = (String)r1[TFSRightsTableModel.TYPE];
			String type2 = (String)r2[TFSRightsTableModel.TYPE];
			String deleted_file_string = "Deleted File";

			if (type1.equals(deleted_file_string))
			{
				// "Dz" sorts after "Directory" and other "D" types such as "Deleted" prefixes, so
				// deleted files follow them.
				type1 = "Dz";
			}

			if (type2.equals(deleted_file_string))
			{
				type2 = "Dz";
			}

			String vol1 = (String)r1[TFSRightsTableModel.VOLUME];
			String vol2 = (String)r2[TFSRightsTableModel.VOLUME];

			String path1 = (String)r1[TFSRightsTableModel.PATH];
			String path2 = (String)r2[TFSRightsTableModel.PATH];

			// Compare the types first
			int comp = compareField(type1, type2);
			switch (comp)
			{
				case -1:
					return true;
				case 0:
					// do nothing
					break;
				case 1:
					return false;
			}

			// Its equal, so now compare volume
			comp = compareField(vol1, vol2);
			switch (comp)
			{
				case -1:
					return true;
				case 0:
					// do nothing
					break;
				case 1:
					return false;
			}

			// Well, the types and volumes are equal, time to compare path
			comp = compareField(path1, path2);
			// Equal rows return false, keeping this a strict less-than test.
			if (comp < 0)
				return true;

			return false;
		}

		/**
		 * Collapses compareTo to -1, 0 or 1 so the switch cases above cover every result.
		 */
		private int compareField(String a, String b)
		{
			// compare that first string
			int result = a.compareTo(b);

			if (result < 0)
			{
				return -1;
			}
			else if (result > 0)
			{
				return 1;	// a is bigger than b
			}
			return 0;
		}
	}
}
