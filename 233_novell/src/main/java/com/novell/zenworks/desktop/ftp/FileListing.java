package com.novell.zenworks.desktop.ftp;

import com.objectspace.jgl.Deque;
import com.objectspace.jgl.algorithms.Sorting;

import java.awt.Cursor;
import java.awt.Frame;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;

abstract class FileListing
{
    /**
     * @serial Declared in FileListing so that it can be used by the functions present in this class which need to
     * show the wait cursor.
     */
    Cursor wait_cursor = new Cursor (Cursor.WAIT_CURSOR);

    /**
     * @serial Declared in FileListing so that it can be used by the functions present in this class which need to
     * show the default cursor.
     */
    Cursor default_cursor = new Cursor (Cursor.DEFAULT_CURSOR);

    /**
     * @serial Refers to the reference of the frame created and shown. This has been done so that whenever an operation
     * is performed which needs to show the wait cursor, this frame can used to display the cursor on top of it.
     */
    protected Frame frameRef;

    /**
     * @serial Stores the path of the directory which is being displayed.
     */
    protected String path;

    /**
     * @serial Stores the type of separator used in the path, "\\" for Windows and "/" for Solaris.
     */
    protected String pathSeparator;

    /**
     * @serial Stores the array of files present in this directory.
     */
    protected FileIfc f[];

    /**
     * @serial This variable is true iff the user cut files to clipboard.
     */
    boolean isCut;

    /**
     * @serial To check which files have been selected. f[i] is selected if selected[i] is true.
     */
    protected boolean selected[];

    /**
     * @serial Stores the number of files/Dirs present in the current directory.
     */
    protected int nfiles;

    /**
     * @serial Stores the number of selected files in the current directory.
     */
    protected int numSelected;

    /**
     * @serial Stores whether the user wants the files to be shown in a brief listing or a detailed listing. If it is
     * true files are shown with no details, only their names, if it is false details are shown along with the files.
     */
    protected boolean brief;

    /**
     * @serial This flag indicates whether this file listing can support the ability to view a detailed listing of
     * files.
     */
    protected boolean canDetail;

    /**
     * Returns the current location.
     *
     * @return An int which indicates the location, viz. LOCAL/REMOTE.
     */
    protected abstract int getLocation();

    /**
     * This function is used to get a name compatible with the target OS. It ensures that the file name sent
     * is always compatible with the target OS. If it not, it modifies it so that it is and returns the modified
     * name, else it returns the same name.
     */
    protected abstract String getCompatibleName (String fileName);

    /**
     * Constructs a new object of type FileListing. It doesn't call any of the constructors which load all the files
     * in the path. The subclasses of this class are expected to do that.
     *
     * @param path          The initial path of the current directory.
     * @param pathSeparator The type of separator used in the paths of files.
     * @param canDetail     This flag indicates whether this file listing can support the ability to view a detailed
     *                      listing of files.
     * @param brief         If it is true files are shown with no details, only their names, if it is false details are
     *                      shown along with the files.
     */

    protected FileListing (String path, String pathSeparator, boolean canDetail, boolean brief)
    {
        if (path != null)
            this.path = new String (path);

        this.pathSeparator = new String (pathSeparator);
        this.canDetail = canDetail;
        this.brief = brief;

        Debug.myPrint (
            "FileListing",
            "FileListing constructor",
            "Path ->" + path + "\nPathSeparator ->" + pathSeparator +
            "canDetail " + canDetail + "brief " + brief + "\n");
    }

    /**
     * This overridable method deletes the selected files. It removes all the files that have been selected. This
     * operation cannot be undone. A confirmation message is displayed before actually deleting the file.
     */

