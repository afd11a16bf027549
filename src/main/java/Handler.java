/*
 * Turns mouse input on the canvas into model edits: a press starts a new stroke at the cursor and
 * each drag adds a point to it, while the action and change callbacks do nothing.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MouseInputAdapter;

public class Handler extends MouseInputAdapter implements ActionListener, ChangeListener {
	private Model m;

	public Handler(Model model) {
		m = model;
	}
	
	public void mousePressed(MouseEvent e) {
		m.newThingy(e.getX(), e.getY());
		
	}

	public void mouseDragged(MouseEvent e) {
		m.addPoint(e.getX(), e.getY());
	}


	public void actionPerformed(ActionEvent e) {
	}

		
	public void stateChanged(ChangeEvent e) {
	}
}
