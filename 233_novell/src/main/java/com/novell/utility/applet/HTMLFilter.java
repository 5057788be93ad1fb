/*
 * Accepts every subdirectory, and any file whose last dot-separated part equals "html" ignoring
 * case.
 */
package com.novell.utility.applet;

import java.io.File;
import java.io.FilenameFilter;
import java.util.StringTokenizer;

public class HTMLFilter implements FilenameFilter{
    public boolean accept(File dir, String name) {
    	File temp = new File(dir, name);
    	if (temp.isDirectory()) {
    	    return true;
    	}
        StringTokenizer st = new StringTokenizer(name, ".");
        int count = st.countTokens();
        String current = null;
        // Only the last token survives, so "report.HTML" yields "HTML" and passes, while a name
        // without dots yields the whole name.
        for(int i = 0; i < count; i++) {
            current = st.nextToken();
        }
        if(current.equalsIgnoreCase("html")) {
            return true;
        } else {
            return false;
        }
    }
}
