/*
 * Builds the two-byte request header, command then opcode, both of which stay zero until
 * setAttributes is called, and records the number of bytes written in requestLength.
 * fillRequestBuffer returns a new array, while partialFillRequestBuffer writes into a caller's
 * stream so that more fields can follow.
 */
package com.novell.zenworks.desktop.communication;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * GenericRequest class supports only writing into the generic request data
 * buffer. It has methods that permit other clients to call unnecessary methods.
 * Therefore, care should be taken to call only the appropriate methods.
 *
 */
public class GenericRequest
{

	private byte command = 0;

	private byte opCode = 0;

	private short requestLength = 0;

	public GenericRequest()
	{
	}

	public void setAttributes(byte command, byte opCode) throws CommunicationException
	{
        this.command = command;
        this.opCode = opCode;
    }

	public byte[] fillRequestBuffer() throws CommunicationException
	{
        ByteArrayOutputStream baos = new ByteArrayOutputStream(Constants.REQUEST_BUFFER_SIZE);
        DataOutputStream dataRequestBuffer = new DataOutputStream(baos);
        try
        {
            dataRequestBuffer.writeByte(command);
            dataRequestBuffer.writeByte(opCode);
            // Always 2 here, since only two bytes were written to this new stream.
            requestLength = (short) dataRequestBuffer.size();
            return baos.toByteArray();
        }
        catch (IOException ioe)
        {
            throw new CommunicationException(69, Bundle.getStrValue("Key_String_FailedToFillReqBuf"), ioe); //$NON-NLS-1$
        }
	}

	public void partialFillRequestBuffer(DataOutputStream requestBuffer) throws CommunicationException
	{
        try
        {
            requestBuffer.writeByte(command);
            requestBuffer.writeByte(opCode);
            // size() counts every byte written through the caller's stream, so if 6 bytes came
            // before the header this is 8. Past 32767 the short cast turns negative.
            requestLength = (short) requestBuffer.size();
            return;
        }
        catch (IOException ioe)
        {
            throw new CommunicationException(69, Bundle.getStrValue("Key_String_FailedToFillReqBuf"), ioe); //$NON-NLS-1$
        }
	}

	public final byte getCommand()
	{
		return command;
	}

	public final byte getOpCode()
	{
		return opCode;
	}

	/**
	 * Replaces the count set by the fill methods, so a caller that appends more fields can record
	 * the full length.
	 */
	public final void setRequestLength(short length)
	{
		requestLength = length;
	}

	public final short getRequestLength()
	{
		return requestLength;
	}
}
