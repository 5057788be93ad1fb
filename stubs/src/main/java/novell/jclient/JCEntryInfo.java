/*
 * Stands in for the directory client library's JCEntryInfo (novell.jclient): the information about
 * one entry that a caller asked for with an information-flags mask (4 entry flags, 8 subordinate
 * count, 0x10 modification time, 0x40 creation timestamp, 0x800 base class, 0x1000 RDN, 0x2000 DN,
 * 0x20000 dereferenced base class). Reading a field that was not asked for throws
 * JCEntryInfoEmptyFieldException.
 */
package novell.jclient;

import java.util.Date;

public class JCEntryInfo
{
	private long infoFlags;
	private String entryDN;
	private String entryRDN;
	private String baseClass;
	private String dereferencedBaseClass;
	private int entryFlags;
	private int subordinateCount;
	private JCTimestamp creationTimestamp;
	private Date modificationTime;

	JCEntryInfo(long infoFlags, String entryDN, String entryRDN, String baseClass, String dereferencedBaseClass,
			int entryFlags, int subordinateCount, JCTimestamp creationTimestamp, Date modificationTime)
	{
		this.infoFlags = infoFlags;
		this.entryDN = entryDN;
		this.entryRDN = entryRDN;
		this.baseClass = baseClass;
		this.dereferencedBaseClass = dereferencedBaseClass;
		this.entryFlags = entryFlags;
		this.subordinateCount = subordinateCount;
		this.creationTimestamp = creationTimestamp;
		this.modificationTime = modificationTime;
	}

	private void check(long flag, String field) throws JCEntryInfoEmptyFieldException
	{
		if ((infoFlags & flag) == 0) throw new JCEntryInfoEmptyFieldException(field);
	}

	public int getEntryFlags() throws JCEntryInfoEmptyFieldException
	{
		check(0x4, "entry flags");
		return entryFlags;
	}

	public int getSubordinateCount() throws JCEntryInfoEmptyFieldException
	{
		check(0x8, "subordinate count");
		return subordinateCount;
	}

	public Date getModificationTime() throws JCEntryInfoEmptyFieldException
	{
		check(0x10, "modification time");
		return modificationTime;
	}

	public JCTimestamp getCreationTimestamp() throws JCEntryInfoEmptyFieldException
	{
		check(0x40, "creation timestamp");
		return creationTimestamp;
	}

	public String getBaseClass() throws JCEntryInfoEmptyFieldException
	{
		check(0x800, "base class");
		return baseClass;
	}

	public StringBuffer getEntryRDN() throws JCEntryInfoEmptyFieldException
	{
		check(0x1000, "entry RDN");
		return new StringBuffer(entryRDN);
	}

	public StringBuffer getEntryDN() throws JCEntryInfoEmptyFieldException
	{
		check(0x2000, "entry DN");
		return new StringBuffer(entryDN);
	}

	public String getDereferencedBaseClass() throws JCEntryInfoEmptyFieldException
	{
		check(0x20000, "dereferenced base class");
		return dereferencedBaseClass;
	}

	public String toString()
	{
		return "JCEntryInfo[" + (entryDN != null ? entryDN : entryRDN) + "]";
	}
}
