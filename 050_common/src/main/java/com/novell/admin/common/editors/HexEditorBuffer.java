package com.novell.admin.common.editors;

/**
 * An interface for hex editor buffers.
 *
 * This interface is used to implement buffers.
 */

public
interface HexEditorBuffer
{
	/**
	 * Retrieve the element at the indicated index in the buffer.
	 *
	 * @param index The index of the element in the buffer to retrieve.
	 * @return Object The object stored at index in the buffer.
	 */
	public Object getElementAt(int index);

	/**
	 * Sets the element at the indicated index in the buffer.
	 *
	 * @param element The element to store at the indicated index in the buffer.
	 * @param index The index of the buffer the element will be stored at.
	 */
	public void setElementAt(Object element, int index);

	/**
	 * Retrieve the current size of the buffer.
	 *
	 * @return int The current size of the buffer.
	 */
	public int getSize();

	/**
	 * Retrieve the contents of the buffer.
	 *
	 * @return byte[] A byte[] containing the full contents of the buffer.
	 */
	public byte[] toByteArray();

	/**
	 * Is the buffer capable of being resized?
	 *
	 * @return boolean true if the buffer is capable of being resized, false if not.
	 */
	public boolean isSized();

	/**
	 * The bufferCapacity determines the maximum size to which the buffer may grow.
	 *
	 * @return int The maximum size to which the buffer may grow.
	 */
	public int bufferCapacity();
}
