// Stands in for the identity-sync engine's global-configuration-value exception (engine library, not served).
package com.novell.nds.dirxml.engine.gcv;

public class GCVException extends Exception
{
	public static final int ERR_PARSE = 1;
	public static final int ERR_NO_NAME = 2;

	private final int m_code;
	private final String m_valueName;

	public GCVException(int code, String valueName, String message)
	{
		super(message);
		m_code = code;
		m_valueName = valueName;
	}

	public int getCode() { return m_code; }
	public String getValueName() { return m_valueName; }
}
