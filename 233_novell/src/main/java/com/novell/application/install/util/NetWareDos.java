/*
 * Copies files between a NetWare server's DOS side and install locations by staging them in the
 * server's sys:etc directory as a cache. Outbound copies have a CopyEngine copy the source into
 * sys:etc, then ask a RemoteNLMProxy to push that cached file to the DOS path; inbound copies run
 * the same two steps in reverse. The public copy methods wrap the private internal copies in a
 * retry loop, optionally run through a please-wait action, and turn the failing stage into a
 * localized message for a retry prompt. The proxy, the local-server flag and the lazily created
 * message file are shared by every call, and cleanup disconnects that proxy, so it belongs after
 * the last copy or lookup.
 */
package com.novell.application.install.util;

import com.novell.application.install.Driver;
import com.novell.application.install.netware.NINativeNW;

import java.util.StringTokenizer;

public class NetWareDos {
    /**
     * Result of one internal copy: retCode holds CopyEngine's return value or 4 for a failure
     * found here, state names the stage that failed, and copyEngineState holds
     * CopyEngine.getState() only when the engine returned non-zero. The retry loops pick their
     * error message from state and copyEngineState.
     */
    private class Response {
        int retCode;
        int state;
        int copyEngineState;

        Response() {}
    }

    /**
     * When true, the public copy loops run the internal copy through a please-wait action instead
     * of calling it directly.
     */
    private boolean waitBox = true;
    private String server = null;
    /**
     * Created in the constructor and used for every DOS transfer, working-path lookup and
     * existence check.
     */
    private RemoteNLMProxy rp = null;
    private boolean isLocal = false;
    /**
     * Created on the first myGetMessage call and reused afterwards.
     */
    private PropertiesMsgFile mf = null;
    /**
     * Taken from Driver once and asked on every retCode 4 failure whether to go on.
     */
    private RetryPrompter retryPrompter = null;

    public NetWareDos(
            final String server,
            final boolean waitBox
    ) throws InstallException {
        this.server = server;
        this.waitBox = waitBox;
        // True only when Util.getOStype() returns 1 and the native server name matches server,
        // ignoring case.
        isLocal = isLocalServer (server);
        rp = new RemoteNLMProxy (server, true);
        retryPrompter = Driver.getRetryPrompter();
    }

    public String getDosCurrentWorkingPath(
    )
    {
        // Can come back null; the overloads that use it fall back to "." in that case.
        return rp.getDosCurrentWorkingPath();
    }

    public String getPathSeparator()
    {
        // Backslash joins DOS path and file name for every proxy transfer in this class.
        return "\\";
    }

    /**
     * Please-wait action for outbound copies: action runs internalCopyToDos with the captured
     * arguments and keeps the Response in rsp.
     */
    private static class MyPleaseWait extends PleaseWaitAction {
        private final NetWareDos owner;
        private final String sourceFile;
        private final String sourcePath;
        private final String dosDestinationFile;
        private final String dosDestinationPath;
        private final int versionCheckOption;
        /**
         * Stays null until action runs; copyToDos reads it right after display returns.
         */
        Response rsp;

        @Override
        public void action()
                throws Exception
        {
            rsp = owner.internalCopyToDos (
                    sourcePath,
                    sourceFile,
                    dosDestinationPath,
                    dosDestinationFile,
                    versionCheckOption
            );
        }

        MyPleaseWait(
                final String dosDestinationFile,
                final String dosDestinationPath,
                final String sourceFile,
                final String sourcePath,
                final NetWareDos owner,
                final int versionCheckOption
        )
        {
            this.dosDestinationFile = dosDestinationFile;
            this.dosDestinationPath = dosDestinationPath;
            this.sourceFile = sourceFile;
            this.sourcePath = sourcePath;
            this.owner = owner;
            this.versionCheckOption = versionCheckOption;
        }
    };

