package com.novell.admin.common.ui;

import java.awt.Image;
import java.security.InvalidParameterException;
import java.util.Hashtable;

/**
 * ImageCache implements a basic cache Image objects.
 *
 * @see         java.awt.Image
 */
public class ImageCache
{
    private Hashtable cache;
    /**
     * Never assigned; the capacity reaches only the Hashtable constructor and does not limit how
     * many images are kept.
     */
    private int maxElements;

    /**
     * Find the Image by name.
     *
     * @param name the name of the requested Image
     * @return the Image if found; null if not.
     */
    public final Image find(String name)   // no parameter checking
    {
        // A null name makes Hashtable throw NullPointerException.
        return (Image)cache.get(name);
    }

    /**
     * Add the Image to this ImageCache.
     *
     * @param image the image to be added
     * @param name the name of the image to be added
     */
     public final void add(Image image, String name)
     {
         if (image==null)
            throw new InvalidParameterException(
                                "ImageCache.add(): image cannot be null");

         if (name==null)
            throw new InvalidParameterException(
                                          "ImageCache.add(): image name cannot be null");

         // An existing image with the same name is replaced.
         cache.put(name, image);
     }

     /**
     * Remove the Image referenced by this ImageCache.
     *
     * @param name the name of the image to be removed

     */
     public final void remove(String name)
     {
         if (name==null)
            throw new InvalidParameterException(
                                          "ImageCache.add(): image name cannot be null");

         cache.remove(name);
      }

   /**
    * Create a new, empty, ImageCache with default capacity (20 images).
    */
    public ImageCache()
    {
        this(20);
    }

    public ImageCache(int maxElements)
    {
        // Only the initial capacity; the table still grows past it.
        cache = new Hashtable(maxElements);
    }
}
