/*
 * Mutable String holder that MultiTableCellEditor edits with its combo box; it is empty by
 * default.
 */
package com.novell.application.zenworks.common.ui;

public class ComboString{
	private String value;

	public ComboString(){
		value = "";
	}

	public ComboString( String a_pString ){
		value = a_pString;
	}

	public void setStringValue( String a_pString ){
		value = a_pString;
	}

	public String stringValue(){
		return value;
	}

}
