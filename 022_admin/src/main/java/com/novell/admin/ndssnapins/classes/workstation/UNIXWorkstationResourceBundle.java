/*
 * Provides English labels, page titles and sizes for a workstation's identification page and its
 * SSO configuration page, including the trust-level and SSL option labels. Lookups go through
 * ListResourceBundle, which reads getContents on first use and reports unknown keys with
 * MissingResourceException.
 */
package com.novell.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

public class UNIXWorkstationResourceBundle extends ListResourceBundle 
{
	/**
	 * Returns the single static array on every call.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * DIALOG_FONT is one Font, made at class initialization and shared by every lookup.
	 * RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and DESCRIPTION_HEIGHT are Integer values to be read
	 * with getObject, because getString would throw ClassCastException.
	 */
	private static final Object[][] contents =
	{
			{ "DATA_NOT_SAVED", "Some data may not have been saved correctly." },
	
			// General Labels
			{ "WS_NAME", "Name:" },
			{ "DESCRIPTION", "D&escription:" },
	
			// ID PAGE
			{ "ID_PAGE_TAB", "Identification" },
			{ "ID_PAGE_MENU", "Identification" },
			{ "ID_PAGE_NAME", "UNIX Workstation Identification Page" },
			{ "ID_PAGE_DESCRIPTION", "Shows the identification for a UNIX Workstation" },
	
			// SSO Configuration Page.
			{ "SSO_PAGE_TAB", "SSO Configuration" },
			{ "SSO_PAGE_MENU", "SSO Configuration" },
			{ "SSO_PAGE_NAME", "UNIX Workstation SSO Configuration Page" },
			{ "SSO_PAGE_DESCRIPTION", "Shows the SSO Configuration for UNIX Workstation" },
	
			{ "WS_TRUST_LEVEL_PANEL", "Workstation Trust Level" },
			{ "WS_TRUST_NOBODY",	  "Trust &Nobody" },
			{ "WS_TRUST_CONTEXT",	  "Trust all Workstation in the same &Context" },
			{ "WS_TRUST_PARTITION",   "Trust all Workstations in the same &Partition" },
			{ "WS_TRUST_TREE",        "Trust all Workstations in the same &Tree" },
			{ "WS_TRUST_EVERYBODY",   "Trust &Everybody" },
	
			{ "WS_TRUST_SSL_PANEL",   "SSL Configuration" },
			{ "WS_TRUST_NO_SSL",      "No &SSL Connections" },
			{ "WS_TRUST_SSL_HANDSHAKE","SSL Connection only for &Handshake" },
			{ "WS_TRUST_SSL_HANDSHAKE_ENCRYPTION", "SSL Connection for handshake and &Data Encryption" },
			{ "WS_TRUST_TRANSITIVE",  "&Workstation Trust Transitivity" },
	
			{ "RIGHT_PANEL_WIDTH", new Integer(350) },
			{ "RIGHT_PANEL_HEIGHT", new Integer(50) },
			{ "DESCRIPTION_HEIGHT", new Integer(50) },
			{ "DIALOG_FONT", new Font("Dialog", Font.BOLD, 12) },
	};
}
