package com.novell.application.console.widgets;

import com.objectspace.jgl.Array;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Enumeration;

/**
 * Class for handling Tabs.  This handles both extensible and non-extensible
 * Tabs.
 */

class NTab
{
	private String tabID        = null;
	private String tabTitle     = null;
	private String defaultPage  = null;
	private Array thePages      = null;
	private boolean isExtensible = true;
	private boolean isExtended   = false;
	private boolean isSelected   = false;
	private int selectHeight    = 0;
	private int selectWidth     = 0;
	private int normalHeight    = 0;
	private int normalWidth     = 0;
	private Rectangle bounds    = null;

	/**
	 * To set the bounds of this tab with a specific rectangle. 
	 */
	void setBounds(Rectangle bounds)
	 { this.bounds.setBounds(bounds); }
	
	/**
	 * To set the bounds of this tab with attributes. 
	 */
	void setBounds(int x, int y, int width, int height)
	 { this.bounds.setBounds(x, y, width, height); }
	
	/**
	 * To retrieve the bounds of this tab. 
	 */
	Rectangle getBounds()
	 { return bounds; }
	
	/**
	 * To determine if a Page exists by its pageID.
	 */
	boolean existsPage(String pageID)
	{
		Page thePage = null;
		Enumeration e = thePages.elements();

		while (e.hasMoreElements())
		{
			thePage = (Page)e.nextElement();

			// Calling equals on pageID means a null pageID throws rather than matching a page with
			// a null ID.
			if ( pageID.equals(thePage.getPageID()) )
				return true;
		}

		return false;
	}

	/**
	 * To find a Page by its pageID.
	 */
	Page findPage(String pageID)
	{
		Page retVal = null;
		Enumeration e = thePages.elements();

		while (e.hasMoreElements())
		{
			retVal = (Page)e.nextElement();

			// The first page with a matching ID is returned, and addPage keeps IDs unique, so at
			// most one can match.
			if ( pageID.equals(retVal.getPageID()) )
				return retVal;
		}
		
		return null;
	}

	/**
	 * To add a new Page with pageID and Title.
	 * 
	 * @param pageID the ID of the page.
	 * @param pageTitle the title of the page.
	 * 
	 * @exception IllegalArgumentException
	 */
	public void addPage(String pageID, String pageTitle)
		throws IllegalArgumentException
	{
		// Page IDs must be unique within a tab; a duplicate ID is rejected before anything is
		// added.
		if (this.findPage(pageID) != null) {
			throw new IllegalArgumentException(pageID+" already exists."); }

		if ((thePages.size() > 1) && (!isExtensible) ) {
			throw new IllegalArgumentException("This NTab is not extensible."); }

		Page aPage = new Page(pageID, pageTitle);

		thePages.add(aPage);

		// The first page added becomes the default page; any later page marks the tab as extended
		// instead, so the default stays the first page unless setDefaultPage changes it.
		if ( thePages.size() > 1 )
			isExtended = true;
		else
			defaultPage = pageID;
	}

	/**
	 * To retrieve the TabID of this tab. 
	 */
	String getTabID()
	{
		return tabID;
	}

	/**
	 * To retrieve the TabTitle of this tab. 
	 */
	String getTabTitle()
	{
		return tabTitle;
	}

	/**
	 * To retrieve the DefaultPage of this tab. 
	 */
	String getDefaultPage()
	{
		return defaultPage;
	}

	/**
	 * To retrieve the DefaultPageTitle of this tab. 
	 */
	String getDefaultPageTitle()
	{
		// Requires defaultPage to name an existing page, which holds once addPage has been called
		// at least once.
		return findPage(defaultPage).getPageTitle();
	}

	/**
	 * To set the DefaultPage of this tab. 
	 * 
	 * @exception IllegalArgumentException
	 */
	void setDefaultPage(String pageID)
		throws IllegalArgumentException
	{
		// Only an ID that already belongs to this tab can become the default page.
		if (this.findPage(pageID) == null) {
			throw new IllegalArgumentException(pageID+" not found."); }

		defaultPage = pageID;
	}

