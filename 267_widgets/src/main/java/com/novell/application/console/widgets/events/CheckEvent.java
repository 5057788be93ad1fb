/*
 * Pairs an event source with a check-box list node, which listeners read back through the getter.
 */
package com.novell.application.console.widgets.events;

import com.novell.application.console.widgets.NCheckBoxListNode;

import java.util.EventObject;

public class CheckEvent extends EventObject {
    private NCheckBoxListNode node;

    public NCheckBoxListNode getNode() {
        return node;
    }

    public CheckEvent(Object obj, NCheckBoxListNode node) {
        // EventObject's constructor rejects a null source.
        super(obj);
        this.node = node;
    }
}
