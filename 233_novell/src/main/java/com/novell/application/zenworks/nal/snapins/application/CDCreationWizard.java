/*
 * Runs a two-page wizard that collects application objects and caches each one into a chosen
 * folder. The constructor seeds the shared list model from the objects passed in, dropping any
 * that are not App:Application. AppsPage edits that model and enables Next only while it is
 * non-empty, and LocationPage's finish walks it, calling the image exporter once per entry.
 * Failures are gathered into one MultiAppCacheException and reported together, keeping the wizard
 * open.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.lib.ImageExportFuncs;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.exceptions.MultiAppCacheException;
import com.novell.application.zenworks.nal.common.lib.structs.AppError;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Enumeration;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The Create Virtual CD wizard of the Application Launcher tools menu: the chosen applications
 * are cached, as for a disconnected install, into a folder from which a CD is burned.
 */
class CDCreationWizard extends NWizard
{
	private Shell shell;
	/**
	 * Shared by both pages: AppsPage's JList shows and edits it, and LocationPage.finish iterates
	 * it; entries are ObjectEntry values.
	 */
	private DefaultListModel apps = new DefaultListModel();

	CDCreationWizard(Shell shell, Enumeration objs)
	{
		super(shell.getShellFrame(), application.getString("ID_CreateCdWizard"), NALCommonUI.getImage("CreateAppObjWizard.gif"), true);
		this.shell = shell;
		// Set when any passed object is not an application, so one notice is shown after the pages
		// are built rather than one per skipped object.
		boolean skipped = false;
		while (objs.hasMoreElements())
		{
			ObjectEntry oe = (ObjectEntry)objs.nextElement();
			if (oe.getObjectType().getName().equals("App:Application"))
				apps.addElement(oe);
			else
				skipped = true;
		}
		// The page size comes from resource entries that must hold Integer values; any other type
		// throws ClassCastException here.
		setWizardPageSize(new Dimension(((Integer)application.getObject("ID_NWizardWidth")).intValue(),
			((Integer)application.getObject("ID_NWizardHeight")).intValue()));
		addPage(new AppsPage(this));
		addPage(new LocationPage(this));
		// only application objects can be cached
		if (skipped)
			new NMsgBox(shell.getShellFrame(), application.getString("ID_CreateCdWizard"), application.getString("ID_NotAddedToList"), NMsgBox.INFO).launch();
		show();
	}

	/** Page 1: the applications to cache. */
	private class AppsPage extends NWizardPage implements ActionListener
	{
		private JList list = new JList(apps);
		private JButton addButton = new JButton();
		private JButton deleteButton = new JButton();

		AppsPage(NWizard w)
		{
			super(w);
			Loc.setText(addButton, application.getString("ADD"));
			Loc.setText(deleteButton, application.getString("ID_DELETE"));
			addButton.addActionListener(this);
			deleteButton.addActionListener(this);
			JLabel label = new JLabel();
			Loc.setText(label, list, application.getString("ID_AppToCacheOnCD"));
			JPanel buttons = new JPanel(new GridLayout(1, 2, 5, 0));
			buttons.add(addButton);
			buttons.add(deleteButton);
			JPanel south = new JPanel(new BorderLayout());
			south.add(buttons, BorderLayout.EAST);
			setLayout(new BorderLayout(0, 5));
			add(label, BorderLayout.NORTH);
			add(new JScrollPane(list), BorderLayout.CENTER);
			add(south, BorderLayout.SOUTH);
		}

		public int onActivate(int direction)
		{
			// Re-evaluated on each activation, since the list may start empty when no application
			// was passed in.
			wizard.setNextButton(!apps.isEmpty());
			return super.onActivate(direction);
		}

		public void actionPerformed(ActionEvent e)
		{
			if (e.getSource() == addButton)
			{
				// Starts the selector in the container of the console's tree selection: a leaf
				// selection is replaced by its parent.
				ObjectEntry context = shell.getTreeSelection();
				if (!context.getObjectType().isContainer())
					context = context.getParent();
				ObjectEntrySelector selector = new ObjectEntrySelector(shell.getShellFrame(), context,
					application.getString("ID_AppToAddToVirtualCd"), new String[] { "App:Application" });
				selector.setSelectionMode(ObjectEntrySelector.MULTIPLE_SELECTION);
				selector.show();
				ObjectEntry[] selection = selector.getSelectedObjectEntries();
				// The null check in the loop condition treats a null result as nothing chosen, and
				// chosen objects already in the list are skipped rather than added twice.
				for (int i = 0; selection != null && i < selection.length; i++)
					if (!apps.contains(selection[i]))
						apps.addElement(selection[i]);
			}
			else
			{
				int[] rows = list.getSelectedIndices();
				// Removes from the highest selected index down so earlier removals do not shift
				// the indices still to be removed; for example, with rows 1 and 3 selected, row 3
				// goes first, then row 1.
				for (int i = rows.length - 1; i >= 0; i--)
					apps.removeElementAt(rows[i]);
			}
			wizard.setNextButton(!apps.isEmpty());
		}
	}

