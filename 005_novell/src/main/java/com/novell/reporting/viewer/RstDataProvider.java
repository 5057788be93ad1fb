/*
 * Declares the accessors for an object entry, a shell and the path of an .rst report.
 */
package com.novell.reporting.viewer;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;

public interface RstDataProvider {

    public abstract ObjectEntry getObjectEntry();

    public abstract Shell getShell();

    public String getRstPath();
}
