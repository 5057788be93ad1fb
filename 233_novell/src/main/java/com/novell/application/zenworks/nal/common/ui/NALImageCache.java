package com.novell.application.zenworks.nal.common.ui;

import java.awt.Image;
import java.security.InvalidParameterException;
import java.util.Hashtable;

public class NALImageCache  
{

	/**
	 * This attribute will keep a map (lookup table) of the current images
	 */

	private Hashtable cache;
	/**
	 * This attribute keeps the maximum elements of the cache
	 */
	private int maxElements;

	/**
	 * The default constructor, callers can use
	 * to create a default ImageCache
	 */
	public NALImageCache()
	{
		this(20); //default to 20
	}

	/**
	 * This creates an image cache with the given initial capacity
	 */
	public NALImageCache(int elements)
	{
		cache = new Hashtable(elements);
	}

	/**
	 * Returns the image cached under the given name,
	 * or null if there is none
	 */
	public final Image find(String filename)
	{
		return (Image)cache.get(filename);
	}

	/**
	 * This method will add an image to the cache.
	 * Neither the image nor its name may be null;
	 * an existing entry with the same name is replaced.
	 */
	public final void add(Image image, String imageName)
	{
		if (image == null)
			throw new InvalidParameterException(
				"ImageCache.add(): image cannot be null");
		if (imageName == null)
			throw new InvalidParameterException(
				"ImageCache.add(): image name cannot be null");
		cache.put(imageName, image);
	}
	
	/**
	 * This will remove from the cache the image with the 
	 * given file name
	 */
	public final void remove(String s)
	{
		// The message names add(), though this is remove.
		if (s == null)
			throw new InvalidParameterException(
				"ImageCache.add(): image name cannot be null");
		cache.remove(s);
	}


}
