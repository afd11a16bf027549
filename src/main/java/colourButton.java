/*
 * A solid-colour button whose static model is shared by every instance.
 */
import java.awt.Color;

import javax.swing.JButton;

class colourButton extends JButton {

	public static Model model;

	public colourButton(Color c) {
		setBackground(c);
		setOpaque(true);
	}

	public String toString() {
		return getBackground().toString();
	}

}
