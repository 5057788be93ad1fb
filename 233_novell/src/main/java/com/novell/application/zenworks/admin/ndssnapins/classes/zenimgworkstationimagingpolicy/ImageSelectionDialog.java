/*
 * Modal Swing dialog that edits one image selection rule: a workstation image object name plus up
 * to six comparison rows joined by And / Or connectors. layoutControls builds the grid, then
 * loadControls fills the rows from the ImageSelectionExpression it was given, mapping stored
 * variable, operator and connector codes to combo indexes. saveData does the reverse mapping,
 * writing the first row with setExpression and each later row with appendExpression until a
 * connector reads End. Item events, key releases and browse results all go through enableControls,
 * which disables the rows after the first End, rebuilds a scratch expression to show as a preview
 * and decides whether OK is allowed. OK stores a newly built expression and the image name for
 * getExpression and getImage, while Cancel sets both to null.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimagingpolicy;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextArea;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.UIManager;

/**
 * Dialog for editing an image selection rule: the image to use and up to
 * six criteria joined by And / Or.
 */
public final class ImageSelectionDialog extends JDialog implements ActionListener, ItemListener, FocusListener, KeyListener
{

	/**
	 * Connector labels; adding them to each endCB in the order End, And, Or fixes indexes 0, 1 and
	 * 2, which saveData turns into codes 100 and 101 by adding 99. enableControls and
	 * enableOKButton detect End by comparing the selected item with S_END.
	 */
	public static final String S_AND
	= ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_AND");
	public static final String S_OR
	= ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_OR");
	public static final String S_END
	= ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_END");

	/**
	 * String operator labels; loadStrOpStrings adds them in this order, so combo index 0 to 3 is
	 * also the stored string operator code.
	 */
	public static final String S_STR_CONTAINS
	= ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_CONTAINS");
	public static final String S_STR_NOT_CONTAINS
	= ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NOT_CONTAINS");
	public static final String S_STR_STARTS_WITH
	= ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_STARTS_WITH");
	public static final String S_STR_EQUAL_TO
	= ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_EQUAL");

	/**
	 * Numeric operator labels; loadNumOpStrings adds them in this order, so combo index plus 50
	 * gives the stored code, e.g. index 3 (greater or equal) is 53.
	 */
	public static final String S_NUM_EQUAL
	= ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_EQ");
	public static final String S_NUM_NOT_EQUAL
	= ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_NE");
	public static final String S_NUM_GREATER_THAN
	= ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_GT");
	public static final String S_NUM_GREATER_THAN_EQ
	= ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_GE");
	public static final String S_NUM_LESS_THAN
	= ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_LT");
	public static final String S_NUM_LESS_THAN_EQ
	= ZENImgWorkstationImagingPolicy.getString("RES_OPERATOR_NUM_LE");

	/**
	 * Equals the seven string variables added first to each leftCB; indexes below it map to codes
	 * from 10000, and the rest (disk size at 7, RAM at 8) map to 20000 and 20001.
	 */
	static final int STRING_VARIABLES_COUNT	= 7;	// these string variables
	// are at the start of list
	static final int RULE_COUNT	= 6;

	private ObjectEntry oe;
	private NDSNamespace ns;
	private JLabel imageLabel;
	private JTextField imageTF;
	private JLabel criteriaLabel;
	private JComboBox leftCB[];	// variable to compare
	private JComboBox operatorCB[];	// operation
	private NSizedTextField rightTF[];	// value to compare to
	/**
	 * Only the first RULE_COUNT - 1 entries are created because the last row gets a filler panel,
	 * so endCB[RULE_COUNT - 1] stays null and every loop that reads endCB stops one row early.
	 */
	private JComboBox endCB[];	// End, And or Or
	private JButton browseButton;
	private JButton okButton;
	private JButton cancelButton;
	private JButton helpButton;
	private NTextArea expressionTF;
	/**
	 * Holds the rule passed in, then the rule built on OK, or null after Cancel; getExpression
	 * returns whichever is current once the modal dialog has closed.
	 */
	private ImageSelectionExpression imageSelectionExpression;
	/**
	 * Unrooted image object name; saveData overwrites it from imageTF on every preview refresh as
	 * well as on OK, and Cancel sets it to null.
	 */
	private String image;
	/**
	 * Per row, true while operatorCB holds numeric operators, so itemStateChanged swaps lists only
	 * when the variable kind changes. The constructor sets every entry true, but layoutControls
	 * resets each to false when it loads string operators into the row.
	 */
	private boolean numOpsLoaded[];
	private Frame dlgOwner;
	private Shell shell;
	/**
	 * Stays false until loadControls has applied the saved rule, so item events fired while
	 * selections are being set do not run enableControls early.
	 */
	private boolean bInitDone;

