/*
 * Serializes an entry of type 19 that holds four integer settings followed by byte strings. The
 * subtype decides which strings are stored. Subtype 2 adds a name. Subtypes 1 and 3 add name,
 * path, command line, icon path and default directory. Any other subtype stores only the icon
 * location. Write and Read walk the fields in the same order, and both depend on m_iSubType being
 * set beforehand.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class UserIconEntry extends Entry {
	public int m_Flags;
	public int m_IconIndex;
	public int m_ShowCommand;
	public int m_SeparateMemSpace;
	public byte[] m_IconLocation;
	public byte[] m_Name;
	public byte[] m_Path;
	public byte[] m_CmdLine;
	public byte[] m_IconPath;
	public byte[] m_DefaultDir;

	public UserIconEntry() {
		super(19, 0, 0);
	}

	public UserIconEntry(Entry entry) throws IOException {
		super(entry);
		// Rejects an entry whose header type is not 19, so the copied header matches this layout.
		if (entry.m_iType != 19)
			throw new IOException("INVALID AOT TYPE");
	}

	public UserIconEntry(int key, int flags, int iconIndex, int showCommand,
			int separateMemSpace, byte[] iconLocation, byte[] name, byte[] path,
			byte[] cmdLine, byte[] iconPath, byte[] defaultDir) {
		super(19, key, 0);
		m_Flags = flags;
		m_IconIndex = iconIndex;
		m_ShowCommand = showCommand;
		m_SeparateMemSpace = separateMemSpace;
		m_IconLocation = iconLocation;
		m_Name = name;
		m_Path = path;
		m_CmdLine = cmdLine;
		m_IconPath = iconPath;
		m_DefaultDir = defaultDir;
	}

	public String toString() {
		return new String(new StringBuffer(String.valueOf(super.toString()))
				.append(";").append(m_Flags).append(";").append(m_IconIndex)
				.append(";").append(m_ShowCommand).append(";").append(m_SeparateMemSpace).append(";")
				.append(m_IconLocation).append(";").append(m_Name).append(";").append(m_Path)
				.append(";").append(m_CmdLine).append(";").append(m_IconPath).append(";")
				.append(m_DefaultDir).toString());
	}

	public void Write(DataOutputStream out) throws IOException {
		// Counts the header, four 4-byte integers, and the icon location with its 4-byte length
		// prefix; each extra string adds 4 plus its length. Example: subtype 2 with a 10-byte
		// location and 6-byte name gives header + 16 + 4 + 10 + 4 + 6 = header + 40.
		int totalSize = CalcHeaderSize() + 4 + 4 + 4 + 4 + 4 + m_IconLocation.length;
		if (m_iSubType == 2)
			totalSize = totalSize + 4 + m_Name.length;
		else if (m_iSubType == 1 || m_iSubType == 3) {
			totalSize = totalSize + 4 + m_Name.length + 4 + m_Path.length + 4 + m_CmdLine.length + 4
					+ m_IconPath.length + 4 + m_DefaultDir.length;
		}
		// The size must be set before super.Write so the emitted header matches the body. Each
		// array the subtype includes must be non-null, or the length lookup throws.
		m_iSize = totalSize;
		super.Write(out);
		Writenuint32(out, m_Flags);
		Writenuint32(out, m_IconIndex);
		Writenuint32(out, m_ShowCommand);
		Writenuint32(out, m_SeparateMemSpace);
		WriteOctetString(out, m_IconLocation);
		if (m_iSubType == 2)
			WriteOctetString(out, m_Name);
		else if (m_iSubType == 1 || m_iSubType == 3) {
			WriteOctetString(out, m_Name);
			WriteOctetString(out, m_Path);
			WriteOctetString(out, m_CmdLine);
			WriteOctetString(out, m_IconPath);
			WriteOctetString(out, m_DefaultDir);
		}
	}

	public void Read(DataInputStream in) throws IOException {
		m_Flags = Readnuint32(in);
		m_IconIndex = Readnuint32(in);
		m_ShowCommand = Readnuint32(in);
		m_SeparateMemSpace = Readnuint32(in);
		m_IconLocation = ReadByteArray(in);
		// No header is read here, so m_iSubType must already hold the header's subtype, or the
		// wrong strings are consumed.
		if (m_iSubType == 2)
			m_Name = ReadByteArray(in);
		else if (m_iSubType == 1 || m_iSubType == 3) {
			m_Name = ReadByteArray(in);
			m_Path = ReadByteArray(in);
			m_CmdLine = ReadByteArray(in);
			m_IconPath = ReadByteArray(in);
			m_DefaultDir = ReadByteArray(in);
		}
	}
}
