/*
 * Pairs a numeric type, stored boxed as a Long, with a volume name and a path, set once in the
 * constructor and exposed through getters.
 */
package com.novell.admin.dirxmlscript;

public class ScriptDSPath {

	private Long m_type;
	private String m_path;
	private String m_volume;

	public ScriptDSPath(long type, String volume, String path) {
		m_type = new Long(type);
		m_path = path;
		m_volume = volume;
	}

	public Long getType() {
		return m_type;
	}

	public String getPath() {
		return m_path;
	}

	public String getVolume() {
		return m_volume;
	}

} // class
