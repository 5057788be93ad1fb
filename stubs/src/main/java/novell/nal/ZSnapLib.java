/*
 * Stands in for zsnaplib, the Windows client's snapshot library (the maker's native library behind
 * 233 nal.common.lib.NalFileChooser, zSnapLib and aot.AppXport): the Windows file dialogs, over
 * Swing's file chooser; application object templates written from the stand-in directory; the
 * file rights an application object lists, kept in its App:FS Rights Path values. This machine
 * has no Windows program groups or registry, so those lists are empty.
 */
package novell.nal;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;
import novell.jclient.JCContext;
import novell.jclient.JCException;
import novell.jclient.JCOctetstringValue;
import novell.jclient.JCValue;
import novell.jclient.JClient;

public class ZSnapLib
{
	private static final String RIGHTS = "App:FS Rights Path";
	private static final int PATH_LENGTH = 256;

	private ZSnapLib()
	{
	}

	/**
	 * An open (0) or save (1) dialog for files (0), folders (1) or both (2); filters come as
	 * "description|*.a; *.b|...". The flags are the file dialog's: 1 several files may be chosen,
	 * 2 a file chosen must exist, 32 a save asks before it replaces a file that exists, 64 the
	 * folder of a file chosen must exist (Swing's chooser has no read-only check box or help
	 * button, and leaves the current folder as it is). Dialog class 3, the folder browser, chooses
	 * folders; the others are the file dialog. Returns the chosen paths, or null when cancelled.
	 */
	public static String[] showDialog(final int dialogType, int selectionMode, String initFile, String initDir, String title,
			final int flags, final String defaultExtension, String filters, int dialogClass)
	{
		JFileChooser chooser = new JFileChooser(initDir) {
			public void approveSelection()
			{
				File[] files = isMultiSelectionEnabled() ? getSelectedFiles() : new File[] { getSelectedFile() };
				for (int i = 0; i < files.length; i++) {
					File f = files[i];
					if (dialogType == 1 && defaultExtension != null && defaultExtension.length() > 0 && f.getName().indexOf('.') < 0) {
						f = new File(f.getPath() + "." + defaultExtension);
					}
					if ((flags & 2) != 0 && !f.exists()) {
						JOptionPane.showMessageDialog(this, f.getName() + "\nFile not found.\nCheck the file name and try again.",
							getDialogTitle(), JOptionPane.WARNING_MESSAGE);
						return;
					}
					if ((flags & 64) != 0 && (f.getAbsoluteFile().getParentFile() == null || !f.getAbsoluteFile().getParentFile().isDirectory())) {
						JOptionPane.showMessageDialog(this, f.getName() + "\nPath does not exist.\nCheck the path and try again.",
							getDialogTitle(), JOptionPane.WARNING_MESSAGE);
						return;
					}
					if (dialogType == 1 && (flags & 32) != 0 && f.exists() && JOptionPane.showConfirmDialog(this,
							f.getName() + " already exists.\nDo you want to replace it?", getDialogTitle(),
							JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
						return;
					}
				}
				super.approveSelection();
			}
		};
		if (initFile != null && initDir != null) chooser.setSelectedFile(new File(initDir, initFile));
		if (title != null) chooser.setDialogTitle(title);
		chooser.setFileSelectionMode(selectionMode == 1 || dialogClass == 3 ? JFileChooser.DIRECTORIES_ONLY
				: selectionMode == 2 ? JFileChooser.FILES_AND_DIRECTORIES : JFileChooser.FILES_ONLY);
		boolean multiSelect = (flags & 1) != 0;
		chooser.setMultiSelectionEnabled(multiSelect);
		String[] parts = filters != null ? filters.split("\\|") : new String[0];
		for (int i = 0; i + 1 < parts.length; i += 2) {
			List extensions = new ArrayList();
			String[] patterns = parts[i + 1].split(";");
			for (int j = 0; j < patterns.length; j++) {
				String p = patterns[j].trim();
				if (p.startsWith("*.") && !p.equals("*.*")) extensions.add(p.substring(2));
			}
			if (!extensions.isEmpty()) {
				chooser.addChoosableFileFilter(new FileNameExtensionFilter(parts[i], (String[])extensions.toArray(new String[extensions.size()])));
			}
		}
		chooser.setAcceptAllFileFilterUsed(true);
		int result = dialogType == 1 ? chooser.showSaveDialog(null) : chooser.showOpenDialog(null);
		if (result != JFileChooser.APPROVE_OPTION) return null;
		File[] files = multiSelect ? chooser.getSelectedFiles() : new File[] { chooser.getSelectedFile() };
		String[] paths = new String[files.length];
		for (int i = 0; i < files.length; i++) {
			String p = files[i].getPath();
			if (dialogType == 1 && defaultExtension != null && defaultExtension.length() > 0 && files[i].getName().indexOf('.') < 0) {
				p += "." + defaultExtension;
			}
			paths[i] = p;
		}
		return paths;
	}

	/** Writes the template of an application object, for the groups of settings of the flags. */
	public static void exportAOT(String tree, String dn, String path, int flags) throws JCException, IOException
	{
		Aot.write(path, Aot.export(tree, dn, flags));
	}

	public static Object[] getProgramGroupList()
	{
		return new Object[0];
	}

	public static Object[] regEnumKey(String key)
	{
		return new Object[0];
	}

	public static Object[] regEnumKeyValues(String key)
	{
		return new Object[0];
	}

	/** The file rights an application object lists: per file or folder its volume, path, rights and kind. */
	public static byte[][] readFileRights(String tree, String dn) throws JCException
	{
		JCContext c = ZenApp32.open(tree, dn);
		try {
			JCValue[] v = ZenApp32.read(c, RIGHTS);
			byte[][] rights = new byte[v.length][];
			for (int i = 0; i < v.length; i++) rights[i] = ((JCOctetstringValue)v[i]).getOctets();
			return rights;
		} finally {
			c.free();
		}
	}

	/** Replaces the file rights of the files and folders given, and removes those deleted. */
	public static void saveFileRights(String tree, String dn, byte[][] rights, byte[][] deleted) throws JCException
	{
		JCContext c = ZenApp32.open(tree, dn);
		try {
			List changes = new ArrayList();
			JCValue[] old = ZenApp32.read(c, RIGHTS);
			for (int i = 0; i < old.length; i++) {
				byte[] o = ((JCOctetstringValue)old[i]).getOctets();
				if (listed(o, rights) || listed(o, deleted)) changes.add(new JCOctetstringValue(RIGHTS, 3, 0, null, o));
			}
			for (int i = 0; i < rights.length; i++) changes.add(new JCOctetstringValue(RIGHTS, 2, 0, null, rights[i]));
			if (!changes.isEmpty()) JClient.modifyEntry(c, (JCValue[])changes.toArray(new JCValue[changes.size()]));
		} finally {
			c.free();
		}
	}

	/** Whether a file rights value names the same volume and path as one of a list. */
	private static boolean listed(byte[] value, byte[][] list)
	{
		for (int i = 0; i < list.length; i++) {
			if (value.length >= 2 * PATH_LENGTH && list[i].length >= 2 * PATH_LENGTH
					&& Arrays.equals(Arrays.copyOf(value, 2 * PATH_LENGTH), Arrays.copyOf(list[i], 2 * PATH_LENGTH))) {
				return true;
			}
		}
		return false;
	}
}
