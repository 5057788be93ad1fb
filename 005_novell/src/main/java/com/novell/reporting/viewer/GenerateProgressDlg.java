/*
 * Shows a modal progress message while a report loads on a background thread, and lets the user
 * cancel the load. startGen starts a GenerateThread that calls setLoadReport on the engine, then
 * blocks in show() until that thread schedules dispose on the Swing event thread. The cancel
 * button and the window close box both go through doCancel. After confirmation, doCancel calls
 * stopReport and sets the flag that makes startGen return false.
 */
package com.novell.reporting.viewer;

import com.novell.application.console.shell.Utilities;
import com.novell.application.console.testing.C1Hooks;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.reporting.common.ImageHelper;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import jet.bean.JREngine;

/** 
 * Modal progress dialog shown while a report is generated.
 */
public class GenerateProgressDlg extends JDialog
    implements ActionListener 
{
    private NWrapLabel msgLabel;
    private GenerateThread thread;
    private JButton cancelButton;
    /**
     * Set only by a confirmed cancel, and read by startGen once show returns.
     */
    private boolean didStopReport = false;
    private JREngine bean;
    /**
     * Kept so doCancel can remove it. After removal, closing the window does nothing because the
     * default close operation is DO_NOTHING_ON_CLOSE.
     */
    private WindowListener winListen;

    private void layoutControls()
    {
        Container comp = new JPanel();
        getContentPane().setLayout(new BorderLayout(20,10));
        comp.setLayout(new BorderLayout(20,10));

        JLabel label = new JLabel(new ImageIcon(ImageHelper.getCachedImageAsync("Progress.gif")));
        label.setVerticalAlignment(SwingConstants.TOP);

        comp.add(label, BorderLayout.WEST);

        msgLabel = new com.novell.application.console.widgets.NWrapLabel(
                                    Viewer.getString("genProgressDlgMsgKey"));
        comp.add(msgLabel, BorderLayout.CENTER);

        Container bottom = new JPanel(new FlowLayout(FlowLayout.CENTER));
        cancelButton = new JButton();
        Loc.setText(cancelButton, Viewer.getString("cancelKey"));
        cancelButton.addActionListener(this);

        // padding around the content
        getContentPane().add(new JLabel(" "), BorderLayout.WEST);
        getContentPane().add(new JLabel(" "), BorderLayout.EAST);
        getContentPane().add(new JLabel(" "), BorderLayout.NORTH);

        bottom.add(cancelButton);
        getContentPane().add(bottom, BorderLayout.SOUTH);
        getContentPane().add(comp, BorderLayout.CENTER);
    }

    //Event handling
    public void actionPerformed(ActionEvent e) 
    {
        if (e.getSource() == cancelButton)
            doCancel();
    }

    final void doCancel()
    {
        int state = new NMsgBox( 
                GenerateProgressDlg.this,
                Viewer.getString("genProgressDlgCancelCaption"),
                Viewer.getString("genProgressDlgConfirmCancel"),
                 0).launch();
        // Only button code 8 from the confirmation box goes ahead. Any other answer lets
        // generation continue untouched.
        if (state == 8)
        {
            msgLabel.setText(Viewer.getString("genProgressDlgCancelMsg"));
            cancelButton.setEnabled(false);

            removeWindowListener(winListen);

            // Repacks so the dialog fits the new cancel message.
            pack();
            // The dialog stays open here. It closes when the generating thread returns and its
            // finally block disposes it.
            bean.stopReport();
            didStopReport = true;
        }
    }

    // blocking call; returns false if the report was stopped, else true
    public boolean startGen()
    {
        // A new thread is created on each call, so each startGen runs exactly one load.
        thread = new GenerateThread(this);

        thread.start();
        
        // Blocking call
        show();
        
        if (didStopReport == true)
             return(false);
        else
            return(true);
    }

    public GenerateProgressDlg(Component parent, JREngine eng)
    {
        super(Utilities.getParentFrame(parent),
                        Viewer.getString("genProgressDlgCaptionKey"),
                        true);

        bean = eng;

        layoutControls();
        pack();

        Utilities.centerComponentOnComponent(parent, this);

        // closing the window asks to cancel instead of closing directly
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

        winListen = new WindowAdapter()
            {
                public void windowClosing(WindowEvent we)
                {
                    doCancel();
                }
            };

        addWindowListener(winListen);
	    setName("GenerateProgressDialog");
        C1Hooks.registerWindow(this);
        cancelButton.setName("Cancel");
    }

    /**
     * Loads the report in the background and closes the dialog when done.
     */
    static class GenerateThread extends Thread
        implements Runnable
    {
        final GenerateProgressDlg dialog;
        
        /**
         * The finally block disposes the dialog whether setLoadReport returns or throws, so the
         * modal show() in startGen returns in both cases.
         */
        public void run()
        {
            try
            {
                // Blocking call
                dialog.bean.setLoadReport("yes");
            }
            finally
            {
                // Release modal dialog
                SwingUtilities.invokeLater(new Runnable()
                    {
                        // dispose is queued with invokeLater so that it runs on the Swing event
                        // thread, where Swing components are meant to be changed.
                        public void run()
                        {
                            // kill modal blocking call
                            dialog.dispose();
                        }
                    });
            }
        }
            
        public GenerateThread(GenerateProgressDlg d) 
        {
            dialog = d;
            // Runs one step below normal priority, and as a daemon so it does not keep the JVM
            // alive on exit.
            setPriority(NORM_PRIORITY-1);
            setDaemon(true);
        }
    }
}
