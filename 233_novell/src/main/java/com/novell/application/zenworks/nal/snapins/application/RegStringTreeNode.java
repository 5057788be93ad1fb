/*
 * Registry tree node holding one String value, built with type 5 and never editable; the renderer
 * shows it as "name = value".
 */
package com.novell.application.zenworks.nal.snapins.application;

public class RegStringTreeNode extends RegTreeNode
{
	private String value;
	
	public RegStringTreeNode( String name, String value, int subtype, int flags )
	{
		super( name, 5, subtype, flags );
		this.value = value;
		super.editable = false;
	}

	public String getValueData()
	{
		return value;
	}

	public void setValueData(String value)
	{
		this.value = value;
	}

}
