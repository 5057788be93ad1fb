/*
 * Describes a value syntax by name, numeric id and the strategy that creates and handles its
 * values. The id lets strategies order values of different syntaxes, and both createValueComponent
 * methods pass straight to the strategy.
 */
package com.novell.admin.ns;

import java.io.Serializable;

public abstract class Syntax implements Serializable {

    private Strategy strategy;
    private String syntaxName;
    private int syntaxId;

    public Strategy getStrategy() {
	return strategy;
    }

    public String getName() {
	return syntaxName;
    }

    public int getId() {
	return syntaxId;
    }

    public String toString() {
	return syntaxName;
    }

    public ValueComponent createValueComponent() {
	return strategy.createValueComponent();
    }

    public ValueComponent createValueComponent(Object param)
				   throws ComponentCreationException {
	return strategy.createValueComponent(param);
    }

    /**
     * Subclasses fix name, strategy and id once here; no setters change them afterwards.
     */
    protected Syntax(String name, Strategy strategy, int id) {
	this.strategy = strategy;
	syntaxName = name;
	syntaxId = id;
    }

}
