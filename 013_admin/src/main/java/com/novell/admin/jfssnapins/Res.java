/*
 * Gives the package one static entry point to the localized Resources bundle and to its images.
 * The string constants are bundle keys, read back through getString, getObject, getSize and
 * getInt, which differ only in how they cast the value found. Images come by two routes.
 * getImageIcon and getCachedImage go through an ImageLoader rooted at the bundle's IMAGE_PATH
 * entry and keep their results in two static caches. getImage reads an absolute classpath resource
 * through the owner's class and can block until the image has loaded. All state is static and is
 * built when the class is first initialized.
 */
package com.novell.admin.jfssnapins;

import com.novell.admin.common.ui.ImageCache;
import com.novell.admin.common.ui.ImageLoader;

import java.awt.Dimension;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;
import java.util.Hashtable;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;

final class Res
{
	/**
	 * Must stay above imageLoader: static fields are initialized in textual order, and the
	 * imageLoader initializer calls getString, which would find res still null if this line came
	 * later.
	 */
	private static final ResourceBundle res = ResourceBundle.getBundle(new String("com.novell.admin.jfssnapins.Resources")); // $NON-NLS-1$
	/**
	 * The root path comes from the bundle entry IMAGE_PATH, so a bundle without that key makes
	 * initialization of this class fail with the MissingResourceException from
	 * ResourceBundle.getString.
	 */
	private static final ImageLoader imageLoader = new ImageLoader(getString("IMAGE_PATH")); 
  	/**
  	 * Image store that getCachedImage consults under the image name before the loader is asked.
  	 */
  	private static final ImageCache cache = new ImageCache(4);
  	/**
  	 * ImageIcon wrappers keyed by the same names, so repeated getImageIcon calls return one icon
  	 * instance; 4 is only the Hashtable's initial capacity and it grows as entries are added.
  	 */
  	private static final Hashtable imageIconCache = new Hashtable(4);
  	/**
  	 * Each constant holds a key of the Resources bundle for getString or one of the typed lookups
  	 * below; changing a value without the matching bundle entry makes the lookup throw
  	 * MissingResourceException.
  	 */
  	public static final String CANCEL = "CANCEL"; 
  	public static final String LINE_WIDTH = "LINE_WIDTH"; 
  	public static final String CUT = "CUT"; 
  	public static final String COPY = "COPY"; 
  	public static final String PASTE = "PASTE"; 
  	public static final String JFS_EDITMENU_SNAPIN = "JFS_EDITMENU_SNAPIN"; 
  	public static final String DISPLAY_DESC = "DISPLAY_DESC"; 
  	public static final String EXTEND_DESC = "EXTEND_DESC"; 
  	public static final String DISPLAY_NAME = "DISPLAY_NAME"; 
  	public static final String EXTEND_NAME = "EXTEND_NAME"; 
  	public static final String NAMING_FAILURE = "NAMING_FAILURE"; 
  	public static final String INVALID_PATTERN = "INVALID_PATTERN";
  	public static final String FILE_MENU_SNAPIN_NAME = "FILE_MENU_SNAPIN_NAME";
    public static final String NEW_MENU_SNAPIN_NAME = "NEW_MENU_SNAPIN_NAME";
    public static final String EDIT_MENU_SNAPIN_NAME = "EDIT_MENU_SNAPIN_NAME";
    public static final String VIEW_MENU_SNAPIN_NAME = "VIEW_MENU_SNAPIN_NAME";
    public static final String POPUP_MENU_SNAPIN_NAME = "POPUP_MENU_SNAPIN_NAME";
    public static final String FILE_MENU_SNAPIN_DESC = "FILE_MENU_SNAPIN_DESC";
    public static final String NEW_MENU_SNAPIN_DESC = "NEW_MENU_SNAPIN_DESC";
    public static final String EDIT_MENU_SNAPIN_DESC = "EDIT_MENU_SNAPIN_DESC";
    public static final String VIEW_MENU_SNAPIN_DESC = "VIEW_MENU_SNAPIN_DESC";
    public static final String POPUP_MENU_SNAPIN_DESC = "POPUP_MENU_SNAPIN_DESC";
    public static final String CANT_MOVE_SAME_PLACE = "CANT_MOVE_SAME_PLACE"; 
    public static final String EDIT = "EDIT";
    public static final String REFRESH = "REFRESH";
    public static final String DELETE = "DELETE";
    public static final String RENAME = "RENAME";
    public static final String DELETE_IMAGE = "DELETE_IMAGE";
    public static final String DELETE_IMAGE_SIZE = "DELETE_IMAGE_SIZE";
    public static final String MOVE_IMAGE = "MOVE_IMAGE";
    public static final String MOVE_IMAGE_SIZE = "MOVE_IMAGE_SIZE";
    public static final String COPY_IMAGE = "COPY_IMAGE";
    public static final String COPY_IMAGE_SIZE = "COPY_IMAGE_SIZE";
    public static final String OK = "OK";
    public static final String HELP = "HELP";
    public static final String BORDER_GAP = "BORDER_GAP";
    public static final String NAME_DLG_SIZE = "NAME_DLG_SIZE";
    public static final String COPY_DLG_SIZE = "COPY_DLG_SIZE";
    public static final String COPY_CANVAS = "COPY_CANVAS";
    public static final String DELETE_DLG_SIZE = "DELETE_DLG_SIZE";
    public static final String MOVE_DLG_SIZE = "MOVE_DLG_SIZE";
    public static final String SELECTION_FAILED = "SELECTION_FAILED";
    public static final String DELETION_FAILURES = "DELETION_FAILURES";
    public static final String DELETION_FAILURE = "DELETION_FAILURE";
    public static final String RENAME_FAILURE = "RENAME_FAILURE";
    public static final String NEW_FAILURE = "NAME_FAILURE";
    public static final String MOVE_FAILURES = "MOVE_FAILURES";
    public static final String MOVE_FAILURE = "MOVE_FAILURE";
    public static final String COPY_FAILURES = "COPY_FAILURES";
    public static final String COPY_FAILURE = "COPY_FAILURE";
    public static final String NEW_FOLDER = "NEW_FOLDER";
    public static final String POPUP_NEW_FOLDER = "POPUP_NEW_FOLDER";
    public static final String DELETE_READONLY_QRY = "DELETE_READONLY_QRY";
    public static final String DUPLICATE_FILE = "DUPLICATE_FILE";
    public static final String DUPLICATE_FOLDER = "DUPLICATE_FOLDER";
    public static final String COPYING = "COPYING";
    public static final String MOVING = "MOVING";
    public static final String DELETING = "DELETING";
    public static final String TO_PATTERN = "TO_PATTERN";
    public static final String DELETE_FROM_PATTERN = "DELETE_FROM_PATTERN";
    public static final String NEW_FAILURE_VETO_MSG = "NEW_FAILURE_VETO_MSG";
    public static final String FILE_SNAPIN_LOCATION = "FILE_SNAPIN_LOCATION";
    public static final String NEW_SNAPIN_LOCATION = "NEW_SNAPIN_LOCATION";
    public static final String NEW_SNAPIN_SUB_LOCATION = "NEW_SNAPIN_SUB_LOCATION";
    public static final String EDIT_SNAPIN_LOCATION = "EDIT_SNAPIN_LOCATION";
    public static final String VIEW_SNAPIN_LOCATION = "VIEW_SNAPIN_LOCATION";
    public static final String FILE_MULTI_VETO_DELETE_ERR_PATTERN = "FILE_MULTI_VETO_DELETE_ERR_PATTERN";
    public static final String FILE_SINGLE_VETO_DELETE_ERR_PATTERN = "FILE_SINGLE_VETO_DELETE_ERR_PATTERN";
    public static final String FILE_SOLE_VETO_DELETE_ERR_PATTERN = "FILE_SOLE_VETO_DELETE_ERR_PATTERN";
    public static final String FILE_MULTI_UNKNOWN_DELETE_ERR_PATTERN = "FILE_MULTI_UNKNOWN_DELETE_ERR_PATTERN";
    public static final String FILE_SINGLE_UNKNOWN_DELETE_ERR_PATTERN = "FILE_SINGLE_UNKNOWN_DELETE_ERR_PATTERN";
    public static final String FILE_SOLE_UNKNOWN_DELETE_ERR_PATTERN = "FILE_SOLE_UNKNOWN_DELETE_ERR_PATTERN";
    public static final String FOLDER_MULTI_VETO_DELETE_ERR_PATTERN = "FOLDER_MULTI_VETO_DELETE_ERR_PATTERN";
    public static final String FOLDER_SINGLE_VETO_DELETE_ERR_PATTERN = "FOLDER_SINGLE_VETO_DELETE_ERR_PATTERN";
    public static final String FOLDER_SOLE_VETO_DELETE_ERR_PATTERN = "FOLDER_SOLE_VETO_DELETE_ERR_PATTERN";
    public static final String FOLDER_MULTI_UNKNOWN_DELETE_ERR_PATTERN = "FOLDER_MULTI_UNKNOWN_DELETE_ERR_PATTERN";
    public static final String FOLDER_SINGLE_UNKNOWN_DELETE_ERR_PATTERN = "FOLDER_SINGLE_UNKNOWN_DELETE_ERR_PATTERN";
    public static final String FOLDER_SOLE_UNKNOWN_DELETE_ERR_PATTERN = "FOLDER_SOLE_UNKNOWN_DELETE_ERR_PATTERN";
    public static final String FILE_MULTI_VETO_MOVE_ERR_PATTERN = "FILE_MULTI_VETO_MOVE_ERR_PATTERN";
    public static final String FILE_SINGLE_VETO_MOVE_ERR_PATTERN = "FILE_SINGLE_VETO_MOVE_ERR_PATTERN";
    public static final String FILE_SOLE_VETO_MOVE_ERR_PATTERN = "FILE_SOLE_VETO_MOVE_ERR_PATTERN";
    public static final String FILE_MULTI_UNKNOWN_MOVE_ERR_PATTERN = "FILE_MULTI_UNKNOWN_MOVE_ERR_PATTERN";
    public static final String FILE_SINGLE_UNKNOWN_MOVE_ERR_PATTERN = "FILE_SINGLE_UNKNOWN_MOVE_ERR_PATTERN";
    public static final String FILE_SOLE_UNKNOWN_MOVE_ERR_PATTERN = "FILE_SOLE_UNKNOWN_MOVE_ERR_PATTERN";
    public static final String FILE_MULTI_DISPLAY_MOVE_ERR_PATTERN = "FILE_MULTI_DISPLAY_MOVE_ERR_PATTERN";
    public static final String FILE_SINGLE_DISPLAY_MOVE_ERR_PATTERN = "FILE_SINGLE_DISPLAY_MOVE_ERR_PATTERN";
    public static final String FILE_SOLE_DISPLAY_MOVE_ERR_PATTERN = "FILE_SOLE_DISPLAY_MOVE_ERR_PATTERN";
    public static final String FOLDER_MULTI_VETO_MOVE_ERR_PATTERN = "FOLDER_MULTI_VETO_MOVE_ERR_PATTERN";
    public static final String FOLDER_SINGLE_VETO_MOVE_ERR_PATTERN = "FOLDER_SINGLE_VETO_MOVE_ERR_PATTERN";
    public static final String FOLDER_SOLE_VETO_MOVE_ERR_PATTERN = "FOLDER_SOLE_VETO_MOVE_ERR_PATTERN";
    public static final String FOLDER_MULTI_UNKNOWN_MOVE_ERR_PATTERN = "FOLDER_MULTI_UNKNOWN_MOVE_ERR_PATTERN";
    public static final String FOLDER_SINGLE_UNKNOWN_MOVE_ERR_PATTERN = "FOLDER_SINGLE_UNKNOWN_MOVE_ERR_PATTERN";
    public static final String FOLDER_SOLE_UNKNOWN_MOVE_ERR_PATTERN = "FOLDER_SOLE_UNKNOWN_MOVE_ERR_PATTERN";
    public static final String FOLDER_MULTI_DISPLAY_MOVE_ERR_PATTERN = "FOLDER_MULTI_DISPLAY_MOVE_ERR_PATTERN";
    public static final String FOLDER_SINGLE_DISPLAY_MOVE_ERR_PATTERN = "FOLDER_SINGLE_DISPLAY_MOVE_ERR_PATTERN";
    public static final String FOLDER_SOLE_DISPLAY_MOVE_ERR_PATTERN = "FOLDER_SOLE_DISPLAY_MOVE_ERR_PATTERN";
    public static final String FILE_MULTI_VETO_COPY_ERR_PATTERN = "FILE_MULTI_VETO_COPY_ERR_PATTERN";
    public static final String FILE_SINGLE_VETO_COPY_ERR_PATTERN = "FILE_SINGLE_VETO_COPY_ERR_PATTERN";
    public static final String FILE_SOLE_VETO_COPY_ERR_PATTERN = "FILE_SOLE_VETO_COPY_ERR_PATTERN";
    public static final String FILE_MULTI_UNKNOWN_COPY_ERR_PATTERN = "FILE_MULTI_UNKNOWN_COPY_ERR_PATTERN";
    public static final String FILE_SINGLE_UNKNOWN_COPY_ERR_PATTERN = "FILE_SINGLE_UNKNOWN_COPY_ERR_PATTERN";
    public static final String FILE_SOLE_UNKNOWN_COPY_ERR_PATTERN = "FILE_SOLE_UNKNOWN_COPY_ERR_PATTERN";
    public static final String FILE_MULTI_DISPLAY_COPY_ERR_PATTERN = "FILE_MULTI_DISPLAY_COPY_ERR_PATTERN";
    public static final String FILE_SINGLE_DISPLAY_COPY_ERR_PATTERN = "FILE_SINGLE_DISPLAY_COPY_ERR_PATTERN";
    public static final String FILE_SOLE_DISPLAY_COPY_ERR_PATTERN = "FILE_SOLE_DISPLAY_COPY_ERR_PATTERN";
    public static final String FOLDER_MULTI_VETO_COPY_ERR_PATTERN = "FOLDER_MULTI_VETO_COPY_ERR_PATTERN";
    public static final String FOLDER_SINGLE_VETO_COPY_ERR_PATTERN = "FOLDER_SINGLE_VETO_COPY_ERR_PATTERN";
    public static final String FOLDER_SOLE_VETO_COPY_ERR_PATTERN = "FOLDER_SOLE_VETO_COPY_ERR_PATTERN";
    public static final String FOLDER_MULTI_UNKNOWN_COPY_ERR_PATTERN = "FOLDER_MULTI_UNKNOWN_COPY_ERR_PATTERN";
    public static final String FOLDER_SINGLE_UNKNOWN_COPY_ERR_PATTERN = "FOLDER_SINGLE_UNKNOWN_COPY_ERR_PATTERN";
    public static final String FOLDER_SOLE_UNKNOWN_COPY_ERR_PATTERN = "FOLDER_SOLE_UNKNOWN_COPY_ERR_PATTERN";
    public static final String FOLDER_MULTI_DISPLAY_COPY_ERR_PATTERN = "FOLDER_MULTI_DISPLAY_COPY_ERR_PATTERN";
    public static final String FOLDER_SINGLE_DISPLAY_COPY_ERR_PATTERN = "FOLDER_SINGLE_DISPLAY_COPY_ERR_PATTERN";
    public static final String FOLDER_SOLE_DISPLAY_COPY_ERR_PATTERN = "FOLDER_SOLE_DISPLAY_COPY_ERR_PATTERN";
    public static final String RENAME_FAILURE_UNKNOWN_FILE_MSG = "RENAME_FAILURE_UNKNOWN_FILE_MSG";
    public static final String RENAME_FAILURE_UNKNOWN_FOLDER_MSG = "RENAME_FAILURE_UNKNOWN_FOLDER_MSG";
    public static final String RENAME_FAILURE_VETO_FILE_MSG = "RENAME_FAILURE_VETO_FILE_MSG";
    public static final String RENAME_FAILURE_VETO_FOLDER_MSG = "RENAME_FAILURE_VETO_FOLDER_MSG";
    public static final String RENAME_FAILURE_ALREADY_EXISTS = "RENAME_FAILURE_ALREADY_EXISTS";
    public static final String NEW_FAILURE_UNKNOWN_MSG = "NEW_FAILURE_UNKNOWN_MSG";
    public static final String NEW_FAILURE_ALREADY_EXISTS = "NEW_FAILURE_ALREADY_EXISTS";
    public static final String READONLY_MSG_PATTERN = "READONLY_MSG_PATTERN";
    public static final String TRANSACTIONAL_MSG_PATTERN = "TRANSACTIONAL_MSG_PATTERN";
    public static final String TRANSACTIONAL_RENAME_MSG_PATTERN = "TRANSACTIONAL_RENAME_MSG_PATTERN";
    public static final String TRANSACTIONAL_MOVE_MSG_PATTERN = "TRANSACTIONAL_MOVE_MSG_PATTERN";
    public static final String COPYOVER_FILE_MSG_PATTERN = "COPYOVER_FILE_MSG_PATTERN";
    public static final String COPYOVER_FOLDER_MSG_PATTERN = "COPYOVER_FOLDER_MSG_PATTERN";
    public static final String MOVEOVER_FOLDER_MSG_PATTERN = "MOVEOVER_FOLDER_MSG_PATTERN";
    public static final String RENAME_TITLE = "RENAME_TITLE";
    public static final String RENAME_LABEL = "RENAME_LABEL";
    public static final String NEW_TITLE = "NEW_TITLE";
    public static final String NEW_LABEL = "NEW_LABEL";
    public static final String STOP_OPERATION = "STOP_OPERATION";
    public static final String ARE_YOU_SURE_MSG = "ARE_YOU_SURE_MSG";
    public static final String CONFIRM_DELETE = "CONFIRM_DELETE";
    public static final String CONFIRM_MULTI_DELETE = "CONFIRM_MULTI_DELETE";
    public static final String IMAGE_PATH = "IMAGE_PATH";
    public static final String CANT_MOVE_FILE = "CANT_MOVE_FILE"; 
    public static final String CANT_MOVE_FOLDER = "CANT_MOVE_FOLDER";
    public static final String CANT_COPY_FILE = "CANT_COPY_FILE"; 
    public static final String CANT_COPY_FOLDER = "CANT_COPY_FOLDER";
	