    void delete() throws FileTransferException
    {
        int flag = 0;
        // Marks which indices del actually succeeded on; entries are not removed from f until the
        // loop ends, because del takes an index into f and shifting during the loop would change
        // the indices.
        boolean[] tmp = new boolean[nfiles];
        for (int i = 0; i < nfiles; i++)
            tmp[i] = false;
        try
        {
            for (int i = 0; i < nfiles; i++)
            {
                if (selected[i] == true)
                {
                    // Once "Yes for all" is chosen, flag becomes 1 and the remaining selected
                    // entries are deleted without asking again.
                    if (flag == 0)
                    {
                        String str;
                        if (!(f[i].getType()))
                        {
                            str = displayDeleteConfirmDialog (
                                Bundle.getStrValue ("Key_String_DeletingFile") + " '" + f[i].getName() + "'",
                                Bundle.getStrValue ("Key_String_Do_You_Want_To_Delete_File"));
                        }
                        else
                        {
                            str = displayDeleteConfirmDialog (
                                Bundle.getStrValue ("Key_String_DeletingDirectory") + " '" + f[i].getName() + " '",
                                Bundle.getStrValue ("Key_String_Do_You_Want_To_Delete_Directory"));
                        }

                        // Cancel stops the loop; any entries already deleted are still compacted
                        // out in the finally block.
                        if (str.equals (Bundle.getStrValue ("Key_String_Permission_Cancel")))
                            break;
                        else if (str.equals (Bundle.getStrValue ("Key_String_Permission_YesForAll")))
                            flag = 1;

                        if (str.equals (Bundle.getStrValue ("Key_String_Permission_YesForAll"))
                                || str.equals (Bundle.getStrValue ("Key_String_Permission_Yes")))
                        {
                            // The wait cursor is set on frameRef, so frameRef must be set through
                            // setFrameReference before delete is called.
                            frameRef.setCursor (wait_cursor);
                            del (i);
                            tmp[i] = true;
                            frameRef.setCursor (default_cursor);
                        }
                        else if (str.equals (Bundle.getStrValue ("Key_String_Permission_No")))
                        {
                        }
                        else
                            break;
                    }
                    else
                    {
                        frameRef.setCursor (wait_cursor);
                        del (i);
                        tmp[i] = true;
                        frameRef.setCursor (default_cursor);
                    }
                }
            }
        }
        finally
        {
            int removed = 0;

            // Compacts f in place, dropping every entry whose tmp flag is set; runs in finally so
            // that files deleted before an exception or a cancel are still removed from the
            // listing. Example: tmp = {F,T,T,F} gives removed = 2 and f[1] = old f[3].
            for (int i = 0; i < nfiles;)
            {
                if (tmp[i] == false)
                    f[i - removed] = f[i++];
                else
                {
                    int j;

                    // Skips the whole run of consecutive deleted entries in one step, so removed
                    // counts each deleted entry once.
                    for (j = i + 1; j < nfiles && tmp[j] == true; j++) {
                        ;
                    }

                    removed += j - i;
                    i = j;
                }

            }
            // Only nfiles shrinks; the tail of f beyond the new count and the selected array are
            // left untouched.
            this.nfiles -= removed;
        }
    }


    /**
     * This overridable method renames the selected file. A message box appears, takes as input the new name and
     * replaces the old name with the new name.
     */

    void rename() throws FileTransferException
    {
        for (int i = 0; i < nfiles; i++)
            if (selected[i] == true)
            {
                String fileName = this.getFile (i).getName();
                String parent = this.getPath();
                if (this.getFile (i).getType())
                {
                    String fname = getNameFromUser (
                        Bundle.getStrValue ("Key_String_RenamingDirectory") + "'" + fileName + "'",
                        Bundle.getStrValue ("Key_String_Enter_NewName") + "'" + fileName + "'");
                    if (fname != null)
                        ren (i, fname);
                }
                else
                {
                    String fname = getNameFromUser (
                        Bundle.getStrValue ("Key_String_RenamingFile") + "'" + fileName + "'",
                        Bundle.getStrValue ("Key_String_Enter_NewName") + "'" + fileName + "'");
                    if (fname != null)
                        ren (i, fname);
                }
            }
    }


