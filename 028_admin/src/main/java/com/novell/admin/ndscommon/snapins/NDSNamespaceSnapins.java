package com.novell.admin.ndscommon.snapins;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.ObjectFlags;
import com.novell.application.console.snapin.DisplayIconSnapin;
import com.novell.application.console.snapin.DisplayNameSnapinRev2;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.Shell;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.DirectColorModel;
import java.awt.image.MemoryImageSource;
import java.awt.image.PixelGrabber;
import java.security.InvalidParameterException;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * This class implements the DisplayIconSnapin and the DisplayNameSnapinRev2 interface to 
 * populate the icons in the TreeView and the ListView.and also the respective names that 
 * the objects are displayed with. The techniques used here are only to be used when there 
 * is no other way to distinguish between objects. In general, developers should try to
 * make all of their objects distinguishable in the tree by attaching the desired icon
 * to each object within the namespace and then returning that icon when 
 * {@link #doesIconChangePerEntry(ObjectType) doesIconChangePerEntry(ObjectType)}
 * is called.  Requiring the console to make a lot of calls to the server
 * can be very slow.
 */
public class NDSNamespaceSnapins implements DisplayIconSnapin, DisplayNameSnapinRev2
{
  /**
   * This instance of ImageObserver is used by Image objects to notify the
   * tool of its progress in drawing an image.  Since images
   * are loaded synchronously, the observer doesn't need to do anything.
   */
  static final DummyImageObserver io = new DummyImageObserver();
  
  private Shell 		shell  = null;
  
  /**
   * Composite alias and partition icons keyed by type name plus suffix, e.g. "Useralias"; built
   * once per type and reused.
   */
  private Hashtable imageCache = new Hashtable(10);  
  
  public NDSNamespaceSnapins()
  {  
  }    
  
  /**
   * Gets the icon from the ImageIcon gif location.
   * @param treeItemName 
   * @param treeItemLabel 
   * @return an Icon representing the image
   */
  public Icon getDisplayIcon(String treeItemName, String treeItemLabel)
  {
    return uicommon.getImageIcon(treeItemLabel+".gif");
  }
  
  /**
   * Gets the icon of the given object entry, with an alias or partition
   * marker added where the object's flags call for it.
   * @param objectEntry
   * @return an Icon representing the image
   */
  public Icon getDisplayIcon(ObjectEntry objectEntry)
  {
    // The type name is also the image file base name, e.g. "User" loads "User.gif".
    String TypeName = objectEntry.getObjectType().getName();

    ImageIcon nodeImage=null;
    try
    {
        long flags = objectEntry.getObjectFlags();
        // Alias is tested before partition, so an entry with both flags gets the alias marker
        // only.
        if(ObjectFlags.isAlias(flags))
        {  
          String name = TypeName+"alias";
          nodeImage = (ImageIcon)imageCache.get(name);
          if (nodeImage == null)
          {
            // The marker image is appended to the right of the type image; see concatImages for
            // layout.
            Image type = uicommon.getCachedImage(TypeName+".gif");
            Image alias = uicommon.getCachedImage("Alias.gif");
            Image img = concatImages(type, alias);
            nodeImage = new ImageIcon(img);
            // concatImages returns null on failure; caching that result still stores an icon, so
            // the failure is not retried for this key.
            imageCache.put(name, nodeImage);
          }
        }
        else if(ObjectFlags.isPartition(flags))
        {            
          String name = TypeName+"partition";
          nodeImage = (ImageIcon)imageCache.get(name);
          if (nodeImage == null)
          {
            Image type = uicommon.getCachedImage(TypeName+".gif");
            Image part = uicommon.getCachedImage("Partition.gif");
            Image img = concatImages(type, part);
            nodeImage = new ImageIcon(img);
            imageCache.put(name, nodeImage);
          }
        }
        else
        {
            nodeImage = uicommon.getImageIcon(TypeName+".gif");        
        }
    }
    catch (Exception e)
    {
        System.out.println(e);
        Thread.dumpStack();
    }
    if(nodeImage==null)
    {
        nodeImage= uicommon.getImageIcon("UnknownType.gif");
    }    
    return nodeImage;    
  }
  
  /**
   * In order to populate the icons for each tree node, the console needs to 
   * know whether or not all objects within a namespace share the same icon
   * or if each object in this namespace has its own icon.  This method
   * allows the namespace to specify whether each object should get
   * its own icon.
   * @return true if the snapin has its own icon for each entry in its namespace, false if it does not.
   *      Note: It does not matter what this method returns if it does not implement this interface.
   */
  public boolean doesIconChangePerEntry(ObjectType objectType)
  {
    // Always true so the console asks for an icon per entry, needed because alias and partition
    // markers depend on each entry's flags.
    return true;
  }  
  
  /**
   * returns the name of this snapin
   */	
  public String getSnapinName()
  {
    return NDSCommonSnapins.getString( "s9" );
  }
	
  /**
   * returns the description of this snapin
   */
  public String getSnapinDescription()
  {
    return NDSCommonSnapins.getString( "s10" );
  } 
  
  /**
   * Initializes the Object Icon snapin.
   * @return true to signify that the initialization was a success, false if failed.
   */
  public boolean initSnapin( InitSnapinInfo info )
  {
    // save the Shell interface for later 
    shell = info.getShell();
    
    return true;
  }  
  
  /**
   * Called by the console so the namespace can return the label for the specified UObject
   * @param treeItemName 
   * @param treeItemLabel 
   * @return The String to use to label the UObject being passed in.
   */
  public String getDisplayName(
    String treeItemName,
    String treeItemLabel)
  {
    return treeItemLabel;
  }
        
  /**
   * Called by the console so the namespace can return the label for the specified ObjectEntry
   * @param objectEntry The object entry for which we are trying to get the display name
   * @return The String to use to label the UObject being passed in.
   */
  public String getDisplayName( ObjectEntry objectEntry )
  {
    String objectName = objectEntry.getName();
    objectName=removeEscapeBeforeDot(objectName);
    
    return objectName; 
  }
  
  /**
   * Called by the console so the namespace can return the label for the object
   * represented by the ObjectEntry object.
   * 
   * @param objectEntry The object entry for which we are trying to get the display name
   * @param mode The display mode of the label: TreeView (independent of context) or 
   *             ListView (dependent on context).
   * @return The String to use to label the UObject being passed in.
   */
  public String getDisplayName( ObjectEntry objectEntry , int mode )
  {
    String objectName = objectEntry.getName();
    
    switch( mode )
    {
      // Mode 2 uses the full name; every other mode, including unknown values, uses the short
      // name.
      case 2 : // full name, independent of context
        objectName=objectEntry.getFullName();
        objectName=removeEscapeBeforeDot(objectName);
        break;
        
      default : // NOTE: the default mode MUST return the name.
        objectName=removeEscapeBeforeDot(objectName);
        break;
    }
    
    return objectName;
  }  
  
  /**
   * Called by the console so the namespace can clean up before
   * it gets destroyed.  This call should clean up any data associated with 
   * this snapin.
   */
  public void shutdownSnapin()
  {
  }  
  
  // This method kills the escape, but leaves the dot.
  private String removeEscapeBeforeDot(String objectName)
  {
    // Each backslash-dot pair becomes a bare dot, e.g. "a\\.b.c" becomes "a.b.c"; unescaped dots
    // are left alone.
    if(objectName.length()==0 || objectName.indexOf("\\.")==-1)
        return objectName;
    
    int index = 0;
    int oldIndex= 0;
    StringBuffer name = new StringBuffer("");
    
    while ((index = objectName.indexOf("\\.", oldIndex)) != -1) 
    {
  	  name.append(objectName.substring(oldIndex, index));
  	  // Skips the backslash and keeps the dot after it, then resumes scanning just past that dot.
  	  name.append( objectName.charAt(++index));
  	  oldIndex = ++index;
  	}
    name.append(objectName.substring(oldIndex));
    
    objectName = name.toString();
    return objectName;  
  }  
  
  /**
   * Concatenates two images horizontally
   */
  private Image concatImages(Image imgBase, Image imgToAdd) 
  {  
  	try 
  	{	
  		int baseHeight = imgBase.getHeight(io);
  		int addHeight = imgToAdd.getHeight(io);
  		int baseWidth = imgBase.getWidth(io);
  		int addWidth = imgToAdd.getWidth(io);
  
  		// Output width is the sum of both widths and height the taller one, e.g. 16x16 and 8x10
  		// give a 24x16 image.
  		int maxWidth = baseWidth + addWidth;
  		int maxHeight = Math.max(baseHeight, addHeight);
  
  		int[] pixels = new int[maxWidth * maxHeight];
  
  		// Grab the pixels for the base image first.
      // Copy the entire base image into the left hand side
      // of the new array.
  		PixelGrabber pg1 =
  			new PixelGrabber(imgBase, 0, 0, baseWidth, baseHeight, true);
  		pg1.grabPixels();
  
      PixelGrabber pg2 =
  			new PixelGrabber(imgToAdd, 0, 0, addWidth, addHeight, true);
  		pg2.grabPixels();
  
      // Setup the start position for copying
      // the base image into the array.  The position
      // will determine the destination and length parameters for
      // the arraycopy call.
  		int destStart = 0;
  		int sourceStart = 0;
  
  		// Create a spot to put the base image.
  		int offset = Math.round((maxHeight - baseHeight)/(float)2) * maxWidth;
  		destStart = offset;
  
      int[] basePixels = (int[])pg1.getPixels();
  		
  		// Copy the pixels for the base image horizontally
  		// to the desired spot on the desitination image.
  		destStart = offset;
  		sourceStart = 0;
  		// Copies one row per pass, advancing the destination by a full output row while the source
  		// advances by the image width.
  		while (baseHeight-- > 0) 
  		{
  			System.arraycopy(
  				basePixels,
  				sourceStart,
  				pixels,
  				destStart,
  				baseWidth);
  			sourceStart += baseWidth;
  			destStart += maxWidth;
  		}
    
  		// Grab the pixels for the second image.
      // Put it on the right side of image
  		destStart = 0;
  		sourceStart = 0;
  
  		// Create a spot to put the second image.
  		offset =
  			Math.round((maxHeight - addHeight)/(float)2) * maxWidth +
  			baseWidth;
  		destStart = offset;
  
  		int[] addPixels = (int[])pg2.getPixels();
  	
      // Copy the pixels for the second image horizontally
      // to the desired spot on the desitination image.
  		while (addHeight-- > 0) 
  		{
  			System.arraycopy(
  				addPixels,
  				sourceStart,
  				pixels,
  				destStart,
  				addWidth);
  			sourceStart += addWidth;
  			destStart += maxWidth;
  		}
	
  		// Create the new source of our image from the
      // current pixels.
  		MemoryImageSource mis;
  		// Pixels outside either image stay 0, which with the default RGB model is fully
  		// transparent.
  		mis = new MemoryImageSource(maxWidth, maxHeight, pixels, 0, maxWidth);
  		return Toolkit.getDefaultToolkit().createImage(mis);
  	} 
    catch (Exception E) 
    {
  		System.out.println(E);
  		return null;
  	}
  }
  
  /**
   * Draws the given image centered on the folder image; the image must be
   * smaller than the folder.
   */
  private Image createFolderImage(Image img)
  {
    try
    {
      Image folder = uicommon.getCachedImage("folder.gif"); 
      int width = folder.getWidth(io);
      int height = folder.getHeight(io);
      int imgWidth = img.getWidth(io);
      int imgHeight = img.getHeight(io);
      
      // The overlay must be strictly smaller than the folder in both dimensions; otherwise null is
      // returned.
      if ((imgWidth < width) && (imgHeight < height))
      {
        PixelGrabber pg1 = new PixelGrabber(folder, 0, 0, width, height, true);
        pg1.grabPixels();
        int[] pixels = (int[])pg1.getPixels();
        
        PixelGrabber pg2 = new PixelGrabber(img, 0, 0, imgWidth, imgHeight, true);
        pg2.grabPixels();
        DirectColorModel colorModel = (DirectColorModel)pg2.getColorModel();
        
        // Centers the overlay: e.g. a 16x16 folder with an 8x8 image gives row 4, column 4.
        int offset = Math.round((height - imgHeight)/(float)2) * width + 
                        Math.round((width - imgWidth)/(float)2);
        int[] p2 = (int[])pg2.getPixels();
        
        for (int py=0, len=p2.length; py < len; )
        {
          for (int x=0; x < imgWidth; x++)
          {
            int pixel = p2[py++];
            // Fully transparent overlay pixels are skipped so the folder shows through them.
            if (colorModel.getAlpha(pixel) > 0)
              pixels[offset + x] = pixel;
          }
          offset += width;
        }
        MemoryImageSource mis = new MemoryImageSource(width, height, 
                                              pixels, 0, width);
        return Toolkit.getDefaultToolkit().createImage(mis);
      }
      else
        throw new InvalidParameterException();
    }
    catch (Exception E)
    {
      System.out.println(E);
      Thread.dumpStack();
      return null;
    }
  }
}
