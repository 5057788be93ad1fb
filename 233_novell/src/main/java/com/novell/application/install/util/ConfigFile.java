package com.novell.application.install.util;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.util.Vector;

/**
 * Class for manipulation of config files shared by several installers.
 * Only one copy of the config file edits will be maintained, regardless
 * of how many callers open the same file.
 */
public class ConfigFile extends ConfigFileEditor {
    /**
     * Applies to one open only: internalOpen resets it to null on every path, so setClassName must
     * be called right before the open it should affect.
     */
    private static String thisClassName = null;

    /**
     * Indices into the two-element array built by getPathAndFileName.
     */
    private static final int FILE_NAME = 0;
    private static final int FILE_PATH =1;

    /**
     * String.class, looked up on first use through classForName.
     */
    static Class stringClass;

    protected ConfigFile(String path, String fileName) throws InstallException {
        super();

        CFInit(path, fileName);
    }

    private void CFInit(String path, String fileName) throws InstallException {
        AuthenticationSession authSession;
        LoginPrompter login;
        FileLocation remoteLoc = null;
        boolean isRemote = false;
        InputStream inStream = null;

        configPath = path;
        configFileName = fileName;
        if (lineVec == null)
         lineVec = new Vector(15, 5);

        // create the FileLocation object
        if (path.startsWith("netware://")) {
            isRemote = true;
            authSession = new AuthenticationSession();
            authSession.setLoginDescription(myGetMessage("RemoteNLMProxy.srcDescription", path));
            authSession.setServerName(getServerNameFromPath(path));
            authSession.setDomainType(1);
            authSession.setPromptFlag(false);
            login = new LoginPrompter(authSession);
            remoteLoc = new FileLocation(path, login, new DiskPrompter());
            remoteLoc.setPath(path);
            try {
                remoteLoc.validate(false,false);
            } catch (Exception e) {
                System.out.println("ConfigFile.CFInit:We were unable to validate remote location: " + path);
                throw new InstallException("ConfigFile.CFInit:Could not validate the path: " + path);
            }
            
            try {
            	inStream = remoteLoc.getInputStream(fileName);
            }
            catch (Exception excGotIn) {
            	inStream = null;
            }
            
        }

        // The backslash default remains only when the remote separator lookup throws.
        String fileSeparator = "\\";
        if(isRemote) {
            try {
                char c = remoteLoc.getPathSeparator();
                fileSeparator = new Character(c).toString();
            } catch (InstallException e) {}
        } else fileSeparator = System.getProperty("file.separator");

        String fullPath = null;
        // For local c:\nwserver and autoexec.ncf on Windows this gives c:\nwserver\autoexec.ncf;
        // when either side already carries the separator, the two are joined directly.
        if(!(path.endsWith(fileSeparator)) && !(fileName.startsWith(fileSeparator)))
            fullPath = path + fileSeparator + fileName;
        else
            fullPath = path + fileName;

        if(!isRemote)
            fullPath = removeEscapeSequences(fullPath, fileSeparator);

        try {
        	InputStream fileInput = isRemote ? inStream : new FileInputStream(fullPath);

            // A remote file whose stream could not be opened leaves bin null, so nothing is read.
            BufferedReader bin = fileInput != null?new BufferedReader(new InputStreamReader(fileInput)):null;
            if(bin != null) {
                if(orgVec == null)
                    orgVec = new Vector(5, 5);
                String line = null;
                while ((line = bin.readLine()) != null) {
                    orgVec.addElement(line);
                }

                bin.close();
            }
        } catch (FileNotFoundException e) {
        } catch (IOException e) {
        }
    }

    public static void setClassName(String name) {
        thisClassName = name;
    }

    public static ConfigFile open(String path, String fileName, boolean saveOriginal) throws InstallException {
        return open(null, path, fileName, saveOriginal);
    }

    /**
     * Because reuse raises useCount above 1, the original lines are copied only when the instance
     * is first created. With saveOriginal true, the shown code copies nothing into lineVec.
     */
    public static ConfigFile open(String server, String path, String fileName, boolean saveOriginal) throws InstallException {
        ConfigFile rc = null;

        rc = internalOpen(server, path, fileName);
        // on the first open only, copy the original lines into the editable copy
        if(rc != null && !saveOriginal && rc.useCount == 1)
            rc.copyOriginalToNew();

        return rc;
    }

    public static ConfigFile open(String path, String fileName) throws InstallException {
        return open(null, path, fileName);
    }

    /**
     * Defaults saveOriginal to false, so the original lines are copied on first open.
     */
    public static ConfigFile open(String server, String pathWithExtra, String fileNameWithExtra) throws InstallException {
      return open(server, pathWithExtra, fileNameWithExtra, false);
    }

