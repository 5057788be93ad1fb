/*
 * Draws an etched groove border around a component, with a checkbox icon and a caption set into
 * its top edge, and records where that checkbox sits so clicks can be tested against it.
 * getBorderInsets reserves room for the groove, the spacing and the taller of the text row or the
 * icon. paintBorder then paints the groove in three clipped passes that leave a gap for the icon
 * and the caption. The first paintBorder call stores the hit rectangle that PointInCheckbox reads.
 * Check state, enablement and caption are plain fields that are read again on each paint.
 */
package com.novell.application.zenworks.nal.snapins.application;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ImageIcon;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.border.EtchedBorder;

/**
  * A compound border with a title located on the left side of the border
  * and a graphic-empowered checkbox
  */
class NALTitledBorder extends AbstractBorder
{
	protected Border etchedBorder;
	protected boolean bState = false;
	protected boolean bEnabled = true;
	protected String caption;
	/**
	 * Title origin, recomputed on each paint: x is where the icon starts and y is the caption
	 * baseline.
	 */
	private Point pntLoc = new Point();
	/**
	 * Checkbox hit area in the painted component's coordinates; it is null until the first paint
	 * and is never recomputed after that.
	 */
	private Rectangle rectCB;
	private ImageIcon imgChecked;
	private ImageIcon imgNotChecked;
	/**
	 * Larger width and height of the two icons, so either state fits the same box; both stay 0
	 * unless both icons loaded.
	 */
	private int imgWidth;
	private int imgHeight;
	protected static final int EDGE_TO_BORDER_SPACING = 2;
	protected static final int BORDER_TO_TEXT_SPACING = 2;
	protected static final int BORDER_INSET = 5;
	protected static final int IMAGE_TO_TEXT_SPACING = 3;
	
	public NALTitledBorder()
	{
		this("", false);
	}
	
	public NALTitledBorder(String caption)
	{
		this(caption, false);
	}
	
	public NALTitledBorder(String caption, boolean bState)
	{
		etchedBorder = new EtchedBorder();
		this.caption = caption;
		this.bState = bState;
		
		imgChecked = com.novell.application.console.widgets.widgets.getImageIcon("RightsChecked.gif");
		imgNotChecked = com.novell.application.console.widgets.widgets.getImageIcon("RightsUnchecked.gif");
		// Both icons must load for the size to be set; otherwise layout uses 0, and paint still
		// draws whichever icon did load.
		if (imgChecked != null && imgNotChecked != null)
		{
			imgWidth = Math.max(imgChecked.getIconWidth(), imgNotChecked.getIconWidth());
			imgHeight = Math.max(imgChecked.getIconHeight(), imgNotChecked.getIconHeight());
		}
	}
	
	/**
	* Returns this Border's current Insets.
	* @param component the component for which this border insets value applies.
	* @return the Insets object.
	*/
	public Insets getBorderInsets(Component component)
	{
		return getBorderInsets(component, new Insets(0, 0, 0, 0));
	}

	/**
	* Reinitializes the insets parameter with this Border's current Insets.
	* @param component the component for which this border insets value applies.
	* @param insets the Insets object to be reinitialized to this Border's insets.
	* @return the Insets object.
	*/
	public Insets getBorderInsets(Component component, Insets insets)
	{
		
		FontMetrics fm;
		// Fallback text height, used when the font metrics are unavailable.
		int ascent = 16;
		int descent = 0;
		
		((AbstractBorder)etchedBorder).getBorderInsets(component, insets);

		// Account for spacer around etched border
		insets.left += BORDER_TO_TEXT_SPACING + EDGE_TO_BORDER_SPACING;
		insets.right += BORDER_TO_TEXT_SPACING + EDGE_TO_BORDER_SPACING;
		// Each side is the groove's own inset plus 4 pixels, e.g. 2 + 4 = 6 for a 2-pixel etched
		// groove.
		insets.top += BORDER_TO_TEXT_SPACING + EDGE_TO_BORDER_SPACING;
		insets.bottom += BORDER_TO_TEXT_SPACING + EDGE_TO_BORDER_SPACING;

		// The top inset grows by the taller of the text row and the icon, e.g. ascent 12 + descent
		// 3 = 15 against a 13-pixel icon adds 15. With no component or an empty caption, only the
		// icon height is added.
		if ((component != null) && (caption != null) && !caption.equals(""))
		{
			fm = component.getFontMetrics(component.getFont());
			if(fm != null)
			{
				descent = fm.getDescent();
				ascent = fm.getAscent();
			}
			
			int a = ascent + descent;
			int b = imgHeight;
			int c = Math.max(a, b);
			insets.top += c;
			
		} else
			insets.top += imgHeight;
		
		
		return insets;
	}

