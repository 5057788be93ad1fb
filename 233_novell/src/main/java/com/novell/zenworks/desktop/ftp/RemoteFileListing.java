/*
 * Drives an FTP control connection so that a remote directory appears as a FileListing.
 * createRemoteFileListing logs in, asks the server for its system type and builds a platform
 * subclass, whose constructor then calls changeDirectory with the start path. cd lists a directory
 * and hands the raw bytes either to storeNames for names-only listings or to the subclass
 * parseDirListing for detailed ones, and both replace f, nfiles, path and selected. receive and
 * receiveDir send local files and folders over the same connection, sharing one TransferDialog and
 * a cancel flag. Replies are classified through Reply: success continues, a normal error usually
 * becomes FtpException, and anything else becomes FatalException.
 */
package com.novell.zenworks.desktop.ftp;

import java.awt.Frame;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

abstract class RemoteFileListing extends FileListing
{

    /**
     * Connection shared by every command here and handed to each RemoteFile and TransferThread;
     * logout closes it.
     */
    protected ServerCommunication sc;
    /**
     * Set when a nested transfer returns false; receiveDir checks it on entry so that a cancel
     * stops a recursive folder transfer. setHasUserPressedCancel resets it.
     */
    private boolean bHasUserPressedCancel;
    /**
     * Created on the first receive and reused for later files, with only its TransferStatus
     * replaced.
     */
    private TransferDialog tdg;

    /**
     * Subclasses pass their brief flag as bRootDir, and FileListing receives cansubtree before
     * bRootDir, the reverse of this parameter order. sc is stored before changeDirectory runs so
     * that any server command it triggers has a connection; cd throws when sc is null.
     */
    protected RemoteFileListing(ServerCommunication sc, String path, String pathsep, boolean bRootDir, boolean cansubtree)
        throws FileTransferException
    {
        super(path, pathsep, cansubtree, bRootDir);
        this.sc = sc;
        bHasUserPressedCancel = false;
        Debug.myPrint("RemoteFileListing", "RemoteFileListing constructor", "Path ->" + path + "\nPathSeparator ->" + pathsep + "canDetail " + cansubtree + "brief " + bRootDir + "\n");
        changeDirectory(path);
    }

    /**
     * Reduces a command's reply to a yes or no: true on success, false on a normal error,
     * FatalException on any other reply. A socket failure is rethrown as a SockException with a
     * localized connection message. getRelevantDirectories relies on the false result to probe
     * drives without failing.
     */
    private boolean SendCommandAndGetReply(String command, String remdir)
        throws FileTransferException
    {
        String get_message;
        try
        {
            get_message = sc.mesg(command + " " + remdir);
        }
        catch(SockException e)
        {
            throw new SockException(Bundle.getStrValue("Key_String_Error_Connecting_To_Server"));
        }
        Reply r = new Reply(command, get_message);
        if(!r.success())
        {
            if(r.normalError())
                return false;
            else
                throw new FatalException(get_message);
        } else
        {
            return true;
        }
    }

    /**
     * Example: a syst reply of "215 UNIX Type: L8" yields "UNIX" and a RemoteUXFileListing;
     * Windows_95 and WIN32 both map to the W95 listing, DOS maps to the W3x listing, and any other
     * type throws. The greeting decides the detail level: when canGetDetails is true, brief is
     * false, so cd uses "list" and parseDirListing; otherwise it uses "nlst" and storeNames. The
     * start path is null, which cd treats as a request for the server's current directory.
     */
    static RemoteFileListing createRemoteFileListing(String hostname, int port, String username, String password)
        throws FileTransferException
    {
        RemoteFileListing rfl = null;

        boolean cansub;
        String systemtype;
        // One-element out-parameter: the ServerCommunication constructor in login stores the
        // server greeting in it, and canGetDetails reads that greeting afterwards.
        String get_message[] = new String[1];
        ServerCommunication sc = login(get_message, hostname, port, username, password);
        systemtype = getSystemType(sc);
        cansub = canGetDetails(get_message[0]);
        if(systemtype.equalsIgnoreCase("Windows_95"))
            rfl = new RemoteW95FileListing(sc, null, !cansub, cansub);
        else
        if(systemtype.equalsIgnoreCase("Windows_NT"))
            rfl = new RemoteNTFileListing(sc, null, !cansub, cansub);
        else
        if(systemtype.equalsIgnoreCase("DOS"))
            rfl = new RemoteW3xFileListing(sc, null, !cansub, cansub);
        else
        if(systemtype.equalsIgnoreCase("UNIX"))
            rfl = new RemoteUXFileListing(sc, null, !cansub, cansub);
        else
        if(systemtype.equalsIgnoreCase("WIN32"))
            rfl = new RemoteW95FileListing(sc, null, !cansub, cansub);
        else
            throw new FtpException(Bundle.getStrValue("Key_String_OS_Type_Not_Supported"));
        return rfl;
    }

