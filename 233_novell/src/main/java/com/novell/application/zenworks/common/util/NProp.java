/*
 * A Properties table that can be filled from a file or by copying the string entries of another
 * table, and written back to a file. mergeWithSystem copies the system properties into a new
 * table, lays this table's own entries over them, and installs the result as the system
 * properties.
 */
package com.novell.application.zenworks.common.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Properties;

/*
Properties that can be loaded from a file or from another Properties object, saved
to a file, and merged into the System properties with mergeWithSystem().
*/
public class NProp extends Properties
{

  public NProp()
  {
    super();
  }

  public NProp(Properties prop)
  {
    // The given table becomes the defaults, which getProperty consults but keys() does not list,
    // so mergeWithSystem and load(Properties) skip them.
    super(prop);
  }

  public NProp(String filename) throws IOException
  {
    super();
    try
    {
      load(filename);
    }
    catch (FileNotFoundException e)
    {
      /* a missing file leaves the properties empty */
    }
  }

  public NProp mergeWithSystem() throws SecurityException
  {
    NProp sysProp = new NProp();
    sysProp.load(System.getProperties());
    String theKey;
    String theValue;
    // Only this table's own keys are visited; each key is cast to String, so a non-String key
    // throws ClassCastException.
    Enumeration enumeration = keys();
    while (enumeration.hasMoreElements())
    {
      theKey = (String) enumeration.nextElement();
      if ((theValue = getProperty(theKey)) != null)
      {
        sysProp.put( theKey, theValue);
      }
    }
    System.setProperties(sysProp);
    return sysProp;
  }

  public void load(Properties prop)
  {
    String theKey;
    String theValue;
    Enumeration enumeration = prop.keys();
    while (enumeration.hasMoreElements())
    {
      theKey = (String) enumeration.nextElement();
      // getProperty returns null for a non-String value, so such entries are not copied.
      if ((theValue = prop.getProperty(theKey)) != null)
      {
        put( theKey, theValue);
      }
    }
  }

  public void load( String fileName) throws IOException, FileNotFoundException
  {
    FileInputStream fin = new FileInputStream(fileName);
    super.load(fin);
    fin.close();
  }

  public void save(String fileName, String theHeader) throws IOException
  {
    FileOutputStream fout = new FileOutputStream(fileName);
    super.save( fout, theHeader);
    fout.close();
  }

  public void save(String fileName) throws IOException
  {
    save(fileName, "NProp Persistant Properties");
  }

}
