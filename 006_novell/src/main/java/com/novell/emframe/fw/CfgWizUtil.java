/*
 * Holds small string checks for the wizard; hasString treats null and the empty string alike as no
 * value.
 */
package com.novell.emframe.fw;

/**
 * Helpers of the role-based services configuration wizard.
 */
public class CfgWizUtil
{
    /** True when s holds at least one character. */
    public static boolean hasString(String s)
    {
        return s != null && s.length() > 0;
    }
}
