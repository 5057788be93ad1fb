/*
 * An empty 10 by 10 pixel component; minimum, preferred and maximum sizes are equal, so layouts
 * that honour them neither stretch nor shrink it.
 */
package com.novell.application.install.ui;

import java.awt.Dimension;

import javax.swing.JComponent;

/**
 * A blank component of fixed size that keeps a gap between the
 * components it is placed among.
 */
public class Space extends JComponent
{
	public Space()
	{
		Dimension size = new Dimension(10, 10);
		setPreferredSize(size);
		setMinimumSize(size);
		setMaximumSize(size);
	}
}
