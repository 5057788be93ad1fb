/*
 * Lets a combo box jump to the first entry whose label text starts with the typed key, compared in
 * upper case.
 */
package com.novell.admin.snapins.find;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class CBSelectionManager implements JComboBox.KeySelectionManager
{
	public int selectionForKey(char aKey, ComboBoxModel aModel)
	{        
		for( int i=0; i<aModel.getSize(); i++ )
		{
			// Each model element must be a JLabel, or this cast throws.
			String text = ((JLabel)aModel.getElementAt(i)).getText();
			char[] oneChar = new char[1];
			oneChar[0] = aKey;
			if ( text.toUpperCase().startsWith(new String(oneChar).toUpperCase()) ) 
				return i;
		}      
		// -1 tells the combo box that no entry matches.
		return -1;      
	} 
}
