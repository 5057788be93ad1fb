/*
 * Applet that fills a cchart component from a delimited data file and a per-column color file, and
 * places it at fixed bounds. init uses a null layout and calls initChart, which takes every
 * setting from applet parameters with defaults; createChart takes most settings as arguments for a
 * given applet and derives the value range from the data. Both create cv before readDataFile,
 * which records data extremes in m_Min and m_Max; these start at 0, so the range always includes
 * 0.
 */
package com.novell.utility.applet;

import java.applet.Applet;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.StringTokenizer;

/**
 * This class is the applet class for starting the applet.
 *
 */
public class Chart extends Applet {
        cchart cv;
        private String cSep = ",";
        private double m_Min, m_Max;

    public cchart getChart(){
         return cv;
    };


public  void createChart ( Applet applet,
                  String fontName,
                  int fontStyle,
                  int fontSize,
                  int backGroundColor,
                  String chartTitle ,
                  String dataFileName,
                  String   colorFileName,
                  int presStyle,
                  int presExtStyle,
                  int xPosition,
                  int yPosition,
                  int width ,
                  int height,
                  int hscale,
                  int min,
                  int max,
                  int decimalPreStyle,
                   String sep) {

	    cv = new cchart();
	    cv.clearData();

	    cv.setNan(-1.0);
	    cv.setFont(fontName, fontStyle , fontSize );
	    cv.setBkColor(backGroundColor);
	    cv.setTitle(chartTitle);

	    readDataFile(applet,dataFileName,colorFileName);

	    cv.setPress( presStyle , presExtStyle );

	    add(cv);

	    cv.reshape( xPosition , yPosition , width , height );
	    cv.setVal ( hscale );

	    // Rounds the range outward to whole numbers, so data spanning -2.3 to 7.1 gives -3 and 8.
	    m_Max = Math.ceil(m_Max);
	    m_Min = Math.floor(m_Min);



	    // A bound equal to -1, the value given to setNan, is reset to 0; data reaching down only
	    // to -0.5 floors to -1, and the minimum becomes 0.
	    if(m_Min == -1)  m_Min = 0;
	    if(m_Max == -1)  m_Max = 0;


	    // An empty range is widened by one so the chart has a nonzero span: data that is all 0
	    // gives 0 and 0, then the maximum becomes 1.
	    if(m_Max == m_Min)  m_Max = m_Min + 1;

	    cv.setMinMax((int)m_Min ,(int)m_Max );

	    cv.setDec( decimalPreStyle );

        }

    private void initChart(){
	    cv = new cchart();
	    cv.clearData();

	    // Each numeric parameter goes through Integer.parseInt, so a present but non-numeric value
	    // throws NumberFormatException out of init; absent ones take the defaults shown.
	    String font  = getParameter("font");
	    if( font == null) font ="Arial";
	    int    fontstyle = 0;
	    String fontStyle  = getParameter("fontstyle");
	    if( null != fontStyle )  fontstyle = Integer.parseInt(  fontStyle );
	    int    fontsize = 10;
	    String   fontSize  = getParameter("fontsize");
	    if( null != fontSize )    fontsize = Integer.parseInt(  fontSize );
	    cv.setFont(font , fontstyle ,fontsize );

	    String bgColor  = getParameter("bgcolor");
	    int bgcolor = 12640511;
	    if( null != bgColor )	bgcolor = Integer.parseInt(  bgColor );
	    cv.setBkColor(bgcolor);
	    String   title  = getParameter("title");
	    cv.setTitle(title);

	    String dataFileName  = getParameter("dataFile");
	    String   colorFileName  = getParameter("colorFile");
	    if( colorFileName == null)  colorFileName = "color.txt";

	    // The data file name is resolved against the page URL.
	    String dataUrl = dataFileName;
	    try {
		dataUrl = new URL(getDocumentBase(), dataFileName).toString();
	    } catch (MalformedURLException mue) {
		mue.printStackTrace();
	    }
	    readDataFile(this, dataUrl ,colorFileName);

	    String presStyle  = getParameter("presStyle");
	    int presstyle ;
	    if( null != presStyle )
		presstyle = Integer.parseInt(  presStyle );
	    else
		presstyle = 1;

	    String presExtStyle  = getParameter("presExtStyle");
	    int presextstyle = 3;
	    if( null != presExtStyle)
		presextstyle = Integer.parseInt(  presExtStyle );


	    cv.setPress( presstyle , presextstyle );

	    // add precedes reshape; under the null layout set in init, the bounds given to reshape
	    // stay as given.
	    add(cv);


	    String xPosition  = getParameter("xPosition");
	    int xposition  = 0;
	    if( null != xPosition) xposition  = Integer.parseInt( xPosition ) ;
	    String  yPosition  = getParameter("yPosition");
	    int yposition =0;
	    if( null != yPosition ) yposition  = Integer.parseInt( yPosition ) ;

	    String  width  = getParameter("width");
	    int wide=400;
	    if( null != width ) wide  = Integer.parseInt( width ) ;
	    String  height  = getParameter("height");
	    int high =720;
	    if( null != height) high  = Integer.parseInt( height ) ;

	    cv.reshape( xposition , yposition , wide , high );

	    String hscale  = getParameter("hscale");
	    int hscal;
	    if( null != hscale ) hscal  = Integer.parseInt( hscale ); else hscal = 0;


	    cv.setVal ( hscal );

	    String minimum  = getParameter("Min");
	    int min ;
	    if( null != minimum) min = Integer.parseInt(minimum); else min = 0;

	    String maximum  = getParameter("Max");
	    int max ;
	    if( null != maximum ) max = Integer.parseInt(maximum); else max = 110;


	    // Unlike createChart, this path takes the range from the Min and Max parameters,
	    // defaulting to 0 and 110, and ignores the extremes readDataFile recorded.
	    cv.setMinMax(min ,max );

	    String decpre  = getParameter("decpre");
	    int  decimalpreStyle ;
	    if( null != decpre ) decimalpreStyle  = Integer.parseInt( decpre ); else decimalpreStyle  = 2;


	    cv.setDec( decimalpreStyle );


	    String newsep = getParameter( "cSep" );
	    if( null == newsep ) newsep = ",";
        }