	/**
	 * To retrieve pages of this tab. 
	 */
	Array getPages()
	{
		// Returns the live list, so changes made by the caller also change this tab's pages.
		return thePages;
	}

	/**
	 * To determine if this tab is extensible. 
	 */
	boolean isExtensible()
	{
		return isExtensible;
	}

	/**
	 * To determine if this tab is extended. 
	 */
	boolean isExtended()
	{
		return isExtended;
	}

	/**
	 * To determine if this tab is selected. 
	 */
	boolean isSelected()
	{
		return isSelected;
	}

	/**
	 * To set this tab is selected. 
	 */
	void select(boolean b)
	{
		isSelected = b;
	}

	/**
	 * To set the height and the width of a normal and a selected tab for
	 * a specific position.
	 */
	void computeTabBounds(Graphics g, Point tabLocation)
	{
			FontMetrics fm_normal = g.getFontMetrics(NTabs.normalFont)
					  , fm_select = g.getFontMetrics(NTabs.selectFont);

			// Each width adds 14 pixels to the title text, 7 on each side; the caption is drawn 7
			// pixels in from the left edge.
			normalWidth   = fm_normal.stringWidth(tabTitle) + 14;
			normalHeight  = 21;

			selectWidth   = fm_select.stringWidth(tabTitle) + 14;
			selectHeight  = 21;

			// Only the location is taken from tabLocation; width and height are set below from the
			// fonts and the tab's state.
			bounds.setLocation(tabLocation);


			if ( isSelected() )
			{
				// height
				bounds.height = selectHeight;

				// width
				bounds.width = selectWidth;

				// width only for extensible Tabs
				if ( isExtensible() )
				{
					// A selected extensible tab also shows the default page title below the tab,
					// so it must be at least as wide as that title.
					int extWidth = fm_normal.stringWidth
						(getDefaultPageTitle()) + 14;

					// The 14 extra pixels leave room for the drop arrow drawn at the right edge of
					// an extended tab.
					if ( isExtended() )
						bounds.width += 14;

					// Example: a 40-pixel title gives a width of 54, or 68 when extended, while a
					// 90-pixel page title gives 104, so the width becomes 104.
					if ( extWidth > bounds.width )
						bounds.width = extWidth;
				}
			}
			else
			{
				// height
				bounds.height = normalHeight;

				// width
				bounds.width = normalWidth;

				// width only for extended Tabs
				if ( isExtended() )
					bounds.width += 14;
			}
	}
	
