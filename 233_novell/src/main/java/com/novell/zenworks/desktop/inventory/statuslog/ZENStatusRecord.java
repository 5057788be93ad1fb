package com.novell.zenworks.desktop.inventory.statuslog;

import java.util.Vector;

/**
 * This is used to encapsulate the <code>ZENStatusMessage</code>s. This
 * provides methods to manage the list of messages in a
 * <code>ZENStatusRecord</code>.
 * <p>
 * The following describes the <code>ZENStatusRecord</code> structure:
 * <p>
 * <b>Record Description</b>
 * <p>
 * <TABLE BORDER="1" CELLSPACING="1">
 * <TR>
 * <TD ALIGN=CENTER COLSPAN=4>Status Log Record</TD>
 * </TR>
 * <TR>
 * <TD ALIGN=CENTER>Size(in bytes)</TD>
 * <TD ALIGN=CENTER>Time stamp</TD>
 * <TD ALIGN=CENTER>Status summary</TD>
 * <TD ALIGN=CENTER>ZENStatusMessages</TD>
 * </TR>
 * <TR>
 * <TD ALIGN=CENTER></TD>
 * <TD ALIGN=CENTER>8</TD>
 * <TD ALIGN=CENTER>2</TD>
 * <TD ALIGN=CENTER>Variable</TD>
 * </TR>
 * </TABLE>
 */

public class ZENStatusRecord 
{
	/**
	 * Summary of the scanner and storer. The first byte indicates whether the
	 * scanner and storer have generated an error message or not.
	 */
	private byte[] summary;

	/**
	 * Time at which this status log record is stored.
	 */
	private long timeStamp;

	/**
	 * List of messages created by the Scanner/Storer.
	 */
	private Vector messages;

	/**
	 * Indicates whether any messages are added after constructing the record.
	 */
	private boolean isDirty;

	/**
	 * Minimum size of the record bytes.
	 */
	public static final int MIN_RECORD_SIZE = 10;

	/**
	 * Size of the timestamp in bytes.
	 */
	final static int TIME_STAMP_SIZE = 8;

	/**
	 * This is the summary[0] bit that marks no Scanner error.
	 */
	final static int SCAN_SUCCESS = 0x80;

	/**
	 * This is the summary[0] bit that marks no Storer error.
	 */
	final static int STORE_SUCCESS = 0x40;

	/**
	 * Hex representation of the lower eight bits of summary.
	 */
	final static int LOWEST_BYTE_FF = 0xFF;

	/**
	 * Instantiating a <code>ZENStatusRecord</code> with record data in raw
	 * bytes. Used by <code>ZENStatusLog</code> class to create a
	 * <code>ZENStatusRecord</code> object from bytes.
	 * 
	 * @param recordBytes
	 *            This will hold the valid <code>ZENStatusRecord</code> bytes.
	 * @exception ZENStatusException
	 *                If invalid status record.
	 * 
	 */

	public ZENStatusRecord(byte[] recordBytes) throws ZENStatusException 
	{
		// Both summary bytes start at zero, meaning neither success bit is set, until
		// setStatusSummary runs or the bytes are read from a stream.
		summary = new byte[2];
		messages = new Vector();
		isDirty = false;
		// Ten bytes is the eight-byte timestamp plus two summary bytes. A record of exactly ten
		// bytes has no messages.
		if (recordBytes.length < MIN_RECORD_SIZE) 
		{
			StatusDebug.print("Unable to construct record(length is less than min.) for ",recordBytes);
			throw new ZENStatusException("status record is not present in the defined format");
		}
		byte[] byteArray = new byte[TIME_STAMP_SIZE];
		for (int i = 0; i < TIME_STAMP_SIZE; i++) 
		{
			byteArray[i] = recordBytes[i];
		}
		timeStamp = StatusUtils.byteArrayToLong(byteArray);
		summary[0] = recordBytes[8];
		summary[1] = recordBytes[9];
		if (recordBytes.length > MIN_RECORD_SIZE) 
		{
			byte messageBytes[] = new byte[recordBytes.length - MIN_RECORD_SIZE];
			System.arraycopy(recordBytes, MIN_RECORD_SIZE, messageBytes, 0, recordBytes.length - MIN_RECORD_SIZE);
			parseMessages(messageBytes);
		}
	}

	public ZENStatusRecord(ZENStatusMessage messages[], long timeStamp) 
	{
		summary = new byte[2];
		this.messages = new Vector();
		isDirty = false;
		this.timeStamp = timeStamp;
		addMessages(messages);
	}

	public ZENStatusRecord(long timeStamp) 
	{
		summary = new byte[2];
		messages = new Vector();
		isDirty = false;
		this.timeStamp = timeStamp;
	}

	/**
	 * Gets the <code>ZENStatusSummary</code> in the <code>ZENStatusRecord</code>
	 * object.This method will return the value of the summary.This is useful to
	 * find the existence of Scanner and Storer message in this
	 * <code>ZENStatusRecord</code>
	 * 
	 * @return Value of the status summary.
	 * 
	 */
	public ZENStatusSummary getStatusSummary() 
	{
		// The returned object reads summary each time it is called, so it reflects any later
		// setStatusSummary call.
		return new ZENStatusSummary() 
		{
			public boolean isScannerSuccessful() 
			{
				if ((summary[0] & SCAN_SUCCESS) == 0) 
				{
					return false;
				} 
				else 
				{
					return true;
				}
			}

			public boolean isStorerSuccessful() 
			{
				if ((summary[0] & STORE_SUCCESS) == 0) 
				{
					return false;
				} 
				else 
				{
					return true;
				}
			}
		};
	}

