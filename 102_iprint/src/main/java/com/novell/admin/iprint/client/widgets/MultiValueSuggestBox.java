/*
 * Builds a tag-entry widget: a panel of Tag widgets followed by one suggest box, which is always
 * the panel's last child, so every Tag is inserted at getWidgetCount() - 1, just before it. Four
 * sets share the state. originalSuggestions and originalSelected hold what setTagsSuggestions and
 * setPrinterTags last supplied. itemsSelected holds the current tags, and suggestionsToShow holds
 * the offered values minus those tags. Adding a value by Enter or by picking a suggestion moves it
 * from suggestionsToShow to itemsSelected, and removeItem moves it back. resetTags restores the
 * state from the original sets.
 */
package com.novell.admin.iprint.client.widgets;

import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.KeyCodes;
import com.google.gwt.event.dom.client.KeyDownEvent;
import com.google.gwt.event.dom.client.KeyDownHandler;
import com.google.gwt.event.logical.shared.SelectionEvent;
import com.google.gwt.event.logical.shared.SelectionHandler;
import com.google.gwt.user.client.ui.Composite;
import com.google.gwt.user.client.ui.FlowPanel;
import com.google.gwt.user.client.ui.MultiWordSuggestOracle;
import com.google.gwt.user.client.ui.SuggestBox;
import com.google.gwt.user.client.ui.SuggestOracle;
import com.google.gwt.user.client.ui.TextBox;

import java.util.Set;
import java.util.TreeSet;

public class MultiValueSuggestBox extends Composite {
  FlowPanel tagsPanel = new FlowPanel();
  // used to keep track of printer tag for reset
  private Set<String> originalSelected = new TreeSet<String>();
  /**
   * Only values in this set go back to the suggestion list when removed.
   */
  private Set<String> originalSuggestions = new TreeSet<String>();
  private Set<String> suggestionsToShow = new TreeSet<String>();
  private Set<String> itemsSelected = new TreeSet<String>();
  TextBox itemBox;
  MultiWordSuggestOracle suggestions = new MultiWordSuggestOracle();

  public MultiValueSuggestBox() {
    initWidget(tagsPanel);
    tagsPanel.setStyleName("tag-panel");
    addTextBox();
  }

  private void addTextBox() {
    itemBox = new TextBox();

    // TODO figured out a better place to put this
    itemBox
        .getElement()
        .setAttribute(
            "style",
            "outline-color: -moz-use-text-color; outline-style: none; outline-width: medium;");
    // Each tag is limited to 20 characters.
    itemBox.setMaxLength(20);

    final SuggestBox suggestBox = new SuggestBox(suggestions, itemBox);
    suggestBox.getElement().addClassName("printer-panel-label-value");
    tagsPanel.add(suggestBox);

    suggestBox.setFocus(true);
    suggestBox.addSelectionHandler(new SelectionHandler<SuggestOracle.Suggestion>() {

      @Override
      public void onSelection(SelectionEvent selectionEvent) {
        // The suggest box has already copied the chosen suggestion into itemBox, so addItem reads
        // it from there.
        addItem(itemBox);
      }
    });
    itemBox.addKeyDownHandler(new KeyDownHandler() {

      @Override
      public void onKeyDown(KeyDownEvent event) {
        // Enter commits typed text even if it matches no suggestion.
        if (event.getNativeKeyCode() == KeyCodes.KEY_ENTER) {
          addItem(itemBox);

        }
      }
    });
    itemBox.addClickHandler(new ClickHandler() {

      @Override
      public void onClick(ClickEvent clickEvent) {
        suggestBox.showSuggestionList();

      }

    });
  }

  private void addItem(TextBox itemBox) {
    // Rejects null, blank or already selected values; the duplicate check uses the untrimmed text.
    // With itemsSelected {lab}, typing "lab" adds nothing, but the box is still cleared below.
    if (itemBox.getValue() != null
        && !"".equals(itemBox.getValue().trim())
        && !itemsSelected.contains(itemBox.getValue())) {
      Tag tag = new Tag(itemBox.getValue(), this);
      tagsPanel.insert(tag, tagsPanel.getWidgetCount() - 1);
      suggestionsToShow.remove(itemBox.getValue());
      itemsSelected.add(itemBox.getValue());
      // The oracle is rebuilt so the value just added is no longer offered.
      suggestions.clear();
      suggestions.setDefaultSuggestionsFromText(suggestionsToShow);

    }

    itemBox.setValue("");

    itemBox.setFocus(true);
  }

  public void removeItem(String item) {
    // A free-typed value that was never suggested is dropped, not offered again.
    if (originalSuggestions.contains(item)) {
      suggestions.clear();
      suggestionsToShow.add(item);
      suggestions.setDefaultSuggestionsFromText(suggestionsToShow);
    }
    itemsSelected.remove(item);
  }

  public void setTagsSuggestions(Set<String> tags) {
    suggestions.clear();
    originalSuggestions.clear();
    suggestionsToShow.clear();

    if (tags != null) {
      originalSuggestions.addAll(tags);
      suggestionsToShow.addAll(tags);
    }
    // Values already chosen stay out of the offered list.
    suggestionsToShow.removeAll(itemsSelected);
    if (tags != null) {
      suggestions.setDefaultSuggestionsFromText(suggestionsToShow);
    }
  }

  /**
   * Also includes uncommitted text: itemsSelected {a} with "b" typed gives {a, b}.
   */
  public Set<String> getPrinterTags() {

    Set<String> tagsEntered = new TreeSet<String>(itemsSelected);
    String tagBeingEntered = itemBox.getText();

    if ((tagBeingEntered != null) && (!tagBeingEntered.trim().isEmpty())) {
      tagsEntered.add(tagBeingEntered);
    }

    return tagsEntered;
  }

  /**
   * clear() also removes the suggest box, so addTextBox must run before Tags are inserted in front
   * of it.
   */
  public void resetTags() {
    // remove all tags panel
    tagsPanel.clear();
    // accumulate selections with original suggestions and not selected anymore
    suggestionsToShow.clear();

    // remove any text in the text box
    itemBox.setText("");

    suggestionsToShow.addAll(originalSuggestions);
    suggestionsToShow.removeAll(originalSelected);
    suggestions.clear();
    suggestions.setDefaultSuggestionsFromText(suggestionsToShow);
    addTextBox();

    for (String tagName : originalSelected) {
      Tag tag = new Tag(tagName, this);
      tagsPanel.insert(tag, tagsPanel.getWidgetCount() - 1);
    }
    itemsSelected.clear();
    itemsSelected.addAll(originalSelected);
  }

  public void setPrinterTags(Set<String> tags) {
    tagsPanel.clear();
    itemsSelected.clear();
    originalSelected.clear();
    suggestionsToShow.clear();
    suggestionsToShow.addAll(originalSuggestions);

    // The suggest box is added first, so the first Tag goes in at index 0, before it.
    addTextBox();
    if (tags != null) {
      for (String value : tags) {
        Tag tag = new Tag(value, this);
        tagsPanel.insert(tag, tagsPanel.getWidgetCount() - 1);
        itemsSelected.add(value);
        originalSelected.add(value);
      }
      // The list offered is originalSuggestions minus the tags given here.
      suggestionsToShow.removeAll(tags);
    }
    suggestions.setDefaultSuggestionsFromText(suggestionsToShow);
  }

  native void consoleLog(String message)
  /*-{
    console.log("consolelog in MultiValueSuggestBox.java: " + message);
  }-*/;

}
