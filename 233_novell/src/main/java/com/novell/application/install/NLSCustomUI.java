package com.novell.application.install;

import com.novell.application.install.images.ZipImage;
import com.novell.application.install.ui.DescriptionPanel;
import com.novell.application.install.ui.FeButton;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.util.Browsable;
import com.novell.application.install.util.Browser;
import com.novell.application.install.util.FileLocation;
import com.novell.application.install.util.InstallException;
import com.novell.application.install.util.LoginPrompter;
import com.novell.application.install.util.PropertiesMsgFile;
import com.novell.application.install.util.Qualifier;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * The NLS Tree (context) Selection UI. It has to control the browser and qualify what is displayed in
 * that and include a tree text box.
 */
public class NLSCustomUI extends PropertyPanel implements ActionListener, Qualifier
{

    private static final boolean debug = false;
    /**
     * Used as the text field's column count, which only sets its preferred width; it does not cap
     * how many characters can be typed.
     */
    private final static int MAX_PATH_SIZE = 255;

	// Base name of the file we are looking for.  Do not localize this string.
	private static final String FOLDER_GIF_FILE = "open24.gif";

    private NLSLicense license;
    private JLabel title;
    private JButton browserButton;
	private Image image;
    private JLabel partNumberLabel;
    private JLabel partNumberText;
    private JLabel unitsBeingInstalledLabel;
    private JLabel requestedUnitsText;
    private JLabel contextLabel;
    private String tempStr;
    private JTextField contextEdit;
    private FeButton defaultButton;
    private DescriptionPanel descriptionBox;
    private MultiLineLabel description = new MultiLineLabel();
	PropertiesMsgFile mf;

    /**
     * Builds the panel from the license: serial number, requested units, the license description
     * and an editable context. The Default button restores the license's context and the Browse
     * button picks one from the network.
     */
    public NLSCustomUI(NLSLicense lic, String language, String tabName, String helpText, String cancelText)
    {
        // Call the superclass constructor
        super(tabName, helpText, cancelText);

        license = lic;

        GridBagLayout gbag = new GridBagLayout();
        GridBagConstraints gbc = new GridBagConstraints();

        setLayout(gbag);

		mf = Driver.getInstance().getMsgFile();

        // Create the label for the title, which is the license summary
		Object arg[] = new Object[2];
		arg[0] = language;
        // Only {0} is used, filled with the language name; the second array slot stays empty.
        title =  new JLabel(mf.getMessage("License.licenceInfo", "{0} license information", arg), JLabel.CENTER);
        title.setFont(font);

        // Create the label for the part number
        partNumberLabel = new JLabel(mf.getMessage("FCLCustomUI.serialNumber"));
        partNumberLabel.setFont(font);

        // Create placeholder label with the value of the part number
        if ((license != null) && (license.licEnvFile != null))
        {
            // A license envelope without a serial number shows the "none" message, the same as
            // having no license or no envelope.
            String tempStr = license.licEnvFile.getSerialNumber();
            if (tempStr != null)
                partNumberText = new JLabel(tempStr);
            else
                partNumberText = new JLabel(mf.getMessage("License.none"));
        }
        else
        {
            partNumberText = new JLabel(mf.getMessage("License.none"));
        }
        partNumberText.setFont(font);

        // Create the label for the number of server units being installed
        unitsBeingInstalledLabel = new JLabel(mf.getMessage("License.units", "Licensed Units Being Installed:"), JLabel.CENTER);
        unitsBeingInstalledLabel.setFont(font);

        // Create placeholder for the number of platform units
        tempStr = new String(String.valueOf(license.getRequestedUnits()));
        // Shown as plain text; the value is read once here and not refreshed if the license
        // changes later.
        requestedUnitsText = new JLabel(tempStr);
        requestedUnitsText.setFont(font);

        // Create the label for the context type-in box
        contextLabel = new JLabel(mf.getMessage("License.context", "Context:"), JLabel.CENTER);
        contextLabel.setFont(font);

        // Context type-in box
        contextEdit = new JTextField(MAX_PATH_SIZE);
        // The license's current context is the starting value, so the Default button can put it
        // back.
        contextEdit.setText(license.getContext());
        contextEdit.setFont(font);

        // Create the Default button
        defaultButton = new FeButton(mf.getMessage("FeButton.Default", "Default"));
        defaultButton.addActionListener(this);

        // Create the box for the license description
        descriptionBox = new DescriptionPanel(mf.getMessage("Column.Description", "Description"));
        descriptionBox.setLayout(new BorderLayout());

        descriptionBox.add(description, BorderLayout.CENTER);
        descriptionBox.setSize(500,70);

        description.setBounds(getInsets().left + 10, getInsets().top + 15, 300, 50);

        // Create a multi-line label for the license description
        if (LicenseEnvelope.getDescription() == null)
            description.setText(mf.getMessage("License.description"));
        else
            description.setText(LicenseEnvelope.getDescription());
        description.setFont(font);

        // Create the image to be used on the Browser button
		ZipImage zip = new ZipImage();
		image = zip.getImage("open24.gif");

        // Create the Browser button
        ImageIcon icon = new ImageIcon(image);
        browserButton = new JButton(icon);
        browserButton.addActionListener(this);

        // Set the constraints for placement of the components based on the grid bag layout
        gbc.gridwidth = GridBagConstraints.REMAINDER;

        // These settings carry over to every component added below unless reset. weighty 1.0 on
        // all rows spreads extra height across every row.
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.weighty = 1.0;              // fill out the panel height wise
        gbc.weightx = 0.5;              // fill out the panel width wise

        gbc.insets = new Insets(5, 10, 0, 10);

        gbag.setConstraints(title, gbc);
        add(title);

        gbc.insets = new Insets(0, 10, 0, 0);
        // A label takes 10 cells and the value added after it ends the row with REMAINDER, so each
        // label and its value share one line.
        gbc.gridwidth = 10;
        gbag.setConstraints(partNumberLabel, gbc);
        add(partNumberLabel);

        gbc.insets = new Insets(0, 0, 0, 10);
        // RELATIVE places the value directly after the label on the same row.
        gbc.gridx = GridBagConstraints.RELATIVE;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbag.setConstraints(partNumberText, gbc);
        add(partNumberText);

        gbc.insets = new Insets(0, 10, 0, 0);
        gbc.gridwidth = 10;
        gbag.setConstraints(unitsBeingInstalledLabel, gbc);
        add(unitsBeingInstalledLabel);

        gbc.insets = new Insets(0, 0, 0, 10);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbag.setConstraints(requestedUnitsText, gbc);
        add(requestedUnitsText);

        gbc.insets = new Insets(0, 10, 0, 10);      // top, left, bottom, right
        gbag.setConstraints(descriptionBox, gbc);
        add(descriptionBox);

        gbag.setConstraints(contextLabel, gbc);
        add(contextLabel);

        gbag.setConstraints(contextEdit, gbc);
        add(contextEdit);

        // gridwidth 1 with no REMAINDER keeps Default and Browse side by side on the last row,
        // pinned to the right and not stretched.
        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbc.weightx = 0.0;
        gbc.gridwidth = 1;
        gbc.insets = new Insets(0, 10, 0, 10);
        gbag.setConstraints(defaultButton, gbc);
        add(defaultButton);

        gbc.insets = new Insets(0, 0, 0, 10);
        gbag.setConstraints(browserButton, gbc);
        add(browserButton);
    } // Constructor()


