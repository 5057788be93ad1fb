/*
 * Declares an empty utility class with no members.
 */
package com.novell.admin.iprint.server.web.utils;

public class TilesUtils {
	
}
