package com.novell.admin.ndssnapins.classes.partition;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.OperationStatus;
import com.novell.admin.ns.PartitionOperationCallBack;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NWrapLabel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Modal dialog shown while a partition or replica operation runs. A worker thread waits on the
 * operation status; launch returns NULL_BUTTON (0) when the operation has finished.
 * Type 0 offers Cancel, which aborts the operation; type 1 only lets the user close the dialog.
 */
class ProgressDlg extends NDialog implements ActionListener, PartitionOperationCallBack
{
	Shell shell;
	/**
	 * Set by the worker thread when waiting on the operation throws; it is left null when the wait
	 * ends normally.
	 */
	SPIException exp;

	private OperationStatus status;
	private int type;
	/**
	 * Starts at 1 (keep waiting) and changes only when the user presses Close (2) or Cancel (0).
	 */
	private int toDo = 1;

	private JButton closeButton;
	private JButton cancelButton;

	static class UpdateThread extends Thread
	{
		final ProgressDlg progressDlg;

		UpdateThread( ProgressDlg _dialog )
		{
			super();
			progressDlg = _dialog;
			// Runs just below normal priority, and as a daemon so a wait still running does not
			// keep the JVM alive.
			this.setPriority(Thread.NORM_PRIORITY - 1);
			this.setDaemon( true );
		}

		public void run()
		{
			try
			{
				progressDlg.status.waitForOperation( 1000, progressDlg );
				if ( progressDlg.toDo == 1 )
				{
					progressDlg.setPressedButton( NULL_BUTTON );
				}
			}
			catch ( SPIException e )
			{
				// A failed wait is reported as CANCEL_BUTTON, and the exception is handed to
				// ShowExceptionRunnable on the event thread.
				progressDlg.exp = e;
				progressDlg.setPressedButton( CANCEL_BUTTON );
				SwingUtilities.invokeLater( new ShowExceptionRunnable( this ) );
			}
			// Runs on both the normal and the failed path, and goes through the event thread
			// because Swing components must be disposed there.
			SwingUtilities.invokeLater( new Runnable() {
				public void run()
				{
					progressDlg.dispose();
				}
			} );
		}
	}

	public ProgressDlg( Shell _shell, String title, int _type, OperationStatus _status )
	{
		super( _shell.getShellFrame(), title, true );
		shell = _shell;
		type = _type;
		status = _status;

		setLayout( new BorderLayout(20,5) );

		Image image = uicommon.getCachedImageAsync( "Progress.gif" );
		JLabel progressLabel = new JLabel( new ImageIcon(image) );
		progressLabel.setVerticalAlignment( JLabel.TOP );
		add( progressLabel, BorderLayout.WEST );

		// Type 0 gets the "effect" text together with a Cancel button; any other type gets the
		// other text and only Close.
		NWrapLabel text = new NWrapLabel( partition.getString( type == 0 ? "ndsProcessingEffectKey" : "ndsProcessingNoEffectKey" ) );
		add( text, BorderLayout.CENTER );

		JPanel buttonPanel = new JPanel( new FlowLayout( FlowLayout.CENTER ) );
		closeButton = new JButton( partition.getString( "closeKey" ) );
		closeButton.addActionListener( this );
		buttonPanel.add( closeButton );
		if ( type == 0 )
		{
			cancelButton = new JButton( partition.getString( "cancelKey" ) );
			cancelButton.addActionListener( this );
			buttonPanel.add( cancelButton );
		}
		add( buttonPanel, BorderLayout.SOUTH );
		pack();
	}

	/**
	 * Waits for the operation while the dialog is shown; the dialog is disposed when it ends.
	 */
	public int launch()
	{
		// The worker is started before the dialog is shown, so it may finish and record
		// NULL_BUTTON at any point while the dialog is up.
		new UpdateThread( this ).start();
		return super.launch();
	}

	/**
	 * Asked by the operation status between waits: 0 aborts, 2 stops waiting, 1 waits on.
	 */
	public int toDo()
	{
		return toDo;
	}

	public void actionPerformed( ActionEvent ae )
	{
		Object srcID = ae.getSource();
		if ( srcID == closeButton )
		{
			// 2 makes the wait stop without aborting, so the operation goes on after the dialog
			// closes.
			toDo = 2;
			setPressedButton( CLOSE_BUTTON );
			dispose();
		}
		else if ( srcID == cancelButton )
		{
			// 0 asks the operation status to abort; cancelButton is null for type 1, so this
			// branch can only be reached in type 0.
			toDo = 0;
			setPressedButton( CANCEL_BUTTON );
			dispose();
		}
		else
		{
			super.actionPerformed( ae );
		}
	}
}
