/*
 * Draws a sample of the current pen as a line across the middle half of the panel and repaints it
 * on each model notification.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

class previewLine extends JPanel implements Observer {

	private Model model;
	private previewPanel parent;

	public previewLine(Model m) {
		model = m;
		model.addObserver(this);
	}
	public void update(Object observable) {
		newBackground();
		revalidate();
		repaint();
	}

	// picks a background that contrasts with the current pen colour
	public void newBackground() {
		Color temp = model.getColour();
		int r = temp.getRed();
		int g = temp.getGreen();
		int b = temp.getBlue();

		// A grey would invert to a nearly identical grey (128 becomes 127), so greys snap to black
		// above 125 and to white otherwise. Other colours are inverted, so red becomes cyan.
		if(r == g && g == b) {
			if(r > 125) {
				r = b = g = 0;
			}
			else {
				r = b = g = 255;
			}
		}
		else {
			r = 255 - r;
			g = 255 - g;
			b = 255 - b;
		}
	
		setBackground(new Color(r, g, b));
	}


	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D gtemp = (Graphics2D)g;
		gtemp.setColor(model.getColour());
	
		gtemp.setStroke(new BasicStroke(model.getThiccness(), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
		gtemp.drawLine((int)(getSize().width*0.25), (getSize().height)/2, (int)(getSize().width*0.75), (getSize().height)/2);
	}
}
