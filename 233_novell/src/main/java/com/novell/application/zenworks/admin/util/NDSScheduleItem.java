/*
 * Maps one fixed-size binary schedule record: five ints go through ByteStreamReader, then three
 * text fields are stored as little-endian UTF-16 in fixed byte widths. Write pads each string with
 * null chars to its width, and Read cuts each string at its first null, so strings that fit come
 * back unchanged after a round trip. main loads a record, replaces every field and writes the
 * result to a second file.
 */
package com.novell.application.zenworks.admin.util;

import com.novell.application.zenworks.common.admin.util.ByteStreamReader;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class NDSScheduleItem
{
    public int flags;
    public int type;
    public int termTime;
    public int priority;
    public int order;
    public String path      = "";
    public String parms     = "";
    public String workDir   = "";

    /**
     * The three string widths add up to 522 + 258 + 522 = 1302 bytes, which leaves 20 of the 1322
     * for the five int fields.
     */
    public final static int SCHED_ITEM_STRUCT_SIZE   = 1322;
    public final static int CMD_LINE_PARMS_SIZE      = 258;
    public final static int PATH_SIZE                = 522;
    public final static int WORKING_DIR_SIZE         = 522;

    /**
     * Defaults for a new item; the strings start empty, so Write emits only padding for them.
     */
    public NDSScheduleItem()
    {
	flags	    = 0;
	type	    = 4;
	termTime    = 0;
	priority    = 2;
	order	    = 1;
	path	    = "";
	parms	    = "";
	workDir	    = "";
    }

    public void Read(DataInputStream inputStream) throws IOException
    {
	flags = ByteStreamReader.Readnuint32(inputStream);
	type = ByteStreamReader.Readnuint32(inputStream);
	termTime = ByteStreamReader.Readnuint32(inputStream);
	priority = ByteStreamReader.Readnuint32(inputStream);
	order = ByteStreamReader.Readnuint32(inputStream);
	InputStreamReader iReader = new InputStreamReader(inputStream, "UnicodeLittle");
	char[] buffer = new char[PATH_SIZE];

	// sizes are in bytes, the reader counts two-byte chars
	int read = iReader.read(buffer, 0, PATH_SIZE/2);
	// new String(buffer) spans the whole 522-char array, so the cut at the first null in GetString
	// is what trims the field text.
	path = GetString(new String(buffer));
	read = iReader.read(buffer, 0, CMD_LINE_PARMS_SIZE/2);
	parms = GetString(new String(buffer));
	read = iReader.read(buffer, 0, WORKING_DIR_SIZE/2);
	workDir = GetString(new String(buffer));
    }


    public void Write(DataOutputStream dataOutputStream) throws IOException
    {
	ByteStreamReader.Writenuint32(dataOutputStream, flags);
	ByteStreamReader.Writenuint32(dataOutputStream, type);
	ByteStreamReader.Writenuint32(dataOutputStream, termTime);
	ByteStreamReader.Writenuint32(dataOutputStream, priority);
	ByteStreamReader.Writenuint32(dataOutputStream, order);
	OutputStreamWriter oStream = new OutputStreamWriter(dataOutputStream, "UnicodeLittle");

	WriteString(oStream, path, PATH_SIZE);
	WriteString(oStream, parms, CMD_LINE_PARMS_SIZE);
	WriteString(oStream, workDir, WORKING_DIR_SIZE);
    }

    private int temp = 1;
    /**
     * Keeps the text before the first null char and returns the whole string if none is found; for
     * example "ab" followed by nulls gives "ab".
     */
    private String GetString(String str)
    {
	StringBuffer sBuff = new StringBuffer(str);

	int x;
	for(x = 0; x < str.length(); x++)
	{
	    if(sBuff.charAt(x) == '\0')
		break;
	}
	sBuff.setLength(x);
	return sBuff.toString();
    }

    /**
     * bufLen is a byte width. For "abc" in the 522-byte path field the padding is (522 - 6) / 2 =
     * 258 chars, so text and padding together fill 261 two-byte chars. A string of 261 chars or
     * more gets no padding and is written whole.
     */
    private void WriteString(OutputStreamWriter outStream, String string, int bufLen) throws IOException
    {
	outStream.write(string, 0, string.length());
	// pad the rest of the fixed-size field with null chars
	bufLen = (bufLen - string.length() * 2) / 2;
	if(bufLen > 0)
	{
	    char[] buffer = new char[bufLen];
	    outStream.write(new String(buffer), 0, bufLen);
	}
	// Flushing pushes the encoded chars into the data stream before the next field is written or
	// the caller closes it.
	outStream.flush();
    }

    /**
     * Lists every field on one tab-separated line that ends in a newline.
     */
    public String toString()
    {
	return new StringBuffer("Schedule Item: flags = ").append(flags).append("\t").
                            append("type = ").append(type).append("\t").
                            append("terminate time = ").append(termTime).append("\t").
                            append("priority = ").append(priority).append("\t").
                            append("order = ").append(order).append("\t").
                            append("path = ").append(path).append("\t").
                            append("paramter = ").append(parms).append("\t").
                            append("work directory = ").append(workDir).append("\n").toString();
    }

    public static void main(String[] args)
    {
	NDSScheduleItem schedItem = new NDSScheduleItem();


	try
	{
	    DataInputStream inStream = new DataInputStream(new FileInputStream("c:\\ksmith.ksmith"));

	    schedItem.Read(inStream);
	    inStream.close();

	    schedItem.flags		= 10;
	    schedItem.type		= 9;
            schedItem.termTime		= 8;
            schedItem.priority		= 7;
            schedItem.order		= 6;
            schedItem.path		= "This is way cool";
            schedItem.parms		= "this is parms";
            schedItem.workDir	= "this is workdir";
	    DataOutputStream outStream = new DataOutputStream(new FileOutputStream("c:\\jdoe.jdoe"));
	    schedItem.Write(outStream);
	    outStream.close();
	}
	catch(IOException e)
	{
	    System.out.println(new StringBuffer("too bad ").append(e.toString()).toString());
	}
    }
}
