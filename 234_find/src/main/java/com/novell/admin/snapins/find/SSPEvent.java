/*
 * Event carrying a type code from the constants below plus the panel and row it concerns,
 * delivered to SSPListener.sspChanged.
 */
package com.novell.admin.snapins.find;

import java.util.EventObject;

public class SSPEvent extends EventObject {
    public static final int SSP_EVENT_AND = 0;
    public static final int SSP_EVENT_OR = 1;
    /**
     * Codes 2 to 5 describe row and group edits, 0 and 1 the logical choice, and 6 a summary.
     */
    public static final int SSP_EVENT_INSERT_ROW = 2;
    public static final int SSP_EVENT_DELETE_ROW = 3;
    public static final int SSP_EVENT_NEW_GROUP = 4;
    public static final int SSP_EVENT_END_ROW = 5;
    public static final int SSP_SUMMARY = 6;
    /**
     * Codes 7 to 12 are the A comparison operators and 13 to 14 the C ones, kept as distinct
     * values.
     */
    public static final int SSP_EVENT_A_EQUAL_TO = 7;
    public static final int SSP_EVENT_A_LESS_THAN = 8;
    public static final int SSP_EVENT_A_LT_EQ_TO = 9;
    public static final int SSP_EVENT_A_GREATER_THAN = 10;
    public static final int SSP_EVENT_A_GT_EQ_TO = 11;
    public static final int SSP_EVENT_A_NOT_EQUAL_TO = 12;
    public static final int SSP_EVENT_C_EQUAL_TO = 13;
    public static final int SSP_EVENT_C_NOT_EQUAL_TO = 14;

    /**
     * The -1 defaults are always replaced, because the only constructor sets all three fields.
     */
    private int type = -1;

    private int panel = -1;
    private int row = -1;

    public int getType() {
        return type;
    }

    public int getPanel() {
        return panel;
    }

    public int getRow() {
        return row;
    }

    public SSPEvent(Object source, int type, int panel, int row) {
        super(source);
        this.type = type;
        this.panel = panel;
        this.row = row;
    }
}
