/*
 * Shows an installer page that asks for a numeric site ID and a site name and checks both when the
 * user presses Next. The anonymous subclasses fix the preferred size of both labels at 40x18 and
 * of both text fields at 90x18. Valid values are stored in this panel's fields, which the getters
 * expose, and also in SiteInfo's static fields, so other panels can read them. Messages go through
 * promptInfo, which shows nothing during a silent install.
 */
package com.novell.install.zenworks;

import com.novell.application.install.InstallNode;
import com.novell.application.install.PropertyPanel;
import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.util.MessageBox;
import com.novell.application.install.util.ToolKit;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SiteIDPanel extends PropertyPanel
{
    InstallNode installer;

    String captionText;

    CustomTextField siteIDTxtFld;
    CustomTextField siteNameTxtFld;

    String server;

    private int siteId;
    private String siteName ;

    public SiteIDPanel(InstallNode installer, String panelTitle, String captionText, String server)
    {
	super("SiteID Panel", null, "SiteIDPanel");

        // Title
	setTitle(panelTitle);
	this.installer = installer;
	this.captionText = captionText;

        // Caption
        MultiLineLabel caption = new MultiLineLabel(captionText);

	//create the subPanel to add all the components
        this.server = server;
	JPanel siteIDPanel = new JPanel();

	final JLabel siteIDLabel = new JLabel(Utils.invMf.getMessage("Sybase.SiteIDLabel"))
	{
	    public Dimension getPreferredSize()
	    {
		return new Dimension(40,18);
	    }
	};

	final JLabel siteNameLabel = new JLabel(Utils.invMf.getMessage("Sybase.SiteNameLabel"))
	{
	    public Dimension getPreferredSize()
	    {
		return new Dimension(40,18);
	    }
	};

	siteIDTxtFld = new CustomTextField(3,10)
	{
	    public Dimension getPreferredSize()
	    {
		return new Dimension(90,18);
	    }
	};
	siteIDTxtFld.setFont(this.getFont());

	siteNameTxtFld = new CustomTextField(16," _")
	{
	    public Dimension getPreferredSize()
	    {
		return new Dimension(90,18);
	    }
	};
	siteNameTxtFld.setFont(this.getFont());

	PropertyPanel ppanel=this;
	siteIDPanel.setLayout(new GridBagLayout());
	GridBagConstraints gbc2=new GridBagConstraints();
        ppanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        Utils.addComponent(ppanel, caption, gbc, new Insets(2,10,0,0),
                           0,0, 1,1, 1.0,1.0, GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTH);
	Utils.addComponent(siteIDPanel, siteIDLabel, gbc2, new Insets(0,0,14,0),
			   0,0,1,1,1.0,1.0, GridBagConstraints.BOTH, GridBagConstraints.WEST);
	Utils.addComponent(siteIDPanel, siteIDTxtFld, gbc2, new Insets(0,0,14,100),
	 		   1,0,1,1,.5,1.0, GridBagConstraints.BOTH, GridBagConstraints.WEST);
	Utils.addComponent(siteIDPanel, siteNameLabel, gbc2, new Insets(0,0,14,0),
			   0,1,1,1,1.0,1.0, GridBagConstraints.BOTH, GridBagConstraints.WEST);
	Utils.addComponent(siteIDPanel, siteNameTxtFld, gbc2, new Insets(0,0,14,100),
			   1,1,1,1,.5,1.0, GridBagConstraints.BOTH, GridBagConstraints.WEST);
	Utils.addComponent(ppanel, siteIDPanel, gbc, new Insets(0,10,0,0),
                    	    0,1, 1,1, 1.0,6.0, GridBagConstraints.HORIZONTAL,GridBagConstraints.NORTH);

	setHelpFile("installsiteid.html");
    }

    /**
     * Puts the cursor in the site ID field each time the page comes to the front.
     */
    public void onTop(boolean first)
    {
	super.onTop(first);

	siteIDTxtFld.requestFocus();
	siteIDTxtFld.repaint();
    }

    public boolean onNext()
    {
    	super.onNext();
	boolean error = false;
	String strSiteID = siteIDTxtFld.getText();
	int i = 0;
	Integer I = null;

	// Check for valid number
	try
	{
	    // Empty or non-numeric text throws here and sets error, so only parsed integers reach the
	    // range check.
	    I = new Integer(strSiteID);
	}
	catch(NumberFormatException nfe)
	{
	    error = true;
	}

	// If integer check for valid value
	if(!error)
	{
	    i = I.intValue();
	    // Only 0 to 255 inclusive is accepted: "256" and "-1" parse but are rejected, and "abc"
	    // already failed to parse.
	    if (i < 0 || i > 255 || strSiteID.equals("")) error = true;
	}

	if(error)
	{
	    promptInfo(Utils.invMf.getMessage("SiteID.Title"), Utils.invMf.getMessage("SiteID.InvalidSiteID"));
	    return false;
	}

	// This parse cannot fail here, because the same text passed the checks above.
	siteId = Integer.parseInt(siteIDTxtFld.getText());
	siteName = siteNameTxtFld.getText();

	// Only an empty name is rejected; a name made only of spaces passes.
	if(siteName.equals(""))
	{
	    promptInfo(Utils.invMf.getMessage("SiteID.Title"), Utils.invMf.getMessage("SiteID.InvalidSiteName"));
	    return false;
	}

	// Stash info away for other panels
	SiteInfo info = new SiteInfo();
	info.setSiteID(siteId);
	info.setSiteName(siteName);

        // A valid entry still shows a reminder before the page advances.
        promptInfo(Utils.invMf.getMessage("SiteID.Title"), Utils.invMf.getMessage("SiteID.EnsureUniquenessOfSiteID"));
	return true;
    }

    /**
     * Returns 0 until onNext has succeeded; getSiteName likewise returns null until then.
     */
    public int getSiteId()
    {
	return this.siteId;
    }
    public String getSiteName()
    {
	return this.siteName;
    }

    private JPanel createEntry(JLabel label, CustomTextField label1)
    {
	JPanel panel2 = new JPanel();

	panel2.setLayout(new GridBagLayout());

	GridBagConstraints c2 = new GridBagConstraints();

	Utils.addComponent(panel2, label, c2, new Insets(14,0,14,6),
			   0,0,1,1,1.0,1.0, GridBagConstraints.BOTH, GridBagConstraints.WEST);
	Utils.addComponent(panel2, label1, c2, new Insets(14,0,14,14),
			   1,0,1,1,1.0,1.0, GridBagConstraints.BOTH, GridBagConstraints.EAST);

 	 return panel2;
    }

    // Shows an information message unless the install is silent.
    public void promptInfo(String title, String message)
    {
        ToolKit tk = ToolKit.getDefaultToolKit();

        if(tk.isSilentInstall()) return;

	JFrame frame = tk.getPanelManager().getCurrentFrame();
	// When the panel manager has no current frame, a new JFrame is used as the message box's
	// owner.
	if(frame == null) frame = new JFrame();
	new MessageBox(frame,title,message, 3, 0);
    }

}
