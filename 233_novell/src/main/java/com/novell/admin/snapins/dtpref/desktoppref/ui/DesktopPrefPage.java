/*
 * Shows a grid of icon buttons for a desktop-preferences policy, where each button opens a sheet
 * for one group of settings: access, console, display, keyboard, mouse or sounds. The
 * three-argument constructor reads the viewed object's type and sets b95Snapin, which
 * layoutControls then uses to leave out the console button. readData attaches one shared SymAction
 * that routes each click by its source button to a handler. Every handler builds its sheet with
 * this page and flags the property book as modified for this snapin only when the sheet's launch
 * returns true.
 */
package com.novell.admin.snapins.dtpref.desktoppref.ui;

import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.snapins.dtpref.common.PolicyPage;
import com.novell.admin.snapins.dtpref.desktoppref.DesktopPrefPolicyPageSnapin;
import com.novell.admin.snapins.dtpref.dtpref;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.utility.localization.Loc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * This is the page for the User Policy Desktop Preferences
 * snapin.
 */
public class DesktopPrefPage extends PolicyPage
{

	JPanel JPanel1 = new JPanel();
	JButton accessJButton = new JButton();
	JButton consoleJButton = new JButton();
	JButton keyboardJButton = new JButton();
	JButton displayJButton = new JButton();
	JButton mouseJButton = new JButton();
	JButton soundJButton = new JButton();

	ImageIcon accessImageIcon = new ImageIcon();
	ImageIcon consoleImageIcon = new ImageIcon();
	ImageIcon keyboardImageIcon = new ImageIcon();
	ImageIcon displayImageIcon = new ImageIcon();
	ImageIcon mouseImageIcon = new ImageIcon();
	ImageIcon soundImageIcon = new ImageIcon();

	/**
	 * True only when the object's type name equals "95 Desktop Preferences"; layoutControls reads
	 * it, so it must be set before layout runs or the console button would always be added.
	 */
	private boolean					b95Snapin;

  /**
   * Default constructor; passes null for all three objects and
   * lays out the controls.
   */
  public DesktopPrefPage()
  {
    this(null, null, null);
		layoutControls();
  }

  /**
   * This constructor is the main constructor and takes all the
   * objects necessary to display information.
   *
   * @param snapinInfo	The console specific snapin info object.
   * @param snapin	The snapin passed in to us is the only
   *			way we can tell which snapin called us.
   * @param nsObj	The context being viewed by this form.
   */
  public DesktopPrefPage(InitSnapinInfo snapinInfo,
												DesktopPrefPolicyPageSnapin snapin,
												NSObject nsObj)
  {
    super(snapinInfo, snapin, nsObj);

		// The match is exact and case-sensitive; any other type name, including variants in
		// spacing or case, yields false.
		String type = nsObj.getObjectEntry().getObjectType().getName();
		if ( type.equals("95 Desktop Preferences") )
			b95Snapin = true;
		else
			b95Snapin = false;
  }

	void accessJButton_actionPerformed(ActionEvent event)
	{
		try
		{
			AccessSheet accessSheet = new AccessSheet(this);
			// The sheet's launch result alone decides whether the page becomes modified; a false
			// return records nothing, and any exception thrown while building or launching the
			// sheet is caught here, leaving the modified state as it was.
			if (accessSheet.launch())
				getPropertyBook().setModified(true, getSnapin());
		}
		catch (Exception ex)
		{
		}
	}

	void consoleJButton_actionPerformed(ActionEvent event)
	{
		try
		{
			ConsoleSheet consoleSheet = new ConsoleSheet(this);
			if (consoleSheet.launch())
				getPropertyBook().setModified(true, getSnapin());
		}
		catch (Exception ex)
		{
		}
	}

	void displayJButton_actionPerformed(ActionEvent event)
	{
		try
		{
			DisplaySheet displaySheet = new DisplaySheet(this);
			if (displaySheet.launch())
				getPropertyBook().setModified(true, getSnapin());
		}
		catch (Exception ex)
		{
		}
	}

	void keyboardJButton_actionPerformed(ActionEvent event)
	{
		try
		{
			KeyboardSheet keyboardSheet = new KeyboardSheet(this);
			if (keyboardSheet.launch())
				getPropertyBook().setModified(true, getSnapin());
		}
		catch (Exception ex)
		{
		}
	}

