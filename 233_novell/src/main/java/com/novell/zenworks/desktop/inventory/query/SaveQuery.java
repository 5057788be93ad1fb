/*
 * Serializable holder for a saved query: two vectors and the locale stored with them.
 */
package com.novell.zenworks.desktop.inventory.query;

import java.util.Locale;
import java.util.Vector;

public class SaveQuery implements java.io.Serializable
{
	Vector simpleQueryV;
	Vector groupDividerV;
	Locale prevLocale;
}