	/**
	 * To draw a tab caption.
	 */
	void drawCaption(Graphics g, boolean hasFocus)
	{
			FontMetrics fontMetric = null;

			// Text positioning
			if ( isSelected() )
			{
				g.setFont(NTabs.selectFont);
				fontMetric = g.getFontMetrics(NTabs.selectFont);
			}
			else
			{
				g.setFont(NTabs.normalFont);
				fontMetric = g.getFontMetrics(NTabs.normalFont);
			}

			int x = getBounds().x + 7;
			// This centres the text vertically. Example: y 0, height 21, descent 3 and font height
			// 14 give 0 + 10 - 3 + 7 = 14, then 13 after the step below.
			int y = getBounds().y + (getBounds().height/2) - fontMetric.getDescent() + (fontMetric.getHeight()/2);
			y -= 1;

			g.setColor(NTabs.fgColor);

			if (isExtensible())
			{
				// Display the extension tab
				int y2 = y;
				// The arrow's left edge sits 14 pixels in from the right edge, in the space added
				// by computeTabBounds.
				int x2 = getBounds().x + getBounds().width - 14;
				g.drawString(tabTitle, x, y);
				// Later text in this branch is measured with the normal font, which is also the
				// font computeTabBounds uses for the page title.
				fontMetric = g.getFontMetrics(NTabs.normalFont);

				if (isSelected())
				{
						// Draw the border around the default page title below the tab
						int lineY = getBounds().y + getBounds().height + 15;
						g.setColor(Color.white);

						// A tab at x == 2 sits at the left edge, so it gets no left border, and
						// its top line starts one pixel further left.
						if (getBounds().x != 2)
							g.drawLine(getBounds().x, lineY, getBounds().x + getBounds().width - 1, lineY);  //Top white
						else
							g.drawLine(getBounds().x - 1, lineY, getBounds().x + getBounds().width - 1, lineY);  //Top white
						 
						g.drawLine(getBounds().x + getBounds().width, lineY -1, getBounds().x + getBounds().width, lineY - 1);
						g.drawLine(getBounds().x + getBounds().width + 1, lineY - 2, getBounds().x + getBounds().width + 1, lineY - 2);
						g.drawLine(getBounds().x + getBounds().width + 2, lineY - 3, getBounds().x + getBounds().width + 2, lineY - 16);
						
						g.setColor(Color.gray);
						g.drawLine(getBounds().x - 1, lineY - 1, getBounds().x + getBounds().width - 1, lineY - 1);  //Top gray
						
						
						g.drawLine(getBounds().x + getBounds().width, lineY - 2, getBounds().x + getBounds().width, lineY - 2);
						g.drawLine(getBounds().x + getBounds().width + 1, lineY - 3, getBounds().x + getBounds().width + 1, lineY - 18);
						
						if (getBounds().x != 2)
						{
							//Left gray
							g.drawLine(getBounds().x - 2, lineY -2, getBounds().x - 2, lineY - 2);
							g.drawLine(getBounds().x - 3, lineY -3, getBounds().x - 3, lineY - 16);

							//Left white
							g.setColor(Color.white);
							g.drawLine(getBounds().x - 2, lineY -3, getBounds().x - 2, lineY - 18);
							g.drawLine(getBounds().x - 1, lineY - 2, getBounds().x - 1, lineY - 2);
						}
						

						
						g.setColor(Color.black);
						g.setFont(NTabs.normalFont);
						fontMetric = g.getFontMetrics(NTabs.normalFont);
						
						int pageX = 0;
						int pageY = y + fontMetric.getHeight();
						g.drawString(getDefaultPageTitle(), x + pageX, pageY);
				}

				if (isExtended())
				{
					g.setColor(NTabs.fgColor);
					// Rows of 7, 5, 3 and 1 pixels, each one pixel lower, draw a small downward
					// arrow.
					g.drawLine(x2, y2-5, x2+6, y2-5);
					g.drawLine(x2+1, y2-4, x2+5, y2-4);
					g.drawLine(x2+2, y2-3, x2+4, y2-3);
					g.drawLine(x2+3, y2-2, x2+3, y2-2);
				}
			}
			else
			{
				g.drawString(tabTitle, x, y);
			}

			if (hasFocus)
			{
				Rectangle focusRect = new Rectangle(getBounds());
				// Shrinks the focus box 2 pixels on each side, then 2 more off the bottom, so it
				// stays inside the tab border.
				focusRect.grow(-2, -2);
				focusRect.height -= 2;

				if (isExtensible())
					focusRect.height += 15;

				myDrawRect(g, focusRect);
			}
	}

	/**
	 * To draw a dotted focus rectangle. 
	 */
	void myDrawRect(Graphics g, Rectangle r)
	{
		// Dots are plotted every second pixel along each side, giving a dotted line that drawRect
		// cannot produce.
		for (int i=r.x; i<r.x+r.width; i=i+2)
		{
			g.drawLine(i, r.y, i, r.y);
		}
		for(int i=r.y; i<r.y+r.height; i=i+2)
		{
			g.drawLine(r.x, i, r.x, i);
		}

		int y = r.y+r.height;
		for (int i=r.x; i<r.x+r.width; i=i+2)
		{
			g.drawLine(i, y, i, y );
		}

		// The right and bottom sides are drawn at x + width and y + height, matching Rectangle
		// outline drawing.
		int x=r.x+r.width;
		for(int i=r.y; i<r.y+r.height; i=i+2)
		{
			g.drawLine(x, i, x, i);
		}
	}

