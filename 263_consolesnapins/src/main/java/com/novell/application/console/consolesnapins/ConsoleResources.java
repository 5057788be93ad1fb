package com.novell.application.console.consolesnapins;

import com.novell.application.console.shell.D;

import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** A resource class for translations */
public class ConsoleResources
{
  /**
   * Loaded once when the class is first used; if the bundle is missing, class initialization fails
   * and no method here can be called.
   */
  private static final ResourceBundle res = ResourceBundle.getBundle(
    "com.novell.application.console.consolesnapins.resources.ConsoleResourceBundle");

    private static Font DEFAULT_FONT = null;

    /**
     * Lazily created and not synchronized, so two threads that start at once may each build a
     * font; the two are equal in value.
     */
    public static Font getDefaultFont()
    {
        if(DEFAULT_FONT == null)
        {
            DEFAULT_FONT = new Font("Dialog", Font.PLAIN, 11);
        }
        return DEFAULT_FONT;
    }

  /**
   * Missing keys are logged and rethrown. The D.assert_ guard rejects a null or empty name.
   */
  public static Object getObject(String name) throws MissingResourceException
  {
    //parameter checker
    D.assert_(name != null && !name.equals(""));
    
    //returned object
    Object object = null;
    
    try
    {
      //call resource bundle
      object = res.getObject(name);
    }
    catch(MissingResourceException e)
    {
      D.out("Missing resource, throwing exception to caller:" + name );
      throw e;
    }
    
    return object;
  }

  /**
   * The parameter is named defaultString but may be any Object, and it is returned as is when the
   * key is missing.
   */
  public static Object getObject(String name,Object defaultString) throws MissingResourceException
  {
    //parameter checker
    D.assert_(name != null && !name.equals(""));
    
    //returned object
    Object object = null;
    
    try
    {
      //call resource bundle
      object = res.getObject(name);
    }
    catch(MissingResourceException e)
    {
      D.out("Missing resource, returning default:" + name );
      
      //set default value
      object = defaultString;
    }
    
    return object;
  }


  public static String getString(String name) throws MissingResourceException
  {
    //parameter checker
    D.assert_(name != null && !name.equals(""));
    
    //returned object
    String stringValue = null;
    
    // A non-string value fails only the debug assertion; res.getString would then throw
    // ClassCastException, which is not caught here.
    try
    {
      //double check that this is a string resource
      D.assert_(res.getObject(name) instanceof String);

      //call resource bundle
      stringValue = res.getString(name);
    }
    catch(MissingResourceException e)
    {
      D.out("Missing resource, throwing exception to caller:" + name );
      throw e;
    }
    
    return stringValue;
  }

  /**
   * No exception for a missing key; the caller's default, which may be null, is returned.
   */
  public static String getString(String name,String defaultString)
  {
    //parameter checker
    D.assert_(name != null && !name.equals(""));
    
    //returned object
    String stringValue = null;
    
    try
    {
      //double check that this is a string resource
      D.assert_(res.getObject(name) instanceof String);

      //call resource bundle
      stringValue = res.getString(name);
    }
    catch(MissingResourceException e)
    {
      D.out("Missing resource, returning default:" + name );
      
      //set default string
      stringValue = defaultString;
    }
    
    return stringValue;
  }

  /**
   * Looks up images by classpath under the resources/images folder. The lookup uses the bundle
   * instance's class, so it resolves against that class's loader. Returns null if the file is not
   * found.
   */
  public static Image getImage(String resName)
  {
    //parameter checker
    D.assert_(resName != null && !resName.equals(""));

    //default return value is null
    Image i = null;

    //resource name
    String s = "/com/novell/application/console/consolesnapins/resources/images/" + resName;
    
    //get url path
    URL url =  res.getClass().getResource(s);

    //load image from toolkit
    if(url != null)
      i = Toolkit.getDefaultToolkit().getImage(url);

    //if image was not found, then give debug error message
    if(i == null)
      D.out("ConsoleResources::getImage, could not load image file:" + resName);
  
    
    //return the ref's results
    return i;

  }

  /**
   * Although the method declares MissingResourceException, a missing key falls back to Dialog
   * plain 11 and nothing is thrown.
   */
  public static Font getFont(String name) throws MissingResourceException
  {
    //parameter checker
    D.assert_(name != null && !name.equals(""));
    
    //returned object
    Font font = null;
    
    try
    {
      //double check that this is a font resource
      D.assert_(res.getObject(name) instanceof Font);

      //call resource bundle
      font = (Font)res.getObject(name);
    }
    catch(MissingResourceException e)
    {
      D.out("Missing resource:" + name );
      
      //set font to default
      font = getDefaultFont();
    }
    
    return font;
  }


  public static Font getFont(String name,Font defaultFont)
  {
    //parameter checker
    D.assert_(name != null && !name.equals(""));
    
    //returned object
    Font font = null;
    
    try
    {
      //double check that this is a font resource
      D.assert_(res.getObject(name) instanceof Font);

      //call resource bundle
      font = (Font)res.getObject(name);
    }
    catch(MissingResourceException e)
    {
      D.out("Missing resource:" + name );
      
      //set font to default
      font = defaultFont;
    }
    
    return font;
  }

  /**
   * A value of the wrong type still fails with ClassCastException; only a missing key falls back
   * to the default.
   */
  public static int getInt(String name,int defaultInt) 
  {
    //parameter checker
    D.assert_(name != null && !name.equals(""));
    
    //returned object
    int intValue = 0;
    
    try
    {
      //double check that this is an integer resource
      D.assert_(res.getObject(name) instanceof Integer);

      //call resource bundle
      intValue = ((Integer)res.getObject(name)).intValue();
    }
    catch(MissingResourceException e)
    {
      D.out("Missing resource, returning default passed in:" + name );
      
      //set default value
      intValue = defaultInt;
    }
    
    return intValue;
  }

  public static int getInt(String name) throws MissingResourceException
  {
    //parameter checker
    D.assert_(name != null && !name.equals(""));
    
    //returned object
    int intValue = 0;
    
    try
    {
      //double check that this is an integer resource
      D.assert_(res.getObject(name) instanceof Integer);

      //call resource bundle
      intValue = ((Integer)res.getObject(name)).intValue();
    }
    catch(MissingResourceException e)
    {
      D.out("Missing resource, throwing exception to caller:" + name );
      throw e;
    }
    
    return intValue;
  }

  
  /**
   * Same rules as getInt, applied to Float resources.
   */
  public static float getFloat(String name,float defaultFloat) 
  {
    //parameter checker
    D.assert_(name != null && !name.equals(""));
    
    //returned object
    float floatValue = 0;
    
    try
    {
      //double check that this is a float resource
      D.assert_(res.getObject(name) instanceof Float);

      //call resource bundle
      floatValue = ((Float)res.getObject(name)).floatValue();
    }
    catch(MissingResourceException e)
    {
      D.out("Missing resource, returning default passed in:" + name );
      
      //set default value
      floatValue = defaultFloat;
    }
    
    return floatValue;
  }

  public static float getFloat(String name) throws MissingResourceException
  {
    //parameter checker
    D.assert_(name != null && !name.equals(""));
    
    //returned object
    float floatValue = 0;
    
    try
    {
      //double check that this is a float resource
      D.assert_(res.getObject(name) instanceof Float);

      //call resource bundle
      floatValue = ((Float)res.getObject(name)).floatValue();
    }
    catch(MissingResourceException e)
    {
      D.out("Missing resource, throwing exception to caller:" + name );
      throw e;
    }
    
    return floatValue;
  }

}
