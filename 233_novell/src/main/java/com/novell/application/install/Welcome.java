/*
 * Builds the installer's welcome panel. The title, help file and body text all come from a
 * ToolKit, and the text fills the centre of a border layout with insets of 6 on the left and 2 on
 * the bottom and right.
 */
package com.novell.application.install;

import com.novell.application.install.ui.MultiLineLabel;
import com.novell.application.install.util.ToolKit;

import java.awt.BorderLayout;
import java.awt.Insets;

public
class Welcome extends PropertyPanel
{

	public Welcome()
	{
		super("", "welcome.html", "welcome");
	    setHelpFile(toolKit.getWelcomeScreenHelp());
		setLayout(new BorderLayout(0,0));
		title = new String(toolKit.getWelcomeScreenTitle());
		setTitle(title);
		intro1 = new MultiLineLabel(toolKit.getWelcomeScreenText());
		intro1.setFont(font);
		intro1.setSize(350,60);
		add(intro1,BorderLayout.CENTER);
	}

    public Insets
    getInsets()
    {
        return new Insets(0,6,2,2);
    }
	ToolKit toolKit = new ToolKit();
	MultiLineLabel intro1;
	String title;
}
