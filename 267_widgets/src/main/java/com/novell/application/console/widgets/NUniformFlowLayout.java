package com.novell.application.console.widgets;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

/**
 * NUniformFlowLayout is exactly like FlowLayout except that all components
 * are the same width.  The default width is the width of the widest component.
 */
public class NUniformFlowLayout extends FlowLayout {
    
    /**
     * The default parent container margins.
     */
    private int externalPadLeft, externalPadRight, externalPadTop, externalPadBottom;
    
    /**
     * The default spacing of a cell.
     */
    private int internalPadX, internalPadY;
    
    /**
     * Returns the preferred dimensions for this layout, given the components
     * in the specified target container.  Invisible components
     * will not be included in the layout calculations.
     * @param parent The container that needs to be laid
     * out.
     * @return The preferred dimensions for this layout.
     */
    public Dimension preferredLayoutSize (Container parent) {
        Dimension prefSize = new Dimension(0,0);
        Component comp;
        Dimension dim;
        int maxCompWidth = 0;
        
        Insets insets = parent.getInsets ();
        int numComps = parent.getComponentCount ();
        int horizontalGap = getHgap ();
        int verticalGap = getVgap ();
        
        for ( int i = 0; i < numComps; i++ ) {
            comp = parent.getComponent (i);
            if (!comp.isVisible()) { continue; }
            // First pass finds the widest visible component; every cell then gets that width plus
            // internal padding on both sides.
            maxCompWidth = Math.max(maxCompWidth, comp.getPreferredSize().width);
        }
        
        int chunkWidth = maxCompWidth + (internalPadX * 2);
        
        for ( int i = 0; i < numComps; i++ ) {
            comp = parent.getComponent (i);
            if (!comp.isVisible()) { continue; }
            dim = comp.getPreferredSize();
            prefSize.height = Math.max(prefSize.height, dim.height + (internalPadY * 2));
            // The gap is tested on the raw index, so a hidden first component still makes a gap
            // before the first visible one; all cells sit in one row, ignoring wrapping.
            if ( i > 0 ) {
                prefSize.width += horizontalGap;
            }
            prefSize.width += chunkWidth;
        }
        
        prefSize.width += externalPadLeft + externalPadRight + insets.left + insets.right;
        prefSize.height += externalPadTop + externalPadBottom + insets.top + insets.bottom;
        
        return prefSize;
    }
    
    /**
     * Lays out the container. This method gives each component the width
     * of the widest component and its preferred height, and places the
     * components in the target container in order to satisfy the alignment of
     * this <code>NUniformFlowLayout</code> object.
     * @param parent The specified component being laid out.
     * @see Container
     */
    public void layoutContainer (Container parent) {
        Insets insets = parent.getInsets ();
        Dimension parentSize = parent.getSize();
        Component comp;
        Dimension compPrefSize;
        
        int horizontalGap = getHgap ();
        int verticalGap = getVgap ();
        
        int parentMaxWidth = parentSize.width - (insets.left + insets.right);
        int numComps = parent.getComponentCount ();
        
        int startOfRow = externalPadLeft;
        int rowDown = insets.top + externalPadTop,
        currentRowHeight = 0;
        int startIndex,
        endIndex;
        startIndex = 0;
        int maxCompWidth = 0;
        
        
        //Compute maxCompWidth (The width of the widest component).
        for ( int i = 0; i < numComps; i++ ) {
            comp = parent.getComponent(i);
            if (!comp.isVisible()) { continue; }
            maxCompWidth = Math.max(maxCompWidth, comp.getPreferredSize().width);
        }
        
        int chunkWidth = maxCompWidth + (internalPadX * 2);
        
        for ( int i = 0; i < numComps; i++ ) {
            comp = parent.getComponent (i);
            if (!comp.isVisible()) { continue; }
            compPrefSize = comp.getPreferredSize();
            // Each component gets the uniform width now, and positionComponents later reads this
            // size back.
            comp.setSize(chunkWidth, compPrefSize.height + (internalPadY*2));
            
            // A row wraps only when it already holds a component, so a cell wider than the parent
            // still gets a row of its own.
            if ( startOfRow != externalPadLeft &&
                    startOfRow + chunkWidth > parentMaxWidth ) {
                endIndex = i;
                // The leftover space passed here uses the row's end without the right pad, while
                // the final row adds it, so alignment can differ slightly on the last row.
                positionComponents (parent,
                        insets.left + externalPadLeft,
                        rowDown,
                        parentMaxWidth - startOfRow,
                        currentRowHeight,
                        startIndex,
                        endIndex );
                startIndex = i;
                startOfRow = chunkWidth + externalPadLeft;
                rowDown += currentRowHeight + verticalGap;
                // The new row starts from the height without vertical padding, unlike the else
                // branch.
                currentRowHeight = compPrefSize.height;
            } else {
                if ( startOfRow > externalPadLeft ) {
                    startOfRow += horizontalGap;
                }
                startOfRow += chunkWidth;
                currentRowHeight = Math.max(currentRowHeight, compPrefSize.height + (internalPadY*2));
            }
        }
        
        startOfRow += externalPadRight;
        endIndex = numComps;
        positionComponents (parent, insets.left + externalPadLeft,
                rowDown,
                parentMaxWidth - startOfRow,
                currentRowHeight,
                startIndex,
                endIndex );
        
    }
    
