/*
 * Turns an AWT Image into an uncompressed 24-bit BMP byte stream. Each saveBitmap call points the
 * shared output field at a stream and runs save. save first fills the pixel array and size fields
 * in convertImage, then writes the 14-byte file header, the 40-byte info header and the pixel
 * rows. The header writers therefore depend on convertImage having run first. The getters expose
 * the header fields that BmpInfoHeader copies, and errors are printed rather than thrown.
 */
package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.awt.Component;
import java.awt.Image;
import java.awt.image.PixelGrabber;
import java.io.DataOutputStream;
import java.io.FileOutputStream;

public class BMPFile extends Component
{
  private static final int BITMAPFILEHEADER_SIZE = 14;
  private static final int BITMAPINFOHEADER_SIZE = 40;

  public int getBiSize() {
    return biSize;
  }

  public int getBfSize() {
    return bfSize;
  }
  /**
   * Overwrites the total file size and returns the new value. save recomputes it in convertImage,
   * so a value set before saving is replaced.
   */
  public int setBfSize(int size1)
  {
    bfSize = size1;
    return bfSize;
  }
  public int getBiWidth() {
    return biWidth;
  }

  public int getHeight() {
    return biHeight;
  }

  public int getPlanes() {
    return biPlanes;
  }

  public int getBitCount() {
    return biBitCount;
  }

  public int getCompression() {
    return biCompression;
  }

  public int getSizeImage() {
    return biSizeImage;
  }

  public int getXPelsPerMeter() {
    return biXPelsPerMeter;
  }

  public int getYPelsPerMeter() {
    return biYPelsPerMeter;
  }

  public int getClrUsed() {
    return biClrUsed;
  }

  public int getClrImportant() {
    return biClrImportant;
  }

  public int[] getBitmap() {
    return bitmap;
  }
  /**
   * Sets the stream the private writers use; both saveBitmap overloads also replace it.
   */
  public void setFO(java.io.DataOutputStream f)
  {
    fo = f;
  }

