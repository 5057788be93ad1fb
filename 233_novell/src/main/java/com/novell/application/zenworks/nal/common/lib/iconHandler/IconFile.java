package com.novell.application.zenworks.nal.common.lib.iconHandler;

import java.awt.Component;
import java.awt.Image;
import java.awt.image.PixelGrabber;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class IconFile extends Component {


	private static final int BITMAPFILEHEADER_SIZE = 14;
	private static final int BITMAPINFOHEADER_SIZE = 40;

	//	bitmap file header below
	private byte[] bitmapFileHeader = new byte[BITMAPFILEHEADER_SIZE] ;
	/**
	 * The two signature bytes of a bitmap file header.
	 */
	private byte[] bfType = {(byte)66,(byte)77}; 
	private int bfSize;
	private int bfReserved1 = 0;             
	private int bfReserved2 = 0;              
	/**
	 * Pixel data starts right after both headers, 14 + 40 = 54 bytes in.
	 */
	private int bfOffBits = BITMAPFILEHEADER_SIZE + BITMAPINFOHEADER_SIZE;
	
	//	bitmap info header below
	private byte[] bitmapInfoHeader = new byte[BITMAPINFOHEADER_SIZE];
	private int biSize = BITMAPINFOHEADER_SIZE ;
	private int biWidth;
	private int biHeight;
	private int biPlanes =  1;
	private int biBitCount =  24; 
	private int biCompression = 0; 
	/**
	 * Default before convertImage runs: 128 x 128 pixels at 3 bytes each is 49152, then times 4
	 * gives 196608.
	 */
	private int biSizeImage = 196608;//128 x 128 @ 3 = 49152 * 4 = 196608 
	private int biXPelsPerMeter = 0;
	private int biYPelsPerMeter = 0;
	private int biClrUsed = 0;
	private int biClrImportant =0;
	//data array which hold the final bitmap data in proper format
	public int[] bitmap;  

	private DataOutputStream fo;
	
	public int getBiSize(){
		return biSize ;
	}    
	public int getBfSize(){
		return bfSize ;
	}
	public int setBfSize(int size){
		bfSize = size ;
		return bfSize;
	}
	public int getBiWidth(){
		return biWidth ;
	}    
	public int getHeight(){
		return biHeight ;
	}    
	public int getPlanes(){
		return biPlanes ;
	}    
	public int getBitCount(){
		return biBitCount ;
	}    
	
	public int getCompression(){
		return biCompression ;
	}    
	public int getSizeImage(){
		return biSizeImage ;
	}    
	public int getXPelsPerMeter(){
		return biXPelsPerMeter ;
	}    
	public int getYPelsPerMeter(){
		return biYPelsPerMeter ;
	}    
	public int getClrUsed(){
		return biClrUsed ;
	}    
	public int getClrImportant(){
		return biClrImportant ;
	}
	
	public int[] getBitmap(){
		return bitmap ;
	}
	
	public void setFO(DataOutputStream fo){
		this.fo = fo;
	}
	
	
	 /**
	  * Grabs the pixels and derives the header sizes; returns false only if the grab is
	  * interrupted.
	  */
	 public boolean convertImage(Image image,int width, int height)
		{
			//Populating the bitmap array	
			bitmap = new int[(width * height) +1];
			// Scan width equals the row width, so the pixels land row after row with no gaps.
			PixelGrabber pg = new PixelGrabber(image, 0, 0, width, height, bitmap, 0, width);
			try 
			{
				pg.grabPixels();
			} 
			catch (InterruptedException e) 
			{
				e.printStackTrace();
				return false;
			}
	
			//Filling some values for the information header 
			int paddingPer = 4 - ((width*3) % 4);
			// A remainder of 0 gives 4, which would wrongly pad an already aligned row.
			if(paddingPer==4){
				paddingPer = 0;
			}
			// Rows are 3 bytes per pixel padded to a multiple of 4; for example width 5 gives 15
			// bytes, 1 byte of padding per row.
			biSizeImage = (width * height) * 3 + (paddingPer * height);       
			bfSize = biSizeImage + BITMAPFILEHEADER_SIZE + BITMAPINFOHEADER_SIZE;
			biWidth = width;
			biHeight = height;
		
			return true;
		}
		
		 
		
		

	 private void writeBitmapFileHeader(){
		try {
			fo.write(bfType);
			fo.write(intToDWord(bfSize));
			fo.write(intToWord(bfReserved1));
			fo.write(intToWord(bfReserved2));
			fo.write(intToDWord(bfOffBits));
			} catch (Exception e){ // Catch exception if any
		      e.printStackTrace();
		    }
		   
		}
	 
	public void writeBitmapInfoHeader(){
		try {
			fo.write(intToDWord(biSize));
			fo.write(intToDWord(biWidth));
			// The icon form of this header records twice the height, covering the colour image and
			// the mask stacked together.
			fo.write(intToDWord(biHeight * 2));
			fo.write(intToWord(biPlanes));
			fo.write(intToWord(biBitCount));
			fo.write(intToDWord(biCompression));
			fo.write(intToDWord(biSizeImage));
			fo.write(intToDWord(biXPelsPerMeter));
			fo.write(intToDWord(biYPelsPerMeter));
			fo.write(intToDWord(biClrUsed));
			fo.write(intToDWord(biClrImportant));
		} catch (Exception e){ // Catch exception if any
		      e.printStackTrace();
		    }
		  
		}
	private byte[] intToWord(int value){

    	byte b[] = new byte[2];    
    	b[0] = (byte) (value & 0xff);   
    	b[1] = (byte) ((value >> 8) & 0xff);
    	return b;
    }
	 private byte[] intToDWord(int value){

    	byte b[] = new byte[4];    
    	b[0] = (byte) (value & 0xff);   
    	b[1] = (byte) ((value >> 8) & 0xff);
    	b[2] = (byte)((value >> 16) & 0xff);
    	b[3] = (byte) ((value >> 24) & 0xff);
    	return b;
    }
	 /**
	  * Writes the header, one directory entry, the bitmap info header and then the pixel rows, in
	  * that order.
	  */
	 public void saveImageToIconStream(DataOutputStream fo, Image image){		
		//create file signature		
		IconDir iconDir = new IconDir(0,1,1);
		try {
			fo.write(intToWord(iconDir.reserved));
			fo.write(intToWord(iconDir.type));
			fo.write(intToWord(iconDir.count));
			} catch (IOException e){ // Catch exception if any
		      Util.msg("IO Exception in writing icon stream ");
		      return;
		    }
		// Must run before the headers are built, since it sets biWidth, biHeight and the size
		// fields they read.
		convertImage(image,image.getWidth(null),image.getHeight(null));
		BmpInfoHeader ibitmapInfoheader = new BmpInfoHeader(this);
		ibitmapInfoheader.compressionMethod = 0;
		ibitmapInfoheader.horizRes = 0;
		ibitmapInfoheader.vertRes = 0;
		ibitmapInfoheader.numColors = 0;
		ibitmapInfoheader.numSigColors = 0;
		IconDirEntry iconDirEntry = new IconDirEntry(ibitmapInfoheader);
		iconDirEntry.bytesInRes = getBiSize() + getSizeImage();
		iconDirEntry.bytesInRes += ((biWidth + 31) / 32) * 4 * biHeight;
		// The image follows the 6-byte header and one 16-byte entry per icon, 6 + 1 * 16 = 22
		// here.
		iconDirEntry.imageOffset = 6 + iconDir.count * 16 ;
		try {
			fo.write(iconDirEntry.width);
			fo.write(iconDirEntry.height);
			fo.write(iconDirEntry.colorCount);
			fo.write(iconDirEntry.reserved);
			fo.write(intToWord(iconDirEntry.planes));
			fo.write(intToWord(iconDirEntry.bitCount));
			fo.write(intToDWord(iconDirEntry.bytesInRes));
			fo.write(intToDWord(iconDirEntry.imageOffset));
			} catch (IOException e){ // Catch exception if any
		      Util.msg("IO Exception in writing icon stream ");
		      return;
		    }
		
		// writeBitmapInfoHeader writes through the field, so the stream has to be set first.
		setFO(fo);
		
		writeBitmapInfoHeader();

		writeIconImage(fo,iconDirEntry);
		try {
			// AND mask with every bit clear, leaving all pixels opaque
			fo.write(new byte[((biWidth + 31) / 32) * 4 * biHeight]);
		} catch (IOException e){ // Catch exception if any
		      Util.msg("IO Exception in writing icon stream ");
		    }
	
	}  
		
	 /**
	  * Uses the width and height set by convertImage, so dimensions of 128 or more stay
	  * positive here.
	  */
	 public void writeIconImage(DataOutputStream fo,IconDirEntry iconDirEntry){  

			//Now lets calculate the padding
		    int paddingPer = 4 - ((biWidth*3) % 4);
			//No padding is needed when the row is already 4-byte aligned
			if(paddingPer == 4){
				paddingPer=0;
			}
			int paddingTotal = 0;
			int x=1,i,yindex;
			int pixel;
			byte[] b = new byte[3];
			int width = biWidth;
			int height = biHeight;
			int totalElements =  width * height;
			//rows are written bottom-up, starting with the last row
			int yFlip = totalElements - width; 
			yindex = yFlip;           
			try {
				for(i=0 ;i<totalElements;i++){
	
					//get packed pixel value of pixel[i] ARGB
					pixel = bitmap[yindex];
					//fill the byte array
					b[0] = (byte) (pixel & 0xff);
					b[1] = (byte) ((pixel >> 8) & 0xff);
					b[2] = (byte) ((pixel >> 16) & 0xff);
					//write the byte array to output file
					fo.write(b);               
	
					//end of the current row reached
					if(x==width){
						x=1;
						paddingTotal=paddingTotal+paddingPer;
						//add padding bytes to output
						for(int k = 1;k<= paddingPer;k++){
							fo.write(0);			
						}
						//set yflip for next row				
						yindex = yFlip - width;
						// Clamped after the top row so the next index stays in range once all rows
						// are done.
						if(yindex<0){
							yindex=0;
						}
						yFlip = yindex;
	
					}				
					else{
						x++;
						yindex++;
					}
				}
			

			//Correct the size of  final bmp file
			bfSize = bfSize + (paddingTotal-paddingPer);  
			biSizeImage = biSizeImage + (paddingTotal-paddingPer);
			} catch (Exception e){ // Catch exception if any
		      e.printStackTrace();
		    }
			
		}  
		
		
		
		public void saveIconsToStream(String fileName,DataOutputStream fo)
		{
			int c = 0;
			byte[] buff = new byte[1024];
			FileInputStream inStream = null;
			try {
				File f = new File(fileName);
				inStream = new FileInputStream(f);
				// Copies until available() reports nothing left to read.
				while(inStream.available() != 0) {
					try{
						fo.write(buff,0,inStream.read(buff));
					} catch (IOException ee) {
						Util.msg("saveIconsToStream 1:IO Exception in reading stream");
					}
				}
				inStream.close();
			} catch (IOException e) {
				Util.msg("saveIconsToStream 2:IO Exception in reading stream");
			}
		}
	
}  // class
