package com.novell.application.console.snapin;

import com.novell.application.console.snapin.context.SnapinContext;

/**
 * This class will be given to the snapin as token during init snapin call in the AdminFramework
 */
public class InitSnapinInfo {

  protected Shell shell = null;
  protected Object snapinType = null;
  protected SnapinContext context = null;
  /**
   * Selection-changed events are on by default. A snapin opts out through setTracking(false).
   */
  protected boolean track = true;
  /**
   * This is a public field with no accessor, so it is read and written directly.
   */
  public boolean exportMapping = false;
  
  /**
   * Get API for shell
   */
  public Shell getShell() {
    return this.shell;
  }

  /**
   * Get API for NamespaceType the object will identify the snapin
   */
  public Object getSnapinType() {
    return this.snapinType;
  }

  /**
   * Get API for SnapinContext the object will tell the snapin of its security context
   */
  public SnapinContext getSnapinContext() {
    return this.context;
  }

  /**
   * Set if the snapin is to receive Selection Changed evenets
   */
  public void setTracking(boolean track) {
    this.track = track;
  }

  /**
   * Returns if the snapin is to receive selection change events
   */
  public boolean getTracking() {
    return this.track;
  }
  
  public InitSnapinInfo(Shell ashell, Object snapinType) {
    this.shell = ashell;
    this.snapinType = snapinType;
  }

  public InitSnapinInfo(Shell ashell, Object snapinType, SnapinContext context) {
    // The constructor delegates so that shell and snapinType are set the same way in both. context
    // stays null with the two-argument form.
    this(ashell, snapinType);

    this.context = context;
  }
}
