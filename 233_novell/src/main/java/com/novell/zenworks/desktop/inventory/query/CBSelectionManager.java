/*
 * Gives a combo box type-to-select: a key press picks the first entry whose text starts with that
 * character, ignoring case. The text is a JLabel's own text or else the entry's toString.
 */
package com.novell.zenworks.desktop.inventory.query;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;

public class CBSelectionManager implements JComboBox.KeySelectionManager
{

	public void CBSelectionManager()
	{
			
	}
	
	public int selectionForKey(char aKey, ComboBoxModel aModel)
	{

		String ch;
		
		// Find index of the first object that starts with the same letter.
		int numElements = aModel.getSize();
		int i;
		
		for ( i = 0; ( i < numElements ); i++ )
		{
			if ( aModel.getElementAt( i ) instanceof JLabel )
				ch = ((JLabel)aModel.getElementAt( i )).getText();
			else
				ch = aModel.getElementAt( i ).toString();
				
			if ( ch.toUpperCase().startsWith( new String( new char[]{ aKey } ).toUpperCase() ) )
				return i;
		}
		
		// -1 when nothing matches, including for an empty model.
		return -1;
		
	}
	
}
