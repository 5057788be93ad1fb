/*
 * Lets an operator type one command line and start it on a workstation over an agent connection
 * that this window owns. Execute, or Enter in the field, splits the line into program and
 * parameters, launches it on a worker thread and reports the result on the event thread. Closing
 * by button or by title bar releases the connection and then disposes the window.
 */
package com.novell.zenworks.desktop.remoteexecute;

import com.novell.zenworks.desktop.communication.Communication;
import com.novell.zenworks.desktop.communication.CommunicationException;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * The Remote Execute window of a workstation: the command line typed in is started on the
 * workstation through the agent connection it is given (already initialized), which it releases
 * when it closes.
 */
public class RemoteExecPanel extends JFrame implements ActionListener
{
	private String workstationDN;
	private Communication commObj;
	private JTextField commandField;
	private JLabel statusLabel;
	private JButton executeButton;
	private JButton closeButton;

	public RemoteExecPanel(String workstationDN, Communication commObj)
	{
		this.workstationDN = workstationDN;
		this.commObj = commObj;
		setTitle(Bundle.getStrValue("Key_String_Title") + "[" + workstationDN + "]");

		JPanel commandPanel = new JPanel(new BorderLayout(5, 5));
		commandPanel.add(new JLabel(Bundle.getStrValue("Key_String_DisplayCommandLabel")), BorderLayout.NORTH);
		commandField = new JTextField(40);
		commandField.addActionListener(this);
		commandPanel.add(commandField, BorderLayout.CENTER);
		statusLabel = new JLabel(" ");
		commandPanel.add(statusLabel, BorderLayout.SOUTH);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		executeButton = new JButton(Bundle.getStrValue("Key_String_Button_Execute"));
		executeButton.addActionListener(this);
		closeButton = new JButton(Bundle.getStrValue("Key_String_Button_Close"));
		closeButton.addActionListener(this);
		buttonPanel.add(executeButton);
		buttonPanel.add(closeButton);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(commandPanel, BorderLayout.CENTER);
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		((JPanel)getContentPane()).setBorder(javax.swing.BorderFactory.createEmptyBorder(10, 10, 10, 10));
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e)
			{
				close();
			}
		});
		// The frame does nothing itself on close, so the window listener's close() runs and the
		// connection is released before disposal.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		pack();
		setLocationRelativeTo(null);
	}

	/**
	 * Reached from both the Execute button and Enter in the command field, which share this
	 * listener; only the close button is told apart.
	 */
	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == closeButton)
		{
			close();
			return;
		}
		// A blank or all-space line is ignored without any message.
		final String commandLine = commandField.getText().trim();
		if (commandLine.length() == 0)
			return;
		// the program is the first word, the rest its parameters
		int space = commandLine.indexOf(' ');
		// For example, "ping -n 3 host" gives program "ping" and parameters "-n 3 host", while
		// "calc" alone gives parameters null. A program path containing spaces is cut at its first
		// space.
		final String program = space < 0 ? commandLine : commandLine.substring(0, space);
		final String parameters = space < 0 ? null : commandLine.substring(space + 1).trim();
		// Stays disabled until the launch reports back, so the button cannot start another launch
		// meanwhile.
		executeButton.setEnabled(false);
		statusLabel.setText(Bundle.getStrValue("Key_String_TryingToLauch"));
		// The remote call runs on its own thread, so the window stays responsive while it waits.
		new Thread(new Runnable() {
			public void run()
			{
				String status;
				String error = null;
				try
				{
					commObj.remoteExecuteProgram(false, program, parameters);
					status = Bundle.getStrValue("Key_String_SuccessLaunch");
				}
				catch (CommunicationException ce)
				{
					status = Bundle.getStrValue("Key_String_FailedLaunch");
					error = ce.getMessage();
				}
				final String shown = status;
				final String message = error;
				// The label, button and dialog are Swing components, so they are updated on the
				// event thread.
				SwingUtilities.invokeLater(new Runnable() {
					public void run()
					{
						statusLabel.setText(shown);
						executeButton.setEnabled(true);
						// The dialog text is the failure status followed directly by the exception
						// message, with no separator.
						if (message != null)
							JOptionPane.showMessageDialog(RemoteExecPanel.this, shown + message,
								Bundle.getStrValue("Key_String_Error"), JOptionPane.ERROR_MESSAGE);
					}
				});
			}
		}).start();
	}

	/**
	 * A connection that is not initialized is left alone. An error while releasing it is ignored,
	 * so the window still closes.
	 */
	private void close()
	{
		try
		{
			if (commObj.isInitialized())
				commObj.deinitializeCommunication();
		}
		catch (CommunicationException ce)
		{
		}
		dispose();
	}
}
