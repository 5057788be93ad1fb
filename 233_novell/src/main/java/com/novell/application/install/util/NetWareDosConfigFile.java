package com.novell.application.install.util;

import com.novell.application.install.netware.NINativeNW;

/**
  This class provides the same mechanism as ConfigFile for manipulating
  DOS configuration files.
 */
public class NetWareDosConfigFile extends ConfigFile
{

    private boolean remoteAccessed = false;
    /**
     * Set only by a remote open. close() uses these three to copy the edited sys:etc file back to
     * DOS and to disconnect.
     */
    private NetWareDos netDos = null;
    private String netWareDosPath = null;
    private String netWareDosFileName = null;

    protected NetWareDosConfigFile (
            String readFilePath,
            String loginClass
    )
    throws InstallException
    {
        super (readFilePath, loginClass);
    }


    /**
     *
     * @param loginClass
     * @param sourcePath
     * @param configFileName
     * @param loadText
     *
     */
    public static NetWareDosConfigFile netWareDosOpen (
        final String loginClass,
        final String sourcePath,
        final String configFileName,
        final boolean loadText
    ) throws InstallException
    {
        return netWareDosOpen (
            loginClass,
            sourcePath,
            configFileName,
            loadText,
            false
        );
    }

    /**
     *
     * @param sourcePath
     * @param configFileName
     * @param loadText
     */
    public static NetWareDosConfigFile netWareDosOpen (
        final String sourcePath,
        final String configFileName,
        final boolean loadText
    ) throws InstallException
    {
        //If no current working path then get one.
        String currentWorkingPath = sourcePath;
        // With a null path on OS type 1, the local server's DOS working path is read through a
        // short-lived NetWareDos; otherwise the process's current directory is used.
        if (currentWorkingPath == null) {
            if (Util.getOStype() == 1) {
                String serverName = new NINativeNW().getServerName();
                NetWareDos netWareDos = new NetWareDos (serverName, false);
                currentWorkingPath = netWareDos.getDosCurrentWorkingPath();
                netWareDos.cleanup();
            } else {
                currentWorkingPath = new NINativeRoutines()
                    .getCurrentDirectory();
            }
        }

        // open builds the class named here, which the cast depends on. The name is cleared
        // afterwards so later opens are not affected.
        setClassName ("com.novell.application.install.util.NetWareDosConfigFile");
        NetWareDosConfigFile configFile = (NetWareDosConfigFile) open (
            null,
            currentWorkingPath,
            configFileName,
            loadText
        );
        setClassName (null);
        return configFile;
    }


    /**
     *
     * @param loginClass
     * @param sourcePath
     * @param configFileName
     */
    public static NetWareDosConfigFile netWareDosOpen (
        final String loginClass,
        final String sourcePath,
        final String configFileName
    ) throws InstallException
    {
        return netWareDosOpen (
            loginClass,
            sourcePath,
            configFileName,
            false
        );
    }


    //Opens the file in the current DOS working path.
    public static NetWareDosConfigFile netWareDosOpen (
        final String loginClass,
        final String configFileName
    ) throws InstallException
    {
        // A null sourcePath with useCurrentPath true reads from the DOS working path of the
        // loginClass server.
        return netWareDosOpen (
            loginClass,
            null,
            configFileName,
            false,
            true
        );
    }

    /**
     * When loginClass names the local server, the file is opened in place. Otherwise it is copied
     * from DOS into sys:etc and opened there, and the NetWareDos stays connected until close()
     * copies it back.
     */
    private static NetWareDosConfigFile netWareDosOpen (
        final String loginClass,
        final String sourcePath,
        final String configFileName,
        final boolean loadText,
        final boolean useCurrentPath
    ) throws InstallException
    {
        //Init.
        NetWareDosConfigFile configFile = null;

        //If we're running on the same server on which we want the dos
        //config file...
        if (isLocalServer (loginClass)) {
            //If no current working path then get one.
            String currentWorkingPath = null;
            // useCurrentPath and a missing sourcePath both fall back to a working path.
            if ( useCurrentPath || sourcePath == null ) {
                if (Util.getOStype() == 1) {
                    NetWareDos netWareDos = new NetWareDos (loginClass, false);
                    currentWorkingPath = netWareDos.getDosCurrentWorkingPath();
                    netWareDos.cleanup();
                } else {
                    currentWorkingPath = new NINativeRoutines()
                        .getCurrentDirectory();
                }
            } else {
                currentWorkingPath = sourcePath;
            }

            //Generate a netware dos config file on the local server.
            setClassName ("com.novell.application.install.util.NetWareDosConfigFile");
            configFile = (NetWareDosConfigFile) open (
                currentWorkingPath,
                configFileName,
                loadText
            );
            setClassName (null);
        } else {
            //NOT ON SAME SERVER...

            NetWareDos netWareDos = new NetWareDos (loginClass, false);

            //Use the current working path if asked to.
            String currentWorkingPath = null;
            if ( useCurrentPath ) {
                currentWorkingPath = netWareDos.getDosCurrentWorkingPath();
            } else {
                currentWorkingPath = sourcePath;
            }

            //copy dos file from dsk to temp directory.
            if(!netWareDos.copyFromDos(currentWorkingPath, configFileName)){
                // The connection is released before throwing, because no file will carry it to
                // close().
                netWareDos.cleanup();
                throw new InstallException ("Could not copy file "
                   + configFileName + " from path " + currentWorkingPath + ".");
            }
            setClassName ("com.novell.application.install.util.NetWareDosConfigFile");
            NetWareDosConfigFile file = null;
            try{
                file = (NetWareDosConfigFile) open (
                    loginClass,
                    "sys:etc",
                    configFileName,
                    loadText
                );

                // Only a file that opened keeps the connection and the DOS location. close()
                // copies back only when they are set.
                if (file != null){
                    //Hang onto everything we'll need to close system dos file.
                    file.setNetWareDos(netWareDos);
                    file.setNetWareDosPath(currentWorkingPath);
                    file.setNetWareDosFileName(configFileName);
                }
            }catch(Exception e){
                // A failed open yields null rather than an exception.
                file = null;
                System.out.println("Exception: " + e);
            }
            setClassName (null);
            return file;

        }
        return configFile;
    }


