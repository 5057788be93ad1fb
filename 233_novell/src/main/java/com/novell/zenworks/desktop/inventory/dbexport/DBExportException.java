/*
 * Checked exception that carries a message number and a severity alongside the text. toString
 * renders them as severity label, number and message, for example "Error Message - 1125 : Unable
 * to retrieve ...".
 */
package com.novell.zenworks.desktop.inventory.dbexport;

public class DBExportException extends Exception implements DBExportConstants
{
	private int exceptionNumber;

	private String exceptionMessage;

	private byte exceptionType;

	/**
	 * Leaves number and type at 0 and the message null, so toString gives "UnClassified Message -
	 * 0 : null".
	 */
	public DBExportException() {}

 	public DBExportException(String inputString, int inputExportExceptionNumber, byte inputExceptionType)
  	{
    		super(inputString);
    		exceptionNumber	= inputExportExceptionNumber;
    		exceptionMessage= inputString;
		exceptionType = inputExceptionType;
  	}

	public int getExceptionNumber() { return exceptionNumber; }

	public String getExceptionMessage() { return exceptionMessage;	}

	public byte getExceptionType() { return exceptionType; }

	public String toString()
	{
		StringBuffer sb= new StringBuffer();
		switch(exceptionType) {
			case ERROR:
					sb.append(DB_EXPORT_RESOURCE.getString("Error"));
			break;
			case INFO:
					sb.append(DB_EXPORT_RESOURCE.getString("Info"));
			break;

			default:
					sb.append(DB_EXPORT_RESOURCE.getString("UnKnown"));
			break;
		}
		sb.append(" - ");
		sb.append(exceptionNumber);
		sb.append(" : ");
		sb.append(exceptionMessage);
		return sb.toString();
	}
}//DBExportException
