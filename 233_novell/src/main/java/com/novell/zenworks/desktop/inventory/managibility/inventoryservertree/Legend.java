/*
 * Shows a fixed-size window that lists each inventory server role icon with its name, then the
 * corrupted-role and database-object icons, a separator and three usage notes. The field position
 * holds the running y coordinate: paintComponent resets it to 30 and every row adds 25, including
 * the rows drawn by drawLegendForRole, so the rows must be drawn in order.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Shell;
import com.novell.zenworks.desktop.inventory.common.InvServiceInfo;
import com.novell.zenworks.desktop.inventory.common.InventoryServiceTypes;
import com.novell.zenworks.desktop.inventory.common.NDSSchemaConstants;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JFrame;

public class Legend extends JFrame implements NDSSchemaConstants,InventoryServiceTypes
{
	private static ResourceBundle resource;
	private static ResourceBundle packageBundle;
	private FontMetrics fm;
	private int fontheight;
	private int position;
	private Shell sh;
	
	public Legend(Shell shell,String str)
	{
		super(str);
		resource = 
		ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.common.InvServerNamesBundle");
		packageBundle = InventoryServerResourceLoader.getBundle();
		sh = shell;
		// The size fits the layout: the nine role rows starting at y=30 end at 255, the two icon
		// rows end at 305, the line falls at 320 and the last note at 380.
		setSize(new Dimension(370,390));
		setResizable(false);
		setBackground(Color.white);
		setVisible(true);		
	}
	public void paint(Graphics g)
	{
		paintComponent(g);
	}
	protected void paintComponent(Graphics g)
	{
		position = 30;
		fm = getFontMetrics(getFont());
		fontheight = fm.getHeight();
		// Each name is both the drawn label and the key passed to getRoleForName, and the y passed
		// in equals position, which the callee advances.
		drawLegendForRole(resource.getString("Root Server"),position);
		drawLegendForRole(resource.getString("Root Server with Workstations"),position);
		drawLegendForRole(resource.getString("Intermediate Server"),position);
		drawLegendForRole(resource.getString("Intermediate Server with Database"),position);
		drawLegendForRole(resource.getString("Intermediate Server with Database & Workstations"),position);
		drawLegendForRole(resource.getString("Intermediate Server with Workstations"),position);
		drawLegendForRole(resource.getString("Leaf Server"),position);
		drawLegendForRole(resource.getString("Leaf Server with Database"),position);
		drawLegendForRole(resource.getString("Standalone Server"),position);
		// Key -1 selects the icon for a corrupted role.
		g.drawImage((Image)ServerInfo.mapping.get(new Integer(-1)),10,position,25,25,this);
		// The baseline centres the text in the 25-pixel row: with fontheight 15, y+(25-15)/2+15
		// gives y+20.
		g.drawString(packageBundle.getString("ROLE_CORRUPTED"),50,position+(25-fontheight)/2+fontheight);
		position = position +25;
		g.drawImage(((ImageIcon)sh.getDisplayIcon(NDSNamespace.name, "zendbDatabase")).getImage(),10,position,25,25,this);
		g.drawString(packageBundle.getString("DATABASE_OBJECT"),50,position+(25-fontheight)/2+fontheight);
		position += 40;
		g.drawLine(0,position,getSize().width,position);
		position += 20;
		g.setColor(Color.blue);
		g.drawString(packageBundle.getString("USAGENOTE_1"),10,position);
		position +=20;
		g.drawString(packageBundle.getString("USAGENOTE_2"),10,position);
		position +=20;
		g.drawString(packageBundle.getString("USAGENOTE_3"),10,position);
		
	}

	/**
	 * Looks up the icon by the role number for this name and draws through getGraphics() rather
	 * than the paint Graphics, then moves position down one row.
	 */
	private void drawLegendForRole(String role,int y)
	{
		Image temp = (Image)ServerInfo.mapping.get(new Integer(InvServiceInfo.getRoleForName(role)));
		getGraphics().drawImage(temp,10,y,25,25,this);
		getGraphics().drawString(role,50,y+(25-fontheight)/2+fontheight);
		position = position+25;
	}
}
