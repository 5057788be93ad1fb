/*
 * Turns a user DN and key pair into a hex string through Java serialization, and rebuilds the pair
 * from such a string. getObjectAsString writes the text that getNewObject later reads back.
 * Reading yields null whenever the text cannot be turned into an NPCookie.
 */
package com.novell.nps.gadgetManager;

import com.novell.nps.configManager.GUID;
import com.novell.nps.debug.Debug;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;

/**
 * NPCookie holds a user DN and a key and converts itself to and from a hex string.
 */
public class NPCookie implements Serializable
{
	private String username = null;
	private String key = null;
	public NPCookie (String username, String key)
	{
		this.username = username;
		this.key = key;
	}

	public static NPCookie getNewObject (String cookie)
	{
		// From here on any exception is swallowed, including a class other than NPCookie found in
		// the stream, and the method returns null.
		byte[] ba = GUID.HexStringAsByte(cookie);
		NPCookie newObject = null;

		try
		{
			ByteArrayInputStream istream = new ByteArrayInputStream(ba);
			ObjectInputStream p = new ObjectInputStream(istream)
			{
				// Only NPCookie objects may be read back from a cookie value.
				protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException
				{
					if (!NPCookie.class.getName().equals(desc.getName()))
					{
						throw new InvalidClassException(desc.getName(), "Unexpected class in cookie");
					}
					return super.resolveClass(desc);
				}
			};
			newObject = (NPCookie) p.readObject();
			p.close();
			istream.close();

			return(newObject);
		}
		catch (Exception e)
		{ }

		return(null);
	}

	public String getUserDN ()
	{
		return this.username;
	}

	public String getKey ()
	{
		return(this.key);
	}

	public String getObjectAsString ()
	{
		byte[] byteCredentials = null;

		try
		{
			ByteArrayOutputStream ostream = new ByteArrayOutputStream();
			ObjectOutputStream p = new ObjectOutputStream(ostream);
			p.writeObject(this);
			byteCredentials = ostream.toByteArray();
			p.flush();
			ostream.close();
			String temp = "";

			// Each serialized byte becomes its hex text through GUID.byteAsHexString, appended in
			// stream order, so GUID.HexStringAsByte in getNewObject can rebuild the same bytes.
			for (int i = 0; i < byteCredentials.length; i++)
			{
				temp = temp + GUID.byteAsHexString(byteCredentials[i]);
			}

			return temp;
		}
		catch (Exception e)
		{
			// On failure the error is logged and null is returned, so callers must cope with
			// having no string.
			Debug.log("NPCookie", 1, e);
		}

		return(null);
	}
}
