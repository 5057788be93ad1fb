package com.novell.application.zenworks.nal.common.lib.config;

/**
 * Exception class thrown in the case of exceptions for NAL API
 * (<i>DataSet</i>, <i>DataSetAttribute</i>, <i>DataSetValue</i>,
 * etc.) type mismatches.
 * <p>
 * This class extends <i>DataSourceException.</i>
 */
public class TypeMismatchException extends DataSourceException
{
	/**
	 * Syntax ID the attribute expects; SYN_UNKNOWN when the caller did not give one.
	 */
	private int m_requestedType;
	/**
	 * Syntax ID reported for the value, often SYN_UNKNOWN because only a few Java types are
	 * recognized.
	 */
	private int m_actualType;


	public TypeMismatchException(String msg)
	{
		// Both type fields default to SYN_UNKNOWN and the root cause is null.
		this(msg, null, DataSource.SYN_UNKNOWN, DataSource.SYN_UNKNOWN);
	}


	public TypeMismatchException(String msg, Exception rootCause)
	{
		this(msg, rootCause, DataSource.SYN_UNKNOWN, DataSource.SYN_UNKNOWN);
	}


	/**
	 * Both type arguments are stored as given, without a range check.
	 */
	public TypeMismatchException(String msg, Exception rootCause, int requestedType, int actualType)
	{
		super(msg, rootCause);
		m_requestedType = requestedType;
		m_actualType = actualType;
	}


	public int getRequestedType()
	{
		return m_requestedType;
	}


	public int getActualType()
	{
		return m_actualType;
	}
}
