/*
 * Deletes a set of console entries, either a view selection or a single tree entry, and empties
 * each folder depth-first before deleting the folder itself. runProcess walks the top-level
 * entries. deleteObject and deleteChildren recurse through folders, and deleteImpl decides for
 * each object whether it may be deleted, deletes it through the namespace and records the outcome
 * in the shared DeleteCounter. A "skip all" answer stored in responseID halts deletion at every
 * level. Afterwards the progress dialog is closed, errors are reported, the tree is refreshed and
 * surviving entries are selected again.
 */
package com.novell.admin.jfssnapins;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;

import java.io.File;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

final class DeleteProcess extends JFSProcess
{
	/**
	 * Error code given to AdminError when a folder's children cannot be listed.
	 */
	private static int BAD_CONTAINER = 1;

	private Shell shell;

	private ObjectEntryCollection viewObjects = null;

	private ObjectEntry treeObject = null;

	// responseID[0] == 2 means "skip all"
	private int[] responseID;
	
	private AdminNamespace ns;
	
	/**
	 * One-element holder for the single DeleteCounter that every method updates; each constructor
	 * creates it, and it tallies successes, unknown failures and vetoes.
	 */
	private DeleteCounter counter[] = new DeleteCounter[1];
	
	/**
	 * Node to select or refresh after deletion; it stays null until runProcess sets it, so
	 * refreshTree does nothing before then.
	 */
	private ObjectEntry parentOE;

	/**
	 * When non-null, decides per object (transactional refusal, read-only handling); when null,
	 * delete rights alone decide.
	 */
	private ExtraProcess extra;

	// This is where the work gets done.
	public void runProcess()
	{
		// result stays true unless the single tree delete fails; someResult becomes true once any
		// top-level view entry is deleted.
		boolean result = true, someResult = false;

		if (viewObjects != null)
		{
			// Reads the first element, so the collection must be non-empty, as the view
			// constructor also requires.
			parentOE = viewObjects.getFirstElement().getParent();
			ObjectEntryEnumeration oee = viewObjects.elements();

			while (oee.hasMoreElements())
			{
				ObjectEntry currentChild = oee.next();

				if (deleteObject(currentChild))
					someResult = true;

				// A stopped thread returns at once, without disposing the dialog or calling
				// stop().
				if (!isThreadRunning())
				{
					return;
				}

				// "Skip all" abandons the remaining top-level entries.
				if (responseID[0] == 2)
					break;
			}
			
			dlg.dispose();
			
			if (!isThreadRunning())
			{
				return;
			}
			
			if (counter[0].getErrCount() > 0)
				counter[0].showMsg();

			// Refreshes only when at least one top-level entry itself was deleted, not merely some
			// children inside it.
			if (someResult == true)
				shell.refreshCurrentTreeSelection();

			// reselect the entries that still exist
			Vector tmpHolder = new Vector(30);
			// Second pass keeps the entries the namespace still reports as existing; an
			// SPIException drops that entry from the reselection.
			oee = viewObjects.elements();

			while (oee.hasMoreElements())
			{
				if (!isThreadRunning())
				{
					return;
				}

				ObjectEntry oe = oee.next();

				try
				{
					AdminNamespace ans = (AdminNamespace)oe.getObjectType().getNamespace();

					if (ans.doesExist(oe.getParent(), oe.getName()))
					{
						tmpHolder.addElement(oe);
					}
				}
				catch (SPIException e)
				{}
			}

			// Selection changes only if something survived; otherwise the refresh's selection
			// stands.
			if (tmpHolder.size() > 0)
			{
				ObjectEntry[] tmp = new ObjectEntry[tmpHolder.size()];

				for (int i=0; i<tmpHolder.size(); i++)
				{
					tmp[i] = (ObjectEntry)tmpHolder.elementAt(i);
				}

				DefaultObjectEntryCollection boltOES = new DefaultObjectEntryCollection(tmp);

				shell.setViewSelections(boltOES);
			}
		}
		else
		{
			if (treeObject != null)
			{
				// after the refresh, select the object again if it still exists
				ObjectEntry oe = treeObject;
				parentOE = oe.getParent();
				// For a top-level entry in an FSNamespace, the federation entry becomes the node
				// to select instead of the bare root.
				if (parentOE.getParent() == null && oe.getObjectType().getNamespace() instanceof FSNamespace)
				{
					parentOE = ((FSNamespace)oe.getObjectType().getNamespace()).getFederationObjectEntry(oe);
				}
				result = deleteObject(treeObject);
				dlg.dispose();
				if (result)
				{
					shell.setTreeSelection(parentOE);
					shell.refreshCurrentTreeSelection();
					// Existence is checked on the local file system by full name; if the entry
					// survived, it is selected again.
					if (new File(oe.getFullName()).exists())
						shell.setTreeSelection(oe);
				}

				if (!isThreadRunning())
				{
					return;
				}
				
				// On any error, the entry is selected before the counter shows its summary.
				if (counter[0].getErrCount() > 0)
				{
					shell.setTreeSelection(oe);
					counter[0].showMsg();
				}
			}
		}

		// Reached only when no early return fired because the thread stopped.
		stop();
	}

  public void refreshTree()
  {
     if (parentOE != null)
     	shell.refreshCurrentTreeSelection();
  }


