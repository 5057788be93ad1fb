/*
 * Shows the last page of the certificate export wizard: a caption and a read-only, two-column
 * table that summarizes choices held in the shared CertDataModel. onActivate refills the table
 * each time the page is shown. Pressing finish sets a flag that the caller reads back through
 * exportCert() to decide whether to export.
 */
package com.novell.admin.ndssnapins.classes.pki;

import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NVerticalFlowLayout;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class ExportCertSummary extends NWizardPage
{
	private static final int rows = 5;
	private CertDataModel dataModel;
	private Shell shell;
	/**
	 * Stays false until finish() runs, so cancelling the wizard leaves exportCert() returning
	 * false.
	 */
	private boolean exportCert;
	private DefaultTableModel tableModel;
	private JPanel controlPanel;

	public ExportCertSummary(NWizard wizard, CertDataModel dataModel)
	{
		super(wizard);
		this.dataModel = dataModel;
		shell = dataModel.getShell();
		exportCert = false;

		this.setLayout(new BorderLayout(0,0));
		layoutControls();
	}

	/**
	 * Determines if the certificate is to be exported.
	 *
	 * @return a <B>boolean</B> based on if the certificate should be exported.
	 */
	public boolean exportCert()
	{
		return exportCert;
	}

	/**
	 * Is called when the FINISH button is pressed.
	 *
	 * @return <a>boolean</a> should always return true.
	 */
	public boolean finish()
	{
		exportCert = true;
		return true;
	}

	public Dimension getPreferredSize()
	{
		return new Dimension(controlPanel.getPreferredSize().width, controlPanel.getPreferredSize().height);
	}

	public void help()
	{
		shell.launchHelp("pkis", "cs_ucert_exp_summary", wizard);
	}

	/**
	 * Builds the caption and the summary table.
	 */
	private void layoutControls()
	{
		controlPanel = new JPanel(new NVerticalFlowLayout(false, 10));
		int maxWidth = wizard.getWizardPageSize().width;

		NWrapLabel label = new NWrapLabel(pki.getString("EXPORT_CERT_SUMMARY_CAPTION"));
		label.setWidthInPixels(maxWidth);
		controlPanel.add(label, "Left");

		// Splits the width evenly between the two columns; for example, a 400-pixel page gives two
		// 200-pixel columns.
		int colWidth = maxWidth / 2;
		int[] colWidths = { colWidth, colWidth };
		// The viewport height fits all five rows plus a 5-pixel margin; with a 16-pixel row height
		// that is 5*16+5 = 85 pixels.
		Dimension size = new Dimension(maxWidth, (rows *((Integer)pki.getObject("SUMMARY_ROW_HEIGHT")).intValue() + 5));

		int numColumns = colWidths.length;
		Vector colNames = new Vector();
		colNames.addElement(pki.getString("PARAMETER_LABEL"));
		colNames.addElement(pki.getString("VALUE_LABEL"));

		tableModel = new DefaultTableModel(colNames, rows);
		JTable summary = new JTable(tableModel){
			public boolean isCellEditable(int row, int col)
			{
				return false;
			}
		};
		// With auto-resize off, the table keeps the preferred column widths set below instead of
		// stretching them to the viewport.
		summary.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With auto-creation off, a structure change in the model will not rebuild the columns and
		// discard the header renderers and widths set below.
		summary.setAutoCreateColumnsFromModel(false);
		summary.setColumnSelectionAllowed(false);
		summary.setRowSelectionAllowed(false);
		summary.setCellSelectionEnabled(false);
		summary.setShowGrid(false);
		summary.setIntercellSpacing(new Dimension(0,0));

		JTableHeader tableHeader = summary.getTableHeader();
		tableHeader.setUpdateTableInRealTime(true);
		tableHeader.setReorderingAllowed(false);

		TableColumnModel columnModel = summary.getColumnModel();

		TableColumn tableColumn;
		for(int index=0; index<numColumns; index++)
		{
			tableColumn = columnModel.getColumn(index);
			tableColumn.setHeaderRenderer(new ExportHeaderRenderer(this));
			tableColumn.setPreferredWidth(colWidths[index]);
		}

		summary.setPreferredScrollableViewportSize(size);
		JScrollPane scrollPane = new JScrollPane(summary);
		scrollPane.setViewportView(summary);
		scrollPane.getViewport().setViewSize(size);

		JPanel scrollPanel = new JPanel(new BorderLayout());
		scrollPanel.setBackground(UIManager.getColor("List.background"));
		scrollPanel.add(scrollPane, "Center");
		controlPanel.add(scrollPanel, "Left");

		// Adds the label's height to the panel's preferred height to judge whether the wizard page
		// must grow.
		int height = controlPanel.getPreferredSize().height + label.getPreferredSize().height;
		// Requires 100 pixels beyond the content height; for example, with a 300-pixel page and a
		// height of 250, 200 < 250, so the page becomes 350 by 350.
		if ((wizard.getWizardPageSize().height - 100) < height )
		{
			wizard.setWizardPageSize(new Dimension(350, (height + 100)));
		}

		this.add(controlPanel, "North");
	}

	public int nextPage()
	{
		return super.nextPage();
	}

	/**
	 * Called when the panel is activated; refills the summary table.
	 */
	public int onActivate(int direction)
	{
		// Clears old contents by always removing row 0, whether those are the five blank starting
		// rows or rows from an earlier activation. Once the table is empty, removeRow throws
		// ArrayIndexOutOfBoundsException, and setting i to rows ends the loop.
		for (int i=0; i<rows; i++)
		{
			try
			{
				tableModel.removeRow(0);
			}
			catch(ArrayIndexOutOfBoundsException e)
			{
				i=rows;
			}
		}

		// One array is reused for every row; addRow copies its elements into a new row, so
		// changing dataItem afterwards does not alter rows already added.
		Object[] dataItem = new Object[2];
		dataItem[0] = pki.getString("SUMMARY_EXPORT_PRIVATE_KEY");

		if (dataModel.getExportPrivateKey())
		{
			dataItem[1] = pki.getString("EXTENSION_CRITICAL");
		}
		else
		{
			dataItem[1] = pki.getString("EXTENSION_NOT_CRITICAL");
		}

		tableModel.addRow(dataItem);

		dataItem[0] = pki.getString("SUMMARY_FILE_FORMAT");
		int fileFormat = dataModel.getFileFormat();

		// Values 3, 5 and 4 select their own labels; any other value, including 0, falls through
		// to the DER label.
		if (fileFormat == 3)
		{
			dataItem[1] = pki.getString("SUMMARY_BASE64_ENCODE");
		}
		else if (fileFormat == 5)
		{
			dataItem[1] = pki.getString("SUMMARY_PFX_ENCODE");
		}
		else if (fileFormat == 4)
		{
			dataItem[1] = pki.getString("SUMMARY_P7C_ENCODE");
		}
		else
		{
			dataItem[1] = pki.getString("SUMMARY_DER_ENCODE");
		}

		tableModel.addRow(dataItem);

		dataItem[0] = pki.getString("SUMMARY_FILENAME");
		dataItem[1] = dataModel.getFilename();
		tableModel.addRow(dataItem);

		// The include-all-certificates row appears only when the private key is exported, giving
		// four rows instead of three.
		if (dataModel.getExportPrivateKey())
		{
			dataItem[0] = pki.getString("SUMMARY_INCLUDE_ALL_CERT");

			if (dataModel.getIncludeAllCerts())
			{
				dataItem[1] = pki.getString("EXTENSION_CRITICAL");
			}
			else
			{
				dataItem[1] = pki.getString("EXTENSION_NOT_CRITICAL");
			}

			tableModel.addRow(dataItem);
		}

		return super.onActivate(direction);
	}

	/**
	 * Renders the column headers of the summary table.
	 */
	private static class ExportHeaderRenderer extends JLabel implements TableCellRenderer
	{
		private final ExportCertSummary owner;

		ExportHeaderRenderer(ExportCertSummary owner)
		{
			this.owner = owner;
		}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			setBorder(BorderFactory.createEtchedBorder());
			setHorizontalAlignment(SwingConstants.LEFT);
			setVerticalAlignment(SwingConstants.CENTER);
			setText(value.toString());

			return this;
		}
	}
}
