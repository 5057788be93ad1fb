/*
 * Holds one header offset for an icon group.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

final class GroupIcon {
    long headerOffset;

    public GroupIcon(long parHeaderOffset) {
        super();
        this.headerOffset = parHeaderOffset;
    }
}
