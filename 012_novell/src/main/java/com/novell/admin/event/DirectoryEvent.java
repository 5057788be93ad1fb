/*
 * Describes one directory operation as a code plus the entry's value before and after. The code is
 * a base kind (0 create up to 5 multi-object modify) added to the PRE or POST flag, so PRE_RENAME
 * is 32 + 3 = 35 and POST_RENAME is 16 + 3 = 19.
 */
package com.novell.admin.event;

/**
 * An operation on a directory entry, sent to the DirectoryEventListeners registered for the
 * operation and the entry's object type. The operation is the kind of change plus PRE (before
 * the change; a listener may veto it by returning a non-empty string) or POST (after it).
 */
public interface DirectoryEvent
{
    /**
     * Separate bits (16 and 32) keep PRE and POST codes apart while the kind stays below 16, and
     * operation & 15 recovers the kind.
     */
    public static final int POST = 16;
    public static final int PRE = 32;

    public static final int POST_CREATE = POST + 0;
    public static final int POST_DELETE = POST + 1;
    public static final int POST_MOVE = POST + 2;
    public static final int POST_RENAME = POST + 3;
    public static final int POST_MODIFY = POST + 4;
    public static final int POST_MULTI_OBJECT_MODIFY = POST + 5;

    public static final int PRE_CREATE = PRE + 0;
    public static final int PRE_DELETE = PRE + 1;
    public static final int PRE_MOVE = PRE + 2;
    public static final int PRE_RENAME = PRE + 3;
    public static final int PRE_MODIFY = PRE + 4;
    public static final int PRE_MULTI_OBJECT_MODIFY = PRE + 5;

    public int getOperation();

    /**
     * @return the entry before the operation
     */
    public Object getOldValue();

    /**
     * @return the entry after the operation (for move and rename), otherwise null
     */
    public Object getNewValue();

    public void setOperation(int operation);

    public void setOldValue(Object oldValue);

    public void setNewValue(Object newValue);
}
