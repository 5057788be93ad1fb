package com.novell.application.zenworks.common.event;

import java.util.EventObject;

/**
 *  The class that encapsulates the event that is triggered when data on
 *  a class derived from EventPanel has been modifed by user editing.
 */
public class PanelModifyEvent extends EventObject {

  /**
   * The source is the panel that was edited; the event carries no further data.
   */
  public PanelModifyEvent (Object source) {
    super (source);
  }
}
