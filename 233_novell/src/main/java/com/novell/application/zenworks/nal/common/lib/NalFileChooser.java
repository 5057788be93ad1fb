package com.novell.application.zenworks.nal.common.lib;

import com.novell.application.zenworks.nal.common.ui.NALFileFilter;

import java.io.File;
import java.util.Vector;

import novell.nal.ZSnapLib;

public class NalFileChooser {

	private static final int ALLOW_MULTI_SELECT = 1;

	private static final int FILE_MUST_EXIST = 2;

	private static final int HIDE_READ_ONLY = 4;

	private static final int NO_CHANGE_DIR = 8;

	private static final int NO_VALIDATE = 16;

	private static final int OVERWRITE_PROMPT = 32;

	private static final int PATH_MUST_EXIST = 64;

	private static final int READ_ONLY = 128;

	private static final int SHOW_HELP = 256;

	public static final int OPEN_DIALOG = 0;

	public static final int SAVE_DIALOG = 1;

	public static final int CANCEL_OPTION = 1;

	public static final int APPROVE_OPTION = 0;

	public static final int ERROR_OPTION = -1;

	public static final int FILES_ONLY = 0;

	public static final int DIRECTORIES_ONLY = 1;

	public static final int FILES_AND_DIRECTORIES = 2;

	public static final int USE_DEFAULT = 0;

	public static final int USE_CFILE_DIALOG = 1;

	public static final int USE_CFS_BROWSER_DIALOG = 2;

	public static final int USE_CDIR_BROWSER_DIALOG = 3;

	private String[] showDialog(int a_dialogType,
			int a_fileSelectionMode, String a_initFileStr,
			String a_initDirStr, String a_dialogTitle, int a_flags,
			String a_defaultExtension, String a_fileFilters, int a_dialogClass) {
		return ZSnapLib.showDialog(a_dialogType, a_fileSelectionMode, a_initFileStr,
			a_initDirStr, a_dialogTitle, a_flags,
			a_defaultExtension, a_fileFilters, a_dialogClass);
	}

	
	public static void main (String[] args) {
		NalFileChooser nfc = new NalFileChooser();
		nfc.setDialogType(SAVE_DIALOG);
		nfc.setDialogTitle("My local title");
		if (nfc.showDialog() == NalFileChooser.APPROVE_OPTION) {
			System.out.println("Returned length: " + nfc.getSelectedFilePaths().length);
			for (int i = 0; i < nfc.getSelectedFilePaths().length; i++) {
				System.out.println(nfc.getSelectedFilePaths()[i]);
			}
		} else {
			System.out.println("Cancel option selected");
		}
		nfc = null;
	}
	
	
	private Vector fileFiltersVec = new Vector(5);

	private int dialogType;

	private int returnValue = ERROR_OPTION;

	private int fileSelectionMode;

	private File initFile = new File(System.getProperty("user.dir"));

	private String dialogTitle = null;

	private int flags;

	private String defaultExtension = null;

	private String fileFiltersString = null;

	private String[] selFiles = null;

	private int dialogClass = USE_DEFAULT;

	private String initFileString = null;

	private String initDirString = null;

	public NalFileChooser() {
		// Selection mode is set before the dialog type, because setDialogType reads
		// fileSelectionMode to decide FILE_MUST_EXIST.
		setFileSelectionMode(FILES_ONLY);
		setDialogType(OPEN_DIALOG);
		setHideReadOnlyEnabled(true);
		setMultiSelectionEnabled(false);
		setNoChangeDirEnabled(true);
	}

	public NalFileChooser(String a_file) {
		this();
		File ff = new File(a_file);
		if (ff.exists())
			this.initFile = ff;
	}

	public NalFileChooser(File a_file) {
		this();
		if (a_file.exists())
			this.initFile = a_file;
	}

