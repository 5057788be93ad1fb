package com.novell.admin.jfssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.NamespaceException;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.editor.EditorFrame;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Cursor;
import java.text.MessageFormat;

import javax.swing.JFrame;
import javax.swing.JMenuItem;

/**
 * Holds clipboard state in static fields, so one pending cut or copy is shared across the whole
 * process; a later cut or copy replaces the earlier one.
 */
public class Engine {
	private static ObjectEntryCollection viewObjects;
	private static ObjectEntry treeObject;
	private static boolean cutInitiated;
	private static JFSGraphicCanvas deleteCanvas = 
		new JFSGraphicCanvas(Res.getString("DELETE_IMAGE"),
							 Res.getSize("DELETE_IMAGE_SIZE"),
							 true);
	private static JFSGraphicCanvas copyCanvas = 
		new JFSGraphicCanvas(Res.getString("COPY_IMAGE"),
							 Res.getSize("COPY_IMAGE_SIZE"),
							 true);
	private static JFSGraphicCanvas moveCanvas = 
		new JFSGraphicCanvas(Res.getString("MOVE_IMAGE"),
							 Res.getSize("MOVE_IMAGE_SIZE"),
							 true);
	private JMenuItem cut;
	private JMenuItem copy;
	private JMenuItem paste;



/*
	Method name: 	cut
	Description:	This method will determine which file object is selected
					for moving.
	Parameters:		shell - A Shell object in the iManage context.
	Returns:		None.

*/
	public static void cut(Shell shell) {
		viewObjects = shell.getCurrentSelections();
		treeObject = shell.getTreeSelection();

		// If the only view selection is the tree selection itself, the tree object is kept alone;
		// otherwise the view selection wins. Exactly one of the two fields stays non-null after
		// this.
		if ( (viewObjects.hasSingleElement()) &&
			 (treeObject == viewObjects.getFirstElement()) ) {
			viewObjects = null; // just use treeObject
		} else {
			treeObject = null; // just use viewObjects
		}

		// Set only after the selection is captured, so paste moves exactly what was chosen here.
		cutInitiated = true;
	}



/*
	Method name: 	copy
	Description:	This method will determine which file object is selected
					for copying.
	Parameters:		shell - A Shell object in the iManage context.
	Returns:		None.

*/
	public static void copy(Shell shell) {
		// Cleared first so a paste after this copy never moves the objects of an earlier cut.
		cutInitiated = false;

		// put the proper stuff in viewObjects and treeObject

		viewObjects = shell.getCurrentSelections();
		treeObject = shell.getTreeSelection();

		// Same reduction as in cut: keep the tree object alone only when it is the single view
		// selection.
		if ( (viewObjects.hasSingleElement()) &&
			 (treeObject == viewObjects.getFirstElement()) ) {
			viewObjects = null; // just use treeObject
		} else {
			treeObject = null; // just use viewObjects
		}
	}



