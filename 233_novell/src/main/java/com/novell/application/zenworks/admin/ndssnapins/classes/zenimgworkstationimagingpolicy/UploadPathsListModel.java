/*
 * Holds the upload path strings for a Swing list in a Vector and tells the list's listeners when
 * paths are added, inserted, removed or swapped. The upload paths page reads the entries back
 * through getElementAt and getSize.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.application.console.snapin.ObjectEntry;

import java.util.Vector;

import javax.swing.AbstractListModel;

public class UploadPathsListModel extends AbstractListModel
{
	private ObjectEntry oe;
	private Vector listDataVector;
	
	public UploadPathsListModel(ObjectEntry oe)
	{
		this.oe = oe;
		listDataVector = new Vector();
	}
	
	public void setElementAt(int index, String path) {
		listDataVector.setElementAt(path,index);
	}
	public Object getElementAt(int index)
	{
		String path=null;
		path = (String)listDataVector.elementAt(index);
		return path;
	}
	
	public int getSize()
	{
		return listDataVector.size();
	}
	
	public void add(String path)
	{
		listDataVector.addElement(path);
		// The new path is always last, so the added interval is that single index: appending a
		// fourth path reports index 3.
		fireIntervalAdded(this, listDataVector.size()-1, listDataVector.size()-1);
	}
	
	public void insert(String path, int index)
	{
		listDataVector.insertElementAt(path,index);
		fireIntervalAdded(this,index,index);
	}
	
	public void remove(int index)
	{
		listDataVector.removeElementAt(index);
		fireIntervalRemoved(this,index,index);
	}
	
	public void removeAll() {
		int index = listDataVector.size();
		listDataVector.removeAllElements();
		fireIntervalRemoved(this,0,index);
	}
	
	/**
	 * Exchanges two entries and reports the span from index1 to index2 as changed; both indices
	 * must be valid, or elementAt throws before anything is swapped.
	 */
	public void swap(int index1, int index2) {
		String data1 = (String) listDataVector.elementAt(index1);
		String data2 = (String) listDataVector.elementAt(index2);
		listDataVector.setElementAt(data2,index1);
		listDataVector.setElementAt(data1,index2);
		fireContentsChanged(this,index1,index2);
	}
}
