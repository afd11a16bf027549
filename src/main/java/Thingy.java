/*
 * Stores one stroke: its points in drawing order, its colour and width, and how many leading
 * points are shown. addPoint grows the list and that count together, while the length setters let
 * the model move the count during replay with no check against the list size.
 */
import java.awt.Color;
import java.awt.Point;
import java.util.ArrayList;

class Thingy {

	private ArrayList<Point> points;
	private Color colour;
	private int thiccness;
	private int visibleLen;

	public Thingy(Color c, int x) {
		points = new ArrayList<Point>();
		colour = c;
		thiccness = x;
		visibleLen = 0;
	}

	public void addPoint(int x, int y) {
		points.add(new Point(x,y));
		visibleLen += 1;
	}

	public ArrayList<Point> getPoints() {
		return points;
	}

	// will set points to points contained in arraylist a
	public void setPoints(ArrayList a) {
		points = a;
	}

	public Color getColour() {
		return colour;
	}

	public int getThiccness() {
		return thiccness;
	}

	public int getVisibleLen() {
		return visibleLen;
	}

	public void reduceLen() {
		visibleLen -= 1;
	}

	public void increaseLen() {
		visibleLen += 1;
	}

	public void setVisibleLen(int x) {
		visibleLen = x;
	}

}
