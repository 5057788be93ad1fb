/*
 * Defines a failure report filtered by event type. The selection panel offers a combo box of the
 * six entries in `events`. `getReportQuery` uses the chosen index into the parallel `paramVals`
 * array to build the filter. Both arrays must therefore keep the same length and order. Catalog,
 * report and service names are fixed strings, while display texts come from the application string
 * table.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.zenworks.common.snapins.reporting.Report;
import com.novell.application.zenworks.nal.snapins.application.application;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class FailureByApp extends Report implements ActionListener
{

	private JComboBox eventCB;
	/**
	 * Labels shown in the combo box. Position i must match position i of `paramVals`.
	 */
	String[] events =
	{
		"Launch",
		"Distribution",
		"Uninstall",
		"Cache",
		"Filter Hide",
		"Filter Show"
	};

	/**
	 * Values written into the query, indexed by the combo selection. For example, index 1 gives
	 * "Distribution Failed".
	 */
	String[] paramVals =
	{
		"Launch Failed",
		"Distribution Failed",
		"Uninstall Failed",
		"Cache Failed",
		"Filter Hide",
		"Filter Show"
	};

	public String getDisplayName()
	{
		return application.getString("ID_FailByApp");
	}
	
	public String getDescription()
	{
		return application.getString("ID_FailByAppDesc");
	}
	
	public JPanel layoutSelectionPanel()
	{
		JPanel mainPanel = new JPanel( new NVerticalFlowLayout( true, 5 ));
		
		mainPanel.add( new JLabel(" "), "Left" );
		
		// Built from `events`, so the selected index lines up with `paramVals` in
		// `getReportQuery`.
		eventCB = new JComboBox( events );
		eventCB.addActionListener(this);
		
		JPanel eventPanel = new JPanel( new BorderLayout( 5, 0 ));
		JLabel eventLbl =  new JLabel(application.getString("ID_EventType"));
		eventPanel.add( eventLbl, BorderLayout.WEST );
		eventPanel.add( eventCB, BorderLayout.CENTER );
		
		mainPanel.add( eventPanel, "Left" );
		return mainPanel;		
	}
	
	public String getReportName()
	{
		return "FailureByApp";
	}
	
	public boolean validateSelection()
	{
		// No input needs checking, because the combo box always holds one of the listed events.
		return true;
	}
	
	public String getReportQuery()
	{
		// Relies on `layoutSelectionPanel` having created `eventCB` first. For "Launch" (index 0)
		// the result is "(T_Failure.zenEventType = 'Launch Failed')".
		int index = eventCB.getSelectedIndex();
		StringBuffer query =  new StringBuffer("(T_Failure.zenEventType = '");
		query.append(paramVals[index]);
		query.append("')");
		return query.toString();
	}
	
	public String getReportParamValues()
	{
		return null;
	}
	
	/**
	 * The internal catalog name is fixed, while `getCatalogDisplayName` gives the localised label.
	 */
	public String getCatalogName()
	{
		return "NAL Reports";
	}
	
	public String getCatalogDisplayName()
	{
	    return application.getString("ID_ZenNalReports");	
	}


	public void actionPerformed(ActionEvent e)
	{
		e.getSource();

	}

	public String
	getDatabaseServiceName()
	{
	    // A fixed query-string fragment naming the database service for this report.
	    return "?SERVICENAME=NAL";
	}

	
	public void showHelp()
	{
	    m_shell.launchHelp( "novellzfdappman", "zdbrfapp" );
	}	
}
