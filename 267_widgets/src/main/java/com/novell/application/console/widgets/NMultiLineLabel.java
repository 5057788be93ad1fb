/*
 * Shows text split at newline characters as stacked rows, with an optional border and an even
 * margin around them. init breaks the string into rows and records the row count and the pixel
 * width of the widest row, which getPreferredSize turns into a size. paint draws the rows into an
 * off-screen image and reuses that image until the component size changes or a setter calls
 * resetBufferImage. The insets that paintRows offsets by are the ones stored by the latest
 * getPreferredSize call.
 */
package com.novell.application.console.widgets;

import java.util.ArrayList;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.border.Border;

public class NMultiLineLabel extends JComponent
{
	/**
	 * Metrics for m_font, set before init in the constructor because init measures every row with
	 * them.
	 */
	private FontMetrics m_metrics;
	private Font m_font;
	private Color m_foreground = Color.black;
	private Color m_background;

	private boolean m_bSomethingChanged = false;

	/**
	 * Row strings without their newline characters, rebuilt by init; m_rowCount is their count.
	 */
	private ArrayList m_rows = null;
	private int m_rowCount = -1;
	private int m_widestLine = -1;
	private int m_margin;
	private Insets m_insets = new Insets( 0, 0, 0, 0 );
	private Image m_image;
	/**
	 * Component size recorded at the end of the last paint, compared with getSize to tell whether
	 * the cached image still fits.
	 */
	private Dimension m_imageSize = null;

	public NMultiLineLabel( String str )
	{
		m_font = new Font( "SansSerif", Font.PLAIN, 12 );
		setFont( m_font );
		m_metrics = super.getFontMetrics( m_font );
		m_background = new JLabel().getBackground();
		init( str );
		this.setName( "MultiLineLabel" );
	}

	public void setForeground( Color clr )
	{
		if( clr != null )
		{
			m_foreground = clr;
			resetBufferImage();
			repaint();
		}
	}

	public void setBackground( Color clr )
	{
		if( clr != null )
		{
			m_background = clr;
			resetBufferImage();
			repaint();
		}
	}

	public void setBorder( Border b, int margin )
	{
		// A negative margin keeps the current one, so only the border changes.
		if( margin > -1 )
			m_margin = margin;
		super.setBorder( b );
		resetBufferImage();
		repaint();
	}

	public void setText( String str )
	{
		if( str != null )
		{
			init( str );
			resetBufferImage();
			repaint();
		}
	}

	public void setFont( Font f )
	{
		super.setFont( f );
		m_font = f;
		m_metrics = super.getFontMetrics( m_font );
		resetBufferImage();
		repaint();
	}

	public void setMargin( int m )
	{
		if( m > -1 )
		{
			m_margin = m;
			resetBufferImage();
			repaint();
		}
	}

	public Dimension getPreferredSize()
	{
		//width is determined by length of the widest line
		//height is determined by the number of lines

		Dimension d = new Dimension();

		Border b = getBorder();

		// The insets stored here are also read by paintRows, so the painted offset follows the
		// border seen at the last size request.
		if( b != null )
			m_insets = b.getBorderInsets( this );
		else
			m_insets = new Insets( 0, 0, 0, 0 );

		// Example: three rows at 15 pixels, margin 2 and a 1-pixel border give 45 + 4 + 2 = 51.
		d.height = (m_rowCount * m_metrics.getHeight() ) +
					( m_margin * 2 ) + m_insets.top + m_insets.bottom;

		d.width = m_widestLine + ( m_margin * 2 ) + m_insets.left + m_insets.right;

		return d;
	}

	private synchronized void paintRows( Graphics g )
	{
		if( g == null )
			return;

		Dimension d = getSize();
		int height = 0;
		int descent = m_metrics.getMaxDescent();
		int ht = m_metrics.getHeight();
		Graphics imageG = null;

		boolean bChanged = false;
		bChanged = ( m_image == null || m_imageSize == null ||
			m_imageSize.width != d.width ||
			m_imageSize.height != d.height ) ? true : false;

		// Turns the full size into the content area; a size not yet laid out falls back to the
		// measured text.
		if( d.width < 1 )
			d.width = m_widestLine;
		else
			d.width -= ( m_margin * 2 ) + m_insets.left + m_insets.right;

		if( d.height < 1 )
			d.height = m_rowCount * ht;
		else
			d.height -= ( m_margin * 2) + m_insets.top + m_insets.bottom;

		if( bChanged )
		{
			// Math.max keeps createImage from getting a zero size when margins and insets use up
			// the whole component.
			m_image = super.createImage( Math.max( 1, d.width ), Math.max( 1, d.height ) );
			imageG = m_image.getGraphics();
			imageG.setColor( m_background );
			imageG.fillRect( 0, 0, d.width, d.height );
			imageG.setFont( m_font );
			imageG.setColor( m_foreground );
		}

		for( int ii = 0; ii < m_rowCount; ii++ )
		{
			// Each row's baseline sits one line height below the previous one, raised by the
			// maximum descent so descenders stay inside the row.
			height += ht;
			if ( bChanged )
				imageG.drawString( (String)m_rows.get( ii ), 0, height - descent );
		}

		if( bChanged )
			imageG.dispose();

		g.drawImage( m_image, m_margin + m_insets.left, m_margin + m_insets.top, this );
		// Stores the full size, not the content area, so the next comparison against getSize is
		// like for like.
		m_imageSize = getSize();
	}

	public void paint( Graphics g )
	{
		super.paint( g );
		paintRows( g );
	}

	public void update( Graphics g )
	{
		// Goes straight to paint instead of the default update behaviour.
		this.paint( g );
	}

	//drops the buffered image so that the next paint redraws it
	private void resetBufferImage()
	{
		if( m_image != null )
			m_image.flush();
		m_image = null;
	}

	private void init( String str )
	{
		int ii = 0;
		// One-element array lets getRowText hand back the start of the next row besides the row
		// text.
		int[] iaRowLength = { 0 };
		m_rowCount = 0;
		m_widestLine = 0;

		if( str != null )
		{
			m_rows = new ArrayList();
			// Example "ab\ncd": the first pass returns "ab" and next start 3, the second returns
			// "cd" and 6, which ends the loop; a trailing newline adds no empty row, while
			// "a\n\nb" gives an empty middle row.
			while( ii < str.length() )
			{
				String row = getRowText( str, ii, iaRowLength );
				m_rows.add( row );
				m_rowCount++;
				m_widestLine = Math.max( m_widestLine, m_metrics.stringWidth( row ) );
				ii = iaRowLength[0];
			}
		}
		else
			m_rows = null;
	}

	private String getRowText( String str, int ii, int[] iaRowLength )
	{
		if( str == null || str.length() == 0 )
			return "";

		int iLen = 0;
		int jj;
		for( jj = ii; jj < str.length() && ( str.charAt( jj ) != '\n' ); jj++ );
		// The next start skips the newline; at the end of the string it lands one past the length,
		// which ends init's loop.
		iaRowLength[0] = jj + 1;
		return str.substring( ii, jj );
	}

}
