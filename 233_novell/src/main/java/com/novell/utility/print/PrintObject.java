package com.novell.utility.print;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/*
 * The PrintObject interface defines the methods a Component must 
 * implement to print another Component's overall contents on 
 * a page (or paper) one page at a time. 
 * These methods are to be called by the ViewPrint.printJob method.
 */
public interface PrintObject
{
	/**
	 * Called once before any page, with the printable origin and size below the header; the
	 * implementation must reset any paging state here.
	 */
	public void beginJob(int x0,int y0, int pageWidth, int pageHeight, Font headerFont, FontMetrics headerMetrics);
	
	/**
	 * Return true while more pages remain; the caller fetches a fresh Graphics before every call.
	 */
	public boolean printNextPage(Graphics page);
	
}
