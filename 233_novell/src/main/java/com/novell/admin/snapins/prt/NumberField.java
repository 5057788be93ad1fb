/*
 * Text field that accepts only whole numbers within m_min..m_max, enforced by a NumberDocument
 * installed through createDefaultModel. Each insert or removal then calls fieldChanged, which
 * subclasses override to react to edits.
 */
package com.novell.admin.snapins.prt;

import java.awt.Dimension;
import java.awt.FontMetrics;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

class NumberField extends JTextField 
{
	long m_min;
	long m_max;
	/**
	 * Last value accepted; non-numeric input makes the document restore this text.
	 */
	long lastValue;
	NumberField m_ownerThis;

	public static class NumberDocument extends PlainDocument 
	{
		private final NumberField owner;

		public NumberDocument(NumberField owner) 
		{
			this.owner = owner;
		}

		public void insertString(int offs, String str, AttributeSet a) throws BadLocationException 
		{
			if (str == null) 
				return;

			try 
			{
				// Only the inserted piece is checked here; the whole text is range-checked after
				// insertion.
				Long.valueOf(str).longValue();
			}
			catch (NumberFormatException e) 
			{
				owner.setText(Long.toString(owner.lastValue));
				return;
			}

			String strOld = owner.getText();
			super.insertString(offs, str, a);

			long newValue = Long.valueOf(owner.getText()).longValue();

			// With bounds 0..99 and text "12", typing 3 at the end gives 123, so the old text is
			// put back.
			if (newValue < owner.m_min || newValue > owner.m_max)
				owner.setText(strOld);

			if (owner.getText().length() > 0)
				owner.lastValue = Long.valueOf(owner.getText()).longValue();
			owner.fieldChanged();
		}

		public void remove(int offs, int len) throws BadLocationException 
		{
			super.remove(offs, len);
			owner.fieldChanged();
		}
	}

	public NumberField(long min, long max)
	{
		m_min = min;
		m_max = max;
		lastValue = min;
		setHorizontalAlignment(JTextField.LEFT);
	}

	protected Document createDefaultModel() 
	{
		return new NumberDocument(this);	
	}

	public void fieldChanged() 
	{
		getText();
	}

	public Dimension getPreferredSize() 
	{
		Dimension dm = super.getPreferredSize();
		FontMetrics fm = getFontMetrics(getFont());
		// Widens the field to at least the pixel width of the maximum printed as digits.
		int desiredWidth = fm.stringWidth(String.valueOf(m_max));
		if (dm.width < desiredWidth)
			dm.width = desiredWidth;

		return dm;
	}
}