    /**
     * This overridable method is used to view the selected text file.
     */
    void view() throws FileTransferException
    {
        ViewPanel viewPanel;
        ServerCommunication serCom;
        String tmp = null;
        for (int i = 0; i < nfiles; i++)
        {
            if (selected[i] == true)
            {
                String fileName = this.getFile (i).getName();
                String parent = this.getPath();
                Debug.myPrint ("FileListing", "view", "fileLocation " + tmp);
                tmp = this.getFile (i).getPathName();
                if ((serCom = this.getFile (i).GetServerCommunication()) != null)
                {
                    //Here we simulate the file transfer. We fill in the TransferStatus parameter with the size of
                    // the file so that the ViewPanel is able to display it.
                    TransferStatus tranStat = new TransferStatus (
                        tmp,
                        "c:\\" + this.getFile (i).getName(),
                        Bundle.getStrValue ("Key_String_OperatorStation"),
                        this.getFile (i).getSize());
                    serCom.recv (tranStat);

                    // The file has been received on the Operator Station at "c:\\" + file.getName(), so that
                    // location is passed to the ViewPanel.

                    viewPanel = new ViewPanel ("c:\\" + this.getFile (i).getName());
                }
                else
                    viewPanel = new ViewPanel (tmp);
                viewPanel.show();
            }
        }
    }

    /**
     * This overridable method creates a new directory within the current directory. The only constraint is that the
     * name should be unique within the current directory. The user is always put in the current directory. If one
     * wants to create another directory within the one just created, he'll have to get into it by means of cd or
     * doubleclick first.
     */
    void makeDirectory() throws FileTransferException
    {
        String mkdir = getNameFromUser (
            Bundle.getStrValue ("Key_String_Creating_Directory"),
            Bundle.getStrValue ("Key_String_Enter_Directory_Name"));
        if (mkdir != null)
        {
            mkd (mkdir);
            // Reloads the current directory so the new directory appears in the sorted listing.
            this.changeDirectory (path);
        }
        //The call to changeDirectory reloads the current directory so
        //that the new directory shows up in the listing.
    }

    /**
     * This overridable method is used to change the current directory to the new directory specified by pathName.
     * Afterwards the list of files is sorted, directories first. An exception is thrown if the change did not take
     * place.
     */

    void changeDirectory (String pathName) throws FileTransferException
    {
        if (path != null)
        {
            Debug.myPrint (
                "FileListing",
                "changeDirectoryPathName->" + pathName + "isUNCPath " + LocalFileListing.isUNCPath +
                "\n");
            // When selectedList is 1, getFullPathName is used whatever the UNC flag says; the UNC
            // form is used only for other lists when isUNCPath is set. Any other combination
            // leaves pathName unchanged.
            if ((FileTransferUI.selectedList == 1))
                pathName = getFullPathName (pathName);
            else if ((LocalFileListing.isUNCPath == true))
                pathName = getFullUNCPathName (pathName);
            else if (((LocalFileListing.isUNCPath == false)
                      && (FileTransferUI.selectedList == 0)))
                pathName = getFullPathName (pathName);
            Debug.myPrint (
                "FileListing", "changeDirectoryreturn Value from getFullPathName ->" +
                               pathName + "\n");
        }

        // cd is expected to reload f and nfiles for the new directory; the reordering below works
        // on whatever it leaves behind.
        this.cd (pathName);

        int ndirs = 0;
        FileIfc tmp;

        // Moves every directory to the front in one pass by swapping with f[ndirs]; this keeps all
        // entries but can scramble their order, which the two sorts below put right.
        for (int i = 0; i < nfiles; i++)
        {
            if (f[i].getType() == true)
            {
                tmp = f[ndirs];
                f[ndirs] = f[i];
                f[i] = tmp;

                ndirs++;
            }
        }

        // Directories f[0..ndirs) and files f[ndirs..nfiles) are sorted separately with
        // LessFileIfc, so directories always stay before files.
        Deque d1 = new Deque();
        for (int i = 0; i < ndirs; i++)
            d1.add (f[i]);
        Sorting.sort (d1, new LessFileIfc());

        for (int i = 0; i < ndirs; i++)
            f[i] = (FileIfc)d1.at (i);

        Deque d2 = new Deque();
        for (int i = ndirs; i < nfiles; i++)
            d2.add (f[i]);
        Sorting.sort (d2, new LessFileIfc());

        // d2 holds only the files, so its index is offset by ndirs.
        for (int i = ndirs; i < nfiles; i++)
            f[i] = (FileIfc)d2.at (i - ndirs);
    }


    /**
     * This overridable method cuts the selected files and makes them accessible from clipboard.
     */

