/*
 * Supplies a vertical flow layout whose only setting is the gap between components, set once at
 * construction.
 */
package com.novell.application.zenworks.nal.common.ui;

import com.novell.utility.layouts.VerticalFlowLayout;

/**
 * Lays the components out from top to bottom at their preferred heights, each as wide as the
 * container, the given gap apart.
 */
public class VFlowLayout extends VerticalFlowLayout
{
	public VFlowLayout(int verticalGap)
	{
		setVerticalGap(verticalGap);
	}
}
