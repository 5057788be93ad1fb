/*
 * Offers two validateServer overloads, one of which also names a volume, and both take NTserver as
 * an int; spaceRequired returns a long for one named directory file group.
 */
package com.novell.install.zenworks;

/**
 * What every product installer of the suite answers for the common checks: tree and server
 * validation, the last validation error and the disk space a file group needs.
 */
public interface validateInterface
{
	public boolean validateTree(String tree);
	public boolean validateServer(String server, int NTserver);
	public boolean validateServer(String server, String volume, int NTserver);
	public String validateGetLastError();
	public long spaceRequired(String directoryFileGroupName);
}
