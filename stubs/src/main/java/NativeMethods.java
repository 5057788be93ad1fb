/*
 * Stand-in for the native file-attribute methods of the server OS that NISwitch ran on (a host that
 * can't be had here). It works on this machine's files: modification time, and the readable/writeable
 * bits of the attribute set (bit 3 readable, bit 4 writeable, as NISwitch numbers them).
 */
import java.io.File;
import java.util.BitSet;
import java.util.Date;

public class NativeMethods
{
	private static final int READABLE = 3;
	private static final int WRITEABLE = 4;

	public Date getDateAndTime(String fileNamePath)
	{
		File f = new File(fileNamePath);
		return f.exists() ? new Date(f.lastModified()) : null;
	}

	public void setDateAndTime(String fileNamePath, Date date)
	{
		new File(fileNamePath).setLastModified(date.getTime());
	}

	public void setStreamAttributes(String fileNamePath, BitSet attributes)
	{
		File f = new File(fileNamePath);
		if (!f.exists())
			return;
		f.setReadable(attributes.get(READABLE));
		f.setWritable(attributes.get(WRITEABLE));
	}
}