    void cutFilesToClipboard()
    {
        // flag is never changed here, so every selected entry is inserted.
        int flag = 0;
        isCut = true;
        // A new Clipboard replaces any earlier one, sized by numSelected, which must therefore
        // match the selected flags.
        clipboard = new Clipboard (this.path, numSelected, isCut, getLocation());
        for (int i = 0; i < nfiles; i++)
            if (selected[i] == true)
            {
                if (flag == 0)
                    clipboard.insert (f[i]);
            }
    }


    /**
     * This overridable method copies the selected files and makes them accessible from clipboard.
     */

    void copyFilesToClipboard()
    {
        int flag = 0;
        isCut = false;
        clipboard = new Clipboard (this.path, numSelected, isCut, getLocation());

        for (int i = 0; i < nfiles; i++)
            if (selected[i] == true)
            {
                if (flag == 0)
                    clipboard.insert (f[i]);
            }
    }


    /**
     * This overridable method pastes the files in clipboard. The current directory is reloaded afterwards. It brings
     * up a dialog if the file already exists.
     */

    void pasteFilesFromClipboard() throws FileTransferException
    {
        String s = null;
        boolean noSlash = false;
        int flag = 0;
        Debug.myPrint ("FileListing", "pasteFilesFromClipboard", "\n");
        if (clipboard == null)
            return;

        // Pasting into a listing of the same location kind as the one the clipboard came from is
        // refused.
        if (clipboard.getLocation() == this.getLocation())
            throw new FtpException (
                    Bundle.getStrValue ("Key_String_Exception_Files_Can_Not_Be_Transferred_On_To_Same_Machine"));


        try
        {
            for (int i = 0; i < clipboard.numFiles(); i++)
            {
                boolean done = false;
                FileIfc f = clipboard.getFile (i);
                boolean abort = false;
                // The candidate name is made compatible with this listing's target OS before the
                // existence check.
                s = getCompatibleName (f.getName());

                // First check to see if the file about to be copied is
                // present in the current directory. If so,
                // display the necessary dialogs.
                if (exists (path + pathSeparator + s))
                {
                    ExistsDialog eDlg = null;
                    // With flag 0 the user is asked for each clash; once "Replace all" sets flag
                    // to 1, later clashes delete the existing entry without a dialog.
                    if (flag == 0)
                    {
                        int flg = 0;
                        String tempStr;
                        if ((f.getType()))
                            tempStr = Bundle.getStrValue ("Key_String_Directory_Already_Exists");
                        else
                            tempStr = Bundle.getStrValue ("Key_String_File_Already_Exists");

                        String tempStr2 = Bundle.getStrValue ("Key_String_Enter_NewName") + " '" + s + "'";
                        // Loops until the user replaces, skips, or gives a new name that does not
                        // clash; Cancel returns at once, and the finally block still reloads the
                        // directory.
                        while (flg == 0)
                        {
                            eDlg = displayExistsDialog (tempStr, tempStr2);
                            abort = eDlg.isCancel();
                            if (abort)
                                return;
                            else
                            {
                                if (eDlg.isReplace() || eDlg.isReplaceAll())
                                {
                                    s = getCompatibleName (f.getName());
                                    try
                                    {
                                        FileIfc tempF = getExistingFile (s);
                                        tempF.delete();
                                    }
                                    catch (FtpException e)
                                    {
                                        throw new FtpException (
                                            Bundle.getStrValue ("Key_String_Could_Not_Delete_File") + "\n" +
                                            e.getMessage());
                                    }

                                    // First replace an existing file and then check if the flag is set to
                                    // replace all
                                    // and do subsequent replacements without bringing up the dialog.
                                    if (eDlg.isReplaceAll())
                                        flag = 1;

                                    flg = 1;
                                }
                                else if (eDlg.isSkip())
                                {
                                    flg = 1;
                                    done = true;
                                    // The break leaves only the dialog loop; done = true makes the
                                    // transfer below skip this file.
                                    break;
                                }
                                else
                                {
                                    String newName = eDlg.getText();
                                    // Empty names, names over 200 characters, and names containing
                                    // the path separator or any of / ? " > < : * | are rejected
                                    // and the dialog is shown again.
                                    if (newName == null || newName.equals("")
                                            || newName.length() > 200
                                            || newName.indexOf (pathSeparator)
                                            != -1 || newName.indexOf ('/') != -1
                                            || newName.indexOf ('?') != -1 || newName.indexOf ('"') != -1
                                            || newName.indexOf ('>') != -1 || newName.indexOf ('<') != -1
                                            || newName.indexOf (':') != -1 || newName.indexOf ('*') != -1
                                            || newName.indexOf ('|') != -1)
                                    {
                                        displayError (
                                            Bundle.getStrValue ("Key_String_Name_CanNot_Contain_More_Than_200Chars"));
                                    }
                                    else
                                    {
                                        s = newName;
                                        // Checks the typed name first and then its OS-compatible
                                        // form, so a name that maps onto an existing entry is also
                                        // refused.
                                        if (exists (path + pathSeparator + s))
                                            tempStr = Bundle.getStrValue ("Key_String_File_Already_Exists");
                                        else if (exists (path + pathSeparator + (s = getCompatibleName (s))))
                                            tempStr = Bundle.getStrValue ("Key_String_Equivalent_File_Exists");
                                        else
                                            flg = 1;
                                    }

                                }
                            }
                        }
                    }
                    else
                    {
                        try
                        {
                            FileIfc tempF = getExistingFile (s);
                            tempF.delete();
                        }
                        catch (FtpException e)
                        {
                            throw new FtpException (
                                Bundle.getStrValue ("Key_String_Could_Not_Delete_File") + "'" + s + "':\n" +
                                e.getMessage());
                        }
                    }
                }

                // A path of length 3 is taken to already end with a separator, such as a drive
                // root, so none is added before the name.
                if (abort)
                    return;
                else if (path.length() == 3 && done == false)
                {
                    if ((f.getType()))
                    {
                        System.out.println ("Devon " + path + s + " Is a directory");
                        if (receiveDir (f, path + s) == false)
                            noSlash = true;
                        setHasUserPressedCancel (false);
                    }
                    else
                    {
                        if (receive (f, path + s) == false)
                            noSlash = true;
                    }
                }
                else if (done == false)
                {
                    if ((f.getType()))
                    {

                        System.out.println ("Devon " + path + s + " Is a directory");
                        if (receiveDir (f, path + pathSeparator + s) == false)
                            noSlash = true;
                        setHasUserPressedCancel (false);
                    }
                    else
                    {
                        if (receive (f, path + pathSeparator + s) == false)
                            noSlash = true;
                    }
                }
                // For a cut, the source is deleted only when the file was not skipped and its
                // transfer succeeded.
                if (clipboard.isCut() && done == false && noSlash == false)
                    f.delete();

                // After a failed transfer ask whether the rest of the transfer should be cancelled.
                if (noSlash == true)
                {
                    // The "cancel entire transfer" question is only asked when more clipboard
                    // files remain; answering No clears noSlash so the next file starts fresh.
                    if (i < clipboard.numFiles() - 1)
                    {
                        if ((JOptionPane.showConfirmDialog (
                                FileTransferUI.fileTransferUIRef,
                                Bundle.getStrValue ("Key_String_Cancel_Entire_Transfer"),
                                Bundle.getStrValue ("Key_String_StatusMessage"),
                                JOptionPane.YES_NO_OPTION)) == JOptionPane.YES_OPTION)
                            break;
                        else
                        {
                            noSlash = false;
                        }
                    }
                }
            }
        }
        finally
        {
            // Reloads and re-sorts the current directory however the paste ends, so the listing
            // shows what was actually transferred.
            changeDirectory (path);
        }
    }


