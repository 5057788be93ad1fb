package com.novell.admin.ns;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinEvent;

/**
 * Container for information generated as a result of an NSObject
 * action.
 */
public final class NSObjectEvent extends SnapinEvent
{
    public static final String ADD_EVENT = "Create NS Object";
    public static final String DEL_EVENT = "Delete NS Object";
    public static final String MOD_EVENT = "Modify NS Object";
    public static final String RENAME_EVENT = "Rename NS Object";
    public static final String MOVE_EVENT = "Move NS Object";
    
    public static final String VETO_ADD_EVENT = "Veto Create NS Object";
    public static final String VETO_DEL_EVENT = "Veto Delete NS Object";
    public static final String VETO_MOD_EVENT = "Veto Modify NS Object";
    public static final String VETO_RENAME_EVENT = "Veto Rename NS Object";
    public static final String VETO_MOVE_EVENT = "Veto Move NS Object";
    
    /**
     * Holds the object before the change. getObjectEntry returns it, and getNewObjectEntry returns
     * the changed one.
     */
    private ObjectEntry oldObj;
    private ObjectEntry newObj;
    
    public ObjectEntry getObjectEntry()
    {
        return(oldObj);
    }
    
    public ObjectEntry getNewObjectEntry()
    {
        return(newObj);
    }
    
    /**
     * Creates a new <code>NSObjectEvent</code> instance.
     *
     * @param source   The parameter to be passed to the <code>SnapinEvent</code>
     *                 constructor as the event source.
     * @param id       The parameter to be passed to the <code>SnapinEvent</code>
     *                 constructor.
     * @param oldObj   The unmodified object.
     * @param newObj   The modified object.
     */
    public NSObjectEvent(Object source, String id, ObjectEntry oldObj,
    ObjectEntry newObj)
    {
        super(source, id);
        this.oldObj = oldObj;
        this.newObj = newObj;
    }
}