	public int showDialog() {
		// Every call adds another ALL entry, so repeated showDialog calls repeat that filter in
		// the string.
		this.addChoosableFileFilter(NALFileFilter.ALL);
		this.fileFiltersString = buildFilterString();
		this.setInitFileInfoStrings();
		selFiles = showDialog(dialogType, fileSelectionMode,
			initFileString, initDirString, dialogTitle, flags,
			defaultExtension, fileFiltersString, dialogClass);
		// A null or empty result from the native dialog is reported as CANCEL_OPTION; ERROR_OPTION
		// is never returned.
		if (null == selFiles || selFiles.length <= 0)
			return CANCEL_OPTION;
		return APPROVE_OPTION;
	}

	public int showOpenDialog() {
		setDialogType(OPEN_DIALOG);
		return showDialog();
	}

	public int showSaveDialog() {
		setDialogType(SAVE_DIALOG);
		return showDialog();
	}

	public File getSelectedFile() {
		// With the CFS browser only the path getters may be used, and this throws
		// NullPointerException on purpose to say so.
		if (dialogClass == USE_CFS_BROWSER_DIALOG) {
			StringBuffer sb = new StringBuffer();
			sb.append("You must use the getSelectedFilePath() to access file information ");
			sb.append("when using the CFSBrowser native class.");
			throw new NullPointerException(sb.toString());
		}
		if (null != selFiles && selFiles.length > 0)
			return new File(selFiles[0]);
		return null;
	}

	public String getSelectedFilePath() {
		// Throws if no dialog has returned a selection yet, since selFiles is null until then.
		return selFiles[0];
	}

	public File[] getSelectedFiles() {
		if (dialogClass == USE_CFS_BROWSER_DIALOG) {
			StringBuffer sb = new StringBuffer();
			sb.append("You must use the getSelectedFilePaths() to access file information ");
			sb.append("when using the CFSBrowser native class.");
			throw new NullPointerException(sb.toString());
		}
		// Also throws when selFiles is null, that is, before a successful showDialog.
		File[] retVal = new File[selFiles.length];
		for (int i = 0; i < selFiles.length; i++) {
			retVal[i] = new File(selFiles[i]);
		}
		return retVal;
	}

	public String[] getSelectedFilePaths() {
		return selFiles;
	}

	/**
	 * @return Returns the initFile.
	 */
	public File getInitFile() {
		return initFile;
	}

	/**
	 * @param initFileArg
	 *            The initFile to set.
	 */
	public void setInitFile(File initFileArg) {
		if (initFileArg.exists())
			this.initFile = initFileArg;
	}

	public void setInitFile(String initFileArg) {
		File ff = new File(initFileArg);
		if (ff.exists())
			this.initFile = ff;
	}

	/**
	 * @param dialogTypeArg
	 *            The dialogType to set.
	 */
	public void setDialogType(int dialogTypeArg) {
		if (dialogTypeArg == SAVE_DIALOG) {
			setOverwritePromptEnabled(true);
		} else {
			setOverwritePromptEnabled(false);
		}

		// The flag depends on the selection mode as it stands now; a later setFileSelectionMode
		// does not recompute it.
		if (dialogTypeArg == OPEN_DIALOG && fileSelectionMode == FILES_ONLY) {
			setFileMustExistEnabled(true);
		} else {
			setFileMustExistEnabled(false);
		}
		this.dialogType = dialogTypeArg;
	}

	/**
	 * @return Returns the dialogType.
	 */
	public int getDialogType() {
		return dialogType;
	}


	/**
	 * @param dialogClassArg
	 *            The dialogClass to set.
	 */
	public void setDialogClass(int dialogClassArg) {
		this.dialogClass = dialogClassArg;
	}

	/**
	 * @return Returns the dialogClass.
	 */
	public int getDialogClass() {
		return this.dialogClass;
	}

	/**
	 * @param dialogTitleArg
	 *            The dialogTitle to set.
	 */
	public void setDialogTitle(String dialogTitleArg) {
		this.dialogTitle = dialogTitleArg;
	}

	/**
	 * @return Returns the dialogTitle.
	 */
	public String getDialogTitle() {
		return dialogTitle;
	}