	/** Page 2: the folder of the virtual CD. */
	private class LocationPage extends NWizardPage implements ActionListener
	{
		private NTextField locationTF = new NTextField();
		private JButton browseButton = new JButton(NALCommonUI.getString("browseKey"));

		LocationPage(NWizard w)
		{
			super(w);
			locationTF.setName("Location");
			browseButton.addActionListener(this);
			JLabel label = new JLabel();
			Loc.setText(label, locationTF, application.getString("ID_VirtualCdLoc"));
			JPanel location = new JPanel(new BorderLayout(4, 4));
			location.add(new NWrapLabel(application.getString("ID_SelectDirForVirtCD"), true), BorderLayout.NORTH);
			location.add(label, BorderLayout.WEST);
			location.add(locationTF, BorderLayout.CENTER);
			location.add(browseButton, BorderLayout.EAST);
			setLayout(new BorderLayout());
			add(location, BorderLayout.NORTH);
			add(new NWrapLabel(application.getString("ID_ClickFinishToCreateVirtCD"), true), BorderLayout.SOUTH);
		}

		public void actionPerformed(ActionEvent e)
		{
			NalFileChooser chooser = new NalFileChooser(locationTF.getText());
			chooser.setFileSelectionMode(NalFileChooser.DIRECTORIES_ONLY);
			if (chooser.showOpenDialog() == NalFileChooser.APPROVE_OPTION)
				locationTF.setText(chooser.getSelectedFilePath());
		}

		/** Caches each application into the folder; the errors of those that fail are shown. */
		public boolean finish()
		{
			String path = locationTF.getText().trim();
			if (path.length() == 0)
				return error(application.getString("ID_NoSelectedPath"));
			File folder = new File(path);
			// An existing directory is used as is; otherwise the whole path is created, and a
			// failed mkdirs, which also happens when the path names an existing file, stops with
			// an error.
			if (!folder.isDirectory() && !folder.mkdirs())
				return error(application.getString("ID_DirCouldNotBeCreated"));
			Cursor cursor = getCursor();
			// Shows the wait cursor on the whole wizard while the applications are cached one
			// after another on this thread.
			CDCreationWizard.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			MultiAppCacheException errors = new MultiAppCacheException();
			// The progress callback ignores the byte counts and always returns 0, so no progress
			// is shown.
			ImageExportFuncs cacher = new ImageExportFuncs() {
				public int callbackFunc(Component parent, String imagePath, int copiedBytes, int totalBytes)
				{
					return 0;
				}
			};
			for (int i = 0; i < apps.size(); i++)
			{
				ObjectEntry app = (ObjectEntry)apps.elementAt(i);
				int result = cacher.ImageApplication(app, ImageExportFuncs.APP_CACHE_FOLDER, path, CDCreationWizard.this);
				// A result of zero or below counts as a failure, and the result is kept with the
				// application name for the error message.
				if (result <= 0)
					errors.addCacheError(new AppError(app.getName(), result));
			}
			CDCreationWizard.this.setCursor(cursor);
			if (errors.size() > 0)
			{
				// Builds one line per failed application, name then message, after the heading
				// text; returning false keeps the wizard open even though the other applications
				// were cached.
				StringBuffer message = new StringBuffer(application.getString("ID_ErrorCachingApp"));
				for (Enumeration e = errors.getAppErrors(); e.hasMoreElements(); )
				{
					AppError error = (AppError)e.nextElement();
					message.append(error.getAppName()).append(": ").append(error.getErrorMessage()).append('\n');
				}
				return error(message.toString());
			}
			return true;
		}

		/**
		 * Shows an error box over the wizard and returns false, so finish can return its result
		 * directly.
		 */
		private boolean error(String message)
		{
			new NMsgBox(CDCreationWizard.this, application.getString("ERROR"), message, NMsgBox.ERROR).launch();
			return false;
		}
	}
}
