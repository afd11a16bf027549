import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

	/**
	 * This class represents the side panel of the window. It holds the colour
	 * buttons and the thickness preview.
	 */
	public class Sidepane extends JPanel implements Observer {

		private Model model;
		private Colours colours;
		private JPanel thiccness;
		private previewPanel preview;
		/**
		 * Constructs the Sidepane.
		 * 
		 * @param model
		 *            Shared Model instance, between the various interface
		 *            panels, in every constructor. This is the same instance
		 *            used in the main(...) method and will allow you to update
		 *            the settings of the view without accessing it directly.
		 */
		public Sidepane(Model model, Handler handler) {
			this.model = model;
			setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
			// Width 280 matches the preferred width of both child panels.
			setPreferredSize(new Dimension(280, 720));
			// add all the colour buttons
			colours = new Colours(model);
			// create the thiccness slider	
			preview = new previewPanel(model);
			// add everything to the panel 
			add(colours);
			// The box layout stacks the colour grid above the thickness preview.
			add(preview);
			model.addObserver(this);
			
			
			
		}

		/**
		 * Observer method called when the shared Model is modified.
		 */
		public void update(Object observable) {
			// Follows model.sideColour, which Main sets after the panels are built.
			setBackground(model.sideColour);
			revalidate();
			repaint();
		}
	}
