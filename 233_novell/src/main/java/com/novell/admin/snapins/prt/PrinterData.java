/*
 * Holds one printer row: name, two driver strings and a type code mapped to a shared icon. Type
 * codes come in pairs, each odd code being the default variant of the even code below it, and
 * setNewIcon switches code and icon together.
 */
package com.novell.admin.snapins.prt;

import com.novell.admin.common.ui.uicommon;

import javax.swing.ImageIcon;

class PrinterData
{ 
	/**
	 * Icons are loaded once and shared by all rows.
	 */
	public static ImageIcon ICON_QUEUEDEFAULT = uicommon.getImageIcon("zqueuec.gif");
	public static ImageIcon ICON_QUEUE = uicommon.getImageIcon("zqueue.gif");
	public static ImageIcon ICON_PRINTERDEFAULT = uicommon.getImageIcon("zprintrc.gif");
	public static ImageIcon ICON_PRINTER = uicommon.getImageIcon("zprinter.gif");
	public static ImageIcon ICON_NDPSDEFAULT = uicommon.getImageIcon("zndpspc.gif");
	public static ImageIcon ICON_NDPS = uicommon.getImageIcon("zndpsp.gif");

 	public IconData m_symbol;
 	public int m_type;
	public String m_printer;
	public String m_driver;
	public String m_driver2k;

	public PrinterData( String printerName, String printerDriver, String printerDriver2k, int type )
 	{  			
		m_symbol = new IconData(getIcon( type ), printerName);
		m_type = type;
		m_printer = printerName;
		m_driver = printerDriver;
		m_driver2k = printerDriver2k;
 	}

	public static ImageIcon getIcon( int type)
	{
		switch(type) 
		{ 
			case 0: return ICON_QUEUE;
			case 1: return ICON_QUEUEDEFAULT;
			case 2: return ICON_PRINTER;
			case 3: return ICON_PRINTERDEFAULT;
			case 4: return ICON_NDPS;
			case 5: return ICON_NDPSDEFAULT;
		}
		// Any unknown type falls back to the default queue icon.
		return ICON_QUEUEDEFAULT;
	}
 	
	public void setNewIcon(int type)
 	{
		// Updates the existing IconData in place and keeps m_type in step, so the table's
		// default-printer switching sees the new code.
		m_symbol.changeIcon( getIcon(type) );
 		m_type = type;
 	}
}