    /**
     * An internal method for positioning the components during layout
     * @param parent The parent container
     * @param startX The starting X-coordinate
     * @param startY The starting Y-coordinate
     * @param leftOverSpace The remaining space
     * @param rowHeight The current row's height
     * @param startIndex The index of the first component on the current row
     * @param endIndex The index after the last component on the current row
     */
    private void positionComponents ( Container parent, int startX, int startY,
            int leftOverSpace, int rowHeight,
            int startIndex, int endIndex ) {
        Component comp;
        Dimension compSize;
        int curX;
        
        curX = startX;
        int alignment = getAlignment ();
        int horizontalGap = getHgap ();
        
        switch ( alignment ) {
        case CENTER:
            // For CENTER, half the leftover space is added; for example 100 left over shifts the
            // row right by 50. LEFT and other alignments add nothing.
            curX += leftOverSpace/2;
            break;
            
        case RIGHT:
            curX += leftOverSpace;
            break;
        }
        
        
        for ( int i = startIndex; i < endIndex; i++ ) {
            comp = parent.getComponent (i);
            // The size is read before the visibility check; hidden components are skipped without
            // moving curX.
            compSize = comp.getSize();
            if (!comp.isVisible()) { continue; }
            comp.setLocation ( curX, startY + (rowHeight - compSize.height)/2 );
            curX += horizontalGap + compSize.width;
        }
    }
    
    //Accessors
    
    public int getExternalPadLeft() { return externalPadLeft; }
    public int getExternalPadRight() { return externalPadRight; }
    public int getExternalPadTop() { return externalPadTop; }
    public int getExternalPadBottom() { return externalPadBottom; }
    public int getInternalPadX() { return internalPadX; }
    public int getInternalPadY() { return internalPadY; }
    public void setExternalPadLeft(int pad) { externalPadLeft = pad; }
    public void setExternalPadRight(int pad) { externalPadRight = pad; }
    public void setExternalPadTop(int pad) { externalPadTop = pad; }
    public void setExternalPadBottom(int pad) { externalPadBottom = pad; }
    public void setInternalPadX(int pad) { internalPadX = pad; }
    public void setInternalPadY(int pad) { internalPadY = pad; }
    
    //Constructors
    
    public NUniformFlowLayout() {
        super();
        // Padding comes from keyed widget settings.
        externalPadLeft = widgets.getInt("ButtonLeftExternalPadKey");
        externalPadRight = widgets.getInt("ButtonRightExternalPadKey");
        externalPadTop = widgets.getInt("ButtonTopExternalPadKey");
        externalPadBottom = widgets.getInt("ButtonBottomExternalPadKey");
        internalPadX = widgets.getInt("ButtonXInternalPadKey");
        internalPadY = widgets.getInt("ButtonYInternalPadKey");
    }
    
    public NUniformFlowLayout(int padWidth, int padHeight, int xInternalPad, int yInternalPad) {
        super();
        externalPadLeft = externalPadRight = padWidth;
        externalPadTop = externalPadBottom = padHeight;
        internalPadX = xInternalPad;
        internalPadY = yInternalPad;
    }
    
    public NUniformFlowLayout(int leftExternalPad, int rightExternalPad,
            int topExternalPad, int bottomExternalPad,
            int xInternalPad, int yInternalPad) {
        super();
        externalPadLeft = leftExternalPad;
        externalPadRight = rightExternalPad;
        externalPadTop = topExternalPad;
        externalPadBottom = bottomExternalPad;
        internalPadX = xInternalPad;
        internalPadY = yInternalPad;
    }
}
