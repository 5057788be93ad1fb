/*
 * Copies or moves a collection of console object entries under a destination parent, and runs on
 * the process thread. runProcess calls copy for each top-level entry. copy creates the matching
 * destination entry and hands it to copyImpl. copyImpl resolves conflicts, does the transfer,
 * recurses through copyChildren for folders and, when moving, removes the source through cleanup
 * or deleteOE. Results are tallied in counter[0], and the dialog's last answer is shared in
 * responseID[0]. A value of 2 there stops all remaining work. isThreadRunning is checked before
 * each step that shows a box or changes data, so a killed thread leaves without further changes.
 */
package com.novell.admin.jfssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;

import java.text.MessageFormat;
import java.util.Enumeration;

final class CopyProcess extends JFSProcess {
    /**
     * Error codes passed to AdminError when a destination entry cannot be created (BAD_OE) or a
     * container's children cannot be listed or mapped (BAD_CONTAINER).
     */
    private static int BAD_OE = 1;
    private static int BAD_CONTAINER = 2;
    private static int NO_CHILDREN = 3;
    private static int NOT_A_CONTAINER = 4;
    private Shell shell;
    private ObjectEntryCollection objects;
    private int responseID[]; // one element array so variable is call-by-ref
    private AdminNamespace srcns;
    private AdminNamespace destns;
    private JFSCounter counter[];
    /**
     * origParentOE is the parent actually copied into, and the constructor may remap it to a
     * file-system entry. oldParentOE keeps the entry as passed in, so refreshTree can restore it.
     */
    private ObjectEntry origParentOE;
    private ObjectEntry oldParentOE;
    private boolean move;
    private ExtraProcess extra;
    /**
     * Set once in runProcess before any copying, and read by copyImpl for every entry.
     */
    private boolean copyTrustees = false;

    /**
     * Trustees are copied only when the first source entry and the destination share a root tree.
     * A move always copies them, while a copy lets extra decide. Items after a cancel are not
     * processed. A kill inside the loop returns at once, skipping refreshTree, dlg.dispose and
     * stop.
     */
    public void runProcess() {
        if (extra != null) {
            extra.executeBefore();

            FSNamespace ns = (FSNamespace)origParentOE.
                getObjectType().getNamespace();
            ObjectEntry oe = objects.getFirstElement();

            if (ns.getRootTree(oe).equals(ns.getRootTree(origParentOE))) {
                if (move)
                    copyTrustees = true;
                else
                    copyTrustees = extra.copyTrustees();
            }
        }

        ObjectEntryEnumeration e = objects.elements();

        while (e.hasMoreElements()) {
            // copy returns false once responseID[0] is 2, which ends the loop for the remaining
            // top-level entries.
            if (!copy(e.next(), origParentOE))
                break;
            if (!isThreadRunning()) {
                // user kill the thread
                if (extra != null)
                    extra.executeAfter();

                return;
            }
        }

        // Refreshing happens before the dialog is disposed and before any error summary is shown.
        refreshTree();
        dlg.dispose();

        // The casts match the constructor, which builds a MoveCounter when move is set and a
        // CopyCounter otherwise.
        if (counter[0].getErrCount() > 0) {
            if (move) {
                if (!isThreadRunning()) {
                    // user kill the thread
                    if (extra != null)
                        extra.executeAfter();
                    return;
                }
                ((MoveCounter)counter[0]).showMsg();
            }
            else {
                if (!isThreadRunning()) {
                    // user kill the thread
                    if (extra != null)
                        extra.executeAfter();
                    return;
                }
                ((CopyCounter)counter[0]).showMsg();
            }
        }
        // executeAfter runs on every path that reached executeBefore, including the early kill
        // returns above.
        if (extra != null)
            extra.executeAfter();

        stop();
    }

