package com.novell.zenworks.desktop.common.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

/**
 * Flow layout that gives every visible component the same width: the widest preferred width plus
 * twice internalPadX.
 */
public class NUniformFlowLayout 
	extends FlowLayout 
{
	private int externalPadLeft;
	private int externalPadRight;
	private int externalPadTop;
	private int externalPadBottom;
	private int internalPadX;
	private int internalPadY;

  /*
    This constructor reads the default paddings from uicommon
    @see uicommon 
  */
	public NUniformFlowLayout() 
	{
		super();
		this.externalPadLeft = uicommon.getInt( "ButtonLeftExternalPadKey");
    this.externalPadRight = uicommon.getInt( "ButtonRightExternalPadKey");
    this.externalPadTop = uicommon.getInt( "ButtonTopExternalPadKey");
    this.externalPadBottom = uicommon.getInt( "ButtonBottomExternalPadKey");
    this.internalPadX = uicommon.getInt( "ButtonXInternalPadKey");
    this.internalPadY = uicommon.getInt( "ButtonYInternalPadKey");
	}

  /*
    This constructor allows the user to set the paddings
    @param externalPadRight specifies how much space to ignore on left and right
    @param externalPadTop specifies how much space to ignore on top and bottom
    @param internalPadX specifies how much padding to add inside each item horizontally
    @param internalPadY specifies how much padding to add inside each item vertically
  */
	public NUniformFlowLayout( int externalPadRight, int externalPadTop, int internalPadX, int internalPadY) 
	{
		// The single horizontal value is used for both sides, and the single vertical value for
		// top and bottom; FlowLayout's default alignment and gaps stay in effect.
		this.externalPadRight = externalPadRight;
    this.externalPadLeft = externalPadRight;
    this.externalPadTop = externalPadTop;
    this.externalPadBottom = externalPadTop;
    this.internalPadX = internalPadX;
    this.internalPadY = internalPadY;
	}

  /*
    This constructor allows the user to set the paddings
    @param externalPadLeft specifies how much space to ignore on left
    @param externalPadRight specifies how much space to ignore on right
    @param externalPadTop specifies how much space to ignore on top
    @param externalPadBottom specifies how much space to ignore on bottom
    @param internalPadX specifies how much padding to add inside each item horizontally
    @param internalPadY specifies how much padding to add inside each item vertically
  */
	public NUniformFlowLayout( int externalPadLeft, int externalPadRight, int externalPadTop, int externalPadBottom, int internalPadX, int internalPadY) 
	{
		this.externalPadLeft = externalPadLeft;
    this.externalPadRight = externalPadRight;
    this.externalPadTop = externalPadTop;
    this.externalPadBottom = externalPadBottom;
    this.internalPadX = internalPadX;
    this.internalPadY = internalPadY;
	}

  /*
    Method to compute the preferred size of the container that uses this layout
    @param cont specifies the container that uses this layout
  */
	public Dimension preferredLayoutSize( Container cont) 
	{
		Dimension dim = new Dimension( 0, 0);
		Dimension componentSize = null;
		Component component = null;
    Insets insets = cont.getInsets();
    int count = cont.getComponentCount();
    int hGap = this.getHgap();
    int vGap = this.getVgap();
    int fullWidth = 0;

    for( int i = 0; i < count; i++)
    {
      component = cont.getComponent( i);
      if( !component.isVisible())
        continue;
      // The first pass finds the common width; for example, preferred widths 60 and 90 with
      // internalPadX 5 give 100 for each component.
      fullWidth = Math.max( fullWidth, component.getPreferredSize().width);
    }
    fullWidth += ( this.internalPadX * 2);

    for( int i = 0; i < count; i++)
    {
      component = cont.getComponent( i);
      if( !component.isVisible())
      	continue;
      componentSize = component.getPreferredSize();
      dim.height = Math.max( dim.height, componentSize.height + (this.internalPadY * 2));
      // The check uses the child index, so a hidden first child makes the gap count for later
      // children differ from the visible count.
      if( i > 0) dim.width += hGap;
      dim.width += fullWidth;
    }

    // The preferred size assumes all components fit on one row; wrapping is done only in
    // layoutContainer.
    dim.width += this.externalPadLeft + this.externalPadRight +
               insets.left + insets.right;
    dim.height += this.externalPadTop + this.externalPadBottom +
               insets.top + insets.bottom;

    return dim;
  }

  /*
    Method to set the layout of the component
    @param cont specifies the container containing the components
  */
  public void layoutContainer( Container cont) 
  {
    Insets insets = cont.getInsets();
    Dimension dim = cont.getSize();
    int hGap = this.getHgap();
    int vGap = this.getVgap();
    // The available width excludes only the insets; the right pad is subtracted only when the last
    // row is aligned.
    int availWidth = dim.width - (insets.left + insets.right);
    int count = cont.getComponentCount();
    Component component = null;
    // x counts from externalPadLeft without insets.left, which is added back when
    // positionComponents is called.
    int x = this.externalPadLeft;
    int y = insets.top + this.externalPadTop;
    int minY = 0;
    int minRowY = 0;
    int fullWidth = 0;

    for( int i = 0; i < count; i++)
    {
      component = cont.getComponent( i);
      if( !component.isVisible())
        continue;
      fullWidth = Math.max( fullWidth, component.getPreferredSize().width);
    }
    fullWidth += ( this.internalPadX * 2);
    
    for( int i = 0; i < count; i++)
    {      
      component = cont.getComponent( i);
      if( !component.isVisible())
        continue;
      Dimension componentSize = component.getPreferredSize();
      // Each component is resized before it is positioned, and positionComponents reads these
      // sizes through getSize.
      component.setSize( fullWidth, componentSize.height + this.internalPadY * 2);
      // wrap to a new row when the component does not fit
      if( x != this.externalPadLeft && (x + fullWidth) > availWidth)
      {
        // The finished row covers indices minY up to i, excluding i; its free space is availWidth
        // minus the used x, and the right pad is ignored here.
        this.positionComponents( cont, insets.left + this.externalPadLeft, y, availWidth - x, minRowY, minY, i);
        y += minRowY + vGap;
        // The current component starts the new row, so x already includes its width.
        x = this.externalPadLeft + fullWidth;
        minY = i;
        minRowY = componentSize.height + (this.internalPadY * 2);      
      }
      else
      {
        if( x > this.externalPadLeft) x += hGap;
        x += fullWidth;
        minRowY = Math.max( minRowY, componentSize.height + (this.internalPadY * 2));
      }
    }
    
    // Only the final row takes the right pad into account when aligning.
    int remainingWidth = availWidth - (x + externalPadRight);
    this.positionComponents( cont, insets.left + this.externalPadLeft, y, remainingWidth, minRowY, minY, count);    
  }

  /*
    Method to set the position of all components of a container
    @param cont Container Whose components' position has to be set
    @param x int Value representing the x position of the starting component
    @param y int Value representing the y position of the starting component
    @param remainingwidth int Value representing the distance between the starting component and the end 
    @param rowY int Value representing the row height
    @param start int Value representing the starting component
    @param stop int Value representing the ending component
  */
  private void positionComponents(Container cont, int x, int y, int remainingwidth, int rowY, int start, int stop) 
  {
    Component component = null;    
    Dimension componentSize = null;   
    int align = this.getAlignment(); 
    int hgap = this.getHgap();

    switch( align) 
    {
      case CENTER: 
        // CENTER shifts the row by half the free width: 40 pixels free gives an offset of 20; LEFT
        // and other values use no offset.
        x += (remainingwidth / 2); 
        break;
      case RIGHT: 
        x += remainingwidth; 
        break;
    }
    
    for( int i = start; i < stop; i++)
    {
      component = cont.getComponent( i);
      componentSize = component.getSize();
      
      // Hidden components in the range keep their position and take no space or gap.
      if( component.isVisible())
      {
        // Each component is centered vertically within the row height.
        component.setLocation( x, y + (rowY - componentSize.height) / 2);
        x += hgap + componentSize.width;
      }
    }
  } 
    
  /*
    Method to get the external left padding 
    @return the left padding
  */  
  public int getExternalPadLeft()
  {
    return externalPadLeft;
  }
  
  /*
    Method to get the external right padding 
    @return the right padding
  */    
  public int getExternalPadRight()
  {
    return externalPadRight;
  }
  
  /*
    Method to get the external top padding 
    @return the top padding
  */  
  public int getExternalPadTop()
  {
    return externalPadTop;
  }
  

  /*
    Method to get the external bottom padding 
    @return the bottom padding
  */
  public int getExternalPadBottom()
  {
    return externalPadBottom;
  }
  

  /*
    Method to get the internal padding in X
    @return the x internal padding
  */
  public int getInternalPadX()
  {
    return internalPadX;
  }
  

  /*
    Method to get the internal padding in Y
    @return the y internal padding
  */
  public int getInternalPadY()
  {
    return internalPadY;
  }

  /*
    Method to set the external left padding 
    @param padLeft the pad left
  */  
  public void setExternalPadLeft( int padLeft)
  {
    this.externalPadLeft = padLeft;
  }
  
  /*
    Method to set the external right padding 
    @param padRight the pad right 
  */    
  public void setExternalPadRight( int padRight)
  {
    this.externalPadRight = padRight;
  }
  
  /*
    Method to set the external top padding 
    @param padTop the padding
  */  
  public void setExternalPadTop( int padTop)
  {
    this.externalPadTop = padTop;
  }  

  /*
    Method to set the external bottom padding 
    @param externalPadBottom the pad bottom
  */
  public void setExternalPadBottom( int externalPadBottom)
  {
    this.externalPadBottom = externalPadBottom;
  }
  

  /*
    Method to set the internal padding in X
    @param internalPadX the internal x pad
  */
  public void setInternalPadX( int internalPadX)
  {
    this.internalPadX = internalPadX;
  }
  

  /*
    Method to set the internal padding in Y
    @param internalPadY the internal y pad 
  */
  public void setInternalPadY( int internalPadY)
  {
    this.internalPadY = internalPadY;
  }
};