    /**
     *
     * @param configFileName
     * @param loadText
     */
    public static NetWareDosConfigFile netWareDosOpen (
        final String configFileName,
        final boolean loadText
    ) throws InstallException
    {
        // Resolves to the sourcePath overload with a null path, so the working path is looked up
        // rather than a login class used.
        return netWareDosOpen (
            null,
            configFileName,
            loadText
        );
    }


    /**
     *
     * @param configFileName
     */
    public static NetWareDosConfigFile netWareDosOpen (
        final String configFileName
    ) throws InstallException
    {
        return netWareDosOpen (
            configFileName,
            false
        );
    }

    /**
     * Finish and flush any changes back to the file.
     * @return 0 if successful, -1 if an error occurred
     *
     * We override the close method in the ConfigFile base class
     *  so that it will save any changes to the temp file we
     *  created, and then copy that file back to the DOS location.
     */
    public int close() {
	int returnValue = super.close();
        //Close real dos file.
        NetWareDos netWareDos = this.getNetWareDos();
        // Files opened locally have no NetWareDos, so only the base result counts for them.
        if (netWareDos == null){
            return returnValue;
        }
        boolean success = false;
        try{
            // Any exception from the copy back counts as failure and gives -1.
            success = returnValue == 0 && netWareDos.copyToDos(this.getNetWareDosPath(), this.getNetWareDosFileName());
        }catch(Exception e){
            success = false;
        }
        // The connection is released whether or not the copy back succeeded.
        netWareDos.cleanup();
        if(success){
            returnValue = 0;
        }else{
            returnValue = -1;
        }
	return returnValue;
    }



    /**
     * @return boolean true if the server parameter matches the current local Server name
     * @param server
     */
    private static boolean isLocalServer (
            final String server
    ) {
        // Same test as NetWareDos.isLocalServer. The login class is compared as a server name.
        boolean retVal = false;
        if (Util.getOStype() != 1) {
            return retVal;
        }

        NINativeNW inw = new NINativeNW();
        String serverName = inw.getServerName();
        if (serverName == null || serverName.equals ("")) {
            return retVal;
        }

        if (serverName.equalsIgnoreCase (server)) {
            retVal = true;
        }

        return retVal;
    }


    /**
     *  Sets the netWareDos object that represents
     *  file on the NetWare server.
     * */
    private void setNetWareDos (
        final NetWareDos netDos
    )
    {
        this.netDos = netDos;
    }


    /**
     *  Returns the NetWareDos object that represents
     *  the file on the NetWare Server.
     * */
    private NetWareDos getNetWareDos ()
    {
        return netDos;
    }


    /**
     *  Sets the path of file on NetWare Server.
     * */
    private void setNetWareDosPath (
        final String netWareDosPath
    )
    {
        this.netWareDosPath = netWareDosPath;
    }


    /**
     *  Returns the path of file on NetWare Server. */
    private String getNetWareDosPath ()
    {
        return netWareDosPath;
    }


    /**
     *  Sets the name of file on NetWare Server.
     * */
    private void setNetWareDosFileName (
        final String netWareDosFileName
    )
    {
        this.netWareDosFileName = netWareDosFileName;
    }


    /**
     *  Returns the netWareDosFileName. */
    private String getNetWareDosFileName ()
    {
        return netWareDosFileName;
    }
}
