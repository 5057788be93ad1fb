/*
 * Builds a wizard page that shows a read-only text summary of the class definition held in element
 * 0 of the array passed to the constructor, and on finish writes that definition into the schema
 * definition. onActivate rebuilds the summary each time the page is shown: name, ASN.1 id,
 * superclasses, flags, the three attribute lists and the containment classes. Two helpers each
 * print a caption followed by one indented line per item. finish calls putClassDefinition, records
 * success for wasFinishSuccessful, and turns each kind of failure into a message box with a false
 * return, or into an AdminError. The array reference is stored rather than copied, so element 0
 * must hold a definition before the page is activated.
 */
package com.novell.admin.ndssnapins.schema;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.ns.nds.NDSSchemaDefinition;
import com.novell.application.console.snapin.NConeFactory;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.widgets.NWizardPage;
import com.novell.application.console.widgets.NWrapLabel;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class CreateClassPage9 extends NWizardPage
{
	/**
	 * Prefix put in front of every item line; it is looked up once, when the class is loaded.
	 */
	private static final String indent = schema.getString("wizardSummaryIndent");
	private static final String newLine = new String("\n");
	private NDSClassDefinition[] newClassDef;
	Shell shell;
	JTextArea summary;
	/**
	 * Set to true only after putClassDefinition returns normally, and never set back to false.
	 */
	private boolean wasSuccessful = false;
	private static final int NAMESPACE_EXCEPTION = 2;
	private NWizard wiz;
	private NDSSchemaDefinition schemaDef;

	public void help()
	{

		shell.launchHelp("novellconsoleone", "IDH_CreateSummary", wiz);

		return;
	}

	public boolean wasFinishSuccessful()
	{
		return wasSuccessful;
	}

	public int onActivate(int i)
	{

		// Each activation rebuilds the text from scratch, so showing the page again does not
		// duplicate the earlier output.
		summary.setText("");

		String s = schema.getString("classNameKey");
		s = Loc.removeHotChar(s);
		summary.append(s + newLine);

		summary.append(indent + newClassDef[0].getName() + newLine);

		summary.append(newLine);

		s = schema.getString("asn1IDKey");
		s = Loc.removeHotChar(s);

		summary.append(s + newLine);

		// The ASN.1 data is optional. When it is absent only the caption is printed and no blank
		// line follows, so the inheritance caption comes directly after it.
		if (newClassDef[0].getASN1Data() != null)
		{
			ASNOne oId = new ASNOne(newClassDef[0].getASN1Data());
			summary.append(indent + new String(oId.getOid()) + newLine);
			summary.append(newLine);
		}

		String classItems[] = newClassDef[0].getSuperClasses();
		s = schema.getString("inheritanceKey");
		showClassItems(s, classItems);

		summary.append(newLine);

		summary.append(schema.getString("classFlags:Key") + newLine);

		// effective class flag
		if (newClassDef[0].getClassFlags().isFlagSet(2))
		{
			s = schema.getString("effectiveClassKey");
			s = Loc.removeHotChar(s);
			summary.append(indent + s + newLine);
		}

		// container class flag
		if (newClassDef[0].getClassFlags().isFlagSet(1))
		{
			s = schema.getString("containerClassKey");
			s = Loc.removeHotChar(s);
			summary.append(indent + s + newLine);
		}

		// auxiliary class flag
		if (newClassDef[0].getClassFlags().isFlagSet(32))
		{
			s = schema.getString("auxilaryClassKey");
			s = Loc.removeHotChar(s);
			summary.append(indent + s + newLine);
		}

		summary.append(newLine);

		// An empty array from any of these getters prints just the caption. The helpers read the
		// length, so the arrays must not be null.
		AttributeDefinition attrs[] =
			newClassDef[0].getMandatoryAttributes();
		s = schema.getString("mandatoryAttribKey");
		showAttributeItems(s, attrs);

		summary.append(newLine);

		attrs = newClassDef[0].getOptionalAttributes();
		s = schema.getString("optionalAttribKey");
		showAttributeItems(s, attrs);

		summary.append(newLine);

		attrs = newClassDef[0].getNamingAttributes();
		s = schema.getString("namingAttribKey");
		showAttributeItems(s, attrs);

		summary.append(newLine);

		String cClasses[] = newClassDef[0].getContainmentClasses();
		s = schema.getString("containmentKey");
		showClassItems(s, cClasses);

		// The appends leave the caret at the end; moving it to 0 makes the scroll pane show the
		// start of the summary.
		summary.setCaretPosition(0);

		// The accessible name is the intro text, a tab, then the whole summary, so assistive tools
		// receive the full content in one name.
		summary.getAccessibleContext().setAccessibleName(
			schema.getString("createClassP9IntroKey") + " \t" + summary.getText());
		summary.requestFocus();

		return super.onActivate(i);
	}

	/**
	 * Writes the caption line, then one indented line per attribute name, in array order.
	 */
	private void showAttributeItems(String caption, AttributeDefinition attributes[])
	{
		summary.append(caption + newLine);

		for (int i = 0; i < attributes.length; i++)
		{
			summary.append(indent + attributes[i].getName() + newLine);
		}
	}

	private void showClassItems(String caption, String classNames[])
	{
		summary.append(caption + newLine);

		for (int i = 0; i < classNames.length; i++) {
			summary.append(indent + classNames[i] + newLine);
		}
	}

	public boolean finish()
	{
		boolean b = false;

		// The original cursor is saved so that each exit path can restore it. Each catch restores
		// it before showing a dialog or throwing, so the wait cursor is not left on.
		Cursor cursor = wizard.getCursor();
		wizard.setCursor(new Cursor(Cursor.WAIT_CURSOR));

		try
		{
			// The single write to the schema. Any exception thrown here skips the success flag and
			// goes to the matching catch below.
			schemaDef.putClassDefinition(newClassDef[0]);
			wasSuccessful = true;

		}

		catch (java.beans.PropertyVetoException pve)
		{
			wizard.setCursor(cursor);

			NMsgBox error =
				new NMsgBox(
					wizard.getWizardParent(),
					schema.getString("errorCaptionKey"),
					schema.getString("vetoExceptionError"),
					3);
			error.show();
			return false;

		}

		catch (NamespaceException nse)
		{
			wizard.setCursor(cursor);
			// Namespace failures are not shown here. They are rethrown as AdminError with the code
			// constant and this class's name, so finish does not return.
			throw new AdminError(NAMESPACE_EXCEPTION, this.getClass().getName());
		}

		catch (SPIException exc)
		{
			wizard.setCursor(cursor);
			// display the exception that was thrown.
			NSPIExceptionMsgBox resultsBox = new NSPIExceptionMsgBox(shell, exc);
			resultsBox.setVisible(true);
			return false;
		}

		catch (Exception e)
		{
			wizard.setCursor(cursor);

			NMsgBox error =
				new NMsgBox(
					wizard.getWizardParent(),
					schema.getString("errorCaptionKey"),
					schema.getString("creationFailureErrorKey"),
					1,
					null,
					null);
			error.show();
			return false;

		}

		// Only the success path reaches this point: the cursor is restored and true is returned.
		wizard.setCursor(cursor);
		b = true;

		return b;
	}

	public CreateClassPage9(
		final NWizard wiz,
		Shell s,
		NDSClassDefinition newClassDef[],
		NDSSchemaDefinition schemaDef)
	{
		super(wiz);
		shell = s;
		this.wiz = wiz;
		setLayout(new BorderLayout(0, 10));
		this.newClassDef = newClassDef;
		this.schemaDef = schemaDef;

		NWrapLabel createClassP9IntroKeyLabel =
			new NWrapLabel(schema.getString("createClassP9IntroKey"), true);
		NWrapLabel clickFinishClassKeyLabel =
			new NWrapLabel(schema.getString("clickFinishClassKey"), true);

		// Create the summary text box
		summary = new JTextArea("", 25, 1);
		// The summary box should have TAB as "leavekey" and when you press TAB the focus
		// moves outside the text area
		summary.addKeyListener(new KeyAdapter()
		{
			public void keyReleased(KeyEvent evt)
			{
				//  TAB key pressed
				if (evt.getKeyCode() == KeyEvent.VK_TAB)
				{
					summary.transferFocus();
				}
			}
		});

		// Read-only, which is why TAB is handled by the key listener above rather than being
		// inserted as text.
		summary.setEditable(false);
		summary.setName("Summary");
		JScrollPane scroller =
			NConeFactory.novellJScrollPane(new JScrollPane(summary), "", "This is a ScrollPane");

		add(createClassP9IntroKeyLabel, BorderLayout.NORTH);
		add(scroller, BorderLayout.CENTER);
		add(clickFinishClassKeyLabel, BorderLayout.SOUTH);

	}

}
