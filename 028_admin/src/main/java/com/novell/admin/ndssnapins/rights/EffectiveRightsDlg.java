/*
 * A modal dialog, titled with the effective-rights label plus the rights object's DN, that shows
 * an EffectiveRightsPanel for one rights object and trustee above a right-aligned Close/Help
 * button row. The constructor stores the snap-in info, shell, property book and page snap-in
 * before calling init, which builds the panel and buttons from those fields. The dialog listens to
 * both buttons, to F1 and to the panel's rights events. Close and every rights event from the
 * panel both end in closePressed, which disposes the dialog and hands focus back to the property
 * book.
 */
package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.ui.uicommon;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.widgets.NDialog;
import com.novell.application.console.widgets.NUniformFlowLayout;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Dialog which displays the effective rights
 */
public class EffectiveRightsDlg extends NDialog implements ActionListener, RightsListener
{
	// Private variables
	private RightsObject rObj = null;
	private ObjectEntry trusteeObj = null;
	private JButton closeBtn, helpBtn;
	private EffectiveRightsPanel efrPanel = null;
	private Shell shell = null;
	private PropertyBook propertyBook = null;
	private PageSnapin pageSnapin = null;
	private InitSnapinInfo si;

	private boolean focusRequested = false;

	/**
	*
	* actionPerformed()
	*
	* @param e
	*
	*/

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();

		if (source == closeBtn)
		{
			closePressed();
		}

		// If the help button was in focus, keyboard event is not generated.
		// Therefore checking for component source is not going to work there.
		if ((source == helpBtn) || e.getActionCommand().equals("HELP"))
		{
			helpPressed();
		}

		return;
	} // end: actionPerformed()

	/**
	*
	* processRightsEvent()
	*
	* @param e
	*
	*/

	public void processRightsEvent(RightsEvent e)
	{
		// Any rights event raised by the panel closes the dialog just as the Close button does.
		closePressed();
		return;
	}

	/**
	*
	* init()
	*
	*/
	private void init()
	{

        this.setLayout(new BorderLayout());

        NUniformFlowLayout rtList = new NUniformFlowLayout();

        rtList.setAlignment(NUniformFlowLayout.RIGHT);
		
		JPanel lSouthPanel = new JPanel(rtList);

        closeBtn = new JButton();
        Loc.setText(closeBtn, rights.getString("closeKey"));

		// Returning false from isDefaultCapable keeps Swing from making Help the dialog's default
		// button.
		helpBtn = new JButton()
		{
			public boolean isDefaultCapable()
			{
				return false;
			}
		};

		Loc.setText( helpBtn, rights.getString("helpKey") );

		closeBtn.setName("Close");
		helpBtn.setName("Help");

		closeBtn.addActionListener(this);
		helpBtn.addActionListener(this);
		lSouthPanel.add(closeBtn);
		lSouthPanel.add(helpBtn);
		// WHEN_IN_FOCUSED_WINDOW lets F1 fire the "HELP" command wherever focus sits inside the
		// dialog.
		lSouthPanel.registerKeyboardAction(this, "HELP", KeyStroke.getKeyStroke(KeyEvent.VK_F1,0), JComponent.WHEN_IN_FOCUSED_WINDOW);

		// The panel receives the info, page snap-in, rights object and trustee stored by the
		// constructor, so init must run only after those fields are assigned.
		efrPanel = new EffectiveRightsPanel(si,
											pageSnapin,
											rObj,
											trusteeObj,
											false);
		efrPanel.setActive(true);

		efrPanel.setBackground(uicommon.bgColor);
		efrPanel.addRightsListener(this);

        this.add(lSouthPanel, BorderLayout.SOUTH);
        this.add(efrPanel, BorderLayout.CENTER);
	}

	/**
	*
	* closePressed()
	*
	*/
	private void closePressed()
	{
		this.dispose();
		// After dispose, focus goes back to the property book that opened the dialog.
		propertyBook.getComponent().requestFocus();
	}

	/**
	*
	* helpPressed()
	*
	*/
	private void helpPressed()
	{
		shell.launchHelp( "novellconsoleone", "effrightsdlg", this );
	}

	/**
	* Constructors
	*/
	public EffectiveRightsDlg(Component parent,
							  InitSnapinInfo si,
							  PageSnapin pageSnapin,
							  RightsObject rObj,
							  ObjectEntry trusteeObj)
	{
		super(parent,
			  rights.getString("effectiveRightsToKey") + rObj.getDN(),
			  true); // title and modality
		this.si = si;
		this.rObj = rObj;
		this.trusteeObj = trusteeObj;
		this.shell = si.getShell();
		// The snap-in context is cast to PageSnapinContext, so any other context type makes
		// construction throw ClassCastException.
		this.propertyBook = ( ( com.novell.application.console.snapin.context.PageSnapinContext ) si.getSnapinContext() ).getPropertyBook();
		this.pageSnapin = pageSnapin;

		this.focusRequested = false;
		init();

        // The size is read from the rights resources after init has added all components.
        this.setSize( rights.getSize("KEY_EFF_RIGHTS_DLG_SIZE") );
	}

} // end: class EffectiveRightsDlg
