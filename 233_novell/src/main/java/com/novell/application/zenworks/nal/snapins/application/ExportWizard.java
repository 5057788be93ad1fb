/*
 * Runs a three-page wizard that exports one application object. ChoicePage picks a complete or a
 * custom export, and OptionsPage's check boxes pick groups of settings. getExportFlags turns these
 * shared widgets into the exporter's bit mask, which also drives Next on the options page and the
 * summary on the file page. FilePage.finish checks the file name and folder, then writes an .aot
 * directly, or writes a temporary .aot and converts it to .axt.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.CreateAppExportFuncs;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.VFlowLayout;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

/**
 * The Export Application Object wizard of the Application Launcher tools menu: the whole
 * application object or the chosen groups of its settings are written to an application object
 * template, .aot (binary) or .axt (text), from which the creator makes new application objects.
 */
class ExportWizard extends NWizard
{
	/**
	 * All eight bits are set, which covers every bit in FLAGS, including 0x80, which otherwise
	 * travels only with the properties option.
	 */
	private static final int EXPORT_ALL = 0xFF;
	// properties (with the package paths), registry, INI, files, text files, icons, environment
	private static final int[] FLAGS = { 0x01 | 0x80, 0x02, 0x04, 0x08, 0x10, 0x20, 0x40 };
	/**
	 * OPTION_KEYS and SUMMARY_KEYS run parallel to FLAGS by index; a null summary key makes the
	 * summary reuse the option label without its hot character.
	 */
	private static final String[] OPTION_KEYS = { "ID_exportAppPropertiesKey", "ID_exportRegistrySettingsKey",
		"ID_exportINISettingsKey", "ID_exportAppFilesKey", "ID_exportTextKey", "ID_exportIconsKey", "ID_exportEnvKey" };
	private static final String[] SUMMARY_KEYS = { "ID_sumPropertiesKey", "ID_sumRegSettingsKey", null,
		"ID_sumAppFilesKey", null, "ID_sumIconsKey", "ID_sumEnvKey" };

	private ObjectEntry obj;
	private JRadioButton completeRB;
	/**
	 * Filled when OptionsPage is built, which the constructor does before show.
	 */
	private JCheckBox[] options = new JCheckBox[FLAGS.length];

	ExportWizard(Shell shell, ObjectEntry obj)
	{
		super(shell.getShellFrame(), application.getString("ID_exportCaptionKey"), NALCommonUI.getImage("CreateAppObjWizard.gif"), true);
		this.obj = obj;
		setWizardPageSize(new Dimension(((Integer)application.getObject("ID_NWizardWidth")).intValue(),
			((Integer)application.getObject("ID_NWizardHeight")).intValue()));
		// Pages are added in order; ChoicePage builds completeRB and OptionsPage builds the check
		// boxes, and getExportFlags reads both, so both must exist before FilePage activates.
		addPage(new ChoicePage(this));
		addPage(new OptionsPage(this));
		addPage(new FilePage(this));
		show();
	}

	/** The groups of settings to export, as the exporter's flags. */
	private int getExportFlags()
	{
		// A complete export ignores the check boxes, so boxes left unticked on an earlier visit to
		// the options page have no effect.
		if (completeRB.isSelected())
			return EXPORT_ALL;
		int flags = 0;
		// ORs the flags of the ticked boxes; for example, properties and icons give 0x01|0x80|0x20
		// = 0xA1.
		for (int i = 0; i < options.length; i++)
			if (options[i].isSelected())
				flags |= FLAGS[i];
		return flags;
	}

	/** Page 1: the complete object, or a choice of its settings. */
	private class ChoicePage extends NWizardPage
	{
		ChoicePage(NWizard w)
		{
			super(w);
			completeRB = new JRadioButton();
			Loc.setText(completeRB, application.getString("ID_exportCompleteKey"));
			completeRB.setSelected(true);
			JRadioButton customizeRB = new JRadioButton();
			Loc.setText(customizeRB, application.getString("ID_customizeSettingsKey"));
			ButtonGroup group = new ButtonGroup();
			group.add(completeRB);
			group.add(customizeRB);
			JPanel radios = new JPanel(new VFlowLayout(5));
			radios.add(new JLabel(obj.getName()));
			radios.add(completeRB);
			radios.add(customizeRB);
			setLayout(new BorderLayout());
			add(radios, BorderLayout.NORTH);
			add(new NWrapLabel(application.getString("ID_clickNextKey"), true), BorderLayout.SOUTH);
		}

		public int nextPage()
		{
			// the complete object needs no choice of settings
			return completeRB.isSelected() ? 3 : 0;
		}
	}

	/** Page 2: the groups of settings to export. */
	private class OptionsPage extends NWizardPage implements ActionListener
	{
		OptionsPage(NWizard w)
		{
			super(w);
			JPanel boxes = new JPanel(new VFlowLayout(0));
			boxes.add(new JLabel(application.getString("ID_selectExportOptionsKey")));
			for (int i = 0; i < options.length; i++)
			{
				options[i] = new JCheckBox();
				Loc.setText(options[i], application.getString(OPTION_KEYS[i]));
				// Every group starts ticked; with all seven ticked, the flags OR to 0xFF, the same
				// as a complete export.
				options[i].setSelected(true);
				options[i].addActionListener(this);
				boxes.add(options[i]);
			}
			setLayout(new BorderLayout());
			add(boxes, BorderLayout.NORTH);
			add(new NWrapLabel(application.getString("ID_clickNextKey"), true), BorderLayout.SOUTH);
		}