    /*******************************************************************************************
     */
    public void actionPerformed(ActionEvent event)
    {
        // Events from any other source are ignored.
        Object eventSource =  event.getSource();

        // Check for the Browse button click
        if (eventSource == browserButton)
        {
            clickedBrowseButton();
            return;
        }

        // Check for the Default button click
        if (eventSource == defaultButton)
        {
            clickedDefaultButton();
            return;
        }
    } // actionPerformed()


    /*******************************************************************************************
     */
    private void clickedDefaultButton()
    {
        // Restore the context to its default
        contextEdit.setText(license.getContext());
    }


	/**
	 * Opens a network browser starting at the typed context, then copies the last path component
	 * of the chosen location into the context field.
	 */
	private void clickedBrowseButton()
	{
		JFrame ui = Driver.getInstance().getDriverUI();

		// A throwaway frame stands in when the driver has no UI, so the prompter and browser
		// always have an owner window.
		if (ui == null)
			ui = new JFrame();

		LoginPrompter lp = new LoginPrompter(ui);

		String startPoint = contextEdit.getText();

		// An empty field starts at the network root, the one location that qualify accepts when an
		// item has no path.
		if (startPoint == null || startPoint.equals(""))
		{
			startPoint = new String("Novell Network");
		}

		FileLocation fl = new FileLocation(startPoint, lp, null, this);
		Browser browser = new Browser(fl, ui, mf.getMessage("NLSCustomUI.BrowserTitle"));

		browser.browse();

		// get only the last component, that way if there is no tree selected we do not provide it
		// as part of the context.

		String place = fl.getImplPath();
		// When there is no "/" the whole path is kept, because lastIndexOf gives -1 and the
		// substring starts at 0. For example "a/b/c" gives "c".
		String context = place.substring(place.lastIndexOf("/") + 1);

		// A path that ends in "/" yields an empty component, and the field is then left unchanged.
		if (context != null && !context.equals(""))
		{
			contextEdit.setText(context);
		}
	}

    /*******************************************************************************************
     *  Stores the entered context in the license, or keeps the current one if none was entered.
     */
    public boolean onNext()
    {
		String newContext = null;

        newContext = contextEdit.getText();

        // Empty text keeps the license's existing context. The method always returns true, so this
        // panel never blocks moving on.
        if ((newContext != null) && (newContext.compareTo("") != 0))
            license.setContext(newContext);
        else
            license.setContext(license.getContext());

        return true;
    }

	public boolean qualify(Browsable item, String location) throws InstallException
	{
		String path = item.getPath();
		String type = item.getType(location);

		if (path == null)
		{
			if (location.equalsIgnoreCase("Novell Network"))
				return(true);
		}
		else
		if (path.equalsIgnoreCase("NetWare://Trees"))
		{
			return(true);
		}
		else
		if (path.startsWith("NetWare") || path.startsWith("netware"))
		{
			// The prefix test only matches those two spellings, but the type names are compared
			// ignoring case.
			if (type.equalsIgnoreCase("Organization") ||
			    type.equalsIgnoreCase("Organizational Unit") ||
			    type.equalsIgnoreCase("Tree"))
				return(true);
		}

		return(false);
	}

    /*******************************************************************************************
     */
	public String getQualifierDescription(String location)
	{
		return(null);
	}


} // NLSCustomUI class definition
