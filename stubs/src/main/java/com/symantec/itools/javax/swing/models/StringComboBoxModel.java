// Stands in for the Visual Cafe "itools" UI library (Symantec), which no registry serves:
// a combo box model over an array of strings.
package com.symantec.itools.javax.swing.models;

import javax.swing.DefaultComboBoxModel;

public class StringComboBoxModel extends DefaultComboBoxModel
{
	public void setItems(String[] items)
	{
		removeAllElements();
		for (int i = 0; i < items.length; i++)
			addElement(items[i]);
	}

	public int indexOf(Object item)
	{
		return getIndexOf(item);
	}
}