	/**
	 * Throws ResourceBundle's MissingResourceException when the key is absent rather than
	 * returning null, so a key used here must exist in the bundle.
	 */
	static String
	getString(String key)
	{
		return res.getString(key);
	}
	
	/**
	 * Returns the raw bundle value, which lets callers read entries that are not strings; getSize
	 * and getInt are cast wrappers around this same lookup.
	 */
	static Object
	getObject(String key)
	{
		return res.getObject(key);
	}
	
	/**
	 * The bundle value must be a java.awt.Dimension; any other type throws ClassCastException, and
	 * a missing key throws MissingResourceException.
	 */
	static Dimension
	getSize(String key)
	{
		return (Dimension)res.getObject(key);
	}
	
	/**
	 * The entry must be an Integer object whose unboxed value is returned; a number stored as text
	 * fails with ClassCastException rather than being parsed.
	 */
	static int
	getInt(String key)
	{
		return ((Integer)res.getObject(key)).intValue();
	}
	
	/**
	 * Checks the icon cache first, then falls back to getCachedImage and wraps the result, so the
	 * first call for a name loads the image and later calls return the same ImageIcon. A name that
	 * fails to load is not cached and is tried again on each call.
	 */
	public static ImageIcon
	getImageIcon(String name)
	{
		ImageIcon icon = (ImageIcon)imageIconCache.get(name);
  		if(icon == null)
  		{
			// If the image could not be loaded, getCachedImage returns null and no icon is
			// built or cached for it.
			Image image = getCachedImage(name);
			if(image == null)
				return null;
			icon = new ImageIcon(image);
			imageIconCache.put(name, icon);
  		}
  		return icon;
	}
	
