package com.novell.zenworks.desktop.common.ui;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;
import java.net.URL;

/**
 * The ImageLoader class provides a mechanism for loading image objects from class resources.  It
 * is used to isolate the system specific logic for doing so from the rest of the library.
 */
public class ImageLoader
{
	private final String	imageLocationString;

	/**
	 * Constructor
	 * @param imageLocation String giving the base location of all images loaded.
	 */
	public ImageLoader(String imageLocation)
	{
		imageLocationString = imageLocation;
	}

	private ImageLoader()
	{
		// Leaves the base location null; String.valueOf would then turn it into the text "null" as
		// a path prefix.
		this.imageLocationString = null;
	}

	/**
	 * Get an Image File and return an Image Object.  This routine returns immediately.
	 */
	public Image getAsync(String filename)
	{
		return getImpl(filename, false);
	}

	/**
	 * Get an Image File and return an Image Object that has already been prepared for drawing.
	 */
	public Image get(String filename)
	{
		return getImpl(filename, true);
	}

	// Deals with choosing the associated JDK call and constructing the
	// specifed path.
	private Image getImpl(String filename, boolean drawImageFirst)
	{
		// Colons in the file name become underscores before the base location is prepended, e.g.
		// "a:b.gif" with base "/img/" gives "/img/a_b.gif".
		String target = filename.replace(':', '_');
		target = new String(new StringBuffer(String.valueOf(imageLocationString)).append(target).toString());
		Image retVal = null;
		try
		{
			// Resolved relative to this class's package unless target starts with "/".
			URL urlToImage = getClass().getResource(target);
			retVal = Toolkit.getDefaultToolkit().createImage(
			        (ImageProducer) (urlToImage.getContent()));
		}
		catch (Exception e)
		{
			// Any failure, including a missing resource (null URL) or content that is not an
			// ImageProducer, yields null instead of an exception.
			return null;
		}

		if (drawImageFirst)
		{
			// prepareImage and checkImage need an observer; its return value only tells the
			// toolkit whether to keep sending updates.
			ImageObserver obs = new ImageObserver()
			{
				public boolean imageUpdate(Image img, int infoflags, int x, int y, int width,
				        int height)
				{
					// if loading was aborted or failed, return false, meaning we dont need
					// more notification, else return true, meaning not done yet.
					if ((infoflags & (ImageObserver.ABORT | ImageObserver.ERROR)) > 0)
						return false;
					else
						return true;
				}
			};
			// stop waiting once loading has been aborted or has failed
			while (retVal != null
			        && !Toolkit.getDefaultToolkit().prepareImage(retVal, -1, -1, obs)
			        && (Toolkit.getDefaultToolkit().checkImage(retVal, -1, -1, obs)
			                & (ImageObserver.ABORT | ImageObserver.ERROR)) == 0)
			{
				try
				{
					// Polls every 15 ms on the calling thread until the image is ready or has
					// failed; on the event thread this blocks the UI for the whole load.
					Thread.sleep(15);
				}
				catch (InterruptedException e)
				{
				}
			}

		}

		return retVal;
	}

}
