package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.Replica;
import com.novell.admin.ns.nds.NDSReplica;
import com.novell.admin.ns.nds.NDSReplicaState;
import com.novell.admin.ns.nds.NDSReplicaType;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.table.AbstractTableModel;

class ReplicaTableModel extends AbstractTableModel
{
	private Vector data;
	private int tableType;

	public void setType(int type)
	{
		tableType = type;
	}

	public int getColumnCount()
	{
		return 3;
	}

	public int getRowCount()
	{
		return data.size();
	}

	/**
	 * Column 0 changes its header with the table type; setTableType must update the header as
	 * well, since the JTable column was created with the earlier name.
	 */
	public String getColumnName(int i)
	{
		if (i == 0)
			if (tableType == ReplicaTable.TYPE_SERVER)
				return partition.getString("serverKey");
			else
				return partition.getString("partKey");

		else if (i == 1)
			return partition.getString("typeKey");
		else
			return partition.getString("stateKey");
    }

	public Object getValueAt(int row, int column)
	{
		NDSReplica replica = (NDSReplica)data.elementAt(row);
		JLabel label = null;

		if (column == 0) {
			if (tableType == ReplicaTable.TYPE_PARTITION) {
				label = new JLabel(replica.getPartition().getName());
			} else {			
				// A replica with no server shows an empty name instead of throwing; partition
				// names are not checked for null.
				if (replica.getStoredOnServer() != null) {
					label = new JLabel(replica.getStoredOnServer().getName());
				}
				else {
					label = new JLabel("");
				}
			}

			label.setHorizontalAlignment(SwingConstants.CENTER);
		}
		else if (column == 1) {
			NDSReplicaType type = replica.getReplicaType();

			String value = type.getTypeName();
			ImageIcon icon = null;
			
			// Type codes 0, 1, 2, 4 and 5 have their own icons; any other code, for example 3,
			// gets the unknown icon.
			switch (type.getType())
			{
				case 0:
					icon = uicommon.getImageIcon("l_msrep.gif");
					break;

				case 2:
					icon = uicommon.getImageIcon("l_rorep.gif");
					break;

				case 1:
					icon = uicommon.getImageIcon("l_rwrep.gif");
					break;

				case 4:
					icon = uicommon.getImageIcon("l_rwvirrep.gif");
					break;

				case 5:
					icon = uicommon.getImageIcon("l_rovirrep.gif");
					break;

				default:
					icon = uicommon.getImageIcon("l_unknownrep.gif");
					break;
			}
			label = new JLabel(value, icon, SwingConstants.RIGHT);
			label.setHorizontalAlignment(SwingConstants.CENTER);
		}
		else {

			NDSReplicaState state = replica.getReplicaState();
			label = new JLabel(state.getStateName());
			label.setHorizontalAlignment(SwingConstants.CENTER);
		}

		return label;
	}

	public boolean isCellEditable(int row, int col)
	{
		return false;
	}


	/**
	 * This returns the live vector itself, so callers such as ReplicaTable.sort change the table's
	 * rows directly.
	 */
	public Vector getDataVector()
	{
		return data;
	}


	/**
	* Returns the node at the specfified index
	*
	* @param index	int - index of node to be returned
	* @return		Replica - node at the specified index
	*/
  	public Replica getNodeAt(int index)
	{
    	//Return null if there is no sub selection or index is greater
    	//than the number of nodes
    	if ((data.size() == 0) || (index > data.size()) || (index == -1)) {
      		// An index equal to size is not caught here and throws from elementAt; only larger
      		// indexes, minus one and an empty list return null.
      		return null;
    	}

		return (Replica)data.elementAt(index);

  	}

    /**
	* Adds a list of specified nodes to the ReplicaTableModel
    *
	* @param nodes	Replica[] - nodes to be added to the table
	* @return		none
	*/
    public void addNodes(Replica[] nodes)
    {
    	if (nodes != null) {
    		for (int i = 0; i < nodes.length; i++) {
    			// No table events are fired on additions or clearing, so callers must repaint or
    			// refresh the view themselves.
    			data.addElement(nodes[i]);
    		}
    	}
    }

    /**
	* Adds a specified Replica to the ReplicaTableModel
    *
	* @param node	Replica - node to be added to the table
	* @return		none
	*/
    public void addNode(Replica node)
    {
		data.addElement(node);
    }

	/**
     * Removes all nodes from the table
	 * @param			none
	 * @return			none
	 */
    public void removeAllNodes()
    {
		data.removeAllElements();
    }

	public NDSReplica getRow(int row)
	{
		return (NDSReplica)data.elementAt(row);
	}

	public ReplicaTableModel(int type)
	{
		data = new Vector();
		tableType = type;
	}
}