	/**
	 * @param fileSelectionModeArg
	 *            The fileSelectionMode to set.
	 */
	public void setFileSelectionMode(int fileSelectionModeArg) {
		this.fileSelectionMode = fileSelectionModeArg;
	}

	/**
	 * @return Returns the fileSelectionMode.
	 */
	public int getFileSelectionMode() {
		return fileSelectionMode;
	}

	public boolean isFileSelectionEnabled() {
		// The bitwise test treats DIRECTORIES_ONLY (1) as off; FILES_ONLY (0) and
		// FILES_AND_DIRECTORIES (2) allow files.
		if (fileSelectionMode != FILES_ONLY && (fileSelectionMode & FILES_AND_DIRECTORIES) <= 0) {
			return false;
		}
		return true;
	}

	public boolean isDirectorySelectionEnabled() {
		// True for DIRECTORIES_ONLY and FILES_AND_DIRECTORIES; the mask is 3.
		if ((fileSelectionMode & (DIRECTORIES_ONLY | FILES_AND_DIRECTORIES)) <= 0) {
			return false;
		}
		return true;
	}

	public void setFileFilters(Vector fileFiltersArg) {
		// Empties the old vector before dropping it, so anyone still holding it from
		// getFileFilters sees it empty.
		fileFiltersVec.removeAllElements();
		fileFiltersVec = fileFiltersArg;
	}

	public void addFileFilter(String[] fileFilterArg) {
		fileFiltersVec.addElement(fileFilterArg);
	}

	public Vector getFileFilters() {
		return this.fileFiltersVec;
	}

	public void clearFileFilters() {
		fileFiltersVec.removeAllElements();
	}

	public void addChoosableFileFilter(NALFileFilter filter) {
		// Each filter is a two-element array, description then extension, which buildFilterString
		// reads by index.
		addFileFilter(new String[] { filter.getDescription(),
				filter.getExtension() });
	}

	/**
	 * @return Returns the flags.
	 */
	public int getFileFlags() {
		return flags;
	}

	/**
	 * @param flagsArg
	 *            The flags to set.
	 */
	public void setFileFlags(int flagsArg) {
		this.flags = flagsArg;
	}

	/**
	 * @return Returns the defaultExtension.
	 */
	public String getDefaultExtension() {
		return defaultExtension;
	}

	/**
	 * @param defaultExtensionArg
	 *            The defaultExtension to set.
	 */
	public void setDefaultExtension(String defaultExtensionArg) {
		this.defaultExtension = defaultExtensionArg;
	}

	private String buildFilterString() {
		if (fileFiltersVec.size() == 0) {
			// Null, not an empty string, reaches the native call when no filters are set.
			return null;
		}
		StringBuffer sb = new StringBuffer();

		for (int i = 0; i < fileFiltersVec.size(); i++) {
			String[] filters = (String[]) fileFiltersVec.elementAt(i);
			sb.append(filters[0]);
			sb.append("|");
			sb.append(filters[1]);
			sb.append("|");
		}
		sb.append("|");
		return sb.toString();
	}

	private void setInitFileInfoStrings() {
		// If initFile no longer exists, the strings from an earlier call remain in place.
		if (initFile.exists()) {
			if (initFile.isFile()) {
				initFileString = initFile.getName();
				initDirString = initFile.getParent();
			} else if (initFile.isDirectory()) {
				initFileString = null;
				initDirString = initFile.getPath();
			}
		}
	}

	/**
	 * When true - Multiple files can be selected. When false - Only one file
	 * can be selected. The default is false.
	 * 
	 * @param enabled
	 *            true to allow multiple file selections
	 */
	public void setMultiSelectionEnabled(boolean enabled) {
		// Clears the bit, then sets it again when enabled, leaving every other flag as it was.
		this.flags = (this.flags & ~ALLOW_MULTI_SELECT)
				| (enabled ? ALLOW_MULTI_SELECT : 0);
	}

