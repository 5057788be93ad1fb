package com.novell.admin.ns;

import com.novell.application.console.snapin.ObjectEntryCollection;

/**
 * A namespace that can change several objects at once (multiple object details).
 */
public interface MultiObjModificationNamespace
{
    /**
     * Returns the details that serve as the reference for all objects of the collection,
     * read from its first object and kept under key.
     */
    public MODObject getMODDetails(ObjectEntryCollection oeCollection, Object key);

    /**
     * Applies the attributes added, modified and deleted in referenceObj to each object of
     * the collection, asking callBack before each object and after each failure.
     */
    public void updateMultipleObjects(ObjectEntryCollection collection, MODObject referenceObj,
                                      MultiObjModificationCallBack callBack);
}
