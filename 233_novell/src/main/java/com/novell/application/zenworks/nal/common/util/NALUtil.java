package com.novell.application.zenworks.nal.common.util;

import com.novell.admin.ndssnapins.classes.shared.ValueComponentNode;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.widgets.NMved;
import com.novell.application.console.widgets.NTextField;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Utility methods for byte conversions and panel layout.
 */
public class NALUtil
{
	// convert a byte array into a hex string literal
	public static String toHexString(byte[] b)
	{
		// First switch the byte array starting with the outer most
		// byte.  Then convert to a hex string.
		b = reverseBytes(b);
		// Example: {0x12, 0xAB} is reversed to {0xAB, 0x12} and becomes "AB12"; an empty array
		// gives "".
		byte[] hexVal = new byte[b.length * 2];

		// Emit two hex digits per byte
		int hexValIndex = 0;
		for ( int byteIndex = 0; byteIndex < b.length; ++byteIndex)
		{
			for (int k = 1; k >= 0; --k, ++hexValIndex)
			{
				// gets the higher/first nibble - first pass through the loop
				// then gets the second/last nibble - second pass through the loop
				byte lhShiftedByte = (byte) (b[byteIndex] >> ( k * 4 ));
				// The shift sign-extends negative bytes, but the mask keeps only the nibble: 0xAB
				// >> 4 is 0xFA, masked to 0x0A.
				byte hexSubIndex = (byte) (lhShiftedByte & 0x0f);  
				if ( hexSubIndex <= 9 )
				{
					// '0'..'9'
					hexVal[hexValIndex] = (byte) (48 + hexSubIndex);
				}
				else
				{
					// 'a'..'f'
					hexVal[hexValIndex] = (byte) (87 + hexSubIndex);
				}
			}
		}
		// Digits were written in lower case; this turns 'a'..'f' into upper case.
		return (new String(hexVal)).toUpperCase();
	}

	// Converts an 4 byte array to a String that represents the
	// integer value of the array, written as a sequence of decimal digits.
	public static String toIntString(byte[] b)
	{
		String str = "";
		try
		{
			DataInputStream dis = new DataInputStream(new ByteArrayInputStream(b));
			// Reads the first four bytes big-endian: {0, 0, 1, 0} gives "256". Extra bytes are
			// ignored; fewer than four throw EOFException, caught below, so "" is returned.
			int i = dis.readInt();
			Integer anInteger = new Integer(i);
			str = anInteger.toString();
		}
		catch( IOException ioe )
		{
			ioe.printStackTrace();
		}
		return str;
	}

	// Converts a signed byte to its unsigned value.
	public static int byteToDecimal(byte b)
	{
		Byte bb = new Byte(b);
		int val = bb.intValue();
		if ( val < 0 )
		{
			// Two's complement: -1 becomes 255 and -128 becomes 128.
			val = val + 256;
		}
		return val;
	}
	
	// Not implemented; always returns 0.
	public static int bytesToDecimal(byte[] b)
	{
		return 0;
	}

	// convert a hex string literal into a byte array
	// if there are an odd number of input characters
	// then the byte returned will have a value of 0
	// in its most significant nibble
	public static byte[] hexStringToByteArray(String s)
		throws NumberFormatException
	{
		// A null string throws NullPointerException here; an empty one gives an empty array.
		int inputStrLen = s.length();
		// One byte per two characters, plus one for an odd leftover: "ABC" needs 2.
		byte[] b = new byte[ (inputStrLen/2) + (inputStrLen%2) ];

		int hexValsProcessed = 0;
		byte hexValInProgress = 0;
		int byteValIndex = 0;
		// Characters are taken from the end, so the last pair lands in b[0]: "12AB" gives {0xAB,
		// 0x12}, the inverse of toHexString(), and "ABC" gives {0xBC, 0x0A}.
		for ( int i = 0; i < inputStrLen; ++i )
		{
			// The bytes are filled from least to most significant
			char nextHexVal = s.charAt(inputStrLen - i - 1);
			if ( nextHexVal >= '0' && nextHexVal <= '9' )
			{
				nextHexVal -= '0';
			}
			else if ( nextHexVal >= 'a' && nextHexVal <= 'f' )
			{
				nextHexVal -= 'a';
				nextHexVal += 10;
			}
			else if ( nextHexVal >= 'A' && nextHexVal <= 'F' )
			{
				nextHexVal -= 'A';
				nextHexVal += 10;
			}
			else
			{
				// Any character outside 0-9, a-f and A-F aborts the whole conversion, with no
				// message.
				throw new NumberFormatException(); 
			}
			if ( ( hexValsProcessed % 2 ) == 0 )
			{
				// store this new value
				hexValInProgress = (byte) (nextHexVal & 0x0f);
			}
			else
			{
				// store this new value and add it to the previous
				// value and save it
				hexValInProgress |= (nextHexVal << 4);
				b[byteValIndex++] = hexValInProgress;
			}
			++hexValsProcessed;
		}
		if ( ( hexValsProcessed % 2 ) != 0 )
		{
			// fill with trailing 0.  An assumption
			// is made that only the odd end is to
			// be padded
			b[byteValIndex] = hexValInProgress;
		}
		return b;
	}

