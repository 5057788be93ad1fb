/*
 * Encodes and decodes agent frames: a two-byte little-endian length, one type byte, then that many
 * body bytes. The reading constructor takes exactly one frame off a stream. The static get
 * builders write request frames whose body is a string with a terminating zero byte. Fields inside
 * the body are joined with "=". The low seven bits of the type byte hold the message type, and bit
 * 128 marks a replayed log entry, so getMesgType and isEventReplay split the same byte.
 */
package com.novell.admin.ndssnapins.ncs.cma;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class CMAMesg
{
    public final static int TYPE_VIEW_POLL 		= 1;
	public final static int TYPE_VIEW_DATA 		= 2;
	public final static int TYPE_VIEW_EVENT		= 3;
	public final static int TYPE_RESOURCE_POLL 	= 4;
	public final static int TYPE_RESOURCE_DATA 	= 5;
	public final static int TYPE_RESOURCE_EVENT	= 6;
	public final static int TYPE_ALERT_REPLY	= 7;
	public final static int TYPE_RESOURCE_MIG	= 8;
	public final static int TYPE_RESOURCE_ONLINE= 9;
	public final static int TYPE_RESOURCE_OFFLINE = 10;
	public final static int TYPE_RESOURCE_UPDATE= 11;
	public final static int TYPE_START_REPLAY	= 12;
	public final static int TYPE_CLEAR_LOG		= 13;
	public final static int TYPE_ENDOF_REPLAY	= 14;
	public final static int TYPE_KEEP_ALIVE		= 126;
	/**
	 * TYPE_MASK keeps the low seven bits; TYPE_LOG_REPLAY is the high bit of the type byte.
	 */
	public final static int TYPE_MASK			= 127;
	public final static int TYPE_LOG_REPLAY		= 128;

	private int bufLen;	// message length
	private int mesgType;
	private byte[] buffer;	// message body

	/**
	 * Blocks until a full frame arrives; end of stream or a read timeout surfaces as an exception
	 * for the caller to handle.
	 */
	public CMAMesg(DataInputStream cmaIn) throws Exception
	{
		// header: 16-bit little-endian length, then the type byte
		bufLen = cmaIn.readUnsignedByte();
		bufLen |= cmaIn.readUnsignedByte() << 8;
		// readByte is signed, so a replay flag gives a negative value. Byte 0x82 becomes -126;
		// masking with 127 yields type 2, and masking with 128 still finds the flag.
		mesgType = cmaIn.readByte();

		if (bufLen != 0)
		{
			// A zero length leaves buffer null, and getBuffer then returns null.
			buffer = new byte[bufLen];
			// readFully waits for every body byte or throws EOFException.
			cmaIn.readFully(buffer);
		}
		else
			buffer = null;
	}

	public String toString()
	{
		return ( "CMAMesg: " + getMesgString() + " (" + getMesgType() + "): " + getBuffer() );
	}

	public int getMesgType()
	{
		return (mesgType & TYPE_MASK);
	}

	public String getMesgString()
	{
		String mesgStr = "Unknown";
		switch (getMesgType())
		{
			case TYPE_VIEW_POLL: mesgStr = "View Poll"; break;
			case TYPE_VIEW_DATA: mesgStr = "View Data"; break;
			case TYPE_VIEW_EVENT: mesgStr = "View Event"; break;
			case TYPE_RESOURCE_POLL: mesgStr = "Resource Poll"; break;
			case TYPE_RESOURCE_DATA: mesgStr = "Resource Data"; break;
			case TYPE_RESOURCE_EVENT: mesgStr = "Resource Event"; break;
			case TYPE_ALERT_REPLY: mesgStr = "Alert Reply"; break;
			case TYPE_RESOURCE_MIG: mesgStr = "Resource Migrate"; break;
			case TYPE_RESOURCE_ONLINE: mesgStr = "Resource Online"; break;
			case TYPE_RESOURCE_OFFLINE: mesgStr = "Resource Offline"; break;
			case TYPE_RESOURCE_UPDATE: mesgStr = "Resource Update"; break;
			case TYPE_START_REPLAY: mesgStr = "Start Replay"; break;
			case TYPE_CLEAR_LOG: mesgStr = "Clear Log"; break;
			case TYPE_ENDOF_REPLAY: mesgStr = "Endof Replay"; break;
			case TYPE_KEEP_ALIVE: mesgStr =  "Keep Alive"; break;
		}
		return mesgStr;
	}

	// TYPE_LOG_REPLAY set
	public boolean isEventReplay()
	{
		return ((mesgType & TYPE_LOG_REPLAY) == TYPE_LOG_REPLAY);
	}

	public String getBuffer()
	{
		// Decodes with the platform default charset; a trailing zero byte from the sender stays in
		// the text.
		if (bufLen != 0)
			return new String(buffer);
		else
			return null;
	}


	/**
	 * The length counts encoded bytes plus the terminator, not characters.
	 */
	static public synchronized byte[] get(int type, String value) throws CMAException
	{
		try
		{
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			DataOutputStream dos = new DataOutputStream(os);

			byte[] bodyBuffer = value.getBytes();
			int bufLen = bodyBuffer.length;

			// header: 16-bit little-endian length (body plus terminating zero), then the type byte
			if (bufLen != 0)
			{
				// Example: "abc" gives bufLen 3 and header bytes 04 00, then the type byte, 'a'
				// 'b' 'c' and 0, seven bytes in all. Only the low 16 bits of the length fit in the
				// header.
				dos.writeByte(bufLen+1);
				dos.writeByte((bufLen+1) >> 8);
			}
			else
				dos.writeShort(0);

			dos.writeByte(type);

			if (bufLen != 0)
			{
				dos.write(bodyBuffer);
				dos.writeByte(0);
			}

			dos.flush();
			return os.toByteArray();
		}
		catch (IOException ioex)
		{
			throw new CMAException(ioex);
		}
	}

    static public synchronized byte[] getViewPoll() throws CMAException
    {
		return get(TYPE_VIEW_POLL, "");
    }

    static public synchronized byte[] getStartReplay() throws CMAException
    {
		return get(TYPE_START_REPLAY, "");
    }

    static public synchronized byte[] getKeepAlive() throws CMAException
    {
		return get(TYPE_KEEP_ALIVE, "");
    }

    static public synchronized byte[] getResourcePoll(String resName, int resVersion) throws CMAException
    {
		// Example: resource "R1" at version 3 gives the body "R1=3".
		return get(TYPE_RESOURCE_POLL, resName + "=" + resVersion);
    }

    static public synchronized byte[] getResourceOnline(String resName, int resVersion, int resNode) throws CMAException
    {
		return get(TYPE_RESOURCE_ONLINE, resName + "=" + resVersion + "=" + resNode);
    }

    static public synchronized byte[] getResourceOffline(String resName) throws CMAException
    {
		return get(TYPE_RESOURCE_OFFLINE, resName);
    }

    static public synchronized byte[] getResourceMig(String resName, int resNode) throws CMAException
    {
		return get(TYPE_RESOURCE_MIG, resName + "=" + resNode);
    }

    static public synchronized byte[] getAlertReply(String alertName, int alertSN) throws CMAException
    {
		return get(TYPE_ALERT_REPLY, alertName + "=" + alertSN);
    }

    static public synchronized byte[] getResourceUpdate(String resName) throws CMAException
    {
		return get(TYPE_RESOURCE_UPDATE, resName);
    }

    static public synchronized byte[] getClearLog() throws CMAException
    {
		return get(TYPE_CLEAR_LOG, "");
    }

}
