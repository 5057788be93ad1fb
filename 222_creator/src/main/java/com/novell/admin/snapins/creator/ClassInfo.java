package com.novell.admin.snapins.creator;

import com.novell.application.console.snapin.ObjectEntry;
import com.objectspace.jgl.Array;

import java.util.Vector;

/**
 This class holds class definitions together with their display nodes,
 object entry and namespace name.
*/

final class ClassInfo
{
    /**
    Array of ClassDefinitions
    */
    private Array classDefs = null;

    /**
        The CreatorListNode to display
    */
    private Vector listNodes = null;

    private ObjectEntry oe = null;

    private String nsName = null;

    /**
     * Returns the ClassDefinitions
     */
    Array getClassDefs() 
    {
        return this.classDefs;
    }

    /**
     * Returns the display information
    */
    Vector getListNodes()
    {
        return this.listNodes;
    }

    ObjectEntry getOE()
    {
        return this.oe;
    }

    String getNSName()
    {
        return this.nsName;
    }

    /**
     * Stores the given collection references as they are, so later changes by the caller are
     * visible through the getters.
     */
    ClassInfo( Array classDefs, Vector listNodes, ObjectEntry oe, String nsName )
    {
        this.classDefs = classDefs;
        this.listNodes = listNodes;
        this.oe = oe;
        this.nsName = nsName;
    }
}