    /**
     * This function appends the pathName to path with proper separators. It ensures that there are no double
     * separators, or only one between paths.
     */


    String getFullUNCPathName (String pathName)
    {
        String s = null;

        if (pathName == null)
            return null;

        //A pathName that already starts with "\\\\" is returned as it is.

        StringBuffer thePath = new StringBuffer (path);

        Debug.myPrint (
            "FileListing", "getFullUNCPathName", "Path ->" + path + " PathName -> " + pathName);
        // A pathName starting with two backslashes is already a full UNC path and is returned
        // unchanged.
        if (pathName.startsWith ("\\\\"))
        {
            return pathName;
        }
        else
        {
            // Adds a separator only when path does not already end with one, so exactly one
            // separator joins the two parts.
            if (thePath.charAt (thePath.length() - 1) != pathSeparator.charAt (0))
                return path + pathSeparator + pathName;
            else
                return path + pathName;
        }
    }


    /**
     * This function appends the pathName to path with proper separators. It ensures that there are no double
     * separators, or only one between paths.
     */


    String getFullPathName (String pathName)
    {
        String s = null;

        if (pathName == null)
            return null;

        //short-circuits the case where pathName is something like "hb:/"
        //and just returns the same pathName.

        char pcs[] = pathName.toCharArray();

        // Names of zero or one character return null, so callers must handle a null result.
        if (pcs == null || pcs.length <= 1)
            return null;


        StringBuffer thePath = new StringBuffer (path);

        // A name without a colon is treated as relative and joined onto the current path.
        if (pathName.indexOf (":") == -1)
        {
            if (thePath.charAt (thePath.length() - 1) != pathSeparator.charAt (0))
                return path + pathSeparator + pathName;
            else
                return path + pathName;
        }

        // A two-character name with a colon, such as a drive letter followed by a colon, gets a
        // trailing separator so it names the drive root.
        if (pcs.length == 2)
            return pathName + pathSeparator; //append pathSeparator if it is drive letter.

        if (pcs.length > 2)
        {
            // Otherwise the name is taken as absolute only if its third character is the
            // separator; anything else returns null.
            if (pcs[2] != pathSeparator.charAt (0))
                return null;
            else
                return pathName;
        }
        return null;
    }

