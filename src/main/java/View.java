import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.JPanel;

	/**
	 * This class represents the implementation of the actual drawing panel of
	 * the window. It is responsible for displaying the drawn image!
	 */
	public class View extends JPanel implements Observer {

		private Model model;

		/**
		 * Constructs the drawing panel.
		 * 
		 * @param model
		 *            Shared Model instance, between the various interface
		 *            panels, in every constructor. This is the same instance
		 *            used in the main(...) method and will allow you to update
		 *            the settings of the view without accessing it directly.
		 */
		public View(Model model, Handler handler) {
			this.model = model;
			setBackground(Color.white);
			model.addObserver(this);
			// Presses arrive through the mouse listener, drags only through the motion listener,
			// so both are needed.
			addMouseMotionListener(handler);
			addMouseListener(handler);
			
		}

		/**
		 * Observer method called when the shared Model is modified.
		 */
		public void update(Object observable) {
			revalidate();
			repaint();
		}

		/**
		 * Draws the visible part of every stroke stored in the shared Model.
		 */
		public void paintComponent(Graphics g) {
			// Clears to the white background before strokes are drawn.
			super.paintComponent(g);
			Graphics2D gtemp = (Graphics2D)g;
			ArrayList<Thingy> thingies = model.getThingies();
			for (Thingy t : thingies) {
	      ArrayList<Point> points = t.getPoints();
	      gtemp.setColor(t.getColour());
	      gtemp.setStroke(new BasicStroke(t.getThiccness(), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
	      if (t.getVisibleLen() == 0) {continue;} 
	      // A one-point stroke is drawn as a zero-length line; the round cap turns it into a dot
	      // of the stroke width.
	      if (t.getVisibleLen() == 1) {gtemp.drawLine(points.get(0).x, points.get(0).y, points.get(0).x, points.get(0).y); continue;}
	      // n visible points give n-1 segments, e.g. 4 points draw 3 lines.
	      for (int i = 1; i < t.getVisibleLen(); i++) {
	      	gtemp.drawLine(points.get(i-1).x, points.get(i-1).y, points.get(i).x, points.get(i).y);
	      }
      }
		}
	}