    /**
     * Runs the login in a fixed order: greeting check, user, pass, then "type i" to switch the
     * session to binary transfers. A socket error at any step becomes FtpException with the socket
     * message, and each reply is classified the usual way, so a rejected password surfaces as
     * FtpException carrying the server's message.
     */
    private static ServerCommunication login(String get_message[], String hostname, int port, String username, String password)
        throws FileTransferException
    {
        String s = null;
        ServerCommunication sc = null;
        try
        {
            sc = new ServerCommunication(hostname, port, get_message);
        }
        catch(SockException e)
        {
            throw new FtpException(e.getMessage());
        }
        Reply r = new Reply("connect", get_message[0]);
        if(!r.success())
            if(r.normalError())
                throw new FtpException(r.message());
            else
                throw new FatalException(get_message[0]);
        try
        {
            s = sc.mesg("user " + username);
        }
        catch(SockException e)
        {
            throw new FtpException(e.getMessage());
        }
        r = new Reply("user", s);
        if(!r.success())
            if(r.normalError())
                throw new FtpException(r.message());
            else
                throw new FatalException(s);
        try
        {
            s = sc.mesg("pass " + password);
        }
        catch(SockException e)
        {
            throw new FtpException(e.getMessage());
        }
        r = new Reply("pass", s);
        if(!r.success())
            if(r.normalError())
                throw new FtpException(r.message());
            else
                throw new FatalException(s);
        try
        {
            s = sc.mesg("type i");
        }
        catch(SockException e)
        {
            throw new FtpException(e.getMessage());
        }
        r = new Reply("type", s);
        if(!r.success())
            if(r.normalError())
                throw new FtpException(r.message());
            else
                throw new FatalException(s);
        return sc;
    }

    /**
     * Returns the second whitespace token of the syst reply, the first being the reply code; a
     * reply with fewer than two tokens is reported as unrecognised.
     */
    private static String getSystemType(ServerCommunication sc)
        throws FileTransferException
    {
        String s = null;
        try
        {
            s = sc.mesg("syst");
        }
        catch(SockException e)
        {
            throw new FtpException(Bundle.getStrValue("Key_String_ErrorGetting_OS_Type"));
        }
        Reply r = new Reply("syst", s);
        if(!r.success())
            if(r.normalError())
                throw new FtpException(r.message());
            else
                throw new FatalException(s);
        StringTokenizer tk = new StringTokenizer(s);
        try
        {
            tk.nextToken();
        }
        catch(NoSuchElementException e)
        {
            throw new FtpException(Bundle.getStrValue("Key_String_ErrorRecognisingInfoFromServer"));
        }
        try
        {
            return tk.nextToken();
        }
        catch(NoSuchElementException e)
        {
            throw new FtpException(Bundle.getStrValue("Key_String_ErrorRecognisingInfoFromServer"));
        }
    }

    /**
     * Creates a remote directory; unlike SendCommandAndGetReply, a normal error throws here and
     * stops the caller with the server's message.
     */
    protected void mkd(String remdir)
        throws FileTransferException
    {
        String s = null;
        try
        {
            s = sc.mesg("mkd " + remdir);
        }
        catch(SockException e)
        {
            throw new FtpException(Bundle.getStrValue("Key_String_Network_Error"));
        }
        Reply r = new Reply("mkd", s);
        if(!r.success())
            if(r.normalError())
                throw new FtpException(r.message());
            else
                throw new FatalException(s);
    }

