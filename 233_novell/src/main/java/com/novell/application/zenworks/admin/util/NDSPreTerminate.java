/*
 * Holds a one-byte terminate value and a minutes count, and moves them to and from a binary stream
 * in a fixed order: one raw byte, then an int through ByteStreamReader, so Write produces what
 * Read consumes. main reads a record from a file, overwrites both fields with 0 and 456, and
 * writes the record back to the same file.
 */
package com.novell.application.zenworks.admin.util;

import com.novell.application.zenworks.common.admin.util.ByteStreamReader;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class NDSPreTerminate
{
    public byte terminate;
    public int minutes;

    public NDSPreTerminate()
    {
    }

    public void Read(DataInputStream inputStream) throws IOException
    {
	terminate = inputStream.readByte();
	minutes = ByteStreamReader.Readnuint32(inputStream);
    }


    public void Write(DataOutputStream dataOutputStream) throws IOException
    {
        dataOutputStream.writeByte(terminate);
        ByteStreamReader.Writenuint32(dataOutputStream, minutes);
    }

    public static void main(String[] args)
    {
	NDSPreTerminate x = new NDSPreTerminate();

	try
	{
	    DataInputStream inStream = new DataInputStream(new FileInputStream("g:\\javaTemp\\term.jdoe"));

	    x.Read(inStream);
	    inStream.close();
	    x.terminate = 0;
	    x.minutes = 456;
	    DataOutputStream outStream = new DataOutputStream(new FileOutputStream("g:\\javaTemp\\term.jdoe"));
	    x.Write(outStream);
	    outStream.close();
	}
	catch(IOException e)
	{
	    System.out.println("too bad");
	}
    }

}
