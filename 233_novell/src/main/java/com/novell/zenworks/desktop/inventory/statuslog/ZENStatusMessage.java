package com.novell.zenworks.desktop.inventory.statuslog;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

/**
 * Suppose some exceptional condition occurs in the Scanner or Storer, it
 * needs to record its status in a way that this module can tell what activity
 * resulted in status and whether it is a warning or error. These status
 * messages are put in the status log file.
 * <p>
 * <b>Message Description</b>
 * <p>
 * <TABLE BORDER="1" CELLSPACING="1">
 * <TR>
 * <TD ALIGN=CENTER COLSPAN=5>Message</TD>
 * </TR>
 * <TR>
 * <TD ALIGN=CENTER>Size(in bytes)</TD>
 * <TD ALIGN=CENTER>Module Type</TD>
 * <TD ALIGN=CENTER>Status Type</TD>
 * <TD ALIGN=CENTER>Message code</TD>
 * <TD ALIGN=CENTER>Parameters</TD>
 * </TR>
 * <TR>
 * <TD ALIGN=CENTER>2</TD>
 * <TD ALIGN=CENTER>4 bits out ofa byte</TD>
 * <TD ALIGN=CENTER>4 bits out ofa byte</TD>
 * <TD ALIGN=CENTER>2</TD>
 * <TD ALIGN=CENTER>Variable Number</TD>
 * </TR>
 * </TABLE>
 * 
 * @see ZENStatusParameter
 */

public class ZENStatusMessage 
{

	/**
	 * Minimum message size in bytes.
	 */
	static final int MIN_MESSAGE_SIZE = 5;

	/**
	 * Hex representation of lower 4 bits of a byte.
	 */
	static final int LOWEST_BYTE_0F = 0x0F;

	/**
	 * Hex representation of higher 4 bits of a byte.
	 */
	static final int LOWEST_BYTE_F0 = 0xF0;

	/**
	 * Status type.
	 */
	private int messageType;

	/**
	 * Message code. This code is used to find the message.
	 */
	private int messageCode;

	/**
	 * Module where this message generated.
	 */
	private int moduleID;

	/**
	 * Status log parameters. Parameters are used to display relevant
	 * information in the message.
	 */
	private ZENStatusParameter[] parameters;

	/**
	 * Instantiating a <code>ZENStatusMessage</code> with supplied parameters.
	 * 
	 * @param moduleID
	 *            Module ID that which this <code>ZENStatusMessage</code>
	 *            object is going to represent.
	 * @param type
	 *            Tells the type of status message.
	 * @param code
	 *            Message code for this message. Message code uniquely
	 *            identifies the message during message localization.
	 * @param parameters
	 *            Status log parameters. Parameters are used to display relevant
	 *            information in the message.
	 * @see #ZENStatusMessage(int, int, int)
	 */

	public ZENStatusMessage(int moduleID, int type, int code,
			ZENStatusParameter[] parameters) 
	{
		this(moduleID, type, code);
		this.parameters = parameters;
	}
	
	/**
	 * Instantiating a <code>ZENStatusMessage</code> with supplied parameters.
	 * 
	 * @param moduleID
	 *            Module ID that which this <code>ZENStatusMessage</code>
	 *            object is going to represent. This can be any value out of the
	 *            following:
	 *            <ul>
	 *            <li> <code>ZENStatusLog.MODULE_TYPE_SCANNER</code>
	 *            <li> <code>ZENStatusLog.MODULE_TYPE_STORER</code>
	 *            <li> <code>ZENStatusLog.MODULE_TYPE_NDS_ACCESSOR</code>
	 *            <li> <code>ZENStatusLog.MODULE_TYPE_SELECTOR</code>	
	 *            </ul>
	 * @param type
	 *            Tells the type of status message. This can be any of the
	 *            following:
	 *            <ul>
	 *            <li> <code>ZENStatusLog.INFORMATION_MESSAGE</code>
	 *            <li> <code>ZENStatusLog.WARNING_MESSAGE</code>
	 *            <li> <code>ZENStatusLog.ERROR_MESSAGE</code>
	 *            </ul>
	 * @param code
	 *            Message code for this message. Message code uniquely
	 *            identifies the message during message localization.
	 */

