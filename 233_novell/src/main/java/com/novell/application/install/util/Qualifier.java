package com.novell.application.install.util;

/**
 * Decides whether a component qualifies under a condition string; the description is asked for per
 * language.
 */
public interface Qualifier {

    /**
     * <p>
     * This method qualifies <code>component</code> for the system.
     *
     * @param component the component we are running against
     * @param value condition that inspects <code>component/value</code> pairs
     * @return true if <code>component</code> qualifies
     * @exception InstallException If unable run qualifier
     */
    public boolean qualify(Browsable component, String value)
            throws InstallException;

    /**
     * @param lang the current language
     * @return the description
     */
    public String getQualifierDescription(String lang);
}
