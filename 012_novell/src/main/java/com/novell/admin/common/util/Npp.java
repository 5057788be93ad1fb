/*
 * Static, synchronized debug printer. A global format string and indent level are set first; then
 * each out call expands the format once, fills in caller details from the current stack trace, and
 * prints one line. Because this state is static, a setting made by any caller affects all later
 * output.
 */
package com.novell.admin.common.util;

/**
 * Debug printer: each line is written to standard output in the form set by
 * setFormatString, whose codes are %i (indent), %n (class of the caller), %m (method of the
 * caller), %l (line of the caller) and %s (the text).
 */
public final class Npp {

    private static String format = "%s";
    private static int indent = 0;

    private Npp() {
    }

    public static synchronized void setFormatString(String formatString) {
        format = formatString;
    }

    /**
     * Sets the indent level (two spaces per level) of the lines that follow.
     */
    public static synchronized void prime(int level) {
        indent = level;
    }

    public static synchronized void out(String text) {
        // Element 0 is out itself, so element 1 is the method that called out.
        StackTraceElement[] stack = new Throwable().getStackTrace();
        StackTraceElement caller = stack.length > 1 ? stack[1] : null;
        StringBuffer line = new StringBuffer();
        for (int i = 0; i < format.length(); i++) {
            char c = format.charAt(i);
            // A '%' that ends the format is copied as a literal, as is every character that is not
            // a '%'.
            if (c != '%' || i + 1 == format.length()) {
                line.append(c);
                continue;
            }
            char code = format.charAt(++i);
            switch (code) {
            case 'i':
                for (int j = 0; j < indent; j++) {
                    line.append("  ");
                }
                break;
            case 'n':
                line.append(caller != null ? caller.getClassName() : "");
                break;
            case 'm':
                line.append(caller != null ? caller.getMethodName() : "");
                break;
            case 'l':
                line.append(caller != null ? caller.getLineNumber() : 0);
                break;
            case 's':
                line.append(text);
                break;
            default:
                // Unknown codes are kept verbatim, so %x stays %x.
                line.append('%').append(code);
            }
        }
        System.out.println(line);
    }
}
