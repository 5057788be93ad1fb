package com.novell.admin.common.util;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class Util
{
    /**
     * Check if an element is contained in the array.
     */
    public static boolean arrayContains(Object[] array, Object element)
    {
        if (array != null)
            synchronized (array)
            {
                // Scans from the last index down and compares by reference, not equals; a null
                // array gives false.
                for (int i = array.length;;)
                {
                    if (--i < 0) {
                        return false;
                    } else if (array[i] == element) {
                        return true;
                    }
                }
            }
        else
            return false;
    }

    /**
     * Put the contents of the Hashtable in the array.
     */
    public static void copyIntoArray(Hashtable table, Object[] array)
    {
        Enumeration e = table.keys();
        int i = 0;
        // Stops at whichever runs out first; extra entries are dropped and extra slots stay
        // untouched, in the table's key order.
        while (e.hasMoreElements() && i < array.length)
        {
            // Each key is cast to String, so a table with other key types throws
            // ClassCastException.
            array[i++] = table.get((String) e.nextElement());
        }
    }

    /**
     * Creates and returns a vector containing all the elements in the array.
     */
    public static Vector vectorFromArray(Object[] array)
    {
        Vector v = null;
        if (array != null)
            synchronized (array) {
                v = new Vector(array.length);
                for (int i = 0; i < array.length; i++) v.addElement(array[i]);
            }
        // Returns null, not an empty Vector, when the array is null.
        return v;
    }

    /**
     * Convert a byte array to hex string.
     */
    public static String toHexString(byte[] bb)
    {
        byte[] output = new byte[bb.length * 2];
        int i = 0, j = 0;
        //convert one byte to two outputs
        for (i = 0; i < bb.length; i++)
        {
            int counter = 1;
            while (counter >= 0)
            {
                // Counter 1 takes the high nibble and counter 0 the low one; masking with 0xF
                // drops the sign bits that shifting a negative byte brings in.
                byte b =  (byte) (bb[i] >> (counter * 4) & 0xF);
                // Digits add 48 to reach '0'..'9' and higher values add 0x57 to reach 'a'..'f';
                // the result is then uppercased.
                if (b <= 0x9)
                    output[j] =(byte) (b + 48);
                else
                    output[j] = (byte) (b + 0x57);
                j++;
                counter--;
            }
        }
        return new String(output).toUpperCase();
    }

    //convert a byte to its unsigned decimal value for the octet string
    public static int byteToDecimal(byte b1)
    {
        Byte bb = new Byte(b1);
        int toNumber = bb.intValue();
        // Negative bytes are mapped into 0..255, so -1 becomes 255.
        if (toNumber < 0)
            toNumber += 256;
        return toNumber;
    }

    /**
     * Convert hex string to Byte array.
     */
    public static byte[] hexStringToByteArray(String toTransfer) throws NumberFormatException
    {
        byte saved = 0x0;
        int si = 0;
        int strlen = toTransfer.length();
        // Rounds up so an odd-length string still gets a byte for its leading digit; "ABC" has
        // length 3, giving 1 + 1 = 2 bytes.
        int bytesNum = strlen/2 + strlen % 2;

        //one byte will contain 2 char from the string
        byte[] result = new byte[bytesNum];
        for (int i = 0; i < strlen; i++) {
            // Reads characters from the end, so pairs are formed from the right and an odd leading
            // digit becomes a byte of its own.
            char current = toTransfer.charAt(strlen - i - 1);
            if (current >= '0' && current <= '9') {
                current = (char) (current-0x30);
            } else if (current >= 'a' && current <= 'f') {
                current = (char) ((char) (current-0x61) + (char) 0xA);
            } else if (current >= 'A' && current <= 'F')  {
                current = (char) ((char) (current-0x41) + (char) 0xA);
            } else {
                //wrong input
                throw new NumberFormatException();
            }
            // Even steps hold the low nibble and odd steps add the high nibble, then store the
            // finished byte; "1F" yields 0x1F.
            if (i % 2 == 0) {
                saved = (byte) (current & 0x000F);
            } else {
                saved = (byte) (saved | current<<4);
                result[si++] = saved;
            }
        }
        // A leftover single digit is written as a byte with a zero high nibble, so "ABC" yields
        // 0x0A, 0xBC after reversal.
        if (strlen % 2 != 0)
            result[si] = saved;
        // Bytes were filled starting from the rightmost pair, so reversing restores string order.
        return reverseBytes(result);
    }

    //return the array to the normal order
    public static byte[] reverseBytes(byte[] bb)
    {
        int j = bb.length;
        byte [] bbb = new byte[j];
        for (int i = 0; i<j; i++)
        {
            bbb[i] = bb[j-i-1];
        }
        return bbb;
    }

    /**
     * Test some of the functions.
     */
    public static void main(String args[])
    {
        Hashtable table = new Hashtable();
        table.put("One", new Integer(1));
        table.put("Two", new Integer(2));
        table.put("Three", new Integer(3));
        table.put("Four", new Integer(4));
        table.put("Five", new Integer(5));
        table.put("Six", new Integer(6));
        
        Integer array[] = new Integer[table.size()];
        copyIntoArray(table, array);
        
        // The loop bound matches the six entries put above.
        for (int i = 0; i<6; i++)            
            System.out.println(array[i].intValue());
    }
    
    /**
     * Returns the text used to mark a submenu.
     */
    public static String getSubMenuString()
    {
        return "%";
    }
    
	/**
	 * Checks if a directory name is valid
	 * 
	 * @param toCheckIn
	 * 
	 * @return boolean
	 */
	public static boolean isValidDirectoryName(String toCheckIn)
	{
		if (toCheckIn.indexOf("/") != -1)
			return false;
		if (toCheckIn.indexOf("\\") != -1)
			return false;
		if (toCheckIn.indexOf(":") != -1)
			return false;
		if (toCheckIn.indexOf("*") != -1)
			return false;
		if (toCheckIn.indexOf("?") != -1)
			return false;
		if (toCheckIn.indexOf("\"") != -1)
			return false;
		if (toCheckIn.indexOf(">") != -1)
			return false;
		if (toCheckIn.indexOf("<") != -1)
			return false;
		if (toCheckIn.indexOf(">") != -1)
			return false;
		if (toCheckIn.indexOf("|") != -1)
			return false;

		return true;
	}

}