    /**
     * Refreshes the destination, and for a move also the source parent, then refreshes the current
     * view.
     */
    public void refreshTree() {
        AdminNamespace ns =
            (AdminNamespace)oldParentOE.getObjectType().getNamespace();

        // For an NDS destination, the constructor swapped origParentOE for the file-system entry;
        // this puts the original back so the tree entry the user sees is the one refreshed.
        if (ns instanceof NDSNamespace)
            origParentOE = oldParentOE;

        if (move) {
            ObjectEntry oe = objects.getFirstElement().getParent();

            // When the first source's parent is its root and the source namespace is FSNamespace,
            // the federation entry for that root is refreshed instead.
            if (oe == objects.getFirstElement().getRoot()) {
                if (srcns instanceof FSNamespace) {
                    oe = ((FSNamespace)srcns).getFederationObjectEntry(oe);
                }
            }

            shell.refreshTreeEntry(oe);
        }

        shell.refreshTreeEntry(origParentOE);
        shell.refreshCurrentView();
    }

    /**
     * Returns false only when responseID[0] is 2 after the copy. Other failures are counted inside
     * copyImpl and do not stop the loop.
     */
    private boolean copy(ObjectEntry srcoe, ObjectEntry parentOE) {
        ObjectEntry destoe;

        destoe = null;
        String name = srcoe.getName();

        try {
            // The destination entry takes the source's name and type name and is created in
            // destns. Either exception becomes an AdminError, which is unchecked and ends the
            // whole process.
            destoe = destns.createObjectEntry(parentOE, name,
                                              srcoe.getObjectType().getName());
        }
        catch (NamespaceException ex) {
            throw new AdminError(BAD_OE, getName());
        }
        catch (SPIException ex) {
            throw new AdminError(BAD_OE, getName());
        }
        copyImpl(srcoe, destoe);

        if (responseID[0] == 2) {
            // user clicked on cancel
            return false;
        }
        return true;
    }

