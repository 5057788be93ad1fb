package com.novell.zenworks.desktop.communication;

import java.io.DataInputStream;

/**
 * DownloadRequest class supports only writing into the download request data
 * buffer. In order to keep the coding system simple the other methods from the
 * superclass are just being reused. Care should be taken to call only the
 * appropriate "set" and "fill" methods.
 *
 */
class DownloadRequest extends GenericRequest
{

	private short sequenceNumber;

	private short codeType;

	private short codeOffset;

	private short codeSize;

	private byte[] codeData;

	private short checkSum;

	public DownloadRequest()
	{
	}

	/**
	 * Does nothing; the fields stay at their defaults.
	 */
	public void setAttributes(short sequenceNumber, short codeType, short codeOffset, short codeSize)
			throws CommunicationException
	{
		return;
	}

	public void setSlushCodeData(byte[] slushCodeData) throws CommunicationException
	{
		return;
	}

	public void setSlushCodeData(DataInputStream slushCodeData) throws CommunicationException
	{
		return;
	}

	/**
	 * Returns null, so callers must handle a null buffer before sending.
	 */
	public byte[] fillRequestBuffer() throws CommunicationException
	{
		return null;
	}

}