    /**
     * Repeats internalCopyToDos until an exit: retCode 0 returns true, retCode 1 or 3 returns
     * false, and retCode 4 builds a message from state and copyEngineState and asks the retry
     * prompter. InterruptedException and other checked exceptions end with false, while runtime
     * and install exceptions go to the caller.
     */
    public boolean copyToDos(
            final String sourcePath,
            final String sourceFile,
            final String dosDestinationPath,
            final String dosDestinationFile,
            final int versionCheckOption
    ) throws InstallException
    {
        boolean retVal = false;
        Response rsp = null;
        while (true) {
            try {
                // Both branches run the same copy; the wait box only changes how it is invoked.
                if (waitBox) {
                    MyPleaseWait p = new MyPleaseWait (
                            dosDestinationFile,
                            dosDestinationPath,
                            sourceFile,
                            sourcePath,
                            this,
                            versionCheckOption
                    );
                    // The localized wait text is shown while the action runs, and the copy result
                    // is then taken from p.rsp.
                    p.display (myGetMessage ("PleaseWaitBox.Wait", null));
                    rsp = p.rsp;
                    // Success returns at once; any other retCode falls through to the checks after
                    // the try.
                    if (rsp.retCode == 0) {
                        retVal = true;
                        return retVal;
                    }
                } else {
                    rsp = internalCopyToDos (
                            sourcePath,
                            sourceFile,
                            dosDestinationPath,
                            dosDestinationFile,
                            versionCheckOption
                    );
                    if (rsp.retCode == 0) {
                        retVal = true;
                        return retVal;
                    }
                }
            } catch (InterruptedException e) {
                // An interrupted copy ends the loop with false and no prompt.
                retVal = false;
                return retVal;
            } catch (RuntimeException e) {
                // Runtime and install exceptions are caught before the general Exception clause so
                // they reach the caller instead of turning into a false result.
                throw e;
            } catch (InstallException e) {
                throw e;
            } catch (Exception e) {
                retVal = false;
                return retVal;
            }
            // Codes 1 and 3 stop without prompting; only code 4 reaches the retry prompt.
            if (rsp.retCode == 1) {
                retVal = false;
                break;
            } else if (rsp.retCode == 3) {
                retVal = false;
                break;
            } else if (rsp.retCode == 4) {
                String originalMsg = "";
                // State 1 means CopyEngine returned non-zero while copying into the cache, so
                // copyEngineState picks the open, read, write or close message; state 2 means
                // CopyEngine threw; state 3 means the push to DOS failed.
                switch (rsp.state) {
                case 1:
                    switch (rsp.copyEngineState) {
                    // Cases 1, 3 and 5 name the source file, while cases 2 and 4 name the cached
                    // file in sys:etc on the server.
                    case 1:
                        originalMsg = myGetMessage (
                                "InstallFile.OpenSrcError",
                                sourcePath + "/" + sourceFile
                        );
                        break;

                    case 2:
                        originalMsg = myGetMessage (
                                "InstallFile.OpenDestError",
                                server + "\\" + "sys:etc\\" + dosDestinationFile
                        );
                        break;

                    case 3:
                        originalMsg = myGetMessage (
                                "InstallFile.ReadError",
                                sourcePath + "/" + sourceFile
                        );
                        break;

                    case 4:
                        originalMsg = myGetMessage (
                                "InstallFile.WriteError",
                                server + "\\" + "sys:etc\\" + dosDestinationFile
                        );
                        break;

                    case 5:
                        originalMsg = myGetMessage (
                                "InstallFile.CloseError",
                                sourcePath + "/" + sourceFile
                        );
                        break;

                    default:
                        originalMsg = myGetMessage (
                                "InstallFile.IoError",
                                dosDestinationFile
                        );
                        break;
                    }
                    break;

                case 2:
                    originalMsg = myGetMessage (
                            "InstallFile.IoError",
                            server + "\\" + "sys:etc\\" + dosDestinationFile
                    );
                    break;

                // Names the DOS destination: server FS1, path C:\NW and file A.CFG give
                // FS1\C:\NW\A.CFG.
                case 3:
                    originalMsg = myGetMessage (
                            "InstallFile.WriteError",
                            server + "\\" +
                                    dosDestinationPath + "\\" + dosDestinationFile
                    );
                    break;

                default:
                    originalMsg = myGetMessage (
                            "InstallFile.IoError",
                            dosDestinationFile
                    );
                    break;
                }

                // The retry question is added to the failure text after a single space.
                String msg = originalMsg + " " + myGetMessage (
                            "InstallFile.RetryPrompt", null
                        );
                // Answer 3 ends with true and answer 1 with false, so a failed copy can still be
                // reported as done.
                int rspVal = retryPrompter.prompt (msg);
                //Any other answer retries the copy.
                if (rspVal == 3) {
                    retVal = true;
                    break;
                } else if (rspVal == 1) {
                    retVal = false;
                    break;
                }
            }
        }
        return retVal;
    }

