/*
 * Shows the setup types as a column of radio buttons and records the chosen one. setGridContents
 * builds one radio button per choice, labelled from the ColumnName0, ColumnName1 and ColumnName2
 * messages, and puts them in a single ButtonGroup. It wraps each button in a ListObject beside a
 * disk-space label. Focus on a button looks up its index by label text in choiceTable and shows
 * the matching ColumnDesc message below the grid. When the user moves on, onNext copies the index
 * of the selected button into Common.setupType.
 */
package com.novell.install.zenworks;

import com.novell.application.install.Driver;
import com.novell.application.install.PropertyPanel;
import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.DescriptionPanel;
import com.novell.application.install.ui.FeButton;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.util.Util;
import com.novell.application.install.util.XmFormLayout;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;

/**
 *  The panel for the user to select the Component Properties to install.
 */
public class SetupTypeChoicePanel extends PropertyPanel implements FocusListener, ActionListener, MouseListener, ItemListener
{
	/**
	 * This is selected, which is the number representation of this ChoicePanel.
	 */
	public int selected = 0;

	int numChoices;
	/**
	 * Index i here matches message suffix i and the Integer stored for that label in choiceTable.
	 */
	JToggleButton[] choices;
	/**
	 * Maps a button's label text to its index; if two labels had the same text, the later index
	 * would replace the earlier one.
	 */
	Hashtable choiceTable;
	ButtonGroup radioButtons;

	JLabel title;
	MultiLineLabel label; // label for the panel
	Driver driver;
	JScrollPane gridScroll;
	JPanel grid;
	FeButton selectAll, deselectAll; // buttons to select/deselect all items

	private DescriptionPanel descriptionBox; // Box that tells a little bit more about the selected check box
	private MultiLineLabel descriptionLabel;

	boolean inclusive;
	private ZipImage zipimg;
	private Image image;
	/**
	 * cute little ListObject class for use in the panel
	 *
	 * will display a checkbox and some other component in the same grid.
	 */
	static class ListObject extends JPanel
	{
		/**
		 * A radio button on the left with its disk-space text to the right.
		 */
		private SetupTypeChoicePanel owner;
		JToggleButton cb;
		JLabel ds; // disk space

		public ListObject(SetupTypeChoicePanel owner, JToggleButton item, String diskSpace)
		{
			this.owner = owner;
			this.owner = owner;
			this.setLayout(new BorderLayout(6, 6));
			cb = item;

			ds = new JLabel(diskSpace);
			ds.setFont(Driver.getInstance().getFont());

			this.add(cb, BorderLayout.CENTER);
			this.add(ds, BorderLayout.EAST);
		}

		/**
		 * Passes enabling to both children so the label greys out with its button.
		 */
		public void setEnabled(boolean b)
		{
			if(cb != null)
				{cb.setEnabled(b);}
			if(ds != null)
				{ds.setEnabled(b);}
		}

		public Insets getInsets()
		{
			// Adds 5 pixels left and right and 1 below around each row in the grid.
			return new Insets(0, 5, 1, 5);
		}

	}

	private boolean hasChangeableItem = false;
	/**
	 * Pixels scrolled per arrow click in either direction of the grid's scroll pane.
	 */
	private static final int SCROLL_INCREMENT = 28;

	public SetupTypeChoicePanel()
	{
		super("", "choice.html", "choicePanel");
	}

	public void initialize()
	{
		driver = Driver.getInstance();

		this.setTitle(Common.mf.getMessage("SetupTypeChoicePanel.Title"));
		this.setHelpFile("");

		inclusive = false;

		// label for the panel
		label = new MultiLineLabel(Common.mf.getMessage("SetupTypeChoicePanel.SelectLabel"));
		label.setFont(font);

		// for images
		zipimg = new ZipImage();
		image = zipimg.getImage("select.gif");

		//  couldn't find in the installer resources file
		if (image == null)
		{
			// Falls back to loading the image by file name when the installer resources do not
			// hold it.
			image = Toolkit.getDefaultToolkit().getImage("select.gif");
		}

		numChoices = 3;
		grid = new JPanel();
		gridScroll = new JScrollPane(grid);
		gridScroll.getVerticalScrollBar().setUnitIncrement(SCROLL_INCREMENT);
		gridScroll.getHorizontalScrollBar().setUnitIncrement(SCROLL_INCREMENT);

		// Must exist before setGridContents runs, since that method clears and then fills this
		// label.
		descriptionLabel = new MultiLineLabel();
		descriptionLabel.setFont(font);

		descriptionBox = new DescriptionPanel(Common.mf.getMessage("SetupTypeChoicePanel.ColumnDescription"),
							descriptionLabel);
		descriptionBox.setFont(font);

		setGridContents();

		String constraints = Common.mf.getMessage("SetupTypeChoicePanel.PrimaryConstraints");

		this.setLayout(new XmFormLayout(constraints));
		this.add("MessagePanel", label);
		this.add("GridWrapper", gridScroll);
		this.add("DescriptionBox", descriptionBox);
	}

