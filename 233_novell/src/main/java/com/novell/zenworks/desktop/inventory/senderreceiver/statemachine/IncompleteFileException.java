package com.novell.zenworks.desktop.inventory.senderreceiver.statemachine;

/**
 * This exception is thrown when there are problems in the tokens
 * 
 */
public class IncompleteFileException extends Exception {
}
