package com.novell.application.console.snapin;

import java.util.EventObject;

/**
 * Event describing the objects active in the view, an identifier
 * retrievable via <b>getID()</b>, and the focus state of the view.
 */
public class ShellSelectionEvent extends EventObject {

  /**
   * Same values as the constants in ShellEvent.
   */
  public final static int SELECTION_CHANGE = 5;
  public final static int FOCUS_STATE_TREE = 1;
  public final static int FOCUS_STATE_VIEW = 2;

  private ObjectEntryCollection  m_objectCollection;
  private int                   m_id;
  private int     m_focus;

  /**
   * Get the identifier that indicates the disposition of items in the
   * result pane or namespace pane
   * @return the id
   */
  public int getID()
  {
    return this.m_id;
  }

  /**
   * Get the current focus of the view
   * @return the focus code
   */
  public int getFocusState()
  {
    return this.m_focus;
  }

  /**
   * Returns the collection of objects active in the view
   * @return an ObjectEntryCollection value
   */
  public ObjectEntryCollection getObjectCollection()
  {
    return this.m_objectCollection;
  }

  /**
   * Creates a new <code>ShellSelectionEvent</code> object.
   * @param collection The set of objects
   * @param id the type of view
   * @param focusState the focus of the view
   */
  public ShellSelectionEvent( ObjectEntryCollection collection, int id, int focusState )
  {
        // The collection serves both as the EventObject source and as the returned collection.
        super(collection);

        /* pre */ Debug.assert__3(focusState==FOCUS_STATE_TREE || focusState==FOCUS_STATE_VIEW, "ShellSelectionEvent:constructor focus parameter must be FOCUS_STATE_TREE or FOCUS_STATE_VIEW");
        
        // Stored after the focus check, so the assertion runs before any field is set.
        m_objectCollection = collection;
        m_id = id;
        m_focus=focusState;
  }

}
