package com.novell.zenworks.desktop.inventory.statuslog;

/**
 * This is the smallest readable unit in a message. These are used to provide
 * extra information in a message. For example, the messages like file name,
 * line number etc., is the same message parameters.
 * <p>
 * <b>Parameter Description</b>
 * <p>
 * <TABLE BORDER="1" CELLSPACING="1">
 * <TR>
 * <TD ALIGN=CENTER COLSPAN=2>ZENStatusParameter</TD>
 * </TR>
 * <TR>
 * <TD ALIGN=CENTER>Size(in bytes)</TD>
 * <TD ALIGN=CENTER>Parameter</TD>
 * </TR>
 * <TR>
 * <TD ALIGN=CENTER>2</TD>
 * <TD ALIGN=CENTER>Variable Number</TD>
 * </TR>
 * </TABLE>
 */

public class ZENStatusParameter
{
	/**
	 * Holds the status message parameters.
	 */

	private String param;

	/**
	 * Attempts to construct the parameter for the given object. The object's
	 * string form computed by <code>toString</code> will be used as the
	 * parameter. A null object gives a single space.
	 * 
	 * @param parameter
	 *            Object to be converted as a <code>ZENStatusParameter</code>
	 */

	public ZENStatusParameter(Object parameter)
	{
		// A null argument becomes a single space rather than null, so the parameter still encodes
		// to non-empty data and formats as blank.
		if (parameter != null)
		{
			param = parameter.toString();
		} else
		{
			param = " ";
		}
	}

	/**
	 * Instantiating a <code>ZENStatusParameter</code> with parameter data in
	 * raw bytes. Used by {@link com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessage}
	 * class to create a <code>ZENStatusParameter</code> object from bytes.
	 * 
	 * @param paramBytes
	 *            This will hold the valid <code>ZENStatusParameter</code>
	 *            bytes in the order shown as shown in the above table.
	 * @exception ZENStatusException
	 *                If invalid status parameter.
	 */

	public ZENStatusParameter(byte[] paramBytes) throws ZENStatusException
	{
		// The size includes its own two bytes and must be even; the check implies the text is
		// encoded two bytes per character.
		if (paramBytes.length < 2 || (paramBytes.length % 2 != 0))
		{
			StatusDebug.print("Unable to construct parameter(length <2 or not even) for ", paramBytes);
			throw new ZENStatusException("status parameter is not present in the defined format");
		}
		byte[] byteArray = new byte[paramBytes.length - 2];
		System.arraycopy(paramBytes, 2, byteArray, 0, paramBytes.length - 2);
		param = StatusUtils.byteArrayToString(byteArray);
	}

	/**
	 * This method is used to retrieve the <code>String</code> representation
	 * of a <code>ZENStatusParameter</code> object. All parameters can be
	 * retrieved only in their <code>String</code> representation.
	 * <p>
	 * For example:
	 * <p>
	 * <blockquote>
	 * <pre>

	 *         ZENStatusParameter parameter;
	 * 		   ...
	 * 	 	   ...
	 *         String paramString = parameter.getStatusParameter();
	 * 					
	 * </pre>
	 * 
	 * </blockquote>
	 * <p>
	 * 
	 * @return <code>String</code> representation of the
	 *         <code>ZENStatusParameter</code> object.
	 * 
	 * @see ZENStatusMessage#containsParameters
	 * 
	 */

	public String getStatusParameter()
	{
		return param;
	}

	/**
	 * Converts the <code>ZENStatusParameter</code> object to a byte array.
	 * 
	 * @return Byte array of the <code>ZENStatusParameter</code>. The
	 * following describes the returned bytes format:
	 * <TABLE BORDER="1" CELLSPACING="1">
	 * <TR>
	 * <TD ALIGN=LEFT>2 bytes</TD>
	 * <TD ALIGN=LEFT>Length of the parameter.</TD>
	 * </TR>
	 * </TABLE>
	 */

	public byte[] toByteArray()
	{
		byte[] paramBytes = StatusUtils.stringToByteArray(param);
		// The stored length counts the two prefix bytes. For example, a string that encodes to 6
		// bytes gives a length field of 8, the value parseParameters uses to step forward.
		int dataLength = paramBytes.length + 2;
		byte[] lengthInBytes = StatusUtils.integerToTwoBytes(dataLength);
		byte[] returnBytes = new byte[dataLength];
		returnBytes[0] = lengthInBytes[0];
		returnBytes[1] = lengthInBytes[1];
		System.arraycopy(paramBytes, 0, returnBytes, 2, paramBytes.length);
		StatusDebug.print("Byte array for parameter is ", returnBytes);
		return returnBytes;
	}
}
