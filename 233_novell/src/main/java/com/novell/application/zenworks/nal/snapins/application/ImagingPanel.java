/*
 * Edits one string attribute of the directory object, the image location, and reports the file
 * size at that path and the total, free and used space of the volume that holds its folder.
 * checkRights sets canModify, layoutControls builds the controls from it, and readData loads the
 * attribute into the field. readData writes to locationTF, so the controls must exist before it
 * runs. Every user edit goes through the document listener into modified, which sets changed and
 * refreshes the disk figures, and saveData writes only while changed is set.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.zenworks.common.admin.util.CAttribCreator;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.ImageExportFuncs;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.VFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The Imaging page of an application: where the application's image file (.zmg) is kept
 * (zenappImageLocation), the space on the disk that holds it, and Create Image, which writes the
 * image of the application there.
 */
public final class ImagingPanel extends AdminPage implements ActionListener, DocumentListener
{
	private static final String LOCATION = "zenappImageLocation";
	/**
	 * Bytes per megabyte. It is used for the rounded label text and for the whole-megabyte values
	 * given to the chart.
	 */
	private static final long MB = 1024 * 1024;

	private NTextField locationTF;
	private JButton browseButton;
	private JButton createButton;
	private JLabel appSizeLabel, capacityLabel, freeLabel, usedLabel;
	private JPanel chartPanel;
	private NDSObjectAttribute locationAttrib;
	/**
	 * The last location read or written. It starts empty so layoutControls can fill the field
	 * before readData has run.
	 */
	private String location = "";
	/**
	 * Set by user edits and cleared after a read or a successful save, so a failed save leaves the
	 * page dirty and the next save tries again.
	 */
	private boolean changed;
	/**
	 * True while the code itself sets the field text, so the document events that follow are not
	 * taken as user edits.
	 */
	private boolean filling;
	private boolean canModify;

	public ImagingPanel(InitSnapinInfo info, AdminPageSnapin pageSnapin, NSObject object)
	{
		super(info, pageSnapin, object);
		setLayout(new BorderLayout(0, 10));
	}

	public String[] getHandledAttributeNames()
	{
		return new String[] { LOCATION };
	}

	protected void checkRights() throws SPIException
	{
		ObjectEntry entry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
		ObjectEntry user = ns.getAuthenticatedIdentity(entry);
		Rights[] rights = ns.getPropertyEffectiveRights(entry, user, getHandledAttributeNames());
		// Only one attribute name is asked for, so the first entry holds its right.
		canModify = rights[0].hasWriteRights();
	}