	/**
	 * To draw a normal tab for each item on the header portion of the tabbed pane tool.
	 */
	void drawTab(Graphics graphics)
	{
			// This local hides the field of the same name but refers to the same Rectangle.
			Rectangle bounds = getBounds();
			boolean isDirty = false;
			// The dirty state is taken only from the default page, so other pages of the tab do
			// not change how it is drawn.
			Page aPage = findPage(defaultPage);
			if (aPage != null)
				isDirty = aPage.isDirty();

			graphics.setColor(NTabs.bgColor);

			if(isSelected)
			{
				// A selected tab is painted one pixel wider on each side and at full height; an
				// unselected tab starts 2 pixels lower.
				graphics.fillRect(bounds.x -1, bounds.y, bounds.width + 2, bounds.height);
			}
			else
			{
				graphics.fillRect(bounds.x, bounds.y + 2, bounds.width, bounds.height - 2);
			}

			graphics.setColor(Color.white);

			if (isSelected)
			{
				graphics.drawLine(bounds.x - 2, bounds.y + bounds.height - 2, bounds.x - 2, bounds.y);  //Left side
				graphics.drawLine(bounds.x - 2, bounds.y, bounds.x, bounds.y - 2);	//Corner
				// On a dirty tab the top line stops early so that the notch drawn further down
				// shows at the top right.
				if (isDirty)
					graphics.drawLine(bounds.x, bounds.y - 2, (bounds.x + bounds.width) - 2, bounds.y - 2);  //Extended top line
				else
					graphics.drawLine(bounds.x, bounds.y - 2, bounds.x + bounds.width, bounds.y - 2);
			}
			else
			{
				graphics.drawLine(bounds.x, bounds.y + bounds.height - 4, bounds.x, bounds.y + 2);  //Left side
				graphics.drawLine(bounds.x, bounds.y + 2, bounds.x + 2, bounds.y);	//Corner
				if (isDirty)
					graphics.drawLine(bounds.x + 2, bounds.y, (bounds.x + bounds.width) - 4, bounds.y);  //Top
				else
					graphics.drawLine(bounds.x + 2, bounds.y, (bounds.x + bounds.width) - 2, bounds.y);  //Top
			}

			if (isSelected)
			{
				graphics.setColor(Color.gray);
				if (isDirty)
					graphics.drawLine(bounds.x + bounds.width + 1, bounds.y + 2, bounds.x + bounds.width + 1, bounds.y + bounds.height - 4);	//Right side
				else
					graphics.drawLine(bounds.x + bounds.width + 1, bounds.y - 2, bounds.x + bounds.width + 1, bounds.y + bounds.height - 4);	//Right side

				//Arrow
				graphics.setColor(Color.black);
				if (isDirty)
				{
					graphics.drawLine(bounds.x + bounds.width + 2, bounds.y + 1, bounds.x + bounds.width + 2, bounds.y + bounds.height - 4);  //Right side
					graphics.drawLine(bounds.x + bounds.width-2, bounds.y-2, bounds.x + bounds.width-2, bounds.y + 1);  //Inside of arrow
					graphics.drawLine(bounds.x + bounds.width-1, bounds.y-1, bounds.x + bounds.width-1, bounds.y + 1);  //Inside of arrow
					graphics.drawLine(bounds.x + bounds.width, bounds.y, bounds.x + bounds.width,  bounds.y + 1 );  //Inside of arrow
				}
				else
					graphics.drawLine(bounds.x + bounds.width + 2, bounds.y, bounds.x + bounds.width + 2, bounds.y + bounds.height - 4);  //Right side

				graphics.setColor(NTabs.bgColor);
				// Painting the bottom edge in the background color joins the selected tab to the
				// content area below it.
				graphics.drawLine(bounds.x -2 +1, bounds.y + bounds.height, bounds.x + bounds.width, bounds.y + bounds.height);  //Bottom
			}
			else
			{
				graphics.setColor(Color.gray);
				if (isDirty)
					graphics.drawLine(bounds.x + bounds.width -1, bounds.y + 4, bounds.x + bounds.width - 1, bounds.y + bounds.height - 4);	//Right side
				else
					graphics.drawLine(bounds.x + bounds.width -1, bounds.y, bounds.x + bounds.width - 1, bounds.y + bounds.height - 4);	//Right side

				//Arrow
				graphics.setColor(Color.black);
				if (isDirty)
				{
					graphics.drawLine(bounds.x + bounds.width, bounds.y + 3, bounds.x + bounds.width, bounds.y + bounds.height - 4);  //Right side
					graphics.drawLine(bounds.x + bounds.width-3, bounds.y, bounds.x + bounds.width-3, bounds.y + 3);  //Inside of arrow
					graphics.drawLine(bounds.x + bounds.width-2, bounds.y+1, bounds.x + bounds.width-2, bounds.y + 3);  //Inside of arrow
					graphics.drawLine(bounds.x + bounds.width-1, bounds.y + 2, bounds.x + bounds.width-1,  bounds.y + 3 );  //Inside of arrow
				}
				else
					graphics.drawLine(bounds.x + bounds.width, bounds.y + 2, bounds.x + bounds.width, bounds.y + bounds.height - 4);  //Right side
			}
	}

