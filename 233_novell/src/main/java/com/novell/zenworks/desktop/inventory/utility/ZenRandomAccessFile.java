/*
 * Adds line reading on top of RandomAccessFile; characters come from readChar, so each one takes
 * two bytes of the file.
 */
package com.novell.zenworks.desktop.inventory.utility;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Platform independent code to read LF/CR/CRLF
 */
public class ZenRandomAccessFile extends RandomAccessFile
{
	private static final char SLASH_N = '\n';
	private static final char SLASH_R = '\r';

	public ZenRandomAccessFile(String name, String mode) throws IOException
	{
		super(name, mode);
	}

	public ZenRandomAccessFile(File file, String mode) throws IOException
	{
		super(file, mode);
	}

	/**
	 * Returns null only when no character is left at the start. End of file mid-line returns the
	 * text read so far, so "ab\r\ncd" reads as "ab", then "cd", then null.
	 */
	public String readZenLine() throws EOFException, IOException
	{
		char input;
		StringBuffer line = new StringBuffer();

		try
		{
			input = readChar();
		}
		catch(EOFException ee)
		{
			return null;
		}

		try
		{
			while(input != SLASH_N)
			{
				if (input == SLASH_R)
				{
					// After a lone CR, seeking back puts the next character back, so it starts the
					// following line.
					long pointer = getFilePointer();
					if (readChar() != SLASH_N)
					{
						seek(pointer);
					}
					break;
				}
				line.append(input);
				input = readChar();
			}
		}
		catch(EOFException ee)
		{
			return line.toString();
		}
		catch(IOException e)
		{
			throw e;
		}
		return line.toString();
	}

	public static void main(String[] args) throws IOException
	{
		// Reads the first line of a.txt and tries to print it as a long.
		ZenRandomAccessFile f = new ZenRandomAccessFile("a.txt", "r");
		try
		{
			String line = f.readZenLine();
			System.out.println("line: " + line);
			if (line == null)
				;
			else
			{
				try
				{
					System.out.println(Long.parseLong(line));
				}
				catch(NumberFormatException e)
				{
					System.out.println(e);
				}
			}
		}
		catch(IOException e)
		{
			System.out.println(e);
		}
	}
}