	protected void layoutControls()
	{
		removeAll();
		locationTF = new NTextField();
		locationTF.setEditable(canModify);
		filling = true;
		locationTF.setText(location);
		filling = false;
		locationTF.getDocument().addDocumentListener(this);
		browseButton = new JButton(NALCommonUI.getString("browseKey"));
		browseButton.setEnabled(canModify);
		browseButton.addActionListener(this);
		JLabel locationLabel = new JLabel();
		Loc.setText(locationLabel, locationTF, application.getString("ID_Location"));
		JPanel locationPanel = new JPanel(new BorderLayout(5, 0));
		locationPanel.setBorder(new TitledBorder(application.getString("ID_ImageAssocLocation")));
		locationPanel.add(locationLabel, BorderLayout.WEST);
		locationPanel.add(locationTF, BorderLayout.CENTER);
		locationPanel.add(browseButton, BorderLayout.EAST);

		appSizeLabel = new JLabel();
		capacityLabel = new JLabel();
		freeLabel = new JLabel();
		usedLabel = new JLabel();
		JPanel labels = new JPanel(new VFlowLayout(5));
		labels.add(appSizeLabel);
		labels.add(capacityLabel);
		labels.add(freeLabel);
		labels.add(usedLabel);
		chartPanel = new JPanel(new BorderLayout());
		JPanel disk = new JPanel(new BorderLayout(10, 0));
		disk.setBorder(new TitledBorder(application.getString("ID_DiskInformation")));
		disk.add(labels, BorderLayout.CENTER);
		disk.add(chartPanel, BorderLayout.EAST);

		createButton = new JButton();
		Loc.setText(createButton, application.getString("ID_CreateImage"));
		createButton.addActionListener(this);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		buttons.add(createButton);

		add(locationPanel, BorderLayout.NORTH);
		add(disk, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		// Fills the disk labels at once, so they are never blank before readData runs.
		showDiskInformation();
	}

	/** The size of the image at the location and the space of the disk that holds it. */
	private void showDiskInformation()
	{
		// The trimmed field text is taken as the image file, and its absolute parent is the folder
		// whose volume is measured.
		File image = new File(locationTF.getText().trim());
		File folder = image.getAbsoluteFile().getParentFile();
		// A size is shown only when the path names an existing regular file, so a folder or a
		// missing file gets the unknown text.
		appSizeLabel.setText(application.getString("ID_AppSize") + (image.isFile() ? megabytes(image.length()) : application.getString("ID_Unknown")));
		chartPanel.removeAll();
		// An empty field would still resolve to a folder (the parent of the working directory),
		// hence the length check. getTotalSpace returns 0 for a path that names no partition,
		// which also falls through to the unknown texts.
		if (locationTF.getText().trim().length() > 0 && folder != null && folder.isDirectory() && folder.getTotalSpace() > 0)
		{
			long total = folder.getTotalSpace();
			long free = folder.getUsableSpace();
			capacityLabel.setText(application.getString("ID_DriveCapacity") + megabytes(total));
			freeLabel.setText(application.getString("ID_Free") + megabytes(free));
			usedLabel.setText(application.getString("ID_Used") + megabytes(total - free));
			// The chart gets free and used space in whole megabytes, truncated rather than rounded
			// as in the labels, plus the page background.
			chartPanel.add(new DiskUsageChart((int)(free / MB), (int)((total - free) / MB), getBackground()), BorderLayout.CENTER);
		}
		else
		{
			capacityLabel.setText(application.getString("ID_DrvCapUnknown"));
			freeLabel.setText(application.getString("ID_FreeUnknown"));
			usedLabel.setText(application.getString("ID_UsedUnknown"));
		}
		chartPanel.revalidate();
		chartPanel.repaint();
	}

	private static String megabytes(long bytes)
	{
		// Adds half a megabyte before dividing, so the result rounds to the nearest MB. For
		// example, 1,572,864 bytes gives (1,572,864 + 524,288) / 1,048,576 = 2, while 524,287
		// bytes gives 0.
		return (bytes + MB / 2) / MB + " MB";
	}

	protected void readData()
	{
		locationAttrib = (NDSObjectAttribute)nsObj.getAttribute(LOCATION);
		// A missing attribute reads as the empty string, which saveData treats as having no
		// location.
		location = locationAttrib != null ? CAttribReader.readSTRING(locationAttrib, null) : "";
		filling = true;
		locationTF.setText(location);
		filling = false;
		// Cleared after the fill, so a fresh read leaves saveData nothing to write until the user
		// edits again.
		changed = false;
		showDiskInformation();
	}

	public boolean saveData()
	{
		// Nothing was edited since the last read or save, so nothing is written and the save
		// counts as a success.
		if (!changed)
			return true;
		location = locationTF.getText().trim();
		try
		{
			// An empty location removes the attribute rather than storing an empty string. The
			// null reference then makes the next non-empty save create the attribute again.
			if (location.length() == 0)
			{
				if (locationAttrib != null)
					nsObj.deleteAttribute(LOCATION);
				locationAttrib = null;
			}
			else if (locationAttrib == null)
				locationAttrib = CAttribCreator.createCI_STRING(nsObj, LOCATION, location, null);
			else
				CAttribModifier.modifyCI_STRING(locationAttrib, location);
			changed = false;
		}
		catch (SPIException e)
		{
			// Shows the error and returns focus to the page. Returning false reports the failed
			// save, and changed stays set.
			new NSPIExceptionMsgBox(shell, e, application.getString("DATA_NOT_SAVED")).setVisible(true);
			fixFocus();
			return false;
		}
		catch (NamespaceException e)
		{
			return false;
		}
		return true;
	}

	/** The image goes to a .zmg file; an existing one is replaced only when the user agrees. */
	private void createImage()
	{
		String path = locationTF.getText().trim();
		// The check ignores case, so App.ZMG passes. Any other ending stops with an error before
		// anything is written.
		if (!path.toLowerCase().endsWith(".zmg"))
		{
			new NMsgBox(parentFrame, application.getString("ERROR"), application.getString("ID_MUST_HAVE_ZMG_EXT"), NMsgBox.ERROR).launch();
			return;
		}
		// Confirmation is asked only when something already exists at the path, and any answer but
		// Yes stops the export.
		if (new File(path).exists() && new NMsgBox(parentFrame, application.getString("ID_FileAlreadyExists"),
			application.getString("ID_WantToOverWrite"), NMsgBox.CONFIRM).launch() != NMsgBox.YES)
			return;
		// The previous cursor is kept so it can be restored once the export returns on this
		// thread.
		Cursor cursor = getCursor();
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		// The progress callback ignores the copied and total byte counts and returns 0 for every
		// report.
		int result = new ImageExportFuncs() {
			public int callbackFunc(Component parent, String imagePath, int copiedBytes, int totalBytes)
			{
				return 0;
			}
		}.ImageApplication(nsObj.getObjectEntry(), ImageExportFuncs.APP_CACHE_INSTALL, path, this);
		setCursor(cursor);
		if (result <= 0)
			new NMsgBox(parentFrame, application.getString("ERROR"), application.getString("ID_CANT_CREATE_IMAGE"), NMsgBox.ERROR).launch();
		// The figures are refreshed whether or not the export worked, since the file at the path
		// may have changed.
		showDiskInformation();
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == browseButton)
		{
			NalFileChooser chooser = new NalFileChooser(locationTF.getText());
			chooser.addChoosableFileFilter(NALFileFilter.ZMG);
			chooser.setDefaultExtension("zmg");
			// The chooser opens at the current text with zmg as its default extension. Setting the
			// chosen path fires the document listener, so it counts as an edit.
			if (chooser.showSaveDialog() == NalFileChooser.APPROVE_OPTION)
				locationTF.setText(chooser.getSelectedFilePath());
		}
		else if (e.getSource() == createButton)
			createImage();
	}

	public void insertUpdate(DocumentEvent e)
	{
		modified();
	}

	public void removeUpdate(DocumentEvent e)
	{
		modified();
	}

	public void changedUpdate(DocumentEvent e)
	{
	}

	private void modified()
	{
		if (filling)
			return;
		changed = true;
		// Marks this page as modified in the property book. The disk figures are recomputed for
		// the new path on every keystroke.
		propertyBook.setModified(true, pageSnapin);
		showDiskInformation();
	}
}
