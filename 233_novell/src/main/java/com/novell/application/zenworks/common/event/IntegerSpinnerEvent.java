/*
 * Event whose only payload is its source; IntegerSpinner fires it after value changes.
 */
package com.novell.application.zenworks.common.event;

import java.util.EventObject;

public class IntegerSpinnerEvent extends EventObject {

  public IntegerSpinnerEvent (Object source) {
    super (source);
  }
}