  public BMPFile()
  {
    bitmapFileHeader = new byte[BITMAPFILEHEADER_SIZE];
    bfType = new byte[] {0x42, 0x4d};
    // Pixel data starts right after both headers, at 14 + 40 = 54 bytes, because no colour table
    // is written for 24-bit pixels.
    bfOffBits = BITMAPFILEHEADER_SIZE + BITMAPINFOHEADER_SIZE;
    bitmapInfoHeader = new byte[BITMAPINFOHEADER_SIZE];
    biSize = BITMAPINFOHEADER_SIZE;
    biPlanes = 1;
    biBitCount = 24;
    biSizeImage = 0x030000;
  }
  /**
   * Opens the named file, writes the whole bitmap and closes the stream. Any failure, such as a
   * path that cannot be opened, is printed and the method returns normally.
   */
  public void saveBitmap(String file, Image image, int width, int height)
  {
    try
    {
      FileOutputStream stream = new FileOutputStream(file);
      fo = new DataOutputStream(stream);
      save(image, width, height);
      fo.close();

    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
 }


/**
 * Writes into a caller-supplied stream and leaves it open, so the caller must flush and close it.
 */
public void saveBitmap(DataOutputStream out, Image image, int width, int height)
{
  try
  {
    fo = out;
    save(image, width, height);
  }
  catch(Exception ex) {
    ex.printStackTrace();
  }
}
  /**
   * The order matters: the header writers read biWidth, biHeight and the size fields that
   * convertImage sets, and writeBitmap reads the pixel array that convertImage fills.
   */
  private void save(Image im,int width, int height)
  {
    try {
      convertImage(im, width, height);
      writeBitmapFileHeader();
      writeBitmapInfoHeader();
      writeBitmap();
    }
    catch(Exception ex) {
      ex.printStackTrace();
      }
    }



  /**
   * Grabs width*height pixels, top row first, into bitmap as packed default-RGB ints. It then sets
   * the image size to 3 bytes per pixel plus row padding up to a multiple of 4. Example: width 5
   * gives 15 bytes per row padded by 1, so a 5x2 image gets biSizeImage 32 and bfSize 86. Returns
   * false only when the grab is interrupted, and then leaves the size fields unchanged.
   */
  public boolean convertImage(Image im, int width, int height)
  {
    bitmap = new int[width * height];
    PixelGrabber pg = new PixelGrabber(im, 0, 0, width, height, bitmap, 0, width);
    try
    {
      pg.grabPixels();
    }

    catch(InterruptedException e) {
    	e.printStackTrace();
      return false;
    }
    int bitwidth = width * 3;
    // A row that is already aligned, such as width 4 with 12 bytes, yields 4 here, and the next
    // line resets that to 0.
    int toadd = 4 - bitwidth % 4;
    if (toadd == 4) toadd = 0;
    biSizeImage = (width * height * 3) + (toadd * height);
    bfSize = biSizeImage + BITMAPFILEHEADER_SIZE + BITMAPINFOHEADER_SIZE;
    biWidth = width;
    biHeight = height;
    return true;
  }
  /**
   * Writes rows bottom to top. Each pixel becomes three bytes taken from the low end of the int,
   * so blue, green, red, and each row is followed by its zero padding. Example: width 2, height 3
   * visits indexes 4, 5, then 2, 3, then 0, 1.
   */
  private void writeBitmap()
  {
    byte dataToWrite[] = new byte[3];
    int counter = 1;
    int rowlength = 0;
    int current;
    int totalCount;
    int currentRow;
    int intrinsicValue;
    int total = biWidth * biHeight;
    totalCount = total - 1;

    int bitwidth = biWidth * 3;
    int toadd = 4 - bitwidth % 4;
    if (toadd == 4) toadd = 0;
    // Starts at the first pixel of the last row; currentRow holds the index just before that row's
    // start.
    current = totalCount - biWidth + 1;
    currentRow = totalCount - biWidth;
    try
    {
      for(int i=0; i <= totalCount; i++) {
        intrinsicValue = bitmap[current];
        dataToWrite[0] = (byte)(intrinsicValue & 255);
        dataToWrite[1] = (byte)((intrinsicValue >> 8) & 255);
        dataToWrite[2] = (byte)((intrinsicValue >> 16) & 255);
        fo.write(dataToWrite);
        // At a row's end, subtracting the width from currentRow and then adding one in the
        // increment below lands on the start of the row above.
        if(counter == biWidth)
        {
          rowlength = rowlength + toadd;
          for(int j=1 ;j<=toadd ; j++)
            fo.write(0);

          current = currentRow - biWidth;
          currentRow = current;
          counter = 1;
        }
        else counter ++;
        current++;
      }
      // Adds the padding of every row except the last to both size fields. The headers are already
      // written by this point, so this changes only what the getters report.
      bfSize = bfSize + rowlength - toadd;
      biSizeImage = biSizeImage + rowlength - toadd;
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }
  /**
   * Writes 14 bytes, little-endian: the two signature bytes, the file size, two reserved words
   * that are never assigned here and so are zero, and the pixel-data offset.
   */
  private void writeBitmapFileHeader()
  {
    try     {
      fo.write(bfType);
      fo.write(intToDWord(bfSize));
      fo.write(intToWord(this.bfReserved1));
      fo.write(intToWord(this.bfReserved2));
      fo.write(intToDWord(this.bfOffBits));

    }
    catch(Exception ex)     {
      ex.printStackTrace();
    }
  }
  /**
   * Writes the 40-byte info header in fixed field order. Compression, resolutions and colour
   * counts are never assigned in this class, so they go out as zero.
   */
  private void writeBitmapInfoHeader()   {
    try     {
      fo.write(intToDWord(this.biSize));
      fo.write(intToDWord(this.biWidth));
      fo.write(intToDWord(this.biHeight));
      fo.write(intToWord(this.biPlanes));
      fo.write(intToWord(this.biBitCount));
      fo.write(intToDWord(this.biCompression));
      fo.write(intToDWord(this.biSizeImage));
      fo.write(intToDWord(this.biXPelsPerMeter));
      fo.write(intToDWord(this.biYPelsPerMeter));
      fo.write(intToDWord(this.biClrUsed));
      fo.write(intToDWord(this.biClrImportant));
    }
    catch(Exception ex)
    {
      ex.printStackTrace();
    }
  }
  /**
   * Low byte first: 24 becomes {0x18, 0x00}, and only the low 16 bits are kept.
   */
  private byte[] intToWord(int parValue)
  {
    byte retValue[] = new byte[2];
    retValue[0] = (byte)(parValue & 255);
    retValue[1] = (byte)((parValue >> 8) & 255);
    return retValue;
  }private byte[] intToDWord(int parValue)
  {
    // Little-endian four bytes: 54 becomes {0x36, 0, 0, 0}.
    byte retValue[] = new byte[4];
    retValue[0] = (byte)(parValue & 255);
    retValue[1] = (byte)((parValue >> 8) & 255);
    retValue[2] = (byte)((parValue >> 16) & 255);
    retValue[3] = (byte)((parValue >> 24) & 255);
    return retValue;
  }
  private byte bitmapFileHeader[];
  private byte bfType[];
  private int bfSize;
  private int bfReserved1;
  private int bfReserved2;
  private int bfOffBits;
  private byte bitmapInfoHeader[];
  private int biSize;
  private int biWidth;
  private int biHeight;
  private int biPlanes;
  private int biBitCount;
  private int biCompression;
  private int biSizeImage;
  private int biXPelsPerMeter;
  private int biYPelsPerMeter;
  private int biClrUsed;
  private int biClrImportant;
  /**
   * Packed pixels in top-down row order, filled by convertImage and read by writeBitmap.
   */
  private int bitmap[];
  private DataOutputStream fo;

  }