	public ZENStatusMessage(int moduleID, int type, int code) {
		this.moduleID = moduleID;
		messageType = type;
		messageCode = code;
	}

	/**
	 * Instantiating a <code>ZENStatusMessage</code> with message data in
	 * raw bytes. Used by
	 * {@link com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord}
	 * to create a <code>ZENStatusMessage</code> object from a byte stream.
	 * 
	 * @param messageBytes
	 *            This will hold the valid
	 *            <code>ZENStatusMessage</code> bytes in the order shown as in
	 *            the above table.
	 * @exception ZENStatusException
	 *                If invalid status message.
	 * 
	 * @see com.novell.zenworks.desktop.inventory.statuslog.ZENStatusRecord
	 */

	public ZENStatusMessage(byte[] messageBytes) throws ZENStatusException 
	{
		// The length check must come first, since the header reads indexes 0 to 4; an array
		// shorter than five bytes would otherwise throw an index exception instead of a
		// ZENStatusException.
		if (messageBytes.length < 5) 
		{
			StatusDebug.print("Unable to construct Message(size is less than min) for ", messageBytes);
			throw new ZENStatusException("status message is not present in the defined format");
		}
		// The first two bytes hold the total message size, header included, so a message with no
		// parameters carries a size of 5.
		long sizeOfTheMessage = StatusUtils.byteArrayToLong(new byte[] {messageBytes[0],messageBytes[1]});
		// The stored size must equal the array length exactly. The caller slices each message by
		// this same field, so any mismatch means the stream is out of step.
		if ((int) sizeOfTheMessage != messageBytes.length) 
		{
			StatusDebug.print("Unable to construct Message(sizes are not equal) for ", messageBytes);
			throw new ZENStatusException("status message is not present in the defined format");
		}
		// The high nibble of byte 2 is the module and the low nibble the status type. The mask is
		// applied before the shift so that a sign-extended byte still yields 0 to 15; for example,
		// 0x1F gives module 1 and type 15.
		moduleID = ((messageBytes[2] & LOWEST_BYTE_F0) >>> 4);
		messageType = (messageBytes[2] & LOWEST_BYTE_0F);
		messageCode = (int) StatusUtils.byteArrayToLong(new byte[] {messageBytes[3], messageBytes[4]});
		// Anything past the five header bytes is a run of length-prefixed parameters. With exactly
		// five bytes, parameters stays null, and containsParameters reports false.
		if (messageBytes.length > 5) 
		{
			byte parameterBytes[] = new byte[messageBytes.length - 5];
			System.arraycopy(messageBytes, 5, parameterBytes, 0, messageBytes.length - 5);
			parseParameters(parameterBytes);
		}
	}

	/**
	 * This method is used to find the existence of parameters in the
	 * <code>ZENStatusMessage</code> object. <code>ZENStatusParameter</code>
	 * is optional and varies from message code to message code.
	 * <p>
	 * This method must be called before invoking any method to obtain
	 * <code>ZENStatusParameter</code>.
	 * <p>
	 * For example:
	 * <p>
	 * <blockquote>
	 * <pre>

	 *         ZENStatusMessage message;
	 * 		   ...
	 * 	 	   ...
	 *         if(message.containsParameters()){
	 * 	          message.getParameters();
	 *      }
	 * 
	 *                 
	 * </pre>
	 * 
	 * </blockquote>
	 * <p>
	 * 
	 * @return - <code>true</code> If the <code>ZENStatusMessage</code>
	 *         contains at least one <code>ZENStatusParameter</code> or
	 *         <code>false</code> otherwise.
	 * @see ZENStatusParameter
	 * @see #getParameters
	 * 
	 *  
	 */
	public boolean containsParameters() 
	{
		// Parameters set to null means none. A zero-length array passed to the four-argument
		// constructor still counts as having parameters.
		if (parameters == null) 
		{
			return false;
		} 
		else 
		{
			return true;
		}

	}

