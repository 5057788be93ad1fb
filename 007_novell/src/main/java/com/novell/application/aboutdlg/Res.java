package com.novell.application.aboutdlg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class Res
{

   /**
    * Stays null if the default bundle fails to load, because the exception is swallowed. Every
    * lookup then throws NullPointerException until setBundle supplies a bundle.
    */
   private static ResourceBundle res = null;
   static
   {
      try 
      {
         // Any failure here is ignored, so class loading never fails over a missing bundle.
         res = ResourceBundle.getBundle(Res.getBundleName());
      }
      catch(Exception e) {}
   }
            
   public Res() { }
      
   /*********************************************************************
    * getBundleName()
    *    Returns the full name of the resource bundle (including package)
    *    to the dialog class.
    *********************************************************************/
   public static String getBundleName()
   {
      return  "com.novell.application.aboutdlg.resources.AboutResourceBundle";
   }
   
   /*****************************************************************************
    * setBundle()
    *    Sets the resource bundle that the about dialog looks to. May be either
    *    one provided by the client application or the default one provided
    *    in this package.
    *****************************************************************************/
   public static void setBundle(ResourceBundle resources)
   {
      // Replaces the bundle for every later lookup by all about dialogs, since the field is
      // static.
      res = resources;
   }
   
   /*****************************************************************************
    * getString()
    *    Returns a string value from the resource bundle for the given key.
    *****************************************************************************/
   static String getString(String key)
   {
      return res.getString(key);
   }
   
   /*****************************************************************************
    * getCheckedString()
    *    Same as getString() except it may return null in the case where an
    *    exception was thrown. This allows us to check what the key store
    *    contains in clients.
    *****************************************************************************/                 
   static String getCheckedString(String key)
   {
      String ret; 
      // Only a missing key yields null; a null bundle still throws NullPointerException.
      try { ret = res.getString(key); }
      catch (MissingResourceException e) { ret = null; }
      return ret;
   }
   
   /*****************************************************************************
    * getObject()
    *    Returns an object from the resource bundle.
    *****************************************************************************/
   static Object getObject(String key)
   {
      return res.getObject(key);
   }
   
   /*****************************************************************************
    * getFont()
    *    Returns a Font object stored in the resource bundle.
    *****************************************************************************/   
   static Font getFont(String key)
   {
      // The bundle must store a Font under this key, or the cast throws ClassCastException.
      return (Font)(res.getObject(key));
   }
   
   /*****************************************************************************
    * getColor()
    *    Returns a Color object stored in the resource bundle.
    *****************************************************************************/   
   static Color getColor(String key)
   {
      return (Color)(res.getObject(key));
   }
   
   /*****************************************************************************
    * getInt()
    *    Returns a int value stored in the resource bundle.
    *****************************************************************************/   
   static int getInt(String key)
   {
      // The value must be stored as an Integer; any other type throws ClassCastException.
      return ((Integer)(res.getObject(key))).intValue();
   }
   
   /*****************************************************************************
    * getSize()
    *    Returns a Dimension object stored in the resource bundle.
    *****************************************************************************/   
   static Dimension getSize(String key)
   {
      return (Dimension)(res.getObject(key));
   }
   
   /*****************************************************************************
    * getImage()
    *    Returns a Image object stored in the directory specified in the
    *    constants class.
    *****************************************************************************/   
   static Image getImage(String key)
  {
      // Returns null when no resource exists at IMAGE_PATH plus key. Toolkit.getImage may load the
      // image asynchronously after it returns.
      Image image = null;
      String imagePath = Constants.IMAGE_PATH + key;
      // Resolved through the class of the current bundle, so a client bundle set by setBundle must
      // be able to reach the images path.
      URL imgURL = res.getClass().getResource(imagePath);
      if (imgURL != null) 
      {
         image = Toolkit.getDefaultToolkit().getImage(imgURL);
      }
      return image;
   }
}
