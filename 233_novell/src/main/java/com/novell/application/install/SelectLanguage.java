/*
 * Shows a window of radio buttons, one per prompt, and holds the constructing thread until the
 * user confirms a choice. The constructor builds the window either directly on the event thread
 * inside a secondary loop, or on a separate thread while it waits on a lock. saveSelection marks
 * the chosen PromptItem, closes the window and releases the wait; Cancel or closing the window
 * ends the JVM with status 0.
 */
package com.novell.application.install;

import com.novell.application.install.ui.FeButton;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.EventQueue;
import java.awt.Insets;
import java.awt.SecondaryLoop;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**Dialog box that lets the user pick one of the given language prompts.
 */
public class SelectLanguage extends JFrame implements Runnable, ActionListener, WindowListener
{

    /** Displays a dialog box on the screen and blocks the calling thread
     * until a selection is saved
     */
    public SelectLanguage(Vector prompts)
	{
        super("Novell");

		myPrompts = prompts;
		// With a null list nothing is built or shown and the constructor returns at once, so no
		// PromptItem is ever marked.
		if (myPrompts == null) return;

    	// The window is built on a child thread while the calling thread waits. Only
    	// saveSelection releases it. Cancel and window close end the whole JVM instead.
    	parent = Thread.currentThread();

		// On the event dispatch thread a plain wait would block the very thread that delivers the
		// Ok click, so a secondary loop keeps events flowing; enter() returns only after
		// saveSelection calls exit().
		if (EventQueue.isDispatchThread())
		{
			loop = Toolkit.getDefaultToolkit().getSystemEventQueue().createSecondaryLoop();
			run();
			loop.enter();
			return;
		}

		child = new Thread(this);
		child.start();

		// An interrupt during the wait does not end it, since only saved ends the loop; the flag
		// is set again on this thread afterwards so callers still see it.
		boolean interrupted = false;
		synchronized (lock)
		{
			while (!saved)
			{
				try { lock.wait(); } catch (InterruptedException ex) { interrupted = true; }
			}
		}
		if (interrupted) parent.interrupt();
    }

	Driver driver = Driver.getInstance();

 	JPanel middlePanel;
 	JPanel buttonPanel;

	JRadioButton choices[];
	ButtonGroup radioButtons;

	Vector myPrompts;
	PromptItem promptItem;

	FeButton okButton;
	FeButton cancelButton;

	int size;

	Font font = driver.getFont();
    Thread child;
	Thread parent;
	SecondaryLoop loop;
	boolean saved;
	private final Object lock = new Object();

    public void run() {

    	getContentPane().setLayout(new BorderLayout (15,15));
        middlePanel = new JPanel();
        buttonPanel = new JPanel();

        addWindowListener(this);

        size = myPrompts.size();

        // The grid keeps at least six rows, so three prompts fill the top three rows and leave
        // three empty; six or more prompts get one row each.
        if (size < 6)
        {
        middlePanel.setLayout(new GridLayout(6,1));
        }
        else
        {
        middlePanel.setLayout(new GridLayout(size,1));
        }

		choices = new JRadioButton[size];

		radioButtons = new ButtonGroup();

		for (int i=0; i < size; i++)
		{
        promptItem = (PromptItem) myPrompts.elementAt(i);
		choices[i] = new JRadioButton(promptItem.prompt,false);
		middlePanel.add(choices[i]);
		radioButtons.add(choices[i]);
        }

    	getContentPane().add(middlePanel, BorderLayout.CENTER);

        okButton = new FeButton("Ok");
        okButton.addActionListener(this);

        cancelButton = new FeButton(" Cancel");
        cancelButton.addActionListener(this);

        okButton.setFont(font);
        cancelButton.setFont(font);

        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 10, 10));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);

    	getContentPane().add(buttonPanel, BorderLayout.SOUTH);

    	setSize(400, 500);
        // pack() resizes the frame to its preferred size, replacing the 400 by 500 set just
        // before.
        pack();
		setVisible(true);

    }

    /**
     * Pads the frame's insets by 10 at top and right and 7 at left, leaving the bottom unchanged.
     */
    public Insets getInsets() {
        Insets i = super.getInsets();
        return new Insets(i.top + 10, i.left + 7, i.bottom, i.right + 10);
    }

    public void setVisible(boolean visible) {
        if (visible) {
            // Centres the window: a 400 by 300 frame on a 1920 by 1080 screen is placed at 760,
            // 390.
            Dimension dScreen = Toolkit.getDefaultToolkit().getScreenSize();
            Dimension dSize = getSize();
            setLocation((dScreen.width - dSize.width) / 2, (dScreen.height - dSize.height) / 2);
        }
        super.setVisible(visible);
    }


    public void actionPerformed(ActionEvent e) {

        Object source = e.getSource();

        if (source == okButton)
        {
            saveSelection();
		}

		else if (source == cancelButton)
        {
		System.exit(0);
		}
    }


    public void saveSelection()
	{
		// The radio buttons share one ButtonGroup, so at most one item is marked; if none was
		// picked, Ok still closes the window with nothing marked.
		for(int i =0; i<size; i++)
		{
			if (choices[i].isSelected())
			{
			promptItem = (PromptItem) myPrompts.elementAt(i);
			promptItem.selected = true;
			}
		}

	setVisible(false);
	dispose();
	// saved is set and announced under the lock so a waiting constructor sees it; on the
	// event-thread path the secondary loop is exited instead.
	synchronized (lock)
	{
		saved = true;
		lock.notifyAll();
	}
	if (loop != null) loop.exit();

	return;
	}


    public void windowClosing(WindowEvent e) {
        System.exit(0);
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowActivated(WindowEvent e) {
    }

    public void windowDeactivated(WindowEvent e) {
    }

}
