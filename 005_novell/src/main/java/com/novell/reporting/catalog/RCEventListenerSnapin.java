/*
 * Keeps the files of Report Catalog directory objects in step with the object itself by listening
 * to shell events. initSnapin stores the shell and registers for rename events and vetoable delete
 * events; shutdownSnapin unregisters both. On a rename, snapinListener renames the catalog, form
 * and backup files from the old object name to the new one through renameFile. On a delete,
 * vetoableSnapinListener removes the object's report directory tree and vetoes the delete if that
 * removal fails. The shell field is set only in initSnapin and is used by every other method, so
 * initSnapin must run first.
 */
package com.novell.reporting.catalog;

import com.novell.admin.ns.NSObjectEvent;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinEvent;
import com.novell.application.console.snapin.SnapinListener;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.snapin.VetoableSnapinListener;
import com.novell.reporting.common.Helper;
import com.novell.utility.nmsgbox.NMsgBox;

import java.io.File;
import java.text.MessageFormat;

public class RCEventListenerSnapin implements ServiceSnapin,
                                              SnapinListener,
                                              VetoableSnapinListener
{
  /**
   * Catalog and form files are named after the object, for example "Sales.cat" and "Sales.fml".
   * The backup name is the whole catalog file name plus this suffix, giving "Sales.cat.backup".
   */
  private final static String EXT_CAT = ".cat";
  private final static String EXT_FML = ".fml";
  private final static String EXT_BAK = ".backup";
  
  /**
   * Only objects whose type name equals this string exactly trigger file renames or directory
   * deletion; events for any other object type are ignored.
   */
  private final static String CLASS_NAME = "Report Catalog";
  private static final String snapin_name =
      Catalog.getString( "listenerSnapinName" );
  private static final String snapin_description =
      Catalog.getString( "listenerSnapinDesc" );
  private Shell shell = null;

  public RCEventListenerSnapin()
  {
  }

  public String getSnapinName()
  {
    return snapin_name;
  }

  public String getSnapinDescription()
  {
    return snapin_description;
  }

  /* ServiceSnapin methods */
  public boolean initSnapin(InitSnapinInfo initinfo)
  {
    // Every later use of shell depends on this assignment, for the report directory path, the
    // message box frame and listener removal.
    shell = initinfo.getShell();

    // set up to listen for events
    String[] renameEvent =
     { "Rename NS Object" };
    shell.addSnapinListener(this, renameEvent);

    // set up to veto some events
    String[] vetoEvent =
        { "Veto Delete NS Object" };
    shell.addVetoableSnapinListener(this, vetoEvent);

    return true;
  }

  public void shutdownSnapin()
  {
    shell.removeVetoableSnapinListener(this);
    shell.removeSnapinListener(this);
  }

  public void snapinListener(SnapinEvent event)
  {
    if(event instanceof NSObjectEvent)
    {
      NSObjectEvent moreEvent = (NSObjectEvent)event;

      // Only this event string is acted on, matching the single event registered in initSnapin.
      if(moreEvent.getEvent().equals("Rename NS Object") )
      {
        ObjectEntry oEntry = moreEvent.getObjectEntry();
        if(oEntry != null)
        {
          if(oEntry.getNamespace() instanceof NDSNamespace)
          {
            if(oEntry.getObjectType().getName().equals(CLASS_NAME))
            {
              ObjectEntry oNewEntry = moreEvent.getNewObjectEntry();

              // The directory comes from the new entry and is used for both the old and the new
              // file paths, so the files are renamed in place within that directory.
              String pathStr = Helper.getRCDirPath(shell, oNewEntry);

              String oldCatFile = new StringBuffer().append(pathStr).
                                  append(File.separator).
                                  append(oEntry.getName()).
                                  append(EXT_CAT).toString();
              String oldFMLFile = new StringBuffer().append(pathStr).
                                  append(File.separator).
                                  append(oEntry.getName()).
                                  append(EXT_FML).toString();
              String oldBackupFile = new StringBuffer().append(oldCatFile).
                                     append(EXT_BAK).toString();
              String newCatFile = new StringBuffer().append(pathStr).
                                  append(File.separator).
                                  append(oNewEntry.getName()).
                                  append(EXT_CAT).toString();
              String newFMLFile = new StringBuffer().append(pathStr).
                                  append(File.separator).
                                  append(oNewEntry.getName()).
                                  append(EXT_FML).toString();
              String newBackupFile = new StringBuffer().append(newCatFile).
                                     append(EXT_BAK).toString();
              // Each of the three renames is tried in turn; a failed or missing file does not stop
              // the later ones.
              renameFile(oldCatFile, newCatFile);
              renameFile(oldFMLFile, newFMLFile);
              renameFile(oldBackupFile, newBackupFile);

            }
          }
        }
      }
    }
  }

  public void vetoableSnapinListener(SnapinEvent event)
      throws SnapinVetoException
  {
    if(event instanceof NSObjectEvent)
    {
      NSObjectEvent moreEvent = (NSObjectEvent)event;

      if(moreEvent.getEvent().equals("Veto Delete NS Object") )
      {
        ObjectEntry oEntry = moreEvent.getObjectEntry();
        if(oEntry != null)
        {
          if(oEntry.getNamespace() instanceof NDSNamespace)
          {
            if(oEntry.getObjectType().getName().equals(CLASS_NAME))
            {
              // The whole report directory of the object is removed before the delete goes ahead.
              // If the directory does not exist, nothing is deleted and nothing is vetoed.
              String oPath = Helper.getRCDirPath(shell, oEntry);
              File oFile = new File(oPath);
              if((oFile != null) && oFile.exists())
              {
                if(Helper.delTree(oFile) != true)
                {
                  Object[] args = { oPath };
                  MessageFormat mf = new MessageFormat(Catalog.
                                                       getString("deleteErrorMsg"));
                  NMsgBox msg = new NMsgBox(shell.getShellFrame(),
                                            Catalog.getString("deleteErrorTitle"),
                                            mf.format(args),
                                            3);
                  msg.show();

                  // The user sees the error box first, then the exception stops the object's
                  // deletion so the object is kept along with its files.
                  throw new SnapinVetoException(event.getEvent(), event);
                }
              }
            }
          }
        }
      }

    }

  }

  private boolean renameFile(String oldName, String newName)
  {
    boolean ok = true;
    File ofile = new File(oldName);
    if ((ofile != null) && ofile.exists())
    {
      File nfile = new File(newName);
      // File.renameTo reports failure by returning false rather than throwing, so a false result
      // is the only sign that the rename failed.
      if(ofile.renameTo(nfile) != true)
      {
        ok = false;
        // backup files are skipped silently
        if (!oldName.endsWith(EXT_BAK))
        {
          Object[] args = { oldName, newName };
          MessageFormat mf = new MessageFormat(Catalog.
                                               getString("renameFileFailedMsg"));
          NMsgBox msg = new NMsgBox(shell.getShellFrame(),
                                    Catalog.getString("renameFileErrorTitle"),
                                    mf.format(args),
                                    3);
          msg.show();
        }
      }
    }
    else
    {
      // A missing source file counts as a failure too; for a catalog or form file the user is told
      // the file was not found.
      ok = false;
      // backup files are skipped silently
      if (!oldName.endsWith(EXT_BAK))
      {
        Object[] args = { oldName };
        MessageFormat mf = new MessageFormat(Catalog.
                                             getString("renameFileMissingMsg"));
        NMsgBox msg = new NMsgBox(shell.getShellFrame(),
                                  Catalog.getString("renameFileErrorTitle"),
                                  mf.format(args),
                                  3);
        msg.show();
      }
    }
    // True only when the old file existed and renameTo succeeded.
    return ok;
  }

}
