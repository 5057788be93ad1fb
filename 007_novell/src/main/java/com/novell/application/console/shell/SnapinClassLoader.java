package com.novell.application.console.shell;

import com.novell.application.console.snapinresource.SnapinResourceURLStreamHandler;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Also acts as the URL handler factory, so "snapinresource" URLs built in getResource can be
 * opened through this loader.
 */
public class SnapinClassLoader extends ClassLoader implements URLStreamHandlerFactory {

	/**
	 * Shared by all instances; filled only by visualCafeDebugLoadClass and loadClassFromClassPath.
	 */
	private static Hashtable snapinclasses = new Hashtable();
	public static final String snapinResourceProtocol = "snapinresource";

	/**
	 * Built once, on first need, from the current locale, and shared by all instances.
	 */
	private static String ignoreSuffixes[] = null;

	// Hashtable of path file names and CachedZipFile objects.
	private Hashtable zipCache = new Hashtable();
	/**
	 * Maps each entry name seen in an opened jar to that jar's path; when two jars hold the same
	 * name, the jar opened last wins.
	 */
	private Hashtable nounsCache = new Hashtable( 5000 );
	private Vector snapinPathFiles = new Vector();
	/**
	 * Remembers every path ever added, so a jar dropped from snapinPathFiles after being opened is
	 * never queued again.
	 */
	private Hashtable historyFiles = new Hashtable( 100 );

	private ClassLoader consoleOneLoader = this.getClass().getClassLoader();
	private String thisClassName = this.getClass().getName();

	/**
	 * Returns false for a path already added, even if it has since left the search list.
	 */
	public boolean addSnapinPathFile( String fullPathToSnapin ) {
		// Jars are not opened here; that happens lazily in getSnapinEntryBytes().

		// If file name hasn't been on the list, add to path files list.
		if ( !historyFiles.containsKey( fullPathToSnapin ) ) {
			snapinPathFiles.addElement( fullPathToSnapin );
			historyFiles.put( fullPathToSnapin, fullPathToSnapin );
			return true;
		}
		return false;
	}

	/**
	 * Returns null for any other protocol, which leaves that protocol to the platform's default
	 * handler.
	 */
	public URLStreamHandler createURLStreamHandler( String protocol ) {
		if ( protocol.equals( SnapinClassLoader.snapinResourceProtocol ) ) {
			return new SnapinResourceURLStreamHandler( this );
		}
		else {
			return null;
		}
	}

	public URL getResource( String resourceName ) {

		URL url = null;

		// First let's check the System ClassLoader.
		url = ClassLoader.getSystemResource( resourceName );
		if ( url != null ) {
			return url;
		}

		// Check consoleOne's classloader.
		if ( consoleOneLoader != null ) {
			url = consoleOneLoader.getResource( resourceName );
		}
		if ( url != null ) {
			return url;
		}

		// Check the snapin path files.
		byte[] bytes = getSnapinEntryBytes( resourceName );
		if ( bytes != null ) {
			try {
				// The URL carries only the resource name, with no host, port or jar path.
				url = new URL( SnapinClassLoader.snapinResourceProtocol, "", -1, resourceName );
			}
			catch ( MalformedURLException mue ) {
				D.reportException( "MalformedURLException trying to compose snapin resource url for " +
								   resourceName + ".  Returning null.", mue );
				return null;
			}
		}
		else {
			D.out( "SnapinClassLoader's getResource() could not load bytes for " + "resource " + resourceName +
				   ".  Returning null." );
		}
		return url;
	}

