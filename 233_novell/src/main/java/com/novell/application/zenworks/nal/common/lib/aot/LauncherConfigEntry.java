/*
 * Holds one launcher configuration record: a signature, flags, a refresh interval in seconds,
 * container levels, a master-cache value and an e-mail attribute name. Values come from a
 * constructor, from the setters, or from read(), which decodes a fixed 100-byte layout from a
 * stream. toString() renders every field on its own line. The class extends Entry but reads its
 * record with its own read(), without going through the Read/Write pair the other entry types use.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

import com.novell.application.zenworks.common.admin.util.ByteStreamReader;

import java.io.DataInputStream;
import java.io.IOException;

public class LauncherConfigEntry extends Entry
{
	/*
	 * Variables
	 */

	public static final int DRV_WINDOWS = 0;
	/**
	 * Letter constants are consecutive from 1, so a letter maps to letter - 'A' + 1; for example
	 * 'D' gives 4. DRV_WINDOWS takes 0, below every letter.
	 */
	public static final int DRV_A = 1;
	public static final int DRV_B = 2;
	public static final int DRV_C = 3;
	public static final int DRV_D = 4;
	public static final int DRV_E = 5;
	public static final int DRV_F = 6;
	public static final int DRV_G = 7;
	public static final int DRV_H = 8;
	public static final int DRV_I = 9;
	public static final int DRV_J = 10;
	public static final int DRV_K = 11;
	public static final int DRV_L = 12;
	public static final int DRV_M = 13;
	public static final int DRV_N = 14;
	public static final int DRV_O = 15;
	public static final int DRV_P = 16;
	public static final int DRV_Q = 17;
	public static final int DRV_R = 18;
	public static final int DRV_S = 19;
	public static final int DRV_T = 20;
	public static final int DRV_U = 21;
	public static final int DRV_V = 22;
	public static final int DRV_W = 23;
	public static final int DRV_X = 24;
	public static final int DRV_Y = 25;
	public static final int DRV_Z = 26;

	/**
	 * Size of the e-mail attribute buffer allocated in the constructor; read() consumes exactly this
	 * many bytes for the field.
	 */
	public static final int MAX_SCHEMA_NAME_BYTES = 66;





	/**
	 * All five values are plain ints; masterCache is filled from a single byte by read(), so after
	 * a read it lies in 0..255 if Readnuint8 returns it unsigned.
	 */
	protected int signature, flags, refreshSeconds, containerLevels,
				masterCache;
	protected String emailAttribute;

	/**
	 * Fixed 66-byte buffer that read() reuses for every call; its length sets how many bytes
	 * read() consumes for the e-mail field.
	 */
	private byte[] emailBytes;

	/*
	 * Methods
	 */
	public LauncherConfigEntry()
	{
		// Defaults: refresh every 3600 seconds (one hour), one container level, an empty e-mail
		// attribute, and zero for the rest.
		this(0, 0, 3600, 1, 0, "");
	}

	public LauncherConfigEntry(	int signature, int flags, int refreshSeconds,
								int containerLevels, int masterCache,
								String emailAttribute)
	{
		this.signature = signature;
		this.flags = flags;
		this.refreshSeconds = refreshSeconds;
		this.containerLevels = containerLevels;
		this.masterCache = masterCache;
		this.emailAttribute = emailAttribute;

		// Allocated once here so read() can fill it with readFully; each read overwrites all 66
		// bytes.
		emailBytes = new byte[MAX_SCHEMA_NAME_BYTES];
	}

//	**********************************************************************
//	Name:    toString(LauncherConfigEntry )
//	**********************************************************************
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("Signature: " + signature + "\n");
		sb.append("Flags: " + flags + "\n");
		sb.append("Refresh Seconds: " + refreshSeconds + "\n");
		sb.append("Container Levels: " + containerLevels + "\n");
		sb.append("Master Cache: " + masterCache + "\n");
		sb.append("E-Mail Attrib: " + emailAttribute + "\n");
		return sb.toString();
	}

//	**********************************************************************
//	Name:    read(LauncherConfigEntry )
//	**********************************************************************
	public void read(DataInputStream reader) throws IOException
	{
		// Field order on the stream: four 32-bit values (16 bytes), one 8-bit value (1), 15
		// skipped bytes, 66 e-mail bytes and 2 skipped bytes, so each call consumes 16 + 1 + 15 +
		// 66 + 2 = 100 bytes. Any change to this order or these counts shifts every later field.
		this.signature = ByteStreamReader.Readnuint32(reader);
		this.flags = ByteStreamReader.Readnuint32(reader);
		this.refreshSeconds = ByteStreamReader.Readnuint32(reader);
		this.containerLevels = ByteStreamReader.Readnuint32(reader);
		this.masterCache = ByteStreamReader.Readnuint8(reader);
		reader.skipBytes(15);
		// readFully blocks until all 66 bytes arrive and throws EOFException if the stream ends
		// first, so a short record fails here instead of leaving a partly filled buffer.
		reader.readFully(emailBytes);
		emailAttribute = new String(emailBytes);
		// Consumes the record's last 2 bytes so the stream is positioned at the start of whatever
		// follows.
		reader.skipBytes(2);
	}

	/**
	 * @return  The signature.
	 */
	public int getSignature()
	{
		return signature;
	}

	/**
	 * @param signature  The signature to set.
	 */
	public void setSignature(int signature)
	{
		this.signature = signature;
	}

	/**
	 * @return  The flags.
	 */
	public int getFlags()
	{
		return flags;
	}

	/**
	 * @param flags  The flags to set.
	 */
	public void setFlags(int flags)
	{
		this.flags = flags;
	}

	/**
	 * @return  The refreshSeconds.
	 */
	public int getRefreshSeconds()
	{
		return refreshSeconds;
	}

	/**
	 * @param refreshSeconds  The refreshSeconds to set.
	 */
	public void setRefreshSeconds(int refreshSeconds)
	{
		this.refreshSeconds = refreshSeconds;
	}

	/**
	 * @return  The containerLevels.
	 */
	public int getContainerLevels()
	{
		return containerLevels;
	}

	/**
	 * @param containerLevels  The containerLevels to set.
	 */
	public void setContainerLevels(int containerLevels)
	{
		this.containerLevels = containerLevels;
	}

	/**
	 * @return  The masterCache.
	 */
	public int getMasterCache()
	{
		return masterCache;
	}

	/**
	 * @param masterCache  The masterCache to set.
	 */
	public void setMasterCache(int masterCache)
	{
		this.masterCache = masterCache;
	}

	/**
	 * @return  The emailAttribute.
	 */
	public String getEmailAttribute()
	{
		return emailAttribute;
	}

	/**
	 * @param emailAttribute  The emailAttribute to set.
	 */
	public void setEmailAttribute(String emailAttribute)
	{
		this.emailAttribute = emailAttribute;
	}
}
