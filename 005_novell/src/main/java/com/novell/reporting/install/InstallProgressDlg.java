/*
 * Creates the report catalogs chosen by the user and copies their canned report files into each
 * catalog's directory while a progress dialog is shown. startInstall launches InstallThread and
 * then shows the dialog. The thread walks the category and catalog folders under the console's
 * Reporting/Canned directory, picks a language subfolder for each catalog, creates the catalog
 * object through Helper.createCatalog, and copies the .cat, .fml and .cls files to the
 * destination. Missing reports and failed creations are recorded in the dialog's reportFound and
 * createSucceeded flags. A message box reports any failure, and the thread finally disposes the
 * dialog.
 */
package com.novell.reporting.install;

import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NDialog;
import com.novell.reporting.common.Helper;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.util.Locale;
import java.util.Properties;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class InstallProgressDlg extends NDialog
{
	private final static int NAMESPACE_EXCEPTION = 2;
	private final static int COMPONENT_CREATION_EXCEPTION = 1;

	/**
	 * Shared by all instances and filled from the os.name system property the first time a catalog
	 * is copied.
	 */
	private static String osName = null;
	private Frame parentFrame;
	private JLabel imageLabel;

	private InstallThread thread;
	private ObjectEntry contOE;
	private ObjectEntry catOE;
	private ObjectEntry dirOE;
	private ObjectEntry volOE;
	private Shell shell = null;

	private NDSNamespace ns;
	private FSNamespace fsns;

	/**
	 * Names of the catalogs selected for creation. Catalog folder names are compared against it
	 * with equals, so a folder is installed only when its name matches an element exactly.
	 */
	private Vector catNameVector;

	/**
	 * Both flags start true and only the install thread clears them. reportFound goes false when a
	 * selected catalog has no report files, and createSucceeded goes false when creating its
	 * catalog object returns null.
	 */
	private boolean reportFound = true;
	private boolean createSucceeded = true;

	private void layoutControls()
	{
		JPanel pane = new JPanel();

		// set the layout of the content pane
		getContentPane().setLayout(new BorderLayout(20, 10));

		pane.setLayout(new BorderLayout(20, 10));

		ImageIcon image = new ImageIcon(uicommon.getCachedImageAsync("Progress.gif"));

		JLabel imageLabel = new JLabel(image);
		imageLabel.setVerticalAlignment(SwingConstants.TOP);
		pane.add(imageLabel, BorderLayout.WEST);

		pane.add(new JLabel(Install.getString("installProgressDlgMsgKey")), BorderLayout.CENTER);

		// Blank labels on the four edges act as margins around the centre panel.
		getContentPane().add(new JLabel(" "), BorderLayout.WEST);
		getContentPane().add(new JLabel(" "), BorderLayout.EAST);
		getContentPane().add(new JLabel(" "), BorderLayout.NORTH);
		getContentPane().add(new JLabel(" "), BorderLayout.SOUTH);
		getContentPane().add(pane, BorderLayout.CENTER);
	}

	public void startInstall()
	{
		// The thread is started before show() so the work proceeds while the dialog is displayed.
		// The thread itself disposes the dialog when it finishes.
		thread = new InstallThread(this);
		thread.start();
		show();
	}

	public InstallProgressDlg(Shell shell,
						ObjectEntry contOE,
						Object[] catalogNames,
						ObjectEntry volOE,
						ObjectEntry dirOE)
	{
		super(shell.getShellFrame(), Install.getString("installProgressDlgCaptionKey"), true);
		parentFrame = shell.getShellFrame();

		this.contOE = contOE;
		this.dirOE = dirOE;
		this.volOE = volOE;
		this.shell = shell;

		// The casts require contOE to be an object in the NDS namespace and dirOE one in the file
		// system namespace; otherwise the constructor throws ClassCastException.
		ns = (NDSNamespace)contOE.getObjectType().getNamespace();

		fsns = (FSNamespace)dirOE.getObjectType().getNamespace();

		catNameVector = new Vector();
		for(int i = 0; i < catalogNames.length; i++)
		{
			catNameVector.addElement(catalogNames[i]);
		}

		layoutControls();

		pack();
        setName("installationProgressDialog");
        C1Hooks.registerWindow(this);  // GUI test hooks
	}

	//--------------------------------------------------------------------------------
	// Background thread that creates the selected catalogs and copies
	// their canned report files into the catalog directories.
	//--------------------------------------------------------------------------------
	static class InstallThread extends Thread
	{
		private final InstallProgressDlg dialog;

		public void run ()
		{
			boolean success;

			success = createCatalogs();

			if (!success)
			{
				String messageText = "";
				String captionText = "";

				// When createCatalogs fails before any selected catalog lacked reports, for
				// example because no category folders exist or a copy threw, reportFound is still
				// true and the generic failure message is shown.
				if (dialog.reportFound == false)
				{
					messageText = Install.getString("installNoReportsMsgKey");
					captionText = Install.getString("installNoReportsTitleKey");
				}
				else
				{
					messageText = Install.getString("installFailedMsgKey");
					captionText = Install.getString("installFailedTitleKey");
				}

				NMsgBox msgBox = new NMsgBox(
					dialog.shell.getShellFrame(),
					captionText,
					messageText,
					1);
					msgBox.show();
			}

			// Disposed on success and on failure alike, which closes the progress dialog opened by
			// startInstall.
			dialog.dispose();
		}

		private class DirFilter implements FilenameFilter
		{
			public boolean accept(File dir, String name)
			{
				if (dir.isDirectory())
					return true;
				return false;
			}
		}


		private class ReportFileFilter implements FilenameFilter
		{
			public boolean accept(File dir, String name)
			{
				// Only names ending in .cat, .fml or .cls are copied, and the suffix test is case
				// sensitive.
				if (name.endsWith(".cat") || name.endsWith(".fml") || name.endsWith(".cls"))
					return true;
				return false;
			}
		}

		/**
		 * Picks the most specific language subfolder of origPath that exists. It tries the full
		 * locale string, then language_country, then the bare language and then en, and returns
		 * origPath unchanged when none of them exists. For a default locale of fr_CA with only a
		 * fr subfolder present, the first two probes fail and origPath/fr is returned.
		 */
		private String getLangDir(String origPath)
		{
			Locale defaultLocale = Locale.getDefault();
			String newPath = origPath;
			String longLang = defaultLocale.toString();
			String shortLang = defaultLocale.getLanguage();
			String country = defaultLocale.getCountry();
			File checkDir;

			checkDir = new File(origPath + File.separator + longLang);
			if (checkDir.exists())
			{
				newPath = origPath + File.separator + longLang;
			}
			else
			{
				checkDir = new File(origPath +
					 File.separator +
					shortLang + "_" + country);
				if (checkDir.exists())
				{
					newPath = origPath +
					 	File.separator +
						shortLang + "_" + country;
				}
				else
				{
					checkDir = new File(origPath + File.separator + shortLang);

					if (checkDir.exists())
					{
						newPath = origPath + File.separator + shortLang;
					}
					else
					{
						checkDir = new File(origPath + File.separator + "en");
						if (checkDir.exists())
						{
							newPath = origPath + File.separator + "en";
						}
					}
				}
			}

			return newPath;
		}

		private boolean createCatalogs()
		{
			boolean result = true;

			// find out where the catalogs are located
			Properties props = System.getProperties();
			// Falls back to the current directory when the console's application directory
			// property is not set.
			String baseDir = props.getProperty("consoleone.app.dir");
			if (baseDir == null)
			{
				baseDir = "./";
			}
			baseDir = baseDir + File.separator + "Reporting" + File.separator + "Canned";

			// get the categories
			File rootdir = new File(baseDir);
			String[] categories = rootdir.list(new InstallProgressDlg.InstallThread.DirFilter());

			// With no category folder there is nothing to install, so the method returns false
			// while reportFound is still true.
			if ((categories == null) || (categories.length == 0))
			{
				return false;
			}

			String category = "";

			for (int i = 0; i < categories.length; i++)
			{
				category = categories[i];

				File catdir = new File(baseDir + File.separator + category);
				String[] catalogs = catdir.list(new InstallProgressDlg.InstallThread.DirFilter());

				if (catalogs == null || catalogs.length == 0)
				{
					continue;
				}

				String catalog = "";

				for (int j = 0; j < catalogs.length; j++)
				{
					catalog = catalogs[j];

					// if this catalog isn't in the list of those selected for creation,
					// then skip it
					if (dialog.catNameVector.contains(catalog) == false)
					{
						continue;
					}

					String srcLangDir = getLangDir(baseDir + File.separator + category + File.separator + catalog);

					File langDir = new File(srcLangDir);
					String[] reportFiles = langDir.list(new InstallProgressDlg.InstallThread.ReportFileFilter());

					// A selected catalog with no report files is skipped and makes the whole
					// install end with the no-reports message. Later catalogs are still processed.
					if ((reportFiles == null) || (reportFiles.length == 0))
					{
						dialog.reportFound = false;
						continue;
					}

					// create the catalog object that the canned reports are
					// copied into
					dialog.catOE = Helper.createCatalog(dialog.shell, dialog.contOE,
						catalog, category, dialog.volOE, dialog.dirOE);

					// A null catalog object means creation failed. Nothing is copied for that
					// catalog, and the install is reported as failed at the end.
					if (dialog.catOE == null)
					{
						dialog.createSucceeded = false;
						continue;
					}

					String sourceDirectory = srcLangDir + File.separator;
					// Converts forward slashes to the platform separator, because the default
					// baseDir may contain one.
					sourceDirectory = sourceDirectory.replace('/',File.separatorChar);
					String relatedPath;

					// the OS name is looked up once and cached
					if (osName == null)
					{
						osName = props.getProperty("os.name");
					}

					// on NetWare the destination is prefixed with the volume name
					if ((osName != null) && (osName.startsWith("NetWare")))
					{
						// On NetWare the destination is the root object's name, a colon, the
						// directory's full path in the file system namespace, then the catalog
						// folder and a trailing separator.
						relatedPath = dialog.dirOE.getRoot().getName() + ":"
									+ dialog.fsns.getFullDirectoryPath(dialog.dirOE)
									+ File.separator
									+ catalog
									+ File.separator;
					}
					else
					{
						// Elsewhere the destination starts with two separators followed by the
						// directory object's full name. When the separator is a backslash this
						// forms a UNC-style path such as \\name\catalog\.
						relatedPath = File.separator
									+ File.separator
									+ dialog.dirOE.getFullName()
									+ File.separator
									+ catalog
									+ File.separator;
					}
					String destDirectory = relatedPath;

					destDirectory = destDirectory.replace('/', File.separatorChar);

					try
					{
						FileInputStream fi;
						FileOutputStream fo;

						for (int k = 0; k < reportFiles.length; k++)
						{
							// An existing destination file is deleted first, so each copied file
							// replaces an earlier copy of the same name.
							fi = new FileInputStream(sourceDirectory + reportFiles[k]);
							File fi1 = new File(destDirectory + reportFiles[k]);
							if (fi1.exists())
							{
								fi1.delete();
							}
							fo = new FileOutputStream(fi1);
							// Copies in chunks sized by available(), allocating a new buffer on
							// each pass and stopping once available() reports zero bytes.
							int piece = fi.available();
							for (int l = 0; piece > 0; l++)
							{
								byte bufArray[] = new byte[piece];
								fi.read(bufArray);
								fo.write(bufArray);
								piece = fi.available();
							}

							fi.close();
							fo.close();
						}
					}
					catch (java.io.FileNotFoundException e)
					{
						// Any failed open, read or write ends the whole install at once, skips the
						// tree refresh, and leaves files already copied in place.
						System.out.println("Exception: " + e);
						return false;
					}
					catch (java.io.IOException e)
					{
						System.out.println("Exception: " + e);
						return false;
					}
				}
			}

			// refresh tree to cause the catalog(s) that were just created
			// to show up
			dialog.shell.refreshCurrentTreeSelection();

			// This point is reached only when no copy threw, after the tree has been refreshed so
			// the new catalogs appear. The result is true only if every selected catalog had
			// report files and was created.
			if (dialog.reportFound == true && dialog.createSucceeded == true)
				result = true;
			else
				result = false;

			return result;
		}

		public InstallThread(InstallProgressDlg dialog)
		{
			this.dialog = dialog;
			// Runs below normal priority, and as a daemon so that it does not keep the JVM alive
			// on its own.
			setPriority(Thread.NORM_PRIORITY - 1);
			setDaemon(true);
		}
	}
}