	public InputStream getResourceAsStream( String resourceName ) {
		InputStream is = null;
		byte[] bytes = null;

		// First let's check the System ClassLoader.
		is = ClassLoader.getSystemResourceAsStream( resourceName );
		if ( is != null ) {
			return is;
		}

		// Check consoleOne's classloader.
		if ( consoleOneLoader != null ) {
			is = consoleOneLoader.getResourceAsStream( resourceName );
		}
		if ( is != null ) {
			return is;
		}

		// Check the snapin path files.
		bytes = getSnapinEntryBytes( resourceName );
		if ( bytes != null ) {
			is = new ByteArrayInputStream( bytes );
		}
		else {
			if ( D.getTrace() ) {
				// Strip the file extension so that lookups for localized variants
				// can be filtered out of the trace by printNotLoadedMessage().
				StringBuffer sb = new StringBuffer( resourceName );
				// e.g. "foo/Bar_en_US.properties" becomes "foo/Bar_en_US", which ends with a
				// locale suffix and so is not traced.
				int lastPeriod = resourceName.lastIndexOf( '.' );
				if ( lastPeriod != -1 ) {
					sb.setLength( lastPeriod );
				}
				String zeResourceName = sb.toString();
				printNotLoadedMessage( zeResourceName,
									   "SnapinClassLoader could not load bytes for " +
				 					   "resource " + zeResourceName + " Returning null." );
			}
		}
		return is;
	}

	// Looks in the system classloader, then consoleOne's classloader, and finally
	// in the snapin path files.
	public synchronized Class loadClass( String className, boolean resolve ) throws ClassNotFoundException {

		// If VisualCafe is being used, go to special method to load a class.
		if ( D.visualCafeDebug ) {
			return visualCafeDebugLoadClass( className, resolve );
		}

		// Parent-first order: a class visible to the system or console loader is never taken from
		// a snapin jar.
		Class classObject = findLoadedClass( className );
		if ( classObject == null ) {

			// First let's check the System ClassLoader.  We should find the java system classes here.
			try {
				// Classes from the system or console loader return here, without resolving or
				// setting signers.
				return findSystemClass( className );
			}
			catch ( ClassNotFoundException cnfe ) { }
			catch ( NoClassDefFoundError cnfe ) {
				classObject = null;
				D.out( "NoClassDefFoundError trying to find system class " + className );
			}
			catch ( ExceptionInInitializerError eiie ) {
				classObject = null;
				D.reportException( "ExceptionInInitializerError trying to load system class " +
								   className + " - " + eiie, eiie );
				Throwable t = eiie.getException();
				D.reportException( "Real exception is - " + t, t );
				// Initializer failures propagate as errors instead of falling through to the other
				// sources.
				throw eiie;
			}

			// Next check consoleOne's classloader.
			if ( consoleOneLoader != null ) {
				try {
					return consoleOneLoader.loadClass( className );
				}
				catch ( ClassNotFoundException cnfe ) {}
			}

			// If we get to this point, then we need to try and get the
			// bytes from our own sources, the snapin jars.
			// Convert class name to resource name.
			String resourceName = className.replace( '.', '/' );
			resourceName += ".class";
			byte[] bytes = getSnapinEntryBytes( resourceName );
			if ( bytes == null ) {
				if ( D.getTrace() ) {
					printNotLoadedMessage( className, "SnapinClassLoader could not load bytes for " + "class " + className +
						   				   "  Throwing ClassNotFoundException." );
				}
				// Every failure path here throws a ClassNotFoundException with no message.
				throw( new ClassNotFoundException() );
			}

			try {
				classObject = defineClass( className, bytes, 0, bytes.length );
			}
			catch ( ClassFormatError cfe ) {
				// Couldn't define class.  For now there's nothing we can do so
				// throw ClassNotFoundException.
				D.out( "ClassFormatError class trying to define class " +
					   className + "  Throwing ClassNotFoundException." );	
				throw( new ClassNotFoundException() );
			}
		}

		// Resolve the class if requested.
		if ( resolve ) {
			try {
				resolveClass( classObject );
			}
			catch ( Error ex ) {
				D.reportException( "Error trying to resolve class " + className + "  Throwing ClassNotFoundException", ex ); 
				throw new ClassNotFoundException();
			}
		}

		// Set the class itself as its signer.
		Object signers[] = {classObject};
		// Reached for classes defined here and for ones findLoadedClass already had.
		setSigners( classObject, signers );
		return classObject;
	}