	public ImageSelectionDialog(
		 Frame owner,
		 Shell shell,
		 String title,
		 ImageSelectionExpression exp,
		 String imageToUse,
		 ObjectEntry oeIn,
		 NDSNamespace nsIn)
	{
		super(owner, title, true); //modal
		oe = oeIn;
		ns = nsIn;
		dlgOwner = owner;
		imageSelectionExpression = exp;
		image = imageToUse;
		this.shell = shell;

		numOpsLoaded = new boolean[RULE_COUNT];

		for (int i = 0; i < RULE_COUNT; i++)
		{
			numOpsLoaded[i] = true;
		}

		bInitDone = false;

		layoutControls();
	}

	/**
	 * Builds a four-column grid: image label, read-only field and browse button in grid rows 0 to
	 * 2, one rule per grid row 3 to 8 (variable, operator, value, connector), then preview and
	 * buttons in rows 9 to 12. Listeners are added only after every row has its string operators,
	 * so filling the combos fires no events. pack and loadControls run before bInitDone is set,
	 * and the final enableControls draws the first preview and OK state.
	 */
	protected void layoutControls()
	{
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.insets = new Insets(4, 4, 4, 4);

		getContentPane().setLayout(gridbag);

		imageLabel = new JLabel(ZENImgWorkstationImagingPolicy.getString("RES_USE_THIS_IMAGE"));
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 4;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(imageLabel, constraints);
		getContentPane().add(imageLabel);

		imageTF = new JTextField();
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 3;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(imageTF, constraints);
		imageTF.setText(image);
		// The name can change only through the browse button, which writes the unrooted name of
		// the chosen object.
		imageTF.setEditable(false);
		getContentPane().add(imageTF);

		browseButton = new JButton(uicommon.getImageIcon("context.gif"))
		{
			public Dimension getPreferredSize(){ return new Dimension(20, 20); }
			public Dimension getMinimumSize() { return getPreferredSize(); }
		};
		constraints.gridx = 3;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		constraints.gridheight = 1;
		constraints.weightx = 25;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.NONE;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(browseButton, constraints);
		getContentPane().add(browseButton);
		browseButton.addActionListener(this);

		criteriaLabel = new JLabel(ZENImgWorkstationImagingPolicy.getString("RES_CRITERIA_MET"));
		constraints.gridx = 0;
		constraints.gridy = 2;
		constraints.gridwidth = 4;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(criteriaLabel, constraints);
		getContentPane().add(criteriaLabel);

		// Make room for the lines
		leftCB = new JComboBox[RULE_COUNT];
		operatorCB = new JComboBox[RULE_COUNT];
		rightTF = new NSizedTextField[RULE_COUNT];
		endCB = new JComboBox[RULE_COUNT];

		for (int row = 0; row < RULE_COUNT; row++)
		{
			leftCB[row] = new JComboBox<String>();
			constraints.gridx = 0;
			constraints.gridy = row + 3;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 25;
			constraints.weighty = 5;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
			gridbag.setConstraints(leftCB[row], constraints);
			getContentPane().add(leftCB[row]);

			// there is a 1-to-1 correspondence between the string
			// variables and the indexes here. But the number
			// variables do not have a 1-to-1.

			leftCB[row].addItem(ImageSelectionExpression.S_SA_CHIPSET);
			leftCB[row].addItem(ImageSelectionExpression.S_SA_VIDEO);
			leftCB[row].addItem(ImageSelectionExpression.S_SA_NETWORK);
			leftCB[row].addItem(ImageSelectionExpression.S_SA_SOUNDCARD);
			leftCB[row].addItem(ImageSelectionExpression.S_SA_DISK_CONTROLLER);
			leftCB[row].addItem(ImageSelectionExpression.S_SA_MAC_ADDRESS);
			leftCB[row].addItem(ImageSelectionExpression.S_SA_IP_ADDRESS);
			// Numeric variables come last, at indexes 7 and 8, after the STRING_VARIABLES_COUNT
			// string ones.
			leftCB[row].addItem(ImageSelectionExpression.S_NA_DISK_SIZE);
			leftCB[row].addItem(ImageSelectionExpression.S_NA_RAM);

			operatorCB[row] = new JComboBox<String>();
			constraints.gridx = 1;
			constraints.gridy = row + 3;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 25;
			constraints.weighty = 5;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
			gridbag.setConstraints(operatorCB[row], constraints);
			getContentPane().add(operatorCB[row]);

			rightTF[row] = new NSizedTextField(32, 512);
			constraints.gridx = 2;
			constraints.gridy = row + 3;
			constraints.gridwidth = 1;
			constraints.gridheight = 1;
			constraints.weightx = 75;
			constraints.weighty = 5;
			constraints.fill = GridBagConstraints.HORIZONTAL;
			constraints.anchor = GridBagConstraints.WEST;
			gridbag.setConstraints(rightTF[row], constraints);
			getContentPane().add(rightTF[row]);

			// The last row has no following rule to join, so it gets no connector combo.
			if (row < (RULE_COUNT - 1))
			{
				endCB[row] = new JComboBox<String>();
				constraints.gridx = 3;
				constraints.gridy = row + 3;
				constraints.gridwidth = 1;
				constraints.gridheight = 1;
				constraints.weightx = 25;
				constraints.weighty = 5;
				constraints.fill = GridBagConstraints.HORIZONTAL;
				constraints.anchor = GridBagConstraints.WEST;
				gridbag.setConstraints(endCB[row], constraints);
				getContentPane().add(endCB[row]);
				endCB[row].addItem(S_END);
				endCB[row].addItem(S_AND);
				endCB[row].addItem(S_OR);
			}
			else
			{
				// insert a dummy so it looks OK
				JPanel fillerPanel = new JPanel();
				constraints.gridx = 3;
				constraints.gridy = row + 3;
				constraints.gridwidth = 1;
				constraints.gridheight = 1;
				constraints.weightx = 25;
				constraints.weighty = 5;
				constraints.fill = GridBagConstraints.HORIZONTAL;
				constraints.anchor = GridBagConstraints.WEST;
				gridbag.setConstraints(fillerPanel, constraints);
				getContentPane().add(fillerPanel);
			}
		}

		JPanel blankLine = new JPanel();
		constraints.gridx = 0;
		// Rows 9 to 12 are fixed numbers that follow the six rule rows at 3 to 8; a different
		// RULE_COUNT would need these gridy values moved as well.
		constraints.gridy = 9;
		constraints.gridwidth = 4;
		constraints.gridheight = 1;
		constraints.weightx = 100;
		constraints.weighty = 2;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(blankLine, constraints);
		getContentPane().add(blankLine);

		JLabel descLabel = new JLabel(
			 ZENImgWorkstationImagingPolicy.getString("RES_RULE_DESCRIPTION"));
		constraints.gridx = 0;
		constraints.gridy = 10;
		constraints.gridwidth = 4;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(descLabel, constraints);
		getContentPane().add(descLabel);

		expressionTF = new NTextArea();
		constraints.gridx = 0;
		constraints.gridy = 11;
		constraints.gridwidth = 4;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 20;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.WEST;
		expressionTF.setText(image);
		expressionTF.setEditable(false);
		expressionTF.setLineWrap(true);
		expressionTF.setRows(3);

		Insets insets = new Insets(4, 4, 4, 4);
		expressionTF.setMargin(insets);
		expressionTF.setBackground(UIManager.getColor("Panel.background"));
		JScrollPane scrollPane = new JScrollPane(expressionTF);
		gridbag.setConstraints(scrollPane, constraints);
		getContentPane().add(scrollPane);

		JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 0));
		okButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_OK_BUTTON_TEXT"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(100, 25);
			}

			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};
		okButton.addActionListener(this);
		buttonPanel.add(okButton);

		cancelButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_CANCEL_BUTTON_TEXT"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(100, 25);
			}

			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};
		cancelButton.addActionListener(this);
		buttonPanel.add(cancelButton);

		helpButton = new JButton(ZENImgWorkstationImagingPolicy.getString("RES_HELP"))
		{
			public Dimension getPreferredSize()
			{
				return new Dimension(100, 25);
			}

			public Dimension getMinimumSize()
			{
				return getPreferredSize();
			}
		};
		helpButton.addActionListener(this);
		buttonPanel.add(helpButton);

		constraints.gridx = 0;
		constraints.gridy = 12;
		constraints.gridwidth = 4;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 5;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(buttonPanel, constraints);
		getContentPane().add(buttonPanel);

		for (int i = 0; i < RULE_COUNT; i++)
		{
			loadStrOpStrings(i);
			leftCB[i].addItemListener(this);
			operatorCB[i].addItemListener(this);
			rightTF[i].addFocusListener(this);
			rightTF[i].addKeyListener(this);
			if (i < (RULE_COUNT - 1))
				endCB[i].addItemListener(this);
		}

		pack();
		// Setting selections here fires itemStateChanged, which may switch a row to numeric
		// operators, but enableControls returns early until bInitDone is set.
		loadControls();

		bInitDone = true;
		enableControls();
	}

	public ImageSelectionExpression getExpression()
	{
		return imageSelectionExpression;
	}

	public String getImage()
	{
		return image;
	}

	//----------------------------- Private Members
	//---------------------------------
	private void loadLeftComboBox(int index, int variable)
	{
		// string variables are numbered from 10000, numeric ones from 20000
		if (variable >= 20000)
			leftCB[index].setSelectedIndex(
				 variable - 20000 + STRING_VARIABLES_COUNT);
		else
			leftCB[index].setSelectedIndex(
				 variable - 10000);
	}

	/**
	 * Reloads the operator list that matches the code's kind before selecting, because the row may
	 * hold the other list; code 52 loads numeric operators and selects index 2 (greater than),
	 * while code 3 selects equal to among the string operators.
	 */
	private void loadOpComboBox(int index, int op)
	{
		// numeric operators are numbered from 50
		if (op >= 50)
		{
			loadNumOpStrings(index);
			operatorCB[index].setSelectedIndex(op - 50);
		}
		else
		{
			loadStrOpStrings(index);
			operatorCB[index].setSelectedIndex(op);
		}
	}

	/**
	 * Any code other than 100 or 101 selects End, so a zero or unknown connector ends the rule at
	 * this row.
	 */
	private void loadEndComboBox(int index, int op)
	{
		// 100 is And, 101 is Or
		if (op == 100)
			endCB[index].setSelectedIndex(1);
		else if (op == 101)
			endCB[index].setSelectedIndex(2);
		else
			endCB[index].setSelectedIndex(0);
	}

	/**
	 * getNodeVectors fills comparison nodes and connector nodes; row i takes comparison i and
	 * connector i, which sets endCB[i], the link to row i + 1. Rows beyond the stored comparisons
	 * keep End and their first items. With no expression, only the image field is filled.
	 */
	private void loadControls()
	{
		int expCount = 0;

		if (imageSelectionExpression != null)
		{
			Vector expVector = new Vector();
			Vector boolVector = new Vector();

			imageSelectionExpression.getNodeVectors(expVector, boolVector);

			System.out.println("SIZE: " + expVector.size());
			System.out.println("SIZE2: " + boolVector.size());

			// Stops at whichever is smaller: six rows or the number of stored comparisons.
			for (int i = 0; (i < RULE_COUNT) && (i < expVector.size()); i++)
			{
				System.out.println("H1");
				ImageSelectionExpression.Node expNode = (ImageSelectionExpression.
					 Node) expVector.elementAt(i);
				System.out.println("H2");

				ImageSelectionExpression.Node boolNode = null;
				if (i < boolVector.size())
					boolNode
						 = (ImageSelectionExpression.Node) boolVector.elementAt(i);
				System.out.println("H3");

				// Resets the connector to End first, so it stays End unless a connector node is
				// applied below.
				if (i < boolVector.size())
					loadEndComboBox(i, 0);
				System.out.println("H4");

				if (expNode != null)
				{
					System.out.println("H5");
					// Selecting disk size or RAM here fires itemStateChanged, which loads numeric
					// operators; loadOpComboBox then selects the stored operator from that list.
					loadLeftComboBox(i, expNode.left.nValue);

					loadOpComboBox(i, expNode.type);

					// Codes below 50 are string comparisons with a text value; the others hold an
					// integer, shown as its decimal text.
					if (expNode.type < 50)
					{
						System.out.println("H5a " + expNode.right.sValue);
						rightTF[i].setText(expNode.right.sValue);
					}
					else
						rightTF[i].setText((new Integer(expNode.right.nValue)).toString());

					if (i < boolVector.size())
					{
						System.out.println("H6 " + boolNode.type);
						loadEndComboBox(i, boolNode.type);
					}
				}
			} // end for()
		} // end if

		imageTF.setText(image);
	}

	/**
	 * Row 0 goes in through setExpression and each later row through appendExpression, using the
	 * connector chosen on the row before. For example, row 0 is chipset contains abc with And, and
	 * row 1 is RAM greater or equal 64. Row 1 then gives boolOp 1 + 99 = 100, variable 8 + 19993 =
	 * 20001, opCode 3 + 50 = 53 and value 64. The image field is copied into image at the end.
	 */
	private void saveData(ImageSelectionExpression exp)
	{
		System.out.println("G1");

		for (int i = 0; i < RULE_COUNT; i++)
		{
			System.out.println("G2");
			int boolOp = 0;

			if (i > 0)
			{
				System.out.println("G3");
				boolOp = endCB[i - 1].getSelectedIndex();
				System.out.println("G3a " + boolOp);

				// End on the previous row ends the rule, so later rows are ignored even when
				// filled in.
				if (boolOp == 0)
				{
					System.out.println("G4");
					break;
				}

				boolOp += 99;
			}

			int variable = leftCB[i].getSelectedIndex();
			int opCode = operatorCB[i].getSelectedIndex();
			String valueStr = rightTF[i].getText();
			System.out.println("G5");

			if (variable < STRING_VARIABLES_COUNT)
			{
				System.out.println("G6");
				variable += 10000;

				if (i > 0)
				{
					System.out.println("G7 " + valueStr);
					exp.appendExpression(boolOp, variable, opCode, valueStr);
				}
				else
				{
					System.out.println("G8");
					exp.setExpression(variable, opCode, valueStr);
				}
			}
			else
			{
				System.out.println("G9");
				// first numeric variable maps to 20000
				variable += 19993;
				// Numeric operator codes start at 50, matching loadOpComboBox.
				opCode += 50;
				int value = 0;

				// Empty or non-integer text is stored as 0, so a bad value does not stop the save.
				if (valueStr.length() > 0)
				{
					try {value = (new Integer(valueStr)).intValue();}
					catch (NumberFormatException e)
					{
						value = 0;
					}
				}

				if (i > 0)
				{
					System.out.println("G10");
					exp.appendExpression(boolOp, variable, opCode, value);
				}
				else
				{
					System.out.println("G11");
					exp.setExpression(variable, opCode, value);
				}
			}
		} // end of for-loop

		// get image name
		image = imageTF.getText();
	}

	//------------------------------ Action Listeners
	//---------------------------------
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();

		// OK builds a new expression instead of editing the one passed in, then closes the dialog
		// for the caller to read getExpression and getImage.
		if (src == okButton)
		{
			imageSelectionExpression = new ImageSelectionExpression();
			saveData(imageSelectionExpression);
			setVisible(false);
			dispose();
		}
		else if (src == cancelButton)
		{
			// After Cancel, both getters return null.
			imageSelectionExpression = null;
			image = null;
			setVisible(false);
			dispose();
		}
		else if (src == helpButton)
			shell.launchHelp("novellzfdimaging", "imageselectionrule_dlg", this);
		else if (src == browseButton)
		{
			ObjectEntry items[] = new ObjectEntry[1];
			ObjectEntry startEntry;

			// Browse to a workstation image object

			if (imageTF.getText().equals(""))
				startEntry = oe.getParent();
			else
			{
				try
				{
					// The field holds an unrooted name (set below from getUnrootedName), so the
					// root name of oe is prefixed to look the object up, and browsing starts in
					// the current image's container. A failed lookup falls back to the parent of
					// oe.
					startEntry = ns.getObjectEntry(
						 "" + oe.getRoot().getName()
						 + "/"
						 + imageTF.getText()).getParent();
				}
				catch (SPIException e1)
				{
					startEntry = oe.getParent();
				}
			}

			String filter[] = new String[1];
			// Limits the browser to objects of the workstation image class.
			filter[0] = "zenimgWorkstationImage";

			ObjectEntrySelector browser
				 = new ObjectEntrySelector(dlgOwner, startEntry);
			browser.setSelectionMode(ObjectEntrySelector.SINGLE_SELECTION);

			browser.setRootSelectable(false);

			browser.setFilter("", filter);
			browser.show();

			items = browser.getSelectedObjectEntries();

			// With no selection, the image stays as it was.
			if (items == null)
				return;

			// Only the first entry is used, matching single selection mode; enableControls then
			// refreshes the preview and the OK state.
			imageTF.setText(ns.getUnrootedName(items[0]));
			enableControls();
		}
	}

	/**
	 * Enables rows up to and including the first one whose connector is End, and disables every
	 * row after it; row 0 and endCB[0] are never disabled. With endCB[0] set to And and endCB[1]
	 * set to End, rows 0 and 1 stay enabled and rows 2 to 5 are disabled. saveData on a scratch
	 * expression then supplies the preview text, which also refreshes image, before OK is updated.
	 */
	private void enableControls()
	{
		// Skips events fired while the dialog is still being built or loaded.
		if (bInitDone == false)
			return;

		boolean[] enableLine = new boolean[RULE_COUNT];
		boolean bEnable = true;

		for (int i = 0; i < RULE_COUNT; i++)
		{
			enableLine[i] = bEnable;

			if ((bEnable == true) && (i < (RULE_COUNT - 1)) && endCB[i].getSelectedItem().
				equals(S_END))
			{
				bEnable = false;
			}
		}

		for (int i = 1; i < RULE_COUNT; i++)
		{
			leftCB[i].setEnabled(enableLine[i]);
			operatorCB[i].setEnabled(enableLine[i]);
			rightTF[i].setEnabled(enableLine[i]);
			rightTF[i].setEditable(enableLine[i]);

			if (i < (RULE_COUNT - 1))
				endCB[i].setEnabled(enableLine[i]);
		}

		ImageSelectionExpression exp = new ImageSelectionExpression();
		saveData(exp);

		expressionTF.setText(exp.toString());
		exp = null;
		enableOKButton();
	}

	//----------------------------- Item Listeners
	//--------------------------------
	public void itemStateChanged(ItemEvent e)
	{
		// Events from operator or connector combos leave this at -1 and only refresh the view.
		int leftCBRow = -1;

		for (int i = 0; i < RULE_COUNT; i++)
		{
			if (e.getSource() == leftCB[i])
				leftCBRow = i;
		}

		if (leftCBRow != -1)
		{
			if (leftCB[leftCBRow].getSelectedItem().equals(
				 ImageSelectionExpression.S_NA_DISK_SIZE)
				 || leftCB[leftCBRow].getSelectedItem().equals(ImageSelectionExpression.S_NA_RAM))
			{
				// Choosing RAM after disk size, or another string variable after a string one,
				// keeps the chosen operator because the list is not reloaded. Moving from a
				// numeric to a string variable reloads the string operators but keeps the value
				// text.
				if (numOpsLoaded[leftCBRow])
				{
					// don't need to do anything here, have already numeric ops
				}
				else
				{
					int value = 0;

					// must change both op and right
					loadNumOpStrings(leftCBRow);

					try {
					String valueStr = rightTF[leftCBRow].getText();
					// Text that does not parse as an integer, including empty text, becomes 0, so
					// abc shows 0 and 12 stays 12.
					value = (new Integer(valueStr)).intValue();
					} catch (NumberFormatException e1) {
						value = 0;
					}

					rightTF[leftCBRow].setText((new Integer(value)).toString());
				}
			}
			else if (numOpsLoaded[leftCBRow])
				loadStrOpStrings(leftCBRow);
		}

		// Runs on every item event, including those fired when an operator list is cleared and
		// refilled.
		enableControls();
	}

	/**
	 * Adds the six numeric operators in code order 50 to 55; removeAllItems first drops the string
	 * list, and the first added item becomes the selection.
	 */
	public void loadNumOpStrings(int row)
	{
		System.out.println("loadNumOpStrings " + row);
		operatorCB[row].removeAllItems();

		operatorCB[row].addItem(S_NUM_EQUAL);
		operatorCB[row].addItem(S_NUM_NOT_EQUAL);
		operatorCB[row].addItem(S_NUM_GREATER_THAN);
		operatorCB[row].addItem(S_NUM_GREATER_THAN_EQ);
		operatorCB[row].addItem(S_NUM_LESS_THAN);
		operatorCB[row].addItem(S_NUM_LESS_THAN_EQ);
		numOpsLoaded[row] = true;
	}

	/**
	 * Adds the four string operators in code order 0 to 3 and marks the row as using string
	 * operators.
	 */
	public void loadStrOpStrings(int row)
	{
		System.out.println("loadStrOpStrings " + row);
		operatorCB[row].removeAllItems();
		operatorCB[row].addItem(S_STR_CONTAINS);
		operatorCB[row].addItem(S_STR_NOT_CONTAINS);
		operatorCB[row].addItem(S_STR_STARTS_WITH);
		operatorCB[row].addItem(S_STR_EQUAL_TO);
		numOpsLoaded[row] = false;
	}

	/**
	 * OK requires a non-empty image name, a value in row 0, and a value in each further row
	 * reached through a non-End connector. For example, with row 0 abc, endCB[0] set to Or and row
	 * 1 empty, OK is disabled. Numeric rows count any text, since saveData turns unparsable text
	 * into 0.
	 */
	private void enableOKButton()
	{
		boolean bEnable = true;

		if (rightTF[0].getText().length() != 0)
		{
			for (int i = 0; i < (RULE_COUNT - 1); i++)
			{
				if (endCB[i].getSelectedItem().equals(S_END))
					break;

				if ((endCB[i].getSelectedItem().equals(S_END) == false)
					 && (rightTF[i + 1].getText().length() == 0))
				{
					bEnable = false;

					break;
				}
			}
		}
		else
			bEnable = false;

		if (imageTF.getText().length() == 0)
			bEnable = false;

		okButton.setEnabled(bEnable);
	}

	//----------------------------- Focus Listeners
	//--------------------------------
	public void focusGained(FocusEvent e)
	{
	}

	/**
	 * Focus changes need no handling, because value edits are tracked through keyReleased.
	 */
	public void focusLost(FocusEvent e)
	{
	}

	//----------------------------- Key Listeners
	//---------------------------------
	public void keyPressed(KeyEvent e)
	{

	}

	/**
	 * Refreshes after each key release so the preview and the OK button follow typing in the value
	 * fields.
	 */
	public void keyReleased(KeyEvent e)
	{
		enableControls();

	}

	public void keyTyped(KeyEvent e)
	{

	}
}