    /**
     * Lists remdir, or the server's current directory when remdir is null, and replaces the
     * listing with the result. The listing data arrives in get_reply[0] from sc.list, while the
     * returned string is the control reply that decides success.
     */
    protected void cd(String remdir)
        throws FileTransferException
    {
        byte get_reply[][] = new byte[1][];
        if(sc == null)
            throw new FtpException(Bundle.getStrValue("Key_String_Not_Connected_To_Server"));
        if(remdir != null)
        {
            String s = null;
            try
            {
                s = sc.mesg("cwd " + remdir);
            }
            catch(SockException e)
            {
                throw new FtpException(e.getMessage());
            }
            Reply r = new Reply("cwd", s);
            if(!r.success())
                if(r.normalError())
                    throw new FtpException(r.message());
                else
                    throw new FatalException(s);
        } else
        {
            String s = null;
            try
            {
                s = sc.mesg("pwd");
            }
            catch(SockException e)
            {
                throw new FtpException(e.getMessage());
            }
            Reply r = new Reply("pwd", s);
            if(!r.success())
                if(r.normalError())
                    throw new FtpException(r.message());
                else
                    throw new FatalException(s);
            // The pwd reply quotes the directory, and the text between the first two double quotes
            // becomes remdir. Example: in 257 "/home/user" is current, the quotes sit at 4 and 15,
            // so 10 characters from 5 give /home/user. A reply missing either quote throws.
            char ch[] = s.toCharArray();
            int i;
            for(i = 0; i < ch.length && ch[i] != '"'; i++);
            if(i >= ch.length)
                throw new FtpException(Bundle.getStrValue("Key_String_Unrecognisable_Reply"));
            int j;
            for(j = i + 1; j < ch.length && ch[j] != '"'; j++);
            if(j >= ch.length)
                throw new FtpException(Bundle.getStrValue("Key_String_Unrecognisable_Reply"));
            remdir = new String(ch, i + 1, j - i - 1);
        }
        // Brief listings request bare names; detailed ones request full lines for the subclass
        // parser.
        String command = brief ? "nlst" : "list";
        String get_message = null;
        try
        {
            get_message = sc.list(command, get_reply);
        }
        catch(SockException e)
        {
            throw new FtpException(e.getMessage());
        }
        catch(ReplyException e)
        {
            // A ReplyException carries the server's reply text, which is classified under the
            // command name with an "i" suffix, for example "listi".
            Reply r = new Reply(command + "i", e.getMessage());
            if(r.normalError())
                throw new FtpException(r.message());
            else
                throw new FatalException(e.getMessage());
        }
        Reply r = new Reply(command, get_message);
        if(!r.success())
            if(r.normalError())
                throw new FtpException(r.message());
            else
                throw new FatalException(get_message);
        if(!brief)
            parseDirListing(get_reply[0], remdir);
        else
            storeNames(get_reply[0], remdir);
    }

    /**
     * Sends quit and closes the connection in finally, so the socket is closed even when quit
     * fails or is rejected.
     */
    void logout()
        throws FileTransferException
    {
        try
        {
            String get_message = null;
            try
            {
                get_message = sc.mesg("quit");
            }
            catch(SockException e)
            {
                throw new FtpException(Bundle.getStrValue("Key_String_Error_While_LogOut"));
            }
            Reply r = new Reply("quit", get_message);
            if(!r.success())
                if(r.normalError())
                    throw new FtpException(r.message());
                else
                    throw new FatalException(get_message);
        }
        finally
        {
            sc.close();
        }
    }

    /**
     * Checks the server greeting: the first five whitespace tokens are skipped, and the sixth and
     * seventh must equal the two words in strarray, ignoring case. A shorter greeting or a
     * mismatch returns false, which createRemoteFileListing turns into a names-only listing.
     */
    static boolean canGetDetails(String get_message)
    {
        StringTokenizer tk = new StringTokenizer(get_message);
        String strarray[] = {
            "Novell", "ZENWorks"
        };
        int size = 5;
        for(int i = 0; i < size; i++)
            try
            {
                tk.nextToken();
            }
            catch(NoSuchElementException e)
            {
                return false;
            }

        for(int i = 0; i < 2; i++)
            try
            {
                if(!tk.nextToken().equalsIgnoreCase(strarray[i]))
                    return false;
            }
            catch(NoSuchElementException e)
            {
                return false;
            }

        return true;
    }

