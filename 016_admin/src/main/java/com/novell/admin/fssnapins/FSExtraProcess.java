/*
 * Carries out the extra file-system steps of the ExtraProcess interface, handing attribute checks
 * and changes to an NWFSNamespace. Each process method checks one inhibit attribute on the entry.
 * If the user lacks modify rights it shows an error box and returns 16; otherwise it returns a
 * remembered answer or the button pressed in a prompt. processReadOnly and processDeleteReadOnly
 * share the always and never flags, so an answer given for one kind of entry also settles the
 * other. removeRenameReadOnly must run before replaceRenameReadOnly on the same entry, because it
 * records the read-only state that the second call passes back.
 */
package com.novell.admin.fssnapins;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.jfssnapins.ExtraProcess;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.nw.NWFSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;

import java.text.MessageFormat;

public class FSExtraProcess implements ExtraProcess {
   Shell shell = null;
   NWFSNamespace ns = null;
   /**
    * Set when the user presses 64 in a read-only or delete-inhibit prompt. Later such prompts are
    * skipped and 64 is returned.
    */
   boolean alwaysRemoveReadOnly = false;
   /**
    * Set by a 128 press. It is checked before alwaysRemoveReadOnly, so when both are set, 128 is
    * returned.
    */
   boolean neverRemoveReadOnly = false;
   /**
    * Read-only state saved by removeRenameReadOnly for replaceRenameReadOnly. It holds one value
    * at a time, so each remove must be paired with its replace before the next entry.
    */
   boolean isReadOnly = false;

   public void executeBefore() {
   }

   public boolean copyTrustees() {
      NMsgBox box = new NMsgBox(this.shell.getShellFrame(), FileSystem.getString("KEY_COPY_TRUSTEES_TITLE"), FileSystem.getString("KEY_COPY_TRUSTEES_MSG"), 0);
      box.setVisible(true);
      // True only when the pressed button code is 8.
      return box.getPressedButton() == 8;
   }

   public void copyTrustees(ObjectEntry source, ObjectEntry target) {
      // A veto and an SPI error both end the copy with no report to the caller.
      try {
         this.ns.copyTrustees(source, target);
      } catch (SnapinVetoException e) {
         return;
      } catch (SPIException e) {
      }

   }

   public boolean isReadOnly(ObjectEntry entry) {
      return this.ns.isReadOnly(entry);
   }

   public boolean isDeleteInhibit(ObjectEntry entry) {
      return this.ns.isDeleteInhibit(entry);
   }

   public boolean isRenameInhibit(ObjectEntry entry) {
      return this.ns.isRenameInhibit(entry);
   }

   public boolean isTransactional(ObjectEntry entry) {
      return this.ns.isTransactional(entry);
   }

   public boolean canModify(ObjectEntry entry) {
      boolean result = false;

      // A failure reading effective rights counts as no modify right, so the process methods then
      // show the cannot-modify error.
      try {
         FSRights rights = (FSRights)this.ns.getObjectEffectiveRights(entry);
         result = rights.hasModifyRights();
      } catch (SPIException e) {
      }

      return result;
   }

   public int processReadOnly(ObjectEntry entry) {
      // -1 is returned when the entry is not read-only, and no prompt is shown.
      int pressed = -1;
      if (this.isReadOnly(entry)) {
         if (!this.canModify(entry)) {
            MessageFormat cantModifyFormat = new MessageFormat(FileSystem.getString("KEY_FS_CANT_MODIFY_MSG"));
            Object[] cantModifyArgs = new Object[]{new String(entry.getName())};
            String cantModifyMsg = new String(cantModifyFormat.format(cantModifyArgs));
            NMsgBox errorBox = new NMsgBox(this.shell.getShellFrame(), FileSystem.getString("KEY_FS_READ_ONLY_TITLE"), cantModifyMsg, 1);
            errorBox.setVisible(true);
            return 16;
         }

         if (this.getNeverRemoveReadOnly()) {
            return 128;
         }

         // Example: after the user presses 64 once, each later read-only or delete-inhibited entry
         // returns 64 at once without a prompt.
         if (this.getAlwaysRemoveReadOnly()) {
            return 64;
         }

         MessageFormat format = new MessageFormat(FileSystem.getString("KEY_FS_READ_ONLY_MSG"));
         Object[] args = new Object[]{new String(entry.getName())};
         String msg = new String(format.format(args));
         NMsgBox box = new NMsgBox(this.shell.getShellFrame(), FileSystem.getString("KEY_FS_READ_ONLY_TITLE"), msg, 6);
         box.setVisible(true);
         pressed = box.getPressedButton();
         // Only 64 and 128 are remembered; any other press is returned without changing the flags.
         if (pressed == 64) {
            this.setAlwaysRemoveReadOnly(true);
         } else if (pressed == 128) {
            this.setNeverRemoveReadOnly(true);
         }
      }

      return pressed;
   }