     public String getAppletInfo() {
         return "com.novell.utility.applet.Chart";
     }

     public void init(){
	 setLayout(null);


	     initChart();

	 repaint();
     };

    /**
     * Opens the data file as an absolute URL and resolves the color file against the applet's code
     * base. The header's first token names the row-name column, so Name,Q1,Q2 gives colNo 2 with
     * columns Q1 and Q2.
     */
    private void  readDataFile(Applet applet , String dataFile , String  colorFile )
   {

        String  rowName;
	BufferedReader br=null;
	BufferedReader cbr=null;
	try {

	    br = new BufferedReader(new InputStreamReader( new URL(dataFile).openStream()));
	    cbr = new BufferedReader(new InputStreamReader( new URL(applet.getCodeBase(), colorFile).openStream()));
	    String line = br.readLine();
	    if (line != null) {
		StringTokenizer st = new StringTokenizer(line , cSep);
		int colNo = st.countTokens()-1;
		cv.setCol( colNo);
		// skip the header of the row-name column
		st.nextToken();
		for (int i = 0 ; i < colNo; i++){
		    // Each column takes the next color-file line as a decimal integer; a non-numeric line,
		    // or a null one once the color file runs out, falls back to black.
		    String aline=cbr.readLine();
		    int cColor=0x000000;
		    try{
			cColor = Integer.parseInt(aline);
		    }
		    catch(java.lang.NumberFormatException e){
			cColor=0x000000;
		    }
		    cv.addCol(i, cColor  , st.nextToken());
		}
		line = br.readLine();
		while (line != null){
		    st = new StringTokenizer(line , cSep);
		    // Each row needs a name followed by at least colNo numbers; fewer tokens throw
		    // NoSuchElementException, which is not caught here.
		    rowName = st.nextToken();
		    double[] dataArr = new double[colNo];
		    for (int j = 0 ; j < colNo; j++){
			dataArr[j]= Double.valueOf(st.nextToken()).doubleValue();
			if( dataArr[j] > m_Max )  m_Max = dataArr[j];
			if( dataArr[j] < m_Min  ) m_Min = dataArr[j];
		    }
		    cv.addRow( dataArr , rowName );
		    line = br.readLine();
		};

		br.close();
		cbr.close();
		br = null;
	    }



	}catch ( FileNotFoundException fne ) {
	    fne.printStackTrace();
	}  catch ( IOException ioe ) {
	    // A MalformedURLException also lands here, since it is an IOException; this branch closes
	    // whichever readers were opened, while the normal path closes both itself.
	    ioe.printStackTrace();
	    if(br != null) try {
		br.close();
	    }catch (IOException ioe1 ) {
		ioe1.printStackTrace();
	    }
	    if(cbr != null) try {
		cbr.close();
	    }catch (IOException ioe1 ) {
		ioe1.printStackTrace();
	    }
	}

    }

}
