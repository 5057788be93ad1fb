/*
 * Builds a three-tab panel in which each tab pairs a date combo and a time combo with a read-only
 * styled text pane, and shows the chosen combo entry in that tab's pane. The constructor loads
 * label strings, then creates and lays out the components, attaches one shared handler to all six
 * combos, and finally fills the combos. Each combo event is routed by its source to a per-combo
 * method, which rewrites the document of the matching tab. The sys, sec and appl field groups
 * share no state: each tab owns its own combos, style context, document and pane.
 */
package com.novell.zenworks.desktop.diagnostics.ui;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Style;
import javax.swing.text.StyleContext;

/**
 *  <p> This class displays the Event Log Events in system, security and
 *  application tabs.</p>
 */
public class DiagnosticsEventLogPanel extends JPanel
{
	/** This is the resource bundle which contains Event Log Text Strings. */
	public static final String RESOURCE_BUNDLE_NAME = 
							"com.novell.zenworks.desktop.diagnostics.util.DiagnosticsInfoBundle";
								
	/**
	 * Date and time selectors, one pair per tab. They are created in createComponents, so they
	 * stay null until the constructor has called addComponents.
	 */
	private JComboBox	sysDateCombo, sysTimeCombo, secDateCombo, secTimeCombo, 
							applDateCombo, applTimeCombo;
	/**
	 * Each pane is built on the document with the same prefix, and each document on the style
	 * context with the same prefix, so writing to sysDoc changes what sysDescriptionPane shows.
	 */
	private JTextPane	sysDescriptionPane, secDescriptionPane, applDescriptionPane;
	private StyleContext	sysStyles, secStyles, applStyles;
	private DefaultStyledDocument	sysDoc, secDoc, applDoc;
	
	/**
	 * Label texts read from the bundle in the constructor; in this class they are only printed
	 * there.
	 */
	private String userLabel, computerLabel, eventIDLabel, sourceLabel, typeLabel, 
					catagoryLabel, descriptionLabel, dataLabel;
	
	// The listener for the Event Log combo boxes
	
	/** 
	 *  <p>This is an inner class acting as an eventHandler peforming 
	 *     the necessary actions for the specific events happening from the combo boxes 
	 *     of the eventLog panel.</p>
	 *     These Event Handlers intern call the appropriate methods for performing the
	 *     required action.
	 *        
	 */
	private class EventLogEventHandler implements ActionListener, ItemListener
	{		
		/**
		 * Compares the event source by identity against each of the six combos and runs the
		 * matching method; events from any other source are ignored.
		 */
		public void actionPerformed(ActionEvent event)
		{
			Object evtSource = null;
			evtSource = event.getSource();
			if(evtSource == sysDateCombo)
			{
				sysDateComboSelected();
			}
			else if(evtSource == secDateCombo)
			{
				secDateComboSelected();
			}
			else if(evtSource == applDateCombo)
			{
				applDateComboSelected();
			}
			else if(evtSource == sysTimeCombo)
			{
				sysTimeComboSelected();
			}
			else if(evtSource == secTimeCombo)
			{
				secTimeComboSelected();
			}
			else if(evtSource == applTimeCombo)
			{
				applTimeComboSelected();
			}
		}
		/**
		 * Uses the same dispatch as actionPerformed. Because the handler is registered as both
		 * action and item listener, one selection change can reach the same method several times:
		 * a deselect item event, a select item event and an action event. Each call replaces the
		 * pane text, so the final display is the same.
		 */
		public void itemStateChanged(ItemEvent event)
		{
			Object evtSource = null;
			evtSource = event.getSource();
			if(evtSource == sysDateCombo)
			{
				sysDateComboSelected();
			}
			else if(evtSource == secDateCombo)
			{
				secDateComboSelected();
			}
			else if(evtSource == applDateCombo)
			{
				applDateComboSelected();
			}
			else if(evtSource == sysTimeCombo)
			{
				sysTimeComboSelected();
			}
			else if(evtSource == secTimeCombo)
			{
				secTimeComboSelected();
			}
			else if(evtSource == applTimeCombo)
			{
				applTimeComboSelected();
			}
		}
	}
	
