/*
 * Mutable JLabel holder that MultiTableCellEditor edits with its combo box; the no-arg form holds
 * a new label with empty text.
 */
package com.novell.application.zenworks.common.ui;

import javax.swing.JLabel;

public class ComboStringIcon{
	private JLabel labelValue;

	public ComboStringIcon(){
		labelValue = new JLabel( "" );
	}

	public ComboStringIcon( JLabel a_pString ){
		labelValue = a_pString;
	}

	public void setStringIconValue( JLabel a_pString ){
		labelValue = a_pString;
	}

	public JLabel stringIconValue(){
		return labelValue;
	}

}
