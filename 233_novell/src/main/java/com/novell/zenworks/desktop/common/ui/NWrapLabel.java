package com.novell.zenworks.desktop.common.ui;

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

/**
 * Title: WrapLabel
 */
public class NWrapLabel extends JComponent {

    /**
     * Label that breaks its text into rows at spaces, tabs, newlines or connector characters, or
     * shows it on one line when freeFlow is set. Rows are drawn once into an offscreen image that
     * is reused until resetImage() clears it.
     */
    private Color background;
    private Color foreground;
    private FontMetrics metrics;
    private Font font;

    /**
     * vInset and hInset are only refreshed in getPreferredSize(); the other methods use whatever
     * values were stored there last.
     */
    private int vInset;
    private int hInset;

    private String text = "";
    /**
     * Must stay equal to text.length(); setText() and init() update both together.
     */
    private int totalChars;          // number of chars to display
    private int margin, maxWidestCharsPerLine, maxPixels;
    private boolean freeFlow = false;
    private Image image;
    private boolean drawn;

    /**
     * maxWidestCharsPerLine must be set before init(), because init() calls setFont() and
     * getWidestLine() depends on it.
     */
    public NWrapLabel(String labelText) {
        maxWidestCharsPerLine = uicommon.getInt("MsgBoxMaxWidestCharsPerLineKey");
        foreground = Color.black;  // default to black

        // call our common initialization method
        init(labelText, false);
    }

    public NWrapLabel(String labelText, boolean freeFramed) {

        // set the maximum characters per line to the default value, but we're not going
        // to use it if we're using free flowing text. just in case we later switch to
        // using fixed line length text...
        maxWidestCharsPerLine = uicommon.getInt("MsgBoxMaxWidestCharsPerLineKey");

        foreground = Color.black;  // default to black

        // call our common initialization method
        init(labelText, freeFramed);
    }

    public void setForeground(Color foreground) {
        // since the foreground color is going to use our common foreground
        // color, we need to force the display of the change
        if (foreground != null) {
            // Any setter that changes the look must drop the cached image first, or paint() keeps
            // showing the old rows.
            resetImage();
            this.foreground = foreground;
            repaint();
        }
    }

    public void setBackground(Color background) {
        // since the background color is going to use the clear color, we need to
        // force the display of the change
        if (background != null) {
            resetImage();
            this.background = background;
            repaint();
        }
    }

    public void setBorder(Border border, int margin) {
        // the text member may not have changed (since you should call setText()
        // to do that), but we do have a new margin size
        if (margin > 0) {
            this.margin = margin;
        }
        resetImage();
        super.setBorder(border);
        repaint();
    }

    public void setText(String newText) {
        // if the incoming string is not null, we have some text for the label
        if (newText != null) {
            resetImage();
            this.text = newText;
            totalChars = newText.length();

            repaint();
        }
    }

    public void setWidthInChars(int maxCharsPerLine) {

        // make sure it's valid...
        if (maxCharsPerLine > 0) {

            // reset any images that we might have
            resetImage();

            // set the maximum pixels to zero, since we're forcing width of maxCharsPerLine
            maxPixels = 0;

            // set the new maximum
            maxWidestCharsPerLine = maxCharsPerLine;

            // and force the display of the new line length
            revalidate();
            repaint();
            doLayout();
        }
    }

    public void setWidthInPixels(int maxPixelsPerLine) {

        // make sure it's valid...
        if (maxPixelsPerLine > 0) {

            // reset any images that we might have
            resetImage();

            // set the new maximum
            maxPixels = maxPixelsPerLine;

            // and force the display of the new width
            revalidate();
            repaint();
            doLayout();
        }
    }

    public void setFreeFlow(boolean freeFlow) {

        // first, get rid of any images that we might have
        resetImage();

        // set the maximum pixels to zero. this field is no longer used
        maxPixels = 0;

        // now change the value of 'freeFlow'
        this.freeFlow = freeFlow;
        // Turning free flow off restores the configured characters per line, which also discards
        // any value set with setWidthInChars().
        if (freeFlow == false) {
            maxWidestCharsPerLine = uicommon.getInt("MsgBoxMaxWidestCharsPerLineKey");
        }

        // and force the display of the correct line wrapping style
        revalidate();
        repaint();
        doLayout();
    }

