/*
 * Holds a byte array with a separately stored public length.
 */
package com.novell.application.zenworks.nal.common.lib.structs;

public class Octet_String_T {
    public int m_length;
    public byte[] m_data;
}
