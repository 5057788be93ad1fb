/*
 * Adds to a hex editor buffer the operations that change its length: appending, inserting at an
 * index and removing at an index.
 */
package com.novell.admin.common.editors;

/**
 * A hex editor buffer whose size changes as elements are added, inserted and removed.
 */
public
interface ResizeableHexEditorBuffer extends HexEditorBuffer
{
	public void addElement(Object element);

	public void insertElementAt(Object element, int index);

	public void removeElementAt(int index);
}