    /**
     * This function returns the name of the parent directory of the current directory in this FileListing.
     */

    String getParentPath()
    {
        char pcs[] = path.toCharArray();
        int i;

        // Searches back from the character before the last one for the previous separator, so a
        // trailing separator is ignored; it never looks below index 2.
        for (i = pcs.length - 2; i >= 2 && pcs[i] != pathSeparator.charAt (0); i--)
            ;

        // A separator above index 2 gives the path up to, but not including, it. One at index 2
        // keeps the separator so a root such as a drive root stays valid. No separator returns
        // null, meaning there is no parent.
        if (i > 2)
            return new String (pcs, 0, i);
        else if (i == 2)
            return new String (pcs, 0, i + 1);
        else
            return null;
    }


    private FileIfc getExistingFile (String name)
    {
        int i;
        // Matching ignores case, so with several entries differing only in case the first one
        // wins; null is returned when there is no match.
        for (i = 0; i < nfiles; i++)
            if ((f[i].getName()).equalsIgnoreCase (name))
                return f[i];

        return null;
    }

    /**
     * This function brings up a dialog displaying title and label and takes a string input from the user. If the
     * user presses cancel, it returns null, otherwise it returns the name compatible with the target OS. It
     * validates the input and asks again if the name is invalid or already exists.
     */

    private String getNameFromUser (String title, String label) throws FtpException
    {
        // Asks repeatedly until the name is valid and unused or the user cancels; a clash changes
        // the dialog title to say why.
        while (true)
        {
            UserInput input = displayInputDialog (title, label);

            if (input.cancel)
                return null;

            String name = input.input;
            if (name == null || name.equals("")
                    || name.length() > 200
                    || name.indexOf (pathSeparator) != -1 || name.indexOf ('/') != -1
                    || name.indexOf ('?') != -1 || name.indexOf ('"') != -1
                    || name.indexOf ('>') != -1 || name.indexOf ('<') != -1
                    || name.indexOf (':') != -1 || name.indexOf ('*') != -1
                    || name.indexOf ('|') != -1)
            {
                displayError (
                    Bundle.getStrValue ("Key_String_Name_CanNot_Contain_More_Than_200Chars"));
                continue;
            }
            else if (exists (path + pathSeparator + name))
            {
                title = Bundle.getStrValue ("Key_String_File") + "'" + name + "'" +
                                  Bundle.getStrValue ("Key_String_Already_Exists");
                continue;
            }
            else if (exists (path + pathSeparator + (name = getCompatibleName (name))))
            {
                title = Bundle.getStrValue ("Key_String_FileName_Equivalent_To") + "'" + name + "'"
                        + Bundle.getStrValue ("Key_String_Already_Exists");
                continue;
            }
            else
            {
                return name;
            }
        }
    }


