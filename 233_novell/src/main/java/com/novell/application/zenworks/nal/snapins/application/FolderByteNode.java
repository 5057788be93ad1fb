/*
 * Decodes and encodes one binary value of the folder list. A value holds three 4-byte
 * little-endian integers (ID, parent ID, type), then the name bytes, then a zero terminator. The
 * byte-array constructor parses such a value. createBytes builds one from field values, and
 * getBytes rebuilds one from the current fields rather than returning the stored input.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.zenworks.nal.common.util.NALUtil;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

public class FolderByteNode
{
  //Layout of an App:Folder List value:
  //0)  4 byte ID
  //1)  4 byte Parent ID
  //2)  4 byte Type
  //3) Folder name - remaining bytes except last byte

  private int id;
  private int parentID;
  private int type;
  private String name;
  private byte[] bytes;

  /**
   * Each 4-byte group is reversed before DataInputStream.readInt, which reads big-endian, so
   * stored bytes 01 00 00 00 decode to 1.
   */
  public FolderByteNode (byte[] bytes) throws IOException
  {
	this.bytes = bytes;
	int offset = 0;
	byte[] tmpBytes = new byte[4];
	for (int i = 0; i < 4; i++)
	{
	  tmpBytes[i] = this.bytes[i+offset];
	}
	offset += 4;
	DataInputStream dis = new DataInputStream(new ByteArrayInputStream(NALUtil.reverseBytes(tmpBytes)));
	id = dis.readInt();

	for (int i = 0; i < 4; i++)
	{
	  tmpBytes[i] = this.bytes[i+offset];
	}
	offset += 4;
	dis = new DataInputStream(new ByteArrayInputStream(NALUtil.reverseBytes(tmpBytes)));
	parentID = dis.readInt();

	for (int i = 0; i < 4; i++)
	{
	  tmpBytes[i] = this.bytes[i+offset];
	}
	dis = new DataInputStream(new ByteArrayInputStream(NALUtil.reverseBytes(tmpBytes)));
	type = dis.readInt();
	
	Vector vec = new Vector(20);
	// The name begins at fixed offset 12 and runs to the first zero byte. A value with no zero
	// terminator throws ArrayIndexOutOfBoundsException.
	for (int i = 12; this.bytes[i] != 0; i++)
	{
	  vec.addElement(new Byte(this.bytes[i]));
	}
	
	byte[] nameBytes = new byte[vec.size()];
	for (int i = 0; i < nameBytes.length; i++)
	{
	  nameBytes[i] = ((Byte)vec.elementAt(i)).byteValue();
	}

	// Decodes with the platform default charset, the same one createBytes uses through
	// name.getBytes().
	name = new String(nameBytes);
  }

  public FolderByteNode (int id, int parentID, int type, String name)
  {
	this.id = id;
	this.parentID = parentID;
	this.type = type;
	this.name = name;
  }

  public byte[] getBytes()
  {
		return FolderByteNode.createBytes(this.id, this.parentID, this.type, this.name);
  }

  /**
   * Overloads rather than overrides equals(Object), so it runs only when called with a
   * FolderByteNode-typed argument. It requires all four fields to match, and a null name on the
   * argument throws.
   */
  public boolean equals (FolderByteNode node)
  {
		if ( (node.getID() == this.id) && (node.getParentID() == this.parentID)
					&& (node.getType() == this.type) && (node.getName().equals(this.name)) ) 
			return true;
		else
			return false;
  }
 
  public int getID()
  {
	return this.id;
  }

  public int getParentID()
  {
	return this.parentID;
  }

  public int getType()
  {
	return this.type;
  }

  public String getName()
  {
	return this.name;
  }

  /**
   * An input shorter than four bytes is copied into a zero-filled 4-byte array. Longer inputs are
   * returned as they are, so with toLittleEndian's 4-byte output this returns its input.
   */
  public static byte[] pad (byte[] input)
  {
     int len = input.length;
     byte[] result = input;
     if ( len < 4)
     {
		 result = new byte[4];
		 for (int i = 0; i < len; i++)
			 result[i] = input[i];
		 for (int i = len; i < 4; i++)
			 result[i] = 0;
     }
     return result;
  }

  public static byte[] createBytes (int id, int parentID, int type, String name)
  {
		byte[] nameBytes = name.getBytes();
		// Twelve header bytes, the name, and one terminator byte; the name "Apps" gives 17 bytes,
		// with the name at 12..15 and zero at 16.
		byte[] result = new byte[13 + nameBytes.length];
		
		String hexString = new Integer(id).toString();
		if (hexString.indexOf("0x") == -1) hexString = "0x" + hexString;
		byte[] bytes = toLittleEndian(id);
		bytes = pad(bytes);
		result[0] = bytes[0];
		result[1] = bytes[1];
		result[2] = bytes[2];
		result[3] = bytes[3];
	
      hexString = new Integer(parentID).toString();
		if (hexString.indexOf("0x") == -1) hexString = "0x" + hexString;
		bytes = toLittleEndian(parentID);
		bytes = pad(bytes);
		result[4] = bytes[0];
		result[5] = bytes[1];
		result[6] = bytes[2];
		result[7] = bytes[3];

		hexString = new Integer(type).toString();
		if (hexString.indexOf("0x") == -1) hexString = "0x" + hexString;
		bytes = toLittleEndian(type);
		bytes = pad(bytes);
		result[8] = bytes[0];
		result[9] = bytes[1];
		result[10] = bytes[2];
		result[11] = bytes[3];
		
		for (int i = 12; i < result.length - 1; i++)
		{
			result[i] = nameBytes[i-12];
		}
		result[result.length - 1] = 0;
		return result;
  }

  private static byte[] toLittleEndian (int value)
  {
		// Low byte first, so 258 becomes 02 01 00 00; the unsigned shift keeps negative values'
		// high byte intact.
		return new byte[] { (byte) value, (byte) (value >>> 8), (byte) (value >>> 16), (byte) (value >>> 24) };
  }

 
}
