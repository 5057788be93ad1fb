/*
 * Represents one path entry with a version and a precedence, stored as two integers followed by a
 * NUL-terminated string. write sends the version, then the precedence, then the path with "\0"
 * appended. setValuesFromStream reads the fields back in that order and cuts the path at its last
 * NUL. isSamePackagePath compares both integers exactly and the path ignoring case.
 */
package com.novell.application.zenworks.nal.common.lib.data;

import com.novell.application.zenworks.nal.common.util.io.NIOUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;

public class PackagePathData implements Serializable,Cloneable {
	public static int VERSION_1 = 1;

	public static int CURR_VERSION = VERSION_1;

	public int m_version;

	public int m_precedence;

	public String m_path;

	public PackagePathData() {
		init();
	}

	/**
	 * Skips init, so all three fields come only from the stream.
	 */
	public PackagePathData(InputStream stream) throws IOException {
		setValuesFromStream(stream);
	}

	public PackagePathData(PackagePathData data) {
		m_version = data.m_version;
		m_precedence = data.m_precedence;
		m_path = data.m_path;
	}

	public PackagePathData(int version, int precedence, String path) {
		m_version = version;
		m_precedence = precedence;
		m_path = path;
	}

	public void init() {
		m_version = 1;
		m_precedence = 0;
		m_path = "";
	}

	public boolean isSamePackagePath(PackagePathData data) {
		if (m_version != data.m_version)
			return false;
		if (m_precedence != data.m_precedence)
			return false;
		// m_path must not be null here; a null data.m_path simply gives false.
		return m_path.equalsIgnoreCase(data.m_path);
	}

	public void write(OutputStream stream) throws IOException {
		NIOUtil.writenuint32(stream, m_version);
		NIOUtil.writenuint32(stream, m_precedence);
		// the path is written null-terminated
		String path = (new StringBuffer(String.valueOf(m_path))).append("\0")
				.toString();
		// String.valueOf turns a null m_path into the text "null", so it is written as "null\0".
		NIOUtil.writeString(stream, path);
	}

	/**
	 * Returns only the path; version and precedence are not shown.
	 */
	public String toString() {
		return m_path;
	}

	public byte[] toByteArray() {
		byte bytes[];
		try {
			ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
			write(byteStream);
			byteStream.close();
			bytes = byteStream.toByteArray();
		} catch (IOException e) {
			bytes = new byte[0];
			e.printStackTrace();
		}
		return bytes;
	}

	public void setValuesFromStream(InputStream p_is) throws IOException {
		m_version = NIOUtil.readnuint32(p_is);
		System.out.println((new StringBuffer()).append("version = ").append(
				m_version).toString());

		m_precedence = NIOUtil.readnuint32(p_is);
		System.out.println((new StringBuffer()).append("precedence = ").append(
				m_precedence).toString());

		m_path = NIOUtil.readString(p_is);

		// For a read value "C:\apps\0", the last NUL is at index 7, so the path becomes "C:\apps";
		// with no NUL, lastIndexOf gives -1 and substring throws StringIndexOutOfBoundsException.
		int nullIndex = m_path.lastIndexOf("\0");
		m_path = m_path.substring(0, nullIndex);
		System.out.println((new StringBuffer()).append("path = ").append(
				m_path).toString());

	}

	public Object clone() {
		return new PackagePathData(this);
	}

}
