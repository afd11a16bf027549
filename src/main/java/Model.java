/*
 * Holds the strokes and pen settings and drives replay for every panel. totalLen counts all stored
 * points and totalVisibleLen counts those shown, so the two differ only after rewinding, and
 * curThingy is the stroke where the visible part ends. Each mutator updates state and then calls
 * notifyObservers, which calls update on every registered observer in registration order.
 */
import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Observable;

public class Model extends Observable {
	
	private ArrayList<Observer> observers;
	private ArrayList<Thingy> thingies;
	private Thingy curThingy;
	private Color curColour;
	private int curThiccness;
	private int totalLen;
	private int totalVisibleLen;
	public Color sideColour;
	public Color controlColour;
	
	
	public Model() {
		observers = new ArrayList<Observer>();
		thingies = new ArrayList<Thingy>();
		curColour = Color.black; 
		curThiccness = 5;
		totalLen = 0;
		totalVisibleLen = 0;
		setChanged();
	}
	
	public void newThingy(int x, int y) {

		// drawing while rewound discards everything past the visible point
		if (totalLen != totalVisibleLen) {
			// Example: three strokes of 4 points rewound to 6 shown leave curThingy as the second
			// stroke with 2 visible. It is cut to those 2 points, the third stroke is removed and
			// totalLen becomes 6 before the new stroke adds one.
			ArrayList<Point> temp = new ArrayList<Point>();
			for (int i = 0; i < curThingy.getVisibleLen(); i++) {
				temp.add(curThingy.getPoints().get(i));
			}
			curThingy.setPoints(temp);
			totalLen = totalVisibleLen;

			int start = thingies.indexOf(curThingy);

			for (int i = thingies.size() - 1; i > start; i--) {
				thingies.remove(i);
			}
		}

		// The stroke takes the pen colour and thickness at this moment, so later pen changes leave
		// it as drawn.
		curThingy = new Thingy(curColour, curThiccness);
		thingies.add(curThingy);
		curThingy.addPoint(x, y);
		totalLen += 1;
		totalVisibleLen += 1;
		setChanged();
		notifyObservers();
	}

	public void addPoint(int x, int y) {
		curThingy.addPoint(x, y);
		totalLen += 1;
		totalVisibleLen += 1;
		setChanged();
		notifyObservers();
	}

	public int getTotalLen() {
		return totalLen;
	}

	public int getTotalVisibleLen() {
		return totalVisibleLen;
	}

	public ArrayList<Thingy> getThingies() {
		return thingies;
	}

	// moves the visible length one point towards x
	public void changeThingy(int x) {
		int index = 0;
		// forwards: the first stroke not fully shown; backwards: the last stroke showing any point
		for (int i = 0; i < thingies.size(); i++) {
			Thingy t = thingies.get(i);
			// Example: A shows 3 of 3 points, B shows 0 of 2, totalVisibleLen is 3 and x is 5.
			// Moving forward picks B and shows its first point, while x of 0 picks A and hides its
			// last point.
			if (totalVisibleLen > x ? t.getVisibleLen() > 0 : t.getVisibleLen() < t.getPoints().size()) {
				index = i;
				if (totalVisibleLen <= x) {
					break;
				}
			}
		}
		System.out.println("index is: " + index);
		curThingy = thingies.get(index);

		if (totalVisibleLen > x) {
			curThingy.reduceLen();
			totalVisibleLen -= 1;
		} else {
			curThingy.increaseLen();
			totalVisibleLen += 1;
		}

		setChanged();
		notifyObservers();
	}

	public void ffwd() {
		for (Thingy t : thingies) {
			t.setVisibleLen(t.getPoints().size());
		}
		totalVisibleLen = totalLen;
		if( thingies.size()>= 1 ) {
			// Leaves curThingy on the stroke where the visible part ends, which here is the last
			// one, as newThingy's truncation expects.
			curThingy = thingies.get(thingies.size() - 1);
		}
		
		setChanged();
		notifyObservers();
	}

	public void rewind() {
		for (Thingy t : thingies) {
			t.setVisibleLen(0);
		}
		totalVisibleLen = 0;
		if( thingies.size()>= 1 ) {
			curThingy = thingies.get(0);
		}
			
		setChanged();
		notifyObservers();
	}
	
	public void setSideColour(Color c) {
		sideColour = c;
		setChanged();
		notifyObservers();
	}
	
	public void setControlColour(Color c) {
		controlColour = c;
		setChanged();
		notifyObservers();
	}

	public void changeThiccness(int x) {
		curThiccness = x;
		setChanged();
		notifyObservers();
	}

	public void changeColour(Color c) {
		curColour = c;
		setChanged();
		notifyObservers();
	}

	public int getThiccness() {
		return curThiccness;
	}

	public Color getColour() {
		return curColour;
	}

	public void addObserver(Observer observer) {
		observers.add(observer);
	}

	public void removeObserver(Observer observer) {
		observers.remove(observer);
	}

	public void notifyObservers() {
		for (Observer observer : observers) {
			observer.update(this);
		}
	}
}
