/*
 * Callback IntegerSpinner calls on each registered listener after arrow clicks or text edits.
 */
package com.novell.application.zenworks.common.event;

public interface IntegerSpinnerListener {

	public void integerSpinnerChanged(IntegerSpinnerEvent e);
}
