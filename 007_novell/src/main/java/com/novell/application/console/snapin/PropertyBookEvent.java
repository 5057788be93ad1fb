package com.novell.application.console.snapin;

import com.novell.application.console.snapin.context.PageSnapinContext;

import java.util.EventObject;

/**
 * An event for a PropertyBook
 */
public class PropertyBookEvent extends EventObject {

  /** Denotes that PropertyBook has just been initialized **/
  public static final int PROPERTYBOOK_INIT = 1;

  /** Denotes that PropertyBook is being shutdown **/
  public static final int PROPERTYBOOK_SHUTDOWN = 2;

  /**
   * <code>getAction</code> returns what action caused the event.
   *
   * @return an <code>int</code> value
   */
  public int getAction() {
    // The value passed to the constructor, typically PROPERTYBOOK_INIT or PROPERTYBOOK_SHUTDOWN.
    return fAction;
  }

    /**
     * Creates a new <code>PropertyBookEvent</code> instance.
     *
     * @param context a <code>PageSnapinContext</code> value
     * @param action an <code>int</code> value
     */
  public PropertyBookEvent(PageSnapinContext context, int action) {

    // EventObject rejects a null source with IllegalArgumentException, so context must not be
    // null.
    super(context);

    fPSC = context;
    // Any int is accepted; the action is not checked against the two constants.
    fAction = action;
  }


  private PageSnapinContext fPSC;


  private int fAction;


}
