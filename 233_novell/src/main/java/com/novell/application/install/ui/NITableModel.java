/*
 * Keeps the installed-product rows in four parallel vectors that share one row index, so every add
 * and clear touches all four before firing the table event; the table itself shows only
 * description and version.
 */
package com.novell.application.install.ui;

import com.novell.application.install.images.ZipImage;

import java.awt.Image;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

/**
 * The installed-products table of NISetup: description and version of each product, with its
 * product ID and uninstall NLM kept for the row.
 */
public class NITableModel extends AbstractTableModel
{
	/**
	 * The row count comes from this vector alone, so it must stay as long as version, id and nlm.
	 */
	Vector desc = new Vector();
	Vector version = new Vector();
	Vector id = new Vector();
	Vector nlm = new Vector();
	Image image;

	public void addProduct(String description, String ver, String productID, String uninstallNLM)
	{
		desc.addElement(description);
		version.addElement(ver);
		id.addElement(productID);
		nlm.addElement(uninstallNLM);
		// The new row is always the last, e.g. the third product added fires an insert for rows 2
		// to 2.
		fireTableRowsInserted(desc.size() - 1, desc.size() - 1);
	}

	public void clearVectors()
	{
		desc.removeAllElements();
		version.removeAllElements();
		id.removeAllElements();
		nlm.removeAllElements();
		fireTableDataChanged();
	}

	public String getDesc(int row) { return (String) desc.elementAt(row); }
	public String getVersion(int row) { return (String) version.elementAt(row); }
	public String getNlm(int row) { return (String) nlm.elementAt(row); }

	public Image getImage()
	{
		// Loaded on the first call and reused afterwards.
		if (image == null)
			image = new ZipImage().getImage("product.gif");
		return image;
	}

	public int getRowCount() { return desc.size(); }
	public int getColumnCount() { return 2; }

	public Object getValueAt(int row, int column)
	{
		// Any column other than 0 answers the version.
		return column == 0 ? getDesc(row) : getVersion(row);
	}
}
