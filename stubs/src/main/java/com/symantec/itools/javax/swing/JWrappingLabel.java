// Stands in for the Visual Cafe "itools" UI library (Symantec), which no registry serves:
// a read-only label whose text wraps at word boundaries.
package com.symantec.itools.javax.swing;

import java.awt.BorderLayout;
import java.awt.Color;
import java.beans.PropertyVetoException;

import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public class JWrappingLabel extends JPanel
{
	private final JTextArea area = new JTextArea();

	public JWrappingLabel()
	{
		super(new BorderLayout());
		setOpaque(false);
		area.setEditable(false);
		area.setFocusable(false);
		area.setOpaque(false);
		area.setLineWrap(true);
		area.setWrapStyleWord(true);
		area.setFont(UIManager.getFont("Label.font"));
		add(area, BorderLayout.CENTER);
	}

	public String getText()
	{
		return area.getText();
	}

	public void setText(String text) throws PropertyVetoException
	{
		area.setText(text);
	}

	/** 0 left, 1 centered, 2 right, as in the library. */
	public void setTextAlignment(int alignment) throws PropertyVetoException
	{
		area.setAlignmentX(alignment == 0 ? LEFT_ALIGNMENT : alignment == 1 ? CENTER_ALIGNMENT : RIGHT_ALIGNMENT);
	}

	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		area.setEnabled(enabled);
	}

	public void setForeground(Color color)
	{
		super.setForeground(color);
		if (area != null)
			area.setForeground(color);
	}
}
