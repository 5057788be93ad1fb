/*
 * Collects trace text in an AWT frame and offers Print, Hide and Close buttons. Closing through
 * the window frame or the Close button disposes the frame and clears Debug.window, while Hide only
 * makes it invisible. setVisible centres the frame the first time it is shown and afterwards keeps
 * whatever position it has on screen. Printing splits the text at newline characters, draws the
 * lines onto pages of a toolkit print job, and adds a page-number footer to each page.
 */
package com.novell.application.console.snapin;

import com.novell.application.console.shell.Resources;
import com.novell.utility.localization.Loc;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

/**
*  A debug trace window.  Note that a window always has a central
*  text area for trace data and three buttons: Print, Hide, Close.
*
*   Print--  A print dialog box will be displayed.
*   Hide--   Hides the trace window
*   Close--  Closes the trace window
*
*/
class TraceWindow extends Frame {

    /**
     * Holds all trace output. write appends to it and the print handler reads its whole contents.
     */
    private TextArea text;
    /**
     * -1 means no position has been chosen yet, and the first visible call centres the frame.
     */
    private int windowPosX = -1;
    private int windowPosY = -1;

    /**
     *  Writes text to the trace window.
     *
     *  @param  s   The string to write to the trace window
     */
    public void write(String s) {
        // Every write ends with a newline, so each call becomes one line and is picked up by the
        // print loop, which draws only newline-terminated text.
        text.append(s + "\n");
    }

    /* closing the frame disposes it and clears the debug window reference */
    protected void processEvent(AWTEvent e) {
        // WINDOW_CLOSING reaches this method only because the constructor enables window events.
        // The event is still passed to super so that registered listeners see it.
        switch (e.getID()) {
            case WindowEvent.WINDOW_CLOSING:
                dispose();
                Debug.window = null;
                break;
        }
        super.processEvent(e);
    }

    public void setVisible(boolean b) {
        Rectangle bounds;
        Dimension screenSize;

        bounds = new Rectangle();
        screenSize = Toolkit.getDefaultToolkit().getScreenSize();

        // The frame is shown or hidden before positioning. When hiding, the method returns early
        // and leaves the stored coordinates unchanged.
        super.setVisible(b);
        if (!b)
            return;

        bounds.setBounds(0, 0, screenSize.width, screenSize.height);

        if (windowPosX == -1) {
            // Centres the frame, then clamps it so the right edge stays on screen. For example, a
            // 1024-pixel-wide screen and a 600-pixel frame give (1024-600)/2 = 212.
            windowPosX = Math.max(0, bounds.x + ((bounds.width - getSize().width) / 2));
            windowPosX = Math.min(windowPosX, screenSize.width - getSize().width);
        } else {
            // On later shows, the current screen position is kept, so a window the user moved
            // stays put. getLocationOnScreen needs the frame to be showing, which the
            // super.setVisible call above ensures.
            windowPosX = getLocationOnScreen().x;
        }

        if (windowPosY == -1) {
            windowPosY = Math.max(0,
                    bounds.y + ((bounds.height - getSize().height) / 2));
            windowPosY = Math.min(windowPosY, screenSize.height - getSize().height);
        } else {
            windowPosY = getLocationOnScreen().y;
        }

        setLocation(windowPosX, windowPosY);
    }

