import java.awt.Dimension;

import javax.swing.JMenu;
import javax.swing.JMenuBar;

	/**
	 * This class represents the top menu bar of the window.
	 */
	public class Menubar extends JMenuBar implements Observer {

		private Model model;
		/**
		 * Constructs the top menu bar.
		 * 
		 * @param model
		 *            Shared Model instance, between the various interface
		 *            panels, in every constructor. This is the same instance
		 *            used in the main(...) method and will allow you to update
		 *            the settings of the view without accessing it directly.
		 */
		public Menubar(Model model, Handler handler) {
			this.model = model;
			// Preferred and minimum heights are both 50, so only the width can shrink.
			setPreferredSize(new Dimension(1280,50));
			setMinimumSize(new Dimension(320,50));
			JMenu filemenu = new JMenu("File"); 
			add(filemenu);
			
			// Registered only to repaint on every model change; the File menu has no items.
			model.addObserver(this);

			
			
			
		}

		/**
		 * Observer method called when the shared Model is modified.
		 */
		public void update(Object observable) {
			revalidate();
			repaint();
		}
	}