    /**
     * Copies into the proxy's current DOS working path, or "." when it has none, and keeps the
     * caller's version option.
     */
    public boolean copyToDos(
            final String sourcePath,
            final String sourceFile,
            final String dosDestinationFile,
            final int versionCheckOption
    ) throws InstallException
    {
        String dosPath = getDosCurrentWorkingPath();
        if (dosPath == null) {
            dosPath = ".";
        }
        return copyToDos (
                sourcePath,
                sourceFile,
                dosPath,
                dosDestinationFile,
                versionCheckOption
        );
    }

   /**
    * A version option of -1 skips the fetch of the existing DOS file in internalCopyToDos; the
    * value is still passed to CopyEngine.
    */
   public boolean copyToDos(
            final String sourcePath,
            final String sourceFile,
            final String toDosPath,
            final String toDosFile
   ) throws InstallException
   {
       int versionCheckOption = -1;
       return copyToDos (
               sourcePath,
               sourceFile,
               toDosPath,
               toDosFile,
               versionCheckOption
       );
   }

   /**
    * Combines both defaults: the current DOS working path or ".", and version option -1.
    */
   public boolean copyToDos(
           final String sourcePath,
           final String sourceFile,
           final String toDosFile
   ) throws InstallException
   {
       String dosPath = getDosCurrentWorkingPath();
       if (dosPath == null) {
           dosPath = ".";
       }
       return copyToDos (
               sourcePath,
               sourceFile,
               dosPath,
               toDosFile
       );
   }

    /**
     * Single proxy transfer with no retry loop, wait box or message, returning the proxy's result
     * directly; path C:\NW and file A.CFG become C:\NW\A.CFG.
     */
    public boolean copyFromDos(
        final String fromDosPath,
        final String fromDosPathFile
    ) throws InstallException
    {
        String fromDosFile = fromDosPath + getPathSeparator() + fromDosPathFile;
        return rp.copyFromDOS (fromDosFile);
    }

    /**
     * Direct proxy push with no retry or prompt, joining path and name with a backslash like the
     * two-argument copyFromDos.
     */
    public boolean copyToDos(
        final String toDosPath,
        final String toDosPathFile
    ) throws InstallException
    {
        String toDosFile = toDosPath + getPathSeparator() + toDosPathFile;
        return rp.copyToDOS (toDosFile);
    }

	/**
	 * Two-stage outbound copy: CopyEngine copies the source into sys:etc on the server, then the
	 * proxy pushes that cached file to dosDestinationPath. An InstallException from the engine
	 * becomes retCode 4, state 2 rather than propagating, and the Response records which stage
	 * failed.
	 */
	private Response internalCopyToDos(
        final String sourcePath,
        final String sourceFile,
        final String dosDestinationPath,
        final String dosDestinationFile,
        final int versionCheckOption
    )
	{
        String dosPathFile = null;
        Response rsp = new Response();
        rsp.state = 0;

        //Copy from dos file server onto NetWare cache.
        if (versionCheckOption >= 0) {
            // Only a version option of 0 or more brings the existing DOS file over before the
            // engine copy.
            dosPathFile = dosDestinationPath + getPathSeparator() +
                      dosDestinationFile;
            rp.copyFromDOS (dosPathFile);
        }

        String netWareSourcePath = validatePath (sourcePath);
        CopyEngine ce = new CopyEngine();
        String netWareDestPath = null;
        if (isLocal) {
            netWareDestPath = "file:///sys:etc";

        } else {
            netWareDestPath = "netware://Servers/" + server + "/FileSystem/sys/etc";
        }
        try {
            rsp.retCode = ce.copy (
                    sourceFile,
                    dosDestinationFile,
                    netWareSourcePath,
                    netWareDestPath,
                    versionCheckOption,
                    true,
                    false
            );
            // Engine state is captured only on a non-zero return, where copyEngineState selects
            // the message in copyToDos.
            if (rsp.retCode != 0) {
                rsp.copyEngineState = ce.getState();
                rsp.state = 1;
            }
        } catch (InstallException ie) {
            System.out.println (
                    "NetWareDos.copyFromDos:" +
                    "Exception from copyEngine: " + ie
            );
            // 4 is the code copyToDos answers with a retry prompt, so an engine exception becomes
            // a failure the user can retry.
            rsp.retCode = 4;
            rsp.state = 2;
        }

        // Stops before the DOS push so a failed cache copy is never sent on; state 1 or 2 tells
        // which failure happened.
        if (rsp.retCode != 0) {
            System.out.println (
                    "NetWareDos.CopyToDos:" +
                    "Unable to copy file from source to NetWare cache."
            );
            return rsp;
        }

        //Copy from NetWare cache to DOS file server.
        dosPathFile = dosDestinationPath + getPathSeparator() +
                      dosDestinationFile;
        // Set before the push so a false proxy result is reported as the DOS write failure; on
        // success state also stays 3.
        rsp.state = 3;
        if (rp.copyToDOS (dosPathFile)) {
            rsp.retCode = 0;
        } else {
            rsp.retCode = 4;
        }

        return rsp;
	}

