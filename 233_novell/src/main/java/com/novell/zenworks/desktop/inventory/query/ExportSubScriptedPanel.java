/*
 * A query row for the export dialog. Its constructor passes the layout, the attribute list, the
 * panel and row numbers, the frame and the query connection to SubScriptedPanel, which builds and
 * runs the row.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.inventory.api.KyotoInventoryQuery;

import java.awt.LayoutManager;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JFrame;

/**
 * A row of the export's query, which the export dialog holds: the same row as the inventory
 * query's.
 */
public class ExportSubScriptedPanel extends SubScriptedPanel
{
	public ExportSubScriptedPanel(LayoutManager layout, Vector attrListV, int panelNum, int row, JFrame parentFrame,
		KyotoInventoryQuery inv, ExportGenerateProgressDlg waitDialog, JDialog parentDialog)
	{
		super(layout, attrListV, panelNum, row, parentFrame, inv, null);
	}
}