    /**
     *  Creates a window for trace data
     *
     */
    public TraceWindow() {
        super("Trace");

        // Create and add the components
        AbstractButton printB = NConeFactory.novellJButton(new javax.swing.JButton("Print..."),
                Loc.removeHotChar(Resources.getString("WindowPrintKey")),"");

        AbstractButton hideB = NConeFactory.novellJButton(new javax.swing.JButton("Hide"),
                Loc.removeHotChar(Resources.getString("WindowHideKey")), "");
        AbstractButton closeB = NConeFactory.novellJButton(new javax.swing.JButton("Close"),
                Loc.removeHotChar(Resources.getString("WindowCloseKey")), "");
        JPanel buttonpanel = com.novell.application.console.snapin.NConeFactory.novellJPanel(new javax.swing.JPanel(),
                "", "");
        buttonpanel.setBackground(SystemColor.control);
        buttonpanel.add(printB);
        buttonpanel.add(hideB);
        buttonpanel.add(closeB);
        this.setLayout(new BorderLayout());
        // The 10x10 row and column size is only a preferred size. setSize(600, 300) below sets the
        // actual frame size.
        this.add("Center", text = new TextArea(10, 10));
        this.add("South", buttonpanel);
        this.setSize(600, 300);
        this.setFont(new Font("Dialog", Font.PLAIN, 12));
        // Enables window events so that processEvent receives WINDOW_CLOSING without an added
        // listener.
        this.enableEvents(AWTEvent.WINDOW_EVENT_MASK);

        hideB.addActionListener(                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // Only hides the frame. Its text is kept and Debug.window still refers to
                        // it, so later writes keep accumulating.
                        setVisible(false);
                    }
                }
        );

        closeB.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        dispose();
                        Debug.window = null;
                    }
                }
        );

        printB.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        // Returns null when the user cancels the print dialog.
                        PrintJob pjp = getToolkit().getPrintJob(TraceWindow.this, "Debug", null);
                        // the print dialog was cancelled
                        if (pjp == null)
                            return;
                        Dimension size = pjp.getPageDimension();

                        // The usable page height is reduced by 200 pixels before pagination to
                        // leave room for the top margin and the footer; page breaks and the footer
                        // position both use this reduced height.
                        size.height -= 200;

                        // Each getGraphics call starts a new page, and disposing that Graphics
                        // finishes the page.
                        Graphics g = pjp.getGraphics();
                        String s = text.getText(), s1 = "";
                        Font PLAIN = new Font("Dialog", Font.PLAIN, 18);
                        Font BOLD = new Font("Dialog", Font.BOLD, 18);
                        FontMetrics fm = getFontMetrics(PLAIN);
                        int descent = fm.getMaxDescent();
                        int h = fm.getHeight();

                        int posStart = 0;
                        int posEnd = 0;
                        int allocateY = 0;
                        int page = 1;
                        int fTop = 100;      // Top
                        int fLeft = 25;      // Left
                        int fRight = 5;
                        int fMiddle = 300;
                        String Header = "";
                        String Footer = "Page: ";

                        if (g != null) {
                            g.setFont(PLAIN);
                            // Each newline-terminated line advances allocateY by one line height
                            // h. A new page starts when the next line would pass the reduced
                            // height. With h = 21 and a reduced height of 600, a line at 588
                            // triggers a break because 588 + 21 > 600.
                            while ((posEnd = s.indexOf("\n", posStart)) != -1) {
                                allocateY += h;
                                if (allocateY + h > size.height) {
                                    g.setFont(BOLD);
                                    // The footer rule and page number sit below the text area,
                                    // offset by fTop and one or two line heights from the
                                    // reduced page height.
                                    g.drawLine(fLeft, size.height + h + fTop - fRight, size.width - fLeft + fMiddle, size.height + h + fTop);
                                    g.drawString(Header + Footer + page, fLeft, size.height + h + h + fTop);
                                    g.setFont(PLAIN);
                                    // Disposing ends the full page, and allocateY is reset so the
                                    // new page starts again at the top offset.
                                    g.dispose();
                                    g = pjp.getGraphics();
                                    g.setFont(PLAIN);
                                    allocateY = 0;
                                    page = page + 1;
                                }
                                s1 = s.substring(posStart, posEnd);
                                // Skips past the newline so the next search starts on the
                                // following line.
                                posStart = posEnd + 1;
                                // Tabs and carriage returns become spaces, so control characters
                                // are not passed to drawString.
                                s1 = s1.replace('\t', ' ');
                                s1 = s1.replace('\r', ' ');
                                s1 = s1.replace('\n', ' ');
                                // The baseline is allocateY - descent + fTop, so every line sits
                                // 100 pixels lower and its descenders stay above the next line.
                                g.drawString(s1, fLeft, allocateY - descent + fTop);
                            }
                            // After the loop, the last page gets its footer even when it is only
                            // partly filled. Disposing the Graphics before end sends that page
                            // with the job.
                            g.setFont(BOLD);
                            g.drawLine(fLeft, size.height + h + fTop - fRight, size.width - fLeft + fMiddle, size.height + h + fTop);
                            g.drawString(Header + Footer + page, fLeft, size.height + h + h + fTop);
                            g.dispose();
                            pjp.end();
                        }
                    }
                }
        );
    }
}