   public int processDeleteReadOnly(ObjectEntry entry) {
      int pressed = -1;
      if (this.isDeleteInhibit(entry)) {
         if (!this.canModify(entry)) {
            MessageFormat cantModifyFormat = new MessageFormat(FileSystem.getString("KEY_FS_CANT_MODIFY_MSG"));
            Object[] cantModifyArgs = new Object[]{new String(entry.getName())};
            String cantModifyMsg = new String(cantModifyFormat.format(cantModifyArgs));
            NMsgBox errorBox = new NMsgBox(this.shell.getShellFrame(), FileSystem.getString("KEY_FS_DELETE_INHIBIT_TITLE"), cantModifyMsg, 1);
            errorBox.setVisible(true);
            return 16;
         }

         if (this.getNeverRemoveReadOnly()) {
            return 128;
         }

         if (this.getAlwaysRemoveReadOnly()) {
            return 64;
         }

         MessageFormat format = new MessageFormat(FileSystem.getString("KEY_FS_DELETE_INHIBIT_MSG"));
         Object[] args = new Object[]{new String(entry.getName())};
         String msg = new String(format.format(args));
         NMsgBox box = new NMsgBox(this.shell.getShellFrame(), FileSystem.getString("KEY_FS_DELETE_INHIBIT_TITLE"), msg, 6);
         box.setVisible(true);
         pressed = box.getPressedButton();
         if (pressed == 64) {
            this.setAlwaysRemoveReadOnly(true);
         } else if (pressed == 128) {
            this.setNeverRemoveReadOnly(true);
         }
      }

      return pressed;
   }

   public int processRenameReadOnly(ObjectEntry entry) {
      int pressed = -1;
      // Unlike the read-only and delete-inhibit paths, this one does not consult the always and
      // never flags, so every rename-inhibited entry with modify rights prompts.
      if (this.isRenameInhibit(entry)) {
         if (!this.canModify(entry)) {
            MessageFormat cantModifyFormat = new MessageFormat(FileSystem.getString("KEY_FS_CANT_MODIFY_MSG"));
            Object[] cantModifyArgs = new Object[]{new String(entry.getName())};
            String cantModifyMsg = new String(cantModifyFormat.format(cantModifyArgs));
            NMsgBox errorBox = new NMsgBox(this.shell.getShellFrame(), FileSystem.getString("KEY_FS_RENAME_INHIBIT_TITLE"), cantModifyMsg, 1);
            errorBox.setVisible(true);
            return 16;
         }

         MessageFormat format = new MessageFormat(FileSystem.getString("KEY_FS_RENAME_INHIBIT_MSG"));
         Object[] args = new Object[]{new String(entry.getName())};
         String msg = new String(format.format(args));
         NMsgBox box = new NMsgBox(this.shell.getShellFrame(), FileSystem.getString("KEY_FS_RENAME_INHIBIT_TITLE"), msg, 5);
         box.setVisible(true);
         pressed = box.getPressedButton();
      }

      return pressed;
   }

   public void removeReadOnly(ObjectEntry entry) {
      this.ns.removeReadOnly(entry);
   }

   public void removeDeleteReadOnly(ObjectEntry entry) {
      this.ns.removeDeleteReadOnly(entry);
   }

   public void removeRenameReadOnly(ObjectEntry entry) {
      // Remember the read-only state so replaceRenameReadOnly can restore it
      this.isReadOnly = this.isReadOnly(entry);
      this.ns.removeRenameReadOnly(entry);
   }

   public void replaceRenameReadOnly(ObjectEntry entry) {
      this.ns.replaceRenameReadOnly(entry, this.isReadOnly);
   }

   public void setAlwaysRemoveReadOnly(boolean alwaysRemoveReadOnly) {
      this.alwaysRemoveReadOnly = alwaysRemoveReadOnly;
   }

   public boolean getAlwaysRemoveReadOnly() {
      return this.alwaysRemoveReadOnly;
   }

   public void setNeverRemoveReadOnly(boolean neverRemoveReadOnly) {
      this.neverRemoveReadOnly = neverRemoveReadOnly;
   }

   public boolean getNeverRemoveReadOnly() {
      return this.neverRemoveReadOnly;
   }

   public void executeAfter() {
   }

   FSExtraProcess(Shell shell, FSNamespace namespace) {
      this.shell = shell;
      // The cast requires the namespace passed in to be an NWFSNamespace; any other type throws
      // ClassCastException here.
      this.ns = (NWFSNamespace)namespace;
   }
}