	/**
	 * Looks the name up in the image cache and, on a miss, asks the ImageLoader. Only a non-null
	 * result is added, so a failed load returns null and is retried on the next call.
	 */
	public static Image
	getCachedImage(String name)
	{
		Image image = cache.find(name);
		if(image == null)
		{
			image = imageLoader.get(name);
			if(image != null)
				cache.add(image, name);
		}
		return image;
	}		
	
	/**
	* Attempt to load the named image.  If successful, return it, 
	* otherwise return null.
	* Unless async is set, blocks until the image has been prepared.
	*/
	public static Image
	getImage(Object owner, String name, boolean async)
	{
		Image image=null;
		java.net.URL url = null;
		
		// The leading slash makes the path absolute, so getResource resolves it from the root of
		// the owner class's loader rather than relative to the owner's package.
		String sfolder = "/com/novell/admin/jfssnapins/images/";
		sfolder += name;
		
		// A name with no matching resource gives a null url; the getContent call below then
		// throws, and the catch turns that into a null result.
		url = owner.getClass().getResource(sfolder);
		
		try
		{ 
		    // URL.getContent must yield an ImageProducer for the cast to succeed; other content
		    // types and I/O errors likewise reach the catch and return null.
		    image  = Toolkit.getDefaultToolkit().createImage((java.awt.image.ImageProducer) url.getContent()); 
		}
		catch(Exception e)
		{
			return null;
		}		
		
		// In async mode the image is returned at once and may still be loading, so callers must
		// cope with an image that is not yet fully prepared.
		if(!async)
		{
			// Under the ImageObserver contract, returning false tells the toolkit no more updates
			// are wanted; this observer keeps asking for updates until an ABORT or ERROR flag
			// arrives.
			ImageObserver observer =  new ImageObserver()
			{
				public boolean 
				imageUpdate(Image img, int infoflags, int x, int y, int w, int h)
				{
					boolean done = ((infoflags & (ImageObserver.ABORT | 
										  ImageObserver.ERROR)) > 0);
				
					return !done; /* if done is true return false else return true */
				}
			};
			
			// prepareImage returns true only once the image is fully prepared, and the -1, -1
			// arguments request its natural size. An image that aborts or errors never reaches
			// that state, so it is detected inside the loop and null is returned.
			while(image != null && !Toolkit.getDefaultToolkit().prepareImage(image, -1, -1, observer))
			{
				// checkImage reports the status flags gathered so far without starting another
				// load; either failure flag ends the wait with null instead of polling forever.
				if((Toolkit.getDefaultToolkit().checkImage(image, -1, -1, observer) &
						(ImageObserver.ABORT | ImageObserver.ERROR)) != 0)
					return null;
				try
				{
				  // Polls every 15 milliseconds; an interrupt is caught and the loop goes on, so
				  // the wait ends on full preparation or a failure flag.
				  Thread.sleep(15);
				}
				catch(InterruptedException ie){}
			}
		}
		
		// Reached when async is set or when preparation has finished, so in synchronous mode the
		// returned image is fully loaded.
		return image;
	}
}