	// Reverse the byte array order.
	public static byte[] reverseBytes(byte[] b)
	{
		int newByteArrayLen = b.length;
		// Builds a new array, leaving the argument unchanged, so toHexString() never alters its
		// caller's bytes.
		byte[] newByteArray = new byte[newByteArrayLen];
		for ( int i = 0; i < newByteArrayLen; ++i )
		{
			newByteArray[i] = b[newByteArrayLen - i - 1];  
		}
		return newByteArray;
	}

	// Sort nodes in ascending order of their interval
	public static Vector sortNodesByInterval(Vector nodes)
	{
		// Each node's interval is used as its index in the array
		ValueComponentNode[] incomingNodes = new ValueComponentNode[nodes.size()];
		for ( int i = 0; i < nodes.size(); ++i )
		{
			ValueComponentNode currentNode = (ValueComponentNode) nodes.elementAt(i);
			long interval = ((TypedNameFacade) ((ValueList) currentNode.getValueComponent()).createFacade()).getInterval();
			// Intervals must be exactly 0..n-1, each once: an interval of n or more throws
			// ArrayIndexOutOfBoundsException, and a repeated interval overwrites a node and leaves
			// a null slot. Example: intervals 2, 0, 1 come out in the order 0, 1, 2.
			incomingNodes[(int)interval] = currentNode;
		}
		Vector nodesSortedAscending = new Vector(incomingNodes.length);
		for ( int i = 0; i < incomingNodes.length; ++i )
		{
			nodesSortedAscending.addElement(incomingNodes[i]);
		}
		return nodesSortedAscending;
	}

	// Make a NDS 'standard' panel.
	public static JPanel createPanel(JLabel label, Component component)
	{
		Loc.setText(label, component, label.getText());
		JPanel panel = new JPanel(new BorderLayout(10, 0));
		
		if (component instanceof NTextField || 
			component instanceof JPanel || 
			component instanceof NMved || 
			component instanceof JComboBox)
		{
			// Make a panel that always returns the same Preferred Size
			// for the editing component.
			JPanel panelL = new JPanel(new BorderLayout(0, 0)) {
				public Dimension getPreferredSize() {
			        // Fixed at 350x20 so every editing field gets the same width regardless of its
			        // content.
			        return new Dimension(350, 20);
			      }
				public Dimension getMinimumSize() {
			        return getPreferredSize();
			      }
			};
			panelL.add(component, BorderLayout.CENTER);
			panel.add(label, BorderLayout.WEST);
			panel.add(panelL, BorderLayout.EAST);
		}
		else
		{
			JPanel labelPanel = new JPanel(new BorderLayout(0, 0));
			// The label sits at the top of the west column, level with the first line of a taller
			// component.
			labelPanel.add(label, BorderLayout.NORTH);
			panel.add(labelPanel, BorderLayout.WEST);
			panel.add(component, BorderLayout.EAST);
		}
		return panel;
	}
	
	// Transform the embedded new-line (ASCII 10, 0A) bytes in a string into a
	// carriage control (ASCII 13, 0D) followed by a new line sequence.
	// Handle the case where a carriage control is already followed by a new line.
	public static String convertString(String str)
	{
		// getBytes() uses the platform default charset, and the result is rebuilt with the same
		// charset below.
		byte[] strBytes = str.getBytes();
	
		// Allocate enough space to allow for a carriage control to
		// be inserted before every byte
		byte[] newStrBytes = new byte[ strBytes.length * 2 ];
		
		byte newLine = Byte.valueOf("0A", 16).byteValue();
		byte carCntl = Byte.valueOf("0D", 16).byteValue();
		boolean lastByteWasCarCntl = false;
		
		// Example: "a\nb" becomes "a\r\nb"; "a\r\nb" is unchanged since its \n follows a \r.
		for ( int i = 0, a=0; i < strBytes.length; ++i )
		{
			// Copy the new byte buffer with corected sequences
			if ( ( strBytes[i] == newLine ) && ( lastByteWasCarCntl != true ) )
			{
				newStrBytes[a] = carCntl;
				a++;  // increment the new string array insertion point
			}
			newStrBytes[a] = strBytes[i];
			a++;  // increment the new string array insertion point
			if ( strBytes[i] == carCntl )
			{
				lastByteWasCarCntl = true;
			}
			else
			{
				lastByteWasCarCntl = false;
			}
		}
		// Trim the unused padding and surrounding whitespace
		return ( new String(newStrBytes) ).trim();
	}
}
