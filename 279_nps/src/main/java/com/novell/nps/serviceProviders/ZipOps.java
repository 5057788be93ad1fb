/*
 * Splits a module package (a zip named .npm) into two derived zip archives and runs an external
 * Java installer on each, and later finds and runs the matching uninstaller. installModuleSync
 * backs up a shared installer registry file and calls installModule. installModule checks the
 * package with shouldInstallModule, loads the protected-jar list, splits entries with createZip,
 * computes the common install directory and hands each archive to installZip, after which the
 * backup is restored. Uninstall runs through uninstallModuleSync, getZipRoots and uninstallZip,
 * and version strings are ordered with compareVersions.
 */
package com.novell.nps.serviceProviders;

import com.novell.emframe.dev.D;
import com.novell.emframe.fw.FwUtils;
import com.novell.emframe.fw.VersionInfo;
import com.novell.emframe.fw.config.ModuleInfo;
import com.novell.emframe.fw.config.ModuleManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

public class ZipOps
{
  /**
   * Matched inside zip entry names, which use '/', so these two are joined with '/' rather than
   * File.separator.
   */
  private static final String SHARED_LIB_DIR            = "WEB-INF/lib";
  private static final String SHARED_BIN_DIR            = "WEB-INF/bin/windows";
  /**
   * Appended directly to the servlet root, which installModule strips of any trailing separator,
   * so these start with a separator.
   */
  private static final String SHARED_BIN_PATH           = File.separator+"WEB-INF"+File.separator+"bin";
  private static final String DEFAULT_INSTALLER_PATH    = SHARED_BIN_PATH + File.separator + "iManagerModuleInstall.jar";
  private static final String DEFAULT_UNINSTALLER       = File.separator + "uninstaller.jar";
  /**
   * File that getProtectedJars rebuilds and reads back, one jar name per line.
   */
  private static final String SHARED_LIB_PATH           = SHARED_BIN_PATH+File.separator+"ProtectedJarsList"; 
  /**
   * Any entry name containing this path marks an archive as custom content; this sets the
   * installer's $CUSTOM$ property and makes getZipRoots return no roots.
   */
  private static final String CUSTOM_CONTENT            = "portal/modules/custom";
  private static final String JAVA_EXECUTABLE           = File.separator+"bin"+File.separator+"java";
  private static final String CUSTOM_PREFIX             = "custom";
  private static final String QUOTES                    = "\"";
  private static final String NO_COMMON_PATH            = "no common path for installing NPMs";
  /**
   * Version that getiManagerVersion reports when the version bundle cannot be found.
   */
  private static final String MIN_IMAN_VERSION          = "2.7.0";
  private static final String DT                        = "ZipOps";

  /**
   * Carries failures meant for the caller's report, such as a non-zero installer exit, a missing
   * common install path or an empty prefix table.
   */
  static public class ModuleInstallException extends Exception
  {
    public ModuleInstallException()
    {
    }

    public ModuleInstallException(String s)
    {
      super(s);
    }
  }

  /**
   * Output archive bound to the source package it copies entries from; it counts the entries it
   * receives and notes whether any came from custom content, which installZip reads after the
   * archive is closed.
   */
  private static class ZipOut extends ZipOutputStream
  {
    ZipFile zipFile;
    String  zipFileName;
    /**
     * Raised only after an entry and its data are fully written; checkNumEntries relies on it to
     * spot an empty archive.
     */
    int numEntries = 0;
    /**
     * Latches to true on the first written entry from custom content and never resets.
     */
    boolean custom = false;

    /**
     * The output file is created, or truncated, as soon as the stream is built.
     */
    public ZipOut(ZipFile zipFile, String zipFileName) throws Exception
    {
      super(new FileOutputStream(zipFileName));
      this.zipFile = zipFile;
      this.zipFileName = zipFileName;
    }

    private String getFileName()
    {
      return zipFileName;
    }

    /**
     * An archive that received no entries gets a placeholder entry so the stream can close, and is
     * then deleted. Its name is cleared, so installZip finds no file and runs no installer for it.
     */
    private void checkNumEntries() throws Exception
    {
      int inx = 0;
      if (numEntries == 0)
      {
        try
        {
          // iManager install.jar can't handle empty(zero) entry zip file
          // so kludge it
          putNextEntry(new ZipEntry("junk"));
        }
        catch (Exception e)
        {
          throw e;
        }
        close();
        deleteFile();
        zipFileName = "";
      }
      else
        close();
    }

    private boolean isCustom()
    {
      return custom;
    }

    /**
     * Copies one entry from the source package, replacing the prefix folder at the front of its
     * name with dest. An entry whose name is exactly the prefix folder leaves an empty name, so it
     * is skipped and not counted.
     */
    private void writeZipOut(ZipEntry zeIn, String dest, String prefixFolder) throws Exception
    {
      try
      {
        String zipEntryName = zeIn.getName();
        String name = zipEntryName.substring(prefixFolder.length());
        if (name.length() <= 0)
        {
          return;
        }
        ZipEntry zeOut = new ZipEntry(dest + name);
        // Keeps the package's timestamp on the copied entry.
        zeOut.setTime(zeIn.getTime());
        putNextEntry(zeOut);
        // Directory entries get only a header; only file entries have their bytes copied.
        if (!zeIn.isDirectory())
        {
          InputStream inputStream = zipFile.getInputStream(zeIn);
          byte[] byteBuf = new byte[4096];
          int bytesRead;
          while (-1 != (bytesRead = inputStream.read(byteBuf)))
          {
            write(byteBuf, 0, bytesRead);
          }
          inputStream.close();
        }
        closeEntry();
        numEntries ++;
        if ((! custom) && (zipEntryName.indexOf(CUSTOM_CONTENT) >= 0))
          custom = true;
      }
      catch (Exception e)
      {
        throw e;
      }
    }