	/**
	 * Each of these six methods passes one combo's selected entry to updateDescriptionPane, with
	 * the document and styles of the same tab. The date and time combos of a tab write to the same
	 * pane, so whichever changed last is shown.
	 */
	private void sysDateComboSelected()
	{
		updateDescriptionPane(sysDoc, sysStyles, (String)sysDateCombo.getSelectedItem());
	}
	
	private void secDateComboSelected()
	{
		updateDescriptionPane(secDoc, secStyles, (String)secDateCombo.getSelectedItem());
	}
	
	private void applDateComboSelected()
	{
		updateDescriptionPane(applDoc, applStyles, (String)applDateCombo.getSelectedItem());
	}
	
	private void sysTimeComboSelected()
	{
		updateDescriptionPane(sysDoc, sysStyles, (String)sysTimeCombo.getSelectedItem());
	}
	
	private void secTimeComboSelected()
	{
		updateDescriptionPane(secDoc, secStyles, (String)secTimeCombo.getSelectedItem());
	}
	
	private void applTimeComboSelected()
	{
		updateDescriptionPane(applDoc, applStyles, (String)applTimeCombo.getSelectedItem());
	}

	/**
	 * Replaces the old message with the new one plus a newline. Removing getLength()-1 characters
	 * keeps the last character of the old text. On an empty document that count is -1 and nothing
	 * is removed. For example, the first call with "A" gives "A\n". A later call with "B" removes
	 * "A", keeps the "\n" and gives "\nB\n". A BadLocationException abandons the remaining steps
	 * silently and leaves the document as far as it got.
	 */
	private void updateDescriptionPane(DefaultStyledDocument doc, StyleContext styles, 
										String message)
	{
		Style	style = null;
		
		try
		{
			// Creates a new unnamed style with no parent on every call.
			style = styles.addStyle(null, null);
			doc.remove(0, doc.getLength()-1);
			doc.insertString(doc.getLength(), message, style);
			// Sets the style as the logical style of the paragraph that holds the message's last
			// character, before the newline is appended.
			doc.setLogicalStyle(doc.getLength()-1, style);
			doc.insertString(doc.getLength(), "\n", null);
		}
		catch(BadLocationException ble)
		{
		   	// Leave this Empty.
		}
	}
	
	/**
	 * Constructor
	 */
	public DiagnosticsEventLogPanel() 
	{
		// The resource field is declared below this constructor, but instance initializers run
		// before the constructor body, so the bundle is already loaded here.
		userLabel = DiagnosticsUtility.getResourceString(resource, "EventLogUserLabel");
		computerLabel = DiagnosticsUtility.getResourceString(resource, "EventLogComputerLabel");
		eventIDLabel = DiagnosticsUtility.getResourceString(resource, "EventLogEventIDLabel");
		sourceLabel = DiagnosticsUtility.getResourceString(resource, "EventLogSourceLabel");
		typeLabel = DiagnosticsUtility.getResourceString(resource, "EventLogTypeLabel");
		catagoryLabel = DiagnosticsUtility.getResourceString(resource, "EventLogCatagoryLabel");
		descriptionLabel = DiagnosticsUtility.getResourceString(resource, "EventLogDescriptionLabel");
		dataLabel = DiagnosticsUtility.getResourceString(resource, "EventLogDataLabel");

System.out.println("labels = " + userLabel + computerLabel + eventIDLabel + sourceLabel);
		// The order matters. addComponents creates the combos and panes that the listeners attach
		// to. initializeGUI reads each pane's parent, which exists only after the pane has been
		// placed in its scroll pane.
		addComponents();
		addListenersToComponents();
		// Runs after the listeners are attached, so filling the combos already selects an entry
		// and writes it into each pane.
		initializeGUI();
	}
		 