    /**
     * Renames entry i to names, building the new full path from the current directory; socket
     * failures become FtpException with a network message.
     */
    protected void ren(int i, String names)
        throws FileTransferException
    {
        try
        {
            f[i].rename(names, path + pathSeparator + names);
        }
        catch(SockException e)
        {
            throw new FtpException(Bundle.getStrValue("Key_String_Network_Error") + "\n" + e.getMessage());
        }
    }

    /**
     * Deletes entry i on the server through its RemoteFile, with the same error mapping as ren.
     */
    protected void del(int i)
        throws FileTransferException
    {
        try
        {
            f[i].delete();
        }
        catch(SockException e)
        {
            throw new FtpException(Bundle.getStrValue("Key_String_Network_Error") + "\n" + e.getMessage());
        }
    }

    /**
     * Wraps a local file as a LocalFile by its absolute path, so receive can read it through
     * FileIfc.
     */
    private FileIfc createFileIfc(File file)
        throws FtpException
    {
        return new LocalFile(file.getAbsolutePath());
    }

    protected void setHasUserPressedCancel(boolean status)
    {
        bHasUserPressedCancel = status;
    }

    /**
     * Sends a local folder tree to destinationPath on the server: the remote folder is made first,
     * then each local entry is sent with receive if it is a file, or by recursion otherwise. Paths
     * on both sides are joined with a backslash. A false from any nested call sets the cancel flag
     * and returns false at once, so the false climbs through each enclosing call and the flag
     * stops any later call at entry; otherwise status stays true.
     */
    protected boolean receiveDir(FileIfc fr, String destinationPath)
        throws FileTransferException
    {
        String path;
        FileIfc fileobj;
        String filesUnderCurrentFolder[];
        File file;
        boolean status;
        status = true;
        path = fr.getPathName();
        if(bHasUserPressedCancel)
            return false;
        mkd(destinationPath);
        File srcDirectory = new File(path);
        // File.list returns null for a path that is not a readable directory; that is reported as
        // a missing file.
        filesUnderCurrentFolder = srcDirectory.list();
        if(filesUnderCurrentFolder == null)
            throw new FtpException(Bundle.getStrValue("Key_String_Error_File_Doesnt_Exist"));
        for(int i = 0; i < filesUnderCurrentFolder.length; i++)
        {
            System.out.println("Pat : The files under this folder are : " + i + " = " + path + "\\" + filesUnderCurrentFolder[i]);
            file = new File(path + "\\" + filesUnderCurrentFolder[i]);
            fileobj = createFileIfc(file);
            if(file.isFile())
            {
                if(!receive(fileobj, destinationPath + "\\" + filesUnderCurrentFolder[i]))
                {
                    bHasUserPressedCancel = true;
                    return false;
                }
                continue;
            }
            if(!receiveDir(fileobj, destinationPath + "\\" + filesUnderCurrentFolder[i]))
            {
                bHasUserPressedCancel = true;
                return false;
            }
        }

        return status;
    }