    /*
         Method name:    canPaste
         Description:    This method will determine whether the file object can be
                                         pasted in the folder selected.
         Parameters:             entry, ObjectEntry of the selected folder.
         Returns:                'true', if the file object can be pasted in the selected
                                         folder.
                                 'false', if the file object cannot be pasted in the selected
                                         folder.

    */
        public static boolean canPaste(ObjectEntry entry) {
                // With nothing cut or copied, both branches fall through to the final false, so
                // paste stays disabled.
                String targetFullName = entry.getFullName();

                if ( (viewObjects == null) || (viewObjects.hasNoElements()) ) {
                        if ( treeObject != null ) {
                                String treeFullName = treeObject.getFullName();
                                // Pasting a tree object is refused when the target path begins
                                // with the source path, which covers the source itself and
                                // anything below it. This is a plain prefix test, so a sibling
                                // whose name extends the source name is refused as well.
                                return !targetFullName.startsWith(treeFullName);
                        }
                } else {
                        ObjectEntryEnumeration fileObjects = viewObjects.elements();
                        while (fileObjects.hasMoreElements()) {
                                ObjectEntry fileObject = fileObjects.next();
                                String sourceFullName = fileObject.getFullName();

                                // Paste into the folder the source already is in
                                if (targetFullName.equals(fileObject.getParent().getFullName())) {
                                        // A single source whose parent is the target refuses the
                                        // whole paste, even when other sources could go there.
                                        return false;
                                }

                                // Target name begins with the source name
                                if (targetFullName.startsWith(sourceFullName)) {

                                        // A different parent means the target lies below the source
                                        String targetDir = entry.getParent().getFullName();
                                        if (!targetDir.equals(fileObject.getParent().getFullName())) {
                                                return false;
                                        }

                                        // Same parent and same name: the target is the source itself
                                        if (entry.getName().equals(fileObject.getName())) {
                                                return false;
                                        }
                                }
                        }
                        // Every source passed the checks, so the paste is allowed.
                        return true;
                }
                return false;
        }



/*
	Method name: 	paste
	Description:	This method will perform the paste operation.
	Parameters:		shell - A Shell object in the iManage context.
	Returns:		'true', if a move was started.
					'false', if a copy was started.

*/
	public static boolean paste(Shell shell) {
		// A cut is pasted as a move, anything else as a copy; the flag stays set until the next
		// copy.
		if (cutInitiated) {
			return move(shell,  null);
		} else {
			copyPaste(shell,  null);
			return false;
		}
	}


/*
	Method name: 	paste
	Description:	This method will perform the paste operation.
	Parameters:		shell - A Shell object in the iManage context.
	Returns:		'true', if a move was started.
					'false', if a copy was started.

*/
	public static boolean paste(Shell shell, ExtraProcess process) {
		if (cutInitiated) {
			return move(shell, process);
		} else {
			copyPaste(shell, process);
			return false;
		}
	}



/*
	Method name: 	copyPaste
	Description:	This method will perform the copy operation.
	Parameters:		shell - A Shell object in the iManage context.
	Returns:		void.

*/
	public static void copyPaste(Shell shell) {
		copyPaste(shell, null);
	}


/*
	Method name: 	copyPaste
	Description:	This method will perform the copy operation.
	Parameters:		shell - A Shell object in the iManage context.
	Returns:		void.

*/
	public static void copyPaste(Shell shell, ExtraProcess process) {

		// open progress dialog

		JFSProcessDlg pDlg = new JFSProcessDlg(shell.getShellFrame(),
											   Res.getString("COPYING"),
											   copyCanvas,
											   Res.getString("TO_PATTERN"),
											   Res.getSize("COPY_DLG_SIZE"));
		// The target is fixed when the paste starts, so later selection changes do not redirect
		// the copy.
		ObjectEntry targetOE = Util.getTargetOE(shell, true);

		// Exactly one of viewObjects and treeObject is expected to be set; when neither is, no
		// process starts and the dialog is never shown.
		if ( (viewObjects == null) || (viewObjects.hasNoElements()) ) {
			// copied tree object
			if (treeObject != null) {
				// A lone tree object is wrapped in a one-element collection so CopyProcess gets
				// the same input type as for view objects.
				ObjectEntry[] oeArray = new ObjectEntry[1];
				oeArray[0] = treeObject;
				ObjectEntryCollection oeCollection = new DefaultObjectEntryCollection(oeArray);
				// The false flag makes CopyProcess copy rather than move; the copy runs on its own
				// thread.
				run(new CopyProcess(shell,
							oeCollection,
							 targetOE,
							 pDlg,
							 false,
							 process),
							 pDlg);
			}

		} else { // copied view objects
			run(new CopyProcess(shell,
						viewObjects,
						targetOE,
						pDlg,
						false,
						process),
						pDlg);
		}
	}



/*
	Method name: 	move
	Description:	This method will perform the move operation.
	Parameters:		shell - A Shell object in the iManage context.
	Returns:		'true'.

*/
	public static boolean move(Shell shell) {
		return move(shell,  null);
	}


/*
	Method name: 	move
	Description:	This method will perform the move operation.
	Parameters:		shell - A Shell object in the iManage context.
	Returns:		'true'.

*/
	public static boolean move(Shell shell, ExtraProcess process) {
		// open progress dialog

		JFSProcessDlg pDlg = new JFSProcessDlg(shell.getShellFrame(),
											   Res.getString("MOVING"),
											   moveCanvas,
											   Res.getString("TO_PATTERN"),
											   Res.getSize("MOVE_DLG_SIZE"));
		ObjectEntry targetOE = Util.getTargetOE(shell, true);

		if ( (viewObjects == null) || (viewObjects.hasNoElements()) ) {
			// moved tree object
			if (treeObject != null) {
				ObjectEntry[] oeArray = new ObjectEntry[1];
				oeArray[0] = treeObject;
				ObjectEntryCollection oeCollection = new DefaultObjectEntryCollection(oeArray);
				// The true flag makes CopyProcess move rather than copy.
				run(new CopyProcess(shell,
							 oeCollection,
							 targetOE,
							 pDlg,
							 true,
							 process),
							 pDlg);
			}

		} else { // moved view objects
			run(new CopyProcess(shell,
						viewObjects,
						targetOE,
						pDlg,
						true,
						process),
						pDlg);
		}

		// Cleared right after the thread starts, so the moved sources cannot be pasted a second
		// time. A copy keeps its sources and can be pasted again.
		viewObjects = null;
		treeObject = null;

		return true;
	}



/*
	Method name: 	delete
	Description:	This method will perform the delete operation.
	Parameters:		shell - A Shell object in the iManage context.
	Returns:		None.

*/
	public static void delete(Shell shell) {
		delete(shell, null);
	}


/*
	Method name: 	delete
	Description:	This method will perform the delete operation.
	Parameters:		shell - A Shell object in the iManage context.
	Returns:		None.

*/
	public static void delete(Shell shell, ExtraProcess process) {

		// get currentView selection
		ObjectEntryCollection viewSelection = shell.getCurrentSelections();
		ObjectEntry treeSelection = shell.getTreeSelection();
		String msg = Res.getString("CONFIRM_DELETE");

		// Uses the same rule as cut and copy to choose between the tree selection and the view
		// selection.
		if ( (viewSelection.hasSingleElement()) &&
			 (treeSelection == viewSelection.getFirstElement()) ) {
			viewSelection = null;
		} else {
			treeSelection = null;
			// A plural confirmation text is used only when more than one view object is selected.
			if (viewSelection.hasMultipleElements())
				msg = Res.getString("CONFIRM_MULTI_DELETE");
		}

		NMsgBox dlg = new NMsgBox(shell.getShellFrame(),
								  Res.getString("DELETING"),
								  msg,
								  2);
		dlg.setVisible(true);
		// Button code 8 from this dialog is treated as consent; any other button cancels the
		// delete.
		if (dlg.getPressedButton() == 8) {

			// open progress dialog

			JFSProcessDlg pDlg = new JFSProcessDlg(shell.getShellFrame(),
												   Res.getString("DELETING"),
												   deleteCanvas,
												   Res.getString("DELETE_FROM_PATTERN"),
												   Res.getSize("DELETE_DLG_SIZE"));

			if ( (viewSelection == null) || (viewSelection.hasNoElements()) ) {
				// deleted tree object
				if (treeSelection != null)
					run(new DeleteProcess(shell, treeSelection, pDlg, process), pDlg);

			} else {
				run(new DeleteProcess(shell, viewSelection, pDlg, process), pDlg);
			}
		}
	}



/*
	Method name: 	canLaunchEditor
	Description:	This method will find out whether the file selected can be
					launched for editing.
	Parameters:		shell - A Shell object in the iManage context.
	Returns:		'true', if the file object is editable.
					'false', if the file object is not editable.

*/
	public static boolean canLaunchEditor(Shell shell) {
		return canLaunchEditor(shell.getCurrentSelections());
	}


/*
	Method name: 	canLaunchEditor
	Description:	This method will find out whether the objects can be
					launched for editing.
	Parameters:		ObjectEntryCollection objects to edit.
	Returns:		'true', if the file object is editable.
					'false', if the file object is not editable.

*/
	static boolean canLaunchEditor(ObjectEntryCollection objects) {
		// return true if objectCollection is non-empty and objects are of type file.

		ObjectEntryEnumeration viewSelectionElements = objects.elements();
		while (viewSelectionElements.hasMoreElements()) {
			ObjectEntry o = viewSelectionElements.next();
			if (!o.getObjectType().getName().equals("File"))
				return false;
		}
		// An empty collection skips the loop and is rejected here, so only a non-empty, all-"File"
		// selection can be edited.
		return !objects.hasNoElements();
	}



/*
	Method name: 	launchEditor
	Description:	This method will launch the editor for the selected files.
	Parameters:		shell - A Shell object in the iManage context.
	Returns:		void.

*/
	public static void launchEditor(Shell shell) {

		ObjectEntry[] fileObjects = Util.getSelectedFileObjects(shell);
		String[] fullNames = Util.getFullNames(fileObjects);
		// The wait cursor covers only the editor setup and is restored before focus moves to the
		// editor.
		if (fullNames != null) {
			JFrame frame = shell.getShellFrame(); // parentFrame
			Cursor c = frame.getCursor();
			frame.setCursor(new Cursor(Cursor.WAIT_CURSOR));
			EditorFrame editor = new EditorFrame(fullNames, false);
			editor.setInitPosition();
			frame.setCursor(c);
			editor.setEditorFocus();
		}
	}



/*
	Method name: 	rename
	Description:	This method will perform the rename operation.
	Parameters:		shell - A Shell object in the iManage context.
	Returns:		None.

*/

