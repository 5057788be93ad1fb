/*
 * Gates console debug output behind one static flag shared by every caller: out prints a whole
 * line, outncr prints without a newline, and both stay silent until setDebug(true).
 */
package com.novell.application.console.widgets;

// **********************************************************
//
//  Debug print class.
//
// **********************************************************

/**
 * Debug print class
 */
public class Dw {
    private static boolean m_debug = false;

    public static void setDebug(boolean value) {
        m_debug = value;
    }

    public static void out(String s) {
        if (m_debug)
            System.out.println(s);
    }
    
    public static void outncr(String s) {
        if (m_debug)
            System.out.print(s);
    }

}
