/*
 * A mutable holder of five strings for one system requirement row. Every value is stored exactly
 * as passed to the constructor or setters, with no parsing or validation.
 */
package com.novell.application.zenworks.nal.snapins.application;

/**
 * One row of the system requirements table: whether the application still shows when the rule fails, the rule type, what it tests, the operator and the value.
 */
public class SystemReqNode
{
	/**
	 * Held as text rather than a boolean, and nothing here interprets it.
	 */
	private String showAnyways;
	private String type;
	private String subject;
	/**
	 * The operator and value are plain strings too, so any comparison is left to the code that
	 * reads the node.
	 */
	private String operator;
	private String value;

	public SystemReqNode(String showAnyways, String type, String subject, String operator, String value)
	{
		this.showAnyways = showAnyways;
		this.type = type;
		this.subject = subject;
		this.operator = operator;
		this.value = value;
	}

	public String getShowAnyways()
	{
		return showAnyways;
	}

	public void setShowAnyways(String showAnyways)
	{
		this.showAnyways = showAnyways;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public String getSubject()
	{
		return subject;
	}

	public void setSubject(String subject)
	{
		this.subject = subject;
	}

	public String getOperator()
	{
		return operator;
	}

	public void setOperator(String operator)
	{
		this.operator = operator;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}
}
