/*
 * Stacks the pen preview, a label and a thickness slider from 1 to 50. The slider starts at the
 * model's thickness, and each move sets the thickness in the model. The model's notification then
 * makes the preview line repaint at the new width.
 */
import java.awt.Dimension;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class previewPanel extends JPanel {
	private Model model;
	private JSlider slider;
	private JLabel label;
	private previewLine preview;
	
	public previewPanel(Model m) {
 		model = m;

		label = new JLabel("Thiccness");
		slider = new JSlider(1, 50, model.getThiccness());
		slider.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				model.changeThiccness(slider.getValue());
			}
		});
		slider.setPreferredSize(new Dimension(280, 75));

		preview = new previewLine(m);
		setPreferredSize(new Dimension(280, 240));	
		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));	


		add(preview);
		add(label);
		add(slider);



	}

}