	// Separate method to load a class so as to not affect the performance
	// of non-VisualCafe execution.
	public Class visualCafeDebugLoadClass( String className, boolean resolve ) throws ClassNotFoundException {

		// Requests for this classloader's own class return it directly.
		if ( className.equals( thisClassName ) ) {
			// Requests for this loader's own class name are answered without any lookup.
			return this.getClass();
		}

		// Classes are remembered in the static Hashtable.
		Class classObject = (Class)snapinclasses.get( className );
		// The static table is read before findLoadedClass, so classes the system and console
		// loaders supplied are also returned from it.
		if ( classObject == null ) {
			classObject = findLoadedClass( className );
			if ( classObject != null ) {
				snapinclasses.put( className, classObject );
			}
		}
		if ( classObject == null ) {

			// First let's check the System ClassLoader.  We should find the java system classes here.
			try {
				Class classFromSystem = findSystemClass( className );
				if ( classFromSystem != null ) {
					snapinclasses.put( className, classFromSystem );
				}
				return classFromSystem;
			}
			catch ( ClassNotFoundException cnfe ) { }
			catch ( NoClassDefFoundError cnfe ) {
				classObject = null;
				D.out( "NoClassDefFoundError trying to find system class " + className );
			}
			catch ( ExceptionInInitializerError eiie ) {
				classObject = null;
				D.reportException( "ExceptionInInitializerError trying to load system class " +
								   className + " - " + eiie, eiie );
				Throwable t = eiie.getException();
				D.reportException( "Real exception is - " + t, t );
				throw eiie;
			}

			// Next check consoleOne's classloader.
			if ( consoleOneLoader != null ) {
				try {
					Class classFromConsoleOne = consoleOneLoader.loadClass( className );
					if ( classFromConsoleOne != null ) {
						snapinclasses.put( className, classFromConsoleOne );
					}
					return classFromConsoleOne;
				}
				catch ( ClassNotFoundException cnfe ) {}
			}

			// If we get to this point, then we need to try and get the
			// bytes from our own sources, the snapin jars.
			// Convert class name to resource name.
			String resourceName = className.replace( '.', '/' );
			resourceName += ".class";
			byte[] bytes = getSnapinEntryBytes( resourceName );
			if ( bytes == null ) {
				if ( D.getTrace() ) {
					printNotLoadedMessage( className, "SnapinClassLoader could not load bytes for " + "class " + className +
						   				   "  Throwing ClassNotFoundException." );
				}
				throw( new ClassNotFoundException() );
			}

			try {
				classObject = defineClass( className, bytes, 0, bytes.length );
				if ( classObject != null ) {
					snapinclasses.put( className, classObject );
				}
			}
			catch ( ClassFormatError cfe ) {
				// Couldn't define class.  For now there's nothing we can do so
				// throw ClassNotFoundException.
				D.out( "ClassFormatError class trying to define class " +
					   className + "  Throwing ClassNotFoundException." );	
				throw( new ClassNotFoundException() );
			}
		}

		// Resolve the class if requested.
		if ( resolve ) {
			try {
				resolveClass( classObject );
			}
			catch ( Error ex ) {
				D.reportException( "Error trying to resolve class " + className + "  Throwing ClassNotFoundException", ex ); 
				throw new ClassNotFoundException();
			}
		}

		// Set the class itself as its signer.
		Object signers[] = {classObject};
		setSigners( classObject, signers );
		return classObject;
	}