	/**
	 * to get hotzone of the tab.
	 */
	int getHotZone()
	{
		// The hot zone starts 18 pixels left of the right edge, roughly where the drop arrow is
		// drawn.
		return bounds.x + bounds.width - 18;
	}

	/**
	 * To get the space allocated for each tab.
	 */
	int getShowingZone()
	{
		return bounds.x + bounds.width;
	}

	/**
	 * To get the width allocated for each tab. 
	 */
	int getTabWidth()
	{
		return bounds.width;
	}

	/**
	 * To get the title of a tab. 
	 */
	String getCaption()
	{
		return tabTitle;
	}
	
	/**
	 * To get the ending point of a tab. 
	 */
	Point getEndPoint()
	{
		return new Point(bounds.x + bounds.width + 2, bounds.y);
	}
	
	/**
	 * To get the height of a tab. 
	 */
	int getHeight()
	{
		return bounds.height;
	}
	
	/**
	 * To determine if a point is in the bounds of this tab. 
	 */
	public boolean contains(int x, int y)
	{
		return bounds.contains(x, y);
	}

	/**
	 * To paint this tab. 
	 */
	public void paint(Graphics g, boolean hasFocus)
	{
		// A negative x means the tab is not placed in the visible strip, so nothing is painted.
		if ( bounds.x >= 0 )
		{
			drawTab(g);
			
			drawCaption(g, hasFocus);
		}
	}

	/**
	 * Constructor of a tab. This constructor is used to create an extensible
	 * tab.
	 */
	public NTab(String tabID, String tabTitle)
	{
		this(tabID, tabTitle, true);
	}

	/**
	 * Constructor of a tab with the definite tab id and tab title.
	 */
	public NTab(String tabID, String tabTitle, boolean isExtensible)
	{
		// The bounds Rectangle is created once and then changed in place, so the object returned
		// by getBounds tracks every later setBounds.
		super();

		this.tabID         = tabID;
		this.tabTitle      = tabTitle;
		this.isExtensible  = isExtensible;
		this.thePages      = new Array();
		this.bounds = new Rectangle();
	}
}
