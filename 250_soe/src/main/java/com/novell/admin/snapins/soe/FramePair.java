package com.novell.admin.snapins.soe;

import com.novell.application.console.snapin.ObjectEntry;

/**
 * Used to associate frames of objects with the ObjectEntry objects
 * from the ConsoleOne model.
 */
public class FramePair {

    private SoeFrame frame;
    private ObjectEntry oe;

    /**
     * Throws if oe is null; equality is decided by the argument's equals().
     */
    public boolean contains(ObjectEntry oe) {
        return oe.equals(this.oe);
    }

    public SoeFrame getFrame() {
        return frame;
    }

    public FramePair(ObjectEntry oe, SoeFrame frame) {
        this.oe = oe;
        this.frame = frame;
    }
}
