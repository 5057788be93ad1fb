/*
 * A Swing list model that keeps an ordered vector of path and server DN pairs and shows each pair
 * as a display string based on its server's OS type. Every mutator updates the vector first and
 * then fires the matching add, remove or change event so that any attached list repaints.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.FileLocation;

import java.util.Vector;

import javax.swing.AbstractListModel;

public class AddOnsListModel extends AbstractListModel
{
	/**
	 * Passed to ImagePathDialog.getServerOS so each displayed row can look up its server's OS.
	 */
	private ObjectEntry oe;
	private Vector listDataVector;

	class ListData
	{
		public String path;
		public String serverDN;

		ListData(String _path, String _serverDN)
		{
			this.path = _path;
			this.serverDN = _serverDN;
		}
	}
	// End of ListData class

	public AddOnsListModel(ObjectEntry oe)
	{
		this.oe = oe;
		listDataVector = new Vector();
	}

	public Object getElementAt(int index)
	{
		String path = null;
		ListData ld = (ListData)listDataVector.elementAt(index);
		if(ld != null)
		{
			// A NetWare server gives "\\short\path", any other known OS gives "(short) path", and
			// -1 falls back to the bare path; for short name SRV and path img\a, NetWare shows
			// \\SRV\img\a.
			int serverType = ImagePathDialog.getServerOS(ld.serverDN, oe);
			if(serverType == ImagePathDialog.OS_NETWARE)
			{
				path = new StringBuffer("\\\\").append(ZENImgWorkstationImage.getShortName(ld.serverDN))
					.append("\\").append(ld.path).toString();
			}
			else if(serverType != -1)
			{
				path = new StringBuffer("(").append(ZENImgWorkstationImage.getShortName(ld.serverDN))
					.append(") ").append(ld.path).toString();
			}
			else
			{
				path = ld.path;
			}
		} // end if ld<>null
		return path;
	}

	public void setFileLocationAt(int index, FileLocation loc)
	{
		// An out-of-range index is ignored without any exception or event.
		if (index>=0 && index< listDataVector.size())
		{
			ListData data = new ListData(loc.path,loc.serverDN);
			listDataVector.setElementAt(data, index);
			fireContentsChanged(this, index, index);
		}
	}

	public FileLocation getFileLocationAt(int index)
	{
		FileLocation loc = new FileLocation();
		// The returned FileLocation holds new strings, so editing it leaves the stored entry
		// unchanged.
		loc.path= new String(((ListData)listDataVector.elementAt(index)).path);
		loc.serverDN= new String(((ListData)listDataVector.elementAt(index)).serverDN);
		return loc;
	}

	public String getPathAt(int index)
	{
		return ((ListData)listDataVector.elementAt(index)).path;
	}

	public int getSize()
	{
		return listDataVector.size();
	}

	public void add(FileLocation loc)
	{
	    add(loc.path,loc.serverDN);
	}

	public void add(String _path, String _serverDN)
	{
		ListData data = new ListData(_path, _serverDN);
		listDataVector.addElement(data);
		// After the append, the new element sits at size-1, which is the single row the event
		// reports.
		fireIntervalAdded(this, listDataVector.size()-1, listDataVector.size()-1);
	}

	public void insert(FileLocation loc, int index)
	{
	    insert(loc.path,loc.serverDN, index);
	}

	public void insert(String _path, String _serverDN, int index)
	{
		ListData data = new ListData(_path, _serverDN);
		listDataVector.insertElementAt(data, index);
		fireIntervalAdded(this, index, index);
	}

	public void remove(int index)
	{
		listDataVector.removeElementAt(index);
		fireIntervalRemoved(this,index,index);
	}

	public void removeAll()
	{
		// The size is read before clearing so the removed range is still known, and an empty list
		// fires no event.
		int index = listDataVector.size();
		listDataVector.removeAllElements();
		// interval end is inclusive
		if (index > 0)
			fireIntervalRemoved(this,0,index-1);
	}

	public void swap(int index1, int index2)
	{
		ListData data1, data2;
		data1 = (ListData)listDataVector.elementAt(index1);
		data2 = (ListData)listDataVector.elementAt(index2);
		listDataVector.setElementAt(data2, index1);
		listDataVector.setElementAt(data1, index2);
		// The changed range runs from one swapped row to the other, so it also covers any rows
		// between them.
		fireContentsChanged(this, index1, index2);
	}
}
