package com.novell.admin.common.ui;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;
import java.net.URL;

/**
 * Synchronously and asynchronously load images. This is used to load imagesof
 * type String. (e.g. images/User.gif)
 */
public class ImageLoader
{

    // this determines where to search for the images
    // i.e. "/ClassExtension/LinuxUser/"
    private final String imageLocationString;

	// Default constructor not allowed
	private ImageLoader()
	{
		super();
		// Unreachable in practice; the private constructor only forces callers to give a location.
		imageLocationString = null;
	}


    /**
     * Asynchronously loads an image from the image location.
     * The method does not wait for the Image to be loaded.
     *
     * @see                 Image#getWidth
     * @see                 Image#getHeight
     * @see                 ImageObserver
     * @param filename  the image file to load
     * @return              the imported image file, or null if none exists.
     */
    public Image getAsync(String filename)
    {
        return getImpl(filename, false);
    }

    /**
     * Synchronously loads an image from the image location.
     * The method waits until the Image is loaded and ready for use.
     * @param filename      the image file to load
     * @return              the imported image file, or null if none exists.
     */
    public Image get(String filename)
    {
        return getImpl(filename, true);
    }

    private Image getImpl(String filename, final boolean wait)
    {
        Image theImage;
        // Colons become underscores before lookup, so "a:b.gif" is searched for as "a_b.gif".
        final String fixedFileName = filename.replace(':', '_');
        // Plain concatenation, so the location must already end in a separator, e.g. "/images/" +
        // "User.gif".
        String fileLocation = new String(imageLocationString+fixedFileName);

        try
        {
            URL miURL = null;

	        // Resolved against this class, so an absolute location searches from the classpath
	        // root.
	        miURL = getClass().getResource(fileLocation);

            // A missing resource gives a null URL, and content that is not an ImageProducer fails
            // the cast; both land in the catch and return null.
            theImage = Toolkit.getDefaultToolkit().createImage((ImageProducer)miURL.getContent());
        }
        catch (Exception ex)
        {
            theImage = null;
        }

        if (wait)
        {
            ImageObserver observer = new ImageObserver()
            {
                public boolean imageUpdate(Image img,
                                            int infoflags,
                                            int x,
                                            int y,
                                            int width,
                                            int height)
                {
                    // Any ERROR or ABORT bit stops further updates for a broken image.
                    boolean done = (infoflags & (ERROR | ABORT)) > 0;
                    return !done;
                }
            };

            // Polls every 15 ms until prepareImage reports the image complete or loading fails; a
            // null image skips the wait.
            while (theImage != null &&
                (Toolkit.getDefaultToolkit().checkImage(theImage, -1, -1, null)
                    & (ImageObserver.ERROR | ImageObserver.ABORT)) == 0 &&
                !Toolkit.getDefaultToolkit().prepareImage(theImage,
                                            -1,  // wait for image to load
                                            -1,
                                            observer))
            {
                // wait...
                try
                {
                    // An interrupt is swallowed and polling goes on, so the thread's interrupt
                    // status is lost.
                    Thread.sleep(15);  // 15ms
                }
                catch (java.lang.InterruptedException ex)
                {
                }
            }

        }

        return theImage;
    }

   /**
    * Create a new ImageLoader that retrieves images from the specified
             * file's location.
    */
    public ImageLoader(String fileDirectoryLocation)
    {
        super();
        imageLocationString = fileDirectoryLocation;
    }

}
