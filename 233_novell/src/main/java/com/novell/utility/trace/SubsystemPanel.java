/*
 * Builds a Swing panel that shows and edits a Tracer's subsystem ID, name, type and filter level.
 * setTracer loads the values from a tracer into the fields, and the combo box and level selector
 * listeners write the user's changes back into that same tracer's fields. The two
 * scaledSubsystemType overloads map between SubsystemType constants and combo box indexes in both
 * directions. setTracer must be called before the user changes a control, because both listeners
 * use the tracer field.
 */
package com.novell.utility.trace;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

//---------------------------------------------------------------------------
// SubsystemPanel
//---------------------------------------------------------------------------
public class SubsystemPanel extends JPanel
{
	JTextField subsystemID, subsystemName;
	JComboBox subsystemType;
	FilterLevelSelector filterLevelSelector;
	/**
	 * Order must match the *_INDEX constants below, since combo box indexes are mapped through
	 * them.
	 */
	String options[] = {"Background","Foreground","Both", "Unknown"};
	private static final int BACKGROUND_INDEX = 0;
	private static final int FOREGROUND_INDEX = 1;
	private static final int BOTH_INDEX = 2;
	private static final int UNKNOWN_INDEX = 3;
	Tracer tracer;
	
	SubsystemPanel()
	{
		JLabel subsystemIDLabel = new JLabel("ID:");
		subsystemID = new JTextField();
		JLabel subsystemNameLabel = new JLabel("Subsystem Name");
		subsystemName = new JTextField();
		JLabel subsystemTypeLabel = new JLabel("Subsystem Type");
		subsystemType = new JComboBox(options);
		subsystemType.addActionListener(new ActionListener()
										{
											public void actionPerformed(ActionEvent e)
											{
												JComboBox cb = (JComboBox)e.getSource();
												int selected = cb.getSelectedIndex();
												// Turns the chosen index back into a SubsystemType;
												// index 3 (Unknown) or any other index is stored as
												// FOREGROUND.
												tracer.subsystemType = scaledSubsystemType(selected);
											}
										});
		JLabel levelLabel = new JLabel("Filter Level");
		filterLevelSelector = new FilterLevelSelector();
		filterLevelSelector.addChangeListener(new ChangeListener()
											 {
												 public void stateChanged(ChangeEvent e)
												 {
													 FilterLevelSelector l = (FilterLevelSelector)e.getSource();
													 // The level is written straight into the tracer as
													 // soon as the selector changes.
													 tracer.level = l.getFilterLevel();
												 }
											 });
		
		Container subsystemIDSubPanel = new JPanel();
		subsystemIDSubPanel.add(subsystemIDLabel);
		subsystemIDSubPanel.add(subsystemID);
		subsystemIDSubPanel.add(subsystemNameLabel);
		subsystemIDSubPanel.add(subsystemName);

		Container subsystemTypeSubPanel = new JPanel();
		subsystemTypeSubPanel.add(subsystemTypeLabel);
		subsystemTypeSubPanel.add(subsystemType);

		Container levelSubPanel = new JPanel();
		levelSubPanel.add(levelLabel);
		levelSubPanel.add(filterLevelSelector);
		
		this.setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		this.add(subsystemIDSubPanel);
		this.add(subsystemTypeSubPanel);
		this.add(levelSubPanel);
	}
	
	void setTracer(Tracer tracer) 
	{
		// Assigned first, so the listeners that fire from the setters below already see this
		// tracer.
		this.tracer = tracer;
		subsystemName.setText(tracer.subsystemName);
		subsystemID.setText(tracer.subsystemID);
		filterLevelSelector.setFilterLevel(tracer.level);
		subsystemType.setSelectedIndex(scaledSubsystemType(tracer.subsystemType));
	}

	/**
	 * Any type other than the three Tracer constants, such as null, selects the Unknown entry at
	 * index 3.
	 */
	int scaledSubsystemType(SubsystemType type) 
	{
		if (type == Tracer.BACKGROUND)
			return BACKGROUND_INDEX;
		else if (type == Tracer.FOREGROUND)
			return FOREGROUND_INDEX;
		else if (type == Tracer.BOTH)
			return BOTH_INDEX;
		else
			return UNKNOWN_INDEX;
	}

	SubsystemType scaledSubsystemType(int type) 
	{ 
		if (type == BACKGROUND_INDEX)
			return Tracer.BACKGROUND;
		else if (type == FOREGROUND_INDEX)
			return Tracer.FOREGROUND;
		else if (type == BOTH_INDEX)
			return Tracer.BOTH;
		else
			return Tracer.FOREGROUND;		
	}
}