    private void deleteFile()
    {
      File f = new File(zipFileName);
      f.delete();
    }

    /**
     * createZip calls this in its finally block, after checkNumEntries may already have closed the
     * stream, so errors from both steps are ignored.
     */
    private void closeZipOut()
    {
      try
      {
        closeEntry();
      }
      catch (Exception e)
      {
        // just a precaution,  ensuring the close(), below, doesn't
        // get "left out" via some exception not caught
      }
      try
      {
        close();
      }
      catch (Exception e)
      {
         // just a precaution,  see comment above
      }
    }
  }

  /**
   * Writes a properties file describing the archive, then runs the installer jar silently and
   * waits for it. Nothing happens when the archive file is missing, as it is after checkNumEntries
   * removed an empty one.
   */
  public static void installZip(ZipOut zipOut, String installDest, String servletRoot)
    throws ModuleInstallException, Exception
  {
    String propFilePath = "";
    // On Windows each path is quoted so that a path containing spaces stays a single argument.
    String quotes = (isWindows()) ? QUOTES : "";
    String zipPath = zipOut.getFileName();
    String custom;
    if (zipOut.isCustom())
    {
      custom = "true";
    }
    else
    {
      custom = "false";
    }
    
    File zipFile = new File(zipPath);
    if (zipFile.exists())
    {
      try
      {
        String javaHome = System.getProperty("java.home");
        int inx;
        // Strips the extension and splits off the base name. For example, "/pkgs/modjar.zip" gives
        // product name "modjar" and the path "/pkgs/modjar".
        String zipName = (inx = zipPath.lastIndexOf('.')) > 0 ? zipPath.substring(0, inx) : zipPath;
        String productName = (inx = zipName.lastIndexOf(File.separator)) > 0 ? zipName.substring(inx + 1) : zipName;
        zipName = (inx = zipName.lastIndexOf(File.separator)) > 0 ? zipName.substring(0, inx) : zipName;
        zipName = zipName + File.separator + productName;
        Properties prop = new Properties();
        prop.setProperty ("$ZIP_FILE$", zipName);
        prop.setProperty ("$USER_INSTALL_DIR$", installDest);
        prop.setProperty ("$PRODUCT_NAME$",productName);
        prop.setProperty ("$SERVLET_ROOT$",servletRoot);
        prop.setProperty ("$CUSTOM$",custom);
        prop.setProperty ("INSTALLER_UI", "SILENT");
        prop.setProperty ("InstallAnywhere.installer.interface", "silent");
        // Fixed location shared by every install; calls made through installModuleSync are
        // serialised, so they do not overwrite each other's file.
        propFilePath = servletRoot + File.separator + "WEB-INF" + File.separator + "bin" + File.separator + "install.properties";

        FileOutputStream out = new FileOutputStream(propFilePath);
        prop.store(out, "");

        out.close();

        String command = quotes + javaHome + JAVA_EXECUTABLE + quotes + " -Djava.awt.headless=true -jar " + quotes + servletRoot +
           DEFAULT_INSTALLER_PATH + quotes + " -f " + quotes + propFilePath + quotes + " -i silent";
        System.out.println("installing " + productName + ".npm...");
        String launchReturn;
        // launchExec returns an empty string only when the command exited with 0.
        if (! (launchReturn = launchExec(command)).equals(""))
        {
          String msg, logPath = servletRoot + File.separator + "WEB-INF" + File.separator + "logs" +
              File.separator + "install" + File.separator + productName + "_InstallLog.log";
          // Points to the installer's log when it exists; otherwise it reports launchExec's
          // message.
          msg = (new File(logPath).exists()) ? " please see " + logPath : launchReturn;
          throw new ModuleInstallException(productName + " install failure: " + msg);
        }
      }
      catch (Exception e)
      {
        throw e;
      }
      finally
      {
        // The properties file is removed whether or not the installer succeeded.
        File f = new File(propFilePath);
        if (f.exists())
          f.delete();
      }
    }
  }

  /**
   * Serialized so that the backup and restore of the shared installer registry around one install
   * never interleave with another install. Exceptions from the install are passed on.
   */
  public static synchronized boolean installModuleSync(String npmPath, Hashtable hash, String servletRoot)
      throws ModuleInstallException, Exception
  {
    boolean rVal = true;

    try
    {
      // The result is ignored. If no backup was made, restoreRegistry finds no ".save" file and
      // leaves the registry as it is.
      saveRegistry();
      rVal = installModule(npmPath, hash, servletRoot);
    }
    catch(Exception e)
    {
      throw e;
    }
    finally
    {
      restoreRegistry();
    }

    return rVal;
  }
  