    /**
     * Deletes a file/directory at a given index, present in this FileListing.
     *
     * @param fileIndex The index of the file in the fileList array that needs to be deleted.
     */
    protected abstract void del (int fileIndex) throws FileTransferException;

    /**
     * Deletes the directory, along with all its contents. It completely deletes all files and directories present
     * and once the directory becomes empty it removes the directory.
     *
     * @param name The index of the directory in the array of files which needs to be deleted.
     */
    protected abstract void dirdel (int name) throws FileTransferException;

    /**
     * Renames a file/directory, from "oldname" to "newname".
     *
     * @param i       The index of the file in the array of files that must be renamed
     * @param newName The new name of the file.
     */
    protected abstract void ren (int i, String newName) throws FileTransferException;

    /**
     * Checks for the existance of a file with the name specified.
     *
     * @param filename The name of the file whose existence has to be checked.
     * @return The flag which indicates whether the file specified by the name <code>filename</code> already exists
     *         in this FileListing.
     */
    protected abstract boolean exists (String filename) throws FtpException;

    /**
     * Receives a single file from this FileListing to a pathname pointed by localName.
     *
     * @param file      The reference to the file which is supposed to be received.
     * @param localName The path of the file where the file is to be received.
     */
    protected abstract boolean receive (FileIfc file, String localName) throws FileTransferException;

    /**
     * Receives a directory from this FileListing to be stored at pathname, localName, on the local machine. It
     * receives all the files and directories recursively found in that directory, in a similar fashion.
     *
     * @param file      The reference to the directory which needs to be recieved.
     * @param localName The path on local machine where the files need to be recieved.
     */
    protected abstract boolean receiveDir (FileIfc file, String localName) throws FileTransferException;

    /**
     * Changes the current directory of this FileListing to path.  It makes the path of this directory as
     * <code>path</code>.
     *
     * @param path The new direcory which has to be shown.
     */
    protected abstract void cd (String path) throws FileTransferException;

    /**
     * Creates a directory, with the name <code>dirName</code>, in the current directory of this FileListing.
     *
     * @param dirName The name of the directory which needs to be created.
     */
    protected abstract void mkd (String dirName) throws FileTransferException;

    /**
     * Returns the list of relevant directories of this FileListing.
     */
    protected abstract String[] getRelevantDirectories() throws FileTransferException;

    /**
     * Sets the flag which tells whether the user has pressed cancel during a transfer.
     */
    protected abstract void setHasUserPressedCancel (boolean cancelButtonPressed);

    private class UserInput
    {
        String input;
        boolean cancel = false;
    }


    protected void displayError (String message)
    {
        JOptionPane.showMessageDialog (FileTransferUI.fileTransferUIRef,
                                       message, Bundle.getStrValue ("Key_String_Title_RemoteManagement"),
                                       JOptionPane.ERROR_MESSAGE);
    }


    protected UserInput displayInputDialog (String message, String label)
    {
        JLabel[] centry = new JLabel[3];

        centry[0] = GUIUtils.createBoldLabel (message);
        centry[1] = new JLabel (" ");
        centry[2] = new JLabel (label);

        JOptionPane p = new JOptionPane (centry, JOptionPane.QUESTION_MESSAGE,
                                         JOptionPane.OK_CANCEL_OPTION);
        UserInput result = new UserInput();

        p.setWantsInput (true);
        JDialog d = p.createDialog (FileTransferUI.fileTransferUIRef,
                                    Bundle.getStrValue ("Key_String_Title_RemoteManagement"));
        d.setVisible (true);
        Object ans = p.getValue();

        if (ans != null)
        {
            String s = ans.toString();

            // A closed dialog reports -1 and an OK/Cancel cancel reports 2; either one sets
            // cancel, and a null value also counts as cancel.
            if (s.equals ("-1")) //value for a closed dialog.
                result.cancel = true;
            result.input = (String)p.getInputValue();

            // 2 is the value of the cancel option.
            if (!(s.equals (JOptionPane.UNINITIALIZED_VALUE)))
                if (Integer.parseInt (s) == 2)
                    result.cancel = true;
        }
        else
        {
            result.cancel = true;
        }

        return result;
    }