    public void setFont(Font newFont) {
        super.setFont(newFont);
        // keep the metrics of the new font, so that we know how much
        // room we need
        resetImage();
        font = newFont;
        // metrics must follow the font, because every width and height here is measured with it.
        metrics = getFontMetrics(font);

        // and force the display of the new font
        repaint();
    }

    public void setMargin(int newMargin) {

        if (newMargin > 0) {
            resetImage();
            margin = newMargin;
            // and force the display of the new margin
            repaint();
        }
    }

    public Dimension getPreferredSize() {

        // this method is necessary when the user first displays the dialog
        Dimension d = new Dimension();

        Border b = getBorder();
        // Without a border the insets from an earlier border stay stored.
        if (b != null) {
            Insets insets = b.getBorderInsets(this);
            vInset = insets.top + insets.bottom;
            hInset = insets.left + insets.right;
        }

        if (freeFlow) {
            // Free flow measures the whole text as one line, e.g. 120 px of text with margin 4 and
            // hInset 2 gives 130 px. Newlines are not counted toward the height.
            d.width = metrics.stringWidth(text) + (margin * 2) + hInset;
            d.height = metrics.getHeight() + (margin * 2) + vInset;
        } else {
            if (maxPixels > 0) {
                // get the width of the widest line, factor in the margins around the text,
                // and then set the height based on the font's height
                d.width = maxPixels + (margin*2) + hInset;
                // processRows(null) only counts rows and draws nothing; before layout getSize() is
                // 0 wide, so it wraps at maxPixels.
                d.height = processRows(null) * metrics.getHeight() + (margin*2) + vInset;
            } else {
                d.width  = getWidestLine() + (margin*2) + hInset; // factor in the margins around the text
                d.height = processRows(null) * metrics.getHeight() + (margin*2) + vInset;
            }
        }

        // return the width and height that will fit
        return d;
    }

    /**
     * Returns 0x0 unless freeFlow is set; the height is the wrapped row count at the current
     * width.
     */
    public Dimension getFreeFlowSize() {

        Dimension d = new Dimension();

        if (freeFlow) {
            d.width = getSize().width;
            d.height = processRows(null) * metrics.getHeight() + (margin*2) + vInset;
        }

        // return the width and height that will fit
        return d;
    }

    /**
     * Width of the longest newline-separated segment, capped at maxWidestCharsPerLine copies of
     * the widest character. For example, with 40 chars at 9 px each, no line is reported wider
     * than 360 px.
     */
    private int getWidestLine() {

        String cleanText  = this.text;  // return with \n chars as part of the string length
        String widestText = "";
        int beginIndex = 0;
        int widest = 0, totalPixels = 0;

        if (text.length() == 0) {
            return 0;
        }

        // a line of the widest character gives the maximum width of a line
        for (int i = 0; i < maxWidestCharsPerLine; i++) {
            widestText += uicommon.getString("WidestCharacterKey");
        }

        totalPixels = metrics.stringWidth(widestText);

        // find the first unescaped newline char
        int newLineChar = getNextNewlineChar(beginIndex);
        if (newLineChar >= 0) {
            while (true) {
                // although not exactly correct because of breaks on spaces and
                // hyphens, we'll see the worst case length
                widest = Math.max(getPixelLength(cleanText, beginIndex, newLineChar), widest);

                // did we see the last 'line'?
                beginIndex = newLineChar + 1;  // should be right after the \n char
                // A trailing newline ends the scan, so no empty last segment is measured.
                if (beginIndex > (totalChars-1)) {
                    break;
                }

                // find the next newline char. if it's -1, we're at the end
                newLineChar = getNextNewlineChar(beginIndex);

                if (newLineChar < 0) {
                    // the end of the text had no sentinel char
                    widest = Math.max(getPixelLength(cleanText, beginIndex, totalChars), widest);
                    break;
                }
            }
        } else {
            // With no newline the end index is totalChars, so the whole text is measured.
            widest = Math.max(getPixelLength(text, beginIndex, totalChars), widest);
        }

        // Segments longer than the cap are wrapped later by getRowText(), not widened here.
        return Math.min(widest, totalPixels);
    }

