package com.novell.application.install.util;

import java.awt.Image;

/**
 * This object contains the name of the leaf, branch, or container
 * object and the information used to display it, such as the image and the
 * object's class name.
 *
 */
public class BRObject
{
	private Image img;
	private String name;
	private boolean isAuthenticated;
	private boolean isContainer;
	private String className;
	/**
	 * Stays 0 until setContainerType is called; this class places no range on the value.
	 */
	private int containerType;
	/**
	 * Starts true, so a new object counts as available until setAvailable(false) is called; the
	 * other flags start false.
	 */
	private boolean available = true;

	/**
	 * These constructors are package-private, so only classes in this package create BRObject
	 * instances; this form leaves the name null.
	 */
	BRObject() {}

	BRObject(String name)
	{
		this.name = name;
	}

    /**
     * Returns a string used to represent the specific object.
     * @return the name of the object.
     */
	public String getName()
	{
		return name;
	}

    /**
     * Sets the name of the object used to represent the object.
     * @param name the name of the object.
     */
	public void setName(String name)
	{
		this.name = name;
	}

    /**
     * Returns an <code>Image</code> object to represent the object in the
     * <code>Browser</code> component.
     * @return the image that represents the object.
     */
	public Image getImage()
	{
		return img;
	}

    /**
     * Sets the image to be used to represent the object.
     * @param img the image representing the object.
     */
	public void setImage(Image img)
	{
		this.img = img;
	}

    /**
     * Returns whether the object is authenticated.
     * @return true if authenticated; false otherwise.
     */
	public boolean isAuthenticated()
	{
		return isAuthenticated;
	}

    /**
     * Sets the authentication flag for the object.
     * @param isAuthenticated true if authenticated; false otherwise.
     */
	public void setAuthenticated(boolean isAuthenticated)
	{
		this.isAuthenticated = isAuthenticated;
	}

    /**
     * Returns whether the object is a container.
     * @return true if it is a container; false otherwise.
     */
	public boolean isContainer()
	{
		return isContainer;
	}

    /**
     * Sets the object's container flag.
     * @param isContainer true if it is a container; false otherwise.
     */
	public void setContainer(boolean isContainer)
	{
		this.isContainer = isContainer;
	}

    /**
     * Returns the object's class name (for example, if this is a directory or a file
     * object, it usually represents <code>java.io.File</code>).
     * @return the object's class name.
     */
	public String getClassName()
	{
		return className;
	}

    /**
     * Sets the object's class name.
     * @param className the object's class name.
     */
	public void setClassName(String className)
	{
		this.className = className;
	}

    /**
     * Returns the container type of the object.
     * @return the container type.
     */
	public int getContainerType()
	{
		return containerType;
	}

    /**
     * Sets the container type of the object.
     * @param containerType the container type.
     */
	public void setContainerType(int containerType)
	{
		this.containerType = containerType;
	}

    /**
     * Sets the available flag of the object.
     * @param available a boolean indicating the availability of the object.
     */
	public void setAvailable(boolean available)
	{
		this.available = available;
	}

    /**
     * Returns true if this object is available; false otherwise.
     * @return true if the object is available; false otherwise.
     */
	public boolean getAvailable()
	{
		return available;
	}
}