  /**
   * This method is responsible for laying out the page.
   */
  public void layoutControls()
  {
		this.setLayout(new BorderLayout(5, 3));

		this.setSize(488, 309);
		// With two rows fixed, GridLayout derives the column count from the component count: six
		// buttons plus two fillers give 8 cells, so 4 columns; the 95 variant has 7 components,
		// and (7+1)/2 still gives 4 columns.
		JPanel1.setLayout(new GridLayout(2, 4, 5, 3));
		// The large bottom and right insets shrink the grid's usable area to roughly 238 by 109 of
		// the 488 by 309 page, keeping the buttons compact in the top-left corner.
		JPanel1.setBorder(new EmptyBorder(0, 0, 200, 250));
		this.add("Center", JPanel1);

		accessJButton.setHorizontalTextPosition(SwingConstants.CENTER);
		accessJButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		Loc.setText(accessJButton, dtpref.getString( "ACCESS" ));
		// Dispatch in SymAction compares event sources, not action commands, so the shown code
		// never reads this string.
		accessJButton.setActionCommand("Access");
		JPanel1.add(accessJButton);

		consoleJButton.setHorizontalTextPosition(SwingConstants.CENTER);
		consoleJButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		Loc.setText(consoleJButton, dtpref.getString( "CONSOLE" ));
		consoleJButton.setActionCommand("Console");
		// The console button still gets its text and icon below, but in the 95 variant it never
		// enters the panel and so cannot be clicked.
		if ( !b95Snapin )
			JPanel1.add(consoleJButton);

		displayJButton.setHorizontalTextPosition(SwingConstants.CENTER);
		displayJButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		Loc.setText(displayJButton, dtpref.getString( "DISPLAY" ));
		JPanel1.add(displayJButton);

		keyboardJButton.setHorizontalTextPosition(SwingConstants.CENTER);
		keyboardJButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		Loc.setText(keyboardJButton, dtpref.getString( "KEYBOARD" ));
		JPanel1.add(keyboardJButton);

		mouseJButton.setHorizontalTextPosition(SwingConstants.CENTER);
		mouseJButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		Loc.setText(mouseJButton, dtpref.getString( "MOUSE" ));
		JPanel1.add(mouseJButton);

		soundJButton.setHorizontalTextPosition(SwingConstants.CENTER);
		soundJButton.setVerticalTextPosition(SwingConstants.BOTTOM);
		Loc.setText(soundJButton, dtpref.getString( "SOUNDS" ));
		JPanel1.add(soundJButton);
		// These two fillers occupy the last cells so the buttons keep a 2 by 4 arrangement instead
		// of spreading out.
		JPanel1.add(Box.createRigidArea(new Dimension(5, 0)));
		JPanel1.add(Box.createRigidArea(new Dimension(5, 0)));


		// Icons are assigned after the buttons are already in the panel; setIcon updates each
		// button in place.
		accessImageIcon = new ImageIcon( uicommon.getImage("Access.gif") );
		consoleImageIcon = new ImageIcon( uicommon.getImage("Console.gif") );
		keyboardImageIcon = new ImageIcon( uicommon.getImage("Keyboard.gif") );
		displayImageIcon = new ImageIcon( uicommon.getImage("Display.gif") );
		mouseImageIcon = new ImageIcon( uicommon.getImage("Mouse.gif") );
		soundImageIcon = new ImageIcon( uicommon.getImage("Sound.gif") );

		accessJButton.setIcon(accessImageIcon);
		consoleJButton.setIcon(consoleImageIcon);
		keyboardJButton.setIcon(keyboardImageIcon);
		displayJButton.setIcon(displayImageIcon);
		mouseJButton.setIcon(mouseImageIcon);
		soundJButton.setIcon(soundImageIcon);
  }

	void mouseJButton_actionPerformed(ActionEvent event)
	{
		try
		{
			MouseSheet mouseSheet = new MouseSheet(this);
			if (mouseSheet.launch())
				getPropertyBook().setModified(true, getSnapin());
		}
		catch (Exception ex)
		{
		}
	}

  /**
   * Called when the page data is read; registers the button listeners.
   */
  protected void readData()
  {
		getSnapin();

		// Buttons have no listeners until this runs, so clicks during layout-only use do nothing.
		registerListeners();
  }

  public void registerListeners()
  {
			// A single listener instance serves all six buttons and tells them apart by source.
			SymAction lSymAction = new SymAction();
			accessJButton.addActionListener(lSymAction);
			consoleJButton.addActionListener(lSymAction);
			keyboardJButton.addActionListener(lSymAction);
			displayJButton.addActionListener(lSymAction);
			mouseJButton.addActionListener(lSymAction);
			soundJButton.addActionListener(lSymAction);
  }

	void soundJButton_actionPerformed(ActionEvent event)
	{
		try
		{
			SoundSheet soundSheet = new SoundSheet(this);
			if (soundSheet.launch())
				getPropertyBook().setModified(true, getSnapin());
		}
		catch (Exception ex)
		{
		}
	}

	/**
	 * Routes a click to the matching per-button handler by reference identity with the button
	 * fields; an event from any other source falls through every branch and is ignored.
	 */
	class SymAction implements java.awt.event.ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			Object object = event.getSource();
			if (object == accessJButton )
				accessJButton_actionPerformed(event);
			else if (object == consoleJButton)
				consoleJButton_actionPerformed(event);
			else if (object == keyboardJButton)
				keyboardJButton_actionPerformed(event);
			else if (object == displayJButton)
				displayJButton_actionPerformed(event);
			else if (object == mouseJButton)
				mouseJButton_actionPerformed(event);
			else if (object == soundJButton)
				soundJButton_actionPerformed(event);
		}
	}

}
