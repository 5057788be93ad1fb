package com.novell.application.zenworks.common.event;

/**
 *  The interface that defines what the EventPanel's listeners need to
 *  implement if they want to receive events.
 */
public interface PanelModifyListener {

  /**
   *  The method that is called when a PanelModifyEvent occurs.
   */
  public void panelModified(PanelModifyEvent pme);
}
