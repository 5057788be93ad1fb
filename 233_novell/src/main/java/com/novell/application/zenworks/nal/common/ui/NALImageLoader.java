/*
 * Loads images from classpath resources under a fixed location prefix. It either returns as soon
 * as the image is created, or it first polls until the image has fully loaded or failed. Any
 * failure to find or read the resource yields null.
 */
package com.novell.application.zenworks.nal.common.ui;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.awt.image.ImageProducer;
import java.net.URL;

public class NALImageLoader
{
	private final String imageLocationString;

	public NALImageLoader (String imageLocationString)
	{
		this.imageLocationString = imageLocationString;
	}

	/**
	 * We implicitly specify not to call this constructor
	 */
	private NALImageLoader ()
	{
		imageLocationString = null;
	}

	public Image getAsync (String name)
	{
		return getImpl(name, false);
	}

	public Image get (String name)
	{
		return getImpl(name, true);
	}

	/**
	 * Colons become underscores before the prefix is added, so "a:b.gif" with prefix "/x/" is
	 * looked up as "/x/a_b.gif". A missing resource leaves url null, and the catch turns that into
	 * a null return.
	 */
	private Image getImpl (String name, boolean wait)
	{
		name = name.replace(':', '_');
		Image image = null;
		StringBuffer buf = new StringBuffer(String.valueOf(imageLocationString));
		buf.append(name);
		name = new String(buf);

		try
		{
			URL url = getClass().getResource(name);
			ImageProducer ip = (ImageProducer)url.getContent();
			image = Toolkit.getDefaultToolkit().createImage(ip);
		}
		catch (Exception e)
		{
			return null;
		}

		if (wait)
		{
			/**
			 * Wait for the image to be fully loaded.
			 */
			ImageObserver io = new ImageObserver()
			{
				// Returning false on abort or error stops further updates for this image.
				public boolean imageUpdate (Image img, int infoflags, int x, int y, int width, int height)
				{
					if ((infoflags & (ABORT | ERROR)) > 0)
						return false;
					else
						return true;
				}
			};
			Toolkit tk = Toolkit.getDefaultToolkit();
			// Polls every 15 ms until prepareImage reports the image fully loaded or loading
			// fails; interrupts are ignored.
			while ((image != null) && (tk.prepareImage(image, -1, -1, io) != true)
				&& (tk.checkImage(image, -1, -1, io) & (ImageObserver.ABORT | ImageObserver.ERROR)) == 0)
			{
				try
				{
					Thread.sleep(15);
				}
				catch (InterruptedException ie)
				{
				}
			}
		}

		return image;
	}
}
