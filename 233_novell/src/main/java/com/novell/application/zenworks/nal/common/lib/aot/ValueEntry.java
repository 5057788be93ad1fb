/*
 * Serializes an entry of type 5 holding flags and a value type as two integers, then key name,
 * name and value as length-prefixed byte strings. Read consumes the fields in the order Write
 * emits them.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ValueEntry extends Entry {

	public ValueEntry() {
		super(5, 0, 0);
	}

	public ValueEntry(Entry entry) throws IOException {
		super(entry);
		if (entry.m_iType != 5)
			throw new IOException("INVALID AOT TYPE");
	}

	public ValueEntry(int key, int flags, int valueType,
			byte[] keyName, byte[] name, byte[] value) {
		super(5, key, 0);
		m_Flags = flags;
		m_ValueType = valueType;
		m_Key = keyName;
		m_Name = name;
		m_Value = value;
	}

	public String toString() {
		return new String(new StringBuffer(String.valueOf(super.toString()))
				.append(";").append(m_Flags).append(";").append(m_ValueType)
				.append(";").append(m_Key).append(";").append(m_Name)
				.append(";").append(m_Value).toString());
	}

	public void Write(DataOutputStream out) throws IOException {
		// Eight bytes cover the two integers, and each string adds a 4-byte length prefix. A
		// 4-byte key, 3-byte name and 2-byte value give header + 8 + 8 + 7 + 6 = header + 29. All
		// three arrays must be non-null.
		m_iSize = CalcHeaderSize() + 8 + 4 + m_Key.length + 4 + m_Name.length + 4 + m_Value.length;
		super.Write(out);
		Writenuint32(out, m_Flags);
		Writenuint32(out, m_ValueType);
		WriteOctetString(out, m_Key);
		WriteOctetString(out, m_Name);
		WriteOctetString(out, m_Value);
	}

	public void Read(DataInputStream in) throws IOException {
		m_Flags = Readnuint32(in);
		m_ValueType = Readnuint32(in);
		m_Key = ReadByteArray(in);
		m_Name = ReadByteArray(in);
		m_Value = ReadByteArray(in);
	}

	public int m_Flags;
	public int m_ValueType;
	public byte[] m_Key;
	public byte[] m_Name;
	public byte[] m_Value;
}
