/*
 * Extends InstallProduct with one extra attribute, requiredProducts, which is a LinkArray of
 * ReqProduct entries. It is exposed through the generic attribute methods at indices after the
 * superclass's attributes. Before install, each requirement is checked against the target
 * location, and any failure unselects the product and makes it unchangeable. Cloning copies the
 * requirement list entry by entry.
 */
package com.novell.application.install;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/** An install product with an attribute listing required products,
 * which simplifies the installability check for that product.
 */
public class ConditionalProduct extends InstallProduct implements Serializable
{
	static final long serialVersionUID = 2374934961845099879L;
	
	private LinkArray requiredProducts;
	/**
	 * This is built on first use by checkAndInitAttributeList and shared by all instances.
	 */
	private static ClassInfo[] attributeList = null;
	
	private static void checkAndInitAttributeList() throws ClassNotFoundException
	{
		int k;

		if ( attributeList == null )
		{
			attributeList = new ClassInfo[1];
			k = 0;

			ClassInfo	ci;
			ci = new ClassInfo( null, Class.forName( "com.novell.application.install.ReqProduct" ), null, null );
			// The element type ci records that the list entries are ReqProduct; it has no name of
			// its own.
			attributeList[k++] = new ClassInfo( "requiredProducts", Class.forName( "com.novell.application.install.LinkArray" ), null, null, ci );
		}
	}
	public int getAttrCount() throws ClassNotFoundException
	{
		checkAndInitAttributeList();
		return super.getAttrCount() + attributeList.length;
	}
	
	/**
	 * Indices first go to the superclass. For example, if the superclass has 10 attributes,
	 * indices 0 to 9 delegate, 10 returns the requiredProducts info, and 11 or more returns null.
	 */
	public ClassInfoProxy getAttrItem( int index ) throws ClassNotFoundException
	{
		checkAndInitAttributeList();
		int		k = super.getAttrCount();
		if ( index < k )
			return super.getAttrItem( index );
		
		if ( index < k + attributeList.length )
			return attributeList[index - k];
		
		return null;
	}
	
	public void setAttribute( String key, Object value )
	{
		// The stored list becomes the passed value cast to LinkArray, so a null value clears it.
		if ( key.equals( "requiredProducts" ) )
		{
			if ( this.requiredProducts == null )
				this.requiredProducts = new LinkArray();
			
			this.requiredProducts = (LinkArray)value;

			return;
		}
		super.setAttribute( key, value );
	}
	
	public Object getAttribute( String key )
	{
		if ( key.equals( "requiredProducts" ) )
			return requiredProducts;
		
		return super.getAttribute( key );
	}
		
	public void preInstallValidate( InstallLocationProxy loc )
	{
		boolean approval;
		
		// Validate the required products to ensure they're there.
		if ( requiredProducts != null )
		{
			int		k = requiredProducts.size();
			// The loop keeps going after a failure, so every requirement is validated; one failure
			// is enough to unselect the product.
			for ( int i = 0; i < k; i++ )
			{
				ReqProduct		reqProduct = (ReqProduct)requiredProducts.get( i );
				approval = reqProduct.preInstallValidate( loc, this );
				if ( !approval )
				{
					// If not available, unselect this item and make it
					// unchangeable so that it doesn't install.
					unSetSelected();
					unSetChangeable();
				}
			}		
		}
	}
	
	/**
	 * Each ReqProduct is cloned, so a cloned product shares no entries with the original. A null
	 * list stays null.
	 */
	LinkArray cloneRequiredProducts() throws CloneNotSupportedException
	{
		if ( requiredProducts != null )
		{
			LinkArray	clonedReqProducts = new LinkArray();
			
			int		k = requiredProducts.size();
			for ( int i = 0; i < k; i++ )
			{
				ReqProduct		reqProduct = (ReqProduct)requiredProducts.get( i );
				clonedReqProducts.add( reqProduct.clone() );
			}
			return clonedReqProducts;
		}
		else
			return null;
	}
	
	public Object clone() throws CloneNotSupportedException
	{
		ConditionalProduct		clonedProduct = (ConditionalProduct)super.clone();
		// super.clone leaves the original's list reference in place, so it is replaced here with a
		// separate copy.
		clonedProduct.requiredProducts = cloneRequiredProducts();

		return clonedProduct;
	}
	
	private void readObject( ObjectInputStream in ) throws IOException, ClassNotFoundException, ProfileException
	{
		in.defaultReadObject();
	}
}