    private int getNextNewlineChar(int beginIndex) {

        int retIndex = 0;
        // 92 is the backslash; a newline right after one is not treated as a line break here.
        char escapeChar = 92;

        // see if there is an escape char before the \n
        while (true) {
            retIndex = text.indexOf('\n', beginIndex);

            if (retIndex == -1) {
                // we'll return a -1
                return retIndex;
            } else if (retIndex == 0) {
                // there's a false \n as the first char, call it the user's fault
                // (and not worth the effort to check before and after)
                return retIndex;
            } else if (text.charAt(retIndex-1) != escapeChar) {
                return retIndex;
            }

            // the newline was escaped, so continue the search past it
            beginIndex = retIndex + 1;
        }
    }

    /**
    *   Determine how long in pixels the string 'text' would be
    *   starting at position 'beginIndex' and ending at 'endIndex'
    */
    private int getPixelLength(String myText, int beginIndex, int endIndex) {

        // endIndex is exclusive, as in String.substring.
        String cleanText = myText.substring(beginIndex, endIndex);

        return(metrics.stringWidth(cleanText));

    }

    /**
     * Counts the rows the text needs at the current width. When g is given, it also draws them
     * into the cached image on the first call after a reset and then blits that image.
     */
    private synchronized int processRows(Graphics g) {
        // get our own size, so that we know when to begin a new row
        Dimension parentDimension = getSize();
        String word  = "";
        int startIndex = 0;
        int lastLineIndex = 0;
        int nextLineIndex[] = {0};
        int numRows = 0;
        int vOffset = 0;
        int lineHeight = metrics.getHeight();
        int descent = metrics.getMaxDescent();
        Graphics iGraphics = null;

        // make sure we have a valid width to calculate the number of rows required by
        // the text
        if (parentDimension.width < 1) {
            if (maxPixels > 0) {
                parentDimension.width = maxPixels;
            } else {
                parentDimension.width = getWidestLine();
            }
        } else {
            // we're not trying to find the width, so we need to reflect the margins
            // in the width that we use
            parentDimension.width -= (margin*2) + hInset;
        }

        if (g != null) {
            if (image != null && (image.getWidth(null) != (parentDimension.width - margin)
                    || image.getHeight(null) != (parentDimension.height - (margin*2) - vInset))) {
                resetImage();
            }
            // this needs to be done once, and only once
            if (image == null) {
                drawn = false;
                // we have to make an image any time the size changes that we're writing to
                image = createImage((parentDimension.width - margin), (parentDimension.height - (margin*2) - vInset));
                iGraphics = image.getGraphics();

                // clear it to our background color
                iGraphics.setColor(background);
                iGraphics.fillRect(0, 0, parentDimension.width - hInset, parentDimension.height - margin - vInset);

                // all of the drawString's need to have the descent subtracted from them
                iGraphics.setFont(font);
                iGraphics.setColor(foreground);
            }
        }

        // walk the entire stored text for this component and find out how many rows that
        // we'll require to display this text.
        while (startIndex < totalChars) {
            // first, we see how much text we can fill on one row
            numRows++;
            word = getRowText(parentDimension.width, startIndex, nextLineIndex, g);
            // null comes from getRowText() when it cannot produce a row; counting stops, but
            // numRows has already been incremented for that row.
            if (word == null) {
                // we ran into an error.
                break;
            }

            // have we run into the end of the text?
            lastLineIndex = nextLineIndex[0];

            vOffset += lineHeight;
            if ((g != null) && (drawn == false)) {
                // we'll want an image - draw the current row on the offscreen image
                iGraphics.drawString(word, 0, vOffset - descent);
            }

            // update our overall position in the text, we'll have to look at the end
            // of the string to see how much we've moved
            startIndex = lastLineIndex;
        }

        if (g != null) {
            // we don't need the graphics context any longer
            if (drawn == false) {
                iGraphics.dispose();
                // it's all done and drawn, so we don't need to do that again!
                drawn = true;
            }

            // OK, we don't have to redraw the image. we can just draw the image in place
            g.drawImage(image, margin, margin, this);
        }

        return numRows;
    }

