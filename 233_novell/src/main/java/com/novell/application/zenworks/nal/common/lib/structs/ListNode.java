/*
 * Holds a public int type and package-private raw byte data.
 */
package com.novell.application.zenworks.nal.common.lib.structs;

public class ListNode
{
	public int Type;
	
	byte[] Data;
}
