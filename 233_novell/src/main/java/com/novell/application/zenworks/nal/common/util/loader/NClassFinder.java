/*
 * Finds classes under a set of directory roots, including .jar and .zip archives found there,
 * loads them and filters them by the interfaces they implement. LoadClasses walks each root
 * recursively and records each .class name it meets as an NClassInfo in m_foundClasses, keyed by
 * the slash-separated name without the suffix. It then loads each one through a fresh
 * AltClassLoader, which calls back into getClassBytes for the bytes. GetInterfaceClasses picks the
 * loaded classes whose interfaces, declared on the class or its superclasses, match
 * m_interfaceArray, in all-of or any-of mode per m_andFlag. The map is shared state, so loading
 * must come before filtering.
 */
package com.novell.application.zenworks.nal.common.util.loader;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

public class NClassFinder
    implements AltClassSupplier
{

    /**
     * Starts in all-of mode with no paths or interfaces set. GetInterfaceClasses() needs both, and
     * LoadClasses() needs the paths; otherwise they return null.
     */
    public NClassFinder()
    {
        m_andFlag = true;
        m_foundClasses = new Hashtable();
        jarFileExtensions = (new String[] {
            ".jar", ".zip"
        });
    }

    public NClassFinder(String sDirPathArray[], Class classInterfaceArray[])
    {
        m_andFlag = true;
        m_foundClasses = new Hashtable();
        jarFileExtensions = (new String[] {
            ".jar", ".zip"
        });
        m_dirPathArray = sDirPathArray;
        m_interfaceArray = classInterfaceArray;
    }

    public void SetDirPath(String sDirPathArray[])
    {
        m_dirPathArray = sDirPathArray;
    }

    public void SetInterfaces(Class classInterfaceArray[])
    {
        m_interfaceArray = classInterfaceArray;
    }

    /**
     * True requires a class to implement every requested interface; false accepts any one of them.
     */
    public void SetInterfaceesAndFlag(boolean bFlag)
    {
        m_andFlag = bFlag;
    }

    public boolean GetInterfaceesAndFlag()
    {
        return m_andFlag;
    }

    /**
     * After this, GetInterfaceClasses(Class[]) returns null and getClassBytes only uses its
     * fallback path until the next load.
     */
    public void RemoveFoundClasses()
    {
        m_foundClasses.clear();
    }

    /**
     * Rescans and reloads on every call, because LoadClasses clears the map and defines each class
     * again in a new loader.
     */
    public Class[] GetInterfaceClasses()
    {
        if(m_interfaceArray == null || m_dirPathArray == null)
        {
            return null;
        } else
        {
            LoadClasses();
            return GetInterfaceClasses(m_interfaceArray);
        }
    }

    /**
     * Filters only what an earlier load put in m_foundClasses; entries whose class failed to load
     * have no Class and are skipped. Returns null, not an empty array, when nothing was found or
     * nothing matched.
     */
    public Class[] GetInterfaceClasses(Class interfaceArray[])
    {
        Vector classVector = new Vector();
        Class matchingClassArray[] = null;
        if(m_foundClasses.size() == 0)
        {
            return null;
        }
        // DoesInterfaceMatch reads the field rather than a parameter, so the argument is swapped
        // in for the scan and the old value restored afterwards.
        Class savedInterfaceArray[] = m_interfaceArray;
        m_interfaceArray = interfaceArray;
        java.util.Enumeration e = m_foundClasses.elements();
        do
        {
            if(!e.hasMoreElements())
            {
                break;
            }
            NClassInfo ci = (NClassInfo)e.nextElement();
            Class currentClass = ci.GetClassRef();
            if(currentClass == null)
            {
                continue;
            }
            if(DoesInterfaceMatch(currentClass))
            {
                classVector.addElement(currentClass);
            }
        } while(true);
        m_interfaceArray = savedInterfaceArray;
        if(classVector.size() > 0)
        {
            matchingClassArray = new Class[classVector.size()];
            classVector.copyInto(matchingClassArray);
        }
        return matchingClassArray;
    }

    /**
     * The paths passed here serve this scan only and m_dirPathArray is left unchanged, so
     * getClassBytes still uses the stored paths for names missing from the map.
     */
    public Class[] GetInterfaceClasses(String sDirPathArray[], Class interfaceArray[])
    {
        LoadClasses(sDirPathArray);
        return GetInterfaceClasses(interfaceArray);
    }

    public Class[] LoadClasses()
    {
        if(m_dirPathArray == null)
        {
            return null;
        } else
        {
            return LoadClasses(m_dirPathArray);
        }
    }

    /**
     * Each entry of the argument is scanned, with a trailing separator appended if it lacks one.
     */
    public Class[] LoadClasses(String sDirPathArray[])
    {
        Class classArray[] = null;
        int nIndex = 0;
        // Earlier results are dropped, so a class no longer under these roots disappears from the
        // map.
        m_foundClasses.clear();
        for(int i = 0; i < sDirPathArray.length; i++)
        {
            // ProcessPath cuts m_scanRoot off each file path to form entry names, so it must be
            // set before each walk.
            m_scanRoot = sDirPathArray[i];
            if(!m_scanRoot.endsWith(System.getProperty("file.separator")))
            {
                m_scanRoot = m_scanRoot.concat(System.getProperty("file.separator"));
            }
            ProcessPath(m_scanRoot);
        }

        if(m_foundClasses.size() == 0)
        {
            return null;
        }
        // Sized by the number of entries found; loaded classes are packed from index 0, so entries
        // that fail to load leave null slots at the end.
        classArray = new Class[m_foundClasses.size()];
        java.util.Enumeration e = m_foundClasses.elements();
        do
        {
            if(!e.hasMoreElements())
            {
                break;
            }
            NClassInfo ci = (NClassInfo)e.nextElement();
            // A new loader per entry gives each class its own defining loader and cache. A class
            // of the same name on the system classpath is returned from there instead of the
            // scanned copy.
            AltClassLoader classLoader = new AltClassLoader(this);
            if(ci != null)
            {
                try
                {
                    String sClassName = ci.GetClassName();
                    // The stored file name ends in ".class"; dropping its 6 characters and turning
                    // slashes into dots gives e.g. "a/Foo.class" -> "a.Foo".
                    Class c = classLoader.loadClass(sClassName.substring(0, sClassName.length() - 6).replace('/', '.'));
                    if(c != null)
                    {
                        ci.SetClassRef(c);
                        classArray[nIndex] = c;
                        nIndex++;
                    }
                }
                catch(NoClassDefFoundError ee)
                {
                    continue;
                }
                catch(Exception e2)
                {
                    continue;
                }
                continue;
            }
        } while(true);
        return classArray;
    }

    public byte[] getClassBytes(String className)
    {
        String sClassFilenamePath = null;
        byte bClassBytes[] = null;
        // The map key is the entry path minus ".class" with '/' separators, so dotted names are
        // converted first.
        NClassInfo ci = (NClassInfo)m_foundClasses.get(className.replace('.', '/'));
        if(ci == null)
        {
            // With '/' as the separator, "a.b.Foo" becomes "a/b/Foo" and then "a/b/Foo.class".
            String sRaw = className.replace('.', System.getProperty("file.separator").charAt(0));
            // A class missing from the map is read relative to the first stored path.
            bClassBytes = ReadDirectoryFile(m_dirPathArray[0], (new StringBuffer(String.valueOf(sRaw))).append(".class").toString());
            return bClassBytes;
        }
        // The stored name still carries ".class" and '/' separators, which is both the path below
        // a root and the archive entry name; key "a/b/Foo" holds "a/b/Foo.class".
        String sClassName = ci.GetClassName();
        String sClassLocation = ci.GetClassLocation();
        // Directory classes keep their scan root as location, which always ends in a separator, so
        // only archive paths end in .jar or .zip here.
        if(!isFileZipOrJar(sClassLocation))
        {
            bClassBytes = ReadDirectoryFile(sClassLocation, sClassName);
        } else
        {
            bClassBytes = ReadZipOrJarFile(sClassLocation, sClassName);
        }
        return bClassBytes;
    }

    /**
     * Case-insensitive suffix test: "LIB.JAR" matches ".jar", while "lib.jar.bak" does not.
     */
    private boolean isFileZipOrJar(String sFileName)
    {
        boolean bIsFileZipJar = false;
        String sLowerFileName = sFileName.toLowerCase();
        for(int i = 0; i < jarFileExtensions.length; i++)
        {
            if(!sLowerFileName.endsWith(jarFileExtensions[i]))
            {
                continue;
            }
            bIsFileZipJar = true;
            break;
        }

        return bIsFileZipJar;
    }

    /**
     * Reads the whole file into an array of its length and returns null when the file does not
     * exist or an IOException is thrown. The loop keeps calling read because one call may return
     * fewer bytes than asked.
     */
    private byte[] ReadDirectoryFile(String sFileDirectory, String sFileName)
    {
        byte bFileBytes[] = null;
        int iOffset = 0;
        BufferedInputStream bis = null;
        try
        {
            File f = new File(sFileDirectory, sFileName);
            if(f.exists())
            {
                FileInputStream fis = new FileInputStream(f);
                bis = new BufferedInputStream(fis);
                int len = (int)f.length();
                bFileBytes = new byte[len];
                int bytesRead;
                for(int bytesLeft = len; bytesLeft > 0; bytesLeft -= bytesRead)
                {
                    bytesRead = bis.read(bFileBytes, iOffset, bytesLeft);
                    iOffset += bytesRead;
                }

            }
        }
        catch(IOException ex) { }
        finally
        {
            if(bis != null)
            {
                try
                {
                    bis.close();
                }
                catch(IOException ex1) { }
            }
        }
        return bFileBytes;
    }

    /**
     * Opens the archive for this one read and closes it in finally together with the stream.
     * Returns null when the entry is absent or an exception is caught.
     */
    private byte[] ReadZipOrJarFile(String sArchiveFile, String sInArchiveFileName)
    {
        java.util.zip.ZipFile jar = null;
        Object e = null;
        byte bZipEntryBytes[] = null;
        BufferedInputStream bis = null;
        int iZipLength = 0;
        int iOffset = 0;
        try
        {
            jar = new ZipFile(sArchiveFile);
            ZipEntry zipEntry = jar.getEntry(sInArchiveFileName);
            if(zipEntry != null)
            {
                InputStream is = jar.getInputStream(zipEntry);
                bis = new BufferedInputStream(is);
                // The buffer size comes from available() on the entry stream, and the loop reads
                // until that many bytes are in.
                iZipLength = bis.available();
                bZipEntryBytes = new byte[iZipLength];
                int bytesRead;
                for(; iZipLength > 0; iZipLength -= bytesRead)
                {
                    bytesRead = bis.read(bZipEntryBytes, iOffset, iZipLength);
                    if(bytesRead >= 0)
                    {
                        iOffset += bytesRead;
                    }
                }

            }
        }
        catch(ZipException exception)
        {
            bZipEntryBytes = null;
        }
        catch(IOException exception)
        {
            bZipEntryBytes = null;
        }
        catch(Exception exception)
        {
            bZipEntryBytes = null;
        }
        finally
        {
            if(bis != null)
            {
                try
                {
                    bis.close();
                }
                catch(IOException ie) { }
            }
            if(jar != null)
            {
                try
                {
                    jar.close();
                }
                catch(IOException ie) { }
            }
        }
        return bZipEntryBytes;
    }

    /**
     * Walks one directory depth-first. The name must end with a separator because children are
     * formed by plain concatenation. A missing or unreadable directory gives null from list() and
     * is skipped.
     */
    private void ProcessPath(String sDirectoryName)
    {
        File dirFile = new File(sDirectoryName);
        String sFileNameArray[] = dirFile.list();
        if(sFileNameArray == null)
        {
            return;
        }
        for(int i = 0; i < sFileNameArray.length; i++)
        {
            File dFile = new File((new StringBuffer(String.valueOf(sDirectoryName))).append(sFileNameArray[i]).toString());
            if(dFile.isDirectory())
            {
                String sPath = (new StringBuffer(String.valueOf(sDirectoryName))).append(sFileNameArray[i]).append(System.getProperty("file.separator")).toString();
                // Subdirectories are passed with a trailing separator so the same concatenation
                // works one level down.
                ProcessPath(sPath);
            }
            if(sFileNameArray[i].endsWith(".class"))
            {
                // With root "/apps/", directory "/apps/a/b/" and file "Foo.class", this gives
                // entry "a/b/Foo.class", key "a/b/Foo" and location "/apps/". A later file or
                // archive entry with the same key replaces the earlier one.
                String sEntryName = sDirectoryName.substring(m_scanRoot.length()).replace(File.separatorChar, '/').concat(sFileNameArray[i]);
                NClassInfo ci = new NClassInfo(sEntryName, m_scanRoot, null);
                // Keyed by the path below the scanned root minus ".class", like archive entries.
                m_foundClasses.put(sEntryName.substring(0, sEntryName.length() - 6), ci);
                continue;
            }
            if(isFileZipOrJar(sFileNameArray[i]))
            {
                String sZipJarFileName = (new StringBuffer(String.valueOf(sDirectoryName))).append(sFileNameArray[i]).toString();
                // Only the archive's own entries are indexed; archives stored inside it are not
                // opened.
                ProcessZipOrJarFile(sZipJarFileName);
            }
        }

    }

    /**
     * Indexes each entry ending in .class with the archive path as its location, and silently
     * skips an archive that cannot be opened. Entry names already use '/', so minus the suffix
     * they serve directly as keys.
     */
    private void ProcessZipOrJarFile(String sArchiveFile)
    {
        java.util.zip.ZipFile jar = null;
        try
        {
            jar = new ZipFile(sArchiveFile);
        }
        catch(ZipException exception)
        {
            return;
        }
        catch(IOException ie)
        {
            return;
        }
        for(java.util.Enumeration en = jar.entries(); en.hasMoreElements();)
        {
            ZipEntry zipEntry = (ZipEntry)en.nextElement();
            String sZipEntryName = zipEntry.getName();
            if(sZipEntryName.endsWith(".class"))
            {
                NClassInfo ci = new NClassInfo(sZipEntryName, sArchiveFile, null);
                m_foundClasses.put(sZipEntryName.substring(0, sZipEntryName.length() - 6), ci);
            }
        }

        try
        {
            jar.close();
        }
        catch(IOException ie) { }
    }

    /**
     * True only when each element is true. An empty array counts as all true, so in all-of mode an
     * empty interface list matches every class.
     */
    private boolean AreAllTrue(boolean bFlag[])
    {
        boolean bAllTrue = false;
        int nTotalTrue = 0;
        for(int i = 0; i < bFlag.length; i++)
        {
            if(bFlag[i])
            {
                nTotalTrue++;
            }
        }

        if(nTotalTrue == bFlag.length)
        {
            bAllTrue = true;
        }
        return bAllTrue;
    }

    // With m_andFlag set every requested interface must be implemented, otherwise one is enough;
    // interfaces of the superclasses are checked as well.
    private boolean DoesInterfaceMatch(Class c)
    {
        boolean bMatchFound = false;
        // getInterfaces gives only the interfaces a class declares directly, not those they
        // extend. Matching is by Class identity, so an interface defined by another loader counts
        // as a different class.
        Class interfaceArray[] = c.getInterfaces();
        // In all-of mode each slot records whether the requested interface at that index has been
        // seen.
        boolean bAndInterfaces[] = new boolean[m_interfaceArray.length];
        for(int j = 0; j < bAndInterfaces.length; j++)
        {
            bAndInterfaces[j] = false;
        }

        for(int i = 0; i < interfaceArray.length; i++)
        {
            if(!m_andFlag && bMatchFound)
            {
                break;
            }
            if(m_andFlag && AreAllTrue(bAndInterfaces))
            {
                break;
            }
            for(int j = 0; j < m_interfaceArray.length; j++)
            {
                if(interfaceArray[i] == m_interfaceArray[j])
                {
                    if(m_andFlag)
                    {
                        bAndInterfaces[j] = true;
                    } else
                    {
                        bMatchFound = true;
                    }
                    break;
                }
            }

        }

        // Superclasses are searched only while the test is still unmet. For example, wanted {A, B}
        // in all-of mode, with class C implementing A and extending S, which implements B: C's own
        // pass sets slot 0, S sets slot 1, so C matches. In any-of mode, A alone would have ended
        // the search.
        if(!m_andFlag && !bMatchFound || m_andFlag && !AreAllTrue(bAndInterfaces))
        {
            for(Class superClass = c.getSuperclass(); superClass != null; superClass = superClass.getSuperclass())
            {
                if(!m_andFlag && bMatchFound)
                {
                    break;
                }
                if(m_andFlag && AreAllTrue(bAndInterfaces))
                {
                    break;
                }
                interfaceArray = superClass.getInterfaces();
                for(int i = 0; i < interfaceArray.length; i++)
                {
                    if(bMatchFound)
                    {
                        break;
                    }
                    if(m_andFlag && AreAllTrue(bAndInterfaces))
                    {
                        break;
                    }
                    for(int j = 0; j < m_interfaceArray.length; j++)
                    {
                        if(interfaceArray[i] == m_interfaceArray[j])
                        {
                            if(m_andFlag)
                            {
                                bAndInterfaces[j] = true;
                            } else
                            {
                                bMatchFound = true;
                            }
                            break;
                        }
                    }

                }

            }

        }

        if(m_andFlag)
        {
            if(AreAllTrue(bAndInterfaces))
            {
                return true;
            } else
            {
                return false;
            }
        } else
        {
            return bMatchFound;
        }
    }

    private boolean m_andFlag;
    /**
     * Roots used by the no-argument calls and by getClassBytes for names not in the map.
     */
    private String m_dirPathArray[];
    private Class m_interfaceArray[];
    /**
     * Maps the slash-separated class name without ".class" to its NClassInfo; rebuilt on each
     * LoadClasses.
     */
    private Hashtable m_foundClasses;
    /**
     * Root being walked, always ending with the file separator; also stored as the location of
     * directory classes.
     */
    private String m_scanRoot;
    /**
     * Lower-case suffixes that mark a file as an archive.
     */
    private final String jarFileExtensions[];
}
