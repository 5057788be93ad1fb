package com.novell.zenworks.desktop.ftp;

import javax.swing.AbstractListModel;

/**
 *This class is a List model that provides values to JList.
 */
class FTPListModel extends AbstractListModel
{
    /**
     * Rows are not stored; the model only tracks how many there are, and the renderer turns each
     * index into a file.
     */
    private int size;

    public Object getElementAt(int index)
    {
        // The element is just the row index, so the renderer looks up the file by position.
        return new Integer(index);
    }

    public int getSize()
    {
        return size;
    }

    /**
     * A change from zero size sends no add or remove event, only a contents-changed event for the
     * new range; a change to zero size sends a removal of all old rows. Example: going from 5 to 3 sends a
     * removal of rows 3 to 4, then a change event for rows 0 to 2.
     */
    void setSize(int sz)
    {
        Debug.myPrint("FTPListModel","setSize","sz "+sz+"size  "+size+"\n");
        // With equal non-zero sizes no add or remove event is sent.
        if(sz != 0 && size != 0)
        {

            if (sz < size)
            {
                fireIntervalRemoved(this, sz, size-1);

            }
            else if (sz > size)
            {
                fireIntervalAdded(this, size, sz-1);
            }

        }
        else if (sz == 0 && size != 0)
        {
            fireIntervalRemoved(this, 0, size-1);
        }
        // The size is stored before the change event so listeners that read getSize see the new
        // count.
        size = sz;
        {
            if(size !=0)
              fireContentsChanged(this, 0, size-1);
        }
    }

    /**
     * Repaints a single row after its file data changed, without changing the row count.
     */
    void update(int index)
    {
        fireContentsChanged(this, index, index);
    }

    void update()
    {
        // When size is 0 this fires a change for the range 0 to -1.
        fireContentsChanged(this, 0, size-1);
    }
}
