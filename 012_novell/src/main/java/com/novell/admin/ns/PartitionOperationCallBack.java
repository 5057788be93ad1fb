package com.novell.admin.ns;

/**
 * Asked periodically while an operation is waited for.
 */
public interface PartitionOperationCallBack
{
    /**
     * @return 0 to abort the operation, 2 to stop waiting, anything else to go on waiting
     */
    public int toDo();
}
