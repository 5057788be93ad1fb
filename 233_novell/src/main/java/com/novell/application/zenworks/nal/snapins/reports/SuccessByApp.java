/*
 * Defines a success report that asks the user for one of four event types and filters T_Success
 * rows on the matching value. The combo box made in layoutSelectionPanel is the only state shared
 * with getReportQuery, which turns its selected index into a single equality clause. The other
 * methods return fixed report, catalog and service names or localized texts.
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

public class SuccessByApp extends Report implements ActionListener
{
    /**
     * Four combo box labels, kept the same length and order as paramVals.
     */
    String[] events = {"Launch", "Distribution", "Uninstall", "Cache"};
    /**
     * Query values indexed like events, each label with Success appended.
     */
    String[] paramVals = {"Launch Success", "Distribution Success", 
			  "Uninstall Success", "Cache Success"};
    private JComboBox eventCB;

    public String getDisplayName()
    {
	return application.getString("ID_SuccessByApp");
    }

    public String getDescription()
    {
	return application.getString("ID_SuccessByAppDesc");
    }

    public JPanel layoutSelectionPanel()
    {

	JPanel paramPane = new JPanel(new NVerticalFlowLayout(true, 5));
	paramPane.add(new JLabel(" "), "Left");

	// The first entry is selected from the start, so a query built without any user change filters
	// on Launch Success.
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
	return "SuccessByApp";
    }

    public boolean validateSelection()
    {
	return true;
    }

    public String getReportQuery()
    {
	// Example: Uninstall is index 2, so paramVals[2] gives (T_Success.zenEventType = 'Uninstall
	// Success').
	int curEvent = eventCB.getSelectedIndex();
	StringBuffer query = new StringBuffer();
	query.append("(T_Success.zenEventType = '" + 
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
    }
}
