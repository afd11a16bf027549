/*
 * Builds the playback bar and keeps it in step with the shared model. Play and Rewind start a
 * timer that moves the replay position one point every 20 ms until it reaches the full length or
 * zero. The slider scrubs to any position, and Start and End jump to either end. update resets the
 * slider's range, its thumb and the background colour.
 */
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.imageio.ImageIO;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.Timer;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class Controls extends JPanel implements Observer {
	private Model model;
	private playSlider playback;
	private JButton play;
	private JButton rewind;
	private JButton end;
	private JButton start;
	private Timer timer;
	private boolean forward;

	public Controls(final Model model, Handler handler) {
		this.model = model;
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		setPreferredSize(new Dimension(1280, 75));	
		setMinimumSize(new Dimension(320,75));

		play = new JButton();
		try {
			play.setIcon(new ImageIcon(ImageIO.read(getClass().getResource("/playbutton.jpg"))));
		} catch (Exception e) {
			System.out.println(e);
		}

		// steps the drawing one point per tick towards its end or its start
		timer = new Timer(20, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// One timer serves both directions, because forward is set by whichever button
				// started it.
				int target = forward ? model.getTotalLen() : 0;
				if (model.getTotalVisibleLen() == target) {
					timer.stop();
				} else {
					model.changeThingy(target);
				}
			}
		});

		play.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				forward = true;
				timer.start();
			}
		});

		rewind = new JButton("Rewind");
		rewind.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				forward = false;
				timer.start();
			}
		});


		playback = new playSlider(0,0,0);
		playback.addChangeListener(new ChangeListener() { 
			public void stateChanged(ChangeEvent e) {
				// ensures no infinite loop
				if(!playback.getSettingLen()) {

					// step all the way to where the thumb is, before update moves it
					int value = playback.getValue();
					// value is read once because each step notifies update, which moves the thumb
					// to the intermediate position.
					while(value != model.getTotalVisibleLen()) {
						model.changeThingy(value);
					}
				}
			}
		});
		playback.setPreferredSize(new Dimension(280, 75));

		end = new JButton("End");
		end.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.ffwd();

			}
		});
		start = new JButton("Start");
		start.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				model.rewind();

			}
		});


		add(play);
		add(rewind);
		add(playback);
		add(start);	
		add(end);

		model.addObserver(this);
	}

	public void update(Object observable) {		
		int len = model.getTotalLen();
		// With no points drawn, the slider keeps its 0 to 0 range.
		if (len > 0) {
			// The flag is on only while setMaximum runs, so its change event is ignored. setValue
			// needs no guard because its value already equals the visible length, so the
			// listener's loop does nothing.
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