    protected ExistsDialog displayExistsDialog (String message, String label)
    {
        ExistsDialog eDialog = new ExistsDialog (FileTransferUI.fileTransferUIRef,
                                                 message, label);

        eDialog.setVisible (true);
        return eDialog;
    }

    String displayDeleteConfirmDialog (String message, String label)
    {
        JLabel[] centry = new JLabel[3];

        centry[0] = GUIUtils.createBoldLabel (message);
        centry[1] = new JLabel (" ");
        centry[2] = new JLabel (label);

        String s = Bundle.getStrValue ("Key_String_Permission_Yes");
        String sa = Bundle.getStrValue ("Key_String_Permission_YesForAll");
        String sn = Bundle.getStrValue ("Key_String_Permission_No");
        String sc = Bundle.getStrValue ("Key_String_Permission_Cancel");

        String[] nameLabels = new String[4];
        nameLabels[0] = s;
        nameLabels[1] = sa;
        nameLabels[2] = sn;
        nameLabels[3] = sc;

        JOptionPane p = new JOptionPane (centry, JOptionPane.WARNING_MESSAGE);
        p.setOptions (nameLabels);

        JDialog d = p.createDialog (FileTransferUI.fileTransferUIRef,
                                    Bundle.getStrValue ("Key_String_Title_RemoteManagement"));
        d.setVisible (true);
        String ans = null;

        // A closed dialog gives null, which is mapped to UNINITIALIZED_VALUE so callers can always
        // call equals on the result.
        if ((ans = (String)p.getValue()) != null)
            return ans;
        else
            return (String)JOptionPane.UNINITIALIZED_VALUE;
    }

    /**
     *@param ind "Index(s) of the selected file"
     */
    void select (int ind)
    {
        // numSelected is counted, not recomputed, so selecting an index twice counts it twice.
        selected[ind] = true;
        numSelected++;
    }

    void setSelectedIndices (int ind[])
    {
        deselectAll();

        if (ind != null)
        {
            // Indices are assumed distinct and within nfiles; numSelected is simply the array
            // length.
            for (int i = 0; i < ind.length; i++)
                selected[ind[i]] = true;

            numSelected = ind.length;
        }

    }

    /**
     *@param ind "Index(s) of the file which is being deselected"
     */
    void deselect (int ind)
    {
        selected[ind] = false;
        // Decrements even if the index was not selected, so callers must pair it with a matching
        // select.
        numSelected--;
    }

    void deselectAll()
    {
        for (int i = 0; i < nfiles; i++)
            selected[i] = false;

        numSelected = 0;
    }

    void selectAll()
    {
        for (int i = 0; i < nfiles; i++)
            selected[i] = true;

        numSelected = nfiles;
    }

    /**
     *returns
     * boolean variable that shows whether the file at index "ind" is selected
     */
    boolean isSelected (int ind)
    {
        return selected[ind];
    }

    int getNumFiles()
    {
        return nfiles;
    }

    int getNumSelected()
    {
        return numSelected;
    }

    FileIfc getFile (int ind)
    {
        return f[ind];
    }

    String getPath()
    {
        return path;
    }

    void setPath (String path)
    {
        this.path = path;
    }

    boolean isBrief()
    {
        return brief;
    }

    void setBrief (boolean brief)
    {
        this.brief = brief;
    }

    /**
     * The clipboard is stored across objects during cut and paste, so that one FileListing can know about files
     * that have been cut from another.
     *
     *@return
     * returns the clipboard.
     */

    static Clipboard getClipboard()
    {
        return clipboard;
    }


    /**
     * Sets the clipboard shared by all FileListing objects during cut and paste.
     *
     *@param clipboardObj
     * the value of the clipboard that has to be set.
     */
    static void setClipboard (Clipboard clipboardObj)
    {
        clipboard = clipboardObj;
    }


    /**
     * Shared by every FileListing, so a cut or copy in one listing can be pasted into another.
     */
    private static Clipboard clipboard;

    public void setFrameReference (Frame frm)
    {
        frameRef = frm;
    }

    protected Frame getFrame()
    {
        return frameRef;
    }

    /**
     * Returns a flag which indicates whether this FileListing can support the ability to view a detailed listing
     *
     * @return A boolean variable which indicates whether we can view directory listings in detail or not.
     */
    boolean canViewDetails()
    {
        return canDetail;
    }

}
