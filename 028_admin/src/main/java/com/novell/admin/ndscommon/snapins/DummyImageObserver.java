/*
 * Supplies an image observer that ignores every image update yet always asks for more.
 */
package com.novell.admin.ndscommon.snapins;

import java.awt.Image;
import java.awt.image.ImageObserver;

class DummyImageObserver implements ImageObserver {
    public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height) {
        return true;
    }
}
