package com.novell.application.zenworks.nal.common.util;

/**
 * Utility class to hold constants.
 */
public class NALConstants
{
	// Folder types
	public static final int FOLDER_APP_LAUNCHER = 1;
	public static final int FOLDER_START_MENU = 4;
	/**
	 * 1 and 4 share no bits, so this sum is 5, the same as 1 | 4, and each flag can be tested with
	 * &.
	 */
	public static final int FOLDER_BOTH = FOLDER_APP_LAUNCHER + FOLDER_START_MENU;
	
	// Exception code
	public static final int NAMESPACE_EXCEPTION = 1;
	public static final int COMPONENT_CREATION_EXCEPTION = 2;
}
