package com.novell.zenworks.desktop.communication;

/**
 * DownloadReply class supports only reading from the download reply data buffer.
 * In order to keep the coding system simple the other methods from the
 * superclass are just being reused. Care should be taken to call only the
 * appropriate "extract" and "get" methods.
 *
 */
class DownloadReply extends GenericReply
{
	private short sequenceNumber;

	private short codeType;

	private short checkSum;

	public DownloadReply()
	{
	}

	/**
	 * Always returns false and leaves every field untouched, so nothing from the reply is read and
	 * the inherited getters still report that nothing was extracted.
	 */
	public boolean extractAttributes(byte[] replyBuffer, short ipxReplyLen) throws CommunicationException
	{
		return false;
	}
}