	/**
	* Return whether or not the border is fully opaque.
	*/
	public boolean isBorderOpaque()
	{
		return false;
	}

	/**
	* Paint the border for the specified component.
	*/
	public void paintBorder(Component component, Graphics g, int x, int y, int width, int height)
	{
		int textWidth = 0;
			
		Rectangle grooveRect = new Rectangle(
        	x + EDGE_TO_BORDER_SPACING,
        	y + EDGE_TO_BORDER_SPACING,
        	width - (EDGE_TO_BORDER_SPACING * 2),
        	height - (EDGE_TO_BORDER_SPACING * 2) );
			
		Font font = g.getFont();
		Color color = g.getColor();
		FontMetrics fm;
			
	   	g.setFont(component.getFont());
	   	fm = g.getFontMetrics();
		
	    int descent = fm.getDescent();
	    int ascent = fm.getAscent();

		int textX = 0;
		// Width of the title gap, covering icon, spacing and caption, e.g. 13 + 3 + 60 = 76.
		textWidth = fm.stringWidth(caption) + IMAGE_TO_TEXT_SPACING + imgWidth;
						
		Insets grooveInsets = etchedBorder.getBorderInsets(component);
			
		// The two spacing constants cancel, so this is half the larger of ascent and icon height;
		// ascent 12 and icon 13 both give 6. Moving the groove down by that amount runs its top
		// line through the middle of the title row.
		int startTextY = Math.max(0, ( ascent / 2 + EDGE_TO_BORDER_SPACING - BORDER_TO_TEXT_SPACING));
		startTextY = Math.max(startTextY, (imgHeight / 2 + EDGE_TO_BORDER_SPACING - BORDER_TO_TEXT_SPACING));

		grooveRect.y += startTextY;
		grooveRect.height -= startTextY;
	
		// Baseline centred within the groove's top inset plus the text row, then shifted up by the
		// descent.
		pntLoc.y = grooveRect.y - descent + (grooveInsets.top + ascent + descent)/2;


		pntLoc.x = grooveRect.x + BORDER_INSET + grooveInsets.left;
		Rectangle clip = new Rectangle();
		// Each pass below resets the clip from this original, because computeIntersection
		// overwrites the rectangle it is given.
		Rectangle startingClip =  g.getClipBounds();
		
		clip.setBounds(startingClip);
		// Pass one: the region left of the title start.
		if(computeIntersection(clip, x, y, pntLoc.x, height))
		{
			g.setClip(clip);
			etchedBorder.paintBorder(component, g, grooveRect.x, grooveRect.y, grooveRect.width, grooveRect.height);
		}
	
		clip.setBounds(startingClip);
		// Pass two: the region right of the title gap.
		if(computeIntersection(clip, pntLoc.x + textWidth, 0, width - textWidth - pntLoc.x, height))
		{
			g.setClip(clip);
			etchedBorder.paintBorder(component, g, grooveRect.x, grooveRect.y, grooveRect.width, grooveRect.height);
		}
		
		clip.setBounds(startingClip);
		// Pass three: the strip under the title, starting below the groove's top edge, so only the
		// top line behind the title is left unpainted.
		if(computeIntersection(clip, pntLoc.x, grooveRect.y + grooveInsets.top, textWidth, height - grooveRect.y - grooveInsets.top))
		{
			g.setClip(clip);
			etchedBorder.paintBorder(component, g, grooveRect.x, grooveRect.y, grooveRect.width, grooveRect.height);
		}
			
		// Restore the caller's clip before drawing the icon and the text, which lie inside the
		// gap.
		g.setClip(startingClip);

		// Draw the checkbox
		if (bState && imgChecked != null)
			imgChecked.paintIcon(component, g, pntLoc.x, EDGE_TO_BORDER_SPACING + (grooveRect.y - imgHeight / 2) );
		else
		if (!bState && imgNotChecked != null)
			imgNotChecked.paintIcon(component, g, pntLoc.x, EDGE_TO_BORDER_SPACING + (grooveRect.y - imgHeight / 2) );
			
		// Enabled text uses the caller's colour.
		g.setColor(color);
			
		if (bEnabled)
			g.drawString(caption, pntLoc.x + IMAGE_TO_TEXT_SPACING + imgWidth, pntLoc.y);
		else
		{
			// Draw text disabled
			g.setColor(component.getBackground().darker());
			g.drawString(caption, pntLoc.x + IMAGE_TO_TEXT_SPACING + imgWidth, pntLoc.y);
		}
			
		// Remember the checkbox hit detection rect, made more generous than the drawn area
		if (rectCB == null)
		{
			// The rectangle starts at the icon's top-left, and its width is spacing plus icon plus
			// textWidth, which already includes the icon once.
			rectCB = new Rectangle();
			rectCB.x = pntLoc.x;
			rectCB.y = EDGE_TO_BORDER_SPACING + (grooveRect.y - imgHeight / 2);
			rectCB.width = IMAGE_TO_TEXT_SPACING + imgWidth + textWidth;
			rectCB.height = Math.max( imgHeight, (descent + ascent) );
		}
			
		// Put back the caller's font and colour so later painting is unaffected.
		g.setFont(font);
		g.setColor(color);

	}

	
	/**
	 * Shrinks rect in place to its overlap with the region (x, y, w, h) and reports whether any
	 * area remains. For example, rect 0,0,100,50 with region 10,0,30,80 becomes 10,0,30,50 and
	 * returns true. When there is no overlap, width or height ends up zero or negative and false
	 * is returned.
	 */
	private static boolean computeIntersection(Rectangle rect, int x, int y, int w, int h)
	{
		int x1 = Math.max(x, rect.x);
		int x2 = Math.min(x + w, rect.x + rect.width);
		int y1 = Math.max(y, rect.y);
		int y2 = Math.min(y + h, rect.y + rect.height);
		rect.x = x1;
		rect.y = y1;
		rect.width = x2 - x1;
		rect.height = y2 - y1;

		if (rect.width > 0 && rect.height > 0)
			return true;
		
		return false;
	}

