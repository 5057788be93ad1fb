/*
 * Shows an object's environment-variable settings in a table and lets the user add, modify,
 * delete, search and import them. readData reads the stream attribute named by attrName, checks
 * its header, and turns each type-24 entry into a table row. saveData builds a fresh stream from
 * every row, then either creates the attribute or modifies the existing one. Import, add, modify
 * and delete set the shared modified flag and mark the property book changed, and saveData writes
 * only while that flag is set. The write flag set by checkRights decides which editing controls
 * enableControls allows.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.common.ui.AdminPage;
import com.novell.admin.common.ui.NSPIExceptionMsgBox;
import com.novell.admin.common.ui.uicommon;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.Rights;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.admin.util.CAttribModifier;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.NalFileChooser;
import com.novell.application.zenworks.nal.common.lib.aot.AotConversionFuncs;
import com.novell.application.zenworks.nal.common.lib.aot.Entry;
import com.novell.application.zenworks.nal.common.lib.aot.EnvironmentEntry;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtException;
import com.novell.application.zenworks.nal.common.lib.exceptions.AxtSignatureException;
import com.novell.application.zenworks.nal.common.ui.NALFileFilter;
import com.novell.application.zenworks.nal.common.ui.SearchDlg;
import com.novell.utility.localization.Loc;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Listens to its own buttons, popup items, key bindings, table selection changes and table mouse
 * clicks, and sends all of them to the handlers below.
 */
public final class EnvironmentVariablesPanel extends AdminPage implements ActionListener, ListSelectionListener, MouseListener
{
	private EnvironmentVariablesTable table;
	private JButton fileButton;
	private JButton addButton;
	private JButton modifyButton;
	private JButton deleteButton;
	JPopupMenu fileMenu;
	JMenuItem findMenuItem;
	JMenuItem findNextMenuItem;
	JMenuItem importMenuItem;
	
	/**
	 * Set by import, add, modify and delete; while it stays false, saveData returns true without
	 * writing anything.
	 */
	private boolean modified = false;
	
    /**
     * Gives the conversion base class a callback so importPressed can call nwappConvertAXTtoAOT;
     * the callback ignores every message and returns 0.
     */
    private static class AxtFileOperations extends AotConversionFuncs 
    {
    	EnvironmentVariablesPanel panel;
		public AxtFileOperations( EnvironmentVariablesPanel panel )
		{
			this.panel = panel;
		}
		public int callbackFunc( java.awt.Component target, int message, int errorID, int tempFileUsed )
		{
			return 0;
		}
    }
    
	/**
	 * Names the stream attribute that is read, saved, rights-checked and reported by
	 * getHandledAttributeNames; the instance initializer sets it before the constructor body runs.
	 */
	protected String attrName;
	{
	  attrName = "App:Environment Settings";
	}
	private NDSObjectAttribute attrib;
	private Rights[] rights;
	/**
	 * True only when the authenticated identity has write rights on attrName; while false,
	 * enableControls disables Add, Import, Modify and Delete.
	 */
	private boolean write;
	private ObjectEntry currentUser;
	
	private boolean paintCalled = false;

	// SearchDlg info
	private boolean matchCase = false;
	/**
	 * Row where Find Next resumes: one past the last match, or 0 after a search that found
	 * nothing.
	 */
	private int searchIndex;
	private String searchString = "";

	public EnvironmentVariablesPanel(InitSnapinInfo info, AdminPageSnapin snapin, NSObject nsObj)
	{
		super(info, snapin, nsObj);
		
		modified = false;
	}
	
	/**
	* Sets the visibility on the notebook page
	* @param active determines whether to show the page
	*/
	public void setActive(boolean active)
	{
	  super.setActive(active);
	}
	
	public void paint( java.awt.Graphics g )
	{
		if ( paintCalled == false )
		{
			paintCalled = true;
		}
		super.paint(g);
	}
	
	/**
	* This method is called when focus is about to move off of this page.
	* @return true if focus can move off this page; otherwise, false
	*/
	public boolean killActive()
	{
	  return super.killActive();
	}

