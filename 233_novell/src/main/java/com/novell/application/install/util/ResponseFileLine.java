package com.novell.application.install.util;

/**
 * One response file line plus a flag marking section headers.
 */
class ResponseFileLine
{
    // A single line of text from a response file.
    String  line;

    // Is this line a section header?
    boolean sectionFlag;

    ResponseFileLine(String line, boolean sectionFlag)
    {
        // line must not be null; copying a null String throws NullPointerException.
        this.line = new String(line);
        this.sectionFlag = sectionFlag;
    }

}
