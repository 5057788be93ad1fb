/*
 * Reads and writes messages exchanged with a cluster agent over data streams, each one a two-byte
 * little-endian length, a one-byte type code and that many payload bytes. The constructor reads
 * one message from an input stream. The static senders build a text payload of space-separated
 * decimal numbers (or an id and a DN for resource init) and pass it to sendMesg, which writes and
 * flushes one whole message.
 */
package com.novell.admin.ndssnapins.ncs.view;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public final class CmaMesg101
{
	public static final int TYPE_VIEW_POLL = 1;
	public static final int TYPE_VIEW_DATA = 2;
	public static final int TYPE_DELTA_DATA = 3;
	public static final int TYPE_RESOURCE_INIT = 4;
	public static final int TYPE_RESOURCE_POLL = 5;
	public static final int TYPE_RESOURCE_DATA = 6;
	public static final int TYPE_ALERT_REPLY = 7;
	public static final int TYPE_RESOURCE_MIG = 8;
	public static final int TYPE_RESOURCE_ONLINE = 9;
	public static final int TYPE_RESOURCE_OFFLINE = 10;
	public static final int TYPE_KEEP_ALIVE = 11;

	private int bufLen;
	private byte[] buffer;
	private int mesgType;

	public CmaMesg101(DataInputStream istm) throws Exception
	{
		// Length is a 16-bit little-endian value
		bufLen = istm.readUnsignedByte();
		bufLen |= (istm.readUnsignedByte() << 8);
		// The type is read as a signed byte; every TYPE_ constant here fits in that range.
		mesgType = (int) istm.readByte();

		// A zero length means no payload follows, so buffer stays null and getBuffer returns null
		// rather than an empty string.
		if (bufLen != 0)
		{
			buffer = new byte[bufLen];
			istm.readFully(buffer);
		}
		else
			buffer = null;
	}

	public int getMesgType()
	{
		return mesgType;
	}

	public String getBuffer()
	{
		if (bufLen != 0)
			return new String(buffer);
		else
			return null;
	}

	/**
	 * Synchronized on the class so that messages sent by threads sharing a stream cannot
	 * interleave. An empty string sends only the three header bytes: two zero length bytes and the
	 * type.
	 */
	public static synchronized void sendMesg(DataOutputStream ostm, 
			int mesgType, String mesg) throws Exception
	{
		byte[] ba = mesg.getBytes();
		int len = ba.length;

		if (len != 0)
		{
			// Length counts the payload plus a trailing zero byte, written low byte first and
			// then the high byte; e.g. "12 3" is sent as 5, 0.
			ostm.writeByte(len + 1);
			ostm.writeByte((len + 1) >> 8);
		}
		else
			ostm.writeShort(0);

		ostm.writeByte(mesgType);

		if (len != 0)
		{
			ostm.write(ba);
			// This terminating zero byte is counted in the length, so a reader that takes exactly
			// that many bytes consumes it too.
			ostm.writeByte(0);
		}

		ostm.flush();
	}

	public static void sendViewPoll(DataOutputStream ostm) throws Exception
	{
		sendMesg(ostm, TYPE_VIEW_POLL, "");
	}

	public static void sendKeepAlive(DataOutputStream ostm) throws Exception
	{
		sendMesg(ostm, TYPE_KEEP_ALIVE, "");
	}

	/**
	 * The payload is the id, a space and the DN; for example, id 4 and DN "A.B" give "4 A.B".
	 */
	public static void sendResourceInit(DataOutputStream ostm, 
			int resourceId, String dn) throws Exception
	{
		sendMesg(ostm, TYPE_RESOURCE_INIT, 
				Integer.toString(resourceId) + " " + dn);
	}

	public static void sendResourcePoll(DataOutputStream ostm, 
			int resourceId, int nodeId) throws Exception
	{
		sendMesg(ostm, TYPE_RESOURCE_POLL, 
				Integer.toString(resourceId) + " " + 
				Integer.toString(nodeId));
	}

	public static void sendResourceOnline(DataOutputStream ostm, 
			int resourceId, int nodeId) throws Exception
	{
		sendMesg(ostm, TYPE_RESOURCE_ONLINE, 
				Integer.toString(resourceId) + " " + 
				Integer.toString(nodeId));
	}

	public static void sendResourceOffline(DataOutputStream ostm, 
			int resourceId) throws Exception
	{
		sendMesg(ostm, TYPE_RESOURCE_OFFLINE, Integer.toString(resourceId));
	}

	public static void sendResourceMig(DataOutputStream ostm, 
			int resourceId, int nodeId) throws Exception
	{
		sendMesg(ostm, TYPE_RESOURCE_MIG, 
				Integer.toString(resourceId) + " " + 
				Integer.toString(nodeId));
	}

	public static void sendAlertReply(DataOutputStream ostm, 
			int resourceId, int alertId) throws Exception
	{
		sendMesg(ostm, TYPE_ALERT_REPLY, Integer.toString(resourceId) + " " + 
				Integer.toString(alertId));
	}
}