    /**
     * Transfers one entry and records exactly one counter increment on the paths that end in
     * success, SPIException or veto. The skip paths (thread killed, same full name, transactional
     * move, read-only answers, conflicts, declined overwrite) return without touching counter[0].
     */
    private void copyImpl(ObjectEntry srcoe, ObjectEntry destoe) {
        // The folder test goes by the destination type name.
        boolean isContainer = destoe.getObjectType().getName().equals("Directory");
        boolean toBeMoved = false;

        try {
            ObjectEntry parentOE = destoe.getParent();

            if (!isThreadRunning()) {
                // user killed the thread
                return;
            }

            // is the move/copy an empty operation?
            if (srcoe.getFullName().equals(destoe.getFullName())) {
                return;
            }

            // On a move with extra, a transactional source shows a box and is skipped. Otherwise
            // processDeleteReadOnly's result decides: 2 cancels everything, 8 or 64 proceed and
            // mark toBeMoved, 16 or 128 skip this entry, and any other value proceeds with
            // toBeMoved false.
            if (move && extra != null) {
                if (extra.isTransactional(srcoe)) {
                    String msg = MessageFormat.format(
                                    Res.getString("TRANSACTIONAL_MOVE_MSG_PATTERN"),
                                    srcoe.getFullName());
                    NMsgBox msgBox =
                        new NMsgBox(shell.getShellFrame(),
                                    Res.getString("MOVE_FAILURE"), msg,
                                    3);
                    msgBox.setVisible(true);
                    return;
                }
                else {
                    switch (extra.processDeleteReadOnly(srcoe)) {
                    case 2:
                        responseID[0] = 2;
                        return;
                    case 8:
                        toBeMoved = true;
                        break;
                    case 16:
                        return;
                    case 64:
                        toBeMoved = true;
                        break;
                    case 128:
                        return;
                    }
                }
            }

            // existed is read once here and later decides whether a folder is moved anew or merged
            // into.
            boolean existed = destns.doesExist(parentOE, destoe.getName());

            // For an existing target, a folder/file mismatch or a declined overwrite skips the
            // entry. An existing file is deleted before the transfer, while an existing folder is
            // kept and its children are merged into it.
            if (existed) {
                if (doesObjectConflict(parentOE, destoe)) {
                    return;
                }
                // if objects in the source ns is a container but
                // the destns is not a container, then this is a conflict.

                else if (!isOkToOverwrite(srcoe, destoe))
                    return;
                else if (!isContainer) {
                    // an existing file is deleted first and then moved/copied

                    if (!isThreadRunning()) {
                        // user killed the thread
                        return;
                    }

                    deleteOE(destoe);
                }
            }

            dlg.setObjectLabel(destoe.getName());
            dlg.setLocationLabel(Util.getPath(destoe.getFullName()));

            // Across namespace classes, destns.move does the whole transfer and returns the new
            // entry. There is no child recursion here and no source removal, even when moving.
            if (srcns.getClass() != destns.getClass()) {
                destoe = destns.move(srcoe, destoe);

                if ((extra != null) && copyTrustees)
                    extra.copyTrustees(srcoe, destoe);

                if ((extra != null) && toBeMoved)
                    extra.removeReadOnly(srcoe);
            }
            else { // the source ns & the destination ns are the same
                // In the same namespace, destns.move is called for files and for folders that did
                // not exist yet, for both copy and move. The move flag only decides, further
                // below, whether the source is removed.
                if (!isContainer || (isContainer && !existed)) {
                    if (!isThreadRunning()) {
                        // user killed the thread
                        return;
                    }

                    ObjectEntry movedOE = destns.move(srcoe, destoe);

                    if ((extra != null) && copyTrustees)
                        extra.copyTrustees(srcoe, movedOE);
                }

                // An existing folder was not moved, so its trustees are copied onto the folder
                // that is already there.
                if (isContainer && existed && (extra != null)
                    && copyTrustees)
                    extra.copyTrustees(srcoe, destoe);

                if ((extra != null) && toBeMoved)
                    extra.removeDeleteReadOnly(srcoe);

                // Children are copied after the folder itself exists at the destination, since
                // copyChildren creates entries under destoe.
                if (isContainer) {
                    if (!isThreadRunning()) {
                        // user killed the thread
                        return;
                    }

                    copyChildren(srcoe, destoe);
                }
                
                // The source is removed only after the destination and all its children are done.
                // Folders go through cleanup, which keeps any folder that still holds skipped
                // entries.
                if (move) {
                    if (!isThreadRunning()) {
                        // user killed the thread
                        return;
                    }

                    if (isContainer)
                        cleanup(srcoe);
                    else
                        deleteOE(srcoe);
                }
            }
        }
        catch (SPIException ex) {
            // The display count is split by the source type. It is reached after the box is shown,
            // and the entry's success count is not incremented.
            NSPIExceptionMsgBox msgBox = new NSPIExceptionMsgBox(shell,
                                                                 ex);
            msgBox.setVisible(true);
            counter[0].
                incrementDisplayCount(srcoe.getObjectType().getName().
                                      equals("Directory"));
            return;
        }
        catch (SnapinVetoException ex) {
            // A veto counts as a failure for this entry alone; processing continues with the next
            // entry.
            counter[0].incrementVetoCount(Util.isFolder(srcoe));
            return;
        }
        // Reached only when no early return or exception occurred.
        counter[0].incrementSuccessCount(isContainer);
    }

    /**
     * Returns true when an entry with oe's name under parentOE differs from oe in being a folder
     * or a file. It shows a failure box in that case unless the thread was killed, and returns
     * true either way. It returns false if no such entry is found or both are the same kind.
     */
    private boolean doesObjectConflict(ObjectEntry parentOE,
                                       ObjectEntry oe) {
        ObjectEntry anOE = null;
        NMsgBox msgBox = null;
        String title = null;
        String msgPattern = null;
        String msg = null;
        // A null result means there is nothing to collide with.
        anOE = Util.findOE(srcns, parentOE, oe);
        if (anOE == null) {
            return false;
        }
        boolean isFolder1 =
            anOE.getObjectType().getName().equals("Directory");
        boolean isFolder2 =
            oe.getObjectType().getName().equals("Directory");

        // A found folder against a new file uses the CANT_*_FILE pattern; the reverse uses
        // CANT_*_FOLDER. Both are formatted with oe's name and the parent's full name.
        if (isFolder1 && !isFolder2) {
            if (move) {
                msgPattern = Res.getString("CANT_MOVE_FILE");
                title = Res.getString("MOVE_FAILURE");
            }
            else {
                msgPattern = Res.getString("CANT_COPY_FILE");
                title = Res.getString("COPY_FAILURE");
            }
            msg = MessageFormat.format(msgPattern, oe.getName(),
                                       parentOE.getFullName());
            msgBox = new NMsgBox(shell.getShellFrame(), title, msg,
                                 1);

            if (!isThreadRunning()) {
                // user killed the thread
                return true;
            }

            msgBox.setVisible(true);
            return true;

        }
        else if (!isFolder1 && isFolder2) {
            if (move) {
                msgPattern = Res.getString("CANT_MOVE_FOLDER");
                title = Res.getString("MOVE_FAILURE");
            }
            else {
                msgPattern = Res.getString("CANT_COPY_FOLDER");
                title = Res.getString("COPY_FAILURE");
            }

            msg = MessageFormat.format(msgPattern, oe.getName(),
                                       parentOE.getFullName());
            msgBox = new NMsgBox(shell.getShellFrame(), title, msg,
                                 1);

            if (!isThreadRunning()) {
                // user killed the thread
                return true;
            }

            msgBox.setVisible(true);
            return true;
        }
        return false;
    }