		public int onActivate(int direction)
		{
			// Next stays disabled while no box is ticked, since the flags would then be 0.
			wizard.setNextButton(getExportFlags() != 0);
			return super.onActivate(direction);
		}

		public void actionPerformed(ActionEvent e)
		{
			wizard.setNextButton(getExportFlags() != 0);
		}
	}

	/** Page 3: the template file, and a summary of what is exported. */
	private class FilePage extends NWizardPage implements ActionListener
	{
		private NTextField fileTF;
		private JButton browseButton;
		private JList summary;

		FilePage(NWizard w)
		{
			super(w);
			fileTF = new NTextField();
			fileTF.setName("File");
			browseButton = new JButton(NALCommonUI.getString("browseKey"));
			browseButton.addActionListener(this);
			JLabel fileLabel = new JLabel();
			Loc.setText(fileLabel, fileTF, application.getString("ID_exportFileNameKey"));
			JPanel file = new JPanel(new BorderLayout(4, 4));
			file.add(fileLabel, BorderLayout.NORTH);
			file.add(fileTF, BorderLayout.CENTER);
			file.add(browseButton, BorderLayout.EAST);
			summary = new JList();
			JLabel summaryLabel = new JLabel();
			Loc.setText(summaryLabel, summary, application.getString("ID_settingsToBeExportedKey"));
			JPanel settings = new JPanel(new BorderLayout(0, 4));
			settings.add(summaryLabel, BorderLayout.NORTH);
			settings.add(new JScrollPane(summary), BorderLayout.CENTER);
			setLayout(new BorderLayout(0, 10));
			add(file, BorderLayout.NORTH);
			add(settings, BorderLayout.CENTER);
			add(new NWrapLabel(application.getString("ID_exportFinishKey"), true), BorderLayout.SOUTH);
		}

		public int onActivate(int direction)
		{
			// Rebuilt on every activation because the user may go back and change the choice; one
			// line is added for each group whose bits meet the mask.
			Vector lines = new Vector();
			int flags = getExportFlags();
			for (int i = 0; i < FLAGS.length; i++)
				if ((flags & FLAGS[i]) != 0)
					lines.addElement(SUMMARY_KEYS[i] != null ? application.getString(SUMMARY_KEYS[i])
						: Loc.removeHotChar(application.getString(OPTION_KEYS[i])));
			summary.setListData(lines);
			return super.onActivate(direction);
		}

		public void actionPerformed(ActionEvent e)
		{
			// Offers .aot and .axt filters with aot as the default extension; an approved path
			// replaces the field's text, and cancelling leaves it unchanged.
			NalFileChooser chooser = new NalFileChooser(fileTF.getText());
			chooser.addChoosableFileFilter(NALFileFilter.AOT);
			chooser.addChoosableFileFilter(NALFileFilter.AXT);
			chooser.setDefaultExtension("aot");
			if (chooser.showSaveDialog() == NalFileChooser.APPROVE_OPTION)
				fileTF.setText(chooser.getSelectedFilePath());
		}

		/** Exports to the file; the wizard stays open when the name or the export fails. */
		public boolean finish()
		{
			String name = fileTF.getText().trim();
			// The extension test ignores case, so NAME.AXT is converted to text, and a name not
			// ending in .aot or .axt is refused.
			boolean axt = name.toLowerCase().endsWith(".axt");
			if (!axt && !name.toLowerCase().endsWith(".aot"))
				return error("ID_exportInvalidFileNameKey");
			// The absolute form gives a relative name a parent; that folder must already exist,
			// since finish never creates it.
			File parent = new File(name).getAbsoluteFile().getParentFile();
			if (parent == null || !parent.isDirectory())
				return error("ID_exportInvalidPathKey");
			// An existing file is overwritten only after a Yes; any other answer returns false
			// with no message, keeping the wizard open.
			if (new File(name).exists() && new NMsgBox(ExportWizard.this, application.getString("ID_exportCaptionKey"),
				application.getString("ID_CONFIRM_REPLACE"), NMsgBox.CONFIRM).launch() != NMsgBox.YES)
				return false;
			Cursor cursor = getCursor();
			ExportWizard.this.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
			try
			{
				// For .axt, the exporter writes a binary template under a temporary name, which
				// the converter turns into the text file and which is then deleted.
				String aot = axt ? AotConversionFuncs.getTempFileName() + ".aot" : name;
				new CreateAppExportFuncs().appXportAOT(obj, aot, getExportFlags(), null);
				if (axt)
				{
					new AotConversionFuncs() {
						public int callbackFunc(Component window, int statusType, int errorID, int tempFileUsed)
						{
							// The conversion callback always continues, whatever status or error
							// it reports.
							return CALLBACK_CONTINUE;
						}
					}.nwappConvertAOTtoAXT(aot, name, ExportWizard.this);
					new File(aot).delete();
				}
			}
			catch (Exception e)
			{
				return error("ID_exportFailedKey");
			}
			finally
			{
				// On failure this runs after the error box has closed, so the wait cursor stays up
				// during that message.
				ExportWizard.this.setCursor(cursor);
			}
			return true;
		}

		/**
		 * Shows the keyed message as an error over the wizard and returns false for finish to pass
		 * on.
		 */
		private boolean error(String key)
		{
			new NMsgBox(ExportWizard.this, application.getString("ERROR"), application.getString(key), NMsgBox.ERROR).launch();
			return false;
		}
	}
}
