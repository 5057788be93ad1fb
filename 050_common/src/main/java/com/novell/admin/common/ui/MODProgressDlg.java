/*
 * Runs a multiple-object update on a worker thread while a modal dialog shows progress. The
 * constructor counts the objects, builds the labels and progress bar, starts the worker and then
 * blocks in setVisible until finish disposes the dialog. From the worker thread, the namespace
 * calls update before each object and handleException on each failure; both hand their UI changes
 * to the Swing event thread. Once the update returns or throws, finish runs on the event thread,
 * fills the bar, warns if any object failed and closes the dialog.
 */
package com.novell.admin.common.ui;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.MODObject;
import com.novell.admin.ns.MultiObjModificationCallBack;
import com.novell.admin.ns.MultiObjModificationNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NDialog;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Applies the changes of a multiple object details page to every object of the collection,
 * showing the progress. The dialog is modal; it opens when constructed and closes when all
 * objects have been handled.
 */
public class MODProgressDlg extends NDialog implements MultiObjModificationCallBack
{
	private Shell shell;
	private MODProgressBar progressBar;
	private JLabel updatingLabel;
	private JLabel countLabel;
	private int total;
	/**
	 * Incremented only by update on the worker thread; finish reads it after the worker is done.
	 */
	private int count = 0;
	/**
	 * Cleared by any failure; finish reads it to decide whether to warn.
	 */
	private boolean allUpdated = true;
	/**
	 * The object last passed to update, so handleException can name the object that failed.
	 */
	private ObjectEntry current;

	public MODProgressDlg(Shell shell, final MultiObjModificationNamespace ns,
						  final ObjectEntryCollection oeCollection, final MODObject modObject)
	{
		super(shell.getShellFrame(), uicommon.getString("modProgressDlgTitleKey"), true);
		this.shell = shell;

		// Counts by walking the enumeration, which advances in the loop's update clause; total
		// becomes the bar's maximum.
		for (ObjectEntryEnumeration e = oeCollection.elements(); e.hasMoreElements(); e.nextElement())
			total++;

		updatingLabel = new JLabel(uicommon.getString("updatingKey"));
		// Shows 0 of total before any update.
		countLabel = new JLabel(formatCount());
		progressBar = new MODProgressBar(this);
		progressBar.setMinimum(0);
		progressBar.setMaximum(total);

		JPanel panel = new JPanel(new GridLayout(3, 1, 0, 5));
		panel.add(updatingLabel);
		panel.add(progressBar);
		panel.add(countLabel);
		getContentPane().add(panel, BorderLayout.CENTER);
		setEmptyBorder(10);
		pack();
		setLocationRelativeTo(shell.getShellFrame());

		Thread worker = new Thread()
		{
			public void run()
			{
				try
				{
					// Blocks the worker thread; callbacks to this dialog arrive from here.
					ns.updateMultipleObjects(oeCollection, modObject, MODProgressDlg.this);
				}
				finally
				{
					// In finally, so the dialog closes even when the update throws; invokeLater
					// puts finish on the event thread.
					SwingUtilities.invokeLater(new Runnable()
					{
						public void run()
						{
							finish();
						}
					});
				}
			}
		};
		worker.start();
		// Modal: blocks here until finish calls dispose, so the constructor returns only when the
		// update is over.
		setVisible(true);
	}

	private String formatCount()
	{
		return MessageFormat.format(uicommon.getString("updateCountKey"),
									new Object[] { new Integer(count), new Integer(total) });
	}

	/**
	 * Called before each object is updated; shows its name and how many are done.
	 */
	public int update(final ObjectEntry objectEntry)
	{
		current = objectEntry;
		// Takes the count before incrementing, so the label shows how many were done before this
		// object; the first call shows 0.
		final int done = count++;
		// The Swing components are changed only on the event thread; done and objectEntry are
		// final copies for the runnable.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				updatingLabel.setText(uicommon.getString("updatingKey") + objectEntry.getName());
				progressBar.setValue(done);
				countLabel.setText(MessageFormat.format(uicommon.getString("updateCountKey"),
									new Object[] { new Integer(done), new Integer(total) }));
			}
		});
		return 1;
	}

	/**
	 * Tells the user which object could not be updated and goes on with the next one.
	 */
	public int handleException(final Exception cause)
	{
		// Set before the message box, so finish warns even if showing the box fails.
		allUpdated = false;
		String name = (current != null) ? current.getName() : "";
		final String msg;
		if (cause instanceof SPIException)
			msg = MessageFormat.format(uicommon.getString("errorOccurredKey"), new Object[] { name })
				  + "\n" + cause.getLocalizedMessage();
		else if (cause instanceof SnapinVetoException)
			msg = MessageFormat.format(uicommon.getString("vetoOccurredKey"), new Object[] { name });
		else
			msg = MessageFormat.format(uicommon.getString("unknownOccurredKey"), new Object[] { name });
		try
		{
			// invokeAndWait holds the worker until the runnable has run, so the update moves on to
			// the next object only after that.
			SwingUtilities.invokeAndWait(new Runnable()
			{
				public void run()
				{
					new NMsgBox(MODProgressDlg.this, uicommon.getString("SPIMsgKey"), msg, NMsgBox.ERROR).launch();
				}
			});
		}
		catch (InterruptedException e)
		{
		}
		catch (InvocationTargetException e)
		{
		}
		return 1;
	}

	private void finish()
	{
		// count equals the number of update calls, so the bar reaches total when every object was
		// started.
		progressBar.setValue(count);
		countLabel.setText(formatCount());
		if (!allUpdated)
		{
			new NMsgBox(this, uicommon.getString("modProgressDlgTitleKey"),
						uicommon.getString("unableToUpdateAllKey"), NMsgBox.WARN).launch();
		}
		dispose();
	}
}
