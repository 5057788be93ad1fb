/*
 * Holds the cluster event log rows for a JTable, each row a five-element Vector in column order:
 * timestamp, node, resource, event and event id. addEvent appends a row, notifies listeners and
 * echoes the row to an optional writer. reset drops all rows. sort stores the column and flips the
 * direction, then has QuickSort reorder the rows in place, calling back into compare, which reads
 * those two stored fields.
 */
package com.novell.admin.ndssnapins.ncs.view;

import com.novell.admin.ndssnapins.ncs.Comparer;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.QuickSort;

import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

class EventTableModel extends AbstractTableModel implements Comparer
{
	public static final int TIMESTAMP_COLUMN = 0;
	public static final int NODE_COLUMN = 1;
	public static final int RESOURCE_COLUMN = 2;
	public static final int EVENT_COLUMN = 3;
	public static final int EVENTID_COLUMN = 4;

	private static final String columnNames[] =
	{
		NCSStrings.getString("EVENT_LOG_TIMESTAMP"),
		NCSStrings.getString("EVENT_LOG_NODE"),
		NCSStrings.getString("EVENT_LOG_RESOURCE"),
		NCSStrings.getString("EVENT_LOG_EVENT"),
		NCSStrings.getString("EVENT_LOG_EVENTID")
	};

	private Vector events;
   private PrintWriter eventFile;
   private int columnToSort = 0;
   private int sortDirection = 0;

   public EventTableModel(PrintWriter EventFile)
   {
      eventFile = EventFile;
      events = new Vector(1000);
   }

   public void reset()
   {
		// Listeners are notified only when rows existed, since an empty model would give the range
		// 0 to -1.
		int sz = events.size();

		if (sz > 0 )
		{
			events = new Vector(1000);
	      fireTableRowsDeleted(0, sz - 1);
		}
	}

	public Vector getEvent(int row)
	{
		Vector v = null;

		// An out-of-range row gives null instead of throwing.
		if (row >= 0 && row < getRowCount())
			v = (Vector) events.elementAt(row);

		return v;
	}

   public int getColumnCount() { return columnNames.length; }
   public int getRowCount() { return events.size(); }
   public String getColumnName(int col) { return(columnNames[col]); }

   public synchronized Object getValueAt(int row, int col)
	{
		// Any bad row or column index yields an empty string, so getColumnClass on an empty table
		// reports String.
		try
		{
			return ((Vector) events.elementAt(row)).elementAt(col);
		}
		catch( Exception e )
	   {
		return("");
	}
	}

	public Class getColumnClass(int c)
	{
		return getValueAt(0, c).getClass();
	}

   public boolean isCellEditable(int row, int col) { return false; }

	public synchronized void addEvent(
		String timeStamp, 
		String node, 
		String resource, 
		String event, 
		String eventId)
	{
		int sz;
		Vector rv;

		sz = events.size();
		rv = new Vector(5);

		rv.addElement(timeStamp);
		rv.addElement(node);
		rv.addElement(resource);
		rv.addElement(event);
		rv.addElement(eventId);

		events.addElement(rv);

		// The new row's index is the size taken before appending.
		fireTableRowsInserted(sz, sz);

		// The writer receives the Vector's toString form, such as "[time, node, res, event, id]".
		if (eventFile != null)
			eventFile.println(rv);
   }

   public void sort(int col)
   {
      columnToSort = col;
      // The direction flips on every call, even when the column changes, so repeated sorts
      // alternate between plain and negated comparisons.
      sortDirection = (sortDirection == 0 ? 1 : 0);

      QuickSort.sort(events, this);

      // Tell the table model about the changes
      fireTableRowsUpdated(0, events.size() - 1);
   }

   public int compare(Object obj1, Object obj2)
   {
      Vector model1 = (Vector) obj1;
      Vector model2 = (Vector) obj2;
		String obj;
      int result;

		switch ( columnToSort )
		{
			case RESOURCE_COLUMN:
			case NODE_COLUMN:
			case EVENT_COLUMN:
				// Null cells compare as empty strings.
				obj = model1.elementAt(columnToSort) == null ? 
					"" : model1.elementAt(columnToSort).toString();
				result = obj.compareTo(model2.elementAt(columnToSort) == null ? 
					"" : model2.elementAt(columnToSort).toString());
				break;

			case TIMESTAMP_COLUMN:
			case EVENTID_COLUMN:
				// The timestamp and event id columns both sort by time and break ties by event id.
				result = compareTimestamp(model1.elementAt(TIMESTAMP_COLUMN).toString(), 
							model1.elementAt(EVENTID_COLUMN).toString(),
							model2.elementAt(TIMESTAMP_COLUMN).toString(), 
							model2.elementAt(EVENTID_COLUMN).toString());
				break;

			default:
				result = 0;
				break;
		}

      return (sortDirection == 0 ? result : -result);
   }

	public int compareTimestamp(String timestamp1, String eventId1, 
										 String timestamp2, String eventId2)
	{
		SimpleDateFormat df;
		Date date1;
		Date date2;
		int result = 0;

		try
		{
			// Expects timestamps such as "3/7/04 1:05:09 PM"; a new formatter is created on each
			// call.
			df = new SimpleDateFormat("M/d/yy h:m:s a");
			date1 = df.parse(timestamp1);
			date2 = df.parse(timestamp2);

			// When the times are equal, ids are compared as strings, so "10" sorts before "9".
			if (date1.equals(date2))
				result = eventId1.compareTo(eventId2);
			else
			{
				if (date1.before(date2))
					result = -1;
				else
					result = 1;
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			// If either timestamp fails to parse, the raw strings are compared instead.
			result = timestamp1.compareTo(timestamp2);
		}

		return result;
	}
}
