/*
 * Supplies the English labels, the default title and message, and a preferred message size and
 * font for the SNMP dialog, as a ListResourceBundle keyed by short names that SnmpDialog looks up
 * through getString. Most values are strings, but two entries hold a Dimension and a Font.
 */
package com.novell.utility.snmp.resources;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

public class SnmpBundle extends ListResourceBundle {
	/**
	 * The "Default Message Preferred Size" and "Default Message Font" entries must be read with
	 * getObject, because getString would fail with a ClassCastException on them.
	 */
	static final Object[][] contents = {
		{"Use",								"Use:"},
		{"Global Settings",		"Global Settings"},
		{"Custom Settings",		"Custom Settings"},
		{"Authentication",		"Authentication"},
		{"NetWare NCP",				"NetWare NCP"},
		{"Community Strings",	"Community Strings"},
		{"SNMP Get",					"SNMP Get"},
		{"SNMP Set",					"SNMP Set"},
		{"Read",							"Read:"},
		{"Write",							"Write:"},
		{"Communication",			"Communication"},
		{"SNMP",							"SNMP"},
		{"Retries",						"Number of Retries:"},
		{"Timeout",						"Timeout in mS:"},
		{"Port",							"Port Number:"},
		{"IP Port",						"IP Port Number:"},
		{"IPX Port",						"IPX Port Number:"},
		{"Device",							"Device: "},	
		{"OK",								"&Cancel"},
		{"Retry",							"&Retry"},
		{"Advanced",					"&Advanced >>"},
		{"Simple",						"Advanced <<"},
		{"Apply",							"Apply"},
		{"Default Title",				"Communication Error"},
		{"Default Message",				"Failed to communicate with the device.\n" +
																"Possible causes are:\n" +
																"1) The device is down or not responding.\n"+
																"2) The community strings are not correct.\n" +
																"3) The network is slow or unresponsive.\n" },
		{"Default Message Preferred Size", new Dimension(250,100)},
		{"Default Message Font", 		new Font("Dialog",Font.BOLD,12)},
		{"Address", "Address:"}
		};
	
	/**
	 * Returns the shared static array itself, not a copy.
	 */
	public Object[][] getContents() {	
		return contents;
	}
}
