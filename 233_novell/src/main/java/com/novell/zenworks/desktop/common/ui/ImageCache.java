package com.novell.zenworks.desktop.common.ui;

import java.awt.Image;
import java.security.InvalidParameterException;
import java.util.Hashtable;

/**
 * ImageCache is a simple wrapper to a Hashtable, with accessors allowing setting and retrieving of
 * Image object references keyed to name strings.
 */
public class ImageCache
{
	/**
	 * Image references keyed by name. Hashtable is synchronized, so single calls from several
	 * threads do not corrupt it. maxElements is never set here.
	 */
	private Hashtable	cache;
	private int			maxElements;

	/**
	 * Constructor for ImageCache class.  Creates a cache of a default size of approximately 20.
	 */
	public ImageCache()
	{
		// 20 is only the initial Hashtable capacity, not a limit; the table grows past it.
		this(20);
	}

	/**
	 * Constructor for ImageCache class.  The singular parameter is a hint to the table for 
	 * efficiency purposes.  c.f. Java documentation for Hashtable details.
	 * @param numElements int giving the expected capacity of the ImageCache.
	 */
	public ImageCache(int numElements)
	{
		// Throws IllegalArgumentException for a negative numElements.
		cache = new Hashtable(numElements);
	}

	/**
	 * Searches the ImageCache for the Image associated with name.
	 * @param name String containing the name of the desired Image.
	 * @return Image object reference corresponding to the name.  The value null is returned if 
	 *         name is not associated with any Image object.
	 */
	public final Image find(String name)
	{
		// A null name makes Hashtable.get throw NullPointerException rather than return null.
		return (Image) cache.get(name);
	}

	/**
	 * Adds an Image object reference to ImageCache indexed by name.
	 * @param image Image object reference.
	 * @param name  name String containing the unique name of an Images object reference.
	 * @precondition Neither the parameters image nor name can be null.
	 * @exception InvalidParameterException thrown if either image or name are null.
	 */
	public final void add(Image image, String name)
	{
		if (image == null)
		{
			throw new InvalidParameterException("ImageCache.add(): image cannot be null");
		}
		if (name == null)
		{
			throw new InvalidParameterException("ImageCache.add(): image name cannot be null");
		}
		// Adding under an existing name replaces the earlier image.
		cache.put(name, image);
	}

	/**
	 * Removes an entry from ImageCache.
	 * @param imageloc String containing the unique name of an Images object reference.
	 * @precondition The parameter imageloc cannot be null.
	 * @exception InvalidParameterException thrown if imageloc is null.
	 */
	public final void remove(String imageloc)
	{
		if (imageloc == null)
		{
			throw new InvalidParameterException("ImageCache.add(): image name cannot be null");
		}
		// Removing a name that is not present does nothing.
		cache.remove(imageloc);
	}
}
