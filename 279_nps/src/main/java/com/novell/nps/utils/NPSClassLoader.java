/*
 * Loads classes from a list of directories and jar or zip files, with the given loader as parent.
 * Every constructor and addPaths overload splits its input on the platform path separator into
 * trimmed, non-empty entries kept in order. When the parent cannot supply a class, ClassLoader
 * calls findClass, which asks findClassInPath to search the entries in order. The first entry
 * holding the class file supplies its bytes, which are defined and linked.
 */
package com.novell.nps.utils;

import com.novell.nps.debug.Debug;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class NPSClassLoader extends ClassLoader {
  private static final String DT = "NPSClassLoader";
  /**
   * Entries are searched in insertion order; duplicates are kept and simply searched again.
   */
  private Vector m_vPaths;
  private static final String CLASS_EXTENSION = ".class";
  
  public NPSClassLoader( String sPath, ClassLoader classloader ) {
    super( classloader );
    m_vPaths = new Vector();
    addPaths( sPath );
  }

  public NPSClassLoader( String[] saPaths, ClassLoader classloader ) {
    super( classloader );
    m_vPaths = new Vector();
    addPaths( saPaths );
  }

  public NPSClassLoader( Vector vPaths, ClassLoader classloader ) {
    super( classloader );
    m_vPaths = new Vector();
    addPaths( vPaths );
  }

  public NPSClassLoader( Enumeration ePaths, ClassLoader classloader ) {
    super( classloader );
    m_vPaths = new Vector();
    addPaths( ePaths );
  }

  /**
   * Reached from ClassLoader.loadClass only after the parent fails; a null result from the path
   * search becomes ClassNotFoundException.
   */
  protected Class findClass( String sClassName ) throws ClassNotFoundException {    
    Class classRet = null;

    classRet = findClassInPath( sClassName );
    if ( null == classRet ) {
      Debug.log( DT, 1, "----- NPSClassLoader Failed to Load: " + sClassName );
      throw new ClassNotFoundException();
    }

    return classRet;
  }

  /**
   *  Add paths to the list of paths this class uses when looking for classes.
   *
   *  Paths can be files or directories, or any combination, separated by the
   *  platform path separator.
   **/
  public void addPaths( String sPaths ) {
    addParsedPaths( sPaths );
  }

  public void addPaths( String[] saPaths ) {
    for ( int i = 0; i < saPaths.length; i++ ) {
      addParsedPaths( saPaths[i] );
    }
  }

  public void addPaths( Vector vPaths ) {
    addPaths( vPaths.elements() );
  }

  public void addPaths( Enumeration ePaths ) {
    while ( ePaths.hasMoreElements() ) {
      addParsedPaths( ePaths.nextElement().toString() );
    }
  }

  /**
   * With ':' as separator, "a.jar: :lib" adds a.jar, passes the blank middle entry to addPath,
   * which drops it, then adds lib after the loop. A trailing separator leaves an empty tail, which
   * addPath also drops.
   */
  void addParsedPaths( String sPaths ) {
    int iBegin = 0;
    int iEnd = sPaths.indexOf( File.pathSeparatorChar, iBegin );
    
    // The loop ends once no separator remains; everything after the last separator is then
    // added as a single entry.
    while ( 0 <= iEnd && sPaths.length() > iBegin ) {
      addPath( sPaths.substring( iBegin, iEnd ) );
      iBegin = iEnd + 1;
      iEnd = sPaths.indexOf( File.pathSeparatorChar, iBegin );
    }
    addPath( sPaths.substring( iBegin ) );
  }
  
  public void addPath( String sPath ) {
    // Blank or whitespace-only entries are dropped, and kept entries are stored trimmed.
    if(0 < sPath.trim().length() ) {
      m_vPaths.addElement( sPath.trim() );
    }    
  }
  
  protected Class findClassInPath( String sClassName ) {
    Class classResult = null;

    byte[] baResult  = null;
    InputStream inputStreamClass;
    int iPos;
    byte[] baBuff;
    int iRead;
    
    Enumeration ePaths = m_vPaths.elements();
    // With no paths the loop below is skipped and null is returned.
    if(! ePaths.hasMoreElements() ) {
      Debug.log( DT, 1, "No Paths spcified for NPSClassLoader to use!" );
    }
    while( ePaths.hasMoreElements() ) {
      // Paths that do not exist on disk are skipped without a message.
      File fPath = new File( ePaths.nextElement().toString() );
      baResult = null;  
      if( fPath.exists() ) {
        if( fPath.isDirectory() ) {
          // Inside a directory, package dots become file separators: com.x.Y is read from
          // dir/com/x/Y.class.
          File fClass = new File( fPath.getAbsolutePath(), sClassName.replace( '.', File.separatorChar ) + CLASS_EXTENSION );
          if( fClass.exists() ) {
            try {
              inputStreamClass = new FileInputStream( fClass );
              // The array is sized from available() before the 1024-byte chunked reads copy into
              // it.
              baResult = new byte[inputStreamClass.available()];
              baBuff = new byte[1024];
              iPos = 0;
              while( - 1 != ( iRead = inputStreamClass.read( baBuff ) ) ) {
                System.arraycopy( baBuff, 0, baResult, iPos, iRead );
                iPos += iRead;
              }
            } catch ( Exception e ) {}
          }
        } else {
          // Any existing path that is not a directory is opened as a zip archive, whose entry
          // names always use '/' whatever the platform. Exceptions are swallowed and the search
          // moves to the next entry.
          try {          	
            ZipFile zfJar = new ZipFile( fPath );
            ZipEntry zeClass = zfJar.getEntry( sClassName.replace( '.', '/' ) + CLASS_EXTENSION );
            if ( null != zeClass ) {
              inputStreamClass = zfJar.getInputStream( zeClass );
              baResult = new byte[inputStreamClass.available()];
              baBuff = new byte[1024];
              iPos = 0;
              while( - 1 != ( iRead = inputStreamClass.read( baBuff ) ) ) {
                System.arraycopy( baBuff, 0, baResult, iPos, iRead );
                iPos += iRead;
              }
            }
            zfJar.close();
          } catch ( Exception e ) {}
        }
      }
      
      if( null != baResult ) {
        // A null name lets defineClass take the class name from the bytes. resolveClass links it,
        // and the loop stops at the first hit, so earlier paths shadow later ones.
        classResult = defineClass( null, baResult, 0, baResult.length );
        resolveClass( classResult );
        break; // exit path loop!
      }
    }
    
    return classResult;
  }
}
