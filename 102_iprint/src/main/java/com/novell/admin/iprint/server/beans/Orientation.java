/*
 * Page orientation choices: portrait or landscape.
 */
package com.novell.admin.iprint.server.beans;

public enum Orientation {
	PORTRAIT,
	LANDSCAPE
}