	public static void rename(Shell shell) {
		rename(shell, null);
	}


/*
	Method name: 	rename
	Description:	This method will perform the rename operation.
	Parameters:		shell - A Shell object in the iManage context.
	Returns:		None.

*/
	public static void rename(Shell shell, ExtraProcess process) {

		ObjectEntry objToMove = null;
		ObjectEntry tmpEntry = null;
		NameDlg dlg = null;

		// get currentView selection
		ObjectEntryCollection selection = shell.getCurrentSelections();
		// Rename acts only when exactly one object is selected; otherwise it does nothing.
		if ( (selection != null) && (selection.hasSingleElement()) ) {
			objToMove = selection.getFirstElement();

			// add hook before rename...
			if (process != null)
				if (process.isTransactional(objToMove)) {
					// A transactional object is refused before the name dialog opens.
					String msgPattern = Res.getString("TRANSACTIONAL_RENAME_MSG_PATTERN");
					String msg = MessageFormat.format(msgPattern, objToMove.getFullName());
					new NMsgBox(shell.getShellFrame(),
								Res.getString("RENAME_FAILURE"),
								msg, 3)
								.setVisible(true);
					return;
				}

			// If the maximum name length lookup throws, the rename is abandoned before the
			// dialog is shown.
			try {
				dlg = new NameDlg(shell.getShellFrame(),
								  Res.getString("RENAME_TITLE"),
								  Res.getString("RENAME_LABEL"),
								  objToMove.getName(),
								  ((AdminNamespace) objToMove.getObjectType().getNamespace()).getMaxNameLength(objToMove.getParent(), null),
								  shell);
			} catch (SPIException spe) {
				return;
			}

			dlg.setVisible(true);
			if (dlg.isOKPressed()) {

				String newName = dlg.getName();

				// Validate that the name is acceptable
				if (!isValidName(newName, shell))
					return;

				// Don't bother renaming to the same name
				if (newName.equals(objToMove.getName())) {
					return;
				}

				try {
					AdminNamespace admNS = (AdminNamespace) objToMove.getObjectType().getNamespace();
					// An entry for the new name under the same parent is built first, so its
					// existence can be checked and it can serve as the move target.
					tmpEntry = admNS.createObjectEntry(objToMove.getParent(),
														newName,
														objToMove.getObjectType().getName() );
					if (Util.doesFileObjectExist(shell.getShellFrame(),
												 admNS,
												 tmpEntry,
												 true)) {
						NMsgBox nmsgAF = new NMsgBox(shell.getShellFrame(),
													Res.getString("RENAME_FAILURE"),
													Res.getString("RENAME_FAILURE_ALREADY_EXISTS"),
													3);
						nmsgAF.setVisible(true);
						return;
					}


					boolean readOnlyRemoved = false;
					if (process != null) {
						// add hook before rename...
						switch (process.processRenameReadOnly(objToMove)) {
							case 2:
								return;
							case 8:
								process.removeRenameReadOnly(objToMove);
								readOnlyRemoved = true;
								break;
							case 16:
								return;
							default:
								break;
						}
					}

					// The rename is done as a namespace move from the old entry to the new entry.
					admNS.move(objToMove, tmpEntry);

					// The read-only mark is put back on the renamed entry only if it was removed
					// just above.
					if ( (process != null) && readOnlyRemoved )
						process.replaceRenameReadOnly(tmpEntry);

				} catch (SPIException spe) {
					if (Util.isFolder(objToMove)) {
						NMsgBox nmsgAF = new NMsgBox(shell.getShellFrame(),
													Res.getString("RENAME_FAILURE"),
													Res.getString("RENAME_FAILURE_UNKNOWN_FOLDER_MSG"),
													3);
						nmsgAF.setVisible(true);
					} else {
						NMsgBox nmsgAF = new NMsgBox(shell.getShellFrame(),
													Res.getString("RENAME_FAILURE"),
													Res.getString("RENAME_FAILURE_UNKNOWN_FILE_MSG"),
													3);
						nmsgAF.setVisible(true);
					}
					return;
				} catch (NamespaceException tre) {
					if (Util.isFolder(objToMove)) {
						NMsgBox nmsgAF = new NMsgBox(shell.getShellFrame(),
													Res.getString("RENAME_FAILURE"),
													Res.getString("RENAME_FAILURE_UNKNOWN_FOLDER_MSG"),
													3);
						nmsgAF.setVisible(true);
					} else {
						NMsgBox nmsgAF = new NMsgBox(shell.getShellFrame(),
													Res.getString("RENAME_FAILURE"),
													Res.getString("RENAME_FAILURE_UNKNOWN_FILE_MSG"),
													3);
						nmsgAF.setVisible(true);
					}
					return;
				} catch (SnapinVetoException sve) {
					if (Util.isFolder(objToMove)) {
						NMsgBox nmsgAF = new NMsgBox(shell.getShellFrame(),
													Res.getString("RENAME_FAILURE"),
													Res.getString("RENAME_FAILURE_VETO_FOLDER_MSG"),
													3);
						nmsgAF.setVisible(true);
					} else {
						NMsgBox nmsgAF = new NMsgBox(shell.getShellFrame(),
													Res.getString("RENAME_FAILURE"),
													Res.getString("RENAME_FAILURE_VETO_FILE_MSG"),
													3);
						nmsgAF.setVisible(true);
					}
					return;
				}

				// Only folders appear in the tree, so only they need the tree node swapped for the
				// renamed entry.
				if (Util.isFolder(objToMove)) {
					shell.replaceTreeEntry(objToMove, tmpEntry);
					shell.refreshTreeEntry(tmpEntry);
				}

				shell.refreshCurrentView();
			}
		}
	}


/*
	Method name: 	newFolder
	Description:	This method creates a new folder in the selected folder.
	Parameters:		shell - A Shell object in the iManage context.
	Returns:		None.

*/
	public static void newFolder(Shell shell) {

		// get currentSelection
		ObjectEntryCollection viewSelection = shell.getCurrentSelections();
		// get treeSelection
		ObjectEntry treeObject = shell.getTreeSelection();

		// When the view selection is just the tree selection, the tree entry becomes the parent.
		// This takes a fresh tree selection from the shell rather than treeObject.
		if ( (viewSelection.hasSingleElement()) &&
			 (treeObject == viewSelection.getFirstElement()) ) {
			ObjectEntry[] emptyOEArray = new ObjectEntry[1];
			emptyOEArray[0] = shell.getTreeSelection();
			viewSelection = new DefaultObjectEntryCollection(emptyOEArray);
		}

		// The first view element is the parent, so with several objects selected the other
		// selections are ignored.
		ObjectEntry parentObj = viewSelection.getFirstElement();

		AdminNamespace admNS = null;
		boolean hasErrors = false;
		NMsgBox nmsg = null;

		NameDlg dlg = new NameDlg(shell.getShellFrame(),
								  Res.getString("NEW_TITLE"),
								  Res.getString("NEW_LABEL"), "", 255, shell);

		dlg.setVisible(true);
		if (dlg.isOKPressed()) {

			String newName = dlg.getName();

			// Validate that the name is acceptable
			if (!isValidName(newName, shell))
				return;

			admNS = (AdminNamespace) parentObj.getObjectType().getNamespace();
			ObjectEntry folderEntry = null;

			try {
				folderEntry = admNS.createObjectEntry(parentObj, newName, "Directory");
				if (Util.doesFileObjectExist(shell.getShellFrame(), admNS, folderEntry, true)) {
					NMsgBox nmsgAF = new NMsgBox(shell.getShellFrame(), Res.getString("NAME_FAILURE"), Res.getString("NEW_FAILURE_ALREADY_EXISTS"), 3);
					nmsgAF.setVisible(true);
					return;
				}

				// check to see if parent object is extensible
				admNS.getClassDefinition(parentObj, "Directory");

				// create the new object
				admNS.create(admNS.createNSObject(folderEntry, null));
				// Refreshes from the new entry; the overload below refreshes the current tree
				// selection instead.
				Util.refreshRoot(shell, folderEntry);
			}
			catch (SPIException spe) {
				// SPI and namespace failures share one generic message, shown after the try block;
				// a veto gets its own message and returns.
				hasErrors = true;
			}
			catch (NamespaceException tre) {
				hasErrors = true;
			}
			catch (SnapinVetoException sve) {
				// creation was vetoed
				nmsg = new NMsgBox(shell.getShellFrame(),
								   Res.getString("NAME_FAILURE"),
								   Res.getString("NEW_FAILURE_VETO_MSG"),
								   3);
				nmsg.setVisible(true);
				return;
			}
			if (hasErrors) {
				nmsg = new NMsgBox(shell.getShellFrame(),
								   Res.getString("NAME_FAILURE"),
								   Res.getString("NEW_FAILURE_UNKNOWN_MSG"),
								   3);
				nmsg.setVisible(true);
			}

  		}
	}



/*
	Method name: 	newFolder
	Description:	This method creates a new folder in the given folder.
	Parameters:		shell - A Shell object in the iManage context.
					parentEntry - The folder to create the new folder in.
	Returns:		None.

*/
	public static void newFolder(Shell shell, ObjectEntry parentEntry) {

		boolean hasErrors = false;
		NMsgBox nmsg = null;

		NameDlg dlg = new NameDlg(shell.getShellFrame(),
								  Res.getString("NEW_TITLE"),
								  Res.getString("NEW_LABEL"), "", 255, shell);

		dlg.setVisible(true);
		if (dlg.isOKPressed()) {

			String newName = dlg.getName();

			// Validate that the name is acceptable
			if (!isValidName(newName, shell))
				return;

			AdminNamespace admNS = (AdminNamespace) parentEntry.getObjectType().getNamespace();
			ObjectEntry folderEntry = null;
			try {
				folderEntry = admNS.createObjectEntry(parentEntry, newName, "Directory");
				if (Util.doesFileObjectExist(shell.getShellFrame(), admNS, folderEntry, true)) {
					NMsgBox nmsgAF = new NMsgBox(shell.getShellFrame(), Res.getString("NAME_FAILURE"), Res.getString("NEW_FAILURE_ALREADY_EXISTS"), 3);
					nmsgAF.setVisible(true);
					return;
				}

				// check to see if parent object is extensible
				admNS.getClassDefinition(parentEntry, "Directory");

				// create the new object
				admNS.create(admNS.createNSObject(folderEntry, null));
				shell.refreshCurrentTreeSelection();
			}
			catch (SPIException spe) {
				System.out.println("Caught an SPIException!");
				hasErrors = true;
			}
			catch (NamespaceException tre) {
				System.out.println("Caught a NamespaceException!");
				hasErrors = true;
			}
			catch (SnapinVetoException sve) {
				// creation was vetoed
				nmsg = new NMsgBox(shell.getShellFrame(),
								   Res.getString("NAME_FAILURE"),
								   Res.getString("NEW_FAILURE_VETO_MSG"),
								   3);
				nmsg.setVisible(true);
				return;
			}
			if (hasErrors) {
				nmsg = new NMsgBox(shell.getShellFrame(),
								   Res.getString("NAME_FAILURE"),
								   Res.getString("NEW_FAILURE_UNKNOWN_MSG"),
								   3);
				nmsg.setVisible(true);
			}
		}
	}



/*
	Method name: 	isValidName
	Description:	This method checks whether the specified name is a valid name.
	Parameters:		name - The name to be checked.
					shell - A Shell object in the iManage context.
	Returns:		'true', if the name is valid.
					'false', if the name contains an invalid character.

*/
	public static boolean isValidName(String name, Shell shell) {
		boolean isValid = true;
		// Each listed character is refused anywhere in the name. Empty or blank names are not
		// rejected here.
		String[] invalidCharList = {"/", "\\", "*", "\"", "?", "<", ">", "|", ":"};
		String badString = null;

		for (int i=0; i < invalidCharList.length; i++) {
			if (name.indexOf(invalidCharList[i]) != -1) {
				isValid = false;
				badString = invalidCharList[i];
				// Only the first offending character in list order is reported; for "a*b?" the
				// message names "*".
				break;
			}
		}

		if (!isValid) {
			NMsgBox nmsg = new NMsgBox(shell.getShellFrame(),
								Res.getString("NAMING_FAILURE"),
								MessageFormat.format(Res.getString("INVALID_PATTERN"),
								badString),
								3);
			nmsg.setVisible(true);
		}

		return isValid;
	}




/*
	Method name: 	run
	Description:	This method delegates a long running process to a
					separate thread.
	Parameters:		process - The process to run.
					pDlg - The progress dialog of the process.
	Returns:		None.

*/
	private static void run(JFSProcess process, JFSProcessDlg pDlg) {
		if (process != null) {

			// The dialog is tied to the process before start so progress can be reported from the
			// first step.
			pDlg.setProcess(process);
			process.setPriority(Thread.MIN_PRIORITY);
			// Not a daemon, so the JVM waits for a copy, move or delete thread to finish before it
			// exits.
			process.setDaemon(false);

			process.start();
		}
	}


/*
	Method name: 	refresh
	Description:	This method will refresh the entire tree.
	Parameters:		shell - A Shell object in the iManage context.
	Returns:		None.

*/
	static void refresh(Shell shell) {
		shell.refreshEntireTree();
	}

}