    /**
     * responseID[0] carries the last answer across calls and starts at -1, so the first conflict
     * always asks. Only 64 and 128 are answered without a box. For example, after a file answer of
     * 128, later files return false silently while later folders return true.
     */
    private boolean isOkToOverwrite(ObjectEntry srcoe, ObjectEntry destoe) {
        boolean isFolder = destoe.getObjectType().getName().equals("Directory");
        boolean ok;

        // Sticky answers: 64 accepts every overwrite, and 128 accepts folders but skips files.
        if (responseID[0] == 64)
            ok = true;
        else if (responseID[0] == 128)
            ok = isFolder; // skip if it is a file
        else {
            NMsgBox msgBox = null;
            String msg;

            if (isFolder) {
                msg = MessageFormat.format(
                          Res.getString("MOVEOVER_FOLDER_MSG_PATTERN"),
                          destoe.getFullName());
                msgBox =
                    new NMsgBox(shell.getShellFrame(),
                                Res.getString(
                                    "DUPLICATE_FOLDER"), msg,
                                7);

                // A killed thread returns false without showing the box or changing responseID[0].
                if (!isThreadRunning()) {
                    // user killed the thread
                    return false;
                }

                msgBox.setVisible(true);

                // Buttons 8 and 16 turn on the sticky 64 and 128 answers for later conflicts.
                // Button 256 accepts only this one by storing 8, which is not sticky, and any
                // other button stores 2 and cancels.
                switch (msgBox.getPressedButton()) {
                case 8:
                    ok = true;
                    responseID[0] = 64;
                    break;
                case 16:
                    ok = true;
                    responseID[0] = 128;
                    break;
                case 256:
                    ok = true;
                    responseID[0] = 8;
                    break;
                default:
                    ok = false;
                    responseID[0] = 2;
                }
            }
            else {
                msg = MessageFormat.format(
                          Res.getString("COPYOVER_FILE_MSG_PATTERN"),
                          destoe.getFullName());
                msgBox =
                    new NMsgBox(shell.getShellFrame(),
                                Res.getString(
                                    "DUPLICATE_FILE"), msg,
                                6);

                if (!isThreadRunning()) {
                    // user killed the thread
                    return false;
                }

                msgBox.setVisible(true);

                // The file box stores the pressed button itself. 8 accepts and 16 skips just this
                // file, while 64 and 128 become sticky accept-all and skip-files answers; anything
                // else cancels with 2.
                switch (msgBox.getPressedButton()) {
                case 8:
                    ok = true;
                    responseID[0] = 8;
                    break;
                case 16:
                    ok = false;
                    responseID[0] = 16;
                    break;
                case 64:
                    ok = true;
                    responseID[0] = 64;
                    break;
                case 128:
                    ok = false;
                    responseID[0] = 128;
                    break;
                default:
                    ok = false;
                    responseID[0] = 2;
                    break;
                }
            }
        }
        return ok;
    }

