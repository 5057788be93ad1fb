package com.novell.application.console.snapin;

import java.util.EventObject;

/**
 * Event carrying a collection of objects, an event id and the focus state.
 */

public class ShellEvent extends EventObject {


  /**
   * Same values as the constants in ShellSelectionEvent.
   */
  public final static int SELECTION_CHANGE = 5;
  public final static int FOCUS_STATE_TREE = 1;
  public final static int FOCUS_STATE_VIEW = 2;

  private ObjectEntryCollection  fObjectCollection;

  private int                   fID;

  private int     fFocus;

  /**
   * @return the event id
   */
  public int getID()
  {
    return this.fID;
  }

  /**
   * Returns FOCUS_STATE_TREE or FOCUS_STATE_VIEW, as the constructor's precondition requires.
   */
  public int getFocusState()
  {
    return this.fFocus;
  }

  /**
   * @return the collection of objects of this event
   */
  public ObjectEntryCollection getObjectCollection()
  {
    return this.fObjectCollection;
  }

  /**
   * Creates a new <code>ShellEvent</code> instance.
   *
   * @param src the collection of objects
   * @param id the event id
   * @param focusState FOCUS_STATE_TREE or FOCUS_STATE_VIEW
   */
  public ShellEvent( ObjectEntryCollection src, int id, int focusState )
  {
        // The collection is also the event source, so getSource() returns the same object as
        // getObjectCollection().
        super(src);

        /* pre */ Debug.assert__3(focusState==FOCUS_STATE_TREE || focusState==FOCUS_STATE_VIEW, "ShellEvent:constructor focus parameter must be FOCUS_STATE_TREE or FOCUS_STATE_VIEW");

        fObjectCollection = src;
        fID = id;
        fFocus=focusState;
  }

} // ShellEvent
