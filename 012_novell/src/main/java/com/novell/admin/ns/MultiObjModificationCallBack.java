package com.novell.admin.ns;

import com.novell.application.console.snapin.ObjectEntry;

/**
 * Follows an updateMultipleObjects run.
 */
public interface MultiObjModificationCallBack
{
    /**
     * Called before an object is updated.
     * @return 0 to stop the run, anything else to update the object
     */
    public int update(ObjectEntry objectEntry);

    /**
     * Called when updating an object failed.
     * @return 0 to stop the run, anything else to go on with the next object
     */
    public int handleException(Exception cause);
}