    /**
     * Inbound counterpart: the proxy first fetches the DOS file into sys:etc, then CopyEngine
     * copies it from there to destinationPath. State 1 marks a failed fetch, 2 a non-zero engine
     * return and 3 an engine exception; every failure uses retCode 4 except a non-zero engine
     * return, which keeps the engine's own code.
     */
    private Response internalCopyFromDos(
        final String sourcePath,
        final String sourceFile,
        final String destinationPath,
        final String destinationFile,
        final int versionCheckOption
    )
    {
        Response rsp = new Response ();
        rsp.state = 0;
        //Copy from DOS file server into NetWare cache.
        String dosPathFile = sourcePath + getPathSeparator() +
                             sourceFile;
        // A failed fetch returns at once, before the engine copy is attempted.
        if (rp.copyFromDOS (dosPathFile)) {
        } else {
            rsp.state = 1;
            rsp.retCode = 4;
            return rsp;
        }

        //Copy from NetWare cache into destination.
        String netWareDestPath = validatePath (destinationPath);
        CopyEngine ce = new CopyEngine();
        String netWareSourcePath = null;
        // As in the outbound copy, isLocal chooses the URL form of sys:etc, here as the engine's
        // source.
        if (isLocal) {
            netWareSourcePath = "file:///sys:etc";

        } else {
            netWareSourcePath = "netware://Servers/" + server + "/FileSystem/sys/etc";
        }
        try {
            rsp.retCode = ce.copy (
                sourceFile,
                destinationFile,
                netWareSourcePath,
                netWareDestPath,
                versionCheckOption,
                true,
                true
            );
            if (rsp.retCode != 0) {
                rsp.copyEngineState = ce.getState();
                rsp.state = 2;
            }
        } catch (InstallException ie) {
            System.out.println (
                    "NetWareDos.copyFromDos:" +
                    "Exception from copyEngine: " + ie
            );
            // An engine exception also becomes retCode 4, so copyFromDos offers a retry for it.
            rsp.retCode = 4;
            rsp.state = 3;
        }
        return rsp;
    }

    /**
     * Please-wait action for inbound copies, like MyPleaseWait but running internalCopyFromDos.
     */
    private static class MyPleaseWait_2 extends PleaseWaitAction {
        private final NetWareDos owner;
        private final String dosSourceFile;
        private final String dosSourcePath;
        private final String destinationFile;
        private final String destinationPath;
        private final int versionCheckOption;
        /**
         * Stays null until action runs; copyFromDos reads it right after display returns.
         */
        Response rsp = null;

        @Override
        public void action()
                throws Exception
        {
            rsp = owner.internalCopyFromDos (
                dosSourcePath,
                dosSourceFile,
                destinationPath,
                destinationFile,
                versionCheckOption
            );
        }

        MyPleaseWait_2(
                final String destinationFile,
                final String destinationPath,
                final String dosSourceFile,
                final String dosSourcePath,
                final NetWareDos owner,
                final int versionCheckOption
        )
        {
            this.destinationFile = destinationFile;
            this.destinationPath = destinationPath;
            this.dosSourceFile = dosSourceFile;
            this.dosSourcePath = dosSourcePath;
            this.owner = owner;
            this.versionCheckOption = versionCheckOption;
        }
    };

