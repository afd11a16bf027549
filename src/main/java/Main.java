import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

public class Main {

	/**
		* Entry point. Builds the model and all GUI panels and shows the window.
	*/
	public static void main(String[] args) {
		// Create a window with a title.
		JFrame window = new JFrame("Paint, but worse");

		// Create our model.
		Model model = new Model();

		// Create our handler for mouse input on the drawing panel.
		Handler handler = new Handler(model);

		// Create our panes.
		View view = new View(model, handler);
		Menubar menubar = new Menubar(model, handler);
		Sidepane sidepane = new Sidepane(model, handler);
		Controls controls = new Controls(model, handler);
		// Sends the initial state once all four panels have registered as observers.
		model.notifyObservers();

		// Arrange the components in the window appropriately.
		JPanel mainpanel = new JPanel(new BorderLayout(0, 0));
		window.getContentPane().add(mainpanel);
		mainpanel.add(view, BorderLayout.CENTER);
		mainpanel.add(menubar, BorderLayout.PAGE_START);
		mainpanel.add(sidepane, BorderLayout.LINE_START);
		mainpanel.add(controls, BorderLayout.PAGE_END);

		// Set the panel colours.
		model.setSideColour(Color.cyan);
		// Each setter notifies every observer, so panels repaint with the new colours; they run
		// after construction, so the first update sees no colours yet.
		model.setControlColour(Color.gray);

		// Set the size of the window.
		window.setPreferredSize(new Dimension(1280, 720));
		window.setMinimumSize(new Dimension(320, 180));
		// Sizes the window from its preferred 1280x720.
		window.pack();
		// Terminate when the window is closed.
		window.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
		// Sets the window to be visible.
		window.setVisible(true);
	}

}