	/**
	 * Returns the entry's bytes, or null. Directories are read on every miss; each jar is opened
	 * once, indexed into nounsCache and dropped from the search list, so once every jar is open a
	 * name missing from nounsCache is only looked for in directories.
	 */
	private byte[] getSnapinEntryBytes( String resourceName ) {

		boolean found = false;
		byte bytes[] = null;
		ZipFile zipFile = null;
		// A hit means an already opened jar holds this name.
		String pathToFileName = (String)nounsCache.get( resourceName );
		if ( pathToFileName == null ) {
			// Look in files list and search where nouns have not been added.
			// Keep checking while there are still more files to search.
			String currentPathFileName = null;
			int idx = 0;
			while ( idx < snapinPathFiles.size() ) {
				currentPathFileName = (String)snapinPathFiles.elementAt( idx );
				if ( !Utilities.isFileZipOrJar( currentPathFileName ) ) {
					// Read bytes right from directory.
					bytes = readDirectoryFile( currentPathFileName, resourceName );					
					if ( bytes != null ) {
						return bytes;
					}
					// Directory paths stay in the list, so they are read again on every lookup
					// that misses nounsCache.
					idx++;
				}
				else {
					// Jar file.
					// Create a ZipFile from the given path.
					java.util.zip.ZipFile tempZipFile = null;
					try {
						tempZipFile = new java.util.zip.ZipFile( new File( currentPathFileName ) );
					}
					catch ( IOException ioe ) {
						// A jar that can't be opened is dropped for good; continue keeps idx,
						// since the later paths have shifted down.
						D.out( "IOExcepion. Can't create zipFile for " + currentPathFileName );						
						// Remove the file from the list of file to search.
						snapinPathFiles.removeElementAt( idx );
						continue;
					}

					CachedZipFile czf = new CachedZipFile( tempZipFile );
					zipCache.put( currentPathFileName, czf );
					// The whole jar is indexed before testing for this entry, so later lookups for
					// any of its names skip the scan.
					populateNouns( currentPathFileName, tempZipFile );
					// Remove the pathfile name because we want look in this file only once.
					// The index is not bumped since the following elements have shifted down.
					snapinPathFiles.removeElementAt( idx );
					if ( tempZipFile.getEntry( resourceName ) != null ) {
						// Got entry.  We'll stop searching and get the bytes below.
						found = true;
						zipFile = tempZipFile;
						pathToFileName = currentPathFileName;
						break;
					}
				}
			}
			// If we did not find the entry, get outta here.
			if ( !found ) {
				return null;
			}
		}
		else {
			// We found the pathfile name that has the resource in it.
			// Get zipfile from zipcache.
			CachedZipFile czf = (CachedZipFile)zipCache.get( pathToFileName );
			if ( czf != null ) {
				zipFile = czf.getZipFile();
			}
			else { 
				// Not cached - reload the zip.
				java.util.zip.ZipFile tempZipFile = null;
				try {
					tempZipFile = new java.util.zip.ZipFile( new File( pathToFileName ) );
				}
				catch ( IOException ioe ) {
					D.reportException( "IOException.  Unable to reload ZipFile " + pathToFileName + ".", ioe );
					return null;
				}

				// Add to cache.
				czf = new CachedZipFile( tempZipFile );
				zipCache.put( pathToFileName, czf );
				zipFile = tempZipFile;
			}
		}

		ZipEntry zipEntry = zipFile.getEntry( resourceName );
		InputStream is = null;
		try {
			is = zipFile.getInputStream( zipEntry );
			// getSize gives -1 when the size is unknown; such entries and empty ones leave bytes
			// null.
			int size = (int)zipEntry.getSize();
			if ( size > 0 ) {					
				int totalBytesRead = 0;
				int lastCountRead = 0;
				bytes = new byte[size];
				// read may return fewer bytes than asked for, so it is repeated until the array is
				// full or the stream ends.
				while ( ( lastCountRead != -1 ) && ( totalBytesRead < size ) ) {
					lastCountRead = is.read( bytes, totalBytesRead, size - totalBytesRead );
					totalBytesRead += lastCountRead;
				}
			}
			else {
				D.out( "Could not get size from jar entry " + resourceName + " in jar " + pathToFileName );
			}
		}
		catch ( ZipException ze ) {
			D.reportException( "ZipException trying to load bytes for " + resourceName + " from " + pathToFileName + " - " + ze, ze );
		}
		catch ( IOException ioe ) {
			D.reportException( "IOException error tring to load bytes for " + resourceName + " from " + pathToFileName +
										" - " + ioe, ioe );
		}
		finally {
			// Close InputStream if it was opened.
			try {
				if ( is != null ) {
					is.close();
				}
			}
			catch ( IOException ioe ) { }
		}
		return bytes;
	}

