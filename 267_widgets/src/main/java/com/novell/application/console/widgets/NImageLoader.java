package com.novell.application.console.widgets;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.net.URL;

/**
 * This code is for grabbing images from the console.
 * <PRE>
 * Images can be loaded either synchronously or asynchronously.  The image being loaded is
 * relative to the class that we'll associate this image loader with, prefixed by the image
 * location string.
 * </PRE>
 */
public class NImageLoader {
	private final String imageLocationString;
	private Class  classReference = null;

	/**
	 * This method loads the image asynchronously.
	 */
	public Image getAsync (String key) {
		return (getImpl (key, false));
	}

	/**
	 * This method loads the image synchronously.
	 */
	public Image get (String key) { return (getImpl (key, true)); }

	/**
	 * This method will keep trying to acquire its image, unless the key is invalid.  If this is the case,
	 * we return a null and let the user decide what to do with key-mangled image requests.
	 */
	private Image getImpl (String key, boolean waitForIt) {
		Image image = null;

		// Colons become underscores, so "a:b.gif" is looked up as "a_b.gif".
		String fileKey = key.replace (':', '_');
		// The prefix is joined directly, so it must end with any separator it needs, e.g.
		// "images/" + "x.gif".
		String locationString = new String (imageLocationString+fileKey);

		try {
			// Class.getResource resolves a name without a leading "/" relative to the package of
			// classReference. Any exception here, including a null classReference, yields null.
			URL imageUrl = classReference.getResource (locationString);
			image = Toolkit.getDefaultToolkit ().getImage (imageUrl);
		} catch (Exception e) {
			return (null);
		}

		// if this method is async, we want to skip this part
		if (waitForIt == true) {
			ImageObserver imo = new ImageObserver () {
				public boolean imageUpdate (Image img, int infoflags, int x, int y, int width, int height) {
					// Returning false on ABORT or ERROR asks for no further updates.
					return ((infoflags & (ABORT | ERROR)) > 0 ? false : true);
				}
			};

			// Polls every 15 ms until prepareImage reports the image fully prepared. -1 for width
			// and height means unscaled.
			while (image != null) {
				if (Toolkit.getDefaultToolkit ().prepareImage (image, -1, -1, imo) == true) break;
				if ((Toolkit.getDefaultToolkit ().checkImage (image, -1, -1, imo) & (ImageObserver.ABORT | ImageObserver.ERROR)) != 0) break;
				try {
					Thread.sleep (15);
				} catch (InterruptedException ie) {
				}
			}
		}

		return (image);
	}

	/**
	 * This is the constructor of this class.
	 * Takes in the location prefix of the images and the class that the images are loaded relative to.
	 */
	public NImageLoader (String imageLocationString, Class classReference) {
		this.imageLocationString = imageLocationString;
		this.classReference = classReference;
	}

	/**
	 * The default constructor is private, so callers must provide both parameters when
	 * constructing this object.
	 */
	private NImageLoader () { imageLocationString = null; }
}
