/*
 * Modal dialog that edits one file-date system requirement: whether the application is shown when
 * criteria are not met, a file path, a before/on/after operator and a date. The caller constructs
 * it with the current settings, calls launch to block until OK or Cancel, then reads the getters.
 * The path can be typed or picked with a file chooser, while the date field is disabled and filled
 * only through a date-time picker whose text is written and parsed with one DateFormat. The parent
 * must be a SystemRequirementsAvailabilityPanel, which supplies every choice string;
 * enableControls keeps OK enabled only while both path and date are non-empty.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDateTimeDlg;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NTextField;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.ui.NALCommonUI;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class SystemReqFileDateDlg extends NDialog implements ActionListener, KeyListener
{
	/**
	 * Result codes returned by launch; ID_CANCEL equals rval's default of 0, so closing without OK
	 * or Cancel reports cancel.
	 */
	public static int ID_CANCEL = 0;
	public static int ID_OK = 1;
	
	private int rval;
		
	private JComboBox showAnywaysCB;
	private NTextField fileTF;
	private JButton browseButton;
	private JComboBox operatorCB;
	private NTextField valueTF;
	private JButton dateButton;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	
	private boolean paintCalled = false;

	private String showAnyways;
	private String file;
	private String operator;
	private String value;
	
	private Component parent;
	private Shell shell;
	
	/**
	 * Long date with short time in the default zone; date text is both produced and parsed with
	 * this format, so text in any other form fails to parse.
	 */
	private DateFormat dateTimeFormat;
	private Calendar calendar;
	private Date date;
		
	/**
	 * The format and calendar are built after layout and pack; only the date button handler uses
	 * them, and it cannot fire until the dialog is shown through launch.
	 */
	public SystemReqFileDateDlg(Shell shell, Component parent, String showAnyways, String file, String operator, String value)
	{
		super(parent, application.getString("ID_FileDateReq"), true);
		this.shell = shell;
		this.parent = parent;
		this.showAnyways = showAnyways;
		this.file = file;
		this.operator = operator;
		this.value = value;
				
		layoutControls();
		enableControls();
		pack();
		
		dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT);
		dateTimeFormat.setTimeZone(TimeZone.getDefault());
				
		calendar = Calendar.getInstance(TimeZone.getDefault());	

	}

	public int launch()
	{
		show();
		return rval;
	}
	
	public String getShowAnyways()
	{
		return (String)showAnywaysCB.getSelectedItem();
	}
	
	public String getFile()
	{
		return fileTF.getText();
	}
	
	public String getOperator()
	{
		return (String)operatorCB.getSelectedItem();
	}
	
	public String getValue()
	{
		return valueTF.getText();
	}

	public void actionPerformed(ActionEvent actionEvent) 
	{
		Object source = actionEvent.getSource();
		
		if (source == okButton)
		{
			rval = ID_OK;
			dispose();			
		}
		else if (source == cancelButton)
		{
			rval = ID_CANCEL;
			dispose();
		}
		else if (source == helpButton)
		{
			help();
		}
		else if (source == browseButton)
		{
			// The chooser starts from the current path text and accepts only files; cancelling
			// keeps the old text, and enableControls runs either way.
			File selectedFile = null;
			
			NalFileChooser fileChooser = new NalFileChooser(fileTF.getText());		
			fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
			
			int returnVal = fileChooser.showOpenDialog();
			
			if (returnVal == JFileChooser.APPROVE_OPTION)
			{
				selectedFile = fileChooser.getSelectedFile();
				fileTF.setText(selectedFile.getAbsolutePath());
			}
			
			enableControls();
		}
		else if (source == dateButton)
		{
			try{
				Date date;
				// An empty date seeds the picker with the current time; otherwise the text is
				// parsed, and a ParseException is printed with the picker left unopened and the
				// field unchanged.
				if (valueTF.getText().equals(""))
				{
					date = new Date();										
				}
				else
				{
					date = dateTimeFormat.parse(valueTF.getText());					
				}
				calendar.setTime(date);
				NDateTimeDlg dateTimeDlg = new NDateTimeDlg(this, calendar);	
				// A synthetic KEY_TYPED event with key code 0 is passed to the picker before it is
				// launched.
				dateTimeDlg.keyTyped(new KeyEvent(this, KeyEvent.KEY_TYPED, 0, 0, 0));
				// A result of 1 accepts the picked time, which is formatted back with the same
				// format so a later click can parse it again.
				if (dateTimeDlg.launch() == 1)
				{
					valueTF.setText(dateTimeFormat.format(dateTimeDlg.getCalendar().getTime()));
				}
				
				enableControls();				
				
			}catch(ParseException pe){
				pe.printStackTrace();
			}
		}
		
	}
	
	public void help()
	{
		shell.launchHelp("novellzfdappman", "avsvsfd", this);
	}
	
	public void paint(Graphics g)
	{
		if (!paintCalled)
			paintCalled = true;
		
		super.paint(g);
	}
	
	/**
	 * enableControls runs first so OK reflects the current text; Enter then clicks OK, which fires
	 * nothing while OK is disabled.
	 */
	public void keyReleased(KeyEvent e)
	{
		Object source = e.getSource();

		if (source == fileTF)
		{
			enableControls();
			
			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				okButton.doClick();
			}
		}
		
		if (source == valueTF)
		{
			enableControls();

			if (e.getKeyCode() == KeyEvent.VK_ENTER)
			{
				okButton.doClick();
			}
		}
		
	}

	public void keyTyped(KeyEvent e)
	{
	}

	public void keyPressed(KeyEvent e)
	{
	}
	
	/**
	 * Both path and date are required; for example, a chosen file with the date still blank keeps
	 * OK disabled.
	 */
	private void enableControls()
	{
		if (fileTF.getText().length() > 0 && valueTF.getText().length() > 0)
			okButton.setEnabled(true);
		else
			okButton.setEnabled(false);
	}
			
	public Insets getInsets()
	{
		return new Insets(20,20,7,5);
	}
		
	private void layoutControls()
	{
		ButtonGroup existsGroup = new ButtonGroup();
		
		setLayout(new NVerticalFlowLayout(true, 10));
		
		add(new JLabel(application.getString("ID_FileDateTimeLastModified"), NALCommonUI.getImageIcon("srlgfile.gif"), SwingConstants.LEFT));
		
		JLabel sALabel = new JLabel();
		showAnywaysCB = new JComboBox();
		Loc.setText(sALabel, showAnywaysCB, application.getString("CRITERIA_NOT_MET"));
		showAnywaysCB.addItem(((SystemRequirementsAvailabilityPanel)parent).showVal);
		showAnywaysCB.addItem(((SystemRequirementsAvailabilityPanel)parent).dontShowVal);
		// If the passed string is not one of the two items, the first item added stays selected;
		// the same holds for the operator combo below.
		showAnywaysCB.setSelectedItem(showAnyways);		
		showAnywaysCB.setLightWeightPopupEnabled(false);
		add(sALabel);
		add(showAnywaysCB);
		
		JPanel filePanel = new JPanel(new BorderLayout(5,5));
		JLabel fileLabel = new JLabel();
		fileTF = new NTextField(file);
		fileTF.addKeyListener(this);
		Loc.setText(fileLabel, fileTF, application.getString("ID_FILE_KEY"));
		
		browseButton = new JButton();
		browseButton.setIcon(uicommon.getImageIcon("Browser.gif"));
		browseButton.setPreferredSize(new Dimension(20, 20));
		browseButton.setMinimumSize(new Dimension(20, 20));
		browseButton.addActionListener(this);
		add(fileLabel);		
		filePanel.add(fileTF, BorderLayout.CENTER);
		filePanel.add(browseButton, BorderLayout.EAST);
		add(filePanel);
		
		JLabel operatorLabel = new JLabel();
		operatorCB = new JComboBox();
		Loc.setText(operatorLabel, operatorCB, application.getString("ID__Is"));
		operatorCB.addItem(((SystemRequirementsAvailabilityPanel)parent).before);
		operatorCB.addItem(((SystemRequirementsAvailabilityPanel)parent).onOrBefore);
		operatorCB.addItem(((SystemRequirementsAvailabilityPanel)parent).on);
		operatorCB.addItem(((SystemRequirementsAvailabilityPanel)parent).onOrAfter);
		operatorCB.addItem(((SystemRequirementsAvailabilityPanel)parent).after);
		operatorCB.setSelectedItem(operator);
		operatorCB.setLightWeightPopupEnabled(false);
		add(operatorLabel);
		add(operatorCB);
				
		JPanel valuePanel = new JPanel(new BorderLayout(5,5));
		JLabel valueLabel = new JLabel();
		valueTF = new NTextField(value);
		Loc.setText(valueLabel, valueTF, application.getString("ID__Date"));
		valueTF.addKeyListener(this);
		add(valueLabel);
		// Disabled so the date can come only from the picker, keeping its text in the form the
		// format can parse.
		valueTF.setEnabled(false);
		dateButton = new JButton();
		dateButton.setText("...");
		dateButton.setPreferredSize(new Dimension(20, 20));
		dateButton.setMinimumSize(new Dimension(20, 20));
		dateButton.addActionListener(this);
		valuePanel.add(valueTF, BorderLayout.CENTER);
		valuePanel.add(dateButton, BorderLayout.EAST);
		add(valuePanel);
				
		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT,0,0));			
		JPanel subPanel = new JPanel(new GridLayout(1,2, 5, 0));
		okButton = new JButton();
		Loc.setText(okButton, application.getString("OK"));
		okButton.addActionListener(this);
		subPanel.add(okButton);
		cancelButton = new JButton("");
		Loc.setText(cancelButton, application.getString("CANCEL"));
		cancelButton.addActionListener(this);
		subPanel.add(cancelButton);
		buttonPanel.add(subPanel);
	// Help joins OK and Cancel in the one-row grid; with rows fixed at 1, GridLayout gives each of
	// the three buttons an equal column.
	helpButton = new JButton("");		Loc.setText(helpButton, application.getString("HELP"));		helpButton.addActionListener(this);		subPanel.add(helpButton);		buttonPanel.add(subPanel);		add(buttonPanel);
	}
	
}
