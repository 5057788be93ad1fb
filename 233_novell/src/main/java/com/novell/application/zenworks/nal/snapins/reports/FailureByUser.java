/*
 * Defines a report whose selection panel offers one combo box of event types, and whose query
 * keeps only failure records of the chosen type. The combo box is stored in eventCB by
 * layoutSelectionPanel, and getReportQuery reads its selected index from there, so the panel must
 * be built before the query is asked for. The report name, catalog name and database service are
 * fixed strings, while the visible texts are looked up with application.getString.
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

public class FailureByUser extends Report implements ActionListener
{
    /**
     * Labels shown in the combo box; each index must line up with the same index in paramVals.
     */
    String[] events = {"Launch", "Distribution", "Uninstall", "Cache", 
		       "Filter Hide", "Filter Show"};
    /**
     * Values written into the query, indexed in step with events; the last two carry no Failed
     * suffix.
     */
    String[] paramVals = {"Launch Failed", "Distribution Failed",
			  "Uninstall Failed", "Cache Failed",
			  "Filter Hide", "Filter Show"};
    private JComboBox eventCB;

    public String getDisplayName()
    {
	return application.getString("ID_FailByUser");
    }

    public String getDescription()
    {
	return application.getString("ID_FailByUserDesc");
    }

    public JPanel layoutSelectionPanel()
    {

	JPanel paramPane = new JPanel(new NVerticalFlowLayout(true, 5));
	paramPane.add(new JLabel(" "), "Left");

	// A combo box built from a non-empty array starts with index 0 selected, so the query sees
	// Launch Failed until the user picks another entry.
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
	return "FailureByUser";
    }

    public boolean validateSelection()
    {
	return true;
    }

    public String getReportQuery()
    {
	// Example: picking Cache gives index 3, paramVals[3] is Cache Failed, and the result is
	// (T_Failure.zenEventType = 'Cache Failed').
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
	super.m_shell.launchHelp("novellzfdappman", "zdbrfuser"); 
    }
}
