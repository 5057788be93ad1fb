/*
 * Holds one visible row of the flattened tree: the node, its depth with the root at 0, and whether
 * its child rows currently follow it.
 */
package com.novell.application.zenworks.common.ui.treetable;

class TableEntry {

	Object m_object;
	int    m_level;
	boolean m_expanded;

	TableEntry( Object object, int level )
	{
		this.m_object = object;
		this.m_level = level;
		this.m_expanded = false;
	}

	public int getLevel(){
		return m_level;
	}

	public boolean isExpanded()
	{
		return m_expanded;
	}

	public void	setExpanded( boolean expand )
	{
		m_expanded = expand;
	}

	public void toggleExpanded()
	{
		m_expanded = !m_expanded;
	}

	public Object getObject()
	{
		return m_object;
	}

}
