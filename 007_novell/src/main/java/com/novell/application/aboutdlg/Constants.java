/*
 * Holds the image file names, the resource folder they are loaded from, and the pixel sizes and
 * offsets used to place controls in the about dialogs. Res.getImage prefixes IMAGE_PATH to an
 * image name, and AboutSnapinsDlg reads the ABOUT_SNAPINS_ values to set fixed bounds for its
 * panels over the splash image.
 */
package com.novell.application.aboutdlg;

public final class Constants {
   public final static String ABOUT_SPLASH_IMAGE = "AboutSplash.gif";
   public final static String ABOUT_SNAPIN_SPLASH_IMAGE = "AboutSnapinSplash.gif";
   public final static String ABOUT_SNAPINS_SPLASH_IMAGE = "AboutSnapinsSplash.gif";

   /**
    * The leading and trailing slashes make this an absolute classpath path that an image name can
    * be appended to directly.
    */
   public final static String IMAGE_PATH = "/com/novell/application/aboutdlg/images/";

   public final static String SUPPORT_URL_TEXT = "www.novell.com/products/consoles/consoleone/";

   public final static int ABOUT_HEIGHT = 265; 
   public final static int ABOUT_WIDTH = 320;

   public final static int ABOUT_BUTTON_LEFT = 134;
   public final static int ABOUT_BUTTON_TOP = 390;
   
   public final static int ABOUT_TEXT_LEFT = 18;
   public final static int ABOUT_TEXT_TOP = 124;

   public final static int ABOUT_SNAPINS_HEIGHT = 265; 
   public final static int ABOUT_SNAPINS_WIDTH = 400;

   public final static int ABOUT_SNAPINS_BUTTON_LEFT = 134;
   public final static int ABOUT_SNAPINS_BUTTON_TOP = 390;

   public final static int ABOUT_SNAPINS_TEXT_LEFT = 18;
   public final static int ABOUT_SNAPINS_TEXT_TOP = 102;

   public final static int ABOUT_SNAPIN_HEIGHT = 265; 
   public final static int ABOUT_SNAPIN_WIDTH = 400;

   public final static int ABOUT_SNAPIN_BUTTON_LEFT = 134;
   public final static int ABOUT_SNAPIN_BUTTON_TOP = 390;

   public final static int ABOUT_SNAPIN_TEXT_LEFT = 18;
   public final static int ABOUT_SNAPIN_TEXT_TOP = 102;
 }