  /**
   * Installs one package if shouldInstallModule accepts it, and returns false otherwise. hash maps
   * entry prefix folders to absolute install directories and must not be empty. Every derived
   * archive is attempted even after a failure; the last failure is thrown once the temp directory
   * has been removed.
   */
  public static boolean installModule(String npmPath, Hashtable hash, String root)
    throws ModuleInstallException, Exception
  {
    boolean rVal = true;

    if (hash.isEmpty())
      throw new ModuleInstallException("no entries in prefix hash table");
    Exception saveEx = null;
    String servletRoot = root;
    // Trims one trailing separator so that constants which begin with a separator can be appended.
    if (servletRoot.endsWith(File.separator))
      servletRoot = servletRoot.substring(0 , servletRoot.length() - 1);
    ZipFile zipFile = new ZipFile(npmPath);

	  if (shouldInstallModule(zipFile.getName()))
    {
      String zipName = zipFile.getName();
      int inx;
      // The package's directory, including its trailing separator; createZip writes the derived
      // archives there.
      String zipDest = (inx = zipName.lastIndexOf(File.separator)) > 0 ? zipName.substring(0, inx+1) : zipName;
      Hashtable protectedJars = getProtectedJars(servletRoot);
      ZipOut zo[] = createZip(zipFile, hash, protectedJars, zipDest, servletRoot);
      String installDest = getCommonDest(hash);
      for (int i = 0; i < zo.length; i++)
      {        
        try
        {
          installZip(zo[i], installDest, servletRoot);
        }
        catch (Exception e)
        {
          saveEx = e;
        }
        finally
        {
          // Each derived archive is deleted after its install attempt, whatever the outcome.
          zo[i].deleteFile();
        }
      }

      deleteDirectory(new File(servletRoot + File.separator + "packages" + File.separator + "temp"));

      if (saveEx != null)
      {
        throw saveEx;
      }
    }
    else
    {
      rVal = false;

    }
    return rVal;
  }


  /**
   * Accepts the package only if its module info can be read and FwUtils.doesModuleMeetCriteria
   * approves it for the running version, OS name and platform. Any exception means rejection, with
   * a printed and logged warning.
   */
  private static boolean shouldInstallModule(String npmFile)
  {
    boolean bOktoInstall = false;

    try
    {
      GetManifest manifest = new GetManifest(npmFile);
      VersionInfo iManVersionInfo = new VersionInfo(getiManagerVersion());
      ModuleInfo mInfo = new ModuleInfo();
      ModuleManager.getNPMInfo(npmFile,mInfo);
      String osName = System.getProperty("os.name").toLowerCase();
      String platform = FwUtils.getiManagerPlatform();
      bOktoInstall = FwUtils.doesModuleMeetCriteria(mInfo, iManVersionInfo, osName, platform);
    }
    catch (Exception e)
    {
      D.log("Warning: The plug-in: " + npmFile + " manifest file cannot be read.");
      System.out.println("Warning: The plug-in: " + npmFile + " manifest file cannot be read.");
      bOktoInstall = false;
    }
    return bOktoInstall;

  }

  /**
   * Returns true when the package should be skipped: its Required-Version differs from the running
   * version, the running version exceeds its maximum version, or its manifest cannot be read. An
   * empty required or maximum version sets no limit.
   */
  private static boolean filterModule(File npmFile)
  {
    try
    {
      GetManifest manifest = new GetManifest(npmFile);
      VersionInfo iManVersionInfo = new VersionInfo(getiManagerVersion());
      
      String reqVersion = manifest.getModuleRequiredVersion();
      if (!reqVersion.equals(""))
      {
        VersionInfo reqVersionInfo = new VersionInfo(manifest.getModuleRequiredVersion());
        // Any difference counts, so "2.7.1" is rejected when "2.7.0" is running, and the reverse
        // as well.
        if (iManVersionInfo.compareTo(reqVersionInfo) != 0)
        {
          System.out.println("Warning: The plug-in: " + npmFile.getName() + "  will not install.");
          System.out.println("Warning: The Required-Version of this plug-in " + npmFile.getName() + " does not match this version of iManager.");
          return true;
        }
      }

      String reqOS = manifest.getModuleSupportedOS();
	    
      String reqMaxImanVersion = manifest.getModuleMaxImanagerVersion();
      VersionInfo reqMaxImanVersionInfo = new VersionInfo(reqMaxImanVersion);
      if (reqMaxImanVersion.equals("") ||
          (iManVersionInfo.compareTo(reqMaxImanVersionInfo) <= 0) )
        return false;
      else
      {
        D.log("Warning: The plug-in: " + npmFile.getName() + " will not install.");
        D.log("Warning: The current version of iManager is greater than the maximum iManager version allowed by this plug-in " + npmFile.getName() + ".");
        System.out.println("Warning: The plug-in: " + npmFile.getName() + "  will not install.");
        System.out.println("Warning: The current version of iManager is greater than the maximum iManager version allowed by this plug-in " + npmFile.getName() + ".");
        return true;
      }
    }
    catch (Exception e)
    {
      D.log("Warning: The plug-in: " + npmFile.getName() + " manifest file cannot be read.");
      System.out.println("Warning: The plug-in: " + npmFile.getName() + " manifest file cannot be read.");
      return true;
    }
  }


  /**
   * Reads the "version" key from the com.novell.emframe.version bundle and falls back to
   * MIN_IMAN_VERSION when the bundle or the key is missing.
   */
  public static String getiManagerVersion()
  {
    String strImanVer = MIN_IMAN_VERSION;
    ResourceBundle rb = null;
    try
    {
      rb = ResourceBundle.getBundle("com.novell.emframe.version");
      if(rb!=null)
      {
        strImanVer = rb.getString("version");
      }

    }
    catch ( Exception e )
    {
      if (e instanceof MissingResourceException)
      {
        strImanVer = MIN_IMAN_VERSION;
      }
    }

    return strImanVer;
  }