	public void setGridContents()
	{
		Common.outputDebug("*SetupTypeChoicePanel:setGridContents()");
		ButtonGroup bg = new ButtonGroup();

		choices = new JRadioButton[numChoices];
		choiceTable = new Hashtable();

		// Keeps at least four grid rows, so the three choices fill the top three and leave one
		// blank row below.
		if(numChoices < 4)
			{grid.setLayout(new GridLayout(4, 1, 0, 0));}
		else
			{grid.setLayout(new GridLayout(numChoices, 1, 0, 0));}

		boolean selected, alreadySelected;
		for(int i = 0; i < numChoices; ++i)
		{
			// Both flags reset on every pass, so each button is built selected.
			selected = alreadySelected = false;
			descriptionLabel.setText("");
			if(!alreadySelected)
			{
				selected = true;
				alreadySelected = true;
			}

			String key = Common.mf.getMessage("SetupTypeChoicePanel.ColumnName" + i);

			choiceTable.put(key, new Integer(i));

			long diskSpace = 0;

			String space;

			// With diskSpace fixed at 0, this test always yields an empty string and the label
			// stays blank. A value above 10000 would instead show Util.formatMB of it followed by
			// "  MB  ".
			if(diskSpace <= 10000)
			{
				space = "";
			}
			else
			{
				space = new StringBuffer(String.valueOf(Util.formatMB(diskSpace))).append("  MB  ").toString();
			}

			choices[i] = new JRadioButton(Common.mf.getMessage("SetupTypeChoicePanel.ColumnName" + i), selected);
			// ButtonGroup clears any later button that arrives already selected, so only the first
			// choice stays selected.
			bg.add(choices[i]);
			choices[i].addFocusListener(this);
			// Key events go to keyPressed, which hands them to PropertyPanel.
			choices[i].addKeyListener(this);
			choices[i].addMouseListener(this);
			choices[i].addItemListener(this);
			choices[i].setFont(font);

			ListObject lobj = new ListObject(this, choices[i], space);

			hasChangeableItem = true;
			grid.add(lobj);

		} // end of the for loop for the ListItems
		// Shows the first choice's description to match the button that starts selected.
		setDescriptionText(0);
	}

	/**
	 * Stores the index of the selected setup type.
	 */
	public boolean onNext()
	{

		boolean retCode = true;

		Common.outputDebug("*SetupTypeChoicePanel:onNext()");
		// Takes the first selected button. If none is selected, Common.setupType keeps its earlier
		// value, and the panel still lets the user proceed.
		for(int i = 0; i < numChoices; ++i)
		{
			if(choices[i].isSelected())
			{
				Common.setupType = i;
				break;
			}
		}

		return retCode;
	}

	public void actionPerformed(ActionEvent event)
	{
		event.getSource();
	}

	public void itemStateChanged(ItemEvent event)
	{
		event.getSource();
	}

	public void keyPressed(KeyEvent event)
	{
		super.keyPressed(event);
	}

	private void setDescription(Object source)
	{
		int i;
		Integer choice;

		// The button text and the table key come from the same message, so the lookup finds the
		// index the button was built with.
		choice = (Integer)choiceTable.get(((JRadioButton)source).getText());

		i = choice.intValue();
		// Ignores any index outside the built buttons, leaving the current description shown.
		if(i >= numChoices)
			{return;}

		setDescriptionText(i);
	}

	private void setDescriptionText(int i)
	{
		int displayId;
		displayId = i;
		// A trailing newline is added after the description text.
		String s = Common.mf.getMessage("SetupTypeChoicePanel.ColumnDesc" + displayId) + "\n";
		descriptionLabel.setText(s);

	}

	private void clearDescription()
	{
		descriptionLabel.setText("");
	}

	public void focusGained(FocusEvent event)
	{
		setDescription(event.getSource());
	}

	public void focusLost(FocusEvent event)
	{}

	public void mouseEntered(MouseEvent event)
	{}

	public void mouseExited(MouseEvent event)
	{}

	public void mouseClicked(MouseEvent event)
	{}

	public void mousePressed(MouseEvent event)
	{}

	public void mouseReleased(MouseEvent event)
	{}

	private String[] parseConstraints(String constraintsString)
	{
		try
		{
			// Splits on tabs, newlines, spaces and commas together. For example, "a, b\tc" gives
			// the three tokens a, b and c, and an empty string gives an empty array.
			StringTokenizer st = new StringTokenizer(constraintsString, "\t\n ,");
			String[] constraints = new String[st.countTokens()];

			for(int i = 0; st.hasMoreTokens(); ++i)
			{
				constraints[i] = new String(st.nextToken());
			}
			return constraints;
		}

		catch(NoSuchElementException e)
		{
			e.printStackTrace();
		}
		return null;
	}

}