	/**
	 * Gets the time stamp in the <code>ZENStatusRecord</code> object.This
	 * method will return the time stamp in milliseconds. This is the time at
	 * which record is added to the Log file.
	 * 
	 * @return Value of the time stamp. This can be used for many purposes like
	 *         diagnosing. Check
	 *         <code>java.util.Calender.getTimeInMillis()</code>
	 * 
	 * 
	 */
	public long getTimeStamp() 
	{
		return timeStamp;
	}

	/**
	 * Gets the <code>ZENStatusMessage</code>s contained in
	 * <code>ZENStatusRecord</code> object.This method will return the list of
	 * messages in this <code>ZENStatusRecord</code>.
	 * 
	 * @return List of messages in the <code>ZENStatusRecord</code> object.
	 */

	public Vector getStatusMessages() 
	{
		return messages;
	}

	/**
	 * Converts the <code>ZENStatusRecord</code> object to byte array.Creates
	 * the byte array with the time stamp in the first eight bytes, followed by
	 * the two summary bytes and the messages.
	 * 
	 * @return Byte array of the <code>ZENStatusRecord</code>.
	 */

	public byte[] toByteArray() 
	{
		int numberOfMessages = messages.size();
		byte[][] messageBytes = new byte[numberOfMessages][];
		int recordLength = MIN_RECORD_SIZE;
		byte recordBytes[];
		for (int i = 0; i != numberOfMessages; i++) 
		{
			ZENStatusMessage message = (ZENStatusMessage) messages.elementAt(i);
			messageBytes[i] = message.toByteArray();
			recordLength += messageBytes[i].length;
		}
		recordBytes = new byte[recordLength];
		System.arraycopy(StatusUtils.longToByteArray(timeStamp), 0, recordBytes, 0, TIME_STAMP_SIZE);
		recordBytes[8] = summary[0];
		recordBytes[9] = summary[1];
		int pos = MIN_RECORD_SIZE;
		for (int i = 0; i != numberOfMessages; i++) 
		{
			System.arraycopy(messageBytes[i], 0, recordBytes, pos,
					messageBytes[i].length);
			pos += messageBytes[i].length;
		}
		StatusDebug.print("Byte array for record is ",recordBytes);
		return recordBytes;
	}

	/**
	 * Messages are appended, and the record is marked dirty even when the array is empty. A null
	 * array throws NullPointerException.
	 */
	public void addMessages(ZENStatusMessage messages[]) 
	{
		for (int i = 0; i < messages.length; i++) 
		{
			this.messages.addElement(messages[i]);
		}
		isDirty = true;
	}

	/**
	 * This only sets success bits and never clears them. A bit set earlier stays set even if an
	 * error message from that module is added afterwards.
	 */
	public void setStatusSummary() 
	{

		boolean errorInScanner = false;
		boolean errorInStorer = false;
		byte tempByte1 = 0;
		int size = messages.size();
		for (int i = 0; i < size; i++) 
		{
			ZENStatusMessage message = (ZENStatusMessage) messages.elementAt(i);
			int moduleType = message.getModuleType();
			int statusType = message.getStatusType();
			// Module 0 is the Scanner, module 1 the Storer; status 15 is an error.
			if ((moduleType == 0) && (statusType == 15)) 
			{
				errorInScanner = true;
			} 
			else if ((moduleType == 1) && (statusType == 15)) 
			{
				errorInStorer = true;
			}
		}
		if (errorInScanner == false) 
		{
			tempByte1 = (byte) (summary[0] | SCAN_SUCCESS);
			tempByte1 = (byte) (tempByte1 & LOWEST_BYTE_FF);
			summary[0] = tempByte1;
		}
		if (errorInStorer == false) 
		{
			tempByte1 = (byte) (summary[0] | STORE_SUCCESS);
			tempByte1 = (byte) (tempByte1 & LOWEST_BYTE_FF);
			summary[0] = tempByte1;
		}

	}

	/**
	 * Checks whether the <code>ZENStatusRecord</code> contains any messages.
	 * 
	 * @return true if the record has no messages, false otherwise.
	 * 
	 *  
	 */
	public boolean isEmpty() 
	{
		if (messages.size() == 0) 
		{
			return true;
		} 
		else 
		{
			return false;
		}
	}

	boolean recordChanged() 
	{
		return isDirty;
	}

	/**
	 * This splits the bytes into consecutive messages using each message's two-byte size field,
	 * which counts the whole message. Bytes left over that are shorter than five throw a
	 * ZENStatusException.
	 */
	private void parseMessages(byte[] messageBytes) throws ZENStatusException 
	{
		int arrayLength = messageBytes.length;
		int pos = 0;
		int msgSize;
		while (pos != arrayLength) 
		{
			if ((arrayLength - pos) < ZENStatusMessage.MIN_MESSAGE_SIZE) 
			{
				StatusDebug.print("Unable to construct record(message size is lessthan min) for ", messageBytes);
				throw new ZENStatusException("status message is not present in the defined format");
			}
			byte[] tempArray = new byte[2];
			tempArray[0] = messageBytes[pos];
			tempArray[1] = messageBytes[pos + 1];
			long tempLong = StatusUtils.byteArrayToLong(tempArray);
			msgSize = (int) tempLong;
			// A size below 5 is caught by the ZENStatusMessage constructor, which stops a zero
			// size from looping forever.
			if (msgSize > (arrayLength - pos)) 
			{
				StatusDebug.print("Unable to construct record(sizes are different for message) for ",messageBytes);
				throw new ZENStatusException("status message is not present in the defined format");
			}
			tempArray = new byte[msgSize];
			for (int i = 0; i < msgSize; i++) 
			{
				tempArray[i] = messageBytes[pos + i];
			}
			ZENStatusMessage tempMsg = new ZENStatusMessage(tempArray);
			this.messages.addElement(tempMsg);
			pos += msgSize;
		}
	}

}
