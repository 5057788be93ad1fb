/*
 * Stands in for the directory client library's NWFileVolumeInfo (novell.jclient): a volume's size
 * and free space in blocks, the files and directories on it, its deleted files not yet purged and
 * their blocks, the time (milliseconds) it was last changed and its oldest file was deleted, and
 * the name spaces its names are kept in.
 */
package novell.jclient;

public class NWFileVolumeInfo
{
	public String name;
	public int blockSize;
	public long totalBlocks, freeBlocks;
	public long files, directories;
	public long deletedFiles, deletedBlocks;
	public long modified, oldestDeleted;
	public String[] nameSpaces;
}