	/**
	 * Checks the event source first, then the action command that comes from key bindings. The
	 * FIND, FINDNEXT and IMPORT commands act only while the File button is enabled, and IMPORT
	 * also needs the Import item enabled. Shortcuts therefore follow the same rights gating as the
	 * menu.
	 */
	public void actionPerformed( ActionEvent ev )
	{
		Object source = ev.getSource();
		String command = ev.getActionCommand();

		if (source == fileButton)
		{
			Dimension sz = fileButton.getSize();

			// Shows the popup right below the button by using the button height as the y offset.
			findMenuItem.requestFocus();
			fileMenu.show(fileButton, 0, sz.height);
			fixFocus();
		}
		else if (source == addButton)
		{
			addPressed();
		}
		else if (source == modifyButton)
		{
			modifyPressed();
		}
		else if (source == deleteButton)
		{
			deletePressed();
		}
		else if (source == findMenuItem)
		{
			findPressed();
		}
		else if (source == findNextMenuItem)
		{
			findNextPressed();
		}
		else if ((source == importMenuItem) || (fileButton.isEnabled() && importMenuItem.isEnabled() && (command != null && command.equals("IMPORT"))))
		{
			importPressed();
		}
		else if (fileButton.isEnabled() && ev.getActionCommand().equals("FINDNEXT"))
		{
			findNextPressed();
		}
		else if (fileButton.isEnabled() && ev.getActionCommand().equals("FIND"))
		{
			findPressed();
		}
		else if (ev.getActionCommand().equals("HOME"))
		{
			if (table.getRowCount() > 0)
			{
				table.getSelectionModel().setSelectionInterval(0, 0);
				Rectangle r = table.getCellRect(0, 0, true);
				if (r != null)
				{
					table.scrollRectToVisible(r);
				}
			}
		}
		else if (ev.getActionCommand().equals("END"))
		{
			if (table.getRowCount() > 0)
			{
				table.getSelectionModel().setSelectionInterval(table.getRowCount()-1, table.getRowCount()-1);
				Rectangle r = table.getCellRect(table.getRowCount()-1, 0, true);
				if (r != null)
				{
					table.scrollRectToVisible(r);
				}
			}
		}
	}

	/**
	* This method overrides AdminPage's method of the same name. It is used
	* to remove the PropertyChangeEventListeners that get added to the Property
	* objects.
	*/
	public void shutdownSnapin()
	{
		// Only readData adds the listener, and only when the attribute existed, so removal is
		// skipped while attrib is null.
		if (attrib != null)
		{
			attrib.removePropertyChangeListener(this);
		}
		super.shutdownSnapin();
	}
	
	/**
	* This method is needed so that the snapin can be notified when an attribute
	* changes.
	* @return the names of the attributes handled by this snapin
	*/
	public String[] getHandledAttributeNames()
	{
		String[] list = new String[1];
		list[0] = attrName;
		
		return list;
	}

	/**
	 * Gets the authenticated identity for the current object from its NDS tree, then asks for its
	 * effective rights on one attribute. rights[0] pairs with attribs[0], so write reflects access
	 * to attrName alone.
	 */
	protected void checkRights() throws com.novell.admin.common.exceptions.SPIException
	{
	    ObjectEntry curObjEntry = super.nsObj.getObjectEntry();
	    NDSNamespace tree = (NDSNamespace)curObjEntry.getObjectType().getNamespace();
	    currentUser = tree.getAuthenticatedIdentity(curObjEntry);

	    String attribs[] = new String[1];
	    attribs[0] = attrName;
	    rights = tree.getPropertyEffectiveRights( curObjEntry, currentUser, attribs );
	    write = rights[0].hasWriteRights();
	}
	
