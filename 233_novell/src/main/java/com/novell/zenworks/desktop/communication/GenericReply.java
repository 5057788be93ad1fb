/*
 * Decodes the four-byte header of a reply, made of a command byte, an opcode byte and a two-byte
 * status, either from a whole byte array or from a stream the caller goes on reading. The getters
 * refuse with code 82 until the extracted flag is set. extractAttributes sets that flag itself,
 * but partialExtractAttributes leaves it to the caller through setAttribsExtracted.
 */
package com.novell.zenworks.desktop.communication;

import com.novell.zenworks.desktop.utils.Utilities;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * GenericReply class supports only reading from the generic reply data buffer.
 * It has methods that permit other clients to call unnecessary methods.
 * Therefore, care should be taken to call only the appropriate methods.
 *
 */
public class GenericReply
{

	private byte command;

	private byte opCode;

	private short status;

	private boolean bExtracted = false;

	public GenericReply()
	{
	}

	public boolean extractAttributes(byte[] replyBuffer, short ipxReplyLen) throws CommunicationException
	{
        DataInputStream dataReplyBuffer = new DataInputStream(new ByteArrayInputStream(replyBuffer));
        // The flag is cleared first so that a failed read, such as an array shorter than four
        // bytes raising EOFException, leaves the getters refusing even after an earlier extraction
        // succeeded.
        bExtracted = false;
        try
        {
            command = dataReplyBuffer.readByte();
            opCode = dataReplyBuffer.readByte();
            // readShort takes the two status bytes in big-endian order before the value passes
            // through the byte-order helper.
            status = Utilities.shortHostToNetwork(dataReplyBuffer.readShort());
            bExtracted = true;
            return true;
        }
        catch (IOException ioe)
        {
            throw new CommunicationException(81, Bundle.getStrValue("Key_String_CantExtractAttributes"), ioe); //$NON-NLS-1$
        }
	}

	/**
	 * Advances the caller's stream past the four header bytes so that later fields can be read
	 * from the same stream. It does not touch the extracted flag.
	 */
	public boolean partialExtractAttributes(DataInputStream replyBuffer) throws CommunicationException
	{
        try
        {
            command = replyBuffer.readByte();
            opCode = replyBuffer.readByte();
            status = Utilities.shortHostToNetwork(replyBuffer.readShort());
            return true;
        }
        catch (IOException ioe)
        {
            throw new CommunicationException(81, Bundle.getStrValue("Key_String_FailedToExtractAttrFromreplyBuf"), ioe); //$NON-NLS-1$
        }
	}

	/**
	 * Each getter returns whatever the last read stored, but only once the flag allows it.
	 */
	public byte getCommand() throws CommunicationException
	{
        if (getAttribsExtracted() == false)
        {
            throw new CommunicationException(82, Bundle.getStrValue("Key_String_CannotGetCommand")); //$NON-NLS-1$
        }

        return command;
	}

	public byte getOpCode() throws CommunicationException
	{
        if (getAttribsExtracted() == false)
        {
            throw new CommunicationException(82, Bundle.getStrValue("Key_String_CannotGetOpCode")); //$NON-NLS-1$
        }

        return opCode;
	}

	public short getStatus() throws CommunicationException
	{
        if (getAttribsExtracted() == false)
        {
            throw new CommunicationException(82, Bundle.getStrValue("Key_String_CannotGetStatus")); //$NON-NLS-1$
        }

        return status;
	}

	public boolean getAttribsExtracted()
	{
        return bExtracted;
	}
	
    // Returns an input argument
    public boolean setAttribsExtracted(boolean bNewVal)
    {
        // Lets a caller that used partialExtractAttributes unlock the getters.
        bExtracted = bNewVal;
        return bNewVal;
    }
}
