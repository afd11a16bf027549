import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JPanel;

class Colours extends JPanel {

	private Model model;
	
	// initialize some colours
	private ArrayList<colourButton> colours;
	
	// allow users to completely customize their pen colours
	private JButton chooserButton;
	private JFrame chooserFrame;
	private JPanel chooserPanel;
	private JButton changeButton;
	private JButton confirmButton;
	private JColorChooser colourChooser;

	public Colours(Model m) {
		model = m;

		// give it space!
		setLayout(new GridLayout(0, 2));
		// Zero rows lets the grid grow with any number of buttons, two per row; the Custom button
		// is added first, so it sits top-left.
		setPreferredSize(new Dimension(280, 480));

		// make some colours for ease of selection
		colours = new ArrayList<colourButton>();
		// Static and shared by every colour button, so it is set before any button exists; the
		// listeners below read it on each click.
		colourButton.model = m;
		colours.add(new colourButton(Color.red));
		colours.add(new colourButton(Color.green));
		colours.add(new colourButton(Color.blue));
		colours.add(new colourButton(Color.yellow));
		colours.add(new colourButton(Color.magenta));
		colours.add(new colourButton(Color.orange));
		colours.add(new colourButton(Color.cyan));


		// a button to create a custom colour window
		changeButton = new JButton("Custom");
		changeButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				chooserFrame.pack();
				chooserFrame.setVisible(true);
			}
		});

		// Created after the Custom listener is registered; that listener only reads the field when
		// clicked, by which time it is assigned.
		chooserFrame = new JFrame("Chooser Window");
		colourChooser = new JColorChooser();
		confirmButton = new JButton("Select this colour?");
		confirmButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The Custom button takes the picked colour, so it shows the last custom choice.
				changeButton.setBackground(colourChooser.getColor());
				model.changeColour(colourChooser.getColor());
			}
		});

		chooserPanel = new JPanel(new FlowLayout());
		chooserFrame.getContentPane().add(chooserPanel);
		chooserPanel.add(colourChooser);
		chooserPanel.add(confirmButton);

		add(changeButton);

		// add each colour button to the panel
		for (colourButton b : colours) {
			add(b);
			// selecting a button switches the pen to its colour
			b.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					colourButton.model.changeColour(b.getBackground());
				}
			});

		}

	}


	
}
