package com.novell.admin.common.editors;

import com.objectspace.jgl.Array;

/**
 * The byte buffer.
 *
 * <p>The actual data buffer we will be manipulating in the hex editor</p>
 */

final
public class HexEditorByteBuffer implements ResizeableHexEditorBuffer
{
	private Array buffer = new Array();
	private boolean isSized;
	private int capacity;

	/**
	 * Add an element to the buffer.
	 *
	 * @param element The element to add to the buffer.
	 */
	public void addElement(Object element)
	{
		buffer.add(element);
	}

	/**
	 * Retrieve the capacity for this buffer.
	 *
	 * @return int The capacity for this buffer.
	 */
	public int bufferCapacity()
	{
		return capacity;
	}

	/**
	 * Retrieve the element at the indicated index in the buffer.
	 *
	 * @param index The index of the element in the buffer to retrieve.
	 * @return Object The object stored at index in the buffer.
	 */
	public Object getElementAt(int index)
	{
		return buffer.at(index);
	}

	/**
	 * Insert an element at the indicated index into the buffer.
	 *
	 * @param index The index of where the element should be inserted.
	 * @param element The element to insert into the buffer.
	 */
	public void insertElementAt(Object element, int index)
	{
		buffer.insert(index, element);
	}

	/**
	 * Is the buffer capable of being resized?
	 *
	 * @return boolean true if the buffer is capable of being resized, false if not.
	 */
	public boolean isSized()
	{
		return isSized;
	}

	/**
	 * Remove the element at the indicated index from the buffer.
	 *
	 * @param index The index of the element to remove.
	 */
	public void removeElementAt(int index)
	{
		buffer.remove(index);
	}

	/**
	 * Sets the element at the indicated index in the buffer.
	 *
	 * @param element The element to store at the indicated index in the buffer.
	 * @param index The index of the buffer the element will be stored at.
	 */
	public void setElementAt(Object element, int index)
	{
		buffer.put(index, element);
	}

	/**
	 * Retrieve the current size of the buffer.
	 *
	 * @return int The current size of the buffer.
	 */
	public int getSize()
	{
		return buffer.size();
	}

	/**
	 * Retrieve the contents of the buffer.
	 *
	 * @return byte[] A byte[] containing the full contents of the buffer.
	 */
	public byte[] toByteArray()
	{
		byte[] b = new byte[buffer.size()];

		for(int i=0; i<buffer.size(); i++)
		{
			// Elements are Integers 0..255; byteValue keeps the low eight bits, so 255 goes back
			// to -1.
			b[i] = ((Integer)buffer.at(i)).byteValue();
		}

		return b;
	}

	/**
	 * Constructor
	 */
	public HexEditorByteBuffer(byte[] content, boolean isRandomEntry, int capacityInBytes)
	{
		super();
		// Reserves room for twice the content so insert mode can grow without early reallocation.
		buffer.ensureCapacity(content.length*2);

		isSized = isRandomEntry;
		capacity = capacityInBytes;

		// java bytes are signed;
		// this converts them (one-to-one) to the range 0..255
		int b;
		for(int i=0; i<content.length; i++)
		{
			b = content[i];
			// Maps signed bytes onto 0..255, so -1 becomes 255 and -128 becomes 128.
			if(b < 0) b = 256 + b;
			buffer.add(new Integer(b));
		}
	}
}
