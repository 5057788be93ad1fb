/*
 * Paper sizes selectable for printing; NONE is declared first, so it has ordinal 0.
 */
package com.novell.admin.iprint.server.beans;

public enum MediaType {
	NONE,
	A3,
	A4,
	A5,
	B4,
	B5,
	LETTER,
	LEGAL,
	TABLOID
}
