/*
 * Wraps content in a titled etched border drawn in the toolkit font, either around the panel
 * itself or around a scroll pane that holds a given component.
 */
package com.novell.application.install.ui;

import com.novell.application.install.util.ToolKit;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * Panel with a titled, etched border.
 */
public class DescriptionPanel extends JPanel
{
	public DescriptionPanel(String s)
	{
		setFont(font);
		TitledBorder t = new TitledBorder(new EtchedBorder(), s);
		t.setTitleFont(font);
		setBorder(t);
	}

	/**
	 * Field initializers run before either constructor body, so font is already set when the
	 * constructors use it.
	 */
	Font font = new ToolKit().getFont();

	JScrollPane sp;

	public DescriptionPanel(String s, Component comp)
	{
		setLayout(new BorderLayout());
		sp = new JScrollPane(comp);
		add(sp);
		setFont(font);
		TitledBorder t = new TitledBorder(new EtchedBorder(), s);
		t.setTitleFont(font);
		sp.setBorder(t);
	}
}