    /**
     * Same retry loop as the five-argument copyToDos, with messages for the inbound stages: state
     * 1 names the DOS source on the server, state 2 splits on copyEngineState, and state 3 or any
     * other value reports an I/O error on destinationFile.
     */
    public boolean copyFromDos(
        final String sourcePath,
        final String sourceFile,
        final String destinationPath,
        final String destinationFile,
        final int versionCheckOption
    ) throws InstallException
    {
        boolean retVal = false;
        Response rsp = null;
        while (true) {
            try {
                if (waitBox) {
                    MyPleaseWait_2 p = new MyPleaseWait_2 (
                        destinationFile,
                        destinationPath,
                        sourceFile,
                        sourcePath,
                        this,
                        versionCheckOption
                    );
                    p.display (myGetMessage ("PleaseWaitBox.Wait", null));
                    rsp = p.rsp;
                    if (rsp.retCode == 0) {
                        retVal = true;
                        return retVal;
                    }
                } else {
                    rsp = internalCopyFromDos (
                        sourcePath,
                        sourceFile,
                        destinationPath,
                        destinationFile,
                        versionCheckOption
                    );
                    if (rsp.retCode == 0) {
                        retVal = true;
                        return retVal;
                    }
                }
            } catch (InterruptedException e) {
                retVal = false;
                return retVal;
            } catch (RuntimeException e) {
                throw e;
            } catch (InstallException e) {
                throw e;
            } catch (Exception e) {
                retVal = false;
                return retVal;
            }

            // Same exit codes as copyToDos: 1 and 3 end with false, and only 4 prompts.
            if (rsp.retCode == 1) {
                retVal = false;
                break;
            } else if (rsp.retCode == 3) {
                retVal = false;
                break;
            } else if (rsp.retCode == 4) {
                String originalMsg = "";
                switch (rsp.state) {
                case 1:
                    originalMsg = myGetMessage (
                        "InstallFile.IoError",
                        server + "\\" + sourcePath + "\\" + sourceFile
                    );
                    break;

                case 2:
                    // Here cases 1 and 3 name the cached source with the server prefix, cases 2
                    // and 4 the destination, and case 5 only sourceFile.
                    switch (rsp.copyEngineState) {
                    case 1:
                        originalMsg = myGetMessage (
                                "InstallFile.OpenSrcError",
                                server + "\\" + sourcePath + "/" + sourceFile
                        );
                        break;

                    case 2:
                        originalMsg = myGetMessage (
                                "InstallFile.OpenDestError",
                                destinationPath + "/" + destinationFile
                        );
                        break;

                    case 3:
                        originalMsg = myGetMessage (
                                "InstallFile.ReadError",
                                server + "\\" + sourcePath + "/" + sourceFile
                        );
                        break;

                    case 4:
                        originalMsg = myGetMessage (
                                "InstallFile.WriteError",
                                destinationPath + "/" + destinationFile
                        );
                        break;

                    case 5:
                        originalMsg = myGetMessage (
                                "InstallFile.CloseError",
                                sourceFile
                        );
                        break;

                    default:
                        originalMsg = myGetMessage (
                                "InstallFile.IoError",
                                destinationFile
                        );
                        break;
                    }
                    break;

                // An engine exception gives the generic I/O message naming only destinationFile.
                case 3:
                    originalMsg = myGetMessage (
                        "InstallFile.IoError",
                        destinationFile
                    );
                    break;

                default:
                    originalMsg = myGetMessage (
                        "InstallFile.IoError",
                        destinationFile
                    );
                    break;
                }
                //Determine Retry/ignore/cancel dialog box.
                String msg = originalMsg + " " + myGetMessage (
                    "InstallFile.RetryPrompt", null
                );
                // As in copyToDos, answer 3 returns true and answer 1 returns false.
                int rspVal = retryPrompter.prompt (msg);
                //Any other answer retries the copy.
                if (rspVal == 3) {
                    retVal = true;
                    break;
                } else if (rspVal == 1) {
                    retVal = false;
                    break;
                }
            }
        }
        return retVal;
    }

    /**
     * Sets the version option to -1, which internalCopyFromDos passes straight to CopyEngine.
     */
    public boolean copyFromDos(
        final String sourcePath,
        final String sourceFile,
        final String destinationPath,
        final String destinationFile
    ) throws InstallException
    {
        int versionCheckOption = -1;
        return copyFromDos (
            sourcePath,
            sourceFile,
            destinationPath,
            destinationFile,
            versionCheckOption
        );
    }

    /**
     * Reads from the proxy's current DOS working path, or "." when none is known.
     */
    public boolean copyFromDos(
        final String sourceFile,
        final String destinationPath,
        final String destinationFile,
        final int versionCheckOption
    ) throws InstallException
    {
        String sourcePath = getDosCurrentWorkingPath();
        if (sourcePath == null) {
            sourcePath = ".";
        }
        return copyFromDos (
            sourcePath,
            sourceFile,
            destinationPath,
            destinationFile,
            versionCheckOption
        );
    }