    /**
     * Returns the text of one row starting at startIndex and stores the index where the next row
     * begins in nextLineIndex[0]. The break goes after the last connector if it comes after the
     * last whitespace, otherwise at the last whitespace, otherwise mid-word.
     */
    private String getRowText(int availablePixels, int startIndex, int nextLineIndex[], Graphics g) {

        int endIndex   = -1;
        int lastSpace  = -1;       // keep track of whitespace in this line
        int connectWrd = -1;       // keep track of connected words in this line
        boolean endLine = false;
        String currentPhrase = "";
        String returnRow = null;
        char ch;

        if (text.length() == 0)
            return "";

        int i = startIndex;
        while (i < totalChars) {
            ch = text.charAt(i);
            switch (ch) {
                case ' ' :
                case '\t' :
                    // keep track of the last whitespace
                    lastSpace = i;
                    break;
                case '\n' :
                    // a newline character has forced this break
                    endLine = true;
                    lastSpace = i;
                    break;
                default :
                    // alright, the user typed in a character. let's see if it will fit...
                    currentPhrase = text.substring(startIndex, (i + 1));
                    // Measures from startIndex each time, so the cost grows with the square of the
                    // row length.
                    if (metrics.stringWidth(currentPhrase) > availablePixels) {
                        // too big, the line has to be broken
                        endLine = true;
                    } else {
                        // it fits, keep on going...
                        if (isConnector(ch)) {
                            // if we're at the end of a connecting group, we want that
                            // to be where the lines end...
                            connectWrd = i;
                        }
                    }

                    break;
            }

            if (endLine == true) {
                // A break found on whitespace or a newline drops that character from both this row
                // and the next one.
                if ("\n\t ".indexOf(ch) != -1) {
                    nextLineIndex[0] = i + 1;
                    endIndex = i - 1;
                } else if (connectWrd > lastSpace) {
                    nextLineIndex[0] = connectWrd + 1;
                    endIndex = connectWrd;
                } else if (lastSpace > 0) {
                    nextLineIndex[0] = lastSpace + 1;
                    endIndex = lastSpace;
                } else {
                    // we didn't find anywhere to place a space, so we'll have to plow through it.
                    nextLineIndex[0] = Math.max(i, startIndex + 1);
                    endIndex = nextLineIndex[0] - 1;
                }

                if (endIndex < totalChars) {
                    returnRow = text.substring(startIndex, endIndex + 1);
                }

                return returnRow;
            }
            i++;
        }
        // if we reach this point, the rest of the text fits on this row
        // and we just return it
        nextLineIndex[0] = i + 1;
        if (i-1 < totalChars) {
            returnRow = text.substring(startIndex, i);
        }

        return returnRow;
    }

    private boolean isConnector(char c) {
        // Because of the > 0 test, the first character of the delimiter string never counts as a
        // connector.
        if (uicommon.getString("WordConnectorDelimeterKey").indexOf(c) > 0) {
            return true;
        } else {
            return false;
        }
    }

    public void paint(Graphics g) {
        super.paint(g);
        processRows(g);

    }

    public void update(Graphics g) {
        paint(g);
    }

    private void init(String s, boolean freeFlowText) {
        // A null labelText fails here with a NullPointerException.
        totalChars = s.length();
        this.text = s;
        freeFlow = freeFlowText;
        Font newFont = uicommon.getFont("MsgBoxMsgFontKey");
        setFont(newFont);
        // setFont() already sets metrics; this repeats it for the same font.
        metrics = getFontMetrics(newFont);

        // match the background of a default label
        background = new JLabel().getBackground();
    }

    private void resetImage() {
        if (image != null) {
            // blow away the overhead required
            image.flush();
        }
        image = null;
    }

}
