/*
 * Always has the page snap-in type and the fixed key Preference, so all instances compare equal.
 */
package com.novell.application.console.snapin.scope;

import com.novell.application.console.snapin.Shell;

/** The pages of the console's preferences book. */
public class PreferenceScope extends Scope
{
    public PreferenceScope()
    {
        super(Shell.SNAPIN_PAGE);
    }

    public String getScopeKey()
    {
        return "Preference";
    }
}
