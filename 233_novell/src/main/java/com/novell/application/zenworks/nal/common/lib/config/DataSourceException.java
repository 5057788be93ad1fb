package com.novell.application.zenworks.nal.common.lib.config;

/**
* Exception class for data source exception.  All data source operations are capable
* of throwing a data source exception.
*/
public class DataSourceException extends Exception
{
	/**
	 * Optional underlying failure; null when the exception is raised without one.
	 */
	private Exception m_rootCause;


	public DataSourceException(String msg)
	{
		this(msg, null);
	}


	public DataSourceException(String msg, Exception rootCause)
	{
		super(msg);
		m_rootCause = rootCause;
	}


	public Exception getRootCause()
	{
		return m_rootCause;
	}


	public String toString()
	{
		StringBuffer buf = new StringBuffer(super.toString());

		// The root cause is printed only when present, on a new line after a localized label.
		if (m_rootCause != null)
		{
			buf.append("\n").append(DataSource.g_res.getString("STR_ROOT_CAUSE")).append(m_rootCause.toString());
		}

		return buf.toString();
	}
}
