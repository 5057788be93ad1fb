package com.novell.application.zenworks.common.ui;

import com.novell.application.zenworks.common.event.PanelModifyEvent;
import com.novell.application.zenworks.common.event.PanelModifyListener;

import java.awt.Insets;
import java.awt.LayoutManager;
import java.util.Vector;

import javax.swing.JPanel;

/**
 * EventPanel is the base class for panels that edit data and notify
 * listeners of modifications.
 */
public abstract class EventPanel extends JPanel {

  // our listeners
  protected Vector listeners;

  // a member to remember whether data in the controls has changed
  protected boolean modified;

  // the size (in pixels) separating each component
  private final int GAP = 10;


  /**
   *  Constructor.
   */
  public EventPanel () {
    // Every constructor must call init(), otherwise listeners stays null and add, remove and
    // dispatch throw.
    super ();
    init();
  }


  /**
   *  Constructor.
   */
  public EventPanel (LayoutManager layout, boolean isDoubleBuffered) {
    super (layout, isDoubleBuffered);
    init();
  }


  /**
   *  Constructor.
   */
  public EventPanel (LayoutManager layout) {
    super (layout);
    init();
  }


  /**
   *  Initializes this EventPanel.
   */
  private void init() {
    listeners = new Vector();
    modified = false;
  }


  /**
   *  Returns the modified flag.
   *  @returns The value of <code>modified</code>.
   */
  public boolean isModified () {
    return modified;
  }


  /**
   *  Adds the given PanelModifyListener to the list of interested parties
   *  in modification events, unless it is already registered.
   *  @param pml The PanelModifyListener to add to the list.
   */
  public void addPanelModifyListener (PanelModifyListener pml) {
    // check for duplicates
    if ( !listeners.contains(pml) )
      listeners.addElement (pml);
  }


  /**
   *  Removes the given PanelModifyListener from the list of interested
   *  parties in modification events.
   *  @param pml The PanelModifyListener to remove from the list.
   */
  public void removePanelModifyListener (PanelModifyListener pml) {
    // check for existence
    if ( listeners.contains(pml) )
      listeners.removeElement (pml);
  }


  /**
   *  Dispatches modifications events to all the registered
   *  PanelModifyListeners.
   */

  public void dispatch () {
    // A single event object is shared by all listeners in one dispatch.
    PanelModifyEvent pme = new PanelModifyEvent (this);

    // Listeners run in the order they registered; dispatch never sets or clears modified, so
    // subclasses must keep that flag themselves.
    for (int i = 0; i < listeners.size(); i++)
      ((PanelModifyListener)listeners.elementAt(i)).panelModified (pme);
  }


  /**
   * A new Insets object is returned on each call, so callers that change it do not change the
   * panel's 10 pixel margin.
   */
  public Insets getInsets () {
    return new Insets (GAP, GAP, GAP, GAP);
  }
}
