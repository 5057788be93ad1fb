package com.novell.admin.common.editors;

import com.novell.admin.ns.ValueComponent;

import java.util.EventObject;

/**
 * Event passed from an editor to its listeners. The source is the editor that raised it, and id is
 * one of the EDITOR_ constants.
 */
public class EditorEvent extends EventObject {
    
    // these event types are passed to the listeners of the editors
    public static final int EDITOR_ENTER_KEY  =  1;
    public static final int EDITOR_ESCAPE_KEY =  2;
    public static final int EDITOR_DIRTY      =  3;
    public static final int EDITOR_VALID      =  4;
    public static final int EDITOR_INVALID    =  5;
    public static final int EDITOR_F1_KEY     =  6;
    
    private int id; //instance field gives type of event (ENTER, ESCAPE, DIRTY, VALID, INVALID, F1)
    
    // an optional ValueComponent that represents the underlying data that is
    // being edited in this editor
    
    private ValueComponent valueComponent;
 
    // returns the event type
    public int getID() {
         return id;
    }
 
    // getting the Value component associated with this object
    public ValueComponent getValueComponent() {
       return valueComponent;
    }
    
    // No ValueComponent present
    public EditorEvent(int id, Object source) {
        super(source);
        this.id = id;
    }
    
    // An event with a ValueComponent
    public EditorEvent(int id, Object source, ValueComponent vc) {
        this(id, source);
        valueComponent = vc;
    }
}
