/*
 * Decodes one imaging-history record from a raw octet buffer and re-encodes it. Read parses a
 * FileLocation from the start of the buffer, then a four-byte little-endian timestamp at the
 * offset that FileLocation returns. getBytes emits the location's bytes followed by the
 * timestamp's bytes, so Read, or setting fileLocation directly, must come first.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import com.novell.application.zenworks.admin.ndssnapins.classes.shared.FileLocation;
import com.novell.application.zenworks.admin.ndssnapins.classes.shared.ImageUtilities;

import java.io.IOException;

//--------------------------------------------------------------------------
public class ImageHistory
{
   // Constructor
   //--------------------------------------------------------------------------
   public ImageHistory(byte[] octetContents)
   {
      // The array is kept by reference, not copied.
      buffer = octetContents;
      index = 0;
   }

   // Methods
   //--------------------------------------------------------------------------
   public void Read()
   {
      fileLocation = new FileLocation();
      // The returned offset is where the timestamp starts.
      index = fileLocation.Read(buffer, 0);
      timeStamp = parseVar32();
   }

   public byte[] getBytes() throws IOException
   {
      byte[] bytes = fileLocation.getBytes();
      byte[] timeBytes = ImageUtilities.getVar32Bytes(timeStamp);

      byte[] newBytes = new byte[bytes.length + timeBytes.length];

      System.arraycopy(bytes, 0, newBytes, 0, bytes.length);
      System.arraycopy(timeBytes, 0, newBytes, bytes.length, timeBytes.length);

      return newBytes;
   }

   private int parseVar32()
   {
      int newValue = 0;
      int tmpInt = 0;

      // Bytes are little-endian, with buffer[index] as the lowest byte. Masking with 0xFF stops
      // sign extension: 0x80 would otherwise OR in 0xFFFFFF80. For example, bytes 10 00 00 00 give
      // 16.
      tmpInt = buffer[index + 3];
      tmpInt &= 0xFF;
      tmpInt <<= 24;
      newValue |= tmpInt;

      tmpInt = buffer[index + 2];
      tmpInt &= 0xFF;
      tmpInt <<= 16;
      newValue |= tmpInt;

      tmpInt = buffer[index + 1];
      tmpInt &= 0xFF;
      tmpInt <<= 8;
      newValue |= tmpInt;

      tmpInt = buffer[index];
      tmpInt &= 0xFF;
      newValue |= tmpInt;

      index += 4;
      return newValue;
   }

   // Instance Variables
   //--------------------------------------------------------------------------
   public FileLocation fileLocation;
   public int timeStamp = 0;
   private byte[] buffer; 
   private int index;
}
