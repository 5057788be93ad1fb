/*
 * Declares reading scan data from NDS as a string and writing it back.
 */
package com.novell.zenworks.desktop.inventory.snapins;

public interface CustomScanNDSInterface
{
	String readCSEDataFromNDS();
	boolean writeCSEDataToNDS(String s);	
}
