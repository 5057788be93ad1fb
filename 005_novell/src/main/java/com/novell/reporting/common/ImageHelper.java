package com.novell.reporting.common;

import com.novell.admin.common.ui.ImageCache;
import com.novell.admin.common.ui.ImageLoader;

import java.awt.Image;
import java.util.Hashtable;

import javax.swing.ImageIcon;

/**
 * Loads images from the package's images directory, with a cache of 20 entries for images and a
 * separate table of icons.
 */
public class ImageHelper {
  /**
  * The package name.
  */
  static final String NAME = new String("com.novell.reporting.common");   //$NON-NLS-1$

  private static final ImageLoader imageLoader = new ImageLoader("/com/novell/reporting/common/images/");    //$NON-NLS-1$
  private static final ImageCache cache = new ImageCache(20);
  private static final Hashtable imageIconCache = new Hashtable(20);

  /**
  * Returns the image for the name given.  This method loads and
  * returns the image. It does not put the image in the cache.
  * @return Returns the Image.
  */
  public static Image getImage(String name) {
    return imageLoader.get(name);
  }

  /**
  * Returns the image, wrapped in an ImageIcon, for the name given.
  * Both the image and the icon are cached.
  * @return Returns the Image Icon.
  */
  public static ImageIcon getImageIcon(String name) {
    // Get from cache
    ImageIcon icn = (ImageIcon)imageIconCache.get(name);
    if (icn == null) {
      // Make and cache this image icon
      icn = new ImageIcon(getCachedImage(name));
      // The icon cache has no bound; each distinct name stays for the life of the class.
      imageIconCache.put(name, icn);
    }
    return icn;
  }

  /**
  * Returns the image for the name given. It looks in the
  * cache first, otherwise it then looks in the local
  * image directory. Returns the "Unknown16.gif" image if no
  * image with the specified name is found.
  * @param imageName The name of the image
  * @return Returns the Image.
  */
  public static Image getCachedImage(String imageName) {
    Image image = cache.find(imageName);
    // Images that are not found fall back to "Unknown16.gif", which is cached once it loads. The
    // result can still be null if that image is missing too.
    if (image == null) {
      image = imageLoader.get(imageName);
      if (image != null) {
        // save this image in the cache
        cache.add(image, imageName);
      }
      else {
        // Return the unknown image
        image = cache.find("Unknown16.gif");   //$NON-NLS-1$
        if (image == null) {
          image = imageLoader.get("Unknown16.gif");   //$NON-NLS-1$
          if (image != null) {
            cache.add(image, "Unknown16.gif");   //$NON-NLS-1$
          }
        }
      }
    }
    return image;
  }

  /**
  * Returns the image for the name given. It looks in the
  * cache first, otherwise it loads the image asynchronously
  * and caches it if one is returned.
  */
  public static Image getCachedImageAsync(String imageName) {
    Image image = cache.find(imageName);
    if (image == null) {
      image = imageLoader.getAsync(imageName);
      if (image != null) {
        cache.add(image, imageName);
      }
    }
    return image;
  }

  /**
  * Similar to getImage() except that it loads the image
  * asynchronously.  This method does
  * not check/set the cache.
  */
  public static Image getImageAsync(String imageName) {
    return imageLoader.getAsync(imageName);
  }
}
