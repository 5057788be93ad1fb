/*
 * Describes rights on a file or directory path of a volume, and getBytes serializes them into a
 * fixed-layout byte record.
 */
package com.novell.application.zenworks.nal.common.lib.structs;

import java.io.ByteArrayOutputStream;

public class FSRights {
		public String 	volumeName;
		public String 	fullPath;
		public int 	rights;
		public boolean 	isFile;
		
		private static final int MAX_PATH_LENGTH = 256;
		
		public FSRights()
		{
		}
		
		public FSRights(String volumeNam, String fullPat, int right, boolean isFil)
		{
			volumeName = volumeNam;
			fullPath   = fullPat;
			rights     = right;
			isFile    = isFil;
		}
		
		public byte[] getBytes()
		{
			ByteArrayOutputStream input;
			
			input = new ByteArrayOutputStream();
			
			// getBytes uses the platform default charset; a name of 256 or more bytes gets no
			// padding, which makes the record longer.
			byte[] b = volumeName.getBytes();
			
			input.write(b, 0, b.length);
			
			// Pads the field with zero bytes up to 256, so a 10-byte name is followed by 246
			// zeros.
			for (int j = b.length; j < MAX_PATH_LENGTH; j ++)
			{
				input.write(0);
			}
			
			b = fullPath.getBytes();
			input.write(b, 0, b.length);
			
			for (int j = b.length; j < MAX_PATH_LENGTH; j ++)
			{
				input.write(0);
			}
			
			// Each write keeps only the low eight bits, so rights 0x1234 yields the bytes 0x34,
			// 0x23, 0x12 and 0x01.
			input.write(rights);
			input.write(rights >> 4);
			input.write(rights >> 8);
			input.write(rights >> 12);
			
			// The flag ends the record, which is 517 bytes when both names fit.
			input.write( isFile ? 1 : 0);
			
			return input.toByteArray();
		}
		
	}