  /**
   * Copies the installer registry to a ".save" file beside it, but only when the registry is a
   * writable file, and returns whether the copy succeeded. On Windows the directory comes from the
   * %ProgramFiles% value echoed by the shell.
   */
  private static boolean saveRegistry()
  {
    boolean    bRet = false;
    String     regPath;
    try
    {
      if (isWindows())
      {
        String cmd = "cmd /c echo %ProgramFiles%";
        regPath    = launchExecReturnResult(cmd) + "\\Zero G Registry\\.com.zerog.registry.xml";
      }
      else
      {
        regPath = "/var/.com.zerog.registry.xml";
      }

      File iaRegistry = new File(regPath);
      if (iaRegistry.isFile() && iaRegistry.canWrite())
      {
        bRet = copyFile(iaRegistry, new File(regPath + ".save"));
      }
    }
    catch(Exception ex)
    {
      bRet = false;
    }

    return bRet;
  }

  /**
   * Replaces the current registry, or puts it back when it was removed, with the ".save" copy. It
   * returns true if the registry file is present afterwards.
   */
  private static boolean restoreRegistry()
  {
    boolean    bRet = false;
    String     regPath;
    try
    {
      if (isWindows())
      {
        String cmd = "cmd /c echo %ProgramFiles%";
        regPath    = launchExecReturnResult(cmd) + "\\Zero G Registry\\.com.zerog.registry.xml";
      }
      else
      {
        regPath = "/var/.com.zerog.registry.xml";
      }

      String saveRegPath                 = regPath + ".save";
      File iaRegistry                = new File(regPath);
      File saveRegistry                  = new File(saveRegPath);
      if (saveRegistry.isFile())
      {
        // The current file is deleted first so that the rename can take its name.
        iaRegistry.delete();
        saveRegistry.renameTo(iaRegistry);
        if (iaRegistry.isFile())
        {
          bRet = true;
        }
      }
    }
    catch(Exception ex)
    {
      bRet = false;
    }

    return bRet;
  }

  /**
   * Deletes the registry file so the uninstaller runs without it; uninstallModuleSync saves a copy
   * first. Returns true only when a file was found and deleted.
   */
  private static boolean removeRegistry()
  {
    boolean bRet   = false;
    String  regPath;
      
    if (isWindows())
    {
      String cmd = "cmd /c echo %ProgramFiles%";
      regPath    = launchExecReturnResult(cmd) + "\\Zero G Registry\\.com.zerog.registry.xml";
    }
    else
    {
      regPath = "/var/.com.zerog.registry.xml";
      // Check for a non-root installation of iManager
      File varPathFile = new File(regPath);
      if(!varPathFile.exists())
      {
        regPath = System.getProperty("user.home/.com.zerog.registry.xml");
      }
    }
    File iaRegistry = new File(regPath);
    if (iaRegistry.isFile())
    {
      try
      {
        bRet = iaRegistry.delete();
      }
      catch(Exception ex)
      {
        bRet = false;
      }
    }

    return bRet;
  }
    
