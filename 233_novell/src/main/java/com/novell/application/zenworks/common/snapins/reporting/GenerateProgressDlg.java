package com.novell.application.zenworks.common.snapins.reporting;

import com.novell.application.console.widgets.NDialog;
import com.novell.application.zenworks.common.snapins.reporting.images.ImageLoader;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

import jet.bean.JREngine;

/**	 GenerateProgressDlg
 *	This dialog is a progress indicator that can be opened while waiting for
 *	a long time to generate the report.
 */
public class GenerateProgressDlg extends NDialog
{
	private JLabel				imageLabel;
	private GenerateThread		thread;
	private JREngine			bean;
	
    private static ResourceBundle g_res = ResourceBundle.getBundle("com.novell.application.zenworks.common.snapins.reporting.Res");

	static class GenerateThread extends Thread implements Runnable
	{
		private GenerateProgressDlg dialog;
	    
	    public GenerateThread( GenerateProgressDlg dialog )
	    {
	        this.dialog = dialog;
	        this.dialog = dialog;
	        setPriority(Thread.NORM_PRIORITY - 1);
	        setDaemon(true);	// used to exit app with thread running
	    }
	    
	    
	    public void run() 
	    {
			try
			{
				dialog.bean.setLoadReport("yes");	// do loading of the report when the dialog close
			}
			finally
			{
				SwingUtilities.invokeLater(new Runnable()
				{
					public void run()
					{
						dialog.dispose();		// This will kill the modal dialog, once show has opened it
					}
				});
			}
	    }
	}
	
	
	public GenerateProgressDlg( Component parent, JREngine beanIn )
	{
        super(parent, g_res.getString( "KEY_GEN_PROGRESS_DLG_CAPTION" ), true);
        
        bean = beanIn;
        layoutControls();
        
        pack();
        
        setName("GenerateProgressDialog");
    }
	
	
	private void layoutControls()
	{
		JPanel	centerPanel 	= new JPanel();

		getContentPane().setLayout(new BorderLayout(20, 10));
		centerPanel.setLayout(new BorderLayout(20, 10));
		// add to center panel
			{
				JLabel	imageLabel				= new JLabel(new ImageIcon(ImageLoader.getImage("Progress.gif")));
				imageLabel.setVerticalAlignment(SwingConstants.TOP);
				centerPanel.add(imageLabel, BorderLayout.WEST);
				JLabel	progressMessageLabel	= new JLabel( g_res.getString( "KEY_GEN_PROGRESS_DLG_MSG" ) );
				centerPanel.add(progressMessageLabel, BorderLayout.CENTER);
			}
		
		// pad the content pane on all sides
		getContentPane().add(new JLabel(" "), BorderLayout.WEST);
		getContentPane().add(new JLabel(" "), BorderLayout.EAST);
		getContentPane().add(new JLabel(" "), BorderLayout.NORTH);
		getContentPane().add(new JLabel(" "), BorderLayout.SOUTH);
		getContentPane().add(centerPanel, BorderLayout.CENTER);
	}

	public void startGen()
	{
		thread = new GenerateThread(this);

		thread.start();

		show();
	}
	
}
