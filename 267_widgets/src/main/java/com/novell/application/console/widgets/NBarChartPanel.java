/*
 * Shows a titled horizontal bar of used against total, with a three-row legend listing the total,
 * used and available amounts in the given units. The panel holds total, used, units and fill
 * colour, and the nested chart reads them from its owner. Each setter stores its value and then
 * calls reset, which refreshes every label and repaints the chart.
 */
package com.novell.application.console.widgets;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.text.NumberFormat;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class NBarChartPanel extends NTitledPanel {

    private float total = 0;
    private float used = 0;
    private String units;
    private Color fillColor;
	private BarChart chart;
    private final Color backgroundColor = Color.white;
    private JLabel totalAmount, usedAmount, availableAmount;

	private static class BarChart extends JComponent {
		private float totalUsedPercent;
		/**
		 * The constructor fixes the height at 20 pixels, and the preferred size keeps the current
		 * width while asking only for this height.
		 */
		private final int HEIGHT;
		private final NBarChartPanel owner;
		
        public void reCalculate() {
            // The long cast truncates the percent to a whole number, so used 37.5 of total 150
            // gives 25; a zero total with zero used gives NaN, which the cast turns into 0, so the
            // bar stays empty.
            totalUsedPercent = (long)((owner.used / owner.total) * 100);
        }
		
		public Dimension getPreferredSize() {
			return new Dimension(this.getSize().width, HEIGHT);
		}
		
		public void paint(Graphics g) {
			int width = this.getSize().width;
			// The outline is drawn in whatever colour the graphics context starts with, because
			// the background and fill colours are set only after it.
			g.drawRect(0, 0, width - 1, HEIGHT - 1);
            g.setColor(owner.backgroundColor);
			g.fillRect(1, 1, width - 2, HEIGHT - 2);
            g.setColor(owner.fillColor);
            // At 25 percent and a width of 200 the fill is 50 pixels wide; above 100 percent the
            // check below trims it to width - 2 so it stays inside the outline.
            int fillWidth = (int)(width * (totalUsedPercent / 100));
            if (fillWidth > width - 1) {
                // don't fill more than the width of the component
                fillWidth = width - 2;
            }
			g.fillRect(1, 1, new Long(fillWidth).intValue(), HEIGHT - 2);
		}
		
        public BarChart(NBarChartPanel owner) {
			this.owner = owner;
			HEIGHT = 20;
            reCalculate();
        }
	}
	
    
    /**
     * Specify a new total.
     */
    public void setTotal(float newTotal) {
        total = newTotal;
        reset();
    }
    
    /**
     * Specify a new used amount.
     */
    public void setUsed(float newUsed) {
        used = newUsed;
        reset();
    }
    
    public void setUnits(String newUnits) {
        units = newUnits;
        reset();
    }
    
    /**
     * Rebuilds all three labels from the current fields so they stay consistent, then recomputes
     * the percent and repaints; total 10 and used 2.5 in "GB" show "7.5 GB" available, with at
     * most two fraction digits.
     */
    private void reset() {
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        totalAmount.setText(nf.format(total) + " " + units);
        usedAmount.setText(nf.format(used) + " " + units);
        availableAmount.setText(nf.format(total - used) + " " + units);
        chart.reCalculate();
        chart.repaint();
    }
	
    private static class Box extends JComponent {
		private Color fillColor;
        private final NBarChartPanel owner;
		
		public Dimension getPreferredSize() {
			return new Dimension(18, 10);
		}

        public void paint(Graphics g) {
            // A null colour skips the outline and fill and falls back to default painting, which
            // is how the total swatch gets no box of its own.
            if (fillColor != null) {
                Dimension size = this.getSize();
                int width = size.width;
                int height = size.height;
                g.drawRect(0, 0, width - 1, height - 1);
                g.setColor(fillColor);
                g.fillRect(1, 1, width - 2, height - 2);
            } else {
                super.paint(g);
            }
        }

        public Box(NBarChartPanel owner, Color fillColor) {
			this.owner = owner;
			this.fillColor = fillColor;
        }
	}

	
	public NBarChartPanel(String title, float total, float used, 
            String units, Color fillColor) {
		super(title);
        // Total and used must be stored before the chart is built, because the chart's constructor
        // computes its percent from them.
        this.total = total;
        this.used = used;
        this.units = units;
        this.fillColor = fillColor;
		this.setLayout(new BorderLayout(0, 3));
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
		chart = new BarChart(this);
		this.add(chart, BorderLayout.NORTH);
		JPanel legend = new JPanel(new GridLayout(3, 1, 0, 5));
		JPanel firstSubPanel = new JPanel(new BorderLayout(10, 0));
		// add returns the box itself, so the box, not the temporary panel, ends up in the west
		// slot.
		firstSubPanel.add((new JPanel()).add(new Box(this, null)), BorderLayout.WEST);
		JPanel textPanel = new JPanel(new BorderLayout(50, 0));
		textPanel.add(new JLabel(widgets.getString("totalKey")), BorderLayout.WEST);
        totalAmount = new JLabel(nf.format(total) + " " + units);
        totalAmount.setHorizontalAlignment(JLabel.RIGHT);
		textPanel.add(totalAmount, BorderLayout.EAST);
		firstSubPanel.add(textPanel, BorderLayout.CENTER);
		legend.add(firstSubPanel);

		JPanel secondSubPanel = new JPanel(new BorderLayout(10, 0));
		secondSubPanel.add((new JPanel()).add(new Box(this, fillColor)), BorderLayout.WEST);
		JPanel secondTextPanel = new JPanel(new BorderLayout(50, 0));
		secondTextPanel.add(new JLabel(widgets.getString("usedKey")), BorderLayout.WEST);
        usedAmount = new JLabel(nf.format(used) + " " + units);
        usedAmount.setHorizontalAlignment(JLabel.RIGHT);
		secondTextPanel.add(usedAmount, BorderLayout.EAST);
		secondSubPanel.add(secondTextPanel, BorderLayout.CENTER);
		legend.add(secondSubPanel);
		
		JPanel thirdSubPanel = new JPanel(new BorderLayout(10, 0));
		thirdSubPanel.add((new JPanel()).add(new Box(this, Color.white)), BorderLayout.WEST);
		JPanel thirdTextPanel = new JPanel(new BorderLayout(50, 0));
		thirdTextPanel.add(new JLabel(widgets.getString("availableKey")), BorderLayout.WEST);
        // Available is total minus used, so it is negative when used exceeds total.
        availableAmount = new JLabel(nf.format(total - used) + " " + units);
        availableAmount.setHorizontalAlignment(JLabel.RIGHT);
		thirdTextPanel.add(availableAmount, BorderLayout.EAST);
		thirdSubPanel.add(thirdTextPanel, BorderLayout.CENTER);
		legend.add(thirdSubPanel);
		this.add(legend, BorderLayout.SOUTH);
	}
	

}
