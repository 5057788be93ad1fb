/*
 * Loads images by name, first as a resource of a given class and then from the ..\data directory
 * or the current directory. A MediaTracker waits until each image has fully loaded before it is
 * returned. Loaded images go into a static cache keyed by the requested name, which all instances
 * share, so a repeated name skips loading. getImage stores the name in an instance field before
 * calling trackImage, which reads that field as the cache key. Failures are logged, or printed
 * when there is no log, and give null.
 */
package com.novell.application.install.images;

import com.novell.application.install.util.InstallLog;
import com.novell.application.install.util.ToolKit;

import java.awt.Component;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.util.Hashtable;

/**
 * Extends Component so that this object can be handed to the MediaTracker constructor as its
 * component.
 */
public class ZipImage extends Component {
    /**
     * Passed to every writeLogFile call; without a log file, text is printed only when this
     * exceeds 3, so nothing is printed at the default of 1.
     */
    private int logFileVerbosity = 1;
    private InstallLog log;
    private Toolkit toolkit = Toolkit.getDefaultToolkit();
    private MediaTracker tracker = new MediaTracker(this);
    /**
     * Name of the image being loaded, set by getImage and read by trackImage as the cache key.
     */
    private String imgName;
    /**
     * Keyed by name alone, so the same name asked for through different classes returns whichever
     * image was cached first; the shown code never removes entries.
     */
    private static Hashtable imageCache = new Hashtable();

    public ZipImage() {
        this.log = new ToolKit().getLogFile();
    }

    public Image getImage(String imgName) {
        // Resolves the name relative to this class's own resource path.
        return this.getImage(this.getClass(), imgName);
    }

    public Image getImage(Object tied, String imgName) {
        return this.getImage(tied.getClass(), imgName);
    }

    public Image getImage(Class c, String imgName) {
        URL imgURL = null;
        // The cache is checked before any lookup, so a cached image is returned even if the file
        // has since changed.
        Image image = (Image)imageCache.get(imgName);
        if (image != null) {
            return image;
        } else {
            this.imgName = imgName;

            try {
                imgURL = c.getResource(imgName);
                if (imgURL != null) {
                    // getContent throws IOException when the resource cannot be read or its type
                    // is not handled, which lands in the IOException branch below.
                    if (imgURL.getContent() != null) {
                        image = this.toolkit.getImage(imgURL);
                        if (image != null) {
                            image = this.trackImage(image);
                            if (image != null) {
                                this.writeLog(0, "Found: " + imgURL.toString());
                            }
                        }
                    } else {
                        this.writeLog(0, "Image " + imgName + " content is null");
                        image = null;
                    }
                }

                // Also reached when the resource was found but the tracker reported an error, so a
                // broken resource image still falls back to the files on disk.
                if (image == null) {
                    // fall back to the data directory, then the current directory
                    if ((new File("..\\data\\" + imgName)).exists()) {
                        image = this.toolkit.getImage("..\\data\\" + imgName);
                    } else if ((new File(imgName)).exists()) {
                        image = this.toolkit.getImage(imgName);
                    } else {
                        this.writeLog(0, "Image " + imgName + " not found in jar file, ..\\data, nor current directory");
                        image = null;
                    }

                    if (image != null) {
                        image = this.trackImage(image);
                    }
                }
            } catch (InterruptedException e) {
                // waitForID in trackImage throws InterruptedException; image may still hold the
                // untracked image here and is returned as it stands.
                this.writeLog(0, "Could not load image: " + imgName);
                this.writeLog(0, e);
            } catch (IOException e) {
                this.writeLog(0, "Content of " + imgName + " is not a known Image format.");
                if (imgURL != null) {
                    this.writeLog(0, imgURL.toString());
                }

                this.writeLog(0, e);
                image = null;
            } catch (Exception e) {
                this.writeLog(0, "Image " + imgName + " not found.");
                if (imgURL != null) {
                    this.writeLog(0, imgURL.toString());
                }

                this.writeLog(0, e);
                image = null;
            }

            return image;
        }
    }

    /**
     * Blocks until the image finishes loading, caches it under imgName on success, and returns
     * null on a tracker error.
     */
    private Image trackImage(Image image) throws InterruptedException {
        this.tracker.addImage(image, 0);
        // Every image is added under ID 0, so a failed image is removed below to keep isErrorID(0)
        // from staying true for later images on this tracker.
        this.tracker.waitForID(0);
        if (this.tracker.isErrorID(0)) {
            this.writeLog(0, "MediaTracker Error loading image.  Image is null.");
            this.tracker.removeImage(image, 0);
            // The null keeps the image out of the cache and is returned to the caller.
            image = null;
        }

        if (image != null) {
            imageCache.put(this.imgName, image);
        }
        return image;
    }

    public void setLogFileVerbosity(int verbosity) {
        this.logFileVerbosity = verbosity;
    }

    /**
     * With no log file the stack trace goes to standard error whatever the verbosity; a null
     * throwable writes nothing.
     */
    public void writeLog(int filter, Throwable e) {
        if (this.log == null && e != null) {
            e.printStackTrace();
        } else if (e != null) {
            StringWriter s = new StringWriter();
            PrintWriter p = new PrintWriter(s);
            e.printStackTrace(p);
            p.flush();
            this.log.writeLogFile(this, this.logFileVerbosity, filter, s.toString());
        }

    }

    public void writeLog(int filter, String text) {
        if (this.log == null) {
            if (this.logFileVerbosity > 3) {
                System.out.println(text);
            }
        } else {
            this.log.writeLogFile(this, this.logFileVerbosity, filter, text);
        }

    }
}