  /**
   * Splits the package into two archives written next to it. Index 0 receives ordinary content
   * stored without compression. Index 1 receives jars for WEB-INF/lib and, on Windows, files for
   * WEB-INF/bin/windows. Entries that match no prefix key are dropped. Both archives are finished
   * and closed before the method returns, and the source package is closed as well.
   */
  public static ZipOut[] createZip(ZipFile zipFile, Hashtable hash, Hashtable protectedJars, String zipDest,
    String servletRoot) throws ModuleInstallException, Exception
  {
    boolean isWin = isWindows();
    String modulePath = zipFile.getName();
    String tempPath = (new File(modulePath)).getParent() + File.separator + "temp";
    File tempDir = new File(tempPath);
    ZipOut[] zo = { new ZipOut(zipFile, zipOutName(modulePath, "", zipDest)),
      new ZipOut(zipFile, zipOutName(modulePath, "jar", zipDest)) };
    // A single space stands for "no prefix yet", so the first entry triggers a lookup in
    // getPrefix.
    String previousPrefix = " ";
    String commonDest = getCommonDest(hash);
    String dest = "";

    try
    {
      zo[0].setLevel(0);
      for (Enumeration zipEnum = zipFile.entries();zipEnum.hasMoreElements();)
      {
        ZipEntry zeIn = (ZipEntry)zipEnum.nextElement();
        String zipEntryName = zeIn.getName();
        String prefixFolder;
        if (!(prefixFolder = getPrefix(previousPrefix,hash,zipEntryName)).equals(""))
        {
          // dest is recomputed only when the matched prefix changes.
          if(!previousPrefix.equals(prefixFolder))
          {
            previousPrefix = prefixFolder;
            // The prefix's install directory relative to the common destination. For example,
            // common "/opt/app/" and value "/opt/app/web" give "web" plus a separator.
            dest = ((String)hash.get(prefixFolder)).substring(commonDest.length())+File.separator;
          }

          if (zipEntryName.indexOf(SHARED_LIB_DIR) >= 0)
          {
            int j;
            String name = (j = zipEntryName.lastIndexOf('/')) >= 0 ? zipEntryName.substring(j+1) : zipEntryName;

            // Jars not in the protected list go straight to the jar archive. A directory entry
            // yields an empty name and is skipped.
            if (protectedJars.get(name) == null)
            {
              if (name.length() > 0)
              {
                zo[1].writeZipOut(zeIn, dest, prefixFolder);
              }
              continue;
            }
            File newFile = entryFile(tempDir, name);
            File oldFile = new File(servletRoot + File.separator + SHARED_LIB_DIR, name);
            long installVer;
            String newVer = "";
            String oldVer = "";
            installVer = 0;

            GetManifest oldManifest = null;
            GetManifest newManifest = null;

            // With no installed copy to compare against, the new jar is installed without reading
            // any manifest.
            if (!oldFile.exists())
            {
              installVer = 1;
            }
            else
            {
              // The incoming jar is extracted to the temp directory so that its manifest version
              // can be read.
              extractFile(zipFile, zeIn, newFile);
              try
              {
                newManifest = new GetManifest(newFile);
                newVer = newManifest.moduleVersion;
              }
              catch (Exception e)
              {
                newVer = "";
              }
              try
              {
                oldManifest = new GetManifest(oldFile);
                oldVer = oldManifest.moduleVersion;
              }
              catch (Exception e)
              {
                oldVer = "";
              }
 
              // If either version cannot be read, the new jar is installed.
              if ((newVer.equals("") || oldVer.equals("")))
              {
                installVer = 1;
              }
              else
              {
                installVer = compareVersions(newVer, oldVer);
              }
            }
            // Only a strictly older incoming version is skipped; equal and newer versions both go
            // to the jar archive.
            if (installVer < 0)
            {
              System.out.println("Warning: *** will not install older version: " + name);
              continue;
            }
            if (installVer == 0)
            {
              zo[1].writeZipOut(zeIn, dest, prefixFolder);
              continue;

            }
            zo[1].writeZipOut(zeIn, dest, prefixFolder);
          }
          else if (isWin && zipEntryName.indexOf(SHARED_BIN_DIR) >= 0)
          {
            int j;
            String name = (j = zipEntryName.lastIndexOf('/')) >= 0 ? zipEntryName.substring(j+1) : zipEntryName;

            String winPath = servletRoot + SHARED_BIN_PATH + File.separator + "windows";
            File saveFile = entryFile(new File(winPath), name+".save");
            File oldFile = entryFile(new File(winPath), name);

            long installVer = 1;
            String newVer = "";
            String oldVer = "";
            if (name.length() > 0)
            {
              // An existing binary is renamed to ".save", replacing any earlier backup, before the
              // new file is packed for install.
              if (oldFile.exists())
              {
                if (saveFile.exists())
                {
                  saveFile.delete();
                }
                oldFile.renameTo(saveFile);
              }

              if (installVer < 0)
              {
                System.out.println("Warning: will not install older version: " + name);
                continue;
              }
              if (installVer == 0)
              {
                continue;

              }
              zo[1].writeZipOut(zeIn, dest, prefixFolder);
            }
          }
          else
          {
            zo[0].writeZipOut(zeIn, dest, prefixFolder);
          }
        }
      }

      // Must run before the finally block closes the streams, because it adds the placeholder to
      // an empty archive and deletes it.
      zo[0].checkNumEntries();
      zo[1].checkNumEntries();
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw e;
    }
    finally
    {
      zipFile.close();
      zo[0].closeZipOut();
      zo[1].closeZipOut();
    }

    return zo;
  }

  /**
   * Builds the output archive path from the package's base name without ".npm", then the suffix
   * and ".zip", placed in zipDest. For example, "/p/foo.npm" with suffix "jar" and zipDest "/p/"
   * gives "/p/foojar.zip".
   */
  private static String zipOutName(String modulePath, String suffix, String zipDest)
  {
    String zipFileName = (modulePath.lastIndexOf(File.separator) > 0)  
      ? modulePath.substring(modulePath.lastIndexOf(File.separator)+1) : modulePath;

    int index = zipFileName.lastIndexOf(".npm");   
    if (index != -1)
    {
      zipFileName = zipDest + zipFileName.substring(0,index) + suffix + ".zip";
    }
    else
    {
      zipFileName = zipDest + zipFileName + suffix + ".zip";
    }

    return zipFileName;
  }

  /**
   * Opens the package file, uninstalls it and closes it; an exception from the uninstall skips the
   * close.
   */
  public static void uninstallModule(String sFilePath, String servletRoot) throws Exception
  {
    ZipFile zipFile = new ZipFile(sFilePath);
    uninstallModule(zipFile, servletRoot);
    zipFile.close();
  }

  /**
   * The registry is backed up and removed before uninstall and restored afterwards, also when
   * uninstall throws. Failures are logged or swallowed, never propagated.
   */
  public static synchronized void uninstallModuleSync(String sFilePath, String servletRoot) throws ModuleInstallException, Exception
  {
    try
    {
      saveRegistry();
      if(!removeRegistry())
      {
        System.out.println("ZipOps: unable to remove the ZeroG registry file. Continuing with uninstall of plug-in");
      }
    }
    catch(Exception e)
    {}

    try
    {
      uninstallModule(sFilePath, servletRoot);
    }
    catch (ModuleInstallException me)
    {
      D.log("Warning: Uninstall of the plug-in " + sFilePath + " - failed.");
      System.out.println("ZipOps: Warning: Uninstall of the plug-in " + sFilePath + " - failed.");
    }
    catch(Exception e)
    {}
    finally
    {
      restoreRegistry();
    }
  }
  