	/** This is the resource bundle itself.*/
	private ResourceBundle	resource = ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, 
															new Locale("en", "US"));
	
	/**
	 * This gives the initial UI of the DiagnosticsEventLogPanel.
	 */
	private void addComponents()
	{
		// The components must exist before createTabbedPanel places them in the tabs.
		createComponents();
		setLayout(new BorderLayout());
		add(createTabbedPanel(), BorderLayout.CENTER);
	}

	/**
	 * This creates the tabbed UI
	 */
	 private JPanel createTabbedPanel()
	 {
		String	sysTabTitle = null;	
		String	secTabTitle = null;
		String	applTabTitle = null;
		JPanel	tabContents = null;

		// The tabs are added in a fixed order, system, security, application, and each title is
		// looked up in the bundle by key.
		sysTabTitle = DiagnosticsUtility.getResourceString(resource, "EventLogSystemTabTitle");
		secTabTitle = DiagnosticsUtility.getResourceString(resource, "EventLogSecurityTabTitle");
		applTabTitle = DiagnosticsUtility.getResourceString(resource, "EventLogApplicationTabLTitle");

		JTabbedPane tpan	=	new JTabbedPane();
		tpan.addTab(sysTabTitle, createSystemTab());
		tpan.addTab(secTabTitle, createSecurityTab());
		tpan.addTab(applTabTitle, createApplicationTab());
		tabContents = new JPanel();
		tabContents.setLayout(new BorderLayout());
		tabContents.add(tpan, BorderLayout.CENTER);
		return tabContents;
	 }

	/**
	 * Lays out one row of date caption, date combo, time caption and time combo, with the
	 * description pane in a scroll pane below. Following the parameter order in the comment below,
	 * the combos get a weight of 10 against the captions' 1, so most extra width goes to the
	 * combos. One GridBagConstraints object is reused for all four calls.
	 */
	private JPanel createSystemTab()
	{
		String	dateComboLabel = null;
		String  timeComboLabel = null;
		JScrollPane	scrollPane = null;
		JPanel	sysTabPanel = null;
		JLabel	dateLabel = null;
		JLabel	timeLabel = null;
		GridBagConstraints	constraints = new GridBagConstraints();
		 
		dateComboLabel = DiagnosticsUtility.getResourceString(resource, "EventLogDateLabel");
		timeComboLabel = DiagnosticsUtility.getResourceString(resource, "EventLogTimeLabel");
		
		sysTabPanel = new JPanel();
		sysTabPanel.setLayout(new GridBagLayout());
		dateLabel = new JLabel(dateComboLabel);
		// constraints, insets, gridx, gridy, gridwidth, gridheight, wtx, wty, fill, anchor
		DiagnosticsUtility.addComponent(sysTabPanel, dateLabel, constraints, null, 0, 0, 1,1,1,1,0,GridBagConstraints.WEST);
		DiagnosticsUtility.addComponent(sysTabPanel, sysDateCombo, constraints, new Insets(5,0,5,5), 1, 0, 1,1,10, 1, 
								GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
		timeLabel = new JLabel(timeComboLabel);
		DiagnosticsUtility.addComponent(sysTabPanel, timeLabel, constraints, null, 2, 0, 1,1,1,1,0,GridBagConstraints.CENTER);
		DiagnosticsUtility.addComponent(sysTabPanel, sysTimeCombo, constraints, new Insets(5,0,5,5), 3, 0, 1,1,10, 1, 
								GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
		scrollPane = new JScrollPane();
		// Setting the pane as the viewport view makes the viewport its parent; initializeGUI
		// relies on this when it copies the background.
		scrollPane.getViewport().setView(sysDescriptionPane);
		// Both scroll bars are always shown, even when the text fits.
		scrollPane.setHorizontalScrollBarPolicy
									(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPane.setVerticalScrollBarPolicy
									(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		
		JPanel sysContents = new JPanel();
		sysContents.setLayout(new BorderLayout());
		// The combo row sits at the top, and the scroll pane in CENTER takes all the remaining
		// height.
		sysContents.add(sysTabPanel, BorderLayout.NORTH);
		sysContents.add(scrollPane, BorderLayout.CENTER);
		return sysContents;
	}

	/**
	 * Same layout as createSystemTab, using the security tab's combos and pane.
	 */
	private JPanel createSecurityTab()
	{
		String	dateComboLabel = null;
		String  timeComboLabel = null;
		JScrollPane	scrollPane = null;
		JPanel	secTabPanel = null;
		JLabel	dateLabel = null;
		JLabel	timeLabel = null;
		GridBagConstraints	constraints = new GridBagConstraints();
		 
		dateComboLabel = DiagnosticsUtility.getResourceString(resource, "EventLogDateLabel");
		timeComboLabel = DiagnosticsUtility.getResourceString(resource, "EventLogTimeLabel");
		
		secTabPanel = new JPanel();
		secTabPanel.setLayout(new GridBagLayout());
		dateLabel = new JLabel(dateComboLabel);
		// constraints, insets, gridx, gridy, gridwidth, gridheight, wtx, wty, fill, anchor
		DiagnosticsUtility.addComponent(secTabPanel, dateLabel, constraints, null, 0, 0, 1,1,1,1,0,GridBagConstraints.WEST);
		DiagnosticsUtility.addComponent(secTabPanel, secDateCombo, constraints, new Insets(5,0,5,5), 1, 0, 1,1,10, 1, 
								GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
		timeLabel = new JLabel(timeComboLabel);
		DiagnosticsUtility.addComponent(secTabPanel, timeLabel, constraints, null, 2, 0, 1,1,1,1,0,GridBagConstraints.CENTER);
		DiagnosticsUtility.addComponent(secTabPanel, secTimeCombo, constraints, new Insets(5,0,5,5), 3, 0, 1,1,10, 1, 
								GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
		scrollPane = new JScrollPane();
		scrollPane.getViewport().setView(secDescriptionPane);
		scrollPane.setHorizontalScrollBarPolicy
									(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPane.setVerticalScrollBarPolicy
									(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		
		JPanel secContents = new JPanel();
		secContents.setLayout(new BorderLayout());
		secContents.add(secTabPanel, BorderLayout.NORTH);
		secContents.add(scrollPane, BorderLayout.CENTER);
		return secContents;
	}
	
	/**
	 * Same layout as createSystemTab, using the application tab's combos and pane.
	 */
	private JPanel createApplicationTab()
	{
		String	dateComboLabel = null;
		String  timeComboLabel = null;
		JScrollPane	scrollPane = null;
		JPanel	applTabPanel = null;
		JLabel	dateLabel = null;
		JLabel	timeLabel = null;
		GridBagConstraints	constraints = new GridBagConstraints();
		 
		dateComboLabel = DiagnosticsUtility.getResourceString(resource, "EventLogDateLabel");
		timeComboLabel = DiagnosticsUtility.getResourceString(resource, "EventLogTimeLabel");
		
		applTabPanel = new JPanel();
		applTabPanel.setLayout(new GridBagLayout());
		dateLabel = new JLabel(dateComboLabel);
		// constraints, insets, gridx, gridy, gridwidth, gridheight, wtx, wty, fill, anchor
		DiagnosticsUtility.addComponent(applTabPanel, dateLabel, constraints, null, 0, 0, 1,1,1,1,0,GridBagConstraints.WEST);
		DiagnosticsUtility.addComponent(applTabPanel, applDateCombo, constraints, new Insets(5,0,5,5), 1, 0, 1,1,10, 1, 
								GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
		timeLabel = new JLabel(timeComboLabel);
		DiagnosticsUtility.addComponent(applTabPanel, timeLabel, constraints, null, 2, 0, 1,1,1,1,0,GridBagConstraints.CENTER);
		DiagnosticsUtility.addComponent(applTabPanel, applTimeCombo, constraints, new Insets(5,0,5,5), 3, 0, 1,1,10, 1, 
								GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST);
		scrollPane = new JScrollPane();
		scrollPane.getViewport().setView(applDescriptionPane);
		scrollPane.setHorizontalScrollBarPolicy
									(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
		scrollPane.setVerticalScrollBarPolicy
									(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		
		JPanel applContents = new JPanel();
		applContents.setLayout(new BorderLayout());
		applContents.add(applTabPanel, BorderLayout.NORTH);
		applContents.add(scrollPane, BorderLayout.CENTER);
		return applContents;
	}	
	
	/**
	 *  Initialize the components to manage the UI.
	 */
	private void createComponents()
	{
		// All six combos start empty; their entries are added only in initializeGUI.
		sysDateCombo = new JComboBox();
		sysTimeCombo = new JComboBox();
		secDateCombo = new JComboBox();
		secTimeCombo = new JComboBox();
		applDateCombo = new JComboBox();
		applTimeCombo = new JComboBox();
		
		sysStyles = new StyleContext();
		sysDoc = new DefaultStyledDocument(sysStyles);
		sysDescriptionPane = new JTextPane(sysDoc);
		
		secStyles = new StyleContext();
		secDoc = new DefaultStyledDocument(secStyles);
		secDescriptionPane = new JTextPane(secDoc);
		
		applStyles = new StyleContext();
		applDoc = new DefaultStyledDocument(applStyles);
		applDescriptionPane = new JTextPane(applDoc);
	}
	
	/** 
	 * This method adds associated listeners for the UI components of this tab panel.
	 */
	private void addListenersToComponents()
	{
		EventLogEventHandler	ehandler = null;
		
		// One handler instance serves all six combos and tells them apart by event source.
		ehandler = new EventLogEventHandler();
		
		// Each combo gets the handler as both action listener and item listener.
		sysDateCombo.addActionListener(ehandler);
		secDateCombo.addActionListener(ehandler);
		applDateCombo.addActionListener(ehandler);
		
		sysTimeCombo.addActionListener(ehandler);
		secTimeCombo.addActionListener(ehandler);
		applTimeCombo.addActionListener(ehandler);
		
		sysDateCombo.addItemListener(ehandler);
		secDateCombo.addItemListener(ehandler);
		applDateCombo.addItemListener(ehandler);
		
		sysTimeCombo.addItemListener(ehandler);
		secTimeCombo.addItemListener(ehandler);
		applTimeCombo.addItemListener(ehandler);
	}

	/**
	 * Initializes the DiagnosticsEventLogPanel GUI with proper values.
	 */
	private void initializeGUI()
	{
		// Fills each combo with five entries built from the indexes 0 to 4. Adding the first entry
		// to an empty combo selects it, and through the handler that entry is written into the
		// tab's pane.
		for(int i=0;i<5;i++)
		{
			sysDateCombo.addItem(new String("Yuva" + i));
		}
		for(int i=0;i<5;i++)
		{
			sysTimeCombo.addItem(new String("Yuva" + i));
		}
		for(int i=0;i<5;i++)
		{
			secDateCombo.addItem(new String("Yuva" + i));
		}
		for(int i=0;i<5;i++)
		{
			secTimeCombo.addItem(new String("Yuva" + i));
		}
		for(int i=0;i<5;i++)
		{
			applDateCombo.addItem(new String("Yuva" + i));
		}
		for(int i=0;i<5;i++)
		{
			applTimeCombo.addItem(new String("Yuva" + i));
		}
		// Makes the panes read-only and disabled, and gives them their parent viewport's
		// background. getParent() is non-null here only because createTabbedPanel has already
		// placed each pane.
		sysDescriptionPane.setEditable(false);
		sysDescriptionPane.setEnabled(false);
		sysDescriptionPane.setBackground(sysDescriptionPane.getParent().getBackground());
		secDescriptionPane.setEditable(false);
		secDescriptionPane.setEnabled(false);
		secDescriptionPane.setBackground(secDescriptionPane.getParent().getBackground());
		applDescriptionPane.setEditable(false);
		applDescriptionPane.setEnabled(false);
		applDescriptionPane.setBackground(applDescriptionPane.getParent().getBackground());
	}
	
	/**
	 * Shows the panel on its own in a 400 by 300 frame.
	 */
	public static void main(String args[]) 
	{
		JFrame frame = new JFrame("Event Log");
		frame.setSize(400, 300);
		DiagnosticsEventLogPanel dEventPanel = new DiagnosticsEventLogPanel();
		frame.getContentPane().add(dEventPanel);
		frame.setVisible(true);
	}
}
