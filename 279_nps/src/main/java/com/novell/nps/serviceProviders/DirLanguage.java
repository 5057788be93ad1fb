/*
 * Converts a directory's language string for a user into locales, with the session at hand.
 */
package com.novell.nps.serviceProviders;

import com.novell.nps.sessionManager.PortalSession;

import java.util.Locale;

/**
 * Turns the languages a directory keeps for a user into locales.
 */
public interface DirLanguage
{
    public Locale[] convertDirLangsToISOLocales(String dirLangs, PortalSession session);
}
