/*
 * Describes one Zen5 class as a migration target: its class name, section name, a fixed-size array
 * of attribute mappings and one association. createAttributeMappings must run before
 * setAttributeMapping, which fills that array in order.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

import com.novell.zenworks.desktop.inventory.storer.AssociationType;

import java.io.Serializable;

public class Zen5Class implements Serializable{
	private String zen5ClassName;
	private AttributeMapping aMap[];
	private String sectionName;
	private int aMapIndex;
	private AssociationType zen5Ass;
	private int newVariable;
	
	public void createAttributeMappings(int size){
		aMap = new AttributeMapping[size];
		aMapIndex = 0;
	}
	
	public AttributeMapping[] getAttributeMappings(){
		return aMap;
	}
	
	public void setZen5ClassName(String className){
		zen5ClassName = className;
	}
	
	public String getZen5ClassName(){
		return zen5ClassName;
	}
	
	public void setZen5SectionName(String name){
		sectionName = name;
	}
	
	public String getZen5SectionName(){
		return sectionName;
	}
	
	/**
	 * Stores at the next free slot; adding more items than the size given to
	 * createAttributeMappings throws ArrayIndexOutOfBoundsException.
	 */
	public void setAttributeMapping(AttributeMapping aMapItem){
		aMap[aMapIndex++] = aMapItem;
	}
	
	/**
	 * Uses the current zen5ClassName as the association's source, so setZen5ClassName must be
	 * called first for it to be set.
	 */
	public void setZen5Association(String assName, String assDest, String minCard, String maxCard){
		zen5Ass = new AssociationType(assName, zen5ClassName, minCard, assDest, maxCard, null);
	}
	
	public AssociationType getZen5Association(){
		return zen5Ass;
	}
}
