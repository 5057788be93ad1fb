/*
 * Each widget is built and driven on the event thread inside onEdt, and most results are asserted
 * after onEdt returns. Buttons are found through ConsoleTestSupport.button, by text, name or tool
 * tip. An assertion that fails inside onEdt is an Error, not an Exception, so it reaches JUnit
 * wrapped by invokeAndWait.
 */
package com.novell.application.console.widgets;

import static com.novell.application.console.shell.ConsoleTestSupport.button;
import static com.novell.application.console.shell.ConsoleTestSupport.onEdt;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.KeyEvent;
import java.time.Duration;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.tree.TreePath;

import org.junit.jupiter.api.Test;

/**
 * The console widgets as the snap-in pages use them (needs a display): ordered lists, label
 * layouts, check trees, wizards and wrapping labels.
 */
class WidgetsJobsTest
{
	@Test
	void upWithNothingSelectedLeavesTheOrder() throws Exception
	{
		Vector target = new Vector();
		target.add(new NListNode("first"));
		target.add(new NListNode("second"));
		String[] items = onEdt(() -> {
			// Neither list has a selection, so Up followed by Down must leave the target order
			// unchanged.
			NDualListOrdered lists = new NDualListOrdered(new Vector(), target, "Available", "Chosen");
			button(lists, NDualListOrdered.UP_ITEM_COMMAND).doClick();
			button(lists, NDualListOrdered.DOWN_ITEM_COMMAND).doClick();
			return lists.getTargetItems();
		});
		assertArrayEquals(new String[] { "first", "second" }, items);
	}

	@Test
	void formWithMoreThanFortyRowsIsLaidOut() throws Exception
	{
		JPanel form = onEdt(() -> {
			// 45 label and field pairs make 90 components, so index 89 is the last text field. A
			// nonzero width shows that the rows past forty were laid out.
			JPanel p = new JPanel(new NLabelLayout(NLabelLayout.LEFT, 5, 20));
			for (int i = 0; i < 45; i++)
			{
				p.add(new JLabel("Attribute " + i));
				p.add(new JTextField(10));
			}
			p.setSize(p.getPreferredSize());
			p.doLayout();
			return p;
		});
		assertTrue(form.getComponent(89).getWidth() > 0);
	}

	@Test
	void spaceChecksANodeOfASubtreeAddedLater() throws Exception
	{
		NTreeNode grandChild = new NTreeNode("grandchild");
		onEdt(() -> {
			NTreeNode root = new NTreeNode("root");
			NTree tree = new NTree(root);
			tree.setCheckBoxMode(true);
			NTreeNode child = new NTreeNode("child");
			child.add(grandChild);
			root.add(child);
			// The grandchild is attached before the tree ever shows it. Space is sent straight to
			// processKeyEvent while the grandchild is the selection.
			tree.setSelectionPath(new TreePath(grandChild.getPath()));
			tree.processKeyEvent(new KeyEvent(tree, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' '));
			return null;
		});
		assertTrue(grandChild.isChecked());
	}

	@Test
	void singlePageWizardFinishes() throws Exception
	{
		NWizard wizard = onEdt(() -> {
			// With a single page, Next must already be disabled. Finish should close the wizard,
			// which is checked after onEdt returns.
			NWizard w = new NWizard(new JFrame(), "Create", null, false);
			w.addPage(new NWizardPage(w));
			w.launch();
			assertFalse(button(w.getContentPane(), "Next").isEnabled());
			button(w.getContentPane(), "Finish").doClick();
			return w;
		});
		assertFalse(wizard.isShowing());
	}

	@Test
	void labelNarrowerThanOneCharacterIsMeasured() throws Exception
	{
		NWrapLabel label = new NWrapLabel("Hello");
		label.setSize(2, 40);
		// Two pixels is narrower than one character. The preemptive timeout fails the test after
		// 10 s if measuring never finishes, rather than letting it hang.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> label.getPreferredSize());
	}
}