    // opens the file, or reuses it if it is already open
    protected static ConfigFile internalOpen(String server, String pathWithExtra, String fileNameWithExtra) throws InstallException {
        // Reuses an entry in CFList when the path and file name match, otherwise constructs and
        // registers a new instance; returns null if construction fails.
        ConfigFile rc = null;
        int i=0, size=0;

        // first take care of exceptions
        if (pathWithExtra == null)
            throw new InstallParameterException("Path parameter is NULL!");

        if (fileNameWithExtra == null)
         throw new InstallParameterException("File name parameter is NULL!");

        String path = pathWithExtra;
        String fileName = fileNameWithExtra;
        // getPathAndFileName always returns an array in the shown code, so the converted path and
        // name are always used.
        String [] pathAndFileName = getPathAndFileName(pathWithExtra,fileNameWithExtra);
        if (pathAndFileName != null) {
            path = pathAndFileName[FILE_PATH];
            fileName = pathAndFileName[FILE_NAME];
            System.out.println("%%%% ConfigFile.internalOpen:Path after conversion is: " + path);
            System.out.println("%%%% ConfigFile.internalOpen:FileName after conversion is: " + fileName);
        }

        //See if this open is for a remote or local path.
        String realPath = null;
        // An empty server string is treated the same as none.
        if (server != null && !server.equals(""))
            realPath = buildRemotePath(server, path);
        else
            realPath = path;

        // first see if this is our first config file
        Object [] cfArgs = null;
        if (CFList == null)
            CFList = new Vector(5,3);

        //See if this file has already been opened
        size = CFList.size();
        for (i=0; i < size; ++i) {
            rc = (ConfigFile) CFList.elementAt(i);
            // Paths are compared through doPathsMatch and file names without regard to case.
            if ((rc.doPathsMatch(realPath, rc.configPath)) && fileName.equalsIgnoreCase(rc.configFileName)) {
                rc.useCount += 1;
                // Cleared on reuse too, so a class name set for this open does not carry over to
                // the next one.
                if (thisClassName != null) {
                    thisClassName = null;
                }
                printDebug("internalOpen", "Reusing file "+rc.configFileName+", path "+rc.configPath+", useCount "+rc.useCount);
                return rc;
            }
        }

        // we'll come through here if no array file matched open parameters
        // or array size = 0
        try {
            if (thisClassName == null)
                thisClassName = "com.novell.application.install.util.ConfigFile";
            Class configFileClass = Class.forName(thisClassName);

            // Two String parameters, matching the protected constructor of this class; a subclass
            // named by setClassName needs the same signature.
            Class argTypes[] = { stringClass != null?stringClass:(stringClass=classForName("java.lang.String")) , stringClass != null?stringClass:(stringClass=classForName("java.lang.String")) };

            Constructor configFileConstructor = configFileClass.getDeclaredConstructor(argTypes);

            // build the argument array
            cfArgs = new Object[2];
            cfArgs[0] = realPath;
            cfArgs[1] = fileName;

            // Exceptions thrown in the constructor, such as InstallException from CFInit, arrive
            // wrapped and are caught below, so open returns null instead of throwing.
            rc = (ConfigFile) configFileConstructor.newInstance(cfArgs);

            // save the file
            CFList.addElement(rc);
            rc.useCount = 1;

            if (thisClassName != null) {
                thisClassName = null;
            }
            printDebug("internalOpen", "Opened file "+rc.configFileName+", path "+rc.configPath+", useCount "+rc.useCount);
        } catch(Exception e) {
            System.out.println("ConfigFile.open:Exception: " + e);
            thisClassName = null;
            return null;
        }

        return rc;
    }

    /**
     * Splits a directory prefix off the file name onto the path; backslashes are turned into
     * slashes only to find the last separator, and the substrings come from the unchanged name.
     * For path c:\base and name etc\hosts the result is path c:\base\etc and name hosts. A
     * separator only at index 0 counts as no directory.
     */
    private static String[] getPathAndFileName(String path, String fullFileName) {
        String[] rc = new String[2];

        String tmpFullFileName = new String(fullFileName);
        tmpFullFileName = tmpFullFileName.replace('\\','/');
        try {
            int lastSlashPos = tmpFullFileName.lastIndexOf('/');
            if (lastSlashPos > 0) {
                rc[FILE_NAME] = fullFileName.substring(lastSlashPos + 1);
                String fileDir = fullFileName.substring(0,lastSlashPos);
                rc[FILE_PATH] = path + "\\" + fileDir;
            } else {
                rc[FILE_NAME] = fullFileName;
                rc[FILE_PATH] = path;
            }
        } catch (StringIndexOutOfBoundsException e) {
            rc[FILE_NAME] = fullFileName;
            rc[FILE_PATH] = path;
        }

        return rc;
    }

    /**
     * Keywords are case-sensitive: BEGIN inserts at 0, END after the last line, MIDDLE at size/2
     * (index 3 for 7 lines); any other string inserts nothing and gives -1.
     */
    public int insertLine(String lineToInsert, String at) {
        if(at.equals("BEGIN"))
            return insertLine(lineToInsert, 0);

        if(at.equals("END"))
            return insertLine(lineToInsert, lineVec.size());

        if(at.equals("MIDDLE"))
            return insertLine(lineToInsert, lineVec.size()/2);

        return -1;
    }

    /**
     * Each original line is inserted at its own index, so lineVec starts as a copy of the file in
     * the same order.
     */
    private void copyOriginalToNew() {

        for (int i=0;(orgVec!=null && i<orgVec.size()); i++)
            insertLine(new String(readLineOriginal(i)), i);
    }

    // sample client - always starts by opening a file
    public static void main(String[] args)  {
        try {
            setClassName("com.novell.application.install.util.ConfigFile");
            ConfigFile autoConfig = ConfigFile.open("c:"+"\\" +"nwserver", "autoexec.ncf");

            System.out.println("Line 1 is: " + autoConfig.readLineOriginal(1));
        } catch (InstallException e) {
        }
    }

	/**
	 * The Class Class has a method that does exactly this, but it throws a checked
	 * exception. This method encases that exception into a runtime error.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
