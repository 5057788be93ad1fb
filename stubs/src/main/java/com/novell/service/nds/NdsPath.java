/*
 * Stands in for the maker's client library class com.novell.service.nds.NdsPath: a path on a volume.
 */
package com.novell.service.nds;

public class NdsPath implements NdsAttributeValue
{
	private final int nameSpaceType;
	private final String volumeName;
	private final String path;

	public NdsPath(long nameSpaceType, String volumeName, String path)
	{
		this.nameSpaceType = (int)nameSpaceType;
		this.volumeName = volumeName;
		this.path = path;
	}

	public int getNameSpaceType()
	{
		return nameSpaceType;
	}

	public String getVolumeName()
	{
		return volumeName;
	}

	public String getPath()
	{
		return path;
	}

	public int getNdsSyntaxId()
	{
		return NdsSyntaxId.PATH;
	}
}