	/**
	 * Gets this <code>ZENStatusMessage</code> object's parameters. Serves as a
	 * getter method to find the list of parameters contained in the
	 * <code>ZENStatusMessage</code>. Will return non-null
	 * <code>ZENStatusParameters</code> if the message contains parameters. It
	 * will return null otherwise.
	 * <p>
	 * This method is recommended to be used after a call to the <code>containsParameters</code> method.
	 *  
	 * @return - An array of <code>ZENStatusParameter</code>s in the
	 *         <code>ZENStatusMessage</code>.
	 * 
	 * @see ZENStatusParameter
	 * @see #containsParameters
	 *  
	 */

	public ZENStatusParameter[] getParameters() 
	{
		return parameters;
	}

	/**
	 * Gets the <code>ZENStatusModuleType</code> corresponding to this
	 * <code>ZENStatusMessage</code> object.The module types are: Scanner,
	 * Storer and Accessor.
	 * 
	 * @return Value of the module type. Possible values are:
	 *         <ul>
	 *         <li> <code>ZENStatusLog.MODULE_TYPE_SCANNER</code>
	 *         <li> <code>ZENStatusLog.MODULE_TYPE_STORER</code>
	 *         <li> <code>ZENStatusLog.MODULE_TYPE_NDS_ACCESSOR</code>
	 *         <li> <code>ZENStatusLog.MODULE_TYPE_SELECTOR</code>
	 *         </ul>
	 * 
	 * 
	 *  
	 */
	public int getModuleType() 
	{
		return moduleID;
	}

	/**
	 * Gets the <code>ZENStatusType</code> corresponding to this
	 * <code>ZENStatusMessage</code> object.Status types are of three types:
	 * Information, Warning and Error.
	 * 
	 * @return Value of the status type. Possible values are:
	 *         <ul>
	 *         <li> <code>ZENStatusLog.INFORMATION_MESSAGE</code>
	 *         <li> <code>ZENStatusLog.WARNING_MESSAGE</code>
	 *         <li> <code>ZENStatusLog.ERROR_MESSAGE</code>
	 *         </ul>
	 * 
	 * 
	 *  
	 */

	public int getStatusType() 
	{
		return messageType;
	}

	/**
	 * Gets the Message code for this <code>ZENStatusMessage</code> object.
	 * Message code uniquely identifies the message during message localization.
	 * 
	 * @return Value corresponding to the message code.
	 *  
	 */
	public int getMessageCode() 
	{
		return messageCode;
	}

	/**
	 * Gives the formatted message description.
	 * <p>
	 * For example:
	 * <p>
	 * <blockquote>
	 * <pre>

	 *         ZENStatusMessage message;
	 * 		   ...
	 * 	 	   ...
	 *         message.getDisplayableMessage();
	 *  
	 *                 
	 * </pre>
	 * 
	 * </blockquote>
	 * <p>
	 * 
	 * @return Formatted message description. Formatted string contains the
	 *         passed parameter information in the appropriate place. Null
	 *         indicates that the message code is invalid or the text
	 *         corresponding to the message code is not found.
	 *  
	 */
	public String getDisplayableMessage() 
	{
		ResourceBundle b;
		String message;
		try 
		{
			b = ResourceBundle
					.getBundle("com.novell.zenworks.desktop.inventory.statuslog.ZENStatusMessageBundle"); // NOTRANS
			// Bundle keys are the decimal message code as text, so code 230 looks up "230".
			message = b.getString(new Integer(messageCode).toString());
		} 
		catch (MissingResourceException e) 
		{
			StatusDebug.print(new StringBuffer("Message code with variables is ").append(new Integer(messageCode).toString()).toString());
			StatusDebug.print("Resource is missing");
			return null;
		}
		// The number of '{' characters in the text must equal the number of parameters, otherwise
		// null is returned. Because every '{' is counted, a text with a quoted or repeated
		// placeholder will not match a plain parameter count.
		if (containsParameters()) 
		{
			Character c = new Character('{');
			int count = 0;

			int cLength = message.length();
			for (int i = 0; i < cLength; i++) 
			{
				if (c.equals(new Character(message.charAt(i))))
					count++;
			}
			if (parameters.length == count) 
			{
				String args[] = new String[count];
				for (int i = 0; i < count; i++) 
				{
					args[i] = parameters[i].getStatusParameter();
				}
				// Constructed only to validate the pattern.
				new MessageFormat(message);
				return MessageFormat.format(message, args);

			} 
			else 
			{
				return null;
			}

		} 
		else 
		{
			// A message without parameters returns the raw bundle text. Any "{0}" placeholders
			// stay unformatted.
			return message;
		}

	}

