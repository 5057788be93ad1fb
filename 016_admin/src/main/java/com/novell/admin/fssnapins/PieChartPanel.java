package com.novell.admin.fssnapins;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/** This class represent a pieChart and a little box in the bottom to show
 * total and available space
 */
public class PieChartPanel extends JPanel
{
    /** The PieChart class to be drawn */
    private static class PieChart extends Component
    {
        public void paint(Graphics graphics) {
            graphics.setColor(fillColor);

            // draw the outside circle
            graphics.drawOval(0, 0, WIDTH, WIDTH);

            // fill with a color the used space in that disk
            graphics.fillArc(0, 0, WIDTH+1, WIDTH+1, -270, (int)totalUsedAngle);

            // draw the numerical percentage using black
            graphics.setColor(Color.black);
            graphics.setFont(new Font(getFont().getName(), Font.BOLD, 15));
            // percentage
            graphics.drawString(new Long(totalUsed).toString() + "%", WIDTH + 10, 15);
        }

        public Dimension getPreferredSize() {
            return new Dimension(WIDTH, WIDTH);
        }

        private int WIDTH;

        private long totalUsed;
        private Color fillColor;
        private long totalUsedAngle;

        private final PieChartPanel owner;
        
        /** Constructor for Piechart
         * @param initOwner the panel holding this chart
         * @param totalSpace total space, used with the totalUsed to calculate the percentage
         * @param totalUsed used space
         * @param initFillColor color of the used part of the pie
         */
        public PieChart(PieChartPanel initOwner, int totalSpace, int totalUsed, Color initFillColor) {
            owner = initOwner;
            WIDTH = 60;

            // set the color of the pie
            fillColor = initFillColor;

            // calculate the angle of the used part for drawing
            totalUsedAngle = (360L * totalUsed) / totalSpace;

            // calculate the numerical percentage to show in the text format
            this.totalUsed = (long)(( (float)totalUsed / (float)totalSpace )* 100);
        }
    }

    /** Constructor for the Panel.
     * @param title PieChart title
     * @param totalSpace total reported space
     * @param usedSpace used space
     * @param measureUnit string used to show the units used to create the chart
     */
    public PieChartPanel(String title, int totalSpace, int usedSpace, String measureUnit, Color fillColor){
        this.setLayout(new BorderLayout(0, 10));

        // create a titled border
        Border etchedBorder = new EtchedBorder();
        this.setBorder(new TitledBorder(etchedBorder, title));
        // instantiate the PieChart to be shown and the info Panel under the pie
        PieChart pieChart = new PieChart(this, totalSpace, usedSpace, fillColor);

        JPanel infoPanel = new JPanel(new BorderLayout(0, 2));

        JPanel totalPanel = new JPanel(new BorderLayout(20, 0));
        totalPanel.add(new JLabel("Total:"), BorderLayout.WEST);
        totalPanel.add(new JLabel(new Integer(totalSpace).toString() + " " + measureUnit),
                       BorderLayout.EAST);

        JPanel availablePanel = new JPanel(new BorderLayout(20, 0));
        availablePanel.add(new JLabel("Available:"), BorderLayout.WEST);
        // Available space is total minus used and goes negative if used exceeds total.
        availablePanel.add(new JLabel(new Integer(totalSpace - usedSpace).toString() + " " + measureUnit),
                           BorderLayout.EAST);

        infoPanel.add(totalPanel, BorderLayout.NORTH);
        infoPanel.add(availablePanel, BorderLayout.SOUTH);

        add(infoPanel, BorderLayout.SOUTH);

        add(pieChart, BorderLayout.CENTER);
    }

    /**
     * Fixed insets leave room for the titled border's caption above the content.
     */
    public Insets getInsets(){
        return new Insets(30, 15, 15, 15);
    }

    private int total, used;
}
