/*
 * Callback contract taking a CheckEvent, which carries a source and a node.
 */
package com.novell.application.console.widgets.events;

public interface CheckListener {
    public abstract void stateChanged(CheckEvent c);
}
