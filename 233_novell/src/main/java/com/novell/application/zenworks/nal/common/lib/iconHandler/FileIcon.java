/*
 * Holds an icon's index, byte length and file offset exactly as passed in, with no checks.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

final class FileIcon {
    int iconIndex;
    int iconLength;
    long iconOffset;

    public FileIcon(int parIconIndex, int parIconLength, long parIconOffset) {
        super();
        this.iconIndex = parIconIndex;
        this.iconLength = parIconLength;
        this.iconOffset = parIconOffset;
    }
}
