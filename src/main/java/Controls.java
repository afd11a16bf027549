import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.imageio.ImageIO;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Controls extends JPanel implements Observer {
	private Model model;
	private playSlider playback;
	private JButton play;
	private JButton rewind;
	private JButton reset;
	private JButton clear;

	public Controls(final Model model, Handler handler) {
		this.model = model;
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		setPreferredSize(new Dimension(1280, 75));	
		setMinimumSize(new Dimension(320,75));

		play = new JButton();
		try {
			Image img1 = ImageIO.read(getClass().getResource("main/resources/playbutton.jpg"));
			play.setIcon(new ImageIcon(img1));
		} catch (Exception e) {
			System.out.println(e);
		}

		
		play.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

			}
		});

		rewind = new JButton("Rewind");
		rewind.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {

			}
		});


		playback = new playSlider(0,0,0);
		playback.addChangeListener(new ChangeListener() { 
			public void stateChanged(ChangeEvent e) {
				// ensures no infinite loop
				if(!playback.getSettingLen()) {

					if(playback.getValue() != model.getTotalVisibleLen()) {
						model.changeThingy(playback.getValue());
					}
				}
			}
		});
		playback.setPreferredSize(new Dimension(280, 75));

		reset = new JButton("End");
		reset.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.ffwd();

			}
		});
		clear = new JButton("Start");
		clear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.rewind();

			}
		});


		add(play);
		add(rewind);
		add(playback);
		add(clear);	
		add(reset);

		model.addObserver(this);
	}

	public void update(Object observable) {		
		int len = model.getTotalLen();
		if (len > 0) {
			playback.toggleSettingLen();
			playback.setMaximum(len);
			playback.toggleSettingLen();
			playback.setValue(model.getTotalVisibleLen());
		}
		setBackground(model.controlColour);
		revalidate();
		repaint();
	}
}
