/*
 * Stands in for the query (where portion) editor bean of the outside report engine (a commercial
 * product that no registry serves): the where portion is edited as SQL text. Key events of the
 * text reach the widget's own key listeners.
 */
package jet.bean;

import java.awt.BorderLayout;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class JQueryWidget extends JPanel
{
	private final JTextArea text = new JTextArea(8, 50);
	private final JREngine engine = new JREngine();

	public JQueryWidget()
	{
		super(new BorderLayout());
		text.setLineWrap(true);
		add(new JScrollPane(text), BorderLayout.CENTER);
		text.addKeyListener(new KeyListener()
		{
			public void keyTyped(KeyEvent e) { forward(e); }
			public void keyPressed(KeyEvent e) { forward(e); }
			public void keyReleased(KeyEvent e) { forward(e); }
		});
	}

	private void forward(KeyEvent e)
	{
		KeyEvent copy = new KeyEvent(this, e.getID(), e.getWhen(), e.getModifiersEx(), e.getKeyCode(), e.getKeyChar());
		for (KeyListener l : getKeyListeners())
			switch (e.getID())
			{
				case KeyEvent.KEY_TYPED: l.keyTyped(copy); break;
				case KeyEvent.KEY_PRESSED: l.keyPressed(copy); break;
				default: l.keyReleased(copy);
			}
	}

	public void setReportHome(String reportHome) { engine.setReportHome(reportHome); }
	public void setCatName(String catName) { engine.setCatName(catName); }
	public void setReportName(String reportName) { engine.setReportName(reportName); }

	/** Starts editing the named where portion of the catalog (empty when there is none). */
	public void setWherePortion(String name)
	{
		String sql = engine.getWherePortionsSQL(name);
		text.setText(sql == null ? "" : sql);
	}

	public String getWherePortion()
	{
		return text.getText();
	}

	public String getSQLWherePortion()
	{
		return text.getText();
	}
}
