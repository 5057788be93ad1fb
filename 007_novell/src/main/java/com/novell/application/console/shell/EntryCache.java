package com.novell.application.console.shell;

import com.novell.application.console.snapin.ObjectEntry;
import com.objectspace.jgl.Array;

import java.util.Hashtable;

/**
 * A static map from an entry to the entries promoted under it. A list is replaced by a new array
 * on change, never edited in place.
 */
class EntryCache {
    /************************************************************************************
              Retrieving Promotes from cache
        **************************************************************************************/
    private static Hashtable promoteCache = new Hashtable(100, (float).75);

    /**
     * Appends without checking for duplicates, so adding the same entry twice lists it twice.
     * Every add copies the array, e.g. a list of 3 becomes a new array of 4.
     */
    static void promoteAdd(ObjectEntry oe, ObjectEntry promotedObject)
    {
        // get the existing list
        ObjectEntry[] myPromoted = promoteRetrieve(oe);

        // if the existing list is present then extend it
        if (myPromoted != null) {
            // there is a previous list, so copy it and insert it
            ObjectEntry[] tmpArray = new ObjectEntry[myPromoted.length + 1];
            int j = 0;

            for (int i = 0; i < myPromoted.length; i++) {
                tmpArray[j++] = myPromoted[i];
            }
            tmpArray[j] = promotedObject;
            promoteCache.put(oe, tmpArray);
        }
        // if the existing list was not there, then start a list
        else {
            ObjectEntry[] tmpArray = {promotedObject};
            promoteCache.put(oe, tmpArray);
        }

    }

    static ObjectEntry[] promoteRetrieve(ObjectEntry oe) {
        // Null when the entry has no promotes.
        return (ObjectEntry[])promoteCache.get(oe);
    }

    static void promoteClear()
    {
        promoteCache.clear();
    }

    static ObjectEntry[] promoteRemove(ObjectEntry oe) {
        return (ObjectEntry[])promoteCache.remove(oe);
    }

    /**
     * Removes the entry, then recursively removes every entry promoted under it. A cycle still
     * ends, because each entry is removed before recursing and a second visit finds nothing.
     */
    static void promoteClearEntry(ObjectEntry oe) {
        // if the object does not have any promotes, then return
        ObjectEntry[] myPromoted = promoteRemove(oe);
        if (myPromoted != null) {
            // recurse through the promoted objects and remove thier children
            for (int i = 0; i < myPromoted.length; i++) {
                promoteClearEntry(myPromoted[i]);
            }
        }
    }

    /**
        This function remove the entries specified in the <code>promotedToRemove</code>
        array from the cache entries for <code>parent</code>, if any.

        @param parent The entry to remove promoted children from
        @param promotedToRemove The child entries to remove
    */
    static void promoteRemoveSomeChildren(ObjectEntry parent,
                                            ObjectEntry[] promotedToRemove)
    {
        D.assert__2((parent != null) && (promotedToRemove != null));

        ObjectEntry[] cachedChildren;

        cachedChildren = promoteRetrieve(parent);
        if (cachedChildren == null)
            return;

        Array cacheArray = new Array();

        for (int i=0; i < cachedChildren.length; i++)
            cacheArray.add(cachedChildren[i]);
        for (int i=0; i < promotedToRemove.length; i++)
            cacheArray.remove(promotedToRemove[i]);

        // The cache is rewritten only when something was actually removed. A list emptied this way
        // stays as a zero-length array instead of being deleted.
        if (cacheArray.size() < cachedChildren.length)
        {
            ObjectEntry[] cachedChildren2 = new ObjectEntry[cacheArray.size()];

            for (int i=0; i < cacheArray.size(); i++)
                cachedChildren2[i] = (ObjectEntry)cacheArray.at(i);
            promoteCache.put(parent, cachedChildren2);
        }
    }

}
