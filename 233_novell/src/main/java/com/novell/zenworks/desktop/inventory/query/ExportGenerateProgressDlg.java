/*
 * Shows a non-modal "Query" dialog with an animated progress image beside a message from the
 * caller, centred over a parent dialog. startGen centres and shows it on the calling thread, and
 * GenerateThread does the same work from a background thread at slightly lowered priority. The
 * parent dialog must not be null. The centring uses the dialog's current size, which the
 * constructor's pack sets.
 */
package com.novell.zenworks.desktop.inventory.query;

import com.novell.zenworks.desktop.common.ui.uicommon;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ExportGenerateProgressDlg extends JDialog 
{
	private JLabel imageLabel;

	private GenerateThread thread;

	private String labelString;

	private JFrame parent;	
	
	private JDialog parentDialog;	
	
	static class GenerateThread extends Thread implements Runnable
	{
		private ExportGenerateProgressDlg dialog;

		public GenerateThread( ExportGenerateProgressDlg dlg )
		{ 
			dialog = dlg; 
			// One step below normal priority, so showing the dialog yields to the other work.
			setPriority( Thread.NORM_PRIORITY - 1 );
		}
	
		public void run()
		{
			//work out the center
			int _xPos = dialog.parentDialog.getBounds().x;
			int _yPos = dialog.parentDialog.getBounds().y;
			int _height = dialog.parentDialog.getBounds().height;
			int _width = dialog.parentDialog.getBounds().width;
			// Centring example: parent at x=100 with width 400 and dialog width 200 gives 100 +
			// 200 - 100 = 200.
			dialog.setLocation( _xPos + ( _width / 2 ) - ( dialog.getSize().width / 2 ), 
					_yPos + ( _height / 2 ) - ( dialog.getSize().height / 2 ) );
			dialog.show();
		}
	}
	
	public ExportGenerateProgressDlg( JFrame _parent, JDialog _parentDialog,
			String _labelString )
	{
		// false makes it non-modal, so show returns at once instead of blocking the caller.
		super( _parent, "Query", false );
		labelString = _labelString;
		parent = _parent;	
		parentDialog = _parentDialog;
		layoutControls();
		// Packing here gives getSize a laid-out size before startGen or GenerateThread centres the
		// dialog.
		pack();
	}

	private void layoutControls()
	{
		JPanel p = new JPanel();
		getContentPane().setLayout( new BorderLayout( 20, 10 ) );
		p.setLayout( new BorderLayout( 20, 10 ) );

		// The progress image is loaded asynchronously.
		JLabel l = new JLabel( new ImageIcon( 
				uicommon.getCachedImageAsync( "Progress.gif" ) ) );

		l.setVerticalAlignment( JLabel.TOP );
		p.add( l, BorderLayout.WEST );
		p.add( new JLabel( labelString ), BorderLayout.CENTER );
		// Blank labels on all four edges act as margins around the content panel.
		getContentPane().add( new JLabel( " " ), BorderLayout.WEST );
		getContentPane().add( new JLabel( " " ), BorderLayout.EAST );
		getContentPane().add( new JLabel( " " ), BorderLayout.NORTH );
		getContentPane().add( new JLabel( " " ), BorderLayout.SOUTH );
		getContentPane().add( p, BorderLayout.CENTER );
	}

	public void startGen()
	{
		int _xPos = parentDialog.getBounds().x;
		int _yPos = parentDialog.getBounds().y;
		int _height = parentDialog.getBounds().height;
		int _width = parentDialog.getBounds().width;
		setLocation( _xPos + ( _width / 2 ) - ( getSize().width / 2 ), 
				_yPos + ( _height / 2 ) - ( getSize().height / 2 ) );
		show();
	}
}