    /**
     * Sends one local file to destinationPath through a TransferThread, with progress shown in the
     * shared dialog. It returns false when the user cancelled, or when the transfer failed with an
     * exception of a type not handled below. Fatal errors are rethrown, a ReplyException is
     * classified under "stori", and socket errors become FtpException; on a normal end the final
     * stor reply decides between true and an exception.
     */
    protected boolean receive(FileIfc fr, String destinationPath)
        throws FileTransferException
    {
        boolean bFirsTransfer;
        bFirsTransfer = true;
        Debug.myPrint("RemoteFileListing", "receive", "FileRef  -->" + fr.toString() + "\n" + "Path  ->" + fr.getPathName() + "destinationPath ->" + destinationPath + "\n");
        if(!fr.exists())
            throw new FtpException(Bundle.getStrValue("Key_String_Error_File_Doesnt_Exist"));
        TransferStatus fts = new TransferStatus(fr.getPathName(), destinationPath, Bundle.getStrValue("Key_String_TargetStation"), fr.getSize());
        if(tdg == null)
            tdg = new TransferDialog(FileTransferUI.fileTransferUIRef, fts, FileListing.getClipboard().isCut());
        else
            tdg.setTransferStatus(fts);
        fts.setTransferDialog(tdg);
        new TransferThread(sc, fts, tdg, bFirsTransfer);
        tdg.setVisible(true);
        // Errors recorded by the transfer are examined before the cancel flag, so a failure is
        // reported even if cancel was also set.
        if(fts.getErrorStatus())
        {
            Throwable exp = fts.getException();
            if(exp instanceof FatalException)
                throw (FatalException)exp;
            if(exp instanceof ReplyException)
            {
                Reply r = new Reply("stori", exp.getMessage());
                if(r.normalError())
                    throw new FtpException(r.message());
                else
                    throw new FatalException(exp.getMessage());
            }
            if(exp instanceof SockException)
                throw new FtpException(Bundle.getStrValue("Key_String_Network_Error") + "\n" + exp.getMessage());
            else
                return false;
        }
        if(fts.getCancelled())
            return false;
        String get_message = fts.getReply();
        Reply r = new Reply("stor", get_message);
        if(!r.success())
            if(r.normalError())
                throw new FtpException(r.message());
            else
                throw new FatalException(get_message);
        return true;
    }

    /**
     * Fills the listing from an nlst reply in two passes: the first counts lines to size the
     * array, and the second makes each line, blank ones included, a RemoteFile whose full path is
     * remdir, the separator and the name, for example "/pub" and "a.txt" give "/pub/a.txt".
     * Afterwards nfiles, f and path are replaced and every selection flag is cleared.
     */
    private void storeNames(byte buf[], String remdir)
        throws FtpException
    {
        int i = 0;
        RemoteFile fl[] = null;
        String s = null;
        BufferedReader dis = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(buf)));
        do
        {
            try
            {
                s = dis.readLine();
            }
            catch(IOException e)
            {
                throw new FtpException(Bundle.getStrValue("Key_String_Error_Occured_In_Recognising_DirListing"));
            }
            if(s != null)
                i++;
        } while(s != null);
        fl = new RemoteFile[i];
        i = 0;
        dis = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(buf)));
        do
            try
            {
                s = dis.readLine();
            }
            catch(IOException e)
            {
                throw new FtpException(Bundle.getStrValue("Key_String_Error_Occured_In_Recognising_DirListing"));
            }
        while(s != null && (fl[i++] = new RemoteFile(s, remdir + pathSeparator + s, false, sc, frameRef)) != null);
        nfiles = i;
        f = fl;
        path = new String(remdir);
        selected = new boolean[nfiles];
        for(i = 0; i < nfiles; i++)
            selected[i] = false;
    }

    protected int getLocation()
    {
        return 1;
    }

    /**
     * Stores the frame and passes it to each current entry; the cast holds because both listing
     * builders fill f with RemoteFile objects, and later listings read frameRef when creating
     * entries.
     */
    protected void setFrame(Frame frameRef)
    {
        this.frameRef = frameRef;
        for(int i = 0; i < nfiles; i++)
            ((RemoteFile)f[i]).setFrame(frameRef);

    }

    /**
     * Probes drive letters A: through J: (character codes 65 to 74) with cwd and returns, in
     * order, the ones the server accepted, for example {"C:", "D:"} when only those succeed. A
     * normal error just skips a letter; any other failure throws.
     */
    protected String[] getRelevantDirectories()
        throws FileTransferException
    {
        String strings[] = null;
        int alphabet[] = new int[15];
        int size = 10, j = 0;
        for(int i = 0; i < size; i++)
        {
            if(SendCommandAndGetReply("cwd", (char)(65 + i) + ":"))
                alphabet[j++] = i;
        }

        strings = new String[j];
        for(int i = 0; i < j; i++)
            strings[i] = (char)('A' + alphabet[i]) + ":";

        return strings;
    }

    protected void dirdel(int i)
    {
    }

    /**
     * Subclasses turn a detailed listing in buf into f, nfiles, path and selected for directory
     * remdir.
     */
    protected abstract void parseDirListing(byte buf[], String remdir)
        throws FtpException;
}
