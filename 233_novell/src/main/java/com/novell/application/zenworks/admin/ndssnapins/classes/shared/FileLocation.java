/*
 * Holds one file location, a path plus a server distinguished name, and converts it to and from
 * the NDS byte layout. Read decodes two length-prefixed UTF-16 strings from a shared buffer, path
 * first and then server. It returns the offset just past them, so a caller can decode several
 * locations one after another. getBytes encodes the same two strings in the same order. Read
 * strips a leading \\server\ prefix from the path and getBytes puts one back, so a read followed
 * by a write keeps the prefix form.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage.ZENImgWorkstationImage;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Used for NDS filelocation attibute
 * 
 */

public  class FileLocation
{
  /**
   * Path with any leading \\server\ part removed by Read; empty for an instance made with the
   * no-argument constructor.
   */
  public String path;
  public String serverDN;


  public FileLocation()
  {
    path = "";
    serverDN = "";
  }


  public FileLocation(String sdn,String p)
  {
    path = p;
    serverDN = sdn;
  }


  /**
   * reads bytes from the database and converts it to usable data
   *
   */
  public int Read(byte [] buffer,int index)
  {
    int strLength = 0;
    int tmpInt = 0;

    // NUINT16
    tmpInt = 0;
    // The length is a little-endian 16-bit byte count: the byte at index is the low byte and index
    // + 1 the high byte, so bytes 0A 00 give 10 bytes, that is 5 characters.
    tmpInt = buffer[ index + 1 ];
    tmpInt = tmpInt & 0xff;
    tmpInt = tmpInt << 8;
    strLength = strLength | tmpInt;

    tmpInt = 0;
    tmpInt = buffer[ index + 0 ];
    tmpInt = tmpInt & 0xff;
    strLength = strLength | tmpInt;

    index += 2;

    if ( strLength > 0 )
    {
      byte[] tempBytes = new byte[ strLength ];
      System.arraycopy(buffer,index,tempBytes,0,strLength);

      // The stored characters are little-endian UTF-16 while readChar reads big-endian, so each
      // byte pair is swapped first; for example 41 00 becomes 00 41 and reads as 'A'.
      flipBytes( tempBytes,0,strLength );

      index += strLength;

      ByteArrayInputStream bais = new ByteArrayInputStream( tempBytes );
      NDataInputStream dis = new NDataInputStream( bais );

      char [] tempBuffer = new char[ strLength / 2 ];

      try {
        for ( int i = 0; i < strLength / 2; i ++ )
        {
          tempBuffer[ i ] = dis.readChar();
        }
      }
      catch ( IOException e ) {}

      path =  new String( tempBuffer );
    }
    else
    {
      path = new String();
    }

    // cut off beginning '\\' if present
    if (path.startsWith("\\\\")) {
    	// For \\SRV\images\a.zmg the next backslash after the two leading ones is at 5, leaving
    	// images\a.zmg; without a further backslash the path is kept whole.
    	int i = path.indexOf('\\', 2);
    	if (i != -1)
    		path = path.substring(i+1);
    }

    // NUINT16
    strLength = 0;
    // The server string follows the path at the updated index and is decoded the same way.
    tmpInt = 0;
    tmpInt = buffer[ index + 1 ];
    tmpInt = tmpInt & 0xff;
    tmpInt = tmpInt << 8;
    strLength = strLength | tmpInt;

    tmpInt = 0;
    tmpInt = buffer[ index + 0 ];
    tmpInt = tmpInt & 0xff;
    strLength = strLength | tmpInt;

    index += 2;

    if ( strLength > 0 )
    {
      byte[] tempBytes = new byte[ strLength ];
      System.arraycopy(buffer,index,tempBytes,0,strLength);

      flipBytes( tempBytes,0,strLength );

      index += strLength;

      ByteArrayInputStream bais = new ByteArrayInputStream( tempBytes );
      NDataInputStream dis = new NDataInputStream( bais );

      char [] tempBuffer = new char[ strLength / 2 ];

      try {
        for ( int i = 0; i < strLength / 2; i ++ )
        {
          tempBuffer[ i ] =  dis.readChar();
        }
        dis.close();
      }
      catch ( IOException e ) {}

     serverDN =  new String( tempBuffer );
    }
    else
    {
      serverDN = new String();
    }

    // Offset just past the server string, where the next location's bytes begin.
    return index;
  }

  // ** Read cuts off the \\servername\ from the path,
  // **   so the path can't be written back as is;
  // **   the server's short name is placed in front of it again.
  //  -- e.g. path is \images\image.zmg

  /**
   * returns bytes to write to dest for this filelocation
   *
   */
  public byte[] getBytes()
  {
    // Rebuilds the \\server\ prefix that Read removed from the short name of serverDN, so
    // images\a.zmg with short name SRV becomes \\SRV\images\a.zmg.
    String tempPath = "\\\\" + ZENImgWorkstationImage.getShortName( serverDN ) + "\\" + path;
  	byte [] pathBytes = ImageUtilities.getString(tempPath);
  	byte [] serverBytes = ImageUtilities.getString(serverDN);

    // Path comes first and server second, the order Read expects.
    byte [] completeBytes = new byte[ pathBytes.length + serverBytes.length ];

    System.arraycopy( pathBytes,0,completeBytes,0,pathBytes.length );

    System.arraycopy( serverBytes,0,completeBytes,pathBytes.length,serverBytes.length );

  	return completeBytes;
  }

  public String toString()
  {
    StringBuffer rstring = new StringBuffer( "File Location: " );
    rstring.append( "path = " ).append( path ).append( "\n" );
    rstring.append( "\tserverDN = " ).append( serverDN ).append( "\n" );
    return rstring.toString();
  }

  public static void dumpBytes( byte [] bytes )
  {
    for ( int i = 0; i < bytes.length; i++ )
    {
        int iVal = bytes[i] ;
    }
  }


  /**
   * Swaps each adjacent byte pair in the range; length must be even for the last swap to stay
   * inside the array.
   */
  public static void flipBytes( byte [] bytes, int startAt, int length )
  {
    byte temp;
    for ( int i = startAt; i < startAt + length; i+=2 )
    {
      temp = bytes[i];
      bytes[i] = bytes[i + 1];
      bytes[i + 1] = temp;
    }
  }
}