	/**
	 * Insets plus room for one title row: caption width, spacing and icon across, and maximum
	 * ascent plus descent down.
	 */
	public Dimension getMinimumSize(Component component)
	{
		Insets insets = getBorderInsets(component);
		Dimension minSize = new Dimension(insets.right + insets.left, insets.top + insets.bottom);
		
		FontMetrics fm = component.getFontMetrics(component.getFont());
		minSize.width += fm.stringWidth(caption) + IMAGE_TO_TEXT_SPACING + imgWidth;
		minSize.height += (fm.getMaxAscent() + fm.getMaxDescent());
		
		return minSize;
	}
	
	public boolean PointInCheckbox(Point pt)
	{
		// Returns false until the border has been painted, since rectCB is only set in
		// paintBorder.
		if (rectCB != null && rectCB.contains(pt))
			return true;
	
		return false;
	}
	
	public boolean getCheckState()
	{
		return bState;
	}
	
	public void setCheckState(boolean boolIn)
	{
		bState = boolIn;
	}
	
	public boolean getEnabled()
	{
		return bEnabled;
	}
	
	public void setEnabled(boolean boolIn)
	{
		bEnabled = boolIn;
	}
	
	public String getCaption()
	{
		return caption;
	}
	
	public void setCaption(String strIn)
	{
		caption = strIn;
	}

}