  public static void uninstallModule(ZipFile zipFile, String servletRoot) throws Exception
  {
    // gather the root names of the zip's entries and run the matching uninstaller
    String zipName = zipFile.getName();
    HashSet hash = getZipRoots(zipFile);

    // An empty set, which getZipRoots returns for custom content, means no uninstaller is run.
    if (!hash.isEmpty())
    {
      uninstallZip(zipName, hash, servletRoot);
    }
  }

  /**
   * Runs a command and waits for it. Returns "" when it exits with 0, and an error message
   * otherwise, including when the command cannot be started. Callers treat any non-empty result as
   * failure.
   */
  private static String launchExec(String command)
  {
    String returnString = "";
    try
    {
      System.out.println("launchExec command: " + command);
      ShellCommand cmd = new ShellCommand(command);
      cmd.eatOutput();
      cmd.eatErrorOutput();
      cmd.stdin.close();
      cmd.waitFor();

      int retCode = cmd.exitValue();
      if (retCode != 0)
      {
        returnString = "Error installing NPM. Return code = " + retCode + returnString;
        System.out.println(returnString);
      }
    }
    catch (Exception t)
    {
      returnString = "launchExec failed: " + t.getMessage();
    }

    return returnString;

  }

  /**
   * Runs a command and returns the first line of its standard output when it exits with 0,
   * otherwise "". It is used here to read %ProgramFiles% from the Windows shell.
   */
  public static String launchExecReturnResult(String command)
  {
    String out = "";
    int retCode = -1;

    try
    {
      ShellCommand cmd = new ShellCommand(command);
      cmd.stdin.close();
      cmd.waitFor();

      /* 0 means success */
      retCode = cmd.exitValue();
      if (retCode != 0)
      {
        System.out.println("error=" + retCode);
      }
      else
      {
        out = cmd.stdout.readLine();
      }
    }
    catch (IOException e)
    {
      e.printStackTrace();    
    }

    return out;
  }

  /**
   * Byte-for-byte copy that returns false on any exception. The destination gets the source's
   * modification time even after a failed copy.
   */
  public static boolean copyFile(File source, File destination)
  {
    FileInputStream in = null;
    FileOutputStream out = null;
    long lastModified = source.lastModified();
    boolean bRet = true;

    try
    {
      in = new FileInputStream(source);
      out = new FileOutputStream(destination);

      byte[] buffer = new byte[4096];
      int bytes_read;

      while ((bytes_read = in.read(buffer)) != -1)
      {
        out.write(buffer, 0, bytes_read);
      }
    }
    catch(Exception e)
    {
      bRet = false;
      e.printStackTrace();
    }
    finally
    {
      if (in != null)
      {
        try
        {
          in.close();
        }
        catch (IOException ioe)
        {
          ;
        }
      }

      if (out != null)
      {
        try
        {
          out.close();
        }
        catch (IOException ioe)
        {
          ;
        }
      }

      destination.setLastModified(lastModified);
    }

    return bRet;
  }

  /**
   * Collects the first path segment of every entry; for example, "mod/a/b.txt" gives "mod" and a
   * top-level "x.txt" gives "x.txt". If any entry name contains the custom content path, the set
   * is cleared and returned empty.
   */
  public static HashSet getZipRoots(ZipFile zipFile)
  {
    String prefix;
    int inx;
    String zipName = zipFile.getName();
    HashSet hash   = new HashSet();
    boolean custom = false;

    for (Enumeration eZip = zipFile.entries(); eZip.hasMoreElements();)
    {
      ZipEntry ze = (ZipEntry)eZip.nextElement();
      String zipEntryName = ze.getName();
      if (!custom && zipEntryName.indexOf(CUSTOM_CONTENT) >=0)
      {
        hash.clear();
        break;
      }

      prefix = (inx = zipEntryName.indexOf('/')) > 0 ? zipEntryName.substring(0,inx) : zipEntryName;
      hash.add(prefix);
    }

    return hash;
  }

  /**
   * Runs the uninstaller jar saved for the module under the servlet root and then deletes its
   * directory; nothing happens if that directory is absent. The module name is the file name
   * without its extension, so "/p/foo.npm" uses "Uninstall_foo".
   */
  public static void uninstallZip(String zipName, HashSet hash, String servletRoot) throws ModuleInstallException, Exception
  {
    int errCode = 0;
    String javaHome = System.getProperty("java.home");
    System.out.println("java.home is" + System.getProperty("java.home"));
    System.out.println("os.name is" + System.getProperty("os.name"));

    String quotes = (isWindows()) ? QUOTES : "";
    String moduleName = zipName.lastIndexOf(File.separator) > 0  ? zipName.substring(zipName.lastIndexOf(File.separator)+1) : zipName;
    moduleName = moduleName.lastIndexOf('.') > 0 ? moduleName.substring(0,moduleName.lastIndexOf('.')) : moduleName;

    String uninstallHome;

    // A "custom" root selects the custom uninstaller area, and that root is removed from the
    // caller's set.
    if (hash.contains(CUSTOM_PREFIX))
    {
      uninstallHome = "CustomUninstallerData";
      hash.remove(CUSTOM_PREFIX);
    }
    else
    {
      uninstallHome = "UninstallerData";
    }

    String uninstallRoot = servletRoot + File.separator + uninstallHome + File.separator;
    String uninstallDir = uninstallRoot + "Uninstall_" + moduleName;
    File d;
    
    if ((d = new File(uninstallDir)).isDirectory())
    {
      String command = quotes + javaHome + JAVA_EXECUTABLE + quotes + " -Djava.awt.headless=true -jar " + quotes + uninstallDir +
          DEFAULT_UNINSTALLER + quotes + " -i silent";
      String launchReturn;
      if (!(launchReturn = launchExec(command)).equals(""))
      {
        // Throwing here leaves the uninstaller directory in place.
        throw new ModuleInstallException(moduleName + " uninstall failure: " + launchReturn);
      }
  
      deleteDirectory(d);
    }
  }