	/**
	* Lays out this page.
	*/
	protected void layoutControls()
	{
		// The titled table fills the centre, and the four buttons sit in a right-aligned row to
		// the south.
		setLayout(new BorderLayout(0, 5));
	
			JPanel panel2 = new JPanel(new BorderLayout(0,1));

				table = new EnvironmentVariablesTable();
				table.addListSelectionListener(this);
				table.addMouseListener(this);
				
				// Home and End work only while the table has focus, unlike the Find, Find Next and
				// Import keys, which are bound on panel2 for the whole window.
				KeyStroke home = KeyStroke.getKeyStroke(KeyEvent.VK_HOME, 0);
				table.registerKeyboardAction(this, "HOME", home, JComponent.WHEN_FOCUSED);
				
				KeyStroke end = KeyStroke.getKeyStroke(KeyEvent.VK_END, 0);
				table.registerKeyboardAction(this, "END", end, JComponent.WHEN_FOCUSED);

			JLabel tableTitle;
			
			tableTitle = new JLabel();
			Loc.setText(tableTitle, table, application.getString("ID_ENVIRONMENT_VARIABLES"));

			panel2.add(tableTitle, BorderLayout.NORTH);
	
				JScrollPane sp = new JScrollPane(table);
				sp.getViewport().setBackground(UIManager.getColor("Table.background"));

				JPanel panel4 = new JPanel(new BorderLayout());
				panel4.setBackground(Color.white);
				panel4.add(sp, BorderLayout.CENTER);
				panel2.add(panel4, BorderLayout.CENTER);
			
			add(panel2, BorderLayout.CENTER);

		JPanel panel3 = new JPanel(new BorderLayout(0, 5));
	
				fileButton = new JButton("", uicommon.getImageIcon("ScrollDown.gif"));
				fileButton.addActionListener(this);
				Loc.setText(fileButton, application.getString("ID_A_FILE"));
		        fileButton.setHorizontalTextPosition(SwingConstants.LEFT);
		        fileButton.setMargin(new Insets(1,1,1,1));

				addButton = new JButton("");
				addButton.addActionListener(this);
				Loc.setText(addButton, application.getString("ID_A_ADD"));
		        addButton.setHorizontalTextPosition(SwingConstants.LEFT);
		        addButton.setMargin(new Insets(1,1,1,1));

				modifyButton = new JButton("");
				modifyButton.addActionListener(this);
				Loc.setText(modifyButton, application.getString("ID_A_MODIFY"));
		        modifyButton.setMargin(new Insets(1,1,1,1));

				deleteButton = new JButton();
				deleteButton.addActionListener(this);
				Loc.setText(deleteButton, application.getString("ID_A_DELETE"));
		        deleteButton.setMargin(new Insets(1,1,1,1));

			// A grid of one row and four cells gives the four buttons equal widths.
			JPanel panel5 = new JPanel(new GridLayout(1, 4, 5, 0));
			panel5.add(fileButton);
			panel5.add(addButton);
			panel5.add(modifyButton);
			panel5.add(deleteButton);

			JPanel panel6 = new JPanel(new FlowLayout(FlowLayout.RIGHT));
			panel6.add(panel5);

		panel3.add(panel6, BorderLayout.NORTH);
	
		add(panel3, BorderLayout.SOUTH);	

		fileMenu = new JPopupMenu();
		fileMenu.setInvoker(fileButton);

			findMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_FIND_ETC")));
		    findMenuItem.addActionListener(this);
		    // The shortcut is Ctrl plus the upper-cased hot character of the localized Find label,
		    // so it follows the translation; the same keystroke is bound window-wide and shown as
		    // the menu accelerator.
		    KeyStroke fKey = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(application.getString("ID_A_FIND_ETC"))), java.awt.event.KeyEvent.CTRL_MASK);
		    panel2.registerKeyboardAction(this, "FIND", fKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
		    findMenuItem.setAccelerator(fKey);
		fileMenu.add(findMenuItem);

			findNextMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_FIND_A_NEXT_ETC")));
		    findNextMenuItem.addActionListener(this);
		    KeyStroke f3Key = KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0);
		    panel2.registerKeyboardAction(this, "FINDNEXT", f3Key, JComponent.WHEN_IN_FOCUSED_WINDOW);
			findNextMenuItem.setAccelerator(f3Key);
		fileMenu.add(findNextMenuItem);

		fileMenu.addSeparator();

	      importMenuItem = new JMenuItem(Loc.removeHotChar(application.getString("ID_A_IMPORT_ETC")));
	      importMenuItem.addActionListener(this);
    	  KeyStroke iKey = KeyStroke.getKeyStroke(Character.toUpperCase(Loc.getHotChar(application.getString("ID_A_IMPORT_ETC"))), java.awt.event.KeyEvent.CTRL_MASK);
    	  panel2.registerKeyboardAction(this, "IMPORT", iKey, JComponent.WHEN_IN_FOCUSED_WINDOW);
    	  importMenuItem.setAccelerator(iKey);
	    fileMenu.add(importMenuItem);

	    fileMenu.setLightWeightPopupEnabled(false);

	    fileMenu.pack();
  }
	
	/**
	* This method should get the data from the snapin backend and populate
	* the fields that the user can see.
	*/
	protected void readData()
	{
		// Clears the table first, so rereading replaces the rows instead of adding to them.
		table.removeAllNodes();
		
		this.attrib = (NDSObjectAttribute)super.nsObj.getAttribute(attrName);
		
		// When the object lacks the attribute, the table stays empty and attrib stays null, which
		// later makes saveData create the attribute.
		if ( this.attrib != null)
		{
			try
			{
				// A null stream means there is nothing to parse, and the table stays empty.
				InputStream is = CAttribReader.readSTREAM(this.attrib, null );
				if (is != null)
				{
					DataInputStream dis = new DataInputStream(is);

					readEnvVariablesEntries(dis);

					dis.close();
				}
			}
			catch (com.novell.admin.common.exceptions.SPIException spiException)
			{
				new NSPIExceptionMsgBox(super.shell, spiException, application.getString("ERROR")).setVisible(true);
				fixFocus();
			}
			catch (java.io.IOException ioex)
			{
 			}
			// Registered after reading so the page hears later changes to the attribute;
			// shutdownSnapin removes it.
			this.attrib.addPropertyChangeListener(this);
		}
		
		enableControls();
	}
	
	/**
	 * Adds rows to the table without clearing it, so an import appends to the rows already shown.
	 * After the header check it reads entries until the stream runs out, and an EOFException is
	 * the normal way out of the loop. Type-24 entries become rows and every other type is skipped.
	 * Rows read before an IOException stay in the table, and the saved cursor is put back after
	 * either exception.
	 */
	private void readEnvVariablesEntries(DataInputStream dis)
	{	
		Entry entry = new Entry();

		Cursor savedCursor = super.propertyBook.getComponent().getCursor();
		Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
		super.propertyBook.getComponent().setCursor(waitCursor);

		try
		{
			// Verify stream
			entry.VerifyStream(dis);
		
			while (true)
			{
				entry.Read(dis);
				
				switch (entry.GetType())
				{
					// environment entry
					case 24:
					{
						EnvironmentEntry envEnt = new EnvironmentEntry(entry);
						envEnt.Read(dis);
						
						EnvironmentVariablesNode nextEnt;

						// Subtype 1 carries no separator and becomes an empty string; any other
						// subtype turns its separator code into a one-character string, the
						// reverse of what saveData writes.
						if (envEnt.GetSubType() == 1)
						{
							nextEnt = new EnvironmentVariablesNode(envEnt.m_Name, envEnt.m_Value, "");
						}
						else
						{
							nextEnt = new EnvironmentVariablesNode(envEnt.m_Name, envEnt.m_Value, (new Character((char)(envEnt.m_SepChar))).toString());
						}
						
						table.addNode(nextEnt);
						
						break;
					}
					
					default :
					{
						entry.Skip(dis);
						break;
					}
				}
			}
		}
		catch (EOFException eofex)
		{
		}
		catch (IOException ioex)
		{
		}

		super.propertyBook.getComponent().setCursor(savedCursor);
	}
	
	/**
	* Saves data using the specific NDS API.
	* @return true if the save was successful.
	*/
	public boolean saveData()
	{
		// Nothing is written, and true is returned, unless some edit or import set modified.
		if (modified == true)
		{
			try
			{
				java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
				java.io.DataOutputStream dos = new java.io.DataOutputStream(baos);
		
				Entry testEntry = new Entry();
				// The header is stamped first so the VerifyStream call in readEnvVariablesEntries
				// accepts this stream on the next read.
				testEntry.StampStream(dos);
	
				for (int i = 0; i < table.getRowCount(); i++)
				{
					EnvironmentVariablesNode nextEnt = table.getNodeAt(i);
					
					EnvironmentEntry writeEnt;
					
					// An empty separator is written as subtype 1 with char 0, and any other as
					// subtype 2 with its first character; for example, a separator of ";" is saved
					// as subtype 2 with ';'.
					if (nextEnt.getSepChar().equals(""))
					{
						writeEnt = new EnvironmentEntry(1, 0, (char)0, nextEnt.getName(), nextEnt.getValue()); 
					}
					else
					{
						writeEnt = new EnvironmentEntry(2, 0, nextEnt.getSepChar().charAt(0), nextEnt.getName(), nextEnt.getValue()); 
					}
	
					writeEnt.Write(dos);
				}
	
				// When readData found no attribute, the stream is created on the object and kept
				// in attrib, so later saves modify it instead.
				if (this.attrib == null)
				{
					this.attrib = com.novell.application.zenworks.common.admin.util.CAttribCreator.createSTREAM(super.nsObj,
															this.attrName,
															baos.toByteArray(),
															null);
					return true;
				}
				else
				{
					CAttribModifier.modifySTREAM(this.attrib, baos.toByteArray());
					return true;
				}
			}
			catch (com.novell.admin.common.exceptions.SPIException spiException)
			{
				new NSPIExceptionMsgBox(super.shell, spiException, application.getString("DATA_NOT_SAVED")).setVisible(true);
				fixFocus();
				return false;
			}
			catch (java.io.IOException ioex)
 			{
			}
		}

		return true;
	}

	/**
	 * OK stores the text and the case option and searches from row 0; cancelling keeps the
	 * previous search settings.
	 */
	private void findPressed()
	{

		SearchDlg dlg = new SearchDlg(super.propertyBook.getComponent(), this.searchString);
		if (dlg.launch() == SearchDlg.ID_OK)
		{
			this.searchString = dlg.getName();
			this.matchCase = dlg.matchCase();
			this.search(0);
		}
		fixFocus();
	}

	/**
	 * Resumes one past the last match; with no earlier match searchIndex is 0, so the search
	 * starts from the top.
	 */
	private void findNextPressed()
	{
		search(this.searchIndex);
	}

	/**
	 * Scans rows from index for the first whose name, value or separator contains the search text,
	 * upper-casing both sides unless match case is set; for example, "path" then matches the value
	 * "%PATH%". A hit selects and scrolls to that row and sets searchIndex one past it. Reaching
	 * the end beeps, shows a finished message and resets searchIndex to 0, so the next Find Next
	 * starts over at the top.
	 */
	private void search(int index) 
	{
		boolean found = false;

		String target = this.searchString;

		Vector allNodes = table.getAllNodes();
	    
		for (int i = index; i < allNodes.size(); i++) 
		{

			EnvironmentVariablesNode nextNode = (EnvironmentVariablesNode)allNodes.elementAt(i);
			
			String name = nextNode.getName();
			String value = nextNode.getValue();
			String separatorChar = nextNode.getSepChar();

			if (!this.matchCase)
			{
				target = target.toUpperCase();
				name = name.toUpperCase();
				
				if (value != null)
				{
					value = value.toUpperCase();
				}

				if (separatorChar != null)
				{
					separatorChar = separatorChar.toUpperCase();
				}
			}

			if ((name != null && name.indexOf(target) != -1) ||
				(value != null && value.indexOf(target) != -1) ||
				(separatorChar != null && separatorChar.indexOf(target) != -1))
			{
				// we have a match

				found = true;
				this.searchIndex = i+1;
				table.getSelectionModel().setSelectionInterval(i, i);
				Rectangle r = table.getCellRect(i, 0, true);
				if (r != null)
				{
					table.scrollRectToVisible(r);
				}
				break;			
			}
		}
		
		if (!found)
		{
			this.searchIndex = 0;
			Toolkit.getDefaultToolkit().beep();
						
			NMsgBox box = new NMsgBox(super.propertyBook.getComponent(), application.getString("ID_ENVIRONMENT_VARIABLES"),
							application.getString("ID_FINISHED_SEARCHING"), 1);
			box.show();
			fixFocus();
		}
	}
	
	/**
	 * Keeps the open dialog up while a null file is chosen, showing an error each time. A .AOT
	 * file is read directly, while a .AXT file is first converted into a temporary AOT file;
	 * either way its entries are appended to the table. Any other extension shows an error and
	 * stops, and Cancel ends the loop. The page is marked modified afterwards on every path,
	 * including cancel and failure.
	 */
	private void importPressed()
	{
		boolean error = false;
		String errorMsg = "";

		NalFileChooser fileChooser = new NalFileChooser(System.getProperty("user.dir"));
		fileChooser.addChoosableFileFilter(NALFileFilter.AOT);
		fileChooser.addChoosableFileFilter(NALFileFilter.AXT);
        fileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		
        try
        {
            while (fileChooser.showOpenDialog() == JFileChooser.APPROVE_OPTION)
            {
        		File file = fileChooser.getSelectedFile();
				if (file != null)
				{
					String filePath = file.toString();

					// upper case only for the extension check, the path keeps its case
					String upperPath = filePath.toUpperCase();

					if (upperPath.endsWith(".AOT"))
					{
						FileInputStream fis = new FileInputStream(filePath);
						DataInputStream dis = new DataInputStream(fis);

						readEnvVariablesEntries(dis);

						fis.close();
						dis.close();
						break;
					}
					else if (upperPath.endsWith(".AXT"))
					{
						// The temporary name gets an .aot suffix before the conversion writes to
						// it.
						String tempFilePath = AotConversionFuncs.getTempFileName();
						tempFilePath += ".aot";

						AxtFileOperations ops = new AxtFileOperations(this);

				      // Convert the AXT file to a temporary AOT file
         				ops.nwappConvertAXTtoAOT(filePath, tempFilePath, null);

						FileInputStream fis = new FileInputStream(tempFilePath);
						DataInputStream dis = new DataInputStream(fis);

						readEnvVariablesEntries(dis);

						fis.close();
						dis.close();
						break;
					}
					else
					{
						NMsgBox box = new NMsgBox(super.propertyBook.getComponent(), application.getString("ERROR"),
										application.getString("ID_INVALID_IMPORT_FILE_KEY"), 3);
						box.show();
						fixFocus();
						break;
					}
				}
				else
				{
					NMsgBox box = new NMsgBox(super.propertyBook.getComponent(), application.getString("ERROR"),
									application.getString("ID_INVALID_IMPORT_FILE_KEY"), 3);
					box.show();
					fixFocus();
				}
            }
        }
		catch (AxtSignatureException axtex)
		{
			error = true;
			errorMsg = axtex.getMessage();
			axtex.printStackTrace();
		}
        catch (AxtException axtex)
        {
			error = true;
			errorMsg = axtex.getMessage();
			axtex.printStackTrace();
        }
        catch (FileNotFoundException fnfe)
        {
			NMsgBox box = new NMsgBox(super.propertyBook.getComponent(), application.getString("ERROR"),
							application.getString("ID_fileNotFoundKey"), 3);
			box.show();
			fixFocus();
        }
        catch (IOException ioex)
        {
        }

		if (error)
		{
			NMsgBox box = new NMsgBox(super.propertyBook.getComponent(), application.getString("ERROR"),
							application.getString("ID_errorImportingIconsShortcutsKey") + "\n" + errorMsg, 3);
			box.show();
		}
		fixFocus();

		super.propertyBook.setModified(true, super.pageSnapin);
		modified = true;
	}
	
	/**
	 * Opens the edit dialog with empty fields and appends a row on OK. When the table then holds
	 * exactly one row, that row is selected. The page is marked modified even if the dialog was
	 * cancelled.
	 */
	private void addPressed()
	{
		EnvironmentVariablesEditDlg dlg = new EnvironmentVariablesEditDlg(this, "", "", "");
		if (dlg.launch() == EnvironmentVariablesEditDlg.ID_OK)
		{
			EnvironmentVariablesNode nextEntry = new EnvironmentVariablesNode(dlg.getName(), dlg.getValue(), dlg.getSepChar());

			table.addNode(nextEntry);
		}
		
		if (table.getRowCount() == 1)
		{
			table.getSelectionModel().setSelectionInterval(table.getRowCount()-1, table.getRowCount()-1);
			Rectangle r = table.getCellRect(table.getRowCount()-1, 0, true);
			if (r != null)
			{
				table.scrollRectToVisible(r);
			}
		}
		fixFocus();
		enableControls();

		super.propertyBook.setModified(true, super.pageSnapin);
		modified = true;
	}

	/**
	 * Acts only when exactly one row is selected, which is also what double-click relies on. The
	 * dialog is prefilled from that row, and OK writes the fields back into the same node. The
	 * selection is then cleared and set again at the same index, and the page is marked modified
	 * whether or not OK was pressed.
	 */
	private void modifyPressed()
	{
		EnvironmentVariablesNode nodes[] = table.getSelectedNodes();
		
		if (nodes.length == 1)
		{
			EnvironmentVariablesEditDlg dlg = new EnvironmentVariablesEditDlg(this, nodes[0].getName(), nodes[0].getValue(), nodes[0].getSepChar());
			if (dlg.launch() == EnvironmentVariablesEditDlg.ID_OK)
			{
				nodes[0].setName(dlg.getName());
				nodes[0].setValue(dlg.getValue());
				nodes[0].setSepChar(dlg.getSepChar());
			}

			int oldIndex = table.getSelectionModel().getMaxSelectionIndex();

			table.clearSelection();
			table.getSelectionModel().setSelectionInterval(oldIndex, oldIndex);
			Rectangle r = table.getCellRect(oldIndex, 0, true);
			if (r != null)
			{
				table.scrollRectToVisible(r);
			}
			enableControls();

			super.propertyBook.setModified(true, super.pageSnapin);
			modified = true;
		}
	}

	private void deletePressed()
	{
		int[] indexes = table.getSelectedRows();
		// Removes rows from the highest selected index down, so each removal leaves the indexes
		// still waiting unchanged; a selection of {1, 3} removes row 3, then row 1.
		for (int i = indexes.length - 1; i >= 0; --i)
		{
		  table.removeNode(indexes[i]);
		}

		// The last row is selected unless exactly one row was deleted and another row moved into
		// its index. For example, deleting row 4 of 5 rows gives 4 >= 4, so row 3 becomes
		// selected.
		if ((indexes.length != 1) || (indexes[0] >= table.getRowCount()))
		{
			table.getSelectionModel().setSelectionInterval(table.getRowCount()-1, table.getRowCount()-1);
			Rectangle r = table.getCellRect(table.getRowCount()-1, 0, true);
			if (r != null)
			{
				table.scrollRectToVisible(r);
			}
		}

		enableControls();

		super.propertyBook.setModified(true, super.pageSnapin);
		modified = true;
	}
	
	/**
	 * Add and Import are only ever disabled here, never re-enabled. Modify needs write rights and
	 * exactly one selected row, and Delete needs write rights and at least one row.
	 */
	private void enableControls()
	{
		// Disable Add and Import without write rights
		if (!write)
		{
			addButton.setEnabled(false);
			importMenuItem.setEnabled(false);
		}

		modifyButton.setEnabled((table.getRowCount() > 0) && (write) && (table.getSelectedRows().length == 1));
		deleteButton.setEnabled((table.getRowCount() > 0) && (write));
	}

	/**
	 * Each selection change recomputes the button states, so Modify follows single-row selection.
	 */
	public void valueChanged(ListSelectionEvent e)
	{
		enableControls();
	}

	/**
	 * A double-click edits the row; modifyPressed does nothing unless exactly one row is selected.
	 */
	public void mouseClicked(MouseEvent e)
	{
		if (e.getClickCount() > 1)
		{
			modifyPressed();
		}
	}
	public void mousePressed(MouseEvent e) {}
	public void mouseReleased(MouseEvent e) {}
	public void mouseEntered(MouseEvent e) {}
	public void mouseExited(MouseEvent e) {}
}
