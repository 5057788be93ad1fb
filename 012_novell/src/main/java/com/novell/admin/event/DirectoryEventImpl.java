/*
 * Plain mutable implementation of DirectoryEvent. The three values come from the full constructor,
 * or from setters after the no-argument one, and are returned unchanged with no check of the
 * operation code.
 */
package com.novell.admin.event;

public class DirectoryEventImpl implements DirectoryEvent
{
    private int operation;
    private Object oldValue;
    private Object newValue;

    /**
     * Leaves operation at 0, which matches no PRE or POST code, until setOperation is called.
     */
    public DirectoryEventImpl()
    {
    }

    public DirectoryEventImpl(int operation, Object oldValue, Object newValue)
    {
        this.operation = operation;
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    public int getOperation()
    {
        return operation;
    }

    public Object getOldValue()
    {
        return oldValue;
    }

    public Object getNewValue()
    {
        return newValue;
    }

    public void setOperation(int operation)
    {
        this.operation = operation;
    }

    public void setOldValue(Object oldValue)
    {
        this.oldValue = oldValue;
    }

    public void setNewValue(Object newValue)
    {
        this.newValue = newValue;
    }
}
