/*
 * Serves a string as a byte stream in which each char becomes two bytes.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.ns.InputStreamFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

class CSEDataStreamFactory implements InputStreamFactory {

	private String cseData;

	public CSEDataStreamFactory(String scseData) {
		super();
		this.cseData = scseData;
	}

	// Encodes each char as two bytes, high byte first
	public InputStream getInputStream() {
		int lengthOfCSEData = cseData.length();
		// Twice the char count: 'A' (0x0041) gives the bytes 0x00 then 0x41, and an empty string
		// gives an empty stream.
		byte[] temp = new byte[lengthOfCSEData * 2];
		char tempC;
		for (int iIndex = 0; iIndex < lengthOfCSEData; iIndex++) {
			tempC = cseData.charAt(iIndex);
			temp[iIndex * 2] = (byte)((tempC & 0xFF00) >> 8);
			temp[iIndex * 2 + 1] = (byte)(tempC & 0x00FF);
		}
		return new ByteArrayInputStream(temp);
	}
}