    /**
     * Copies each source child into newParent in the order srcns.getChildren returns them. Each
     * child is handled by copyImpl, so nested folders recurse to any depth.
     */
    private void copyChildren(ObjectEntry parent, ObjectEntry newParent) {
        try {
            Enumeration e = srcns.getChildren(parent);
            ObjectEntry child = null;

            while (e.hasMoreElements()) {
                child = (ObjectEntry)e.nextElement();

                ObjectEntry destoe = null;

                try {
                    String typestr = child.getObjectType().getName();
                    destoe = destns.createObjectEntry(newParent, child.getName(), typestr);
                }
                catch (SPIException ex) {
                    // Creation failures abort the whole process as BAD_OE, and a failure to list
                    // children aborts it as BAD_CONTAINER.
                    throw new AdminError(BAD_OE, getName());
                }
                catch (NamespaceException ex) {
                    throw new AdminError(BAD_OE, getName());
                }
                copyImpl(child, destoe);

                // A cancel from any nested level stops this folder's loop, and the value 2 also
                // stops every caller up to runProcess.
                if (responseID[0] == 2) {
                    return;
                }
            }
        }
        catch (SnapinException ex) {
            throw new AdminError(BAD_CONTAINER, getName());
        }
    }

    // deleting implementation
    private void deleteOE(ObjectEntry oe) {
        try { 
            // Deletion goes through srcns for both source and destination entries. SPI and veto
            // failures are dropped here without a message or counter update.
            srcns.delete(oe);
        }
        catch (SPIException ex) {
        }
        catch (SnapinVetoException ex) {
        }
    }

    /**
     * Works depth first, cleaning children before the folder. For example, if folder A had f1
     * moved out but f2 skipped, f2 is still listed, so A is kept.
     */
    private void cleanup(ObjectEntry sourceParent) {
        cleanupChildren(sourceParent);

        try {
            Enumeration e = srcns.getChildren(sourceParent);

            // Any remaining child means something was not moved, so the entry stays.
            if (e.hasMoreElements())
                return;

            deleteOE(sourceParent);
        }
        catch (SnapinException ex) {
        }
    }

    /**
     * Calls cleanup on every child, files included. An entry is deleted only when getChildren on
     * it succeeds and yields nothing, while a SnapinException silently leaves that entry in place.
     */
    private void cleanupChildren(ObjectEntry parentOE) {
        try {
            Enumeration e = srcns.getChildren(parentOE);

            while (e.hasMoreElements()) {
                cleanup((ObjectEntry)e.nextElement());
            }
        }
        catch (SnapinException ex) {
        }
    }

    CopyProcess(Shell shell, ObjectEntryCollection objects,
                ObjectEntry parentOE, JFSProcessDlg dlg, boolean move,
                ExtraProcess extra) {
        // Both parent fields start as the passed entry; only origParentOE may be remapped below.
        super(dlg);
        this.shell = shell;
        this.objects = objects;
        origParentOE = parentOE;
        oldParentOE = parentOE;
        this.move = move;
        this.extra = extra;

        // The counter's runtime class follows move, and runProcess relies on this for its cast.
        if (move) {
            counter = new MoveCounter[1];
            counter[0] = new MoveCounter(shell.getShellFrame());
        }
        else {
            counter = new CopyCounter[1];
            counter[0] = new CopyCounter(shell.getShellFrame());
        }

        // -1 matches none of the answers that isOkToOverwrite or copy test for, so the first
        // conflict prompts the user.
        responseID = new int[1];
        responseID[0] = -1;
        // The source namespace comes from the first selected entry alone and is used for every
        // entry in the collection.
        srcns = (AdminNamespace)objects.getFirstElement().getObjectType()
            .getNamespace();
        destns = (AdminNamespace)origParentOE.getObjectType().getNamespace();

        // An NDS destination cannot take files directly, so the copy stays in the source namespace
        // and the target is remapped to its file-system entry. If mapping fails, the stack trace
        // is printed and an AdminError is thrown.
        if (destns instanceof NDSNamespace) {
            destns = srcns;
            try {
                origParentOE = shell.mapObjectEntryToInstanceOfNamespace(parentOE, FSNamespace.class.getName());
                if (origParentOE == null) {
                    throw new SnapinException();
                }
            } catch (SnapinException ex) {
                ex.printStackTrace();
                throw new AdminError(BAD_CONTAINER, getName());
            }
        }
    }
}