	private byte[] readDirectoryFile( String fullPathToDir, String resourceName ) {

		byte[] bytes = null;
		BufferedInputStream bis = null;
		try {
			File f = new File( fullPathToDir, resourceName );
			if ( f.exists() ) {
				FileInputStream fis = new FileInputStream( f );
				bis = new BufferedInputStream( fis, 4096 );
				int totalBytesRead = 0;
				int lastCountRead = 0;
				// A zero-length file yields an empty array, not null.
				int size = (int)f.length();
				bytes = new byte[size];
				while ( ( lastCountRead != -1 ) && ( totalBytesRead < size ) ) {
					lastCountRead = bis.read( bytes, totalBytesRead, size - totalBytesRead );
					totalBytesRead += lastCountRead;
				}
			}
		}
		catch ( IOException ioe ) { 
			D.reportException( "IOException trying to load bytes for " + resourceName + " from directory " + fullPathToDir + " - " + ioe, ioe );
		}
		finally {
			try {
				if ( bis != null ) {
					bis.close();
				}
			}
			catch ( IOException ioe ) { }
		}
		return bytes;
	}

	private void populateNouns( String pathToFileName, ZipFile zipFile ) {
		ZipEntry zipEntry;
		Enumeration entries = zipFile.entries();
		while ( entries.hasMoreElements() ) {
			zipEntry = (ZipEntry)entries.nextElement();
			String filePathAndName = zipEntry.getName();
			nounsCache.put( filePathAndName, pathToFileName );
		}
	}

	private void printNotLoadedMessage( String resourceNameWithoutExtension, String realMessage ) {

		boolean printIt = true;
		// Built on first use; later calls reuse the same array.
		if ( ignoreSuffixes == null ) {
			populateSuffixes();
		}
		String checkResourceExtension = resourceNameWithoutExtension.toLowerCase();
		for ( int idx = 0; idx < ignoreSuffixes.length; idx++ ) {
			// Only the end of the name is compared, so "Messages_en" is skipped from the trace
			// while "Messages" is printed.
			if ( checkResourceExtension.endsWith( ignoreSuffixes[idx] ) ) {
				printIt = false;
				break;
			}
		}
		if ( printIt ) {
			D.out( realMessage );
		}
	}

	private void populateSuffixes() {

		// Collect the locale and each of its shorter '_'-separated prefixes, lower-cased.
		Vector suffixes = new Vector();
		String locale;
		StringBuffer localeBuf;
		// e.g. locale "en_US_WIN" gives "en_us_win", "en_us" and "en".
		locale = ShellStubs.getLocale().toString();
		suffixes.addElement( locale.toLowerCase() );
		localeBuf = new StringBuffer( locale );
		int lastIndex = localeBuf.toString().lastIndexOf( '_' );
		while( lastIndex != -1 ) {
			localeBuf.setLength( lastIndex );
			suffixes.addElement( new String( localeBuf ).toLowerCase() );
			lastIndex = localeBuf.toString().lastIndexOf( '_' );
		}

		// At this point, our different suffixes are in the 'suffixes' Vector -
		// move into suffixes array.
		ignoreSuffixes = new String[suffixes.size()];
		for ( int idx = 0; idx < ignoreSuffixes.length; idx++ ) {
			ignoreSuffixes[idx] = (String)suffixes.elementAt( idx );
		}
	}