	/**
	 * Converts the <code>ZENStatusMessage</code> object to a byte array.
	 * Bytes are placed in the array in the order shown as per the above
	 * mentioned table.
	 * 
	 * @return Byte array of the <code>ZENStatusMessage</code>.
	 */

	public byte[] toByteArray() 
	{
		byte[] messageBytes;
		// The total size starts at the five header bytes and grows by each parameter's full
		// encoded length, its own two-byte prefix included.
		int messageSize = MIN_MESSAGE_SIZE;
		byte[][] parameterBytes = null;
		if (parameters != null) 
		{
			parameterBytes = new byte[parameters.length][];
			for (int i = 0; i < parameters.length; i++) 
			{
				parameterBytes[i] = parameters[i].toByteArray();
				messageSize += parameterBytes[i].length;
			}
		}

		messageBytes = new byte[messageSize];
		// The size is written into two bytes, so a message over 65535 bytes cannot be represented
		// in the size field.
		byte[] temp = StatusUtils.integerToTwoBytes(messageSize);
		messageBytes[0] = temp[0];
		messageBytes[1] = temp[1];
		byte tempByte = (byte) messageType;
		// moduleID goes into the high nibble and the type into the low nibble. Only the type is
		// masked, so a moduleID above 15 loses its upper bits when cast to a byte, and a negative
		// one can spill into the type nibble.
		messageBytes[2] = (byte) ((byte) (moduleID << 4) | (byte) (tempByte & LOWEST_BYTE_0F));
		temp = StatusUtils.integerToTwoBytes(messageCode);
		messageBytes[3] = temp[0];
		messageBytes[4] = temp[1];
		if (parameters != null) 
		{
			int pos = 5;
			for (int i = 0; i < parameterBytes.length; i++) 
			{
				System.arraycopy(parameterBytes[i], 0, messageBytes, pos,
						parameterBytes[i].length);
				pos += parameterBytes[i].length;
			}

		}
		StatusDebug.print("Byte array for Message is ", messageBytes);
		return messageBytes;
	}

	/**
	 * This splits the parameter bytes into consecutive parameters, each starting with a two-byte
	 * size that counts itself. The bytes must be consumed exactly, or a ZENStatusException is
	 * thrown.
	 */
	private void parseParameters(byte[] parameterBytes) throws ZENStatusException 
	{
		int arrayLength = parameterBytes.length;
		int pos = 0;
		int paramSize;
		Vector v = new Vector();
		while (pos != arrayLength) 
		{
			if ((arrayLength - pos) < 2) 
			{
				StatusDebug.print("Unable to construct Message(size bytes<2) for ", parameterBytes);
				throw new ZENStatusException("status parameter is not present in the defined format");
			}
			byte[] tempArray = new byte[2];
			tempArray[0] = parameterBytes[pos];
			tempArray[1] = parameterBytes[pos + 1];
			long tempLong = StatusUtils.byteArrayToLong(tempArray);
			paramSize = (int) tempLong;
			// A size of zero or one would keep pos from moving forward; ZENStatusParameter rejects
			// any size below 2, which stops the loop.
			if (paramSize > (arrayLength - pos)) 
			{
				StatusDebug.print("Unable to construct Message(param length field is more than actualarray length) for ", parameterBytes);
				throw new ZENStatusException("status parameter is not present in the defined format");
			}
			tempArray = new byte[paramSize];
			for (int i = 0; i < paramSize; i++) 
			{
				tempArray[i] = parameterBytes[pos + i];
			}
			ZENStatusParameter tempParam = new ZENStatusParameter(tempArray);
			v.addElement(tempParam);
			pos += paramSize;
		}
		parameters = new ZENStatusParameter[v.size()];
		pos = 0;
		Enumeration enumeration = v.elements();
		while (enumeration.hasMoreElements()) 
		{
			parameters[pos] = (ZENStatusParameter) enumeration.nextElement();
			pos++;
		}
	}

}
