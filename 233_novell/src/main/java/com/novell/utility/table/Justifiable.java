package com.novell.utility.table;

/**
 This is used to to set the justification of a column.
 LEFT, RIGHT and CENTER justification are support.
 MWTable uses it to set the default column renderer
 justification based on the column class.
*/

public interface Justifiable {
    /**
     * CENTER is 3, not 2; MWTable matches these exact values.
     */
    public final static int LEFT = 0;
    public final static int RIGHT = 1;
    public final static int CENTER = 3;

    public int getJustification();
}