	/**
	 * Folders are emptied first; if "skip all" was chosen meanwhile, the folder is left and false
	 * returned, otherwise the result is deleteImpl's.
	 */
	private boolean deleteObject(ObjectEntry oe)
	{
		if (Util.isFolder(oe))
		{
			deleteChildren(oe);
			if (responseID[0] == 2)
				return false;
		}

		return deleteImpl(oe);
	}

	/**
	 * Depth-first: each child folder is emptied recursively, then every child goes through
	 * deleteImpl, whose result is ignored here because failures are already counted. A listing
	 * failure becomes an AdminError carrying BAD_CONTAINER and getName().
	 */
	private void deleteChildren(ObjectEntry oe)
	{
		try
		{
			Enumeration childs = ns.getChildren(oe);

			while(childs.hasMoreElements())
			{
				ObjectEntry currentChild = (ObjectEntry)childs.nextElement();

				if (Util.isFolder(currentChild))
				{
					deleteChildren(currentChild);
				}

				if (!isThreadRunning())
				{
					return;
				}

				deleteImpl(currentChild);

				if (!isThreadRunning())
				{
					return;
				}

				// Stops the siblings; callers at each level check the same flag and stop too.
				if (responseID[0] == 2)
					break;
			}
		}
		catch (SnapinException e)
		{
			throw new AdminError(BAD_CONTAINER, getName());
		}
	}

	/**
	 * Returns true only when ns.delete completed; delall records that deletion is allowed.
	 */
	private boolean deleteImpl(ObjectEntry oe)
	{
		boolean delall = false;
			
		if (!isThreadRunning())
		{
			return false;
		}

		try
		{
			if (extra != null)
			{
				// A transactional object is refused with a message and is not counted in the
				// tallies.
				if (extra.isTransactional(oe))
				{		
					MessageFormat formatter = new MessageFormat(Res.getString("TRANSACTIONAL_MSG_PATTERN"));

					Object[] messageArguments = {oe.getFullName()};
			 
					String message = formatter.format(messageArguments);
					new NMsgBox(shell.getShellFrame(), Res.getString("DELETION_FAILURE"), message, 3).setVisible(true);
					return false;
				}

				// Codes -1, 8 and 64 allow deletion, with 8 and 64 first removing the read-only
				// state; 2 sets "skip all"; 16 and 128 skip this object; any other code leaves
				// delall false, so nothing is deleted.
				int rc = extra.processDeleteReadOnly(oe);

				if (rc == -1)
					delall = true;
				else if (rc == 8)
				{
					extra.removeDeleteReadOnly(oe);
					delall = true;
				}
				else if (rc == 2)
				{
					responseID[0] = 2;
					return false;
				}
				else if (rc == 16)
				{
					return false;
				}
				else if (rc == 64)
				{
					extra.removeDeleteReadOnly(oe);
					delall = true;
				}
				else if (rc == 128)
				{
					return false;
				}
			}
			else
			{
				// Without extra, delete rights are required; without them a message is shown and
				// nothing is counted.
				if (Util.hasDeleteRights(ns, oe))
				{
					delall = true;
				}
				else
				{
					// no delete rights: report the failure
					MessageFormat formatter = new MessageFormat(Res.getString("READONLY_MSG_PATTERN"));

					Object[] messageArguments = {oe.getFullName()};
			 
					String message = formatter.format(messageArguments);

					if (!isThreadRunning())
					{
						return false;
					}

					new NMsgBox(shell.getShellFrame(), Res.getString("DELETION_FAILURE"), message, 3).setVisible(true);
				}
			}

			if (delall)
			{
				if (!isThreadRunning())
				{
					return false;
				}

				// Progress labels show the object and its path before the delete call.
				dlg.setObjectLabel(oe.getName());
				dlg.setLocationLabel(Util.getPath(oe.getFullName()));

				ns.delete(oe);
				// Success is counted separately for folders and non-folders, as are the failures
				// below.
				counter[0].incrementSuccessCount(Util.isFolder(oe));
				return true;
			}
		}
		catch (SPIException e)
		{
			// A namespace failure counts as unknown and a veto is counted apart; both make
			// deleteImpl return false.
			counter[0].incrementUnknownCount(Util.isFolder(oe));
		}
		catch (SnapinVetoException ex)
		{
			counter[0].incrementVetoCount(Util.isFolder(oe));
		}
	
		return false;
	}

	/**
	 * View-selection form: the namespace comes from the first element; responseID starts at -1,
	 * meaning no "skip all" yet.
	 */
	DeleteProcess(Shell shell, ObjectEntryCollection viewObjects, JFSProcessDlg dlg, ExtraProcess extra)
	{
		super(dlg);
		this.shell = shell;
		this.viewObjects = viewObjects;
		this.extra = extra;

		responseID = new int[1];
		responseID[0] = -1;
		
		ns = (AdminNamespace)viewObjects.getFirstElement().getObjectType().getNamespace();
		counter[0] = new DeleteCounter(shell.getShellFrame());
	}//constructor

	/**
	 * Tree form: the namespace comes from the single entry being deleted.
	 */
	DeleteProcess(Shell shell, ObjectEntry treeObject, JFSProcessDlg dlg, ExtraProcess extra)
	{
		super(dlg);
		this.shell = shell;
		this.treeObject = treeObject;
		this.extra = extra;

		responseID = new int[1];
		responseID[0] = -1;
		
		ns = (AdminNamespace)treeObject.getObjectType().getNamespace();
		counter[0] = new DeleteCounter(shell.getShellFrame());
	}//constructor
}//class DeleteProcess