    /**
     * Both defaults: the current DOS working path and version option -1.
     */
    public boolean copyFromDos(
        final String sourceFile,
        final String destinationPath,
        final String destinationFile
    ) throws InstallException
    {
        return copyFromDos (
            sourceFile,
            destinationPath,
            destinationFile,
            -1
        );
    }

    /**
     * Every other method works through rp, so this belongs after the last copy or lookup.
     */
    public void cleanup()
    {
        if (rp != null) {
            rp.disconnect();
        }
    }

    /**
     * A null or empty fileName returns false without any remote call; a null or empty fromDOSPath
     * falls back to the proxy's current working path.
     */
    public boolean doesFileExist(
        final String fromDOSPath,
        final String fileName
    )
    {
        boolean retVal = false;
        if (fileName == null || fileName.equals ("")) {
            return retVal;
        }
        String path = null;
        if (fromDOSPath == null || fromDOSPath.equals ("")) {
            path = rp.getDosCurrentWorkingPath();
        } else {
            path = fromDOSPath;
        }
        retVal = rp.doesDosFileExist (
            path,
            fileName
        );
        return retVal;
    }

    /**
     * The native server name is read only when Util.getOStype() returns 1; a null or empty name,
     * or a null server argument, gives false, and the match ignores case.
     */
    private boolean isLocalServer (
            final String server
    )
    {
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

    private String validatePath(String path)
    {
        if ( (path == null) || (path.equals(""))) {
            return path;
        }

        String jndiStr = new String(path).toUpperCase();
        boolean isJNDI = jndiStr.startsWith("NETWARE://SERVERS");

        if (isJNDI) {
            // Drops the 9 characters "netware:/", leaving "/Servers/FS1/FileSystem/sys/etc", whose
            // first token is Servers and whose second is the server name.
            String jndiServerPath = path.substring(9);
            String serverName = getServerNameFromJNDIServerPath(jndiServerPath);
            // For the local server the result comes from convertPathToLocal; any other server
            // keeps the original URL.
            if (serverName != null && isLocalServer(serverName)) {
                // it is a local path
                return convertPathToLocal(jndiServerPath);
            }
        }

        return path;
    }

    /**
     * Skips tokens 0 to 2 (Servers, server name, FileSystem), turns token 3 into a volume with a
     * colon, appends token 4 directly and joins later tokens with backslashes. For example
     * /Servers/FS1/FileSystem/sys/etc/nls gives sys:etc\nls; with fewer than four tokens the input
     * comes back unchanged.
     */
    private String convertPathToLocal(String jndiPath)
    {
        StringTokenizer st = new StringTokenizer(jndiPath, "/");
        String token = null;
        // Starts at -1 so that the first token is counted as 0.
        int counter = -1;
        String cServerName = null;
        while (st.hasMoreTokens()) {
            counter++;
            token = st.nextToken();
            if (counter == 0) {
            } else if (counter == 1) {
            } else if (counter == 2) {
            } else if (counter == 3) {
                //token contains volume name. i.e -> sys
                cServerName = token + ":";
            } else if (counter == 4) {
                cServerName += token;
            } else {
                cServerName += "\\" + token;
            }
        }
        if (cServerName != null) {
            return cServerName;
        } else {
            return jndiPath;
        }
    }

    /**
     * Returns the second /-separated token, the server name in /Servers/FS1/..., or null when the
     * path has fewer than two tokens.
     */
    private String getServerNameFromJNDIServerPath(String path)
    {
        StringTokenizer st = new StringTokenizer(path, "/");
        String token = null;
        int counter = 0;
        String serverName = null;
        boolean gotServerName = false;

        while (counter < 2) {
            if (st.hasMoreTokens()) {
                token = st.nextToken();
                if (counter == 1) {
                    // this is the actual server name
                    gotServerName = true;
                }
            }
            counter++;
        }
        if (!gotServerName) {
            // couldn't tokenize the string correctly - better to return null
            return null;
        }
        serverName = token;
        return serverName;
    }

    /**
     * Loads the message file on first use and keeps it in mf; a null arg fetches the plain
     * message, and otherwise arg becomes the single substitution argument.
     */
    protected String myGetMessage(String message, String arg)
    {
        String retMessage = null;
        if (mf == null) {
            mf = new PropertiesMsgFile();
        }
        if (arg == null) {
            retMessage = mf.getMessage(message);
        } else {
            Object[] objsA = new Object[1];
            objsA[0] = arg;
            retMessage = mf.getMessage(message, objsA);
        }
        return retMessage;
    }

};
