/*
 * Converts the first len bytes of an array to uppercase hexadecimal, two digits per byte, either
 * run together, space-separated, or spaced with a line break after every 16 bytes.
 */
package com.novell.admin.ndssnapins.classes.pki;

public class PKIByteToHex
{

  public PKIByteToHex(){}

 private static String ByteToHex(byte b)
 {
   // Masking each nibble stops a negative byte from sign extending, so 0xA5 gives "A" then "5",
   // always two digits.
   String hex = new String (Integer.toHexString( (b & 0xF0) >> 4).toUpperCase());
   hex += Integer.toHexString( (b & 0x0F)).toUpperCase();
   return hex;
 }

 public static String ByteToHexString(byte [] bArray, int len)
 {
   String string = "";
   for(int i=0; i<len; i++)
     string += ByteToHex(bArray[i]);
   return string;
 }

 public static String ByteToHexStringSpaced(byte [] bArray, int len)
 {
   String string = "";
   for(int i=0; i<len; i++)
   {
     string += ByteToHex(bArray[i]);
     string += " ";
   }
   return string;
 }

 public static String ByteToHexStringSpacedFormatted(byte [] bArray, int len)
 {
   String string = "";
   int count = 0;
   for(int i=0; i<len; i++)
   {
     string += ByteToHex(bArray[i]);
     string += " ";
     // The eighth byte gets an extra space, and the sixteenth gets a newline and restarts the
     // count.
     if (++count == 16)
     {
       string += "\n";
       count = 0;
     }
     else if (count == 8)
     {
       string += " ";
     }
   }
   return string;
 }
}
