/*
 * Prints a JCChart on a single page: a centred title, then the chart stretched to the page width
 * with its legend shown. Afterwards the chart's size is put back and the legend hidden. beginJob
 * must run first, since printNextPage uses the origin, width and metrics it stores.
 */
package com.novell.utility.print;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

import jclass.chart.ChartRegion;
import jclass.chart.JCChart;

public class ChartPrint implements PrintObject
{
	private JCChart		chart;
	private String		title;

	private int			x0, y0;
	private int			pageWidth, pageHeight;
	private Font		font;
	private FontMetrics	fontMetrics;

	public ChartPrint(Component chart, String title)
	{
		this.chart = (JCChart)chart;
		this.title = title;
	}

	public void beginJob(int x0, int y0, int pageWidth, int pageHeight,
		Font font, FontMetrics fontMetrics)
	{
		this.x0 = x0;
		this.y0 = y0;
		this.pageWidth = pageWidth;
		this.pageHeight = pageHeight;
		this.font = font;
		this.fontMetrics = fontMetrics;
	}

	public boolean printNextPage(Graphics page)
	{
		// Print the chart title
		int titleWidth = fontMetrics.stringWidth(title);
		// With pageWidth 500 and a title 100 wide, the title starts at x0 + 200, with its baseline
		// one font height below y0.
		page.drawString(title, x0 + (pageWidth-titleWidth)/2,
			y0 + fontMetrics.getHeight());

		/**
			Translate the origin down to account for the title, then print
			the chart at page width with its legend showing.
		 */
		page.translate(x0, y0 + fontMetrics.getHeight() +
					fontMetrics.getAscent() + fontMetrics.getDescent());
		Dimension chartSize = chart.getSize();
		chart.setSize(pageWidth, chartSize.height);
		chart.getDataView(0).setName("");
		((ChartRegion)chart.getLegend()).setIsShowing(true);
		chart.getLegend().setAnchor(32);
		chart.paint(page);
		chart.printAll(page);

		((ChartRegion)chart.getLegend()).setIsShowing(false);
		chart.setSize(chartSize);

		// False tells ViewPrint.printJob to stop after this one page.
		return false;
	}
}