  /**
   * delete the files in this directory and the directory itself
   */
  private static void deleteDirectory(File d)
  {
    if (d.exists())
    {
      String[] files = d.list();
      String path = d.getPath() + "/";
      int len = files.length;
      for (int i = 0; i < len; i++)
      {
        File f = new File(path + files[i]);
        if (f.isDirectory())
        {
          deleteDirectory(f);
        }
        else
        {
          f.delete();
        }
      }
      // Deleted last, after its contents, because File.delete does not remove a directory that
      // still has files.
      d.delete();
    }
  }

  /**
   * Finds the prefix key an entry belongs to. It first reuses previousPrefix, then scans the keys
   * in the table's enumeration order and returns the first one the entry name starts with. An
   * empty result means no match.
   */
  private static String getPrefix(String previousPrefix, Hashtable hash, String zipEntryName)
  {
    if (zipEntryName.startsWith(previousPrefix))
    {
      return previousPrefix;
    }
    else
    {
      for (Enumeration hashEnum = hash.keys();hashEnum.hasMoreElements();)
      {
        Object prefix = hashEnum.nextElement();
        if (zipEntryName.startsWith((String)prefix))
        {
          return (String)prefix;
        }
      }
    }

    return "";
        
  }

  /**
   * Finds the leading path shared by all install directories in hash, cut back to the last
   * separator before the first differing character. For "/opt/app/web" and "/opt/app/lib" the
   * first difference is at index 9 and the last separator before it is at 8, giving "/opt/app/".
   * Throws when the paths differ at the first character or share no separator before the
   * difference.
   */
  private static String getCommonDest(Hashtable hash)
    throws ModuleInstallException
  {
    if (isWindows())
      return winGetCommonDest(hash);

    Object[] values = hash.values().toArray();
    String dest,
		       commonDest = (String)values[0];

    for (int i = 1; i < values.length; i++)
    {
      dest = (String)values[i];
      int len, j;
      len = Math.min(commonDest.length(), dest.length());

      for (j = 0; j < len; j++)
      {
        if (commonDest.charAt(j) != dest.charAt(j))
        {
          int k;
          if (0 == j || (k = commonDest.substring(0,j).lastIndexOf(File.separator)) < 0 )
          {
            throw new ModuleInstallException(NO_COMMON_PATH);
          }
          else
          {
            commonDest = commonDest.substring(0, Math.min(j,k+1));
            break;
          }
        }
      }
    }
    return commonDest;
  }

  /**
   * Works like getCommonDest but compares lowercased copies, then returns that many leading
   * characters of the first value in its original case.
   */
  private static String winGetCommonDest(Hashtable hash)
    throws ModuleInstallException
  {
    // Windows (which has no case sensitivity) path comparison
    Object[] values = hash.values().toArray();
    String dest,
           commonDest = (values[0].toString()).toLowerCase();

    for (int i = 1; i < values.length; i++)
    {
      dest = (values[i].toString()).toLowerCase();
      int len, j;
      len = Math.min(commonDest.length(), dest.length());

      for (j = 0; j < len; j++)
        if (commonDest.charAt(j) != dest.charAt(j))
        {
          int k;
          if (0 == j || (k = commonDest.substring(0,j).lastIndexOf(File.separator)) < 0 )
          {
            throw new ModuleInstallException(NO_COMMON_PATH);
          }
          else
          {
            commonDest = commonDest.substring(0, Math.min(j,k+1));
            break;
          }
        }
    }

    if (0 == commonDest.length())
      return commonDest;
    else
      //return a common dest string that is "properly" case'd from the first member of the hashtable
      return  values[0].toString().substring(0, commonDest.length());
  }

  public static File extractFile(ZipFile zipFile, String sSrcFile, File fDestFile) throws IOException
  {
    ZipEntry ze = zipFile.getEntry(sSrcFile);
    return extractFile(zipFile, ze, fDestFile);
  }


  /**
   * Copies the entry's bytes to fDestFile, creating parent directories, and gives the file the
   * entry's timestamp.
   */
  public static File extractFile(ZipFile zipFile, ZipEntry ze, File fDestFile) throws IOException
  {
    File file = writeFile(zipFile.getInputStream(ze), fDestFile);
    file.setLastModified(ze.getTime());
    return file;
  }

  /**
   * Creates missing parent directories, copies the whole stream and closes both streams; fDestFile
   * must have a parent.
   */
  private static File writeFile(InputStream inputStream, File fDestFile) throws IOException
  {
    File rFile = null;
        
    if (!fDestFile.getParentFile().exists())
    {
      fDestFile.getParentFile().mkdirs();
    }

    FileOutputStream outputStream = new FileOutputStream(fDestFile);
    byte[] buf = new byte[4096];
    for (int i = inputStream.read(buf); i != -1; i = inputStream.read(buf))
    {
      outputStream.write(buf, 0, i);
    }
    outputStream.flush();
    outputStream.close();
    inputStream.close();


    rFile = fDestFile;
        
    return rFile;
  }

