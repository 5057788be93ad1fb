package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Toolkit;

/**
 * A load-mode FileDialog, centered on its parent, that starts in the directory of a
 * backslash-separated path; the extensions argument is accepted but never applied.
 */
public class
		BrowseFilesDlg
	extends FileDialog
{


	/*
	 * Creates an instance of BrowseFilesDlg
	 */

	public
		BrowseFilesDlg
			(
				Frame parent,
				String title,
				String fileName,
				String[] extensions
			)
	{

		super( parent, title, FileDialog.LOAD );

		// Center the dialog box

		Rectangle rectCenter = new Rectangle( );
		Dimension sizeScreen = Toolkit.getDefaultToolkit( ).getScreenSize( );

		// The parent's bounds are used only when the parent is visible and has a nonzero size;
		// otherwise the dialog centers on the whole screen.
		if ( ( parent != null ) &&
			 ( parent.isVisible( ) ) &&
			 ( parent.getSize( ).width != 0 ) &&
			 ( parent.getSize( ).height != 0 ) )
		{
			rectCenter = parent.getBounds( );
		}
		else
		{
			rectCenter.setBounds( 0, 0, sizeScreen.width, sizeScreen.height );
		}

		int nPosX = Math.max( 0, ( rectCenter.x + ( rectCenter.width - this.getSize( ).width ) / 2 ) );
		int nPosY = Math.max( 0, ( rectCenter.y + ( rectCenter.height - this.getSize( ).height ) / 2 ) );

		// Clamps so the dialog stays on screen, e.g. a 300 wide dialog on a 1024 wide screen gets
		// x at most 724. Run before pack, getSize may still be zero.
		nPosX = Math.min( nPosX, ( sizeScreen.width - this.getSize( ).width ) );
		nPosY = Math.min( nPosY, ( sizeScreen.height - this.getSize( ).height ) );

		this.setLocation( nPosX, nPosY );

		// Set the directory and file name

		//If the File Name is null... set to current directory
		if ( fileName == null )
		{
			this.setDirectory( System.getProperty( "user.dir" ) );
		}
		else
		{
			// Only a backslash counts as a separator; a path with forward slashes, or a bare name,
			// falls back to the working directory and leaves the file name unset.
			int iFileNameLastSlash = fileName.lastIndexOf( "\\" );
			if ( iFileNameLastSlash == -1 )
			{
				this.setDirectory( System.getProperty( "user.dir" ) );
			}
			else
			{
				//parse out the directory... set it
				this.setDirectory( fileName.substring( 0, iFileNameLastSlash + 1 ) );

				//parse out the file name... set it
				this.setFile( fileName.substring( iFileNameLastSlash + 1, fileName.length( ) ) );
			}
			
  		}

	} //BrowseFilesDlg


} //BrowseFilesDlg