	/**
	 * Returns true if multiple files can be selected.
	 * 
	 * @return true if multiple files can be selected.
	 */
	public boolean isMultiSelectionEnabled() {
		if ((flags & ALLOW_MULTI_SELECT) > 0) {
			return true;
		}
		return false;
	}

	/**
	 * When true - The user can only select a file that exists. When false - The
	 * user can select either a file that exists or a file that doesn't exist.
	 * The default is true when Open dialog, false when Save dialog.
	 * 
	 * @param enabled
	 *            true when the user can only select a file that exists, false
	 *            when the user can either select a file that exists or doesn't
	 *            exist.
	 */
	public void setFileMustExistEnabled(boolean enabled) {
		this.flags = (this.flags & ~FILE_MUST_EXIST)
				| (enabled ? FILE_MUST_EXIST : 0);
	}

	/**
	 * When true - The "Open read only" check box is hidden in the dialog.
	 * When false - The check box is displayed. The default is true.
	 * 
	 * @param enabled
	 *            true to hide the read-only check box.
	 */
	public void setHideReadOnlyEnabled(boolean enabled) {
		this.flags = (this.flags & ~HIDE_READ_ONLY)
				| (enabled ? HIDE_READ_ONLY : 0);
	}

	/**
	 * When true - The dialog restores the current directory before closing.
	 * When false - The dialog does not restore the current directory. The
	 * default is true.
	 * 
	 * @param enabled
	 *            true when the dialog restores the current directory before
	 *            closing.
	 */
	private void setNoChangeDirEnabled(boolean enabled) {
		this.flags = (this.flags & ~NO_CHANGE_DIR)
				| (enabled ? NO_CHANGE_DIR : 0);
	}

	/**
	 * When true - A Save As dialog box verifies that the selected file does not
	 * already exist and asks before replacing it. When false - The
	 * file is not verified.
	 * 
	 * @param enabled
	 *            true when the dialog verifies that a selected file doesn't
	 *            already exist.
	 */
	public void setOverwritePromptEnabled(boolean enabled) {
		this.flags = (this.flags & ~OVERWRITE_PROMPT)
				| (enabled ? OVERWRITE_PROMPT : 0);
	}

	/**
	 * When true - The user can only type a valid path and file name. When
	 * false - The user can type invalid paths and file names.
	 * 
	 * @param enabled
	 *            true when the user can only type a valid path and file name.
	 */
	public void setPathMustExistEnabled(boolean enabled) {
		this.flags = (this.flags & ~PATH_MUST_EXIST)
				| (enabled ? PATH_MUST_EXIST : 0);
	}

	/**
	 * When true - A check box labeled "Read only" is selected in the dialog.
	 * When false - The check box is not selected. The default is false.
	 * 
	 * @param enabled
	 *            true when the read-only check box is selected.
	 */
	public void setReadOnlyEnabled(boolean enabled) {
		this.flags = (this.flags & ~READ_ONLY) | (enabled ? READ_ONLY : 0);
	}

	/**
	 * When true - A Help button is displayed in the dialog. When false - The
	 * Help button is not displayed. The default is false.
	 * 
	 * @param enabled
	 *            true when a Help button is displayed in the dialog.
	 */
	public void setShowHelpEnabled(boolean enabled) {
		this.flags = (this.flags & ~SHOW_HELP) | (enabled ? SHOW_HELP : 0);
	}

	public boolean isFileMustExistEnabled() {
		if ((flags & FILE_MUST_EXIST) > 0) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isHideReadOnlyEnabled() {
		if ((flags & HIDE_READ_ONLY) > 0) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isNoChangeDirEnabled() {
		if ((flags & NO_CHANGE_DIR) > 0) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isOverwritePromptEnabled() {
		if ((flags & OVERWRITE_PROMPT) > 0) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isPathMustExistEnabled() {
		if ((flags & PATH_MUST_EXIST) > 0) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isReadOnlyEnabled() {
		if ((flags & READ_ONLY) > 0) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isShowHelpEnabled() {
		if ((flags & SHOW_HELP) > 0) {
			return true;
		} else {
			return false;
		}
	}
}