  /**
   * Extracts every entry under fDest, creating directories for directory entries; each path is
   * checked by entryFile.
   */
  public static void extract(ZipFile zipFile, File fDest) throws IOException
  {
    for(Enumeration zipEnum = zipFile.entries(); zipEnum.hasMoreElements();)
    {
      ZipEntry ze = (ZipEntry)zipEnum.nextElement();
      if(ze.isDirectory())
      {
        entryFile(fDest, ze.getName()).mkdirs();
      }
      else
      {
        extractFile(zipFile, ze, entryFile(fDest, ze.getName()));
      }
    }
  }

  /**
   * Resolves entryName under fDest and throws IOException if its canonical path lies outside
   * fDest. For example, "../x" under "/tmp/t" resolves to "/tmp/x" and is rejected. Adding the
   * separator to the base stops a sibling such as "/tmp/t2" from passing the prefix check.
   */
  private static File entryFile(File fDest, String entryName) throws IOException
  {
    File target = new File(fDest, entryName);
    String base = fDest.getCanonicalPath();
    String path = target.getCanonicalPath();
    String basePrefix = base.endsWith(File.separator) ? base : base + File.separator;
    if (!path.equals(base) && !path.startsWith(basePrefix))
    {
      throw new IOException("Entry is outside of the target directory: " + entryName);
    }
    return target;
  }
    
    /**
     * True when os.name starts with "Windows"; this decides quoting, the registry location and
     * case-insensitive path comparison.
     */
    private static boolean isWindows()
    {
        return (System.getProperty("os.name")).startsWith("Windows");
    }

  /**
   * Rebuilds the protected jar list file from the jar names in WEB-INF/lib, leaving out two named
   * jars, then reads it back into a table keyed by jar name with empty values. Errors are printed
   * and give a partial or empty table.
   */
  private static Hashtable getProtectedJars(String servletRoot)
  {
    Hashtable protectedJars = new Hashtable(31);
    String listPath = servletRoot + SHARED_LIB_PATH;
    String libsPath = servletRoot + File.separator +  SHARED_LIB_DIR;
    String warPath = (new File(servletRoot)).getParent() + File.separator + "nps.war";
    String name;
    File listFile;
    File libsFile;
    File warFile;
    JarFile jarFile = null;
    FileOutputStream fos = null;
    PrintStream ps = null;
    // remove any existing list so that it is rebuilt from the libs
    if ((listFile = new File(listPath)).exists())
      listFile.delete();
    libsFile = new File(libsPath);
    warFile = new File(warPath);
    FilenameFilter filter = null;

    // if the list of protected jars doesn't exist as a file, create the list from
    // the libs
    if (!listFile.isFile())
    {
      try
      {
        fos = new FileOutputStream(listPath);
        ps = new PrintStream(fos);
        filter = new FilenameFilter()
        {
          public boolean accept(File dir, String name)
          {
            return (name.endsWith(".jar") &&
                !name.equals("nxsl.jar") &&
                !name.equals("xp.jar")) ? true : false;
          }
        };
        String[] files = libsFile.list(filter);
        for (int i=0; i<files.length; i++)
        {
          ps.println(files[i]);
        }
      }
      catch (Exception e)
      {
        System.out.println("Error creating: " + listPath);
        e.printStackTrace();
      }
      finally
      {
        try
        {
          if (jarFile != null)
            jarFile.close();
        }
        catch (Exception ignore)
        {}
        try
        {
          if (fos != null)
            fos.close();
        }
        catch (Exception ignore)
        {}
        try
        {
          if (ps != null)
            ps.close();
        }
        catch (Exception ignore)
        {}
      }
    }

    // read the protected jar names from the list
    {
      BufferedReader input = null;
      try
      {
        input = new BufferedReader(new FileReader(listPath));
        while ((name = input.readLine()) != null)
        {
          protectedJars.put(name,"");
        }
      }
      catch (IOException e)
      {
        System.out.println("Error reading: " + listPath);
        e.printStackTrace();
      }
      finally
      {
        try
        {
          input.close();
        }
        catch (Exception ignore)
        {}
      }
    }

    return protectedJars;
  }

  /**
   * Compares version strings token by token, splitting on '.', '-', '_' and '/', and the first
   * differing token decides. If all shared tokens match, plain string comparison decides, so "1.2"
   * sorts before "1.2.3" and equal strings give 0. For example, "1.10" against "1.9" compares 10
   * with 9 and gives 1.
   */
  public static int compareVersions(String v1, String v2)
  {
    StringTokenizer t1 = new StringTokenizer(v1, ".-_/");
    StringTokenizer t2 = new StringTokenizer(v2, ".-_/");

    int rval = 0;
    while (t1.hasMoreTokens() && t2.hasMoreTokens())
    {
      String t11 = t1.nextToken();
      String t21 = t2.nextToken();
      if ((rval = compareTokens(t11,t21)) != 0)
        return rval;
    }
    return v1.compareTo(v2);
  }

  /**
   * Returns the numeric difference when both tokens parse as integers, so "10" and "9" give 1;
   * otherwise the tokens are compared as strings, after a printed notice.
   */
  private static int compareTokens(String t1, String t2)
  {
    try
    {
      int num1 = new Integer(t1).intValue();
      int num2 = new Integer(t2).intValue();
      return (num1 - num2);
    }
    catch (NumberFormatException ex)
    {
      System.out.println("NumberFormatException: " + t1 + " or " + t2);
      return t1.compareTo(t2);
    }
  }
}
