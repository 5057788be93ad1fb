/*
 * Entry of type 2 that holds creation flags and a destination directory as raw bytes. Write emits
 * the directory as a length-prefixed string, and Read takes it back as a byte array with the same
 * layout.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class DirEntry extends Entry {
    public int m_Flags; /* Creation flags */
    public byte[] m_Directory; /* Destination directory */

    /*
     * Default construction for reading of AOT files
     */
    public DirEntry() {
        super(2, 0, 0);
    }

  /*
   * Special preamble construction convertor from
   * base class pointer
   */
    public DirEntry(Entry entry) throws IOException {
    	super(entry);

	    if (entry.m_iType != 2) {
	        throw new IOException("INVALID AOT TYPE");
	    }
    }

    public DirEntry(int SubType, int Flags, byte[] Directory) {
        super(2, SubType, 0);
        m_Flags = Flags;
        m_Directory = Directory;
    }

    public String toString() {
        return new String(super.toString() +
                ";" +
                m_Flags +
                ";" +
                m_Directory);
    }

    public void Write(DataOutputStream out) throws IOException {
        // A 7-byte directory, for example, gives 12 header bytes + 4 flag bytes + 4 length bytes +
        // 7 = 27.
        m_iSize = CalcHeaderSize() +
                4 + /* Flags */
                4 +
                m_Directory.length;
        super.Write(out);
        Writenuint32(out, m_Flags);
        WriteOctetString(out, m_Directory);
    }

    /**
     * Reads the flags and then the directory, the same order Write emits and Entry.Skip assumes
     * for type 2.
     */
    public void Read(DataInputStream in) throws IOException {
        m_Flags = Readnuint32(in);
        m_Directory = ReadByteArray(in);
    }
}
