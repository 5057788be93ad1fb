/*
 * Registry tree node holding a multi-string value as a String array, built with type 5 and never
 * editable; the renderer joins the strings with commas.
 */
package com.novell.application.zenworks.nal.snapins.application;

public class RegMVStringTreeNode extends RegTreeNode
{
	private String value[];
	
	public RegMVStringTreeNode( String name,
								String value[],
								int subtype, int flags )
	{
		super( name, 5, subtype, flags);
		this.value = value;
		super.editable = false;
	}

	public void setValueData(String value[])
	{
		this.value = value;
	}
	
	public String[] getValueData()
	{
		return value;
	}
}
