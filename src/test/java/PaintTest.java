/*
 * Tests the drawing program by wiring its model, view, menu, side pane and controls together and
 * driving them with Swing components and synthetic mouse events. Each test draws strokes, then
 * presses buttons, moves sliders or calls the model, and checks stroke points, pen settings and
 * how many points of each stroke are visible. The observer from record captures visible lengths
 * after every model change, so whole step sequences can be compared. Playback tests poll the
 * model's total visible length while the timer runs.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PaintTest {
	private Model model;
	private View view;
	private Sidepane sidepane;
	private Controls controls;
	/**
	 * Found inside the controls once everything is built.
	 */
	private playSlider slider;

	@Before
	public void setUp() {
		// joined as Main joins them
		model = new Model();
		// One handler is shared by every panel, as the comment above says.
		Handler handler = new Handler(model);
		view = new View(model, handler);
		new Menubar(model, handler);
		sidepane = new Sidepane(model, handler);
		controls = new Controls(model, handler);
		// Lets registered observers take the model's starting state before any test acts.
		model.notifyObservers();
		// Matches the 200 by 100 image the first test paints into.
		view.setSize(200, 100);
		slider = find(controls, playSlider.class, null);
	}

	@After
	public void tearDown() {
		// Disposing every frame keeps one test's chooser window from being found by the next
		// test's frame search.
		for (Frame f : Frame.getFrames()) {
			f.dispose();
		}
	}

	// the first component of that type, and with that text if one is given, in the tree below c
	private static <T extends Component> T find(Container c, Class<T> type, String text) {
		for (Component child : c.getComponents()) {
			// Text is compared only through a cast to AbstractButton, so a text filter must only
			// be given with button types.
			if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText()))) {
				return type.cast(child);
			}
			// The search is depth first, so the match returned is the first in pre-order.
			T found = child instanceof Container ? find((Container) child, type, text) : null;
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	// presses the mouse on the canvas at the first point and drags it through the others
	private void stroke(int... xy) {
		// xy must hold x,y pairs, at least one; the first pair is the press, the rest are drags.
		view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_PRESSED, 0, 0, xy[0], xy[1], 1, false));
		for (int i = 2; i < xy.length; i += 2) {
			view.dispatchEvent(new MouseEvent(view, MouseEvent.MOUSE_DRAGGED, 0, 0, xy[i], xy[i + 1], 0, false));
		}
	}

	// two strokes of three points each, A then B
	private void drawAB() {
		stroke(10, 10, 20, 10, 30, 10);
		stroke(10, 50, 20, 50, 30, 50);
	}

	/**
	 * Visible point count of each stroke, in model order.
	 */
	private List<Integer> shown() {
		List<Integer> lens = new ArrayList<Integer>();
		for (Thingy t : model.getThingies()) {
			lens.add(t.getVisibleLen());
		}
		return lens;
	}

	// what each stroke shows, after every change of the model
	private List<List<Integer>> record() {
		List<List<Integer>> seen = new ArrayList<List<Integer>>();
		// Appends a snapshot on every notification, including those the playback timer causes.
		model.addObserver(o -> seen.add(shown()));
		return seen;
	}

	// lets the playback timer bring the drawing to len points, then run on a while
	private void waitForLen(int len) throws Exception {
		// Polls for about five seconds at most, then waits longer so any extra steps show up in
		// the recording; invokeAndWait flushes queued events.
		for (int i = 0; i < 50 && model.getTotalVisibleLen() != len; i++) {
			Thread.sleep(100);
		}
		Thread.sleep(200);
		SwingUtilities.invokeAndWait(() -> {});
	}

	/**
	 * Pairs the lengths for strokes A and B, so steps(3, 2, 3, 1) gives [[3, 2], [3, 1]].
	 */
	private static List<List<Integer>> steps(Integer... lens) {
		List<List<Integer>> steps = new ArrayList<List<Integer>>();
		for (int i = 0; i < lens.length; i += 2) {
			steps.add(Arrays.asList(lens[i], lens[i + 1]));
		}
		return steps;
	}

	@Test
	public void drawingMakesAStrokeThatTheViewPaints() {
		stroke(20, 50, 60, 50, 100, 50);
		assertEquals(1, model.getThingies().size());
		Thingy t = model.getThingies().get(0);
		assertEquals(Arrays.asList(new Point(20, 50), new Point(60, 50), new Point(100, 50)), t.getPoints());
		assertEquals(Color.black, t.getColour());
		assertEquals(5, t.getThiccness());

		BufferedImage img = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
		view.paint(img.getGraphics());
		// (80, 51) lies on the width-5 line at y 50; (80, 60) lies off it.
		assertEquals(Color.black.getRGB(), img.getRGB(80, 51));
		assertEquals(Color.white.getRGB(), img.getRGB(80, 60));
	}

	@Test
	public void colourButtonSetsThePenAndThePreviewContrasts() {
		find(sidepane, colourButton.class, null).doClick();
		assertEquals(Color.red, model.getColour());
		// Red (255, 0, 0) inverts to (0, 255, 255), which is cyan.
		assertEquals(Color.cyan, find(sidepane, previewLine.class, null).getBackground());
	}

	@Test
	public void customColourIsChosenAndConfirmed() {
		JButton custom = find(sidepane, JButton.class, "Custom");
		custom.doClick();
		Frame chooser = null;
		for (Frame f : Frame.getFrames()) {
			if (f.isShowing() && f.getTitle().equals("Chooser Window")) {
				chooser = f;
			}
		}
		find(chooser, JColorChooser.class, null).setColor(Color.gray);
		find(chooser, JButton.class, "Select this colour?").doClick();
		assertEquals(Color.gray, model.getColour());
		assertEquals(Color.gray, custom.getBackground());
		// a grey pen gets a black or white preview instead of its inverse
		assertEquals(Color.black, find(sidepane, previewLine.class, null).getBackground());
	}

	@Test
	public void thiccnessSliderSetsTheNextStroke() {
		find(sidepane, JSlider.class, null).setValue(20);
		assertEquals(20, model.getThiccness());
		stroke(10, 10, 20, 20);
		assertEquals(20, model.getThingies().get(0).getThiccness());
	}

	@Test
	public void startAndEndShowNothingAndEverything() {
		drawAB();
		find(controls, JButton.class, "Start").doClick();
		assertEquals(Arrays.asList(0, 0), shown());
		assertEquals(0, model.getTotalVisibleLen());
		assertEquals(0, slider.getValue());
		find(controls, JButton.class, "End").doClick();
		assertEquals(Arrays.asList(3, 3), shown());
		assertEquals(6, model.getTotalVisibleLen());
		assertEquals(6, slider.getValue());
	}

	@Test
	public void steppingShowsEachStrokeWholeBeforeTheNext() {
		drawAB();
		List<List<Integer>> seen = record();
		for (int i = 0; i < 4; i++) {
			// Each call with 2 hides one point from the last stroke still showing any: [3,2],
			// [3,1], [3,0], [2,0]. Each call with 6 then shows the next hidden point.
			model.changeThingy(2);
		}
		for (int i = 0; i < 4; i++) {
			model.changeThingy(6);
		}
		assertEquals(steps(3, 2, 3, 1, 3, 0, 2, 0, 3, 0, 3, 1, 3, 2, 3, 3), seen);
	}

	@Test
	public void sliderShowsExactlyThePointsWhereItIsLetGo() {
		drawAB();
		// Slider values count points across all strokes, so 1 is A's first point.
		slider.setValue(1);
		assertEquals(Arrays.asList(1, 0), shown());
		assertEquals(1, model.getTotalVisibleLen());
		assertEquals(1, slider.getValue());
	}

	@Test
	public void drawingOverARewoundHistoryDropsWhatWasHidden() {
		drawAB();
		slider.setValue(2);
		// Drawing at value 2 keeps A's two shown points, drops B, and adds the new two-point
		// stroke, so the maximum becomes 4.
		stroke(100, 80, 120, 80);
		assertEquals(2, model.getThingies().size());
		assertEquals(Arrays.asList(new Point(10, 10), new Point(20, 10)), model.getThingies().get(0).getPoints());
		assertEquals(4, slider.getMaximum());
		assertEquals(4, slider.getValue());

		// rewound to the start, the first stroke is left with no points and is passed over
		find(controls, JButton.class, "Start").doClick();
		// A one-point stroke over an empty A; moving the slider away and back makes it update the
		// model.
		stroke(100, 80);
		slider.setValue(0);
		slider.setValue(1);
		assertEquals(Arrays.asList(0, 1), shown());
		assertEquals(1, slider.getMaximum());
	}

	@Test
	public void playRedrawsPointByPointAndStopsAtTheEnd() throws Exception {
		drawAB();
		find(controls, JButton.class, "Start").doClick();
		List<List<Integer>> seen = record();
		// With no text filter the first JButton is taken; the icon check confirms it is Play.
		JButton play = find(controls, JButton.class, null);
		assertNotNull(play.getIcon());
		// Clicked on the event thread, where the playback timer also runs.
		SwingUtilities.invokeAndWait(play::doClick);
		waitForLen(6);
		assertEquals(steps(1, 0, 2, 0, 3, 0, 3, 1, 3, 2, 3, 3), seen);
		assertEquals(6, slider.getValue());
	}

	@Test
	public void rewindTakesAwayPointByPointAndPlayTurnsIt() throws Exception {
		drawAB();
		List<List<Integer>> seen = record();
		JButton rewind = find(controls, JButton.class, "Rewind");
		SwingUtilities.invokeAndWait(rewind::doClick);
		waitForLen(0);
		assertEquals(steps(3, 2, 3, 1, 3, 0, 2, 0, 1, 0, 0, 0), seen);
		assertEquals(0, slider.getValue());

		// pressing Rewind while Play runs turns it back to the start
		SwingUtilities.invokeAndWait(find(controls, JButton.class, null)::doClick);
		// Waits until at least two points show before turning playback around.
		for (int i = 0; i < 50 && model.getTotalVisibleLen() < 2; i++) {
			Thread.sleep(10);
		}
		SwingUtilities.invokeAndWait(rewind::doClick);
		waitForLen(0);
		assertEquals(Arrays.asList(0, 0), shown());
	}
}