	// Load class from classpath.
	public synchronized Class loadClassFromClassPath( String className, boolean resolve ) throws ClassNotFoundException {

		// Reads straight from java.class.path, skipping the parent loaders; a defined class also
		// goes into the static snapinclasses table.
		byte bytes[] = null;

		// Get properties.
		Properties p = System.getProperties();
		// Get classpath.
		String classPath = p.getProperty( "java.class.path" );
		if ( ( classPath == null ) || ( classPath.equals( "" ) ) ) {
			throw( new ClassNotFoundException() );
		}

		// Let's go get the class bytes.
		String resourceName = className.replace( '.', '/' );
		resourceName += ".class";

		String pathSeparator = p.getProperty( "path.separator" );
		if ( ( pathSeparator == null ) || ( pathSeparator.equals( "" ) ) ) {
			// Falls back to ";" when path.separator is unset or empty.
			pathSeparator = ";";
		}

		StringTokenizer st = new StringTokenizer ( classPath, pathSeparator );
		while ( st.hasMoreTokens() ) {
			// Reinitialize bytes.
			bytes = null;

			// Get element in tokenizer.
			String currentPathFileName = st.nextToken();

			// Check if jar or regular file.
			if ( !Utilities.isFileZipOrJar( currentPathFileName ) ) {
				// Read bytes right from directory.
				bytes = readDirectoryFile( currentPathFileName, resourceName );					
				if ( bytes == null ) {
					// Class resource was not found in this directory.
					continue;
				}
			}
			else {
				// Jar or zip File.
				// Create a ZipFile from the given path.
				java.util.zip.ZipFile tempActualZipFile = null;
				try {
					tempActualZipFile = new java.util.zip.ZipFile( new File( currentPathFileName ) );
				}
				catch ( IOException ioe ) {
					D.out( "IOExcepion trying to load file " + "\"" + currentPathFileName + "\"" );
					continue;
				}

				ZipEntry zipEntry = tempActualZipFile.getEntry( resourceName );
				if ( zipEntry == null ) {
					// This jar does not contain the resource.
					continue;
				}

				InputStream is = null;
				try {
					is = tempActualZipFile.getInputStream( zipEntry );
					int size = (int)zipEntry.getSize();
					if ( size > 0 ) {					
						int totalBytesRead = 0;
						int lastCountRead = 0;
						bytes = new byte[size];
						while ( ( lastCountRead != -1 ) && ( totalBytesRead < size ) ) {
							lastCountRead = is.read( bytes, totalBytesRead, size - totalBytesRead );
							totalBytesRead += lastCountRead;
						}
					}
					else {
						D.out( "Could not get size for entry " + resourceName + " in jar " + currentPathFileName );
					}
				}
				catch ( ZipException ze ) {
					D.reportException( "ZipException trying to load bytes for " + resourceName + " from zip/jar " +
														currentPathFileName + " - " + ze, ze );
				}
				catch ( IOException ioe ) {
					D.reportException( "IOException error tring to load bytes for " + className + " from zip/jar " +
												currentPathFileName + " - " + ioe, ioe );
				}
				finally {
					// Close InputStream if it was opened.
					try {
						if ( is != null ) {
							is.close();
						}
					}
					catch ( IOException ioe ) { }
				}

				if ( bytes == null ) {
					continue;
				}
			}
			// Bytes were found - stop searching.
			break;
		}

		// We should have bytes, proceed with creating class object.
		if ( bytes == null ) {
			D.out( "SnapinClassLoader could not load bytes for class " + className +
				   "  Throwing ClassNotFoundException." );
			throw ( new ClassNotFoundException() );
		}

		byte[] localBytes = bytes;
		Class classObject = null;
		try {
			classObject = defineClass( className, localBytes, 0, localBytes.length );
			snapinclasses.put( className, classObject );
		}
		catch ( ClassFormatError cfe ) {
			// Couldn't define class.  For now there's nothing we can do so
			// return null.
			D.reportException( "ClassFormatError class trying to define class " +
				   className + "  Throwing ClassNotFoundException.", cfe );
			// Here a malformed class returns null instead of throwing.
			return null;
		}
		// Resolve the class if requested.
		if ( resolve ) {
			// Resolve errors propagate as they are, not as ClassNotFoundException.
			resolveClass( classObject );
		}
		return classObject;
	}

	public SnapinClassLoader() {
		// consoleOneLoader comes from the field initializer, which runs before this body.
		if ( consoleOneLoader == null ) {
			D.out( "consoleOneLoader = null" );
		}
		else {
			D.out( "consoleOneLoader != null" );
		}
	}
}
