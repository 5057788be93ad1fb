/*
 * Builds a failure report with the same event-type selection as the other reports in its package,
 * filtering T_Failure rows on the chosen event type. layoutSelectionPanel creates the combo box
 * that getReportQuery later reads, so the panel has to exist before the query is built. The
 * remaining methods return fixed names, a localized title and description, and a help topic.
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

public class FailureByWS extends Report implements ActionListener
{
    /**
     * Combo box labels; position i here selects paramVals[i] in the query.
     */
    String[] events = {"Launch", "Distribution", "Uninstall", "Cache",
		       "Filter Hide", "Filter Show"};
    /**
     * Six query values matching events one to one; Filter Hide and Filter Show are used as they
     * are, with no Failed suffix.
     */
    String[] paramVals = {"Launch Failed", "Distribution Failed",
			  "Uninstall Failed", "Cache Failed",
			  "Filter Hide", "Filter Show"};
    private JComboBox eventCB;

    public String getDisplayName()
    {
	return application.getString("ID_FailByWs");
    }

    public String getDescription()
    {
	return application.getString("ID_FailByWsDesc");
    }

    public JPanel layoutSelectionPanel()
    {

	JPanel paramPane = new JPanel(new NVerticalFlowLayout(true, 5));
	paramPane.add(new JLabel(" "), "Left");

	// Kept in a field because getReportQuery reads the selection after this method has returned.
	eventCB = new JComboBox(events);
	eventCB.addActionListener(this);

	JPanel eventPane = new JPanel(new BorderLayout(5, 0));
	eventPane.add(new JLabel(application.getString("ID_EventType")),
		      BorderLayout.WEST);
	eventPane.add(eventCB, BorderLayout.CENTER);
	
	paramPane.add(eventPane, "Left");

	return paramPane;
    }

    public String getReportName()
    {
	return "FailureByWS";
    }

    public boolean validateSelection()
    {
	return true;
    }

    public String getReportQuery()
    {
	// Example: choosing Filter Show gives index 5 and the clause (T_Failure.zenEventType = 'Filter
	// Show').
	int curEvent = eventCB.getSelectedIndex();
	StringBuffer query = new StringBuffer();
	query.append("(T_Failure.zenEventType = '" + 
		     paramVals[curEvent] + "')");
	return query.toString();
    }

    public String getReportParamValues()
    {
	return null;
    }
    public String getCatalogName()
    {
	return "NAL Reports";
    }

    public String getCatalogDisplayName()
    {
	return application.getString("ID_ZenNalReports");
    }

    public void actionPerformed(ActionEvent evt)
    {
	evt.getSource();
    }

    public String getDatabaseServiceName()
    {
	return "?SERVICENAME=NAL";
    }

    public void showHelp()
    {
	super.m_shell.launchHelp("novellzfdappman", "zdbrfws");
    }
}
